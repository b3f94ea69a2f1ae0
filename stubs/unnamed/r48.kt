/* Stand-in for a request under the renamed name r48. */
package unnamed

interface r48
