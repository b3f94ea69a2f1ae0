package unnamed;

/**
 * The confirm buttons of the profile screen's dialogs that run an action, chosen by kind: 2 logs
 * out ("Log out", IndexedComposableLambda 26; the logout dialog closes first), 3 opens the Pro
 * plans ("Get Pro", 27; the upgrade prompt closes first).
 */
public final class ThunkStateContent implements hc3 {
    public final Thunk action;
    public final StateHolder4 state;
    public final int kind;

    public ThunkStateContent(Thunk action, StateHolder4 state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Thunk action = this.action;
        final StateHolder4 state = this.state;
        final boolean logout = this.kind == 2;
        lk1.a((Thunk) () -> {
            state.setValue(logout ? Boolean.FALSE : null);
            action.invoke();
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, null, null, new IndexedComposableLambda(logout ? 26 : 27), (ComposerScope) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
