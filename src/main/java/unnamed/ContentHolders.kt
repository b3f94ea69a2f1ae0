package unnamed

/*
 * The small holders ContentLambda2's composable cases show: an episode list's header, a list
 * item, a label, a season row, wrapped content, a cursor row, a section and a chip. Each shows
 * its text (or runs its content) when composed.
 */

/** The header above an episode list: its title and the line under it. */
class EpisodeHeaderState(@JvmField val title: String, @JvmField val subtitle: String)

/** A list item: its title. */
class ListItemHolder(@JvmField val title: String?)

/** Composes a list item. */
object ListItemRenderer {
    @JvmStatic fun render(holder: ListItemHolder, composer: kd3, changed: Int) {
        (composer as ComposerScope).emit(0x11e7, "text", null, { it.text = holder.title })
    }
}

/** A text label. */
class LabelHolder(@JvmField val label: String) {
    /** What a resource handed to the label runs (SwitchLambda 12). */
    @JvmField var onResource: Callback2 = Callback2 { Unit }
}

/** A season of the downloads library pushed on its back stack (ContentLambda2 12): the same entry as DetailItem. */
class SeasonItem(key: String, title: String?, animeId: Int, seasonId: Int) : DetailItem(key, title, animeId, seasonId)

/** A composable content (a two-argument composable lambda) held for later. */
class ContentWrapper(private val content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
    fun getContent(): kotlin.jvm.functions.Function2<Any?, Any?, Any?> = content
}

/** A row of a database cursor shown as text: the column values in order. */
class CursorSource(@JvmField val values: List<String?>)

/** A titled section: its title. */
class SectionContent(@JvmField val title: String?) {
    fun content(changed: Int, composer: kd3) {
        (composer as ComposerScope).emit(0x5ec7, "text", null, { it.text = title })
    }

    /** The section's title in a section of state [state]. */
    fun Content(state: SectionState, composer: ComposerScope, changed: Int) = content(changed, composer as kd3)
}

/** A chip: its label. */
class ChipContent(@JvmField val label: String?)

/**
 * The labels of the catalog's sort filters. The first commit has no text for them: a filter reads
 * as its constant's words ("NewlyReleased" reads "Newly Released", TitleAtoZ "Title A to Z").
 */
object SortFilterLabels {
    @JvmStatic fun label(filter: com.calbetor.animapp.model.anime.AnimeSortFilter): String =
        if (filter == com.calbetor.animapp.model.anime.AnimeSortFilter.TitleAtoZ) "Title A to Z"
        else filter.name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")
}
