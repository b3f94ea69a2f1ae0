/*
 * Stand-in for a merged static helper class under the renamed name CoroutineDispatch (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * setOf(element); a clickable content item (contentItem, which DelegatingFunction's mode 2 composes again); the material icon Icons.Filled.DownloadDone under the name downloadDoneIcon; media3 Util's MIME type inference (inferMimeType).
 */
package unnamed

object CoroutineDispatch {
    /** A content item: a clickable holding [content], run by [onClick] while [enabled]. */
    @JvmStatic fun contentItem(
        onClick: Thunk, modifier: Modifier?, enabled: Boolean, padding: ItemPadding?, interaction: LayoutFactory?, content: TwoArgFunction,
        composer: Composer, changed: Int, defaults: Int,
    ) = lk1.button(0xde20, onClick, modifier, enabled, content, composer)

    /** setOf(element). */
    @JvmStatic fun setOf(element: Any?): Set<Any?> = kotlin.collections.setOf(element)

    /** Room's performSuspending (see hh1.S): runs [block] on the database's connection, in a transaction when asked. */
    @JvmStatic
    suspend fun runInContext(block: tb3, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? =
        hh1.S({ block.invoke(it) }, database, readOnly, inTransaction)

    /** The bottom bar's item labels (the app's ComposableSingletons, merged into this class): the tab names. */
    @JvmField val homeLabel = tabLabel("Home")
    @JvmField val moviesLabel = tabLabel("Movies")
    @JvmField val subscriptionsLabel = tabLabel("Subscriptions")
    @JvmField val searchLabel = tabLabel("Search")
    @JvmField val profileLabel = tabLabel("Profile")

    private fun tabLabel(text: String) = ComposableLambdaImpl(text.hashCode(), hc3 { composer, _ ->
        (composer as ComposerScope).emit(0x7ab1, "text", null, { it.text = text })
        kotlin.Unit
    })
    /** The app's version code, which the client sends as its "x-ap" header (the push gate compares 121 too). */
    @JvmField val APP_ID: Int = 121

    /**
     * Util.inferMimeType as the app calls it: the MIME type of a link from its type ("hls",
     * "dash", "mp4" or a MIME type), else from its address's extension; null when neither says.
     */
    @JvmStatic
    fun inferMimeType(linkType: String?, url: String?): String? {
        when (linkType?.trim()?.lowercase()) {
            "hls", "m3u8", "application/x-mpegurl", "application/vnd.apple.mpegurl" -> return androidx.media3.common.MimeTypes.APPLICATION_M3U8
            "dash", "mpd", "application/dash+xml" -> return "application/dash+xml"
            "mp4", "video/mp4" -> return "video/mp4"
        }
        val path = url?.substringBefore('?')?.substringBefore('#')?.lowercase() ?: return null
        return when {
            path.endsWith(".m3u8") -> androidx.media3.common.MimeTypes.APPLICATION_M3U8
            path.endsWith(".mpd") -> "application/dash+xml"
            path.endsWith(".mp4") -> "video/mp4"
            else -> null
        }
    }

    /** Icons.Filled.DownloadDone (see IconVector.named). */
    @JvmStatic
    fun downloadDoneIcon(): IconVector = IconVector.named("Filled.DownloadDone")
}
