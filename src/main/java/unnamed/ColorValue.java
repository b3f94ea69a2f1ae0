package unnamed;

/**
 * Holds a colour as a raw long with no further behaviour.
 */
public final class ColorValue implements ApplicationScopedConstruction {
    public final long value;

    public ColorValue(long j) {
        this.value = j;
    }
}
