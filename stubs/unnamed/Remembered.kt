/* Stand-in for Composer.Companion's Empty marker under the renamed holder Remembered (EmptySentinel, as ComposerScope.EMPTY). */
package unnamed

object Remembered {
    @JvmField val EMPTY: EmptySentinel = EmptySentinel
}
