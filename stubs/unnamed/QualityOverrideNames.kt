/*
 * Stand-ins for the kotlin-stdlib helpers QualityOverrideApplier calls under renamed names
 * (MapCapacity.mapCapacity and toMap, CollectionUtils3 and IterableUtils.collectionSizeOrDefault, EmptyListHolder: the empty
 * list) and the order of its qualities (QualityOrder: highest first, as the quality picker lists
 * them).
 */
package unnamed

object MapCapacity {
    /** The capacity of a hash map that holds [expectedSize] entries without growing. */
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1f).toInt()

    /** Map.getValue: the value of [key], which must be in [map]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun getValue(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    /** toMap(): a copy of the map. */
    @JvmStatic fun toMap(map: Map<*, *>): Map<Any?, Any?> = map.toMap()
}

object CollectionUtils3 {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}

object IterableUtils {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}

object EmptyListHolder {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

object QualityOrder {
    @JvmField val COMPARATOR: Comparator<Any?> = compareByDescending { (it as Number).toInt() }
}
