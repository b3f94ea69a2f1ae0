package unnamed

class ActionRunner(
    /**
     * Context the [runSequence] steps run in.
     */
    val dispatcher: CoroutineContextHolder,
) {

    val actionQueue: MultiTableInsertionAdapter = MultiTableInsertionAdapter(this, 6)

    /**
     * Runs two steps one after the other through [dispatcher]; the second one gets [messages].
     */
    suspend fun runSequence(messages: ArrayList<Any?>) {
        // The second step starts only after the first one has returned.
        CoroutineDispatch.runInContext(ActionDispatcher2(14), dispatcher, false, true)
        CoroutineDispatch.runInContext(RunSequenceStep(19, this, messages), dispatcher, false, true)
    }
}
