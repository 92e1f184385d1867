/*
 * Plays one game with no commands and checks the printed log: one block per turn led by a turn
 * header and the player count, the final result lines, units stepping along their start facings
 * until they stall near the centre, and coins falling every 61 turns.
 */
package jp.co.cyberagent.sge.e_road.game;

import static jp.co.cyberagent.sge.e_road.game.GameRun.distance;
import static jp.co.cyberagent.sge.e_road.game.GameRun.position;
import static jp.co.cyberagent.sge.e_road.game.GameRun.unit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A whole game with no input at all, which every turn reads as END. */
class GameMainTest {
	private static List<String> _printed;

	@BeforeAll
	static void play() {
		_printed = GameRun.play(0);
	}

	@Test
	void printsABlockEachTurnWithPlayersInRotationThenTheResult() {
		List<String> headers = new ArrayList<>();
		List<String> expected = new ArrayList<>();
		for (int i = 0; i < _printed.size(); ++i) {
			if (_printed.get(i).matches("\\d+ \\d")) {
				headers.add(_printed.get(i));
				assertEquals("3", _printed.get(i + 1));
			}
		}
		for (int turn = 0; turn < 1800; ++turn) {
			// The header for turn t is t + 1, then turn % 3, so the second field cycles 0, 1, 2
			// over the 1800 turns.
			expected.add((turn + 1) + " " + turn % 3);
		}
		assertEquals(expected, headers);

		int last = _printed.size() - 1;
		assertTrue(_printed.get(last - 2).matches("Player [123] wins!|draw\\.\\.\\."), _printed.get(last - 2));
		assertEquals("GAME END", _printed.get(last - 1));
		assertEquals("END", _printed.get(last));
	}

	@Test
	void unitsMoveAlongTheirFacingAndStopShortOfEachOther() {
		// Block 2 shows one 10000 step: unit 0 at 90 degrees gains 10000 in y, and unit 1 at 210
		// loses about 8660 in x and 5000 in y.
		assertEquals("500.000 176.666", position(_printed, 2, 0));
		assertEquals("780.016 661.666", position(_printed, 2, 1));
		assertEquals("219.984 661.666", position(_printed, 2, 2));

		// By turn 40 the three meet near the centre and stay, each stopped just over two radii
		// from its nearest neighbour.
		for (int a = 0; a < 3; ++a) {
			double nearest = Double.MAX_VALUE;
			for (int b = 0; b < 3; ++b) {
				if (b != a) {
					nearest = Math.min(nearest, distance(unit(_printed, 40, a), unit(_printed, 40, b)));
				}
			}
			assertTrue(100000 <= nearest && nearest < 102000, a + ": " + nearest);
			// Blocks 40 and 400 match, so the stalled units stay put.
			assertEquals(position(_printed, 40, a), position(_printed, 400, a));
		}
	}

	@Test
	void coinsFallAtTurnZeroAndEverySixtyOneTurns() {
		Set<String> seen = new HashSet<>();
		List<Integer> fallTurns = new ArrayList<>();
		List<Integer> expected = new ArrayList<>();
		int header = 0;
		for (String line : _printed) {
			String[] fields = line.split(" ");
			if (line.matches("\\d+ \\d")) {
				header = Integer.parseInt(fields[0]);
			} else if (fields.length == 7 && seen.add(fields[0])) {
				// A fallen coin shows first in the block after its turn, with release point 0 0.
				assertEquals("0.000 0.000", fields[5] + " " + fields[6]);
				// Block h shows the state after turn h - 2, so a coin's first block gives its fall
				// turn.
				fallTurns.add(header - 2);
			}
		}
		// Turns 0, 61, 122 and on, while below 1800.
		for (int turn = 0; turn < 1800; turn += 61) {
			expected.add(turn);
		}
		assertEquals(expected, fallTurns);
	}
}
