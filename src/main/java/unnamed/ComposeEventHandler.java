/*
 * A single callback whose action is chosen by the kind fixed at construction and applied to the
 * given ComposeActivity's view model. Kind 0 takes a String and adds a ManageSubscriptionScreen
 * built from it to the view model's screens. Kind 2 adds the Screen it receives. Kinds 1 and 3,
 * and every other value, take a VideoModel and open its video id. Every path returns the same Unit
 * value.
 */
package unnamed;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.calbetor.animapp.model.VideoModel;

public final class ComposeEventHandler implements tb3 {
    public final int kind;
    public final ComposeActivity activity;

    public ComposeEventHandler(ComposeActivity composeActivity, int n) {
        this.kind = n;
        this.activity = composeActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        kotlin.Unit unit = yo8.a;
        ComposeActivity composeActivity = this.activity;
        switch (n) {
            case 0: {
                String string2 = (String)object;
                n = ComposeActivity.initialValue;
                // Calling getClass() on a null argument throws NullPointerException before the
                // view model is touched, and each branch does the same.
                string2.getClass();
                composeActivity.getViewModel().screens.add(new ManageSubscriptionScreen(string2));
                return unit;
            }
            case 1: {
                VideoModel videoModel = (VideoModel)object;
                n = ComposeActivity.initialValue;
                videoModel.getClass();
                // This class always passes null as the second openVideo argument.
                composeActivity.getViewModel().openVideo(videoModel.getVideoId(), null);
                return unit;
            }
            case 2: {
                Screen screen = (Screen)object;
                n = ComposeActivity.initialValue;
                screen.getClass();
                composeActivity.getViewModel().screens.add(screen);
                return unit;
            }
            case 3: {
                VideoModel videoModel = (VideoModel)object;
                n = ComposeActivity.initialValue;
                videoModel.getClass();
                composeActivity.getViewModel().openVideo(videoModel.getVideoId(), null);
                return unit;
            }
        }
        VideoModel videoModel = (VideoModel)object;
        n = ComposeActivity.initialValue;
        videoModel.getClass();
        composeActivity.getViewModel().openVideo(videoModel.getVideoId(), null);
        return unit;
    }
}
