/*
 * Resolves a queued download to a usable source by trying the links saved on its row first and
 * scraping fresh links only when that fails and alternates are allowed. resolveDownload drives the
 * flow and builds one ItemAnimator request that both tryLinks and resolveSourceLinks use, so a
 * failure recorded on it by an earlier attempt can still serve as the final error. shouldContinue
 * is checked before each costly step, so a download that leaves the queue stops early. The
 * companion resolves a full link list and stores candidate links through the database.
 */
package unnamed

import android.content.Context

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.download.toVideoModel
import com.calbetor.animapp.model.link.LinkModel

import java.util.ArrayList

class DownloadResolver(
    context: Context,
    private val videoApi: PlayerEngine,
    private val streamSource: VideoCollector,
    private val downloadDao: DownloadRepository2,
    private val resolverConfig: DownloadOptions
) {
    /**
     * Scrapes fresh links for [video] and resolves them through [request].
     * Returns the result carried by the collector when it stops the flow early,
     * or else the result of resolving the collected links.
     */
    suspend fun resolveSourceLinks(
        video: VideoModel,
        type: String,
        quality: Int?,
        links: List<LinkModel>,
        request: ItemAnimator,
        shouldContinue: Callback2
    ): Result<Unit>? {
        // Checked before any scraping, so a download that is no longer queued never starts a
        // network flow.
        if (!shouldContinue()) {
            return Result.failure(IllegalStateException("Download is no longer queued."))
        }
        PauseHint.instance.debugWithArgs()
        // A null quality falls back to 720, so a row without a quality asks the collector for 720
        // links.
        val targetQuality = quality ?: 720
        val scraperLinks = mutableMapOf<String, LinkModel>()
        // Saved links are put in first so that links from each SourceReady event are merged into
        // the same map and resolved together with them.
        scraperLinks.putAllLinks(links)
        return try {
            // When the flow ends normally, the collected links are resolved through the request. An
            // early stop arrives as LinkLoadException, whose carried result is returned instead.
            streamSource.loadLinks(video, type, targetQuality, true)
                .collect { event ->
                    if (event is VideoStreamEvent.SourceReady) {
                        scraperLinks.putAllLinks(event.links)
                    }
                }
            // All gathered links are resolved with sourceChosen set to true, and an empty outcome
            // becomes a failure rather than null.
            awaitSources(this, request, scraperLinks.values.toList(), shouldContinue)
        } catch (error: LinkLoadException) {
            error.failure
        }
    }

    /**
     * Tries the links already stored for a download.
     * Returns null when none of them yields a source.
     */
    suspend fun tryLinks(
        request: ItemAnimator,
        savedLinks: ArrayList<LinkModel>,
        sourceChosen: Boolean,
        shouldContinue: Callback2
    ): Result<Unit>? {
        // ResolveNoSources maps to null instead of a failure, which lets resolveDownload tell
        // "nothing worked" apart from a real error and go on to scraping.
        return when (val outcome = request.resolve(savedLinks, sourceChosen, shouldContinue)) {
            ResolveFound -> Result.success(Unit)
            ResolveNoSources -> null
            is ResolveError -> Result.failure(outcome.error)
        }
    }

    suspend fun resolveDownload(
        row: VideoDownloadModel,
        includeAlternateSources: Boolean,
        shouldContinue: Callback2
    ): Result<Unit> {
        PauseHint.instance.debugWithArgs()
        // A finished row (state 3) with a subtitle source, a selected source and subtitle state 4
        // or 1 goes straight to staleCheck. This check runs before shouldContinue, so such rows
        // take this path even when no longer queued.
        if (row.state == 3 &&
            row.hasSubtitleSource &&
            row.selectedSource != null &&
            (row.subtitleDownloadState == 4 ||
                    row.subtitleDownloadState == 1)
        ) {
            return staleCheck(row, downloadDao)
        }

        if (!shouldContinue()) {
            return Result.failure(IllegalStateException("Download is no longer queued."))
        }

        var video = row.toVideoModel()
        val request = ItemAnimator(
            appContext = resolverConfig.context,
            cache = resolverConfig.cache,
            video = video,
            videoType = row.videoType,
            quality = row.quality
        )

        // A null links list becomes an empty copy, so the saved-link attempt is skipped and the
        // same list is later passed on to scraping.
        val savedLinks = ArrayList(row.links ?: emptyList<LinkModel>())
        if (savedLinks.isNotEmpty()) {
            // sourceChosen is true when this is the last attempt, meaning the candidate list is
            // complete or alternates are not allowed.
            val resolved = tryLinks(
                request,
                savedLinks,
                row.candidateLinksComplete || !includeAlternateSources,
                shouldContinue
            )
            // Only success returns here. A failure or null result falls through to scraping when
            // alternates are allowed and the candidates are incomplete.
            if (resolved != null && resolved.isSuccess) return resolved
            if (!includeAlternateSources || row.candidateLinksComplete) {
                // A null result, meaning no sources, uses the request's recorded failure first and
                // a generic message otherwise.
                return resolved ?: Result.failure(
                    request.failure ?: IllegalStateException("No download sources are currently available.")
                )
            }
        }

        // This is reached with alternates disallowed only when the row had no saved links.
        if (!includeAlternateSources) {
            return Result.failure(IllegalStateException("No alternate sources are available right now."))
        }
        if (!shouldContinue()) {
            return Result.failure(IllegalStateException("Download is no longer queued."))
        }

        val detailRaw = videoApi.getVideoDetail(row.videoId, true)
        // A null detail keeps the video built from the row, so scraping still runs with the stored
        // metadata.
        video = detailRaw?.video ?: video
        val resolved = resolveSourceLinks(
            video,
            row.videoType,
            row.quality,
            savedLinks,
            request,
            shouldContinue
        )
        return resolved ?: Result.failure(request.failure ?: IllegalStateException("No download sources are currently available."))
    }

    companion object {
        suspend fun awaitSources(
            resolver: DownloadResolver,
            request: ItemAnimator,
            links: List<LinkModel>,
            shouldContinue: Callback2
        ): Result<Unit> {
            return when (val outcome = request.resolve(links, true, shouldContinue)) {
                ResolveFound -> Result.success(Unit)
                ResolveNoSources -> Result.failure(
                    request.failure ?: IllegalStateException("No download sources are currently available.")
                )
                is ResolveError -> Result.failure(outcome.error)
            }
        }

        /** Stores the candidate links of a download; an empty list is stored as null. */
        suspend fun queueDownload(
            resolver: DownloadResolver,
            videoId: Int,
            videoType: String,
            links: List<LinkModel>,
            complete: Boolean
        ) {
            val storedLinks = if (links.isEmpty()) null else links
            // The DAO is taken from the repository's database and passed to the call together with
            // that database.
            val dao = resolver.downloadDao.database.downloadDao()
            performDatabaseCall(LinkUpdateCall(dao, storedLinks, complete, videoId, videoType), dao.database, false, true)
        }
    }
}
