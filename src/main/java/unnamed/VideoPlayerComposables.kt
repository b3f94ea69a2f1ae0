package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkWithDetail

/*
 * The player screen content's composables under their obfuscated names (VideoPlayerScreen calls
 * them): the player view with its controls (xx), the playing chip (r07), the loading and error
 * views (yd6), the side panel's list (nd6), the comments panel and the stall prompt (called
 * through the merged library classes zx and s54).
 */

/** The player view: the video and, over it, the controls of [controls]. */
object xx {
    @JvmStatic
    fun g(player: pa6?, modifier: Any?, contentScale: Any?, expanded: Boolean, heading: String?, controls: x45, composer: kd3, changed: Int) {
        composer.emit(0x7a01, "column", modifier) {
            PlayerSurface.show(player, null, composer)
            plainText(composer, heading)
            composer.emit(0x7a02, "row", null) {
                textButton(composer, 0x7a03, "Back") { controls.onBack.invoke() }
                val playing = player?.isPlaying() == true
                textButton(composer, 0x7a04, if (playing) "Pause" else "Play") { controls.onPlayPause.invoke(!playing) }
                textButton(composer, 0x7a05, if (expanded) "Exit fullscreen" else "Fullscreen") { controls.onFullscreen.invoke() }
                val quality = if (controls.qualityAdaptive && !controls.qualityPending) "Quality · Auto" else "Quality · ${controls.qualityLabel}"
                textButton(composer, 0x7a06, quality) { controls.onQuality.invoke() }
                if (controls.hasNext) textButton(composer, 0x7a07, "Next episode") { controls.onNext.invoke() }
                textButton(composer, 0x7a08, "Options") { controls.onMenu.invoke() }
                textButton(composer, 0x7a09, "Comments") { controls.onComments.invoke() }
                textButton(composer, 0x7a0a, "Reload") { controls.onReload.invoke() }
                if (!controls.backgroundPlayback) textButton(composer, 0x7a0b, "Picture-in-picture") { controls.onPip.invoke() }
            }
        }
    }
}

/** The playing chip (a): the title playing; a tap plays or pauses. */
object r07 {
    /** MutableStateFlow(initial), read as a ct7 (the settings' selected item). */
    @JvmStatic fun d(initial: Any?): ct7 = StateFlowCell(initial)

    /** tween(duration, delay, easing) as its default-arguments form (the anime page's skeleton). */
    @JvmStatic fun Q(duration: Int, delay: Int, easing: Any?, mask: Int): sl8 = sl8("tween", listOf(duration, delay, easing))

    /** infiniteRepeatable(animation, repeatMode) as its default-arguments form. */
    @JvmStatic fun B(animation: Any?, repeatMode: sv6, mask: Int): Any = ModifierElement("infiniteRepeatable", animation, repeatMode)

    /** The anime page's Pro upgrade: its plans and checkout, shown while [launcher] is open. */
    @JvmStatic fun e(launcher: aj6, modifier: Any?, composer: ComposerScope, changed: Int, defaults: Int) = ProUpgradeHost(launcher.state)

    @JvmStatic
    fun a(changed: Int, onClick: rb3, composer: kd3, modifier: Any?, title: String?, liveOnly: Boolean) {
        val label = "Now playing · ${title ?: ""}"
        emitClickable(composer, 0x7b01, "row", { onClick.invoke() }, true, modifier, { c: Any?, _: Any? -> plainText(c as ComposerScope, label) }, null)
    }
}

/** The player's loading view (C) and its error view with Retry (B). */
object yd6 {
    @JvmStatic
    fun C(changed: Int, composer: kd3) = PlayerUiComponents.PreparingVideoOverlay(changed, composer)

    @JvmStatic
    fun B(message: String?, onRetry: rb3, composer: kd3, changed: Int) =
        PlayerUiComponents.MessageCard(message, onRetry as? Thunk ?: Thunk { onRetry.invoke() }, composer, changed)
}

/** The qualities a stream may come in, highest first. */
object zd6 {
    @JvmField val a: List<Int> = listOf(1080, 720, 480, 360)
}

/** The stall prompt: playback keeps stopping to buffer; Retry loads again where it stands. */
object StallPrompt {
    @JvmStatic
    fun show(stalledSinceMs: Long, onRetry: rb3, onDismiss: rb3, modifier: Any?, composer: ComposerScope) {
        composer.emit(0x57a1, "column", modifier) {
            plainText(composer, "The video keeps buffering. Retry, or pick another source.")
            textButton(composer, 0x57a2, "Retry") { onRetry.invoke() }
            textButton(composer, 0x57a3, "Dismiss") { onDismiss.invoke() }
        }
    }
}

/**
 * The side panel's list (a LazyListScope lambda): the episode's details and actions
 * (VideoDetailContent), the comments preview, the side panel's notice, Up next and the season's
 * episodes.
 */
