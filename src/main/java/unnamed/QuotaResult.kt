package unnamed

/**
 * What DownloadQuotaChecker answers for a download: allowed, not signed in, Pro only, or over the
 * free limit. The player's view model reads the same answers by the names of its prompts
 * (QuotaNeedsAction, QuotaUpgradeRequired, QuotaLimitReached).
 */
sealed class QuotaResult {
    /** The server's or the checker's reason, when it gave one. */
    open val reason: String? get() = null

    /** The text the upgrade prompt shows for this answer. */
    fun reasonText(): String = quotaMessage(this)
}

object QuotaAllowed : QuotaResult()

object QuotaNotLoggedIn : QuotaResult() {
    override val reason: String get() = "Login required to download."
}

object QuotaProDownload : QuotaResult() {
    override val reason: String get() = "Downloads are available for Pro members only."
}

/** Over the free limit: [current] downloads are kept, [requested] more were asked for. */
data class QuotaExceeded(val limit: Int, val current: Int, val requested: Int) : QuotaResult() {
    override val reason: String
        get() = "Free accounts can keep $limit download${if (limit == 1) "" else "s"}. You have $current, and $requested more would go past the limit."
}

/** The sign-in prompt comes first. */
typealias QuotaNeedsAction = QuotaNotLoggedIn

typealias QuotaUpgradeRequired = QuotaProDownload

typealias QuotaLimitReached = QuotaExceeded

/** The message of the upgrade prompt for [result]. */
fun quotaMessage(result: QuotaResult): String = when (result) {
    QuotaAllowed -> ""
    QuotaNotLoggedIn -> QuotaNotLoggedIn.reason
    QuotaProDownload -> "Upgrade to Pro to download episodes and watch them offline."
    is QuotaExceeded -> result.reason + " Upgrade to Pro for unlimited downloads."
}
