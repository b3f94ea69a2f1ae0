/*
 * Runs an admin "add episode" request through the view model's season repository while the UI
 * state is marked busy, then reports the outcome as a message plus one of two callbacks. On
 * success it reloads the season before showing the message and calling onSuccess. Failure results,
 * error results and thrown exceptions all show a message and call onFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun addEpisodeWithFeedback(
    summary: EpisodeDownloadViewModel,
    seasonId: Int,
    tmdbSeasonId: Int,
    includeWatchedWatching: Boolean,
    includeOnHoldDropped: Boolean,
    includeCompleted: Boolean,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    // Set before the request so the UI shows busy. The finally block clears it on every exit,
    // including cancellation.
    summary.uiState.value = summary.uiState.value.copy(isAdminActionInProgress = true)

    try {
        when (
            val result = summary.seasonRepository.addEpisode(
                seasonId,
                tmdbSeasonId,
                includeWatchedWatching,
                includeOnHoldDropped,
                includeCompleted,
            )
        ) {
            is UnitSuccess -> {
                summary.ensureSeasonLoaded(seasonId)
                summary.showMessage(result.message?.takeIf { it.isNotBlank() } ?: "Episode added.")
                onSuccess()
            }

            is UnitFailure -> {
                summary.showMessage(result.message)
                onFailure()
            }

            is UnitError -> {
                summary.showMessage(result.exception.message?.takeIf { it.isNotBlank() } ?: "Failed to add episode.")
                onFailure()
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not caught by the generic Exception handler
        // below and reported as a failure.
        throw e
    } catch (e: Exception) {
        Analytics.logError(e)
        summary.showMessage(e.message?.takeIf { it.isNotBlank() } ?: "Failed to add episode.")
        onFailure()
    } finally {
        summary.uiState.value = summary.uiState.value.copy(isAdminActionInProgress = false)
    }
}
