/* Stand-in for material3's RowScope of a NavigationBar under the renamed name ScopeHolder; the composer is one. */
package unnamed

interface ScopeHolder
