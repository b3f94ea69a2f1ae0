/* Stand-in for the cached material icon the profile pieces draw on their photo buttons (Icons.Filled.CameraAlt), made on first use. */
package unnamed

object DefaultSpecs {
    @JvmField val standardSpec = LazyValue { IconVector.named("Filled.CameraAlt") }
}
