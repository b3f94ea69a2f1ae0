/*
 * Keeps event listeners, each with the executor it should be called on, grouped under a class key
 * in a map.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {
    public final InlineExecutor dispatcher;
    public final HashMap listeners = new HashMap();
    public ArrayDeque pending = new ArrayDeque();

    public ListenerRegistry() {
        InlineExecutor dispatcher = InlineExecutor.INSTANCE;
        this.dispatcher = dispatcher;
    }

    public final void addListener(Executor executor, EventHandler listener) {
        synchronized (this) {
            executor.getClass();
            // The inner map is created on first use; adding the same listener again replaces its
            // executor and does not add a second entry.
            if (!this.listeners.containsKey(ComposeHelpers.class)) {
                this.listeners.put(ComposeHelpers.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listeners.get(ComposeHelpers.class)).put(listener, executor);
        }
    }
}
