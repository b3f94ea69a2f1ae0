/*
 * Undoes one of two registrations when disposed, chosen by kind. Kind 0 removes a posted Runnable
 * from its owner's handler. Any other kind detaches a watch action from the shared FileWatcher
 * registry keyed by a string, and stops that watcher once no listener is left.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DisposableRegistration implements v72 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableRegistration(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                HandlerOwner owner = (HandlerOwner) this.first;
                Runnable runnable = (Runnable) this.second;
                owner.handler.removeCallbacks(runnable);
                return;
            default:
                String key = (String) this.first;
                WatchAction action = (WatchAction) this.second;
                // The shared lock makes the lookup, removal and stop one step against other code
                // holding the same lock; a key with no watcher leaves nothing to do.
                synchronized (FileWatcher.LOCK) {
                    LinkedHashMap linkedHashMap = FileWatcher.WATCHERS;
                    FileWatcher watcher = (FileWatcher) linkedHashMap.get(key);
                    if (watcher != null) {
                        watcher.listeners.remove(action);
                        // Stop the observer once its last listener is gone
                        if (watcher.listeners.isEmpty()) {
                            linkedHashMap.remove(key);
                            watcher.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
