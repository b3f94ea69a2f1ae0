/*
 * Stand-in for material3's BottomSheetDefaults under the renamed name qi0 (qi0.a, the object):
 * a(...) is its DragHandle(modifier, width, height, shape, color), a small bar atop a sheet.
 */
package unnamed

class qi0 private constructor() {
    fun a(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0x7169, "box", modifier)
    }

    companion object {
        @JvmField val a = qi0()
    }
}
