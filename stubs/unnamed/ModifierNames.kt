/*
 * Stand-in for foundation's and ui's modifier functions under more of their renamed names (the
 * first ones are in Layouts.kt and Modifiers.kt): size (im7, SizeModifiers), padding (ju3,
 * Paddings, PaddingModifiers), alignment in a box (BoxScopeImpl),
 * scrolling (Scrolling, ScrollState), window insets (ModifierWrappers, UiUtils), background, clip
 * and border (Clipping, OutlineModifiers), and the shapes and brushes they take (f17, RoundedShapes,
 * BasicShapes, Gradients); more of Sizing and Backgrounds is in PlayerLayoutKit.kt, and db9's
 * then/clickable in RoomSchema.kt. Each adds a [ModifierElement] that only a renderer would read.
 */
package unnamed

/** More names of a Shape; [RoundedShape] (PlayerLayoutKit.kt) is each. */
interface e17
interface ShapeSpec


/** RoundedCornerShape and CircleShape (f17.a is CircleShape; a(percent) and b(dp) build rounded shapes). */
object f17 {
    @JvmField val a: RoundedShape = Shapes.circleShape
    @JvmStatic fun a(percent: Int) = Shapes.roundedPercent(percent)
    @JvmStatic fun b(corner: Float) = Shapes.rounded(corner)
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) as its default-arguments form ([mask] leaves those corners 0). */
    @JvmStatic fun c(corner: Float, mask: Int) = RoundedShapes.partialRounded(corner, mask)
}

object RoundedShapes {
    @JvmField val circle = f17.a
    @JvmStatic fun rounded(corner: Float) = f17.b(corner)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) as its default-arguments form: here the bottom corners. */
    @JvmStatic fun partialRounded(corner: Float, mask: Int) = Shapes.rounded(corner)
}

object BasicShapes {
    /** RectangleShape, under its other name. */
    @JvmField val RECTANGLE: RoundedShape = ShapeDefaults.RECTANGLE
    /** RectangleShape. */
    @JvmField val rectangle: RoundedShape = ShapeDefaults.RECTANGLE
}

/** A gradient brush: its kind and colours. */
class GradientBrush(@JvmField val kind: Int, @JvmField val colors: List<*>) : EpisodeGroup {
    /** Brush.linearGradient(colors, stops, start, end, tileMode), as LinearGradient's constructor takes it. */
    constructor(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int) : this(1, colors)
}

object Gradients {
    /** Brush.linearGradient / verticalGradient over [colors] (ColorValue boxes). */
    @JvmStatic fun linear(kind: Int, colors: List<*>) = GradientBrush(kind, colors)

    /** Brush.radialGradient over [colors] (ColorValue boxes), from the centre out; kind 0. */
    @JvmStatic fun radial(colors: List<*>) = GradientBrush(0, colors)
}

/** Modifier.fillMaxSize() and the other fills under their renamed type. */
/** The type the code declares for im7.c (FillElement). */
interface iy2 : ModifierBase

class FillModifier(name: String, fraction: Float) : ModifierElement0(name, fraction), iy2

/** A [ModifierElement]-like element with its own class, for names the code declares a type for. */
open class ModifierElement0(@JvmField val name: String, vararg values: Any?) : Modifiers {
    @JvmField val values: List<Any?> = values.toList()
    override val elements: List<Any?> get() = listOf(this)
    override fun toString() = "$name$values"
}

private fun ModifierBase.with(name: String, vararg values: Any?): Modifiers = then(ModifierElement(name, *values))

/** SizeKt: b fillMaxHeight, c fillMaxSize, d fillMaxWidth, e height, j size, n width, o widthIn. */
object im7 {
    @JvmField val b: Modifiers = FillModifier("fillMaxHeight", 1f)
    @JvmField val c: FillModifier = FillModifier("fillMaxSize", 1f)
    @JvmStatic fun d(m: ModifierBase, fraction: Float) = m.with("fillMaxWidth", fraction)
    @JvmStatic fun e(m: ModifierBase, height: Float) = m.with("height", height)
    @JvmStatic fun j(m: ModifierBase, size: Float) = m.with("size", size)
    /** Modifier.size(width, height). */
    @JvmStatic fun k(m: ModifierBase, width: Float, height: Float) = m.with("size", width, height)
    @JvmStatic fun n(width: Float): Modifiers = ModifierElement("width", width)
    /** widthIn(min, max) as its default-arguments form; the callers give the maximum. */
    @JvmStatic fun o(m: ModifierBase, max: Float, mask: Int) = m.with("widthIn", max)
}


