/* Stand-in for animation's AnimatedContentTransitionScope under the renamed name sk. */
package unnamed

interface sk
