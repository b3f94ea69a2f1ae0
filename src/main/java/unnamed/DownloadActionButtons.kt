@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package unnamed

/**
 * The buttons over a download's thumbnail in the downloads list, by download state: 0, 2, 5, 6
 * and 7 (queued, downloading, fetching sources) "Pause" and "Cancel Download", 1 (paused) "Resume"
 * (the play action starts it again) and "Cancel Download", 3 (done) "Play" and "Delete", 4 (failed) "Delete".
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
                cancelButton(composer, -2067451165, onCancel)
            }
            4 -> actionButton(composer, -2067451164, IconVector.named("Filled.Delete"), "Delete", onDelete)
            else -> {
                actionButton(composer, -2067451163, IconVector.named("Filled.Pause"), "Pause", onPause)
                cancelButton(composer, -2067451162, onCancel)
            }
        }
    }
    composer.endRestartGroup()
}

/** The overlay's cancel: the first commit's "Cancel Download" icon (ComposeCallbackLambda 16). */
private fun cancelButton(composer: ComposerScope, key: Int, onClick: Any?) {
    composer.startReplaceGroup(key)
    IconButtons.iconButton(onClick, null, true, null, null, ComposeCallbackLambda(16), composer, 0, 60)
    composer.endReplaceGroup()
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
