/*
 * Stand-in for androidx.lifecycle.ViewModel and viewModelScope (lifecycle-viewmodel, an AAR on
 * Android; not served here): a holder of screen state whose scope runs on the main thread and is
 * cancelled, then onCleared is called, when the owner clears it.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    @Volatile private var scope: CoroutineScope? = null
    @Volatile var isCleared = false
        private set

    internal fun scope(): CoroutineScope = synchronized(this) {
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            scope = it
            if (isCleared) it.cancel()
        }
    }

    /** Called once when the owner no longer needs this view model, after its scope is cancelled. */
    protected open fun onCleared() {}

    /** Cancels [viewModelScope] and calls [onCleared], as ViewModelStore.clear does. */
    fun clear() {
        if (isCleared) return
        isCleared = true
        scope?.cancel()
        onCleared()
    }
}

/** The view model's scope: main thread, supervisor job, cancelled by [ViewModel.clear]. */
val ViewModel.viewModelScope: CoroutineScope
    get() = scope()
