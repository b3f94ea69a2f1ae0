package unnamed;

import kotlin.Unit;

/** Composes the server-error screen again with its retry action and the flags it was first called with (kind 7). */
public final class ServerErrorRestart implements hc3 {
    public final Thunk onRetry;
    public final int changed;
    public final int kind;

    public ServerErrorRestart(Thunk onRetry, int changed, int kind) {
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        StartupScreens.ServerErrorContent(this.onRetry, (UiComposer) composer, CharUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
