package unnamed;

import kotlin.Unit;

/**
 * A graphics-layer block of the startup splash that moves a layer by two animated values (across
 * and down, in dp) and fades it to a third. Kind 0 is the city layer (its lights' glow), 1 the
 * petals in front.
 */
public final class TripleLayerTransform implements Callback2 {
    public final AnimatedFloat offsetX;
    public final AnimatedFloat offsetY;
    public final AnimatedFloat alpha;
    public final int kind;

    public TripleLayerTransform(AnimatedFloat offsetX, AnimatedFloat offsetY, AnimatedFloat alpha, int kind) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        LayerScope layer = (LayerScope) arg;
        layer.setTranslationX(this.offsetX.getValue() * layer.density);
        layer.setTranslationY(this.offsetY.getValue() * layer.density);
        layer.setAlpha(this.alpha.getValue());
        return Unit.INSTANCE;
    }
}
