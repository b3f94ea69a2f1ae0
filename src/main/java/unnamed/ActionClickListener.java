/*
 * Routes one click listener to one of three behaviours picked by the last constructor argument.
 * Selector 0 applies a chosen media track to a player from a selection sheet. Selector 1 hands the
 * four stored objects and the clicked view to b2.U, and any other value hands them to c2.W. The
 * four Object fields are cast only at click time, so a mismatched type fails then with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Selector for the onClick switch, fixed at construction.
   */
  public final int $saveColor;
  public final Object $this_ComposableLambda;
  public final Object $type;
  public final Object $message;
  public final Object $noScrollActivity;

  public ActionClickListener(Object data, Object listener, Object config, Object i, int i2) {
    this.$saveColor = i2;
    $this_ComposableLambda = data;
    $type = listener;
    $message = config;
    $noScrollActivity = i;
  }

  @Override
  public final void onClick(View view) {
    switch ($saveColor) {
      case 0: {
        ViewState viewState = (ViewState) $this_ComposableLambda;
        PlayerHandle player = (PlayerHandle) $type;
        MediaTrackGroup trackGroup = (MediaTrackGroup) $message;
        TrackOption option = (TrackOption) $noScrollActivity;
        // When command 29 is not available the whole branch is skipped, so no override is set and
        // the sheet stays open.
        if (player.isCommandAvailable(29)) {
          // Adds an override that pins this track group to the option's single index and clears
          // the disabled flag for the option's track type, then installs the rebuilt parameters on
          // the player.
          player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
            .addOverride(new TrackOverride(trackGroup, IndexLists.of(option.index)))
            .setTrackTypeDisabled(option.groupInfo.group.type, false)
            .build());
          String label = option.label;
          // Only variant 0 records the label, in slot 1 of trackLabels; other variants apply the
          // track and close without storing it.
          switch (viewState.variant) {
            case 0:
              viewState.screen.settings.trackLabels[1] = label;
              break;
            default:
              break;
          }
          viewState.sheet.dialog.dismiss();
        }
        break;
      }
      case 1: {
        com.applovin.impl.b2.U((com.applovin.impl.b2) $this_ComposableLambda, (com.applovin.impl.sdk.ad.b) $type, (com.applovin.impl.sdk.l) $message, (Activity) $noScrollActivity, view);
        break;
      }
      default: {
        com.applovin.impl.c2.W((com.applovin.impl.c2) $this_ComposableLambda, (com.applovin.impl.sdk.ad.b) $type, (com.applovin.impl.sdk.l) $message, (Activity) $noScrollActivity, view);
        break;
      }
    }
  }
}
