package jp.co.cyberagent.sge.e_road.game;

import static jp.co.cyberagent.sge.e_road.game.GameRun.position;
import static jp.co.cyberagent.sge.e_road.game.GameRun.unit;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Player 1 turns unit 0 by -100 on turn 0, player 2 turns unit 1 by 200 on turn 1. */
class RotateTest {
	private static List<String> _printed;

	@BeforeAll
	static void play() {
		_printed = GameRun.play(0, "-100 r", "200 x");
	}

	@Test
	void rotatesTheActingUnitWrappingInto0To359AndMovesAlongTheNewFacing() {
		// 90 - 100 wraps to 350; unit 1 has not acted yet.
		assertEquals("350", unit(_printed, 2, 0)[3]);
		assertEquals("210", unit(_printed, 2, 1)[3]);
		assertEquals("509.848 164.930", position(_printed, 2, 0));
		// 210 + 200 wraps to 50.
		assertEquals("50", unit(_printed, 3, 1)[3]);
		assertEquals("786.443 669.326", position(_printed, 3, 1));
		assertEquals("330", unit(_printed, 3, 2)[3]);
	}

	@Test
	void unitsStopShortOfTheWall() {
		// All three end up against the east wall, whose last free x is 949999.
		for (int id = 0; id < 3; ++id) {
			assertEquals("949.999", unit(_printed, 200, id)[1]);
			assertEquals(position(_printed, 200, id), position(_printed, 300, id));
		}
	}
}
