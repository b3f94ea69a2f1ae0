/* Stand-in for material3's BadgedBox scope under the renamed name BadgeState. */
package unnamed

interface BadgeState
