/*
 * Stand-in for Compose Multiplatform resources' DrawableResource and ResourceItem
 * (org.jetbrains.compose.resources, not served for this build) under the renamed name the code
 * gives the first: a drawable's resource key and the files that hold it.
 */
package unnamed

class DrawableResource(@JvmField val id: String, @JvmField val items: Set<ResourceItem>)

/** One file of a resource: its path in the resources, at [offset] for [size] bytes (-1 for the whole file). */
class ResourceItem(@JvmField val path: String, @JvmField val offset: Long, @JvmField val size: Long)
