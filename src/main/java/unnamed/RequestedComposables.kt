package unnamed

import com.calbetor.animapp.model.AnimeRequestedModel

/** The anime request screen's list item (ComposeLambdaContent 8 restarts it). */
object RequestedComposables {
    /** A title that may be asked for: its name, its kind and date, and when it was asked for, if it was; a tap runs [onClick]. */
    @JvmStatic
    fun RequestedItem(request: AnimeRequestedModel, onClick: Thunk, composer: Composer, changed: Int) {
        val c = composer as ComposerScope
        emitClickable(c, 0x4e01, "column", onClick, true, null, hc3 { _, _ ->
            c.emit(0x4e02, "text", null, { it.text = request.title })
            MathUtils.infoChip(listOfNotNull(request.type, request.releaseDate?.takeIf { it.isNotBlank() }).joinToString(" · "), c, 0)
            request.animeRequestTimestamp?.let { asked -> MathUtils.infoChip(asked, c, 0) }
            Unit
        }, ColumnScopeInstance)
    }
}
