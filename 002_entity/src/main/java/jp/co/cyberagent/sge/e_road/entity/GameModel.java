package jp.co.cyberagent.sge.e_road.entity;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.sge.e_road.entity.action.TurnAction;
import jp.co.cyberagent.sge.e_road.entity.coin.CoinManager;
import jp.co.cyberagent.sge.e_road.entity.player.Player;

public class GameModel implements IGameExpression {
	private final int PLAYERS_NUM = 3;
	private List<Unit> _playerUnits;
	/**
	 * The three starts lie about 333333 from (500000,500000), and each angle points its unit at
	 * that centre. For example, 210 from (788676,666666) heads toward smaller x and y.
	 */
	private final int[] PLAYER_INITIAL_X = {500000,788676,211324};
	private final int[] PLAYER_INITIAL_Y = {166666,666666,666666};
	private final int[] PLAYER_INITIAL_ANGLE = {90,210,330};
	private int _turn;

	public void initialize() {
		_playerUnits = new ArrayList<>();
		for (int i = 0; i < PLAYERS_NUM; ++i) {
			_playerUnits.add(new Unit(i,PLAYER_INITIAL_X[i], PLAYER_INITIAL_Y[i], PLAYER_INITIAL_ANGLE[i]));
			_turn = 0;
		}
	}

	/* (非 Javadoc)
	 * @see jp.co.cyberagent.sge.e_road.entity.IGameExpression#getPlayerUnits()
	 */
	@Override
	public List<Unit> getPlayerUnits() {
		return _playerUnits;
	}
	
	public void refreshAllUnits(TurnAction turnAction) {
		for (Unit playerUnit : _playerUnits) {
			// Only the unit whose id matches the action rotates or attacks this turn.
			if (playerUnit.getId() == turnAction.getPlayerId()) {
				playerUnit.execActions(turnAction, _playerUnits);				
			}
		}
		
		for (int i = 0 ; i < PLAYERS_NUM ; i++) {
			// Units move one after another, so those moving first claim space first. The turn
			// offset rotates who goes first: at _turn 4 the order is 1, 2, 0.
			Unit playerUnit = _playerUnits.get((i + _turn) % PLAYERS_NUM);
			playerUnit.move(_playerUnits);
			playerUnit.refresh();
		}
	}	
	
	/* (非 Javadoc)
	 * @see jp.co.cyberagent.sge.e_road.entity.IGameExpression#getWinner()
	 */
	@Override
	public Player getWinner() {

		int winnerId = -1;
		int maxCoin = -1;
		for (Unit playerUnit : _playerUnits) {
			if (maxCoin < playerUnit.getCoins()) {
				maxCoin = playerUnit.getCoins();
				winnerId = playerUnit.getId();
			}
			else if (maxCoin == playerUnit.getCoins()) {
				// A tie gives -1, but a later unit with more coins still takes the lead.
				winnerId = -1;
			}			
		}
		return new Player(winnerId);
	}

	public void operateGameState(TurnAction turnAction) {
		// Coins fall before any movement, and pick-up runs after all moves and releases. _turn
		// advances last, so coinFall and the move order see the same value.
		CoinManager.coinFall(_turn);
		refreshAllUnits(turnAction);
		CoinManager.refreshAllReleasedCoins();
		CoinManager.pickUpReleasedCoins(_playerUnits);
		_turn++;
	}
}
