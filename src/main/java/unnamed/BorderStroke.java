/*
 * Holds an immutable width and color pair for subclasses. toString prints both values after the
 * class's simple name, and defaultStroke is one shared NoDivider with width -1.
 */
package unnamed;

/**
 * A stroke described by its width and color.
 */
public abstract class BorderStroke {
    public final int width;
    public final int color;

    public BorderStroke(int width, int color) {
        this.width = width;
        this.color = color;
    }

    public static final NoDivider defaultStroke = new NoDivider(
            -1, -16777216);

    @Override
    public String toString() {
        return RuleNameBuilder.appendWithSuffix(new StringBuilder().append(BorderStroke.class.getSimpleName())
                .append("{width=").append(width).append(", color="), color, '}');
    }
}
