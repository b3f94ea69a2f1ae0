/*
 * Stand-in for androidx.navigation3.ui.NavDisplay (not served for plain Java): shows the entry of
 * the top of the back stack, in a group keyed by that key, and makes the activity's back press run
 * onBack.
 */
package androidx.navigation3.ui

import androidx.activity.ComponentActivity
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import unnamed.ComposerScope

fun rememberSceneSetupNavEntryDecorator(): Any = NavEntryDecorator

fun <T : Any> NavDisplay(
    backStack: List<T>,
    onBack: () -> Unit,
    entryDecorators: List<Any> = emptyList(),
    entryProvider: (T) -> NavEntry<T>,
) {
    val composer = ComposerScope.current!!
    (composer.composition.host as? ComponentActivity)?.backHandler = onBack
    val key = backStack.lastOrNull() ?: return
    composer.startGroup(key.hashCode())
    entryProvider(key).let { it.content(it.key) }
    composer.endGroup()
}
