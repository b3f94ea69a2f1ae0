package unnamed

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.calbetor.animapp.model.VideoModel

/*
 * The player screen's small composables, in the form of the compiled code around them (a
 * composer and changed flags at the end). Some of these merged classes also hold a library
 * function under the same renamed name; each member says what it is.
 */

/** A line of text with the default style. */
internal fun plainText(composer: ComposerScope, text: String?, modifier: Any? = null, style: Any? = null) =
    ButtonComposable.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0)

/** A text button: a clickable node that prints as [label]. */
internal fun textButton(composer: ComposerScope, key: Int, label: String, enabled: Boolean = true, onClick: () -> Any?) =
    emitClickable(composer, key, "button", onClick, enabled, null, { c: Any?, _: Any? -> plainText(c as ComposerScope, label) }, null)

object UiPrimitives {
    /** BorderStroke(width, color) (foundation). */
    @JvmStatic fun border(color: Long, width: Float): BorderStyle = BorderStyle(color, width)

    /** A user's round avatar: the picture at [imageUrl], or the initial of [name] where there is none. */
    @JvmStatic
    fun avatar(name: String?, imageUrl: String?, size: Float, composer: ComposerScope, changed: Int) {
        val initial = name?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
        composer.emit(0xa7a7, "image", Sizing.size(null, size), { it.text = if (imageUrl.isNullOrBlank()) initial else null })
    }
}

object UiExtras {
    /** Modifier.clickable(interactionSource, indication, enabled, onClick) as clickable$default (foundation). */
    @JvmStatic
    fun clickable(interactionSource: Any?, onClick: Any?, disabled: Boolean, modifier: ModifierBase?, mask: Int): Modifiers =
        Clickables.clickable(modifier, !disabled, onClick)

    /** The autoplay dialog: plays the next episode by itself, on or off; a choice is handed to [onConfirm]. */
    @JvmStatic
    fun autoplayDialog(enabled: Boolean, onDismiss: Thunk, onConfirm: UnaryCallback, composer: ComposerScope, changed: Int) {
        composer.emit(0xa0e1, "dialog", null) {
            plainText(composer, "Autoplay")
            plainText(composer, "Play the next episode when this one ends.")
            PropertyBase.selector(enabled, { onConfirm.invoke(true) }, null, true, null, composer, 0)
            textButton(composer, 0xa0e2, "On") { onConfirm.invoke(true) }
            PropertyBase.selector(!enabled, { onConfirm.invoke(false) }, null, true, null, composer, 0)
            textButton(composer, 0xa0e3, "Off") { onConfirm.invoke(false) }
            textButton(composer, 0xa0e4, "Cancel") { onDismiss.invoke() }
        }
    }
}

object DialogComposables {
    /** material3's AlertDialog (see ComposeHelpers.alertDialog). */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, properties: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = ComposeHelpers.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
        containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults)

    /** A message from the screen's owner: title, message and OK; Close too when it may be dismissed. */
    @JvmStatic
    fun messageDialog(title: String?, message: String?, dismissible: Boolean, onDismiss: Thunk, onConfirm: Thunk,
                      composer: ComposerScope, changed: Int) {
        composer.emit(0x3e55, "dialog", null) {
            plainText(composer, title)
            plainText(composer, message)
            if (dismissible) textButton(composer, 0x3e56, "Close") { onDismiss.invoke() }
            textButton(composer, 0x3e57, "OK") { onConfirm.invoke() }
        }
    }

    /** The player in picture-in-picture: the video and its title, with Close and Expand. */
    @JvmStatic
    fun pipPlayer(player: PlayerHandle?, onClose: Thunk, onExpand: Thunk, sharedPlayer: Boolean, title: String?, scale: Float,
                  modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0x919, "column", modifier) {
            PlayerSurface.show(player, null, composer)
            plainText(composer, title)
            textButton(composer, 0x91a, "Expand") { onExpand.invoke() }
            textButton(composer, 0x91b, "Close") { onClose.invoke() }
        }
    }
}

object SelectionDialogs {
    /** A dialog that offers [items] (QualityItem), the [selected] one marked; a tap hands its value to [onSelect]. */
    @JvmStatic
    fun optionDialog(title: String?, items: List<*>, selected: Int?, onDismiss: Thunk, onSelect: UnaryCallback,
                     composer: ComposerScope, changed: Int) {
        composer.emit(0x0d1a, "dialog", null) {
            plainText(composer, title)
            composer.startReplaceGroup(0x0d1b)
            for (item in items.filterIsInstance<QualityItem>()) {
                composer.startMovableGroup(0x0d1c, item.value)
                val choose = { onSelect.invoke(item.value) }
                emitClickable(composer, 0x0d1d, "row", choose, true, null, { c: Any?, _: Any? ->
                    val inner = c as ComposerScope
                    PropertyBase.selector(item.value == selected, choose, null, true, null, inner, 0)
                    plainText(inner, item.label)
                }, null)
                composer.endMovableGroup()
            }
            composer.endReplaceGroup()
            textButton(composer, 0x0d1e, "Cancel") { onDismiss.invoke() }
        }
    }
}

