/*
 * Builds a media3 downloader for a DownloadRequest, adding header, encryption or decryption layers
 * when the request's data bytes ask for them. createDownloader parses those bytes into an
 * EndpointSpec and derives an encryption config and a decryption config from it. When there are no
 * headers and neither config is on, or the content type is not 0, 2 or 4, the request goes to a
 * lazily created default offline downloader. Otherwise buildDataSource stacks an HTTP base
 * factory, an optional header wrapper and an optional crypto wrapper under a cache-backed factory,
 * which then feeds a DASH, HLS or progressive downloader.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.offline.DownloadRequest;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class DownloadTaskFactory {
  public final Context context;
  public final MediaCache cache;
  public final Executor executor;
  public final ClientBuilderSupplier httpClientProvider;

  /**
   * Created on first use through SynchronizedLazy and shared by both fallback paths in
   * createDownloader.
   */
  public final SynchronizedLazy offlineDownloader;

  public DownloadTaskFactory(Context context, MediaCache cache, ExecutorService executorService, ClientBuilderSupplier httpClientProvider) {
    Objects.requireNonNull(executorService);
    this.context = context;
    this.cache = cache;
    this.executor = executorService;
    this.httpClientProvider = httpClientProvider;
    this.offlineDownloader = new SynchronizedLazy(new TaskCallable(this, 14));
  }

  public MediaDownloader createDownloader(DownloadRequest downloadRequest) {
    Objects.requireNonNull(downloadRequest);
    String id = downloadRequest.f;
    List keyset = downloadRequest.d;
    byte[] requestData = downloadRequest.g;

    // The data bytes must be present: they carry the headers, key path and crypto flags that
    // decide every branch below.
    Objects.requireNonNull(requestData);
    EndpointSpec endpointSpecs = EndpointSpecs.parse(requestData);
    Map headers = endpointSpecs.headers;
    String requestUrlString = downloadRequest.b.toString();
    Objects.requireNonNull(requestUrlString);
    String resolvedKeyId = StreamKeyResolver.resolve(endpointSpecs.keyPath, requestUrlString);
    // Encryption is on when the spec is encrypted and either client decryption is not exactly TRUE
    // or no key id resolves from the URL. For example, encrypted with clientDecryption TRUE and a
    // resolved key id gives false.
    boolean isEncrypted =
            endpointSpecs.encrypted
                    && (!MediaUtils.objectsEqualNullSafe(endpointSpecs.clientDecryption, Boolean.TRUE)
                    || resolvedKeyId == null);
    HlsEncryptionConfig playlist =
            new HlsEncryptionConfig(
                    endpointSpecs.keyValue,
                    requestUrlString,
                    endpointSpecs.keyValues,
                    isEncrypted
            );
    String requestUrlString2 = downloadRequest.b.toString();
    Objects.requireNonNull(requestUrlString2);
    String hlsPrefetchEncryptionKeyId = StreamKeyResolver.resolve(endpointSpecs.keyPath, requestUrlString2);
    // Decryption needs clientDecryption TRUE and a resolved key id, which is exactly the case the
    // encryption test excludes, so the two flags are never both true.
    boolean isEncrypted2 = MediaUtils.objectsEqualNullSafe(endpointSpecs.clientDecryption, Boolean.TRUE) && hlsPrefetchEncryptionKeyId != null;
    HlsDecryptionConfig decryptionConfig = new HlsDecryptionConfig(isEncrypted2, hlsPrefetchEncryptionKeyId, requestUrlString2, null, 24);
    MediaDownloader result;

    // A request with no headers and no crypto skips the custom data source entirely.
    if (headers.isEmpty() && !isEncrypted && !decryptionConfig.enabled) {
      return ((androidx.media3.exoplayer.offline.a) offlineDownloader.getValue()).a(downloadRequest);
    }
    CachingSourceFactory cacheDataSourceFactory = buildDataSource(headers, playlist, decryptionConfig, downloadRequest);
    DownloadRequest.TimeRange timeRange = downloadRequest.i;
    Uri uri = downloadRequest.b;
    // The type is inferred from the URI and the request's MIME type; only 0, 2 and 4 get a custom
    // downloader.
    int contentType = MathUtils2.inferContentType(uri, downloadRequest.c);
    switch (contentType) {
      case 0: {
        DownloaderBuilder builder = new DashDownloaderBuilder(cacheDataSourceFactory);
        builder.executor = executor;
        // With a time range, its start and duration are copied onto the builder; without one, the
        // builder's own values are kept.
        if (timeRange != null) {
          builder.startPositionUs = timeRange.a;
          builder.durationUs = timeRange.b;
        }
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        mediaItemBuilder.uri = uri;
        mediaItemBuilder.setStreamKeys(keyset);
        // Using the request id as the custom cache key ties cached data to this download's id
        // rather than to its URL.
        mediaItemBuilder.customCacheKey = id;
        result = new DashDownloader(mediaItemBuilder.build(), builder.parser, builder.cacheFactory, builder.executor, builder.startPositionUs, builder.durationUs);
        break;
      }
      case 2: {
        DownloaderBuilder builder = new HlsDownloaderBuilder(cacheDataSourceFactory);
        builder.executor = executor;
        if (timeRange != null) {
          builder.startPositionUs = timeRange.a;
          builder.durationUs = timeRange.b;
        }
        MediaItemBuilder mediaItemBuilder2 = new MediaItemBuilder();
        mediaItemBuilder2.uri = uri;
        mediaItemBuilder2.setStreamKeys(keyset);
        mediaItemBuilder2.customCacheKey = id;
        result = new HlsDownloader(mediaItemBuilder2.build(), builder.parser, builder.cacheFactory, builder.executor, builder.startPositionUs, builder.durationUs);
        break;
      }
      case 4: {
        // Progressive content builds its MediaItem by hand, with empty clipping, live, metadata
        // and DRM settings and the request id as the cache key.
        DownloadRequest.ByteRange byteRange = downloadRequest.h;

        ClippingBuilder instance = new ClippingBuilder();
        SourceConfig drmConfiguration = new SourceConfig(2);
        List emptyList = Collections.EMPTY_LIST;
        ImmutableItems of = ImmutableItems.EMPTY;
        LiveBuilder liveConfiguration = new LiveBuilder();
        MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
        String id2 = downloadRequest.f;
        ComposeHelpers.requireTrue((Uri) drmConfiguration.licenseUri == null || (UUID) drmConfiguration.schemeUuid != null);
        // -9223372036854775807L is the value media3 uses for an unset time.
        LocalConfiguration localConfiguration = new LocalConfiguration(uri, null, (UUID) drmConfiguration.schemeUuid != null ? new DrmConfiguration(drmConfiguration) : null, emptyList, id2, of, -9223372036854775807L);
        MediaItem mediaItem = new MediaItem("", new ClippingProperties(instance),
                localConfiguration, new LiveProperties(liveConfiguration), RequestMetadata.EMPTY, mediaMetadata);

        // Without a byte range the whole resource is fetched: offset 0 and length -1, media3's
        // unset length.
        long offsetInBytes = byteRange != null ? byteRange.a : 0L;
        long lengthInBytes = byteRange != null ? byteRange.b : -1L;
        Executor executor = this.executor;

        result = new ProgressHolder(mediaItem, cacheDataSourceFactory, executor, offsetInBytes, lengthInBytes);
        break;
      }
      default:
        result = null;
        break;
    }
    // Content types other than 0, 2 and 4 leave result null and go to the default downloader, so
    // headers and crypto are not applied to them.
    if (result == null) {
      return ((androidx.media3.exoplayer.offline.a) offlineDownloader.getValue()).a(downloadRequest);
    }
    return result;
  }

  /**
   * Returns the cache-backed factory that downloads read through. Its upstream chain is the base
   * HTTP factory, then the headers, then at most one crypto layer.
   */
  public CachingSourceFactory buildDataSource(
          Map headersMap, HlsEncryptionConfig encryptionConfig, HlsDecryptionConfig decryptionConfig, DownloadRequest downloadRequest) {
    boolean encrypted = encryptionConfig.enabled;
    boolean decrypting = decryptionConfig.enabled;
    CachingSourceFactory cacheDataSourceFactory = new CachingSourceFactory();
    cacheDataSourceFactory.cache = cache;
    // The client builder supplier is invoked on every call.
    OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) httpClientProvider.invoke();
    DataSourceFactory baseFactory = CronetHttpFactory.createEngine(context, okHttpClientBuilder, null, 18);
    if (!headersMap.isEmpty()) {
      // Headers wrap the base factory first, so any crypto layer added below sits on top of the
      // header layer.
      baseFactory = new ServiceData(26, baseFactory, new ContextualTriggerHandler(headersMap, 5));
    }

    // With encryption alone, the chain is wrapped in SourceConfig only for requests that
    // HlsPlaylistUtil accepts as the master playlist type; other encrypted requests keep the plain
    // chain.
    if (downloadRequest != null && encrypted && !decrypting) {
      String mimeType = downloadRequest.c;
      String requestUrl = downloadRequest.b.toString();

      Objects.requireNonNull(requestUrl);

      if (HlsPlaylistUtil.isMasterPlaylistType(encryptionConfig, mimeType, requestUrl)) {
        String playlistUrlString = encryptionConfig.playlistUrl;

        // When the config has no playlist URL, the request URL is used instead.
        if (playlistUrlString == null) {
          playlistUrlString = requestUrl;
        }
        baseFactory = new SourceConfig(baseFactory, encryptionConfig, playlistUrlString, false);
      }
    } else if (downloadRequest != null && (encrypted || decrypting)) {
      String mimeType = downloadRequest.c;
      String requestUrl = downloadRequest.b.toString();

      Objects.requireNonNull(requestUrl);
      baseFactory = SupportUtils.createDecryptingFactory(baseFactory, encryptionConfig, decryptionConfig, mimeType, requestUrl);
    }

    cacheDataSourceFactory.upstreamFactory = baseFactory;
    return cacheDataSourceFactory;
  }
}
