/* Stand-in for a snapshot observer's "no change" record under the renamed name ChangeIgnored. */
package unnamed

object ChangeIgnored
