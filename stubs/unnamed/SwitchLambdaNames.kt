/*
 * Stand-in for the Compose library pieces that ComposeSwitchLambda2 uses, under their renamed
 * names: enter transitions (fadeIn rn2.d, EnterTransition wn2, TransitionData jj8, Slide om7 over
 * the offset function qn2, the animation spec sl8), the scopes its content lambdas receive
 * (BoxWithConstraintsScope oj0, RowScope n17, other content scopes fz and gl),
 * a snackbar host's state (nl5) and data (ml5), a scoped builder (kh1 over items jh1), a pager's
 * state (a26/n02) and snap defaults (b26, c26.a), Dp comparison (ce2), colour animation
 * (Animatable bk over its state sl, the converter tl8 and db7), text font resolution (SpanStyle jq7,
 * FontSynthesis h83, the resolver qg/rg/m73, results nm8/kh6, TypefaceSpan o73), and pointer input
 * (q08.a, kp2). Nothing is animated, measured or drawn: values are kept, an animation holds its
 * start value.
 */
package unnamed

/** An animation spec (tween and the like): its kind and values. */
open class sl8(@JvmField val name: String, @JvmField val values: List<Any?>) {
    override fun toString() = "$name$values"
}

/** TransitionData(fade, slide, changeSize, scale, hold, effects): what an enter or exit transition does. */
class jj8(
    @JvmField val fade: Any?, @JvmField val slide: om7?, @JvmField val changeSize: Any?, @JvmField val scale: Any?,
    @JvmField val hold: Any?, @JvmField val mask: Int,
)

/** Slide(slideOffset, animationSpec). */
class om7(@JvmField val slideOffset: qn2, @JvmField val animationSpec: Any?)

/** A slide's offset function (kind 1: the vertical offset [offset] gives for the full height). */
class qn2(@JvmField val kind: Int, @JvmField val offset: Any?)

/** EnterTransition: the transitions it combines. [a] is plus. */
open class wn2(@JvmField val data: jj8) {
    fun a(other: wn2): wn2 = wn2(
        jj8(data.fade ?: other.data.fade, data.slide ?: other.data.slide, data.changeSize ?: other.data.changeSize,
            data.scale ?: other.data.scale, data.hold ?: other.data.hold, 0),
    )
}

/** fadeIn (d). */
object rn2 {
    @JvmStatic fun d(animationSpec: Any?, mask: Int): wn2 = wn2(jj8(sl8("fadeIn", listOf(animationSpec)), null, null, null, null, 0))

    /** fadeOut(animationSpec) as its default-arguments form. */
    @JvmStatic fun e(animationSpec: Any?, mask: Int): Any = sl8("fadeOut", listOf(animationSpec))
}

/** A content scope whose lambdas read nothing from it (the home's bottom sheet). */
interface fz

/** A content scope whose lambdas read nothing from it (the devices' header and label). */
interface gl

/** RowScope under a further renamed name. */
interface n17

/** BoxWithConstraintsScope: b() is the max width in dp. */
interface oj0 {
    fun b(): Float
}

/** Dp.compareTo (a). */
object ce2 {
    @JvmStatic fun a(first: Float, second: Float): Int = first.compareTo(second)
}

/** SnackbarData. */
interface ml5

/** A snackbar host's content: [b] draws one snackbar, as (data, composer, changed). */
open class nl5(@JvmField val b: jc3)

/** An item of the scoped builder kh1. */
interface jh1

/**
 * A scoped builder: its block adds composable entries to [a]; `a(item, composer, changed)` then
 * composes each entry for the item, in order.
 */
class kh1 {
    @JvmField val a: ArrayList<Any?> = ArrayList()

    fun a(item: jh1, composer: ComposerScope, changed: Int) {
        for (entry in a) ContentRunner.run(entry, composer, item)
    }
}

/** A pager's layout info: its orientation (e) and page size (b). */
class PagerLayout(@JvmField val e: qx5, @JvmField val b: Int)

/** PagerState: its layout (m), density (n) and page size with spacing (o). */
abstract class a26(@JvmField val n: j42) {
    abstract fun m(): PagerLayout
    abstract fun o(): Int
}

/** The PagerState a pager remembers: its current page (k), that page's offset fraction (l) and the page count (n). */
abstract class n02(density: j42) : a26(density) {
    open fun k(): Int = 0
    open fun l(): Float = 0f
    open fun n(): Int = 0
}

/** PagerDefaults' snap values. */
class b26

object c26 {
    @JvmField val a = b26()
}

/** TwoWayConverter. */
interface tl8

/** Color's converter to animation vectors (b) and its visibility threshold (c). */
object db7 {
    @JvmField val b: tl8 = object : tl8 {}
    @JvmField val c: Long = UnspecifiedColor
}

/** An animation's state: the value it is at. */
class sl(initial: Any?) : androidx.compose.runtime.SnapshotState<Any?>(initial)

/** Animatable(initial, converter, visibilityThreshold): [c] holds the value it is at. */
class bk(initial: Any?, @JvmField val converter: tl8, @JvmField val visibilityThreshold: Any?, mask: Int) {
    @JvmField val c = sl(initial)

    /** snapTo: the value is set at once. */
    fun snapTo(value: Any?) {
        c.value = value
    }
}

/** FontSynthesis (its packed value a). */
class h83(@JvmField val a: Int)

/** SpanStyle as the span code reads it: weight c, style d, synthesis e, family f. */
class jq7(@JvmField val c: i83?, @JvmField val d: g83?, @JvmField val e: h83?, @JvmField val f: r18?)

/** A resolved typeface (a). */
open class nm8(@JvmField val a: Any?)

/** A chain of resolved typefaces: the newest (b, its value) over the ones before. */
class kh6(resolved: nm8, @JvmField val previous: kh6?) {
    @JvmField val b: Any? = resolved.a
}

/** The typeface request resolver (b). */
interface m73 {
    fun b(family: r18?, weight: i83, style: Int, synthesis: Int): nm8
}

/** FontFamilyResolverImpl: its request resolver (e) and the typefaces resolved so far (j). */
class rg(@JvmField val e: m73) {
    @JvmField var j: kh6? = null
}

/** A font family resolver as the span code holds it (b: the resolver). */
class qg(@JvmField val b: Any?)

/** TypefaceSpan over a resolved typeface. */
class o73(@JvmField val typeface: android.graphics.Typeface?, @JvmField val kind: Int) : android.text.style.MetricAffectingSpan() {
    override fun updateMeasureState(paint: android.text.TextPaint) {
        paint.typeface = typeface
    }

    override fun updateDrawState(paint: android.text.TextPaint) {
        paint.typeface = typeface
    }
}

/** A pointer event callback as a gesture holds it. */
interface kp2

/** Modifier.pointerInput(key, handler): kept as an element. */
object q08 {
    @JvmStatic fun a(modifier: ModifierBase, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifiers =
        modifier.then(ModifierElement("pointerInput", listOf(key, handler)))
}
