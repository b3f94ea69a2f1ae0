package unnamed;

/** Reads an animation's current value (kind 2: the animated colour of ComposeSwitchLambda2 case 20). */
public final class AnimatedValueLambda implements Thunk {
    public final sl state;
    public final int kind;

    public AnimatedValueLambda(sl state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
