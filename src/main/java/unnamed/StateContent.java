package unnamed;

/**
 * The dismiss buttons of the profile screen's dialogs ("Cancel", IndexedComposableLambda 28),
 * chosen by kind: 10 closes the logout dialog, 11 the login prompt and 12 the upgrade prompt.
 */
public final class StateContent implements hc3 {
    public final int kind;
    public final StateHolder4 state;

    public StateContent(int kind, StateHolder4 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final StateHolder4 state = this.state;
        final boolean logout = this.kind == 10;
        lk1.a((Thunk) () -> {
            state.setValue(logout ? Boolean.FALSE : null);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, null, null, new IndexedComposableLambda(28), (ComposerScope) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
