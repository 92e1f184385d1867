/*
 * Coin models one coin on the field, holding an id, a type, its current position, a release
 * countdown and the point it was released from. A released coin is scattered to a random spot near
 * its origin that does not hit a wall, while a falling coin gets a random spot in the central
 * area. The countdown starts at 32 and is lowered by refresh until it stops at zero.
 */
package jp.co.cyberagent.sge.e_road.entity.coin;

import java.util.Random;

import jp.co.cyberagent.sge.e_road.entity.CollisionChecker;
import jp.co.cyberagent.sge.e_road.entity.Point;

public class Coin {
	// コインタイプはとりあえず1種類だけ。
	int _id;
	int _coinType;
	int _releaseTime;
	Point _point;
	Point _releasePoint;
	private Random _rnd;
	private final int RELEASE_TIME = 32;

	Coin(int id) {
		_id = id;
		_coinType = 0;
		_releaseTime = 0;
		_point = new Point(0, 0);
		_releasePoint = new Point(0, 0);
		// Adding the id to the time seed gives coins created in the same millisecond different
		// random sequences.
		_rnd = new Random(System.currentTimeMillis() + id);
	}

	void setReleasePoint(Point point) {
		_releasePoint = new Point(point);
		// 壁に落ちないように乱数が生成されるまで繰り返す。
		do {
			Point cPoint = new Point(_releasePoint);
			int dir = _rnd.nextInt(360);
			// Distance ranges from 100000 to 199999 in the units Point.move uses.
			int dist = _rnd.nextInt(100000) + 100000;
			cPoint.move(dir, dist);
			_point = new Point(cPoint);
		} while (CollisionChecker.isCollidedWithWall(_point));

	}

	// 降ってくるコイン用。乱数でplace決定。
	void setCoinFallPoint() {
		// Each coordinate falls between 100000 and 899999, so a falling coin never lands within
		// 100000 of either axis.
		int x = _rnd.nextInt(800000) + 100000;
		int y = _rnd.nextInt(800000) + 100000;
		_point = new Point(x, y);
	}

	void setReleaseTime() {
		_releaseTime = RELEASE_TIME;
	}

	@Override
	public String toString() {
		String idStr = String.valueOf(_id);
		String typeStr = String.valueOf(_coinType);
		String releaseTimeStr = String.valueOf(_releaseTime);
		// The output order is id, type, position, countdown, then release point, all separated by
		// spaces.
		return String.join(" ", idStr, typeStr, _point.toString(), releaseTimeStr, _releasePoint.toString());
	}

	public void refresh() {
		// The check keeps the countdown from going below zero.
		if (_releaseTime > 0) {
			_releaseTime--;
		}
	}

	public Point getPoint() {
		return _point;
	}
}
