/*
 * Measures one child and, while the node is attached and the minimum size read from the
 * composition local is positive, grows the reported width and height to that minimum in pixels.
 * The extra space on each axis is halved into two alignment-line entries. The padded size, those
 * lines and the child placeable then go to a CenteredPlacement.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BaselinePaddingNode extends ModifierNode implements CompositionLocalReader, MeasuringNode {
    public LinkedHashMap alignmentLines;

    @Override
    public final LayoutResult measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
        float f = ((DpValue) DeviceCard.readLocal(this, SizeAlignmentKeys.minimumSize)).value;
        // A negative minimum is clamped to zero, which then fails the positive check below, so no
        // padding is applied; NaN likewise gives zero pixels.
        if (f < 0.0f) {
            f = 0.0f;
        }
        MeasuredChild placeable = measurable.measure(constraints);
        boolean z = this.isAttached;
        boolean z2 = z && !Float.isNaN(f) && DpValue.compare(f, 0.0f) > 0;
        int minSizePx = !Float.isNaN(f) ? scope.toPixels(f) : 0;
        int i = placeable.width;
        if (z2) {
            i = Math.max(i, minSizePx);
        }
        int i2 = placeable.height;
        if (z2) {
            i2 = Math.max(i2, minSizePx);
        }
        if (z2) {
            if (this.alignmentLines == null) {
                this.alignmentLines = new LinkedHashMap(2);
            }
            LinkedHashMap linkedHashMap = this.alignmentLines;
            // Example: minimum 48px and child width 40 gives round(8 / 2.0) = 4; a child wider
            // than the minimum gives a negative value, stored as 0.
            linkedHashMap.put(SizeAlignmentKeys.widthAlignment, Math.round((minSizePx - placeable.width) / 2.0f) >= 0 ? Math.round((minSizePx - placeable.width) / 2.0f) : 0);
            linkedHashMap.put(SizeAlignmentKeys.heightAlignment, Math.round((minSizePx - placeable.height) / 2.0f) >= 0 ? Math.round((minSizePx - placeable.height) / 2.0f) : 0);
        }
        // Once created, the map is reused on later passes that apply the minimum; other passes
        // report no alignment lines.
        Map linkedHashMap2 = z2 ? this.alignmentLines : null;
        return scope.layout(i, i2, linkedHashMap2 != null ? linkedHashMap2 : EmptyMapHolder.INSTANCE, new CenteredPlacement(i, i2, placeable));
    }
}
