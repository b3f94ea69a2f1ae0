/*
 * A one-argument suspend block whose three untyped arguments are cast according to caseIndex. Case
 * 0 hands argTwo to a Holder and waits on DragSupport, case 1 reads a WebView page's HTML through
 * a callback, and case 2 runs PageLoader.process. Case 3 forwards to Emitter.emit, and case 4 runs
 * a TaskContinuation under Timeouts.runWithTimeout and then releases a Releasable. invoke builds a
 * fresh copy via create and runs it, while label records the suspension point so a resume
 * re-enters the right branch.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The arguments' types depend on caseIndex; a mismatch fails at the cast in invokeSuspend with a
 * ClassCastException.
 */
class CoroutineBlock2(
    val argOne: Any?,
    val argTwo: Any?,
    val argThree: Any?,
    completion: rh1,
    val caseIndex: Int
) : o08(1, completion), Callback2 {

    var label = 0

    override fun create(completion: rh1): rh1 =
        CoroutineBlock2(argOne, argTwo, argThree, completion, caseIndex)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as rh1) as CoroutineBlock2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val holder = argOne as Holder
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Handled immediately, before any suspension, so it happens even if the
                        // wait that follows suspends.
                        holder.handle(argTwo)

                        val yieldBlock = YieldBlock(holder, 4)
                        val action = ActionCoroutine2(argThree as lc3, holder, null, 4)

                        label = 1
                        // label is already 1, so when the drag wait resumes this block it lands in
                        // branch 1 and finishes with Unit.
                        if (DragSupport.awaitDragFinished(yieldBlock, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ThrowHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val webView = argOne as WebView
                        val context = argTwo as Context
                        val holder = argThree as StateHolder4

                        label = 1
                        // Wraps this block's intercepted continuation, starting UNDECIDED;
                        // awaitResult below decides whether the block suspends.
                        val continuation = ResumeOnceContinuation(
                            ExceptionUtils.intercepted(this),
                            hj1.UNDECIDED
                        )

                        // The script returns the document element's outerHTML, which WebView
                        // delivers to the ValueCallback as a JSON-encoded string.
                        webView.evaluateJavascript(
                            "(function() { return document.documentElement.outerHTML; })();",
                            PageHtmlCallback(context, continuation, holder)
                        )

                        // Park until ValueCallback fires.
                        if (continuation.awaitResult() === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ThrowHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = argOne as PageLoader
                        val list = argTwo as ArrayList<*>
                        val name = argThree as String

                        label = 1
                        if (PageLoader.process(loader, list, name, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ThrowHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val emitter = argOne as Emitter
                        val payload = argTwo as Payload
                        val function = argThree as TwoArgFunction

                        label = 1
                        // Unlike the other cases, the emit result is returned directly:
                        // COROUTINE_SUSPENDED parks the block, and anything else is the block's
                        // value. On resume, branch 1 returns the resumed value instead of Unit.
                        return emitter.emit(payload, function, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ThrowHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> { // case == 4
                // Cast outside the label switch so that the resume branches and the final release
                // can reach them.
                val inputMode = argThree as InputMode
                val task = argTwo as TaskContinuation
                val releasable = argOne as Releasable

                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // Label 2 rather than 1, but the resume branch treats 1 and 2 alike.
                            label = 2
                            if (Timeouts.runWithTimeout(1500L, TimedBlock(task, null, 0), this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            if (inputMode != InputMode.PreventUserInput) {
                                releasable.release()
                            }
                            throw e
                        }
                    }
                    1, 2 -> {
                        try {
                            // A failed result on resume follows the same release-then-rethrow path
                            // as a synchronous failure.
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (inputMode != InputMode.PreventUserInput) {
                                releasable.release()
                            }
                            throw e
                        }
                    }
                    else -> {
                        ThrowHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Release once finished, unless user input is being blocked.
                if (inputMode != InputMode.PreventUserInput) {
                    // This is the success path. Because the failure paths release too, every input
                    // mode other than PreventUserInput ends with one release call whichever way
                    // the block ends.
                    releasable.release()
                }
                return Unit
            }
        }
    }
}
