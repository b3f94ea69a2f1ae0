/*
 * Four tier constants, with ordinals running from MEMORY_CACHE to NETWORK.
 */
package unnamed;

public enum CacheTier {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
