/*
 * Builds a GameModel without playing and prints its result through GameWriter, adding coins
 * straight to units to move the lead between a tie and a single winner.
 */
package jp.co.cyberagent.sge.e_road.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import jp.co.cyberagent.sge.e_road.entity.GameModel;
import jp.co.cyberagent.sge.e_road.entity.Unit;
import jp.co.cyberagent.sge.e_road.entity.coin.CoinManager;

class ResultTest {

	/**
	 * Swaps System.out for a buffer and restores it in finally, so the result text comes back as a
	 * string.
	 */
	private static String result(GameModel model) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			new GameWriter().printResult(model);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void mostCoinsWinsAndATieForTheMostIsADraw() {
		GameModel model = new GameModel();
		model.initialize();
		List<Unit> units = model.getPlayerUnits();
		// All three start with 20 coins, a tie for the most.
		assertEquals("draw...\nGAME END\nEND\n", result(model));

		// 20 20 21: a tie below the leader does not matter.
		units.get(2).addCoin(CoinManager.getNewCoin());
		// Unit id 2 prints as Player 3.
		assertEquals("Player 3 wins!\nGAME END\nEND\n", result(model));

		// 20 21 21
		units.get(1).addCoin(CoinManager.getNewCoin());
		assertEquals("draw...\nGAME END\nEND\n", result(model));

		// 22 21 21
		units.get(0).addCoin(CoinManager.getNewCoin());
		units.get(0).addCoin(CoinManager.getNewCoin());
		assertEquals("Player 1 wins!\nGAME END\nEND\n", result(model));
	}
}
