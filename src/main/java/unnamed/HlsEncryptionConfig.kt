package unnamed

/**
 * The HLS IV fix options of a download (its segment pattern, playlist address, skipped sequences
 * and whether it is on), as DownloadTaskFactory names them: HlsPlaylistInfo.
 */
class HlsEncryptionConfig(segmentRegex: String?, playlistUrl: String?, skippedSequences: List<Int>?, enabled: Boolean) :
    HlsPlaylistInfo(segmentRegex, playlistUrl, skippedSequences, enabled) {
    constructor() : this(null, null, null, false)
}
