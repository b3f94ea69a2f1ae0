/*
 * Stand-ins for the Compose pieces the anime page (AnimeDetailComposables and AnimeDetailContent)
 * reaches under their renamed names: the Scaffold's inner padding (zz5, InnerPadding), LocalContext
 * (ie), rememberLazyListState (hi4), an infinite transition and its animated float
 * (InfiniteAnimations for db9.E0/U, a14), RepeatMode (sv6), linear easing (oi2), the Pro upgrade's
 * launcher (aj6), a linear gradient brush (sl4), the shapes and their local (rh7, sh7), a
 * placeholder painter (o88, h21), the italic font style (r18), the list builder (fp4), the empty
 * map (vl2), require's failure (s14); and the names the page's body (AnimeDetailContent) reads
 * the same things by (ContentPadding, ListScrollState, DetailHost, AppColorScheme, AppTypography,
 * TextComposables, the layouts, LazyLists, SharedHelpers, IterableOps, ...).
 */
package unnamed

/** PaddingValues as a Scaffold hands it to its content, under the renamed name zz5. */
interface zz5

/** The Scaffold's inner padding: the space its bars take (nothing is measured, so none); ShapeMetrics is PaddingValues (top, start, end, bottom). */
class InnerPadding(start: Float, top: Float, end: Float, bottom: Float) : b06(start, top, end, bottom), zz5, fz, ShapeMetrics {
    override fun getMinValue() = padTop
    override fun getStartValue(ctx2: Context2) = padStart
    override fun getEndValue(ctx2: Context2) = padEnd
    override fun getMaxValue() = padBottom
}

/** LocalContext under the renamed name ie (b). */
object ie {
    /** LocalResources: the host context's resources. */
    @JvmField val c = HostLocalKey { (it as? android.content.Context)?.resources }
    @JvmField val b = AndroidLocals.context
}

/** rememberLazyListState() under the renamed name hi4. */
object hi4 {
    @JvmStatic fun a(composer: ComposerScope): gi4 {
        var state = composer.rememberedValue()
        if (state === ComposerScope.EMPTY) {
            state = gi4()
            composer.updateRememberedValue(state)
        }
        return state as gi4
    }
}

/** An animated value's State under the renamed name a14: it holds its start value. */
class a14(private val start: Float) : androidx.compose.runtime.State<Any?> {
    override val value: Any? get() = start
}

/** rememberInfiniteTransition and animateFloat, which db9 gathers. */
object InfiniteAnimations {
    @JvmStatic fun transition(label: String?, composer: ComposerScope, changed: Int): Any? = label

    @JvmStatic fun animateFloat(transition: Any?, initial: Float, target: Float, spec: Any?, label: String?, composer: ComposerScope, changed: Int, defaults: Int): a14 = a14(initial)
}

/** RepeatMode under the renamed name sv6. */
enum class sv6 { Restart, Reverse }

/** LinearEasing under the renamed name oi2. */
object oi2 {
    @JvmField val c: Any = ModifierElement("easing", "linear")
}

/** The Pro upgrade's launcher under the renamed name aj6: a PurchaseFlow, whose upgrade opens [state]'s plans. */
class aj6(@JvmField val state: ProUpgradeState) : PurchaseFlow() {
    init { onUpgrade = { state.open() } }
}

/** Brush.linearGradient(colors, stops, start, end, tileMode) under the renamed name sl4. */
class sl4(@JvmField val colors: List<*>, @JvmField val stops: List<*>?, @JvmField val start: Long, @JvmField val end: Long, @JvmField val tileMode: Int) : ComposeHost

/** MaterialTheme.shapes under the renamed name rh7: extra small, small, medium, large, extra large. */
class rh7 : ShapeSet() {
    @JvmField val a: e17 = f17.b(4f)
    @JvmField val b: e17 = f17.b(8f)
    @JvmField val c: e17 = f17.b(12f)
    @JvmField val d: e17 = f17.b(16f)
    @JvmField val e: e17 = f17.b(28f)
}

/** LocalShapes under the renamed name sh7. */
object sh7 {
    @JvmField val a = CompositionLocalKey { rh7() }
}

/** A Painter under the renamed name h21. */
class h21(@JvmField val color: Long)

/** The placeholder painter of an image (a plain fill of the surface colour). */
object o88 {
    @JvmStatic fun b(composer: ComposerScope): h21 = h21((composer.consume(n21.a) as l21).r)
}

/** FontStyle under the renamed name r18: c is Italic. */
object r18 {
    @JvmField val c: Any = ModifierElement("fontStyle", "italic")
}

/** kotlin.collections.builders.ListBuilder under the renamed name fp4. */
class fp4 : ArrayList<Any?>()

