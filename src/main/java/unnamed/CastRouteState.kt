@file:JvmName("CoroutinesKt")
@file:JvmMultifileClass

package unnamed

import androidx.media3.common.DeviceInfo

/*
 * Part of the CoroutinesKt facade (a merged class the callers name): what RouteSelectionListener
 * reads of the player and its states.
 */

/** Whether a Boolean state holds true. */
fun isStateTrue(state: StateHolder4<*>): Boolean = state.value == true

/** Whether the player already plays on a remote (cast) device. */
fun isPlayerActive(player: PlayerHandle?): Boolean = player?.getDeviceInfo()?.playbackType == DeviceInfo.PLAYBACK_TYPE_REMOTE
