/*
 * Wraps a yu2 so that its get() result is computed once and then returned on every later call from
 * any thread.
 */
package unnamed;

public final class DoubleCheckProvider
implements wm6 {
    public static final Object UNINITIALIZED = new Object();
    public volatile yu2 delegate;
    public volatile Object instance;

    /**
     * An argument that is already a DoubleCheckProvider is returned as is, so wrapping twice adds
     * no second cache.
     */
    public static wm6 of(yu2 object) {
        if ((Object)object instanceof DoubleCheckProvider) {
            return object;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = object;
        return provider;
    }

    // double-checked locking: the delegate is asked at most once
    @Override
    public final Object get() {
        // The volatile read lets callers that find a stored value skip the lock.
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // delegate.get() may re-enter this get() and store a value. That value is kept
                    // only if it is the same object as the new result; otherwise the call throws.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate reference is dropped once a value is stored.
                    this.delegate = null;
                }
            }
            return result;
        }
        return result;
    }
}
