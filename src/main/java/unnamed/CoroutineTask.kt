/*
 * Turns callbacks, Android services and Compose state into suspending coroutine code. Preference
 * readers send the stored value first and then push later changes through a listener until the
 * channel closes. Sharing helpers decide when an upstream flow is collected into a
 * MutableSharedFlow. Paging helpers read load states only while holding the state holder's lock.
 * Many bodies catch failures themselves and pass them to a callback, a logger or a state field
 * instead of letting them escape, and several finish by resuming a continuation or by suspending
 * until cancelled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import com.calbetor.animapp.feature.download.runtime.DownloadUserInitiatedJobService
import com.calbetor.animapp.model.LoginType
import com.calbetor.animapp.model.download.VideoDownloadModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Runs the event block in a child scope; never returns normally. */
internal suspend fun EventScope.runEventScope(
    onEvent: (Any?) -> Any?,
    handler: EventHandler,
    target: EventTarget,
): Nothing {
    // coroutineScope suspends until the block and every child it launches have finished, and
    // cancelling the caller cancels them too.
    coroutineScope(EventScopeBlock(this, onEvent, handler, target, null, 0))
}

internal suspend fun animateToTarget(
    target: Any?,
    animatedValue: AnimatedValue,
    animationSpec: MutableState<AnimationSpecification>,
    listener: MutableState<((Any?) -> Any?)?>,
) {
    // Returning early when the target already matches keeps a repeated request from restarting the
    // animation or calling the listener again.
    if (target == animatedValue.targetState.value) {
        return
    }
    animatedValue.animateTo(target, animationSpec.value)
    // The listener runs only after animateTo returns, and it gets the current value at that
    // moment.
    listener.value?.invoke(animatedValue.currentValue())
}

internal suspend fun captureScrollImage(
    callback: ScrollCaptureHandler,
    session: ScrollCaptureSession,
    captureArea: Rect,
    onComplete: Consumer<Rect>,
) {
    // The Android Rect becomes integer bounds in left, top, right, bottom order for the handler,
    // and the captured result is turned back into an Android Rect for onComplete.
    val bounds = IntBounds(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
    val captured = callback.captureImage(session, bounds)
    onComplete.accept(GeometryConversions.toAndroidRect(captured))
}

internal suspend fun downloadVideo(downloader: VideoDownloader, model: VideoDownloadModel) {
    // refresh runs only if startDownload returns without throwing, and a throw from either call
    // goes to onFailure instead of propagating.
    val result = runCatching {
        downloader.startDownload(model, 0)
        downloader.repository.refresh()
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        downloader.onFailure(error)
    }
}

internal suspend fun runDownloadJob(
    service: DownloadUserInitiatedJobService,
    params: JobParameters,
    jobState: DownloadJobState,
) {
    val result = runCatching {
        // A failure in resuming downloads is only logged without details, so the job is still
        // completed below.
        service.repository.value.resumeDownloads()
    }
    if (result.exceptionOrNull() != null) {
        LogTree.error()
    }
    // completeJob runs after both success and failure, so the job is finished either way.
    service.completeJob(params, jobState)
}

internal suspend fun FlowCollector<Any?>.emitSampled(upstream: UpstreamFlow, transform: ValueTransform) {
    val latest = ValueHolder(0)
    // The holder starts out cleared, and null is emitted before upstream is collected, so
    // downstream gets a first value before any upstream item arrives.
    latest.value = null
    emit(null)
    upstream.collect(SampleCollector(latest, transform, this, 3))
}

internal suspend fun ProducerScope<Boolean>.observeBoolean(store: PreferenceStore, key: String, default: Boolean) {
    // The cast throws ClassCastException if preferences is not a SharedPreferences, and the stored
    // value is sent before the listener is registered so a collector gets a value at once.
    val current: Boolean = (store.preferences as SharedPreferences).getBoolean(key, default)
    send(current)
    val sender = ChannelSender(this, 0)
    // The listener is registered for this key only, and awaitClose keeps the producer suspended
    // until the channel is closed, then runs the closer built from this subscription.
    val subscription = store.listen(BooleanPreferenceListener(sender, store, key, default), key)
    awaitClose(SubscriptionCloser(subscription, 0))
}

internal suspend fun ProducerScope<Int>.observeInt(store: PreferenceStore, key: String, default: Int) {
    // Follows the same order as the Boolean reader: send the stored value, subscribe for this key,
    // then hold the channel open until it closes.
    val current: Int = (store.preferences as SharedPreferences).getInt(key, default)
    send(current)
    val sender = ChannelSender(this, 1)
    val subscription = store.listen(IntPreferenceListener(sender, store, key, default), key)
    awaitClose(SubscriptionCloser(subscription, 1))
}

internal suspend fun ProducerScope<String>.observeString(store: PreferenceStore, key: String, default: String) {
    val stored = (store.preferences as SharedPreferences).getString(key, default)
    // getString is typed nullable, so the elvis falls back to default and keeps the channel's
    // String element non-null.
    val current = stored ?: default
    send(current)
    val sender = ChannelSender(this, 2)
    val subscription = store.listen(KeyedPreferenceListener(sender, store, key, default, 12), key)
    awaitClose(SubscriptionCloser(subscription, 2))
}

/** Keeps the latest value; on a failed channel result emits the pending value and marks the end. */
internal suspend fun onSampleResult(result: Any?, latest: ValueHolder<Any?>, downstream: FlowCollector<Any?>) {
    // Each successful result overwrites the pending value. For example, receiving "a" and then "b"
    // and then a close with no cause emits "b" once and then marks DONE.
    val failed = result is ChannelFailure
    if (!failed) {
        latest.value = result
    }
    if (!failed) {
        return
    }
    // A close that carries a cause rethrows it, so downstream sees the upstream failure instead of
    // a final value.
    val closed = result as? ChannelClosed
    val cause = closed?.cause
    if (cause != null) {
        throw cause
    }
    val last = latest.value
    if (last != null) {
        // SampleSymbols.NULL stands for a real null value, because a plain null in the holder
        // means nothing is pending.
        downstream.emit(if (last === SampleSymbols.NULL) null else last)
    }
    latest.value = SampleSymbols.DONE
}

internal suspend fun FlowCollector<Any?>.collectWhile(
    upstream: Flow<Any?>,
    predicate: suspend FlowCollector<Any?>.(Any?) -> Boolean,
) {
    // The collector stops collection early by throwing AbortFlowException. Only the exception
    // owned by this collector is swallowed, so a nested collectWhile cannot end this one.
    val collector = PredicateCollector(predicate, this, 3)
    try {
        upstream.collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) {
            throw e
        }
        // After an abort, ensureActive still rethrows if the surrounding coroutine was cancelled
        // in the meantime.
        coroutineContext.ensureActive()
    }
}

