/*
 * Runs a three-argument suspend lambda that takes a session, a packed offset and a continuation,
 * and then copies itself into a new instance that does the work. That run launches a LaunchedTask
 * in scope with the offset, suspends on the session's await, and launches a PressResultTask with
 * the boolean the await returns. label records whether the body is starting or resuming after
 * await.
 */
package unnamed

import kotlin.coroutines.Continuation

class ActionCoroutine(
    val scope: CoroutineScope,
    val provider: NotificationCoroutineHolder,
    val wrapper: ConfigWrapper,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label = 0
    var session: UserSession? = null
    var timestamp = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pressSession = p1 as UserSession?
        val position = (p2 as OffsetMath).packedValue
        val completion = p3 as Continuation<Any?>
        // Each call builds its own instance, so the arguments and label belong to that call and
        // this object only holds scope, provider and wrapper.
        val job = ActionCoroutine(scope, provider, wrapper, completion)
        job.session = pressSession
        job.timestamp = position
        return job.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(result)
                val session = this.session
                val timestamp = this.timestamp
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    LaunchedTask(provider, timestamp, wrapper, null, 5),
                    3
                )
                // label becomes 1 before awaiting, so a resume goes to branch 1 and does not
                // launch LaunchedTask a second time.
                label = 1
                // A null session throws NullPointerException here, after LaunchedTask has already
                // been launched.
                val v = session!!.await(this)
                if (v === CoroutineSingletons.COROUTINE_SUSPENDED) return v
                return finish(v as Boolean)
            }
            1 -> {
                throwOnFailure(result)
                return finish(result as Boolean)
            }
            else -> {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun finish(booleanValue: Boolean) {
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            PressResultTask(
                provider,
                booleanValue,
                wrapper,
                null
            ),
            3
        )
    }
}
