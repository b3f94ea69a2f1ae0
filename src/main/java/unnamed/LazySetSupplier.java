/*
 * On the first get, builds a concurrent set from the values of the pending providers and caches
 * it; every get returns an unmodifiable view of that set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements ValueProvider {
  public volatile Set pendingSuppliers;
  public volatile Set cachedSet;

  @Override
  public Object get() {
    // The volatile read skips the lock once the set exists, and the second read inside the lock
    // stops two threads from both building it.
    Set localReference = cachedSet;
    if (localReference == null) {
      synchronized (this) {
        localReference = cachedSet;
        if (localReference == null) {
          localReference = Collections.newSetFromMap(/* map= */ new ConcurrentHashMap<>());

          synchronized (this) {
            for (ValueProvider supplier : (Set<ValueProvider>) pendingSuppliers) {
              localReference.add(supplier.get());
            }

            cachedSet = localReference;
            // pendingSuppliers must be set before the first get; after the set is published it is
            // cleared, so each provider runs only once.
            pendingSuppliers = null;
          }
        }
      }
    }

    return Collections.unmodifiableSet(localReference);
  }
}
