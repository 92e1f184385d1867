package jp.co.cyberagent.sge.e_road.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

/**
 * Plays one whole game through GameMain, as a user piping commands in would, and reads what it
 * prints. CoinManager holds one game per JVM, so each test class plays one game.
 */
public class GameRun {
	/**
	 * Turns before firstTurn send only END; then each entry gives one turn's command lines, and
	 * there the input ends, which every later turn reads as END.
	 */
	public static List<String> play(int firstTurn, String... turns) {
		StringBuilder input = new StringBuilder();
		for (int turn = 0; turn < firstTurn + turns.length; ++turn) {
			int i = turn - firstTurn;
			if (0 <= i && i < turns.length && !turns[i].isEmpty()) {
				input.append(turns[i]).append('\n');
			}
			input.append("END\n");
		}
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.toString().getBytes()));
			System.setOut(new PrintStream(printed, true));
			GameMain.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return Arrays.asList(printed.toString().split("\n"));
	}

	/** The fields of unit id in the block headed by header, the 1-based turn number. */
	public static String[] unit(List<String> printed, int header, int id) {
		return printed.get(printed.indexOf(header + " " + (header - 1) % 3) + 2 + id).split(" ");
	}

	/** "x y" of unit id in the block headed by header. */
	public static String position(List<String> printed, int header, int id) {
		String[] fields = unit(printed, header, id);
		return fields[1] + " " + fields[2];
	}

	/** A coordinate printed in thousandths, back in field units. */
	public static int coordinate(String field) {
		return (int) Math.round(Double.parseDouble(field) * 1000);
	}

	/** The distance between two units' printed positions, in field units. */
	public static double distance(String[] unit, String[] other) {
		return Math.hypot(coordinate(unit[1]) - coordinate(other[1]), coordinate(unit[2]) - coordinate(other[2]));
	}
}
