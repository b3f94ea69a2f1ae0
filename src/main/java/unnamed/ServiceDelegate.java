/*
 * Adapts one untyped target object to many unrelated interfaces: each constructor stores a
 * different kind of target, and each method casts target to the type it needs.
 * dispatchInterception takes web view URL events, applies block, allow and fallback rules, and
 * records which preload requests matched. It resumes the fetcher's waiting coroutine once every
 * required request has matched and the optional ones have matched or carry no timeout. runAndWatch
 * runs a function inside a nested snapshot that reports reads to a channel manager. It moves from
 * a single-channel to a multi-channel manager when a second channel shows up.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A method whose expected target type differs from what target holds throws ClassCastException.
 */
public final class ServiceDelegate implements CacheKeyUpdater, ChannelSource, MatrixEncoder, ItemSource, ComponentHolder, ResourceHolder, WebRequestListener, Continuation {
    /**
     * runAndWatch may replace this with a new manager, so the held object can change after
     * construction.
     */
    public Object target;

    public ServiceDelegate() {
    }

    public ServiceDelegate(Object target) {
        this.target = target;
    }

    @Override
    public final void update(byte[] bytes, Object value, MessageDigest messageDigest) {
        // value has to be a Long; the digest gets the bytes first and the long's 8 bytes after
        // them.
        Long longValue = (Long) value;
        messageDigest.update(bytes);
        // The lock guards the shared 8-byte buffer, because resetting its position and writing the
        // long must not interleave with another thread. putLong at position 0 fills the whole
        // backing array that array() then returns.
        synchronized ((ByteBuffer) this.target) {
            ((ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(longValue.longValue()).array());
        }
    }

    @Override
    public final boolean onOverrideUrlLoading(String url, String referrer, Map headers) {
        Callback2 logger = ((WebViewFetcher) this.target).logger;
        if (logger != null) {
            logger.invoke("shouldOverrideUrlLoading:#1 ".concat(url));
        }
        // Returns true when the event was consumed, either by a block or allow rule or by resuming
        // the waiting coroutine.
        return dispatchInterception(url, headers, referrer, ActionType.OVERRIDE_URL);
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 for a descriptor that is not a regular file, such as a pipe or
        // socket. The descriptor is then closed before the failure is raised.
        if (parcelFileDescriptor.getStatSize() != -1) {
            // The auto-closing stream takes ownership of the descriptor and closes it when the
            // stream is closed.
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        IoFailures.raise(parcelFileDescriptor, "Not a file: ");
        return null;
    }

    @Override
    public final void onInterceptRequest(String url, String referrer, Map headers) {
        dispatchInterception(url, headers, referrer, ActionType.INTERCEPT);
    }

    @Override
    public final void onPageFinished(String url, String referrer) {
        dispatchInterception(url, null, referrer, ActionType.FINISHED);
    }

    @Override
    public final void onWorkerIntercept(String url, String referrer, Map headers) {
        dispatchInterception(url, headers, referrer, ActionType.WORKER_INTERCEPT);
    }

    @Override
    public final IndexedItem get(int i) {
        // Ignores the index and returns the one held item for any position.
        return (SingleItem) this.target;
    }

    /**
     * Reads and updates the fetcher's shared matching state, so repeated events accumulate matches
     * until the coroutine is resumed.
     */
    public final boolean dispatchInterception(String url, Map headers, String referrer, ActionType action) {
        WebViewFetcher wrapper = (WebViewFetcher) this.target;
        String fallbackUrl = wrapper.fallbackUrl;
        boolean enabled = wrapper.enabled;
        UrlFilterMatcher filter = wrapper.urlMatcher;
        Map matchedRequests = wrapper.pendingRequests;
        WebContinuation continuation = wrapper.continuation;
        // When no coroutine is waiting, or it has already completed, a new DelegateSuspendJob is
        // launched and the event counts as not consumed.
        if (continuation == null || !(continuation.getState() instanceof IncompleteState)) {
            Callback2 logger = wrapper.logger;
            if (logger != null) {
                logger.invoke(action + ": currentWebCoroutine false");
            }
            CoroutineLauncher.launch(wrapper, null, null, new DelegateSuspendJob(wrapper, null, 0), 3);
            return false;
        } else {
            // Only URL overrides check the block and allow groups. A block match, or an allow
            // group that does not match, consumes the event before any request matching.
            if (action == ActionType.OVERRIDE_URL && filter != null) {
                RequestMatcherGroup blockMatchers = filter.blockUrlMatchers;
                if (blockMatchers != null && TraceUtils.matchRequestGroup(blockMatchers, url, headers, referrer)) {
                    return true;
                }
                RequestMatcherGroup allowMatchers = filter.allowUrlMatchers;
                if (allowMatchers != null && !TraceUtils.matchRequestGroup(allowMatchers, url, headers, referrer)) {
                    return true;
                }
            }
            ActionType supportedAction = wrapper.actionType;
            List supportedActions = wrapper.resources;
            supportedAction.getClass();
            // An empty or missing action list falls back to the single configured action.
            Set allowedActions;
            if (supportedActions != null && !supportedActions.isEmpty()) {
                allowedActions = CollectionUtils.toSet(supportedActions);
            } else {
                allowedActions = CoroutineDispatch.setOf(supportedAction);
            }
            // The fallback poll starts only when the action is allowed, a fallback URL is set and
            // the fallback matchers accept the request.
            if (ActionFilter.isAllowed(allowedActions, action, enabled) && fallbackUrl != null) {
                RequestMatcherGroup fallbackMatchers = wrapper.webView;
                if (fallbackMatchers != null && TraceUtils.matchRequestGroup(fallbackMatchers, url, headers, referrer)) {
                    CoroutineLauncher.launch(wrapper, null, null, new PollingJob(wrapper, fallbackUrl, null, 1), 3);
                }
            }
            Iterable requests = (Iterable) wrapper.preloadRequests;
            boolean matched = false;
            // Each preload request is recorded at most once; once its id is in matchedRequests,
            // later events cannot overwrite that first match.
            for (PendingRequest request : (Iterable<PendingRequest>) requests) {
                request.getClass();
                String key = request.id;
                List requestActions = request.actions;
                Set requestActionSet;
                if (requestActions != null && !requestActions.isEmpty()) {
                    requestActionSet = CollectionUtils.toSet(requestActions);
                } else {
                    requestActionSet = CoroutineDispatch.setOf(request.action);
                }
                if (ActionFilter.isAllowed(requestActionSet, action, enabled) && !matchedRequests.containsKey(key) && TraceUtils.matchRequestGroup(request.matchers, url, headers, referrer)) {
                    matchedRequests.put(key, new MatchedRequest(url, headers, referrer));
                    matched = true;
                }
            }
            if (matched) {
                List requiredRequests = new ArrayList();
                for (Object item : requests) {
                    if (((PendingRequest) item).required) requiredRequests.add(item);
                }
                List keys = new ArrayList(IterableUtils.collectionSizeOrDefault(requiredRequests, 10));
                for (Object item : requiredRequests) keys.add(((PendingRequest) item).id);
                Set requiredKeys = CollectionUtils.toSet(keys);
                // Holds the optional requests, the ones not marked required.
                List pendingRequests = new ArrayList();
                for (Object item : requests) {
                    if (!((PendingRequest) item).required) pendingRequests.add(item);
                }
                // Every required request has to be matched before anything is resumed.
                for (Object key : requiredKeys) {
                    if (!matchedRequests.containsKey((String) key)) {
                        return false;
                    }
                }
                // pendingTimeout blocks rescheduling while it stays set. The timer uses the
                // largest positive optional timeout: timeouts of 500, none and 2000 schedule a
                // DelayedJob for 2000. No timer starts without optional requests.
                if (wrapper.pendingTimeout == null) {
                    wrapper.pendingTimeout = System.currentTimeMillis();
                    List values = new ArrayList();
                    for (Object item : pendingRequests) {
                        Long timeout = ((PendingRequest) item).timeout;
                        if (timeout != null) {
                            values.add(timeout);
                        }
                    }
                    Long longValue2 = (Long) CollectionUtils.maxOrNull(values);
                    if (!pendingRequests.isEmpty() && longValue2 != null && longValue2 > 0L && wrapper.retryJob == null) {
                        wrapper.retryJob = CoroutineLauncher.launch(wrapper, null, null, new DelayedJob(longValue2, wrapper, null, 24), 3);
                    }
                }
                // Ends true when every optional request has already matched, and trivially when
                // there are none.
                boolean isEmpty = true;
                for (Object item : pendingRequests) {
                    if (!matchedRequests.containsKey(((PendingRequest) item).id)) {
                        isEmpty = false;
                        break;
                    }
                }
                // Ends true when no optional request has a nonzero timeout, so there is nothing to
                // wait for; timeouts of none and 0 resume at once.
                boolean allowed = true;
                for (Object item : pendingRequests) {
                    Long timeout = ((PendingRequest) item).timeout;
                    if (timeout != null && timeout.longValue() != 0L) {
                        allowed = false;
                        break;
                    }
                }
                // Either condition resumes: the timer is cancelled and the coroutine receives the
                // matched requests.
                if (isEmpty || allowed) {
                    kotlinx.coroutines.Job retryJob = wrapper.retryJob;
                    if (retryJob != null) {
                        retryJob.cancel(null);
                    }
                    WebViewFetcher.resumeWebCoroutine(wrapper, new InterceptResult(MapCapacity.toMap(matchedRequests), false));
                    return true;
                }
            }
            // false leaves the coroutine waiting for further matches.
            return false;
        }
    }

    /**
     * Runs function0 while reporting its snapshot reads to the manager on behalf of observer, and
     * returns its result. A disposed manager (null target) fails first.
     */
    public final Object runAndWatch(ObservedChannel observer, Thunk function0) {
        if ((ChannelManager) this.target == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of");
        }
        ChannelManager manager = (ChannelManager) this.target;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager singleManager = (SingleChannelManager) manager;
            ChannelKey keyOfChannelToManage = singleManager.channelKey;
            // A single-channel manager that already tracks a different channel is promoted: its
            // entries are copied under its key into a new multi-channel manager, which then
            // replaces target.
            if (keyOfChannelToManage != null && !keyOfChannelToManage.equals(observer)) {
                MultiChannelManager manager2 = new MultiChannelManager();
                ChannelKey promotedKey = singleManager.channelKey;
                if (promotedKey == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObservableCollection promotedEntries = singleManager.entries;
                ArrayList promotedList = manager2.subscriptions;
                // Without an entry collection, the single held value is the only entry and must be
                // non-null.
                if (promotedEntries == null) {
                    Object value = singleManager.value;
                    value.getClass();
                    promotedList.add(new ChannelEntry(promotedKey, value));
                } else {
                    Object[] elements = promotedEntries.elements;
                    long[] metadataWords = promotedEntries.metadata;
                    // Each metadata word covers a group of 8 slots. With 3 words, lastIndex is 1,
                    // so groups 0 and 1 are scanned.
                    int lastIndex = metadataWords.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long metadata = metadataWords[group];
                            // Each metadata byte below 0x80 marks an occupied slot.
                            if ((((~metadata) << 7) & metadata & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex, since ~(group - lastIndex) is negative only when the
                                // two are equal.
                                int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & metadata) < 128) {
                                        // Slot s of group g sits at index g * 8 + s, so group 1,
                                        // slot 2 reads elements[10].
                                        Object element = elements[(group << 3) + slot];
                                        promotedList.add(new ChannelEntry(promotedKey, element));
                                    }
                                    metadata >>= 8;
                                }
                                // Only the shorter last group ends the scan here; full groups go
                                // on to the next word.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The new manager's pass is closed and the old manager released before target is
                // swapped.
                manager2.finishWatching();
                singleManager.release();
                this.target = manager2;
            }
        }
        ChannelManager activeManager = (ChannelManager) this.target;
        activeManager.getClass();
        Callback2 readObserver = activeManager.observerFor(observer);
        // The nested snapshot routes each state read inside function0 to readObserver. enter
        // returns the previously current snapshot, which restore puts back even when function0
        // throws.
        StateSnapshot snapshot = SnapshotStore.current().takeNested(readObserver);
        activeManager.startWatching(observer);
        Object result;
        try {
            StateSnapshot previousSnapshot = snapshot.enter();
            try {
                result = function0.invoke();
            } finally {
                StateSnapshot.restore(previousSnapshot);
            }
        } finally {
            snapshot.dispose();
        }
        // Reached only when function0 returns normally; the snapshot is disposed either way.
        activeManager.finishWatching();
        return result;
    }

    @Override
    public final EncodedMatrix encode(String contents, int format, EnumMap hints) {
        if (format == 15) {
            // Only format 15 is handled here. The text gets a leading "0" and goes to the wrapped
            // encoder as format 8, so "12345678901" becomes "012345678901".
            return ((AvifEncoder) this.target).encode("0".concat(String.valueOf(contents)), 8, hints);
        }
        ErrorThrowers.throwIllegalArgumentMessage("Can only encode UPC-A, but got ".concat(ImageFormatUtils.formatName(format)));
        return null;
    }

    @Override
    public final Object then(Task task) {
        RecaptchaTokenHandler tokenHandler = (RecaptchaTokenHandler) this.target;
        // A failed task does not fail the call: its exception is logged and the handler goes on
        // with the fixed "NO_RECAPTCHA" token. checkNotNull throws if a failed task carries no
        // exception.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Preconditions.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return tokenHandler.withToken("NO_RECAPTCHA");
        }
        return tokenHandler.withToken((String) task.getResult());
    }

    /**
     * Kind 7 builds the encoder that encode uses, 10 the 8-byte buffer that update uses, 5 a
     * SparseArray, and any other value a FormatSupport.
     */
    public ServiceDelegate(int kind) {
        switch (kind) {
            case 7:
                this.target = new AvifEncoder(0);
                break;
            case 10:
                this.target = ByteBuffer.allocate(8);
                break;
            case 5:
                this.target = new SparseArray();
                break;
            default:
                this.target = new FormatSupport(10);
                break;
        }
    }

    public ServiceDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            ModernInsetsController controller = new ModernInsetsController(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new LegacyInsetsController(view);
        }
    }

    /**
     * Keeps the preferences as target and uses a marker file in the no-backup directory, which
     * Android leaves out of backups. A missing marker next to non-empty preferences means the
     * preferences came back from a restore, so they are cleared once, right after the marker is
     * created.
     */
    public ServiceDelegate(Context context) {
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean allDataEmpty = false;
                    synchronized (this) {
                        allDataEmpty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!allDataEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG. A failure to create the marker is only logged and leaves
                // the preferences untouched.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public static String buildKey(String scope, String tag) {
        return HashCodeUtil.concat(scope, "|T|", tag, "|*");
    }

    /**
     * Copies friction from DecayDefaults and scales the physical coefficient with density: a
     * density of 2.0 gives 2.0 times 386.0878 times 160 times 0.84, about 103780.4.
     */
    public ServiceDelegate(DensityHolder density) {
        float friction = DecayDefaults.friction;
        DecayConfig grid = new DecayConfig(0);
        float desity = density.getDensity();
        float gravity = PhysicsConstants.gravity;
        grid.physicalCoefficient = desity * 386.0878f * 160.0f * 0.84f;
        grid.friction = friction;
        this.target = grid;
    }
}
