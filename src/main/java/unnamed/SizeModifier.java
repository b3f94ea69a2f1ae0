/*
 * Applies a minimum width and a minimum height to one child node, both when measuring and when
 * reporting intrinsic sizes. Each minimum is skipped if its field is NaN. During measurement, a
 * minimum is applied only when the incoming constraint's own minimum is zero, and it is clamped so
 * that it never exceeds the incoming maximum.
 */
package unnamed;

public final class SizeModifier extends ModifierNode implements MeasureModifier {
    /**
     * Despite its name, this field sets the minimum height; NaN means no minimum.
     */
    public float maxWidth;
    /**
     * Minimum width in unrounded units; NaN means no minimum.
     */
    public float minWidth;

    /**
     * Intrinsic widths are the child's value raised to at least the rounded minimum width, so a
     * child reporting 30 with a minimum of 48 px gives 48.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        int size = intrinsicMeasurable.minWidthFor(i);
        if (Float.isNaN(this.minWidth)) {
            i2 = 0;
        } else {
            i2 = intrinsicMeasureScope.roundToPx(this.minWidth);
        }
        if (size < i2) {
            return i2;
        }
        return size;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        int size = intrinsicMeasurable.maxWidthFor(i);
        if (Float.isNaN(this.minWidth)) {
            i2 = 0;
        } else {
            i2 = intrinsicMeasureScope.roundToPx(this.minWidth);
        }
        if (size < i2) {
            return i2;
        }
        return size;
    }

    @Override
    public final LayoutResult measure(MeasureContext measureContext, IntrinsicMeasurable measurable, long j) {
        int i;
        int i2;
        // An existing nonzero minimum width from the parent wins over this node's value.
        if (Float.isNaN(this.minWidth) || ConstraintValues.minWidth(j) != 0) {
            i = ConstraintValues.minWidth(j);
        } else {
            int widthPx = measureContext.roundToPx(this.minWidth);
            int i3 = ConstraintValues.maxWidth(j);
            // Clamping to the range 0 to max width keeps the constraints valid, so with a 96 px
            // minimum and a max width of 80, the minimum becomes 80.
            if (widthPx < 0) {
                widthPx = 0;
            }
            if (widthPx <= i3) {
                i3 = widthPx;
            }
            i = i3;
        }
        int i4 = ConstraintValues.maxWidth(j);
        // Height follows the same rule as width, taking its value from the maxWidth field and
        // bounding it by the incoming maximum height.
        if (Float.isNaN(this.maxWidth) || ConstraintValues.minHeight(j) != 0) {
            i2 = ConstraintValues.minHeight(j);
        } else {
            int heightPx = measureContext.roundToPx(this.maxWidth);
            int h2 = ConstraintValues.maxHeight(j);
            if (heightPx < 0) {
                heightPx = 0;
            }
            if (heightPx <= h2) {
                h2 = heightPx;
            }
            i2 = h2;
        }
        // Only the minimums change, and the maximum width and height pass through unchanged; the
        // layout takes the child's measured size.
        PlacedItem placed = measurable.measureWith(ConstraintFactory.create(i, i4, i2, ConstraintValues.maxHeight(j)));
        return measureContext.layout(placed.width, placed.height, EmptyAlignmentMap.INSTANCE, new PlacementAction(placed, 12));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        int size = intrinsicMeasurable.minHeightFor(i);
        if (Float.isNaN(this.maxWidth)) {
            i2 = 0;
        } else {
            i2 = intrinsicMeasureScope.roundToPx(this.maxWidth);
        }
        if (size < i2) {
            return i2;
        }
        return size;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int i2;
        int size = intrinsicMeasurable.maxHeightFor(i);
        if (Float.isNaN(this.maxWidth)) {
            i2 = 0;
        } else {
            i2 = intrinsicMeasureScope.roundToPx(this.maxWidth);
        }
        if (size < i2) {
            return i2;
        }
        return size;
    }
}
