/*
 * Runs a two-argument suspend lambda whose body calls source.stopWebView once and finishes with
 * Unit. create makes a new instance for each invoke and turns kind into 0 or 1, so any nonzero
 * kind becomes 1. The body never reads kind.
 */
package unnamed

import kotlin.coroutines.Continuation

// invokeSuspend(Any?) is the JVM's invokeSuspend(Object) that the library declares with a Result parameter (see SuspendLambdaFrame).
@Suppress("ACCIDENTAL_OVERRIDE")
class DelegateSuspendJob(
    val source: WebViewFetcher,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation3): Continuation3 =
        DelegateSuspendJob(source, completion as Continuation<Any?>, if (kind == 0) 0 else 1)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DelegateSuspendJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(result)
                // label moves to 1 before the call, so a resume after suspension only rethrows a
                // failure and then returns Unit.
                label = 1
                val value = source.stopWebView(this)
                if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value
                }
            }
            1 -> throwOnFailure(result)
            else -> {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
