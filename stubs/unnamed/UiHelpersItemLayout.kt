@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

/*
 * Stand-in for material3's Card(modifier, shape, colors, content) as the list items call it under
 * the app's file class UiHelpersKt (itemLayout): a column holding its content.
 */
package unnamed

fun itemLayout(shape: Any?, color: Long, modifier: Any?, content: Any?, composer: ComposerScope, changed: Int) {
    composer.emit(0x17e1a, "column", modifier) { ContentRunner.run(content, composer, null) }
}
