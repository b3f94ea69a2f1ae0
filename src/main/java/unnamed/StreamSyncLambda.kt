package unnamed

// invokeSuspend(Any?) is the JVM's invokeSuspend(Object) that the library declares with a Result parameter (see SuspendLambdaFrame).

/**
 * The two syncs (kinds 1 and 2) that MediaCoroutine 3 launches over a StreamRecord and a
 * SelectionStore. The first commit has their constructor call only, not their bodies, and nothing
 * in it builds that case, so they hold none.
 */
@Suppress("ACCIDENTAL_OVERRIDE")
class StreamSyncLambda(
    private val record: StreamRecord, private val store: SelectionStore, completion: Continuation3?, private val kind: Int,
) : SuspendLambda(2, completion), TwoArgFunction {
    override fun create(receiver: Any?, completion: Continuation3?): Continuation3 = StreamSyncLambda(record, store, completion, kind)

    override fun invoke(first: Any?, second: Any?): Any? = (create(first, second as Continuation3?) as StreamSyncLambda).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        return kotlin.Unit
    }
}
