package unnamed

import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.VideoModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.datetime.LocalDateTime

/*
 * The app's parts that UiHelpers.kt's screens (WatchHistoryScreen and WatchHistoryItem,
 * ContinueWatchingSection and ContinueWatchingCard, DownloadStatusBadge, EditProfileScreen) call
 * under their compiled names: the titled screen they sit in (TitledScreen), an icon with a label
 * (IconLabel), a picture from the network (NetworkImage), how long ago (formatTimeAgo), and their
 * lambdas: contents (n29 the history's list, uh1 a card's, jn the row's items, uw8 a duration
 * badge's, tj6 the edit form), effects (so the history's load, wd6 and td6 the edit screen's),
 * callbacks (ta a tap, cd6 the name field's start) and restart lambdas (ky6,
 * mk0, um, vh1, lx4, ra) that compose a screen again with its arguments.
 */

// The screen frame and small parts

/**
 * A screen with a top bar (its title, a Back button when [onBack] is given, and [actions]) above
 * [content], a BoxScope lambda that fills the rest. Bits 2 and 8 of [defaults] leave [modifier]
 * and [actions] out.
 */
fun TitledScreen(
    title: String, modifier: Any?, onBack: rb3?, actions: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(-1946352861)
    val frame = if (defaults and 2 != 0) vd5.b else modifier
    composer.emit(-1946352860, "column", frame) {
        composer.emit(-1946352859, "row", ju3.K(im7.d(vd5.b, 1.0f), 4.0f, 4.0f)) {
            if (onBack != null) {
                IconButtons.iconButton(onBack, null, true, null, null, BackButtonContent, composer, 0, 4)
            }
            e88.b(title, af4(1.0f, true), 0L, i98.b(20), i83.e, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3072, 122814)
            if (defaults and 8 == 0 && actions != null) ContentRunner.run(actions, composer, RowScopeInstance)
        }
        composer.emit(-1946352858, "box", im7.c) { ContentRunner.run(content, composer, nj0.a) }
    }
    composer.endRestartGroup()
}

/** The top bar's back button content: Icons.AutoMirrored.Filled.ArrowBack, "Back". */
private val BackButtonContent = ComposableLambdaImpl(1383052441, hc3 { composer, _ ->
    zt3.a(IconVector.named("AutoMirrored.Filled.ArrowBack"), "Back", null, 0L, composer as ComposerScope, 48, 12)
    kotlin.Unit
})

/** An icon and a short label after it in one row, both in [contentColor]. Bit 4 of [defaults] leaves [modifier] out. */
fun IconLabel(icon: Any?, label: String, modifier: Any?, contentColor: Long, composer: ComposerScope, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1420287113)
    composer.emit(-1420287112, "row", if (defaults and 4 != 0) vd5.b else modifier) {
        zt3.a(icon, null, im7.j(vd5.b, 14.0f), contentColor, composer, 432, 0)
        k51.h(composer, im7.n(4.0f))
        e88.b(label, null, contentColor, i98.b(12), i83.e, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122810)
    }
    composer.endRestartGroup()
}

/** A picture loaded from [url] (Coil's AsyncImage, cropped to [modifier]'s bounds). */
fun NetworkImage(url: String?, contentDescription: String?, modifier: Any?, composer: ComposerScope, changed: Int) {
    fz3.a(url, contentDescription, modifier, composer, 0)
}

/** How long ago [time] was: "just now", "5 minutes ago", "3 days ago", … (see TimeFormatting). */
fun formatTimeAgo(time: LocalDateTime): String = TimeFormatting.formatTimestamp(time)

// Lambdas of the watch history screen

/**
 * The watch history screen's content (a BoxScope lambda): progress while [historyState] is
 * loading; the episodes, each a WatchHistoryItem that opens with [onItemClick]; "No watch history
 * found" when there are none; the failure's message, which tries again when tapped.
 */
