/*
 * Stand-ins for the library composables that DelegatingFunction's restart modes 0, 2 and 3 compose
 * again, under their renamed names (ActionItems.actionItem, CoroutineDispatch.contentItem,
 * LabeledTexts.labeledField), with their option types (ItemColors, ItemPadding, FieldOptions) and
 * DpUtils.adjustChangedFlags (updateChangedFlags). Only mode 1 (CommentInputBar) is made by the
 * program; these keep the others whole.
 */
package unnamed

/** An item's colors. */
interface ItemColors

/** An item's content padding. */
interface ItemPadding

/** A labeled field's options. */
interface FieldOptions

object ActionItems {
    /** An action item: a clickable holding [content], run by [onClick] while [enabled]. */
    @JvmStatic fun actionItem(
        content: TwoArgFunction, onClick: Thunk, modifier: Modifier?, enabled: Boolean, colors: ItemColors?, padding: ShapeMetrics?,
        composer: Composer, changed: Int, defaults: Int,
    ) = lk1.button(0xde10, onClick, modifier, enabled, content, composer)
}

object LabeledTexts {
    /** A field: its [label] and its [value] (or [placeholder] while the value is empty). */
    @JvmStatic fun labeledField(
        label: String?, value: String?, modifier: Modifier?, placeholder: String?, options: FieldOptions?, enabled: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit(0xde30, "column", modifier) {
            composer.emit(0xde31, "text", null, { it.text = label })
            composer.emit(0xde32, "text", null, { it.text = if (value.isNullOrEmpty()) placeholder else value })
        }
    }
}
