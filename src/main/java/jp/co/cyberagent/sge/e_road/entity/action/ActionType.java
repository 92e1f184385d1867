/*
 * Labels the action kinds as attack, move or none.
 */
package jp.co.cyberagent.sge.e_road.entity.action;

/*
アクション種類
 */

public enum ActionType {
    Attack,
    Move,
    None
}
