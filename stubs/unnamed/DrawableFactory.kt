/*
 * Stand-in for a merged helper class under the renamed name DrawableFactory; members are added as
 * callers come into the build. So far: the app's season row (merged into this class), which the
 * first commit does not hold.
 */
package unnamed

import com.calbetor.animapp.model.SeasonModel

object DrawableFactory {
    /** A season of the list: its title and subtitle; a tap hands the season to [onClick]. */
    @JvmStatic fun seasonItem(season: SeasonModel, onClick: Callback2, onLongClick: Callback2, composer: ComposerScope, changed: Int) {
        emitClickable(composer, 0xd7af, "column", { onClick.invoke(season) }, true, null, Callback2 {
            composer.emit(0xd7b0, "text", null, { it.text = season.title })
            composer.emit(0xd7b1, "text", null, { it.text = season.subTitle })
            kotlin.Unit
        }, null)
    }
}
