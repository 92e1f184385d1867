package jp.co.cyberagent.sge.e_road.entity.action;

/**
 * Stands for no action, so TurnAction slots are never null.
 */
public class NullAction implements IAction {
    // parameter is None
}
