/*
 * Stand-in for the material3 and foundation pieces the Pro plans sheet (PremiumPlanContent) uses,
 * under their renamed names: Card (PaddingUtils.a) with its colours (CollectionUtils.s, gt0) and
 * border (li0), RoundedCornerShape (SpacingKt, ComposeScope), the modal bottom sheet and its state
 * (gd5, zi7, xy6), animateColorAsState (ol7), the boxed Color (DefaultTime, with its colour space
 * ColorSpaceRef), Updater under the name ComposeUpdate, and small collection helpers
 * (CollectionUtils.N, CollectionUtils2.B0). The startup screens add CircleShape (SpacingKt.circle),
 * Color's copy and Transparent (DefaultTime) and Image (CollectionUtils.image). Looks are kept for
 * a renderer; nothing is animated.
 */
package unnamed

import kotlin.time.toDuration

/** A colour space, by name. */
data class ColorSpaceRef(@JvmField val name: String)

/** Compose's Color boxed: its packed value under both field names the code reads (a, value). */
open class DefaultTime(@JvmField val value: Long) {
    @JvmField val a: Long = value

    override fun equals(other: Any?) = other is DefaultTime && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "Color(" + java.lang.Long.toHexString(value) + ")"

    companion object {
        /** Color.White. */
        @JvmField val e: Long = c21.e

        /** Color.copy(alpha). */
        @JvmStatic fun b(color: Long, alpha: Float): Long = c21.b(color, alpha)

        /** Color.colorSpace: every colour here is sRGB. */
        @JvmStatic fun colorSpaceOf(color: Long) = ColorSpaceRef("sRGB")

        /** Color.copy(alpha). */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = c21.b(color, alpha)

        /** The colour of secondary text (onSurfaceVariant). */
        @JvmField val secondaryText: Long = packColor(0xFF757575L)

        /** The colour of an error's text. */
        @JvmField val errorText: Long = packColor(0xFFB3261EL)

        /** Color.Transparent. */
        @JvmField val transparent: Long = c21.i
    }
}

/**
 * The compiled lambda class under the renamed name ComposeScope, which the code also declares
 * shapes as: a value and the kind that says what it is (0 a RoundedCornerShape of [value] dp, 1 a
 * sheet's top-rounded shape, 2 a RoundedCornerShape of [value] percent (50 is CircleShape); 9
 * converts a vector back to a colour in the colour space [value]).
 */
open class ComposeScope(@JvmField val value: Any?, @JvmField val kind: Int) : b06(), no3, qj5, e17, ShapeSpec, ContentColor {
    override fun toString() = "ComposeScope($value, $kind)"
}

object SpacingKt {
    /** RoundedCornerShape(size dp). */
    @JvmStatic fun b(size: Float) = ComposeScope(size, 0)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) as its default-arguments form: a sheet's top corners. */
    @JvmStatic fun c(size: Float, mask: Int) = ComposeScope(size, 1)

    /** RoundedCornerShape(size dp), as the startup screens call it. */
    @JvmStatic fun rounded(size: Float) = b(size)

    /** CircleShape. */
    @JvmField val circle = ComposeScope(50, 2)
}

/** CardColors: a card's container colour. */
data class gt0(@JvmField val containerColor: Long)

/** BorderStroke(width, colour). */
data class li0(@JvmField val width: Float, @JvmField val color: Long)

/** Merged collection and card helpers under the renamed name CollectionUtils. */
object CollectionUtils {
    /** Job(): a new job with no parent. */
    @JvmStatic fun newJob(): kotlinx.coroutines.Job = kotlinx.coroutines.Job()

    /** toSet() of an iterable. */
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

    /** maxOrNull() of longs. */
    @JvmStatic fun maxOrNull(items: Iterable<Long>): Long? = items.maxOrNull()

    /** listOf(element) + elements. */
    @JvmStatic fun prepend(element: Any?, elements: Collection<*>): ArrayList<Any?> = ArrayList<Any?>(elements.size + 1).apply { add(element); addAll(elements) }

    /** listOf(element). */
    @JvmStatic fun singletonList(element: Any?): List<Any?> = listOf(element)

    /** callUndeliveredElement: hands an element a channel could not deliver to its onUndeliveredElement. */
    @JvmStatic fun callUndelivered(onUndelivered: Callback2?, element: Any?, context: kotlin.coroutines.CoroutineContext) {
        onUndelivered?.invoke(element)
    }

