/*
 * Stand-ins for the names compiled suspend lambdas written in Kotlin use (kotlin.coroutines'
 * Continuation, COROUTINE_SUSPENDED and the state machine's check), and the step of SuspendLambda's
 * chain that lets Kotlin extend it.
 */
package unnamed

/**
 * kotlin.coroutines.Continuation under the simple name compiled Kotlin code writes without an import
 * (a completion, which callers pass as null when they start the lambda).
 */
typealias Continuation = Continuation3?

/**
 * The step between SuspendLambdaRoot and SuspendLambda. The library declares invokeSuspend with a
 * Result parameter, which Kotlin code can't override with the Any? parameter compiled lambdas
 * declare; this class implements it, so that Kotlin sees only SuspendLambda's invokeSuspend(Any?)
 * as abstract. On the JVM both are invokeSuspend(Object): the subclass's body is what runs.
 */
abstract class SuspendLambdaFrame(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : SuspendLambdaRoot(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? =
        throw IllegalStateException("A suspend lambda without its invokeSuspend")
}

/** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the name compiled code reads it by. */
object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The state machine's failure: an IllegalStateException with the message. */
object Checks {
    /** Intrinsics.areEqual. */
    @JvmStatic fun same(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw NoSuchElementException(message)
}
