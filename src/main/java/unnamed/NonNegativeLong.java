/*
 * Holds a long that requireDebug checks is not negative. ZERO is a shared instance holding 0.
 */
package unnamed;

public final class NonNegativeLong {
    public static final NonNegativeLong ZERO;
    public final long nanos;

    static {
        ZERO = new NonNegativeLong(0L);
    }

    public NonNegativeLong(long value) {
        ComposeHelpers.requireDebug(value >= 0L);
        this.nanos = value;
    }
}
