/* Stand-in for a row's content scope under the renamed name RowScope: the colour its content draws with. */
package unnamed

open class RowScope(@JvmField val color: Long)
