/*
 * Routes player events, view clicks and popup dismissals to a PlayerControlsController. onEvents
 * maps event codes to the controller's update methods. onClick turns a control view into a player
 * command when the player allows that command. onDismiss restarts the hide timeout after a popup
 * closes, if the controller's flag asks for it. The controller owns the player, views, menus and
 * timeout helper, so this listener keeps no state of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlsController controller;

    public PlayerControlListener(PlayerControlsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvents(Player player, Events events) {
        // Each check runs on its own, so one batch can trigger several updates; code 13 is in
        // every set, so it alone refreshes all of them.
        if (events.containsAny(4, 5, 13)) {
            this.controller.updateTimeline();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            this.controller.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            this.controller.updatePlaybackSpeed();
        }
        if (events.containsAny(9, 13)) {
            this.controller.updateVolume();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.controller.updateButtons();
        }
        if (events.containsAny(11, 0, 13)) {
            this.controller.updateMetadata();
        }
        if (events.containsAny(12, 13)) {
            this.controller.updateLoading();
        }
        if (events.containsAny(2, 13)) {
            this.controller.updateTitle();
        }
    }

    @Override
    public final void onDismiss() {
        // The timeout is reset only when hideOnDismiss is set; otherwise dismissing a popup leaves
        // it as it was.
        if (this.controller.hideOnDismiss) {
            this.controller.helper.resetTimeout();
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerControlsController playerControlsController = this.controller;
        ImageView trackButton = playerControlsController.trackButton;
        View audioButton = playerControlsController.audioButton;
        View captionButton = playerControlsController.captionButton;
        View speedButton = playerControlsController.speedButton;
        ControlsHelper controlsHelper = playerControlsController.helper;
        Player player = playerControlsController.player;
        // With no player attached, a click does nothing, not even a timeout reset. Views are
        // compared by identity, and the first matching button wins.
        if (player != null) {
            // Every click on a known control restarts the hide timeout, so the controls stay
            // visible while in use.
            controlsHelper.resetTimeout();
            if (playerControlsController.nextButton == view) {
                if (player.isCommandAvailable(9)) {
                    player.seekToNext();
                }
            } else if (playerControlsController.previousButton == view) {
                if (player.isCommandAvailable(7)) {
                    player.seekToPrevious();
                }
            } else if (playerControlsController.forwardButton == view) {
                // Playback state 4 means playback has ended
                if (player.getPlaybackState() != 4 && player.isCommandAvailable(12)) {
                    player.seekForward();
                }
            } else if (playerControlsController.rewindButton == view) {
                if (player.isCommandAvailable(11)) {
                    player.seekBack();
                }
            } else if (playerControlsController.playPauseButton == view) {
                // If playback has ended, this restarts it; otherwise it pauses when command 1 is
                // available.
                if (ArrayUtil.isEnded(player, playerControlsController.endedState)) {
                    ArrayUtil.restartPlayback(player);
                } else if (player.isCommandAvailable(1)) {
                    player.pause();
                }
            } else if (playerControlsController.repeatButton == view) {
                if (player.isCommandAvailable(15)) {
                    int repeatMode = player.getRepeatMode();
                    int toggleFlags = playerControlsController.repeatToggleFlags;
                    // Step to the next repeat mode that the toggle flags allow; mode 0 is always allowed
                    for (int offset = 1; offset <= 2; offset++) {
                        // With repeatMode 0 and flags 2, offset 1 gives candidate 1, which is
                        // skipped because bit 1 is unset, and offset 2 gives 2, which is allowed.
                        // With flags 0, mode 2 steps to 0, while from mode 0 neither candidate is
                        // allowed and the mode stays 0.
                        int candidate = (repeatMode + offset) % 3;
                        if (candidate == 0
                                || (candidate == 1 && (toggleFlags & 1) != 0)
                                || (candidate == 2 && (toggleFlags & 2) != 0)) {
                            repeatMode = candidate;
                            break;
                        }
                    }
                    player.setRepeatMode(repeatMode);
                }
            } else if (playerControlsController.shuffleButton == view) {
                if (player.isCommandAvailable(14)) {
                    player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
                }
            } else if (speedButton == view) {
                // The timeout is cancelled rather than reset, so the controls don't hide while the
                // popup is open; onDismiss resets it later when hideOnDismiss is set.
                controlsHelper.cancelTimeout();
                playerControlsController.showPopup(playerControlsController.speedMenu, speedButton);
            } else if (captionButton == view) {
                controlsHelper.cancelTimeout();
                playerControlsController.showPopup(playerControlsController.captionMenu, captionButton);
            } else if (audioButton == view) {
                controlsHelper.cancelTimeout();
                playerControlsController.showPopup(playerControlsController.audioMenu, audioButton);
            } else if (trackButton == view) {
                controlsHelper.cancelTimeout();
                playerControlsController.showPopup(playerControlsController.trackMenu, trackButton);
            }
        }
    }
}
