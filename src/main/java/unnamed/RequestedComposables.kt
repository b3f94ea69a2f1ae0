package unnamed

import com.calbetor.animapp.model.AnimeRequestedModel

/** A requested anime in the anime request list: its poster, title, type and release date; a tap runs [onClick]. */
object RequestedComposables {
    @JvmStatic fun RequestedItem(request: AnimeRequestedModel, onClick: Thunk, composer: ComposerScope, changed: Int) {
        composer.emit(0xa9e0, "row", ModifierList(listOf(ClickElement({ onClick.invoke() }, true)))) {
            RemoteImage.show(request.image, request.title, null, null, null, composer, 0, 0)
            composer.emit(0xa9e1, "text", null, { it.text = request.title })
            request.type?.let { type -> composer.emit(0xa9e2, "text", null, { it.text = type }) }
            request.releaseDate?.let { date -> composer.emit(0xa9e3, "text", null, { it.text = date }) }
        }
    }
}
