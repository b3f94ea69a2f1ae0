/*
 * Runs one of many small callbacks, chosen by caseIndex, against the bound receiver object. The
 * callbacks cover view model actions, thread-name and main-thread checks, and a pass that sets z63
 * states on c63 nodes. They also cover the OTP and purchase flows and the teardown of a scope and
 * its connections. The second constructor passes its other arguments to vc3 and stores the last as
 * caseIndex, while the first fixes caseIndex at 27 for a VideoPlayerViewModel. Most cases return
 * yo8.a, while cases 0, 9 to 12 and 14 return a computed value. Any Throwable raised inside a case
 * leaves invoke unwrapped through rethrowUnchecked.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.UserModel;
import com.calbetor.animapp.model.download.DownloadPickerState;

public final class CallbackDispatcher extends vc3 implements Thunk {

    /**
     * Selects the branch in invoke; any value outside 0 to 26 ends up calling dismissLoginPrompt,
     * the same as 27.
     */
    public final int caseIndex;

    /**
     * Binds to VideoPlayerViewModel.dismissLoginPrompt with zeros for vc3's two int arguments and
     * preselects case 27.
     */
    public CallbackDispatcher(VideoPlayerViewModel viewModel) {
        super(0, 0, VideoPlayerViewModel.class, viewModel, "dismissLoginPrompt", "dismissLoginPrompt()V");
        this.caseIndex = 27;
    }

    /**
     * The last argument becomes caseIndex; i and i2 go first to vc3, followed by cls, obj and the
     * two strings.
     */
    public CallbackDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.caseIndex = i3;
    }

    @Override
    public final Object invoke() {
        try {
            int i = caseIndex;
            // Stays null for case 0 unless a content capture session is found.
            Object obj = null;
            kotlin.Unit unit = yo8.a;
            switch (i) {
                case 0:
                    View receiver = (View) this.receiver;
                    int i2 = Build.VERSION.SDK_INT;
                    // m4.l runs only on API level 30 and up, and the session lookup only on 29 and
                    // up, so below 29 case 0 returns null.
                    if (i2 >= 30) {
                        m4.l(receiver);
                    }
                    if (i2 >= 29) {
                        ContentCaptureSession contentCaptureSessionQ = uc.q(receiver);
                        // A null session also leaves the result null; otherwise lf1 pairs the
                        // session with the same view.
                        if (contentCaptureSessionQ != null) {
                            obj = new lf1(contentCaptureSessionQ, receiver);
                        }
                    }
                    return obj;
                case 1:
                    ((EpisodeDownloadViewModel) this.receiver).clearPendingAction();
                    return unit;
                case 2:
                    EpisodeDownloadViewModel episodeDownloadViewModel = (EpisodeDownloadViewModel) this.receiver;
                    // Skips the launch while isLoading is set, so repeated calls during a load
                    // start only one AnimeDetailSuspendLambda; the receiver is cast to
                    // AnimeDetailViewModel, so it must also be one.
                    if (!((AnimeDetailUiState) episodeDownloadViewModel.state.getValue()).isLoading) {
                        zx.R(pl3.D(episodeDownloadViewModel), null, null, new AnimeDetailSuspendLambda((AnimeDetailViewModel) episodeDownloadViewModel, null), 3);
                    }
                    return unit;
                // Cases 3, 4 and 5 do the same thing: put pickerState back to Idle.
                case 3:
                    ((EpisodeDownloadViewModel) this.receiver).pickerState.l(DownloadPickerState.Idle.INSTANCE);
                    return unit;
                case 4:
                    ((EpisodeDownloadViewModel) this.receiver).pickerState.l(DownloadPickerState.Idle.INSTANCE);
                    return unit;
                case 5:
                    ((EpisodeDownloadViewModel) this.receiver).pickerState.l(DownloadPickerState.Idle.INSTANCE);
                    return unit;
                case 6:
                    EpisodeDownloadViewModel episodeDownloadViewModel2 = (EpisodeDownloadViewModel) this.receiver;
                    ct7 state = episodeDownloadViewModel2.state;
                    AnimeModel animeModel = ((AnimeDetailUiState) state.getValue()).anime;
                    // Does nothing when no anime is loaded.
                    if (animeModel != null) {
                        UserModel userModelB = episodeDownloadViewModel2.settings.session.getUser();
                        if (userModelB == null) {
                            // Without a signed-in user, only the error text is written into a copy
                            // of the state and no request starts.
                            state.m(null, AnimeDetailUiState.copy$default((AnimeDetailUiState) state.getValue(), null, null, null, null, 0, false, false, "Login required to subscribe.", null, null, null, null, null, false, false, false, false, null, null, null, null, 2097023));
                        } else if (!((AnimeDetailUiState) state.getValue()).isSubscribing) {
                            // 1 subscribes, 0 unsubscribes
                            int subscribe = !((AnimeDetailUiState) state.getValue()).isSubscribed ? 1 : 0;
                            // The isSubscribing check stops a second request while one is running;
                            // for example, isSubscribed false gives 1 here.
                            zx.R(pl3.D(episodeDownloadViewModel2), null, null, new VideoActionWorker(episodeDownloadViewModel2, animeModel, subscribe, userModelB, null), 3);
                        }
                    }
                    return unit;
                case 7:
                    ((EpisodeDownloadViewModel) this.receiver).clearPendingAction();
                    return unit;
                case 8:
                    PageSource pageSource = (PageSource) this.receiver;
                    // When uv7.x0 holds for the current query text, results are reset instead of
                    // loaded.
                    if (uv7.x0((CharSequence) pageSource.queryState.query.getValue())) {
                        pageSource.resetResults();
                    } else {
                        pageSource.loadResults();
                    }
                    return unit;
                case 9:
                    // getClass() only forces a null check on the thread name before uv7.m0
                    // compares it with the given text.
                    String name = Thread.currentThread().getName();
                    name.getClass();
                    return Boolean.valueOf(uv7.m0(name, "Firebase Background Thread #", false));
                case 10:
                    String name2 = Thread.currentThread().getName();
                    name2.getClass();
                    return Boolean.valueOf(uv7.m0(name2, "Firebase Blocking Thread #", false));
                case 11:
                    // True on any thread other than the main looper's.
                    return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
                case 12:
                    return ((o48) this.receiver).z();
                case 13:
                    // Case 13 updates z63 states of c63 nodes held in j63's two sets c and d, then
                    // empties both sets and clears e.
                    j63 j63Var = (j63) this.receiver;
                    hj5 observableCollection = j63Var.c;
                    hj5 observableCollection2 = j63Var.d;
                    o63 o63Var = j63Var.a;
                    d73 d73VarG = o63Var.g();
                    z63 z63Var = z63.Inactive;
                    // With no g() result, every node left in d is set to Inactive.
                    if (d73VarG == null) {
                        Object[] objArr = observableCollection2.b;
                        long[] jArr = observableCollection2.a;
                        // length is the index of the last metadata word to visit, two less than
                        // the array size.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i3 = 0;
                            // Walks the metadata words; each byte below 0x80 marks an occupied slot
                            while (true) {
                                long j = jArr[i3];
                                // A word is skipped when every byte has its top bit set and its
                                // lowest bit clear, since none of its bytes can then mark an
                                // occupied slot.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // i4 is 8 for every word before the last and 7 for the last
                                    // one; for example, with length 3 and i3 1, ~(-2) is 1 and 1
                                    // >>> 31 is 0, giving 8, while i3 3 gives ~0 >>> 31 = 1,
                                    // giving 7.
                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                    for (int i5 = 0; i5 < i4; i5++) {
                                        // The slot index is word number times 8 plus byte
                                        // position, so word 2, byte 3 is slot 19.
                                        if ((j & 255) < 128) {
                                            ((c63) objArr[(i3 << 3) + i5]).r(z63Var);
                                        }
                                        j >>= 8;
                                    }
                                    // A word with fewer than 8 slots is the last one, so the scan
                                    // stops there.
                                    if (i4 != 8) {
                                        break;
                                    }
                                }
                                if (i3 == length) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    } else if (d73VarG.n) {
                        // Reached only when d73VarG.n is set; if the node is also in c, V0 is
                        // called before its U0 state is read.
                        if (observableCollection.c(d73VarG)) {
                            d73VarG.V0();
                        }
                        z63 z63VarU0 = d73VarG.U0();
                        if (!d73VarG.a.n) {
                            u14.b("visitAncestors called on an unattached node");
                        }
                        // The walk starts at d73VarG.a and follows each node's e link, then moves
                        // up through ancestors starting from s54.M.
                        xd5 modifierNodeU = d73VarG.a;
                        ke4 ke4VarM = s54.M(d73VarG);
                        int i6 = 0;
                        while (ke4VarM != null) {
                            // A step's node chain is scanned only when its head's d_3 shares a bit
                            // with 5120, which is 1024 plus 4096.
                            if ((((xd5) ke4VarM.F.g).d_3 & 5120) != 0) {
                                while (modifierNodeU != null) {
                                    int i7 = modifierNodeU.c;
                                    if ((i7 & 5120) != 0) {
                                        // i6 counts the nodes with bit 1024 met so far; a node in
                                        // d reached while i6 is at most 1 takes z63VarU0, and
                                        // later ones take ActiveParent, so the second such node
                                        // met gets ActiveParent.
                                        if ((i7 & 1024) != 0) {
                                            i6++;
                                        }
                                        if ((modifierNodeU instanceof c63) && observableCollection2.c(modifierNodeU)) {
                                            if (i6 <= 1) {
                                                ((c63) modifierNodeU).r(z63VarU0);
                                            } else {
                                                ((c63) modifierNodeU).r(z63.ActiveParent);
                                            }
                                            // Removing each updated node from d leaves only
                                            // unreached nodes for the Inactive sweep below.
                                            observableCollection2.l(modifierNodeU);
                                        }
                                    }
                                    modifierNodeU = modifierNodeU.e;
                                }
                            }
                            // The next step is u() of the current one, restarting at its F.f node;
                            // with no parent or no F, the walk ends.
                            ke4VarM = ke4VarM.u();
                            if (ke4VarM != null) {
                                aa0 aa0Var = ke4VarM.F;
                                if (aa0Var != null) {
                                    modifierNodeU = (c38) aa0Var.f;
                                    continue;
                                }
                            }
                            modifierNodeU = null;
                        }
                        // Nodes in d that the walk did not reach are set to Inactive with the same
                        // slot scan as above.
                        Object[] objArr2 = observableCollection2.b;
                        long[] jArr2 = observableCollection2.a;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i8 = 0;
                            while (true) {
                                long j2 = jArr2[i8];
                                if (((((~j2) << 7) & j2) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i9 = 8 - ((~(i8 - length2)) >>> 31);
                                    for (int i10 = 0; i10 < i9; i10++) {
                                        if ((j2 & 255) < 128) {
                                            ((c63) objArr2[(i8 << 3) + i10]).r(z63Var);
                                        }
                                        j2 >>= 8;
                                    }
                                    if (i9 != 8) {
                                        break;
                                    }
                                }
                                if (i8 == length2) {
                                    break;
                                }
                                i8++;
                            }
                        }
                    }
                    // o63Var.d() runs when there is still no g() result or o63Var.c reads Inactive
                    // after the updates.
                    if (o63Var.g() == null || o63Var.c.U0() == z63Var) {
                        o63Var.d();
                    }
                    // Both sets are emptied and e is cleared, so the next run starts with no
                    // leftover nodes.
                    observableCollection.b();
                    observableCollection2.b();
                    j63Var.e = false;
                    return unit;
                case 14:
                    return d73.X0(((i73) this.receiver).v);
                case 15:
                    HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                    homeViewModel.getClass();
                    zx.R(pl3.D(homeViewModel), null, null, new HomeSuspendLambda(homeViewModel, null, 1), 3);
                    return unit;
                case 16:
                    ((DeviceSessionsHolder) this.receiver).refresh();
                    return unit;
                case 17:
                    ((gy4) this.receiver).e();
                    return unit;
                case 18:
                    ((PurchaseFlow) this.receiver).startProUpgradeFlow();
                    return unit;
                case 19:
                    OtpViewModel otpViewModel = (OtpViewModel) this.receiver;
                    ct7 state2 = otpViewModel.uiState;
                    String str = ((OtpUiState) state2.getValue()).otp;
                    // Any OTP length other than 6 skips verification and launches OtpSendCoroutine
                    // instead.
                    if (str.length() != 6) {
                        // Example: an otp of "12345" has length 5, so OtpSendCoroutine variant 3
                        // launches and no verification happens.
                        zx.R(pl3.D(otpViewModel), null, null, new OtpSendCoroutine(otpViewModel, null, 3), 3);
                    } else {
                        while (true) {
                            Object value = state2.getValue();
                            // The loop rereads the state and retries until k returns true, leaving
                            // the status as OtpVerifying.
                            if (state2.k(value, OtpUiState.copy$default((OtpUiState) value, null, OtpVerifying.INSTANCE, false, null, null, 59))) {
                                break;
                            }
                        }
                        // The verified code is kept for case 20, which refuses to submit a
                        // username without it.
                        otpViewModel.verifiedOtp = str;
                        otpViewModel.pendingUsername = null;
                        otpViewModel.messages.l(null);
                        otpViewModel.pendingUsername = null;
                        // CoroutineTask gets the code with a null username here, while case 20
                        // passes both.
                        zx.R(pl3.D(otpViewModel), null, null, new CoroutineTask(otpViewModel, str, null, null, null, 22), 3);
                    }
                    return unit;
                case 20:
                    OtpViewModel otpViewModel2 = (OtpViewModel) this.receiver;
                    ct7 state3 = otpViewModel2.uiState;
                    // The username goes through uv7.a1 before its length is checked.
                    String string = uv7.a1(((OtpUiState) state3.getValue()).username).toString();
                    String str2 = otpViewModel2.verifiedOtp;
                    // Example: "ab" has length 2, so only the error text is set and nothing
                    // launches.
                    if (string.length() < 3) {
                        while (true) {
                            Object value = state3.getValue();
                            if (state3.k(value, OtpUiState.copy$default((OtpUiState) value, null, null, false, null, "Username must be at least 3 characters", 31))) {
                                break;
                            }
                        }
                    } else if (str2 == null || uv7.x0(str2)) {
                        // With no stored code, or one that uv7.x0 accepts, the error is shown and
                        // OtpSendCoroutine variant 2 launches, so case 19 must succeed first.
                        while (true) {
                            Object value = state3.getValue();
                            if (state3.k(value, OtpUiState.copy$default((OtpUiState) value, null, null, false, null, "Session expired. Please resend OTP.", 31))) {
                                break;
                            }
                        }
                        zx.R(pl3.D(otpViewModel2), null, null, new OtpSendCoroutine(otpViewModel2, null, 2), 3);
                    } else {
                        while (true) {
                            Object value = state3.getValue();
                            if (state3.k(value, OtpUiState.copy$default((OtpUiState) value, null, OtpSubmitting.INSTANCE, false, null, null, 59))) {
                                break;
                            }
                        }
                        // pendingUsername holds the checked name before CoroutineTask starts with
                        // the stored code and that name.
                        otpViewModel2.pendingUsername = string;
                        otpViewModel2.messages.l(null);
                        otpViewModel2.pendingUsername = string;
                        zx.R(pl3.D(otpViewModel2), null, null, new CoroutineTask(otpViewModel2, str2, string, null, null, 22), 3);
                    }
                    return unit;
                // Cases 21 and 22 emit the same SortSelection(false, SECOND).
                case 21:
                    ((SortController) this.receiver).events.x(new SortSelection(false, ComparatorMode.SECOND));
                    return unit;
                case 22:
                    ((SortController) this.receiver).events.x(new SortSelection(false, ComparatorMode.SECOND));
                    return unit;
                case 23:
                    // Resets the purchase flow: processing becomes false, the flow inactive and
                    // the step Idle.
                    PurchaseFlow purchaseFlow = (PurchaseFlow) this.receiver;
                    ((yo7) purchaseFlow.processing).setValue(Boolean.FALSE);
                    purchaseFlow.setActive(false);
                    ((yo7) purchaseFlow.step).setValue(IdlePurchaseStep.INSTANCE);
                    return unit;
                case 24:
                    ((yo7) ((PurchaseFlow) this.receiver).error).setValue(null);
                    return unit;
                case 25:
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.receiver;
                    gp0 appScope = coroutineContextHolder.coroutineScope;
                    // A missing coroutineScope makes t54.T run with the field name and the case
                    // then throws before anything is closed; connectionManager is checked the same
                    // way.
                    if (appScope == null) {
                        t54.T("coroutineScope");
                        throw null;
                    }
                    // Teardown order is the scope through bv7.q, then cancelJobs, then t42Var.g
                    // closed, then h closed only when present.
                    bv7.q(appScope, null);
                    coroutineContextHolder.cancelJobs();
                    t42 t42Var = coroutineContextHolder.connectionManager;
                    if (t42Var == null) {
                        t54.T("connectionManager");
                        throw null;
                    }
                    ((gd1) t42Var.g).close();
                    xz7 xz7Var = (xz7) t42Var.h;
                    if (xz7Var != null) {
                        xz7Var.close();
                    }
                    return unit;
                case 26:
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                    settingsViewModel.getClass();
                    zx.R(pl3.D(settingsViewModel), null, null, new SettingsSuspendLambda(settingsViewModel, null, 7), 3);
                    return unit;
                case 27:
                    ((VideoPlayerViewModel) this.receiver).dismissLoginPrompt();
                    return unit;
                // Any caseIndex outside 0 to 27 lands here and behaves like 27.
                default:
                    ((VideoPlayerViewModel) this.receiver).dismissLoginPrompt();
                    return unit;
            }
        } catch (Throwable th) {
            // The original Throwable, checked or not, is rethrown without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to the erased type variable T is unchecked, so no throws clause is needed; the
     * RuntimeException return type only lets callers write throw before the call, and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
