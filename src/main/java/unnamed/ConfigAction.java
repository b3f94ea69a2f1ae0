package unnamed;

import com.calbetor.animapp.model.AppConfigModel;

/**
 * Actions that read the app config, chosen by kind. 18: Share App, which offers the config's
 * share link (the default config's when none is loaded yet). 16, called with a style listener:
 * the listener is given the new style config held in first.
 */
public final class ConfigAction implements Thunk, Callback2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfigAction(Object first, int kind) {
        this(kind, first, null);
    }

    public ConfigAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object listener) {
        ((kotlin.jvm.functions.Function1) listener).invoke(this.first);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                AppConfigModel config = (AppConfigModel) this.first;
                SubscriptionValidator opener = (SubscriptionValidator) this.second;
                if (config == null) {
                    config = new AppConfigModel();
                }
                opener.share(config.getAppShareLink());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
