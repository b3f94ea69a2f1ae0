/* Stand-in for media3's ExoPlaybackException (an AAR, not served): a playback failure of a type, with its cause and error code. */
package androidx.media3.exoplayer

class ExoPlaybackException(@JvmField val type: Int, cause: Throwable?, @JvmField val errorCode: Int) : Exception(cause)
