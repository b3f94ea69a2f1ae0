package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedContextHolder {
    public static final ReentrantLock lock;
    public static volatile SharedContextHolder instance;
    public final Context context;
    public final ListenerHost observer;
    public final CopyOnWriteArrayList listeners;
    /** A TaggedHolder(0) in the first commit; that merged class is out of the build, and nothing reads this. */
    public final Object cache;

    static {
        lock = new ReentrantLock();
    }

    /**
     * logger may be null, in which case no AnalyticsLogger is added. listeners starts empty and is
     * copy-on-write, so it can be iterated while entries are added or removed.
     */
    public SharedContextHolder(Context context, ListenerHostImpl logger) {
        this.context = context;
        this.observer = logger;
        AnalyticsLogger listener = new AnalyticsLogger(this, 1);
        this.listeners = new CopyOnWriteArrayList();
        if (logger != null) {
            logger.addListener(listener);
        }
        this.cache = null;
        TaskCallable fetcher = new TaskCallable(this, 10);
        new DeferredValue(fetcher);
    }
}
