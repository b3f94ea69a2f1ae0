/*
 * Supplies DownloadRequestPayload's serializer, the hand-written DownloadRequestPayloadSerializer
 * object.
 */
package unnamed

import kotlinx.serialization.KSerializer

/** DownloadRequestPayload's companion: its serializer. */
class DownloadRequestPayloadCompanion {
    fun serializer(): KSerializer<DownloadRequestPayload> = DownloadRequestPayloadSerializer
}
