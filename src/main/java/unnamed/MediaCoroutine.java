/*
 * Ten small coroutine bodies share this one class and are chosen by variant: season selection, a
 * WatchTracker record call, JSON stream decoding, paired stream sync launches, media metadata
 * probing, config refresh, fullscreen toggling, throttled banner display, local proxy session
 * setup and per-request launches. Each instance keeps its inputs in the generic slots first,
 * second and third, whose meaning depends on variant. invoke calls create to copy those slots into
 * a fresh instance bound to the new continuation. The body then runs on that copy, not on the
 * instance invoke was called on.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import androidx.activity.ComponentActivity;

import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.link.LinkWithDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Selects the body that create, invoke and invokeSuspend run: values 0 to 8 have their own
     * cases, and every other value, including the 9 set by the list-and-fetcher constructor, takes
     * the default branch.
     */
    public final int variant;
    /**
     * Untyped input slot whose type depends on variant; for variants 1, 3 and 4, create stores the
     * receiver here, and for variant 9 it stores it in second.
     */
    public Object first;
    public final Object third;
    public Object second;

    /**
     * Variant 7 constructor: the view model goes into third and the visibility state into second,
     * so the parameter order differs from the slot order, and create passes them back in that same
     * order.
     */
    public MediaCoroutine(ComponentActivity activity, VideoPlayerViewModel viewModel, StateHolder4 visibleState, Continuation3 continuation) {
        super(2, continuation);
        this.variant = 7;
        this.first = activity;
        this.third = viewModel;
        this.second = visibleState;
    }

    public MediaCoroutine(ArrayList arrayList, WebViewFetcher webViewFetcher, Continuation3 continuation) {
        super(2, continuation);
        this.variant = 9;
        this.first = arrayList;
        this.third = webViewFetcher;
    }

    /**
     * Leaves first null, so variants 1, 3 and 4, which are built through here, need create to put
     * the receiver into first before the body runs.
     */
    public MediaCoroutine(Object second, Object third, Continuation3 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = second;
        this.third = third;
    }

    public MediaCoroutine(Object first, Object second, Object third, Continuation3 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation3 create(Object receiver, Continuation3 continuation) {
        MediaCoroutine coroutine;
        switch (this.variant) {
            case 0:
                return new MediaCoroutine((ArrayList) this.first, (StateHolder4) this.second, (StateHolder4) this.third, continuation, 0);
            case 1:
                coroutine = new MediaCoroutine((WatchEntry) this.second, (Long) this.third, continuation, 1);
                coroutine.first = receiver;
                return coroutine;
            case 2:
                return new MediaCoroutine((io.ktor.utils.io.ByteReadChannel) this.first, (io.ktor.util.reflect.TypeInfo) this.second, (kotlinx.serialization.json.Json) this.third, continuation, 2);
            case 3:
                coroutine = new MediaCoroutine((StreamRecord) this.second, (SelectionStore) this.third, continuation, 3);
                coroutine.first = receiver;
                return coroutine;
            case 4:
                coroutine = new MediaCoroutine((String) this.second, (Map) this.third, continuation, 4);
                coroutine.first = receiver;
                return coroutine;
            case 5:
                return new MediaCoroutine((String) this.first, (CoroutineScope) this.second, (ConfigSource) this.third, continuation, 5);
            case 6:
                return new MediaCoroutine((LinkWithDetail) this.first, (StateHolder4) this.second, (StateHolder4) this.third, continuation, 6);
            case 7:
                return new MediaCoroutine((ComponentActivity) this.first, (VideoPlayerViewModel) this.third, (StateHolder4) this.second, continuation);
            case 8:
                return new MediaCoroutine((LocalMediaProxy) this.first, (Context) this.second, (PlayerPlaybackDescriptor) this.third, continuation, 8);
            default:
                coroutine = new MediaCoroutine((ArrayList) this.first, (WebViewFetcher) this.third, continuation);
                coroutine.second = receiver;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Object result;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MediaCoroutine) create((WatchTracker) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                result = ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return result;
            case 3:
                result = ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return result;
            case 4:
                result = ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return result;
            case 5:
                ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                result = ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return result;
            default:
                ((MediaCoroutine) create((CoroutineScope) receiver, (Continuation3) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ArrayList seasons = (ArrayList) this.first;
                StateHolder4 selectedSeason = (StateHolder4) this.third;
                UiHelpers.throwOnFailure(obj);
                // Only acts under the Seasons filter; under any other filter the selection is left
                // as it is.
                if ((ContentFilter) ((StateHolder4) this.second).getValue() == ContentFilter.Seasons) {
                    // Keep the current selection when it is still one of the listed seasons
                    if ((Integer) selectedSeason.getValue() != null && !seasons.isEmpty()) {
                        int size = seasons.size();
                        int index = 0;
                        while (index < size) {
                            Object item = seasons.get(index);
                            index++;
                            int seasonId = ((SeasonModel) item).getSeasonId();
                            Integer value = (Integer) selectedSeason.getValue();
                            if (value != null && seasonId == value.intValue()) {
                                return unit;
                            }
                        }
                    }
                    // Reached when the selected id is null, the list is empty or the scan found no
                    // match. For example, with season ids 3 and 5, a selection of 7 gets the
                    // default written, while a selection of 5 returned inside the loop.
                    selectedSeason.setValue(DetailDefaults.defaultSeasonId(seasons));
                }
                return unit;
            }
            case 1:
                UiHelpers.throwOnFailure(obj);
                ((WatchTracker) this.first).record((WatchEntry) this.second, (Long) this.third);
                return unit;
            case 2: {
                UiHelpers.throwOnFailure(obj);
                io.ktor.utils.io.ByteReadChannel readinessCheck = (io.ktor.utils.io.ByteReadChannel) this.first;
                // Calling getClass on a null channel throws NullPointerException, so a missing
                // channel fails here before any adapter is built.
                readinessCheck.getClass();
                SourceAdapter source = new SourceAdapter(readinessCheck, 0);
                // The serializer is looked up in the Json instance's serializers module using the
                // normalized type info, not a type taken from the channel.
                io.ktor.util.reflect.TypeInfo typedRequestNormalize = ComposeUtils.normalize((io.ktor.util.reflect.TypeInfo) this.second);
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.third;
                kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) CoroutineLauncher.lookupSerializer(json.getSerializersModule(), typedRequestNormalize);
                ReaderAdapter reader = new ReaderAdapter(source);
                char[] buffer = new char[16384];
                kotlinx.serialization.json.JsonConfiguration jsonConfig = json.getConfiguration();
                Untrusted untrusted = new Untrusted(reader, buffer, jsonConfig);
                kotlinx.serialization.json.DecodeSequenceMode mode;
                // Token 8 opens an array-wrapped sequence
                if (untrusted.peekToken() == 8) {
                    untrusted.consume((byte) 8);
                    mode = kotlinx.serialization.json.DecodeSequenceMode.ARRAY_WRAPPED;
                } else {
                    mode = kotlinx.serialization.json.DecodeSequenceMode.WHITESPACE_SEPARATED;
                }
                // Ordinal 0 builds the separated iterator and ordinal 1 the array-wrapped one; any
                // other ordinal reports an error and returns null instead of a sequence.
                int ordinal = mode.ordinal();
                Iterator iterator;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        StateErrors.fail("AbstractJsonLexer.determineFormat must be called beforehand.");
                        return null;
                    }
                    iterator = new ArrayWrappedIterator(json, untrusted, serializer);
                } else {
                    iterator = new SeparatedIterator(json, untrusted, serializer);
                }
                // constrainOnce lets the returned sequence be iterated only once; a second
                // iteration throws IllegalStateException.
                return kotlin.sequences.SequencesKt.constrainOnce(new IteratorSequence(iterator, 0));
            }
            case 3: {
                UiHelpers.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.first;
                StreamRecord streamRecord;
                SelectionStore selectionStore;
                // Both sync lambdas get the same stream record and selection store and differ only
                // in their last argument, 1 and 2.
                StreamSyncLambda firstSync = new StreamSyncLambda(streamRecord = (StreamRecord) this.second, selectionStore = (SelectionStore) this.third, null, 1);
                // UNDISPATCHED runs each launched body on the current thread until its first
                // suspension, so the first lambda has already started before the second is
                // launched.
                kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                CoroutineLauncher.launch(scope, null, start, firstSync, 1);
                // The first launch's return value is dropped; only the second one's is returned,
                // and invoke passes it on.
                return CoroutineLauncher.launch(scope, null, start, new StreamSyncLambda(streamRecord, selectionStore, null, 2), 1);
            }
            case 4: {
                UiHelpers.throwOnFailure(obj);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                String url = (String) this.second;
                Map map = (Map) this.third;
                Object outcome;
                try {
                    // The header map's entries are copied into a new LinkedHashMap, so the
                    // caller's own map object is never handed to the retriever.
                    mediaMetadataRetriever.setDataSource(url, new LinkedHashMap(map));
                    // The value for metadata key 19 is read as text; any exception from
                    // setDataSource or from this call lands in the catch below.
                    String metadataValue = mediaMetadataRetriever.extractMetadata(19);
                    if (metadataValue != null) {
                        // Only a base-10 string giving a positive int survives: "720" yields 720,
                        // while "0", "-5" or "abc" all end as null.
                        Integer parsed = kotlin.text.StringsKt.toIntOrNull(metadataValue, 10);
                        outcome = parsed;
                        if (outcome == null || parsed.intValue() <= 0) {
                            outcome = null;
                        }
                    } else {
                        outcome = null;
                    }
                } catch (Throwable e) {
                    // Catching Throwable turns any failure into a FailureResult instead of letting
                    // it escape, so the release step below still runs.
                    outcome = new FailureResult(e);
                }
                // A failed probe is logged with the URL and then reported as null, the same value
                // as a missing or unparsable entry.
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    LogTree logTree = AppLogger.adapter;
                    Object[] args = {url};
                    logTree.getClass();
                    LogTree.logFailure(args);
                }
                Object result = null;
                if (!(outcome instanceof FailureResult)) {
                    result = outcome;
                }
                // The retriever is released on both the success and the failure path, and an error
                // from release is ignored so it cannot replace the result.
                try {
                    mediaMetadataRetriever.release();
                } catch (Throwable e) {
                }
                return result;
            }
            case 5:
                UiHelpers.throwOnFailure(obj);
                // An empty string skips the refresh; any non-empty one launches a
                // ConfigRefreshLambda in the stored scope.
                if (((String) this.first).length() > 0) {
                    CoroutineLauncher.launch((CoroutineScope) this.second, null, null, new ConfigRefreshLambda((ConfigSource) this.third, null, 1), 3);
                }
                return unit;
            case 6: {
                StateHolder4 fullscreenState = (StateHolder4) this.second;
                StateHolder4 linkKeyState = (StateHolder4) this.third;
                UiHelpers.throwOnFailure(obj);
                LinkWithDetail linkWithDetail = (LinkWithDetail) this.first;
                // A null link and a null key both count as no selection: fullscreen is turned off
                // and the stored key is cleared.
                LinkKey linkKeyKeyFor = linkWithDetail != null ? LinkKeys.keyFor(linkWithDetail) : null;
                if (linkKeyKeyFor == null) {
                    PlayerUiComponents.setFullscreen(fullscreenState, false);
                    linkKeyState.setValue(null);
                } else {
                    // Fullscreen is switched on only when the new key differs from the stored one
                    // under a null-safe comparison. For example, stored null and new key K turn it
                    // on and store K; a later run with K again only rewrites the stored key.
                    if (!MediaUtils.objectsEqualNullSafe((LinkKey) linkKeyState.getValue(), linkKeyKeyFor)) {
                        PlayerUiComponents.setFullscreen(fullscreenState, true);
                    }
                    linkKeyState.setValue(linkKeyKeyFor);
                }
                return unit;
            }
            case 7: {
                UiHelpers.throwOnFailure(obj);
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                if (((Boolean) ((StateHolder4) this.second).getValue()).booleanValue()) {
                    VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) this.third;
                    videoPlayerViewModel.getClass();
                    if (((Boolean) videoPlayerViewModel.getShowAds().getValue()).booleanValue()) {
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        // The throttle uses the static lastRequestTime, shared by all
                        // VideoPlayerViewModel instances. With the last request at 1,000,000 ms, a
                        // run at 1,100,000 (100,000 apart) is skipped, and a run at 1,130,000
                        // shows the banner.
                        if (jCurrentTimeMillis - VideoPlayerViewModel.lastRequestTime >= 120000L) {
                            // The timestamp is stored before show is called, so a request that
                            // throws still starts a new two-minute wait.
                            VideoPlayerViewModel.lastRequestTime = jCurrentTimeMillis;
                            videoPlayerViewModel.bannerProvider.show(null, componentActivity);
                        }
                    }
                }
                return unit;
            }
            case 8: {
                UiHelpers.throwOnFailure(obj);
                LocalMediaProxy localMediaProxy = (LocalMediaProxy) this.first;
                Context context = (Context) this.second;
                PlayerPlaybackDescriptor playerPlaybackDescriptor = (PlayerPlaybackDescriptor) this.third;
                ConcurrentHashMap concurrentHashMap = localMediaProxy.sessions;
                context.getClass();
                playerPlaybackDescriptor.getClass();
                String mimeType = playerPlaybackDescriptor.mediaMimeType;
                String subtitleUri = playerPlaybackDescriptor.subtitleUri;
                String mediaUri = playerPlaybackDescriptor.mediaUri;
                // A media URI that is blank or only whitespace leaves nothing to proxy, and the
                // result stays null.
                String trimmedMedia = StringUtils.trim(mediaUri).toString();
                if (trimmedMedia.length() <= 0) {
                    trimmedMedia = null;
                }
                Object result = null;
                if (trimmedMedia != null) {
                    ProxyEndpoint proxyEndpoint = localMediaProxy.getProxyEndpoint();
                    // Without a proxy endpoint the attempt is only logged with a sanitized URL,
                    // and null is returned.
                    if (proxyEndpoint == null) {
                        AppLogger.adapter.tag("LocalMediaProxy");
                        LogTree.logSkipped(HlsProxyHelper.sanitizeUrl(trimmedMedia));
                    } else {
                        String id = FloatUtil.generateId();
                        String trimmedSubtitle;
                        // A null subtitle URI, or one that trims to empty, counts as absent; for
                        // example "  a.vtt " becomes "a.vtt" and "   " becomes null.
                        if (subtitleUri == null || (trimmedSubtitle = StringUtils.trim(subtitleUri).toString()) == null || trimmedSubtitle.length() <= 0) {
                            trimmedSubtitle = null;
                        }
                        HlsIvFixConfig hlsOptions = new HlsIvFixConfig();
                        HlsDecryptionConfig hlsDecryptionConfig = new HlsDecryptionConfig(false, null, null, null, 31);
                        ReaderAdapter readerAdapter = new ReaderAdapter(7);
                        String sessionMimeType = playerPlaybackDescriptor.mediaMimeType;
                        Context applicationContext = context.getApplicationContext();
                        SourceSpec mediaSource = new SourceSpec(trimmedMedia, playerPlaybackDescriptor.mediaMimeType, playerPlaybackDescriptor.customCacheKey, playerPlaybackDescriptor.streamKeys, true);
                        SourceSpec subtitleSource;
                        String subtitleForLog;
                        if (trimmedSubtitle != null) {
                            String subtitleMimeType;
                            // A subtitle without its own mime type defaults to text/vtt and gets
                            // an empty stream key list.
                            subtitleSource = new SourceSpec(subtitleForLog = trimmedSubtitle, (subtitleMimeType = playerPlaybackDescriptor.subtitleMimeType) == null ? "text/vtt" : subtitleMimeType, null, EmptyList.INSTANCE, false);
                        } else {
                            subtitleForLog = trimmedSubtitle;
                            subtitleSource = null;
                        }
                        ProxySession proxySession = new ProxySession(id, java.util.Collections.emptyMap(), java.util.Collections.emptyMap(), hlsOptions, hlsDecryptionConfig, readerAdapter, sessionMimeType, applicationContext, mediaSource, subtitleSource, 7168);
                        // The sessions map is cleared before the new session is put in, so only
                        // the latest session id stays registered and earlier ids are removed from
                        // the map.
                        concurrentHashMap.clear();
                        concurrentHashMap.put(id, proxySession);
                        HlsSegmentKind hlsSegmentKindDetectPlaylistKind = HlsProxyHelper.detectPlaylistKind(mimeType, mediaUri);
                        String host = proxyEndpoint.host;
                        // The media proxy URL combines the endpoint host, the new session id, the
                        // MEDIA kind, the descriptor's media URI and the playlist kind detected
                        // from the mime type and URI.
                        String strBuildProxyUrl = HlsProxyHelper.buildProxyUrl(host, id, ProxyKind.MEDIA, mediaUri, HlsProxyHelper.detectPlaylistKind(mimeType, mediaUri));
                        String subtitleProxyUrl;
                        // A subtitle proxy URL is built only when the subtitle URI is non-null and
                        // not blank after trimming; otherwise it stays null.
                        if (subtitleUri != null) {
                            String subtitleValue = StringUtils.trim(subtitleUri).toString();
                            if (subtitleValue != null) {
                                if (subtitleValue.length() <= 0) {
                                    subtitleValue = null;
                                }
                                if (subtitleValue != null) {
                                    subtitleProxyUrl = HlsProxyHelper.buildProxyUrl(host, id, ProxyKind.SUBTITLE, subtitleValue, null);
                                } else {
                                    subtitleProxyUrl = null;
                                }
                            } else {
                                subtitleProxyUrl = null;
                            }
                        } else {
                            subtitleProxyUrl = null;
                        }
                        LinkOverride proxyUrls = new LinkOverride(strBuildProxyUrl, subtitleProxyUrl);
                        AppLogger.adapter.tag("LocalMediaProxy");
                        String sessionPreview = HlsProxyHelper.abbreviateForLog(id);
                        String endpointHost = proxyEndpoint.host;
                        String kindValue = null;
                        if (hlsSegmentKindDetectPlaylistKind != null) {
                            kindValue = hlsSegmentKindDetectPlaylistKind.value;
                        }
                        // The log records the shortened session id, the host, the playlist kind,
                        // the sanitized proxy and source URLs, whether a subtitle exists, the
                        // cache key and the stream key count.
                        LogTree.logStarted(sessionPreview, endpointHost, HlsProxyHelper.describeLogUrl(kindValue), HlsProxyHelper.sanitizeUrl(strBuildProxyUrl), HlsProxyHelper.describeSanitizedUrl(subtitleProxyUrl), HlsProxyHelper.sanitizeUrl(trimmedMedia), subtitleForLog != null,
                                HlsProxyHelper.describeLogUrl(playerPlaybackDescriptor.customCacheKey), playerPlaybackDescriptor.streamKeys.size());
                        result = proxyUrls;
                    }
                }
                return result;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                UiHelpers.throwOnFailure(obj);
                ArrayList requests = (ArrayList) this.first;
                WebViewFetcher webViewFetcher = (WebViewFetcher) this.third;
                // The scope is the receiver that create put into second. Each pending request gets
                // its own AnimationLambda launch with the shared fetcher, in list order; an empty
                // list launches nothing.
                int size = requests.size();
                int index = 0;
                while (index < size) {
                    Object item = requests.get(index);
                    index++;
                    PendingRequest pendingRequest = (PendingRequest) item;
                    CoroutineLauncher.launch(coroutineScope, null, null, new AnimationLambda(pendingRequest, webViewFetcher, null, 25), 3);
                }
                return unit;
            }
        }
    }
}
