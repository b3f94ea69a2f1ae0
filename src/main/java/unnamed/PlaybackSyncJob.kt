/*
 * Two suspend jobs keep state holders in step with a player. PlaybackSyncJob loops while its
 * TaskScope is active. On each pass where positionState is false, it checks the player's position
 * against a pending target in positionHolder, publishes positions into holders and updates
 * progress, then waits. LinkSwitchJob runs once per call. When a player wrapper exists, switching
 * is enabled, no interruption is set and the current link's key differs from the applied key, it
 * switches at the current position and records the key only if the switch succeeds.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import kotlin.math.abs

class PlaybackSyncJob(
    private val player: PlayerHandle,
    private val controller: PlayerController,
    private val positionState: MutableStateHolder<Boolean>,
    private val positionHolder: MutableLongHolder,
    private val durationState: MutableLongHolder,
    private val prefs: PlaybackStatus,
    private val seekState: MutableLongHolder,
    private val contextRef: MutableLongHolder,
    private val settingsRef: MutableLongHolder,
    private val qualityState: MutableLongHolder,
    private val bufferedState: MutableStateHolder<Boolean>,
) {
    suspend operator fun invoke(current: TaskScope) {
        while (TableInfoReader.isActive(current)) {
            if (!positionState.getValue()) {
                // Negative positions from the player are clamped to 0.
                val position = player.getCurrentPosition().coerceAtLeast(0L)
                val last = positionHolder.getLong()
                // -9223372036854775807L marks that no pending target is set
                if (last != -9223372036854775807L) {
                    // The target counts as reached within one second either side. For example,
                    // position 10_500 against target 10_000 differs by 500, so it is reached.
                    val atLast = abs(position - last) <= 1_000L
                    // True only when a timestamp was stored (greater than 0) and at least 1_800 ms
                    // of elapsed realtime have passed since it.
                    val recentSeek = durationState.getLong() > 0L &&
                        SystemClock.elapsedRealtime() - durationState.getLong() >= 1_800L
                    // While the target is neither reached nor past the wait, seekState reports the
                    // target rather than the player's position.
                    if (!atLast && !recentSeek) {
                        seekState.setLong(last)
                    } else {
                        // The seek is issued again only when the wait ran out without reaching the
                        // target and prefs.getInt() is 2.
                        val applySeek = recentSeek &&
                            !atLast &&
                            prefs.getInt() == 2
                        // Both outcomes clear the target and its timestamp, so later passes
                        // publish the raw position until a new target is set.
                        positionHolder.setLong(-9223372036854775807L)
                        durationState.setLong(0L)
                        seekState.setLong(position)
                        if (applySeek) {
                            controller.onSeek.invoke(last)
                        }
                    }
                } else {
                    seekState.setLong(position)
                }
                val buffered = player.getBufferedPosition().coerceAtLeast(0L)
                contextRef.setLong(buffered)
                ResponseUtils2.updateProgress(player, controller, settingsRef, qualityState)
            }
            // Polls every 500 ms when bufferedState is true, otherwise every 1000 ms.
            UiHelpers.delay(
                if (bufferedState.getValue()) 500L else 1000L
            )
        }
    }
}

class LinkSwitchJob(
    private val playerWrapper: PlayerWrapper?,
    private val enabledState: MutableStateHolder<Boolean>,
    private val interruptionState: MutableStateHolder<Interruption?>,
    private val linkState: MutableStateHolder<LinkState>,
    private val appliedKeyState: MutableStateHolder<LinkKey>,
    private val settingsState: MutableStateHolder<PlayerSettings>,
    private val context: Context,
    private val repository: MediaRepository,
    private val positionHolder: MutableLongHolder,
    private val extraState: MutableStateHolder<Any?>,
    private val tracker: PlaybackTracker,
) {
    suspend operator fun invoke() {
        if (playerWrapper == null || !enabledState.getValue() || interruptionState.getValue() != null) {
            return
        }
        val link = linkState.getValue().link ?: return
        val enabled = enabledState.getValue()
        val appliedKey = appliedKeyState.getValue()
        val key = LinkMapper.toKey(link)
        // Nothing to do when the current link is already the applied one
        if (!enabled || key == appliedKey) {
            return
        }
        // The position is read before switching and handed to LinkSwitcher, so the new link can
        // start where the old one was.
        val position = playerWrapper.player.getCurrentPosition().coerceAtLeast(0L)
        val flag = settingsState.getValue().enabled
        val switched = LinkSwitcher.switchTo(
            playerWrapper,
            context,
            repository,
            positionHolder,
            extraState,
            tracker,
            link,
            position,
            flag,
        )
        // On failure appliedKeyState is left as it was, so the key still differs on the next call.
        if (switched) {
            appliedKeyState.setValue(LinkMapper.toKey(link))
        }
    }
}