class nd6(
    @JvmField val sidePanelLoading: Boolean,
    @JvmField val episodeList: EpisodeListStatus,
    @JvmField val upNext: List<*>,
    @JvmField val view: View?,
    @JvmField val sidePanelMessage: String?,
    @JvmField val sidePanelStatus: SidePanelLoadStatus,
    @JvmField val actions: tc6,
    @JvmField val state: PlayerScreenState,
    @JvmField val useExternal: Boolean,
    @JvmField val source: y26?,
    @JvmField val activeMedia: nj5<*>,
    @JvmField val reloadCounter: vo7,
    @JvmField val reloadRequest: nj5<*>,
    @JvmField val saved: Boolean,
    @JvmField val hasDescription: Boolean,
    @JvmField val descriptionExpanded: nj5<*>,
    @JvmField val video: VideoModel,
    @JvmField val playerState: nj5<*>,
    /** The selected source is the download that plays (PlayerScreen's sameAsPrevious): the download action deletes it. */
    @JvmField val sameAsPrevious: Boolean,
    @JvmField val context: Context,
    @JvmField val videoDialog: nj5<*>,
    @JvmField val noticeDialog: nj5<*>,
    @JvmField val autoplayDialog: nj5<*>,
    @JvmField val sourceSheet: nj5<*>,
    @JvmField val selectedLink: LinkWithDetail?,
    @JvmField val description: String?,
    @JvmField val onPlaylistAction: tb3,
    @JvmField val episodeDialog: nj5<*>,
    @JvmField val extras: CommentsPanelState,
    @JvmField val commentsVisible: nj5<*>,
    @JvmField val onVideoSelected: tb3,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any {
        val list = scope as LazyListContent
        val uiState = state as PlayerUiState
        val playerActions = actions as PlayerActions
        val link = selectedLink ?: LinkWithDetail(video.videoId, "sub",
            com.calbetor.animapp.model.link.LinkModel("", ""))
        // No source is selected while the links load: the details then name the placeholder link's.
        val key = source as? LinkKey ?: LinkDetails.toSource(link)
        list.item("details", null, VideoDetailContent(uiState, useExternal, key, activeMedia as MutableValue,
            reloadCounter as MutableLongHolder, reloadRequest as MutableValue, playerActions, uiState.isBusy, hasDescription,
            descriptionExpanded as MutableValue, video, playerState as MutableValue, sameAsPrevious, context,
            episodeDialog as MutableValue, videoDialog as MutableValue, autoplayDialog as MutableValue,
            sourceSheet as MutableValue, link, description ?: ""))
        val more = extras as? PlayerExtrasState
        list.item("comments", null, { _: Any?, composer: Any?, _: Any? ->
            PlayerUiComponents.CommentsPreview(more?.totalComments ?: extras.b, more?.lastComment, more?.hideLastComment ?: false,
                Thunk { (commentsVisible as androidx.compose.runtime.MutableState<Any?>).value = true }, composer as UiComposer, 0)
            kotlin.Unit
        })
        if (sidePanelLoading) {
            list.item("loading", null, { _: Any?, composer: Any?, _: Any? ->
                ProgressIndicators.circular(null, 0L, 0f, 0L, 0, 0f, composer as ComposerScope, 0, 0)
            })
        } else if (!sidePanelMessage.isNullOrBlank() && (sidePanelStatus.b != null || sidePanelMessage.startsWith("Internet"))) {
            list.item("notice", null, { _: Any?, composer: Any?, _: Any? -> plainText(composer as ComposerScope, sidePanelMessage) })
        }
        // Up next with its Autoplay switch, or, playing a download offline, the downloaded
        // episodes (ComposeContentLambda4 case 3), then their rows.
        val offline = uiState.offlineMode
        val next = if (offline) uiState.downloadedEpisodes else upNext.filterIsInstance<VideoModel>()
        if (next.isNotEmpty() || offline) {
            list.item("upNextTitle", null, ComposeContentLambda4(offline, state, actions, 3))
            list.items(next.size, Callback2 { "next-" + next[it as Int].videoId }, null, { _: Any?, index: Any?, composer: Any?, _: Any? ->
                videoRow(composer as ComposerScope, next[index as Int], onVideoSelected)
            })
        }
        val episodes = episodeList.a.filter { it.videoId != video.videoId }
        if (episodes.isNotEmpty()) {
            list.item("episodesTitle", null, { _: Any?, composer: Any?, _: Any? -> plainText(composer as ComposerScope, "Episodes") })
            list.items(episodes.size, Callback2 { "episode-" + episodes[it as Int].videoId }, null, { _: Any?, index: Any?, composer: Any?, _: Any? ->
                videoRow(composer as ComposerScope, episodes[index as Int], onPlaylistAction)
            })
        }
        return kotlin.Unit
    }

    private fun videoRow(composer: ComposerScope, video: VideoModel, onClick: tb3) {
        emitClickable(composer, 0xd601, "row", { onClick.invoke(video) }, true, null, { c: Any?, _: Any? ->
            val inner = c as ComposerScope
            plainText(inner, video.getSeasonEpisodeLabel() + " · " + video.videoTitle)
        }, null)
    }
}
