/*
 * Game runs one turn at a time: it prints the state, reads the acting player's command block from
 * stdin, and applies it to the model. initialize must be called before processTurn or printResult.
 */
package jp.co.cyberagent.sge.e_road.game;

import jp.co.cyberagent.sge.e_road.entity.GameModel;
import jp.co.cyberagent.sge.e_road.entity.action.TurnAction;

public class Game {

	/**
	 * The number of players, which is used to rotate the acting player.
	 */
	private final int PLAYER_NUM = 3;

	private GameModel _gameModel;	// モデル
	private GameWriter _gameWriter;// 画面
	private GameReader _gameReader;// プレイヤーからのコマンド入力を読み取るやつ

	public void initialize() {
		_gameModel = new GameModel();
		_gameModel.initialize();
		_gameReader = new GameReader();
		_gameReader.initialize();
		_gameWriter = new GameWriter();
	}

	public void processTurn(int turn) {
		// 画面表示
		_gameWriter.printUnits(turn, _gameModel);

		// ここで一旦処理停止、プレイヤーからの入力待ち。

		// 入力に従ってモデルを動かし、状態の更新
		TurnAction turnAction = _gameReader.readInputs(turn % PLAYER_NUM);
		_gameModel.operateGameState(turnAction);
	}


	public void printResult() {
		// 勝敗を伝える
		_gameWriter.printResult(_gameModel);
	}
}
