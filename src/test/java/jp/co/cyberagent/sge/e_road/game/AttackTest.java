package jp.co.cyberagent.sge.e_road.game;

import static jp.co.cyberagent.sge.e_road.game.GameRun.position;
import static jp.co.cyberagent.sge.e_road.game.GameRun.unit;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The units meet near the centre; on turn 27 unit 0 turns to face unit 1 and attacks, and on turn
 * 29 unit 2 turns to face the stunned unit 1 and attacks. No coin can be picked up before turn 29.
 */
class AttackTest {
	private static List<String> _printed;

	@BeforeAll
	static void play() {
		_printed = GameRun.play(27, "-30 A", "", "33 A");
	}

	@Test
	void attackTurnsThenHitsTheNearestUnitWhichDropsCoinsAndIsStunned() {
		assertEquals("554.856 531.666", position(_printed, 28, 1));
		// Hit about 10000 from the strike point: atk 90, 20 * 90 / 200 + 1 = 10 coins lost. The
		// attacker stays where it was instead of stepping to 446.666.
		assertArrayEquals(new String[] {"0", "500.000", "436.666", "60", "20", "ATK", "31", "0", "1"}, unit(_printed, 29, 0));
		assertArrayEquals(new String[] {"1", "554.856", "531.666", "210", "10", "STN", "0", "39", "-1"}, unit(_printed, 29, 1));

		int at = _printed.indexOf("29 1") + 5;
		assertEquals("11", _printed.get(at));
		for (int i = 1; i <= 11; ++i) {
			String[] coin = _printed.get(at + i).split(" ");
			if (!"0.000 0.000".equals(coin[5] + " " + coin[6])) {
				// A released coin lies 100000 to 200000 from the hit unit, counting down from 32.
				assertEquals("31 554.856 531.666", coin[4] + " " + coin[5] + " " + coin[6]);
				double distance = Math.hypot(GameRun.coordinate(coin[2]) - 554856, GameRun.coordinate(coin[3]) - 531666);
				assertTrue(99990 < distance && distance < 200000, String.valueOf(distance));
			}
		}
		assertEquals("END", _printed.get(at + 12));
	}

	@Test
	void aStunnedUnitNeitherMovesNorCanBeHit() {
		// Unit 1 would have stepped toward the centre. Unit 2 faces it with nobody else in reach:
		// nothing is hit and no cooldown starts. Unit 1 keeps its 10 coins, or 11 had it picked up
		// the coin that fell on turn 0.
		String line = String.join(" ", unit(_printed, 31, 2));
		assertTrue(line.matches("2 455.004 525.971 3 2[01] NML 0 0 -1"), line);
		line = String.join(" ", unit(_printed, 31, 1));
		assertTrue(line.matches("1 554.856 531.666 210 1[01] STN 0 37 -1"), line);
	}
}
