package unnamed

import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.payment.PaymentItem
import kotlinx.coroutines.launch

/**
 * A header or skeleton item of a list, by kind: 0 an anime row's skeleton and 1 a movie card's,
 * drawn with the brush while the catalog's first page loads (LazyRequestBody 0 and 1); 5 the
 * downloads library's active downloads header (its stats, which the stats panel opens, and
 * ActionButtonContent 11 and 12, Stop All and Resume All of every anime in the library); 18 the
 * premium sheet's purchase action for the payment chosen.
 */
class HeaderContent private constructor(
    private val brush: EpisodeGroup?, private val kind: Int, private val first: Any?, private val second: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>, kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    constructor(brush: EpisodeGroup, kind: Int) : this(brush, kind, null, null)

    constructor(kind: Int, first: Any?, second: Any?) : this(null, kind, first, second)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        c.emit(0x5e1e + kind, "box", DrawModifiers.brushBackground(im7.e(im7.d(Dimens.base, 1f), if (kind == 0) 72f else 180f), brush!!, null, 0))
        return kotlin.Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        if (kind == 18) {
            val item = first as PaymentItem?
            c.emit(0x5e30, "button", ModifierList(listOf(ClickElement({ if (item != null) (second as Callback2).invoke(item) }, item != null))), {
                it.text = item?.price
            })
            return kotlin.Unit
        }
        val stats = (first as AnimeDetailState<*>).value as DownloadStatsSnapshot
        val panel = second as StateHolder4<Any?>
        c.emit(0x5e31, "row", null) {
            c.emit(0x5e32, "text", ModifierList(listOf(ClickElement({ panel.value = true }, true))), { it.text = stats.activeCount.toString() })
            val holder = library
            if (holder != null) {
                lk1.n(rb3 { holder.forEachAnime(1); kotlin.Unit }, null, false, null, null, null, ActionButtonContent(11), c, 0, 4)
                lk1.n(rb3 { holder.forEachAnime(0); kotlin.Unit }, null, false, null, null, null, ActionButtonContent(12), c, 0, 4)
            }
        }
        return kotlin.Unit
    }

    companion object {
        /** The downloads library's view model while the library shows (its header's Stop All and Resume All act through it). */
        @JvmStatic var library: StateHolder2? = null
    }
}

/** Stop All (1) or Resume All (0) of every anime in the library (RestartDownloadCoroutine for each). */
fun StateHolder2.forEachAnime(mode: Int) {
    viewModelScope.launch {
        val dao = service.database.getVideoDownloadDao() as VideoDownloadDao
        for (animeId in dao.search("").map { it.animeId }.distinct()) RestartDownloadCoroutine(mode, this@forEachAnime, animeId).restart()
    }
}
