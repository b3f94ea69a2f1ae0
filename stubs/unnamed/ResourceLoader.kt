/* Stand-in for Compose's painterResource under the renamed name ResourceLoader. */
package unnamed

object ResourceLoader {
    /** Under the same name, compose resources' image loader of [path] (see ImageResourceLoader). */
    operator fun invoke(decoder: DensityDecoder, reader: ResourceReader, path: String, continuation: Any?, kind: Int) =
        ImageResourceLoader(decoder, reader, path, continuation, kind)

    @JvmStatic fun painter(resId: Int, composer: ComposerScope): ImagePainter = ImagePainter(resId)
}
