/*
 * Maps each name to one shared ReentrantLock kept in a static table, so every NamedLock built with
 * the same name guards the same lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final TaggedObject monitor = new TaggedObject(11);
    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final ServiceData logger;

    public NamedLock(String str, boolean withServiceData) {
        ReentrantLock reentrantLock;
        // The monitor makes lookup and insertion a single step, so two threads asking for a new
        // name both end up with the same lock; entries stay in the table after creation.
        synchronized (monitor) {
            LinkedHashMap linkedHashMap = locks;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(str, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        // ServiceData is created only when requested; otherwise logger stays null.
        this.logger = withServiceData ? new ServiceData(str) : null;
    }
}
