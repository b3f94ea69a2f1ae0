/* Stand-in for an overlay composable of the merged UiHelpersKt facade: a progress indicator over its box. */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass
package unnamed

/** A loading overlay: a progress indicator filling the box it is in. */
fun overlay(modifier: Any?, composer: ComposerScope, changed: Int) {
    composer.emit(0x0e71, "progress", modifier)
}
