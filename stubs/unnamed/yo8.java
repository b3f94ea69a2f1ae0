package unnamed;

/** Stands for kotlin.Unit: yo8.a is Unit.INSTANCE. */
public final class yo8 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private yo8() {
    }
}