internal suspend fun handleSharingCommand(
    command: SharingCommand,
    upstream: Flow<Any?>,
    shared: MutableSharedFlow<Any?>,
    initialValue: Any?,
) {
    when (command) {
        // Collection into shared lasts until collectLatest cancels it because a different command
        // arrived.
        SharingCommand.START -> upstream.collect(shared)
        // STOP needs no work here, because the new command alone cancels the running START
        // handler.
        SharingCommand.STOP -> {}
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // NO_VALUE means no initial value was given, so the replay cache is cleared. Otherwise
            // the initial value is emitted instead.
            if (initialValue === SharingSymbols.NO_VALUE) {
                shared.resetReplayCache()
            } else {
                shared.tryEmit(initialValue)
            }
        }
    }
}

internal suspend fun shareUpstream(
    started: SharingStarted,
    upstream: Flow<Any?>,
    shared: MutableSharedFlow<Any?>,
    initialValue: Any?,
) {
    // Eagerly starts collecting at once and never waits for subscribers.
    if (started === SharingStarted.Eagerly) {
        upstream.collect(shared)
        return
    }
    if (started !== SharingStarted.Lazily) {
        // Strategies other than Eagerly and Lazily are driven by their commands.
        // distinctUntilChanged drops repeats, so START, START, STOP runs one collection and then
        // cancels it.
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            handleSharingCommand(command, upstream, shared, initialValue)
        }
        return
    }
    // Lazily: wait for the first subscriber before collecting
    shared.subscriptionCount.first(SubscriberPredicate(2, null))
    // Once the first subscriber has appeared, collection keeps going even if every subscriber
    // leaves.
    upstream.collect(shared)
}

