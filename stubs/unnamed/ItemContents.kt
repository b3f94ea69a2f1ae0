/* Stand-in for ComposableSingletons of the download picker and foundation's lazy item composer under the renamed name ItemContents. */
package unnamed

object ItemContents {
    /** The download picker's upgrade button label: ContentLambda3 22, "Upgrade". */
    @JvmField val pickerContent: ComposableLambdaImpl = ComposableLambdaImpl(-1, ContentLambda3(22))

    /** LazyLayoutItemProvider.Item(index, key): composes the item at [index] of [content]. */
    @JvmStatic fun ItemAt(content: RowContent, state: Any?, index: Int, key: Any?, composer: ComposerScope, changed: Int) {
        composer.startMovableGroup(0x17e4, key)
        (content as? ItemAtContent)?.Item(index, key, composer)
        composer.endMovableGroup()
    }
}

/** A lazy item provider that composes its items. */
interface ItemAtContent : RowContent {
    fun Item(index: Int, key: Any?, composer: ComposerScope)
}
