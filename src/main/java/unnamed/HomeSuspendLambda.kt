package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's reloads, by kind: 0 reloads the episode rows, 1 the continue-watching row
 * (the home screen's refresh, CallbackDispatcher case 15).
 */
class HomeSuspendLambda(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> HomeVideosTask(viewModel, 0).invoke(scope)
            else -> viewModel.loadContinueWatching()
        }
    }
}
