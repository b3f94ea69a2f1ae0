/*
 * Stand-in for a merged static helper class under the renamed name kf3 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * kotlin-stdlib's toList (M), material's Icons.Filled.Cancel (y), and a composable without
 * parameters (k) whose body the first commit does not hold (ComposeCallbackLambda 3 restarts it).
 */
package unnamed

object kf3 {
    @JvmStatic
    fun <T> M(items: Iterable<T>): List<T> = items.toList()

    /** Icons.Filled.Cancel. */
    @JvmStatic fun y(): IconVector = IconVector.named("Filled.Cancel")

    /** The composable kf3.k: its body is not in the first commit, so it shows an empty box. */
    @JvmStatic fun k(changed: Int, composer: ComposerScope) {
        composer.emit(0x6b66, "box", null)
    }
}
