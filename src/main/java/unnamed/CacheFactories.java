/*
 * Builds four shared holders once, when the class is first initialized: two factories and two
 * caches, each wrapping its own lambda.
 */
package unnamed;

public abstract class CacheFactories {

    public static final CacheFactory primaryFactory;
    public static final CacheFactory secondaryFactory;
    public static final CacheStore primaryCache;
    public static final CacheStore secondaryCache;

    static {
        FactoryLambda primaryFactoryLambda = new FactoryLambda(11);
        // Read once during class initialization. When true, all four holders are
        // SoftReferenceCache wrappers; otherwise the factories use ComponentState and the caches
        // use StoreAdapter.
        boolean useSoftCaching = BuildFlags.USE_SOFT_CACHE;
        primaryFactory = useSoftCaching
            ? new SoftReferenceCache(primaryFactoryLambda)
            : new ComponentState(primaryFactoryLambda);

        FactoryLambda secondaryFactoryLambda = new FactoryLambda(12);
        secondaryFactory = useSoftCaching
                ? new SoftReferenceCache(secondaryFactoryLambda)
                : new ComponentState(secondaryFactoryLambda);

        CacheLambda primaryCacheLambda = new CacheLambda(16);
        primaryCache = useSoftCaching
                ? new SoftReferenceCache(primaryCacheLambda)
                : new StoreAdapter(primaryCacheLambda);

        CacheLambda secondaryCacheLambda = new CacheLambda(17);
        secondaryCache = useSoftCaching
                ? new SoftReferenceCache(secondaryCacheLambda)
                : new StoreAdapter(secondaryCacheLambda);
    }

}