internal suspend fun scrollToTopOnReload(
    pager: PagerController,
    list: ListController,
    items: MutableState<ItemsState>,
    scrolled: MutableState<Boolean>,
) {
    // Clearing the flag on an empty list lets the next non-empty load scroll to the top again.
    if (items.value.items.isEmpty()) {
        scrolled.value = false
        return
    }
    // The scroll happens once per load, and only on page 0 with the first visible index at most 1.
    // An index of 3 skips it, while an index of 1 scrolls to item 0 and sets the flag.
    if (scrolled.value || pager.currentPage() != 0 || list.firstVisibleIndex() > 1) {
        return
    }
    list.scrollToItem(0)
    scrolled.value = true
}

internal suspend fun ResourceEnvironment.loadImage(
    resource: ImageResource,
    environment: ResourceEnvironment,
    reader: ResourceReader,
): Any? {
    val item = ResourceResolver.resolve(resource, this)
    val density = environment.density.dpi
    val path = item.path
    // The key joins path and density, so "img/a.png" at 480 dpi becomes "img/a.png-480dpi" and
    // each density gets its own entry in the shared image cache.
    val key = "$path-${density}dpi"
    val decoder = DensityDecoder(density, 12)
    val cache = ResourceCaches.images
    val loader = ResourceLoader(decoder, reader, path, null, 2)
    // The load runs inside coroutineScope, keyed by that string in ResourceCaches.images, and only
    // the image part of the result is returned.
    val loaded: LoadedImage = coroutineScope(CachedLoadBlock(cache, key, loader, null))
    return loaded.image
}

internal suspend fun CoroutineScope.runFrameLoop(state: MutableState<Any?>, target: FrameTarget) {
    // FrameStep reads and writes this shared progress, which starts at 1.0.
    val progress = FloatHolder()
    progress.value = 1.0f
    // The loop only leaves through the policy check below or through cancellation.
    while (true) {
        val onFrame = FrameStep(state, target, progress, this, 4)
        // When the context carries an AnimationPolicy, the loop goes to the unsupported-operation
        // path and requests no frames.
        if (currentCoroutineContext()[AnimationPolicy.Key] != null) {
            Failures.unsupportedOperation()
            return
        }
        currentCoroutineContext().monotonicFrameClock.withFrameNanos(onFrame)
        // A progress of exactly 0 pauses the loop, and no further frames are requested until the
        // snapshot state passes the predicate.
        if (progress.value == 0.0f) {
            // paused until the observed state allows the next frame
            snapshotFlow(ScopeStateReader(this, 18)).first(FramePredicate(2, null))
        }
    }
}

internal suspend fun signInWithGoogle(
    viewModel: LoginViewModel,
    activity: Activity,
    request: SignInRequest,
    reporter: CrashReporter,
) {
    // Loading is set before the suspending sign-in, so the state shows progress for as long as the
    // call is in flight.
    viewModel.loginState.value = LoadingState
    val result: Result<String> = GoogleSignInHelper.signIn(activity, request)
    val error = result.exceptionOrNull()
    if (error == null) {
        // getOrThrow cannot throw here, because the error was checked to be null.
        viewModel.completeLogin(result.getOrThrow(), LoginType.GOOGLE, null)
    } else {
        // The failure is recorded with an action tag, and the state gets the error message, or a
        // fixed text when the message is null.
        val map = Collections.singletonMap("action", "google_sign_in")
        reporter.record(error, map)
        val message = error.message ?: "Google Login Error!"
        viewModel.loginState.value = FailedState(Exception(message))
    }
}

internal suspend fun loginWithCredentials(viewModel: LoginViewModel, identifier: String, type: LoginType, code: Int?) {
    // Everything is handed to the repository positionally: identifier and type first, then the
    // task and callbacks, with the nullable code last.
    viewModel.repository.login(
        identifier,
        type,
        LoginTask(viewModel, null, 4),
        LoginCallback(viewModel, 4),
        LoginCallback(viewModel, 5),
        ViewModelAction(viewModel, 18),
        LoginCallback(viewModel, 6),
        LoginResultCallback(viewModel, 3),
        code,
    )
}

