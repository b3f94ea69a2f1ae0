/*
 * Stand-in for more material3 and foundation composables and theme values under the renamed names
 * the profile and sign-in screens use (the first names are in Material.kt and ThemeNames.kt):
 * text (e88), a spacer after a group (GroupHelpers; k51.h is in RoomSchema.kt), the theme's colours
 * and type scale (bv7, AppColors, pm8, TypeScale, rm8, FontWeightValue, i83; TableInfoReader's are in
 * RoomSchema.kt), Surface (h08), buttons (lk1, em0, IconButtons), progress indicators (jl6), text
 * fields (TextFields), icons and images (IconView, zt3, VectorPainters, RemoteImage, AppIcons),
 * SnackbarHost (UiUtils), remembered composable lambdas (ComposableLambdas, ge, AnimeMapper;
 * ComposableLambdaImpl is in PlayerComposeKit.kt), the empty-slot marker (ga1, ComposerDefaults,
 * ComposerEmpty, ComposerValues) and updateChangedFlags (yc0). Each adds its node to the tree of UiNode.kt; styles, colours, sizes and
 * elevations are values that only a renderer would read.
 */
package unnamed

import kotlinx.coroutines.channels.awaitClose

// The empty-slot marker (Composer.Empty) under more holders; EmptySentinel is it.
interface HeifEncoder
interface EmptyMarker

object ga1 {
    @JvmField val a: EmptySentinel = EmptySentinel
}

object ComposerDefaults {
    @JvmField val empty: EmptySentinel = EmptySentinel
    @JvmField val EMPTY: EmptySentinel = EmptySentinel
}

object ComposerEmpty {
    @JvmField val EMPTY: EmptySentinel = EmptySentinel
}

object ComposerValues {
    @JvmField val EMPTY: EmptySentinel = EmptySentinel
}

/** Merged helpers under the renamed name yc0: updateChangedFlags (U), the material icon HighQuality (y). */
object yc0 {
    /** The message of a serializer handed a decoder it can't read from. */
    @JvmStatic fun m(serialName: String, decoder: Any?): String = "$serialName can't be decoded by ${decoder?.javaClass?.name}"

    @JvmStatic fun U(flags: Int): Int = CharUtils.updateChangedFlags(flags)

    /** Icons.Filled.HighQuality. */
    @JvmStatic fun y(): IconVector = IconVector.named("Filled.HighQuality")
}

/** Kotlin's require() failure and the exhaustive-when failure. */
object InternalErrors {
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
}

object WhenErrors {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** Names of a composable content lambda as the code declares it. */
interface ComposeBlock : (Any?, Any?) -> Any?

/** rememberComposableLambda(key, tracked, block): the lambda is run as it is each time. */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)
}

object AnimeMapper {
    @JvmStatic fun wrap(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)
    /** rememberComposableLambda(key, block). */
    @JvmStatic fun rememberComposable(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)

    /** kotlinx-serialization's throwMissingFieldException(seen, goldenMask, descriptor): names the required fields that [seen] lacks. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)

    /** coerceIn for ints and floats. */
    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun P(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)
    @JvmStatic fun lambda(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)

    /**
     * The preference [key] of [store] as a flow of change signals: the key once when collection
     * starts, then again after each write to it (or a clear), until collection ends. The collector
     * reads the value it needs (PreferencesStore.observeUser maps each signal to the stored user).
     */
    @JvmStatic fun observeKey(store: PreferenceStore, key: String): ValueFlow {
        val flow = kotlinx.coroutines.flow.callbackFlow<Any?> {
            val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == key || changed == null) trySend(key)
            }
            store.preferences.registerOnSharedPreferenceChangeListener(listener)
            trySend(key)
            awaitClose { store.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        return object : ValueFlow {
            override suspend fun collect(collector: ValueCollector) = flow.collect(collector)
        }
    }

