package unnamed;

import kotlin.Unit;

/**
 * A graphics-layer block of the startup splash that reads two animated values, chosen by kind.
 * 0: the logo's glow, scaled by the first value (the pulse) and faded to the second (the glow).
 * 1: the sky layer, moved by the first value across and the second down, in dp.
 */
public final class PairLayerTransform implements Callback2 {
    public final AnimatedFloat first;
    public final AnimatedFloat second;
    public final int kind;

    public PairLayerTransform(AnimatedFloat first, AnimatedFloat second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        LayerScope layer = (LayerScope) arg;
        float a = this.first.getValue();
        float b = this.second.getValue();
        if (this.kind == 0) {
            layer.setScaleX(a);
            layer.setScaleY(a);
            layer.setAlpha(b);
        } else {
            layer.setTranslationX(a * layer.density);
            layer.setTranslationY(b * layer.density);
        }
        return Unit.INSTANCE;
    }
}
