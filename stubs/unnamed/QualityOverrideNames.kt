/*
 * Stand-ins for the kotlin-stdlib helpers QualityOverrideApplier calls under renamed names
 * (MapCapacity.mapCapacity, CollectionUtils3.collectionSizeOrDefault, EmptyListHolder: the empty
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
}

object CollectionUtils3 {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}

object EmptyListHolder {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

object QualityOrder {
    @JvmField val COMPARATOR: Comparator<Any?> = compareByDescending { (it as Number).toInt() }
}
