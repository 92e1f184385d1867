/*
 * Player wraps a player id. Players one to three are ids 0 to 2, and -1 means no player, which
 * GameWriter reads as a draw.
 */
package jp.co.cyberagent.sge.e_road.entity.player;

public class Player {
	private int _playerId;
	public static final int PLAYER_1 = 0;
	public static final int PLAYER_2 = 1;
	public static final int PLAYER_3 = 2;
	// nullはnullオブジェクトのid
	public static final int NULL_PLAYER = -1;

	public Player(int id) {
		_playerId = id;
	}

	public int Id() {
		return _playerId;
	}
}
