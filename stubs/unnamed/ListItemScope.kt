/* Stand-in for foundation's LazyItemScope under the renamed name ListItemScope; LazyListContent and the composer are one. */
package unnamed

interface ListItemScope
