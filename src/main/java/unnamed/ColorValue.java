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

    /** Color.White, the text over a cover image. */
    public static final long LIGHT = c21.e;

    /** Color.Transparent. */
    public static final long CLEAR = c21.i;

    /** The highlight around the selected profile avatar: the app's accent. */
    public static final long HIGHLIGHT = GraphicsColorsKt.packColor(0xFFFF5722L);

    /** Color.copy(alpha): color with its alpha set to alpha (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        return c21.b(color, alpha);
    }
}
