/*
 * Stand-ins for the library pieces that UiHelpersKt.kt's helpers call under renamed names (the
 * decompiler put library helpers in that file beside the app's composables): media3's MPEG audio
 * helper (as5's arithmetic), kotlinx.serialization's serializer lookup (va4 KSerializer, yc7
 * SerialDescriptor, nr5 NullableSerializer, ir1 SerializersModule, wa4 KType, ya4
 * KTypeProjection, ca4 KClass, kd7/jd7 the serializer caches, qh1 a contextual provider, ef6
 * PolymorphicSerializer), androidx.window's split ratio (mr7 SplitAttributes.SplitType.ratio, iv8
 * VerificationMode, pt8/jv2 the valid and failed SpecificationComputer), activity-compose's result
 * launcher (g7 ActivityResultContract, t7 ActivityResultRegistryOwner, p7 ActivityResultRegistry,
 * j7 ActivityResultLauncherHolder, hy4 ManagedActivityResultLauncher, wr4
 * LocalActivityResultRegistryOwner), kotlinx.coroutines' flow buffer (cl0 BufferOverflow, dv0
 * Channel's default capacity, gv0 ChannelFlow, kg ChannelFlowOperatorImpl, ol2
 * EmptyCoroutineContext), kotlinx.datetime's Instant (o34), Compose's pointer event (me6) and
 * composition context (ea1), appcompat's ResourceManagerInternal (ux6), and a few modifier
 * elements. Nothing in the app calls these helpers today: the stand-ins do what their names say,
 * in the plainest form, and hand on to the served library where one does the work.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.coroutines.flow.buffer
import kotlin.reflect.KClass

/** R8's outlined helpers under the renamed name as5: string building and MPEG frame arithmetic. */
object as5 {
    /** An MPEG audio frame's length: coefficient × bitrate / sample rate + padding. */
    @JvmStatic fun c(a: Int, b: Int, sampleRate: Int, padding: Int): Int = a * b / sampleRate + padding

    /** prefix, the number, then suffix ("View 3 replies"). */
    @JvmStatic fun k(number: Int, prefix: String, suffix: String): String = prefix + number + suffix

    /** The builder with [value] and [end] appended, as text (m34.p under another name). */
    @JvmStatic fun o(builder: StringBuilder, value: Any?, end: Char): String = m34.p(builder, value, end)

    /** a, b, then the character. */
    @JvmStatic fun j(last: Char, a: String, b: String): String = a + b + last
}

/** A pair of shared instances under the renamed name bo5, each made on first use. */
class bo5 {
    companion object {
        @JvmField val b: Lazy<bo5> = lazy { bo5() }
        @JvmField val c: Lazy<bo5> = lazy { bo5() }
    }
}

/** A width and height scale (ScaleFactor) under the renamed name m42. */
data class m42(@JvmField val a: Float, @JvmField val b: Float)

