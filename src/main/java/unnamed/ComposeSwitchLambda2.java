/*
 * Packs many unrelated three-argument lambdas into one jc3 implementation, and caseIndex picks
 * which body invoke runs. The two final capture fields hold the values each body casts to its own
 * types. Most bodies take a scope object, a kd3 and an Integer flags value. They test the flags
 * through V and either emit UI through calls on the kd3 or call Y, then return yo8.a. Case 17 maps
 * three Floats to a Float, cases 20 and 22 return a yd5 built from values stored through Q and n0,
 * and case 21 sets a typeface span on a Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.calbetor.animapp.common.SessionExpiredException;
import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.AnimeRequestedModel;
import com.calbetor.animapp.model.payment.PaymentItem;
import com.calbetor.animapp.model.payment.PricesRes;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * All three fields are final, so caseIndex fixes an instance's behaviour for life. Any caseIndex
 * outside 0 to 22, negative ones included, falls into the default body.
 */
public final class ComposeSwitchLambda2 implements jc3 {
    /**
     * Selects the switch branch in invoke; nothing checks it, so a wrong value silently runs the
     * default body.
     */
    public final int caseIndex;
    /**
     * Each case casts this to a different type, so the caller must pass a value that matches
     * caseIndex; a mismatch only surfaces as a ClassCastException when invoke runs.
     */
    public final Object firstCapture;
    /**
     * Like firstCapture, this is cast per case. Cases 0, 1, 8, 10 and the default read a tb3 from
     * here.
     */
    public final Object secondCapture;

