/* Stand-in for a credentials-play-services result type under the renamed name re3 (sign-in is not rebuilt). */
package unnamed

interface re3
