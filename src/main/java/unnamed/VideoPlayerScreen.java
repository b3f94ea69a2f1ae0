/*
 * Builds the player screen in one invoke call, which writes a tree of layout nodes to the kd3
 * composer it is given, using state holders and callbacks fixed at construction. The tree is a
 * root box holding a column. The column holds the player area, where the video box stacks the
 * player, the r07.a overlay, the resume prompt and a loading or error view, and when not expanded
 * a panel below it. The cue list may follow the column inside the root. Callbacks are cached in
 * composer slots, and every opened node and group must be closed in reverse order.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.link.LinkWithDetail;

import java.util.List;

/* Composable content of the video player screen: player area with its overlays, the episode panel and the cue list. */
public class VideoPlayerScreen implements hc3 {
    public final rb3 onClose;
    public final String heading;
    public final nj5 optionState;
    public final rb3 onOptionSelect;
    /**
     * Its value is read as a Boolean; it must be true for the resume prompt to appear, and both
     * resume callbacks receive it.
     */
    public final nj5 showSettings;
    public final tb3 onBack;
    public final nj5 errorState;
    public final nj5 speedState;
    public final String sourceUrl;
    public final boolean keepScreenOn;
    public final LinkWithDetail linkDetail;
    public final VideoModel nextVideo;
    public final boolean isLive;
    public final EpisodeListStatus overlayState;
    public final ro7 onRetry;
    public final SidePanelLoadStatus episodeStatus;
    public final boolean showControls;
    public final CommentsPanelState playbackParams;
    public final vo7 onSeek;
    /**
     * Its value is cast to QualityOptionsBase, and field b of that value becomes the volume flag
     * handed to the player controls.
     */
    public final nj5 volumeState;
    public final nj5 cueState;
    /**
     * Read as a Number; the resume prompt appears only when its long value is above zero, and that
     * value is passed on to s54.e.
     */
    public final nj5 resumeMillis;
    public final vo7 onGesture;
    public final ro7 onEpisodeChange;
    public final String subtitle;
    public final List episodes;
    public final tb3 onEpisodeClick;
    public final boolean isExpanded;
    /**
     * Used in two places: the ju3.M call of the tinted box and an argument of zx.b for the cue
     * list.
     */
    public final float endOffset;
    public final nj5 dragState;
    public final boolean hasNext;
    public final nj5 autoHideState;
    public final boolean showCaptions;
    public final nj5 durationState;
    public final y26 gestureHandler;
    public final pa6 playerHandle;
    public final tc6 contentState;
    public final nj5 bufferState;
    public final PlayerScreenState viewModel;
    public final nj5 zoomState;
    public final nj5 progressState;
    public final boolean isSeeking;
    public final nj5 isPlayingState;
    public final VideoModel currentVideo;
    public final nj5 positionState;
    public final String videoTitle;
    /**
     * Its value is read as a Boolean and must be true for the cue list; the panel content, the
     * drag callback and the cue-hiding kx4 all capture it.
     */
    public final nj5 cueVisible;
    public final View anchorView;
    /**
     * Only tested for being above zero, which adds the tinted box before the cue list; its value
     * is not used otherwise.
     */
    public final float startOffset;
    public final nj5 visibleState;
    public final boolean isLoading;
    public final Context context;
    public final boolean isMuted;
    public final boolean isPreview;
    /**
     * Holds a Boolean that is both read for the controls and handed to the li toggle and to the
     * uc6 source action.
     */
    public final nj5 isBuffering;
    public final boolean isCasting;
    public final nj5 qualityState;
    /**
     * Despite the name, its value is cast to Boolean; a true value hides the cue list and is
     * passed to the player controls.
     */
    public final nj5 selectedIndex;
    /**
     * Its Boolean value shows the loading view when linkDetail is null, even if playerStatus.a is
     * false.
     */
    public final nj5 isLocked;

