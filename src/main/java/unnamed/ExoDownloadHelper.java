/*
 * Drives media downloads from static state: a lazily built download manager, a lazily opened
 * download database and the static manager field that preparation checks. removeDownload sends a
 * remove request either straight to the manager or through the download service, depending on the
 * platform version. prepareDownload turns a URL, headers and stream options into a media item,
 * source factory, renderer capabilities and a downloader. It then suspends on a cancellable
 * continuation until preparation reports back through a callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.calbetor.animapp.feature.download.exodownload.ExoDownloadService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;

public final class ExoDownloadHelper {
    /**
     * Created on the first getDatabase call and reused afterwards.
     */
    public static DownloadDatabase database = null;
    /**
     * prepareDownload refuses to run while this is null.
     */
    public static DownloadStore manager = null;
    public static final LazyValue managerLazy;
    public static ExecutorService executor;
    public static final ExoDownloadHelper INSTANCE = new ExoDownloadHelper();

    static {
        // The lazy value runs ServiceProvider kind 24 on first access to getValue, and getManager
        // casts that result to DownloadTask.
        ServiceProvider serviceProvider = new ServiceProvider(24);
        managerLazy = new LazyValue(serviceProvider);
    }

    // From API 34 the manager is messaged directly; older versions go through the download service.
    public static void removeDownload(String str) {
        if (Build.VERSION.SDK_INT >= 34) {
            DownloadTask manager = getManager();
            // The count is raised before the message is queued, so the manager already sees the
            // task as pending when it handles message 8.
            manager.pendingTasks++;
            manager.handler.obtainMessage(8, str).sendToTarget();
            return;
        }
        Context context = AppContextHolder.appContext;
        if (context != null) {
            HashMap managerHelpers = DownloadServiceBase.managerHelpers;
            Class cls = ExoDownloadService.class;
            // Requests removal of the download whose content id is str, with foreground set to
            // false.
            context.startService(
                    new Intent(context, (Class<?>) cls)
                            .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                            .putExtra("foreground", false)
                            .putExtra(
                                    "content_id", str));
        } else {
            // Reached when no application context has been stored, so neither the service nor the
            // manager is contacted.
            ErrorUtils.error("DownloadContext is not initialized. Call initialize() before accessing downloads.");
        }
    }

    public static DownloadTask getManager() {
        return (DownloadTask) managerLazy.getValue();
    }

    /** The download manager under the name DownloadManagerImpl calls it by: the same as getManager(). */
    public static DownloadTask downloadManager() {
        return getManager();
    }

    /** An OkHttp builder for the download manager's requests (ServiceProvider kind 24 hands it on by reference). */
    public static OkHttpClient.Builder createOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    public static DownloadDatabase getDatabase(Context context) {
        // Calling getClass throws NullPointerException for a null context before anything else
        // runs.
        context.getClass();
        // Only the first caller's context is used, and later contexts are ignored once the
        // database exists.
        if (database == null) {
            database = new DownloadDatabase(context);
        }
        DownloadDatabase downloadDatabase = database;
        downloadDatabase.getClass();
        return downloadDatabase;
    }

    /**
     * str is the media URL and str2 feeds MIME type inference together with it; str3 and the URL
     * form the request key. The result comes from the continuation, and null is returned when the
     * helper has not been set up.
     */
    public static Object prepareDownload(Context context, String str, String str2, Map map, StreamOptions streamOptions, boolean enabled, String str3, Continuation suspendContinuation) {
        str.getClass();
        Uri parse = Uri.parse(str);
        parse.getClass();
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        DrmAwareFactory drmBuilder = new DrmAwareFactory(2);
        List list = Collections.EMPTY_LIST;
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
        String mimeType = CoroutineDispatch.inferMimeType(str2, str);
        // DRM settings need a scheme when a license URI is set, so a license URI without a scheme
        // fails this check.
        ComposeHelpers.checkState(drmBuilder.licenseUri == null || drmBuilder.schemeUuid != null);
        PlaybackInfo playbackInfo =
                new PlaybackInfo(
                        parse,
                        mimeType,
                        drmBuilder.schemeUuid != null ? new DrmSettings(drmBuilder) : null,
                        list,
                        null,
                        RequestMetadata.EMPTY,
                        -9223372036854775807L);
        // The media item gets an empty id, and DRM settings are attached only when a scheme UUID
        // is present.
        MediaItemSpec mediaItem = new MediaItemSpec(
                "",
                new ClippingInfo(clippingBuilder),
                playbackInfo,
                new LiveConfig(liveConfigBuilder),
                MediaMetadataInfo.EMPTY,
                RequestInfo.EMPTY);
        Map sanitizeHeaders = EndpointSpecs.sanitizeHeaders(map);
        // Everything from here on needs the static manager field to have been set; otherwise
        // ErrorUtils.error is called below and null is returned.
        if (manager != null) {
            SourceFactory sourceFactory;
            DataSourceFactory createEngine = CronetHttpFactory.createEngine(context, new OkHttpClient.Builder(), sanitizeHeaders, 6);
            String uri = parse.toString();
            // Keeps buildKey from receiving null when the parsed URI has no string form.
            if (uri == null)
                uri = "";
            String key = RequestKeyBuilder.buildKey(str3, uri);
            ResolverOptions resolverOptions = new ResolverOptions(enabled, key, uri, null, 24);
            String itemMimeType = playbackInfo.mimeType;
            // Active stream options with resolving turned off add a wrapper only for master
            // playlists; every other combination goes through DataSourceWrappers.wrap.
            if (streamOptions.active && !resolverOptions.enabled) {
                if (HlsPlaylistUtil.isMasterPlaylistType(streamOptions, itemMimeType, uri)) {
                    String overrideUrl = streamOptions.overrideUrl;
                    // The override URL takes the place of the media URL when one is given.
                    String str5 = overrideUrl != null ? overrideUrl : uri;
                    createEngine =
                            new DrmAwareFactory(createEngine, streamOptions, str5, false);
                }
            } else {
                createEngine = DataSourceWrappers.wrap(createEngine, streamOptions, resolverOptions, itemMimeType, uri);
            }
            SelectorParameters parameters = TrackSelectorParameters.DEFAULT_PARAMETERS;
            RenderersFactoryImpl renderersFactory = new RenderersFactoryImpl(context.getApplicationContext(), 24);
            MathUtils2.inferContentType(parse, itemMimeType);
            // Content type 4 gets a direct source factory with its own extractor set, and every
            // other type is read through ExtractorInputSource under the default load policy.
            if (MathUtils2.inferContentType(parse, itemMimeType) == 4) {
                ExtractorSet extractorSet = new ExtractorSet();
                sourceFactory = new DirectSourceFactory(createEngine, extractorSet);
            } else {
                LoadPolicy loadPolicy = DefaultPolicies.DEFAULT;
                sourceFactory = new ExtractorInputSource(createEngine, loadPolicy);
            }
            MediaSource mediaSource = sourceFactory.createMediaSource(mediaItem);
            Renderer[] rendererArr = renderersFactory.createRenderers(MathUtils2.createHandler(null), null, new ClickTracker(10), new OutputSink(5), new OutputSink(6));
            RendererCapabilitiesList capabilities = new RendererCapabilitiesList(rendererArr);
            TrackSelectorParameters downloader =
                    new TrackSelectorParameters(
                            mediaItem,
                            mediaSource,
                            parameters,
                            capabilities);

            // Wraps the caller's intercepted continuation so that PrepareCallback can resume it
            // once preparation finishes.
            Continuation2 continuation = new Continuation2(1, ExceptionUtils.intercepted(suspendContinuation));
            continuation.initCancellability();

            PrepareCallback downloaderWrapper = new PrepareCallback(continuation);
            // The downloader takes exactly one callback, so a second assignment fails this check.
            ComposeHelpers.checkState(downloader.callback == null);
            downloader.callback = downloaderWrapper;
            // With sources present, a MediaPreparer prepares the media source; with none,
            // preparation is posted to the downloader's callback handler so that the callback
            // still runs.
            if (downloader.sourceCount != 0) {
                downloader.mediaPreparer = new MediaPreparer(
                        Objects.requireNonNull(mediaSource),
                        downloader);
            } else {
                RunnableTask prepareTask = new RunnableTask(18, downloader, downloaderWrapper);
                downloader.callbackHandler.post(prepareTask);
            }
            // Returns whatever the continuation yields now: its result if it has already been
            // resumed, otherwise its suspended state.
            return continuation.getResult();
        }
        ErrorUtils.error("ExoDownloadHelper not initialized. Call initialize() before accessing downloads.");
        return null;
    }
}
