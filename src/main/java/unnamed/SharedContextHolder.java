/*
 * Keeps the given context and listener host, registers a new AnalyticsLogger bound to this holder
 * on that host, and creates an empty listener list and a TaggedHolder.
 */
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
    public final TaggedHolder cache;

    static {
        lock = new ReentrantLock();
    }

    public SharedContextHolder(Context context, ListenerHostImpl logger) {
        this.context = context;
        this.observer = logger;
        AnalyticsLogger listener = new AnalyticsLogger(this, 1);
        this.listeners = new CopyOnWriteArrayList();
        // A null host is accepted; the logger is then still created but never registered anywhere.
        if (logger != null) {
            logger.addListener(listener);
        }
        this.cache = new TaggedHolder(0);
        TaskCallable fetcher = new TaskCallable(this, 10);
        new DeferredValue(fetcher);
    }
}
