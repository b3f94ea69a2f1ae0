/*
 * Captures one StartupScreens.PlayerSection call, with its eleven arguments and its change flags,
 * and makes that call again with the same values each time it is invoked with a composer. The
 * constructor only stores the values, and since the fields are final, every repeat sees the first
 * call's arguments.
 */
package unnamed;

import kotlin.Unit;

/** Composes the in-app player section again with the arguments and flags it was first called with. */
public final class PlayerSectionRestart implements hc3 {
    public final PlayerItem model;
    public final boolean controlsHidden;
    public final boolean showMoviePlayer;
    public final float viewHeightDp;
    public final Callback2 onFullscreenChanged;
    public final Callback2 onBitmap;
    public final Thunk onCancelComponent;
    public final Thunk onAction;
    public final Thunk onOpenMovie;
    public final Thunk onClose;
    public final Thunk onBlurStart;
    /**
     * The change flags of the captured call. Invoke never passes them on as stored, but always
     * with bit 0 set.
     */
    public final int changed;

    public PlayerSectionRestart(PlayerItem model, boolean controlsHidden, boolean showMoviePlayer, float viewHeightDp,
            Callback2 onFullscreenChanged, Callback2 onBitmap, Thunk onCancelComponent, Thunk onAction, Thunk onOpenMovie,
            Thunk onClose, Thunk onBlurStart, int changed) {
        this.model = model;
        this.controlsHidden = controlsHidden;
        this.showMoviePlayer = showMoviePlayer;
        this.viewHeightDp = viewHeightDp;
        this.onFullscreenChanged = onFullscreenChanged;
        this.onBitmap = onBitmap;
        this.onCancelComponent = onCancelComponent;
        this.onAction = onAction;
        this.onOpenMovie = onOpenMovie;
        this.onClose = onClose;
        this.onBlurStart = onBlurStart;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer comes from the caller and must be a UiComposer, or the cast throws
        // ClassCastException before the section is drawn.
        StartupScreens.PlayerSection(this.model, this.controlsHidden, this.showMoviePlayer, this.viewHeightDp,
                this.onFullscreenChanged, this.onBitmap, this.onCancelComponent, this.onAction, this.onOpenMovie,
                this.onClose, this.onBlurStart, (UiComposer) composer, CharUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
