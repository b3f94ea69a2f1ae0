/*
 * Stand-in for kotlinx-serialization's AbstractDecoder under the same simple name in package unnamed
 * (the saved-state BundleDecoder extends it), with a merged static helper under the same name in its
 * companion; members are added as callers come into the build. So far: E0, koin-core's onOptions for
 * a view-model definition (see KoinModules.kt), and the home's tab host.
 */
package unnamed

abstract class AbstractDecoder : kotlinx.serialization.encoding.AbstractDecoder(), bw1 {
  companion object {
    /**
     * The app's home tab host (merged into this class; ComposeSwitchLambda2 case 9): the content of
     * the [selected] tab (see HomeTabs.kt). [onVideo] opens a video, [onNavigate] pushes a screen,
     * [onHome] selects the Home tab again.
     */
    @JvmStatic fun homeContent(modifier: Any?, onVideo: hc3, onNavigate: tb3, selected: NavItem, onHome: rb3, composer: ComposerScope, changed: Int) =
        HomeTabs.show(modifier, onVideo, onNavigate, selected, onHome, composer)

    @JvmStatic
    fun E0(binding: ViewModelBinding, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)
  }
}
