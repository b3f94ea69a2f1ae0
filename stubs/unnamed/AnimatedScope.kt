/* Stand-in for animation's AnimatedContentScope under the renamed name AnimatedScope. */
package unnamed

interface AnimatedScope
