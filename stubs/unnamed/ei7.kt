/* Stand-in for datastore's SharedPreferencesMigration "all keys" marker under the renamed name ei7. */
package unnamed

object ei7 {
    @JvmField val a: Set<String> = java.util.Collections.unmodifiableSet(LinkedHashSet<String>())
}
