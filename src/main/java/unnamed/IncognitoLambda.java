package unnamed;

/**
 * The incognito switch of the profile screen. Incognito needs an account and Pro: without a user
 * the login prompt is raised, without Pro the upgrade prompt; only a logged-in Pro user's change
 * goes to onChange.
 */
public final class IncognitoLambda implements Callback2 {
    public final boolean loggedIn;
    public final boolean purchased;
    public final Callback2 onChange;
    public final StateHolder4 prompt;

    public IncognitoLambda(boolean loggedIn, boolean purchased, Callback2 onChange, StateHolder4 prompt) {
        this.loggedIn = loggedIn;
        this.purchased = purchased;
        this.onChange = onChange;
        this.prompt = prompt;
    }

    @Override
    public final Object invoke(Object enabled) {
        if (!this.loggedIn) {
            this.prompt.setValue(ProfileMode.LOGIN_REQUIRED);
        } else if (!this.purchased) {
            this.prompt.setValue(ProfileMode.PRO_REQUIRED);
        } else {
            this.onChange.invoke(enabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
