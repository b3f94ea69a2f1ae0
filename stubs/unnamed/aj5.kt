/* Stand-in for datastore's Preferences under the renamed name aj5: a() gives its entries by key. */
package unnamed

interface aj5 {
    fun a(): Map<xg6, Any?>
}
