package unnamed;

/**
 * A one-value callback over a captured target, chosen by kind. 23: a drag delta on the swipe that
 * ComposeContentLambda4's draggable modifier drives; the swipe holder (t68) keeps no offset here,
 * so the delta is taken and nothing moves.
 */
public final class NoOpCallback implements tb3 {
    public final Object target;
    public final int kind;

    public NoOpCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
