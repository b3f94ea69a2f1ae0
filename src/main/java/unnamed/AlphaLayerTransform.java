package unnamed;

import kotlin.Unit;

/** A graphics-layer block that fades a layer to one animated value (kind 0: the splash's dark overlay). */
public final class AlphaLayerTransform implements Callback2 {
    public final AnimatedFloat alpha;
    public final int kind;

    public AlphaLayerTransform(AnimatedFloat alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ((LayerScope) arg).setAlpha(this.alpha.getValue());
        return Unit.INSTANCE;
    }
}