    /** DataStore's preference [key] of [store] as a flow of its stored text ([default] while none is stored). */
    @JvmStatic fun observeSetting(store: PreferenceStore, key: String, default: String): kotlinx.coroutines.flow.Flow<String> =
        kotlinx.coroutines.flow.flow {
            observeKey(store, key).collect { emit(store.preferences.getString(key, default) ?: default) }
        }
}

/** Merged helpers under the renamed name ge: rememberComposableLambda (P) and the app's code field (e). */
object ge {
    /** Float.coerceIn(min, max). */
    @JvmStatic fun t(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun P(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)

    /** The app's email-code field (see OtpCodeField). */
    @JvmStatic fun e(code: String?, onCodeChange: Any?, enabled: Boolean, active: Boolean, modifier: Any?, composer: ComposerScope, changed: Int) =
        OtpCodeField.render(code, onCodeChange, enabled, active, modifier, composer, changed)
}

/** Material3's Text under the renamed name e88 (see ButtonComposable.text). */
object e88 {
    @JvmStatic fun b(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = ButtonComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object GroupHelpers {
    /** Ends the group that is open, then adds a Spacer of [height] (the compiled tail of a section). */
    @JvmStatic fun endGroupWithSpacer(composer: ComposerScope, isNode: Boolean, modifier: ModifierBase, height: Float, composer2: ComposerScope) {
        composer.endGroup()
        CursorUtil.spacer(composer2, Sizing.height(modifier, height))
    }
}

// Theme

/** TextStyle under the renamed name d98; [TextStyleSpec] is one. */
interface d98 : PlanStyle {
    companion object {
        /**
         * TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, ...)
         * as its default-arguments form: a style with the weight of [fontWeight] where one is
         * given; the other values only a renderer would read.
         */
        @JvmStatic
        fun a(style: d98, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): d98 =
            if (style is TextStyleSpec) style.copyWithDefaults(fontWeight) else style
    }
}

/** The colour scheme with the roles the app's screens read by name (see ColorPalette). */
open class AppColors : ColorScheme() {
    /** Content over the primary colour (onPrimary). */
    @JvmField var contentColor: Long = b

    /** A dark scrim over images (scrim). */
    @JvmField var overlay: Long = C

    /** Text that says less than the rest (onSurfaceVariant). */
    @JvmField var subtleText: Long = s
}

object ColorPaletteLocal {
    /** LocalColorScheme. */
    @JvmField val local: CompositionLocalKey = n21.a
}

/** Typography under the renamed name pm8: its styles in constructor order (a displayLarge ... o labelSmall). */
open class pm8 : ThemeState() {
    @JvmField val a: d98 = TextStyleSpec("displayLarge", 57f)
    @JvmField val b: d98 = TextStyleSpec("displayMedium", 45f)
    @JvmField val c: d98 = displaySmall
    @JvmField val d: d98 = TextStyleSpec("headlineLarge", 32f)
    @JvmField val e: d98 = TextStyleSpec("headlineMedium", 28f)
    @JvmField val f: d98 = headlineSmall
    @JvmField val g: d98 = titleLarge
    @JvmField val h: d98 = titleMedium
    @JvmField val i: d98 = titleSmall
    @JvmField val j: d98 = bodyLarge
    @JvmField val k: d98 = bodyMedium
    @JvmField val l: d98 = bodySmall
    @JvmField val m: d98 = labelLarge
    @JvmField val n: d98 = labelMedium
    @JvmField val o: d98 = labelSmall
}

/** The typography with the app's names for the styles its screens use. */
open class TypeScale : pm8() {
    // titleStyle and bodyStyle are ThemeState's.
    @JvmField val labelStyle: TextStyleSpec = labelMedium
    @JvmField val captionStyle: TextStyleSpec = bodySmall

    @JvmField val titleText: TextStyleSpec = titleLarge
    @JvmField val bodyText: TextStyleSpec = bodyMedium
    @JvmField val smallText: TextStyleSpec = bodySmall

    // The styles the startup screens read: an icon glyph, a title, a line of body text, a label.
    @JvmField val headline: TextStyleSpec = headlineSmall
    @JvmField val title: TextStyleSpec = titleLarge
    @JvmField val body: TextStyleSpec = bodyMedium
    @JvmField val label: TextStyleSpec = labelMedium

    /** A section's heading (a line of body text, bodyStyle, is ThemeState's). */
    @JvmField val headingStyle: TextStyleSpec = titleMedium
}

/** LocalTypography as the screens here read it (a TypeScale). */
object rm8 {
    @JvmField val a: CompositionLocalKey = StringsKey.LOCAL
}

object TypeScaleLocal {
    @JvmField val local: CompositionLocalKey = rm8.a
}

/** MaterialTheme.colorScheme (w) and MaterialTheme.typography (D). */
object bv7 {
    /** BorderStroke(width, color) as the code calls it (colour first). */
    @JvmStatic fun a(color: Long, width: Float) = li0(width, color)

    /** MaterialTheme.shapes. */
    @JvmStatic fun B(composer: ComposerScope): ShapeScheme = AppTheme.shapes(composer)

    /** CoroutineScope(context) (CoroutineScopeKt), merged into this class. */
    @JvmStatic fun e(context: kotlin.coroutines.CoroutineContext): JobScope = JobScope(context)

    /** CoroutineScopeKt.cancel(scope, cause), merged into this class. */
    @JvmStatic fun q(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) =
        (scope.coroutineContext[kotlinx.coroutines.Job] ?: error("Scope cannot be cancelled because it does not have a job: $scope")).cancel(cause)

    /** Icons.Filled.PlayArrow (merged into this class). */
    @JvmStatic fun A(): IconVector = IconVector.named("Filled.PlayArrow")

    /** Icons.Filled.Devices (merged into this class). */
    @JvmStatic fun x(): IconVector = IconVector.named("Filled.Devices")

    /** The cache of Icons.Filled.Public, built by its first user. */
    @JvmField var u: xv3? = null

    @JvmStatic fun w(composer: ComposerScope): AppColors = TableInfoReader.colors(composer)
    @JvmStatic fun D(composer: ComposerScope): TypeScale = TableInfoReader.typography(composer)
}

/** A font weight by name (FontWeight, whose renamed type is i83). */
class FontWeightValue(@JvmField val name: String) : i83() {
    override fun toString() = name

    companion object {
        @JvmField val BOLD = FontWeightValue("bold")
        @JvmField val bold = BOLD
        @JvmField val semiBold = FontWeightValue("semiBold")
    }
}

/** FontWeight under the renamed name i83 (the code declares values of it), with its constants (c Normal, d Medium, e SemiBold, f Bold). */
open class i83 {
    companion object {
        @JvmField val c = FontWeightValue("normal")
        @JvmField val d = FontWeightValue("medium")
        @JvmField val e = FontWeightValue("semiBold")
        @JvmField val f = FontWeightValue.BOLD
        @JvmField val g = FontWeightValue("extraBold")
    }
}

// Containers, buttons, indicators, fields

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object h08 {
    @JvmStatic fun a(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.emit(0x5f1ace, "box", modifier ?: ModifierElement("surface", shape, color)) { ContentRunner.run(content, composer, null) }
    }
}

/** Button colours (ButtonColors). */
class dm0(@JvmField val containerColor: Long, @JvmField val contentColor: Long, @JvmField val disabledContainerColor: Long, @JvmField val disabledContentColor: Long)

/** ButtonDefaults: shape (a) and buttonColors (a(...)). */
object em0 {
    /** ButtonDefaults.ContentPadding: 24 horizontally, 8 vertically (its callers read it as PaddingValues, b06). */
    @JvmField val a: PaddingSpec = PaddingSpec(24f, 8f, 24f, 8f)
    @JvmStatic fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: ComposerScope, changed: Int) =
        dm0(container, content, disabledContainer, disabledContent)
    /** buttonColors(containerColor, contentColor). */
    @JvmStatic fun c(container: Long, content: Long, composer: ComposerScope) = dm0(container, content, container, content)
    /** ButtonDefaults.filledTonalButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic fun h(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: ComposerScope, changed: Int) =
        dm0(container, content, disabledContainer, disabledContent)
}

/** Button, TextButton and OutlinedButton: a clickable node holding its content (a RowScope lambda). */
object lk1 {
    /** The text button's "Dismiss" label (a composable row content). */
    @JvmField val w: Any = object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            (composer as ComposerScope).emit(0x1d15, "text", null, { it.text = "Dismiss" })
            return kotlin.Unit
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun a(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = button(0xb077, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun c(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, contentPadding: Any?,
        content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = button(0xb079, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun d(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = button(0xb07c, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)

    /** The badge label of the device the user is on, in the devices list (a ComposableSingletons lambda). */
    @JvmField val R: ComposableLambdaImpl = ComposableLambdaImpl(0x1d16, hc3 { composer, _ ->
        (composer as ComposerScope).emit(0x1d17, "text", null, { it.text = "This device" })
        kotlin.Unit
    })

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content). */
    @JvmStatic fun n(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = button(0xb078, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)

    /** The anime page's error retry button content (a ComposableSingletons lambda): "Retry". */
    @JvmField val x: ComposableContent = ComposableLambdaImpl(-1531107346, hc3 { composer, _ ->
        composer as ComposerScope
        composer.emit(0xb0e1, "text", null, { it.text = "Retry" })
        kotlin.Unit
    })

    /** The anime page's section header action content: Icons.AutoMirrored.Filled.KeyboardArrowRight, "See all". */
    @JvmField val E: ComposableContent = ComposableLambdaImpl(-707162401, hc3 { composer, _ ->
        IconKt.Icon(IconVector.named("AutoMirrored.Filled.KeyboardArrowRight"), "See all", null, 0L, composer as ComposerScope, 48, 12)
        kotlin.Unit
    })

    internal fun button(key: Int, onClick: Any?, modifier: Any?, enabled: Boolean, content: Any?, composer: ComposerScope) =
        emitClickable(composer, key, "button", onClick, enabled, modifier, content, RowScopeInstance)
}

object IconButtons {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun iconButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.button(0xb07b, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)

    /** FilledIconButton(onClick, modifier, enabled, shape, containerColor, contentColor, ..., content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun filledIconButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long,
        elevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.button(0xb07a, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gap): shown as <progress>. */
object jl6 {
    @JvmStatic fun a(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.emit(0x9f06, "progress", modifier)
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator), see ProgressComposable.linearProgress. */
    @JvmStatic fun b(
        progress: Any?, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = ProgressComposable.linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults)
}

object TextFields {
    /**
     * OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, shape, colors): a field node with the value as its text; the
     * label and placeholder are composed inside it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String?, onValueChange: Any?, modifier: Any?, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?,
        colors: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.emit(0x7e1d, "field", modifier, {
            it.text = value
            it.onValueChange = if (readOnly) null else onValueChange as? (Any?) -> Any?
        }) {
            ContentRunner.run(label, composer, null)
        }
    }
}

/** A painter of a vector icon (rememberVectorPainter). */
class IconPainter(@JvmField val icon: Any?) : v26

object VectorPainters {
    @JvmStatic fun remember(icon: Any?, composer: ComposerScope) = IconPainter(icon)
}

/** Icon(painter or image vector, contentDescription, modifier, tint): shown by its description, or as <icon>. */
object IconView {
    /** Icon(imageVector, contentDescription, modifier, tint), as the contact rows call it. */
    @JvmStatic fun draw(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        show(icon, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic fun show(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0x1c0f, "icon", modifier, { it.text = contentDescription })
    }
}

/** Icons.Filled under a merged renamed name: p() is ArrowDropDown. */
object mf3 {
    @JvmStatic fun p(): IconVector = IconVector.named("Filled.ArrowDropDown")

    /**
     * The labels of the four entries of the dropdown menu in ComposeContentLambda4 case 0
     * (ComposableSingletons lambdas): their texts are not in the first commit's sources, so each
     * shows as an entry without text.
     */
    @JvmField val d: ComposableLambdaImpl = ComposableLambdaImpl(0x3f3d, hc3 { _, _ -> kotlin.Unit })
    @JvmField val e: ComposableLambdaImpl = ComposableLambdaImpl(0x3f3e, hc3 { _, _ -> kotlin.Unit })
    @JvmField val f: ComposableLambdaImpl = ComposableLambdaImpl(0x3f3f, hc3 { _, _ -> kotlin.Unit })
    @JvmField val g: ComposableLambdaImpl = ComposableLambdaImpl(0x3f40, hc3 { _, _ -> kotlin.Unit })
}

object zt3 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic fun b(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        IconView.show(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic fun a(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        IconView.show(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Coil's AsyncImage(model, contentDescription, modifier, placeholder, error): shown as <image> with its address. */
object RemoteImage {
    @JvmStatic fun show(
        model: Any?, contentDescription: String?, modifier: Any?, placeholder: Any?, error: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.emit(0x1a6e, "image", withModel(modifier, model))
    }

    /** [modifier] keeping the image's address for a renderer. */
    @JvmStatic fun withModel(modifier: Any?, model: Any?): Any {
        val element = ModifierElement("imageModel", model)
        return (modifier as? ModifierBase)?.then(element) ?: element
    }
}

/** Material icons the edit screen draws (Icons.Outlined.Image, AddPhotoAlternate, Person), made once. */
object AppIcons {
    @JvmField val coverPlaceholder = LazyValue { icon("Outlined.Image") }
    @JvmField val addImage = LazyValue { icon("Outlined.AddPhotoAlternate") }
    @JvmField val personIcon = LazyValue { icon("Filled.Person") }

    private fun icon(name: String) = VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0x60).build()
}

/** A message host (SnackbarHostState): the message shown now, if any. */
open class SearchRepository {
    @JvmField val currentMessage = androidx.compose.runtime.mutableStateOf<String?>(null)

    fun showMessage(message: String?) {
        currentMessage.value = message
    }

    /** showSnackbar(message) under its renamed name: the message shows until it is dismissed. */
    suspend fun search(query: String) {
        showMessage(query)
    }
}

/** Merged UI helpers under the renamed name UiUtils. */
object UiUtils {
    /** Coil's AsyncImage(model, contentDescription, modifier), see fz3.a. */
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: Any?, composer: ComposerScope, changed: Int) =
        fz3.a(model, contentDescription, modifier, composer, changed)

    /** The app's menu-button icon content (a ComposableSingletons lambda): Icons.Default.MoreVert, "More options". */
    @JvmField val iconButtonContent: ComposableContent = ComposableLambdaImpl(-1263400553, hc3 { composer, _ ->
        IconKt.Icon(IconVector.named("Filled.MoreVert"), "More options", null, 0L, composer as ComposerScope, 48, 12)
        kotlin.Unit
    })

    @JvmStatic fun withSystemBarsPadding(m: ModifierBase) = m.then(ModifierElement("systemBarsPadding"))
    @JvmStatic fun withImePadding(m: ModifierBase) = m.then(ModifierElement("imePadding"))

    /** listOf(vararg elements). */
    @JvmStatic fun listOf(elements: Array<*>): List<*> = elements.toList()

    /** SnackbarHost(hostState, modifier, snackbar): the message of [host], while there is one. */
    @JvmStatic fun host(host: SearchRepository?, modifier: Any?, snackbar: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        val message = host?.currentMessage?.value
        composer.emit(0x5ac4, "box", modifier) {
            if (message != null) composer.emit(0x5ac5, "text", null, { it.text = message })
        }
    }
}

