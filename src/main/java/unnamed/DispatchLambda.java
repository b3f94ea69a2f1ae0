/*
 * Implements a one-argument callback whose behavior is picked by an integer selector fixed at
 * construction, together with one captured object that each branch casts to the type it needs.
 * invoke switches on the selector and casts the captured object and the argument. It then either
 * returns a derived value or performs a side effect and returns Unit. Branches cover pager drag
 * handling, season video id lookup, serialization descriptor building, listener fan-out and
 * channel cancellation. A captured object of the wrong type fails with ClassCastException at the
 * cast, and any selector outside 0 to 28 falls to the channel-cancellation branch.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;

import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.link.LinkWithDetail;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import okhttp3.ResponseBody;

public final class DispatchLambda implements Callback2 {
    /**
     * Chooses the branch in invoke: values 0 to 28 map to explicit cases, and every other value
     * goes to the default branch.
     */
    public final int selector;
    /**
     * Receiver object for the selected branch; it is cast without a check, so its runtime type
     * must match the case.
     */
    public final Object captured;

    /**
     * Always builds the key-decoding variant (selector 9); the proxy argument is not kept, only
     * the config, whose encoding is passed to decodeKey.
     */
    public DispatchLambda(LocalMediaProxy proxy, MediaKeyConfig keyConfig) {
        this.selector = 9;
        this.captured = keyConfig;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        // Default result of case 5 when no filter is set; case 18 clears it when the owner does
        // not match.
        boolean result = true;
        // Stays zero in case 4 when the drag is blocked in its direction, so nothing is reported
        // as consumed.
        float consumed = 0.0f;
        // Fallback for case 13 when the current size is zero, leaving the layer unscaled.
        float scale = 1.0f;
        switch (this.selector) {
            case 0:
                EffectState effectState = (EffectState) target;
                return new Disposable2(effectState, 9);
            case 1:
                EffectHandle effectHandle = (EffectHandle) target;
                return new Disposable2(effectHandle, 11);
            case 2:
                ((Integer) arg).intValue();
                return target;
            case 3:
                IndexLookup indexLookup = (IndexLookup) target;
                int intValue = ((Integer) arg).intValue();
                return indexLookup.lookup(intValue, indexLookup.source);
            case 4:
                VideoRepository videoRepository = (VideoRepository) target;
                float floatValue = ((Float) arg).floatValue();
                // Negates the drag into the repository's direction convention; the result is
                // negated back on return.
                float delta = -floatValue;
                // Proceeds only when the pager can move in the drag direction; a zero delta passes
                // both checks.
                if ((!(delta < 0.0f) || videoRepository.canScrollBackward()) && (!(delta > 0.0f) || videoRepository.canScrollForward())) {
                    // Pending scroll is expected within half a pixel of zero when a drag step
                    // starts; a larger leftover is only logged, not corrected.
                    if (!(Math.abs(videoRepository.pendingScroll) <= 0.5f)) {
                        Logger2.error("entered drag with non-zero pending scroll");
                    }
                    videoRepository.isDragging = true;
                    // Accumulates fractional drag across calls, e.g. 0.3 then 0.3 reaches 0.6,
                    // which crosses the 0.5 threshold and triggers a shift.
                    videoRepository.pendingScroll += delta;
                    if (Math.abs(videoRepository.pendingScroll) > 0.5f) {
                        float pending = videoRepository.pendingScroll;
                        // Whole offset applied to the layout, e.g. pending 1.4 rounds to 1 and
                        // pending -0.6 rounds to -1.
                        int round = Math.round(pending);
                        PageLayout snapped = null;
                        // Shifts the current layout by the rounded amount, with the direction flag
                        // inverted for reverse layouts; null means the shift cannot be applied in
                        // place.
                        PageLayout offsetLayout = ((PageLayout) ((ObservableValue) videoRepository.pageState).getValue()).offsetBy(round, !videoRepository.reverseLayout);
                        if (offsetLayout != null) {
                            PageLayout lastSnapped = videoRepository.lastSnapped;
                            // When a previously snapped layout exists, both it and the current
                            // layout must shift successfully before the shift is used.
                            if (lastSnapped != null) {
                                PageLayout offsetLast = lastSnapped.offsetBy(round, true);
                                if (offsetLast != null) {
                                    videoRepository.lastSnapped = offsetLast;
                                    snapped = offsetLayout;
                                }
                            } else {
                                snapped = offsetLayout;
                            }
                        }
                        // On success it snaps in place, signals the drag state and settles with
                        // whatever the snap left unapplied; otherwise it cancels any running fling
                        // and settles on a page found from scratch.
                        if (snapped != null) {
                            videoRepository.snapTo(snapped, videoRepository.reverseLayout, true);
                            videoRepository.draggingState.setValue(unit);
                            videoRepository.settle(pending - videoRepository.pendingScroll, snapped);
                        } else {
                            FlingJob flingJob = videoRepository.flingJob;
                            if (flingJob != null) {
                                flingJob.cancel();
                            }
                            videoRepository.settle(pending - videoRepository.pendingScroll, videoRepository.findSettledPage());
                        }
                    }
                    // A small leftover counts as fully consumed; a larger one is subtracted and
                    // cleared, e.g. delta 2.0 with 0.8 still pending consumes 1.2.
                    if (Math.abs(videoRepository.pendingScroll) <= 0.5f) {
                        consumed = delta;
                    } else {
                        consumed = delta - videoRepository.pendingScroll;
                        videoRepository.pendingScroll = 0.0f;
                    }
                }
                // Flips the sign back to the caller's convention.
                return -consumed;
            case 5:
                ValueFilter valueFilter = (ValueFilter) target;
                // With no filter every argument is accepted, so the result is true.
                if (valueFilter != null) {
                    return valueFilter.accepts(arg);
                }
                return result;
            case 6:
                return LifecycleEventObserver.a((LifecycleEventObserver) target, (Throwable) arg);
            case 7:
                LinkedHashMap linkedHashMap = (LinkedHashMap) target;
                // Copies only entries whose key and value are both Strings into the captured map;
                // mixed-type entries are skipped, and a repeated key overwrites the earlier value.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) arg).entrySet()) {
                    Object entryKey = entry.getKey();
                    Object value = entry.getValue();
                    String keyString = entryKey instanceof String ? (String) entryKey : null;
                    if (keyString != null) {
                        String valueString = value instanceof String ? (String) value : null;
                        if (valueString == null) {
                            continue;
                        } else {
                            linkedHashMap.put(keyString, valueString);
                        }
                    }
                }
                return unit;
            case 8:
                List list = (List) target;
                Map map = (Map) arg;
                List values;
                // With a key list, keeps only the values whose key is in it, in the map's own
                // iteration order; a null list keeps every value.
                if (list != null) {
                    LinkedHashMap filtered = new LinkedHashMap();
                    for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                        if (list.contains(mapEntry.getKey())) {
                            filtered.put(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }
                    values = CollectionUtils2.toList(filtered.values());
                } else {
                    values = CollectionUtils2.toList(map.values());
                }
                return values;
            case 9:
                MediaKeyConfig mediaKeyConfig = (MediaKeyConfig) target;
                byte[] keyBytes = LocalMediaProxy.decodeKey((String) arg, mediaKeyConfig.encoding);
                // only a 16-byte key is accepted
                return keyBytes != null && keyBytes.length == 16 ? keyBytes : null;
            case 10:
                NetworkInterface networkInterface = (NetworkInterface) target;
                return new LinkKey(networkInterface, (InetAddress) arg);
            case 11:
                return ((IndexMapper) target).map((Integer) arg);
            case 12:
                return MaxAdRevenueListener.a((Bundle) target, (String) arg);
            case 13:
                AnimatedValue animatedValue = (AnimatedValue) target;
                LayerScope layerScope = (LayerScope) arg;
                float floatValue2 = ((Number) animatedValue.getValue()).floatValue();
                float targetSize = ScaleTransform.targetSize(layerScope, floatValue2);
                float currentSize = ScaleTransform.currentSize(layerScope, floatValue2);
                // Ratio of target size to current size, e.g. 120 over 100 gives a scale of 1.2; a
                // zero current size keeps 1.0 and avoids dividing by zero.
                if (currentSize != 0.0f) {
                    scale = targetSize / currentSize;
                }
                layerScope.setScale(scale);
                layerScope.setOrigin(ScaleTransform.ORIGIN);
                return unit;
            case 14:
                AppDialog appDialog = (AppDialog) target;
                appDialog.show();
                return new Disposable2(appDialog, 12);
            case 15:
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                int index = ((Integer) arg).intValue();
                // Uses the video id of the first episode of the season at this index; a null
                // season, a null episode list or an empty list falls back to the id built from the
                // index and the movie- prefix.
                SeasonModel seasonModel = (SeasonModel) playerViewModel.getSeasons().get(index);
                if (seasonModel != null) {
                    List<VideoModel> episodes = seasonModel.getEpisodes();
                    if (episodes != null) {
                        VideoModel firstEpisode = (VideoModel) CollectionUtils2.firstOrNull(episodes);
                        if (firstEpisode != null) {
                            return firstEpisode.getVideoId();
                        }
                    }
                }
                return RuleNameBuilder.concat(index, "movie-");
            case 16:
                DownloadQueue downloadQueue = (DownloadQueue) target;
                downloadQueue.setCurrentTask(null);
                return unit;
            case 17:
                StateContainer stateContainer = (StateContainer) target;
                ((ObservableValue) stateContainer.state).setValue((ScreenState) arg);
                return unit;
            case 18:
                // Compares owners by reference, so only the exact captured owner counts as a
                // match.
                if (((OwnedItem) arg).owner != ((ItemOwner) target)) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 19:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) arg;
                List annotations = (List) ((AnnotatedType) target).annotations;
                descriptorBuilder.annotations = annotations;
                return unit;
            case 20:
                ((ResponseBody) target).close();
                return unit;
            case 21:
                ArrayList listeners = ((ListenerList) target).listeners;
                // Size is read once before the loop, so listeners appended during dispatch are not
                // called in this pass.
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    Object element = listeners.get(i);
                    i++;
                    ListenerListEntry listenerEntry = (ListenerListEntry) element;
                    listenerEntry.callback.dispatch(arg, listenerEntry.extra);
                }
                return unit;
            case 22:
                SelectionState.applyTo((SelectionState) target, (List) arg);
                return unit;
            case 23:
                StepperController stepperController = (StepperController) target;
                float dragAmount = ((Float) arg).floatValue();
                StepperState stepperState = stepperController.state;
                // Converts drag distance into whole steps, e.g. 27 with step size 10 gives
                // round(2.7) = 3; a zero step size yields 0 steps instead of a division by zero.
                int steps = MathUtils.roundToInt(stepperState.stepSize() != 0 ? dragAmount / stepperState.stepSize() : 0.0f);
                // The new step is passed through the state's own clamp before it is stored, e.g.
                // current step 5 plus 3 gives 8 unless that exceeds the allowed range.
                int clamped = stepperState.clampStep(stepperState.currentStep() + steps);
                stepperState.stepValue.setInt(clamped);
                return unit;
            case 24:
                LinkEventSink linkEventSink = (LinkEventSink) target;
                LinkWithDetail linkWithDetail = (LinkWithDetail) arg;
                Objects.toString(linkWithDetail);
                BoundaryAdapter.debugWithArgs(new Object[0]);
                ((LinkEventChannel) linkEventSink).emit(new LinkSelectedEvent(linkWithDetail));
                return unit;
            case 25:
                int intValue2 = ((Integer) arg).intValue();
                Descriptor descriptor = (Descriptor) target;
                // Formats one element as its name and its serial name, e.g. element "id" with
                // descriptor kotlin.Int gives "id: kotlin.Int".
                return descriptor.getElementName(intValue2) + ": " + descriptor.getElementDescriptor(intValue2).getSerialName();
            case 26:
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) target;
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.element("type", StringDescriptorHolder.descriptor);
                // The value element's serial name embeds the base class's simple name, e.g. a base
                // class Shape yields kotlinx.serialization.Polymorphic<Shape>.
                builder.element("value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + ((TypeReference) polymorphicSerializer.baseClass).getSimpleName() + ">", DescriptorKind.VALUE_KIND, new Descriptor[0]));
                builder.annotations = EmptyList.INSTANCE;
                return unit;
            case 27:
                DownloadSettings downloadSettings = ((SessionSettingsHolder) target).settings;
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                boolean hasActive = downloadSettings.host.getActive() != null;
                boolean isPro = downloadSettings.isPro();
                // Incognito mode is on only when an active host exists, the user is pro and the
                // argument is true; any false input turns it off.
                downloadSettings.setIncognitoMode(hasActive && isPro && booleanValue2);
                return unit;
            case 28:
                FloatProvider floatProvider = (FloatProvider) target;
                PropertyReceiver propertyReceiver = (PropertyReceiver) arg;
                // Range info is set only for a positive value, so zero or a negative value leaves
                // the receiver untouched; the provider is read a second time for the stored value.
                if (floatProvider.invoke() > 0.0f) {
                    RangeInfo rangeInfo = new RangeInfo(floatProvider.invoke(), new ValueRange(1.0f));
                    PropertyRef[] propertyRefs = PropertyDelegates.properties;
                    PropertyKey rangeKey = PropertyKeys.RANGE_INFO;
                    PropertyRef propertyRef = PropertyDelegates.properties[1];
                    propertyReceiver.set(rangeKey, rangeInfo);
                }
                return unit;
            default:
                ChannelBridge channelBridge = (ChannelBridge) target;
                Throwable cause = (Throwable) arg;
                if (cause != null) {
                    // Reuses a cause that is already a CancellationException; any other throwable
                    // is wrapped with its own message, or with a fixed fallback when it has none.
                    CancellationException cancellationException = cause instanceof CancellationException ? (CancellationException) cause : null;
                    if (cancellationException == null) {
                        String message = cause.getMessage();
                        if (message == null) {
                            message = "Channel was cancelled";
                        }
                        cancellationException = Exceptions.cancellation(message, cause);
                    }
                    // Only the first cancellation records the close and closes the source; later
                    // calls leave both as they are, and a null cause does nothing.
                    if (channelBridge.closed == null) {
                        channelBridge.closed = new CloseRecord(cancellationException);
                        channelBridge.source.close();
                    }
                }
                return unit;
        }
    }

    /**
     * Generic constructor; the third argument is not stored.
     */
    public DispatchLambda(int i, Object obj, Object extra) {
        this.selector = i;
        this.captured = obj;
    }

    /**
     * Same as the generic constructor, with the argument order swapped.
     */
    public DispatchLambda(Object obj, int i) {
        this.selector = i;
        this.captured = obj;
    }

}
