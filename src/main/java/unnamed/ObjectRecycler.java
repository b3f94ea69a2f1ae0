/*
 * LRU cache bounded by size whose removal callback casts its first argument to PooledItem and
 * offers it back to the shared pool, locking the pool during the offer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectRecycler extends SizedLruCache {
    @Override
    public final void entryRemoved(Object o, Object o1) {
        PooledItem pooledItem = (PooledItem) o;
        pooledItem.getClass();
        ArrayDeque pool = PooledItem.pool;
        synchronized (pool) {
            pool.offer(pooledItem);
        }
    }

    public ObjectRecycler(long maxSize) {
        super(maxSize);
    }
}
