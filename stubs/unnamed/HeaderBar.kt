/* Stand-in for material3's TopAppBar under the renamed name HeaderBar.show: the title, then the actions. */
package unnamed

object HeaderBar {
    @JvmStatic fun show(title: Any?, modifier: Any?, actions: Any?, navigationIcon: Any?, expandedHeight: Float, size: Any?, colors: Any?,
                        scrollBehavior: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        Dialogs.alert(title, modifier, navigationIcon, actions, expandedHeight, null, colors, scrollBehavior, composer, changed, defaults)
}
