/* Stand-in for Compose's CompositionLocal under the renamed name ThemeLocal; every CompositionLocalKey is one. */
package unnamed

interface ThemeLocal
