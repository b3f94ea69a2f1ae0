package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.anime.AnimeSortFilter

/**
 * The catalog's list pieces (and, merged into this class, foundation's clip modifier): a section
 * title, an anime row of the search results, and the sort options of the "Sort By" sheet.
 */
object ComposeExtras {
    @JvmStatic fun clip(m: ModifierBase, shape: Any?): Modifiers = Clipping.clip(m, shape)

    @JvmStatic fun SectionTitle(label: String, modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0xce70, "text", modifier, { it.text = label })
    }

    /** An anime: its poster and title; a tap runs [onClick]. */
    @JvmStatic fun AnimeItem(anime: AnimeModel, onClick: Thunk, composer: ComposerScope, changed: Int) {
        composer.emit(0xce71, "row", ModifierList(listOf(ClickElement({ onClick.invoke() }, true)))) {
            RemoteImage.show(anime.image, anime.title, null, null, null, composer, 0, 0)
            composer.emit(0xce72, "text", null, { it.text = anime.title })
        }
    }

    /** The sort options, one selectable label each; the chosen one goes to [onSort]. */
    @JvmStatic fun SortSelector(current: AnimeSortFilter, onSort: Callback2, composer: ComposerScope, changed: Int) {
        composer.emit(0xce73, "column", null) {
            for (option in AnimeSortFilter.entries) {
                selectableOption(0, Callback3 { onSort.invoke(option) }, composer, sortLabel(option), option == current)
            }
        }
    }
}
