/*
 * Stand-in for androidx.compose.foundation.layout as the Kotlin sources use it: Box, and the size
 * and padding modifiers, over the runtime of unnamed/Composition.kt. Nothing is measured.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.ComposerScope
import unnamed.ModifierElement

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(ModifierElement("align", alignment))
}

private object BoxScopeInstance : BoxScope

fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit) {
    ComposerScope.current!!.emit(0xb0c5, "box", modifier) { BoxScopeInstance.content() }
}

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(ModifierElement("fillMaxSize", fraction))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(ModifierElement("padding", start.value, top.value, end.value, bottom.value))
