/*
 * Holds one shared CacheWrapper, built once when the class is initialized, from a CacheFactory
 * constructed with 26.
 */
package unnamed;

public abstract class DefaultCache {
    public static final CacheWrapper cache;

    static {
        CacheFactory factory = new CacheFactory(26);
        cache = new CacheWrapper(factory);
    }

}
