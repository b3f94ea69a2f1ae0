/*
 * Stand-ins and joins for the kotlinx.coroutines, kotlin and koin names that ExoDownloadService
 * uses under renamed names: AppScope (CoroutineScope), IoScheduler.dispatcher (Dispatchers.IO),
 * DefaultScheduler and DispatcherHolder.defaultDispatcher (Dispatchers.Default), TaskJob and
 * TaskJobImpl (Job), LazyMode (LazyThreadSafetyMode), Koin and KoinApplicationHolder (koin's
 * GlobalContext and the Koin it started).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.context.GlobalContext

/** CoroutineScope under a renamed name. */
interface AppScope : kotlinx.coroutines.CoroutineScope

/** A scope over [coroutineContext] (CoroutineScopeKt.CoroutineScope). */
class ContextScope(override val coroutineContext: CoroutineContext) : AppScope

object IoScheduler {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

/** kotlinx.coroutines' DefaultScheduler: hands its work to Dispatchers.Default. */
class DefaultScheduler : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.Default.isDispatchNeeded(context)
}

object DispatcherHolder {
    @JvmField val defaultDispatcher = DefaultScheduler()
}

/** Job under a renamed name. */
@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
interface TaskJob : Job

/** JobImpl: the job a launch gave, under the renamed job names. */
@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
class TaskJobImpl(job: Job) : TaskJob, ls7, Job by job

/** LazyThreadSafetyMode under a renamed name. */
enum class LazyMode(@JvmField val mode: LazyThreadSafetyMode) {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE),
}

/** The started Koin (GlobalContext.get()), looked up at each call. */
class Koin {
    val koin: org.koin.core.Koin get() = GlobalContext.get()

    fun get(type: Class<*>): Any? = koin.get<Any?>(type.kotlin, null, null)
}

/** KoinPlatformTools' context holder: its Koin is the one GlobalContext started. */
object KoinApplicationHolder {
    @JvmField val koinInstance: Koin = Koin()
}
