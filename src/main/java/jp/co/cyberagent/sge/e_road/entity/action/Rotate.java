package jp.co.cyberagent.sge.e_road.entity.action;

/**
 * Relative turn in degrees; keep within -360..360 because Direction wraps once.
 */
public class Rotate implements IAction {
    private int _angle;

    /** rotate current angle by this angle */
    public Rotate(int newAngle) {
        _angle = newAngle;
    }

    public int getAngle() {
        return _angle;
    }
}
