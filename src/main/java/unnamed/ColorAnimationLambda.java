package unnamed;

/**
 * The effect that makes an animated colour follow its target (kind 29): each time it runs, the
 * Animatable takes the colour the state gives. Nothing is animated here, so it moves at once.
 */
public final class ColorAnimationLambda implements hc3 {
    public final zs7 target;
    public final bk animatable;
    public final Object continuation;
    public final int kind;

    public ColorAnimationLambda(zs7 target, bk animatable, Object continuation, int kind) {
        this.target = target;
        this.animatable = animatable;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.animatable.snapTo(this.target.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
