/* Stand-in for Coil's AsyncImage under the renamed name ImageViews: an image node described by its text (see RemoteImage). */
package unnamed

object ImageViews {
    /** The app's cover image (merged into this class): the image at [url], filling [modifier], described by [title]. */
    @JvmStatic fun coverImage(url: String?, title: String?, modifier: Any?, composer: ComposerScope, changed: Int) =
        RemoteImage.show(url, title, modifier, null, null, composer, changed, 0)

    /** AsyncImage(model, contentDescription, modifier, placeholder, error): the image at [url]. */
    @JvmStatic fun networkImage(url: String?, contentDescription: String?, modifier: Any?, placeholder: Any?, error: Any?,
                                composer: ComposerScope, changed: Int, defaults: Int) =
        RemoteImage.show(url, contentDescription, modifier, placeholder, error, composer, changed, 0)
}
