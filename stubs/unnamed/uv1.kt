/*
 * Stand-in for a merged static helper under the renamed name uv1; members are added as callers
 * come into the build. So far: d, koin-core's factory registration (a FactoryInstanceFactory for the
 * definition, indexed in the module; see KoinModules.kt).
 */
package unnamed

object uv1 {
    @JvmStatic
    fun d(definition: uf0, module: ce5): av2 = FactoryBinding(definition).also { module.register(it) }
}
