/*
 * Emits one of several pieces of UI content, or in one case builds a modifier, chosen by caseIndex
 * when invoke is called with a composer and a changed-bits Integer. Cases 0 through 4 check the
 * changed bits with V, emit their content when V allows and otherwise call Y, then return
 * kotlin.Unit. The default case skips that check and returns the modifier from e77.b. All cases
 * read the same three fields, primaryArg, dataArg and enabled, whose types differ per case. Values
 * kept across calls are read with Q, compared with the sentinel ga1.a, and rebuilt and stored with
 * n0 when missing or when f reports a changed input. Each node opened with h0 is closed by a later
 * q(true), and each group opened with e0 by q(false), so these must stay paired when editing.
 */
package unnamed;

import com.calbetor.animapp.model.DeviceSessionModel;

public final class ComposeContentLambda4 implements jc3 {
    /**
     * Selects the branch in invoke: 0 to 4 pick their own case, and any other value, including the
     * 5 set by the three-argument constructor, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Declared as Object although the first and third constructors take narrower types; the cast
     * only happens inside invoke, per branch.
     */
    public final Object primaryArg;
    /**
     * Read in invoke as composerContent. Case 0 uses it for the third entry's flag, cases 1 and 2
     * pass its negation to the button, case 3 picks the header or the autoplay row, case 4 picks
     * text colors, and the default case turns gestures off when it is false.
     */
    public final boolean enabled;
    /**
     * The default case casts this to ki5 and passes it as the last argument of e77.b.
     */
    public final Object dataArg;

    /**
     * Takes dataArg first and types primaryArg as rb3, which fits cases 0 to 2, where primaryArg
     * is cast to rb3.
     */
    public ComposeContentLambda4(Object dataArg, rb3 primaryArg, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dataArg = dataArg;
        this.primaryArg = primaryArg;
        this.enabled = enabled;
    }

    /**
     * Same fields in a different parameter order, with an untyped primaryArg that can hold the
     * PlayerScreenState or String that cases 3 and 4 cast it to.
     */
    public ComposeContentLambda4(boolean enabled, Object primaryArg, Object dataArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.primaryArg = primaryArg;
        this.dataArg = dataArg;
    }