/** PathNode.RelativeMoveTo under a renamed name. */
class s56(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode() {
    override val command get() = 'm'
    override val arguments get() = floatArrayOf(dx, dy)
}

/** PathNode.RelativeArcTo under a renamed name. */
class o56(
    @JvmField val rx: Float, @JvmField val ry: Float, @JvmField val theta: Float, @JvmField val largeArc: Boolean,
    @JvmField val positive: Boolean, @JvmField val dx: Float, @JvmField val dy: Float,
) : PathNode() {
    override val command get() = 'a'
    override val arguments get() = floatArrayOf(rx, ry, theta, if (largeArc) 1f else 0f, if (positive) 1f else 0f, dx, dy)
}

// kotlinx.serialization

/** SerialDescriptor under the renamed name yc7: [b] is isNullable. */
interface yc7 {
    fun b(): Boolean
}

/** KSerializer under the renamed name va4, holding the served serializer it stands for. */
interface va4 {
    val descriptor: yc7
    val serializer: KSerializer<*>? get() = null
}

/** A served serializer as a va4. */
open class ServedSerializer(override val serializer: KSerializer<*>) : va4 {
    override val descriptor: yc7 = object : yc7 {
        override fun b() = serializer.descriptor.isNullable
    }
}

/** NullableSerializer under the renamed name nr5: the serializer that also takes null. */
class nr5(@JvmField val wrapped: va4) : va4 {
    override val descriptor: yc7 = object : yc7 {
        override fun b() = true
    }
}

/** KClass under the renamed name ca4. */
class ca4(@JvmField val kClass: KClass<*>)

/** KTypeProjection under the renamed name ya4: [b] is its type, null for a star. */
class ya4(@JvmField val b: wa4?)

/** KType under the renamed name wa4: [d] is isMarkedNullable, [g] the classifier, [h] the arguments. */
class wa4(@JvmField val classifier: ca4, private val nullable: Boolean, private val arguments: List<ya4>) {
    fun d(): Boolean = nullable
    fun g(): ca4 = classifier
    fun h(): List<ya4> = arguments
}

/** A contextual provider of a SerializersModule (qh1): a serializer from the type arguments' serializers. */
fun interface qh1 {
    fun a(typeArguments: List<*>): Any?
}

/** SerializersModule under the renamed name ir1: [a] says whether it holds polymorphic defaults, [b] the providers by class. */
class ir1(@JvmField val a: Boolean, @JvmField val b: Map<ca4, qh1>) {
    companion object {
        /** The module's contextual serializer for [kClass]: its provider's with no arguments. */
        @JvmStatic fun h(module: ir1, kClass: ca4): va4? = module.b[kClass]?.a(emptyList<Any>()) as? va4
    }
}

/** A cache of serializers by class (SerializerCache / ParametrizedSerializerCache) under the renamed name jd7. */
class jd7(private val nullable: Boolean) {
    private val plain = java.util.concurrent.ConcurrentHashMap<ca4, Any>()

    /** The serializer of [kClass] without arguments, looked up once. */
    fun b(kClass: ca4): va4? {
        val found = plain.getOrPut(kClass) { yc0.O(kClass)?.let { if (nullable) nr5(it) else it } ?: NoSerializer }
        return found as? va4
    }

    /** The serializer of [kClass] with [typeArguments] (not cached: a served class serializer takes none). */
    fun c(kClass: ca4, typeArguments: List<wa4>): Any? = null

    private object NoSerializer
}

/** SerializersCacheKt's four caches under the renamed name kd7. */
object kd7 {
    @JvmField val a = jd7(false)
    @JvmField val b = jd7(true)
    @JvmField val c = jd7(false)
    @JvmField val d = jd7(true)
}

/** The lazy element serializer (ld7, kind 0): the first type argument's classifier. */
class ld7(@JvmField val kind: Int, @JvmField val typeArguments: List<wa4>) : rb3 {
    override fun invoke(): Any? = typeArguments.firstOrNull()?.classifier
}

/** PolymorphicSerializer under the renamed name ef6. */
class ef6(@JvmField val baseClass: ca4) : ServedSerializer(kotlinx.serialization.PolymorphicSerializer(baseClass.kClass))

/** The serializer lookups of SerializersKt (merged into yc0). */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun yc0.O(kClass: ca4): va4? = kClass.kClass.serializerOrNull()?.let { ServedSerializer(it) }

fun yc0.P(module: ir1, typeArguments: List<wa4>, failOnMissing: Boolean): ArrayList<*>? {
    val found = ArrayList<va4>()
    for (type in typeArguments) {
        val serializer = serializerForType(module, type, failOnMissing) ?: return if (failOnMissing) {
            throw IllegalArgumentException("Serializer for class '${type.classifier.kClass.simpleName}' is not found.")
        } else null
        found.add(serializer)
    }
    return found
}

/** A class serializer built from its type arguments' serializers: served classes take none here. */
fun yc0.I(kClass: ca4, argumentSerializers: List<*>, elementClassifier: rb3): va4? = null

/** Char.titlecase() as a String. */
fun yc0.R(c: Char): String = c.titlecase()

/** The KClass of a KType's classifier. */
fun cx5.H(type: wa4): ca4 = type.classifier

/** The Java class of a KClass. */
fun vt5.z(kClass: ca4): Class<*> = kClass.kClass.java

// androidx.window

/** SpecificationComputer.VerificationMode under the renamed name iv8. */
enum class iv8 { STRICT, LOG, QUIET }

/** The valid specification (ValidSpecification): [u] the value, [v] its tag, [w] the mode, [x] the logger. */
class pt8(@JvmField val u: Any?, @JvmField val v: String, @JvmField val w: iv8, @JvmField val x: bz3) : zx() {
    override fun z(): Any? = u
    override fun B(): String = throw UnsupportedOperationException()
    override fun o(statement: c27, entity: Any?) = throw UnsupportedOperationException()
}

/** The failed specification (FailedSpecification): with STRICT it throws its message, else it gives null. */
class jv2(@JvmField val u: Any?, @JvmField val v: String, @JvmField val message: String, @JvmField val x: bz3, @JvmField val w: iv8) : zx() {
    override fun z(): Any? = if (w == iv8.STRICT) throw IllegalArgumentException("$message value: $u") else null
    override fun B(): String = throw UnsupportedOperationException()
    override fun o(statement: c27, entity: Any?) = throw UnsupportedOperationException()
}

/** The split ratio's check (lr7): the value lies in the open range (0, 1). */
class lr7(@JvmField val ratio: Float) : tb3 {
    override fun invoke(value: Any?): Any? = (value as Number).toFloat().let { it > 0f && it < 1f }
}

/** SplitAttributes.SplitType under the renamed name mr7: its description and ratio. */
class mr7(@JvmField val description: String, @JvmField val value: Float) {
    override fun toString() = description

    companion object {
        @JvmField val c: Any = Any()
    }
}

// activity-compose

/** ActivityResultContract under the renamed name g7. */
interface g7

/** ActivityResultRegistry under the renamed name p7. */
open class p7

/** ActivityResultRegistryOwner under the renamed name t7. */
interface t7 {
    val activityResultRegistry: p7
}

/** LocalActivityResultRegistryOwner under the renamed name wr4. */
object wr4 {
    @JvmField val a = CompositionLocalKey { null }
}

/** ActivityResultLauncherHolder under the renamed name j7: the launcher that the effect registers. */
class j7 {
    @JvmField var launcher: Any? = null
}

/** ManagedActivityResultLauncher under the renamed name hy4. */
class hy4(@JvmField val holder: j7)

/** DisposableEffect(key1, key2, key3, effect) under the merged name vp1.d. */
fun vp1.d(key1: Any?, key2: Any?, key3: Any?, effect: tb3, composer: ComposerScope) =
    EffectHelpers.disposableEffectThreeKeys(key1, key2, key3, effect, composer)

/** LaunchedEffect(keys, block) under the merged name vp1.n. */
fun vp1.n(keys: Array<Any?>, block: hc3, composer: ComposerScope) {
    composer.startGroup(0x3ffec8)
    var changed = false
    for (key in keys) changed = composer.changed(key) or changed
    composer.endGroup()
    EffectHelpers.launchedEffectOneKey(block, composer, keys.toList())
}

// kotlinx.coroutines

/** kotlinx.coroutines' BufferOverflow under the renamed name cl0. */
typealias cl0 = kotlinx.coroutines.channels.BufferOverflow

/** Channel's capacity constants: [b] the default buffer. */
object dv0 {
    @JvmField val b: Int = 64
}

/** EmptyCoroutineContext under the renamed name ol2 ([a] its one instance). */
class ol2 private constructor() : kotlin.coroutines.CoroutineContext by kotlin.coroutines.EmptyCoroutineContext {
    companion object {
        @JvmField val a = ol2()
    }
}

/** ChannelFlow under the renamed name gv0: [a] its context, [b] its capacity, [c] its overflow policy. */
abstract class gv0(@JvmField val a: kotlin.coroutines.CoroutineContext, @JvmField val b: Int, @JvmField val c: cl0) : w13 {
    /** The upstream flow when this one only buffers it (dropChannelOperators). */
    open fun i(): w13? = null
}

/** ChannelFlowOperatorImpl under the renamed name kg: [upstream] through a buffer of [b] (mask bits are defaults taken). */
class kg(@JvmField val upstream: w13, capacity: Int, overflow: cl0, context: kotlin.coroutines.CoroutineContext, mask: Int) :
    gv0(context, capacity, overflow) {
    private val flow = (upstream as kotlinx.coroutines.flow.Flow<Any?>).buffer(capacity.coerceAtLeast(0), overflow)

    override fun i(): w13? = upstream

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
}

// kotlinx.datetime

/** kotlinx.datetime's Instant under the renamed name o34: seconds and nanoseconds since the epoch. */
data class o34(@JvmField val seconds: Long, @JvmField val nanos: Int) : Comparable<o34> {
    override fun compareTo(other: o34) = compareValuesBy(this, other, { it.seconds }, { it.nanos })

    fun toJavaInstant(): java.time.Instant = java.time.Instant.ofEpochSecond(seconds, nanos.toLong())

    companion object {
        /** The earliest and latest instants. */
        @JvmField val c = o34(-31557014167219200L, 0)
        @JvmField val d = o34(31556889864403199L, 999999999)
    }
}

// Compose UI

/** PointerEvent under the renamed name me6: [a] the platform event it came from. */
class me6(private val event: MotionEvent?) {
    fun a(): MotionEvent? = event
}

/** CompositionContext under the renamed name ea1. */
open class ea1

/** The text field decoration's modifier element (d58) and its inputs (ok7, ur1, v68, ji1). */
interface ok7
interface ur1
interface v68
interface ji1
class d58(@JvmField val state: ok7, @JvmField val config: ur1, @JvmField val controller: v68, @JvmField val scope: ji1) :
    ModifierBase {
    override val elements: List<Any?> get() = listOf(this)
}

/** A pointer input key (hc) and the modifier element that runs [block] under it (mf2). */
interface hc
class mf2(@JvmField val key: hc, @JvmField val block: hc3) : ModifierBase {
    override val elements: List<Any?> get() = listOf(this)
}

/** appcompat's ResourceManagerInternal under the renamed name ux6: a drawable by resource id. */
class ux6 private constructor() {
    fun d(context: Context, resId: Int): Drawable? = context.getDrawable(resId)

    companion object {
        private val instance = ux6()
        @JvmStatic fun c(): ux6 = instance
    }
}

/** A view's parent (ViewCompat's getParentOrViewTreeDisjointParent), merged under u98. */
fun u98.b(view: android.view.View): android.view.ViewParent? = view.parent

/** ArraysKt.joinToString(array, separator, prefix, postfix, ...) under the renamed name q10 (mask bits are defaults taken). */
object q10 {
    /** ByteArray.copyOfRange(from, to). */
    @JvmStatic fun Z(array: ByteArray, from: Int, to: Int): ByteArray = array.copyOfRange(from, to)

    @JvmStatic fun n0(array: Array<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, mask: Int): String =
        array.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "")
}

