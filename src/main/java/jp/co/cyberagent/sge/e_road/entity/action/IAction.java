/*
 * Marker type for actions; callers tell the kinds apart with instanceof checks.
 */
package jp.co.cyberagent.sge.e_road.entity.action;

public interface IAction {
}
