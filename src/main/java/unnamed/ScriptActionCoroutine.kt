/*
 * Holds four unrelated suspend actions in one callable object, and variant chooses which one runs.
 * The untyped subject, target and action fields are cast to different types for each variant, so a
 * caller has to pass matching objects. Variant 0 animates a value and then runs a callback, and
 * variant 1 emits an interaction built from a held color. Variant 2 submits a download request and
 * reports the result, and any other variant posts a script to a web view. Invoking the object as a
 * coroutine block runs the chosen action and discards its result.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class ScriptActionCoroutine(
    private val variant: Int,
    private val enabled: Boolean,
    private val subject: Any?,
    private val target: Any?,
    private val action: Any?
) : suspend (CoroutineScope) -> Unit {
    /** The web case, as WebActionController launches it: [script] run in [controller]'s WebView. */
    constructor(controller: WebActionController, script: String, toHtml: Boolean, completion: Continuation) : this(3, toHtml, null, controller, script)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        when (variant) {
            0 -> {
                // enabled picks the animation target, so true animates to 1f and false animates to
                // 0f; the callback runs only after animate returns.
                val value = if (enabled) 1f else 0f
                (subject as AnimatableValue).animate(value, target as AnimationSpec)
                (action as Thunk)()
                return Unit
            }
            1 -> {
                val holder = subject as StateHolder4<ColorValue?>
                // When the holder is empty, nothing is emitted and the holder is left unchanged.
                val value = holder.value ?: return Unit
                // Both branches wrap the same value, and enabled only decides which wrapper type
                // is emitted.
                val next: ExtensibleContainer = if (enabled) TrueColorValue(value) else FalseColorValue(value)
                (target as MutableInteractionSource?)?.emit(next)
                // The holder is cleared only after emit returns, so a cancellation during emit
                // leaves the value held.
                holder.value = null
                return Unit
            }
            2 -> {
                val viewModel = target as VideoPlayerViewModel
                val refreshTrigger = viewModel.refreshTrigger
                val uiState = viewModel.uiState
                try {
                    // When enabled is true, the current download is cancelled before the new
                    // request is submitted.
                    if (enabled) viewModel.cancelDownload()
                    val result = viewModel.downloadQueue.submitRequest(action as DownloadRequest2)
                    if (result.isSuccess) {
                        viewModel.reloadChannel.emit(DownloadCompletedEvent())
                    } else {
                        // A failed result puts its exception message into refreshTrigger, or a
                        // fixed fallback text when there is none.
                        refreshTrigger.value = result.exceptionOrNull()?.message ?: "Unable to start download right now."
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is neither logged nor shown as a start
                    // failure.
                    throw e
                } catch (e: Exception) {
                    Analytics.logStartFailure()
                    refreshTrigger.value = e.message ?: "Unable to start download right now."
                } finally {
                    // The pending flag is cleared in every outcome, both on the view model field
                    // and in uiState.
                    viewModel.isDownloadPending = false
                    // Retry until the cleared flag is written over the latest UI state
                    while (true) {
                        val current = uiState.value
                        val next = current.copy(isDownloadPending = false)
                        // compareAndSet fails when another writer changed uiState after the read,
                        // and the loop then copies the newer state.
                        if (uiState.compareAndSet(current, next)) break
                    }
                }
                return Unit
            }
            else -> {
                val controller = target as WebActionController
                val script = action as String
                var error: Throwable? = null
                try {
                    controller.logger?.invoke("performAction:web3 => runJavascriptAndReturnResult: script: $script")
                    val webView = controller.webView
                    // The callback receives enabled, which the secondary constructor fills from
                    // toHtml.
                    val callback = ScriptResultCallback(controller, enabled)
                    // A disposed web view gets no job, and that case raises no error and resumes
                    // nothing.
                    if (!webView.isDisposed) {
                        webView.postJob(QueuedScript(webView, script, callback))
                    }
                } catch (e: Throwable) {
                    error = e
                }
                // Only a throw from logging, callback creation or posting reaches this branch, and
                // the script's own result is left to the callback.
                if (error != null) {
                    controller.errorHandler?.invoke(error)
                    val pending = controller.delayContinuation
                    if (pending != null && pending.state !is ResumableFailure) {
                        val current = controller.delayContinuation
                        // delayContinuation is resumed with null only when it exists, its state is
                        // not a ResumableFailure, and a second read finds it in the ResumeTrigger
                        // state.
                        if (current != null && current.state is ResumeTrigger) {
                            controller.delayContinuation?.resumeWith(Result.success(null))
                        }
                    }
                }
                return Unit
            }
        }
    }

}
