/*
 * Stand-in for Composer.Companion's Empty marker under the renamed holder ComposerConstants: the
 * value the composer's rememberedValue gives for a slot that holds nothing yet (EmptySentinel, as
 * ComposerScope.EMPTY).
 */
package unnamed

object ComposerConstants {
    @JvmField val EMPTY: mc7 = EmptySentinel
    @JvmField val empty: mc7 = EmptySentinel
}
