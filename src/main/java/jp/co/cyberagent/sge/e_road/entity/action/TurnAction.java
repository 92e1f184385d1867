/*
 * Holds one player's command for a turn: an optional attack and an optional rotation. Each stays a
 * NullAction until it is set. Unit.execActions reads both, applying the rotation before the
 * attack.
 */
package jp.co.cyberagent.sge.e_road.entity.action;

/*
1. 各ターンにユニットが出すアクションの組み
 */
public class TurnAction {

    private int _playerId;
    private IAction _attack;
    private IAction _rotate;

    public TurnAction(int id) {
        _playerId =id;
        _attack = new NullAction();
        _rotate = new NullAction();
    }

    // 各ステートをセットする

    public void set(Attack attack) {
        _attack = attack;
    }

    public void set(Rotate rotate) {
        _rotate = rotate;
    }

    // 自分の状態を返す
    public int getPlayerId(){
        return _playerId;
    }

    public IAction getAttack() {
        return _attack;
    }

    public IAction getRotate() {
        return _rotate;
    }

}
