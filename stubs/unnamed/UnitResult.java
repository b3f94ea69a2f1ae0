package unnamed;

/** Stands for kotlin.Unit: UnitResult.INSTANCE is Unit.INSTANCE. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
