/* Stand-in for the image picker library's ImageProvider (com.github.dhaval2404:imagepicker, not served) under the renamed name imageprovider.ProviderMode: where the image comes from. */
package imageprovider

enum class ProviderMode { BOTH, GALLERY, CAMERA }
