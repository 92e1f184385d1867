/*
 * Static geometry tests used when a unit moves. A point is clear only when it lies strictly more
 * than one unit size inside the square field and at least two unit sizes from every other listed
 * unit.
 */
package jp.co.cyberagent.sge.e_road.entity;

import java.util.List;

public class CollisionChecker {
    public static final int FIELD_SIZE = 1000000;
    private static final double EPS = 1.5;

    /** PointがdstからEPS近いか判定する */
    public static boolean isNearBy(final Point here, final Point dst) {
        // Point.distance truncates to int, so this holds only for distances 0 or 1.
        if (here.distance(dst) < EPS) {
            return true;
        } else {
            return false;
        }
    }

    /** コマンドを出した人以外のユニットと衝突しているか判定する */
    public static boolean isCollidedWithAnotherUnit(final int playerId, final Point dst, final List<Unit> playerUnits) {
        for (Unit unit : playerUnits) {
            if (unit.getId() == playerId) {
                continue;
            }
            // Two unit sizes is where two circles of radius UNIT_SIZE would overlap; a distance of
            // exactly 100000 counts as no collision.
            if (dst.distance(unit.getPoint()) < 2 * Unit.UNIT_SIZE) {
                return true;
            }
        }
        return false;
    }

    /** 壁と衝突しているか判定する */
    public static boolean isCollidedWithWall(final Point dst) {
        // The bounds are strict: with UNIT_SIZE 50000, x and y must each lie in 50001..949999.
        if (Unit.UNIT_SIZE < dst.getX() && dst.getX() < FIELD_SIZE - Unit.UNIT_SIZE &&
                Unit.UNIT_SIZE < dst.getY() && dst.getY() < FIELD_SIZE - Unit.UNIT_SIZE) {
            return false;
        } else {
            return true;
        }
    }
}
