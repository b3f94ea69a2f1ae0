/* Stand-in for Compose's painterResource under the renamed name ResourceLoader. */
package unnamed

object ResourceLoader {
    @JvmStatic fun painter(resId: Int, composer: ComposerScope): ImagePainter = ImagePainter(resId)
}
