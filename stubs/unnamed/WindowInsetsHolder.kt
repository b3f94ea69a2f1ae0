/*
 * Stand-in for androidx.compose.foundation.layout's window insets (not served) under renamed names:
 * WindowInsetsHolder is bz3 (its companion's view map is o79.w), AndroidWindowInsets is wj,
 * UnionInsets is vo8, LimitInsets is hl4 and WindowInsetsSides' constants are m58. The
 * WindowInsets interface itself is not named in the code; here it is [WindowInsetsValues]. Insets
 * are pixel counts for a left-to-right layout. Under Robolectric no system bar or cutout takes
 * room, so a holder's insets start at zero; [wj.update] sets them.
 */
package unnamed

import java.util.WeakHashMap

/** Stands for androidx.compose.foundation.layout.WindowInsets: the room taken at each edge, in px. */
interface WindowInsetsValues {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
}

/** Stands for androidx.compose.foundation.layout.AndroidWindowInsets: one WindowInsetsCompat type. */
class wj(
    /** The WindowInsetsCompat.Type mask, e.g. 7 for systemBars, 128 for displayCutout. */
    @JvmField val type: Int,
    @JvmField val name: String,
) : WindowInsetsValues {
    override var left = 0
    override var top = 0
    override var right = 0
    override var bottom = 0

    /** Whether the insets' bars are shown (AndroidWindowInsets.isVisible). */
    @JvmField var isVisible = true

    fun update(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    override fun toString() = "$name(left=$left, top=$top, right=$right, bottom=$bottom)"
}

/** Stands for androidx.compose.foundation.layout.UnionInsets (WindowInsets.union): the larger of each edge. */
class vo8(@JvmField val first: WindowInsetsValues, @JvmField val second: WindowInsetsValues) : WindowInsetsValues {
    override val left get() = maxOf(first.left, second.left)
    override val top get() = maxOf(first.top, second.top)
    override val right get() = maxOf(first.right, second.right)
    override val bottom get() = maxOf(first.bottom, second.bottom)

    override fun toString() = "($first ∪ $second)"
}

/**
 * Stands for androidx.compose.foundation.layout.LimitInsets (WindowInsets.only): [insets] at the
 * edges named in [sides] (WindowInsetsSides bits, see m58), zero elsewhere.
 */
class hl4(@JvmField val insets: WindowInsetsValues, @JvmField val sides: Int) : WindowInsetsValues {
    override val left get() = if (sides and m58.ALLOW_LEFT_IN_LTR != 0) insets.left else 0
    override val top get() = if (sides and m58.TOP != 0) insets.top else 0
    override val right get() = if (sides and m58.ALLOW_RIGHT_IN_LTR != 0) insets.right else 0
    override val bottom get() = if (sides and m58.BOTTOM != 0) insets.bottom else 0

    override fun toString() = "$insets only sides=$sides"
}

/**
 * Stands for androidx.compose.foundation.layout.WindowInsetsSides' constants under a renamed name.
 * The sides are bits: 8 left and 4 right in a left-to-right layout, 2 left and 1 right in a
 * right-to-left one, 16 top, 32 bottom.
 */
class m58 private constructor() {
    companion object {
        const val ALLOW_LEFT_IN_LTR = 8
        const val ALLOW_RIGHT_IN_LTR = 4
        const val TOP = 16
        const val BOTTOM = 32

        /** WindowInsetsSides.Horizontal: left and right in either direction (8|4|2|1). */
        @JvmField
        val e: Int = 15
    }
}

/** Stands for WindowInsetsHolder.Companion's view map under a renamed name: one holder per composition. */
object o79 {
    @JvmField
    val w: WeakHashMap<Any, bz3> = WeakHashMap()
}

/**
 * Stands for androidx.compose.foundation.layout.WindowInsetsHolder under a renamed name: the
 * insets of one window. [p] gives the holder of the composition the composer runs, kept in o79.w.
 */
class bz3 {
    /** displayCutout */
    @JvmField
    val b = wj(128, "displayCutout")

    /** systemBars (status bars, navigation bars and caption bar) */
    @JvmField
    val g = wj(7, "systemBars")

    companion object {
        /** androidx.window's default logger, merged into this name: a holder stands as it (see pt8). */
        @JvmField val c: bz3 = bz3()

        /** WindowInsetsHolder.current(): the holder for the composer's composition. */
        @JvmStatic
        fun p(composer: ComposerScope): bz3 = synchronized(o79.w) {
            o79.w.getOrPut(composer.composition) { bz3() }
        }
    }
}
