/*
 * Stand-in for koin-androidx-compose's koinViewModel (not served): the view model from the started
 * Koin, kept, as LocalViewModelStoreOwner keeps it, in the view model store of the activity the
 * composition is in (one per class), so the composables of one activity share it.
 */
package org.koin.androidx.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> koinViewModel(): T {
    val owner = currentComposer.composition.host as? ViewModelStoreOwner
    return remember { KoinViewModels.get(owner, T::class) }
}

object KoinViewModels {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(owner: ViewModelStoreOwner?, type: kotlin.reflect.KClass<T>): T {
        val store = owner?.viewModelStore ?: return GlobalContext.get().get(type)
        val key = "koin:" + type.java.name
        (store[key] as T?)?.let { return it }
        val model = GlobalContext.get().get<T>(type)
        if (model is ViewModel) store.put(key, model)
        return model
    }
}
