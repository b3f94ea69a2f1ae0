/* Stand-in for lifecycle's Lifecycle.State under the renamed name bk4. */
package unnamed

enum class bk4 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
