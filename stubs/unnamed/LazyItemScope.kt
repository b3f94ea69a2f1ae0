/* Stand-in for foundation's LazyItemScope under its own name; LazyListContent and the composer are one. */
package unnamed

interface LazyItemScope
