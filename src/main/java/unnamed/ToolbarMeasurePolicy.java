/*
 * Lays out a toolbar from three children tagged navigationIcon, actionIcons and title, found by
 * layout id. measure sizes the two icon groups first and gives the title whatever width they
 * leave. It then hands all three placeables, the computed height and the title baseline to a
 * ToolbarPlacement, which positions them. A missing tagged child makes measure report a
 * no-such-element error. Intrinsic widths add up all children, while intrinsic heights take the
 * tallest child but never less than the pixel value of horizontalSpacing.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ToolbarMeasurePolicy implements CompositionLocal {
    /**
     * Read on every measure as a height offset; NaN counts as zero.
     */
    public final FloatProvider spacingProvider;
    public final HorizontalAlignmentValue horizontalAlignment;
    /**
     * Converted to pixels and used as the minimum content height in measure and in both intrinsic
     * height methods.
     */
    public final float horizontalSpacing;
    public ToolbarMeasurePolicy(FloatProvider floatProvider, HorizontalAlignmentValue horizontalAlignmentValue, float spacing) {
        this.spacingProvider = floatProvider;
        this.horizontalAlignment = horizontalAlignmentValue;
        this.horizontalSpacing = spacing;
    }

    @Override // unnamed.CompositionLocal
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        int size = ((Collection) list).size();
        // Sum over all children, e.g. 48 + 120 + 96 = 264, since the items sit side by side.
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((MeasurableItem) list.get(index)).minIntrinsicWidth(i);
        }
        return total;
    }

    @Override // unnamed.CompositionLocal
    public final LayoutResult measure(MeasureContext scope, List list, long constraints) {
        int size = ((Collection) list).size();
        int height = 0;
        for (int i = 0; i < size; i++) {
            MeasurableItem navigationItem = (MeasurableItem) list.get(i);
            // Each tagged child is searched from the start of the list, so the three may appear in
            // any order; the first match for each tag wins.
            if (MediaUtils.objectsEqualNullSafe(DpUtils.layoutId(navigationItem), "navigationIcon")) {
                // Icon groups are measured before the title because the title's width depends on
                // theirs.
                PlacedItem navigationPlaceable = navigationItem.measure(LayoutConstraints.copy(0, 0, 0, 0, 14, constraints));
                Collection collection = (Collection) list;
                int size1 = collection.size();
                for (int i2 = 0; i2 < size1; i2++) {
                    MeasurableItem actionItem = (MeasurableItem) list.get(i2);
                    if (MediaUtils.objectsEqualNullSafe(DpUtils.layoutId(actionItem), "actionIcons")) {
                        PlacedItem actionsPlaceable = actionItem.measure(LayoutConstraints.copy(0, 0, 0, 0, 14, constraints));
                        // the title gets what is left between the navigation and action icons
                        int titleMaxWidth;
                        // An unbounded max width is passed through as is; otherwise, e.g. 400 - 48
                        // - 96 leaves 256, clamped at zero when the icons overflow.
                        if (LayoutConstraints.maxWidth(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = LayoutConstraints.maxWidth(constraints);
                        } else {
                            titleMaxWidth = LayoutConstraints.maxWidth(constraints) - navigationPlaceable.width - actionsPlaceable.width;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        int size2 = collection.size();
                        for (int i4 = 0; i4 < size2; i4++) {
                            MeasurableItem titleItem = (MeasurableItem) list.get(i4);
                            if (MediaUtils.objectsEqualNullSafe(DpUtils.layoutId(titleItem), "title")) {
                                PlacedItem titlePlaceable = titleItem.measure(LayoutConstraints.copy(0, titleMaxWidth, 0, 0, 12, constraints));
                                BaselineKey baseline = Baselines.FIRST;
                                // Integer.MIN_VALUE means the title has no first baseline, so 0 is
                                // used instead.
                                int titleBaseline = titlePlaceable.get(baseline) != Integer.MIN_VALUE ? titlePlaceable.get(baseline) : 0;
                                float offset = this.spacingProvider.invoke();
                                int offsetPx = Float.isNaN(offset) ? 0 : MathUtils.roundToInt(offset);
                                // E.g. a spacing of 64px and a 20px title give 64, while an 80px
                                // title gives 80.
                                int contentHeight = Math.max(scope.roundToPx(this.horizontalSpacing), titlePlaceable.height);
                                // With an unbounded max height the offset is ignored; otherwise it
                                // is added, e.g. 64 + (-10) = 54, and a negative sum leaves the
                                // height at 0.
                                if (LayoutConstraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                                    height = contentHeight;
                                } else {
                                    int adjusted = offsetPx + contentHeight;
                                    if (adjusted >= 0) {
                                        height = adjusted;
                                    }
                                }
                                int layoutWidth = LayoutConstraints.maxWidth(constraints);
                                ToolbarPlacement placement = new ToolbarPlacement(navigationPlaceable, height, titlePlaceable, actionsPlaceable, constraints, scope, this, titleBaseline, contentHeight);
                                return scope.layout(layoutWidth, height, EmptyMap.INSTANCE, placement);
                            }
                        }
                        // Reached when no child is tagged title.
                        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                        InternalErrors.throwUnreachable();
                        return null;
                    }
                }
                // Reached when no child is tagged actionIcons.
                CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                InternalErrors.throwUnreachable();
                return null;
            }
        }
        // Reached when no child is tagged navigationIcon.
        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
        InternalErrors.throwUnreachable();
        return null;
    }

    @Override // unnamed.CompositionLocal
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        int size = ((Collection) list).size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((MeasurableItem) list.get(index)).maxIntrinsicWidth(i);
        }
        return total;
    }

    @Override // unnamed.CompositionLocal
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        Integer largest;
        int minHeight = scope.roundToPx(this.horizontalSpacing);
        // An empty list falls back to the spacing minimum alone.
        if (list.isEmpty()) {
            largest = null;
        } else {
            largest = Integer.valueOf(((MeasurableItem) list.get(0)).minIntrinsicHeight(i));
            int lastIndex = list.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = Integer.valueOf(((MeasurableItem) list.get(index)).minIntrinsicHeight(i));
                    if (candidate.compareTo(largest) > 0) {
                        largest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        // The tallest child wins, but never below the spacing minimum, e.g. children of 40 and 56
        // with a minimum of 64 give 64.
        return Math.max(minHeight, largest != null ? largest.intValue() : 0);
    }

    @Override // unnamed.CompositionLocal
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        Integer largest;
        // Same rule as the minimum intrinsic height, applied to each child's maximum intrinsic
        // height.
        int minHeight = scope.roundToPx(this.horizontalSpacing);
        if (list.isEmpty()) {
            largest = null;
        } else {
            largest = Integer.valueOf(((MeasurableItem) list.get(0)).maxIntrinsicHeight(i));
            int lastIndex = list.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = Integer.valueOf(((MeasurableItem) list.get(index)).maxIntrinsicHeight(i));
                    if (candidate.compareTo(largest) > 0) {
                        largest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return Math.max(minHeight, largest != null ? largest.intValue() : 0);
    }
}
