package unnamed

import com.calbetor.animapp.model.VideoModel

/** The watch history list's content (kind 2): one row per episode, a tap hands it to [onItemClick]. */
class ListItemsLambda(private val items: List<*>, private val onItemClick: Callback2, private val kind: Int) : Callback2 {
    override fun invoke(scope: Any?): Any? {
        for (item in items) {
            (scope as ListScopeBuilder).item(null, null, hc3 { composer, _ ->
                val c = composer as ComposerScope
                c.emit(0x1a17, "row", ModifierList(listOf(ClickElement({ onItemClick.invoke(item) }, true)))) {
                    c.emit(0x1a18, "text", null, { it.text = (item as? VideoModel)?.videoTitle ?: item.toString() })
                }
                kotlin.Unit
            })
        }
        return kotlin.Unit
    }
}