object SizeModifiers {
    /** Modifier.width(width). */
    @JvmStatic fun width(width: Float) = PaddingKt.width(width)
    @JvmField val fillMax: FillModifier = im7.c
    @JvmField val fillSize: FillModifier = im7.c
    @JvmStatic fun fillWidth(m: ModifierBase, fraction: Float) = im7.d(m, fraction)
    @JvmStatic fun height(m: ModifierBase, height: Float) = im7.e(m, height)
    @JvmStatic fun fillMaxWidth(m: ModifierBase, fraction: Float) = im7.d(m, fraction)
    @JvmStatic fun size(m: ModifierBase, size: Float) = im7.j(m, size)

    /** Modifier.fillMaxSize(). */
    @JvmField val fillMaxSize: FillModifier = im7.c
    @JvmField val FILL_MAX_SIZE: FillModifier = im7.c

    /** widthIn(min, max) as its default-arguments form (bit 1 of [mask] leaves min unset): at most [max] wide. */
    @JvmStatic fun width(m: ModifierBase, max: Float, mask: Int) = im7.o(m, max, mask)
}

/** PaddingKt: K padding(horizontal, vertical). */
object ju3 {
    /** kotlin.io's closeFinally: closes [closeable], keeping [cause] as the failure. */
    @JvmStatic fun n(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try {
            closeable.close()
        } catch (closeFailure: Throwable) {
            cause.addSuppressed(closeFailure)
        }
    }

    /** Icons.Filled.CalendarMonth (merged into this class). */
    @JvmStatic fun v(): IconVector = IconVector.named("Filled.CalendarMonth")

    /** A composable content lambda of one value (obj, composer, changed): it shows the value's text. */
    @JvmField val c: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> = object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(value: Any?, composer: Any?, changed: Any?): Any? {
            (composer as ComposerScope).emit(0x10c3, "text", null, { it.text = value?.toString() })
            return kotlin.Unit
        }
    }

    /** lazy(mode, initializer) (LazyKt, merged into this class), typed as its caller declares. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> E(mode: LazyMode, initializer: () -> Any?): Lazy<T> = lazy(mode.mode) { initializer() as T }

    @JvmStatic fun K(m: ModifierBase, horizontal: Float, vertical: Float) = m.with("padding", horizontal, vertical, horizontal, vertical)

    /** padding(start, top, end, bottom) as its default-arguments form (see Paddings.paddingEach). */
    @JvmStatic fun M(m: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.paddingEach(m, start, top, end, bottom, mask)

    /** PaddingValues(all). */
    @JvmStatic fun e(all: Float): PaddingSpec = PaddingSpec(all, all, all, all)
    /** padding(all). */
    @JvmStatic fun J(m: ModifierBase, all: Float) = m.with("padding", all, all, all, all)
    /** padding(paddingValues). */
    @JvmStatic fun I(m: ModifierBase, padding: zz5?) = m.with("padding", padding)
    /** padding(horizontal, vertical) as its default-arguments form (see Paddings.paddingSymmetric). */
    @JvmStatic fun L(m: ModifierBase, horizontal: Float, vertical: Float, mask: Int) = Paddings.paddingSymmetric(m, horizontal, vertical, mask)
}

object Paddings {
    /** Modifier.padding(paddingValues). */
    @JvmStatic fun paddingValues(m: ModifierBase, padding: Any?) = m.with("padding", padding)

    /** padding(horizontal, vertical) as its default-arguments form. */
    @JvmStatic fun paddingSymmetricWithDefaults(m: ModifierBase, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)

