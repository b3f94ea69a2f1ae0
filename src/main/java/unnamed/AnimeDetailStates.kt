package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel

/*
 * The anime page's state (AnimeDetailUiState, the first commit's Java form of a Kotlin data class)
 * as the Kotlin code builds and copies it: with named arguments and the data class's defaults
 * (no anime, empty lists and sets, episodes newest first, seasons oldest first, loading off), the
 * season errors also read as seasonErrors. Its season sort order is below.
 */

/** The order of an anime's seasons: ASC oldest first, DESC newest first, by the stored value. */
enum class SeasonSortOrder(@JvmField val value: String) {
    ASC("ASC"),
    DESC("DESC");

    companion object {
        /** The order whose value is [value]; ASC, the default order, for any other text. */
        @JvmStatic
        fun fromValue(value: String?): SeasonSortOrder = entries.firstOrNull { it.value == value } ?: ASC

        @JvmStatic
        fun from(value: String?): SeasonSortOrder = fromValue(value)
    }
}

fun AnimeDetailUiState(
    anime: AnimeModel? = null,
    seasons: List<SeasonModel> = emptyList(),
    latestEpisodes: List<VideoModel> = emptyList(),
    lastWatchedEpisode: VideoModel? = null,
    watchProgress: Int = 0,
    isSubscribed: Boolean = false,
    isSubscribing: Boolean = false,
    subscriptionError: String? = null,
    loadedSeasonIds: Set<Int> = emptySet(),
    loadingSeasonIds: Set<Int> = emptySet(),
    seasonErrors: Map<Int, String> = emptyMap(),
    episodeSortOrder: SortOrder = SortOrder.DESC,
    seasonSortOrder: SeasonSortOrder = SeasonSortOrder.ASC,
    isSeasonDownloadInProgress: Boolean = false,
    canManageVideos: Boolean = false,
    isAdminActionInProgress: Boolean = false,
    isLoading: Boolean = false,
    error: String? = null,
    proUpgradePromptReason: ProUpgradeReason? = null,
    proUpgradePromptTitle: String? = null,
    proUpgradePromptMessage: String? = null,
): AnimeDetailUiState = AnimeDetailUiState(
    // The list typed as the Java constructor's raw List picks the constructor over this function.
    anime, seasons, latestEpisodes as List<Any?>, lastWatchedEpisode, watchProgress, isSubscribed, isSubscribing, subscriptionError,
    loadedSeasonIds, loadingSeasonIds, seasonErrors, episodeSortOrder, seasonSortOrder, isSeasonDownloadInProgress,
    canManageVideos, isAdminActionInProgress, isLoading, error, proUpgradePromptReason, proUpgradePromptTitle,
    proUpgradePromptMessage,
)

fun AnimeDetailUiState.copy(
    anime: AnimeModel? = this.anime,
    seasons: List<SeasonModel> = this.seasons,
    latestEpisodes: List<*> = this.latestEpisodes,
    lastWatchedEpisode: VideoModel? = this.lastWatchedEpisode,
    watchProgress: Int = this.watchProgress,
    isSubscribed: Boolean = this.isSubscribed,
    isSubscribing: Boolean = this.isSubscribing,
    subscriptionError: String? = this.subscriptionError,
    loadedSeasonIds: Set<Int> = this.loadedSeasonIds,
    loadingSeasonIds: Set<Int> = this.loadingSeasonIds,
    seasonErrors: Map<Int, String> = this.seasonEpisodeErrors,
    episodeSortOrder: SortOrder = this.episodeSortOrder,
    seasonSortOrder: SeasonSortOrder = this.seasonSortOrder,
    isSeasonDownloadInProgress: Boolean = this.isSeasonDownloadInProgress,
    canManageVideos: Boolean = this.canManageVideos,
    isAdminActionInProgress: Boolean = this.isAdminActionInProgress,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    proUpgradePromptReason: ProUpgradeReason? = this.proUpgradePromptReason,
    proUpgradePromptTitle: String? = this.proUpgradePromptTitle,
    proUpgradePromptMessage: String? = this.proUpgradePromptMessage,
): AnimeDetailUiState = AnimeDetailUiState(
    anime, seasons, latestEpisodes, lastWatchedEpisode, watchProgress, isSubscribed, isSubscribing, subscriptionError,
    loadedSeasonIds, loadingSeasonIds, seasonErrors, episodeSortOrder, seasonSortOrder, isSeasonDownloadInProgress,
    canManageVideos, isAdminActionInProgress, isLoading, error, proUpgradePromptReason, proUpgradePromptTitle,
    proUpgradePromptMessage,
)

val AnimeDetailUiState.seasonErrors: Map<Int, String> get() = seasonEpisodeErrors

/** What the detail view model tells the screen once: a message, or a short toast. */
sealed class UiEvent {
    data class MessageEvent(val message: String) : UiEvent()

    data class ToastEvent(val message: String) : UiEvent()
}

/** How a batch of episode downloads went: queued, skipped (already there, or no dub), failed. */
data class QueueSummary(val queued: Int, val skipped: Int, val failed: Int)

/** The lookup of an enum by its stored value (kind 11: SortOrder). */
class yw4(private val kind: Int) {
    fun lookup(value: String?): Any? = when (kind) {
        11 -> SortOrder.values().firstOrNull { it.value == value }
        else -> null
    }
}

/** The stored preferences under the name the detail view model reads them by. */
val PreferenceStore.value: android.content.SharedPreferences get() = preferences
