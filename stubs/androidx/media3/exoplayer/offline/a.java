/*
 * Stand-in for media3's DefaultDownloaderFactory under its renamed name a (media3 is an AAR, not
 * served): a(request) makes the downloader of a request, a progressive one over the cache data
 * source factory (DASH and HLS downloaders are made by DownloadTaskFactory itself).
 */
package androidx.media3.exoplayer.offline;

import java.util.concurrent.Executor;

public final class a {
    private final unnamed.CachingSourceFactory cacheDataSourceFactory;
    private final Executor executor;

    public a(unnamed.CachingSourceFactory cacheDataSourceFactory, Executor executor) {
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        this.executor = executor;
    }

    public unnamed.MediaDownloader a(DownloadRequest request) {
        unnamed.MediaItem item = unnamed.MediaItem.of(request.uri, request.mimeType, request.streamKeys, request.customCacheKey);
        return new unnamed.ProgressHolder(item, cacheDataSourceFactory, executor, 0L, -1L);
    }
}