    /** padding(start, top, end, bottom) as its default-arguments form. */
    @JvmStatic fun paddingSidesWithDefaults(m: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        paddingEach(m, start, top, end, bottom, mask)

    /** padding(horizontal, vertical). */
    @JvmStatic fun paddingSymmetric(m: ModifierBase, horizontal: Float, vertical: Float) = m.with("padding", horizontal, vertical, horizontal, vertical)

    /** padding(all). */
    @JvmStatic fun padding(m: ModifierBase, all: Float) = m.with("padding", all, all, all, all)

    @JvmStatic fun paddingAll(m: ModifierBase, all: Float) = m.with("padding", all, all, all, all)

    /** padding(start, top, end, bottom) as its default-arguments form: a bit of [mask] set leaves that side 0. */
    @JvmStatic fun paddingEach(m: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        m.with("padding", if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    /** padding(horizontal, vertical) as its default-arguments form. */
    @JvmStatic fun paddingSymmetric(m: ModifierBase, horizontal: Float, vertical: Float, mask: Int) =
        m.with("padding", if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical,
            if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
}

object PaddingModifiers {
    @JvmStatic fun padding(m: ModifierBase, all: Float) = Paddings.padding(m, all)
    @JvmStatic fun paddingEdges(m: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.paddingEach(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(m: ModifierBase, horizontal: Float, vertical: Float) = ju3.K(m, horizontal, vertical)
    /** padding(PaddingValues). */
    @JvmStatic fun paddingValues(m: ModifierBase, padding: Any?) = m.with("padding", padding)
    @JvmStatic fun withPadding(m: ModifierBase, padding: Any?) = m.with("padding", padding)
    @JvmStatic fun withSymmetricPadding(m: ModifierBase, horizontal: Float, vertical: Float) = ju3.K(m, horizontal, vertical)
}

/** Modifier.windowInsetsPadding for the system bars and the keyboard. */
object ModifierWrappers {
    @JvmStatic fun wrapInner(m: ModifierBase) = m.with("systemBarsPadding")
    @JvmStatic fun wrapOuter(m: ModifierBase) = m.with("imePadding")
}

/** The scroll position of a scrolling container (ScrollState); nothing scrolls here. */
class ScrollState(@JvmField var value: Int)

object Scrolling {
    /** rememberScrollState(). */
    @JvmStatic fun rememberScroll(composer: ComposerScope): ScrollState {
        var state = composer.rememberedValue()
        if (state === ComposerScope.EMPTY) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        return state as ScrollState
    }

    /** verticalScroll(state, enabled). */
    @JvmStatic fun scrollable(m: ModifierBase, state: Any?, enabled: Boolean) = m.with("verticalScroll", state, enabled)

    /** rememberScrollState(). */
    @JvmStatic fun rememberScrollState(composer: ComposerScope) = rememberScroll(composer)

    /** horizontalScroll(state, reverseScrolling). */
    @JvmStatic fun horizontalScroll(m: ModifierBase, state: Any?, reverse: Boolean) = m.with("horizontalScroll", state, reverse)
}


object Clipping {
    @JvmStatic fun clip(m: ModifierBase, shape: Any?) = m.with("clip", shape)
}

object OutlineModifiers {
    /** border(width, color, shape). */
    @JvmStatic fun border(m: ModifierBase, width: Float, color: Long, shape: Any?) = m.with("border", width, color, shape)
}

/** BoxScope: align(alignment) of a child in a box. */
class BoxScopeImpl private constructor() {
    fun align(m: ModifierBase, alignment: Any?) = m.with("align", alignment)

    companion object {
        @JvmField val INSTANCE = BoxScopeImpl()
    }
}

/** Modifier helpers of the edit screen's form. */
object SpacerHelpers {
    /** padding(top = space) then fillMaxWidth(fraction): a full-width block [space] below what comes before. */
    @JvmStatic fun spacedFullWidth(m: ModifierBase, space: Float, composer: ComposerScope, base: ModifierBase, fraction: Float) =
        m.with("padding", 0f, space, 0f, 0f).then(im7.d(base, fraction))
}
