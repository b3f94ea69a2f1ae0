package unnamed

/**
 * The state of a screen's data while it loads (the watch history's, a search's, a login poll's):
 * [LoadingResult] while the request runs, then [LimitReachedResult] with the value it gave or
 * [FailureResult3] with why it failed. The screens show progress, the value, or the error's
 * message with a way to try again.
 */
sealed class DetailState : PlanSheetState

/**
 * The Pro plans sheet's state under the names its code gives it (PlanSheetState, and xy6 in
 * PremiumPlanContent.PlanSheet): one of [DetailState]'s, [IdleResult] before the plans are asked for.
 */
interface PlanSheetState : xy6

/** Nothing is requested yet. */
object IdleResult : DetailState() {
    override fun toString() = "IdleResult"
}

/** The request runs. */
object LoadingResult : DetailState(), Loading {
    override fun toString() = "LoadingResult"
}

/** The request gave [value]. */
class LimitReachedResult(@JvmField val value: Any?) : DetailState() {
    /** The same value, under the name the plans sheet reads. */
    @JvmField val data: Any? = value

    override fun equals(other: Any?) = other is LimitReachedResult && other.value == value
    override fun hashCode() = value?.hashCode() ?: 0
    override fun toString() = "LimitReachedResult($value)"
}

/** The request failed with [error]. */
class FailureResult3(@JvmField val error: Throwable) : DetailState() {
    override fun toString() = "FailureResult3($error)"
}
