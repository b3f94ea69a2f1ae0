/*
 * Holds seven generic slots plus a branch number, and on invoke reads the slots as the inputs of
 * one of three UI contents. Branch 0 lays out a download entry from a VideoDownloadModel: a
 * thumbnail with DownloadStateOverlay, the title, an info row, a status label, an optional
 * subtitle line with a retry link, a size badge and a progress bar, with texts and colors picked
 * from the numeric download and subtitle states. Branch 1 lays out a video card from a VideoModel,
 * with image badges, the title, a view-count line and an optional more button. Any other branch
 * reads the current AnimeDetailUiState and hands it, with a cached toggleSubscribe callback, to
 * AnimeDetailScreenKt.AnimeDetailContent. Every branch does its work only when composer.V accepts
 * the flags; otherwise it calls composer.Y.
 */
package unnamed;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.download.VideoDownloadModel;

import java.util.List;
import java.util.Locale;

/**
 * One class serves three unrelated contents, so the seven Object fields have no fixed type. Each
 * branch of invoke casts them to its own types. A caller must fill the slots in the layout that
 * the chosen branch expects, or the casts in invoke throw ClassCastException.
 */
public final class DownloadRowContent implements jc3 {
    /**
     * Set to 0 by the first constructor and to any value by the second. invoke switches on it: 0
     * and 1 select their own cases, and every other value, negative ones included, falls to the
     * default case.
     */
    public final int branch;
    /**
     * Read as the rb3 dismiss action in branch 0, the VideoModel in branch 1 and the AnimeModel in
     * the default branch.
     */
    public final Object onDismiss;
    /**
     * Read as the rb3 play action in branch 0, the h21 placeholder in branch 1 and the item List
     * in the default branch.
     */
    public final Object onPlay;
    /**
     * Read as the rb3 pause action in branch 0, the highlight label String in branch 1 and the
     * VideoModel in the default branch.
     */
    public final Object onPause;
    /**
     * Read as the rb3 cancel action in branch 0, the primary label String in branch 1 and the
     * label String in the default branch.
     */
    public final Object onCancel;
    /**
     * Read as the rb3 delete action in branch 0, the secondary label String in branch 1 and the
     * tb3 item-click callback in the default branch.
     */
    public final Object onDelete;
    /**
     * Read as the rb3 retry action in branch 0 (used only for the "Retry subtitles" text), the
     * nullable tb3 more-click callback in branch 1 and the AnimeDetailViewModel in the default
     * branch.
     */
    public final Object onRetry;
    /**
     * Read as the VideoDownloadModel in branch 0, the Integer icon id in branch 1 and the zs7
     * holder of AnimeDetailUiState in the default branch.
     */
    public final Object model;

