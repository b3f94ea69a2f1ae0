package unnamed;

/**
 * Holds a colour as a raw long with no further behaviour.
 */
public final class ColorValue implements ApplicationScopedConstruction {
    public final long value;

    public ColorValue(long j) {
        this.value = j;
    }

    /** Color.Black, the fill of the material icons the code builds. */
    public static final long defaultFill = c21.b;

    /** Color.Black. */
    public static final long BLACK = c21.b;

    /** The tint of the config's extra links: a link blue. */
    public static final long linkTint = GraphicsColorsKt.packColor(0xFF2196F3L);

    /** Color.copy(alpha): color with its alpha set to alpha (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        return c21.b(color, alpha);
    }
}
