package unnamed;

/**
 * A navigation action, chosen by kind. 17: Edit Profile, which opens the edit profile screen.
 */
public final class CallbackAction implements Thunk {
    public final int kind;
    public final Callback2 navigate;

    public CallbackAction(int kind, Callback2 navigate) {
        this.kind = kind;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke() {
        this.navigate.invoke(EditProfileScreen.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
