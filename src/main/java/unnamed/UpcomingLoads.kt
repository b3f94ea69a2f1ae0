/*
 * Loads pages from the repository into the view model's listing state, in both directions. Forward
 * loads put the fetched items first and stop for good once a page comes back empty. Backward loads
 * add only unseen items to the end and keep their own loading flag. Each direction changes its
 * page counter only after a non-empty page, so an empty or failed page is fetched again with the
 * same number.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun UpcomingViewModel.loadNextPage() {
        // The shared mutex keeps this load and loadPreviousPage from interleaving, so page counters
        // and list merges never race.
        mutex.withLock {
            val state = listing.value
            // Skip while a load is running or once a page came back empty
            if (state.isRefreshing || state.isEmpty) return
            // isLoading is set only when no items are shown yet. isRefreshing blocks further
            // forward loads until this one finishes.
            listing.value = state.copy(
                isLoading = state.items.isEmpty(),
                isRefreshing = true,
                error = null
            )
            // Capturing the page here ties the counter update to the page that was actually
            // fetched.
            val loadPage = nextPage
            try {
                val loaded = upcomingRepo.fetchPage(loadPage) ?: emptyList()
                // Fetched items go first and distinctBy keeps the first copy of each id, so
                // fetched copies replace older ones. For example, loaded [B,C] over current [A,B]
                // gives [B,C,A].
                listing.update { current ->
                    current.copy(
                        items = (loaded + current.items).distinctBy { it.upcomingVideoId },
                        isLoading = false,
                        isRefreshing = false,
                        isEmpty = loaded.isEmpty(),
                        error = null
                    )
                }
                if (loaded.isNotEmpty()) {
                    nextPage = loadPage + 1
                }
            } catch (e: Exception) {
                // On failure, nextPage and isEmpty keep their values, so the next call tries the
                // same page again.
                listing.update {
                    it.copy(error = "Something went wrong. Please try again later!", isLoading = false, isRefreshing = false)
                }
            }
        }
    }

internal suspend fun UpcomingViewModel.loadPreviousPage() {
        mutex.withLock {
            if (loadingPrevious.value) return
            loadingPrevious.value = true
            val loadPage = previousPage
            try {
                val loaded = upcomingRepo.fetchPage(loadPage) ?: emptyList()
                listing.update { current ->
                    val existingIds = current.items.map { it.upcomingVideoId }.toSet()
                    // Existing items keep their order and take priority on duplicate ids. For
                    // example, current [A,B] plus loaded [B,D] gives [A,B,D].
                    val merged = current.items + loaded.filter { it.upcomingVideoId !in existingIds }
                    current.copy(items = merged, error = null)
                }
                if (loaded.isNotEmpty()) {
                    previousPage = loadPage - 1
                }
            } catch (e: Exception) {
                listing.update {
                    it.copy(error = "Something went wrong. Please try again later!")
                }
            } finally {
                // The flag is cleared on both success and failure, so a later call is not blocked.
                loadingPrevious.value = false
            }
        }
    }
