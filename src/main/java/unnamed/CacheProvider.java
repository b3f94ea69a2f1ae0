/*
 * Hands callers a CacheHandle through its single getCache method.
 */
package unnamed;

public interface CacheProvider {
    CacheHandle getCache();
}