class n29(
    @JvmField val onItemClick: tb3, @JvmField val callbacks: WatchHistoryCallbacks, @JvmField val historyState: Any?, @JvmField val kind: Int,
) : jc3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerScope
        val box = scope as? nj0 ?: nj0.a
        val center = qv2.l
        when (val value = (historyState as androidx.compose.runtime.State<*>).value) {
            is LoadingResult -> {
                composer.startReplaceGroup(940887945)
                jl6.a(box.a(vd5.b, center), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62)
                composer.endGroup()
            }
            is LimitReachedResult -> {
                composer.startReplaceGroup(941087306)
                val items = value.value as List<*>
                if (items.isEmpty()) {
                    composer.startReplaceGroup(941158544)
                    e88.b("No watch history found", box.a(vd5.b, center), c21.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262136)
                    composer.endGroup()
                } else {
                    composer.startReplaceGroup(941399197)
                    ComposeHelpers.lazyColumn(im7.c, null, ju3.e(16.0f), null, null, null, true, null, tb3 { list ->
                        (list as LazyListContent).items(items.size, { index: Any? -> (items[index as Int] as VideoModel).videoId }, null,
                            { _: Any?, index: Any?, itemComposer: Any?, _: Any? ->
                                val model = items[index as Int] as VideoModel
                                WatchHistoryItem(model, rb3 { onItemClick.invoke(model) }, itemComposer as kd3, 0)
                                kotlin.Unit
                            })
                        kotlin.Unit
                    }, composer, 390, 506)
                    composer.endGroup()
                }
                composer.endGroup()
            }
            is FailureResult3 -> {
                composer.startReplaceGroup(941914138)
                val text = value.error.message ?: "Failed to load history"
                var onRetry = composer.rememberedValue()
                if (composer.changedInstance(callbacks) || onRetry === ComposerScope.EMPTY) {
                    onRetry = rb3 { callbacks.loadHistory() }
                    composer.updateRememberedValue(onRetry)
                }
                e88.b(text, db9.d0(null, onRetry, false, box.a(vd5.b, center), 15), c21.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 384, 0, 262136)
                composer.endGroup()
            }
            else -> {
                composer.startReplaceGroup(942238739)
                composer.endGroup()
            }
        }
        return kotlin.Unit
    }
}

/** The watch history screen's load effect (kind 10): loads the history when the screen shows. */
fun so(viewModel: WatchHistoryViewModel, completion: Any?, kind: Int): hc3 = BodyEffect {
    viewModel.loadHistory()
}

/** A LaunchedEffect block (the scope, then the continuation it runs under) made of a suspending body. */
class BodyEffect(private val body: suspend () -> Unit) : hc3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** A tap that runs [onClick] (kind 28: a row of the watch history). */
class ta(@JvmField val kind: Int, @JvmField val onClick: Any?) : rb3 {
    override fun invoke(): Any? = (onClick as Function0<*>).invoke()
}

/** A duration badge's content (kind 2): its text, small and white. */
class uw8(@JvmField val text: String, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        e88.b(text, ju3.K(vd5.b, 4.0f, 1.0f), c21.e, i98.b(11), null, 0L, null, 0L, 0, false, 1, 0, null, composer as ComposerScope, 3456, 3072, 122866)
        return kotlin.Unit
    }
}

// Lambdas of the continue watching row

/**
 * A continue-watching card's content: the episode's picture with how far it was watched, its
 * download badge (when [downloadStatus] is given; a tap on it runs [onDownload]), its title, the
 * season and episode, and the options button ([onOptions]).
 */
class uh1(@JvmField val model: VideoModel, @JvmField val onOptions: rb3, @JvmField val downloadStatus: Int?, @JvmField val onDownload: rb3) : hc3 {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerScope
        val companion = vd5.b
        composer.emit(1681663341, "column", null) {
            composer.emit(1681663342, "box", im7.e(im7.d(companion, 1.0f), 130.0f)) {
                NetworkImage(model.videoImage, null, im7.c, composer, 0)
                val duration = model.videoDuration
                val progress = model.watchProgress
                if (duration != null && duration > 0 && progress != null) {
                    val fraction = (progress.toFloat() / duration).coerceIn(0f, 1f)
                    jl6.b({ fraction }, nj0.a.a(im7.d(companion, 1.0f), qv2.o), 0L, 0L, 0, 0.0f, null, composer, 0, 124)
                }
                if (downloadStatus != null) {
                    composer.emit(1681663343, "box", db9.d0(null, onDownload, false, ju3.J(nj0.a.a(companion, qv2.j), 6.0f), 15)) {
                        DownloadStatusBadge(downloadStatus, composer as kd3, 0)
                    }
                }
            }
            composer.emit(1681663344, "row", ju3.J(im7.d(companion, 1.0f), 8.0f)) {
                composer.emit(1681663345, "column", af4(1.0f, true)) {
                    e88.b(model.videoTitle, null, 0L, i98.b(14), i83.d, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 3120, 120814)
                    e88.b("S${model.seasonNumber} E${model.episodeNumber} \u2022 ${model.animeTitle}", null, c21.d, i98.b(12), null, 0L, null, 0L,
                        2, false, 1, 0, null, composer, 3456, 3120, 120818)
                }
                IconButtons.iconButton(onOptions, null, true, null, null, UiUtils.iconButtonContent, composer, 196608, 30)
            }
        }
        return kotlin.Unit
    }
}

