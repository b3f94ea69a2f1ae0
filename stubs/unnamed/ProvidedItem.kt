/* Stand-in for Compose's ProvidedValue under the renamed name ProvidedItem. */
package unnamed

interface ProvidedItem : ProvidedEntry
