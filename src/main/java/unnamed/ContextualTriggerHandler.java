/*
 * Wraps one target object and exposes it through many callback interfaces, each method casting
 * target to the type it needs and acting on it. The kind value picks a branch in the methods that
 * switch on it (accept, appendSamples, invoke, registerComponents), while the other methods ignore
 * it. A handler must be built with a target of the type its caller's interface method expects, or
 * the cast in that method throws ClassCastException. The largest path, loadRulesFromFile, parses a
 * tensor file, renames its entries, builds a RuleMap and then loads or downloads a rule file for
 * each entry of the target list.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.protobuf.Internal;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.I;
import com.ironsource.J2;

import io.grpc.internal.InternalServer;
import io.grpc.internal.ServerImplBuilder;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContextualTriggerHandler implements ComponentFactory, DeferredHandler, ListenerEvent, OnSuccessListener, IterationFinishedEvent, EndIconListener, E, DownloadCallback, ItemMapper, ServerImplBuilder.ClientTransportServersBuilder, ProgressCallback, SeiConsumer, ItemConsumer, TimestampConverter, DataSpecTransformer, ConsumerHolder
{
    /**
     * Branch selector for the switching methods; a value with no matching case falls to each
     * switch's default branch.
     */
    public final int kind;
    /**
     * Object that every method casts to its own expected type before use.
     */
    public final Object target;
    
    /**
     * The tag only selects this overload; kind 18 matches no case in any switch here, so every
     * switching method takes its default branch.
     */
    public ContextualTriggerHandler(final CallbackTarget target, final ConstructorTag tag) {
        this.kind = 18;
        this.target = target;
    }
    
    public ContextualTriggerHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void accept(final Object o) {
        // Default forwards the event to an EventDispatcher target; cases 7 and 6 react to a
        // fetched TriggerConfig and case 28 schedules a display.
        switch (this.kind) {
            default: {
                ((EventDispatcher)this.target).onEvent((DisplayEvent)o);
                return;
            }
            case 7: {
                final TestDeviceState testDeviceState = (TestDeviceState)this.target;
                final TriggerConfig triggerConfig = (TriggerConfig)o;
                final AnalyticsLogger logger = testDeviceState.logger;
                // Once marked as a test device the handler returns at once, so the fetch count
                // stops advancing.
                if (testDeviceState.isTestDevice) {
                    return;
                }
                // The count only advances while fresh_install holds, because of short-circuit
                // evaluation; with fetchCount at 4, the next fetch makes it 5 and clears the flag
                // in memory and in preferences.
                if (testDeviceState.isFreshInstall && ++testDeviceState.fetchCount >= 5) {
                    testDeviceState.isFreshInstall = false;
                    logger.setBooleanPreference("fresh_install", false);
                }
                final Iterator<TriggerGroup> iterator = triggerConfig.getGroups().iterator();
                while (iterator.hasNext()) {
                    // One test group is enough to mark the device, so the loop stops at the first
                    // match.
                    if (iterator.next().isTestGroup()) {
                        testDeviceState.isTestDevice = true;
                        logger.setBooleanPreference("test_device", true);
                        ExceptionUtils.logw("Setting this device as a test device");
                        break;
                    }
                }
                return;
            }
            case 6: {
                final TriggerRegistry triggerRegistry = (TriggerRegistry)this.target;
                final TriggerConfig triggerConfig2 = (TriggerConfig)o;
                triggerRegistry.getClass();
                // A set gathers the event names, so a name used by several triggers or groups is
                // registered once, and empty names are dropped.
                final HashSet<String> set = new HashSet<String>();
                final Iterator<TriggerGroup> iterator2 = triggerConfig2.getGroups().iterator();
                while (iterator2.hasNext()) {
                    for (final TriggerDefinition trigger : (Internal.ProtobufList<TriggerDefinition>)((TriggerGroup)iterator2.next()).getTriggers()) {
                        final String name = trigger.getEvent().getName();
                        if (!TextUtils.isEmpty((CharSequence)name)) {
                            set.add(name);
                        }
                    }
                }
                if (set.size() > 50) {
                    ExceptionUtils.logw("Too many contextual triggers defined - limiting to 50");
                }
                ExceptionUtils.logd("Updating contextual triggers for the following analytics events: " + set);
                triggerRegistry.eventHandle.registerEventNames(set);
                return;
            }
            case 28: {
                final CampaignScheduler campaignScheduler = (CampaignScheduler)this.target;
                final DisplayEvent displayEvent = (DisplayEvent)o;
                // The scheduled entry is always recorded, whether or not it is dispatched now.
                final ScheduledDisplay scheduledDisplay = new ScheduledDisplay(displayEvent.startTime, TypeConverters.encode(displayEvent.items, displayEvent.duration));
                campaignScheduler.scheduled.add(scheduledDisplay);
                // Dispatch happens at once when cutoffTime holds -9223372036854775807 or the event
                // ends at or after the cutoff; with cutoff 1000 and endTime 900 the entry is
                // stored but not dispatched.
                if (campaignScheduler.cutoffTime == -9223372036854775807L || displayEvent.endTime >= campaignScheduler.cutoffTime) {
                    campaignScheduler.dispatch(scheduledDisplay);
                }
                return;
            }
        }
    }
    
    @Override
    public void applyEndIconState() {
        final com.google.android.material.textfield.b delegate = (com.google.android.material.textfield.b)this.target;
        final CheckableImageButton iconButton = delegate.d;
        IconHelper.applyContentDescription(iconButton, delegate.i, iconButton.getContentDescription());
    }
    
    @Override
    public InternalServer buildClientTransportServers(final List list) {
        return ((OkHttpServerBuilder)this.target).buildTransportServers(list);
    }
    
    @Override
    public DataSpec withMergedExtras(final DataSpec dataSpec) {
        // The target here is a map of extra request headers.
        final Map map = (Map)this.target;
        dataSpec.getClass();
        map.getClass();
        final Map filtered = EndpointSpecs.sanitizeHeaders(map);
        // When filtering leaves no headers, the same DataSpec instance is returned untouched.
        if (filtered.isEmpty()) {
            return dataSpec;
        }
        final HashMap headers = new HashMap(dataSpec.httpRequestHeaders);
        // Target headers are put after the copy, so they replace existing headers with the same
        // name: {A:1} merged with {A:2, B:3} gives {A:2, B:3}.
        headers.putAll(filtered);
        // Every other field is copied unchanged into a new DataSpec, so the original request spec
        // is not modified.
        return new DataSpec(dataSpec.uri, dataSpec.uriPositionOffset, dataSpec.httpMethod, dataSpec.httpBody, headers, dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags);
    }
    
    @Override
    public void appendSamples(final long time, final ParsableBuffer buffer) {
        // Both branches pass the buffer to TableInfoReader.consume and differ only in which target
        // type supplies the outputs array; case 3 reads it from a RenderersImplementation.
        switch (this.kind) {
            default: {
                TableInfoReader.consume(time, buffer, (SampleOutput[])((OutputsHolder)this.target).outputs);
                return;
            }
            case 3: {
                TableInfoReader.consume(time, buffer, ((RenderersImplementation)this.target).outputs);
                return;
            }
        }
    }
    
    @Override
    public void invoke(final Object o) {
        // Here the argument is the listener and target is the payload, so each branch calls one
        // PlayerListener method with the stored value; cases 21 and 22 also pass the fixed second
        // arguments 2 and 1.
        switch (this.kind) {
            default: {
                ((PlayerListener)o).onDeviceInfoChanged((PlayerDeviceInfo)this.target);
                return;
            }
            case 21: {
                ((PlayerListener)o).onMediaItemTransition((MediaItem)this.target, 2);
                return;
            }
            case 22: {
                ((PlayerListener)o).onTimelineChanged((TimelineData)this.target, 1);
                return;
            }
            case 20: {
                ((PlayerListener)o).onPlaybackParametersChanged((PlaybackParameters)this.target);
                return;
            }
            case 19: {
                ((PlayerListener)o).onTracksChanged((TracksInfo)this.target);
                return;
            }
        }
    }
    
    @Override
    public Object mapItems(final Object input, final Object items) {
        final MapperConfig mapperConfig = (MapperConfig)this.target;
        return InvalidationKt.mapAll((List)items, new HolderBinding(mapperConfig.holder, input));
    }
    
    @Override
    public void notifyEvents(final Object o, final EventFlags flags) {
        // The flags are wrapped in a new PlayerEvents for each call, together with the target
        // player.
        final PlayerController player = (PlayerController)this.target;
        ((PlayerListener)o).onEvents(player, new PlayerEvents(flags));
    }
    
    @Override
    public void onProgress(final long requestLength, final long bytesCached, final long newBytesCached) {
        final ProgressHolder progressHolder = (ProgressHolder)this.target;
        // With no listener attached, nothing is computed or reported.
        if (progressHolder.listener == null) {
            return;
        }
        float percent;
        // An unknown length (-1) or a zero length reports -1 as the percentage, which also keeps
        // zero out of the divisor in percentOf.
        if (requestLength != -1L && requestLength != 0L) {
            percent = MathUtils2.percentOf(bytesCached, requestLength);
        }
        else {
            percent = -1.0f;
        }
        final ProgressListener listener = progressHolder.listener;
        listener.getClass();
        listener.onProgress(requestLength, bytesCached, percent);
    }
    
    @Override
    public Object registerComponents(final ComponentSource container) {
        // Kind 0 registers through the display registrar target; any other kind uses the messaging
        // registrar target.
        switch (this.kind) {
            default: {
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar)this.target, container);
            }
            case 0: {
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar)this.target, container);
            }
        }
    }
    
    public void addPendingListener() {
        final TwoArgFunction twoArgFunction = (TwoArgFunction)this.target;
        synchronized (PendingRegistry.lock) {
            // Under the shared lock the pending collection is replaced by a new one with the
            // function appended, not mutated in place.
            PendingRegistry.pending = CollectionUtils2.plus((Iterable)PendingRegistry.pending, twoArgFunction);
        }
    }
    
    @Override
    public void loadRulesFromFile(final File file) {
        final ArrayList list = (ArrayList)this.target;
        file.getClass();
        final HashMap defaultMapping = RuleMap.keyMapping;
        HashMap<String, FloatTensor> tensors;
        parseDone: {
            parseFailed: {
                // When CrashShield has disabled AudioSettings, parsing is skipped and tensors end
                // up null.
                if (!CrashShield.disabledClasses.contains(AudioSettings.class)) {
                    try {
                        final InputStream inputStream = new FileInputStream(file);
                        final int available;
                        final byte[] bytes;
                        try {
                            available = inputStream.available();
                            final DataInputStream dataInputStream = new DataInputStream(inputStream);
                            // The whole file is read into one array sized from available().
                            bytes = new byte[available];
                            dataInputStream.readFully(bytes);
                        }
                        finally {
                            inputStream.close();
                        }
                        // Layout: little-endian header length, JSON header of names to shapes, then float data
                        if (available >= 4) {
                            final ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                            header.order(ByteOrder.LITTLE_ENDIAN);
                            // The first four bytes give the header length; a length of 20 places
                            // the JSON at bytes 4 to 23 and the first tensor's data at byte 24.
                            final int headerLength = header.getInt();
                            int offset = headerLength + 4;
                            if (available >= offset) {
                                final String json = new String(bytes, 4, headerLength, CharsetHolder.charset);
                                final JSONObject jsonObject = new JSONObject(json);
                                final JSONArray names = jsonObject.names();
                                final int length = names.length();
                                final String[] keys = new String[length];
                                for (int k = 0; k < length; k++) {
                                    keys[k] = names.getString(k);
                                }
                                // The names are sorted because the data blocks are consumed one
                                // after another in key order, and JSONObject.names() gives no
                                // fixed order.
                                if (length > 1) {
                                    Arrays.sort(keys);
                                }
                                tensors = new HashMap<String, FloatTensor>();
                                for (int k = 0; k < length; k++) {
                                    final String key = keys[k];
                                    if (key != null) {
                                        final JSONArray shapeArray = jsonObject.getJSONArray(key);
                                        final int dimensions = shapeArray.length();
                                        final int[] shape = new int[dimensions];
                                        int count = 1;
                                        for (int d = 0; d < dimensions; d++) {
                                            // The element count is the product of the dimensions,
                                            // so shape [2, 3] gives 6 floats, which is 24 bytes at
                                            // 4 bytes each.
                                            count *= shape[d] = shapeArray.getInt(d);
                                        }
                                        final int byteCount = count * 4;
                                        final int end = offset + byteCount;
                                        // A tensor running past the end of the file abandons the
                                        // whole parse, leaving tensors null.
                                        if (end > available) {
                                            break parseFailed;
                                        }
                                        final ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                        data.order(ByteOrder.LITTLE_ENDIAN);
                                        final FloatTensor tensor = new FloatTensor(shape);
                                        data.asFloatBuffer().get(tensor.values, 0, count);
                                        tensors.put(key, tensor);
                                        offset = end;
                                    }
                                }
                                // Only a complete parse skips the null assignment that follows the
                                // labelled blocks.
                                break parseDone;
                            }
                        }
                    }
                    catch (final Exception e) {
                        // an unreadable file is treated as missing
                    }
                    catch (final Throwable e) {
                        // Any other Throwable is passed to CrashShield, and tensors is again left
                        // null.
                        CrashShield.handleThrowable(AudioSettings.class, e);
                    }
                }
            }
            tensors = null;
        }
        HashMap<String, FloatTensor> renamed;
        mapDone: {
            mapFailed: {
                // Keys missing from the mapping keep their own name; a key that maps to null fails
                // the whole rename, leaving renamed null.
                if (tensors != null) {
                    renamed = new HashMap<String, FloatTensor>();
                    Map keyMap;
                    if (!CrashShield.disabledClasses.contains(RuleMap.class)) {
                        try {
                            keyMap = RuleMap.keyMapping;
                        }
                        catch (final Throwable e) {
                            CrashShield.handleThrowable(RuleMap.class, e);
                            keyMap = null;
                        }
                    }
                    else {
                        keyMap = null;
                    }
                    for (final Map.Entry<String, FloatTensor> entry : tensors.entrySet()) {
                        String key = entry.getKey();
                        if (keyMap.containsKey(entry.getKey())) {
                            key = (String)keyMap.get(entry.getKey());
                            if (key == null) {
                                break mapFailed;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break mapDone;
                }
            }
            renamed = null;
        }
        RuleMap ruleMap;
        if (renamed != null) {
            try {
                ruleMap = new RuleMap(renamed);
            }
            catch (final Exception e) {
                // A RuleMap that cannot be built from the tensors is treated like a failed parse,
                // and the entries are left untouched.
                ruleMap = null;
            }
        }
        else {
            ruleMap = null;
        }
        if (ruleMap == null) {
            return;
        }
        for (int size = list.size(), j = 0; j < size; ++j) {
            final Object item = list.get(j);
            final RuleEntry ruleEntry = (RuleEntry)item;
            final StringBuilder builder = new StringBuilder().append(ruleEntry.name).append('_');
            // The local rule file name is built from the entry's name, an underscore and its
            // version, with the "_rule" suffix passed to appendAndBuild.
            final String fileName = StringHelpers.appendAndBuild(ruleEntry.version, "_rule", builder);
            final String ruleUrl = ruleEntry.ruleUrl;
            // Every entry gets its own callback carrying the entry and the shared RuleMap, used
            // for both the download path and the direct load.
            final RuleCallback ruleCallback = new RuleCallback(21, ruleEntry, ruleMap);
            final File ruleFile = new File(AudioSettings.getRulesDirectory(), fileName);
            // A download starts only when a URL exists and the file is not yet on disk; otherwise
            // the local file is handed straight to the callback.
            if (ruleUrl != null && !ruleFile.exists()) {
                new FileDownloadTask(ruleUrl, ruleFile, ruleCallback).execute(new String[0]);
            }
            else {
                ruleCallback.loadRulesFromFile(ruleFile);
            }
        }
    }
    
    @Override
    public long toClampedIndex(final long timeUs) {
        final PlaybackInfo playbackInfo = (PlaybackInfo)this.target;
        // Microseconds are converted to a sample index, then clamped to 0 through sampleCount - 1;
        // at 44100 Hz, 500000 us gives index 22050.
        return MathUtils2.constrainValue(timeUs * playbackInfo.sampleRate / 1000000L, 0L, playbackInfo.sampleCount - 1L);
    }
    
    public boolean commitContentInput(final ValueHolder holder, final int flags, Bundle bundle) {
        final InputTextView view = (InputTextView)this.target;
        final int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and up, flag bit 1 requires a permission request first; if that request fails,
        // the content is refused with false.
        if (sdkInt >= 25 && (flags & 0x1) != 0x0) {
            try {
                ((ContentInfoSource)holder.getValue()).requestPermission();
            }
            catch (final Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)e);
                return false;
            }
            final Parcelable parcelable = (Parcelable)((ContentInfoSource)holder.getValue()).getInfo();
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                // A non-null extras bundle is copied before the content info is added, so the
                // caller's bundle is not modified.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final ContentInfoSource source = (ContentInfoSource)holder.getValue();
        final ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        // source 2: content comes from the input method
        ContentPayloadBuilder builder;
        // API 31 and up use the platform payload builder; older versions fill the legacy builder's
        // fields directly, with the same clip and source.
        if (sdkInt >= 31) {
            builder = new PlatformContentPayloadBuilder(clipData, 2);
        }
        else {
            final LegacyContentPayloadBuilder legacy = new LegacyContentPayloadBuilder();
            builder = legacy;
            legacy.clip = clipData;
            legacy.source = 2;
        }
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent returns null, meaning no remaining payload
        // is handed back.
        return ViewContentHelper.performReceiveContent(view, builder.build()) == null;
    }
    
    @Override
    public void onSuccess(final Object o) {
        // The success result is passed, together with the target callback, to the credential
        // controller's static helper.
        GetCredentialController.$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI((ResultCallback)this.target, o);
    }
    
    @Override
    public void transferValue(final ValueProvider valueProvider) {
        ((ValueTarget)this.target).value = valueProvider.get();
    }
    
    @Override
    public B a(final C c, final I i) {
        return J2.l((J2)this.target, c, i);
    }
}
