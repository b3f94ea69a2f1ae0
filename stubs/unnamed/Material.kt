/*
 * Stand-in for the material3 composables and theme values under their renamed names: text,
 * spacers, radio buttons, and the typography local (and, merged into PropertyBase, koin's
 * defaultExtras; see KoinViewModels.kt). Each adds its node to the tree of
 * UiNode.kt; styles, colours and weights are values that only a renderer would read.
 */
package unnamed

/** A text style, font weight or other value that only a renderer would read. */
data class StyleValue(val name: String, val size: Float = 0f) : TextWeight

/** The typography local's value. */
class Strings : Typography()

object StringsKey {
    @JvmField val LOCAL = CompositionLocalKey { Strings() }
    @JvmField val a = LOCAL

    /** LocalTypography, as the startup screens read it. */
    @JvmField val typography: CompositionLocalKey = LOCAL
}

object ButtonColors {
    @JvmField val emphasized = StyleValue("semiBold")
}

class Theme {
    companion object {
        /** ComposeUiNode.Companion, which the node-emitting code reads before making a node. */
        @JvmField val T8: Any = z91
        @JvmField val colors: Any = z91
        @JvmField val typography: Any = z91
    }
}

object ComposerSentinel {
    @JvmField val EMPTY: Any = ComposerScope.EMPTY
}

object ButtonComposable {
    /** LocalTextStyle. */
    @JvmField val textStyleLocal: CompositionLocalKey = CompositionLocalKey { TextStyleSpec("bodyLarge", 16f) }

    /** Text, under the names the watch history and the dialogs' labels call it. */
    @JvmStatic fun drawText(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic fun createSubscript(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    /** Same as [text], under the names the button bodies call it by. */
    @JvmStatic fun Button(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic fun render(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)

    /** Material3's Text: the style arguments are kept for a renderer; the node holds the text. */
    @JvmStatic fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.emit(0x7e87, "text", modifier, { it.text = text })
    }

    /** Same as [text]. */
    @JvmStatic fun b(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)
}

object CursorUtil {
    /** iterator { ... } of a sequence builder; the one block here yields the longs of a range. */
    @JvmStatic fun iterate(block: LongRangeContinuation): LongIterator = LongIterator(block.first, block.last)

    /** Whether [player] plays now (Player.isPlaying). */
    @JvmStatic fun readPlaying(player: androidx.media3.common.Player): Boolean = player.isPlaying()

    /** Sets [sink] to [value] unless it holds it already. */
    @JvmStatic fun updateBooleanState(sink: StateSink<Boolean>, value: Boolean) {
        if (sink.value != value) sink.value = value
    }

    /** Spacer(modifier), as the slot lambdas call it (composer first). */
    @JvmStatic fun h(composer: ComposerScope, modifier: Any?) = spacer(composer, modifier)

    /** getColumnIndexOrThrow (k51.x): the index of column [name] in the statement's result. */
    @JvmStatic fun columnIndex(statement: c27, name: String): Int = k51.x(statement, name)

    /** Composes a cursor row: its values, comma separated. */
    @JvmStatic fun render(source: CursorSource, composer: ComposerScope, changed: Int) {
        composer.emit(0xc075, "text", null, { it.text = source.values.joinToString(", ") })
    }

    @JvmStatic fun spacer(composer: ComposerScope, modifier: Any?) {
        composer.emit(0x5bace4, "spacer", modifier)
    }
}

object PropertyBase {
    /**
     * The app's download stats panel (merged into this class): the snapshot's counts and used
     * bytes, one text each; a tap on the panel dismisses it.
     */
    @JvmStatic fun statsPanel(stats: DownloadStatsSnapshot, onDismiss: Any?, modifier: Any?, composer: ComposerScope, changed: Int) {
        val click = (onDismiss as? () -> Any?)?.let { ModifierList(listOf(ClickElement(it))) }
        composer.emit(0x57a7, "column", (modifier as? ModifierBase)?.then(click) ?: click ?: modifier) {
            for (value in listOf(stats.totalAnime, stats.totalEpisodes, stats.downloadedAnime, stats.downloadedEpisodes, stats.activeCount, stats.usedBytes)) {
                composer.emit(0x57a8, "text", null, { it.text = value.toString() })
            }
        }
    }

    /**
     * kotlinx.serialization's buildSerialDescriptor(serialName, kind, typeParameters, builderAction):
     * the builder action fills a [DescriptorBuilder] (its elements and annotations), which gives
     * the descriptor.
     */
    @JvmStatic fun buildDescriptor(serialName: String, kind: Any?, typeParameters: Array<*>, builderAction: kotlin.jvm.functions.Function1<Any?, Any?>): BuiltDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = DescriptorBuilder(serialName)
        builderAction.invoke(builder)
        return BuiltDescriptor(serialName, kind, builder.elementNames.toList(), builder.elementDescriptors.toList(), builder.annotations, typeParameters.toList())
    }

    /** koin's defaultExtras(owner): the owner's default CreationExtras; a [StoreOwner] has none of its own. */
    @JvmStatic fun defaultExtras(owner: Any?): ExtrasBundle = ExtrasBundle()

    /** Material3's RadioButton, shown as (*) when selected and ( ) when not. */
    @JvmStatic fun selector(selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: ComposerScope, changed: Int) {
        val click = (onClick as? () -> Any?)?.let { ModifierElement("click", it).then(ModifierList(listOf(ClickElement(it, enabled)))) }
        composer.emit(0x4ad10, "radio", (modifier as? ModifierBase)?.then(click) ?: click ?: modifier, { it.text = if (selected) "(*)" else "( )" })
    }
}
