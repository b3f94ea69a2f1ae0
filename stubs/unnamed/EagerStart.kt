/* Stand-in for kotlinx.coroutines' SharingStarted.Eagerly under the renamed name EagerStart. */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

object EagerStart : SharingStarted by SharingStarted.Eagerly
