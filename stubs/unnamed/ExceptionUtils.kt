/*
 * Stand-in for a merged static helper class under the renamed name ExceptionUtils (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: Compose's painterResource (painter).
 */
package unnamed

object ExceptionUtils {
    /** painterResource(id): the painter of a drawable resource (see ImagePainter). */
    @JvmStatic fun painter(resId: Int, composer: ComposerScope): ImagePainter = ImagePainter(resId)
}