object LoadingDialogs {
    /** A dialog that waits for the screen's owner, with Cancel. */
    @JvmStatic
    fun show(onDismiss: Thunk, onCancel: Thunk, composer: ComposerScope, changed: Int) {
        composer.emit(0x10ad, "dialog", null) {
            ProgressIndicators.circular(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0)
            plainText(composer, "Please wait...")
            textButton(composer, 0x10ae, "Cancel") { onCancel.invoke() }
        }
    }
}

object PlaybackMenus {
    /** The player's options: the playback speed and reporting the link. */
    @JvmStatic
    fun optionsMenu(speed: Float, onOpenSpeed: Thunk, onOpenReport: Thunk, onDismiss: Thunk, composer: ComposerScope, changed: Int) {
        BottomSheets.modalSheet(onDismiss, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null, { c: Any?, _: Any? ->
            val inner = c as ComposerScope
            val label = if (speed == 1f) "Normal" else "${speed}x"
            textButton(inner, 0x0e01, "Playback speed · $label") { onOpenSpeed.invoke() }
            textButton(inner, 0x0e02, "Report link") { onOpenReport.invoke() }
        }, composer, 0, 0, 0)
    }

    /** The playback-speed sheet (PlaybackSpeedContent); a tap hands the speed to [onSelect]. */
    @JvmStatic
    fun speedDialog(speed: Float, onDismiss: Thunk, onSelect: UnaryCallback, composer: ComposerScope, changed: Int) {
        val select = onSelect as? Callback2 ?: Callback2 { onSelect.invoke(it) }
        BottomSheets.modalSheet(onDismiss, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null,
            PlaybackSpeedContent(select, speed), composer, 0, 0, 0)
    }
}

object SharedComposables {
    /** Icons.Filled.Download. */
    @JvmStatic fun downloadIcon(): VectorIcon = DownloadIcon.get()

    /** material3's HorizontalDivider(modifier, thickness, color): a plain line. */
    @JvmStatic fun divider(modifier: Any?, thickness: Float, color: Long, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0x5d1f, "divider", modifier)
    }

    /** foundation's Spacer(modifier). */
    @JvmStatic fun spacer(composer: ComposerScope, modifier: Any?) = CursorUtil.spacer(composer, modifier)

    /** Releases [player] when it leaves the composition or another player takes its place. */
    @JvmStatic
    fun playerDisposer(player: ExoPlayer?, composer: ComposerScope, changed: Int) {
        EffectHelpers.disposableEffectOneKey(player, Callback2 { DisposableEffectResult { player?.release() } }, composer)
    }
}

/** Where the video shows: the player's state as the tree prints it (a player node and its status text). */
object PlayerSurface {
    @JvmStatic
    fun show(player: Player?, modifier: Any?, composer: ComposerScope) {
        // The playing state, kept by the first commit's PlayingStateListener on the player while it
        // shows: each change draws the screen again (this line and the controls' Play/Pause).
        val playing = remember(player) { mutableStateOf(player?.isPlaying() == true) }
        DisposableEffect(player) {
            val listener = (player as? unnamed.Player)?.let { PlayingStateListener(it, playing) }
            listener?.let { player.addListener(it) }
            DisposableEffectResult { listener?.let { player.removeListener(it) } }
        }
        composer.emit(0x5fa7, "player", modifier, {
            it.text = when {
                player == null -> "[video] no player"
                player.getPlayerError() != null -> "[video] error"
                player.getPlaybackState() == Player.STATE_BUFFERING -> "[video] buffering"
                player.getPlaybackState() == Player.STATE_ENDED -> "[video] ended"
                playing.value -> "[video] playing ${formatTime(player.getCurrentPosition())}"
                player.getPlaybackState() == Player.STATE_READY -> "[video] paused ${formatTime(player.getCurrentPosition())}"
                else -> "[video] idle"
            }
        })
    }

    /** m:ss, or h:mm:ss past an hour. */
    @JvmStatic
    fun formatTime(ms: Long): String {
        val total = (if (ms < 0) 0 else ms) / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}

/** The composable texts (ComposableSingletons) the player's dialogs show. */
object ComposableTexts {
    private fun label(text: String): hc3 = ComposableLambdaImpl(0, { c: Any?, _: Any? -> plainText(c as ComposerScope, text) })

    @JvmField val actionLabel: hc3 = label("Retry")
    /** The report dialog's title: DialogContentLambda's kind 2 ("Report video"). */
    @JvmField val reportDialogTitle: hc3 = ComposableLambdaImpl(0x7e93, DialogContentLambda(2))
    /** The episode dialog's title: DialogContentLambda's kind 0 ("Replace download?"). */
    @JvmField val episodeDialogTitle: hc3 = ComposableLambdaImpl(0x7e94, DialogContentLambda(0))
    @JvmField val videoDialogTitle: hc3 = label("Delete download")
    @JvmField val noticeDialogTitle: hc3 = label("Refresh sources")
    @JvmField val noticeDialogText: hc3 = label("The links of this episode will be fetched again. Playback restarts from where you are.")
}

/** The text of the delete dialog: what it says about [video]. */
internal fun episodeDialogText(video: VideoModel, kind: Int): String =
    "Delete the downloaded copy of S${video.seasonNumber}:E${video.episodeNumber} \"${video.videoTitle}\"?"
