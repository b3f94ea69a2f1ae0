/*
 * Stand-in for koin-android's activity view-model delegate (koin-android is an AAR, not served):
 * the view model comes from the started Koin, once per activity: it is kept in the activity's
 * ViewModelStore under its class name, so every delegate of the same activity gets the same one.
 */
package org.koin.androidx.viewmodel.ext.android

import androidx.activity.ComponentActivity
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> ComponentActivity.viewModel(): Lazy<T> = lazy {
    val key = T::class.java.name
    @Suppress("UNCHECKED_CAST")
    (viewModelStore[key] as T?) ?: GlobalContext.get().get<T>(T::class).also { model ->
        (model as? androidx.lifecycle.ViewModel)?.let { viewModelStore.put(key, it) }
    }
}
