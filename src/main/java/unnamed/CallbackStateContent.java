package unnamed;

/**
 * The confirm button of the profile screen's login prompt (kind 1): the prompt closes and the
 * login screen opens.
 */
public final class CallbackStateContent implements hc3 {
    public final Callback2 navigate;
    public final StateHolder4 state;
    public final int kind;

    public CallbackStateContent(Callback2 navigate, StateHolder4 state, int kind) {
        this.navigate = navigate;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Callback2 navigate = this.navigate;
        final StateHolder4 state = this.state;
        ProfileUi.textButton("Log in", () -> {
            state.setValue(null);
            navigate.invoke(LoginScreen.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }, (ComposerScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}
