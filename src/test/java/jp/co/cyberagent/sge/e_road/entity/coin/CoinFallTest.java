/*
 * Checks coin fall against CoinManager's static state alone: with 29 coins released, turn 60 adds
 * none, turn 61 adds one, and turn 122 adds none because 30 are then out.
 */
package jp.co.cyberagent.sge.e_road.entity.coin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import jp.co.cyberagent.sge.e_road.entity.Point;

class CoinFallTest {

	@Test
	void aCoinFallsOnlyOnTurnsDividingBy61WhileFewerThan30AreOut() {
		for (int i = 0; i < 29; ++i) {
			CoinManager.releaseCoin(CoinManager.getNewCoin(), new Point(500000, 500000));
		}
		CoinManager.coinFall(60);
		assertEquals(29, CoinManager.getReleasedCoins().size());
		CoinManager.coinFall(61);
		assertEquals(30, CoinManager.getReleasedCoins().size());
		CoinManager.coinFall(122);
		assertEquals(30, CoinManager.getReleasedCoins().size());
	}
}
