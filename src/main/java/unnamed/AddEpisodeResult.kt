package unnamed

/**
 * What AnimeRepository.addEpisode answers: the backend added the episode (with its message), the
 * backend refused it (with its message), or the call failed before an answer came.
 */
sealed class AddEpisodeResult

data class AddSuccess(val message: String?) : AddEpisodeResult()

data class AddFailure(val message: String) : AddEpisodeResult()

data class AddError(val error: Throwable) : AddEpisodeResult()

/**
 * The backend's answer as a Result: success when it says so, else a failure carrying its message,
 * or [message] when it gave none.
 */
fun com.calbetor.animapp.network.response.BaseResponse?.toResultOrError(message: String): Result<Unit> =
    if (this?.success == true) Result.success(Unit)
    else Result.failure(IllegalStateException(this?.msg?.takeIf { it.isNotBlank() } ?: message))

/** The same results under the names EpisodeAdder reads them by. */
typealias UnitSuccess = AddSuccess
typealias UnitFailure = AddFailure
typealias UnitError = AddError

val AddError.exception: Throwable get() = error
