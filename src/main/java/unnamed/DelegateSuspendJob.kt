package unnamed

import kotlin.coroutines.Continuation

class DelegateSuspendJob(
    val source: WebViewFetcher,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        DelegateSuspendJob(source, completion as Continuation<Any?>, if (kind == 0) 0 else 1)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DelegateSuspendJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(result)
                // label is set before fetch so that a resume after suspension lands in branch 1
                // and returns Unit.
                label = 1
                val value = source.fetch(this)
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
