/*
 * Stand-in for androidx.compose.ui.Modifier and Alignment as the Kotlin sources use them; every
 * modifier of the runtime (unnamed.Modifiers) is one, see unnamed/Modifiers.kt.
 */
package androidx.compose.ui

import unnamed.ModifierBase

interface Modifier : ModifierBase {
    companion object : Modifier {
        override val elements: List<Any?> get() = emptyList()
    }
}

/** Where content sits in its container; only a renderer would read it. */
interface Alignment {
    companion object {
        val BottomCenter: Alignment = Named("BottomCenter")
    }

    private data class Named(val name: String) : Alignment
}
