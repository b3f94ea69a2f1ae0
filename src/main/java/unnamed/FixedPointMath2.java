package unnamed;

/** The Pro upgrade notice a devices screen shows (null for the default text). */
public final class FixedPointMath2 {
    public final String notice;

    public FixedPointMath2(String notice) {
        this.notice = notice;
    }
}
