/*
 * Declares no members, so nothing here validates game state.
 */
package jp.co.cyberagent.sge.e_road.entity;

public class GameValidator {
}
