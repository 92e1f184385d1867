package jp.co.cyberagent.sge.e_road.entity.action;

/**
 * Marker action; when set, the unit strikes along its facing.
 */
public class Attack implements IAction {
    // parameter is none
}
