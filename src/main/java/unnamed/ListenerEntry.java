/*
 * A named, tagged list of items plus one shared set of listeners, with each accessor guarded by
 * CrashShield. An accessor returns null once its object is in CrashShield's crashing set. If the
 * access throws, the accessor reports the throwable to CrashShield and also returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerEntry {
    /**
     * Copy-on-write set: each change copies the backing array, so an iteration sees a snapshot and
     * is not disturbed by concurrent changes.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final List items;
    public final String name;
    public final String tag;

    public ListenerEntry(String str, List list, String str2) {
        this.name = str;
        this.tag = str2;
        this.items = list;
    }

    public static final CopyOnWriteArraySet getListeners() {
        // The guard checks the class rather than an instance because the set is static.
        if (CrashShield.crashingObjects.contains(ListenerEntry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            CrashShield.handleThrowable(ListenerEntry.class, th);
            return null;
        }
    }

    public final ArrayList getItems() {
        if (CrashShield.crashingObjects.contains(this)) {
            return null;
        }
        try {
            // Returns a new list on each call, so a caller can change it without touching items.
            return new ArrayList<>((Collection) this.items);
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return null;
        }
    }

    public final String getName() {
        if (CrashShield.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return null;
        }
    }
}
