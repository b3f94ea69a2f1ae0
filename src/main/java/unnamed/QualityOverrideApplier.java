/*
 * Indexes quality overrides by quality and derives the selectable qualities: positive values only,
 * without duplicates, ordered by QualityOrder.COMPARATOR, or a single positive fallback when there
 * are none. applyOverride looks up the override for a chosen quality. When the track selector has
 * prepared periods, it clears period 0's selections, disables every renderer but the override's
 * own, and adds the override's group and track as a selection for its period.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class QualityOverrideApplier {
    public final Context context;
    public final DownloadRepository2 host;
    public final TrackSelectorParameters trackSelector;
    public final List qualities;
    /**
     * Iteration follows the first appearance of each quality; the value is the last override with
     * that quality, because put replaces the value without moving the key.
     */
    public final LinkedHashMap overridesByQuality;

    public QualityOverrideApplier(Context context, DownloadRepository2 host, TrackSelectorParameters trackSelector, List overrides, Integer fallbackQuality) {
        this.context = context;
        this.host = host;
        this.trackSelector = trackSelector;

        Iterable overrideIterable = overrides;
        // The size comes from the list, or 10 if it is not a collection, converted to a map
        // capacity and raised to at least 16.
        int capacity = MapCapacity.mapCapacity(CollectionUtils3.collectionSizeOrDefault(overrideIterable, 10));
        LinkedHashMap byQuality = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object elem : overrideIterable) {
            ExoDownloadHelper$QualityOverride override =
                    (ExoDownloadHelper$QualityOverride) elem;
            byQuality.put(override.getQuality(), elem);
        }

        this.overridesByQuality=byQuality;
        Iterable values=(Iterable)CollectionUtils2.toList((Iterable)byQuality.values());
        List qualitiesIterable = new ArrayList(
                CollectionUtils3.collectionSizeOrDefault(values, 10));

        for (Object elem : values) {
            qualitiesIterable.add(((ExoDownloadHelper$QualityOverride) elem).getQuality());
        }

        List positiveQualities = new ArrayList();
        for (Object item : qualitiesIterable) {
            int quality = ((Number) item).intValue();
            // Zero and negative qualities are dropped here. For example, overrides with qualities
            // 720, 0, 480 and 720 give map keys 720, 0 and 480, leaving 720 and 480 before
            // sorting.
            if (quality > 0) {
                positiveQualities.add(item);
            }
        }

        Iterable positiveIterable = positiveQualities;
        Iterable sortedUnique =
                (Iterable) CollectionUtils2.toList(CollectionUtils2.toSet(positiveIterable));

        List sortedQualities = CollectionUtils2.sortedWith(
                QualityOrder.COMPARATOR,
                sortedUnique
        );

        // The fallback applies only when no positive quality remains: fallback 360 gives [360],
        // while a null, zero or negative fallback gives an empty list.
        if (((Collection) sortedQualities).isEmpty()) {
            Integer positiveFallback = null;
            if (fallbackQuality != null && fallbackQuality > 0) {
                positiveFallback = fallbackQuality;
            }

            if (positiveFallback != null) {
                sortedQualities = CollectionUtils.listOf(positiveFallback);
            } else {
                sortedQualities = EmptyListHolder.INSTANCE;
            }
        }

        this.qualities = sortedQualities;
        // Logs only when no overrides were given but a fallback was, even a non-positive one.
        if (overrides.isEmpty() && fallbackQuality != null) {
            LogTree logger = AppLogger.instance;
            Object[] args = {fallbackQuality};
            logger.getClass();
            LogTree.log(args);
        }
    }

    /**
     * A quality with no override does nothing.
     */
    public final void applyOverride(int quality) {
        ExoDownloadHelper$QualityOverride override =
                (ExoDownloadHelper$QualityOverride) this.overridesByQuality.get(quality);

        if (override != null) {
            TrackSelectorParameters selector = this.trackSelector;
            Context context = this.context;
            // Null check on the context.
            context.getClass();

            int mode = selector.mode;
            int mappingCount;
            // Mode 0 gives a count of 0, so nothing is applied. Any other mode requires the
            // selector to be prepared and counts the preparer's periods.
            if (mode == 0) {
                mappingCount = 0;
            } else {
                ComposeHelpers.requireTrue(mode != 0);
                ComposeHelpers.requireTrue(selector.prepared);
                mappingCount = selector.preparer.periods.length;
            }

            if (mappingCount > 0) {
                selector.assertPrepared();

                for (int rendererIndex = 0; rendererIndex < selector.renderers.count(); rendererIndex++) {
                    // Clears the selections of every renderer for period 0, whichever period the
                    // override names.
                    selector.selectionsByPeriodAndRenderer[0][rendererIndex].clear();
                }

                int periodIndex = override.getPeriodIndex();
                int renderIndex = override.getRenderIndex();
                TrackParameters params = TrackSelectorParameters.DEFAULT_PARAMS;
                List trackOverrides = CollectionUtils.listOf(
                        new TrackOverride(override.getGroupIndex(), override.getTrackIndex()));

                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }

                    selector.assertPrepared();
                    final TrackParametersBuilder builder = new TrackParametersBuilder(params);

                    // With 3 renderers and renderIndex 1, renderers 0 and 2 are disabled and
                    // renderer 1 has its flag removed.
                    for (int rendererIndex = 0; rendererIndex < selector.mappedTrackInfos[periodIndex].rendererCount; rendererIndex++) {
                        boolean disable = rendererIndex != renderIndex;

                        SparseBooleanArray disabled = builder.rendererDisabledFlags;
                        // A flag is written only when it differs from the wanted value.
                        if (disabled.get(rendererIndex) != disable) {
                            if (disable) {
                                disabled.put(rendererIndex, true);
                            } else {
                                disabled.delete(rendererIndex);
                            }
                        }
                    }

                    // Without track overrides, only the disabled flags are applied.
                    if (trackOverrides.isEmpty()) {
                        selector.addTrackSelection(periodIndex, new TrackParameters(builder));
                        return;
                    }

                    // Adds one selection per track override, each built from the builder's state
                    // at that point.
                    Iterator trackIterator = trackOverrides.iterator();
                    while (true) {
                        if (!trackIterator.hasNext()) {
                            return;
                        }
                        TrackOverride trackOverride = (TrackOverride) trackIterator.next();

                        // The override's renderer group list in its period is the key for that
                        // renderer's override map.
                        TrackGroupList trackGroups = selector.mappedTrackInfos[periodIndex].trackGroupArrays[renderIndex];

                        SparseArray byRenderer = builder.selectionOverrides;
                        Map overridesByRenderer = (Map) byRenderer.get(renderIndex);

                        if (overridesByRenderer == null) {
                            overridesByRenderer = new HashMap();
                            byRenderer.put(renderIndex, overridesByRenderer);
                        }

                        // Writes only when the group list is missing or mapped to a different
                        // override.
                        if (!overridesByRenderer.containsKey(trackGroups) || !Objects.equals(overridesByRenderer.get(trackGroups), trackOverride)) {
                            overridesByRenderer.put(trackGroups, trackOverride);
                        }

                        selector.addTrackSelection(periodIndex, new TrackParameters(builder));
                    }
                } catch (ExoPlaybackException exception) {
                    // The exception is reported and not rethrown.
                    ErrorReporter.report(exception);
                }
            }
        }
    }
}
