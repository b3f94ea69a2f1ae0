/*
 * Stand-in for a merged static helper under the renamed name bt6 (kotlin.jvm.internal.Reflection);
 * members are added as callers come into the build. So far: a, a Java class's KClass
 * (getOrCreateKotlinClass), as Koin definitions name their types.
 */
package unnamed

import kotlin.reflect.KClass

object bt6 {
    @JvmStatic fun a(type: Class<*>): KClass<*> = type.kotlin

    /** typeOf: a Java class's KType. */
    @JvmStatic fun d(type: Class<*>): kotlin.reflect.KType = kotlin.jvm.internal.Reflection.typeOf(type)
}
