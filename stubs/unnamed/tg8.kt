/* Stand-in for a material icon holder under the renamed name tg8: c is Icons.Filled.Warning (see IconVector.named). */
package unnamed

object tg8 {
    @JvmStatic fun c(): IconVector = IconVector.named("Filled.Warning")
}
