/*
 * GameMain plays a fixed number of turns in order and then prints the result.
 */
package jp.co.cyberagent.sge.e_road.game;

public class GameMain {
	private static Game _game;
	/**
	 * 30 × 60 gives 1800 turns, numbered 0 to 1799.
	 */
	private static final int MAX_TURN = 30 * 60; // 1800F

	public static void main(String[] args) {
		_game = new Game();
		_game.initialize();

		// ターン繰り返し
		for (int turn = 0; turn < MAX_TURN; ++turn) {
			_game.processTurn(turn);
		}

		_game.printResult();
	}
}
