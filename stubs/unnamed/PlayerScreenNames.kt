/*
 * Stand-ins for more Compose pieces under the renamed names the player screen's content
 * (VideoPlayerScreen) uses: onSizeChanged (mv1.E), offset (kr1.j0), ContentScale (sg1, with its
 * constants rg1) and LazyColumn (jf3.d). Nothing is measured, so a size callback is kept for a
 * renderer and never called here.
 */
package unnamed

/** Modifier.onSizeChanged(onSizeChanged) (merged helpers under the name mv1). */
object mv1 {
    /** The cached Icons.Filled.ContactSupport, built on first use by its caller. */
    @JvmField var H: xv3? = null

    /**
     * The request button's label in ComposeSwitchLambda2 case 7 (a ComposableSingletons lambda,
     * merged into this class): the first commit's "Confirm Request" (ComposeCallbackLambda 19).
     */
    @JvmField val f: ComposableLambdaImpl = ComposableLambdaImpl(0x3f41, ComposeCallbackLambda(19))

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): the content while
     * [visible]; the transitions are kept, nothing animates.
     */
    @JvmStatic fun c(
        visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        if (visible) composer.emit(0xa71b, "box", modifier) { ContentRunner.run(content, composer, null) }
    }

    @JvmStatic fun E(modifier: ModifierBase, onSizeChanged: Any?): Modifiers = modifier.then(ModifierElement("onSizeChanged", onSizeChanged))
}

/** Modifier.offset(x, y) (merged helpers under the name kr1). */
object kr1 {
    /** media3's Assertions.checkNotNull(value, message): [value], or an IllegalStateException with [message] when it is null. */
    @JvmStatic fun <T> E(value: T?, message: String): T = checkNotNull(value) { message }

    /** Icons.Filled.AccessTime (merged into this class). */
    @JvmStatic fun Y(): IconVector = IconVector.named("Filled.AccessTime")

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties): a dialog
     * node with its title, text and buttons.
     */
    @JvmStatic fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
        composer: ComposerScope, changed: Int, changed1: Int,
    ) {
        composer.emit(0xd1a2, "dialog", modifier) {
            ContentRunner.run(icon, composer, null)
            ContentRunner.run(title, composer, null)
            ContentRunner.run(text, composer, null)
            ContentRunner.run(confirmButton, composer, null)
            ContentRunner.run(dismissButton, composer, null)
        }
    }

    @JvmStatic fun j0(modifier: ModifierBase, x: Float, y: Float): Modifiers = modifier.then(ModifierElement("offset", x, y))
}

/** ContentScale: how a picture or video fits its box. */
data class sg1(@JvmField val name: String)

/** ContentScale's constants (Crop, Fit, FillBounds, Inside). */
object rg1 {
    @JvmField val a = sg1("Crop")
    @JvmField val b = sg1("Fit")
    @JvmField val c = sg1("FillBounds")
    @JvmField val d = sg1("Inside")
}

/** LazyColumn (merged helpers under the name jf3; see ComposeHelpers.lazyColumn). */
object jf3 {
    /** kotlin.io's InputStream.copyTo(out). */
    @JvmStatic fun t(input: java.io.InputStream, output: java.io.OutputStream): Long = input.copyTo(output)

    /** DateTimeFormatBuilder.optional(ifZero, block): the optional part of the pattern, in brackets. */
    @JvmStatic fun K(builder: ku1, ifZero: String, block: tb3) {
        builder.pattern.append('[')
        block.invoke(builder)
        builder.pattern.append(']')
    }

    /** DateTimeFormatBuilder.char(value): a literal character in the format. */
    @JvmStatic fun n(builder: ku1, value: Char) {
        builder.pattern.append(value)
    }

    /** A chip's colours from its container and label colours (ChipDefaults' colors(containerColor, labelColor)). */
    @JvmStatic fun m(containerColor: Long, labelColor: Long, composer: ComposerScope, defaults: Int) = ChipColors(containerColor, labelColor)

    @JvmStatic
    fun d(modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
          userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        ComposeHelpers.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
            overscroll, content, composer, changed, defaults)

    /** LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content): its items in order. */
    @JvmStatic
    fun e(modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
          userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        LazyListContent.emit(0x1a2c03, "row", modifier, content, composer)
}
