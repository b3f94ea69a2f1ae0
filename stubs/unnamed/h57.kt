/* Stand-in for a foundation scroll source under the renamed name h57. */
package unnamed

interface h57
