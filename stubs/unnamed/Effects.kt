/* Stand-in for Compose's DisposableEffect(key, effect) under the renamed name Effects. */
package unnamed

object Effects {
    @JvmStatic fun disposable(key: Any?, effect: Callback2, composer: ComposerScope) =
        androidx.compose.runtime.DisposableEffect(key) { effect.invoke(composer) as androidx.compose.runtime.DisposableEffectResult }
}