internal suspend fun CoroutineScope.syncSwipeState(
    controller: SwipeController,
    target: SwipeTarget,
    transition: TransitionState,
) {
    val currentValue = controller.currentValue
    val progress = controller.progress
    // If the settled value is not the target, a transition is started under the controller's lock,
    // but only when anchors exist; otherwise nothing happens.
    if (currentValue.value != target) {
        val anchors = controller.anchors
        if (anchors != null) {
            LockedTasks.run(controller.lock, SwipeTransition(anchors, controller, target, null))
        }
        return
    }
    // Nanoseconds become milliseconds, for example 300,000,000 ns gives 300 ms.
    val durationMillis = (transition.durationNanos.value as Number).toLong() / 1000000L
    // When the transition targets this value, progress animates to 1 over the remaining share: at
    // progress 0.4 that is (1 - 0.4) * 300 = 180 ms. Otherwise it animates to 0 over 0.4 * 300 =
    // 120 ms.
    val targetAndDuration = if (transition.targetState.value == target) {
        Pair(1.0f, ((1.0f - progress.current()) * durationMillis).toInt())
    } else {
        Pair(0.0f, (progress.current() * durationMillis).toInt())
    }
    val targetFraction = targetAndDuration.first
    val duration = targetAndDuration.second
    // Progress is read again here, so the start value is the one at the time the animation is set
    // up.
    val start = progress.current()
    val spec = AnimationSpecs.tween(duration)
    val update = ProgressUpdate(this, targetFraction, controller, target)
    Animations.animate(start, targetFraction, spec, update)
}

internal suspend fun handleAccountEvent(
    event: AccountEvent,
    onClose: () -> Unit,
    keyboard: KeyboardController?,
    snackbar: SnackbarHost,
) {
    // Only close and message events trigger an action.
    when (event) {
        is CloseEvent -> onClose()
        is MessageEvent -> {
            // Any visible keyboard is hidden before the message is shown.
            keyboard?.hide()
            snackbar.showMessage(event.message)
        }
    }
}

internal suspend fun collectAccountEvents(
    viewModel: AccountViewModel,
    onClose: () -> Unit,
    keyboard: KeyboardController?,
    snackbar: SnackbarHost,
): Nothing {
    // collectLatest cancels a handler still in progress, such as a message still showing, as soon
    // as the next event arrives.
    viewModel.events.collectLatest { event ->
        handleAccountEvent(event, onClose, keyboard, snackbar)
    }
    // This is reached only if the events flow ever completes.
    throw IllegalStateException("SharedFlow never completes, this call should never return.")
}

internal suspend fun updateKeyboard(
    mode: InputMode,
    focus: FocusTarget,
    keyboard: KeyboardController?,
    formState: MutableState<FormState>,
) {
    // Leaving edit mode or locking the form hides the keyboard and skips focusing.
    if (mode !is EditingMode || formState.value.isLocked) {
        keyboard?.hide()
        return
    }
    // After a 100 ms wait, focus is requested first and the keyboard is shown second. Cancellation
    // during the wait skips both.
    delay(100L)
    focus.requestFocus()
    keyboard?.show()
}

internal suspend fun register(viewModel: AccountViewModel, email: String, password: String, code: Int?) {
    // The email and password go first, the callbacks are passed positionally, and the nullable
    // code goes last.
    viewModel.repository.signUp(
        email,
        password,
        AccountTask(viewModel, null, 4),
        AccountCallback(13, viewModel, email),
        AccountCredentialsCallback(viewModel, email, password, 0),
        AccountFailureCallback(4, viewModel, email),
        AccountAction(viewModel, 2),
        AccountCompletion(viewModel, 1),
        code,
    )
}

internal suspend fun ProducerScope<Any?>.startPageEvents(snapshot: PageSnapshot) {
    // compareAndSet lets only the first collector pass. A second collection fails the check with
    // an IllegalStateException.
    check(snapshot.collected.compareAndSet(false, true)) {
        "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
    }
    launch(block = PagingTask(snapshot, this, null, 25))
    // With capacity 0 the hint channel is a rendezvous, so a sender suspends until the receiving
    // task takes each hint.
    val hints = Channel<Any?>(0)
    launch(block = PagingTask(snapshot, hints, null, 26))
    launch(block = PagingChannelTask(hints, snapshot, null, 16))
    // prepare runs before the refresh state is read below.
    snapshot.prepare()
    val holder = snapshot.stateHolder
    val lock = holder.lock
    // The lock is released in finally, so a throw from get cannot leave it held.
    lock.lock()
    val refreshState = try {
        holder.state.loadStates.get(LoadType.REFRESH)
    } finally {
        lock.unlock()
    }
    // The initial load starts only when the refresh state is not an error.
    if (refreshState !is LoadStateError) {
        snapshot.startInitialLoad(this)
    }
}

