/* Stand-in for Compose's Arrangement.Vertical under the renamed name Spacing: every Placement is one. */
package unnamed

interface Spacing
