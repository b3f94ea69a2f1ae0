/*
 * Stand-in for a merged static helper under the renamed name qp0; members are added as callers
 * come into the build. So far: e, koin-core's single registration (a SingleInstanceFactory for the
 * definition, indexed in the module; see KoinModules.kt); s, the node-emission shortcut that sets a
 * node's key hash and runs its action (see LayoutNodes.kt); m, string concatenation.
 */
package unnamed

object qp0 {
    /** A new path starting with moveTo(x, y) (a material icon's first call). */
    @JvmStatic fun d(x: Float, y: Float): PathBuilder = PathBuilders.startPath(x, y)

    @JvmStatic
    fun e(definition: uf0, module: ce5): pk7 = pk7(definition).also { module.register(it) }

    /** Sets the key hash [hash] with [setter] and runs [action]: the node-emission shortcut. */
    @JvmStatic fun s(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) {
        u98.setNode(setter, composer, hash)
        u98.d(action, composer2)
    }

    /** String concatenation (Intrinsics.stringPlus / StringBuilder). */
    @JvmStatic fun m(first: String?, second: String?): String = first + second

    /** A number followed by a text, as StringBuilder gives it: 720 and "p" give "720p". */
    @JvmStatic fun h(number: Int, text: String?): String = number.toString() + text
}
