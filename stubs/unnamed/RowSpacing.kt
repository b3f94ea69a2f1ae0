/* Stand-in for Compose's Arrangement.Horizontal under the renamed name RowSpacing: every Placement is one. */
package unnamed

interface RowSpacing
