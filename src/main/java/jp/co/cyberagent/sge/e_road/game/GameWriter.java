/*
 * GameWriter prints the game state to stdout as plain text. A turn block holds a header, then the
 * unit count and one line per unit, then the coin count and one line per coin, and ends with END.
 * printResult prints the outcome, then GAME END and END.
 */
package jp.co.cyberagent.sge.e_road.game;

import java.util.List;

import jp.co.cyberagent.sge.e_road.entity.IGameExpression;
import jp.co.cyberagent.sge.e_road.entity.Unit;
import jp.co.cyberagent.sge.e_road.entity.coin.Coin;
import jp.co.cyberagent.sge.e_road.entity.coin.CoinManager;
import jp.co.cyberagent.sge.e_road.entity.player.Player;

public class GameWriter {

	public void printResult(IGameExpression gameExpression) {
		Player winner = gameExpression.getWinner();
		// Each id is checked separately. An id matching none of the four constants prints only the
		// closing lines.
		if (winner.Id() == Player.PLAYER_1) {
			System.out.println("Player 1 wins!");
		}
		if (winner.Id() == Player.PLAYER_2) {
			System.out.println("Player 2 wins!");
		}
		if (winner.Id() == Player.PLAYER_3) {
			System.out.println("Player 3 wins!");
		}
		if (winner.Id() == Player.NULL_PLAYER) {
			System.out.println("draw...");
		}
		System.out.println("GAME END");
		System.out.println("END");
	}

	public void printUnits(int turn, IGameExpression gameExpression) {

		// The header shows a 1-based turn number and the acting player's index, so turn 0 prints
		// "1 0".
		System.out.println(String.valueOf(turn + 1) + " " + (String.valueOf(turn % 3)));

		List<Unit> units = gameExpression.getPlayerUnits();

		System.out.println(units.size());
		for (Unit unit : units) {
			System.out.println(unit.getStatusString());
		}

		// The coins come from the static CoinManager list, not from gameExpression.
		List<Coin> releasedCoins = CoinManager.getReleasedCoins();

		System.out.println(releasedCoins.size());
		for (Coin releasedCoin : releasedCoins) {
			System.out.println(releasedCoin);
		}
		System.out.println("END");
	}

}
