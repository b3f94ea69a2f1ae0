/*
 * Stand-ins for the Compose and material3 names that UiHelpers.kt's screens (watch history,
 * continue watching, edit profile) and its top-level values use, over the runtime of
 * Composition.kt and the node tree of UiNode.kt: rememberComposableLambda's class (q71),
 * rememberSaveable (jf3.R), LaunchedEffect (vp1.k), the material icons of the download
 * badge (hh1.y, jf3.F, lk1.G) and the menu (k05.G), padding
 * forms (ju3.L, ju3.c), Color.DarkGray (c21.c), FontWeight.Medium (i83.d), the material3 token
 * enums (m21 colours, gh7 shapes, qm8 type styles), Modifier.layout (ud4), an immutable list
 * holder (rv2), string building (m34.s, m34.m), LazyLayout's SkippableItem pieces (e37, yg4,
 * ct0, ph) and the few lambda classes of the merged file's top-level values (u00, y71, t71, h81,
 * g81, cv6 and the entry f14 with its key uf6). Sizes, colours, shapes and styles are values
 * only a renderer would read; nothing is measured or drawn.
 */
package unnamed

/** The compiled lambda class u00 of kinds 0 and 1 (UiHelpers keeps them as its fast and slow motion specs). */
class MotionSpecLambda(@JvmField val kind: Int) {
    override fun toString() = "MotionSpec($kind)"
}

/** u00(kind): the lambda of that kind (u00 as a type is Arrangement.Horizontal, see LayoutNodes.kt). */
fun u00(kind: Int): MotionSpecLambda = MotionSpecLambda(kind)

/** ComposableLambdaImpl(key, tracked, block) as q71's constructor: the lambda, runnable as either arity. */
fun q71(key: Int, block: Any?, tracked: Boolean): ComposableLambdaImpl = ComposableLambdaImpl(key, block)

/**
 * The compiled content lambdas y71, t71, h81 and g81 (one class each, a kind per lambda), as the
 * merged file's top-level values wrap them in q71: each is a composable (composer, changed) that
 * shows its icon slot; which glyph a kind draws is not in the build, so the slot is an <icon>
 * node named by its class and kind.
 */
open class IconSlotLambda(private val name: String, @JvmField val kind: Int) : hc3 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerScope).emit(0x1c05 + kind, "icon", null, { it.text = null })
        return kotlin.Unit
    }

    override fun toString() = "$name($kind)"
}

class y71(kind: Int) : IconSlotLambda("y71", kind)
class t71(kind: Int) : IconSlotLambda("t71", kind)
class h81(kind: Int) : IconSlotLambda("h81", kind)
class g81(kind: Int) : IconSlotLambda("g81", kind)

/** The compiled lambda class cv6 (kind 11 is the merged file's default card value). */
class cv6(@JvmField val kind: Int)

/** An entry's key by index (uf6). */
data class uf6(@JvmField val index: Int)

/** An indexed entry (f14): its key, its content, its card value and flag, as given (bits of [defaults] are the defaults taken). */
class f14(@JvmField val key: Any?, @JvmField val content: Any?, @JvmField val card: Any?, @JvmField val flag: Boolean, @JvmField val defaults: Int)

/** A content the entries hold (bv2, a type the app's image classes join). */
interface bv2

/** material3's ColorSchemeKeyTokens (the colour roles a token names). */
enum class m21 { InverseSurface, InverseOnSurface }

/** material3's ShapeKeyTokens. */
enum class gh7 { CornerExtraSmall, CornerFull }

/** material3's TypographyKeyTokens. */
enum class qm8 { BodySmall }

/**
 * An immutable list as the screens receive it (its items in [a]); a paged list's state also says
 * whether a page is loading ([c]) and whether the last page was reached ([d]).
 */
open class rv2(@JvmField val a: List<*>, @JvmField val c: Boolean = false, @JvmField val d: Boolean = false) {
    override fun equals(other: Any?) = other is rv2 && other.a == a && other.c == c && other.d == d
    override fun hashCode() = (a.hashCode() * 31 + c.hashCode()) * 31 + d.hashCode()
}

/** Modifier.layout(measure) (LayoutElement): the measure block is kept for a renderer. */
class ud4(@JvmField val measure: jc3) : Modifiers {
    override val elements: List<Any?> get() = listOf(this)
}

/** LaunchedEffect(key, block) under the renamed name vp1 (see EffectHelpers). */
object vp1 {
    /** rememberCoroutineScope (see EffectHelpers.rememberScope). */
    @JvmStatic fun y(composer: ComposerScope): gj1 = EffectHelpers.rememberScope(composer)

    /** DisposableEffect(key, effect) (see EffectHelpers.disposableEffectOneKey). */
    @JvmStatic fun b(key: Any?, effect: Any?, composer: ComposerScope) = EffectHelpers.disposableEffectOneKey(key, effect, composer)

    /** PagerState's scroll direction for a fling of [velocity]: forward when it moves towards later pages. */
    @JvmStatic fun J(state: a26, velocity: Float): Boolean = velocity < 0f

