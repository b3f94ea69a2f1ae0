/*
 * Stand-in for androidx.compose.ui.text.style.TextAlign (a value class over an int: 1 Left,
 * 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) boxed under its renamed names e48 and
 * TextAlignment (the bottom type). Only a renderer would read it.
 */
package unnamed

open class e48(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is e48 && other.value == value

    override fun hashCode() = value

    override fun toString() = "TextAlign(" + when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> value.toString()
    } + ")"
}

class TextAlignment(value: Int) : e48(value)
