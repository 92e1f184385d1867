package jp.co.cyberagent.sge.e_road.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.co.cyberagent.sge.e_road.entity.action.Attack;
import jp.co.cyberagent.sge.e_road.entity.action.IAction;
import jp.co.cyberagent.sge.e_road.entity.action.NullAction;
import jp.co.cyberagent.sge.e_road.entity.action.Rotate;
import jp.co.cyberagent.sge.e_road.entity.action.TurnAction;
import jp.co.cyberagent.sge.e_road.entity.coin.Coin;
import jp.co.cyberagent.sge.e_road.entity.coin.CoinManager;

public class Unit {
    private static final int INITIAL_COIN_NUM = 20;
    public static final int UNIT_SIZE = 50000;
    private static final int UNIT_SPEED = 10000;
    /**
     * Both times count turns, since refresh lowers them once per turn.
     */
    private static final int COOL_TIME = 32;
    private static final int STUN_TIME = 40;

    private int _id;
    private Point _point;
    private List<Coin> _coins;
    private Direction _dir;
    private int _stunTime;
    private int _coolTime;
    private int _lastAttackUnitId;
    IAction _lastAction;
    /**
     * Seeded from the clock, so which coins a hit releases differs between runs.
     */
    Random rnd = new Random(System.currentTimeMillis());

    /**
     * プレイヤユニットの初期化を行うコンストラクタ
     *
     * @param id
     * @param x
     * @param y
     * @param angle
     */
    public Unit(int id, int x, int y, int angle) {
        _id = id;
        _point = new Point(x, y);
        initializeCoins();
        _dir = new Direction(angle);
        _lastAttackUnitId = -1;
    }

    /**
     * プレイヤユニットの所持コインの初期化
     */
    private void initializeCoins() {
        _coins = new ArrayList<>();
        for (int i = 0; i < INITIAL_COIN_NUM; ++i) {
            _coins.add(CoinManager.getNewCoin());
        }
    }

    /**
     * プレイヤユニットのIDを返す
     */
    public int getId() {
        return _id;
    }

    public void execActions(TurnAction turnAction, List<Unit> playerUnits) {
        // Commands are ignored while stunned or while coolTime is above 16. Rotation returns
        // halfway through the cooldown, but attack waits until 0.
        _lastAction = new NullAction();

        // スタン中の場合は回転も攻撃もできず
        if (_stunTime > 0) {
            return;
        }

        // 攻撃直後は回転も攻撃もできず
        if (_coolTime > 16) {
            return;
        }

        // 回転
        IAction rotate = turnAction.getRotate();
        if (!(rotate instanceof NullAction)) {
            rotate(((Rotate) rotate).getAngle());
        }

        // クールタイム中の場合は回転はできるが攻撃はできず
        if (_coolTime > 0) {
            return;
        }

        // 攻撃
        // Attack runs after rotate, so it aims along the new facing. An attack, hit or miss, keeps
        // the unit from moving until its next command resets _lastAction.
        IAction attack = turnAction.getAttack();
        if (!(attack instanceof NullAction)) {
            attack(playerUnits);
            _lastAction = new Attack();
        }
    }

    /**
     * ターンごとのカウントダウン処理
     *
     */
    public void refresh() {
        // 攻撃から一定時間はクールタイム
        if (_coolTime > 0) {
            _coolTime--;
        } else {
            // The last target is cleared only in a refresh where the cooldown is already 0.
            _lastAttackUnitId = -1;
        }

        // 被ダメージから一定時間はスタン状態
        if (_stunTime > 0) {
            _stunTime--;
        }
    }

    /**
     * ユニットの攻撃
     *
     * @param playerUnits
     */
    private void attack(List<Unit> playerUnits) {
        // クールタイム中は攻撃できない
        if (_coolTime > 0) {
            return;
        }

        // 許容範囲の範囲内で最もユニットに近いユニットへダメージを与える。
        Unit attackUnit = null;
        // The strike point is 100000 ahead of the centre along the facing.
        double rad = _dir.getAngle() * Math.PI / 180.0;
        float dist = 2 * UNIT_SIZE;
        int dx = (int)(dist * Math.cos(rad));
        int dy = (int)(dist * Math.sin(rad));
        int x = _point.getX() + dx;
        int y = _point.getY() + dy;
        Point point = new Point(x, y);

        // Only centres closer than 100000 to the strike point qualify, and the nearest wins. On a
        // tie the first unit in the list stays. atk runs from 100 at distance 0 to 50 at 50000.
        int minLength = 2 * UNIT_SIZE;
        int atk = 0;
        for (Unit unit : playerUnits) {
            // 自分は無視、スタン中のユニットも攻撃されない
            if (unit.getId() == _id || unit._stunTime > 0) {
                continue;
            }

            int length = point.distance(unit._point);
            if (length < minLength) {
                minLength = length;
                // 100000 minus the distance, divided by 1000. Distance 0 gives 100, 40000 gives
                // 60, and 100000 or more hits nothing.
                atk =  (2* UNIT_SIZE - length) * 50 / UNIT_SIZE;
                attackUnit = unit;
            }
        }

        if (attackUnit != null) {
            attackUnit.damage(atk);
            // Cooldown starts only on a hit; a miss costs nothing.
            _coolTime = COOL_TIME;
            _lastAttackUnitId = attackUnit.getId();
        }
    }