    /**
     * Fixes caseIndex at 5, which matches no numbered case, so invoke takes the default branch and
     * builds the modifier from this t68 holder and ki5 wrapper.
     */
    public ComposeContentLambda4(t68 primaryArg, boolean enabled, ki5 dataArg) {
        this.caseIndex = 5;
        this.primaryArg = primaryArg;
        this.enabled = enabled;
        this.dataArg = dataArg;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int n = this.caseIndex;
        // Sentinel that Q returns for a slot with nothing stored yet; every cached value below is
        // compared with it using ==.
        mc7 empty = ga1.a;
        vd5 baseModifier = vd5.b;
        // Result for cases 0 to 4; only the default case returns something else.
        kotlin.Unit instance = yo8.a;
        // Constant true, used only as the gesture flag in the default case when neither disabling
        // condition holds.
        boolean b = true;
        Object iconSize = this.dataArg;
        boolean composerContent = this.enabled;
        Object scope2 = this.primaryArg;
        // Expected types per case, as primaryArg / dataArg: 0 rb3 (may be null) / nj5, 1 rb3 /
        // String, 2 rb3 / DeviceSessionModel, 3 PlayerScreenState / tc6, 4 String / String. A
        // mismatch fails with ClassCastException here, not in the constructor.
        return switch (n) {
            case 0 -> {
                rb3 onAction = (rb3) scope2;
                nj5 offsetState = (nj5) iconSize;
                kd3 composer = (kd3) composerArg;
                int changed = (Integer) changedArg;
                // V gets bit 0 of changed and whether changed masked with 0b10001 (17) differs
                // from 16. For example, changed 16 gives 16 & 17 = 16, so the second argument is
                // false, while changed 17 gives 17, so it is true. When V returns false the else
                // branch calls Y and nothing is emitted.
                if (composer.V(changed & 0b1, (changed & 0b10001) != 16)) {
                    q71 firstEntry = mf3.d;
                    Object firstAction = composer.Q();
                    // The first, second and fourth entries cache their DismissAction with no key,
                    // so each is built once per slot and keeps the offsetState it was first given.
                    if (firstAction == empty) {
                        firstAction = new DismissAction(6, offsetState);
                        composer.n0(firstAction);
                    }
                    // The first, second and fourth entries pass false as the fourth argument; only
                    // the third gets a computed flag.
                    ig.b(firstEntry, (rb3) firstAction, null, false, null, null, composer, 54, 508);
                    q71 secondEntry = mf3.e;
                    Object secondAction = composer.Q();
                    if (secondAction == empty) {
                        secondAction = new DismissAction(7, offsetState);
                        composer.n0(secondAction);
                    }
                    ig.b(secondEntry, (rb3) secondAction, null, false, null, null, composer, 54, 508);
                    // Example: enabled true with a null onAction still gives false, so the third
                    // entry's flag needs both a true enabled field and a callback.
                    boolean thirdEnabled = composerContent && onAction != null;
                    q71 thirdEntry = mf3.f;
                    boolean actionChanged = composer.f(onAction);
                    Object thirdAction = composer.Q();
                    // The MenuEntryAction is rebuilt whenever f reports that onAction changed, so the
                    // stored action wraps the current onAction.
                    if (actionChanged || thirdAction == empty) {
                        thirdAction = new MenuEntryAction(onAction, offsetState, 2);
                        composer.n0(thirdAction);
                    }
                    ig.b(thirdEntry, (rb3) thirdAction, null, thirdEnabled, null, null, composer, 6, 476);
                    q71 fourthEntry = mf3.g;
                    Object fourthAction = composer.Q();
                    if (fourthAction == empty) {
                        fourthAction = new DismissAction(3, offsetState);
                        composer.n0(fourthAction);
                    }
                    ig.b(fourthEntry, (rb3) fourthAction, null, false, null, null, composer, 54, 508);
                } else {
                    composer.Y();
                }
                yield instance;
            }
            case 1 -> {
                String settingOptionLabel = (String) iconSize;
                rb3 onSelected = (rb3) scope2;
                kd3 composer = (kd3) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 0b1, (changed & 0b10001) != 16)) {
                    // The card modifier is im7.d of the base with 1.0f, then ju3.J with 16; the
                    // column policy from u21.a uses an x00 spacing of 10.
                    yd5 upgradeCardModifier = ju3.J(im7.d(baseModifier, 1.0f), 16.0f);
                    w21 columnPolicy = u21.a(new x00(10.0f, true, new wt(6)), qv2.t, composer, 6);
                    // Long.hashCode folds the 64-bit T into an int as the high half XOR the low
                    // half. For example, T = 0x1_00000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p66 localMap = composer.l();
                    yd5 materialized = qd1.w(composer, upgradeCardModifier);
                    aa1.T8.getClass();
                    gb1 constructor = z91.b;
                    // h0 starts the node. When S is set, k receives the node constructor z91.b,
                    // otherwise q0 is called. The u98 setters then apply policy, locals, key hash
                    // and modifier in that order, and the same sequence repeats for every node in
                    // this file.
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    u98.e(z91.f, composer, columnPolicy);
                    u98.e(z91.e, composer, localMap);
                    u98.e(z91.g, composer, compositeKeyHash);
                    u98.d(z91.h, composer);
                    u98.e(z91.d, composer, materialized);
                    wt7 typographyLocal = rm8.a;
                    d98 titleStyle = ((pm8) composer.j(typographyLocal)).h;
                    e88.b("Upgrade for Multi-Device Access", null, 0L, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    d98 bodyStyle = ((pm8) composer.j(typographyLocal)).k;
                    // Only the label text takes an explicit color, the s member of the value read
                    // from n21.a; the title passes 0L there.
                    e88.b(settingOptionLabel, null, ((l21) composer.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // The button gets the negation of the enabled field as its third argument, and
                    // its content is DeviceCardButtonContent with the field itself and case 6,
                    // wrapped by ge.P under a fixed key.
                    lk1.d(onSelected, null, !composerContent, null, null, null, null, ge.P(1486038983, new DeviceCardButtonContent(composerContent, 6), composer), composer, 805306368, 506);
                    // Closes the column opened by h0 above.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                yield instance;
            }
            case 2 -> {
                DeviceSessionModel device = (DeviceSessionModel) iconSize;
                rb3 action = (rb3) scope2;
                kd3 composer = (kd3) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 0b1, (changed & 0b10001) != 16)) {
                    // Builds a column of three parts. The first is a header row with the icon, the
                    // name column and the optional badge. The second is an info column of IP,
                    // login and last-active rows. The third, only for a device that is not
                    // current, is a row with the action button.
                    yd5 deviceListModifier = ju3.J(im7.d(baseModifier, 1.0f), 16.0f);
                    x00 cardSpacing = new x00(12.0f, true, new wt(6));
                    bg0 horizontalAlignment = qv2.t;
                    w21 columnPolicy = u21.a(cardSpacing, horizontalAlignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    p66 localMap = composer.l();
                    yd5 materialized = qd1.w(composer, deviceListModifier);
                    aa1.T8.getClass();
                    // The setters and constructor are bound to locals once and reused for every
                    // nested node below; nested nodes pass the key hash through qp0.s instead of
                    // the two separate u98 calls used for the outer column.
                    gb1 constructor = z91.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    lj setPolicy = z91.f;
                    u98.e(setPolicy, composer, columnPolicy);
                    lj setLocals = z91.e;
                    u98.e(setLocals, composer, localMap);
                    lj setKeyHash = z91.g;
                    u98.e(setKeyHash, composer, compositeKeyHash);
                    md keyHashUpdate = z91.h;
                    u98.d(keyHashUpdate, composer);
                    lj setModifier = z91.d;
                    u98.e(setModifier, composer, materialized);
                    yd5 cardMetaModifier = im7.d(baseModifier, 1.0f);
                    cg0 verticalAlignment = qv2.q;
                    m17 metaPolicy = l17.a(new x00(10.0f, true, new wt(6)), verticalAlignment, composer, 54);
                    int metaCompositeKeyHash = Long.hashCode(composer.T);
                    p66 metaLocalMap = composer.l();
                    yd5 metaModifier = qd1.w(composer, cardMetaModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    u98.e(setPolicy, composer, metaPolicy);
                    u98.e(setLocals, composer, metaLocalMap);
                    qp0.s(metaCompositeKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    u98.e(setModifier, composer, metaModifier);
                    yd5 iconModifier = vt5.p(lf3.b0(im7.j(baseModifier, 42.0f), f17.a), c21.b(bv7.w(composer).a, 0.16f), zx.o);
                    y15 iconBoxPolicy = bj0.d(qv2.l, false);
                    int iconHash = Long.hashCode(composer.T);
                    p66 iconLocalMap = composer.l();
                    yd5 iconFinal = qd1.w(composer, iconModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    u98.e(setPolicy, composer, iconBoxPolicy);
                    u98.e(setLocals, composer, iconLocalMap);
                    qp0.s(iconHash, composer, setKeyHash, composer, keyHashUpdate);
                    u98.e(setModifier, composer, iconFinal);
                    zt3.a(bv7.x(), null, null, bv7.w(composer).a, composer, 48, 4);
                    // Closes the icon box; the name column that follows sits in the same header
                    // row.
                    composer.q(true);
                    // The name column's modifier is this af4 alone, not one derived from the base
                    // modifier.
                    af4 deviceContentWeight = new af4(1.0f, true);
                    w21 nameColumnPolicy = u21.a(new x00(6.0f, true, new wt(6)), horizontalAlignment, composer, 6);
                    int nameCompositeKeyHash = Long.hashCode(composer.T);
                    p66 nameLocalMap = composer.l();
                    yd5 nameModifier = qd1.w(composer, deviceContentWeight);
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    u98.e(setPolicy, composer, nameColumnPolicy);
                    u98.e(setLocals, composer, nameLocalMap);
                    qp0.s(nameCompositeKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    u98.e(setModifier, composer, nameModifier);
                    // The displayed name comes from db9.H0 on the whole model, not from a single
                    // getter.
                    String deviceName = db9.H0(device);
                    d98 nameStyle = bv7.D(composer).h;
                    e88.b(deviceName, null, 0L, 0L, i83.e, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 1572864, 24960, 110526);
                    // Only the current device gets the badge; its click action is a NoOpAction
                    // cached once in the slot.
                    if (device.getCurrent()) {
                        composer.e0(-563887314);
                        Object currentBadgeAction = composer.Q();
                        if (currentBadgeAction == empty) {
                            currentBadgeAction = new NoOpAction(5);
                            composer.n0(currentBadgeAction);
                        }
                        my0.b((rb3) currentBadgeAction, lk1.R, null, false, null, null, jf3.m(bv7.w(composer).c, bv7.w(composer).d, composer, 252), null, null, composer, 54, 1916);
                        composer.q(false);
                    } else {
                        composer.e0(-563426034);
                        composer.q(false);
                    }
                    // These two q(true) calls close the name column and then the header row, in
                    // that order.
                    composer.q(true);
                    composer.q(true);
                    yd5 infoModifier = ju3.J(vt5.p(im7.d(baseModifier, 1.0f), c21.b(bv7.w(composer).r, 0.35f), f17.b(14.0f)), 12.0f);
                    w21 infoPolicy = u21.a(new x00(8.0f, true, new wt(6)), horizontalAlignment, composer, 6);
                    int infoCompositeKeyHash = Long.hashCode(composer.T);
                    p66 infoLocalMap = composer.l();
                    yd5 infoMaterialized = qd1.w(composer, infoModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    u98.e(setPolicy, composer, infoPolicy);
                    u98.e(setLocals, composer, infoLocalMap);
                    qp0.s(infoCompositeKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    u98.e(setModifier, composer, infoMaterialized);
                    String loginIp = device.getLoginIp();
                    // A loginIp that is null, or for which uv7.x0 returns true, is treated as
                    // absent, so no IP row is shown.
                    if (loginIp == null || uv7.x0(loginIp)) {
                        loginIp = null;
                    }
                    // hasDetails becomes true as soon as any of the three rows is shown; the IP
                    // branch always assigns it before the later branches can read it.
                    boolean hasDetails;
                    if (loginIp == null) {
                        composer.e0(678992656);
                        composer.q(false);
                        hasDetails = false;
                    } else {
                        composer.e0(678992657);
                        xv3 publicIcon = bv7.u;
                        // Build the "Filled.Public" vector once and cache it.
                        if (publicIcon == null) {
                            wv3 iconBuilder = new wv3("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = ru8.a;
                            qp7 fillBrush = new qp7(c21.b);
                            l00 path = qp0.d(12.0f, 2.0f);
                            path.i(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.s(4.48f, 10.0f, 10.0f, 10.0f);
                            path.s(10.0f, -4.48f, 10.0f, -10.0f);
                            path.r(17.52f, 2.0f, 12.0f, 2.0f);
                            path.h();
                            path.q(11.0f, 19.93f);
                            path.j(-3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f);
                            path.j(0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f);
                            path.o(9.0f, 15.0f);
                            path.u(1.0f);
                            path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.u(1.93f);
                            path.h();
                            path.q(17.9f, 17.39f);
                            path.j(-0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f);
                            path.n(-1.0f);
                            path.u(-3.0f);
                            path.j(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.o(8.0f, 12.0f);
                            path.u(-2.0f);
                            path.n(2.0f);
                            path.j(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.o(11.0f, 7.0f);
                            path.n(2.0f);
                            path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.u(-0.41f);
                            path.j(2.93f, 1.19f, 5.0f, 4.06f, 5.0f, 7.41f);
                            path.j(0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f);
                            path.h();
                            wv3.d(iconBuilder, path.a, fillBrush);
                            publicIcon = iconBuilder.e();
                            // The cache is the static bv7.u, so the built vector is reused by
                            // every later call, not per composition.
                            bv7.u = publicIcon;
                        }
                        // db9.H receives the icon, a fixed label and the value, with the same 48
                        // flags argument used by the other two rows.
                        db9.H(publicIcon, "IP", loginIp, composer, 48);
                        composer.q(false);
                        hasDetails = true;
                    }
                    // vp1.C turns the login time into display text or null; null skips the row but
                    // leaves hasDetails as the IP branch set it.
                    String loginAt = vp1.C(device.getLoginAt());
                    if (loginAt == null) {
                        composer.e0(679201069);
                        composer.q(false);
                    } else {
                        composer.e0(679201070);
                        db9.H(kr1.Y(), "Logged in", loginAt, composer, 48);
                        composer.q(false);
                        hasDetails = true;
                    }
                    String lastActiveAt = vp1.C(device.getLastActiveAt());
                    if (lastActiveAt == null) {
                        composer.e0(679417387);
                        composer.q(false);
                    } else {
                        composer.e0(679417388);
                        db9.H(kr1.Y(), "Last active", lastActiveAt, composer, 48);
                        composer.q(false);
                        hasDetails = true;
                    }
                    // Example: no IP, a login time and no last-active time gives hasDetails true
                    // from the login row, so the fallback text is not shown. With all three
                    // missing, it is shown.
                    if (!hasDetails) {
                        composer.e0(679632063);
                        d98 emptyStyle = bv7.D(composer).l;
                        e88.b("No activity details available", null, bv7.w(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0, 131066);
                        composer.q(false);
                    } else {
                        composer.e0(679875754);
                        composer.q(false);
                    }
                    // Closes the info column.
                    composer.q(true);
                    // A non-current device gets a row holding the action button. The button's
                    // third argument is the negation of enabled, and its content uses
                    // DeviceCardButtonContent case 5.
                    if (!device.getCurrent()) {
                        composer.e0(-258861500);
                        yd5 actionModifier = im7.d(baseModifier, 1.0f);
                        m17 actionPolicy = l17.a(s54.b, verticalAlignment, composer, 6);
                        int actionCompositeKeyHash = Long.hashCode(composer.T);
                        p66 actionLocalMap = composer.l();
                        yd5 actionMaterialized = qd1.w(composer, actionModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.q0();
                        }
                        u98.e(setPolicy, composer, actionPolicy);
                        u98.e(setLocals, composer, actionLocalMap);
                        qp0.s(actionCompositeKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        u98.e(setModifier, composer, actionMaterialized);
                        lk1.c(action, null, !composerContent, null, null, null, null, ge.P(2094431357, new DeviceCardButtonContent(composerContent, 5), composer), composer, 805306368, 506);
                        // q(true) closes the action row and q(false) the e0 group around it, in
                        // that order.
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.e0(-257739052);
                        composer.q(false);
                    }
                    // Closes the outer column opened at the start of this case.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                yield instance;
            }
            case 3 -> {
                PlayerScreenState params = (PlayerScreenState) scope2;
                tc6 dialogState = (tc6) iconSize;
                kd3 composer = (kd3) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 0b1, (changed & 0b10001) != 16)) {
                    // A true enabled field shows only the Downloaded episodes header; false shows
                    // the Up next row with the autoplay switch.
                    if (composerContent) {
                        composer.e0(-1016604573);
                        d98 headerStyle = ((pm8) composer.j(rm8.a)).h;
                        i83 headerWeight = i83.e;
                        e88.b("Downloaded episodes", ju3.K(baseModifier, 16.0f, 12.0f), 0L, 0L, headerWeight, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572918, 0, 131004);
                        composer.q(false);
                    } else {
                        composer.e0(-1016050944);
                        // The outer row, arranged by s54.f, holds the Up next text and an inner
                        // row. The inner row holds the Autoplay text, an im7.n(4.0f) element added
                        // with k51.h, and the switch.
                        yd5 upNextModifier = ju3.K(im7.d(baseModifier, 1.0f), 16.0f, 8.0f);
                        Object rowArrangement = s54.f;
                        cg0 verticalAlignment = qv2.r;
                        m17 upNextPolicy = l17.a(rowArrangement, verticalAlignment, composer, 54);
                        int upNextCompositeKeyHash = Long.hashCode(composer.T);
                        p66 upNextLocalMap = composer.l();
                        yd5 upNextMaterialized = qd1.w(composer, upNextModifier);
                        aa1.T8.getClass();
                        gb1 constructor = z91.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.q0();
                        }
                        lj setPolicy = z91.f;
                        u98.e(setPolicy, composer, upNextPolicy);
                        lj setLocals = z91.e;
                        u98.e(setLocals, composer, upNextLocalMap);
                        lj setKeyHash = z91.g;
                        u98.e(setKeyHash, composer, upNextCompositeKeyHash);
                        md keyHashUpdate = z91.h;
                        u98.d(keyHashUpdate, composer);
                        lj setModifier = z91.d;
                        u98.e(setModifier, composer, upNextMaterialized);
                        wt7 typographyLocal = rm8.a;
                        d98 upNextStyle = ((pm8) composer.j(typographyLocal)).h;
                        e88.b("Up next", null, 0L, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, upNextStyle, composer, 1572870, 0, 131006);
                        m17 upNextRowPolicy = l17.a(s54.a, verticalAlignment, composer, 48);
                        int upNextRowHash = Long.hashCode(composer.T);
                        p66 upNextRowLocalMap = composer.l();
                        yd5 upNextRowMaterialized = qd1.w(composer, baseModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.q0();
                        }
                        u98.e(setPolicy, composer, upNextRowPolicy);
                        u98.e(setLocals, composer, upNextRowLocalMap);
                        qp0.s(upNextRowHash, composer, setKeyHash, composer, keyHashUpdate);
                        u98.e(setModifier, composer, upNextRowMaterialized);
                        d98 autoplayStyle = ((pm8) composer.j(typographyLocal)).n;
                        wt7 colorLocal = n21.a;
                        e88.b("Autoplay", null, ((l21) composer.j(colorLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, autoplayStyle, composer, 6, 0, 131066);
                        k51.h(composer, im7.n(4.0f));
                        // The switch's value comes from params.o and its callback from
                        // dialogState.r; neither is stored in a slot here.
                        boolean autoplayEnabled = params.o;
                        tb3 onAutoplayChanged = dialogState.r;
                        // trackColor and thumbColor come from the same q36.c value; the second is
                        // passed through c21.b with 0.45.
                        long trackColor = q36.c(4279923688L);
                        long thumbColor = c21.b(q36.c(4279923688L), 0.45f);
                        long switchColors = c21.i;
                        long subtitleColor = n21.d(k51.G, composer);
                        long subtitle2Color = n21.d(k51.O, composer);
                        long titleColor = n21.d(k51.R, composer);
                        long episodeSyncColor = n21.d(k51.N, composer);
                        long syncColor = n21.d(k51.Q, composer);
                        long progressRingColor = q36.x(c21.b(n21.d(k51.q, composer), k51.r), ((l21) composer.j(colorLocal)).p);
                        long actionBackColor = n21.d(k51.u, composer);
                        // sharedAlpha is reused for three derived colors, so changing k51.v
                        // changes the action border, download and download border colors together.
                        float sharedAlpha = k51.v;
                        long actionBorderColor = q36.x(c21.b(actionBackColor, sharedAlpha), ((l21) composer.j(colorLocal)).p);
                        long badgeColor = q36.x(c21.b(n21.d(k51.s, composer), k51.t), ((l21) composer.j(colorLocal)).p);
                        long textColor = q36.x(c21.b(n21.d(k51.w, composer), k51.x), ((l21) composer.j(colorLocal)).p);
                        long downloadColor = q36.x(c21.b(n21.d(k51.A, composer), sharedAlpha), ((l21) composer.j(colorLocal)).p);
                        long downloadBorderColor = q36.x(c21.b(n21.d(k51.B, composer), sharedAlpha), ((l21) composer.j(colorLocal)).p);
                        long downloadActiveColor = q36.x(c21.b(n21.d(k51.y, composer), k51.z), ((l21) composer.j(colorLocal)).p);
                        // switchColors fills both the third and the eleventh slots of a18;
                        // actionBackColor is not passed itself, only the actionBorderColor built
                        // from it.
                        c18.a(autoplayEnabled, onAutoplayChanged, null, false, new a18(trackColor, thumbColor, switchColors, subtitleColor, subtitle2Color, titleColor, episodeSyncColor, syncColor, progressRingColor, actionBorderColor, switchColors, badgeColor, textColor, downloadColor, downloadBorderColor, downloadActiveColor), composer, 0, 92);
                        // Closes the inner row, then the outer row, then the e0 group.
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                yield instance;
            }
            case 4 -> {
                String episodeLabel = (String) scope2;
                String episodeTitle = (String) iconSize;
                kd3 composer = (kd3) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 0b1, (changed & 0b10001) != 16)) {
                    // Column holding the label and then the title, each colored by the enabled
                    // field.
                    yd5 heroModifier = ju3.J(baseModifier, 16.0f);
                    w21 heroPolicy = u21.a(new x00(6.0f, true, new wt(6)), qv2.t, composer, 6);
                    int heroCompositeKeyHash = Long.hashCode(composer.T);
                    p66 heroLocalMap = composer.l();
                    yd5 heroMaterialized = qd1.w(composer, heroModifier);
                    aa1.T8.getClass();
                    gb1 constructor = z91.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    u98.e(z91.f, composer, heroPolicy);
                    u98.e(z91.e, composer, heroLocalMap);
                    u98.e(z91.g, composer, heroCompositeKeyHash);
                    u98.d(z91.h, composer);
                    u98.e(z91.d, composer, heroMaterialized);
                    wt7 typographyLocal = rm8.a;
                    d98 heroLabelStyle = ((pm8) composer.j(typographyLocal)).i;
                    long heroLabelColor;
                    // When enabled is true, both texts use the z color from n21.a; when false, the
                    // label uses c21.j and the title the s color from n21.a.
                    if (composerContent) {
                        composer.e0(-1135975911);
                        heroLabelColor = ((l21) composer.j(n21.a)).z;
                        composer.q(false);
                    } else {
                        composer.e0(-1135975020);
                        composer.q(false);
                        heroLabelColor = c21.j;
                    }
                    e88.b(episodeLabel, null, heroLabelColor, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, heroLabelStyle, composer, 1572864, 0, 131002);
                    d98 heroSubtitleStyle = ((pm8) composer.j(typographyLocal)).l;
                    long heroSubtitleColor;
                    if (composerContent) {
                        composer.e0(-1135967015);
                        heroSubtitleColor = ((l21) composer.j(n21.a)).z;
                    } else {
                        composer.e0(-1135965479);
                        heroSubtitleColor = ((l21) composer.j(n21.a)).s;
                    }
                    // This one q(false) closes whichever e0 group the title color branch opened.
                    composer.q(false);
                    e88.b(episodeTitle, null, heroSubtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, heroSubtitleStyle, composer, 0, 0, 131066);
                    // Closes the column.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                yield instance;
            }
            default -> {
                t68 holder = (t68) scope2;
                // directionState is the holder's f member; its value, cast to qx5, is read twice
                // below.
                nj5 directionState = holder.f;
                ki5 configWrapper = (ki5) iconSize;
                kd3 composer = (kd3) composerArg;
                composer.e0(-2137546592);
                // Reads the layout direction from hb1.n and compares it with td4.Rtl.
                boolean isRtl = composer.j(hb1.n) == td4.Rtl;
                // Example: a qx5.Vertical value gives true whatever the direction; any other value
                // gives true only when the direction is not Rtl.
                boolean verticalOrLtr = (qx5) ((yo7) directionState).getValue() == qx5.Vertical || !isRtl;
                boolean holderChanged = composer.f(holder);
                Object rememberedCallback = composer.Q();
                // The NoOpCallback is rebuilt whenever f reports that holder changed, so it never
                // keeps an old holder.
                if (holderChanged || rememberedCallback == empty) {
                    rememberedCallback = new NoOpCallback(holder, 23);
                    composer.n0(rememberedCallback);
                }
                nj5 anchor = androidx.compose.runtime.d.l((tb3) rememberedCallback, composer);
                Object rememberedHandler = composer.Q();
                // The handler is cached with no key, so it keeps the anchor from the first run
                // even when a later run gets a new anchor from d.l.
                if (rememberedHandler == empty) {
                    li pressedStateListener = new li(28, anchor);
                    z02 pointerEventHandler = new z02(pressedStateListener);
                    composer.n0(pointerEventHandler);
                    rememberedHandler = pointerEventHandler;
                }
                n77 rtlDrawer = (n77) rememberedHandler;
                // Uses | rather than ||, so f runs for both the handler and the holder on every
                // run.
                boolean handlerChanged = composer.f(rtlDrawer) | composer.f(holder);
                Object rememberedState = composer.Q();
                if (handlerChanged || rememberedState == empty) {
                    rememberedState = new r68(rtlDrawer, holder);
                    composer.n0(rememberedState);
                }
                // Gestures stay off while disabled or while the holder's value is zero.
                yd5 drawerModifier = e77.b((r68) rememberedState, (qx5) ((yo7) directionState).getValue(), !composerContent || holder.b.g() == 0.0f ? false : b, verticalOrLtr, configWrapper);
                // Closes the e0 group opened at the start of this case; the modifier is returned
                // instead of Unit.
                composer.q(false);
                yield drawerModifier;
            }
        };
    }
}
