package unnamed

import android.content.Context
import android.widget.Toast
import com.calbetor.animapp.model.link.LinkWithDetail
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/*
 * The parts of the episode's details (VideoDetailContent): its small composables, content
 * lambdas and click handlers, and the formatting of counts and times it shows.
 */

@Suppress("UNCHECKED_CAST")
private fun Any?.setStateValue(value: Any?) {
    (this as androidx.compose.runtime.MutableState<Any?>).value = value
}

private fun Any?.stateIsTrue(): Boolean = (this as? androidx.compose.runtime.State<*>)?.value == true

/** Counts as the details show them (see NumberFormats). */
object NumberFormatting {
    @JvmStatic fun formatCompact(count: Int): String = NumberFormats.compact(count)
}

/** How long ago something happened: "just now", "5 minutes ago", "3 days ago", … */
object TimeFormatting {
    @JvmStatic
    fun formatTimestamp(time: LocalDateTime?): String {
        time ?: return ""
        val then = time.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        val seconds = (System.currentTimeMillis() - then) / 1000
        return when {
            seconds < 60 -> "just now"
            seconds < 3600 -> plural(seconds / 60, "minute")
            seconds < 86_400 -> plural(seconds / 3600, "hour")
            seconds < 30 * 86_400L -> plural(seconds / 86_400, "day")
            seconds < 365 * 86_400L -> plural(seconds / (30 * 86_400L), "month")
            else -> plural(seconds / (365 * 86_400L), "year")
        }
    }

    private fun plural(count: Long, unit: String) = "$count $unit${if (count == 1L) "" else "s"} ago"
}

/** The episode details' own composables. */
object VideoDetailScreen {
    /** Whether the description shows whole. */
    @JvmStatic fun isExpanded(state: MutableValue): Boolean = state.value == true

    /** The source row: the source plays again from where it is when tapped (while enabled). */
    @JvmStatic
    fun linkSelector(changed: Int, onClick: Callback0, composer: ComposerScope, modifier: Any?, enabled: Boolean) {
        emitClickable(composer, 0x1e5e, "row", { onClick.invoke() }, enabled, modifier, { c: Any?, _: Any? ->
            plainText(c as ComposerScope, if (enabled) "Reload source" else "Loading sources...")
        }, null)
    }
}

/**
 * A merged lambda over one state: kinds 8 and 23 switch it (the description, expanded or not);
 * kinds 9 and 10 open what it shows (the autoplay dialog, the source sheet); as a one-argument
 * lambda it sets the state to the value (kinds 12 to 15).
 */
class StateLambda(@JvmField val kind: Int, @JvmField val state: Any?) : Thunk, Callback2, jc3 {
    override fun invoke(): Any {
        when (kind) {
            8, 23 -> state.setStateValue(!state.stateIsTrue())
            else -> state.setStateValue(true)
        }
        return kotlin.Unit
    }

    override fun invoke(value: Any?): Any {
        state.setStateValue(value)
        return kotlin.Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = kotlin.Unit
}

/** The label of an action chip: 0 the like (with the count), 1 share, 2 autoplay. */
class ActionChipContent(@JvmField val state: PlayerUiState, @JvmField val kind: Int) : hc3, jc3 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val label = when (kind) {
            0 -> (if (state.firstActionActive) "Liked" else "Like") +
                state.video.videoLikeCounter.takeIf { it > 0 }?.let { " · " + NumberFormats.compact(it) }.orEmpty()
            1 -> "Share"
            else -> "Autoplay " + if (state.extraActionActive == true) "on" else "off"
        }
        plainText(composer as ComposerScope, label)
        return kotlin.Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = invoke(composer, changed)
}

/**
 * The download action: busy or already downloading, it only says so; in delete mode it asks to
 * delete the download, with a download there it asks to replace it; otherwise it downloads.
 */
class DownloadClick(
    @JvmField val busy: Boolean, @JvmField val downloading: Boolean, @JvmField val context: Context,
    @JvmField val deleteMode: Boolean, @JvmField val downloaded: Boolean, @JvmField val state: PlayerUiState,
    @JvmField val actions: DefaultState, @JvmField val downloadDialog: MutableValue, @JvmField val deleteDialog: MutableValue,
) : Thunk {
    override fun invoke(): Any {
        when {
            busy -> Toast.makeText(context, "Please wait…", Toast.LENGTH_SHORT).show()
            deleteMode -> deleteDialog.setStateValue(true)
            // A downloaded copy is there while a live source plays: replacing it is asked first.
            downloaded -> downloadDialog.setStateValue(true)
            downloading -> Toast.makeText(context, "This episode is downloading.", Toast.LENGTH_SHORT).show()
            else -> (actions as? PlayerActions)?.onDownload?.invoke()
        }
        return kotlin.Unit
    }
}

/** The download action's content: its icon and label, or a spinner while busy. */
class DownloadButtonContent(
    @JvmField val busy: Boolean, @JvmField val icon: Any?, @JvmField val label: String,
    @JvmField val downloaded: Boolean, @JvmField val deleteMode: Boolean,
) : hc3, jc3 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposerScope
        if (busy) ProgressIndicators.circular(Sizing.size(null, 16f), 0L, 2f, 0L, 0, 0f, c, 0, 0)
        else IconKt.Icon(icon, null, null, 0L, c, 0, 8)
        plainText(c, label)
        return kotlin.Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = invoke(composer, changed)
}

/** The source chip's content: ComposeLambda2's case 7 (the source's icon, its title, "Change Source"). */
class LinkContentLambda(@JvmField val kind: Int, @JvmField val link: LinkWithDetail?, @JvmField val state: PlayerUiState) : hc3, jc3 {
    private val body = ComposeLambda2(kind, link, state)

    override fun invoke(composer: Any?, changed: Any?): Any? = body.invoke(composer, changed)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
