/* Stand-in for the material icon Icons.Filled.CloudUpload under the renamed holder UploadIcon (get), made once. */
package unnamed

object UploadIcon {
    private val icon = NamedIcon("Filled.CloudUpload")
    @JvmStatic fun get(): VectorIcon = icon.get()
}
