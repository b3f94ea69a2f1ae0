/*
 * Stand-in for androidx.lifecycle.ViewModelStore and ViewModelStoreOwner (lifecycle-viewmodel, an
 * AAR on Android; not served here): an owner's view models by key; clear() clears each of them.
 */
package androidx.lifecycle

open class ViewModelStore {
    private val models = LinkedHashMap<String, ViewModel>()

    /** Keeps [model] under [key]; a different model kept there before is cleared. */
    fun put(key: String, model: ViewModel) {
        val old = synchronized(models) { models.put(key, model) }
        if (old != null && old !== model) old.clear()
    }

    operator fun get(key: String): ViewModel? = synchronized(models) { models[key] }

    fun keys(): Set<String> = synchronized(models) { models.keys.toSet() }

    /** Clears every view model and forgets them. */
    fun clear() {
        val all = synchronized(models) { models.values.toList().also { models.clear() } }
        all.forEach { it.clear() }
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
