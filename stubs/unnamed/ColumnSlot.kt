/* Stand-in for foundation's ColumnScope under the renamed name ColumnSlot. */
package unnamed

interface ColumnSlot
