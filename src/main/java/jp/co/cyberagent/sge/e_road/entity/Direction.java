/*
 * Holds a heading in whole degrees and wraps it back into 0..359 after each rotation.
 */
package jp.co.cyberagent.sge.e_road.entity;

public class Direction {
    final private int MIN_DEGREE = 0;
    final private int MAX_DEGREE = 360;

    private int _deg;

    public Direction(int deg) {
        _deg = deg;
    }

    public void rotate(int diff) {
        _deg += diff;
        checkDeg();
    }

    /**
     * This wraps by one 360 step only, so the result lands in 0..359 only when the old angle plus
     * diff is within -360..719.
     */
    private void checkDeg() {
        if (_deg < MIN_DEGREE) {
            _deg += MAX_DEGREE;
        } else if (_deg >= MAX_DEGREE) {
            _deg -= MAX_DEGREE;
        }
    }

    public int getAngle() {
        return _deg;
    }

    @Override
    public String toString() {
        return String.valueOf(_deg);
    }
}
