/*
 * GameReader reads one player's commands for the current turn from standard input. It builds them
 * into a TurnAction.
 */
package jp.co.cyberagent.sge.e_road.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import jp.co.cyberagent.sge.e_road.entity.action.Attack;
import jp.co.cyberagent.sge.e_road.entity.action.Rotate;
import jp.co.cyberagent.sge.e_road.entity.action.TurnAction;

public class GameReader {
	private BufferedReader _reader;
	private InputValidator _validator;

	public void initialize() {
		_reader = new BufferedReader(new InputStreamReader(System.in));
		_validator = new InputValidator();
	}

	/**
	 * Lines are read until one equals END or the input ends; lines the validator rejects are skipped.
	 */
	TurnAction readInputs(int playerId) {
		TurnAction turnAction = new TurnAction(playerId);

		while (true) {
			// If readLine throws, input keeps this empty value and goes on to the split and
			// validation below.
			String input = "";
			try {
				input = _reader.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// A null from readLine means the input has ended, and it ends the block just as END
			// does.
			if (input == null || "END".equals(input)) {
				break;
			}

			// A command is "degrees flag", for example "90 A", which sets Rotate(90) and also an
			// Attack. A second token not starting with 'A' gives only the rotation.
			String[] inputs = input.split(" ");
			if (_validator.isValidCommand(inputs)) {
				// parseInt and inputs[1] depend on the validator having accepted the tokens first.
				int deg = Integer.parseInt(inputs[0]);
				turnAction.set(new Rotate(deg));
				if (inputs[1].charAt(0) == 'A') {
					turnAction.set(new Attack());
				}
			}
		}
		return turnAction;
	}
}
