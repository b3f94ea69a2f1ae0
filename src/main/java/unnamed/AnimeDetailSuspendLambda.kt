/*
 * Runs one of four suspendable jobs as a hand-written coroutine state machine. One of four
 * constructors fixes kind and captures its inputs in target, state and flag. create copies an
 * instance with the same captured values onto a new completion, and invoke starts that copy with
 * Unit. invokeSuspend branches first on kind and then on label. Before each suspension it stores
 * the locals it still needs in state or flag, so a resumed call can rebuild them and carry on from
 * the step it left off.
 */
package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.response.AnimeDetailResponse

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs:
 * 0 loads anime details, 1 runs a [DataLoader], 2 flashes a visibility flag and
 * 3 animates a scale value.
 */
// invokeSuspend(Any?) is the JVM's invokeSuspend(Object) that the library's SuspendLambda declares
// with a Result parameter: the override is meant (see SuspendLambdaFrame).
@Suppress("ACCIDENTAL_OVERRIDE")
class AnimeDetailSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on a fresh instance, raised just before each suspending
     * call. Any label a body does not expect makes it report an illegal state and return null.
     */
    @JvmField
    var label = 0

    /**
     * Set once by the constructor and never changed, so create and invoke always rebuild the same
     * body.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the captured counter (kind 2) or animatable (kind 3); kinds 0 and 1 use it to save the
     * loaded anime or the loader across a suspension.
     */
    @JvmField
    var state: Any? = null

    /**
     * Holds the captured boolean for kinds 1 to 3; kind 0 uses it to keep the favorite result
     * across the fetchDetails suspension.
     */
    @JvmField
    var flag = false

    /**
     * Captured view model, loader, visibility state or animation spec, read again on every resume.
     */
    @JvmField
    val target: Any?

    constructor(animatable: AnimatableValue, visible: Boolean, spec: AnimationSpec, completion: Continuation) : super(2, completion) {
        // The kind 3 constructor puts the animatable in state and the spec in target, the layout
        // that create's else branch reads back.
        kind = 3
        state = animatable
        flag = visible
        target = spec
    }

    /**
     * Ignores value and returns a new instance with label 0 and the captured inputs, so no saved
     * step or spilled local from an earlier run carries over.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            0 -> AnimeDetailSuspendLambda(target as AnimeDetailViewModel, completion)
            1 -> AnimeDetailSuspendLambda(target as DataLoader, flag, completion)
            2 -> AnimeDetailSuspendLambda(flag, state as CountSource, target as MutableState<Boolean>, completion)
            else -> AnimeDetailSuspendLambda(state as AnimatableValue, flag, target as AnimationSpec, completion)
        }
    }

    /**
     * Each branch does the same thing: build a fresh copy through create and run its first step,
     * returning either its result or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val completion = p2 as Continuation
        return when (kind) {
            0 -> (create(p1, completion) as AnimeDetailSuspendLambda).invokeSuspend(unit)
            1 -> (create(p1, completion) as AnimeDetailSuspendLambda).invokeSuspend(unit)
            2 -> (create(p1, completion) as AnimeDetailSuspendLambda).invokeSuspend(unit)
            else -> (create(p1, completion) as AnimeDetailSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * done starts as Unit; a body returns it on normal completion or replaces it with the
     * suspension marker or null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var done: Any? = Unit
        val target = this.target
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val viewModel = target as AnimeDetailViewModel
                val animeId = viewModel.animeId
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // Kind 0 has steps 0 (start), 1 (after fetchAnime), 2 (after isFavorite) and 3
                // (after fetchDetails).
                val step = label
                lateinit var anime: AnimeModel
                var favorite = false
                // Restore the locals saved before the step being resumed.
                when (step) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // Step 0 only: publishes a loading copy of the current state before
                        // anything is fetched.
                        val loading = AnimeDetailUiState.copyWith(
                            uiState.value as AnimeDetailUiState, null, null, null, null, 0, false, false, null,
                            null, null, null, null, null, false, false, false, true, null, null,
                            null, null, 1900543
                        )
                        uiState.updateState(null, loading)
                    }
                    1 -> {
                    }
                    // Resuming after isFavorite: the anime comes back from state and favorite
                    // comes from result further down.
                    2 -> anime = state as AnimeModel
                    3 -> {
                        // Resuming after fetchDetails: both saved locals are restored.
                        favorite = flag
                        anime = state as AnimeModel
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The try covers all three repository calls and the building of the final state,
                // so any Exception, including one rethrown from a failed resume result, becomes an
                // error state rather than escaping.
                try {
                    var current: Any? = result
                    if (step == 0) {
                        // The label is set before the call so that a suspended fetch resumes at
                        // step 1 with the AnimeModel as result.
                        label = 1
                        current = repository.fetchAnime(animeId, true, this)
                        if (current === suspended) {
                            return suspended
                        }
                    } else {
                        // On resume a failed result is rethrown here and caught below.
                        CoroutineHelpers.throwOnFailure(result)
                    }
                    // The step guards let a resume at step k skip the calls already made. At step
                    // 2, for example, the first block is skipped and the second reads favorite
                    // from result before fetching details.
                    if (step <= 1) {
                        val loaded = current as AnimeModel?
                        if (loaded == null) {
                            val failed = AnimeDetailUiState.copyWith(
                                uiState.value as AnimeDetailUiState, null, null, null, null, 0, false, false,
                                null, null, null, null, null, null, false, false, false, false,
                                "Failed to load anime details.", null, null, null, 1900543
                            )
                            uiState.updateState(null, failed)
                            return done
                        }
                        anime = loaded
                        // Saved so that a resume at step 2 or 3 can restore the anime.
                        state = anime
                        label = 2
                        current = repository.isFavorite(animeId, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    if (step <= 2) {
                        favorite = current as Boolean
                        state = anime
                        // Favorite is saved next to the anime because fetchDetails may suspend.
                        flag = favorite
                        label = 3
                        current = repository.fetchDetails(animeId, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    // With a null response the description is cleared, seasons and recent videos
                    // become empty lists, lastWatched is null and progress falls back to 0.
                    val response = current as AnimeDetailResponse?
                    anime.description = response?.description
                    // The sort orders are read from the state at this moment, not from when
                    // loading began.
                    val sortOrder = (uiState.value as AnimeDetailUiState).episodeSortOrder
                    val emptyList = EmptyList.INSTANCE
                    val seasons: List<*> = response?.seasons ?: emptyList
                    // The capacity comes from the seasons' size when it is known, else 10.
                    val list = ArrayList<SeasonModel>(CollectionUtils.collectionSizeOrDefault(seasons, 10))
                    for (item in seasons) {
                        val model = item as SeasonModel
                        // Each season is copied with its episodes sorted; the list of seasons is
                        // then sorted by the season sort order.
                        list.add(model.copy(episodes = EpisodeListHelper.sortEpisodes(model.episodes, sortOrder)))
                    }
                    val sortedSeasons = EpisodeListHelper.sortSeasons(list, (uiState.value as AnimeDetailUiState).seasonSortOrder)
                    val lastWatched: VideoModel? = response?.lastWatched
                    val watchProgress: Int? = response?.lastWatched?.watchProgress
                    val value = uiState.value as AnimeDetailUiState
                    val recentVideos: List<*> = response?.recentVideos ?: emptyList
                    // Publishes the loaded anime with sorted seasons, recent videos, last watched
                    // video, its progress and the favorite flag.
                    val loadedState = AnimeDetailUiState.copyWith(
                        value, anime, sortedSeasons, recentVideos, lastWatched,
                        watchProgress ?: 0, favorite, false, null, null,
                        null, null, null, null, false, false, false, false, null, null, null, null,
                        2031552
                    )
                    uiState.updateState(null, loadedState)
                    return done
                } catch (e: Exception) {
                    // The exception message is appended, as in "Failed to load anime details:
                    // timeout".
                    ErrorReporter.report()
                    val failed = AnimeDetailUiState.copyWith(
                        uiState.value as AnimeDetailUiState, null, null, null, null, 0, false, false, null, null, null, null,
                        null, null, false, false, false, false,
                        "Failed to load anime details: " + e.message, null, null, null, 1900543
                    )
                    uiState.updateState(null, failed)
                    return done
                }
            }
            // Kind 1 has one suspension: step 0 calls load and step 1 receives its value.
            1 -> {
                val step = label
                val loader: DataLoader
                val loaded: Any?
                if (step != 0) {
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the loader comes from state because target is not read on this
                    // path.
                    loader = state as DataLoader
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    loader = target as DataLoader
                    val refresh = flag
                    // Saved before the call so that step 1 can restore it.
                    state = loader
                    label = 1
                    loaded = DataLoader.load(loader, refresh, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Both paths end by storing the loaded value on the loader.
                loader.result = loaded
                return done
            }
            2 -> {
                val visible = target as MutableState<Boolean>
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // When the flag is off or the count is 0 the state is hidden at once and no
                    // delay runs.
                    if (!flag || (state as CountSource).count() == 0) {
                        visible.value = false
                        return done
                    }
                    // Show briefly, then hide again.
                    visible.value = true
                    label = 1
                    if (CoroutineHelpers.delay(1600L, this) === suspended) {
                        return suspended
                    }
                }
                visible.value = false
                return done
            }
            else -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val animatable = state as AnimatableValue
                    // The target scale is 1.0 when flag is true and 0.8 otherwise.
                    val scale = if (flag) 1.0f else 0.8f
                    val boxedScale: Any = scale
                    val spec = target as AnimationSpec
                    label = 1
                    // The value returned by animateTo is discarded; only the suspension marker is
                    // passed up.
                    if (AnimatableValue.animateTo(animatable, boxedScale, spec, null, this, 12) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }

    /**
     * Kind 0 captures only the view model; its repository, id and ui state are read from it on
     * each run.
     */
    constructor(viewModel: AnimeDetailViewModel, completion: Continuation) : super(2, completion) {
        kind = 0
        target = viewModel
    }

    /**
     * Kind 1: refresh is kept in flag and passed to load.
     */
    constructor(loader: DataLoader, refresh: Boolean, completion: Continuation) : super(2, completion) {
        kind = 1
        target = loader
        flag = refresh
    }

    /**
     * Kind 2: enabled goes in flag, the counter in state and the visibility state in target.
     */
    constructor(enabled: Boolean, counter: CountSource, visible: MutableState<Boolean>, completion: Continuation) : super(2, completion) {
        kind = 2
        flag = enabled
        state = counter
        target = visible
    }
}
