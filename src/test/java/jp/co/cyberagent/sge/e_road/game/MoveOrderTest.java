package jp.co.cyberagent.sge.e_road.game;

import static jp.co.cyberagent.sge.e_road.game.GameRun.distance;
import static jp.co.cyberagent.sge.e_road.game.GameRun.unit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class MoveOrderTest {

	private static double step(List<String> printed, int header, int id) {
		return distance(unit(printed, header, id), unit(printed, header + 1, id));
	}

	@Test
	void theUnitThatMovesFirstTurnsWithTheTurnNumber() {
		// Units 1 and 2 head at each other and meet on turn 26, when unit 2 moves before unit 1
		// (order 2, 0, 1) and takes the whole step; in list order unit 1 would go first.
		List<String> printed = GameRun.play(1, "-20 A", "35 x");
		assertEquals(10000, step(printed, 27, 2), 1);
		assertTrue(step(printed, 27, 1) < 9000, String.valueOf(step(printed, 27, 1)));
	}
}
