/* Stand-in for Compose's CompositionLocal under the renamed name CompositionKey: every CompositionLocalKey is one. */
package unnamed

interface CompositionKey
