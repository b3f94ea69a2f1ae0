/* Stand-in for Compose's CompositionLocal under its own name; every CompositionLocalKey is one. */
package unnamed

interface CompositionLocal
