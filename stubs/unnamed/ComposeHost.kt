/*
 * Stand-in for Compose's Brush under the renamed name ComposeHost, as the anime page's skeleton
 * blocks (ShimmerContent) take their shimmer brush; a linear gradient (sl4) is one.
 */
package unnamed

interface ComposeHost : tk0
