/* Stand-in for a credentials-play-services result type under the renamed name ql1 (sign-in is not rebuilt). */
package unnamed

interface ql1
