/*
 * Runs one of eleven player actions on a shared VideoPlayerViewModel, picked by the branch index
 * fixed at construction, and always returns Unit. The type of the argument depends on the branch
 * (Integer, Boolean, Long, Float or a model object), so a mismatched argument throws
 * ClassCastException. Changes to uiState and relatedLinks go through compare-and-set retry loops
 * over copies of the state, so concurrent writers are not overwritten. The longer branches also
 * launch coroutine jobs in the view model's scope and keep per-video bookkeeping on the view model
 * (saved ids, watched seconds, seen links) so each job starts once.
 */
package unnamed;

import kotlin.Unit;

import com.calbetor.animapp.model.UserModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.link.LinkWithDetail;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class PlayerActionHandler implements Callback2 {
    /**
     * Values 0 to 9 select a case in invoke, and any other value falls through to the default
     * reload branch.
     */
    public final int branch;
    public final VideoPlayerViewModel viewModel;


    public PlayerActionHandler(VideoPlayerViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        int branch = this.branch;
        VideoPlayerViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0:
                int intValue = ((Integer) arg).intValue();
                // Zero only runs the null check on the view model. Any other value, negative ones
                // included, is passed to loadCommentsFor.
                if (intValue == 0) {
                    viewModel.getClass();
                } else {
                    viewModel.loadCommentsFor(intValue);
                }
                return unit;
            case 1:
                boolean z7 = ((Boolean) arg).booleanValue();
                MutableState mutableState = viewModel.uiState;
                // Reads the value again on each pass, so a change made between the read and
                // compareAndSet causes a retry instead of a lost update. The final int argument is
                // passed to PlayerState.copy unchanged.
                while (true) {
                    Object value = mutableState.getValue();
                    if (mutableState.compareAndSet(value, PlayerState.copy((PlayerState) value, false, null, null, null, null, null, false, false, null, false, false, false, null, false, 0, false, z7, false, false, false, null, false, null, null, null, 33488895))) {
                        return unit;
                    }
                }
            case 2:
                PlaybackEvent jy = (PlaybackEvent) arg;
                jy.getClass();
                VideoPlayerViewModel vm = this.viewModel;

                MutableState state = vm.uiState;
                VideoModel video = ((PlayerState) state.getValue()).video;
                // Ignored when no video is selected or sources are already loading, so a repeated
                // event during loading does not start a second job.
                if (video != null && !((PlayerState) state.getValue()).sourcesLoading) {
                    // The uiState change is committed before the job is launched, through the same
                    // retry loop used elsewhere.
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, PlayerState.copy((PlayerState) value, false, null, null, null, null, null, false, false, null, false, false, false, null, false, 0, false, false, false, false, false, null, true, null, null, null, 31457279))) {
                            break;
                        }
                    }
                    // The job gets the video read before the loop, together with the event.
                    Brushes.launch(CoroutineCloser.scopeOf(vm), null, null, new LoadSourceJob(vm, video, jy, null, 3), 3);
                }
                return unit;
            case 3:
                LinkWithDetail linkWithDetail = (LinkWithDetail) arg;
                // Throws NullPointerException for a null link before selectLink runs.
                linkWithDetail.getClass();
                viewModel.selectLink(linkWithDetail);
                return unit;
            case 4:
                Integer num = (Integer) arg;
                int intValue2 = num.intValue();
                MutableState mutableState2 = viewModel.videoQuality;
                // Zero, negative values and the current quality are ignored, so updateState runs
                // only on a real change. For example, with current 2, an argument of 2 does
                // nothing and 3 is stored.
                if (intValue2 > 0 && intValue2 != ((Number) mutableState2.getValue()).intValue()) {
                    mutableState2.updateState(null, num);
                }
                return unit;
            case 5:
                LinkWithDetail current = (LinkWithDetail) arg;
                current.getClass();
                MutableState mutableState3 = viewModel.refreshTrigger;
                LinkedHashSet linkedHashSet = viewModel.seenLinkIds;
                MutableState mutableState4 = viewModel.relatedLinks;
                FilterState value2 = (FilterState) mutableState4.getValue();
                // An empty link list leaves nothing to fall back to.
                if (value2.links.isEmpty()) {
                    return unit;
                }
                LinkWithDetail linkWithDetail2 = value2.currentLink;
                // Acts only when the failed link is the current one, so a late failure report for
                // a link that is no longer selected changes nothing.
                if (linkWithDetail2 == null || !LinkUtils.isSameLink(linkWithDetail2, current)) {
                    return unit;
                }
                // The failed key is recorded before the search, so the failed link can never come
                // back as the next candidate.
                linkedHashSet.add(LinkUtils.keyOf(current));
                List list = value2.links;
                list.getClass();
                // Takes the first link in list order whose key is not in seenLinkIds. candidate
                // stays null when every link has been tried.
                Iterator it = ((Iterable) list).iterator();
                Object candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    if (!linkedHashSet.contains(LinkUtils.keyOf((LinkWithDetail) candidate))) break;
                }
                LinkWithDetail next = (LinkWithDetail) candidate;
                if (next != null) {
                    // Writes next into relatedLinks through FilterState.copy in a retry loop.
                    while (true) {
                        Object expected = mutableState4.getValue();
                        FilterState filterState = (FilterState) expected;
                        FilterState filterState2 = FilterState.copy(filterState, false, null, next, null, 3);
                        if (mutableState4.compareAndSet(expected, filterState2)) {
                            break;
                        }
                    }
                    MutableState mutableState5 = viewModel.uiState;
                    // Updates uiState with the flag that LinkUtils.flagFor computes from next and
                    // the current linkFlags.
                    while (true) {
                        Object expected2 = mutableState5.getValue();
                        PlayerState playerState = (PlayerState) expected2;
                        PlayerState playerState2 = PlayerState.copy(playerState, false, null, null, null, null, null, LinkUtils.flagFor(next, playerState.linkFlags), false, null, false, false, false, null, false, 0, false, false, false, false, false, null, false, null, null, null, 33554367);
                        if (mutableState5.compareAndSet(expected2, playerState2)) {
                            break;
                        }
                    }
                    // The label falls back from the title with qualities to the plain title, and
                    // then to a fixed phrase when both are blank.
                    String titleWithQualities = next.getLinkModel().getTitleWithQualities();
                    if (StringUtils.isBlank(titleWithQualities)) {
                        titleWithQualities = next.getLinkModel().getTitle();
                        if (StringUtils.isBlank(titleWithQualities)) {
                            titleWithQualities = "next source";
                        }
                    }
                    // The message is published to refreshTrigger and then the handler returns.
                    String message = "Current source failed. Trying " + titleWithQualities + ".";
                    mutableState3.getClass();
                    mutableState3.updateState(null, message);
                    return unit;
                }
                // No untried link is left: the failed link is written back with an error text, and
                // a shorter message goes to refreshTrigger.
                while (true) {
                    Object expected3 = mutableState4.getValue();
                    FilterState filterState3 = (FilterState) expected3;
                    FilterState filterState4 = FilterState.copy(filterState3, false, null, linkWithDetail2, "All available sources failed. Please retry sources.", 2);
                    if (mutableState4.compareAndSet(expected3, filterState4)) {
                        mutableState3.getClass();
                        mutableState3.updateState(null, "All available sources failed.");
                        return unit;
                    }
                }
            case 6:
                SeekEvent seek = (SeekEvent) arg;
                seek.getClass();
                VideoPlayerViewModel vm2 = this.viewModel;

                MutableState state2 = vm2.uiState;
                VideoModel video2 = ((PlayerState) state2.getValue()).video;
                // All tracking below needs a selected video. Without one the event is ignored.
                if (video2 != null) {
                    // Watched time grows by at most 1.5 s per event and only when the event is relative.
                    long j2 = vm2.playbackPositionMs;
                    long offset = seek.offsetMs;
                    boolean relative = seek.relative;
                    long newPos;
                    if (relative) {
                        // The offset passes through AnimeMappers.clamp with bounds 0 and 1500. For
                        // example, position 10000 with offset 4000 gives 11500.
                        newPos = j2 + AnimeMappers.clamp(offset, 0L, 1500L);
                        // Keeps the position at zero or above even if the stored position was
                        // already negative.
                        if (newPos < 0) {
                            newPos = 0;
                        }
                    } else {
                        newPos = j2;
                    }
                    vm2.playbackPositionMs = newPos;
                    // Truncates to whole seconds, so 11500 ms becomes 11.
                    int intValue3 = (int) (newPos / 1000);
                    if (intValue3 < 0) {
                        intValue3 = 0;
                    }
                    UserSession session = vm2.userSession;
                    int duration = intValue3;

                    // History sync needs positive seconds, a trimmed session id of at least 8
                    // characters, a non-blank trimmed history token, and progress beyond the
                    // previous maximum.
                    if (duration > 0) {
                        String sessionId = vm2.sessionId;
                        String obj = null;
                        if (sessionId != null) {
                            CharSequence stringTrimMargin1 = StringUtils.trim(sessionId);
                            obj = stringTrimMargin1.toString();
                        }
                        if (obj == null) {
                            obj = "";
                        }
                        if (obj.length() >= 8) {
                            String token = vm2.historyToken;
                            String obj2 = null;
                            if (token != null) {
                                CharSequence stringTrimMargin1 = StringUtils.trim(token);
                                obj2 = stringTrimMargin1.toString();
                            }
                            if (obj2 == null) {
                                obj2 = "";
                            }
                            if (!StringUtils.isBlank(obj2)) {
                                int maxWatchedSeconds = vm2.maxWatchedSeconds;
                                // The +1 makes this a strict "greater than". With a maximum of 11,
                                // an 11 s event is skipped and a 12 s event continues.
                                if (duration > 0 && duration >= maxWatchedSeconds + 1) {
                                    UserModel userModel = session.host.currentUser();
                                    Integer userId = userModel != null ? userModel.getUserId() : null;
                                    boolean isIncognitoMode = session.isIncognitoMode();
                                    boolean isPro = session.isPro();

                                    // Skips users whose id is missing or not positive, and pro
                                    // users in incognito mode.
                                    if ((userId != null ? userId.intValue() : 0) <= 0) {
                                    } else if (isIncognitoMode && isPro) {
                                    } else if (userId == null) {
                                    } else {
                                        // The high-water mark is raised before the syncer checks,
                                        // even when the syncer is disabled, so later events must
                                        // pass the new maximum.
                                        int intValue4 = userId.intValue();
                                        int newMax = Math.max(vm2.maxWatchedSeconds, duration);
                                        vm2.maxWatchedSeconds = newMax;
                                        SubtitleSyncer syncer = vm2.watchHistoryTracker;
                                        int animeId = video2.getAnimeId();
                                        int videoId = video2.getVideoId();

                                        if (!syncer.isDisabled()) {

                                            if (syncer.shouldSync(obj, obj2, intValue4, animeId, videoId, newMax)) {

                                                // A session already listed in syncedSessions gets no
                                                // new job. Otherwise the job runs on the background
                                                // context.
                                                if (!syncer.syncedSessions.contains(obj)) {
                                                    Brushes.launch(syncer.scope, CoroutineContexts.background, null, new SubtitleSyncJob(syncer, intValue4, animeId, videoId, obj, obj2, newMax, null, 1), 2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Position is saved once per video. savedPosition holds the id of the video
                    // last handled, and saving begins once 5000 ms have been counted.
                    Integer num2 = vm2.savedPosition;
                    int intValue5 = video2.getVideoId();
                    if ((num2 == null || num2.intValue() != intValue5) && vm2.playbackPositionMs >= 5000) {
                        // Reads the video from uiState again and repeats the id check against it
                        // before saving.
                        VideoModel video3 = ((PlayerState) state2.getValue()).video;
                        if (video3 != null) {
                            Integer num3 = vm2.savedPosition;
                            int intValue6 = video3.getVideoId();
                            if (num3 == null || num3.intValue() != intValue6) {
                                String token = vm2.viewToken;
                                String obj = null;
                                if (token != null) {
                                    CharSequence stringTrimMargin1 = StringUtils.trim(token);
                                    obj = stringTrimMargin1.toString();
                                }
                                if (obj == null) {
                                    obj = "";
                                }
                                // With a blank view token, the save is skipped but the id is still
                                // recorded, so this video is not tried again.
                                if (StringUtils.isBlank(obj)) {
                                    AppLogger logger = AppLog.logger;
                                    video3.getVideoId();
                                    Object[] args = new Object[0];
                                    logger.getClass();
                                    AppLogger.debugSkipped(args);
                                    vm2.savedPosition = video3.getVideoId();
                                } else {
                                    String obj3 = null;
                                    String sessionId = vm2.sessionId;
                                    if (sessionId != null) {
                                        CharSequence stringTrimMargin = StringUtils.trim(sessionId);
                                        obj3 = stringTrimMargin.toString();
                                    }
                                    if (obj3 == null) {
                                        obj3 = "";
                                    }
                                    // A session id shorter than 8 characters after trimming is
                                    // handled the same way: skipped and marked as done.
                                    if (obj3.length() < 8) {
                                        AppLogger logger = AppLog.logger;
                                        video3.getVideoId();
                                        Object[] args = new Object[0];
                                        logger.getClass();
                                        AppLogger.debugSkipped(args);
                                        vm2.savedPosition = video3.getVideoId();
                                    } else {
                                        // Reports at least 10 s. For example, 6 s watched reports
                                        // 10 and 15 s reports 15.
                                        int max = Math.max(duration, 10);
                                        // The id is recorded before the launch, so events that
                                        // arrive while the job runs do not launch it again.
                                        vm2.savedPosition = video3.getVideoId();
                                        Brushes.launch(CoroutineCloser.scopeOf(vm2), null, null, new PlaybackSaveJob(vm2, video3, obj, max, obj3, null, 0), 3);
                                    }
                                }
                            }
                        }
                    }
                    // Same pattern at 120000 ms, tracked through savedDuration. It reports at
                    // least 120 s and passes 1 instead of 0 as the job's last argument.
                    Integer num4 = vm2.savedDuration;
                    int intValue7 = video2.getVideoId();
                    if ((num4 == null || num4.intValue() != intValue7) && vm2.playbackPositionMs >= 120000) {
                        VideoModel video4 = ((PlayerState) state2.getValue()).video;
                        if (video4 != null) {
                            Integer num5 = vm2.savedDuration;
                            int intValue8 = video4.getVideoId();
                            if (num5 == null || num5.intValue() != intValue8) {
                                String token = vm2.viewToken;
                                String obj = null;
                                if (token != null) {
                                    CharSequence stringTrimMargin1 = StringUtils.trim(token);
                                    obj = stringTrimMargin1.toString();
                                }
                                if (obj == null) {
                                    obj = "";
                                }
                                if (StringUtils.isBlank(obj)) {
                                    AppLogger logger = AppLog.logger;
                                    video4.getVideoId();
                                    Object[] args = new Object[0];
                                    logger.getClass();
                                    AppLogger.debugSkipped(args);
                                    vm2.savedDuration = video4.getVideoId();
                                } else {
                                    String obj3 = null;
                                    String sessionId2 = vm2.sessionId;
                                    if (sessionId2 != null) {
                                        CharSequence stringTrimMargin2 = StringUtils.trim(sessionId2);
                                        obj3 = stringTrimMargin2.toString();
                                    }
                                    if (obj3 == null) {
                                        obj3 = "";
                                    }
                                    if (obj3.length() < 8) {
                                        AppLogger logger = AppLog.logger;
                                        video4.getVideoId();
                                        Object[] args = new Object[0];
                                        logger.getClass();
                                        AppLogger.debugSkipped(args);
                                        vm2.savedDuration = video4.getVideoId();
                                    } else {
                                        int max2 = Math.max(duration, 120);
                                        vm2.savedDuration = video4.getVideoId();
                                        Brushes.launch(CoroutineCloser.scopeOf(vm2), null, null, new PlaybackSaveJob(vm2, video4, obj, max2, obj3, null, 1), 3);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            case 7:
                long durationMs = ((Long) arg).longValue();

                viewModel.getClass();
                Integer d2 = null;
                // Keeps whole seconds from 1 up to Integer.MAX_VALUE. For example, 90500 gives 90,
                // while 999 or any non-positive value gives null and nothing happens.
                if (durationMs > 0) {
                    long totalSeconds = durationMs / 1000;
                    if (totalSeconds > 0 && totalSeconds <= 2147483647L) {
                        d2 = Integer.valueOf((int) totalSeconds);
                    }
                }
                if (d2 != null) {
                    int i2 = d2.intValue();
                    Integer sec = d2;
                    PlayerState playerState = (PlayerState) viewModel.uiState.getValue();
                    VideoModel currentVideo = playerState.video;
                    if (currentVideo != null) {
                        Integer videoDurationSeconds = currentVideo.getVideoDuration();
                        // Acts only when the model's stored duration is missing or differs from
                        // the measured seconds.
                        if (videoDurationSeconds == null || videoDurationSeconds != i2) {
                            Integer videoId = currentVideo.getVideoId();
                            VideoDurationKey key = new VideoDurationKey(videoId, sec);
                            // The job is launched only when recentLinkIds.add reports the (video
                            // id, seconds) key as new.
                            if (viewModel.recentLinkIds.add(key)) {
                                Brushes.launch(CoroutineCloser.scopeOf(viewModel), null, null, new SaveDurationJob(viewModel, currentVideo, i2, null), 3);
                            }
                        }
                    }
                }
                return unit;
            case 8:
                Boolean item = (Boolean) arg;
                boolean z = item.booleanValue();
                MutableState mutableState5 = viewModel.dubLanguage;
                // Setting the same value as the current one does nothing.
                if (Intrinsics.areEqual(mutableState5.getValue(), item)) {
                    return unit;
                }
                PlayerState state1 = (PlayerState) viewModel.uiState.getValue();
                VideoModel selectedVideo = state1.video;
                // Without a selected video, neither the state nor the stored preference changes.
                if (selectedVideo != null) {
                    // Stores and persists the choice, then cancels any running source job.
                    mutableState5.updateState(null, item);
                    viewModel.userSession.host.preferences.putBoolean("dub_language", z);
                    CancellableJob job = viewModel.sourceJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Clears the per-video tracking before reloading, so the fallback in branch 5
                    // can try every link of the newly loaded sources again.
                    viewModel.currentVideoId = null;
                    viewModel.seenLinkIds.clear();
                    MutableState mutableState6 = viewModel.refreshTrigger;
                    mutableState6.replaceValue(null);
                    MutableState mutableState7 = viewModel.relatedLinks;
                    FilterState filterState19 = new FilterState(14);
                    mutableState7.getClass();
                    mutableState7.updateState(null, filterState19);
                    // Reloads the same video with the preferred language and the current quality.
                    viewModel.loadVideo(selectedVideo, viewModel.getPreferredLanguage(), ((Number) viewModel.videoQuality.getValue()).intValue(), true);
                }
                return unit;
            case 9:
                float item2 = ((Float) arg).floatValue();
                MutableState speedState = viewModel.playbackSpeed;
                // Non-positive speeds and the current speed are ignored. For example, with current
                // 1.0, an argument of 1.5 is stored.
                if (item2 <= 0.0f || item2 == ((Number) speedState.getValue()).floatValue()) {
                    return unit;
                }
                speedState.updateState(null, Float.valueOf(item2));
                return unit;
            default:
                boolean z2 = ((Boolean) arg).booleanValue();
                // The reload runs only once playerSettings holds a LoadedState. Otherwise the
                // argument is dropped.
                if (viewModel.playerSettings.getValue() instanceof LoadedState) {
                    viewModel.reloadVideo(z2);
                }
                return unit;
        }
    }
}
