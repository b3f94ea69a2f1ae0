/* Stand-in for androidx.media3.common's DeviceInfo (media3 is an AAR, not served here): where a player plays, local or remote. */
package androidx.media3.common

class DeviceInfo(@JvmField val playbackType: Int) {
    companion object {
        const val PLAYBACK_TYPE_LOCAL = 0
        const val PLAYBACK_TYPE_REMOTE = 1
        @JvmField val LOCAL = DeviceInfo(PLAYBACK_TYPE_LOCAL)
    }
}
