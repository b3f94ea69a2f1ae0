/*
 * Stand-in for a merged static helper under the renamed name ui1; members are added as callers
 * come into the build. So far: d, koin-core's lookup inside a definition (the instance from the
 * definition's parameters, else from the scope; see KoinScopes.kt).
 */
package unnamed

object ui1 {
    /** padding(top = [space]) then fillMaxWidth([fraction]): a full-width block below what comes before (see SpacerHelpers). */
    @JvmStatic
    fun b(m: ModifierBase, space: Float, composer: ComposerScope, base: ModifierBase, fraction: Float) =
        SpacerHelpers.spacedFullWidth(m, space, composer, base, fraction)

    /** [a] + [b] + [c] as one string (string concatenation). */
    @JvmStatic
    fun f(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    @JvmStatic
    fun d(scope: k67, parameters: m36?, type: Class<*>, qualifier: iv7?): Any? = lookUp(scope, parameters, type, qualifier)
}
