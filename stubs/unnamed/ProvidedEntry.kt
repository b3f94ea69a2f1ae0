/* Stand-in for Compose's ProvidedValue under the renamed name ProvidedEntry. */
package unnamed

interface ProvidedEntry
