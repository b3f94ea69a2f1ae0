/*
 * Stand-ins for the library pieces DispatchFunction's cases name, under their renamed names (R8
 * merged function references and one-argument lambdas of many libraries into that class): Kotlin's
 * function reference base (FunctionReferenceBase, see vc3), kotlinx-coroutines' channel element
 * wrapper and undelivered-element callback (ChannelValue, HeldCallback), Compose UI's overlay attach
 * (ViewHost, DisplayScale, PositionAction, OverlayHelper), a char's name (CharNames), a float triple,
 * Compose animation's vectors and Dp (Vector1, Vector2, DpValue, DpPair), a range controller with its
 * anchor (RangeRegistry, RangeAnchor, RangeEvents, FractionCurve; its listener is the app's
 * RangeListener), an
 * int list builder (IntListBuilder), Kotlin reflection's type rendering (JvmPlatform, Variance,
 * TypeRef, TypeToken), room's column lookup (StatementColumns), kotlinx-datetime's offset format
 * builder (TextBuilder; TextHelper is in VideoDownloadNames.kt) and the failure of a when with no
 * branch (Errors).
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A bound function reference (FunctionReferenceImpl). */
open class FunctionReferenceBase(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String?, signature: String?) :
    vc3(arity, flags, owner, receiver, name ?: "", signature ?: "")

/** A callback held for a channel: run with no argument or with the element it could not deliver. */
interface HeldCallback : Function0<Any?>, Callback2

/** A channel's element as it sits in the buffer. */
class ChannelValue(@JvmField val value: Any?) {
    companion object {
        /** The element a buffered value stands for (a closed marker has none). */
        @JvmStatic fun unwrap(value: Any?): Any? = if (value is ChannelValue) value.value else value
    }
}

/** A view that hosts composed content. */
open class ViewHost(context: Context) : FrameLayout(context)

/** A density and font scale. */
class DisplayScale(@JvmField val density: Float, @JvmField val fontScale: Float)

/** Content placed at a vertical offset in an overlay, with the density it is laid out in. */
class PositionAction(@JvmField val scale: DisplayScale, @JvmField val offsetY: Long, @JvmField val content: Callback2)

/** Attaches overlay content to a host view. */
object OverlayHelper {
    /** Keeps [content] as the host's overlay (its tag); true once attached. */
    fun attach(host: View, anchor: Any?, content: PositionAction): Boolean {
        host.tag = content
        return true
    }
}

object Errors {
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

object CharNames {
    /** A char as an error message shows it: its Unicode name where it has one. */
    @JvmStatic fun describe(c: Char): String = Character.getName(c.code) ?: c.toString()
}

class FloatTriple(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float)

/** AnimationVector1D under the name DispatchFunction's converters make it by. */
class Vector1(value: Float) : AnimationVector1D(value)

/** AnimationVector2D. */
class Vector2(@JvmField val v1: Float, @JvmField val v2: Float)

/** A Dp. */
class DpValue(@JvmField val value: Float)

/** Two floats packed in a long (first high, second low). */
class DpPair(@JvmField val packed: Long)

/** A fraction that changes over time. */
fun interface FractionCurve {
    fun valueAt(time: Int): Double
}

/** Where a range's anchor sits: its start, the range it is in, its fraction and offset. */
class RangeAnchor(@JvmField var start: Long, @JvmField var range: Long, @JvmField val fraction: FractionCurve) {
    @JvmField var target: Any? = null
    @JvmField var offset: Long = 0L
}

/** The events of a range. */
object RangeEvents {
    @JvmField val CHANGED: Any = "CHANGED"
}

/** A range with a listener and an anchor in it. */
class RangeRegistry(@JvmField var range: Long) {
    @JvmField var listener: RangeListener? = null
    @JvmField var listenerTag: Any? = null
    @JvmField var anchor: RangeAnchor? = null

    fun resetAnchor() {
        anchor = null
    }

    fun createAnchor() {
        anchor = RangeAnchor(0L, range) { 0.0 }
    }
}

class IntListBuilder {
    @JvmField val values = ArrayList<Int>()

    fun add(value: Int) {
        values.add(value)
    }
}

enum class Variance { INVARIANT, IN, OUT }

/** A type as reflection renders it. */
interface TypeRef

/** A type that renders itself. */
open class TypeToken(@JvmField val name: String) : TypeRef {
    fun render(nullableMarks: Boolean): String = name

    override fun toString(): String = name
}

/** A type argument: its variance (null for a star) and its type. */
class JvmPlatform(@JvmField val variance: Variance?, @JvmField val type: TypeRef?)

object StatementColumns {
    @JvmStatic fun indexOrThrow(statement: c27, name: String): Int = k51.x(statement, name)
}

/** A format builder's literal text. */
interface TextBuilder {
    fun appendText(text: String)
}
