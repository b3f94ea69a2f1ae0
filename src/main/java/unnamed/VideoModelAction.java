/*
 * Thunk that passes a stored VideoModel to a callback and returns yo8.a; kind 4 passes only the
 * video's anime id instead of the whole model.
 */
package unnamed;

import com.calbetor.animapp.model.VideoModel;

public final class VideoModelAction implements Thunk {
    public final int kind;
    public final Callback2 action;
    public final VideoModel video;

    public VideoModelAction(Callback2 callback2, VideoModel videoModel, int i) {
        this.kind = i;
        this.action = callback2;
        this.video = videoModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 and every value other than 4 behave the same way, passing the whole video
        // to the callback.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.video);
                return yo8.a;
            case 1:
                this.action.invoke(this.video);
                return yo8.a;
            case 2:
                this.action.invoke(this.video);
                return yo8.a;
            case 3:
                this.action.invoke(this.video);
                return yo8.a;
            case 4:
                this.action.invoke(this.video.getAnimeId());
                return yo8.a;
            default:
                this.action.invoke(this.video);
                return yo8.a;
        }
    }
}
