package jp.co.cyberagent.sge.e_road.game;

import static jp.co.cyberagent.sge.e_road.game.GameRun.unit;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The README's example: unit 0 turns to 45 and attacks on turn 0 with nobody in reach. */
class MissedAttackTest {

	@Test
	void anAttackWithNobodyInRangeCostsNothingButKeepsTheAttackerInPlace() {
		List<String> printed = GameRun.play(0, "-45 A");
		assertArrayEquals(new String[] {"0", "500.000", "166.666", "45", "20", "NML", "0", "0", "-1"}, unit(printed, 2, 0));
		assertEquals("780.016", unit(printed, 2, 1)[1]);
		assertEquals("20", unit(printed, 2, 1)[4]);
		assertEquals("20", unit(printed, 2, 2)[4]);
		// Only the coin that fell on turn 0 is out.
		assertEquals("1", printed.get(printed.indexOf("2 1") + 5));
	}
}
