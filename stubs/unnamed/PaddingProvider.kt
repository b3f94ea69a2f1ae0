/* Stand-in for foundation's BoxScope under the renamed name PaddingProvider (a box content's scope). */
package unnamed

interface PaddingProvider : BoxScope
