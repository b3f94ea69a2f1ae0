/* Stand-in for a Room generated-query argument under the renamed name qf5 (the season query's owner, not read). */
package unnamed

interface qf5
