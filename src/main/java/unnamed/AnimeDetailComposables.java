/*
 * Lays out the anime detail screen as static composable functions, most of which take a composer
 * and a changed bit-mask as their last two arguments. AnimeDetailContent resolves the detail and
 * download-picker view models and collects their flows. It remembers a banner view, a snackbar
 * host and callbacks, and passes them into content lambdas. The other functions draw the error,
 * skeleton, header, episode, season, filter and sort pieces. Most composables follow one shape:
 * fold per-argument checks into dirty, lay out when V returns true or call Y otherwise, then hand
 * a wrapper holding the original arguments to the object returned by u(). The functions after
 * SortOptionButton adapt other callback and composer types onto these signatures.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.payment.ProUpgradeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composables for the anime detail screen.
 */
public abstract class AnimeDetailComposables {
    /**
     * Places a fixed heading, the message in the l21.s color and a retry button that runs onRetry
     * in a column inside a box padded by contentPadding. dirty gives each argument a three-bit
     * slot starting at bit 1: contentPadding in bits 1-3, message in 4-6, onRetry in 7-9. A slot
     * gets its higher flag (4, 32, 256) when the composer's check returns true and its lower flag
     * (2, 16, 128) when it returns false.
     */
    public static final void ErrorSection(zz5 contentPadding, String message, rb3 onRetry, kd3 composer, int changed) {
        composer.f0(1546632423);
        int dirty;
        // The contentPadding check runs only when changed leaves both bits of slot 0 clear; a
        // caller that set either bit keeps its own flags for that argument.
        if ((changed & 6) == 0) {
            dirty = (composer.f(contentPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRetry) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and the three lower flags, which sum to 146, and the
        // boolean given to V is false only for that exact pattern. With all three checks false,
        // dirty is 146 and the boolean is false. A true contentPadding check gives 4|16|128 = 148,
        // which masks to 144, so the boolean is true.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            yd5 boxModifier = ju3.L(ju3.I(im7.c, contentPadding), 24.0F, 0.0F, 2);
            y15 boxPolicy = bj0.d(qv2.l, false);
            // The composite key is the hash of composer.T and is written by the setter group
            // below, next to the local map from l() and the modifier built by qd1.w.
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedBox = qd1.w(composer, boxModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            // S chooses between creating the node from constructor through k and calling q0. The
            // five setter calls after this run in both cases, in the same order used for the
            // column further down.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            lj setMeasurePolicy = z91.f;
            u98.e(setMeasurePolicy, composer, boxPolicy);
            lj setLocalMap = z91.e;
            u98.e(setLocalMap, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            lj setCompositeKey = z91.g;
            u98.e(setCompositeKey, composer, compositeKeyValue);
            md applyKey = z91.h;
            u98.d(applyKey, composer);
            lj setModifier = z91.d;
            u98.e(setModifier, composer, materializedBox);
            bg0 centerHorizontally = qv2.u;
            // The column uses the s54.c arrangement with qv2.u for alignment; it opens its own h0
            // block nested inside the box.
            w21 columnPolicy = u21.a(s54.c, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            p66 columnLocals = composer.l();
            vd5 modifierCompanion = vd5.b;
            yd5 materializedColumn = qd1.w(composer, modifierCompanion);
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(setMeasurePolicy, composer, columnPolicy);
            u98.e(setLocalMap, composer, columnLocals);
            // qp0.s receives the column key together with the key setter and applyKey, folding
            // into one call the two steps done separately for the box above.
            qp0.s(columnKey, composer, setCompositeKey, composer, applyKey);
            u98.e(setModifier, composer, materializedColumn);
            wt7 typographyLocal = rm8.a;
            d98 titleStyle = ((pm8) composer.j(typographyLocal)).h;
            e88.b("Couldn't load anime details", null, 0L, 0L, null, 0L, new e48(3), 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 0, 130046);
            k51.h(composer, im7.e(modifierCompanion, 8.0F));
            d98 messageStyle = ((pm8) composer.j(typographyLocal)).l;
            // Only message's slot is forwarded: dirty >> 3 & 0xe moves bits 4-6 down to bits 1-3,
            // so a true message check (32) reaches e88.b as 4.
            e88.b(message, null, ((l21) composer.j(n21.a)).s, 0L, null, 0L, new e48(3), 0L, 0, false, 0, 0,
                    messageStyle, composer, dirty >> 3 & 0xe, 0, 130042);
            k51.h(composer, im7.e(modifierCompanion, 16.0F));
            // dirty >> 6 & 0xe moves onRetry's slot into bits 1-3, so 256 becomes 4, and
            // 0x30000000 is OR-ed on as fixed flags for lk1.a.
            lk1.a(onRetry, null, false, null, null, null, null, null, lk1.x, composer, dirty >> 6 & 0xe | 0x30000000,
                    510);
            // The two q(true) calls pair with the two h0 calls above in reverse order: the
            // column's first, then the box's.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        // The stored wrapper gets changed rather than dirty, so the slot checks made in this pass
        // are not carried into it.
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ErrorSectionLambda(changed, 2, contentPadding, message, onRetry);
        }
    }

    /**
     * Shows a placeholder list while details load. An animated shift value drives a three-color
     * gradient brush, which is wrapped in a remembered content lambda and handed to jf3.d with
     * contentPadding and a padding of 24 from ju3.e. contentPadding is the only argument with a
     * slot, so the mask for V is bit 0 plus the lower flag 2.
     */
    public static final void DetailSkeleton(zz5 contentPadding, kd3 composer, int changed) {
        composer.f0(562255078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(contentPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            // db9.U receives the transition from db9.E0, the values -700.0 and 1400.0, and a
            // repeat spec built by r07.B around r07.Q(1100, ...) with sv6.Restart. Its float value
            // is read twice below, once for each gradient end.
            a14 shift = db9.U(db9.E0("anime_detail_skeleton", composer, 0), -700.0F, 1400.0F,
                    r07.B(r07.Q(1100, 0, oi2.c, 2), sv6.Restart, 4), "anime_detail_skeleton_shift", composer, 29064,
                    0);
            c21[] shimmerColors = new c21[3];
            wt7 colorsLocal = n21.a;
            // The first and third stops share l21.r at 0.62 alpha and the middle stop is l21.q at
            // 0.08 alpha, so the gradient starts and ends on the same color with highlightColor
            // between them.
            long edgeColor = c21.b(((l21) composer.j(colorsLocal)).r, 0.62F);
            shimmerColors[0] = new c21(edgeColor);
            long highlightColor = c21.b(((l21) composer.j(colorsLocal)).q, 0.08F);
            shimmerColors[1] = new c21(highlightColor);
            long trailingColor = c21.b(((l21) composer.j(colorsLocal)).r, 0.62F);
            shimmerColors[2] = new c21(trailingColor);
            List colorList = gp5.N(shimmerColors);
            // Gradient offsets are packed as (x float bits << 32) | y float bits.
            long start = (long) Float.floatToRawIntBits(((Number) shift.getValue()).floatValue() - 360.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // end sits 360 further along x than start and 360 lower on y. With a shift of 500,
            // start is (140, 0) and end is (500, 360), so the gradient runs diagonally and slides
            // along x as shift changes.
            long end = (long) Float.floatToRawIntBits(((Number) shift.getValue()).floatValue()) << 32
                    | Float.floatToRawIntBits(360.0F) & 0xffffffffL;
            sl4 brush = new sl4(colorList, null, start, end, 0);
            yd5 listModifier = ju3.I(im7.c, contentPadding);
            b06 listPadding = ju3.e(24.0F);
            // A new brush object is built on every pass through this block. The content lambda is
            // replaced only when f(brush) returns true or Q returns the empty marker ga1.a;
            // otherwise the remembered SkeletonBrushLambda is reused.
            boolean brushChanged = composer.f(brush);
            Object content = composer.Q();
            if (brushChanged || content == ga1.a) {
                content = new SkeletonBrushLambda(brush, 9);
                composer.n0(content);
            }
            jf3.d(listModifier, null, listPadding, null, null, null, false, null, (tb3) content, composer, 384, 506);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SkeletonLambda(changed, 1, contentPadding);
        }
    }

    /**
     * Builds the detail screen for animeId. It resolves an AnimeDetailViewModel under a key
     * derived from the id, or keeps the one passed in, and a DownloadPickerViewModel from the
     * hosting activity. It hands their flows to three content lambdas through hh1.e and shows an
     * upgrade dialog when the ui state holds a Download prompt. Slots are animeId 0, onBack 1,
     * onSeasonPick 2, onExit 3 and viewModel 4.
     */
    public static final void AnimeDetailContent(int animeId, rb3 onBack, tb3 onSeasonPick, rb3 onExit,
            AnimeDetailViewModel viewModel, kd3 composer, int changed) {
        composer.f0(-1514775195);
        // Unlike the functions that test changed first, every check here runs unconditionally.
        // viewModel's slot receives the constant 0x2000, its lower flag, instead of a check.
        int dirty = changed | (composer.d(animeId) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onSeasonPick) ? 256 : 128) | (composer.h(onExit) ? 2048 : 1024) | 0x2000;
        AnimeDetailViewModel resolvedViewModel;
        // 0x2493 selects bit 0 and the five lower flags 2, 16, 128, 1024 and 8192, which sum to
        // 9362. The boolean for V is false only when all five are present and bit 0 is clear.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.a0();
            mc7 empty = ga1.a;
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and C returns false, the passed viewModel is kept;
            // otherwise a view model is resolved below. Both paths clear the viewModel slot
            // (0xe000) into dirtyAfterDefaults, which the event effect check reads later.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Y();
                dirtyAfterDefaults = dirty & ~0xe000;
                resolvedViewModel = viewModel;
            } else {
                // m34.i combines animeId with the prefix "anime-detail-", so the key handed to
                // cx5.P differs from one anime id to another.
                String key = m34.i(animeId, "anime-detail-");
                // idChanged is 1 when animeId's slot equals 4, the flag set by a true d(animeId).
                // The ClickHandlerHolder factory is then rebuilt, so the initializer carries the
                // current id rather than an earlier one.
                int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object factory = composer.Q();
                if (idChanged != 0 || factory == empty) {
                    factory = new ClickHandlerHolder(animeId);
                    composer.n0(factory);
                }
                rb3 initializer = (rb3) factory;
                h09 storeOwner = qt4.a(composer);
                // With no store owner, the message goes to ErrorThrowers.r and the function
                // returns at once, skipping the view model, the layout and the restart wrapper
                // below.
                if (storeOwner == null) {
                    ErrorThrowers.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                om1 extras = us8.v(storeOwner);
                k67 scope = yb4.a(composer);
                resolvedViewModel = (AnimeDetailViewModel) cx5.P(bt6.a(AnimeDetailViewModel.class),
                        storeOwner.getViewModelStore(), key, extras, scope, initializer);
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            composer.r();
            // The download picker is looked up in the activity's own store with a null key and no
            // initializer, unlike the detail view model. The cast throws ClassCastException if the
            // value of ie.b is not a ComponentActivity.
            Object activityObject = composer.j(ie.b);
            h09 activity = (ComponentActivity) activityObject;
            om1 activityExtras = us8.v(activity);
            k67 activityScope = yb4.a(composer);
            DownloadPickerViewModel downloadPicker = (DownloadPickerViewModel) cx5.P(
                    bt6.a(DownloadPickerViewModel.class), activity.getViewModelStore(), null, activityExtras,
                    activityScope, null);
            // downloadHolder carries the picker in b and its downloadStates flow in a; this same
            // holder goes into the main content lambda.
            n24 downloadHolder = new n24();
            downloadHolder.b = downloadPicker;
            downloadHolder.a = downloadPicker.downloadStates;
            iq6 downloadFlow = (iq6) downloadHolder.a;
            zs7 downloadsState;
            // Each branch opens its own e0 group with a different id before q(false). Without a
            // flow nothing is collected and downloadsState stays null.
            if (downloadFlow == null) {
                composer.e0(553944108);
                composer.q(false);
                downloadsState = null;
            } else {
                composer.e0(294963829);
                downloadsState = androidx.compose.runtime.d.b(downloadFlow, composer);
                composer.q(false);
            }
            Map downloads;
            if (downloadsState != null) {
                downloads = (Map) downloadsState.getValue();
            } else {
                downloads = null;
            }
            // A missing flow and a null collected value both end on vl2.a, so the content lambda
            // never receives a null from this path.
            if (downloads == null) {
                downloads = vl2.a;
            }
            ct7 uiStateFlow = resolvedViewModel.uiState;
            iq6 bannerFlow = resolvedViewModel.bannerAvailable;
            // The uiState, bannerAvailable, contentState and refreshState flows are each collected
            // through androidx.compose.runtime.d.b. uiState and contentState are then passed into
            // the content lambdas.
            nj5 uiState = androidx.compose.runtime.d.b(uiStateFlow, composer);
            zs7 bannerAvailable = androidx.compose.runtime.d.b(bannerFlow, composer);
            nj5 contentState = androidx.compose.runtime.d.b(resolvedViewModel.contentState, composer);
            androidx.compose.runtime.d.b(resolvedViewModel.refreshState, composer);
            k67 scope = yb4.a(composer);
            // The ProUpgradeProvider is looked up once and kept until f(null) or f(scope) returns
            // true. Using | rather than || makes both checks run on every pass.
            boolean providerChanged = composer.f(null) | composer.f(scope);
            Object provider = composer.Q();
            if (providerChanged || provider == empty) {
                provider = scope.e(bt6.a(ProUpgradeProvider.class), null);
                composer.n0(provider);
            }
            // upgradeLauncher from pl3.L is shared by the dialog's confirm content and the r07.e
            // call at the end of the body.
            aj6 upgradeLauncher = pl3.L((ProUpgradeProvider) provider, composer);
            // The banner is rebuilt only when g returns true for the collected bannerAvailable
            // value or the slot is empty. It is created only when that value and the current value
            // of bannerFlow.a are both true; otherwise null is remembered and the content gets a
            // null bannerView.
            boolean bannerChanged = composer.g((Boolean) bannerAvailable.getValue());
            Object banner = composer.Q();
            if (bannerChanged || banner == empty) {
                if ((Boolean) bannerAvailable.getValue() && (Boolean) bannerFlow.a.getValue()) {
                    banner = resolvedViewModel.bannerAds.createBanner(null, "anime_detail_banner");
                } else {
                    banner = null;
                }
                composer.n0(banner);
            }
            View bannerView = (View) banner;
            gi4 listState = hi4.a(composer);
            Object snackbar = composer.Q();
            // The sn7 snackbar host is created on the first pass and reused afterwards; it is
            // shared by the snackbar lambda and the event effect.
            if (snackbar == empty) {
                snackbar = new sn7();
                composer.n0(snackbar);
            }
            sn7 snackbarHost = (sn7) snackbar;
            // appeared starts as a state holding false and is given both to the start effect and
            // to the main content lambda.
            Object appearedHolder = composer.Q();
            if (appearedHolder == empty) {
                appearedHolder = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.n0(appearedHolder);
            }
            nj5 appeared = (nj5) appearedHolder;
            Object startEffect = composer.Q();
            if (startEffect == empty) {
                startEffect = new FlowTransform(appeared, null, 0);
                composer.n0(startEffect);
            }
            // The FlowTransform effect is remembered once and launched through vp1.k with yo8.a as
            // its key.
            vp1.k((hc3) startEffect, composer, yo8.a);
            // The event effect is rebuilt when h(resolvedViewModel) returns true or onExit's slot
            // (bits 10-12) holds 2048, its higher flag. It is launched keyed on resolvedViewModel.
            boolean effectChanged = composer.h(resolvedViewModel) | (dirtyAfterDefaults & 0x1c00) == 2048;
            Object eventEffect = composer.Q();
            if (effectChanged || eventEffect == empty) {
                eventEffect = new ActionCoroutine2(resolvedViewModel, snackbarHost, onExit, null, 6);
                composer.n0(eventEffect);
            }
            vp1.k((hc3) eventEffect, composer, resolvedViewModel);
            // hh1.e receives three lambdas. One holds uiState and onBack, one holds snackbarHost,
            // and the main one holds the view model, the ui and content state, downloadHolder, the
            // list state, onSeasonPick, downloads, the banner view and appeared.
            hh1.e(null, ge.P(-1111005151, new ComposeLambdaContent(5, uiState, onBack), composer), null,
                    ge.P(-1897003041, new SearchLambda(snackbarHost, 0), composer), null, 0, 0L, 0L, null,
                    ge.P(823114230, new FilterPanelLambda(resolvedViewModel, uiState, downloadHolder, listState,
                            onSeasonPick, downloads, bannerView, appeared, contentState), composer),
                    composer, 805309488, 501);
            // The prompt is read from the current ui state on every executed pass. When it is
            // null, an empty group with its own e0 id is opened and closed below instead of the
            // dialog.
            UpgradeReason prompt = ((AnimeDetailUiState) uiState.getValue()).proUpgradePrompt;
            if (prompt != null) {
                composer.e0(582430846);
                switch (prompt) {
                    case Download:
                        {
                            String promptMessage = ((AnimeDetailUiState) uiState.getValue()).proUpgradeMessage;
                            if (promptMessage == null) {
                                // When the state carries no message, a fixed text asking about
                                // upgrade plans is shown instead.
                                promptMessage = "Downloads are available for Pro users. Would you like to review upgrade plans?";
                            }
                            boolean viewModelChanged = composer.h(resolvedViewModel);
                            Object dismiss = composer.Q();
                            if (viewModelChanged || dismiss == empty) {
                                // The dismiss callback is a CallbackDispatcher naming
                                // dismissProUpgradePrompt on the current view model. It is rebuilt
                                // when h returns true for the view model, so it does not keep
                                // pointing at an earlier instance.
                                CallbackDispatcher reference = new CallbackDispatcher(0,
                                        resolvedViewModel, AnimeDetailViewModel.class, "dismissProUpgradePrompt",
                                        "dismissProUpgradePrompt()V", 0, 7);
                                composer.n0(reference);
                                dismiss = reference;
                            }
                            // kr1.a receives the dismiss callback and a confirm lambda holding the
                            // view model and upgradeLauncher. It also receives a button lambda
                            // holding the view model, a title lambda reading uiState, and a text
                            // lambda holding promptMessage.
                            kr1.a((rb3) dismiss,
                                    ge.P(1416478322, new ComposeLambdaContent(6, resolvedViewModel, upgradeLauncher),
                                            composer),
                                    null, ge.P(1943872372, new DialogButtonLambda(resolvedViewModel, 1), composer),
                                    null, ge.P(-1823700874, new DialogTitleLambda(1, uiState), composer),
                                    ge.P(-1560003849, new StringLambda(promptMessage, 3), composer), null, 0L, 0L, 0L,
                                    0L, null, composer, 1772592, 16276);
                            composer.q(false);
                            break;
                        }
                    default:
                        vl0.i();
                        return;
                }
            } else {
                composer.e0(583413949);
                composer.q(false);
            }
            // r07.e runs with upgradeLauncher on every pass that lays out, whether or not a prompt
            // is showing.
            r07.e(upgradeLauncher, null, composer, 0, 2);
        } else {
            composer.Y();
            resolvedViewModel = viewModel;
        }
        // The wrapper receives resolvedViewModel rather than the parameter. It holds the instance
        // resolved in this pass, or the passed one when Y ran.
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new AnimeDetailContentLambda(animeId, onBack, onSeasonPick, onExit, resolvedViewModel,
                    changed);
        }
    }

    /**
     * Wraps one episode in a k51.b card built from im7.d with 1.0; all the arguments go into the
     * EpisodeItemLambda content. Slots are episode 0, actionLabel 1, accentColor 2, highlighted 3,
     * inProgress 4, onEpisodeClick 5 and onMoreClick 6, each three bits wide starting at bit 1.
     */
    public static final void EpisodeItem(VideoModel episode, String actionLabel, long accentColor, boolean highlighted,
            boolean inProgress, tb3 onEpisodeClick, rb3 onMoreClick, kd3 composer, int changed) {
        composer.f0(1142506997);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(episode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(actionLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(accentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(inProgress) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onEpisodeClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onMoreClick) ? 1048576 : 524288;
        }
        // 0x92493 holds bit 0 and the seven lower flags from 2 up to 524288, which sum to 599186.
        // V gets false only when every slot reports its lower flag and bit 0 is clear.
        if (composer.V(dirty & 1, (0x92493 & dirty) != 599186)) {
            k51.b(im7.d(vd5.b, 1.0F), null, ge.P(1736960223, new EpisodeItemLambda(episode, highlighted, inProgress,
                    onMoreClick, actionLabel, accentColor, onEpisodeClick), composer), composer, 3078);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new EpisodeItemWrapper(episode, actionLabel, accentColor, highlighted, inProgress,
                    onEpisodeClick, onMoreClick, changed);
        }
    }

    /**
     * Builds the header box from im7.d with 1.0 and im7.e with 340. The tall image, or the regular
     * one when that is null, fills it, a three-stop gradient follows, and a column placed at qv2.n
     * shows the title, alternative titles, a meta line, tags, an EpisodeItem row and an optional
     * notice. Nine slots run from anime in bits 1-3 to onMoreClick in bits 25-27.
     */
    public static final void AnimeInfoHeader(AnimeModel anime, List tags, VideoModel episode, String actionLabel,
            boolean highlighted, boolean inProgress, String notice, tb3 onEpisodeClick, rb3 onMoreClick,
            kd3 composer, int changed) {
        composer.f0(-621938710);
        int dirty = changed | (composer.h(anime) ? 4 : 2) | (composer.f(tags) ? 32 : 16)
                | (composer.h(episode) ? 256 : 128) | (composer.f(actionLabel) ? 2048 : 1024)
                | (composer.g(highlighted) ? 16384 : 8192) | (composer.g(inProgress) ? 131072 : 65536)
                | (composer.f(notice) ? 1048576 : 524288) | (composer.h(onEpisodeClick) ? 8388608 : 4194304)
                | (composer.h(onMoreClick) ? 67108864 : 33554432);
        // 0x2492493 is bit 0 plus the nine lower flags, which sum to 38347922; V gets false only
        // for exactly that pattern.
        if (composer.V(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // accentColor from q36.c has no slot of its own here, so EpisodeItem below receives
            // the fixed flags 0x180 for it.
            long accentColor = q36.c(4294953047L);
            ArrayList metaParts = new ArrayList<>();
            // The release date goes to uv7.x0 without a null check, while the type is null-checked
            // first. For example, a release date "2020", a null type and animeDub 1 give metaParts
            // holding "2020" and "Dub".
            if (!uv7.x0(anime.getReleaseDate())) {
                metaParts.add(anime.getReleaseDate());
            }
            String animeType = anime.getAnimeType();
            if (animeType != null && !uv7.x0(animeType)) {
                String typeLabel = anime.getAnimeType();
                metaParts.add(typeLabel == null ? "" : typeLabel);
            }
            if (anime.getAnimeDub() == 1) {
                metaParts.add("Dub");
            }
            // The parts go to u11.F0 with " | " as separator and the result passes through uv7.a1
            // before toString; the meta row is drawn only when uv7.x0(meta) is false.
            String meta = uv7.a1(u11.F0(metaParts, " | ", null, null, null, 62)).toString();
            String imageTall = anime.getImageTall();
            if (imageTall == null) {
                imageTall = anime.getImage();
            }
            h21 placeholder = o88.b(composer);
            vd5 modifierCompanion = vd5.b;
            yd5 headerModifier = im7.e(im7.d(modifierCompanion, 1.0F), 340.0F);
            y15 boxPolicy = bj0.d(qv2.h, false);
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedBox = qd1.w(composer, headerModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            lj setMeasurePolicy = z91.f;
            u98.e(setMeasurePolicy, composer, boxPolicy);
            lj setLocalMap = z91.e;
            u98.e(setLocalMap, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            lj setCompositeKey = z91.g;
            u98.e(setCompositeKey, composer, compositeKeyValue);
            md applyKey = z91.h;
            u98.d(applyKey, composer);
            lj setModifier = z91.d;
            u98.e(setModifier, composer, materializedBox);
            // The same placeholder from o88.b is passed twice to fz3.b, with anime.getTitle() as
            // the second argument.
            fz3.b(imageTall, anime.getTitle(), im7.c, placeholder, placeholder, composer, 37248, 31712);
            nj0 boxScope = nj0.a;
            yd5 overlayModifier = boxScope.b();
            // The overlay runs from c21.i through c21.b at 0.35 alpha to the theme's l21.n color.
            // It is emitted by bj0.a over boxScope.b() after the image.
            c21[] gradientColors = new c21[3];
            long transparent = c21.i;
            gradientColors[0] = new c21(transparent);
            long dimmed = c21.b(c21.b, 0.35F);
            gradientColors[1] = new c21(dimmed);
            wt7 colorsLocal = n21.a;
            long backgroundColor = ((l21) composer.j(colorsLocal)).n;
            gradientColors[2] = new c21(backgroundColor);
            bj0.a(vt5.o(overlayModifier, vb5.r(14, gp5.N(gradientColors)), null, 6), composer, 0);
            // The info column is placed with boxScope.a at qv2.n, widened by im7.d with 1.0 and
            // padded by ju3.K with 16 and 20.
            yd5 infoModifier = ju3.K(im7.d(boxScope.a(modifierCompanion, qv2.n), 1.0F), 16.0F, 20.0F);
            w21 columnPolicy = u21.a(s54.c, qv2.t, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            p66 columnLocals = composer.l();
            yd5 materializedColumn = qd1.w(composer, infoModifier);
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(setMeasurePolicy, composer, columnPolicy);
            u98.e(setLocalMap, composer, columnLocals);
            qp0.s(columnKey, composer, setCompositeKey, composer, applyKey);
            u98.e(setModifier, composer, materializedColumn);
            String title = anime.getTitle();
            wt7 typographyLocal = rm8.a;
            // The title style is typography c changed by d98.a with i83.g and r18.c, drawn in
            // c21.e. The alternative titles reuse that color at 0.75 alpha, and the meta line uses
            // it at 0.85.
            d98 titleStyle = d98.a(((pm8) composer.j(typographyLocal)).c, 0L, 0L, i83.g, r18.c, 0L, 0L, null,
                    16777179);
            long textColor = c21.e;
            e88.b(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 384, 24960,
                    110586);
            String alternativeTitles = anime.getAlternativeTitles();
            // Each optional row opens an e0 group with a distinct id in both branches. Alternative
            // titles appear only when non-null and uv7.x0 returns false.
            if (alternativeTitles != null && !uv7.x0(alternativeTitles)) {
                composer.e0(-526048741);
                d98 alternativeStyle = ((pm8) composer.j(typographyLocal)).k;
                e88.b(alternativeTitles, null, c21.b(textColor, 0.75F), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        alternativeStyle, composer, 384, 24960, 110586);
                composer.q(false);
            } else {
                composer.e0(-525764812);
                composer.q(false);
            }
            if (!uv7.x0(meta)) {
                composer.e0(-525715429);
                k51.h(composer, im7.e(modifierCompanion, 8.0F));
                d98 metaStyle = d98.a(((pm8) composer.j(typographyLocal)).m, 0L, 0L, i83.e, null, 0L, 0L, null,
                        16777211);
                e88.b(meta, null, c21.b(textColor, 0.85F), 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle,
                        composer, 384, 0, 131066);
                composer.q(false);
            } else {
                composer.e0(-525414636);
                composer.q(false);
            }
            // Tags go through hh1.a with two x00 arrangements of 8, after a k51.h spacer of 10,
            // and only when the list is non-empty.
            if (!tags.isEmpty()) {
                composer.e0(-525364757);
                k51.h(composer, im7.e(modifierCompanion, 10.0F));
                hh1.a(null, new x00(8.0F, true, new ErrorThrowers(6)), new x00(8.0F, true, new ErrorThrowers(6)),
                        null, 0, 0, ge.P(2023351670, new SeasonContentLambda(tags, 1), composer), composer, 1573296);
                composer.q(false);
            } else {
                composer.e0(-524987084);
                composer.q(false);
            }
            k51.h(composer, im7.e(modifierCompanion, 12.0F));
            // EpisodeItem's slots are taken from this dirty. Episode (bits 7-9) and actionLabel
            // (10-12) shift down by 6 to slots 0 and 1. highlighted and inProgress shift down by 3
            // to slots 3 and 4. onEpisodeClick (22-24) and onMoreClick (25-27) shift down by 6 to
            // slots 5 and 6. A true episode check sets 256 here, which arrives as 4.
            int shiftedBy6 = dirty >> 6;
            int shiftedBy3 = dirty >> 3;
            EpisodeItem(episode, actionLabel, accentColor, highlighted, inProgress, onEpisodeClick, onMoreClick,
                    composer, shiftedBy6 & 0xe | 0x180 | shiftedBy6 & 0x70 | shiftedBy3 & 0x1c00 | shiftedBy3 & 0xe000
                            | 0x70000 & shiftedBy6 | shiftedBy6 & 0x380000);
            // The notice sits in an h08.a surface with shape b and color l21.y at 0.9 alpha. It is
            // shown only when notice is non-null and uv7.x0 returns false.
            if (notice != null && !uv7.x0(notice)) {
                composer.e0(-524515822);
                k51.h(composer, im7.e(modifierCompanion, 8.0F));
                long noticeColor = c21.b(((l21) composer.j(colorsLocal)).y, 0.9F);
                h08.a(null, ((rh7) composer.j(sh7.a)).b, noticeColor, 0L, 0.0F, 0.0F, null,
                        ge.P(-462238753, new StringLambda(notice, 4), composer), composer, 12582912, 121);
                composer.q(false);
            } else {
                composer.e0(-523929612);
                composer.q(false);
            }
            // These two q(true) calls pair with the column's and then the box's h0 above.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new AnimeInfoHeaderLambda(anime, tags, episode, actionLabel, highlighted, inProgress,
                    notice, onEpisodeClick, onMoreClick, changed);
        }
    }

    /**
     * lk1.c runs onClick and receives !loading as its third argument, so a loading card passes
     * false there. Its colors come from em0.c with l21.p at 0.9 alpha and l21.q, and its padding
     * is 18 by 14. The SubscribeButtonContent lambda receives loading and selected.
     */
    public static final void SelectableCard(yd5 modifier, boolean selected, boolean loading, rb3 onClick,
            kd3 composer, int changed) {
        composer.f0(1865552560);
        // Only modifier's check honours changed; selected, loading and onClick are checked on
        // every call and OR-ed in regardless.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed)
                | (composer.g(selected) ? 32 : 16) | (composer.g(loading) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            b06 contentPadding = new b06(18.0F, 14.0F, 18.0F, 14.0F);
            b06 defaultPadding = em0.a;
            wt7 colorsLocal = n21.a;
            // dirty >> 9 & 0xe carries onClick's slot (bits 10-12) into bits 1-3, and dirty << 3 &
            // 0x70 carries modifier's slot into bits 4-6, matching lk1.c's first two parameters.
            lk1.c(onClick, modifier, !loading, null,
                    em0.c(c21.b(((l21) composer.j(colorsLocal)).p, 0.9F), ((l21) composer.j(colorsLocal)).q,
                            composer),
                    null, contentPadding, ge.P(1548874114, new SubscribeButtonContent(loading, selected), composer),
                    composer, dirty >> 9 & 0xe | 0x30c00000 | dirty << 3 & 0x70, 360);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SelectableCardLambda(modifier, selected, loading, onClick, changed);
        }
    }

    /**
     * lk1.a gets colors from em0.a with containerColor and a q36.c color, padding of 18 by 14, and
     * a TitleLambda with label. The one-argument onClick is adapted into a no-argument callback
     * bound to episode.
     */
    public static final void EpisodeRow(yd5 modifier, VideoModel episode, String label, long containerColor,
            tb3 onClick, kd3 composer, int changed) {
        composer.f0(-1750139314);
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed)
                | (composer.h(episode) ? 32 : 16) | (composer.f(label) ? 256 : 128)
                | (composer.e(containerColor) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            b06 contentPadding = new b06(18.0F, 14.0F, 18.0F, 14.0F);
            b06 defaultPadding = em0.a;
            dm0 colors = em0.a(containerColor, q36.c(4280161280L), 0L, 0L, composer, 12);
            // clickChanged is true when onClick's slot (bits 13-15) equals 16384, its higher flag.
            // Together with h(episode), it decides whether the EpisodeRowLambda binding onClick to
            // episode is rebuilt.
            boolean clickChanged = (0xe000 & dirty) == 16384;
            boolean invalid = composer.h(episode) | clickChanged;
            Object onButtonClick = composer.Q();
            if (invalid || onButtonClick == ga1.a) {
                onButtonClick = new EpisodeRowLambda(onClick, episode, 0);
                composer.n0(onButtonClick);
            }
            // dirty << 3 & 0x70 moves modifier's slot to bits 4-6, matching lk1.a's second
            // parameter, while the remembered callback takes the first.
            lk1.a((rb3) onButtonClick, modifier, false, null, colors, null, null, contentPadding,
                    ge.P(-794090946, new TitleLambda(label, 1), composer), composer, dirty << 3 & 0x70 | 0x30c00000,
                    364);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new EpisodeRowWrapper(modifier, episode, label, containerColor, onClick, changed);
        }
    }

    /**
     * Draws the description in an h08.a surface with shape d and l21.r at 0.6 alpha. A remembered
     * expanded state starts false and is passed, together with the text, to the content lambda.
     */
    public static final void Description(String description, kd3 composer, int changed) {
        String text = description;
        composer.f0(935735915);
        int dirty = (composer.f(description) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.Q();
            if (remembered == ga1.a) {
                remembered = androidx.compose.runtime.d.k(Boolean.FALSE);
                composer.n0(remembered);
            }
            nj5 expanded = (nj5) remembered;
            // A null description, or one for which uv7.x0 returns true, ends on "No description
            // available."; any other value is shown as given.
            if (description != null) {
                if (uv7.x0(description)) {
                    text = null;
                }
                if (text == null) {
                    text = "No description available.";
                }
            } else {
                text = "No description available.";
            }
            yd5 modifier = ju3.L(im7.d(vd5.b, 1.0F), 16.0F, 0.0F, 2);
            long containerColor = c21.b(((l21) composer.j(n21.a)).r, 0.6F);
            h08.a(modifier, ((rh7) composer.j(sh7.a)).d, containerColor, 0L, 1.0F, 0.0F, null,
                    ge.P(1245491334, new ComposeLambdaContent(text, expanded), composer), composer, 12607494, 104);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            // The wrapper receives description as it came in, not the substituted text.
            restartScope.d = new StringLambda(description, changed, 0);
        }
    }

    /**
     * Passes view and its own slot bits, dirty & 0xe, to q36.h; only the view has a slot, so the
     * mask for V is 0x3.
     */
    public static final void ViewHost(View view, kd3 composer, int changed) {
        composer.f0(-429617784);
        int dirty = (composer.h(view) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            q36.h(view, composer, dirty & 0xe);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ViewHostLambda(view, changed, 0);
        }
    }

    /**
     * Builds the tab list from the two flags and finds the index of selected in it. A surface with
     * shape e and l21.r at 0.6 alpha then holds a FilterTabsLambda with that index, the tabs, both
     * counts, selected and onSelect.
     */
    public static final void FilterTabs(ContentFilter selected, boolean hasSeasons, boolean hasMovies, int seasonCount,
            int movieCount, tb3 onSelect, kd3 composer, int changed) {
        composer.f0(-106513190);
        // The slot for selected tracks selected.ordinal(), which throws NullPointerException when
        // selected is null, so callers must pass a value.
        int dirty = changed | (composer.d(selected.ordinal()) ? 4 : 2) | (composer.g(hasSeasons) ? 32 : 16)
                | (composer.g(hasMovies) ? 256 : 128) | (composer.d(seasonCount) ? 2048 : 1024)
                | (composer.d(movieCount) ? 16384 : 8192) | (composer.h(onSelect) ? 131072 : 65536);
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Seasons is added before Movies. For example, hasSeasons false and hasMovies true
            // with selected Seasons give tabs [Movies]; indexOf returns -1, so selectedIndex
            // becomes 0.
            fp4 tabBuilder = gp5.x();
            if (hasSeasons) {
                tabBuilder.add(ContentFilter.Seasons);
            }
            if (hasMovies) {
                tabBuilder.add(ContentFilter.Movies);
            }
            fp4 tabs = gp5.p(tabBuilder);
            int indexOf = tabs.indexOf(selected);
            int selectedIndex = indexOf < 0 ? 0 : indexOf;
            yd5 modifier = ju3.L(im7.d(vd5.b, 1.0F), 16.0F, 0.0F, 2);
            long containerColor = c21.b(((l21) composer.j(n21.a)).r, 0.6F);
            h08.a(modifier, ((rh7) composer.j(sh7.a)).e, containerColor, 0L, 0.0F, 0.0F, null,
                    ge.P(-83465931, new FilterTabsLambda(selectedIndex, tabs, seasonCount, movieCount, selected,
                            onSelect), composer),
                    composer, 12582918, 120);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new FilterTabsWrapper(selected, hasSeasons, hasMovies, seasonCount, movieCount, onSelect,
                    changed);
        }
    }

    /**
     * A row of the title, with af4 weight 1.0 and the l21.w color, followed by an lk1.n action
     * that shows lk1.E and runs onAction.
     */
    public static final void SectionHeader(String title, rb3 onAction, kd3 composer, int changed) {
        composer.f0(-2062528369);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            yd5 rowModifier = ju3.L(im7.d(vd5.b, 1.0F), 16.0F, 0.0F, 2);
            cg0 centerVertically = qv2.r;
            m17 rowPolicy = l17.a(s54.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedRow = qd1.w(composer, rowModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(z91.f, composer, rowPolicy);
            u98.e(z91.e, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            u98.e(z91.g, composer, compositeKeyValue);
            u98.d(z91.h, composer);
            u98.e(z91.d, composer, materializedRow);
            d98 titleStyle = ((pm8) composer.j(rm8.a)).o;
            long titleColor = ((l21) composer.j(n21.a)).w;
            e88.b(title, new af4(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe, 0, 131064);
            // dirty >> 3 & 0xe moves onAction's slot (bits 4-6) into bits 1-3 for lk1.n, with
            // 0x30000000 OR-ed on as fixed flags.
            lk1.n(onAction, null, false, null, null, null, lk1.E, composer, dirty >> 3 & 0xe | 0x30000000, 510);
            composer.q(true);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SectionHeaderLambda(title, onAction, changed, 0);
        }
    }

    /**
     * Draws a "Sort" label in l21.s, a k51.h spacer given af4 with weight 1.0, then ASC and DESC
     * buttons 8 apart. The button whose SortOrder equals order is passed selected as true.
     */
    public static final void EpisodeSortOptions(SortOrder order, tb3 onOrderChange, kd3 composer, int changed) {
        composer.f0(-974330204);
        int dirty = changed | (composer.d(order.ordinal()) ? 4 : 2) | (composer.h(onOrderChange) ? 32 : 16);
        int none = 0;
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            yd5 rowModifier = ju3.L(im7.d(vd5.b, 1.0F), 16.0F, 0.0F, 2);
            cg0 centerVertically = qv2.r;
            m17 rowPolicy = l17.a(s54.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedRow = qd1.w(composer, rowModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(z91.f, composer, rowPolicy);
            u98.e(z91.e, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            u98.e(z91.g, composer, compositeKeyValue);
            u98.d(z91.h, composer);
            u98.e(z91.d, composer, materializedRow);
            d98 labelStyle = ((pm8) composer.j(rm8.a)).n;
            e88.b("Sort", null, ((l21) composer.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 6, 0, 131066);
            k51.h(composer, new af4(1.0F, true));
            boolean ascending = order == SortOrder.ASC;
            int callbackBits = dirty & 0x70;
            // callbackBits == 32 means the onOrderChange check returned true. Both remembered
            // SortOptionLambda callbacks (variants 2 and 3) are then rebuilt, so they capture the
            // current onOrderChange.
            int ascendingChanged = callbackBits == 32 ? 1 : 0;
            Object onAscending = composer.Q();
            mc7 empty = ga1.a;
            if (ascendingChanged != 0 || onAscending == empty) {
                onAscending = new SortOptionLambda(2, onOrderChange);
                composer.n0(onAscending);
            }
            // SortOptionButton takes changed as its first parameter; the 6 sets both flags of its
            // slot 0, the label's.
            SortOptionButton(6, (rb3) onAscending, composer, "ASC", ascending);
            k51.h(composer, im7.n(8.0F));
            boolean descending = order == SortOrder.DESC;
            int descendingChanged = callbackBits == 32 ? 1 : none;
            Object onDescending = composer.Q();
            if (descendingChanged != 0 || onDescending == empty) {
                onDescending = new SortOptionLambda(3, onOrderChange);
                composer.n0(onDescending);
            }
            SortOptionButton(6, (rb3) onDescending, composer, "DESC", descending);
            composer.q(true);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposeLambdaContent(order, onOrderChange, changed, 4);
        }
    }

    /**
     * A row with an optional 18-sized jl6.a indicator and an 8 gap, followed by text in l21.s with
     * style o. Bit 2 of defaults marks loading as not supplied.
     */
    public static final void StatusLabel(String text, boolean loading, kd3 composer, int changed, int defaults) {
        composer.f0(1074340163);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        // When the default applies, both loading flags (0x30) are set and loading is forced to
        // false in the body. For example, StatusLabel("Loading", true, c, 0, 2) still draws no
        // indicator.
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(loading) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            if (loadingDefault != 0) {
                loading = false;
            }
            vd5 modifierCompanion = vd5.b;
            yd5 rowModifier = ju3.L(im7.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            cg0 centerVertically = qv2.r;
            m17 rowPolicy = l17.a(s54.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedRow = qd1.w(composer, rowModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(z91.f, composer, rowPolicy);
            u98.e(z91.e, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            u98.e(z91.g, composer, compositeKeyValue);
            u98.d(z91.h, composer);
            u98.e(z91.d, composer, materializedRow);
            if (loading) {
                composer.e0(510229747);
                jl6.a(im7.j(modifierCompanion, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                k51.h(composer, im7.n(8.0F));
                composer.q(false);
            } else {
                composer.e0(510421947);
                composer.q(false);
            }
            d98 textStyle = ((pm8) composer.j(rm8.a)).o;
            e88.b(text, null, ((l21) composer.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty & 0xe, 0, 131066);
            composer.q(true);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            // The wrapper receives loading after the default was applied, together with the
            // unchanged defaults.
            restartScope.d = new StatusLabelLambda(changed, defaults, text, 0, loading);
        }
    }

    /**
     * Draws the text in an h08.a surface with shape b, container l21.p at 0.78 alpha, content
     * color l21.q, and a border from bv7.a with l21.q at 0.2 alpha and width 1.
     */
    public static final void Caption(String text, kd3 composer, int changed) {
        composer.f0(-445253343);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            wt7 colorsLocal = n21.a;
            long containerColor = c21.b(((l21) composer.j(colorsLocal)).p, 0.78F);
            long contentColor = ((l21) composer.j(colorsLocal)).q;
            h08.a(null, ((rh7) composer.j(sh7.a)).b, containerColor, contentColor, 0.0F, 0.0F,
                    bv7.a(c21.b(((l21) composer.j(colorsLocal)).q, 0.2F), 1.0F),
                    ge.P(-66903898, new StringLambda(text, 1), composer), composer, 12582912, 49);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new StringLambda(text, changed, 2);
        }
    }

    /**
     * Lays out the episodes through jf3.e with a ju3.L padding of 16 and an x00 spacing of 12. The
     * remembered ItemGridLambda holds the episodes, the downloads map, the enable flag and the
     * three callbacks.
     */
    public static final void ItemGrid(List episodes, Map downloads, tb3 onEpisodeClick, boolean downloadsEnabled,
            tb3 onDownload, tb3 onDownloadAction, kd3 composer, int changed) {
        composer.f0(1170372329);
        int dirty = changed | (composer.f(episodes) ? 4 : 2) | (composer.f(downloads) ? 32 : 16)
                | (composer.h(onEpisodeClick) ? 256 : 128) | (composer.g(downloadsEnabled) ? 2048 : 1024)
                | (composer.h(onDownload) ? 16384 : 8192) | (composer.h(onDownloadAction) ? 131072 : 65536);
        int none = 0;
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            x00 spacing = new x00(12.0F, true, new ErrorThrowers(6));
            yd5 listModifier = ju3.L(vd5.b, 16.0F, 0.0F, 2);
            // invalid is 1 when any of the six slots equals its higher flag (4, 32, 256, 2048,
            // 16384 or 131072). For example, a new downloads map alone gives (dirty & 0x70) == 32
            // and a fresh ItemGridLambda.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : none);
            Object content = composer.Q();
            if (invalid != 0 || content == ga1.a) {
                content = new ItemGridLambda(episodes, onDownload, downloads, downloadsEnabled, onEpisodeClick,
                        onDownloadAction);
                composer.n0(content);
            }
            jf3.e(listModifier, null, null, spacing, null, null, false, null, (tb3) content, composer, 24582, 494);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ItemGridWrapper(episodes, downloads, onEpisodeClick, downloadsEnabled, onDownload,
                    onDownloadAction, changed, 2);
        }
    }

    /**
     * An outer row holds an inner row weighted 1.0 and, when showAction is true, a 12 gap and an
     * action button. The inner row holds the title, an 8 gap and a 1-high divider weighted 1.0 in
     * l21.q at 0.12 alpha.
     */
    public static final void SeasonHeader(String title, boolean loading, boolean actionEnabled, boolean showAction,
            rb3 onAction, kd3 composer, int changed) {
        composer.f0(-1925309076);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(loading) ? 32 : 16)
                | (composer.g(actionEnabled) ? 256 : 128) | (composer.g(showAction) ? 2048 : 1024)
                | (composer.h(onAction) ? 16384 : 8192);
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            vd5 modifierCompanion = vd5.b;
            yd5 rowModifier = ju3.L(im7.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            cg0 centerVertically = qv2.r;
            u00 startArrangement = s54.a;
            m17 rowPolicy = l17.a(startArrangement, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedRow = qd1.w(composer, rowModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            lj setMeasurePolicy = z91.f;
            u98.e(setMeasurePolicy, composer, rowPolicy);
            lj setLocalMap = z91.e;
            u98.e(setLocalMap, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            lj setCompositeKey = z91.g;
            u98.e(setCompositeKey, composer, compositeKeyValue);
            md applyKey = z91.h;
            u98.d(applyKey, composer);
            lj setModifier = z91.d;
            u98.e(setModifier, composer, materializedRow);
            float weight = 1.0F;
            // Weight validation inlined from the layout library.
            if (!(1.0F > 0.0)) {
                s14.a("invalid weight; must be greater than zero");
            }
            // Clamping to Float.MAX_VALUE leaves 1.0 as it is, so af4 receives weight 1.0 with
            // true.
            af4 weighted = new af4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            m17 innerPolicy = l17.a(startArrangement, centerVertically, composer, 48);
            int innerKey = Long.hashCode(composer.T);
            p66 innerLocals = composer.l();
            yd5 materializedInner = qd1.w(composer, weighted);
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(setMeasurePolicy, composer, innerPolicy);
            u98.e(setLocalMap, composer, innerLocals);
            qp0.s(innerKey, composer, setCompositeKey, composer, applyKey);
            u98.e(setModifier, composer, materializedInner);
            // The title style is typography i changed by d98.a with i83.e; dirty & 0xe forwards
            // title's own slot.
            e88.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    d98.a(((pm8) composer.j(rm8.a)).i, 0L, 0L, i83.e, null, 0L, 0L, null, 16777211), composer,
                    dirty & 0xe, 0, 131070);
            k51.h(composer, im7.n(8.0F));
            yd5 dividerModifier = im7.e(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                s14.a("invalid weight; must be greater than zero");
            }
            bj0.a(vt5.p(dividerModifier.d(new af4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                    c21.b(((l21) composer.j(n21.a)).q, 0.12F), zx.o), composer, 0);
            // This q(true) pairs with the inner row's h0, so the action button below is emitted
            // into the outer row.
            composer.q(true);
            if (showAction) {
                composer.e0(17270088);
                k51.h(composer, im7.n(12.0F));
                // The button gets actionEnabled && !loading, so actionEnabled true with loading
                // true yields false. dirty >> 12 & 0xe moves onAction's slot (bits 13-15) into
                // bits 1-3, and ActionButtonContent2 receives loading.
                lk1.n(onAction, null, actionEnabled && !loading, null, null, null,
                        ge.P(2063165224, new ActionButtonContent2(loading, 1), composer), composer,
                        dirty >> 12 & 0xe | 0x30000000, 506);
                composer.q(false);
            } else {
                composer.e0(17833234);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SeasonHeaderWrapper(title, loading, actionEnabled, showAction, onAction, changed);
        }
    }

    /**
     * Draws one line of season facts in l21.s with style o, padded by ju3.L with 16. season must
     * be non-null, since getSeasonDub and getSubTitle are called on it directly.
     */
    public static final void SeasonInfoLine(SeasonModel season, boolean episodesLoaded, kd3 composer, int changed) {
        composer.f0(1044112583);
        int dirty = changed | (composer.h(season) ? 4 : 2) | (composer.g(episodesLoaded) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            // A getSeasonDub() value of 1 gives "SUB/DUB" and any other value gives "SUB"; this
            // label is added last.
            String dubLabel = season.getSeasonDub() == 1 ? "SUB/DUB" : "SUB";
            fp4 partBuilder = gp5.x();
            String subTitle = season.getSubTitle();
            if (!uv7.x0(subTitle)) {
                partBuilder.add(subTitle);
            }
            String seasonReleaseDate = season.getSeasonReleaseDate();
            if (seasonReleaseDate != null) {
                if (uv7.x0(seasonReleaseDate)) {
                    seasonReleaseDate = null;
                }
                if (seasonReleaseDate != null) {
                    partBuilder.add(seasonReleaseDate);
                }
            }
            // A non-empty episode list wins over episodesLoaded. For example, subTitle "Part 2", a
            // null release date, 12 episodes and dub 1 give the parts "Part 2", "12 episodes" and
            // "SUB/DUB". An empty list with episodesLoaded false gives "Episodes load on demand"
            // instead.
            if (!season.getEpisodes().isEmpty()) {
                partBuilder.add(season.getEpisodes().size() + " episodes");
            } else if (episodesLoaded) {
                partBuilder.add("No episodes");
            } else {
                partBuilder.add("Episodes load on demand");
            }
            partBuilder.add(dubLabel);
            fp4 parts = gp5.p(partBuilder);
            if (!parts.isEmpty()) {
                composer.e0(1005425034);
                // The parts go to u11.F0 with " | " as separator before being drawn.
                String line = u11.F0(parts, " | ", null, null, null, 62);
                d98 textStyle = ((pm8) composer.j(rm8.a)).o;
                long textColor = ((l21) composer.j(n21.a)).s;
                e88.b(line, ju3.L(vd5.b, 16.0F, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 48, 0, 131064);
                composer.q(false);
            } else {
                composer.e0(1005662587);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SeasonInfoLineLambda(season, episodesLoaded, changed, 1);
        }
    }

    /**
     * Opens gd5.a with onDismiss, a sheet state from gd5.f, shape e and container l21.p. The
     * FilterPanelLambda content holds the sort order, the options, the selection sets and all four
     * callbacks.
     */
    public static final void FilterPanel(ArrayList options, Integer selectedOption, Set primarySelection,
            Set secondarySelection, SeasonSortOrder sortOrder, tb3 onSortChange, tb3 onPrimaryToggle,
            tb3 onSecondaryToggle, rb3 onDismiss, kd3 composer, int changed) {
        composer.f0(86596189);
        // sortOrder.ordinal() is used for its slot, so a null sortOrder throws
        // NullPointerException before any layout.
        int dirty = changed | (composer.f(options) ? 4 : 2) | (composer.f(selectedOption) ? 32 : 16)
                | (composer.f(primarySelection) ? 256 : 128) | (composer.f(secondarySelection) ? 2048 : 1024)
                | (composer.d(sortOrder.ordinal()) ? 16384 : 8192) | (composer.h(onSortChange) ? 131072 : 65536)
                | (composer.h(onPrimaryToggle) ? 1048576 : 524288) | (composer.h(onSecondaryToggle) ? 8388608 : 4194304)
                | (composer.h(onDismiss) ? 67108864 : 33554432);
        if (composer.V(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            zi7 sheetState = gd5.f(composer, 6, 2);
            long containerColor = ((l21) composer.j(n21.a)).p;
            // dirty >> 24 & 0xe moves onDismiss's slot (bits 25-27) into bits 1-3 for gd5.a's
            // first parameter.
            gd5.a(onDismiss, null, sheetState, 0.0F, false, ((rh7) composer.j(sh7.a)).e, containerColor, 0L, 0L, null,
                    null, null,
                    ge.P(2016045119, new FilterPanelLambda(sortOrder, onSortChange, options, selectedOption,
                            primarySelection, secondarySelection, onPrimaryToggle, onSecondaryToggle, onDismiss),
                            composer),
                    composer, dirty >> 24 & 0xe, 3072, 8090);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new FilterPanelWrapper(options, selectedOption, primarySelection, secondarySelection,
                    sortOrder, onSortChange, onPrimaryToggle, onSecondaryToggle, onDismiss, changed);
        }
    }

    /**
     * Card for a season that may be null. It derives a title, subtitle, image, dub label and a
     * detail line, then draws through vt5.a with shape e and colors from gp5.s over l21.p. db9.e0
     * attaches onLongClick and onClick, and index goes into SeasonCardLambda.
     */
    public static final void SeasonCard(SeasonModel season, int index, boolean loading, boolean episodesLoaded,
            rb3 onClick, rb3 onLongClick, kd3 composer, int changed) {
        composer.f0(-1046937399);
        int dirty = changed | (composer.h(season) ? 4 : 2) | (composer.d(index) ? 32 : 16)
                | (composer.g(loading) ? 256 : 128) | (composer.g(episodesLoaded) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192) | (composer.h(onLongClick) ? 131072 : 65536);
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            String releaseDate = null;
            String subTitle;
            if (season != null) {
                subTitle = season.getSubTitle();
            } else {
                subTitle = null;
            }
            // subTitle falls back to "" for a null season or subtitle. The title uses the season
            // title unless it is null or uv7.x0 returns true, in which case it takes subTitle.
            if (subTitle == null) {
                subTitle = "";
            }
            String title;
            if (season != null) {
                title = season.getTitle();
                if (title != null) {
                    if (uv7.x0(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = subTitle;
                    }
                } else {
                    title = subTitle;
                }
            } else {
                title = subTitle;
            }
            String image;
            // The season image is used when present; otherwise the image is the getVideoImage of
            // the episode that u11.B0 returns from the list, or null when there is no season, no
            // list or no such episode.
            if (season == null || (image = season.getImage()) == null) {
                if (season != null) {
                    List<VideoModel> episodes = season.getEpisodes();
                    if (episodes != null) {
                        VideoModel firstEpisode = (VideoModel) u11.B0(episodes);
                        if (firstEpisode != null) {
                            image = firstEpisode.getVideoImage();
                        } else {
                            image = null;
                        }
                    } else {
                        image = null;
                    }
                } else {
                    image = null;
                }
            }
            // A null season gets "SUB"; a season with getSeasonDub() of 1 gets "SUB/DUB".
            String dubLabel = season != null && season.getSeasonDub() == 1 ? "SUB/DUB" : "SUB";
            fp4 detailParts = gp5.x();
            if (season != null) {
                String seasonReleaseDate = season.getSeasonReleaseDate();
                if (seasonReleaseDate != null) {
                    if (!uv7.x0(seasonReleaseDate)) {
                        releaseDate = seasonReleaseDate;
                    }
                    if (releaseDate != null) {
                        detailParts.add(releaseDate);
                    }
                }
            }
            // loading overrides the count. A season with 10 episodes still shows "Loading
            // episodes" while loading is true.
            if (loading) {
                detailParts.add("Loading episodes");
            } else {
                List<VideoModel> episodes;
                if (season != null && (episodes = season.getEpisodes()) != null && !episodes.isEmpty()) {
                    detailParts.add(season.getEpisodes().size() + " episodes");
                } else if (episodesLoaded) {
                    detailParts.add("No episodes");
                } else {
                    detailParts.add("Episodes load on demand");
                }
            }
            String details = u11.F0(gp5.p(detailParts), " \u2022 ", null, null, null, 62);
            yd5 cardModifier = db9.e0(ju3.L(im7.d(vd5.b, 1.0F), 16.0F, 0.0F, 2), onLongClick, onClick);
            gt0 cardColors = gp5.s(((l21) composer.j(n21.a)).p, composer);
            vt5.a(cardModifier, ((rh7) composer.j(sh7.a)).e, cardColors, null, null,
                    ge.P(-1666806761, new SeasonCardLambda(loading, season, image, subTitle, title, details, dubLabel,
                            index), composer),
                    composer, 196608, 24);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SeasonCardWrapper(season, index, loading, episodesLoaded, onClick, onLongClick,
                    changed);
        }
    }

    /**
     * Same derivation as SeasonCard, but season must be non-null and selection changes the look. A
     * selected card gets l21.c at 0.35 alpha and a border from bv7.a with l21.a and width 1; an
     * unselected card gets l21.p and no border.
     */
    public static final void SeasonSummaryCard(SeasonModel season, boolean selected, boolean loading,
            boolean episodesLoaded, rb3 onClick, rb3 onLongClick, kd3 composer, int changed) {
        composer.f0(1170776767);
        int dirty = changed | (composer.h(season) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.g(loading) ? 256 : 128) | (composer.g(episodesLoaded) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192) | (composer.h(onLongClick) ? 131072 : 65536);
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Only a null title, or one for which uv7.x0 returns true, falls back to subTitle,
            // which itself may be null here.
            String subTitle = season.getSubTitle();
            String title = season.getTitle();
            if (title != null) {
                if (uv7.x0(title)) {
                    title = null;
                }
                if (title == null) {
                    title = subTitle;
                }
            } else {
                title = subTitle;
            }
            // u11.B0 receives season.getEpisodes() unguarded, so the episode list is expected to
            // be non-null when the image is missing.
            String image = season.getImage();
            if (image == null) {
                VideoModel firstEpisode = (VideoModel) u11.B0(season.getEpisodes());
                if (firstEpisode != null) {
                    image = firstEpisode.getVideoImage();
                } else {
                    image = null;
                }
            }
            String dubLabel = season.getSeasonDub() == 1 ? "SUB/DUB" : "SUB";
            fp4 detailParts = gp5.x();
            String seasonReleaseDate = season.getSeasonReleaseDate();
            if (seasonReleaseDate != null) {
                if (uv7.x0(seasonReleaseDate)) {
                    seasonReleaseDate = null;
                }
                if (seasonReleaseDate != null) {
                    detailParts.add(seasonReleaseDate);
                }
            }
            // Priority is loading, then a non-empty list, then episodesLoaded, matching
            // SeasonCard's order.
            if (loading) {
                detailParts.add("Loading episodes");
            } else if (!season.getEpisodes().isEmpty()) {
                detailParts.add(season.getEpisodes().size() + " episodes");
            } else if (episodesLoaded) {
                detailParts.add("No episodes");
            } else {
                detailParts.add("Episodes load on demand");
            }
            String details = u11.F0(gp5.p(detailParts), " \u2022 ", null, null, null, 62);
            yd5 cardModifier = db9.e0(im7.d(vd5.b, 1.0F), onLongClick, onClick);
            long containerColor;
            // The two selected checks each open their own e0 group in both branches, so the color
            // and the border are decided in separate groups.
            if (selected) {
                composer.e0(-817639099);
                containerColor = c21.b(((l21) composer.j(n21.a)).c, 0.35F);
                composer.q(false);
            } else {
                composer.e0(-817540798);
                containerColor = ((l21) composer.j(n21.a)).p;
                composer.q(false);
            }
            gt0 cardColors = gp5.s(containerColor, composer);
            e17 shape = ((rh7) composer.j(sh7.a)).e;
            li0 border;
            if (selected) {
                composer.e0(-164914604);
                border = bv7.a(((l21) composer.j(n21.a)).a, 1.0F);
                composer.q(false);
            } else {
                composer.e0(-817328418);
                composer.q(false);
                border = null;
            }
            vt5.a(cardModifier, shape, cardColors, null, border,
                    ge.P(-1115252047, new SummaryLambda(image, subTitle, loading, selected, title, details, dubLabel),
                            composer),
                    composer, 196608, 8);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SeasonContent(season, selected, loading, episodesLoaded, onClick,
                    onLongClick, changed);
        }
    }

    /**
     * Builds a remembered ChipGroupLambda from the options, the selected option, both sets and
     * both toggles. It hands the lambda to jf3.d with modifier, padding of 16 by 12 and an x00
     * spacing of 10.
     */
    public static final void FilterChipGroup(ArrayList options, Integer selectedOption, Set primarySelection,
            Set secondarySelection, tb3 onPrimaryToggle, tb3 onSecondaryToggle, yd5 modifier, kd3 composer,
            int changed) {
        composer.f0(1027957035);
        int dirty = changed | (composer.f(options) ? 4 : 2) | (composer.f(selectedOption) ? 32 : 16)
                | (composer.f(primarySelection) ? 256 : 128) | (composer.f(secondarySelection) ? 2048 : 1024)
                | (composer.h(onPrimaryToggle) ? 16384 : 8192) | (composer.h(onSecondaryToggle) ? 131072 : 65536);
        int none = 0;
        if (composer.V(dirty & 1, (0x92493 & dirty) != 599186)) {
            x00 spacing = new x00(10.0F, true, new ErrorThrowers(6));
            b06 contentPadding = new b06(16.0F, 12.0F, 16.0F, 12.0F);
            // invalid is 1 when any of the six slots equals its higher flag, so a change to any
            // tracked argument rebuilds the ChipGroupLambda.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0x1c00) != 2048 ? 0 : 1)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : none);
            Object content = composer.Q();
            if (invalid != 0 || content == ga1.a) {
                content = new ChipGroupLambda(options, selectedOption, primarySelection, secondarySelection,
                        onPrimaryToggle, onSecondaryToggle, 0);
                composer.n0(content);
            }
            jf3.d(modifier, null, contentPadding, spacing, null, null, false, null, (tb3) content, composer, 24966,
                    490);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ChipGroupWrapper(options, selectedOption, primarySelection, secondarySelection,
                    onPrimaryToggle, onSecondaryToggle, modifier, changed, 0);
        }
    }

    /**
     * Same layout as EpisodeSortOptions, with the label "Sort Seasons" and SeasonSortOrder values;
     * its callbacks use SortOptionLambda variants 0 and 1 instead of 2 and 3.
     */
    public static final void SeasonSortOptions(SeasonSortOrder order, tb3 onOrderChange, kd3 composer, int changed) {
        composer.f0(-1549042202);
        int dirty = changed | (composer.d(order.ordinal()) ? 4 : 2) | (composer.h(onOrderChange) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            yd5 rowModifier = ju3.L(im7.d(vd5.b, 1.0F), 16.0F, 0.0F, 2);
            cg0 centerVertically = qv2.r;
            m17 rowPolicy = l17.a(s54.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedRow = qd1.w(composer, rowModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(z91.f, composer, rowPolicy);
            u98.e(z91.e, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            u98.e(z91.g, composer, compositeKeyValue);
            u98.d(z91.h, composer);
            u98.e(z91.d, composer, materializedRow);
            d98 labelStyle = ((pm8) composer.j(rm8.a)).n;
            e88.b("Sort Seasons", null, ((l21) composer.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 6, 0, 131066);
            k51.h(composer, new af4(1.0F, true));
            boolean ascending = order == SeasonSortOrder.ASC;
            int callbackBits = dirty & 0x70;
            // callbackBits == 32 means the onOrderChange check returned true; both callbacks are
            // then rebuilt with the current onOrderChange.
            int ascendingChanged = callbackBits == 32 ? 1 : 0;
            Object onAscending = composer.Q();
            mc7 empty = ga1.a;
            int none;
            if (ascendingChanged == 0 && onAscending != empty) {
                none = 0;
            } else {
                none = 0;
                onAscending = new SortOptionLambda(0, onOrderChange);
                composer.n0(onAscending);
            }
            SortOptionButton(6, (rb3) onAscending, composer, "ASC", ascending);
            k51.h(composer, im7.n(8.0F));
            boolean descending = order == SeasonSortOrder.DESC;
            int descendingChanged = callbackBits == 32 ? 1 : none;
            Object onDescending = composer.Q();
            if (descendingChanged != 0 || onDescending == empty) {
                onDescending = new SortOptionLambda(1, onOrderChange);
                composer.n0(onDescending);
            }
            SortOptionButton(6, (rb3) onDescending, composer, "DESC", descending);
            composer.q(true);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposeLambdaContent(order, onOrderChange, changed, 2);
        }
    }

    /**
     * No slot check runs, so only the caller's changed bits reach V. The text is shown in an h08.a
     * surface with shape d and l21.r at 0.6 alpha.
     */
    public static final void Subtitle(String text, kd3 composer, int changed) {
        composer.f0(-1186883769);
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            yd5 modifier = ju3.L(im7.d(vd5.b, 1.0F), 16.0F, 0.0F, 2);
            long containerColor = c21.b(((l21) composer.j(n21.a)).r, 0.6F);
            h08.a(modifier, ((rh7) composer.j(sh7.a)).d, containerColor, 0L, 0.0F, 0.0F, null,
                    ge.P(1732602316, new StringLambda(text, 5), composer), composer, 12582918, 120);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new StringLambda(text, changed, 6);
        }
    }

    /**
     * A column padded by ju3.L with 16. The title uses typography g changed with i83.f and r18.c,
     * and the subtitle follows after a 2 gap in l21.s, only when uv7.x0(subtitle) is false. V sees
     * changed masked by 0x13 directly, since no dirty is built.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, kd3 composer, int changed) {
        composer.f0(-1231710927);
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            vd5 modifierCompanion = vd5.b;
            yd5 columnModifier = ju3.L(modifierCompanion, 16.0F, 0.0F, 2);
            w21 columnPolicy = u21.a(s54.c, qv2.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            p66 localMap = composer.l();
            yd5 materializedColumn = qd1.w(composer, columnModifier);
            aa1.T8.getClass();
            gb1 constructor = z91.b;
            composer.h0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            u98.e(z91.f, composer, columnPolicy);
            u98.e(z91.e, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            u98.e(z91.g, composer, compositeKeyValue);
            u98.d(z91.h, composer);
            u98.e(z91.d, composer, materializedColumn);
            wt7 typographyLocal = rm8.a;
            e88.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    d98.a(((pm8) composer.j(typographyLocal)).g, 0L, 0L, i83.f, r18.c, 0L, 0L, null, 16777179),
                    composer, 6, 0, 131070);
            if (uv7.x0(subtitle)) {
                composer.e0(2021155611);
                composer.q(false);
            } else {
                composer.e0(2020909595);
                k51.h(composer, im7.e(modifierCompanion, 2.0F));
                d98 subtitleStyle = ((pm8) composer.j(typographyLocal)).l;
                e88.b(subtitle, null, ((l21) composer.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 6, 0, 131066);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new TitleWithSubtitleLambda(title, subtitle, changed);
        }
    }

    /**
     * Emits a bj0.a box whose modifier applies lf3.b0 with the shape from f17.b(cornerRadius) and
     * then vt5.o with brush. Bit 4 of defaults marks cornerRadius as not supplied.
     */
    public static final void PaddedSurface(yd5 modifier, tk0 brush, float cornerRadius, kd3 composer, int changed,
            int defaults) {
        composer.f0(1426352422);
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                | (composer.f(brush) ? 32 : 16);
        int radiusDefault = defaults & 4;
        // When the default applies, both radius flags (0x180) are set and cornerRadius becomes 12
        // inside the body. For example, PaddedSurface(m, b, 30.0F, c, 0, 4) still draws radius 12.
        if (radiusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(cornerRadius) ? 256 : 128;
        }
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            if (radiusDefault != 0) {
                cornerRadius = 12.0F;
            }
            bj0.a(vt5.o(lf3.b0(modifier, f17.b(cornerRadius)), brush, null, 6), composer, 0);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PaddedSurfaceLambda(modifier, brush, cornerRadius, changed, defaults);
        }
    }

    /**
     * A clickable h08.a surface with shape f17.a(50) whose content lambda shows label and
     * selected. A selected button gets l21.c and no border; an unselected one gets l21.r at 0.55
     * alpha and a border from bv7.a with l21.q at 0.12 alpha and width 1.
     */
    public static final void SortOptionButton(int changed, rb3 onClick, kd3 composer, String label, boolean selected) {
        composer.f0(397004605);
        // Slot 0 (label) comes only from changed, while selected and onClick are checked on every
        // call and fill slots 1 and 2.
        int dirty = changed | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            e17 shape = f17.a(50);
            long containerColor;
            if (selected) {
                composer.e0(-1175562045);
                containerColor = ((l21) composer.j(n21.a)).c;
                composer.q(false);
            } else {
                composer.e0(-1175490063);
                containerColor = c21.b(((l21) composer.j(n21.a)).r, 0.55F);
                composer.q(false);
            }
            li0 border;
            if (selected) {
                composer.e0(-1175352919);
                composer.q(false);
                border = null;
            } else {
                composer.e0(-1175316990);
                border = bv7.a(c21.b(((l21) composer.j(n21.a)).q, 0.12F), 1.0F);
                composer.q(false);
            }
            // db9.d0 attaches onClick to a modifier already shaped by lf3.b0 with the same shape
            // used for the surface.
            h08.a(db9.d0(null, onClick, false, lf3.b0(vd5.b, shape), 15), shape, containerColor, 0L, 0.0F, 0.0F,
                    border, ge.P(470811160, new SeasonInfoLineLambda(selected, label), composer), composer, 12582912,
                    56);
        } else {
            composer.Y();
        }
        cr6 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SortOptionButtonWrapper(label, selected, onClick, changed, 0);
        }
    }

    // The names AnimeDetailContent calls these composables by.

    /** The loading skeleton (DetailSkeleton). */
    public static final void loadingContent(zz5 contentPadding, UiComposer composer, int changed) {
        // The cast throws ClassCastException unless the UiComposer passed in is a kd3 at run time.
        DetailSkeleton(contentPadding, (kd3) composer, changed);
    }

    /** The error with its retry (ErrorSection). */
    public static final void errorContent(zz5 contentPadding, String message, NoArgCallback onRetry, UiComposer composer, int changed) {
        // onRetry::invoke is a bound method reference, which throws NullPointerException when
        // onRetry is null, so onRetry must be non-null here.
        ErrorSection(contentPadding, message, onRetry::invoke, (kd3) composer, changed);
    }

    /** The seasons' sort buttons (SeasonSortOptions). */
    public static final void sortOrderSelector(SeasonSortOrder order, OneArgCallback onOrderChange, UiComposer composer, int changed) {
        // onOrderChange is bound the same way without a null guard and must be non-null.
        SeasonSortOptions(order, onOrderChange::invoke, (kd3) composer, changed);
    }

    /** The seasons sheet's list (FilterChipGroup). */
    public static final void seasonList(ArrayList options, Integer selectedOption, Set loading, Set loaded, OneArgCallback onSelect,
            OneArgCallback onLongPress, yd5 modifier, UiComposer composer, int changed) {
        // loading and loaded become FilterChipGroup's primarySelection and secondarySelection, and
        // onSelect and onLongPress become its two toggles. A null callback stays null instead of
        // being bound.
        FilterChipGroup(options, selectedOption, loading, loaded, onSelect == null ? null : onSelect::invoke,
                onLongPress == null ? null : onLongPress::invoke, modifier, (kd3) composer, changed);
    }

    /** The "All seasons" sheet (FilterPanel). */
    public static final void seasonsSheet(List seasons, Integer selectedOption, Set loading, Set loaded, SeasonSortOrder sortOrder,
            OneArgCallback onSortChange, OneArgCallback onSelect, OneArgCallback onLongPress, NoArgCallback onDismiss, UiComposer composer,
            int changed) {
        // seasons is copied into a new ArrayList on every call because FilterPanel takes
        // ArrayList. onSortChange, onSelect and onDismiss are bound without null guards, while a
        // null onLongPress passes through as null.
        FilterPanel(new ArrayList(seasons), selectedOption, loading, loaded, sortOrder, onSortChange::invoke, onSelect::invoke,
                onLongPress == null ? null : onLongPress::invoke, onDismiss::invoke, (kd3) composer, changed);
    }

    /** SeasonSortOptions in the call form ComposeLambdaContent 2 uses. */
    public static final void SeasonSortOptions(SeasonSortOrder order, tb3 onOrderChange, Composer composer, int changed) {
        // The cast throws ClassCastException unless the Composer passed in is a kd3 at run time.
        SeasonSortOptions(order, onOrderChange, (kd3) composer, changed);
    }

    /** The episodes' sort options (EpisodeSortOptions), under the name ComposeLambdaContent 4 calls them. */
    public static final void SortOptions(SortOrder order, tb3 onOrderChange, Composer composer, int changed) {
        // SortOptions forwards order and onOrderChange unchanged and casts composer the same way.
        EpisodeSortOptions(order, onOrderChange, (kd3) composer, changed);
    }

    /** A season tab's label (ComposeContentLambda3 1): the text; a tap runs onClick. */
    public static final void clickableText(String text, Thunk onClick, Composer composer, int changed) {
        // emit receives the key 0xc11c, the name "text", a ModifierList holding one ClickElement
        // built from onClick and true, and an update lambda that copies text onto the node. The
        // lambda returns Unit.INSTANCE because it stands in for a Kotlin function with a Unit
        // result.
        composer.emit(0xc11c, "text", new ModifierList(java.util.Collections.singletonList(new ClickElement(onClick, true))), node -> {
            node.text = text;
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
