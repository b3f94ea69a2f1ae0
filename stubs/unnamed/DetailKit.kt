/*
 * Stand-ins for the Compose pieces the episode details (VideoDetailContent) reach under their
 * renamed names: the layout node's setters (NodeSetters) and Updater, arrangements
 * (ModifierNodeUtils), weight (WeightElement), background and clip (BackgroundKt, ClipKt), text
 * (TextComposable), icons (IconComposable, ExpandIcons, CommonUi, DoneIcons, PendingIcons and
 * BackgroundKt's), a surface button (ActionButtons), a solid fill (SolidFill) and the alignment
 * lambda of a spaced arrangement (SharedLambda). Each hands on to the runtime's first names.
 */
package unnamed

/** ComposeUiNode's constructor and setters (see z91). */
object NodeSetters {
    @JvmField val nodeFactory: ColorKey = z91.b
    @JvmField val setMeasurePolicy: NodeSetter = z91.f
    @JvmField val setLocalMap: NodeSetter = z91.e
    @JvmField val setKeyHash: NodeSetter = z91.g
    @JvmField val deferredUpdate: NodeSetter = z91.h
    @JvmField val setModifier: NodeSetter = z91.d
    @JvmField val CONSTRUCTOR: ColorKey = z91.b
    @JvmField val SET_MEASURE_POLICY: NodeSetter = z91.f
    @JvmField val SET_LOCAL_MAP: NodeSetter = z91.e
    @JvmField val SET_HASH: NodeSetter = z91.g
    @JvmField val ON_ATTACH: NodeSetter = z91.h
    @JvmField val SET_MODIFIER: NodeSetter = z91.d
}

/** Updater.set and Updater.init (see u98). */
object Updater {
    @JvmStatic fun set(setter: Any?, composer: ComposerScope, value: Any?) = u98.setNode(setter, composer, value)
    @JvmStatic fun initialize(action: Any?, composer: ComposerScope) = u98.d(action, composer)
    @JvmStatic fun init(action: Any?, composer: ComposerScope) = u98.d(action, composer)
    @JvmStatic fun apply(action: Any?, composer: ComposerScope) = u98.d(action, composer)
}

/** Arrangement.Top, Arrangement.Start and Arrangement.Center. */
object ModifierNodeUtils {
    /** currentValueOf(node, local): the composition local's value where the node is (its default here). */
    @JvmStatic fun currentValueOf(node: Any?, local: CompositionLocalKey): Any? = local.default

    /** A JSON error's message: the message, then the path and the hint where given. */
    @JvmStatic fun formatMessage(message: String, offset: Int, path: String?, input: CharSequence?, hint: String?): String =
        listOfNotNull(message, path, hint).joinToString("\n")

    @JvmField val topArrangement = Placement("top")
    @JvmField val defaultArrangement = Placement("top")
    @JvmField val startArrangement = Placement("start")

    /** Arrangement.Center. */
    @JvmField val centered = Placement("center")

    /** The first node of [kind] in [node]'s chain from it on, or null. */
    @JvmStatic fun nodeOfKind(node: ModifierNode, kind: Int): ModifierNode? {
        var current: ModifierNode? = node
        while (current != null && current.kindMask and kind == 0) current = current.next
        return current
    }

    /** Takes the last node off [bag] (a walk's pending stack), or null when there is none. */
    @JvmStatic fun popFrom(bag: ChangeNotifier?): ModifierNode? =
        if (bag == null || bag.isEmpty()) null else bag.removeAt(bag.lastIndex) as ModifierNode
}

/** LayoutWeightElement under the name WeightElement. */
class WeightElement(weight: Float, fill: Boolean) : af4(weight, fill)

/** The alignment function of a spaced arrangement, by the kind the compiled lambda class gives (6: centre). */
class SharedLambda(@JvmField val kind: Int)

object BackgroundKt {
    /** Modifier.background(color, shape). */
    @JvmStatic fun background(modifier: ModifierBase, color: Long, shape: Any?): Modifiers = Backgrounds.background(modifier, color, shape)

    /** Icons.Filled.Delete. */
    @JvmStatic fun deleteIcon(): VectorIcon = namedIcon("Filled.Delete")

    /** The cached Icons.Filled.FileDownload (its getter builds it on first use). */
    @JvmField var fileDownloadIcon: VectorIcon? = null
}

/** Modifier.clip(shape). */
object ClipKt {
    @JvmStatic fun clip(modifier: ModifierBase, shape: Any?): Modifiers = modifier.then(ModifierElement("clip", shape))
}

/** material3's Text (see ButtonComposable.text). */
object TextComposable {
    @JvmStatic
    fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = ButtonComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** material3's Icon (see IconKt.Icon). */
object IconComposable {
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

/** A material icon by its name, as a vector with no paths (a renderer would draw it by name). */
internal fun namedIcon(name: String): VectorIcon = VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0x60).build()

object ExpandIcons {
    /** Icons.Filled.ExpandLess. */
    @JvmStatic fun expandLess(): VectorIcon = namedIcon("Filled.ExpandLess")
}

object DoneIcons {
    /** Icons.Filled.DownloadDone. */
    @JvmStatic fun downloadDone(): VectorIcon = namedIcon("Filled.DownloadDone")
}

object PendingIcons {
    /** Icons.Filled.Downloading. */
    @JvmStatic fun downloading(): VectorIcon = namedIcon("Filled.Downloading")
}

object CommonUi {
    /** Icons.Filled.ExpandMore. */
    @JvmStatic fun expandMore(): VectorIcon = namedIcon("Filled.ExpandMore")

    /** HorizontalDivider(modifier, thickness, color) as its default-arguments form. */
    @JvmStatic
    fun divider(modifier: Any?, thickness: Float, color: Long, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0xd17d, "divider", modifier)
    }
}

/** SolidColor as a path's fill. */
class SolidFill(color: Long) : qp7(color)

object ActionButtons {
    /** Surface(onClick, modifier, enabled, shape, color, …, content) as a button (see Surfaces.pillButton). */
    @JvmStatic
    fun button(onClick: Any?, modifier: Any?, disabled: Boolean, shape: Any?, color: Long, contentColor: Long,
               tonalElevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: ComposerScope,
               changed: Int, defaults: Int) =
        Surfaces.pillButton(onClick, modifier, disabled, shape, color, contentColor, tonalElevation, border, interactionSource,
            content, composer, changed, defaults)
}