/** kotlin.collections.EmptyMap under the renamed name vl2. */
object vl2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}

/** require's failure under the renamed name s14. */
object s14 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The Scaffold's inner padding as the page's body reads it. */
typealias ContentPadding = zz5

/** LazyListState as the page's body reads it. */
typealias ListScrollState = gi4

/** The page's holder of the download picker and its status flow (an n24). */
typealias DetailHost = n24

/** The colour scheme as the page's body reads it (l21), with the names it reads. */
typealias AppColorScheme = l21

val l21.accentColor: Long get() = a
val l21.backgroundColor: Long get() = n
val l21.secondaryTextColor: Long get() = s

object ColorSchemeLocals {
    @JvmField val LOCAL_COLORS = n21.a
}

/** The typography as the page's body reads it (pm8): titleLarge and bodyMedium. */
typealias AppTypography = pm8

val pm8.titleStyle: d98 get() = g
val pm8.bodyStyle: d98 get() = k

/** TextStyle.copy (see d98.a). */
object TextStyleValue {
    @JvmStatic fun copy(style: d98, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): d98 =
        d98.a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask)
}

/** Text (see e88.b). */
object TextComposables {
    @JvmStatic fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: ComposerScope,
        changed: Int, changed1: Int, defaults: Int,
    ) = e88.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        style, composer, changed, changed1, defaults)

    /** Text(...) under the name a section's label is written by. */
    @JvmStatic fun Label(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: ComposerScope,
        changed: Int, changed1: Int, defaults: Int,
    ) = e88.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        style, composer, changed, changed1, defaults)
}

/** A sheet's close button content: Icons.Filled.Close, "Close". */
object SheetIcons {
    @JvmField val CLOSE_BUTTON_CONTENT: ComposableContent = ComposableLambdaImpl(1780203442, hc3 { composer, _ ->
        IconKt.Icon(IconVector.named("Filled.Close"), "Close", null, 0L, composer as ComposerScope, 48, 12)
        kotlin.Unit
    })
}

/** Layout policies of Box, Column and Row, and the key hash helper, as the page's body names them. */
object BoxLayouts {
    @JvmStatic fun policyFor(alignment: Any?, propagateMinConstraints: Boolean) = bj0.d(alignment, propagateMinConstraints)
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)

    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = bj0.d(alignment, propagateMinConstraints)
}

object ColumnLayouts {
    @JvmStatic fun policyFor(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = u21.a(arrangement, alignment, composer, changed)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = u21.a(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = u21.a(arrangement, alignment, composer, changed)
}

object RowLayouts {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = l17.a(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = l17.a(arrangement, alignment, composer, changed)
}

object InlineHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) = qp0.s(hash, composer, setter, composer2, action)
}

/** LazyColumn (see jf3.d). */
object LazyLists {
    /** LazyColumn, under its other name. */
    @JvmStatic fun column(
        modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults)

    @JvmStatic fun lazyColumn(
        modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = jf3.d(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults)
}

/** Brush.verticalGradient(colors) as its default-arguments form (see vb5.r). */
object GradientBrushes {
    @JvmStatic fun verticalGradient(mask: Int, colors: List<*>) = vb5.r(mask, colors)
}

/** listOf(*elements). */
object ArrayHelpers {
    @JvmStatic fun toList(elements: Array<*>): List<*> = elements.toList()
}

/** Merged helpers: Spacer (spacer), compareBy(vararg selectors) (compareBySelectors). */
object SharedHelpers {
    @JvmStatic fun spacer(composer: ComposerScope, modifier: Any?) = k51.h(composer, modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compareBySelectors(vararg selectors: Any?): Comparator<Any?> =
        compareBy(*selectors.map { it as (Any?) -> Comparable<*>? }.toTypedArray())
}

/** Merged kotlin.collections helpers: minWithOrNull (firstSortedBy) and firstOrNull (firstOrNullOf). */
object IterableOps {
    @JvmStatic fun firstSortedBy(comparator: Comparator<Any?>, items: Iterable<*>): Any? = items.minWithOrNull(comparator)
    @JvmStatic fun firstOrNullOf(items: List<*>): Any? = items.firstOrNull()
}

/** The sheet's list modifier: spacedBy([space]) arrangement's width, then fillMaxWidth([fraction]). */
object SpacingHelpers {
    @JvmStatic fun spacedFullWidth(modifier: ModifierBase, space: Float, composer: ComposerScope, base: ModifierBase, fraction: Float): Modifiers =
        im7.d(modifier, fraction)
}

/** NoWhenBranchMatchedException's throw. */
object WhenHelpers {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
