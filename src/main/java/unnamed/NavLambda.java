package unnamed;

import com.calbetor.animapp.model.UserModel;

/**
 * The profile screen's activity rows, chosen by kind: 0 History, 1 Downloads, 2 Leaderboard,
 * 3 Anime Request. History and Anime Request belong to an account, so without a user they open
 * the login screen instead.
 */
public final class NavLambda implements Thunk {
    public final UserModel user;
    public final Callback2 navigate;
    public final SubscriptionValidator validator;
    public final int kind;

    public NavLambda(UserModel user, Callback2 navigate, SubscriptionValidator validator, int kind) {
        this.user = user;
        this.navigate = navigate;
        this.validator = validator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navigate.invoke(this.user != null ? WatchHistoryScreen.INSTANCE : LoginScreen.INSTANCE);
                break;
            case 1:
                this.navigate.invoke(new DownloadsItem(null, null, null, null));
                break;
            case 2:
                this.navigate.invoke(LeaderboardScreen.INSTANCE);
                break;
            default:
                this.navigate.invoke(this.user != null ? AnimeRequestScreen.INSTANCE : LoginScreen.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
