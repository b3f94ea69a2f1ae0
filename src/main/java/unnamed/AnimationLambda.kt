/*
 * A suspend lambda that either animates an AnimatableValue or, for caseIndex 25, only finishes.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. invokeSuspend returns
 * COROUTINE_SUSPENDED whenever animateTo suspends, and is later resumed with label marking where
 * it stopped. caseIndex is carried into every copy, so each run keeps the same branch.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * caseIndex 0 animates the value to 0. Any other index plays a two-step animation to 1.2 and then
 * to 1.0. Index 25 is MediaCoroutine 9's, for one scheduled [request] of a web [fetcher]: the first
 * commit has only its constructor call, not its body, and none of WebViewFetcher's members takes a
 * PendingRequest to work it out from, so it holds none.
 */
@Suppress("ACCIDENTAL_OVERRIDE")
class AnimationLambda(
    val animatable: AnimatableValue?,
    completion: rh1?,
    val caseIndex: Int
) : o08(2, completion), TwoArgFunction {

    /**
     * Resume point: 0 means not started, 1 means the first animateTo was issued, and 2 (default
     * branch only) means the second was. Any other value ends in illegalState.
     */
    var label = 0
    var request: PendingRequest? = null
    var fetcher: WebViewFetcher? = null

    /**
     * Leaves animatable null, so copies built this way must only take the caseIndex 25 branch,
     * which never reads it.
     */
    constructor(request: PendingRequest, fetcher: WebViewFetcher, completion: rh1?, caseIndex: Int) : this(null, completion, caseIndex) {
        this.request = request
        this.fetcher = fetcher
    }

    /**
     * Index 25 needs request and fetcher already set, or the !! throws; value is not used.
     */
    override fun create(value: Any?, completion: rh1?): rh1 =
        if (caseIndex == 25) AnimationLambda(request!!, fetcher!!, completion, caseIndex) else AnimationLambda(animatable, completion, caseIndex)

    /**
     * Each invoke starts from a new instance at label 0, with p2 as its completion; p1 only
     * reaches create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as rh1?) as AnimationLambda).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            25 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Set before the call so that a later resume enters branch 1 instead of
                        // repeating the animation.
                        label = 1
                        if (AnimatableValue.animateTo(animatable!!, 0.0f, null, null, this, 14) === suspended) {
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
            else -> {
                // Overshoots to 1.2 first, then settles back to 1.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (AnimatableValue.animateTo(
                                animatable!!,
                                1.2f,
                                TypeArgs.spec(100, 0, null, 6),
                                null,
                                this,
                                12
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        ThrowHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when the first animation completed at once and after resuming into
                // branch 1. For example, a resume with label 1 checks the result, sets 2 and
                // starts the move to 1.0.
                label = 2
                if (AnimatableValue.animateTo(
                        animatable!!,
                        1.0f,
                        TypeArgs.spec(100, 0, null, 6),
                        null,
                        this,
                        12
                    ) === suspended
                ) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
