package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The repository names the download code gives the video_download repository: DownloadDao (its
 * database and library flow), DownloadItemRepository (the Koin key the view models and the engine
 * look it up by) and SettingsHolder (the quota checker's second argument): one object, a
 * DownloadRepository2, under all of them (a chain of subclasses; FactoryLambda 26 makes the last).
 */
open class DownloadItemRepository(database: com.calbetor.animapp.database.AppDatabase) : DownloadRepository2(database)

open class DownloadDao(database: com.calbetor.animapp.database.AppDatabase) : DownloadItemRepository(database)

open class SettingsHolder(database: com.calbetor.animapp.database.AppDatabase) : DownloadDao(database)

/** Kotlin's Result.throwOnFailure as the quota checker's state machine calls it. */
fun DownloadQuotaChecker.throwOnFailure(value: Any?) = b44.I(value)

fun DownloadQuotaChecker.throwIllegalStateMessage(message: String) = CoroutineErrors.throwIllegalStateMessage(message)

/** The quota check in its suspend form: [count] more downloads asked for. */
suspend fun DownloadQuotaChecker.checkDownloadQuota(count: Int): QuotaResult =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<QuotaResult> ->
        @Suppress("UNCHECKED_CAST")
        checkDownloadQuota(count, Continuation3.of(continuation as Continuation<Any?>))
    }

/** The quota check under the name the download engine and the player call it by. */
suspend fun DownloadQuotaChecker.checkCanStart(count: Int): QuotaResult = checkDownloadQuota(count)

suspend fun DownloadQuotaChecker.check(count: Int): QuotaResult = checkDownloadQuota(count)

/** The engine's name for an allowed start. */
val DownloadStartAllowed: QuotaResult get() = QuotaAllowed

/** Why a refused download may not start (null when it may). */
fun failureMessage(state: QuotaResult): String? = if (state == QuotaAllowed) null else state.reason ?: quotaMessage(state)
