/*
 * Turns a LinkModel into a ResolvedStream. It probes the stream for an HLS playlist, reads its
 * variants, and fetches a count on the IO dispatcher only when no variants are found.
 * activeVideoDownloadCount separately counts video downloads in selected states. resolve is a
 * suspending state machine whose continuation stores context, link, playlist, variants and
 * normalized between its two suspension points, and probe failures are logged and end in null
 * instead of throwing.
 */
package unnamed

import android.content.Context
import com.calbetor.animapp.model.link.LinkModel

class StreamLinkResolver(@JvmField val config: ResolverConfig, options: ConfigLoader?) : StreamSource {

    /**
     * Counts entries of the current StreamDownloads whose request id resolves to MediaKind.VIDEO
     * and whose state is 0, 2 or 7. An empty collection returns 0 at once, and countOverflow is
     * called if the count wraps negative.
     */
    fun activeVideoDownloadCount(): Int {
        val entries = StreamDownloads.current().entries
        val iterable = entries as Iterable<*>
        var count = 0
        if (iterable is Collection<*> && iterable.isEmpty()) {
            return 0
        }
        for (entry in iterable as Iterable<DownloadEntry>) {
            val id = entry.request.id
            if (MediaTypes.resolve(id).kind == MediaKind.VIDEO) {
                val state = entry.state
                if ((state == 0 || state == 2 || state == 7) && ++count < 0) {
                    CollectionErrors.countOverflow()
                }
            }
        }
        return count
    }

    /**
     * label 0 starts the probe, label 1 resumes after it, and label 2 resumes after the fetch.
     * Returns null when no playlist is obtained; otherwise returns a ResolvedStream whose count is
     * null when variants were found, since no fetch runs then.
     */
    fun resolve(context: Context, link: LinkModel, continuation: ContinuationBase): Any? {
        val cont: StreamResolveContinuation =
            if (continuation is StreamResolveContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                StreamResolveContinuation(this, continuation)
            }
        var result = cont.result
        val label = cont.label
        var fetched: Any? = null
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val playlist: HlsPlaylist?
        val activeContext: Context
        val variants: List<Any?>
        if (label == 2) {
            variants = cont.variants as List<Any?>
            playlist = cont.playlist
            activeContext = cont.context
            CoroutineUtils.throwOnFailure(result)
        } else {
            val normalized: Int
            val streamLink: LinkModel
            var failure: Throwable? = null
            if (label == 1) {
                normalized = cont.normalized
                streamLink = cont.link!!
                activeContext = cont.context
                try {
                    // A failed probe is caught here and kept as failure instead of propagating.
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            } else if (label == 0) {
                CoroutineUtils.throwOnFailure(result)
                val key = HlsKeys.resolveKey(link.hlsStreamDecryptionKey, link.link)
                // normalized is 1 only when the link asks for it and a key was resolved; for
                // example, the flag set with a null key still gives 0.
                normalized = if (link.hlsStreamDecryptionNormalized && key != null) 1 else 0
                streamLink = link
                activeContext = context
                // Exceptions thrown while building the options or starting probe are also captured
                // into failure.
                try {
                    val url = link.link
                    val linkType = link.linkType
                    val linkHeaders: Map<String, String>? = link.linkHeaders
                    // The IV fix only applies when the key is not normalized.
                    val ivFix = link.hlsIvFix && normalized == 0
                    val segmentRegex = link.hlsIvSegmentRegex
                    val skippedSequences: List<Int>? = link.hlsIvSkippedSequences
                    val ivOptions = HlsIvOptions(segmentRegex, link.link, skippedSequences, ivFix)
                    cont.context = context
                    cont.link = link
                    cont.playlist = null
                    cont.normalized = normalized
                    cont.label = 1
                    result = StreamDownloads.probe(context, url, linkType, linkHeaders, ivOptions, normalized != 0, key, cont)
                } catch (e: Throwable) {
                    failure = e
                }
                if (failure == null && result === suspended) {
                    return suspended
                }
            } else {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val outcome: Any? = if (failure != null) {
                FailureResult(failure)
            } else {
                try {
                    // A non-null result that is not an HlsPlaylist fails the cast and becomes a
                    // FailureResult rather than throwing.
                    result as HlsPlaylist?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            }
            // On failure, only the link URL is logged.
            if (ResultUtils.exceptionOf(outcome) != null) {
                val args = arrayOf<Any?>(streamLink.link)
                Logger.log(args)
            }
            playlist = (if (outcome is FailureResult) null else outcome) as HlsPlaylist?
            if (playlist == null) {
                return null
            }
            // A parse failure falls back to the empty list, the same as having no variants.
            val parsed: Any? = try {
                PlaylistParser.variantsOf(playlist)
            } catch (e: Throwable) {
                FailureResult(e)
            }
            variants = (if (parsed is FailureResult) null else parsed) as List<Any?>?
                ?: (EmptyListRef.INSTANCE as List<Any?>)
            cont.context = activeContext
            // link is dropped from the continuation once probing is done, while context, playlist,
            // variants and normalized are kept for the label 2 resume.
            cont.link = null
            cont.playlist = playlist
            cont.variants = variants
            cont.normalized = normalized
            cont.label = 2
            // Only an empty variant list triggers the IO fetch; otherwise fetched stays null and
            // that null becomes the count.
            if ((variants as Collection<*>).isEmpty()) {
                val headers = HeaderUtils.toMap(streamLink.linkHeaders)
                val url = streamLink.link
                fetched = CoroutineBuilders.withContext(IoDispatcherRef.io, FetchLambda(url, headers, null, 4), cont)
            }
            if (fetched === suspended) {
                return suspended
            }
            result = fetched
        }
        // result is either the fetch result restored at label 2 or the fetched value, which is
        // null when no fetch ran.
        val count = result as Int?
        val config = this.config
        return ResolvedStream(activeContext, config, playlist, variants, count)
    }
}