    /** The same call under the name DispatchFunction's channel cases use. */
    @JvmStatic fun CallWith(onUndelivered: Callback2, element: Any?, context: Any?) {
        onUndelivered.invoke(element)
    }
    /** [value] in [unit] as a kotlin.time.Duration, given as its whole nanoseconds (value.toDuration(unit)). */
    @JvmStatic fun durationOf(value: Int, unit: DurationUnitKind): Long = value.toDuration(unit.unit).inWholeNanoseconds

    /** listOf(vararg elements). */
    @JvmStatic fun listOf(elements: Array<String>): List<String> = elements.toList()

    /** listOf(element). */
    @JvmStatic fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    /** CollectionsKt.throwCountOverflow: a count passed Int.MAX_VALUE. */
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    /** CollectionsKt.collectionSizeOrDefault: the size of a collection, or [default] for another iterable. */
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** list.getOrNull(index), the index passed first. */
    @JvmStatic fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /**
     * joinToString(separator, prefix, postfix, ...) as its default-arguments form: bit 2 of [mask]
     * leaves the prefix empty, bit 4 the postfix empty, bit 8 no limit.
     */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, limit: Any?, mask: Int): String =
        items.joinToString(
            separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            if (mask and 8 != 0 || limit == null) -1 else limit as Int,
        )

    /** listOf(vararg elements). */
    @JvmStatic fun N(elements: Array<*>): List<*> = elements.toList()

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun s(containerColor: Long, composer: ComposerScope) = gt0(containerColor)

    /** Modifier.navigationBarsPadding(). */
    @JvmStatic fun R(modifier: ModifierBase): Modifiers = modifier.then(ModifierElement("navigationBarsPadding"))

    /** listOf(vararg elements), as the startup screens call it. */
    @JvmStatic fun asList(elements: Array<*>): List<*> = elements.toList()

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha): an image node,
     * shown by its description where it has one; the painter and the rest only a renderer would read.
     */
    @JvmStatic fun image(
        painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.emit(0x1a6f, "image", modifier, { it.text = contentDescription })
    }
}

object CollectionUtils2 {
    /** joinToString(separator, prefix, postfix, limit) as its default-arguments form. */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, limit: Any?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "")

    /** lastOrNull(). */
    @JvmStatic fun lastItem(list: List<*>): Any? = list.lastOrNull()

    /** last(). */
    @JvmStatic fun last(list: List<*>): Any? = list.last()

    /** drop(n). */
    @JvmStatic fun drop(items: Iterable<*>, n: Int): List<Any?> = items.drop(n)

    /** Iterable.plus(elements). */
    @JvmStatic fun plus(first: Iterable<*>, second: Iterable<*>): List<Any?> = first.toList() + second
    /** plus(element): a new list of the iterable's elements and [element]. */
    @JvmStatic fun plus(items: Iterable<*>, element: Any?): List<Any?> = items.toList() + element

    /** firstOrNull(). */
    @JvmStatic fun B0(list: List<*>): Any? = list.firstOrNull()

    /** firstOrNull(), under its other name. */
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    /** toList(): a new list of the collection's elements in iteration order. */
    @JvmStatic fun toList(collection: Collection<*>): List<Any?> = collection.toList()

    /** toList() and toSet() of an iterable. */
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

    /** sortedWith(comparator). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun sortedWith(comparator: Comparator<*>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)
}

/** Card(modifier, shape, colors, elevation, border, content): a column holding its content (a ColumnScope lambda). */
object PaddingUtils {
    /** The text rules' debug listener (TraceUtils.matchConditions); none is set. */
    @JvmField var debugListener: MessageCallback? = null

    /** The Java array class of [elementClass] (Array<T>::class.java). */
    @JvmStatic fun toArrayClass(elementClass: kotlin.reflect.KClass<*>): Class<*> = java.lang.reflect.Array.newInstance(elementClass.java, 0).javaClass

    /** Modifier.background(brush, shape) as its default-arguments form. */
    @JvmStatic fun applyBackground(modifier: ModifierBase, brush: Any?, shape: Any?, mask: Int): Modifiers = DrawModifiers.brushBackground(modifier, brush, shape, mask)

    /** Coil's painter of a resolved image source (none for a request without data). */
    @JvmStatic fun toPainter(source: ImageSourceData, requestSource: Any?, options: Any?): PainterSource? =
        source.data?.let { PainterSource(it) }

    /** The Java class of a serializer key. */
    @JvmStatic fun javaClassOf(key: TypeKey): Class<*> = key.type

    /** Icons.Filled.Person (merged into this class). */
    @JvmStatic fun C(): IconVector = IconVector.named("Filled.Person")

    /** The log callback set for debugging (none unless set). */
    @JvmField var logCallback: LogCallback? = null

    @JvmStatic fun a(
        modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.emit(0xca7d, "column", modifier) { ContentRunner.run(content, composer, null) }
    }
}