internal suspend fun FlowCollector<Any?>.emitLoadStates(snapshot: PageSnapshot) {
    val holder = snapshot.stateHolder
    val lock = holder.lock
    lock.lock()
    // The load states are copied while the lock is held, and emit runs after unlock, so the lock
    // is never held while emit suspends.
    val loadStates = try {
        holder.state.loadStates.snapshot()
    } finally {
        lock.unlock()
    }
    emit(LoadStateUpdate(loadStates, null))
}

internal suspend fun ProducerScope<Any?>.loadItemList(source: ItemSource, request: ItemRequest) {
    // A failure in load or in the List cast ends up in the result instead of being thrown.
    val result = runCatching { source.load(request) as List<Any?> }
    if (result.isSuccess) {
        val items = result.getOrThrow()
        LogTree.debug()
        trySend(ItemsLoaded(items))
        // After a successful send the channel is closed normally, and exceptionOrNull below is
        // then null, so close runs only once.
        close(null)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        close(error)
    }
}

internal suspend fun fetchJson(
    request: JsonRequest,
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onError: suspend (String) -> Unit,
) {
    val json = try {
        // A non-HTTPS connection fails this cast, and the catch below passes that failure to
        // onError.
        val connection = request.url.openConnection() as HttpsURLConnection
        try {
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            val responseCode = connection.responseCode
            // Only 200 is parsed. A 404 calls onError with "Bad response code: 404" and returns,
            // while the finally still disconnects.
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                try {
                    while (true) {
                        // readLine drops line breaks, so the lines are joined with no separator
                        // before parsing.
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }
                // Invalid JSON makes JSONObject throw, and that also reaches onError.
                JSONObject(builder.toString())
            } else {
                onError("Bad response code: $responseCode")
                return
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so it is never reported through onError.
        throw e
    } catch (e: Exception) {
        onError(e.message ?: e.toString())
        return
    }
    // onSuccess runs outside the try, so an exception it throws propagates instead of going to
    // onError.
    onSuccess(json)
}

internal suspend fun runLocked(mutex: Mutex, block: suspend (Any?) -> Any?) {
    // The mutex stays held until the scoped block and all of its children have finished.
    mutex.withLock {
        coroutineScope(ScopedBlock(block, null, 2))
    }
}

/** Runs the block in a transaction context bound to the current dispatcher and hands its result to the continuation. */
internal suspend fun CoroutineScope.runTransaction(
    database: TransactionDatabase,
    continuation: CancellableContinuation<Any?>,
    block: suspend CoroutineScope.() -> Any?,
) {
    // The !! throws if the context has no dispatcher.
    val interceptor = coroutineContext[ContinuationInterceptor]!!
    // The transaction element wraps the current interceptor, so the block keeps running on the
    // same dispatcher.
    val transactionContext = interceptor + TransactionElement(interceptor)
    val threadLocal = database.transactionIdHolder
    // The thread-bound element ties the database's transaction id holder to the threads that run
    // this context.
    val context = transactionContext + ThreadBoundElement(transactionContext, threadLocal)
    continuation.resumeWith(Result.success(withContext(context, block)))
}

/** Cancels any previous session, then runs the block with the new one and clears it afterwards. */
internal suspend fun CoroutineScope.withSession(
    initializer: (CoroutineScope) -> Any?,
    current: AtomicReference<ActiveSession?>,
    block: suspend (Any?) -> Any?,
): Any? {
    // The session pairs the calling coroutine's job with the initializer's result.
    val session = ActiveSession(coroutineContext.job, initializer(this))
    // The new session is published before the old one is cancelled, so a concurrent caller always
    // replaces the newest one.
    val previous = current.getAndSet(session)
    if (previous != null) {
        val job = previous.job
        job.cancel(null)
        // Joining after cancel waits until the previous session has fully stopped before this
        // block runs.
        job.join()
    }
    try {
        return block(session.value)
    } finally {
        // compareAndSet clears the reference only if it still holds this session. If session B has
        // replaced A, A's finally leaves B in place.
        current.compareAndSet(session, null)
    }
}
