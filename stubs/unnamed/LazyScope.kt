/* Stand-in for foundation's LazyItemScope under the renamed name LazyScope; LazyListContent and the composer are one. */
package unnamed

interface LazyScope