/** Updater.set (e) and Updater.reconcile (d) under the renamed name ComposeUpdate (see u98). */
object ComposeUpdate {
    /** A StringBuilder of the five parts in order (a data class's toString start). */
    @JvmStatic fun r(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d).append(e)
    /** [r] under its other renamed name. */
    @JvmStatic fun startBuilder(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder = r(a, b, c, d, e)
    /** The app's count label (merged into this class): the count, then [suffix]. */
    @JvmStatic fun join(count: Int, suffix: String): String = count.toString() + suffix

    /** kotlin-stdlib's lowercase(locale), merged into this class. */
    @JvmStatic fun lowercase(locale: java.util.Locale, text: String, unused: java.util.Locale): String = text.lowercase(locale)

    @JvmStatic fun e(setter: Any?, composer: ComposerScope, value: Any?) = u98.e(setter, composer, value)
    @JvmStatic fun d(action: Any?, composer: ComposerScope) = u98.d(action, composer)

    /** Sets a node's key hash and runs its init action (see qp0.s). */
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) =
        qp0.s(hash, composer, setter, composer2, action)

    /** [prefix] followed by what [builder] holds (an outlined string template). */
    @JvmStatic fun format(builder: StringBuilder, prefix: String): String = prefix + builder
}

/** animateColorAsState(target, spec, label): a state that holds the target colour at once. */
object ol7 {
    @JvmStatic fun a(target: Long, spec: Any?, label: String?, composer: ComposerScope, changed: Int, defaults: Int): zs7<Any?> {
        var state = composer.rememberedValue()
        if (state === ComposerScope.EMPTY) {
            state = androidx.compose.runtime.mutableStateOf<Any?>(DefaultTime(target))
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        val holder = state as androidx.compose.runtime.SnapshotState<Any?>
        if ((holder.value as? DefaultTime)?.value != target) holder.value = DefaultTime(target)
        return holder
    }
}

/**
 * A modal bottom sheet's state, as the Pro sheet declares it: whether it skips the half-open
 * value (a), and its anchored-drag state (d) whose h gives the value it is at as an aj7.
 */
abstract class zi7(@JvmField val a: Boolean) {
    @JvmField val d = SheetDragState(this)

    /** The name of the value the sheet is at (Hidden, Expanded or PartiallyExpanded). */
    abstract fun currentValueName(): String
}

/** The sheet's anchored-drag state: h holds the value the sheet is at. */
class SheetDragState(private val sheet: zi7) {
    @JvmField val h = StateValueOf { aj7.valueOf(sheet.currentValueName()) }
}

/** A state whose value is read from [read] each time. */
class StateValueOf(private val read: () -> Any?) {
    fun getValue(): Any? = read()
}

/** The state the Pro sheet is given by its caller. */
interface xy6

/** rememberModalBottomSheetState (f) and ModalBottomSheet (a). */
object gd5 {
    /** A flag value a compiled lambda reads and drops. */
    @JvmField val b: Int = 0

    /** rememberModalBottomSheetState(skipPartiallyExpanded): a sheet that opens shown. */
    @JvmStatic fun f(composer: ComposerScope, changed: Int, defaults: Int): SheetStateHolder {
        var state = composer.rememberedValue()
        if (state === ComposerScope.EMPTY) {
            state = SheetStateHolder(true, SheetValue.Expanded)
            composer.updateRememberedValue(state)
        }
        return state as SheetStateHolder
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, maxWidth, gesturesEnabled, shape,
     * containerColor, contentColor, tonalElevation, dragHandle, contentWindowInsets, properties,
     * content): a sheet node with its drag handle and content, while the sheet is not hidden; back dismisses it.
     */
    @JvmStatic fun a(
        onDismissRequest: Any?, modifier: Any?, sheetState: Any?, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Long, dragHandle: Any?, windowInsets: Any?, properties: Any?,
        content: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) {
        val hidden = (sheetState as? SheetStateHolder)?.isVisible == false
        composer.startReplaceGroup(0x5ee8)
        if (!hidden) composer.emit(0x5ee9, "sheet", modifier) {
            BackHandling.backHandler(true, onDismissRequest, composer, 0, 0)
            ContentRunner.run(dragHandle, composer, null)
            // The sheet's content is a column: it receives the ColumnScope.
            ContentRunner.run(content, composer, ColumnScopeInstance)
        }
        composer.endReplaceGroup()
    }
}

/** Merged icon holders under the renamed name bc8 (g: Icons.Filled.VisibilityOff). */
object bc8 {
    @JvmStatic fun g(): IconVector = IconVector.named("Filled.VisibilityOff")
}