    /** The pager's current offset in pixels (no page is scrolled here: 0). */
    @JvmStatic fun z(state: a26): Float = 0f

    /** Icons.Filled.Schedule (merged into this class). */
    @JvmStatic fun G(): IconVector = IconVector.named("Filled.Schedule")

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    @JvmStatic fun D(): IconVector = IconVector.named("AutoMirrored.Filled.ArrowBack")

    /**
     * currentValueOf(local) from a modifier node: the value provided where the node is
     * ([locals], the composition locals in force there), else the local's default.
     */
    @JvmStatic fun L(locals: p66, local: CompositionLocalKey): Any? {
        val values = (locals as? CompositionLocals)?.values
        return if (values != null && values.containsKey(local)) values[local] else local.default
    }

    /**
     * A server time as the devices list shows it: an ISO-8601 time becomes "d MMM yyyy, HH:mm" in
     * the device's zone, any other text is shown as it is, and a missing or blank one gives null.
     */
    @JvmStatic fun C(time: String?): String? {
        val text = time?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val format = java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", java.util.Locale.ENGLISH)
        val zone = java.time.ZoneId.systemDefault()
        return runCatching { java.time.OffsetDateTime.parse(text).atZoneSameInstant(zone).format(format) }
            .recoverCatching { java.time.LocalDateTime.parse(text).format(format) }
            .getOrDefault(text)
    }

    @JvmStatic fun k(block: hc3, composer: ComposerScope, key: Any?) = EffectHelpers.launchedEffectOneKey(block, composer, key)
}

/** rememberSaveable(inputs, init) (see ComposeHelpers.rememberSaveableState). */
fun jf3.R(inputs: Array<*>, init: rb3, composer: ComposerScope): Any? =
    ComposeHelpers.rememberSaveableState(arrayOf(*inputs), init, composer)

/** Icons.Filled.Downloading. */
fun jf3.F(): IconVector = IconVector.named("Filled.Downloading")

/** Icons.Filled.DownloadDone. */
fun hh1.y(): IconVector = IconVector.named("Filled.DownloadDone")

/** Icons.Filled.Download. */
fun lk1.G(): IconVector = IconVector.named("Filled.Download")

/** Merged helpers under the renamed name k05: Icons.Filled.MoreVert (G) and the continue-watching header's action label (n). */
object k05 {
    @JvmStatic fun G(): IconVector = IconVector.named("Filled.MoreVert")

    /** The header action's content (a TextButton's RowScope lambda): its label. */
    @JvmField val n: ComposableLambdaImpl = ComposableLambdaImpl(-1208432541, jc3 { _, composer, _ ->
        e88.b("See All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer as ComposerScope, 6, 0, 131070)
        kotlin.Unit
    })
}

/** Modifier.padding(horizontal, vertical) as its default-arguments form (see Paddings.paddingSymmetric). */
fun ju3.L(modifier: ModifierBase, horizontal: Float, vertical: Float, mask: Int): Modifiers =
    Paddings.paddingSymmetric(modifier, horizontal, vertical, mask)

/** PaddingValues(horizontal, vertical) as its default-arguments form: bit 2 of [mask] leaves vertical 0 (the only form called). */
fun ju3.c(horizontal: Float, mask: Int): PaddingSpec = PaddingSpec(horizontal, 0f, horizontal, 0f)

/** Color.DarkGray. */
val c21.Companion.c: Long get() = packColor(0xFF444444L)

/** StringBuilder().append(a).append(b).append(c).append(d).append(e). */
fun m34.s(a: String?, b: Int, c: String?, d: Int, e: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

/** a + b + c. */
fun m34.m(a: String?, b: String?, c: String?): String = a + b + c

/** LazyLayoutItemProvider: the item at an index, composed with its key. */
interface yg4 {
    fun Item(index: Int, key: Any, composer: ComposerScope, changed: Int)
}

/** SaveableStateHolder: SaveableStateProvider(key, content) composes [content] in a group of its key. */
interface e37 {
    fun b(key: Any?, content: Any?, composer: ComposerScope, changed: Int)
}

/**
 * SkippableItem's content: the provider's item at [index] with its [key]. R8 merged the app's
 * ViewRepliesButton restart lambda under the same name: that one composes the button again.
 */
class ct0 private constructor(private val compose: (ComposerScope) -> Unit) : hc3 {
    constructor(index: Int, itemProvider: yg4, key: Any?) : this({ itemProvider.Item(index, key ?: index, it, 0) })

    constructor(replyCount: Int, onClick: rb3, modifier: yd5, changed: Int) :
        this({ ViewRepliesButton(replyCount, onClick, modifier, it as kd3, CharUtils.updateChangedFlags(changed or 1)) })

    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as ComposerScope)
        return kotlin.Unit
    }
}

/** SkippableItem's restart lambda: the same item composed again. */
class ph(
    @JvmField val itemProvider: yg4, @JvmField val saveableStateHolder: Any?, @JvmField val index: Int, @JvmField val key: Any?,
    @JvmField val changed: Int,
) : hc3 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SkippableItem(itemProvider, saveableStateHolder, index, key, composer as kd3, CharUtils.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}
