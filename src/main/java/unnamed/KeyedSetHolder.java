/*
 * Groups a callback registry with two id sets, both created empty per instance and never
 * reassigned.
 */
package unnamed;

import java.util.HashSet;

public final class KeyedSetHolder {
    public final HashSet activeIds = new HashSet();
    public final CallbackRegistry callbacks;
    public final HashSet pendingIds = new HashSet();

    public KeyedSetHolder(CallbackRegistry callbackRegistry) {
        this.callbacks = callbackRegistry;
    }
}
