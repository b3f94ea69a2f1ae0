package unnamed;

/** A slide's initial offset from the full size, chosen by kind. 5: the full height, so it slides in from below. */
public final class SlideOffsetLambda implements tb3 {
    public final int kind;

    public SlideOffsetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullSize) {
        return fullSize;
    }
}
