/*
 * Checks that EndpointSpecs.parse turns a download request's bytes into a spec. It covers three
 * inputs: a DownloadRequestPayload encoded by EndpointSpecs.serializer, hand-written JSON with
 * header maps, and plain text. Each test passes bytes and reads the parsed spec's fields.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** A download request's data (DownloadRequestPayload) as EndpointSpecs.parse reads it. */
class EndpointSpecsTest {
    /**
     * Turns the text into bytes, so each test can hand parse raw JSON or plain text the way a
     * request carries it.
     */
    private fun parse(text: String) = EndpointSpecs.parse(text.toByteArray())

    @Test
    fun aPayloadRoundTripsWithItsHeadersAndHlsOptions() {
        val payload = DownloadRequestPayload(
            "Anime", "Episode 1", TrackType.SUBTITLE, mapOf("Referer" to "https://example.org/"), true, "seg(\\d+)",
            listOf(5, 2, 5), true, "key",
        )
        // Encodes with the same serializer parse uses, so the test covers writing and reading
        // together.
        val spec = EndpointSpecs.parse(EndpointSpecs.serializer.encode(DownloadRequestPayload.Companion.serializer(), payload).toByteArray())
        assertEquals(listOf("Anime", "Episode 1"), listOf(spec.title, spec.episodeTitle))
        assertEquals(TrackType.SUBTITLE, spec.type)
        assertEquals(mapOf("Referer" to "https://example.org/"), spec.headers)
        assertEquals(listOf(true, true), listOf(spec.hlsIvFix, spec.hlsStreamDecryptionNormalized))
        // The payload gave 5, 2, 5. The spec keeps 2 and 5, with the duplicate gone and in
        // ascending order.
        assertEquals(listOf(2, 5), spec.hlsIvSkippedSequences)
        assertEquals("key", spec.hlsStreamDecryptionKey)
    }

    @Test
    fun linkHeadersServeOnlyWithoutRequestHeadersAndBlankEntriesAreDropped() {
        // The title " A " comes back trimmed as "A", and the header whose key is blank is dropped.
        val legacy = parse("""{"animeTitle":" A ","subtitle":"B","linkHeaders":{"X":"1"," ":"2"}}""")
        assertEquals(listOf("A", "B"), listOf(legacy.title, legacy.episodeTitle))
        assertEquals(mapOf("X" to "1"), legacy.headers)
        assertEquals(TrackType.VIDEO, legacy.type)
        // An empty requestHeaders object is still present, so linkHeaders are ignored and no
        // headers result.
        assertEquals(emptyMap<String, String>(), parse("""{"animeTitle":"A","subtitle":"B","requestHeaders":{},"linkHeaders":{"X":"1"}}""").headers)
    }

    @Test
    fun dataWithoutBothTitlesFallsBackToTheTitlesSplitByTwoBars() {
        val missing = parse("""{"animeTitle":"A"}""")
        // Without both titles, the whole input text becomes the title and the episode title is
        // empty.
        assertEquals(listOf("""{"animeTitle":"A"}""", ""), listOf(missing.title, missing.episodeTitle))
        val split = parse("Anime || Episode 2")
        assertEquals(listOf("Anime", "Episode 2"), listOf(split.title, split.episodeTitle))
    }
}
