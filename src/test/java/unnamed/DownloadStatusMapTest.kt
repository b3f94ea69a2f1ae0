package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The download picker's status map (DownloadPickerViewModel.downloadStatuses): the rows the first
 * commit's repository writes reach the videoId → state map through the table flow, StatusMapFlow and stateIn, and a later write updates it.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadStatusMapTest {
    private val repository = DownloadRepository2(RoomTestData.database())

    @Test
    fun theMapFollowsTheVideoDownloadTable() = runBlocking {
        repository.insertDownload(RoomTestData.download(61, state = 3).toModel())
        repository.insertDownload(RoomTestData.download(62, state = 0).toModel())
        // The status query the view model runs (DaoQuery 21), as rows.
        val rows = RoomFlows.createFlow(repository.database.dao().db, arrayOf("video_download"), DaoQuery(21))
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val statuses: DownloadStatusFlow =
                ExceptionUtils.stateIn(StatusMapFlow(rows, 2), scope, WhileSubscribedStart(5000L, Long.MAX_VALUE), emptyMap())
            assertEquals(emptyMap<Int, Int>(), statuses.source.value)
            withTimeout(AWAIT_MILLIS) { statuses.first { it.isNotEmpty() } }
            assertEquals(mapOf(61 to 3, 62 to 0), statuses.source.value)

            repository.updateStatus(62, "sub", 2, 10f, 100L)
            assertEquals(2, withTimeout(AWAIT_MILLIS) { statuses.first { it[62] == 2 } }[62])
        } finally {
            scope.cancel()
        }
    }
}
