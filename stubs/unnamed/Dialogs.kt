/* Stand-in for material3's TopAppBar under the renamed name Dialogs.alert: the navigation icon, the title, then the actions. */
package unnamed

object Dialogs {
    @JvmStatic fun alert(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
                         colors: Any?, scrollBehavior: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0xd1a1, "row", modifier) {
            ContentRunner.run(navigationIcon, composer, null)
            ContentRunner.run(title, composer, null)
            ContentRunner.run(actions, composer, RowScopeInstance)
        }
    }
}
