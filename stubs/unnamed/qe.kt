/*
 * Stand-in for the composable under the renamed holder qe (qe.a, no parameters;
 * ComposeCallbackLambda 1 restarts it): its body is not in the first commit, so it shows an empty box.
 */
package unnamed

object qe {
    @JvmStatic fun a(changed: Int, composer: ComposerScope) {
        composer.emit(0x7165, "box", null)
    }
}
