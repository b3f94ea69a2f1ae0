/*
 * Composable content lambda that captures the overlay's arguments at construction and forwards
 * them to ThumbKt.Overlay each time it is invoked. The captured modifier lambda is passed as the
 * overlay's content argument. invoke always returns yo8.a, whichever path it takes.
 */
package unnamed;

public final class PlayerOverlayContent implements hc3 {

    public final ModifierChain player;
    public final qj5 mediaItem;
    public final MutableStateHolder trackSelector;
    public final y67 loadControl;
    public final LayoutFactory surface;
    public final long positionMs;
    public final float volume;
    public final ComposableLambda2 modifier;

    public PlayerOverlayContent(ModifierChain player,
                                qj5 mediaItem,
                                MutableStateHolder trackSelector,
                                y67 loadControl,
                                LayoutFactory surface,
                                long positionMs,
                                float volume,
                                ComposableLambda2 modifier) {
        this.player = player;
        this.mediaItem = mediaItem;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.surface = surface;
        this.positionMs = positionMs;
        this.volume = volume;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        kd3 composer = (kd3) composerObj;
        int flags = ((Number) flagsObj).intValue();

        // Bit 0 of flags and whether the low two bits equal 2 are passed to V. For example, flags
        // 2 passes (0, false) and flags 3 passes (1, true). When V returns false, Y is called
        // instead of drawing the overlay.
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            ComposableLambda2 content = this.modifier;

            // The argument order follows Overlay's parameter list: the seven captured values, then
            // the content lambda, the composer and the constant 384.
            ThumbKt.Overlay(
                    this.player,
                    this.mediaItem,
                    this.trackSelector,
                    this.loadControl,
                    this.surface,
                    this.positionMs,
                    this.volume,
                    content,
                    composer,
                    384
            );
        } else {
            composer.Y();
        }

        return yo8.a;
    }


}
