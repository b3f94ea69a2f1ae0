/*
 * Stand-ins for renamed kotlin-stdlib and kotlinx.coroutines helpers (R8 renamed or merged them)
 * as StreamLinkResolver calls them: each hands on to the served library.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object SuspendState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** kotlin.ResultKt.throwOnFailure: rethrows the failure a resumed frame was given. */
object CoroutineUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
        if (result is ry6) throw result.exception
    }
}

/** kotlin.PreconditionsKt / IllegalStateException with a message. */
object Preconditions {
    /** require's failure: throws IllegalArgumentException with [message]. */
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** CollectionsKt.throwCountOverflow. */
object CollectionErrors {
    @JvmStatic
    fun countOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

/** kotlin.collections.EmptyList. */
object EmptyListRef {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/** Timber's static forest call with its message stripped by R8: logs what it is given. */
object Logger {
    @JvmStatic
    fun log(args: Array<Any?>) {
        android.util.Log.d(BoundaryAdapter.TAG, args.joinToString(" "))
    }

    /** The same call under the name DispatchLambda2's default case uses. */
    @JvmStatic
    fun debug(args: Array<Any?>) = log(args)
}

/** MapsKt.toMap on a nullable map: a copy, empty for null. */
object HeaderUtils {
    @JvmStatic
    fun toMap(headers: Map<String, String>?): Map<String, String> = headers?.toMap() ?: emptyMap()
}

/** Dispatchers.IO. */
object IoDispatcherRef {
    @JvmField val io: CoroutineContext = Dispatchers.IO
}

/** kotlinx.coroutines.withContext in its compiled form: the block is a suspend lambda of the scope. */
object CoroutineBuilders {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, body) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
