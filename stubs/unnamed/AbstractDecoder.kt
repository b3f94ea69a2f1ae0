/*
 * Stand-in for a merged static helper under the renamed name AbstractDecoder; members are added as
 * callers come into the build. So far: E0, koin-core's onOptions for a view-model definition (see
 * KoinModules.kt).
 */
package unnamed

object AbstractDecoder {
    /**
     * The app's home content (merged into this class; ComposeSwitchLambda2 case 9): launches
     * [effect] keyed on the [selected] item and keeps its navigation handlers ([onNavigate] pushes
     * a screen, [onSelect] selects an item) in its node for the screens it shows.
     */
    @JvmStatic fun homeContent(modifier: Any?, effect: hc3, onNavigate: Any?, selected: Any?, onSelect: Any?, composer: ComposerScope, changed: Int) {
        EffectHelpers.launchedEffectOneKey(effect, composer, selected)
        val handlers = ModifierElement("navigation", onNavigate, onSelect)
        composer.emit(0x40e1, "home", (modifier as? ModifierBase)?.then(handlers) ?: handlers)
    }

    @JvmStatic
    fun E0(binding: ViewModelBinding, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)
}
