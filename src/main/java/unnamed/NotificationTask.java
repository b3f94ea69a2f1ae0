/*
 * Click action that runs one of three requests through EpisodeDownloadViewModel.downloadEpisode,
 * chosen by kind: 0 sends a sub notification for the video id, 1 a dub notification, and any other
 * value enables dub for the video's season. Each request passes success and failure messages, a
 * StateUpdateCallback over the shared StateHolder4, and an action built from the view model and
 * the video. Every path returns yo8.a.
 */
package unnamed;

import com.calbetor.animapp.model.VideoModel;

public final class NotificationTask implements Thunk {
    public final int kind;
    public final VideoModel videoModel;
    public final StateHolder4 scope;
    public final EpisodeDownloadViewModel viewModel;

    public NotificationTask(EpisodeDownloadViewModel episodeDownloadViewModel, VideoModel videoModel, StateHolder4 stateHolder4, int i) {
        this.kind = i;
        this.viewModel = episodeDownloadViewModel;
        this.videoModel = videoModel;
        this.scope = stateHolder4;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = yo8.a;
        if (this.kind != 0) {
            StateHolder4 stateHolder4 = this.scope;
            int i = 1;
            // Kind 1 skips this block and sends the dub notification below; kinds other than 0 and
            // 1 enable dub here.
            if (this.kind != 1) {
                Integer seasonId = this.videoModel.getSeasonId();
                EpisodeDownloadViewModel episodeDownloadViewModel = this.viewModel;
                // The only request that passes a season id, which may be null; both notification
                // requests pass null.
                episodeDownloadViewModel.downloadEpisode("Dub enabled.", "Failed to enable dub.", seasonId, new StateUpdateCallback(6, stateHolder4), new InsertAnimeAction(episodeDownloadViewModel, this.videoModel, (Continuation3) null, 5));
                return unit;
            }
            int videoId = this.videoModel.getVideoId();
            StateUpdateCallback callback2 = new StateUpdateCallback(11, stateHolder4);

            // i is 1 here, so both notification kinds build NotifyAction with the same trailing 1.
            // They differ only in the "dub" or "sub" text and in callback code 11 or 10.
            this.viewModel.downloadEpisode("Notification sent.", "Failed to send notification.", (Integer) null, callback2, new NotifyAction(this.viewModel, videoId, "dub", (Continuation3) null, i));
            return unit;
        }
        int videoId2 = this.videoModel.getVideoId();

        StateUpdateCallback callback = new StateUpdateCallback(10, scope);

        this.viewModel.downloadEpisode("Notification sent.", "Failed to send notification.", (Integer) null, callback, new NotifyAction(this.viewModel, videoId2, "sub", (Continuation3) null, 1));

        return unit;
    }
}
