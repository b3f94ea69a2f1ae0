/*
 * Draw node that fills a shape using the offset value and an optional brush, caching the shape's
 * painter between draws. For the rectangle shape it draws directly. For any other shape it reuses
 * the cached painter while size, layout direction and shape stay unchanged. When one of those
 * changes, it obtains a new painter under snapshot observation. reset clears that cache and
 * invalidates drawing, and applyTo hands the shape to semantics.
 */
package unnamed;

public final class ShapeBackgroundNode extends ModifierNode implements DrawingModifier, SemanticsModifier, AutoInvalidatingModifier {
    public float alpha;
    public long lastSize;
    public DrawerStyle lastLayoutDirection;
    public ShapePainter painter;
    public LayoutFactory shape;
    public LayoutFactory lastShape;
    public ShapePainter pendingPainter;
    public long offset;
    public Brush brush;

    @Override
    public final void draw(DrawScope scope) {
        DrawTarget target = scope.target;
        // The rectangle shape bypasses the painter cache entirely.
        if (shape == CoroutineLauncher.RECTANGLE_SHAPE) {
            if (!DefaultTime.isEqual(offset, DefaultTime.UNSPECIFIED)) {
                DrawTarget.drawDefault(scope, offset, 0L, 0L, 0.0f, null, 126);
            }
            Brush brush = this.brush;
            if (brush != null) {
                DrawTarget.drawBrushDefault(scope, brush, 0L, 0L, alpha, null, 118);
            }
        } else {
            ShapePainter painter2;
            // The cached painter is reused only when size, layout direction and shape all match
            // the last draw.
            if (PackedOffset.equalsSize(target.getSize(), lastSize) && scope.getLayoutDirection() == lastLayoutDirection && MediaUtils.objectsEqualNullSafe(lastShape, shape)) {
                painter2 = painter;
                painter2.getClass();
            } else {
                // pendingPainter is read right after this observed call and then cleared, so this
                // call must fill it, and a later rebuild starts from empty.
                UiHelpers.observeSnapshotChanges(this, new ActionDispatcher(10, this, scope));
                painter2 = pendingPainter;
                pendingPainter = null;
            }
            painter = painter2;
            // Recording the keys used for this draw lets the next draw detect a change.
            lastSize = target.getSize();
            lastLayoutDirection = scope.getLayoutDirection();
            lastShape = shape;
            painter2.getClass();
            if (!DefaultTime.isEqual(offset, DefaultTime.UNSPECIFIED)) {
                CoroutineLauncher.drawPainterOffset(scope, painter2, offset);
            }
            Brush brush = this.brush;
            if (brush != null) {
                float alpha = this.alpha;
                FillStyle fillStyle = FillStyle.INSTANCE;
                if (painter2 instanceof RectPainter) {
                    Rect rect = ((RectPainter) painter2).rect;
                    // Two floats packed into one long: x in the high bits, y in the low bits
                    long topLeft = (long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.top) & 0xffffffffL;
                    scope.drawRect(brush, topLeft, CoroutineLauncher.toRectSize(rect), alpha, fillStyle);
                } else {
                    PathWrapper path;
                    if (painter2 instanceof RoundRectPainter) {
                        RoundRectPainter roundRectPainter = (RoundRectPainter) painter2;
                        path = roundRectPainter.path;
                        // Without a stored path, the rounded rectangle is drawn from its bounds
                        // and radius; otherwise the stored path is drawn.
                        if (path == null) {
                            RoundRect rect3 = roundRectPainter.rect;
                            float top = rect3.top;
                            float left = rect3.left;
                            // Only the high 32 bits of radiusPacked are read, and that single
                            // radius is used for both corner axes.
                            float radius = Float.intBitsToFloat((int) (rect3.radiusPacked >> 32));
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = rect3.right - left;
                            float height = rect3.bottom - top;
                            scope.drawRoundRect(brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                    alpha, fillStyle);
                        } else {
                            scope.drawPath(path, brush, alpha, fillStyle, 3);
                        }
                    } else {
                        if (!(painter2 instanceof PathPainter)) {
                            // Painters other than the three handled types stop the draw here,
                            // before finish.
                            CoroutineFailureHandler.unreachable();
                            return;
                        }
                        path = ((PathPainter) painter2).path;
                        scope.drawPath(path, brush, alpha, fillStyle, 3);
                    }
                }
            }
        }
        scope.finish();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void reset() {
        // Packed unspecified size
        lastSize = 9205357640488583168L;
        // Together with the packed size above and the nulled painter and shape, this makes the
        // next draw's cache check fail, so a new painter is built.
        lastLayoutDirection = null;
        painter = null;
        lastShape = null;
        ModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final void applyTo(SemanticsScope scope) {
        LayoutUtils.applyLayout(scope, shape);
    }
}
