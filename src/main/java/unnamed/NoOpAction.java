package unnamed;

/**
 * An action that does nothing, chosen by kind: 5 the tap on the devices list's badge of the device
 * the user is on (the badge only marks it).
 */
public final class NoOpAction implements Thunk {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
