/*
 * Draw callback: it makes a rounded shape with radius half the drawing width and a ColorFilter
 * from the stored long with argument 5, then passes both, the renderer and the flag to the scope's
 * onDraw.
 */
package unnamed;

public final class LayerTransformFunction implements Callback2 {

    public final Thunk renderer;
    public final long durationMs;
    public final boolean flag;

    public LayerTransformFunction(long durationMs, Thunk renderer, boolean flag) {
        this.durationMs = durationMs;
        this.renderer = renderer;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        // The packed size keeps the width in its upper 32 bits.
        RadiusShape shape = ShapeFactory.roundedShape(scope, Float.intBitsToFloat((int) (scope.drawContext.getSize() >> 32)) / 2.0F);
        ColorFilter filter = new ColorFilter(this.durationMs, 5);
        return scope.onDraw(new ContentDrawer(this.renderer, this.flag, shape, filter, 0));
    }
}
