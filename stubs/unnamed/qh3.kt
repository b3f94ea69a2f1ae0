/* Stand-in for Compose UI's IntSize boxed under the renamed name qh3. */
package unnamed

class qh3(@JvmField val packed: Long)
