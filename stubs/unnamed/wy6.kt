/* Stand-in for a state value type under the renamed name wy6. */
package unnamed

interface wy6
