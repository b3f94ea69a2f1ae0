/*
 * Makes PageSource load from a repository that always throws, then waits for the failure state and
 * checks the message shown.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The anime-request list's load (ListLoadJob kind 0) when the repository fails. */
@RunWith(RobolectricTestRunner::class)
class PageSourceLoadTest {
    @Test
    fun aFailedLoadShowsTheErrorToTryAgain() {
        // Every call to the repository throws an IOException, as a device with no connection
        // would.
        val source = PageSource(PageRepository { throw java.io.IOException("offline") })
        source.loadResults()
        awaitMainLooper({ "the load's end: ${source.state.value}" }) { source.state.value is FailureResult3 }
        // The shown message is a generic one, not the exception's "offline".
        assertEquals("Something went wrong!. Please try again later.", (source.state.value as FailureResult3).error.message)
    }
}
