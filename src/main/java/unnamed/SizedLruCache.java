/*
 * The constructor that is used decides which role an instance plays: (long) builds an
 * access-ordered LinkedHashMap cache, (Cipher, long, long) sets up a cipher window, and the
 * no-argument one sets up the deferred thrower with both times unset. Each method casts store to
 * the type its own role expects, so a method of one role works only on an instance built for that
 * role. The cache methods are synchronized; transferBytes and throwAfterTimeout are not.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Serves three roles over the same fields: a size-bounded LRU cache, an in-place cipher
 * window over a byte stream, and a thrower that defers an error until a deadline passes.
 */
public class SizedLruCache {
    /**
     * Holds a LinkedHashMap of CacheEntry, a Cipher or the pending Exception, depending on the
     * constructor.
     */
    public Object store;
    public long maxSize;
    public long size;

    public SizedLruCache(long maxSize) {
        // Access order is on, so each get or put moves the entry to the tail, and trimToSize
        // evicts from the head, least recently used first.
        this.store = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    // maxSize holds the stream position and size the end of the ciphered range here.
    public void transferBytes(byte[] data, int offset, int count) {
        data.getClass();
        int remaining;
        // With a non-positive count, or with the position already at or past the end, only the
        // position advances and the bytes are left as they are.
        if (count <= 0 || this.maxSize >= this.size) {
            this.maxSize += count;
            return;
        }
        // Only the part before the end is ciphered: with the position at 90, the end at 100 and
        // count 30, 10 bytes pass through the cipher and the position moves to 120.
        remaining = (int) Math.min((long) count, size - maxSize);
        if (remaining > 0) {
            byte[] result = ((javax.crypto.Cipher) store).update(data, offset, remaining);
            if (result != null) {
                // The cipher output overwrites the input in place; Cipher.update may return null
                // or fewer bytes than it was given, so only result.length bytes are replaced.
                System.arraycopy(result, 0, data, offset, result.length);
            }
        }
        this.maxSize += (long) count;
    }

    /**
     * In access-order mode LinkedHashMap.get also moves the entry, so even a read changes the map
     * and must hold the lock.
     */
    public synchronized Object get2(Object key) {
        CacheEntry cacheEntry;
        cacheEntry = (CacheEntry) ((LinkedHashMap) this.store).get(key);
        return cacheEntry != null ? cacheEntry.value : null;
    }

    /**
     * The default weight of 1 makes maxSize count entries; a subclass can weigh values
     * differently.
     */
    public int sizeOf(Object obj) {
        return 1;
    }

    /**
     * Called on eviction, on replacement by a different value, and on a rejected put; does nothing
     * by default.
     */
    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object put2(Object key, Object value) {
        int size = sizeOf(value);
        // A value weighing maxSize or more is not stored: it goes to the hook and null is
        // returned, and any existing mapping for the key stays. With the default weight of 1, a
        // maxSize of 1 rejects every put.
        if ((long) size >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.size += (long) size;
        }
        // A null value is stored as a null entry that adds no weight.
        CacheEntry cacheEntry = (value == null) ? null : new CacheEntry(value, size);
        CacheEntry remove = (CacheEntry) ((LinkedHashMap) this.store).put(key, cacheEntry);
        // The replaced entry's weight is subtracted; the hook is skipped when the old and new
        // values are equal.
        if (remove != null) {
            this.size -= (long) remove.size;
            if (!remove.value.equals(value)) {
                entryRemoved(key, remove.value);
            }
        }
        // Trimming runs after the new entry is at the tail, so older entries are evicted before
        // it.
        trimToSize(this.maxSize);
        return remove != null ? remove.value : null;
    }

    // store holds the pending error, maxSize the deadline and size the next check time;
    // -9223372036854775807L marks an unset time.
    public void throwAfterTimeout(Exception ex) {
        // The first error passed in is kept and later ones are attached to it as suppressed, so
        // one throw carries every error of the window.
        long currentTime = SystemClock.elapsedRealtime();

        if ((Exception) store == null) {
            store = ex;
        }

        // The deadline is set only while it is unset and ErrorDeferral.pendingCount is not
        // positive, at 200 ms after that call.
        if (maxSize == -9223372036854775807L && ErrorDeferral.pendingCount.get() <= 0) {
            maxSize = currentTime + 200L;
        }

        // Before the deadline, or while it is unset, the call only records a next check 50 ms
        // ahead and returns. A first call at 1000 ms with no pending count sets the deadline to
        // 1200; a call at 1100 returns; a call at 1250 throws.
        if (maxSize == -9223372036854775807L || currentTime < maxSize) {
            size = currentTime + 50L;
            return;
        }

        Exception lastThrowable = (Exception) store;
        // The same exception is not added to itself, since Throwable.addSuppressed rejects
        // self-suppression.
        if (lastThrowable != ex) {
            lastThrowable.addSuppressed(ex);
        }

        Exception error = (Exception) store;
        // State is reset before the throw, so the next error starts a fresh window.
        store = null;
        maxSize = -9223372036854775807L;
        size = -9223372036854775807L;

        // sneakyThrow never returns; the throw keyword only tells the compiler that the method
        // ends here.
        throw SizedLruCache.<RuntimeException>sneakyThrow(error);
    }

    public synchronized void trimToSize(long maxSize) {
        // Removes head entries, least recently used first, until the total weight fits.
        while (this.size > maxSize) {
            Iterator<Map.Entry> it = ((LinkedHashMap) this.store).entrySet().iterator();
            Map.Entry entry = it.next();
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            this.size -= (long) cacheEntry.size;
            Object key = entry.getKey();
            // The entry is removed before the hook runs, so the hook sees the cache without it.
            it.remove();
            entryRemoved(key, cacheEntry.value);
        }
    }

    /**
     * position is where the next transferBytes call starts, and limit is the stream position where
     * ciphering stops.
     */
    public SizedLruCache(Cipher cipher, long position, long limit) {
        this.store = cipher;
        this.maxSize = position;
        this.size = limit;
    }

    /**
     * store starts null and both times start at the unset marker.
     */
    public SizedLruCache() {
        maxSize = -9223372036854775807L;
        size = -9223372036854775807L;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into nothing, so a checked exception is thrown without being
        // declared.
        throw (T) thrown;
    }
}
