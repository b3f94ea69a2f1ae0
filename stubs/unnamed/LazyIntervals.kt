/*
 * Stand-ins for foundation's lazy list content under the renamed names LazyListBuilder (the first
 * commit's LazyListScopeImpl) builds on: the interval list (wf, MutableIntervalList: a(size, value)
 * adds an interval), a list interval (uh4, LazyListInterval: key, contentType, item), the key of
 * an item with a fixed key (UnitLambda5), the default content type (y81.x, null for every item),
 * a header's item content (ItemContentWrapper, calling the header's content with the item scope)
 * and the item scope (hi5, LazyItemScopeImpl).
 */
package unnamed

/** An interval: [size] items from [startIndex], described by [value]. */
class IntervalEntry(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)

/** MutableIntervalList: intervals of items one after another. */
class wf(initialCapacity: Int) {
    @JvmField val intervals = ArrayList<IntervalEntry>(initialCapacity)

    /** The number of items of all intervals. */
    var size = 0
        private set

    /** Adds an interval of [count] items described by [value]; an empty interval adds nothing; a negative count throws. */
    fun a(count: Int, value: Any?) {
        require(count >= 0) { "size should be >=0, but was $count" }
        if (count == 0) return
        intervals.add(IntervalEntry(size, count, value))
        size += count
    }

    /** The interval holding item [index]. */
    operator fun get(index: Int): IntervalEntry {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return intervals.last { it.startIndex <= index }
    }
}

/** LazyListInterval: an interval's key and content type lambdas (of the item index within it; null when none) and its item content. */
class uh4(@JvmField val key: tb3?, @JvmField val type: tb3, @JvmField val item: Any?)

/** LazyItemScopeImpl: the scope an item's content runs in. */
open class hi5

/** The key lambda of an item with a fixed key: [key], whatever the index (kind 2). */
class UnitLambda5(@JvmField val key: Any?, @JvmField val kind: Int) : Callback2 {
    override fun invoke(index: Any?): Any? = key
}

object y81 {
    /** The default content type of lazy items: null for every index. */
    @JvmField val x: Callback2 = object : Callback2 {
        override fun invoke(index: Any?): Any? = null
    }
}

/**
 * A header's item content (kind 4): the item lambda (item scope, index, composer, changed) calls
 * the header's content (item scope, composer, changed).
 */
class ItemContentWrapper(@JvmField val content: Function3Base, @JvmField val kind: Int) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, composer, changed)
}

/** A single item's content (LazyListScope.item): [content] run with the item scope. */
class LazyItemContent(@JvmField val content: Any?) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = ContentRunner.run(content, composer as ComposerScope, scope)
}

/**
 * LazyColumn over a LazyListBuilder: [content] declares the items (its intervals), and every item
 * of each interval is composed in order, with its index within the interval, in a [kind] node.
 */
object LazyBuilderColumn {
    @JvmStatic
    fun emit(key: Int, kind: String, modifier: Any?, content: Callback2, composer: ComposerScope) {
        val builder = LazyListBuilder(content)
        composer.emit(key, kind, modifier) {
            for (entry in builder.intervals.intervals) {
                val interval = entry.value as uh4
                for (local in 0 until entry.size) {
                    composer.startMovableGroup(key + 1, interval.key?.invoke(local) ?: (entry.startIndex + local))
                    @Suppress("UNCHECKED_CAST")
                    (interval.item as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(hi5(), local, composer, 0)
                    composer.endMovableGroup()
                }
            }
        }
    }
}
