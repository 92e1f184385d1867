package jp.co.cyberagent.sge.e_road.game;

import static jp.co.cyberagent.sge.e_road.game.GameRun.unit;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class BadCommandTest {

	@Test
	void badLinesAreSkippedAndTheTurnGoesOn() {
		// Only "-360 x" and "10 x" are valid: 90 - 360 + 10 = 100. The input ends after turn 0, and
		// the game still plays out its turns.
		List<String> printed = GameRun.play(0, "\nabc A\n90\n720 A\n90 A x\n361 x\n-361 A\n-360 x\n10 x");
		assertArrayEquals(new String[] {"0", "498.264", "176.514", "100", "20", "NML", "0", "0", "-1"}, unit(printed, 2, 0));
		assertEquals("GAME END", printed.get(printed.size() - 2));
	}
}
