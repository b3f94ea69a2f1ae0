/*
 * Holds a shape and a flag for whether content is clipped to it.
 */
package unnamed;

public final class ClippedShapeModifier extends DpUtils {
    public boolean clip;
    public ShapeSpec shape;
}