/** Four strings in a row. */
fun qp0.n(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

/** Icons.Filled.RecordVoiceOver's builder under the name b81 (kind 22 is UiHelpersKt's default icon content). */
class b81(kind: Int) : IconSlotLambda("b81", kind)

/**
 * AnchoredDraggableState.anchoredDrag's body (w, kind 2): runs [block] with the anchors and target
 * that [inputs] gives. The drag finished signal ends it early.
 */
class w(@JvmField val inputs: rb3, @JvmField val block: hc3, completion: Any?, @JvmField val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = block.invoke(inputs.invoke(), null)
}

/** coroutineScope(block), merged under bv7. */
suspend fun bv7.v(block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?): Any? = kotlinx.coroutines.coroutineScope { block(this) }

// Compose runtime, foundation and material3

/** A composable content lambda of the ComposableLambda type q71, run with the composer and its flags. */
operator fun q71.invoke(composer: Any?, changed: Any?): Any? = (this as hc3).invoke(composer, changed)

/** SnapshotMutationPolicy's constants (structuralEqualityPolicy is [c]). */
class r37 private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val c = r37("structural")
    }
}

/** navigation3's NavKey under the renamed name ol5 (ContentRoute is it). */
interface ol5 : ContentRoute

/** NavBackStack under the renamed name zk5 (BackStack is it): the keys shown, the last on top; a write recomposes. */
class zk5 private constructor(keys: androidx.compose.runtime.snapshots.SnapshotStateList<ol5>) : BackStack(keys), MutableList<ol5> by keys {
    constructor(entries: Collection<ol5>) : this(androidx.compose.runtime.snapshots.SnapshotStateList(entries))
}