    /**
     * Stores every argument unchanged. The parameter order differs from the field order, so
     * callers must follow the parameter list.
     */
    public VideoPlayerScreen(ro7 onEpisodeChange, boolean isExpanded, boolean showControls, float startOffset, float endOffset, CommentsPanelState playbackParams, tc6 contentState, pa6 playerHandle, String videoTitle, SidePanelLoadStatus episodeStatus, VideoModel currentVideo, boolean isLoading, nj5 visibleState, PlayerScreenState viewModel, boolean isSeeking, y26 gestureHandler, nj5 positionState, vo7 onSeek, nj5 durationState, boolean isMuted, boolean isCasting, Context context, nj5 bufferState, nj5 errorState, nj5 isPlayingState, nj5 speedState, LinkWithDetail linkDetail, String subtitle, tb3 onBack, EpisodeListStatus overlayState, nj5 qualityState, List episodes, tb3 onEpisodeClick, View anchorView, ro7 onRetry, boolean showCaptions, boolean isLive, String sourceUrl, boolean isPreview, nj5 showSettings, rb3 onClose, String heading, nj5 selectedIndex, nj5 optionState, rb3 onOptionSelect, boolean hasNext, nj5 progressState, nj5 volumeState, boolean keepScreenOn, VideoModel nextVideo, nj5 isBuffering, vo7 onGesture, nj5 autoHideState, nj5 dragState, nj5 zoomState, nj5 cueState, nj5 cueVisible, nj5 resumeMillis, nj5 isLocked) {
        this.onEpisodeChange = onEpisodeChange;
        this.isExpanded = isExpanded;
        this.showControls = showControls;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.playbackParams = playbackParams;
        this.contentState = contentState;
        this.playerHandle = playerHandle;
        this.videoTitle = videoTitle;
        this.episodeStatus = episodeStatus;
        this.currentVideo = currentVideo;
        this.isLoading = isLoading;
        this.visibleState = visibleState;
        this.viewModel = viewModel;
        this.isSeeking = isSeeking;
        this.gestureHandler = gestureHandler;
        this.positionState = positionState;
        this.onSeek = onSeek;
        this.durationState = durationState;
        this.isMuted = isMuted;
        this.isCasting = isCasting;
        this.context = context;
        this.bufferState = bufferState;
        this.errorState = errorState;
        this.isPlayingState = isPlayingState;
        this.speedState = speedState;
        this.linkDetail = linkDetail;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.overlayState = overlayState;
        this.qualityState = qualityState;
        this.episodes = episodes;
        this.onEpisodeClick = onEpisodeClick;
        this.anchorView = anchorView;
        this.onRetry = onRetry;
        this.showCaptions = showCaptions;
        this.isLive = isLive;
        this.sourceUrl = sourceUrl;
        this.isPreview = isPreview;
        this.showSettings = showSettings;
        this.onClose = onClose;
        this.heading = heading;
        this.selectedIndex = selectedIndex;
        this.optionState = optionState;
        this.onOptionSelect = onOptionSelect;
        this.hasNext = hasNext;
        this.progressState = progressState;
        this.volumeState = volumeState;
        this.keepScreenOn = keepScreenOn;
        this.nextVideo = nextVideo;
        this.isBuffering = isBuffering;
        this.onGesture = onGesture;
        this.autoHideState = autoHideState;
        this.dragState = dragState;
        this.zoomState = zoomState;
        this.cueState = cueState;
        this.cueVisible = cueVisible;
        this.resumeMillis = resumeMillis;
        this.isLocked = isLocked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        PlayerScreenState viewModel = this.viewModel;
        // Read once from viewModel.t at the start, and used only for the loading or error choice
        // at the end of the player area.
        SourceLoadStatus playerStatus = viewModel.t;
        kd3 composer = (kd3) composerArg;
        // Only the low two bits of changed are tested, in the call to V below.
        int changed = (Integer) changedArg;
        // skips the whole content when nothing changed since the last composition
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // Reused as the base modifier of the root, the column, the inner box, the player, the
            // panel and the cue list.
            yd5 fillMaxSize = im7.c;
            // Q() reads the next cached slot. When it holds the ga1.a marker, or a compared input
            // changed, a new object is built and stored with n0. This first callback compares no
            // inputs, so it is built once and keeps the onEpisodeChange it first captured.
            Object cached = composer.Q();
            mc7 empty = ga1.a;
            if (cached == empty) {
                cached = new ix4(this.onEpisodeChange, 1);
                composer.n0(cached);
            }
            yd5 rootModifier = mv1.E(fillMaxSize, (tb3) cached);
            dg0 topStart = qv2.h;
            y15 rootPolicy = bj0.d(topStart, false);
            // Every node follows the same order: a layout policy, a hash taken from composer.T,
            // the current locals and the materialized modifier, then h0, then k(nodeFactory) or
            // q0, then the u98 setters. Later nodes pass the two hash setters through qp0.s
            // instead.
            int rootHash = Long.hashCode(composer.T);
            p66 rootLocals = composer.l();
            yd5 rootMaterialized = qd1.w(composer, rootModifier);
            gb1 nodeFactory = z91.b;
            composer.h0();
            // When composer.S is true a node is created from nodeFactory with k; otherwise q0 is
            // called. The setters run the same way in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            lj setMeasurePolicy = z91.f;
            u98.e(setMeasurePolicy, composer, rootPolicy);
            lj setLocals = z91.e;
            u98.e(setLocals, composer, rootLocals);
            Integer rootHashKey = rootHash;
            lj setHash = z91.g;
            u98.e(setHash, composer, rootHashKey);
            md setHashIfNeeded = z91.h;
            u98.d(setHashIfNeeded, composer);
            lj setModifier = z91.d;
            u98.e(setModifier, composer, rootMaterialized);

            // The column's background is field p of the value composer.j returns for n21.a, drawn
            // with the zx.o shape.
            long background = ((l21) composer.j(n21.a)).p;
            no3 rectangleShape = zx.o;
            yd5 columnModifier = vt5.p(fillMaxSize, background, rectangleShape);
            w21 columnPolicy = u21.a(s54.c, qv2.t, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            p66 columnLocals = composer.l();
            yd5 columnMaterialized = qd1.w(composer, columnModifier);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            u98.e(setMeasurePolicy, composer, columnPolicy);
            u98.e(setLocals, composer, columnLocals);
            qp0.s(columnHash, composer, setHash, composer, setHashIfNeeded);
            u98.e(setModifier, composer, columnMaterialized);

            // expanded picks the modifiers of the player area and the video box, the player size
            // and the r07.a offset. It also decides whether the panel and the cue list are emitted
            // at all.
            boolean expanded = this.isExpanded;
            vd5 modifier = vd5.b;
            yd5 playerAreaModifier;
            if (expanded) {
                playerAreaModifier = fillMaxSize;
            } else {
                playerAreaModifier = ju3.M(vt5.p(im7.d(modifier, 1.0F), c21.i, rectangleShape), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            }
            y15 playerAreaPolicy = bj0.d(topStart, false);
            int playerAreaHash = Long.hashCode(composer.T);
            p66 playerAreaLocals = composer.l();
            yd5 playerAreaMaterialized = qd1.w(composer, playerAreaModifier);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            u98.e(setMeasurePolicy, composer, playerAreaPolicy);
            u98.e(setLocals, composer, playerAreaLocals);
            qp0.s(playerAreaHash, composer, setHash, composer, setHashIfNeeded);
            u98.e(setModifier, composer, playerAreaMaterialized);

            yd5 videoModifier;
            if (expanded) {
                videoModifier = vt5.p(fillMaxSize, c21.b, rectangleShape);
            } else {
                // 16:9 video area
                videoModifier = vt5.p(t54.k(im7.d(modifier, 1.0F), 1.7777778F), c21.b, rectangleShape);
            }
            // The size callback captures expanded and onRetry but compares only expanded, so a new
            // onRetry alone keeps the cached callback.
            boolean expandedChanged = composer.g(expanded);
            Object sizeCallback = composer.Q();
            if (expandedChanged || sizeCallback == empty) {
                sizeCallback = new rc0(expanded, this.onRetry, 7);
                composer.n0(sizeCallback);
            }
            yd5 videoBoxModifier = mv1.E(videoModifier, (tb3) sizeCallback);
            y15 videoPolicy = bj0.d(topStart, false);
            int videoHash = Long.hashCode(composer.T);
            p66 videoLocals = composer.l();
            yd5 videoMaterialized = qd1.w(composer, videoBoxModifier);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            u98.e(setMeasurePolicy, composer, videoPolicy);
            u98.e(setLocals, composer, videoLocals);
            qp0.s(videoHash, composer, setHash, composer, setHashIfNeeded);
            u98.e(setModifier, composer, videoMaterialized);

            // The inner box fills the video box, and the player, the overlay, the resume prompt
            // and the status view are all placed in it by the topStart policy.
            y15 innerPolicy = bj0.d(topStart, false);
            int innerHash = Long.hashCode(composer.T);
            p66 innerLocals = composer.l();
            yd5 innerMaterialized = qd1.w(composer, fillMaxSize);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            u98.e(setMeasurePolicy, composer, innerPolicy);
            u98.e(setLocals, composer, innerLocals);
            qp0.s(innerHash, composer, setHash, composer, setHashIfNeeded);
            u98.e(setModifier, composer, innerMaterialized);

            zs7 selectionFlag = this.selectedIndex;
            // Without a playerHandle, an empty group is emitted and no control callbacks are
            // built; the overlay, prompt and status branches below still run.
            if (this.playerHandle == null) {
                composer.e0(1683817819);
                composer.q(false);
            } else {
                composer.e0(1683817820);
                sg1 playerSize = expanded ? rg1.b : rg1.d;
                // The | operator does not short-circuit, so every f and g call runs on each pass,
                // whatever the earlier ones return.
                boolean optionChanged = composer.f(this.selectedIndex) | composer.g(expanded) | composer.f(this.optionState) | composer.f(this.onOptionSelect);
                Object optionClick = composer.Q();
                if (optionChanged || optionClick == empty) {
                    optionClick = new od6(expanded, this.onOptionSelect, this.selectedIndex, this.optionState);
                    composer.n0(optionClick);
                }
                rb3 onOptionClick = (rb3) optionClick;
                boolean dismissChanged = composer.f(this.selectedIndex) | composer.f(this.optionState);
                Object optionDismiss = composer.Q();
                if (dismissChanged || optionDismiss == empty) {
                    optionDismiss = new r81(this.selectedIndex, this.optionState, 5);
                    composer.n0(optionDismiss);
                }
                rb3 onOptionDismiss = (rb3) optionDismiss;
                // Only the objects passed to f, g and h decide a rebuild. Values that are captured
                // but not compared, such as zoomState here or cueState in the volume callback,
                // stay as first captured.
                boolean nextChanged = composer.h(this.playerHandle) | composer.g(this.isPreview) | composer.g(this.hasNext) | composer.h(this.contentState);
                Object nextClick = composer.Q();
                if (nextChanged || nextClick == empty) {
                    nextClick = new pd6(this.playerHandle, this.isPreview, this.hasNext, this.contentState, this.zoomState);
                    composer.n0(nextClick);
                }
                rb3 onNextClick = (rb3) nextClick;
                boolean progressChanged = composer.f(this.progressState);
                Object progressClick = composer.Q();
                if (progressChanged || progressClick == empty) {
                    progressClick = new kx4(22, this.progressState);
                    composer.n0(progressClick);
                }
                rb3 onProgressClick = (rb3) progressClick;
                boolean volumeChanged = composer.f(this.volumeState) | composer.g(this.keepScreenOn);
                Object volumeClick = composer.Q();
                if (volumeChanged || volumeClick == empty) {
                    volumeClick = new hz3(this.keepScreenOn, this.volumeState, this.cueState);
                    composer.n0(volumeClick);
                }
                rb3 onVolumeClick = (rb3) volumeClick;
                boolean volumeFlag = ((QualityOptionsBase) this.volumeState.getValue()).b;
                int quality = viewModel.w;
                List qualityOptions = zd6.a;
                String qualityLabel = qp0.h(quality, "p");
                // hasNextVideo is false whenever nextVideo is null, yet the next-video callback is
                // still built and captures that null.
                boolean hasNextVideo = this.nextVideo != null;
                boolean nextVideoChanged = composer.h(this.nextVideo) | composer.f(this.onEpisodeClick);
                Object nextVideoClick = composer.Q();
                if (nextVideoChanged || nextVideoClick == empty) {
                    nextVideoClick = new sn(this.nextVideo, this.onEpisodeClick, 11);
                    composer.n0(nextVideoClick);
                }
                rb3 onNextVideoClick = (rb3) nextVideoClick;
                // The current Boolean value goes into the controls next to the li toggle built
                // from the same holder.
                boolean buffering = (Boolean) this.isBuffering.getValue();
                boolean bufferingChanged = composer.f(this.isBuffering);
                Object bufferingToggle = composer.Q();
                if (bufferingChanged || bufferingToggle == empty) {
                    bufferingToggle = new li(23, this.isBuffering);
                    composer.n0(bufferingToggle);
                }
                tb3 onBufferingChange = (tb3) bufferingToggle;
                // contentState.B is handed over directly rather than cached in a slot.
                tb3 contentCallback = this.contentState.B;
                boolean sourceChanged = composer.f(this.isBuffering) | composer.h(this.linkDetail) | composer.g(this.isSeeking) | composer.f(this.gestureHandler) | composer.f(this.positionState) | composer.f(this.onSeek) | composer.f(this.durationState) | composer.h(this.contentState);
                Object sourceAction = composer.Q();
                if (sourceChanged || sourceAction == empty) {
                    sourceAction = new uc6(this.isBuffering, this.zoomState, this.positionState, this.durationState, this.gestureHandler, this.contentState, this.onSeek, this.linkDetail, this.isSeeking);
                    composer.n0(sourceAction);
                }
                rb3 onSourceAction = (rb3) sourceAction;
                boolean captionChanged = composer.h(viewModel) | composer.g(this.showCaptions) | composer.f(this.gestureHandler) | composer.f(this.positionState) | composer.f(this.onGesture) | composer.f(this.autoHideState) | composer.h(this.playerHandle);
                Object captionAction = composer.Q();
                if (captionChanged || captionAction == empty) {
                    captionAction = new ok0(viewModel, this.showCaptions, this.playerHandle, this.gestureHandler, this.positionState, this.onGesture, this.autoHideState);
                    composer.n0(captionAction);
                }
                tb3 onCaptionAction = (tb3) captionAction;
                boolean dragChanged = composer.f(this.selectedIndex) | composer.h(this.playerHandle) | composer.f(this.dragState);
                Object dragAction = composer.Q();
                if (dragChanged || dragAction == empty) {
                    dragAction = new ys(this.playerHandle, this.selectedIndex, this.cueVisible, this.dragState, 10);
                    composer.n0(dragAction);
                }
                rb3 onDragAction = (rb3) dragAction;
                boolean selected = (Boolean) selectionFlag.getValue();
                // x45 is built again on each pass that reaches here, while the callbacks it
                // receives come from slots. Its arguments must stay in the order its constructor
                // lists them.
                x45 controls = new x45(onOptionClick, onOptionDismiss, onNextClick, onProgressClick, onVolumeClick, volumeFlag, qualityLabel, this.keepScreenOn, hasNextVideo, onNextVideoClick, buffering, onBufferingChange, contentCallback, onSourceAction, onCaptionAction, onDragAction,
                        selected, this.hasNext, this.sourceUrl, this.isLive, this.showCaptions);
                xx.g(this.playerHandle, fillMaxSize, playerSize, expanded, this.heading, controls, composer, 3120);
                composer.q(false);
            }

            nj0 boxScope = nj0.a;
            // The overlay shows when showCaptions or isLive is true. For example, isLive true with
            // showCaptions false gives liveOnly true, and both true give liveOnly false.
            if (!this.showCaptions && !this.isLive) {
                composer.e0(1690786806);
                composer.q(false);
            } else {
                composer.e0(1689905569);
                boolean liveChanged = composer.h(this.playerHandle) | composer.h(this.contentState);
                Object liveClick = composer.Q();
                if (liveChanged || liveClick == empty) {
                    liveClick = new lj4(15, this.playerHandle, this.contentState);
                    composer.n0(liveClick);
                }
                rb3 onLiveClick = (rb3) liveClick;
                boolean liveOnly = this.isLive && !this.showCaptions;
                // It is aligned with qv2.l in the box scope, and kr1.j0 gets -70 when expanded and
                // -54 otherwise.
                r07.a(0, onLiveClick, composer, kr1.j0(boxScope.a(modifier, qv2.l), 0.0F, expanded ? -70.0F : -54.0F), this.sourceUrl, liveOnly);
                composer.q(false);
            }

            // All four must hold: not a preview, showSettings true, a positive resumeMillis and a
            // non-null linkDetail. A resumeMillis of 0 hides the prompt.
            if (!this.isPreview && (Boolean) this.showSettings.getValue() && ((Number) this.resumeMillis.getValue()).longValue() > 0L
                    && this.linkDetail != null) {
                composer.e0(1691072502);
                // The value is read again here rather than kept from the test above.
                long resumeAt = ((Number) this.resumeMillis.getValue()).longValue();
                boolean resumeChanged = composer.h(this.playerHandle) | composer.f(this.showSettings);
                Object resumeClick = composer.Q();
                if (resumeChanged || resumeClick == empty) {
                    resumeClick = new m45(this.playerHandle, this.showSettings, 1);
                    composer.n0(resumeClick);
                }
                rb3 onResume = (rb3) resumeClick;
                boolean settingsChanged = composer.f(this.showSettings);
                Object resumeDismiss = composer.Q();
                if (settingsChanged || resumeDismiss == empty) {
                    resumeDismiss = new kx4(20, this.showSettings);
                    composer.n0(resumeDismiss);
                }
                // The prompt is aligned with qv2.i in the box scope and passed through ju3.K with
                // 12.0F and 12.0F.
                s54.e(resumeAt, onResume, (rb3) resumeDismiss, ju3.K(boxScope.a(modifier, qv2.i), 12.0F, 12.0F), composer, 0, 0);
                composer.q(false);
            } else {
                composer.e0(1692087318);
                composer.q(false);
            }

            // There are three outcomes. With no linkDetail and either playerStatus.a or isLocked
            // true, yd6.C is shown. Otherwise, if playerStatus.a is false and its message is
            // non-null with uv7.x0 returning false, yd6.B shows it with onClose. Every other case
            // emits nothing; for example, linkDetail set and playerStatus.a true.
            if (this.linkDetail == null && (playerStatus.a || (Boolean) this.isLocked.getValue())) {
                composer.e0(1692201181);
                yd6.C(0, composer);
                composer.q(false);
            } else if (!playerStatus.a) {
                String message = playerStatus.d;
                if (message != null && !uv7.x0(message)) {
                    composer.e0(1692383027);
                    yd6.B(playerStatus.d, this.onClose, composer, 0);
                    composer.q(false);
                } else {
                    // Both empty outcomes open a group with the same key.
                    composer.e0(1692631926);
                    composer.q(false);
                }
            } else {
                composer.e0(1692631926);
                composer.q(false);
            }
            // These three calls pair with the inner, video and player-area openings in reverse
            // order, so what follows is placed in the column.
            composer.q(true);
            composer.q(true);
            composer.q(true);

            // The panel is emitted only when not expanded, after a k51.h element given
            // im7.e(modifier, 3.0F), with an af4(1.0F, true) modifier and a ju3.e(24.0F) shape.
            if (!expanded) {
                composer.e0(-608970750);
                k51.h(composer, im7.e(modifier, 3.0F));
                yd5 panelModifier = fillMaxSize.d(new af4(1.0F, true));
                b06 panelShape = ju3.e(24.0F);
                // The check compares 29 inputs. nd6 also captures zoomState and cueVisible, which
                // are not compared, so a change to only those keeps the cached panel content.
                boolean panelChanged = composer.g(this.showControls) | composer.f(this.videoTitle) | composer.h(this.episodeStatus) | composer.h(this.contentState)
                        | composer.h(this.currentVideo) | composer.g(this.isLoading) | composer.f(this.visibleState) | composer.h(viewModel) | composer.g(this.isSeeking)
                        | composer.f(this.gestureHandler) | composer.f(this.positionState) | composer.f(this.onSeek) | composer.f(this.durationState)
                        | composer.g(this.isMuted) | composer.g(this.isCasting) | composer.h(this.context) | composer.f(this.bufferState) | composer.f(this.errorState)
                        | composer.f(this.isPlayingState) | composer.f(this.speedState) | composer.h(this.linkDetail) | composer.f(this.subtitle) | composer.f(this.onBack)
                        | composer.h(this.overlayState) | composer.f(this.qualityState) | composer.h(this.playbackParams) | composer.h(this.episodes)
                        | composer.f(this.onEpisodeClick) | composer.h(this.anchorView);
                Object panelContent = composer.Q();
                if (panelChanged || panelContent == empty) {
                    panelContent = new nd6(this.showControls, this.overlayState, this.episodes, this.anchorView, this.videoTitle, this.episodeStatus, this.contentState, viewModel,
                            this.isSeeking, this.gestureHandler, this.positionState, this.onSeek, this.durationState, this.isMuted, this.isLoading, this.visibleState,
                            this.currentVideo, this.zoomState, this.isCasting, this.context, this.bufferState, this.errorState, this.isPlayingState, this.speedState,
                            this.linkDetail, this.subtitle, this.onBack, this.qualityState, this.playbackParams, this.cueVisible, this.onEpisodeClick);
                    composer.n0(panelContent);
                }
                // The cached nd6 is passed to jf3.d as its content argument.
                jf3.d(panelModifier, null, panelShape, null, null, null, false, null, (tb3) panelContent, composer, 384, 506);
                composer.q(false);
            } else {
                composer.e0(-577843960);
                composer.q(false);
            }
            // Closes the column, so the cue list below lands in the root box after it.
            composer.q(true);

            // All four must hold: not expanded, the selection flag false, cueVisible true and
            // showControls false. For example, cueVisible true with showControls true draws
            // nothing here.
            if (!expanded && !(Boolean) selectionFlag.getValue() && (Boolean) this.cueVisible.getValue() && !this.showControls) {
                composer.e0(1436176683);
                // startOffset only decides whether the tinted box is drawn. The box itself uses
                // endOffset in ju3.M and the colour c21.b(c21.b, 0.24F).
                if (this.startOffset > 0.0F) {
                    composer.e0(1436185921);
                    bj0.a(vt5.p(ju3.M(fillMaxSize, 0.0F, this.endOffset, 0.0F, 0.0F, 13), c21.b(c21.b, 0.24F), rectangleShape), composer, 0);
                    composer.q(false);
                } else {
                    composer.e0(1436459806);
                    composer.q(false);
                }
                CommentsPanelState playback = this.playbackParams;
                tc6 content = this.contentState;
                Object hideCues = composer.Q();
                // hideCues compares no inputs, so it is built once and keeps the cueVisible holder
                // it first captured.
                if (hideCues == empty) {
                    hideCues = new kx4(21, this.cueVisible);
                    composer.n0(hideCues);
                }
                rb3 onHideCues = (rb3) hideCues;
                boolean playerChanged = composer.h(this.playerHandle);
                Object cueClick = composer.Q();
                if (playerChanged || cueClick == empty) {
                    cueClick = new fy3(this.playerHandle, 1);
                    composer.n0(cueClick);
                }
                // zx.b takes ten fields of playbackParams and four of contentState, then both
                // callbacks, endOffset and fillMaxSize, in the positions its parameter list fixes.
                zx.b(playback.a, playback.b, playback.e, playback.g, playback.h, playback.i, playback.j, playback.k, playback.l, playback.m,
                        content.l, content.m, content.n, content.p, onHideCues, (rb3) cueClick, this.endOffset, fillMaxSize, composer, 0);
                composer.q(false);
            } else {
                composer.e0(1437671038);
                composer.q(false);
            }
            // Closes the root box opened first, which balances the five node openings.
            composer.q(true);
        } else {
            // The skip path calls only Y(). No group or node was opened on this path, so nothing
            // needs closing.
            composer.Y();
        }
        // yo8.a is returned on both the emit and the skip path.
        return yo8.a;
    }
}
