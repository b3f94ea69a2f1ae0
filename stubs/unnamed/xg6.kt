/* Stand-in for datastore's Preferences.Key under the renamed name xg6: its name (a). */
package unnamed

class xg6(@JvmField val a: String)
