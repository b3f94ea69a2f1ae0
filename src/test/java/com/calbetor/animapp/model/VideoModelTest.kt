/*
 * Checks VideoModel's date parsing and its episode labels. Each case decodes one fixed
 * backend-shaped record, varying only the season type, season number, episode number and
 * timestamp.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VideoModelTest {
    /**
     * Lets a decode succeed even if the record carries keys the model does not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The default timestamp uses the space form; the test at the next method passes the ISO "T"
     * form instead.
     */
    private fun video(seasonType: Int, season: Int, episode: Int, timestamp: String = "2024-03-05 21:30:15") = json.decodeFromString(
        VideoModel.serializer(),
        """{"videoId":7,"animeId":1,"seasonId":2,"videoTitle":"t","videoDescription":null,"videoImage":null,
           "videoDuration":null,"videoReleaseDate":"2024-03-09","videoTimestamp":"$timestamp","videoViews":0,
           "episodeNumber":$episode,"videoLikeCounter":0,"videoShareLink":null,"videoStatus":1,"videoDub":0,
           "dubReleaseDate":null,"videoIntro":null,"videoOutro":null,"seasonNumber":$season,"seasonType":$seasonType,
           "animeTitle":"a","animeImage":null,"impression":null,"videoWatchHistoryLastUpdated":null,"watchProgress":null}"""
    )

    @Test
    fun backendDatesWithASpaceOrIsoFormParse() {
        val spaced = video(1, 2, 5)
        // Day from videoReleaseDate (2024-03-09) plus time from videoTimestamp (21:30:15).
        assertEquals("2024-03-09T21:30:15", spaced.releaseTimestamp.toString())
        assertEquals(spaced.videoTimestamp, video(1, 2, 5, "2024-03-05T21:30:15").videoTimestamp)
        assertNull(spaced.videoWatchHistoryLastUpdated)
        // Encoding writes the ISO "T" form, even though the input had a space.
        assertEquals("2024-03-05T21:30:15", json.encodeToString(VideoModel.serializer(), spaced).substringAfter("\"videoTimestamp\":\"").substringBefore('"'))
    }

    @Test
    fun episodeLabelsPadSeasonsSpecialsAndMovies() {
        assertEquals("S02 Ep05", video(1, 2, 5).getSeasonEpisodeLabel())
        assertEquals("S12 Episode 10", video(1, 12, 10).getSeasonEpisodeLabel(true))
        // Season 0 gives "Special", with the episode still padded to two digits.
        assertEquals("Special EP 03", video(1, 0, 3).getSeasonEpisodeLabel(true))
        // Season type 2 gives "Movie" with the season number (4); the episode number 1 is not
        // shown.
        assertEquals("Movie 4", video(2, 4, 1).getSeasonEpisodeLabel())
        assertEquals("42/sub", VideoModel.generateDownloadId(42, "sub"))
    }
}
