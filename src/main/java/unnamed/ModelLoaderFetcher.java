/*
 * Tries to load each source key's data from the disk cache by testing model loaders for the cached
 * file one at a time. It starts the first load that the decode context can handle and reports
 * readiness or failure for the current key to the callback.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class ModelLoaderFetcher implements FetchGenerator, DataReadyCallback {
    public final FetcherReadyCallback callback;
    public File cacheFile;
    public SourceKey currentKey;
    /**
     * Starting at -1 makes the first increment select key 0.
     */
    public int keyIndex = -1;
    public final List keys;
    public volatile LoadData loadData;
    public List modelLoaders;
    public int modelLoaderIndex;
    public final DecodeContext helper;

    public ModelLoaderFetcher(List list, DecodeContext decodeContext, FetcherReadyCallback readyCallback) {
        this.keys = list;
        this.helper = decodeContext;
        this.callback = readyCallback;
    }

    @Override
    public final boolean startNextLoad() {
        while (true) {
            List list = this.modelLoaders;
            boolean started = false;
            // When the loaders for the current key are used up, or none exist yet, this moves on
            // to the next key. A key with no cached file leaves the old exhausted list in place,
            // so the loop keeps moving to later keys.
            if (list == null || this.modelLoaderIndex >= list.size()) {
                this.keyIndex++;
                if (this.keyIndex >= this.keys.size()) {
                    return false;
                }
                SourceKey sourceKey = (SourceKey) this.keys.get(this.keyIndex);
                DecodeContext decodeContext = this.helper;
                // The cache lookup key combines the source key with the decode context's
                // signature.
                File cachedFile = decodeContext.diskCacheProvider.getDiskCache().get(new DataCacheKey(sourceKey, decodeContext.signature));
                this.cacheFile = cachedFile;
                if (cachedFile != null) {
                    this.currentKey = sourceKey;
                    this.modelLoaders = this.helper.registryHolder.getRegistry().getModelLoaders(cachedFile);
                    this.modelLoaderIndex = 0;
                }
            } else {
                this.loadData = null;
                // For example, with loaders [L1, L2], where L1 builds no load data and L2 has a
                // load path, L1 is skipped and L2 starts.
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    List loaders = this.modelLoaders;
                    int i = this.modelLoaderIndex;
                    this.modelLoaderIndex = i + 1;
                    ModelLoader modelLoader = (ModelLoader) loaders.get(i);
                    File file = this.cacheFile;
                    DecodeContext context = this.helper;
                    this.loadData = modelLoader.buildLoadData(file, context.width, context.height, context.options);
                    if (this.loadData == null) {
                        continue;
                    } else if (this.helper.loadPathFor(this.loadData.fetcher.getDataClass()) == null) {
                        continue;
                    } else {
                        this.loadData.fetcher.startLoad(this.helper.priority, this);
                        started = true;
                    }
                }
                // Returns false once all loaders for this key have failed, without trying the
                // remaining keys; the next call moves on from the following key.
                return started;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        // Depends on loadData that startNextLoad set for this fetch; source kind 3 goes with the
        // report.
        this.callback.onFetchFailed(this.currentKey, exc, this.loadData.fetcher, 3);
    }

    @Override
    public final void cancel() {
        // Reading the volatile field once into a local means a concurrent change cannot make the
        // null check and the cancel see different values.
        LoadData data = this.loadData;
        if (data != null) {
            data.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        this.callback.onFetchReady(this.currentKey, obj, this.loadData.fetcher, 3, this.currentKey);
    }
}
