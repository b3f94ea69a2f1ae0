/*
 * Bundles many small, unrelated roles into one class: the integer $kind picks how the two untyped
 * slots fa and fb are used, and each constructor fills them for one role. Methods cast fa and fb
 * to the types their role needs, so a method only works on an instance built for that role;
 * onSuccess, onError, forwardEvent, toString and the kind constructor also branch on $kind. Roles
 * include storing an installation record as JSON, finding the AES-CBC IV of encrypted MPEG
 * transport-stream segments, turning OkHttp callbacks into continuation results, refreshing layout
 * trees, small pools, a key-to-class-pair registry, stack-trace trimming and a fling animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.animation.Animation;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.client.network.sockets.ConnectTimeoutException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TaggedHolder implements FlowProvider, ApplyAction, ResultObserver, StackTraceFilter, Callback,
        MergeSource, SourceConsumer, ValueFunction, ResultSink {
    // Role selector; it is final, and constructors without a kind argument hard-code it (3, 13,
    // 15, 18, 23 or 29).
    public final int $kind;
    // Untyped slots whose meaning depends on $kind; every use casts them, so a wrong role shows up
    // as a ClassCastException or as work on unrelated data.
    public Object fa;
    public Object fb;

    public TaggedHolder(int kind) {
        this.$kind = kind;

        // Only the kinds listed get role-specific containers; any other kind gets a GrowablePool
        // and a HashMap.
        switch ($kind) {
            case 5:
                this.fa = new SparseIntArray();
                this.fb = new SparseIntArray();
                return;
            case 6:
                this.fa = new ConcurrentHashMap<>();
                this.fb = new ConcurrentHashMap<>();
                return;
            case 9:
                // Kind 9 leaves fa null and starts fb at 0f; reset and animateBy later replace fb
                // and keep a launched job in fa.
                TwoWayConverter floatConverter = MathUtils.FLOAT_CONVERTER;
                Float initialValue = 0.0f;
                this.fb = new AnimatedValue(floatConverter,
                        initialValue, (AnimationVector1D) floatConverter.vectorize.invoke(initialValue),
                        Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            case 14:
                this.fa = new AtomicReference<>();
                this.fb = new SimplePool(0);
                return;
            case 16:
                this.fa = new ChangeNotifier(new LayoutNode[16]);
                return;
            case 24:
                // Kind 24 backs getListFor and findAssignable: fa keeps keys in first-seen order,
                // fb maps each key to its list.
                this.fa = new ArrayList<>();
                this.fb = new HashMap<>();
                return;
            case 25:
                this.fa = new LinkedHashMap<>();
                this.fb = new LinkedHashMap<>();
                return;
            default:
                this.fa = new GrowablePool(0);
                this.fb = new HashMap<>();
                return;
        }
    }

    // Only fb is set; fa stays null until a method of the chosen role assigns it.
    public TaggedHolder(Object value, int kind) {
        this.$kind = kind;
        this.fb = value;
    }

    // Argument order is crossed: the first argument goes to fb and the third to fa.
    public TaggedHolder(Object akId, boolean ignored, Object clientMesHeader, int kind) {
        this.$kind = kind;
        this.fb = akId;
        this.fa = clientMesHeader;
    }

    public TaggedHolder(Transform transform, Continuation2 continuation) {
        this.$kind = 15;
        this.fa = transform;
        this.fb = continuation;
    }

    public TaggedHolder(Thunk thunk) {
        this.$kind = 29;
        this.fa = thunk;
        // The thunk in fa creates new items when the deque in fb is empty; see takeOrCreate and
        // pushBounded.
        this.fb = new DequeHolder(new CapacityFactory(15));
    }

    public TaggedHolder(StackTraceFilter[] filters) {
        this.$kind = 13;
        this.fa = filters;
        // trimStackTrace tries the filters in fa first and falls back to the StackTraceTrimmer in
        // fb.
        this.fb = new StackTraceTrimmer(14);
    }

    public TaggedHolder(StreamSource source, ComposeSwitchLambda2 operator, Options configuration) {
        this.$kind = 18;
        this.fa = source;
        this.fb = operator;
    }

    public TaggedHolder(Animation animation) {
        this.$kind = 3;
        this.fa = animation;
        this.fb = null;
    }

    // The animator is played inside a new AnimatorSet, so for kind 3 exactly one of fa (Animation)
    // or fb (AnimatorSet) is non-null across the two constructors.
    public TaggedHolder(Animator animator) {
        this.$kind = 3;
        this.fa = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.fb = animatorSet;
        animatorSet.play(animator);
    }

    public TaggedHolder(ExecutorService executor) {
        this.$kind = 23;
        this.fb = new SimplePool(0);
        this.fa = executor;
    }

    public TaggedHolder(int kind, Object first, Object second) {
        this.$kind = kind;
        this.fa = first;
        this.fb = second;
    }

    public static void dispatchNodeTree(LayoutNode node) {
        // Modifier nodes are only updated when the layout node is idle, not measuring, not in
        // lookahead, active and attached; otherwise only the flag reset and recursion below run.
        if (node.layoutDelegate.measureState == LayoutState.Idle
                && !node.isMeasuring() && !node.isLookahead()
                && !node.deactivated && node.isAttached()) {
            ModifierNode internal = (ModifierNode) node.nodes.head;
            // aggregateMask at the head says whether any node from here onward has kind bit 0x100,
            // so the whole chain is skipped when none does.
            if ((internal.aggregateMask & 0x100) != 0) {
                while (internal != null) {
                    if ((internal.kindMask & 0x100) != 0) {
                        // Depth-first walk using stack as the current node and bag as the pending
                        // set; bag is created only when a delegating node has two or more matching
                        // children.
                        ModifierNode stack = internal;
                        ChangeNotifier bag = null;
                        while (stack != null) {
                            if (stack instanceof LayoutAwareNode) {
                                LayoutAwareNode layoutNode = (LayoutAwareNode) stack;
                                layoutNode.onUpdate(ModifierNodeUtils.nodeOfKind(layoutNode, 256));
                            } else if ((stack.kindMask & 0x100) != 0 && stack instanceof DelegatingNode) {
                                DelegatingNode delegatingNode = (DelegatingNode) stack;
                                int count = 0;
                                ModifierNode child = delegatingNode.delegate;
                                while (child != null) {
                                    if ((child.kindMask & 0x100) != 0) {
                                        count++;
                                        if (count == 1) {
                                            stack = child;
                                        } else {
                                            if (bag == null) {
                                                bag = new ChangeNotifier(new ModifierNode[16]);
                                            }
                                            if (stack != null) {
                                                bag.add(stack);
                                                stack = null;
                                            }
                                            bag.add(child);
                                        }
                                    }
                                    child = child.next;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Pops the next pending node, or ends the inner walk when bag is empty
                            // or null.
                            stack = ModifierNodeUtils.popFrom(bag);
                        }
                    }
                    // Stops when no later node in the chain carries bit 0x100, saving the rest of
                    // the walk.
                    if ((internal.aggregateMask & 0x100) == 0) break;
                    internal = internal.next;
                }
            }
        }
        // The flag is cleared for every visited node, even when its modifiers were skipped, and
        // then each child subtree is processed the same way.
        node.needsRefresh = false;
        ChangeNotifier childrenBag = node.takeChildren();
        Object[] elements = childrenBag.elements;
        int size = childrenBag.size;
        for (int i = 0; i < size; i++) {
            dispatchNodeTree((LayoutNode) elements[i]);
        }
    }

    public PersistedState readInstallation() {
        // Reads the whole file in 16 KB chunks; a missing file or bad JSON falls back to an empty
        // object, so every field takes its default below.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try (FileInputStream fis = new FileInputStream(getInstallationFile())) {
            while (true) {
                int bytesRead = fis.read(buffer, 0, 16384);
                if (bytesRead < 0) break;
                baos.write(buffer, 0, bytesRead);
            }
            json = new JSONObject(baos.toString());
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        // Defaults: null strings, status 0 and zero times when a key is absent.
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int mask = PersistedState.DEFAULT_FLAGS;
        byte flags = (byte) ((byte) (0 | 2) | 1);

        // The stored int status is used as an index into the five values from valuesOf(5).
        int registrationStatus = ImageFormatUtils.valuesOf(5)[status];

        if (registrationStatus != 0) {
            byte builtFlags = (byte) ((byte) (flags | 2) | 1);
            if (builtFlags == 3 && registrationStatus != 0) {
                // Note the argument order: expiresInSecs comes before tokenCreationEpochInSecs.
                return new PersistedState(fid, registrationStatus, authToken, refreshToken,
                        expiresInSecs, tokenCreationEpochInSecs, fisError);
            } else {
                StringBuilder sb = new StringBuilder();
                if (registrationStatus == 0) sb.append(" registrationStatus");
                if ((builtFlags & 1) == 0) sb.append(" expiresInSecs");
                if ((builtFlags & 2) == 0) sb.append(" tokenCreationEpochInSecs");
                CoroutineErrors.throwIllegalStateMessage(
                        ComposeUpdate.format(sb, "Missing required properties:"));
            }
            return null;
        } else {
            // Reached when the mapped registration status is 0, which throws through NullChecks;
            // the return only satisfies the compiler.
            NullChecks.failNull("Null registrationStatus");
            return null;
        }
    }

    public void persist(PersistedState state) {
        // JSON and IO failures are caught at the end and swallowed, so a failed write leaves the
        // previous file in place and the caller is not told.
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", state.fid);
            // Status is written through statusToString, while readInstallation reads it back with
            // optInt.
            json.put("Status", ImageFormatUtils.statusToString(state.status));
            json.put("AuthToken", state.authToken);
            json.put("RefreshToken", state.refreshToken);
            json.put("TokenCreationEpochInSecs", state.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", state.expiresInSecs);
            json.put("FisError", state.fisError);

            InstallationStore store = (InstallationStore) this.fb;
            store.ensureInit();
            // Writes to a temporary file in the files directory first and then renames it onto the
            // target, so readers see either the old content or the full new content.
            File tmp = File.createTempFile("PersistedInstallation", "tmp",
                    store.context.getFilesDir());
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                fos.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // The partial temporary file is removed before the exception reaches the outer
                // catch.
                tmp.delete();
                throw e;
            }
            // A failed rename becomes an IOException, which the outer catch also swallows.
            if (!tmp.renameTo(getInstallationFile())) {
                throw new IOException(
                        "unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {}
    }

    public File getInstallationFile() {
        // Double-checked locking: fa caches the resolved File, and the second check under the lock
        // keeps two threads from both migrating the file.
        if ((File) this.fa == null) {
            synchronized (this) {
                if ((File) this.fa == null) {
                    String fileName = "PersistedInstallation." +
                            ((InstallationStore) this.fb).getPersistenceKey() + ".json";

                    InstallationStore store = (InstallationStore) this.fb;
                    store.ensureInit();
                    File noBackup = new File(store.context.getNoBackupFilesDir(), fileName);

                    // A file left in the backed-up files directory is moved into the no-backup
                    // directory the first time the path is resolved.
                    if (!noBackup.exists()) {
                        InstallationStore backupStore = (InstallationStore) this.fb;
                        backupStore.ensureInit();
                        File file = new File(backupStore.context.getFilesDir(), fileName);
                        if (file.exists() && !file.renameTo(noBackup)) {
                            Log.e("PersistedInstallation",
                                    "Unable to move the file from back up to non back up directory",
                                    new IOException(
                                            "Unable to move the file from back up to non back up directory"));
                            // If the move fails, this call returns the old file. fa is set to
                            // the no-backup path, so later calls return that path.
                            this.fa = noBackup;
                            return file;
                        }
                    }
                    this.fa = noBackup;
                }
            }
        }
        return (File) this.fa;
    }

    // Tries IVs built from sequence numbers until the decrypted data starts with a TS packet
    // whose table section passes the CRC-32 check; the matching IV is cached.
    public byte[] searchSegment(SegmentRequest request, byte[] data) {
        // fb maps a playlist key to the next sequence number to try, and fa maps a segment URI to
        // the IV already found for it.
        ConcurrentHashMap cache = (ConcurrentHashMap) this.fb;
        ConcurrentHashMap cache2 = (ConcurrentHashMap) this.fa;
        String playlistUrl = request.playlistKey;
        String segUrl = request.uri;
        byte[] cachedData = request.cachedData;

        // Data supplied with the request wins over any search.
        if (cachedData != null) return cachedData;
        Long seq = request.sequenceNumber;
        if (seq != null) {
            long seqVal = seq;
            byte[] cached2 = (byte[]) cache2.get(segUrl);
            if (cached2 != null) return cached2;

            // A cached next number is used only when it lies from seqVal to seqVal + 255; for
            // seqVal 10, a cached 14 gives the range 10 to 14, while 300 or 5 fall back to trying
            // seqVal alone.
            Long nextSeq = (Long) cache.get(playlistUrl);

            long computedNext = seqVal;
            if (nextSeq != null) {
                long nextSeqVal = nextSeq;
                if (seqVal > nextSeqVal || nextSeqVal > 255L + seqVal) {
                    nextSeq = null;
                }
                if (nextSeq != null) computedNext = nextSeq;
            }

            long lastSeq = computedNext;
            LongIterator it = CursorUtil.iterate(
                    new LongRangeContinuation(seqVal, lastSeq, null));

            while (it.hasNext()) {
                long currentSeq = ((Number) it.next()).longValue();
                // Each candidate IV is built from the sequence number by HlsPlaylistUtil.toBytes.
                byte[] iv = HlsPlaylistUtil.toBytes(currentSeq);
                byte[] decrypted = null;

                byte[] key = request.keyBytes;
                // Only 16-byte AES-128 keys are tried; any other key leaves decrypted null and the
                // candidate is skipped.
                if (key.length == 16) {
                    int len = data.length;
                    // Decrypts at most the first 192 bytes, cut to whole 16-byte blocks as
                    // NoPadding requires; 200 bytes gives 192, while 190 gives 176, which is too
                    // short for one 188-byte packet.
                    int min = Math.min(192, len - len % 16);
                    if (min >= 188 && min > 0) {
                        Object res;
                        try {
                            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                            // Mode 2 is Cipher.DECRYPT_MODE; any exception, such as a bad key, is
                            // turned into a Failure and the candidate is skipped.
                            cipher.init(2, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                            res = cipher.doFinal(ByteUtils.copyRange(data, 0, min));
                        } catch (Throwable t) {
                            res = new Failure(t);
                        }
                        decrypted = (byte[]) (res instanceof Failure ? null : res);
                    }
                }

                if (decrypted != null && decrypted.length >= 188) {
                    // A correct IV must yield a packet with sync byte 0x47, the payload-unit-start
                    // bit set and PID 0, the program association table.
                    if (((decrypted[0] & 0xFF) != 0x47)
                            || ((decrypted[1] & 0x40) == 0
                            || ((decrypted[1] & 0x1F) << 8 | (decrypted[2] & 0xFF)) != 0)) {
                        continue;
                    }

                    // Adaptation field control: 0 and 2 carry no payload and are skipped, 1 puts
                    // the payload at byte 4, and 3 puts it after the adaptation field whose length
                    // is in byte 4.
                    int adaptationControl = (decrypted[3] >> 4) & 0x03;
                    int idx;
                    if (adaptationControl != 0 && adaptationControl != 0x02) {
                        if (adaptationControl == 0x03) {
                            idx = (decrypted[4] & 0xFF) + 5;
                        } else {
                            idx = 4;
                        }

                        if (idx >= 188) continue;
                        int pointerField = decrypted[idx] & 0xFF;
                        // The pointer field gives the offset of the section start; table id 0 is
                        // required, and at least 8 bytes of the section must fit in the packet.
                        int pos = pointerField + 1 + idx;
                        if (pos + 8 > 188) continue;
                        if ((decrypted[pos] & 0xFF) != 0) continue;

                        int sectionLength = ((decrypted[pos + 1] & 0x0F) << 8) | (decrypted[pos + 2] & 0xFF);
                        // section_length counts bytes after the 3-byte header, including the
                        // 4-byte CRC, so a value under 9 cannot hold a valid table and the whole
                        // section must fit in 188 bytes.
                        if (sectionLength < 9 || pos + 3 + sectionLength > 188) continue;

                        // MPEG-2 CRC-32 (polynomial 0x04C11DB7, start value all ones, no
                        // reflection) over the header, body and stored CRC; a valid section leaves
                        // a remainder of exactly 0.
                        int crc = -1;
                        int end = sectionLength + 3 + pos;
                        for (int i = pos; i < end; i++) {
                            crc ^= (decrypted[i] & 0xFF) << 24;
                            for (int b = 0; b < 8; b++) {
                                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
                            }
                        }

                        if (crc == 0) {
                            // Caches the IV for this segment and records the next number so the
                            // next segment of the playlist starts its search one higher.
                            cache2.put(segUrl, iv);
                            cache.put(playlistUrl, currentSeq + 1);
                            return iv;
                        }
                    }
                }
            }
        }
        // Null means no candidate decrypted to a valid table, or the request had no sequence
        // number.
        return null;
    }

    @Override
    public boolean hasPending() {
        return ((MergeSource) this.fa).hasPending();
    }

    @Override
    public ApplyResult apply() {
        return ((Mapper) this.fa).map(this.fb);
    }

    @Override
    public Object transform(Object value) {
        return ((Callback2) this.fb).invoke(value);
    }

    @Override
    public List getMergedList(Integer arg) {
        // The source list is always fetched with a null argument, and arg is used only for the
        // window.
        List original = ((MergeSource) this.fa).getMergedList(null);
        WindowState windows = (WindowState) this.fb;
        int winSize = windows.windowSize;
        // A negative window size returns the source list untouched; otherwise a new list of the
        // source items followed by the window items is returned.
        if (winSize < 0) return original;
        Object offset = windows.computeOffset(winSize, windows.items);
        Object window = CoroutineLauncher.collectWindow(windows, arg, winSize, offset);
        return CollectionUtils2.plus((Iterable) original, (Collection) window);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A response that arrives after the call was cancelled is dropped and the continuation is
        // not resumed.
        if (!call.isCanceled()) {
            ((Continuation2) this.fb).resumeWith(response);
        }
    }

    public void clearCache() {
        ((SparseIntArray) this.fa).clear();
    }

    @Override
    public void cancel() {}

    public void pushBounded(Object element) {
        // Kept as a pool together with takeOrCreate: items are added at the front and taken from
        // index 0, so the newest comes out first, and once 12 are held extra items are dropped.
        BoundedDeque deque = (BoundedDeque) ((DequeHolder) this.fb).get();
        if (deque.size < 12) deque.addFirst(element);
    }

    // Synchronized like getListFor, since both read and change the key list in fa and the map in
    // fb.
    public synchronized ArrayList findAssignable(Class base, Class impl) {
        ArrayList result = new ArrayList<>();
        ArrayList interfaceNames = (ArrayList) this.fa;
        int size = interfaceNames.size();
        // Keys are visited in first-registration order, so results follow that order; a key
        // without a list is skipped.
        for (int i = 0; i < size; i++) {
            String key = (String) interfaceNames.get(i);
            List fieldDefaults = (List) ((HashMap) this.fb).get(key);
            if (fieldDefaults == null) continue;

            for (ClassPair classPair : (List<ClassPair>) fieldDefaults) {
                // A pair matches when its baseType is base or a supertype of it, and its implType
                // is impl or a subtype of it; an implType already collected is not added again.
                boolean matches = classPair.baseType.isAssignableFrom(base)
                        && impl.isAssignableFrom(classPair.implType);
                if (matches && !result.contains(classPair.implType)) {
                    result.add(classPair.implType);
                }
            }
        }
        return result;
    }

    @Override
    public Object invokeWith(Scope scope, Object argument) {
        return ((TwoArgFunction) this.fa).invoke(scope, argument);
    }

    public void reset() {
        // Cancels any running fling job before the value is reset to 0.
        Cancellable cancellable = (LaunchedJob) this.fa;
        if (cancellable != null) cancellable.cancel(null);
        TwoWayConverter floatConverter = MathUtils.FLOAT_CONVERTER;
        this.fb = new AnimatedValue(floatConverter, Float.valueOf(0.0f), null, 60);
    }

    public Object takeOrCreate() {
        DequeHolder holder = (DequeHolder) this.fb;
        BoundedDeque deque = (BoundedDeque) holder.get();
        // Reuses the newest pooled item when there is one; otherwise the thunk creates a new one.
        if (!deque.isEmpty()) return deque.takeAt(0);
        return ((Thunk) this.fa).invoke();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        // Traces of up to 1024 frames are returned unchanged; longer ones go first to the filter
        // in fa and, if still too long, to the trimmer in fb.
        if (trace.length <= 1024) return trace;

        StackTraceFilter[] filters = (StackTraceFilter[]) this.fa;
        StackTraceElement[] current = trace;
        for (int i = 0; i < 1; i++) {
            StackTraceFilter filter = filters[i];
            if (current.length <= 1024) break;
            current = filter.trimStackTrace(trace);
        }

        if (current.length > 1024) {
            return ((StackTraceTrimmer) this.fb).trimStackTrace(current);
        }
        return current;
    }

    @Override
    public boolean accepts(RuleCallback ref) {
        return true;
    }

    @Override
    public void onSuccess(Object value) {
        // Kind 11 just forwards; other kinds run the consumer first and report success to the sink
        // only when it does not throw.
        switch ($kind) {
            case 11:
                ((ResultObserver) this.fa).onSuccess(value);
                return;
            default:
                ResultSink sink = (ResultSink) this.fa;
                try {
                    Consumer consumer = (Consumer) ((ConsumerHolder) this.fb).consumer;
                    consumer.accept(value);
                } catch (Throwable t) {
                    // Fatal throwables are rethrown by rethrowFatal; any other error from the
                    // consumer goes to onError in place of the success.
                    ComposeHelpers.rethrowFatal(t);
                    sink.onError(t);
                    return;
                }
                sink.onSuccess(value);
        }
    }

    @Override
    public void onFailure(Call call, IOException error) {
        Continuation2 cont = (Continuation2) this.fb;
        // A continuation that already holds a resumable failure is left alone, so a second failure
        // is not delivered.
        if (cont.getState() instanceof ResumableFailure) return;

        Throwable cause = error;
        Transform transform = (Transform) this.fa;

        // Unwraps the Ktor stream adapter wrapper so the caller sees the real cause, when there is
        // one.
        if (error instanceof StreamAdapterIOException) {
            Throwable t = error.getCause();
            if (t != null) cause = t;
        } else if (error instanceof SocketTimeoutException) {
            String msg = error.getMessage();
            // A socket timeout whose message mentions "connect" (any case) becomes a
            // ConnectTimeoutException carrying the request and the configured value, or "unknown"
            // when none is set.
            if (msg != null && StringUtils.containsIgnoreCase(msg, "connect", true)) {
                int timeoutCode = TimeoutMapper.TIMEOUT_CODE;
                StringBuilder sb = new StringBuilder("Connect timeout has expired [url=");
                sb.append(transform.request).append(", connect_timeout=");
                TimeoutConfiguration requestTimeout = (TimeoutConfiguration) transform.getTimeouts();
                Object connectTimeout = (requestTimeout != null && requestTimeout.readTimeout != null)
                        ? requestTimeout.readTimeout : "unknown";
                sb.append(connectTimeout).append(" ms]");
                cause = new ConnectTimeoutException(sb.toString(), error);
            } else {
                // Other socket timeouts are mapped by TimeoutMapper; any other IOException is
                // passed on unchanged.
                cause = TimeoutMapper.mapTimeout(transform, error);
            }
        }

        cont.resumeWith(new Failure(cause));
    }

    @Override
    public void onError(Throwable t) {
        switch ($kind) {
            case 11:
                ((ResultObserver) this.fa).onError(t);
                break;
            default:
                ((ResultSink) this.fa).onError(t);
        }
    }

    @Override
    public void onComplete() {
        ((ResultObserver) this.fa).onComplete();
    }

    public void animateBy(float distance, Density density, CoroutineScope scope) {
        // Distances of one density-independent pixel or less, once converted to pixels, are
        // ignored.
        if (distance <= density.toPx(1.0f)) return;

        // The reads and writes below run in a nested snapshot, and finally always restores the
        // parent snapshot and its write observer, even when launching fails.
        FrameState parent = SnapshotKt.takeSnapshot();
        Callback2 previousObserver = null;
        if (parent != null) {
            previousObserver = parent.getWriteObserver();
        }
        FrameState snapshot = SnapshotKt.takeNestedSnapshot(parent);

        try {
            float currentValue = ((Number) ((ObservableValue) ((AnimatedValue) this.fb).valueState).getValue())
                    .floatValue();

            Cancellable existingJob = (LaunchedJob) this.fa;
            if (existingJob != null) {
                existingJob.cancel(null);
            }

            AnimatedValue animatable = (AnimatedValue) this.fb;
            // While an animation runs, the target moves from the current value by -distance;
            // otherwise a new value starts at -distance, so flings that arrive during a run add
            // up.
            if (animatable.isRunning) {
                this.fb = SpringKt.animateTo(animatable, currentValue - distance,
                        0.0f, 30);
            } else {
                TwoWayConverter converter = MathUtils.FLOAT_CONVERTER;
                this.fb = new AnimatedValue(converter, Float.valueOf(-distance), null, 60);
            }

            // The new job is kept in fa so the next animateBy or reset can cancel it.
            this.fa = CoroutineLauncher.launch(scope, null, null,
                    new FlingJob(this, null, 10), 3);
        } finally {
            SnapshotKt.restoreSnapshot(parent, snapshot, previousObserver);
        }
    }

    @Override
    public FlowResult openStream() {
        // Both methods wrap the delegate result in a ServiceData with tag 1 and the list held in
        // fb.
        return new ServiceData(1, ((FlowProvider) this.fa).openStream(),
                (List) this.fb);
    }

    @Override
    public FlowResult wrapFlow(SourceFlow source, FlowOptions options) {
        return new ServiceData(1, ((FlowProvider) this.fa).wrapFlow(source, options),
                (List) this.fb);
    }

    @Override
    public void forwardEvent(Disposable event) {
        // Kind 11 sends the event to the subscriber in fb; other kinds pass it to the sink in fa.
        switch ($kind) {
            case 11:
                EventDispatch.dispatchTo((EventSubscriber) this.fb, event);
                return;
            default:
                ((ResultSink) this.fa).forwardEvent(event);
        }
    }

    public synchronized List getListFor(String key) {
        ArrayList keys = (ArrayList) this.fa;
        // Registers the key once, keeping first-seen order for findAssignable, and creates an
        // empty list on first use so the caller can add to it.
        if (!keys.contains(key)) keys.add(key);

        List list = (List) ((HashMap) this.fb).get(key);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.fb).put(key, list);
        }
        return list;
    }

    @Override
    public void readInto(ByteSource source, int length) throws IOException {
        // fb is a one-element int array used as a write offset into the buffer in fa; it moves
        // forward only after a read succeeds.
        int[] pos = (int[]) this.fb;
        try {
            source.read((byte[]) this.fa, pos[0], length);
            pos[0] += length;
        } finally {
            // The source is closed whether or not the read succeeds.
            source.close();
        }
    }

    public void flushSorted() {
        ChangeNotifier changeNotifier = (ChangeNotifier) this.fa;
        ComparatorKind comparator = ComparatorKind.BY_ORDER;
        // Pending nodes are sorted before dispatch, and the loop below then walks them from the
        // end of the sorted order.
        Arrays.sort(changeNotifier.elements, 0, changeNotifier.size, comparator);

        int count = changeNotifier.size;
        LayoutNode[] backup = (LayoutNode[]) this.fb;
        // The copy array is reused between calls and grown to at least 16 or the pending count.
        if (backup == null || backup.length < count) {
            backup = new LayoutNode[Math.max(16, count)];
        }
        // fb is cleared while dispatching so a flush started during dispatch creates its own array
        // instead of overwriting this one.
        this.fb = null;

        for (int i = 0; i < count; i++) {
            Object[] elements = changeNotifier.elements;
            backup[i] = (LayoutNode) elements[i];
        }

        // Clearing before dispatch keeps nodes that are queued during dispatch for the next flush.
        changeNotifier.clear();
        for (int i = count - 1; i >= 0; i--) {
            LayoutNode node = backup[i];
            // A node refreshed already as part of an earlier subtree has its flag cleared and is
            // skipped; each slot is nulled so the reused array holds no stale nodes.
            if (node.needsRefresh) {
                dispatchNodeTree(node);
            }
            backup[i] = null;
        }

        this.fb = backup;
    }

    @Override
    public String toString() {
        if ($kind == 21) {
            DebugInfo debugInfo = (DebugInfo) this.fa;
            String s = "[ ";
            if (debugInfo != null) {
                // Kind 21 prints the nine slots of the DebugInfo followed by the object itself; a
                // null DebugInfo prints only the brackets and null.
                for (int i = 0; i < 9; i++) {
                    s = StringBuilderUtils.of(s).append(((DebugInfo) this.fa).slots[i]).append(" ").toString();
                }
            }
            return RuleNameBuilder.withSuffix(s, "] ").append((DebugInfo) this.fa).toString();
        }
        return super.toString();
    }

    // For columns of 1 or more this counts full rows, so 5 items in 3 columns give 1 and 6 give 2,
    // because the leftover count stays below columns and the final check never fires; for columns
    // of 0 or less every item and the final check each add one, giving itemCount + 1.
    public static int countWrappedRows(int itemCount, int columns) {
        int wraps = 0;
        int rowItem = 0;
        for (int i = 0; i < itemCount; i++) {
            rowItem++;
            if (rowItem == columns) {
                wraps++;
                rowItem = 0;
            } else if (rowItem > columns) {
                wraps++;
                rowItem = 1;
            }
        }
        if (rowItem + 1 > columns) wraps++;
        return wraps;
    }
}