    public ComposeSwitchLambda2(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    /**
     * Argument order is reversed from the other constructor: the tb3 goes into secondCapture and
     * obj into firstCapture. That matches the cases that read their tb3 from secondCapture.
     */
    public ComposeSwitchLambda2(tb3 animeClickHandler, Object obj, int i) {
        this.caseIndex = i;
        this.secondCapture = animeClickHandler;
        this.firstCapture = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                List list = (List) this.firstCapture;
                tb3 onItemClick = (tb3) this.secondCapture;
                zz5 innerPadding = (zz5) obj;
                kd3 composer = (kd3) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass on the scope throws NullPointerException for null before any UI call
                // runs; the same check opens most cases below.
                innerPadding.getClass();
                // When both bits of mask 6 are clear, the flags gain 4 if f(innerPadding) returns
                // true and 2 otherwise. This fills in the two bits that the later mask 19 test
                // reads.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(innerPadding) ? 4 : 2;
                }
                // V gets bit 1 and whether (flags & 19) differs from 18. With incoming flags 16
                // and f returning false, the flags become 18 and the test is false. With flags 0
                // and f true, they become 4, 4 & 19 is 0 and the test is true. A false result from
                // V sends control to Y below.
                if (composer.V(intValue & 1, (intValue & 19) != 18)) {
                    yd5 paddedModifier = ju3.I(vd5.b, innerPadding);
                    iy2 fillMaxSize = im7.c;
                    // The padded modifier is first chained with fillMaxSize through d, then passed
                    // to vt5.p along with field n of the value that j(n21.a) returns and with
                    // zx.o.
                    yd5 backgroundModifier = vt5.p(paddedModifier.d(fillMaxSize), ((l21) composer.j(n21.a)).n, zx.o);
                    w21 columnPolicy = u21.a(s54.c, qv2.t, composer, 0);
                    // The key hash is Long.hashCode of the kd3's T field, taken before the node
                    // calls so u98.e at 69 gets the value from before h0.
                    int keyHash = Long.hashCode(composer.T);
                    p66 localMap = composer.l();
                    yd5 materialized = qd1.w(composer, backgroundModifier);
                    aa1.T8.getClass();
                    gb1 nodeFactory = z91.b;
                    composer.h0();
                    // Both branches are followed by the same five u98 calls, in a fixed order:
                    // policy, local map, key hash, the d call on z91.h, then the modifier.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    u98.e(z91.f, composer, columnPolicy);
                    u98.e(z91.e, composer, localMap);
                    u98.e(z91.g, composer, Integer.valueOf(keyHash));
                    u98.d(z91.h, composer);
                    u98.e(z91.d, composer, materialized);
                    // The non-short-circuit | makes both h(list) and f(onItemClick) run on every
                    // pass; with || the second call would be skipped whenever the first returned
                    // true.
                    boolean changed = composer.h(list) | composer.f(onItemClick);
                    Object listContent = composer.Q();
                    // A new ListContentLambda is built and handed to n0 only when an input changed
                    // or Q returned ga1.a. Otherwise the value Q returned is reused.
                    if (changed || listContent == ga1.a) {
                        listContent = new ListContentLambda(list, onItemClick, 0);
                        composer.n0(listContent);
                    }
                    jf3.d(fillMaxSize, null, null, null, null, null, false, null, (tb3) listContent, composer, 6, 510);
                    // q(true) pairs with the h0 call at 61; it must come after jf3.d so the list
                    // call sits between them.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 1: {
                PlanSheetState planState = (PlanSheetState) this.firstCapture;
                tb3 animeClickHandler = (tb3) this.secondCapture;
                x21 BottomSheet = (x21) obj;
                kd3 composer2 = (kd3) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                BottomSheet.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Four kinds of state are handled: LimitReachedResult shows the plans from its
                    // data cast to PricesRes, Idle or Loading shows a loading indicator,
                    // FailureResult3 shows an error, and any other state takes the last branch.
                    // Each branch opens e0 with its own key.
                    if (planState instanceof LimitReachedResult) {
                        composer2.e0(1313864419);
                        PlanSheetContent.plansList((PricesRes) ((LimitReachedResult) planState).data, animeClickHandler, im7.c, composer2, 384);
                        composer2.q(false);
                    } else if (t54.h(planState, IdleResult.INSTANCE) || t54.h(planState, LoadingResult.INSTANCE)) {
                        composer2.e0(1314146116);
                        PlanSheetContent.loadingIndicator(6, composer2);
                        composer2.q(false);
                    } else if (planState instanceof FailureResult3) {
                        composer2.e0(1314330008);
                        Throwable th = ((FailureResult3) planState).error;
                        // Any throwable in the cause chain may report an expired session.
                        boolean sessionExpired = th instanceof SessionExpiredException;
                        if (!sessionExpired) {
                            // Each throwable that the sequence yields is checked. The loop runs
                            // only when th itself is not a SessionExpiredException and stops at
                            // the first match.
                            for (Iterator iterator = sc7.c0(th, new SequenceStepLambda(12)).iterator(); iterator.hasNext();) {
                                String message = ((Throwable) iterator.next()).getMessage();
                                // Lowercasing with Locale.ROOT keeps the match independent of the
                                // device locale. A null message becomes "", which is then tested
                                // the same way.
                                String lowerCase = message != null ? message.toLowerCase(Locale.ROOT) : null;
                                if (lowerCase == null) {
                                    lowerCase = "";
                                }
                                // Three phrases are tested through uv7.m0 with false. For example,
                                // a message "Session Expired" lowercases to "session expired" and
                                // is tested against that exact phrase first; the break keeps any
                                // later throwables from being read.
                                if (uv7.m0(lowerCase, "session expired", false) || uv7.m0(lowerCase, "session out", false) || uv7.m0(lowerCase, "auth-token expired", false)) {
                                    sessionExpired = true;
                                    break;
                                }
                            }
                        }
                        if (sessionExpired) {
                            composer2.e0(1314383359);
                            // The expired-session message is fixed text and ignores th's own
                            // message.
                            PlanSheetContent.errorMessage("Session expired", "Your session expired. Please log in again to continue.", true, composer2, 438);
                            composer2.q(false);
                        } else {
                            composer2.e0(1314652470);
                            String message2 = th.getMessage();
                            // The thrown message is shown as is; only a null message falls back to
                            // the retry text.
                            PlanSheetContent.errorMessage("Unable to load plans", message2 == null ? "Please try again in a moment." : message2, true, composer2, 390);
                            composer2.q(false);
                        }
                        // Closes the group opened by e0(1314330008) at 102, after the inner e0
                        // group of either branch has already been closed.
                        composer2.q(false);
                    } else {
                        composer2.e0(-96165576);
                        composer2.q(false);
                        // Unlike the other branches, this one calls vl0.i() after closing its
                        // empty group and returns null instead of yo8.a.
                        vl0.i();
                        return null;
                    }
                } else {
                    composer2.Y();
                }
                return yo8.a;
            }
            case 2: {
                String label = (String) this.firstCapture;
                nj5 animInfoDialogState = (nj5) this.secondCapture;
                zz5 ActionButton2 = (zz5) obj;
                kd3 composer3 = (kd3) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                ActionButton2.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(ActionButton2) ? 4 : 2;
                }
                if (composer3.V(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The content is padded by the scope object's values through ju3.I, starting
                    // from im7.c.
                    yd5 paddedModifier = ju3.I(im7.c, ActionButton2);
                    // Both f calls run because of |. Either capture changing rebuilds the first
                    // handler, variant 0 of LabelStateLambda.
                    boolean z = composer3.f(label) | composer3.f(animInfoDialogState);
                    Object firstHandler = composer3.Q();
                    mc7 empty = ga1.a;
                    if (z || firstHandler == empty) {
                        firstHandler = new LabelStateLambda(label, animInfoDialogState, 0);
                        composer3.n0(firstHandler);
                    }
                    tb3 function1Holder = (tb3) firstHandler;
                    // Checks the same two captures in the opposite order, and on a change builds
                    // variant 1 from the same label and state.
                    boolean z2 = composer3.f(animInfoDialogState) | composer3.f(label);
                    Object secondHandler = composer3.Q();
                    if (z2 || secondHandler == empty) {
                        secondHandler = new LabelStateLambda(label, animInfoDialogState, 1);
                        composer3.n0(secondHandler);
                    }
                    // Variant 0 is the first argument and variant 1 the third, with the padded
                    // modifier between them.
                    ComposeUtils.labelInput(function1Holder, paddedModifier, (tb3) secondHandler, composer3, 0, 0);
                } else {
                    composer3.Y();
                }
                return yo8.a;
            }
            case 3: {
                zs7 videoPlayer = (nj5) this.firstCapture;
                AnimeModel busInjector = (AnimeModel) this.secondCapture;
                jg4 Modal = (jg4) obj;
                kd3 composer4 = (kd3) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Modal.getClass();
                if (composer4.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Whether the content shows comes from the Boolean held in the captured state,
                    // read on each call.
                    boolean booleanValue = ((Boolean) videoPlayer.getValue()).booleanValue();
                    // Enter and exit both come from r07.Q(600, 120, null, 4); the enter spec is
                    // wrapped by rn2.d with 2, and the exit spec is used directly inside om7.
                    wn2 enterTransition = rn2.d(r07.Q(600, 120, null, 4), 2);
                    sl8 exitSpec = r07.Q(600, 120, null, 4);
                    Object offsetLambda = composer4.Q();
                    // No input is checked here, so the SlideOffsetLambda(5) stored the first time
                    // is reused on every later call.
                    if (offsetLambda == ga1.a) {
                        offsetLambda = new SlideOffsetLambda(5);
                        composer4.n0(offsetLambda);
                    }
                    tb3 offset = (tb3) offsetLambda;
                    qn2 slide = new qn2(1, offset);
                    // The enter transition is combined through a with a wn2 built around the slide
                    // and exit spec. The content is ge.P with key -406319903 wrapping
                    // AnimeContentLambda over the captured AnimeModel.
                    mv1.c(booleanValue, null, enterTransition.a(new wn2(new jj8(null, new om7(slide, exitSpec), null, null, null, 125))),
                            null, null, ge.P(-406319903, new AnimeContentLambda(busInjector, 0), composer4), composer4, 196992, 26);
                } else {
                    composer4.Y();
                }
                return yo8.a;
            }
            case 4: {
                AnimeDetailViewModel animeDetailViewModel = (AnimeDetailViewModel) this.firstCapture;
                zs7 animeDetailState = (zs7) this.secondCapture;
                jg4 Modal2 = (jg4) obj;
                kd3 composer5 = (kd3) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Modal2.getClass();
                if (composer5.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The sort order is read from the state value on each call, so the options
                    // reflect the current order.
                    SortOrder sortOrder = ((AnimeDetailUiState) animeDetailState.getValue()).episodeSortOrder;
                    boolean z3 = composer5.h(animeDetailViewModel);
                    Object sortHandler = composer5.Q();
                    // The ReceiverCallback is bound to the captured view model's
                    // setEpisodeSortOrder. It is rebuilt only when h reports a new view model or Q
                    // returns ga1.a.
                    if (z3 || sortHandler == ga1.a) {
                        sortHandler = new ReceiverCallback(1, animeDetailViewModel, AnimeDetailViewModel.class, "setEpisodeSortOrder",
                                "setEpisodeSortOrder(Lcom/calbetor/animapp/animedetail/EpisodeSortOrder;)V", 0, 3);
                        composer5.n0(sortHandler);
                    }
                    // The handler is passed to EpisodeSortOptions, which receives the current
                    // order as its first argument.
                    AnimeDetailComposables.EpisodeSortOptions(sortOrder, (tb3) sortHandler, composer5, 0);
                } else {
                    composer5.Y();
                }
                return yo8.a;
            }
            case 5: {
                zs7 animeDetailState2 = (zs7) this.firstCapture;
                nj5 animInfoDialogState2 = (nj5) this.secondCapture;
                jg4 AnimatedVisibility = (jg4) obj;
                kd3 composer6 = (kd3) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                AnimatedVisibility.getClass();
                if (composer6.V(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The captured state must hold a DownloadStatsSnapshot; the cast fails for any
                    // other value.
                    DownloadStatsSnapshot stats = (DownloadStatsSnapshot) animeDetailState2.getValue();
                    Object dismissHandler = composer6.Q();
                    // The ToggleStateLambda over the dialog state is built once and never rebuilt,
                    // because no input is checked.
                    if (dismissHandler == ga1.a) {
                        dismissHandler = new ToggleStateLambda(16, animInfoDialogState2);
                        composer6.n0(dismissHandler);
                    }
                    // The third argument is null, and 48 is passed as the flags.
                    PropertyBase.statsPanel(stats, (rb3) dismissHandler, null, composer6, 48);
                } else {
                    composer6.Y();
                }
                return yo8.a;
            }
            case 6: {
                PlanSheetState state = (PlanSheetState) this.firstCapture;
                String label2 = (String) this.secondCapture;
                jg4 BottomSheet2 = (jg4) obj;
                kd3 composer7 = (kd3) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                BottomSheet2.getClass();
                if (composer7.V(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Requires state to be a LimitReachedResult whose data is a List; otherwise a
                    // cast throws. The header count is that list's size, so an empty list passes
                    // 0.
                    MathUtils.countHeader(((List) ((LimitReachedResult) state).data).size(), label2, composer7, 0);
                } else {
                    composer7.Y();
                }
                return yo8.a;
            }
            case 7: {
                AnimeRequestedModel anime = (AnimeRequestedModel) this.firstCapture;
                rb3 onClick = (rb3) this.secondCapture;
                x21 BottomSheet3 = (x21) obj;
                kd3 composer8 = (kd3) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                BottomSheet3.getClass();
                if (composer8.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    vd5 companion2 = vd5.b;
                    // The row spans the full width (fraction 1.0F) with 12.0F passed to ju3.J.
                    yd5 rowModifier = ju3.J(im7.d(companion2, 1.0F), 12.0F);
                    cg0 verticalCenter = qv2.r;
                    m17 rowPolicy = l17.a(s54.a, verticalCenter, composer8, 48);
                    int rowKeyHash = Long.hashCode(composer8.T);
                    p66 rowLocalMap = composer8.l();
                    yd5 rowMaterialized = qd1.w(composer8, rowModifier);
                    aa1.T8.getClass();
                    gb1 nodeFactory = z91.b;
                    // Three nested node groups follow: this outer row, the weighted column at 296
                    // and the chip row at 314. They close in reverse order at 345, 351 and 352.
                    composer8.h0();
                    if (composer8.S) {
                        composer8.k(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    lj setMeasurePolicy = z91.f;
                    u98.e(setMeasurePolicy, composer8, rowPolicy);
                    lj setLocalMap = z91.e;
                    u98.e(setLocalMap, composer8, rowLocalMap);
                    // The int key hash is boxed here, so u98.e gets the same Integer type as in
                    // the other cases.
                    Integer keyHashValue = rowKeyHash;
                    lj setKeyHash = z91.g;
                    u98.e(setKeyHash, composer8, keyHashValue);
                    md keyHashUpdate = z91.h;
                    u98.d(keyHashUpdate, composer8);
                    lj setModifier = z91.d;
                    u98.e(setModifier, composer8, rowMaterialized);
                    // The poster gets the raw title, which can be null, and a 96.0F by 124.0F size
                    // with the shape from f17.b(14.0F).
                    IconKt.posterImage(anime.getImage(), anime.getTitle(), lf3.b0(im7.k(companion2, 96.0F, 124.0F), f17.b(14.0F)), composer8,
                            1572864);
                    // A 12.0F element from im7.n is placed between the poster and the column.
                    k51.h(composer8, im7.n(12.0F));
                    // The af4 with 1.0F and true is used as the column's modifier in qd1.w at 295.
                    af4 weight = new af4(1.0F, true);
                    w21 columnPolicy = u21.a(new x00(8.0F, true, new wt(6)), qv2.t, composer8, 6);
                    int columnKeyHash = Long.hashCode(composer8.T);
                    p66 columnLocalMap = composer8.l();
                    yd5 columnMaterialized = qd1.w(composer8, weight);
                    composer8.h0();
                    if (composer8.S) {
                        composer8.k(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    u98.e(setMeasurePolicy, composer8, columnPolicy);
                    u98.e(setLocalMap, composer8, columnLocalMap);
                    // qp0.s takes the column key hash, setKeyHash and keyHashUpdate in one call,
                    // in place of the separate u98.e and u98.d calls used for the outer row.
                    qp0.s(columnKeyHash, composer8, setKeyHash, composer8, keyHashUpdate);
                    u98.e(setModifier, composer8, columnMaterialized);
                    String title = anime.getTitle();
                    // Only the displayed text falls back to "Unknown Title"; the poster call above
                    // still received the original value.
                    String displayTitle = title == null ? "Unknown Title" : title;
                    d98 titleStyle = ((pm8) composer8.j(rm8.a)).h;
                    e88.b(displayTitle, null, 0L, 0L, i83.f, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer8, 1572864, 24960, 110526);
                    m17 chipsPolicy = l17.a(new x00(6.0F, true, new wt(6)), qv2.q, composer8, 6);
                    int chipsKeyHash = Long.hashCode(composer8.T);
                    p66 chipsLocalMap = composer8.l();
                    yd5 chipsMaterialized = qd1.w(composer8, companion2);
                    composer8.h0();
                    if (composer8.S) {
                        composer8.k(nodeFactory);
                    } else {
                        composer8.q0();
                    }
                    u98.e(setMeasurePolicy, composer8, chipsPolicy);
                    u98.e(setLocalMap, composer8, chipsLocalMap);
                    qp0.s(chipsKeyHash, composer8, setKeyHash, composer8, keyHashUpdate);
                    u98.e(setModifier, composer8, chipsMaterialized);
                    String type = anime.getType();
                    String trimmed;
                    String lowerCase2;
                    // The type goes through uv7.a1 and is lowercased with Locale.ROOT. A null
                    // type, or a null result from toString, leaves lowerCase2 null.
                    if (type != null && (trimmed = uv7.a1(type).toString()) != null) {
                        lowerCase2 = trimmed.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase2 = null;
                    }
                    // A result of "movie" shows "Movie" and "tv" shows "TV Series". Null or any
                    // other value, "ova" for example, shows "Anime".
                    MathUtils.infoChip(t54.h(lowerCase2, "movie") ? "Movie" : t54.h(lowerCase2, "tv") ? "TV Series" : "Anime", composer8, 0);
                    String releaseDate = anime.getReleaseDate();
                    if (releaseDate != null) {
                        // A date for which uv7.x0 returns true is cleared. Both a null date and a
                        // cleared one then show "TBA".
                        if (uv7.x0(releaseDate)) {
                            releaseDate = null;
                        }
                        if (releaseDate == null) {
                            releaseDate = "TBA";
                        }
                    } else {
                        releaseDate = "TBA";
                    }
                    MathUtils.infoChip(releaseDate, composer8, 0);
                    // Closes the chip row, so the button below belongs to the column, not to the
                    // chips.
                    composer8.q(true);
                    e17 buttonShape = f17.b(12.0F);
                    b06 buttonDefaults = em0.a;
                    // The button colors come from em0.h with field a of the value that j(n21.a)
                    // returns; the 13 is passed as flags.
                    dm0 buttonColors = em0.h(0L, ((l21) composer8.j(n21.a)).a, 0L, 0L, composer8, 13);
                    // The captured onClick is passed straight through with no stored wrapper. It
                    // takes a full-width modifier with 2.0F top padding from ju3.M, and its
                    // content is mv1.f.
                    lk1.d(onClick, ju3.M(im7.d(companion2, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13), false, buttonShape, buttonColors, null, null, mv1.f,
                            composer8, 805306416, 484);
                    // The first q(true) closes the column and the second closes the outer row,
                    // matching the h0 calls at 296 and 271.
                    composer8.q(true);
                    composer8.q(true);
                } else {
                    composer8.Y();
                }
                return yo8.a;
            }
            case 8: {
                tb3 onRename = (tb3) this.secondCapture;
                Throwable rootCause = (Throwable) obj;
                // Hands the captured tb3, firstCapture and the third argument, cast to
                // CoroutineContext, to gp5.q. The second argument is not read.
                gp5.q(onRename, this.firstCapture, (kotlin.coroutines.CoroutineContext) obj3);
                return yo8.a;
            }
            case 9: {
                ComposeActivity this$0 = (ComposeActivity) this.firstCapture;
                nj5 selectedNav = (nj5) this.secondCapture;
                fz BottomSheet4 = (fz) obj;
                kd3 composer9 = (kd3) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                int i = ComposeActivity.initialValue;
                BottomSheet4.getClass();
                if (composer9.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The effect is rebuilt only when h reports a different activity;
                    // ActivityEffectLambda gets 3 and a zero byte.
                    boolean z4 = composer9.h(this$0);
                    Object effect = composer9.Q();
                    mc7 empty4 = ga1.a;
                    if (z4 || effect == empty4) {
                        effect = new ActivityEffectLambda(this$0, 3, (byte) 0);
                        composer9.n0(effect);
                    }
                    hc3 function2Holder = (hc3) effect;
                    boolean z5 = composer9.h(this$0);
                    Object eventHandler = composer9.Q();
                    if (z5 || eventHandler == empty4) {
                        // ComposeEventHandler with 2 is rebuilt under the same activity check as
                        // the effect above.
                        eventHandler = new ComposeEventHandler(this$0, 2);
                        composer9.n0(eventHandler);
                    }
                    tb3 function1Holder2 = (tb3) eventHandler;
                    // The current NavItem is read on every call, so the content always gets the
                    // latest selection.
                    NavItem value = (NavItem) selectedNav.getValue();
                    Object navSelect = composer9.Q();
                    // NavSelectLambda(12) over the nav state is built once, since it depends only
                    // on that state holder.
                    if (navSelect == empty4) {
                        navSelect = new NavSelectLambda(12, selectedNav);
                        composer9.n0(navSelect);
                    }
                    // The first argument is null and 28672 is passed as the flags.
                    AbstractDecoder.homeContent(null, function2Holder, function1Holder2, value, (rb3) navSelect, composer9, 28672);
                } else {
                    composer9.Y();
                }
                return yo8.a;
            }
            case 10: {
                tb3 block = (tb3) this.secondCapture;
                jh1 item = (jh1) this.firstCapture;
                x21 AnimatedContent = (x21) obj;
                kd3 composer10 = (kd3) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer10.V(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The kh1 stored on first use is reused on every later call rather than
                    // replaced.
                    Object rememberedScope = composer10.Q();
                    if (rememberedScope == ga1.a) {
                        rememberedScope = new kh1();
                        composer10.n0(rememberedScope);
                    }
                    kh1 scope = (kh1) rememberedScope;
                    // Clearing a before block runs means only entries added by this call's block
                    // remain. Without it, entries from earlier calls would stay alongside the new
                    // ones.
                    scope.a.clear();
                    block.invoke(scope);
                    // The item is handed to scope's a only after block has filled the cleared
                    // list.
                    scope.a(item, composer10, 0);
                } else {
                    composer10.Y();
                }
                return yo8.a;
            }
            case 11: {
                nl5 snackbarState = (nl5) this.firstCapture;
                ml5 it = (ml5) this.secondCapture;
                kd3 composer11 = (kd3) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer11.V(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Forwards the captured ml5 to the b field of the captured nl5, with 0 as the
                    // flags.
                    snackbarState.b.invoke(it, composer11, Integer.valueOf(0));
                } else {
                    composer11.Y();
                }
                return yo8.a;
            }
            case 12: {
                ActionSheetState state2 = (ActionSheetState) this.firstCapture;
                nj5 animInfoDialogState3 = (nj5) this.secondCapture;
                x21 ActionButton3 = (x21) obj;
                kd3 composer12 = (kd3) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                ActionButton3.getClass();
                if (composer12.V(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Two ig.b buttons follow, with contents k51.h and k51.i and ActionSheetLambda
                    // variants 0 and 1.
                    q71 firstContent = k51.h;
                    boolean z6 = composer12.h(state2);
                    Object firstAction = composer12.Q();
                    mc7 empty5 = ga1.a;
                    // Only h(state2) is checked, so a stored action keeps the dialog state it was
                    // built with until state2 changes or Q returns ga1.a.
                    if (z6 || firstAction == empty5) {
                        firstAction = new ActionSheetLambda(state2, animInfoDialogState3, 0);
                        composer12.n0(firstAction);
                    }
                    ig.b(firstContent, (rb3) firstAction, null, false, null, null, composer12, 6, 508);
                    q71 secondContent = k51.i;
                    boolean z7 = composer12.h(state2);
                    Object secondAction = composer12.Q();
                    if (z7 || secondAction == empty5) {
                        secondAction = new ActionSheetLambda(state2, animInfoDialogState3, 1);
                        composer12.n0(secondAction);
                    }
                    ig.b(secondContent, (rb3) secondAction, null, false, null, null, composer12, 6, 508);
                } else {
                    composer12.Y();
                }
                return yo8.a;
            }
            case 13: {
                PagedListState state3 = (PagedListState) this.firstCapture;
                rb3 loadMore = (rb3) this.secondCapture;
                jg4 AnimatedVisibility2 = (jg4) obj;
                kd3 composer13 = (kd3) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                AnimatedVisibility2.getClass();
                if (composer13.V(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // An error message takes priority: when it is set, the end-of-list text is not
                    // shown even if endReached is true.
                    String str = state3.errorMessage;
                    vd5 companion3 = vd5.b;
                    if (str != null) {
                        composer13.e0(-324212547);
                        yd5 errorModifier = ju3.J(im7.d(companion3, 1.0F), 16.0F);
                        bg0 horizontalCenter = qv2.u;
                        // The error column is centred horizontally through qv2.u, and 48 is passed
                        // as the flags.
                        w21 errorPolicy = u21.a(s54.c, horizontalCenter, composer13, 48);
                        int errorKeyHash = Long.hashCode(composer13.T);
                        p66 errorLocalMap = composer13.l();
                        yd5 errorMaterialized = qd1.w(composer13, errorModifier);
                        aa1.T8.getClass();
                        gb1 nodeFactory2 = z91.b;
                        composer13.h0();
                        if (composer13.S) {
                            composer13.k(nodeFactory2);
                        } else {
                            composer13.q0();
                        }
                        u98.e(z91.f, composer13, errorPolicy);
                        u98.e(z91.e, composer13, errorLocalMap);
                        u98.e(z91.g, composer13, Integer.valueOf(errorKeyHash));
                        u98.d(z91.h, composer13);
                        u98.e(z91.d, composer13, errorMaterialized);
                        // The error text uses field w of the value that j(n21.a) returns as its
                        // color.
                        e88.b(state3.errorMessage, null, ((l21) composer13.j(n21.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                        // The retry button calls loadMore directly, with 8.0F top padding from
                        // ju3.M and content zx.j.
                        lk1.a(loadMore, ju3.M(companion3, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, null, null, zx.j, composer13, 805306416, 508);
                        // q(true) closes the column and q(false) closes the branch group opened by
                        // e0(-324212547).
                        composer13.q(true);
                        composer13.q(false);
                    } else if (state3.endReached && !((Collection) state3.items).isEmpty()) {
                        composer13.e0(-323617068);
                        yd5 endModifier = ju3.J(im7.d(companion3, 1.0F), 16.0F);
                        // The end message sits in a box aligned through qv2.l, instead of a
                        // column.
                        y15 boxPolicy = bj0.d(qv2.l, false);
                        int endKeyHash = Long.hashCode(composer13.T);
                        p66 endLocalMap = composer13.l();
                        yd5 endMaterialized = qd1.w(composer13, endModifier);
                        aa1.T8.getClass();
                        gb1 nodeFactory3 = z91.b;
                        composer13.h0();
                        if (composer13.S) {
                            composer13.k(nodeFactory3);
                        } else {
                            composer13.q0();
                        }
                        u98.e(z91.f, composer13, boxPolicy);
                        u98.e(z91.e, composer13, endLocalMap);
                        u98.e(z91.g, composer13, Integer.valueOf(endKeyHash));
                        u98.d(z91.h, composer13);
                        u98.e(z91.d, composer13, endMaterialized);
                        e88.b("No more items", null, ((l21) composer13.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262138);
                        composer13.q(true);
                        composer13.q(false);
                    } else {
                        // The branch with no content still opens and closes its own keyed group,
                        // so every branch pairs one e0 with one q(false).
                        composer13.e0(-323289894);
                        composer13.q(false);
                    }
                } else {
                    composer13.Y();
                }
                return yo8.a;
            }
            case 14: {
                v26 icon = (v26) this.firstCapture;
                String message3 = (String) this.secondCapture;
                n17 AnimatedVisibility3 = (n17) obj;
                kd3 composer14 = (kd3) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                AnimatedVisibility3.getClass();
                if (composer14.V(intValue14 & 1, (intValue14 & 17) != 16)) {
                    vd5 companion4 = vd5.b;
                    cg0 verticalCenter2 = qv2.r;
                    u00 arrangement2 = s54.a;
                    yd5 fillWidth = im7.d(companion4, 1.0F);
                    // The row uses arrangement s54.a, vertical alignment qv2.r and flags 54.
                    m17 rowPolicy2 = l17.a(arrangement2, verticalCenter2, composer14, 54);
                    int rowKeyHash2 = Long.hashCode(composer14.T);
                    p66 rowLocalMap2 = composer14.l();
                    yd5 rowMaterialized2 = qd1.w(composer14, fillWidth);
                    aa1.T8.getClass();
                    gb1 nodeFactory4 = z91.b;
                    composer14.h0();
                    if (composer14.S) {
                        composer14.k(nodeFactory4);
                    } else {
                        composer14.q0();
                    }
                    u98.e(z91.f, composer14, rowPolicy2);
                    u98.e(z91.e, composer14, rowLocalMap2);
                    u98.e(z91.g, composer14, Integer.valueOf(rowKeyHash2));
                    u98.d(z91.h, composer14);
                    u98.e(z91.d, composer14, rowMaterialized2);
                    long iconTint = c21.j;
                    // The icon is 24.0F in size and tinted with c21.j; its second argument, the
                    // description, is null.
                    zt3.b(icon, null, im7.j(companion4, 24.0F), iconTint, composer14, 3512, 0);
                    k51.h(composer14, im7.n(12.0F));
                    // The message uses color c21.e and size i98.b(16), and is set 12.0F after the
                    // icon.
                    e88.b(message3, null, c21.e, i98.b(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 24960, 0, 262122);
                    composer14.q(true);
                } else {
                    composer14.Y();
                }
                return yo8.a;
            }
            case 15: {
                PurchaseFlow viewModel = (PurchaseFlow) this.firstCapture;
                zs7 billingState = (nj5) this.secondCapture;
                jg4 Modal5 = (jg4) obj;
                kd3 composer15 = (kd3) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                Modal5.getClass();
                if (composer15.V(intValue15 & 1, (intValue15 & 17) != 16)) {
                    String message4 = ((FixedPointMath2) billingState.getValue()).notice;
                    // A null notice falls back to the fixed device-limit text, so the banner
                    // always has a message.
                    if (message4 == null) {
                        message4 = "Free plan supports 1 active device. Upgrade to Pro to use up to 5 devices.";
                    }
                    // The busy flag is read from the view model's upgradeBusy, cast to yo7, on
                    // each call.
                    boolean booleanValue2 = ((Boolean) ((yo7) viewModel.upgradeBusy).getValue()).booleanValue();
                    boolean f4 = composer15.f(viewModel);
                    Object upgradeHandler = composer15.Q();
                    // The CallbackDispatcher bound to startProUpgradeFlow is rebuilt when f
                    // reports a different view model.
                    if (f4 || upgradeHandler == ga1.a) {
                        upgradeHandler = new CallbackDispatcher(0, viewModel, PurchaseFlow.class, "startProUpgradeFlow", "startProUpgradeFlow()V", 0, 18);
                        composer15.n0(upgradeHandler);
                    }
                    // Arguments go in this order: 0, the handler, the kd3, the message and the
                    // busy flag.
                    EpisodeListHelper.upgradeBanner(0, (rb3) upgradeHandler, composer15, message4, booleanValue2);
                } else {
                    composer15.Y();
                }
                return yo8.a;
            }
            case 16: {
                Predicate2 localCutoutPosition = (Predicate2) this.firstCapture;
                zs7 expandedDeviceState = (nj5) this.secondCapture;
                gl HeaderAndLabel = (gl) obj;
                kd3 composer16 = (kd3) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                HeaderAndLabel.getClass();
                if (composer16.V(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // The value passed is the state's count times 10, so a count of 3 becomes 30.
                    ResponseUtils2.render(localCutoutPosition, ((FixedPointMath3) expandedDeviceState.getValue()).count * 10, null, composer16, 0);
                } else {
                    composer16.Y();
                }
                return yo8.a;
            }
            case 17: {
                // Chooses the snap target from the fling velocity and the current page offset.
                a26 drawerState = (n02) this.firstCapture;
                td4 layoutDirection = (td4) this.secondCapture;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                float floatValue3 = ((Float) obj3).floatValue();
                // vp1.J gives the starting direction from the velocity. It is flipped only for a
                // horizontal layout whose direction is not Ltr.
                boolean forward = vp1.J(drawerState, floatValue);
                if (drawerState.m().e != qx5.Vertical && layoutDirection != td4.Ltr) {
                    forward = !forward;
                }
                int pageSize = drawerState.m().b;
                float f;
                // A page size of 0 gives an offset of 0 instead of dividing by zero. Otherwise,
                // for example, 270 over a page size of 100 gives f = 2.7.
                if (pageSize == 0) {
                    f = 0.0F;
                } else {
                    f = vp1.z(drawerState) / pageSize;
                }
                // The cast truncates toward zero, so f5 keeps f's sign: 2.7 gives 0.7 and -1.3
                // gives -0.3.
                float f5 = f - (int) f;
                j42 density = drawerState.n;
                int direction = 0;
                // A speed below density.m0(400.0F) leaves direction 0. A faster fling sets 1 for a
                // positive velocity and 2 for a negative one.
                if (!(Math.abs(floatValue) < density.m0(400.0F))) {
                    if (floatValue > 0.0F) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                }
                if (direction == 0) {
                    // More than half a page past the boundary, for example f5 = 0.7, picks
                    // floatValue3 when forward and keeps floatValue2 otherwise.
                    if (Math.abs(f5) > 0.5F) {
                        if (forward) {
                            floatValue2 = floatValue3;
                        }
                    } else {
                        float abs = Math.abs(f);
                        j42 density2 = drawerState.n;
                        b26 snapDefaults = c26.a;
                        // The threshold is T = |min(m0(56F), o()/2) / o()|. With o() = 1000 and
                        // m0(56F) = 150, T = 0.15. With o() = 200, T = min(150, 100) / 200 = 0.5.
                        // At |f| >= T, floatValue3 is chosen when forward. Below T, the
                        // candidate with the smaller magnitude wins, and a tie goes to
                        // floatValue3. If o() is 0 and m0(56F) is not negative, T is NaN, the >=
                        // test is false, and the magnitude rule decides.
                        if (abs >= Math.abs(Math.min(density2.m0(56.0F), drawerState.o() / 2.0F) / drawerState.o()) ? forward
                                : !(Math.abs(floatValue2) < Math.abs(floatValue3))) {
                            floatValue2 = floatValue3;
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        floatValue2 = 0.0F;
                    }
                } else {
                    floatValue2 = floatValue3;
                }
                return Float.valueOf(floatValue2);
            }
            case 18: {
                // A null paymentItem is allowed; it disables the button instead of failing.
                PaymentItem paymentItem = (PaymentItem) this.firstCapture;
                tb3 onClick2 = (tb3) this.secondCapture;
                jg4 Modal6 = (jg4) obj;
                kd3 composer17 = (kd3) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                Modal6.getClass();
                if (composer17.V(intValue17 & 1, (intValue17 & 17) != 16)) {
                    boolean z9 = paymentItem != null;
                    // The button is full width (fraction 1.0F) and 50.0F tall, with a 14.0F shape.
                    yd5 buttonModifier = im7.e(im7.d(vd5.b, 1.0F), 50.0F);
                    e17 shape = f17.b(14.0F);
                    b06 buttonDefaults2 = em0.a;
                    wt7 localColors = n21.a;
                    // Two color fields from the value that j(n21.a) returns feed em0.a: field a
                    // first and field r third.
                    dm0 buttonColors2 = em0.a(((l21) composer17.j(localColors)).a, 0L, ((l21) composer17.j(localColors)).r, 0L, composer17, 10);
                    boolean changed2 = composer17.h(paymentItem) | composer17.f(onClick2);
                    Object clickHandler = composer17.Q();
                    // The PaymentClickLambda is rebuilt when the item or the callback changes. The
                    // non-short-circuit | makes both checks run.
                    if (changed2 || clickHandler == ga1.a) {
                        clickHandler = new PaymentClickLambda(16, paymentItem, onClick2);
                        composer17.n0(clickHandler);
                    }
                    // z9 is passed as the third argument, so it is false exactly when paymentItem
                    // is null.
                    lk1.a((rb3) clickHandler, buttonModifier, z9, shape, buttonColors2, null, null, null, PaymentSingletons.buttonContent, composer17, 805306416, 480);
                } else {
                    composer17.Y();
                }
                return yo8.a;
            }
            case 19: {
                String joinedText = (String) this.firstCapture;
                String watchTimeText = (String) this.secondCapture;
                oj0 CardListItem = (oj0) obj;
                kd3 composer18 = (kd3) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                CardListItem.getClass();
                // As in case 0, when both bits of mask 6 are clear they are filled with 4 or 2
                // from f(CardListItem). The test below then uses mask 19 against 18.
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer18.f(CardListItem) ? 4 : 2;
                }
                if (composer18.V(intValue18 & 1, (intValue18 & 19) != 18)) {
                    // The width from CardListItem.b() is compared with 300.0F through ce2.a, and
                    // only a negative result takes the first branch.
                    int widthComparison = ce2.a(CardListItem.b(), 300.0F);
                    vd5 companion7 = vd5.b;
                    // Narrow layouts stack the stats; wider ones place them side by side.
                    if (widthComparison < 0) {
                        composer18.e0(-700878185);
                        yd5 columnModifier = im7.d(companion7, 1.0F);
                        // The stacked stats use spacing 10.0F, and each one gets its own
                        // full-width modifier.
                        w21 columnPolicy2 = u21.a(new x00(10.0F, true, new wt(6)), qv2.t, composer18, 6);
                        int columnKeyHash2 = Long.hashCode(composer18.T);
                        p66 columnLocalMap2 = composer18.l();
                        yd5 columnMaterialized2 = qd1.w(composer18, columnModifier);
                        aa1.T8.getClass();
                        gb1 nodeFactory5 = z91.b;
                        composer18.h0();
                        if (composer18.S) {
                            composer18.k(nodeFactory5);
                        } else {
                            composer18.q0();
                        }
                        u98.e(z91.f, composer18, columnPolicy2);
                        u98.e(z91.e, composer18, columnLocalMap2);
                        u98.e(z91.g, composer18, Integer.valueOf(columnKeyHash2));
                        u98.d(z91.h, composer18);
                        u98.e(z91.d, composer18, columnMaterialized2);
                        yd5 joinedModifier = im7.d(companion7, 1.0F);
                        xv3 joinedIcon = ju3.v();
                        wt7 localColors2 = n21.a;
                        // The Joined stat uses color fields f and h, and the watch-time stat below
                        // uses j and l, from the same value.
                        ProfileStats.statItem(joinedIcon, "Joined", joinedText, ((l21) composer18.j(localColors2)).f, ((l21) composer18.j(localColors2)).h, joinedModifier, composer18, 196656);
                        yd5 watchTimeModifier = im7.d(companion7, 1.0F);
                        ProfileStats.statItem(vp1.G(), "Watch time", watchTimeText, ((l21) composer18.j(localColors2)).j, ((l21) composer18.j(localColors2)).l, watchTimeModifier, composer18, 196656);
                        composer18.q(true);
                        composer18.q(false);
                    } else {
                        composer18.e0(-699740640);
                        yd5 rowModifier2 = im7.d(companion7, 1.0F);
                        m17 rowPolicy3 = l17.a(new x00(10.0F, true, new wt(6)), qv2.q, composer18, 6);
                        int rowKeyHash3 = Long.hashCode(composer18.T);
                        p66 rowLocalMap3 = composer18.l();
                        yd5 rowMaterialized3 = qd1.w(composer18, rowModifier2);
                        aa1.T8.getClass();
                        gb1 nodeFactory6 = z91.b;
                        composer18.h0();
                        if (composer18.S) {
                            composer18.k(nodeFactory6);
                        } else {
                            composer18.q0();
                        }
                        u98.e(z91.f, composer18, rowPolicy3);
                        u98.e(z91.e, composer18, rowLocalMap3);
                        u98.e(z91.g, composer18, Integer.valueOf(rowKeyHash3));
                        u98.d(z91.h, composer18);
                        u98.e(z91.d, composer18, rowMaterialized3);
                        // The weight is the constant 1.0F, which passes the greater-than-zero
                        // check. It is below Float.MAX_VALUE, so neither s14.a nor the clamp takes
                        // effect and each stat gets weight 1.
                        if (!(1.0F > 0.0)) {
                            s14.a("invalid weight; must be greater than zero");
                        }
                        af4 joinedWeight = new af4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        xv3 joinedIcon2 = ju3.v();
                        wt7 localColors3 = n21.a;
                        // The flags are 48 here instead of 196656 in the column branch, matching
                        // the af4 modifier passed in place of a full-width one.
                        ProfileStats.statItem(joinedIcon2, "Joined", joinedText, ((l21) composer18.j(localColors3)).f, ((l21) composer18.j(localColors3)).h, joinedWeight, composer18, 48);
                        if (!(1.0F > 0.0)) {
                            s14.a("invalid weight; must be greater than zero");
                        }
                        af4 watchTimeWeight = new af4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        ProfileStats.statItem(vp1.G(), "Watch time", watchTimeText, ((l21) composer18.j(localColors3)).j, ((l21) composer18.j(localColors3)).l, watchTimeWeight, composer18, 48);
                        composer18.q(true);
                        composer18.q(false);
                    }
                } else {
                    composer18.Y();
                }
                return yo8.a;
            }
            case 20: {
                rb3 colorHandler = (rb3) this.firstCapture;
                tb3 modifierFactory = (tb3) this.secondCapture;
                yd5 modifier = (yd5) obj;
                kd3 composer19 = (kd3) obj2;
                ((Integer) obj3).intValue();
                // The whole body sits inside e0(759876635) and the closing q(false) at 813, with
                // no flag test and no Y branch.
                composer19.e0(759876635);
                Object rememberedColor = composer19.Q();
                mc7 empty6 = ga1.a;
                // The colorHandler is wrapped through d.d only once, so later calls reuse the
                // first wrapped state even if another handler were captured.
                if (rememberedColor == empty6) {
                    rememberedColor = androidx.compose.runtime.d.d(colorHandler);
                    composer19.n0(rememberedColor);
                }
                zs7 animeColor = (zs7) rememberedColor;
                Object rememberedAnimatable = composer19.Q();
                // The bk is built once, starting from the color held in the state at that moment,
                // with converter db7.b and threshold db7.c.
                if (rememberedAnimatable == empty6) {
                    long initialColor = ((ct5) animeColor.getValue()).a;
                    ct5 initialValue = new ct5(initialColor);
                    tl8 converter = db7.b;
                    long threshold = db7.c;
                    ct5 visibilityThreshold = new ct5(threshold);
                    rememberedAnimatable = new bk(initialValue, converter, visibilityThreshold, 8);
                    composer19.n0(rememberedAnimatable);
                }
                bk animatable = (bk) rememberedAnimatable;
                boolean h = composer19.h(animatable);
                Object colorEffect = composer19.Q();
                // The ColorAnimationLambda over the color state and the bk is rebuilt when h
                // reports a different bk. vp1.k then runs it with key yo8.a.
                if (h || colorEffect == empty6) {
                    colorEffect = new ColorAnimationLambda(animeColor, animatable, null, 29);
                    composer19.n0(colorEffect);
                }
                vp1.k((hc3) colorEffect, composer19, yo8.a);
                sl animatedValue = animatable.c;
                boolean f7 = composer19.f(animatedValue);
                Object valueReader = composer19.Q();
                // The reader over animatable.c is rebuilt when f reports that field changed.
                if (f7 || valueReader == empty6) {
                    valueReader = new AnimatedValueLambda(animatedValue, 2);
                    composer19.n0(valueReader);
                }
                // The factory gets the reader, not a color value, and its result is returned in
                // place of yo8.a.
                yd5 modifierChain = (yd5) modifierFactory.invoke((rb3) valueReader);
                composer19.q(false);
                return modifierChain;
            }
            case 21: {
                // Resolves the span's font and applies it as a typeface span.
                Spannable spannable = (Spannable) this.firstCapture;
                qg fontFamilyResolver = (qg) this.secondCapture;
                jq7 spanStyle = (jq7) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                r18 fontFamily = spanStyle.f;
                i83 styleWeight = spanStyle.c;
                i83 fontWeight = styleWeight == null ? i83.c : styleWeight;
                g83 fontStyle = spanStyle.d;
                int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                h83 fontSynthesis = spanStyle.e;
                int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                rg resolver = (rg) fontFamilyResolver.b;
                nm8 resolved = ((m73) resolver.e).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
                Typeface typeface;
                if (!(resolved instanceof nm8)) {
                    kh6 previous = resolver.j;
                    Object holder = (resolver.j = new kh6(resolved, previous)).b;
                    typeface = (Typeface) holder;
                } else {
                    Object resolvedValue = resolved.a;
                    typeface = (Typeface) resolvedValue;
                }
                spannable.setSpan(new o73(typeface, 1), start, end, 33);
                return yo8.a;
            }
            case 22: {
                kp2 onEvent = (kp2) this.firstCapture;
                ki5 key = (ki5) this.secondCapture;
                yd5 rememberUpdatedState = (yd5) obj;
                kd3 composer21 = (kd3) obj2;
                ((Integer) obj3).intValue();
                // The whole body sits inside e0(-102778667) and the closing q(false), with no flag
                // test.
                composer21.e0(-102778667);
                Object rememberedScope2 = composer21.Q();
                mc7 empty7 = ga1.a;
                // The scope from vp1.y and the event state holding null are each created once and
                // kept for later calls.
                if (rememberedScope2 == empty7) {
                    rememberedScope2 = vp1.y(composer21);
                    composer21.n0(rememberedScope2);
                }
                gj1 scope2 = (gj1) rememberedScope2;
                Object rememberedEvent = composer21.Q();
                if (rememberedEvent == empty7) {
                    rememberedEvent = androidx.compose.runtime.d.k(null);
                    composer21.n0(rememberedEvent);
                }
                nj5 lastEvent = (nj5) rememberedEvent;
                // d.l is called with the latest onEvent on every call. The pointer handler takes
                // this holder, so it is rebuilt only when f reports a change.
                nj5 updatedClickHandler = androidx.compose.runtime.d.l(onEvent, composer21);
                boolean f8 = composer21.f(key);
                Object disposeEffect = composer21.Q();
                // The ResetEventLambda is rebuilt when the key changes. vp1.b receives it together
                // with that key.
                if (f8 || disposeEffect == empty7) {
                    disposeEffect = new ResetEventLambda(lastEvent, key);
                    composer21.n0(disposeEffect);
                }
                vp1.b(key, (tb3) disposeEffect, composer21);
                // Three checks are combined with |, so all of them run, and a change in the scope,
                // key or handler holder rebuilds the PointerHandlerLambda.
                boolean h2 = composer21.h(scope2) | composer21.f(key) | composer21.f(updatedClickHandler);
                Object pointerHandler = composer21.Q();
                if (h2 || pointerHandler == empty7) {
                    pointerHandler = new PointerHandlerLambda(scope2, lastEvent, key, updatedClickHandler);
                    composer21.n0(pointerHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
                // The modifier is built on vd5.b with the key and handler through q08.a, and
                // returned in place of yo8.a.
                yd5 pointerModifier = q08.a(vd5.b, key, handler);
                composer21.q(false);
                return pointerModifier;
            }
            default: {
                tb3 onAction = (tb3) this.secondCapture;
                nj5 mutableStateHolder = (nj5) this.firstCapture;
                n17 ActionButton4 = (n17) obj;
                kd3 composer22 = (kd3) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                ActionButton4.getClass();
                if (composer22.V(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Nothing is shown when the held Boolean is true or onAction is null. onAction
                    // is only tested for null here, and the shown button runs the toggle instead.
                    if (((Boolean) mutableStateHolder.getValue()).booleanValue() || onAction == null) {
                        composer22.e0(1535825284);
                        composer22.q(false);
                    } else {
                        composer22.e0(1535622513);
                        Object toggleHandler = composer22.Q();
                        // ToggleStateLambda(20) over the state holder is built once, because no
                        // input is checked.
                        if (toggleHandler == ga1.a) {
                            toggleHandler = new ToggleStateLambda(20, mutableStateHolder);
                            composer22.n0(toggleHandler);
                        }
                        // The toggle goes to hh1.c with content gp5.h; 1572870 and 62 are passed
                        // as the flags.
                        hh1.c((rb3) toggleHandler, null, false, null, null, gp5.h, composer22, 1572870, 62);
                        composer22.q(false);
                    }
                } else {
                    composer22.Y();
                }
                return yo8.a;
            }
        }
    }
}
