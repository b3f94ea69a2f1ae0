/*
 * Key for pooled bitmaps, compared by size and Bitmap.Config; a() hands the key back to its pool
 * through the pool's o0 method.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements if6 {

    /**
     * size and config are mutable and feed equals and hashCode, so changing them while the key
     * sits in a hash-based collection breaks lookups of it.
     */
    public int size;
    public Bitmap.Config config;
    public final sw4 pool;

    @Override
    public final void a() {
        this.pool.o0(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapPoolKey) {
            BitmapPoolKey other = (BitmapPoolKey)obj;
            if (this.size == other.size && PropertyBase.isEqual(this.config, other.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = this.size;
        Bitmap.Config config = this.config;
        // Example: size 100 with a null config hashes to 3100.
        int result = size * 31;
        return result + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }

    public BitmapPoolKey(sw4 pool) {
        super();
        this.pool = pool;
    }
}
