/*
 * Integer position on the field, printed as thousandths by toString. Its move method shifts the
 * point along a heading by a distance, and its distance method returns the Euclidean length
 * truncated to int.
 */
package jp.co.cyberagent.sge.e_road.entity;

public class Point {
    private int _x;
    private int _y;

    public Point(int x, int y) {
        _x = x;
        _y = y;
    }

    public Point(Point point) {
        _x = point._x;
        _y = point._y;
    }

    // 指定方向に指定距離動いて，自分のポイントを更新する．
    public void move(int dir, int dist) {
        // Each component is truncated toward zero; for example, a distance of 10000 at 45 degrees
        // moves 7071 on each axis.
        double rad = dir * Math.PI / 180.0;
        int dx = (int)(dist * Math.cos(rad));
        int dy = (int)(dist * Math.sin(rad));

        _x += dx;
        _y += dy;
    }

    public int distance(Point point) {
        // The deltas are squared as longs, so field-sized distances don't overflow int.
        long dx = _x - point._x;
        long dy = _y - point._y;
        return (int)Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public String toString() {
        return String.join(" ", String.format("%.3f", _x / 1000.0), String.format("%.3f", _y / 1000.0));
    }

    public int getX(){
        return _x;
    }

    public int getY(){
        return _y;
    }
}