    /**
     * Typed constructor for the download entry. It always sets branch to 0, and the model comes
     * second among the parameters, so the argument order differs from the field order used by the
     * other constructor.
     */
    public DownloadRowContent(rb3 onDismiss, VideoDownloadModel videoDownloadModel, rb3 onPlay, rb3 onPause, rb3 onCancel, rb3 onDelete, rb3 onRetry) {
        this.branch = 0;
        this.onDismiss = onDismiss;
        this.model = videoDownloadModel;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int branch = this.branch;
        nj0 boxScope = nj0.a;
        vd5 modifier = vd5.b;
        kotlin.Unit unit = yo8.a;
        mc7 emptySlot = ga1.a;
        Object model = this.model;
        Object onRetry = this.onRetry;
        Object onDelete = this.onDelete;
        Object onCancel = this.onCancel;
        Object onPause = this.onPause;
        Object onPlay = this.onPlay;
        Object onDismiss = this.onDismiss;
        // Used only in the default case, as the false arm of a ternary. That ternary therefore
        // gives the same value as the plain comparison the other cases pass.
        boolean fallbackFlag = false;
        switch (branch) {
            case 0:
                {
                    rb3 dismissAction = (rb3) onDismiss;
                    VideoDownloadModel videoDownloadModel = (VideoDownloadModel) model;
                    rb3 playAction = (rb3) onPlay;
                    rb3 pauseAction = (rb3) onPause;
                    rb3 cancelAction = (rb3) onCancel;
                    rb3 deleteAction = (rb3) onDelete;
                    rb3 retryAction = (rb3) onRetry;
                    x21 composerScope = (x21) receiver;
                    kd3 composer = (kd3) composerObject;
                    int intValue = (Integer) flags;
                    composerScope.getClass();
                    // The second argument is (intValue & 0x11) != 16. For flags 16 it is false;
                    // for 17 (0x11 & 17 = 17) or 0 it is true. When V returns false, nothing is
                    // laid out and only composer.Y runs at the end of the case.
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        yd5 rootModifier = im7.d(modifier, 1.0F);
                        dg0 topStart = qv2.h;
                        y15 boxPolicy = bj0.d(topStart, false);
                        // Every node in this file is built in the same order: take
                        // Long.hashCode(composer.T) and composer.l() first, then call qd1.w and
                        // h0, then call k with nodeFactory if S is set or q0 if not, and finally
                        // apply the measure policy, locals, key hash and modifier through u98. The
                        // later nodes fold the key-hash steps into one qp0.s call.
                        int keyHash = Long.hashCode(composer.T);
                        p66 locals = composer.l();
                        yd5 rootMaterialized = qd1.w(composer, rootModifier);
                        aa1.T8.getClass();
                        gb1 nodeFactory = z91.b;
                        composer.h0();
                        // The S flag picks between k(nodeFactory) and q0. Every node in the file
                        // repeats this same test, so a new node should copy it.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        lj setMeasurePolicy = z91.f;
                        u98.e(setMeasurePolicy, composer, boxPolicy);
                        lj setLocals = z91.e;
                        u98.e(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        lj setKeyHash = z91.g;
                        u98.e(setKeyHash, composer, boxedKeyHash);
                        md applyKeyHash = z91.h;
                        u98.d(applyKeyHash, composer);
                        lj setModifier = z91.d;
                        u98.e(setModifier, composer, rootMaterialized);
                        // The root box contains this row, padded by ju3.J with 8.0F. The row holds
                        // the thumbnail, an 8.0F spacer and the text column, centered on qv2.r.
                        yd5 rowModifier = ju3.J(im7.d(modifier, 1.0F), 8.0F);
                        cg0 centerVertically = qv2.r;
                        u00 startArrangement = s54.a;
                        m17 rowPolicy = l17.a(startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        p66 rowLocals = composer.l();
                        yd5 rowMaterialized = qd1.w(composer, rowModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        u98.e(setMeasurePolicy, composer, rowPolicy);
                        u98.e(setLocals, composer, rowLocals);
                        qp0.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        u98.e(setModifier, composer, rowMaterialized);
                        // The thumbnail takes the fixed 140.0F and 90.0F sizes, is clipped with
                        // shape c from bv7.B, and is filled with color r from bv7.w.
                        yd5 thumbClip = lf3.b0(im7.e(im7.n(140.0F), 90.0F), bv7.B(composer).c);
                        long thumbColor = bv7.w(composer).r;
                        no3 rectShape = zx.o;
                        yd5 thumbModifier = vt5.p(thumbClip, thumbColor, rectShape);
                        y15 thumbPolicy = bj0.d(topStart, false);
                        int thumbKeyHash = Long.hashCode(composer.T);
                        p66 thumbLocals = composer.l();
                        yd5 thumbMaterialized = qd1.w(composer, thumbModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        u98.e(setMeasurePolicy, composer, thumbPolicy);
                        u98.e(setLocals, composer, thumbLocals);
                        qp0.s(thumbKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        u98.e(setModifier, composer, thumbMaterialized);
                        String videoImage = videoDownloadModel.getVideoImage();
                        iy2 fillMax = im7.c;
                        // Draws the episode image from getVideoImage, using the im7.c modifier
                        // stored in fillMax and "Episode Thumbnail" as its text.
                        fz3.a(videoImage, "Episode Thumbnail", fillMax, composer, 1573296);
                        // The overlay gets only the play, pause, cancel and delete actions with
                        // the current state. Dismiss and retry are wired elsewhere in this case.
                        // Its background is c21.b scaled by 0.2F.
                        UiHelpersKt.DownloadStateOverlay(videoDownloadModel.getState(), vt5.p(fillMax, c21.b(c21.b, 0.2F), rectShape), playAction, pauseAction, cancelAction, deleteAction, composer, 48, 0);
                        // Follows the image and overlay of the thumbnail box. The spacer and
                        // column built next come after the thumbnail inside the row.
                        composer.q(true);
                        k51.h(composer, im7.n(8.0F));
                        // The column is laid out with this af4 weight as its modifier instead of
                        // the shared modifier.
                        af4 weight = new af4(1.0F, true);
                        w21 columnPolicy = u21.a(s54.c, qv2.t, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        p66 columnLocals = composer.l();
                        yd5 columnMaterialized = qd1.w(composer, weight);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        u98.e(setMeasurePolicy, composer, columnPolicy);
                        u98.e(setLocals, composer, columnLocals);
                        qp0.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        u98.e(setModifier, composer, columnMaterialized);
                        String title = videoDownloadModel.getTitle();
                        d98 titleStyle = bv7.D(composer).i;
                        e88.b(title, im7.d(modifier, 1.0F), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 24960,
                                110588);
                        // This row shares one 8.0F spacing between its texts: subtitle, a bullet,
                        // the video type and, for completed items, a second bullet and the
                        // downloaded size.
                        x00 spacedRow = new x00(8.0F, true, new wt(6));
                        yd5 infoModifier = im7.d(modifier, 1.0F);
                        m17 infoPolicy = l17.a(spacedRow, centerVertically, composer, 54);
                        int infoKeyHash = Long.hashCode(composer.T);
                        p66 infoLocals = composer.l();
                        yd5 infoMaterialized = qd1.w(composer, infoModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        u98.e(setMeasurePolicy, composer, infoPolicy);
                        u98.e(setLocals, composer, infoLocals);
                        qp0.s(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        u98.e(setModifier, composer, infoMaterialized);
                        String subTitle = videoDownloadModel.getSubTitle();
                        d98 subTitleStyle = bv7.D(composer).l;
                        e88.b(subTitle, null, bv7.w(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subTitleStyle, composer, 0, 0, 131066);
                        i83 boldWeight = i83.f;
                        e88.b("\u2022", null, 0L, 0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                        // Uppercasing with Locale.ROOT keeps the result the same on every device
                        // locale. For example, "sub" becomes "SUB" even where the default locale
                        // would change the letter i.
                        String videoType = videoDownloadModel.getVideoType().toUpperCase(Locale.ROOT);
                        videoType.getClass();
                        d98 typeStyle = bv7.D(composer).l;
                        e88.b(videoType, null, bv7.w(composer).a, 0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, typeStyle, composer, 1572864, 0, 131002);
                        // State 3 puts the downloaded size in this info row, and the corner box at
                        // the bottom is built only when the state is not 3. So the size appears in
                        // exactly one of the two places.
                        if (videoDownloadModel.getState() == 3) {
                            // Each arm of this if calls e0 with its own constant and closes with
                            // q(false), even the empty arm. Any arm added later should keep that
                            // pairing.
                            composer.e0(-16393571);
                            e88.b("\u2022", null, 0L, 0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                                    262078);
                            String downloadedSize = videoDownloadModel.getDownloadedSize();
                            d98 sizeStyle = bv7.D(composer).l;
                            e88.b(downloadedSize, null, bv7.w(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0,
                                    0, 131066);
                            composer.q(false);
                        } else {
                            composer.e0(-16024547);
                            composer.q(false);
                        }
                        m34.w(composer, true, modifier, 4.0F, composer);
                        // Status label for the download state
                        String statusText;
                        // The order of the tests matters because state 0 splits on
                        // getSelectedSource. For example, state 0 with a null source gives
                        // "Queued", and state 0 with a source gives "Pending". State 6 gives
                        // "Fetching sources" whatever the source is.
                        if (videoDownloadModel.getState() == 0 && videoDownloadModel.getSelectedSource() == null) {
                            statusText = "Queued";
                        } else if (videoDownloadModel.getState() == 6) {
                            statusText = "Fetching sources";
                        } else if (videoDownloadModel.getState() == 0 && videoDownloadModel.getSelectedSource() != null) {
                            statusText = "Pending";
                        } else if (videoDownloadModel.getState() != 7 && videoDownloadModel.getState() != 5) {
                            if (videoDownloadModel.getState() == 2) {
                                statusText = "Downloading";
                            } else if (videoDownloadModel.getState() == 1) {
                                statusText = "Paused";
                            } else if (videoDownloadModel.getState() == 4) {
                                statusText = "Error";
                            } else if (videoDownloadModel.getState() == 3) {
                                statusText = "Completed";
                            } else {
                                statusText = "Pending";
                            }
                        } else {
                            statusText = "Pending";
                        }
                        d98 statusStyle = bv7.D(composer).o;
                        int state = videoDownloadModel.getState();
                        // The color follows the state by itself, unlike the text. State 1 takes
                        // field f, states 2 and 3 take a, state 4 takes w, and anything else,
                        // including 0, 5, 6 and 7, takes s. All four colors come from
                        // composer.j(n21.a) cast to l21.
                        long statusColor;
                        if (state != 1) {
                            if (state != 2 && state != 3) {
                                if (state != 4) {
                                    composer.e0(1715867434);
                                    statusColor = ((l21) composer.j(n21.a)).s;
                                    composer.q(false);
                                } else {
                                    composer.e0(1715863455);
                                    statusColor = ((l21) composer.j(n21.a)).w;
                                    composer.q(false);
                                }
                            } else {
                                composer.e0(1715861121);
                                statusColor = ((l21) composer.j(n21.a)).a;
                                composer.q(false);
                            }
                        } else {
                            composer.e0(1715865763);
                            statusColor = ((l21) composer.j(n21.a)).f;
                            composer.q(false);
                        }
                        // The status label sits on color r from bv7.w with shape b from bv7.B, and
                        // is padded by ju3.K with 8.0F and 4.0F.
                        e88.b(statusText, ju3.K(vt5.p(modifier, bv7.w(composer).r, bv7.B(composer).b), 8.0F, 4.0F), statusColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, statusStyle, composer, 0, 0, 131064);
                        String subtitleText;
                        // Without a subtitle source the text stays null, and the whole subtitle
                        // row is skipped below. With a source, subtitle state 3 gives "ready"; 4
                        // or 1 give "failed"; 2, 0, 7 or 5 give "downloading"; null or any other
                        // value gives "available".
                        if (!videoDownloadModel.getHasSubtitleSource()) {
                            subtitleText = null;
                        } else {
                            Integer subtitleDownloadState = videoDownloadModel.getSubtitleDownloadState();
                            if (subtitleDownloadState == null || subtitleDownloadState.intValue() != 3) {
                                if ((subtitleDownloadState == null || subtitleDownloadState.intValue() != 4)
                                        && (subtitleDownloadState == null || subtitleDownloadState.intValue() != 1)) {
                                    if ((subtitleDownloadState == null || subtitleDownloadState.intValue() != 2)
                                            && (subtitleDownloadState == null || subtitleDownloadState.intValue() != 0)
                                            && (subtitleDownloadState == null || subtitleDownloadState.intValue() != 7)
                                            && (subtitleDownloadState == null || subtitleDownloadState.intValue() != 5)) {
                                        subtitleText = "Subtitles available";
                                    } else {
                                        subtitleText = "Subtitles downloading";
                                    }
                                } else {
                                    subtitleText = "Subtitles failed";
                                }
                            } else {
                                subtitleText = "Subtitles ready";
                            }
                        }
                        // A null text still makes the balanced e0 and q(false) pair, with the
                        // constant next to the one used for the row, so both arms make the same
                        // number of calls.
                        if (subtitleText == null) {
                            composer.e0(345305854);
                            composer.q(false);
                        } else {
                            composer.e0(345305855);
                            k51.h(composer, im7.e(modifier, 4.0F));
                            yd5 subtitleRowModifier = im7.d(modifier, 1.0F);
                            m17 subtitleRowPolicy = l17.a(new x00(8.0F, true, new wt(6)), centerVertically, composer, 54);
                            int subtitleKeyHash = Long.hashCode(composer.T);
                            p66 subtitleLocals = composer.l();
                            yd5 subtitleMaterialized = qd1.w(composer, subtitleRowModifier);
                            composer.h0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            u98.e(setMeasurePolicy, composer, subtitleRowPolicy);
                            u98.e(setLocals, composer, subtitleLocals);
                            qp0.s(subtitleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            u98.e(setModifier, composer, subtitleMaterialized);
                            d98 subtitleStyle = bv7.D(composer).l;
                            Integer subtitleDownloadState = videoDownloadModel.getSubtitleDownloadState();
                            long subtitleColor;
                            // Uses the same grouping as the text above. State 3 ("ready") takes
                            // color a, states 4 or 1 ("failed") take w, and all others, including
                            // null, take s.
                            if (subtitleDownloadState == null || subtitleDownloadState.intValue() != 3) {
                                if ((subtitleDownloadState == null || subtitleDownloadState.intValue() != 4)
                                        && (subtitleDownloadState == null || subtitleDownloadState.intValue() != 1)) {
                                    composer.e0(127723855);
                                    subtitleColor = bv7.w(composer).s;
                                    composer.q(false);
                                } else {
                                    composer.e0(127721412);
                                    subtitleColor = bv7.w(composer).w;
                                    composer.q(false);
                                }
                            } else {
                                composer.e0(127716070);
                                subtitleColor = bv7.w(composer).a;
                                composer.q(false);
                            }
                            e88.b(subtitleText, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                            // The labeled break lets the "completed with subtitles but subtitle
                            // not failed" case reuse the same e0 key, -334966813, as the plain
                            // else arm. Both no-retry paths then emit identical calls. For
                            // example, download state 3 with subtitle state 1 shows the retry
                            // text, and with subtitle state 3 it does not.
                            retryBlock: {
                                if (videoDownloadModel.getState() == 3 && videoDownloadModel.getHasSubtitleSource()) {
                                    Integer subtitleDownloadState1 = videoDownloadModel.getSubtitleDownloadState();
                                    if (subtitleDownloadState1 == null || subtitleDownloadState1.intValue() != 4) {
                                        Integer subtitleDownloadState2 = videoDownloadModel.getSubtitleDownloadState();
                                        if (subtitleDownloadState2 == null || subtitleDownloadState2.intValue() != 1) {
                                            composer.e0(-334966813);
                                            composer.q(false);
                                            break retryBlock;
                                        }
                                    }
                                    composer.e0(-335341572);
                                    d98 retryStyle = bv7.D(composer).o;
                                    long retryColor = bv7.w(composer).a;
                                    // This is the only use of retryAction. It reaches the text
                                    // through the modifier built by db9.d0.
                                    e88.b("Retry subtitles", db9.d0(null, retryAction, false, modifier, 15), retryColor, 0L, null, 0L, null,
                                            0L, 0, false, 0, 0, retryStyle, composer, 6, 0, 131064);
                                    composer.q(false);
                                } else {
                                    composer.e0(-334966813);
                                    composer.q(false);
                                }
                            }
                            // The q(true) follows the subtitle row's contents, and the q(false)
                            // closes the e0(345305855) group opened before the row.
                            composer.q(true);
                            composer.q(false);
                        }
                        // The two q(true) calls follow the column and then the row, in the reverse
                        // order of the h0 calls that opened them. What comes next is placed in the
                        // root box.
                        composer.q(true);
                        composer.q(true);
                        // The dismiss control is added inside the root box after the row,
                        // positioned with boxScope.a and qv2.j, and calls dismissAction.
                        hh1.c(dismissAction, boxScope.a(modifier, qv2.j), false, null, null, db9.a, composer, 1572864, 60);
                        // Shows the downloaded size in a corner of the root box for every state
                        // except 3. It is aligned with qv2.p and padded by ju3.M with 5.0F and
                        // 5.0F.
                        if (videoDownloadModel.getState() != 3) {
                            composer.e0(160978601);
                            yd5 sizeBoxModifier = ju3.M(boxScope.a(modifier, qv2.p), 0.0F, 0.0F, 5.0F, 5.0F, 3);
                            m17 sizePolicy = l17.a(startArrangement, qv2.q, composer, 0);
                            int sizeKeyHash = Long.hashCode(composer.T);
                            p66 sizeLocals = composer.l();
                            yd5 sizeMaterialized = qd1.w(composer, sizeBoxModifier);
                            composer.h0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            u98.e(setMeasurePolicy, composer, sizePolicy);
                            u98.e(setLocals, composer, sizeLocals);
                            qp0.s(sizeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            u98.e(setModifier, composer, sizeMaterialized);
                            String downloadedSize = videoDownloadModel.getDownloadedSize();
                            // smallStyle is style l from bv7.D copied through d98.a with
                            // i98.b(10). It is the only text in this case that does not use a
                            // theme style unchanged.
                            d98 smallStyle = d98.a(bv7.D(composer).l, 0L, i98.b(10), null, null, 0L, 0L, null, 16777213);
                            e88.b(downloadedSize, null, bv7.w(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                                    0, 131066);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.e0(161457179);
                            composer.q(false);
                        }
                        // The progress bar appears for states 0, 6, 2, 1, 7 and 5. It is hidden
                        // for 3, for 4 and for any unlisted value.
                        if (videoDownloadModel.getState() != 0 && videoDownloadModel.getState() != 6 && videoDownloadModel.getState() != 2
                                && videoDownloadModel.getState() != 1 && videoDownloadModel.getState() != 7 && videoDownloadModel.getState() != 5) {
                            composer.e0(161815291);
                            composer.q(false);
                        } else {
                            composer.e0(161521225);
                            // The TaskCallable is rebuilt and stored with n0 only when h reports a
                            // change for this model or Q returns the ga1.a empty marker. Otherwise
                            // the object returned by Q is reused, so an unchanged model keeps the
                            // same provider.
                            boolean modelChanged = composer.h(videoDownloadModel);
                            Object progressProvider = composer.Q();
                            if (modelChanged || progressProvider == emptySlot) {
                                progressProvider = new TaskCallable(videoDownloadModel, 7);
                                composer.n0(progressProvider);
                            }
                            // jl6.b reads progress through the cached provider. The bar is aligned
                            // with qv2.o and given the 1.0F and 5.0F sizes.
                            jl6.b((rb3) progressProvider, im7.e(im7.d(boxScope.a(modifier, qv2.o), 1.0F), 5.0F), 0L, 0L, 0, 0.0F, null, composer, 0, 124);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        // Reached when composer.V rejects the flags. Nothing in this case is laid
                        // out on that path.
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    no3 rectShape = zx.o;
                    // Branch 1 reads the slots as the video, an h21 placeholder, three label
                    // strings, an optional more-click callback and an Integer icon id.
                    VideoModel videoModel = (VideoModel) onDismiss;
                    h21 placeholder = (h21) onPlay;
                    String highlightLabel = (String) onPause;
                    String primaryLabel = (String) onCancel;
                    String secondaryLabel = (String) onDelete;
                    tb3 onMoreClick = (tb3) onRetry;
                    Integer iconId = (Integer) model;
                    x21 composerScope = (x21) receiver;
                    kd3 composer = (kd3) composerObject;
                    int intValue = (Integer) flags;
                    composerScope.getClass();
                    // The same flag test as in branch 0 guards the whole card.
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        v00 topArrangement = s54.c;
                        bg0 startAlign = qv2.t;
                        w21 columnPolicy = u21.a(topArrangement, startAlign, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        p66 locals = composer.l();
                        yd5 columnMaterialized = qd1.w(composer, modifier);
                        aa1.T8.getClass();
                        gb1 nodeFactory = z91.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        lj setMeasurePolicy = z91.f;
                        u98.e(setMeasurePolicy, composer, columnPolicy);
                        lj setLocals = z91.e;
                        u98.e(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        lj setKeyHash = z91.g;
                        u98.e(setKeyHash, composer, boxedKeyHash);
                        md applyKeyHash = z91.h;
                        u98.d(applyKeyHash, composer);
                        lj setModifier = z91.d;
                        u98.e(setModifier, composer, columnMaterialized);
                        // The image box takes the 1.0F and 110.0F values. The image, the gradient
                        // and the badges are all placed in it.
                        yd5 imageBoxModifier = im7.e(im7.d(modifier, 1.0F), 110.0F);
                        dg0 topStart = qv2.h;
                        y15 boxPolicy = bj0.d(topStart, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        p66 boxLocals = composer.l();
                        yd5 boxMaterialized = qd1.w(composer, imageBoxModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        u98.e(setMeasurePolicy, composer, boxPolicy);
                        u98.e(setLocals, composer, boxLocals);
                        qp0.s(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        u98.e(setModifier, composer, boxMaterialized);
                        // The placeholder is passed in both h21 positions of fz3.b, and the video
                        // title is the image's text.
                        fz3.b(videoModel.getVideoImage(), videoModel.getVideoTitle(), im7.c, placeholder, placeholder, composer, 37248, 31712);
                        yd5 overlay = boxScope.b();
                        // The gradient has two stops, from the transparent value to black at 0.55F
                        // alpha. It is drawn over the image across the whole box, from boxScope.b.
                        c21[] gradientColors = new c21[2];
                        long transparent = c21.i;
                        gradientColors[0] = new c21(transparent);
                        long black = c21.b;
                        long shade = c21.b(black, 0.55F);
                        gradientColors[1] = new c21(shade);
                        bj0.a(vt5.o(overlay, vb5.r(14, gp5.N(gradientColors)), null, 6), composer, 0);
                        xv3 playIcon = bv7.A();
                        long white = c21.e;
                        // The play icon sits at qv2.l in the white value, with size 34.0F.
                        zt3.a(playIcon, null, im7.j(boxScope.a(modifier, qv2.l), 34.0F), white, composer, 3120, 0);
                        // The highlight badge is drawn only when uv7.x0 returns false for the
                        // label. It is aligned with qv2.j and uses the fixed color value at 0.8F.
                        if (!uv7.x0(highlightLabel)) {
                            composer.e0(257856900);
                            e88.b(highlightLabel, ju3.K(vt5.p(lf3.b0(ju3.J(boxScope.a(modifier, qv2.j), 8.0F), f17.b(4.0F)),
                                    c21.b(q36.c(4294901760L), 0.8F), rectShape), 6.0F, 2.0F), white, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0,
                                    d98.a(((pm8) composer.j(rm8.a)).o, 0L, 0L, i83.f, null, 0L, 0L, null, 16777211), composer, 384,
                                    0, 131064);
                            composer.q(false);
                        } else {
                            composer.e0(258445032);
                            composer.q(false);
                        }
                        // Only the value 1 shows the WATCHED badge at the top start. Any other
                        // value, such as 0 or 2, skips it through the empty e0 and q(false) arm.
                        if (videoModel.getWatched() == 1) {
                            composer.e0(258505451);
                            e88.b("WATCHED",
                                    ju3.K(vt5.p(lf3.b0(ju3.J(boxScope.a(modifier, topStart), 8.0F), f17.b(4.0F)), c21.b(black, 0.6F), rectShape),
                                    6.0F, 2.0F), white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    d98.a(((pm8) composer.j(rm8.a)).o, 0L, 0L, i83.f, null, 0L, 0L, null, 16777211), composer, 390,
                                    0, 131064);
                            composer.q(false);
                        } else {
                            composer.e0(259086856);
                            composer.q(false);
                        }
                        // The primary label sits at qv2.p on black at 0.8F alpha, with 4.0F and
                        // 2.0F padding and bold text.
                        yd5 primaryModifier = ju3.K(vt5.p(lf3.b0(ju3.J(boxScope.a(modifier, qv2.p), 8.0F), f17.b(4.0F)), c21.b(black, 0.8F), rectShape),
                                4.0F, 2.0F);
                        wt7 localTypography = rm8.a;
                        d98 labelStyle = ((pm8) composer.j(localTypography)).o;
                        i83 boldWeight = i83.f;
                        e88.b(primaryLabel, primaryModifier, white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                d98.a(labelStyle, 0L, 0L, boldWeight, null, 0L, 0L, null, 16777211), composer, 384, 0, 131064);
                        // The secondary label sits at qv2.n on black at 0.75F. f23.Z is applied
                        // with 6.0F and shape f17.b(4.0F) before the clip.
                        e88.b(secondaryLabel,
                                ju3.K(vt5.p(lf3.b0(f23.Z(ju3.J(boxScope.a(modifier, qv2.n), 8.0F), 6.0F, f17.b(4.0F)), f17.b(4.0F)),
                                c21.b(black, 0.75F), rectShape), 6.0F, 2.0F), white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                d98.a(((pm8) composer.j(localTypography)).o, 0L, 0L, boldWeight, null, 0L, 0L, null, 16777211), composer, 384, 0, 131064);
                        // Follows the image box contents. The details column is the next child of
                        // the outer column and is padded with 10.0F.
                        composer.q(true);
                        yd5 detailsModifier = ju3.J(modifier, 10.0F);
                        w21 detailsPolicy = u21.a(topArrangement, startAlign, composer, 0);
                        int detailsKeyHash = Long.hashCode(composer.T);
                        p66 detailsLocals = composer.l();
                        yd5 detailsMaterialized = qd1.w(composer, detailsModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        u98.e(setMeasurePolicy, composer, detailsPolicy);
                        u98.e(setLocals, composer, detailsLocals);
                        qp0.s(detailsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        u98.e(setModifier, composer, detailsMaterialized);
                        e88.b(videoModel.getVideoTitle(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                                ((pm8) composer.j(localTypography)).k, composer, 0, 24960, 110590);
                        yd5 metaModifier = ui1.b(modifier, 4.0F, composer, modifier, 1.0F);
                        cg0 centerVertically = qv2.r;
                        m17 metaPolicy = l17.a(s54.a, centerVertically, composer, 48);
                        int metaKeyHash = Long.hashCode(composer.T);
                        p66 metaLocals = composer.l();
                        yd5 metaMaterialized = qd1.w(composer, metaModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        u98.e(setMeasurePolicy, composer, metaPolicy);
                        u98.e(setLocals, composer, metaLocals);
                        qp0.s(metaKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        u98.e(setModifier, composer, metaMaterialized);
                        // ui1.f receives the NumberFormatter view count, the literal " views | "
                        // and the TimeFormatter relative release time. The line is shown with the
                        // af4 weight and color s.
                        String metaText = ui1.f(NumberFormatter.formatCount(videoModel.getVideoViews()), " views | ", TimeFormatter.formatRelative(videoModel.getReleaseTimestamp()));
                        d98 metaStyle = ((pm8) composer.j(localTypography)).o;
                        long metaColor = ((l21) composer.j(n21.a)).s;
                        e88.b(metaText, new af4(1.0F, true), metaColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131064);
                        // A null callback removes the more button entirely. Otherwise the
                        // CallbackLambda is rebuilt when either input changes. The
                        // non-short-circuit | makes f and h both run on every pass.
                        if (onMoreClick != null) {
                            composer.e0(-1179783722);
                            boolean lambdaChanged = composer.f(onMoreClick) | composer.h(videoModel);
                            Object onClick = composer.Q();
                            if (lambdaChanged || onClick == emptySlot) {
                                onClick = new CallbackLambda(onMoreClick, videoModel, 14);
                                composer.n0(onClick);
                            }
                            hh1.c((rb3) onClick, im7.j(modifier, 24.0F), false, null, null,
                                    ge.P(-1160155859, new IconContentLambda(iconId, 3, (byte) 0), composer), composer, 1572912, 60);
                            composer.q(false);
                        } else {
                            composer.e0(-1177932836);
                            composer.q(false);
                        }
                        // These three q(true) calls follow the meta row, the details column and
                        // the outer column, in that order.
                        composer.q(true);
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch reads the slots as the anime, its item list, a video, a
                    // label, the item-click callback, the view model and the zs7 holder of the UI
                    // state.
                    AnimeModel animeModel = (AnimeModel) onDismiss;
                    List items = (List) onPlay;
                    VideoModel videoModel = (VideoModel) onPause;
                    String label = (String) onCancel;
                    tb3 onItemClick = (tb3) onDelete;
                    AnimeDetailViewModel viewModel = (AnimeDetailViewModel) onRetry;
                    zs7 uiState = (zs7) model;
                    gl contentScope = (gl) receiver;
                    kd3 composer = (kd3) composerObject;
                    int intValue = (Integer) flags;
                    contentScope.getClass();
                    // fallbackFlag is false, so this test equals the comparison used by the other
                    // branches.
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16 ? true : fallbackFlag)) {
                        // uiState.getValue() is read separately for each field, so the three
                        // values come from whatever state each call returns.
                        boolean subscribed = ((AnimeDetailUiState) uiState.getValue()).isSubscribed;
                        boolean loading = ((AnimeDetailUiState) uiState.getValue()).isSubscribing;
                        String message = ((AnimeDetailUiState) uiState.getValue()).subscriptionError;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object toggleSubscribeRef = composer.Q();
                        // The CallbackDispatcher bound to toggleSubscribe on the view model is
                        // cached in the Q slot and rebuilt only when h reports a new view model or
                        // the slot holds ga1.a.
                        if (viewModelChanged || toggleSubscribeRef == emptySlot) {
                            toggleSubscribeRef = new CallbackDispatcher(0, viewModel, AnimeDetailViewModel.class, "toggleSubscribe", "toggleSubscribe()V", 0, 6);
                            composer.n0(toggleSubscribeRef);
                        }
                        // The cached dispatcher is cast through ga4 to rb3 before being passed as
                        // the subscribe action. The remaining arguments come straight from the
                        // slots and the state.
                        AnimeDetailScreenKt.AnimeDetailContent(animeModel, items, videoModel, label, subscribed, loading, message, onItemClick, (rb3) (ga4) toggleSubscribeRef, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * The general constructor takes the slots in field order, with model last and the branch
     * number at the end. Because onCancel is declared String here, it fits branches 1 and the
     * default, which read that slot as a label.
     */
    public DownloadRowContent(Object onDismiss, Object onPlay, Object onPause, String onCancel, Object onDelete, Object onRetry, Object model, int branch) {
        this.branch = branch;
        this.onDismiss = onDismiss;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.model = model;
    }
}
