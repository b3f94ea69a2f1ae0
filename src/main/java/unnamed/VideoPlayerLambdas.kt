package unnamed

import androidx.media3.common.Player
import kotlinx.coroutines.launch
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkWithDetail

/*
 * The lambdas of the player screen's content (VideoPlayerScreen) under their obfuscated names, as
 * the compiled code makes them. The states they take are the screen's (see PlayerScreenContent for
 * which is which); a trailing number is the compiled lambda's own.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.putValue(value: T) {
    (this as androidx.compose.runtime.MutableState<T>).value = value
}

private fun Any?.isTrue(): Boolean = (this as? androidx.compose.runtime.State<*>)?.value == true

/** The height of a measured size: an IntSize packed in a Long (width << 32 | height), or a number. */
private fun heightOf(size: Any?): Float = when (size) {
    is Long -> (size and 0xFFFFFFFFL).toFloat()
    is Number -> size.toFloat()
    else -> 0f
}

/** onSizeChanged of the screen: keeps the collapsed layout's height. */
class ix4(@JvmField val height: ro7, @JvmField val kind: Int) : Callback2 {
    override fun invoke(size: Any?): Any {
        height.floatValue = heightOf(size)
        return kotlin.Unit
    }
}

/** onSizeChanged of the video box: keeps its height while it is expanded (fullscreen). */
class rc0(@JvmField val expanded: Boolean, @JvmField val height: ro7, @JvmField val kind: Int) : Callback2 {
    override fun invoke(size: Any?): Any {
        if (expanded) height.floatValue = heightOf(size)
        return kotlin.Unit
    }
}

/** The controls' back button: leaves fullscreen (and its rotation lock), else goes back. */
class od6(@JvmField val expanded: Boolean, @JvmField val onBack: rb3, @JvmField val rotationLocked: nj5<*>, @JvmField val fullscreen: nj5<*>) : Thunk {
    override fun invoke(): Any {
        if (expanded || fullscreen.isTrue()) {
            rotationLocked.putValue(false)
            fullscreen.putValue(false)
        } else {
            onBack.invoke()
        }
        return kotlin.Unit
    }
}

/** The controls' fullscreen button: enters or leaves fullscreen (leaving also unlocks the rotation). */
class r81(@JvmField val rotationLocked: nj5<*>, @JvmField val fullscreen: nj5<*>, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any {
        val enter = !fullscreen.isTrue()
        if (!enter) rotationLocked.putValue(false)
        fullscreen.putValue(enter)
        return kotlin.Unit
    }
}

/** The controls' picture-in-picture button: asks the activity for it (not from the mini player). */
class pd6(
    @JvmField val player: pa6?, @JvmField val miniPlayerMode: Boolean, @JvmField val backgroundPlayback: Boolean,
    @JvmField val actions: tc6, @JvmField val playerState: nj5<*>,
) : Thunk {
    override fun invoke(): Any {
        if (!miniPlayerMode && player != null) (actions as? PlayerActions)?.onEnterPip?.invoke()
        return kotlin.Unit
    }
}

/** Kind 22: opens ([state] true); kinds 20 and 21: closes ([state] false). */
class kx4(@JvmField val kind: Int, @JvmField val state: Any?) : Thunk {
    override fun invoke(): Any {
        state.putValue(kind == 22)
        return kotlin.Unit
    }
}

/** The controls' quality button: opens the quality dialog when there is a quality to choose. */
class hz3(@JvmField val qualityPending: Boolean, @JvmField val options: nj5<*>, @JvmField val dialog: nj5<*>) : Thunk {
    override fun invoke(): Any {
        val current = options.value as? QualityOptions
        if (current != null && (current.heights.isNotEmpty() || current.adaptive)) dialog.putValue(true)
        return kotlin.Unit
    }
}

/** The controls' next button: plays the next episode. */
class sn(@JvmField val next: VideoModel?, @JvmField val onVideoSelected: tb3, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any {
        next?.let { onVideoSelected.invoke(it) }
        return kotlin.Unit
    }
}

/**
 * A state setter: kind 23 sets whether the media is ready (a Boolean); kind 28 hands the value to
 * the callback the state holds; kinds 24 and 25 (the edit profile screen's photo and cover) make a
 * picked image's Uri the pending PickedImage, and nothing picked keeps the one there; others set
 * the state to the value.
 */
class li(@JvmField val kind: Int, @JvmField val state: Any?) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        if (kind == 24 || kind == 25) {
            if (value != null) state.putValue(PickedImage(value))
        } else if (kind == 28) {
            ((state as? androidx.compose.runtime.State<*>)?.value as? Function1<Any?, Any?>)?.invoke(value)
        } else {
            state.putValue(value)
        }
        return kotlin.Unit
    }
}

