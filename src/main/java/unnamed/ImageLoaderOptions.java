/*
 * Immutable value holding an image loader's application context, request defaults, lazily created
 * coroutine context, memory and disk caches, and component registry. equals compares the context
 * null-safely and the defaults by value, but compares the lazy holders and the registry by
 * identity. Two options are therefore equal only when they share those same instances. hashCode
 * and toString also include the fixed default failure handler, and toString always prints a null
 * logger.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {

    public final Context application;
    public final RequestDefaults defaults;
    public final LazyValue memoryCacheLazy;
    public final LazyValue mainCoroutineContextLazy;
    public final LazyValue diskCacheLazy;
    public final ComponentCatalog componentRegistry;

    public ImageLoaderOptions(Context application, RequestDefaults defaults, LazyValue mainCoroutineContextLazy, LazyValue memoryCacheLazy, LazyValue diskCacheLazy, ComponentCatalog componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combine. application.hashCode() is called directly, so a
        // null context throws here even though equals tolerates one.
        int n = this.application.hashCode() * 31;
        int n2 = (this.defaults.hashCode() + n) * 31;
        n2 = (this.mainCoroutineContextLazy.hashCode() + n2) * 31;
        n2 = (this.memoryCacheLazy.hashCode() + n2) * 31;
        n2 = (this.diskCacheLazy.hashCode() + n2) * 31;
        // The handler is the same constant for every instance, so it shifts all hashes equally and
        // never separates two options.
        n2 = (CoroutineFailureHandler.DEFAULT.hashCode() + n2) * 31;
        return (this.componentRegistry.hashCode() + n2) * 31;
    }

    @Override
    public final String toString() {
        CoroutineFailureHandler eventListenerFactory = CoroutineFailureHandler.DEFAULT;
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy="
                + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + eventListenerFactory + ", componentRegistry=" + this.componentRegistry
                + ", logger=null)";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions)object;
        if (!MediaUtils.objectsEqualNullSafe(this.application, imageLoaderOptions.application)) {
            return false;
        }
        if (!this.defaults.equals(imageLoaderOptions.defaults)) {
            return false;
        }
        // Compares by reference: two distinct lazy holders count as different even if they would
        // produce equal values.
        if (this.mainCoroutineContextLazy != imageLoaderOptions.mainCoroutineContextLazy) {
            return false;
        }
        if (this.memoryCacheLazy != imageLoaderOptions.memoryCacheLazy) {
            return false;
        }
        if (this.diskCacheLazy != imageLoaderOptions.diskCacheLazy) {
            return false;
        }
        return this.componentRegistry == imageLoaderOptions.componentRegistry;
    }
}
