package jp.co.cyberagent.sge.e_road.game;

/**
 * Checks one command line split on single spaces: "<deg> <action>", deg an integer within
 * -360..360 because Direction wraps only once, and action non-empty.
 */
public class InputValidator {
	private static final int MAX_DEGREE = 360;

	public boolean isValidCommand(String[] inputs) {
		if (inputs.length != 2 || inputs[1].isEmpty()) {
			return false;
		}
		try {
			int deg = Integer.parseInt(inputs[0]);
			return -MAX_DEGREE <= deg && deg <= MAX_DEGREE;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
