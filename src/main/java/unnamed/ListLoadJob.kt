/*
 * Each invoke goes through create, which makes a new instance, so every run starts with label 0.
 * invokeSuspend branches first on kind and then on label. Kind 0 marks the session as loading,
 * loads the list, and publishes the items or an error state, but only while its requestId still
 * matches the source's current one. Kind 1 passes the receiver scope and the requestId, packed as
 * OffsetMath, to the loader's action. The remaining kind sends a LimitRequest built from requestId
 * through ConfigSource.fetch.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * One class runs three coroutine bodies chosen by kind: 0 loads the page list, 1 runs the
 * ItemLoader action, and any other value fetches through a ConfigHolder.
 */
// invokeSuspend(Any?) is the JVM's invokeSuspend(Object) that the library declares with a Result parameter (see SuspendLambdaFrame).
@Suppress("ACCIDENTAL_OVERRIDE")
class ListLoadJob(
    val source: Any?,
    val requestId: Long,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * For kinds 0 and 1 this holds the first argument given to invoke, and kind 1 reads it as a
     * CoroutineScope. For kind 2 it holds the ConfigHolder.
     */
    var receiver: Any? = null
    var label = 0

    /**
     * Sets kind to 2, keeps the AppContext in source and the holder in receiver.
     */
    constructor(
        holder: ConfigHolder,
        requestId: Long,
        appContext: AppContext,
        completion: Continuation<Any?>?
    ) : this(appContext, requestId, completion, 2) {
        receiver = holder
    }

    /**
     * For kind 2 the value argument is ignored, and the holder is copied over from this instance.
     */
    override fun create(value: Any?, completion: unnamed.Continuation): unnamed.Continuation =
        when (kind) {
            0 -> ListLoadJob(source as PageSource, requestId, completion as Continuation<Any?>, 0)
                .also { it.receiver = value }
            1 -> ListLoadJob(source as ItemLoader, requestId, completion as Continuation<Any?>, 1)
                .also { it.receiver = value }
            else -> ListLoadJob(
                receiver as ConfigHolder, requestId, source as AppContext,
                completion as Continuation<Any?>
            )
        }

    /**
     * All three branches do the same thing: run a new instance, so this object's own label never
     * changes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1, p2 as Continuation<*>) as ListLoadJob)
            .invokeSuspend(Unit)
        1 -> (create(p1, p2 as Continuation<*>) as ListLoadJob)
            .invokeSuspend(Unit)
        else -> (create(p1, p2 as Continuation<*>) as ListLoadJob)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val source = this.source as PageSource
                val session = source.state
                val loaded: Any?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // The session enters LoadingState before the repository call, so the state
                        // already shows loading while the load is suspended.
                        session.updateState(null, LoadingState)
                        // Any exception from loadList is wrapped in Failure instead of escaping,
                        // so the state update below still runs.
                        loaded = try {
                            val repository = source.repository
                            // The rest of this branch never reads receiver, so it is dropped
                            // before the suspension.
                            receiver = null
                            label = 1
                            val items = repository.loadList(this)
                            if (items === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return items
                            }
                            items
                        } catch (e: Throwable) {
                            Failure(e)
                        }
                    }
                    // A failed resumption is also caught as Failure, so it is handled the same way
                    // as a synchronous throw.
                    1 -> loaded = try {
                        throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // a load that did not fail must have produced a list
                val resultItems: Any? = if (loaded is Failure) {
                    loaded
                } else {
                    try {
                        // A value that is not a list throws ClassCastException here, which becomes
                        // a Failure and leads to the error branch. A null value passes the cast.
                        loaded as List<*>?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // ignore results of requests that have been superseded
                if (requestId == source.currentRequestId) {
                    // Failure and null both lead to the else branch. Example: a job with requestId
                    // 4 whose source has since moved to currentRequestId 5 changes nothing.
                    val items = if (resultItems is Failure) null else resultItems as List<*>?
                    if (items != null) {
                        // The items are stored first and then passed to applyFilter with an empty
                        // query.
                        source.items = items
                        source.applyFilter("", items)
                    } else {
                        // With no items, limitReached decides between a result that carries
                        // limitInfo and a generic error.
                        if (source.limitReached) {
                            session.updateState(null, LimitReachedResult(source.limitInfo))
                        } else {
                            session.updateState(
                                null,
                                ErrorResult(
                                    java.lang.Exception("Something went wrong!. Please try again later.")
                                )
                            )
                        }
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val scope = receiver as CoroutineScope?
                        val action = (source as ItemLoader).action
                        // The requestId goes to the action packed in an OffsetMath, as its second
                        // argument.
                        val offset = OffsetMath(requestId)
                        label = 1
                        val value = action.invoke(scope, offset, this)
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
            else -> {
                val source = source as AppContext
                val holder = receiver as ConfigHolder
                val response: Any?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // The request and options are read before label changes, so a resume needs
                        // only the result.
                        val configSource = holder.configSource
                        val request = LimitRequest(requestId)
                        val options = source.options
                        label = 1
                        // 12 is the mask of the arguments left at their defaults
                        response = ConfigSource.fetch(
                            configSource,
                            request,
                            options,
                            null,
                            this,
                            12
                        )
                        if (response === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return response
                        }
                    }
                    1 -> {
                        throwOnFailure(result)
                        // On resume, the fetch's response arrives as result.
                        response = result
                    }
                    else -> {
                        throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (response as ConfigResult).body
                return Unit
            }
        }
    }
}
