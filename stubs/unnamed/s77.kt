/* Stand-in for foundation's ScrollScope under the renamed name s77. */
package unnamed

interface s77
