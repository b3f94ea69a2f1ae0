/*
 * Stand-in for a merged static helper under the renamed name ModifierNodeKt; members are added as
 * callers come into the build. So far: bind, koin-core's bind (the registered definition also
 * answers for another type; see KoinModules.kt).
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind as koinBind

object ModifierNodeKt {
    /** HttpMethod.parse(name) (merged into this class, under two names). */
    @JvmStatic fun parseMethod(name: String): HttpMethod = HttpMethods.parse(name)

    @JvmStatic fun methodOf(name: String): HttpMethod = HttpMethods.parse(name)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bind(binding: DefinitionBinding, type: KClass<*>): DefinitionBinding {
        (binding.koinDefinition as KoinDefinition<Any>).koinBind(type as KClass<Any>)
        return binding
    }
}
