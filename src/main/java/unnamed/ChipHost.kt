@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package unnamed

/**
 * A chip of [content]: its label. The callers name it viewModelHost in the UiHelpersKt facade
 * (ContentLambda2 case 28 is its restart); the first commit has that restart, not its body.
 */
fun viewModelHost(content: ChipContent, composer: ComposerScope, changed: Int) {
    composer.startRestartGroup(0x3c41b)
    composer.emit(0x3c41c, "text", null, { it.text = content.label })
    composer.endRestartGroup()
}
