/*
 * Stand-in for a merged static helper under the renamed name AbstractDecoder; members are added as
 * callers come into the build. So far: E0, koin-core's onOptions for a view-model definition (see
 * KoinModules.kt).
 */
package unnamed

object AbstractDecoder {
    @JvmStatic
    fun E0(binding: ViewModelBinding, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)
}
