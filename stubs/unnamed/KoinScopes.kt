/*
 * Joins: koin-core's Scope and ParametersHolder as the first commit's definition bodies receive them
 * (k67 / InstanceScope, m36 / FactoryParameters; Scope is final, so these hand on to it), its
 * lookups (ui1.d, ScopeLookup.resolve: from the parameters, else from the scope) and the class to
 * KClass helpers (bt6.a, Reflection.kClass / getOrCreateKotlinClass, ClassReferences.of,
 * ClassRefs.of, KClassLookup.of).
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

open class k67(@JvmField val scope: Scope) {
    /** The instance of [type] (Scope.get). */
    fun e(type: KClass<*>, qualifier: iv7?): Any? = scope.get<Any?>(type, qualifier?.qualifier, null)
}

class InstanceScope(scope: Scope) : k67(scope) {
    fun get(type: KClass<*>, qualifier: iv7?): Any? = e(type, qualifier)
}

open class m36(parameters: ParametersHolder) : ParametersHolder(parameters.values.toMutableList(), parameters.useIndexedValues)

class FactoryParameters(parameters: ParametersHolder) : m36(parameters)

/** The instance of [type] from the definition's parameters when one is given, else from the scope. */
internal fun lookUp(scope: k67, parameters: m36?, type: Class<*>, qualifier: iv7?): Any? =
    parameters?.getOrNull<Any>(type.kotlin) ?: scope.e(type.kotlin, qualifier)

object ScopeLookup {
    @JvmStatic
    fun resolve(scope: InstanceScope, parameters: FactoryParameters?, type: Class<*>, qualifier: iv7?): Any? =
        lookUp(scope, parameters, type, qualifier)
}

object ClassReferences {
    @JvmStatic fun of(type: Class<*>): KClass<*> = type.kotlin
}

object ClassRefs {
    @JvmStatic fun of(type: Class<*>): KClass<*> = type.kotlin
}

object KClassLookup {
    @JvmStatic fun of(type: Class<*>): KClassRef = KClassRef(type.kotlin)
}

object Reflection {
    @JvmStatic fun kClass(type: Class<*>): KClass<*> = type.kotlin

    @JvmStatic fun getOrCreateKotlinClass(type: Class<*>): KClass<*> = type.kotlin
}
