package com.calbetor.animapp.downloader

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.animofan.animofanapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DownloadRepository2
import unnamed.RoomTestData
import unnamed.toModel
import unnamed.awaitMainLooper
import unnamed.resetAppDatabase

/**
 * The downloads screen lists what the video_download table holds: two downloads written through
 * the download repository show as two rows, one per anime, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class DownloaderActivityTest {
    // The database is one per process (AppDatabase.getInstance): no row of another test is listed here.
    @Before fun emptyDatabase() = resetAppDatabase()

    @Test
    fun listsTheDownloads() {
        val repository = GlobalContext.get().get<DownloadRepository2>()
        runBlocking {
            repository.insertDownload(RoomTestData.download(9201).toModel().copy(animeId = 9101, animeTitle = "Frieren"))
            repository.insertDownload(RoomTestData.download(9202).toModel().copy(animeId = 9102, animeTitle = "Mushishi"))
        }

        val activity = Robolectric.buildActivity(DownloaderActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun rows() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

        awaitMainLooper({ "rows ${rows()}" }) { list.childCount == 2 }
        assertEquals(listOf("Mushishi · Episode 9202", "Frieren · Episode 9201"), rows())
    }
}
