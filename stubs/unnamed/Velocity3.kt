/*
 * Stand-in for a merged static helper class under the renamed name Velocity3 (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: material3's Icon under the name icon.
 */
package unnamed

object Velocity3 {
    /** Icon(imageVector, contentDescription, modifier, tint); bit 3 of [defaults] leaves the tint to the content colour. */
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) {
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
    }
}
