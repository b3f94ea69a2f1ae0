/*
 * Captures every argument of HeaderUtilsKt.VideoPlayerScreen so that the composable can be called
 * again later, with the same values, for a given Composer. invoke takes the Composer and an
 * Integer, works out three changed-flag words from the stored ones, and makes the call. Both
 * branches of the mode switch are identical, so each invoke does the same work.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

public class PlayerOverlayRenderer implements TwoArgFunction {

    /**
     * The fields from scope to onDismiss are forwarded by position, so their order must match
     * VideoPlayerScreen's parameters. Several share a type (booleans, longs, callbacks), so a swap
     * would compile but pass values to the wrong parameters.
     */
    public final Modifier scope;
    public final PlayerParams config;
    public final PlayerLayout layout;
    public final View view;

    public final boolean fullscreen;
    public final Playback playback;
    public final LocalMediaProxy overlay;
    public final boolean showControls;
    public final boolean showTimeline;
    public final boolean keepVisible;

    public final String title;

    /**
     * Boxed, so a null duration is passed through unchanged.
     */
    public final Long durationMs;
    public final long startOffsetMs;
    public final long endOffsetMs;
    public final boolean autoHide;

    public final Callback2 onClick;
    public final Callback2 onLongClick;
    public final float alpha;

    public final Callback3 onShow;
    public final Callback3 onHide;
    public final Callback3 onDismiss;

    /**
     * Three words of changed-flag bits, stored as given. invoke derives new words from them on
     * every call and never updates these fields.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int changedBits3;

    /**
     * Chooses the switch branch in invoke; every value leads to the same VideoPlayerScreen call.
     */
    public final int mode;


    /**
     * Each argument is stored into the field of the same name; no value is checked here.
     */
    public PlayerOverlayRenderer(Modifier scope, PlayerParams config, PlayerLayout layout, View view, boolean fullscreen, Playback playback, LocalMediaProxy overlay, boolean showControls, boolean showTimeline, boolean keepVisible, String title, Long durationMs, long startOffsetMs, long endOffsetMs, boolean autoHide, Callback2 onClick, Callback2 onLongClick, float alpha, Callback3 onShow, Callback3 onHide, Callback3 onDismiss, int changedBits, int changedBits2, int changedBits3, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.config = config;
        this.layout = layout;
        this.view = view;
        this.fullscreen = fullscreen;
        this.playback = playback;
        this.overlay = overlay;
        this.showControls = showControls;
        this.showTimeline = showTimeline;
        this.keepVisible = keepVisible;
        this.title = title;
        this.durationMs = durationMs;
        this.startOffsetMs = startOffsetMs;
        this.endOffsetMs = endOffsetMs;
        this.autoHide = autoHide;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.alpha = alpha;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three flag words are read into locals once, before the switch, so both branches use
        // the same values.
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags3 = this.changedBits3;
        int flags2 = this.changedBits2;
        int flags1 = this.changedBits;
        switch (mode) {
            case 0: {
                // The second argument is unboxed, so it must be a non-null Integer.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the first word before updateChangedFlags, so stored bits 0x10 go
                // in as 0x11; the other two words go in as stored.
                int updated = CharUtils.updateChangedFlags(flags1 | 1);
                int updated2 = CharUtils.updateChangedFlags(flags2);
                int updated3 = CharUtils.updateChangedFlags(flags3);
                // The Composer goes after onDismiss and before the three flag words, matching the
                // callee's trailing parameters.
                HeaderUtilsKt.VideoPlayerScreen(
                        this.scope,
                        this.config,
                        this.layout,
                        this.view,
                        this.fullscreen,
                        this.playback,
                        this.overlay,
                        this.showControls,
                        this.showTimeline,
                        this.keepVisible,
                        this.title,
                        this.durationMs,
                        this.startOffsetMs,
                        this.endOffsetMs,
                        this.autoHide,
                        this.onClick,
                        this.onLongClick,
                        this.alpha,
                        this.onShow,
                        this.onHide,
                        this.onDismiss,
                        composer,
                        updated, updated2,
                        updated3);
                return unit;
            }

            default: {
                // Any mode other than 0 runs this same call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = CharUtils.updateChangedFlags(flags1 | 1);
                int updated2 = CharUtils.updateChangedFlags(flags2);
                int updated3 = CharUtils.updateChangedFlags(flags3);
                HeaderUtilsKt.VideoPlayerScreen(
                        this.scope,
                        this.config,
                        this.layout,
                        this.view,
                        this.fullscreen,
                        this.playback,
                        this.overlay,
                        this.showControls,
                        this.showTimeline,
                        this.keepVisible,
                        this.title,
                        this.durationMs,
                        this.startOffsetMs,
                        this.endOffsetMs,
                        this.autoHide,
                        this.onClick,
                        this.onLongClick,
                        this.alpha,
                        this.onShow,
                        this.onHide,
                        this.onDismiss,
                        composer,
                        updated, updated2,
                        updated3);
                return unit;
            }
        }
    }

}
