/*
 * Places a released coin at chosen distances from unit 0 by setting its fields, then calls
 * pickUpReleasedCoins to show that pickup needs both a release time of 2 or less and a distance of
 * at most UNIT_SIZE.
 */
package jp.co.cyberagent.sge.e_road.entity.coin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import jp.co.cyberagent.sge.e_road.entity.GameModel;
import jp.co.cyberagent.sge.e_road.entity.Point;
import jp.co.cyberagent.sge.e_road.entity.Unit;

class CoinPickUpTest {

	@Test
	void aReleasedCoinIsPickedUpOnceItsTimeIsTwoOrLessByAUnitWithinOneUnitSize() {
		GameModel model = new GameModel();
		model.initialize();
		List<Unit> units = model.getPlayerUnits();
		Point here = units.get(0).getPoint();
		Coin coin = CoinManager.getNewCoin();
		CoinManager.releaseCoin(coin, here);

		coin._point = new Point(here.getX() + Unit.UNIT_SIZE, here.getY());
		// Exactly one radius away is in reach, so only the time of 3 keeps it out.
		coin._releaseTime = 3;
		CoinManager.pickUpReleasedCoins(units);
		assertEquals(1, CoinManager.getReleasedCoins().size());

		coin._releaseTime = 2;
		// The time now allows pickup, but one unit past the radius is out of reach.
		coin._point = new Point(here.getX() + Unit.UNIT_SIZE + 1, here.getY());
		CoinManager.pickUpReleasedCoins(units);
		assertEquals(1, CoinManager.getReleasedCoins().size());

		// Exactly one radius along y with time 2: unit 0 takes it and unit 1 gains nothing.
		coin._point = new Point(here.getX(), here.getY() - Unit.UNIT_SIZE);
		CoinManager.pickUpReleasedCoins(units);
		assertEquals(0, CoinManager.getReleasedCoins().size());
		assertEquals(21, units.get(0).getCoins());
		assertEquals(20, units.get(1).getCoins());

		// A coin in reach of two units goes to the first in the list only.
		Unit other = new Unit(1, here.getX(), here.getY(), 0);
		coin = CoinManager.getNewCoin();
		CoinManager.releaseCoin(coin, here);
		coin._point = here;
		coin._releaseTime = 2;
		CoinManager.pickUpReleasedCoins(List.of(units.get(0), other));
		assertEquals(22, units.get(0).getCoins());
		assertEquals(20, other.getCoins());
	}
}