/**
 * The continue-watching row's items (a LazyListScope lambda): a card per episode of [history],
 * opened with [onVideoClick]; its options run [onRemoveClick]; with [showDownloads] its download
 * badge shows the episode's state in [downloadStates] (by video id) and runs [onDownloadClick].
 */
class jn(
    @JvmField val history: rv2, @JvmField val downloadStates: Map<*, *>?, @JvmField val onVideoClick: tb3, @JvmField val onDownloadClick: tb3,
    @JvmField val showDownloads: Boolean, @JvmField val onRemoveClick: tb3,
) : tb3 {
    override fun invoke(scope: Any?): Any? {
        val items = history.a
        (scope as LazyListContent).items(items.size, { index: Any? -> (items[index as Int] as VideoModel).videoId }, null,
            { _: Any?, index: Any?, composer: Any?, _: Any? ->
                val model = items[index as Int] as VideoModel
                val status = if (!showDownloads) null
                else (downloadStates?.get(model.videoId) ?: downloadStates?.get(model.videoId.toString())) as? Int ?: NOT_DOWNLOADED
                ContinueWatchingCard(model, status, rb3 { onVideoClick.invoke(model) }, rb3 { onDownloadClick.invoke(model) },
                    rb3 { onRemoveClick.invoke(model) }, composer as kd3, 0)
                kotlin.Unit
            })
        return kotlin.Unit
    }

    companion object {
        /** The badge state of an episode with no download: DownloadStatusBadge shows "Download". */
        const val NOT_DOWNLOADED = -1
    }
}

// Lambdas of the edit profile screen

/** The name field's start (kind 11): an empty name, until the user's name arrives. */
class cd6(@JvmField val kind: Int) : rb3 {
    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf("")
}

/**
 * The edit screen's effects on a state change: kind 1 puts the loaded user's name in the name
 * field ([target]); kinds 2 and 3 drop the picked photo or cover ([target]) once its upload is done.
 */
class wd6(@JvmField val state: Any?, @JvmField val target: Any?, completion: Any?, @JvmField val kind: Int) : hc3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val source = (state as androidx.compose.runtime.State<*>).value
        val field = target as androidx.compose.runtime.MutableState<Any?>
        when (kind) {
            1 -> field.value = (source as UserModel?)?.name ?: ""
            else -> if (source is EditDone) field.value = null
        }
        return kotlin.Unit
    }
}

/** The edit screen's messages effect (kind 1): each save or upload outcome shows in the snackbar. */
class td6 private constructor(effect: BodyEffect) : hc3 by effect {
    constructor(viewModel: EditProfileViewModel, host: sn7, completion: Any?, kind: Int) :
        this(BodyEffect({ viewModel.messages.collect { host.showMessage(it) } }))

    /** Kind 12: a shared flow collected in another context, each value sent into [producer] (CoroutineTask2 case 3). */
    constructor(flow: kotlinx.coroutines.flow.Flow<*>, producer: qj6, completion: Any?, kind: Int) :
        this(BodyEffect({ flow.collect { producer.send(it) } }))
}

/** The edit screen's content (ProfileEditContent) under its compiled name, with the values EditProfileScreen hands it. */
fun tj6(
    snackbarHost: Any?, isLoggedIn: Boolean, selectedCover: Any?, user: Any?, pickCover: Any?, isCoverLoading: Boolean, pickAvatar: Any?,
    isAvatarLoading: Boolean, selectedAvatar: Any?, viewModel: ProfileEditHandler, nameText: Any?, trimmedName: String, canSave: Boolean,
    isSaving: Boolean,
): ProfileEditContent = ProfileEditContent(
    snackbarHost as SearchRepository, isLoggedIn, selectedCover as MutableStateHolder<*>, user as MutableStateHolder<*>, pickCover as Callback3,
    isCoverLoading, pickAvatar as Callback3, isAvatarLoading, selectedAvatar as MutableStateHolder<*>, viewModel,
    nameText as MutableStateHolder<*>, trimmedName, canSave, isSaving,
)

// Restart lambdas: each composes its composable again with the same arguments

/** ContinueWatchingCard again (kind 3). */
class ky6 private constructor(private val compose: (kd3) -> Unit) : hc3 {
    constructor(model: VideoModel, downloadStatus: Int?, onClick: rb3, onDownload: rb3, onOptions: rb3, changed: Int, kind: Int) :
        this({ ContinueWatchingCard(model, downloadStatus, onClick, onDownload, onOptions, it, CharUtils.updateChangedFlags(changed or 1)) })

