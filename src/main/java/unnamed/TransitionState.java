package unnamed;

public final class TransitionState {
    public final wn2 source;
    public final es2 target;
    public final ro7 offsetState;
    public final mm7 animationSpec;
    /** Under the same name, Compose's Transition as a swipe reads it: its target and its duration in ns. */
    public final androidx.compose.runtime.MutableState<Object> targetState = new yo7<>(null);
    public final androidx.compose.runtime.MutableState<Object> durationNanos = new yo7<>(0L);

    public TransitionState(wn2 source, es2 initialValue, float y0, mm7 spec) {
        this.source = source;
        this.target = initialValue;
        // The starting offset y0 is held through androidx.compose.runtime.d.f.
        this.offsetState = androidx.compose.runtime.d.f(y0);
        this.animationSpec = spec;
    }

    public TransitionState(wn2 source, es2 target) {
        // Starts at offset 0, with the spec built from ComposeKey.p.
        this(source, target, 0f, new mm7(ComposeKey.p));
    }

}
