package jp.co.cyberagent.sge.e_road.entity;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.sge.e_road.entity.action.TurnAction;
import jp.co.cyberagent.sge.e_road.entity.coin.CoinManager;
import jp.co.cyberagent.sge.e_road.entity.player.Player;

/*
ゲーム状態を保持するクラス
更新の要求を受けたら更新をしよう
 */
public class GameModel implements IGameExpression{

    final private int PLAYERS_NUM = 3;

    private List<Unit> _playerUnits;

    /**
     * These arrays are indexed by unit id and need at least PLAYERS_NUM entries. The three starts
     * lie about 333334 from (500000, 500000), and each angle faces that centre. For example, 210
     * from (788676,666666) heads toward smaller x and y.
     */
    final private int[] PLAYER_INITIAL_X = {500000, 788676, 211324};
    final private int[] PLAYER_INITIAL_Y = {166666, 666666, 666666};
    final private int[] PLAYER_INITIAL_ANGLE = {90, 210, 330};

    private int _turn;

    // initialize players state
    public void initialize() {
        _playerUnits = new ArrayList<>();
        for (int i= 0; i < PLAYERS_NUM; ++i) {
            _playerUnits.add(new Unit(i, PLAYER_INITIAL_X[i], PLAYER_INITIAL_Y[i], PLAYER_INITIAL_ANGLE[i]));
            _turn = 0;
        }
    }

    // Getters
    /* (非 Javadoc)
     * @see jp.co.cyberagent.sge.e_road.entity.IGameExpression#getPlayerUnits()
     */
    @Override
    public List<Unit> getPlayerUnits() {
        return _playerUnits;
    }

    /** 全UnitのTurnを進める*/
    public void refreshAllUnits(final TurnAction turnAction) {

        // Only the unit whose id matches the command runs it, before any unit moves; then every
        // unit moves and refreshes.
        for (Unit playerUnit : _playerUnits) {
            if (playerUnit.getId() == turnAction.getPlayerId()) {
                //コマンド処理
                playerUnit.execActions(turnAction, _playerUnits);
            }
        }

        //各ユニット処理
        for (int i = 0 ; i < PLAYERS_NUM ; i++) {
            // Units move one after another, so those moving first claim space first. The turn
            // offset rotates who goes first: at _turn 4 the order is 1, 2, 0.
            Unit playerUnit = _playerUnits.get((i + _turn) % PLAYERS_NUM);
            playerUnit.move(_playerUnits);  //移動処理
            playerUnit.refresh();
        }
    }

    /* (非 Javadoc)
     * @see jp.co.cyberagent.sge.e_road.entity.IGameExpression#getWinner()
     */
    @Override
    public Player getWinner() {
        // The highest coin count wins. A tie for the running maximum gives -1 until a larger count
        // appears.
        int winnerId = Player.NULL_PLAYER;
        int maxCoin = -1;
        for (Unit playerUnit : _playerUnits) {
            if (maxCoin < playerUnit.getCoins()) {
                maxCoin = playerUnit.getCoins();
                winnerId = playerUnit.getId();
            } else if (maxCoin == playerUnit.getCoins()) {
                winnerId = Player.NULL_PLAYER;
            }
        }
        return new Player(winnerId);
    }



    /**
     * The order per turn is: coins fall, units act and move, released coins update, then pickup.
     * coinFall sees turn 0 on the first call.
     */
    public void operateGameState(TurnAction turnAction) {
        // Coins fall before any movement, and pick-up runs after all moves and releases. _turn
        // advances last, so coinFall and the move order see the same value.

        // コイン湧き
        CoinManager.coinFall(_turn);

        //each unit act
        refreshAllUnits(turnAction);

        // 排出されたコインを更新する
        CoinManager.refreshAllReleasedCoins();

        //コイン取得
        CoinManager.pickUpReleasedCoins(_playerUnits);

        _turn++;
    }
}
