/*
 * Decides whether a download of count items is allowed and returns one of the Quota results. It
 * checks login, then pro status, then a pro-only config flag. After that it adds the request to
 * the stored download count, which a suspending database query reads, and compares the sum with
 * the free limit. The frame holds requested and limit while the query is suspended.
 */
package unnamed

import com.calbetor.animapp.model.AppConfigModel

class DownloadQuotaChecker(
    val provider: DownloadSettings,
    val context: SettingsHolder,
) {
    fun checkDownloadQuota(count: Int, continuation: ContinuationFrame): Any? {
        val settings = provider
        val prefs = settings.prefs
        val frame: QuotaCheckContinuation
        // a set sign bit marks a frame that is being resumed
        if (continuation is QuotaCheckContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            // Clearing the bit restores the real label, so the when below picks the resume branch.
            frame.label -= Int.MIN_VALUE
        } else {
            frame = QuotaCheckContinuation(this, continuation)
        }
        var countObj = frame.result
        var requested = count
        val limit: Int
        when (frame.label) {
            0 -> {
                throwOnFailure(countObj)
                val model = prefs.getUser()
                // A missing user, or a user id of zero or less, counts as not logged in.
                if ((model?.getUserId() ?: 0) <= 0) return QuotaNotLoggedIn
                if (settings.isPro()) return QuotaAllowed
                val config = prefs.getAppConfig() ?: AppConfigModel()
                if (config.getOnlyProDownload()) return QuotaProDownload
                // A negative request is raised to 0, and a zero request is allowed without running
                // the query.
                if (requested < 0) requested = 0
                if (requested == 0) return QuotaAllowed
                var freeLimit = config.getFreeDownloadLimit()
                if (freeLimit < 0) freeLimit = 0
                limit = freeLimit
                // These are saved in the frame because the locals are lost if the query suspends.
                frame.requested = requested
                frame.limit = limit
                frame.label = 1
                val database = (context as DownloadDao).database.countDao().database
                countObj = QueryRunner.runQuery(frame, DaoQuery(26), database, true, false)
                if (countObj === CoroutineSingletons.COROUTINE_SUSPENDED) return countObj
            }
            1 -> {
                limit = frame.limit
                requested = frame.requested
                throwOnFailure(countObj)
            }
            else -> {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var current = (countObj as Number).toInt()
        if (current < 0) current = 0
        // Example: limit 5 and current 3 with requested 3 gives 6 > 5, which is exceeded;
        // requested 2 gives 5, which is allowed. A negative stored count counts as 0.
        if (current + requested > limit) return QuotaExceeded(limit, current, requested)
        return QuotaAllowed
    }
}
