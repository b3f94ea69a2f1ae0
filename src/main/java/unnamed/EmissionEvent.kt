package unnamed

/** One emission of a tracked flow: the value's hash (0 for null), its index and the value. */
data class EmissionEvent(@JvmField val hash: Int, @JvmField val index: Int, @JvmField val value: Any?)