/** The back stack's saver (al5 over the keys' serializer pl5; kind 0). Keys live in memory here: nothing is written out. */
class pl5
class al5(@JvmField val serializer: pl5, @JvmField val kind: Int)

/** rememberSaveable(inputs, saver, init): remembered until an input changes (nothing is saved across processes here). */
fun jf3.S(inputs: Array<*>, saver: Any?, init: rb3, composer: ComposerScope, changed: Int): Any? =
    ComposeHelpers.rememberSaveableState(arrayOf(*inputs), init, composer)

/**
 * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
 * content): the content for the target state, in a box; nothing animates.
 */
@Suppress("UNCHECKED_CAST")
fun kr1.c(
    targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?,
    content: Any?, composer: ComposerScope, changed: Int,
) {
    val block = (content as? ComposableLambda2)?.block ?: content
    composer.emit(0xa7c0, "box", modifier) {
        composer.startMovableGroup(0xa7c1, targetState)
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(TargetOnly(targetState), targetState, composer, 0)
        composer.endMovableGroup()
    }
}

/** The transition scope of content that does not animate: it goes from its target to its target. */
private class TargetOnly(private val target: Any?) : ContentTransitionScope {
    override fun getInitialState(): Any? = target
    override fun getTargetState(): Any? = target
}

