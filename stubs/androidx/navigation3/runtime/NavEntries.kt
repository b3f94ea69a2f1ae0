/*
 * Stand-in for androidx.navigation3.runtime (not served for plain Java): an entry provider maps a
 * back-stack key to the content that shows it; decorators are accepted and add nothing.
 */
package androidx.navigation3.runtime

import kotlin.reflect.KClass

class NavEntry<T : Any>(val key: T, val content: (T) -> Unit) : unnamed.NavEntry()

class EntryProviderBuilder<T : Any> {
    val entries = LinkedHashMap<KClass<*>, (Any) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    fun <K : T> addEntry(type: KClass<K>, content: (K) -> Unit) {
        entries[type] = { key -> content(key as K) }
    }
}

inline fun <reified K : Any> EntryProviderBuilder<in K>.entry(noinline content: (K) -> Unit) =
    @Suppress("UNCHECKED_CAST") (this as EntryProviderBuilder<Any>).addEntry(K::class, content as (Any) -> Unit)

fun <T : Any> entryProvider(builder: EntryProviderBuilder<T>.() -> Unit): (T) -> NavEntry<T> {
    val entries = EntryProviderBuilder<T>().apply(builder).entries
    return { key ->
        val content = entries[key::class] ?: error("No entry for $key")
        NavEntry(key) { content(it) }
    }
}

/** A decorator of entries; this stand-in keeps no saved state of its own. */
object NavEntryDecorator

fun rememberSavedStateNavEntryDecorator(): Any = NavEntryDecorator