    /**
     * ユニットの回転
     *
     * @param angle
     */
    private void rotate(int angle) {
        _dir.rotate(angle);
    }

    /**
     * 他のユニットによるこのユニットのダメージ
     *
     * @param atk
     */
    private void damage(int atk) {
        int size = _coins.size();
        // Coins lost are size*atk/200 + 1, capped at size. With 20 coins and atk 50: 20*50/200+1 =
        // 6. A unit with 0 coins loses none and is not stunned.
        int coin = size * atk / 200 + 1;
        coin = Math.min(coin, size);
        releaseCoin(coin);

        if (coin > 0) {
            // atk above 66 needs the target within 33000 of the strike point.
            if (atk > 66) {
                _stunTime = STUN_TIME;
            }
        }
    }

    /**
     * コインの離散
     *
     * @param coinNum
     */
    private void releaseCoin(int coinNum) {
        for (int i = 0; i < coinNum; ++i) {
            // A random coin is dropped at the unit's current position.
            // coinNum never exceeds the list size, so nextInt always gets a positive bound.
            int p = rnd.nextInt(_coins.size());
            Coin coin = _coins.remove(p);
            CoinManager.releaseCoin(coin, _point);
        }
    }

    /** id X Y angle coinCount state coolTime stunTime lastAttackUnitId */
    public String getStatusString() {
        String idStr = String.valueOf(_id);
        String coinCount = String.valueOf(_coins.size());
        // Stun takes precedence. ATK covers the first half of the cooldown, the same window in
        // which commands are ignored.
        String state = _stunTime > 0 ? "STN" : _coolTime > COOL_TIME / 2 ? "ATK" : "NML";
        String coolTime = String.valueOf(_coolTime);
        String stunTime = String.valueOf(_stunTime);
        String lastAttackUnitIdMessage = String.valueOf(_lastAttackUnitId);

        return String.join(" ", idStr, _point.toString(), _dir.toString(), coinCount, state, coolTime, stunTime, lastAttackUnitIdMessage);
    }

    // 移動する処理
    // 移動先を作っていい感じに移動先をセットする
    public void move(List<Unit> playerUnits) {

        // A unit whose last command was an attack, that is in the first half of its cooldown or
        // that is stunned stays where it is.
        if (_lastAction instanceof Attack) {
            return;
        }

        if (_coolTime > 16) {
            return;
        }

        if (_stunTime > 0) {
            return;
        }

        // The unit is left out of the copy so it is not checked against itself.
        // Works on a copy so removing this unit leaves the caller's list intact.
        List<Unit> playerUnitsCopy = new ArrayList<>(playerUnits);
        playerUnitsCopy.remove(this);

        Point dst = new Point(_point);
        dst.move(_dir.getAngle(), UNIT_SPEED);
        dst = findDst(_id, _point, dst, playerUnitsCopy);
        _point = dst;
    }

    public int getCoins() {
        return _coins.size();
    }

    /**
     * If the full step collides, this bisects between here and dst. When the span drops below 1.5,
     * it returns here. A 10000 step takes about 13 halvings.
     */
    private Point findDst(int playerId, Point here, Point dst, List<Unit> playerUnits) {

        if (!CollisionChecker.isCollidedWithAnotherUnit(playerId, dst, playerUnits) &&
                !CollisionChecker.isCollidedWithWall(dst)) {
            return dst;
        }

        if (CollisionChecker.isNearBy(here, dst)) {
            return here;
        }

        // 二分探索で衝突しない位置を探す
        Point median = new Point((here.getX() + dst.getX()) / 2, (here.getY() + dst.getY()) / 2);

        if (!CollisionChecker.isCollidedWithAnotherUnit(playerId, median, playerUnits) &&
                !CollisionChecker.isCollidedWithWall(median)) {
            return findDst(playerId, median, dst, playerUnits);
        } else {
            return findDst(playerId, here, median, playerUnits);
        }
    }

    public Point getPoint() {
        return _point;
    }

    public boolean canGetCoin(Coin coin) {
        // Pickup is inclusive at one radius, unlike the strict collision checks.
        if (_point.distance(coin.getPoint()) <= Unit.UNIT_SIZE) {
            return true;
        } else {
            return false;
        }
    }

    public void addCoin(Coin coin) {
        _coins.add(coin);
    }
}