/** TextFieldColors under the renamed name q58. */
class q58(@JvmField val values: List<Long>)

/** TextFieldDefaults under the renamed name c37: [q] the colour set from the scheme, whose [ColorSet.a] overrides its roles. */
object c37 {
    @JvmStatic fun q(scheme: l21, composer: ComposerScope): ColorSet = ColorSet

    object ColorSet {
        fun a(vararg colors: Any?): q58 = q58(colors.filterIsInstance<Long>())
    }
}

/**
 * TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, maxLines, minLines, shape,
 * colors) as the comment bar calls it: a field node holding the value, its placeholder inside; a
 * disabled field takes no typing.
 */
fun yc0.e(
    value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Any?, textStyle: Any?, placeholder: Any?,
    leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
    keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
    composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
) = TextFields.textField(value, if (enabled) onValueChange else null, modifier, !enabled, textStyle, placeholder, null, leadingIcon,
    trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
    composer, changed, changed1, defaults)

/** Modifier.heightIn(min) (mask bits are defaults taken). */
fun im7.f(m: ModifierBase, min: Float, mask: Int): Modifiers = m.then(ModifierElement("heightIn", min))

/** Card(modifier, shape, colors, elevation, content) as a download row calls it: a column of its content. */
fun vt5.b(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
    vt5.a(modifier, shape, colors, elevation, null, content, composer, changed, defaults)

/** Icons.Filled.Refresh. */
fun vp1.F(): IconVector = IconVector.named("Filled.Refresh")

// kotlinx.datetime

/** kotlinx.datetime's LocalDate under the renamed name cs4: [a] the java.time date, [d] its weekday, [g] its month. */
data class cs4(@JvmField val a: java.time.LocalDate) : Comparable<cs4> {
    fun d(): java.time.DayOfWeek = a.dayOfWeek
    fun g(): java.time.Month = a.month
    override fun compareTo(other: cs4) = a.compareTo(other.a)
    override fun toString() = a.toString()
}

/** kotlinx.datetime's LocalDateTime under the renamed name nb8.Value: [d] its date. */
class LocalDateTimeValue(@JvmField val value: java.time.LocalDateTime) {
    fun d(): cs4 = cs4(value.toLocalDate())
}

/** TimeZone under the renamed name es4. */
class es4(@JvmField val zone: java.time.ZoneId)

/** TimeZone.currentSystemDefault() (kb8.b). */
object kb8 {
    @JvmStatic fun b(): es4 = es4(java.time.ZoneId.systemDefault())
}

/** Instant.toLocalDateTime(timeZone) (nb8.h). */
object nb8 {
    @JvmStatic fun h(instant: o34, zone: es4): LocalDateTimeValue =
        LocalDateTimeValue(java.time.LocalDateTime.ofInstant(instant.toJavaInstant(), zone.zone))
}

/** Clock under the renamed name s03: [f] is now(). */
interface s03 {
    fun f(): o34
}

/** Clock.System (q34.a, also lb8.b): the machine's clock. */
object SystemClock : s03 {
    override fun f(): o34 = java.time.Instant.now().let { o34(it.epochSecond, it.nano) }
}

object q34 {
    @JvmField val a: s03 = SystemClock
}

object lb8 {
    @JvmField val b: s03 = SystemClock
}

/** The date formats' helpers (tt1): [a] the UTC zone, [b] a date's weekday, capitalised ("Monday"). */
object tt1 {
    @JvmField val a = es4(java.time.ZoneOffset.UTC)
    @JvmStatic fun b(date: cs4): String = date.d().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)
}

/** [a], then [b], then the number (string concatenation), merged under ui1. */
fun ui1.e(number: Int, a: String, b: String): String = a + b + number

/** kotlinx.serialization's star projection failure (Platform's throwing check), merged under dp5: throws with the message and the value. */
fun dp5.u(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
