/*
 * Runs an image request through the loader in one suspending step and wraps the result as a
 * success or error painter state. The request is saved in the frame so that the painter can be
 * built from its context after a resume.
 */
package unnamed

/**
 * Executes an image request and maps the outcome to a success or error painter state.
 */
object ResponseMapper2 {
    fun mapResult(loader: ImageLoader, request: ImageRequest, continuation: SuspendFrame): Any? {
        // A resumed frame carries the sign bit in its label; the bit is cleared and the frame
        // reused, otherwise a new frame wraps the caller.
        val frame = if (continuation is MapResultContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            MapResultContinuation(this, continuation)
        }
        var outcome = frame.result
        val step = frame.label
        val noPainter: Painter? = null
        var currentRequest = request
        if (step != 0) {
            if (step != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentRequest = frame.request
            CoroutineHelpers.throwOnFailure(outcome)
        } else {
            CoroutineHelpers.throwOnFailure(outcome)
            // Saved before execute so that step 1 can restore the request and its context.
            frame.request = currentRequest
            frame.label = 1
            outcome = loader.execute(currentRequest, frame)
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        val imageResult = outcome as ImageResult?
        if (imageResult is SuccessResult) {
            return SuccessState(PainterUtils.toPainter(imageResult.image, currentRequest.context, 1), imageResult)
        }
        if (imageResult is ErrorResult) {
            val image = imageResult.image
            // An error result without an image yields an error state with a null painter.
            return ErrorState(if (image != null) PainterUtils.toPainter(image, currentRequest.context, 1) else noPainter, imageResult)
        }
        // Any other outcome, a null result included, reaches noWhenBranchMatched.
        Exhaustive.noWhenBranchMatched()
        return null
    }
}
