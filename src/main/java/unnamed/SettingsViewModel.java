/*
 * Exposes app settings and account flags as state holders for the settings screen. The constructor
 * reads preference keys from the session's PreferencesStore, download data from the DAO and
 * account state from two user stores. It passes each flow to f23.d0 together with
 * CoroutineCloser.D(this), ri7.a and a starting value; many starting values repeat the flow's own
 * key and default, or come from the session. The constructor also builds the fixed quality and
 * episode-number option lists once.
 */
package unnamed;

import com.calbetor.animapp.model.AppTheme;
import com.calbetor.animapp.model.UserModel;
import com.calbetor.animapp.model.download.DownloadLibrarySummary;

import java.util.ArrayList;
import java.util.List;

public final class SettingsViewModel extends BaseViewModel {
    /** The results of a search in the settings (CoroutineTask2 case 0 clears them once a search ran). */
    public final ct7 searchResults = new StateFlowCell(null);
    public final UserSession session;
    public final CodeActionsManager codeActions;
    public final DownloadObserver downloadObserver;
    public final VideoApi videoApi;
    public final iq6 appTheme;
    public final iq6 dubLanguage;
    public final iq6 videoQuality;
    public final iq6 downloadVideoQuality;
    public final iq6 askDownloadQualityPerEpisode;
    public final iq6 episodeNotification;
    public final iq6 dubEpisodeNotification;
    public final iq6 animeNotification;
    public final iq6 hideLastComment;
    public final iq6 downloadWifiOnly;
    public final iq6 maxActiveDownloads;
    public final iq6 videoDownloadCount;
    public final iq6 downloadLibrarySummary;
    public final ct7 selectedItem;
    public final iq6 loggedIn;
    public final iq6 canAddVideos;
    public final iq6 testActionsEnabled;
    public final iq6 proEnabled;
    public final iq6 incognitoMode;
    public final iq6 autoFullscreen;
    public final iq6 continueWatchingEnabled;
    public final List qualityOptions;
    public final List downloadQualityOptions;
    public final ArrayList episodeNumbers;

