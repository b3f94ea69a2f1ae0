@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package unnamed

/**
 * The action button over a download's thumbnail, by download status: 0, 2 and 6 (queued,
 * downloading, fetching sources) "Pause Download", 1 (paused) "Resume Download", 3 (done) "Play"
 * when [onPlay] is given, 4 (failed) "Retry Download", 7 a progress indicator; 5 and anything else
 * nothing. Bit 0x20 of [defaults] means [onPlay] was left out.
 *
 * The callers name it downloadActionButton in the UiHelpersKt facade (the file class that
 * UiHelpersKt.kt stands for, whose DownloadActionButton has the same body); a multi-file class so
 * that UiHelpersKt.kt can join it under the same name.
 */
fun downloadActionButton(
    status: Int, modifier: Any?, onPause: Any?, onRetry: Any?, onResume: Any?, onPlay: Any?,
    composer: ComposerScope, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(548899066)
    val playAction = if (defaults and 0x20 != 0) null else onPlay
    composer.emit(548899067, "box", modifier, {}) {
        when (status) {
            0, 2, 6 -> actionButton(composer, 1824208527, IconVector.named("Filled.Pause"), "Pause Download", onPause)
            1 -> actionButton(composer, 1823494008, IconVector.named("Filled.Download"), "Resume Download", onResume)
            3 -> if (playAction != null) actionButton(composer, 1822949803, IconVector.named("Filled.PlayArrow"), "Play", playAction)
            4 -> actionButton(composer, 1823233205, IconVector.named("Filled.Refresh"), "Retry Download", onRetry)
            7 -> StrokeOrNull.render(PaddingKt.size(ModifierList(emptyList()), 36.0f), c21.e, 3.0f, 0L, 0, 0.0f, composer, 432, 56)
            else -> {}
        }
    }
    composer.endRestartGroup()
}

/** One icon button of the overlay, in a group of its own. */
private fun actionButton(composer: ComposerScope, key: Int, icon: IconVector, description: String, onClick: Any?) {
    composer.startReplaceGroup(key)
    IconButtons.iconButton(onClick, null, true, null, null, hc3 { c, _ ->
        IconKt.Icon(icon, description, null, c21.e, c as ComposerScope, 48, 0)
        kotlin.Unit
    }, composer, 0, 60)
    composer.endReplaceGroup()
}

/**
 * The buttons over a download's thumbnail in the downloads list, by download state: 0, 2, 5, 6
 * and 7 (queued, downloading, fetching sources) "Pause" and "Cancel", 1 (paused) "Resume" (the
 * play action starts it again) and "Cancel", 3 (done) "Play" and "Delete", 4 (failed) "Delete".
 * The callers name it DownloadStateOverlay in the UiHelpersKt facade; the first commit has its
 * calls, not its body.
 */
fun DownloadStateOverlay(
    state: Int, modifier: Any?, onPlay: Any?, onPause: Any?, onCancel: Any?, onDelete: Any?,
    composer: ComposerScope, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(-2067451170)
    composer.emit(-2067451169, "row", modifier, {}) {
        when (state) {
            3 -> {
                actionButton(composer, -2067451168, IconVector.named("Filled.PlayArrow"), "Play", onPlay)
                actionButton(composer, -2067451167, IconVector.named("Filled.Delete"), "Delete", onDelete)
            }
            1 -> {
                actionButton(composer, -2067451166, IconVector.named("Filled.PlayArrow"), "Resume", onPlay)
                actionButton(composer, -2067451165, IconVector.named("Filled.Close"), "Cancel", onCancel)
            }
            4 -> actionButton(composer, -2067451164, IconVector.named("Filled.Delete"), "Delete", onDelete)
            else -> {
                actionButton(composer, -2067451163, IconVector.named("Filled.Pause"), "Pause", onPause)
                actionButton(composer, -2067451162, IconVector.named("Filled.Close"), "Cancel", onCancel)
            }
        }
    }
    composer.endRestartGroup()
}
