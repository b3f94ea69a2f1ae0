package unnamed;

import kotlin.Unit;

/** Composes the startup splash again with the flags it was first called with. */
public final class StartupSplashRestart implements hc3 {
    public final int changed;

    public StartupSplashRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        StartupScreens.StartupSplash(CharUtils.updateChangedFlags(this.changed | 1), (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
