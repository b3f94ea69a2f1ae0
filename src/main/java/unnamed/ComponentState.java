/*
 * Gives one class two untyped slots, primary and secondary, and many unrelated roles. The
 * constructor used fixes what each slot holds, and almost every method casts the slots to the
 * types it needs, so a method called on an instance built for another role fails at the cast.
 * Roles include a per-key lock table with a small pool of reusable entries, a SQLite table of file
 * metadata keyed by name, and a database opener that adds locking and configuration around another
 * opener. Others are a serializer for event messages over one reused byte buffer, an EditText
 * helper for emoji support, and a per-class serializer cache. The metadata methods read their
 * table name from secondary, which ensureTable sets.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.R$styleable;
import androidx.cardview.widget.CardView;
import androidx.media3.database.DatabaseIOException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ComponentState
implements StatefulSource,
DatabaseOpener2,
ResultObserver,
ImageSourceCallback,
AnalyticsMessageListener,
DataSourceFactory {
    /**
     * Order matters: loadAllMetadata reads these by cursor index 0, 1 and 2, so reordering the
     * array mixes up names, lengths and timestamps.
     */
    public static final String[] METADATA_COLUMNS = {"name", "length", "last_touch_timestamp"};
    /**
     * One instance shared by every object built with the Transform constructor, which stores it in
     * secondary.
     */
    public static final SharedComponent POOL = new SharedComponent(14);
    /**
     * Its type depends on the constructor used; nothing checks it before methods cast it.
     */
    public Object primary;
    public Object secondary;

    /**
     * The kind picks which pair of objects fills the slots; any value other than 16, 17, 26, 28 or
     * 29 takes the default branch. Choreographer.getInstance() throws when the calling thread has
     * no Looper.
     */
    public ComponentState(int kind) {
        switch (kind) {
            case 16: {
                // The version starts at Integer.MIN_VALUE, so the first bumpVersion call yields
                // MIN_VALUE + 1.
                StateHolder state = StateHolders.create(new LinkKey(Integer.MIN_VALUE, null));
                this.primary = state;
                this.secondary = new StateReader(state, 0);
                return;
            }
            // A key map and a list, which recordKey updates together.
            case 17:
                this.primary = new HashMap<>();
                this.secondary = new ArrayList<>();
                return;
            // A lock table keyed by safe key, plus the pool that releaseLock returns freed entries
            // to.
            case 26:
                this.primary = new HashMap<>();
                this.secondary = new ComponentPool(27);
                return;
            // The data stream writes into the byte buffer, which grows past 512 bytes as needed;
            // serialize reuses both for every message.
            case 28: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            }
            // A map of tracked keys and the starting state, both used by replaceState.
            case 29:
                this.primary = new HashMap<>();
                this.secondary = ProcessorState.EMPTY;
                return;
            default:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * Stores both values as given, with no checks or copies.
     */
    public ComponentState(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Both slots stay null until assigned, so most methods fail if called first.
     */
    public ComponentState() {
    }

    /**
     * The callback builds serializers on demand, and the concurrent map caches them per class for
     * resolveCached.
     */
    public ComponentState(Callback2 callback) {
        this.primary = callback;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Only secondary is set; primary stays null.
     */
    public ComponentState(Object pool) {
        this.secondary = pool;
    }

    public ComponentState(Transform transform) {
        this.primary = transform;
        this.secondary = POOL;
    }

    /**
     * The lazy value is not computed here; getInputMethodManager computes it on first read.
     */
    public ComponentState(View view) {
        this.primary = view;
        TaskCallable taskCallable = new TaskCallable(this, 19);
        this.secondary = DpUtils.lazy(LazyMode.NONE, taskCallable);
    }

    /**
     * False means the extension has not yet been found missing; createExtractor sets it once the
     * class lookup fails.
     */
    public ComponentState(ExtensionLoader extensionLoader) {
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Any kind but 27 builds an outer helper whose holder wraps an inner helper built with kind
     * 27. The outer instance's secondary is the holder, and the inner instance's secondary is the
     * watcher; the emoji methods go through both layers.
     */
    public ComponentState(EditText editText, int kind) {
        switch (kind) {
            default: {
                this.primary = editText;
                EmojiHelperHolder holder = new EmojiHelperHolder();
                holder.helper = new ComponentState(editText, 27);
                this.secondary = holder;
                break;
            }
            case 27: {
                this.primary = editText;
                EmojiWatcher watcher = new EmojiWatcher(editText);
                this.secondary = watcher;
                editText.addTextChangedListener(watcher);
                // Double-checked under the shared lock, so concurrent constructors create and
                // publish only one factory.
                if (WatcherEditableFactory.instance == null) {
                    Object lock = WatcherEditableFactory.LOCK;
                    synchronized (lock) {
                        if (WatcherEditableFactory.instance == null) {
                            WatcherEditableFactory editableFactory = new WatcherEditableFactory();
                            try {
                                // Looks the class up without initializing it; a failure is
                                // ignored, so the factory is still installed with watcherClass
                                // unset.
                                WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                            }
                            catch (Throwable ignored) {
                            }
                            WatcherEditableFactory.instance = editableFactory;
                        }
                    }
                }
                // Every EditText that reaches this point gets the same shared factory.
                editText.setEditableFactory(WatcherEditableFactory.instance);
            }
        }
    }

    /**
     * getClass() works as a null check, throwing before either slot is set when the opener is
     * null.
     */
    public ComponentState(ConnectionManager manager, DatabaseOpener2 databaseOpener2) {
        databaseOpener2.getClass();
        this.secondary = manager;
        this.primary = databaseOpener2;
    }

    public ComponentState(Context context, int kind) {
        this.initFromKind(context, kind);
    }

    public ComponentState(Context context, HttpDataSourceFactory httpDataSourceFactory) {
        this.initFromContext(context, httpDataSourceFactory);
    }

    /**
     * Every kind except 25 gets a new default HTTP factory. Kind 25 keeps the context exactly as
     * passed and leaves secondary null.
     */
    private void initFromKind(Context context, int kind) {
        switch (kind) {
            default: {
                this.initFromContext(context, new HttpDataSourceFactory());
                break;
            }
            case 25: {
                this.primary = context;
                this.secondary = null;
            }
        }
    }

    private void initFromContext(Context context, HttpDataSourceFactory httpDataSourceFactory) {
        // Keeps the application context rather than the caller's context.
        this.primary = context.getApplicationContext();
        this.secondary = httpDataSourceFactory;
    }

    /**
     * Each map entry with a null key holds a list of attribute keys that must keep their values.
     * The new state is accepted only if it agrees with the current state on those keys. For
     * example, with keys [a], current {a:1, b:2} and new {a:1, b:5} both filter to {a:1} and pass,
     * while new {a:3} throws. Any non-null key calls Diagnostics.unsupported and returns without
     * replacing anything.
     */
    public static void replaceState(ComponentState state, ProcessorState newState) {
        // Null check on the holder before its slots are read.
        state.getClass();
        for (Iterator iterator = new HashMap<>((HashMap) state.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List keys = (List) entry.getValue();
                if (!filterByKeys(newState, keys).equals(filterByKeys((ProcessorState) state.secondary, keys))) {
                    // a tracked key would change its value
                    throw null;
                }
                continue;
            }
            // Returns at once, so the state is not replaced.
            Diagnostics.unsupported();
            return;
        }
        // Reached only when every entry had a null key, which includes an empty map.
        state.secondary = newState;
    }

    @Override
    public boolean isReady() {
        return ((DatabaseOpener2) this.primary).isReady();
    }

    /**
     * The count changes under this instance's monitor. A count of 2 drops to 1 and the entry
     * stays. A count of 1 drops to 0, and the entry is removed and offered back to the pool. A
     * missing key fails the null check, and a count below 1 throws.
     */
    public final void releaseLock(String safeKey) {
        LockEntry entry;
        synchronized (this) {
            entry = (LockEntry) ((Map) this.primary).get(safeKey);
            InvalidationKt.requireNonNull(entry, "Argument must not be null");
            int interestedThreads = entry.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + entry.interestedThreads);
            }
            // The decrement is stored on the entry before the zero test, so other threads see the
            // new count.
            if ((entry.interestedThreads = interestedThreads - 1) == 0) {
                LockEntry removed = (LockEntry) ((Map) this.primary).remove(safeKey);
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ComponentPool pool = (ComponentPool) this.secondary;
                synchronized ((ArrayDeque) pool.queue) {
                    // The pool keeps at most 10 entries; any entry beyond that is dropped.
                    if (((ArrayDeque) pool.queue).size() < 10) {
                        ((ArrayDeque) pool.queue).offer(removed);
                    }
                }
            }
        }
        // Unlocks only after leaving the monitor, so the bookkeeping is finished and the monitor
        // is not held during the unlock.
        entry.lock.unlock();
    }

    @Override
    public DataSource2 createDataSource() {
        // Each call builds a new HTTP source from the factory and wraps it with the stored
        // context.
        return new ContextDataSource((Context) this.primary, ((HttpDataSourceFactory) this.secondary).createDataSource());
    }

    public InputMethodManager getInputMethodManager() {
        // The first call computes the manager; later calls return the same value.
        return (InputMethodManager) ((LazyValue) this.secondary).getValue();
    }

    @Override
    public final void logEvent(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // Level 2 is Log.VERBOSE, so the message is only logged when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Events without a name are ignored.
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            // A missing params bundle becomes an empty one, so the origin check finds no "_o"
            // value and the event goes to secondary.
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsEventReceiver receiver;
            // Only an origin of exactly "clx" goes to the primary receiver; any other origin goes
            // to secondary.
            if ("clx".equals(params.getString("_o"))) {
                receiver = (OriginEventReceiver) this.primary;
            } else {
                receiver = (ComponentPool) this.secondary;
            }
            // A null receiver in the chosen slot drops the event.
            if (receiver != null) {
                receiver.onEvent(name, params);
            }
        }
    }

    @Override
    public void notifyImageSourceSelected(ImageSourceData imageSourceData) {
        ImageModifierNode node = (ImageModifierNode) this.primary;
        PainterNode painterNode = (PainterNode) this.secondary;
        PainterSource painter;
        // Null data gives a null painter without a conversion call.
        if (imageSourceData != null) {
            painter = PaddingUtils.toPainter(imageSourceData, node.source, painterNode.options);
        } else {
            painter = null;
        }
        // A placeholder replaces a null painter only in inspection mode, and only if the node
        // offers one.
        if (painter == null && (Boolean) ModifierNodeUtils.currentValueOf(node, InvalidationKt.LOCAL_INSPECTION_MODE)) {
            PainterSource placeholder = painterNode.placeholder();
            if (placeholder != null) {
                painter = placeholder;
            }
        }
        // The state is always set, even when it wraps a null painter.
        PainterNode.setState(painterNode, new PainterState(painter));
    }

    /**
     * ArrayList.remove(Object) removes only the first matching element, so a key listed twice
     * stays in the list once.
     */
    public void recordKey(Object object, String string) {
        ((Map) this.primary).put(string, object);
        ((ArrayList) this.secondary).remove(string);
    }

    @Override
    public Serializer2 resolveCached(TypeKey typeKey) {
        // Keyed by Java class, so different type keys with the same class share one entry.
        ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
        Class type = PaddingUtils.javaClassOf(typeKey);
        Object entry = cache.get(type);
        if (entry == null) {
            // The wrapper lets a null serializer be cached too, which a ConcurrentHashMap cannot
            // store directly.
            entry = new CacheEntry((Serializer2) ((Callback2) this.primary).invoke(typeKey));
            // Two threads may both build an entry; putIfAbsent keeps the first one stored, and
            // both callers return it.
            Object existing = cache.putIfAbsent(type, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return (Serializer2) ((CacheEntry) entry).value;
    }

    /**
     * Reads one bit of the primary object's bit set.
     */
    public boolean hasFlag(int flag) {
        return ((EventFlags) this.primary).bits.get(flag);
    }

    /**
     * Failure to create the marker is logged, not thrown.
     */
    public void createMarkerFile() {
        String markerName = (String) this.primary;
        try {
            Transform transform = (Transform) this.secondary;
            // createNewFile returns false when the file already exists; that result is ignored, so
            // an existing marker is not an error.
            new File((File) transform.directory, markerName).createNewFile();
            return;
        }
        catch (IOException iOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), iOException);
            return;
        }
    }

    public void postToHandler(DecoderStats decoderStats) {
        // acquiring the monitor makes earlier writes to the stats visible
        synchronized (decoderStats) {}
        // With no handler the stats are dropped without notice.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new DecoderDispatchTask(this, decoderStats, 0));
        }
    }

    /**
     * Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. Null means the key was not the back
     * key being released. TRUE means the listener ran with the primary view. FALSE means there is
     * no listener.
     */
    public Boolean onBackKey(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
            View.OnClickListener listener = (View.OnClickListener) this.secondary;
            if (listener != null) {
                listener.onClick((ViewGroup) this.primary);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return null;
    }

    @Override
    public void removeListener(SubscriptionHandle handle) {
        // Passes the handle to SubscriptionHelper.replace on the primary slot.
        SubscriptionHelper.replace((SubscriptionSlot) this.primary, handle);
    }

    /**
     * The check and the increment share one monitor with unblock2, so no decrement can slip in
     * between them. When the flag is set the count is unchanged and false is returned.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Decrements first and checks afterwards, so after an unbalanced call the count is already -1
     * when the exception is thrown.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Keeps only the attributes named in keys; listed keys that are not present are ignored. For
     * example, {a:1, b:2} with keys [a, c] gives {a:1}.
     */
    public static ProcessorState filterByKeys(ProcessorState processorState, List keys) {
        processorState.getClass();
        Map attributes = processorState.attributes;
        // The loop walks the original map while removing from the copy, so the iteration is never
        // modified underneath itself.
        HashMap filtered = new HashMap<>(attributes);
        HashSet keySet = new HashSet<>(keys);
        for (String key : (Set<String>) attributes.keySet()) {
            if (!keySet.contains(key)) {
                filtered.remove(key);
            }
        }
        return new ProcessorState(filtered);
    }

    /**
     * Layout: scheme bytes, a zero byte, value bytes, a zero byte, duration and id as 8-byte
     * big-endian longs, then the raw data.
     */
    public byte[] serialize(EventMessageData message) {
        DataOutputStream output = (DataOutputStream) this.secondary;
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) this.primary;
        // Clears the reused buffer so the result holds only this message.
        buffer.reset();
        try {
            // writeBytes keeps only the low 8 bits of each char.
            output.writeBytes(message.schemeIdUri);
            output.writeByte(0);
            output.writeBytes(message.value);
            output.writeByte(0);
            output.writeLong(message.durationMs);
            output.writeLong(message.id);
            output.write(message.messageData);
            output.flush();
            return buffer.toByteArray();
        }
        catch (IOException iOException) {
            // Write failures are logged, and the method returns null instead of throwing.
            ExceptionLogger.log(iOException);
            return null;
        }
    }

    /**
     * Opening one name is serialized by its in-process lock, held for the whole open. A
     * cross-process file lock is also taken while the manager is neither configured nor
     * initializing and the database is not in memory. The first open runs the full configuration;
     * later opens only reapply journal mode and sync level and notify the open callback.
     */
    @Override
    public AppDatabase2 open(String fileName) {
        try {
            ConnectionManager manager = (ConnectionManager) this.secondary;
            // ":memory:" is kept as is; any other name is resolved to the app's database path.
            if (!fileName.equals(":memory:")) {
                fileName = ((DatabaseConfig) manager.config).context.getDatabasePath(fileName).getAbsolutePath();
            }
            NamedLock namedLock = new NamedLock(fileName, !manager.configured && !manager.initializing && !fileName.equals(":memory:"));
            ReentrantLock lock = namedLock.lock;
            lock.lock();
            // May be null, in which case only the in-process lock guards the open.
            ProcessFileLock processLock = namedLock.logger;
            try {
                if (processLock != null) {
                    try {
                        processLock.acquire();
                    }
                    catch (Throwable throwable) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", throwable);
                    }
                }
                AppDatabase2 appDatabase2;
                try {
                    // An open from inside configureDatabase finds this flag set and throws instead
                    // of recursing.
                    if (manager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    appDatabase2 = ((DatabaseOpener2) this.primary).open(fileName);
                    if (!manager.configured) {
                        try {
                            // The flag is set before configuring and cleared in finally, so a
                            // failed configuration does not leave it stuck on.
                            manager.initializing = true;
                            ConnectionManager.configureDatabase(manager, appDatabase2);
                        }
                        finally {
                            manager.initializing = false;
                        }
                    } else {
                        ConnectionManager.configureJournalMode(appDatabase2);
                        // Under write-ahead logging, NORMAL sync is used; any other journal mode
                        // gets FULL.
                        if (((DatabaseConfig) manager.config).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqlUtils.execute(appDatabase2, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlUtils.execute(appDatabase2, "PRAGMA synchronous = FULL");
                        }
                        ((OpenCallback) manager.openCallback).onOpen(appDatabase2);
                    }
                }
                catch (Throwable throwable) {
                    // Closing the channel releases the file lock on failure before the error is
                    // rethrown; the finally clears the reference even if close throws.
                    if (processLock != null) {
                        FileChannel channel = (FileChannel) processLock.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            }
                            finally {
                                processLock.channel = null;
                            }
                        }
                    }
                    throw throwable;
                }
                // The file lock covers only opening and configuring, not the connection's
                // lifetime, so it is released before returning.
                if (processLock != null) {
                    FileChannel channel = (FileChannel) processLock.channel;
                    if (channel != null) {
                        try {
                            channel.close();
                        }
                        finally {
                            processLock.channel = null;
                        }
                    }
                }
                return appDatabase2;
            }
            finally {
                lock.unlock();
            }
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not, after the lock is
            // released.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The lookup runs under the flag's monitor. A ClassNotFoundException sets the flag, so every
     * later call returns null at once. Any other lookup failure becomes a RuntimeException and
     * leaves the flag clear, so the next call tries again.
     */
    public ExtractorInstance createExtractor(Object ... args) {
        AtomicBoolean unavailable = (AtomicBoolean) this.secondary;
        Constructor constructor;
        synchronized (unavailable) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((ExtensionLoader) this.primary).getConstructor();
                }
                catch (ClassNotFoundException classNotFoundException) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                }
                catch (Exception exception) {
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Instantiation runs outside the monitor; any failure is logged and null is returned.
            return (ExtractorInstance) constructor.newInstance(args);
        }
        catch (Exception exception) {
            Diagnostics.warn("Unexpected error creating extractor", exception);
            return null;
        }
    }

    /**
     * Throws NullPointerException before querying if no table name has been set. Builds a map from
     * name to length and last-touch time sized to the row count; SQL errors come out as
     * DatabaseIOException.
     */
    public HashMap loadAllMetadata() throws DatabaseIOException {
        try {
            ((String) this.secondary).getClass();
            Cursor cursor = ((CacheDatabaseHelper) this.primary).getReadableDatabase().query((String) this.secondary, METADATA_COLUMNS, null, null, null, null, null);
            HashMap hashMap;
            try {
                hashMap = new HashMap<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    // A null name fails here, so no null key enters the map.
                    name.getClass();
                    long length = cursor.getLong(1);
                    long lastTouchTimestamp = cursor.getLong(2);
                    hashMap.put(name, new FileMetadataEntry(length, lastTouchTimestamp));
                }
            }
            catch (Throwable throwable) {
                // Closes the cursor on failure and keeps any close error as suppressed on the
                // original.
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                }
                throw throwable;
            }
            cursor.close();
            return hashMap;
        }
        catch (SQLException sQLException) {
            throw new DatabaseIOException(sQLException);
        }
    }

    /**
     * NumberKeyListener instances, null, and already wrapped listeners are returned as they are;
     * anything else is wrapped once.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((ComponentState) ((EmojiHelperHolder) this.secondary).helper).getClass();
            if (keyListener instanceof WrappedKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new WrappedKeyListener(keyListener);
        }
        return keyListener;
    }

    @Override
    public void onComplete() {
        ((ResultObserver) this.secondary).onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        ((ResultObserver) this.secondary).onError(throwable);
    }

    /**
     * The table name ends with the uid in hex, for example 255 gives "ff" and -1 gives
     * "ffffffffffffffff", so it contains only hex digits after the prefix. When the stored version
     * is not 1, the table is dropped and recreated, which deletes its rows.
     */
    public void ensureTable(long uid) throws DatabaseIOException {
        SQLiteOpenHelper helper = (CacheDatabaseHelper) this.primary;
        try {
            String hexUid = Long.toHexString(uid);
            // Set before the version check, so the other metadata methods can use the name even
            // when no rebuild happens.
            this.secondary = "ExoPlayerCacheFileMetadata" + hexUid;
            if (VersionTable.getVersion(helper.getReadableDatabase(), 2, hexUid) != 1) {
                SQLiteDatabase database = helper.getWritableDatabase();
                database.beginTransactionNonExclusive();
                try {
                    // Recording the version and rebuilding share one transaction, so either both
                    // take effect or neither does.
                    VersionTable.setVersion(database, 2, hexUid, 1);
                    database.execSQL("DROP TABLE IF EXISTS " + (String) this.secondary);
                    database.execSQL("CREATE TABLE " + (String) this.secondary
                            + " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)");
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
            }
        }
        catch (SQLException sQLException) {
            throw new DatabaseIOException(sQLException);
        }
    }

    /**
     * An absent attribute leaves emoji support enabled.
     */
    public void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, R$styleable.i, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        }
        finally {
            // Recycled in finally so the array is returned even when reading throws.
            array.recycle();
        }
        this.setEmojiEnabled(enabled);
    }

    /**
     * Each side passed to CardView.a is the given value plus the matching side of the card's c
     * rect; for example left 8 with c.left 4 gives 12.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.d.set(left, top, right, bottom);
        Rect rect = cardView.c;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Null input gives null, and an already wrapped connection is reused; otherwise the wrapper
     * uses the inner helper's EditText.
     */
    public WrappedInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiHelperHolder holder = (EmojiHelperHolder) this.secondary;
        InputConnection wrapped;
        if (inputConnection == null) {
            holder.getClass();
            wrapped = null;
        } else {
            ComponentState helper = (ComponentState) holder.helper;
            helper.getClass();
            wrapped = !(inputConnection instanceof WrappedInputConnection) ? new WrappedInputConnection(editorInfo, inputConnection, (EditText) helper.primary) : inputConnection;
        }
        return (WrappedInputConnection) wrapped;
    }

    /**
     * The new version is the old one plus 1, paired with the given object; int arithmetic wraps
     * MAX_VALUE to MIN_VALUE.
     */
    public void bumpVersion(Object object) {
        StateHolder state = (StateHolder) this.primary;
        LinkKey next = new LinkKey(((Number) ((LinkKey) state.getValue()).version).intValue() + 1, object);
        state.updateState(null, next);
    }

    /**
     * Deletes one row per name. Names not in the table delete nothing, and an empty set commits an
     * empty transaction.
     */
    public void removeEntries(Set names) throws DatabaseIOException {
        ((String) this.secondary).getClass();
        try {
            SQLiteDatabase database = ((CacheDatabaseHelper) this.primary).getWritableDatabase();
            // Any failing delete skips setTransactionSuccessful, so endTransaction rolls back
            // every delete in the batch.
            database.beginTransactionNonExclusive();
            try {
                Iterator iterator = names.iterator();
                while (iterator.hasNext()) {
                    String[] whereArgs = {(String) iterator.next()};
                    database.delete((String) this.secondary, "name = ?", whereArgs);
                }
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
        }
        catch (SQLException sQLException) {
            throw new DatabaseIOException(sQLException);
        }
    }

    public void insertMetadata(long length, long lastTouchTimestamp, String string) throws DatabaseIOException {
        String tableName = (String) this.secondary;
        tableName.getClass();
        CacheDatabaseHelper helper = (CacheDatabaseHelper) this.primary;
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", string);
            contentValues.put("length", length);
            contentValues.put("last_touch_timestamp", lastTouchTimestamp);
            // With name as the primary key, an existing row of the same name is replaced, so this
            // inserts or updates.
            database.replaceOrThrow(tableName, null, contentValues);
            return;
        }
        catch (SQLException sQLException) {
            throw new DatabaseIOException(sQLException);
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it drops the watcher's init callback
     * from the registry under the write lock, stores the new state, and refreshes the text when
     * enabling.
     */
    public void setEmojiEnabled(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((ComponentState) ((EmojiHelperHolder) this.secondary).helper).secondary;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.getInstance();
                EmojiInitCallback callback = watcher.initCallback;
                MathUtils.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    registry.callbacks.remove(callback);
                }
                finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                // Re-enabling processes the text again using the registry's current load state.
                EmojiWatcher.refresh(watcher.editText, EmojiRegistry.getInstance().getLoadState());
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler asks for no throws
        // clause; the cast is erased and never fails at runtime.
        throw (T) thrown;
    }
}
