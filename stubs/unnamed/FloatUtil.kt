/*
 * Stand-in for a merged static helper class under the renamed name FloatUtil (R8 gathered unrelated
 * helpers into one class); members are added as callers come into the build. So far: concat, the
 * string concatenation R8 outlined from generated toString methods; register, koin-core's
 * view-model registration (see KoinModules.kt); combine, one step of a data class's hashCode over a float; generateId, a random id;
 * itemsOf, the one file of a compose resource (setOf(ResourceItem(...))).
 */
package unnamed

object FloatUtil {
    /** Appends each part to [builder] and gives the whole text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?): String {
        parts.forEach { builder.append(it) }
        return builder.toString()
    }

    /** (hash + java.lang.Float.hashCode(value)) * multiplier. */
    @JvmStatic
    fun combine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** The one file a compose resource is kept in. */
    @JvmStatic
    fun itemsOf(offset: Long, size: Long, path: String): Set<ResourceItem> = setOf(ResourceItem(path, offset, size))

    /** A new random id (a UUID's text), as the local media proxy names its sessions. */
    @JvmStatic
    fun generateId(): String = java.util.UUID.randomUUID().toString()

    /** The parts' texts, one after another. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** A factory for the view-model definition, indexed in the module. */
    @JvmStatic
    fun register(request: ViewModelRequest, module: CoroutineHolder): ViewModelWrapper =
        ViewModelWrapper(request).also { module.register(it) }
}
