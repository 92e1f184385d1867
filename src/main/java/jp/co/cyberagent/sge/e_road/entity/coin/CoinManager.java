/*
 * CoinManager keeps static state for the whole game: an id counter and the list of coins lying on
 * the field. releaseCoin scatters a coin and starts its countdown, refreshAllReleasedCoins lowers
 * every countdown, pickUpReleasedCoins hands collectable coins to units, and coinFall spawns new
 * coins.
 */
package jp.co.cyberagent.sge.e_road.entity.coin;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.sge.e_road.entity.Point;
import jp.co.cyberagent.sge.e_road.entity.Unit;

public class CoinManager {
	
	private static int coins = 0;
	private static List<Coin> _releasedCoins = new ArrayList<Coin>();
	
	public static Coin getNewCoin() {
		// getNewCoin and coinFall share this counter, so the ids they hand out never repeat.
		return new Coin(coins++);
	}
	
	public static void releaseCoin(Coin coin, Point point) {
		// コインの解放地点を設定します
		coin.setReleasePoint(point);
		// コインの解放時間を設定します
		coin.setReleaseTime();
		_releasedCoins.add(coin);
	}
	
	public static List<Coin> getReleasedCoins() {
		// This returns the live list itself, so callers see later changes to it.
		return _releasedCoins;
	}
	
	public static void refreshAllReleasedCoins(){
		for (Coin coin : _releasedCoins) {
			coin.refresh();
		}
	}
	
	public static void pickUpReleasedCoins(List<Unit> playerUnits) {
		// Taken coins go into a separate list, because removing them during the for-each loop
		// would throw ConcurrentModificationException.
		List<Coin> getCoin = new ArrayList<Coin>();
		for (Coin coin : _releasedCoins) {
			// A coin starts at 32, so it needs 30 refreshes before it can be taken.
			if (coin._releaseTime > 2)	continue;	// 解放時間の残りが2以下になるまでコインは取得できない
			for (Unit unit : playerUnits) {
				if (unit.canGetCoin(coin)) {
					getCoin.add(coin);
					unit.addCoin(coin);
					break;	// 1枚のコインを取得できるのは1ユニットだけ
				}
			}
		}
		// 取得したコインは消滅
		_releasedCoins.removeAll(getCoin);
	}

	/**
	 * 空からコインの雨を降らせる。
	 */
	public static void coinFall(int turn) {
		// A coin falls on turns 0, 61, 122 and so on.
		if (turn % 61 != 0)
			return;
		// The check stops new coins from falling once 30 coins are on the field.
		if (_releasedCoins.size() >= 30)
			return;

		Coin coin = new Coin(coins++);
		coin.setCoinFallPoint();
		coin.setReleaseTime();
		_releasedCoins.add(coin);
	}
}