    public SettingsViewModel(UserSession session, CodeActionsManager codeActionsManager, DownloadRepository2 downloadDao, DownloadObserver downloadObserver, VideoApi videoApi) {
        this.session = session;
        this.codeActions = codeActionsManager;
        this.downloadObserver = downloadObserver;
        this.videoApi = videoApi;
        // Two stores feed the account flags: actionsUserStore, from the actions manager, drives
        // canAddVideos and testActionsEnabled, while the session's store drives login, pro and
        // incognito.
        UserStore actionsUserStore = codeActionsManager.b;
        PreferencesStore userStore = (PreferencesStore) session.host;
        // user and userStore name the same object; every preference key below reads its prefs.
        final UserStore user = userStore;
        // The stored theme string, default "LIGHT", passes through f33 before it is held;
        // AppTheme.LIGHT is the starting value.
        appTheme = f23.d0(f23.f0(f23.A(AnimeMappers.J(user.prefs, "app_theme", "LIGHT")), new f33((Object) new rz(2, null, 0), (rh1) null, 0)), CoroutineCloser.D(this), ri7.a, AppTheme.LIGHT);
        // Dub:
        dubLanguage = f23.d0(AnimeMappers.G(user.prefs, "dub_language", false), CoroutineCloser.D(this), ri7.a, Boolean.FALSE);
        // Quality:
        videoQuality = f23.d0(AnimeMappers.I(user.prefs, "video_quality", 720), CoroutineCloser.D(this), ri7.a, 720);
        // Quality for download:
        downloadVideoQuality = f23.d0(f23.A(AnimeMappers.I(user.prefs, "download_video_quality", 720)), CoroutineCloser.D(this), ri7.a, 720);
        // Ask quality:
        askDownloadQualityPerEpisode = f23.d0(f23.A(AnimeMappers.G(user.prefs, "ask_download_quality_per_episode", true)), CoroutineCloser.D(this), ri7.a, session.isAskQualityPerEpisode());
        // New episodes
        episodeNotification = f23.d0(AnimeMappers.G(user.prefs, "episode_notification", true), CoroutineCloser.D(this), ri7.a, Boolean.TRUE);
        // New dubs
        dubEpisodeNotification = f23.d0(AnimeMappers.G(user.prefs, "dub_episode_notification", true), CoroutineCloser.D(this), ri7.a, Boolean.TRUE);
        // New anime
        animeNotification = f23.d0(AnimeMappers.G(user.prefs, "anime_notification", true), CoroutineCloser.D(this), ri7.a, true);
        // Hide last comment:
        hideLastComment = f23.d0(AnimeMappers.G(userStore.prefs, "hide_last_comment", false), CoroutineCloser.D(this), ri7.a, false);
        // WIFI
        downloadWifiOnly = f23.d0(f23.A(AnimeMappers.G(user.prefs, "download_wifi_only", false)), CoroutineCloser.D(this), ri7.a, user.prefs.a.getBoolean("download_wifi_only", false));
        // Limit
        maxActiveDownloads = f23.d0(f23.A(new uz(AnimeMappers.I(user.prefs, "max_active_downloads", 3), 0)), CoroutineCloser.D(this), ri7.a, session.getMaxActiveDownloads());
        // Starts at 0L; later values come from DeviceCard.z over the database's t().a with the
        // table name "video_download".
        videoDownloadCount = f23.d0(DeviceCard.z(downloadDao.database.t().a, new String[]{"video_download"}, new VideoDownloadFunction(27)), CoroutineCloser.D(this), ri7.a, 0L);
        // The starting value is a DownloadLibrarySummary of zeros; later values come from
        // observeDownloads.
        downloadLibrarySummary = f23.d0(downloadDao.observeDownloads(), CoroutineCloser.D(this), ri7.a, new DownloadLibrarySummary(0, 0, 0, 0, 0, 0L));
        // No item is selected at first.
        selectedItem = r07.d(null);
        // Starts true only if userStore already holds a user; later values follow observeUser
        // through xp.
        loggedIn = f23.d0(new xp(userStore.observeUser(), 1), CoroutineCloser.D(this), ri7.a, userStore.getUser() != null);
        UserModel actionsUser = actionsUserStore.getUser();
        // False when the actions store has no user; otherwise the starting value comes from t54.h
        // on the user's getCanAddVideos() and Boolean.TRUE, and later values come from the
        // manager's c.
        canAddVideos = f23.d0(codeActionsManager.c, CoroutineCloser.D(this), ri7.a, actionsUser != null ? t54.h(actionsUser.getCanAddVideos(), Boolean.TRUE) : false);
        UserModel testActionsUser = actionsUserStore.getUser();
        boolean testActionsOverride = actionsUserStore.prefs.a.getBoolean("test_actions_override_enabled", false);
        // Starts true only when that same can-add-videos check passes and the
        // test_actions_override_enabled preference is also true, so the override alone is not
        // enough.
        testActionsEnabled = f23.d0(codeActionsManager.d, CoroutineCloser.D(this), ri7.a, (testActionsUser != null ? t54.h(testActionsUser.getCanAddVideos(), Boolean.TRUE) : false) && testActionsOverride);
        // Starts true only with a logged-in user whose session reports isPro(); later values
        // combine observeUser with the subscription holder.
        proEnabled = f23.d0(new u33(userStore.observeUser(), session.getSubscriptionHolder(), new wk6(3, null, 2), 0), CoroutineCloser.D(this), ri7.a, userStore.getUser() != null && session.isPro());
        // Incognito starts true only when there is a user, isPro() holds and
        // session.isIncognitoMode() holds. The flow nests the pairing of user and subscription
        // inside a second pairing with the incognito_mode preference.
        incognitoMode = f23.d0(
                new u33(
                        new u33(userStore.observeUser(), session.getSubscriptionHolder(), new wk6(3, null, 3), 0),
                        AnimeMappers.G(user.prefs, "incognito_mode", false),
                        new xk6(3, null, 1), 0),
                CoroutineCloser.D(this), ri7.a, userStore.getUser() != null && session.isPro() && session.isIncognitoMode());
        autoFullscreen = f23.d0(AnimeMappers.G(user.prefs, "auto_fullscreen", true), CoroutineCloser.D(this), ri7.a, true);
        continueWatchingEnabled = f23.d0(f23.A(AnimeMappers.G(user.prefs, "continue_watching_enabled", true)), CoroutineCloser.D(this), ri7.a, user.prefs.a.getBoolean("continue_watching_enabled", true));
        // Both quality lists pair a label with its numeric value from 360 to 1080, which includes
        // the 720 default used above.
        qualityOptions = gp5.N(new wf7[]{new wf7("360p", 360), new wf7("480p", 480), new wf7("720p", 720), new wf7("1080p", 1080)});
        downloadQualityOptions = gp5.N(new wf7[]{new wf7("360p", 360), new wf7("480p", 480), new wf7("720p", 720), new wf7("1080p", 1080)});
        // Each number the iterator yields becomes a label and value pair; 3, for example, becomes
        // ("3", 3).
        j44 nums = new l44(1, 5, 1);
        ArrayList options = new ArrayList(v11.h0(nums, 10));
        k44 iterator = nums.iterator();

        while (iterator.c) {
            int number = iterator.nextInt();
            options.add(new wf7(String.valueOf(number), Integer.valueOf(number)));
        }
        episodeNumbers = options;
    }

    /** The session, under the name the settings' switches read it by (ReceiverCallback). */
    public final UserSession getSettings() {
        // Returns the constructor's session, so the screen and this model share one object.
        return session;
    }

    /** The download engine, as the Wi-Fi only switch reaches it (ReceiverCallback). */
    public final DownloadObserver getDownloadManager() {
        return downloadObserver;
    }
}