    /** The action dialog screen's content (UiHelpersKt's ActionDialogScreen): its title and subtitle. */
    constructor(message: String?, context: android.content.Context, viewModel: ActionDialogViewModel, subtitle: String?, title: String?) : this({ composer ->
        composer.emit(0x6b01, "column", null) {
            composer.emit(0x6b02, "text", null, { it.text = title })
            composer.emit(0x6b03, "text", null, { it.text = subtitle })
        }
    })

    override fun invoke(composer: Any?, force: Any?): Any? {
        compose(composer as kd3)
        return kotlin.Unit
    }
}

/** ContinueWatchingSection again, when it had nothing to show. */
class mk0(
    @JvmField val history: rv2, @JvmField val downloadStates: Map<*, *>?, @JvmField val onVideoClick: tb3, @JvmField val onDownloadClick: tb3,
    @JvmField val onRemoveClick: tb3, @JvmField val showDownloads: Boolean, @JvmField val onHeaderActionClick: rb3, @JvmField val changed: Int,
) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ContinueWatchingSection(history, downloadStates, onVideoClick, onDownloadClick, onRemoveClick, showDownloads, onHeaderActionClick,
            null, composer as kd3, CharUtils.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** ContinueWatchingSection again, with its modifier; UiHelpersKt's UpcomingSchedule again. */
class um private constructor(private val compose: (kd3) -> Unit) : hc3 {
    constructor(
        history: rv2, downloadStates: Map<*, *>?, onVideoClick: tb3, onDownloadClick: tb3, onRemoveClick: tb3, showDownloads: Boolean,
        onHeaderActionClick: rb3, modifier: yd5?, changed: Int,
    ) : this({
        ContinueWatchingSection(history, downloadStates, onVideoClick, onDownloadClick, onRemoveClick, showDownloads, onHeaderActionClick,
            modifier, it, CharUtils.updateChangedFlags(changed or 1))
    })

    constructor(
        state: rv2, onVisibleDateChange: tb3, dateOf: tb3, itemContent: q71, onLoadMore: rb3, onRefresh: rb3, listState: gi4,
        scrollToToday: Boolean, changed: Int,
    ) : this({
        UpcomingSchedule(state, onVisibleDateChange, dateOf, itemContent, onLoadMore, onRefresh, listState, scrollToToday, it,
            CharUtils.updateChangedFlags(changed or 1))
    })

    override fun invoke(composer: Any?, force: Any?): Any? {
        compose(composer as kd3)
        return kotlin.Unit
    }
}

/** DownloadStatusBadge again. */
class vh1(@JvmField val changed: Int, @JvmField val downloadStatus: Int?) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        DownloadStatusBadge(downloadStatus, composer as kd3, CharUtils.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/**
 * Kind 20: WatchHistoryItem(first, second) again; kind 8: EditProfileScreen(first, second) again;
 * kind 12: the comments back stack's save (its value as it is); [ACTION_BUTTON]: the action
 * dialog's action button, which runs the action (first); its label is not in the first commit.
 */
class lx4(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val changed: Int, @JvmField val kind: Int) : hc3 {
    constructor(onAction: rb3, context: android.content.Context) : this(onAction, context, 0, ACTION_BUTTON)

    constructor(kind: Int, saver: Any?, policy: Any?) : this(saver, policy, 0, kind)

    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = CharUtils.updateChangedFlags(changed or 1)
        when (kind) {
            12 -> return force
            ACTION_BUTTON -> lk1.n(first, null, true, null, null, null, null, composer as ComposerScope, 0, 0)
            20 -> WatchHistoryItem(first as VideoModel, second as rb3, composer as kd3, flags)
            8 -> EditProfileScreen(first as rb3, second as EditProfileViewModel?, composer as kd3, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
        return kotlin.Unit
    }

    companion object {
        const val ACTION_BUTTON = -1
    }
}

/** Kind 25: WatchHistoryScreen(onBack, onVideoClick, viewModel) again. */
class ra(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val changed: Int, @JvmField val kind: Int) : hc3 {
    /** Kind 20 (a scroll animation's step, merged into this class): scrolls by what the animated value moved since the last step. */
    constructor(last: vs6, logic: u77, scope: s77, kind: Int) : this(last, logic, scope, 0, kind)

    override fun invoke(composer: Any?, force: Any?): Any? {
        if (kind == 20) {
            val last = first as vs6
            val value = (composer as Number).toFloat()
            last.element += (second as u77).scrollBy(third as s77, value - last.element)
            return kotlin.Unit
        }
        when (kind) {
            25 -> WatchHistoryScreen(first as rb3, second as tb3, third as WatchHistoryViewModel?, composer as kd3, CharUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
        return kotlin.Unit
    }
}
