package unnamed

// invokeSuspend(Any?) is the JVM's invokeSuspend(Object) that the library declares with a Result parameter (see SuspendLambdaFrame).

/**
 * The refresh (kind 1) that MediaCoroutine 5 launches over a ConfigSource for a non-empty string.
 * The first commit has its constructor call only, not its body, and nothing in it builds that
 * case, so it holds none.
 */
@Suppress("ACCIDENTAL_OVERRIDE")
class ConfigRefreshLambda(private val source: ConfigSource, completion: Continuation3?, private val kind: Int) :
    SuspendLambda(2, completion), TwoArgFunction {
    override fun create(receiver: Any?, completion: Continuation3?): Continuation3 = ConfigRefreshLambda(source, completion, kind)

    override fun invoke(first: Any?, second: Any?): Any? = (create(first, second as Continuation3?) as ConfigRefreshLambda).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        return kotlin.Unit
    }
}
