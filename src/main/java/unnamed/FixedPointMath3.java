package unnamed;

/** A count a header shows (the devices signed in). */
public final class FixedPointMath3 {
    public final int count;

    public FixedPointMath3(int count) {
        this.count = count;
    }
}
