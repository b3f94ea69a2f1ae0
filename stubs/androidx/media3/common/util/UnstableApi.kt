/* Stand-in for androidx.media3.common.util.UnstableApi (media3 is an AAR, not served here): the marker of media3's unstable API. */
package androidx.media3.common.util

@Retention(AnnotationRetention.BINARY)
annotation class UnstableApi
