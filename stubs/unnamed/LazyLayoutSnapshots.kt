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

open class gi4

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
    /** AndroidView showing [view] (the anime page's banner): a <view> node. */
    @JvmStatic fun h(view: android.view.View?, composer: ComposerScope, changed: Int) {
        composer.emit(0x3a7e, "view", null, {})
    }

    /** Color(argb): the packed colour of an ARGB value such as 0xFFFF0000 (foundation's Color, merged into this class). */
    @JvmStatic
    fun c(argb: Long): Long = packColor(argb)

    @JvmStatic
    fun I(): io7? = null

    @JvmStatic
    fun Q(snapshot: io7?): io7? = null

    @JvmStatic
    fun b0(previous: io7?, nonObservable: io7?, readObserver: tb3?) {}
}
