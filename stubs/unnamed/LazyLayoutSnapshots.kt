/*
 * Stand-in for Compose pieces not served here that DownloadQueryTask names: gi4 is LazyListState,
 * gh4 the prefetch scope of a lazy layout (a, its count, and a(index), which prefetches an item),
 * io7 a state Snapshot (e, its read observer), vf an ImageBitmap over an android Bitmap and tu3 the
 * BitmapPainter drawing it. q36 is a merged helper class; its I, Q and b0 are Snapshot's current,
 * makeCurrentNonObservable and restoreNonObservable. The composition runtime here keeps no
 * snapshots, so none is ever current and making one current changes nothing.
 */
package unnamed

import android.graphics.Bitmap

/** LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset); rememberLazyListState starts at 0, 0. */
open class gi4(@JvmField val firstVisibleItemIndex: Int = 0, @JvmField val firstVisibleItemScrollOffset: Int = 0)

abstract class gh4 {
    @JvmField var a: Int = -1

    abstract fun a(index: Int)
}

abstract class io7 {
    abstract fun e(): tb3?
}

class vf(@JvmField val bitmap: Bitmap?)

class tu3(@JvmField val image: vf)

object q36 {
    /** animate(initialValue, targetValue, animationSpec, block): nothing is animated here, so the block gets the target at once. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    suspend fun n(initialValue: Float, targetValue: Float, spec: Any?, block: Any?) {
        (block as Function2<Any?, Any?, Any?>).invoke(targetValue, 0f)
    }

    /** AndroidView showing [view] (the anime page's banner, the browser's page): a <view> node holding it. */
    @JvmStatic fun h(view: android.view.View?, composer: ComposerScope, changed: Int) {
        composer.emit(0x3a7e, "view", null, { it.view = view })
    }

    /** Color(argb): the packed colour of an ARGB value such as 0xFFFF0000 (foundation's Color, merged into this class). */
    @JvmStatic
    fun c(argb: Long): Long = packColor(argb)

    /** Color.compositeOver(background): [color] drawn over [background] by its alpha. */
    @JvmStatic
    fun x(color: Long, background: Long): Long {
        val fg = unpackColor(color)
        val bg = unpackColor(background)
        val fa = (fg ushr 24 and 0xFF) / 255f
        val ba = (bg ushr 24 and 0xFF) / 255f
        val a = fa + ba * (1 - fa)
        if (a == 0f) return packColor(0L)
        fun mix(shift: Int): Int {
            val f = (fg ushr shift and 0xFF) / 255f
            val b = (bg ushr shift and 0xFF) / 255f
            return Math.round((f * fa + b * ba * (1 - fa)) / a * 255f).coerceIn(0, 255)
        }
        val argb = (Math.round(a * 255f) shl 24) or (mix(16) shl 16) or (mix(8) shl 8) or mix(0)
        return packColor(argb.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun I(): io7? = null

    @JvmStatic
    fun Q(snapshot: io7?): io7? = null

    @JvmStatic
    fun b0(previous: io7?, nonObservable: io7?, readObserver: tb3?) {}
}
