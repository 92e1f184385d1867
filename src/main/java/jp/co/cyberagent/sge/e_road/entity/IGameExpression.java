/*
 * A read-only view of game state that exposes the player units and the winning player.
 */
package jp.co.cyberagent.sge.e_road.entity;

import java.util.List;

import jp.co.cyberagent.sge.e_road.entity.player.Player;

/*
ゲームの状態を表現する
 */
public interface IGameExpression {

    public Player getWinner();

    public List<Unit> getPlayerUnits();
}