/** The controls' reload button: the media is not ready, and the source loads again where it is. */
class uc6(
    @JvmField val mediaReady: nj5<*>, @JvmField val playerState: nj5<*>, @JvmField val activeMedia: nj5<*>,
    @JvmField val reloadRequest: nj5<*>, @JvmField val source: y26?, @JvmField val actions: tc6,
    @JvmField val reloadCounter: vo7, @JvmField val selectedLink: LinkWithDetail?, @JvmField val useExternal: Boolean,
) : Thunk {
    override fun invoke(): Any {
        mediaReady.putValue(false)
        PlayerUiComponents.reloadAtCurrentPosition(useExternal, source as? ResolvedSource, playerState as StateHolder<*>,
            activeMedia as StateHolder<*>, reloadCounter as LongStateHolder, reloadRequest as StateHolder<*>)
        return kotlin.Unit
    }
}

/**
 * The controls' play/pause (a Boolean: play). After an error, play loads the media again (a new
 * media version) instead.
 */
class ok0(
    @JvmField val state: PlayerScreenState, @JvmField val sharedPlayer: Boolean, @JvmField val player: pa6?, @JvmField val source: y26?,
    @JvmField val activeMedia: nj5<*>, @JvmField val mediaVersion: vo7, @JvmField val errorState: nj5<*>,
) : Callback2 {
    override fun invoke(play: Any?): Any {
        val active = player ?: return kotlin.Unit
        if (play == true && errorState.value != null) {
            errorState.putValue(null)
            mediaVersion.longValue = mediaVersion.longValue + 1
        } else if (play == true) {
            if (active.getPlaybackState() == Player.STATE_ENDED) active.seekTo(0)
            active.play()
        } else {
            active.pause()
        }
        return kotlin.Unit
    }
}

/**
 * Kind 10, the controls' comments button: opens or closes the comments panel. Kind 2, the download
 * job's end of downloads (a the job's scope, b the job, c its parameters, d the download manager):
 * CoroutineTask's runDownloadJob starts what is queued next, and the job finishes if nothing is left
 * to download.
 */
class ys(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any {
        if (kind == 10) c.putValue(!c.isTrue())
        if (kind == 2) {
            (a as kotlinx.coroutines.CoroutineScope).launch {
                runDownloadJob(
                    b as com.calbetor.animapp.feature.download.runtime.DownloadUserInitiatedJobService,
                    c as android.app.job.JobParameters,
                    d as ua2,
                )
            }
        }
        return kotlin.Unit
    }
}

/** Kind 15, the playing chip: plays or pauses the player. */
class lj4(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Thunk {
    override fun invoke(): Any {
        if (kind == 15) {
            val player = first as? Player ?: return kotlin.Unit
            if (player.isPlaying()) player.pause() else player.play()
        }
        return kotlin.Unit
    }
}

/** The stall prompt's Retry: the player loads again from where it stood, and the prompt closes. */
class m45(@JvmField val player: pa6?, @JvmField val stalled: nj5<*>, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any {
        stalled.putValue(false)
        player?.let {
            val position = it.getCurrentPosition()
            it.prepare()
            it.seekTo(position)
            it.play()
        }
        return kotlin.Unit
    }
}

/** A tap on the comments panel's header: pauses the player while reading, or plays it again. */
class fy3(@JvmField val player: pa6?, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any {
        val active = player ?: return kotlin.Unit
        if (active.isPlaying()) active.pause() else active.play()
        return kotlin.Unit
    }
}

/** What the player view's controls show and do (x45), in the order the screen builds them. */
class x45(
    @JvmField val onBack: rb3,
    @JvmField val onFullscreen: rb3,
    @JvmField val onPip: rb3,
    @JvmField val onMenu: rb3,
    @JvmField val onQuality: rb3,
    @JvmField val qualityAdaptive: Boolean,
    @JvmField val qualityLabel: String,
    @JvmField val qualityPending: Boolean,
    @JvmField val hasNext: Boolean,
    @JvmField val onNext: rb3,
    @JvmField val mediaReady: Boolean,
    @JvmField val onMediaReady: tb3,
    @JvmField val onFullscreenChanged: tb3,
    @JvmField val onReload: rb3,
    @JvmField val onPlayPause: tb3,
    @JvmField val onComments: rb3,
    @JvmField val rotationLocked: Boolean,
    @JvmField val backgroundPlayback: Boolean,
    @JvmField val title: String?,
    @JvmField val autoPlay: Boolean,
    @JvmField val sharedPlayer: Boolean,
)
