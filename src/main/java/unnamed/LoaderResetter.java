/*
 * On resetLoaders, it tears down every loader held in its IntKeyedArray and then empties the
 * array. For each entry it cancels and abandons the load, detaches the observer (telling it of the
 * reset only if data had been delivered), unregisters the entry as listener, and resets the
 * loader.
 */
package unnamed;

public class LoaderResetter extends BaseViewModel {
    public static final ProviderFactory FACTORY = new ProviderFactory(2);
    public final IntKeyedArray loaders = new IntKeyedArray(0);
    public boolean cleared = false;

    @Override
    public final void resetLoaders() {
        IntKeyedArray loaders = this.loaders;
        // The size is read once, and the loop only calls methods on each loader. Nothing in the
        // loop removes entries, so the captured count stays valid.
        int size = loaders.size;
        for (int index = 0; index < size; index++) {
            LoaderEntry entry = (LoaderEntry) loaders.entryAt(index);
            ContentLoader loader = entry.loader;
            loader.cancelLoad();
            loader.abandon();
            ResultObserver observer = entry.observer;
            if (observer != null) {
                entry.removeObserver(observer);
                // onLoaderReset is sent only to observers that were already delivered a result.
                if (observer.delivered) {
                    ((LoaderResultCallbacks) observer.callbacks).onLoaderReset((ContentLoader) observer.loader);
                }
            }
            loader.unregisterListener(entry);
            if (observer != null) {
                boolean delivered = observer.delivered;
            }
            loader.reset();
        }
        int count = loaders.size;
        Object[] values = loaders.values;
        // Slots are nulled so the entries can be collected. The backing array keeps its capacity
        // and only the size drops to 0.
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        loaders.size = 0;
    }
}
