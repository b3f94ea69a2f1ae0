/*
 * Composes the profile screen's content inside one invoke call. It builds a scrollable column
 * holding an account area (user info with edit and logout buttons, or a guest prompt), an
 * incognito row with its prompt dialogs, activity and community navigation items, a subscription
 * entry chosen from the payment state, support and share items, and optional extra links. The
 * constructor stores every input in a final field, and invoke reads those fields on each
 * composition. Click handlers are cached through rememberedValue/updateRememberedValue and rebuilt
 * only when the inputs they capture change. Vector icons are built the first time they are needed
 * and kept in static caches.
 */
package unnamed;

import com.calbetor.animapp.model.AppConfigModel;
import com.calbetor.animapp.model.ExtraLink;
import com.calbetor.animapp.model.PayModel;
import com.calbetor.animapp.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the profile screen: account row, incognito toggle, activity, community,
 * subscription, support and extra link sections.
 */
public final class ProfileScreen implements Function3Base {
    /**
     * A null user means a guest. It selects the guest prompt instead of the account row, sets
     * loggedIn to false and is passed as-is into every NavLambda.
     */
    public final UserModel user;
    /**
     * Counts as purchased only when getPurchaseActive() returns a non-null value equal to 1. A
     * null model or a null value means not purchased.
     */
    public final PayModel payment;
    public final Callback2 navigate;
    /**
     * Passed unchanged to the incognito row as the switch's current state. The toggle callback
     * reports changes and does not update this field.
     */
    public final boolean incognitoEnabled;
    public final Callback2 onIncognitoChange;
    /**
     * Captured by the activity, community, share and link click handlers. Each of those handlers
     * is rebuilt when changedInstance reports a different validator.
     */
    public final SubscriptionValidator subscriptionValidator;
    public final Thunk onBuyPro;
    /**
     * Drives the two boolean arguments of the Manage Subscription item. That item is shown only
     * when a purchase is active.
     */
    public final boolean subscriptionBusy;
    public final Thunk onManageSubscription;
    public final AppConfigModel appConfig;
    /**
     * Its Boolean value decides whether the logout alert dialog is composed. The logout button and
     * the dialog's dismiss handler are both built as StateActions on this holder.
     */
    public final StateHolder4 logoutDialog;
    public final Thunk onLogout;
    /**
     * Holds a ProfileMode or null. Null shows no incognito dialog, and any other value is mapped
     * through ProfileScreenSwitch to pick the login dialog or the upgrade dialog.
     */
    public final StateHolder4 incognitoPrompt;
    /**
     * Used only by the Help & Support click handler, which is a StateSetterAction created once on
     * this holder.
     */
    public final StateHolder4 supportState;

    /**
     * Stores every argument without any checks. Inside invoke, user, payment and appConfig are
     * null-checked, while the other values are passed on as given.
     */
    public ProfileScreen(UserModel user, PayModel payment, Callback2 navigate, boolean incognitoEnabled,
            Callback2 onIncognitoChange, SubscriptionValidator subscriptionValidator, Thunk onBuyPro,
            boolean subscriptionBusy, Thunk onManageSubscription, AppConfigModel appConfig,
            StateHolder4 logoutDialog, Thunk onLogout, StateHolder4 incognitoPrompt, StateHolder4 supportState) {
        this.user = user;
        this.payment = payment;
        this.navigate = navigate;
        this.incognitoEnabled = incognitoEnabled;
        this.onIncognitoChange = onIncognitoChange;
        this.subscriptionValidator = subscriptionValidator;
        this.onBuyPro = onBuyPro;
        this.subscriptionBusy = subscriptionBusy;
        this.onManageSubscription = onManageSubscription;
        this.appConfig = appConfig;
        this.logoutDialog = logoutDialog;
        this.onLogout = onLogout;
        this.incognitoPrompt = incognitoPrompt;
        this.supportState = supportState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ShapeMetrics padding = (ShapeMetrics) o;
        UiComposer composer = (UiComposer) o1;
        int flags = (Integer) o2;
        // Mark whether the padding argument changed since the last composition
        if ((flags & 6) == 0) {
            // The composer is asked only while neither bit 2 nor bit 4 is set. If the composer
            // reports a change, bit 4 is added, otherwise bit 2. For example, flags 0 become 4
            // when the padding changed and 2 when it did not.
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is true when the bits under mask 0x13 differ from 18. For example,
        // flags 18 give false, and flags 20 give 0x14 & 0x13 = 16, which is true. When
        // shouldExecute returns false, the whole body is skipped via skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The modifiers are chained inner to outer. The column fills the maximum size, then
            // takes the padding argument, then gets 60 as the fourth value of paddingEdges, and
            // finally scrolls vertically with a remembered scroll state.
            UiModifier rootModifier = ModifierWrappers.wrapOuter(ModifierWrappers.wrapInner(ComposeHelpers.scrollModifier(
                    PaddingModifiers.paddingEdges(PaddingModifiers.paddingValues(SizeModifiers.fillMax, padding), 0.0F, 0.0F,
                            0.0F, 60.0F, 7),
                    ComposeHelpers.rememberScrollState(composer), true)));
            // The column stacks its children from the top using the horizontal alignment. The
            // measure policy and key hash are computed before the node starts because the node
            // setters below need them.
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.horizontal, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeUtils.materialize(composer, rootModifier);
            NodeConstructor nodeFactory = UiNodeSetters.factory;
            // Node protocol: start the node, create or reuse it, then apply the measure policy,
            // locals, key hash (set plus action) and modifier. The node stays open until the
            // endGroup(true) at the end of the executed branch.
            composer.startNode();
            // While the composer is inserting there is no existing node, so one is created from
            // the factory. On later compositions the node already in place is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeAction keyHashAction = UiNodeSetters.keyHashAction;
            NodeUpdater.apply(keyHashAction, composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            UserModel user = this.user;
            boolean loggedIn;
            if (user != null) {
                loggedIn = true;
            } else {
                loggedIn = false;
            }
            PayModel payment = this.payment;
            Integer purchaseActive;
            boolean purchased;
            // Example: a PayModel whose getPurchaseActive() returns 0 or 2 leaves purchased false,
            // and only exactly 1 makes it true. The same rule is applied again later to choose the
            // subscription item.
            if (payment != null && (purchaseActive = payment.getPurchaseActive()) != null && purchaseActive.intValue() == 1) {
                purchased = true;
            } else {
                purchased = false;
            }
            // The hint depends only on whether a user is present, not on the purchase state.
            String incognitoHint = !loggedIn ? "Log in to use incognito mode." : "Watch without saving watch history.";
            BaseModifier baseModifier = BaseModifier.instance;
            Callback2 navigate = this.navigate;
            // rememberedValue returns this marker when nothing has been stored at the current slot
            // yet. Every cached handler below compares against it to decide whether it must be
            // created.
            EmptyMarker empty = ComposerDefaults.empty;
            // The logged-in branch shows user info, a row with edit and logout buttons, and
            // possibly the logout dialog. Its replace group is closed by the endGroup(false) after
            // the dialog branches.
            if (user != null) {
                composer.startReplaceGroup(-687300009);
                ProfileSections.userInfo(user, composer, 0);
                // The row fills the full width and gets symmetric padding of 16 and 8. Its
                // children are spaced 8 apart by the SpacedArrangement.
                UiModifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(baseModifier, 1.0F), 16.0F, 8.0F);
                RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new SpacingAlignment(6)),
                        Alignments.vertical, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                // Performs the same key-hash set and action that the root node does in two
                // separate calls.
                ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashAction);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // Icons are built once and cached
                VectorIcon editIcon = EditIconCache.icon;
                // The icon is built only while the static cache is null. The result is stored
                // there and shared by every instance of this screen.
                if (editIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(ColorValue.defaultFill);
                    PathCommands path = new PathCommands(3);
                    path.moveTo(3.0F, 17.25F);
                    path.verticalLineTo(21.0F);
                    path.horizontalLineToRelative(3.75F);
                    path.lineTo(17.81F, 9.94F);
                    path.lineToRelative(-3.75F, -3.75F);
                    path.lineTo(3.0F, 17.25F);
                    path.close();
                    path.moveTo(20.71F, 7.04F);
                    path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.lineToRelative(-2.34F, -2.34F);
                    path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.lineToRelative(-1.83F, 1.83F);
                    path.lineToRelative(3.75F, 3.75F);
                    path.lineToRelative(1.83F, -1.83F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, brush);
                    editIcon = builder.build();
                    EditIconCache.icon = editIcon;
                }
                if (!(1.0F > 0.0)) {
                    InternalErrors.illegalArgument("invalid weight; must be greater than zero");
                }
                // The weight resolves to 1.0, because the clamp to Float.MAX_VALUE never applies.
                // The logout button uses the same weight, so the two buttons split the row width
                // equally.
                WeightModifier editWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // The edit click is rebuilt when navigate differs from the value last recorded at
                // this position, or when nothing has been remembered yet.
                boolean navigateChanged = composer.changed(navigate);
                Object editClick = composer.rememberedValue();
                if (navigateChanged || editClick == empty) {
                    editClick = new CallbackAction(17, navigate);
                    composer.updateRememberedValue(editClick);
                }
                // Passing 0L as the color leaves the edit button without the explicit tint that
                // the logout button gets.
                ProfileSections.actionButton(editIcon, "Edit Profile", 0L, editWeight, (Thunk) editClick, composer, 48, 4);
                VectorIcon logoutIcon = LogoutIconCache.icon;
                if (logoutIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(ColorValue.defaultFill);
                    PathCommands path = new PathCommands(3);
                    path.moveTo(17.0F, 7.0F);
                    path.lineToRelative(-1.41F, 1.41F);
                    path.lineTo(18.17F, 11.0F);
                    path.horizontalLineTo(8.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(10.17F);
                    path.lineToRelative(-2.58F, 2.58F);
                    path.lineTo(17.0F, 17.0F);
                    path.lineToRelative(5.0F, -5.0F);
                    path.close();
                    path.moveTo(4.0F, 5.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.verticalLineTo(3.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineTo(4.0F);
                    path.verticalLineTo(5.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, brush);
                    logoutIcon = builder.build();
                    LogoutIconCache.icon = logoutIcon;
                }
                // The logout button is tinted with the error color of the AppColors read from
                // ColorLocals.colors.
                long errorColor = ((AppColors) composer.consume(ColorLocals.colors)).error;
                if (!(1.0F > 0.0)) {
                    InternalErrors.illegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier logoutWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // There is no change check here, so this StateAction is created the first time the
                // slot is empty and then reused.
                Object logoutClick = composer.rememberedValue();
                StateHolder4 logoutDialog = this.logoutDialog;
                if (logoutClick == empty) {
                    logoutClick = new StateAction(24, logoutDialog);
                    composer.updateRememberedValue(logoutClick);
                }
                ProfileSections.actionButton(logoutIcon, "Logout", errorColor, logoutWeight, (Thunk) logoutClick, composer, 24624, 0);
                // Closes the row node opened before the edit and logout buttons, not the logged-in
                // replace group.
                composer.endGroup(true);
                // Each branch opens a replace group with its own key. This keeps the dialog's
                // remembered slots separate from the empty group used when the dialog is hidden.
                if ((Boolean) logoutDialog.getValue()) {
                    composer.startReplaceGroup(-686322145);
                    Object dismissLogout = composer.rememberedValue();
                    if (dismissLogout == empty) {
                        dismissLogout = new StateAction(25, logoutDialog);
                        composer.updateRememberedValue(dismissLogout);
                    }
                    // The confirm content captures onLogout and logoutDialog, and the dismiss
                    // content captures logoutDialog. The title and text come from ProfileDialogs.
                    ComposeHelpers.alertDialog((Thunk) dismissLogout,
                            ComposableLambdas.rememberLambda(1261234348, new ThunkStateContent(this.onLogout, logoutDialog, 2), composer), null,
                            ComposableLambdas.rememberLambda(1169924142, new StateContent(10, logoutDialog), composer), null,
                            ProfileDialogs.logoutTitle, ProfileDialogs.logoutText, null, 0L, 0L, 0L, 0L, null, composer,
                            1772598, 16276);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-685144920);
                    composer.endGroup(false);
                }
                // Closes the logged-in replace group opened before userInfo.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-685122569);
                // Guests see only this prompt, which is given navigate. No edit or logout row and
                // no logout dialog is composed for them.
                ProfileSections.guestPrompt(null, navigate, composer, 0);
                composer.endGroup(false);
            }
            // The non-short-circuit | makes every changed* call run on every composition. Each of
            // these calls records its value at its own position, so skipping one would shift the
            // comparisons that follow it.
            boolean accessChanged = composer.changedBoolean(loggedIn) | composer.changedBoolean(purchased);
            Callback2 onIncognitoChange = this.onIncognitoChange;
            boolean toggleChanged = accessChanged | composer.changed(onIncognitoChange);
            Object toggle = composer.rememberedValue();
            StateHolder4 incognitoPrompt = this.incognitoPrompt;
            if (toggleChanged || toggle == empty) {
                // The toggle captures loggedIn, purchased, onIncognitoChange and incognitoPrompt.
                // It is rebuilt when any of the first three change, but not when only
                // incognitoPrompt changes.
                toggle = new IncognitoLambda(loggedIn, purchased, onIncognitoChange, incognitoPrompt);
                composer.updateRememberedValue(toggle);
            }
            Callback2 toggleCallback = (Callback2) toggle;
            ProfileSections.incognitoRow(this.incognitoEnabled, incognitoHint, toggleCallback, composer, 0);
            // The dialog shown below follows this value. A null value becomes index -1 and no
            // dialog is composed.
            ProfileMode mode = (ProfileMode) incognitoPrompt.getValue();
            int modeIndex;
            if (mode == null) {
                modeIndex = -1;
            } else {
                // Index 1 selects the login dialog and index 2 the upgrade dialog. Any other
                // mapped index closes an empty group, calls WhenErrors.noBranchMatched() and
                // returns null without composing the remaining sections.
                modeIndex = ProfileScreenSwitch.$SwitchMap$unnamed$ProfileMode[mode.ordinal()];
            }
            Thunk onBuyPro = this.onBuyPro;
            if (modeIndex != -1) {
                if (modeIndex != 1) {
                    if (modeIndex != 2) {
                        composer.startReplaceGroup(-991906565);
                        composer.endGroup(false);
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    composer.startReplaceGroup(-683249797);
                    Object dismissUpgrade = composer.rememberedValue();
                    if (dismissUpgrade == empty) {
                        dismissUpgrade = new StateAction(27, incognitoPrompt);
                        composer.updateRememberedValue(dismissUpgrade);
                    }
                    // The upgrade dialog's confirm content captures onBuyPro and incognitoPrompt,
                    // and its dismiss handler is a StateAction on incognitoPrompt.
                    ComposeHelpers.alertDialog((Thunk) dismissUpgrade,
                            ComposableLambdas.rememberLambda(-1660414751, new ThunkStateContent(onBuyPro, incognitoPrompt, 3), composer), null,
                            ComposableLambdas.rememberLambda(2026837475, new StateContent(12, incognitoPrompt), composer),
                            null, ProfileDialogs.upgradeTitle, ProfileDialogs.upgradeText, null, 0L, 0L, 0L, 0L, null, composer,
                            1772598, 16276);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-684271650);
                    Object dismissLogin = composer.rememberedValue();
                    if (dismissLogin == empty) {
                        dismissLogin = new StateAction(26, incognitoPrompt);
                        composer.updateRememberedValue(dismissLogin);
                    }
                    // The login dialog's confirm content captures navigate and incognitoPrompt
                    // instead of a Thunk, unlike the other two dialogs.
                    ComposeHelpers.alertDialog((Thunk) dismissLogin,
                            ComposableLambdas.rememberLambda(1788882410, new CallbackStateContent(navigate, incognitoPrompt, 1), composer), null,
                            ComposableLambdas.rememberLambda(1993836396, new StateContent(11, incognitoPrompt), composer),
                            null, ProfileDialogs.loginTitle, ProfileDialogs.loginText, null, 0L, 0L, 0L, 0L, null, composer,
                            1772598, 16276);
                    composer.endGroup(false);
                }
            } else {
                // An empty group keeps the group structure in step when no prompt is shown.
                composer.startReplaceGroup(-991841634);
                composer.endGroup(false);
            }
            // A 24-unit gap separates the incognito row from the activity section. The later
            // sections use 16-unit gaps.
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 24.0F));
            ProfileSections.sectionTitle("Your activity", composer, 6);
            VectorIcon historyIcon = HistoryIcon.get();
            // The four navigation handlers are all NavLambda instances on user, navigate and the
            // validator, told apart only by their last argument: 0 for history, 1 for downloads, 2
            // for leaderboard and 3 for anime request.
            boolean historyChanged = composer.changedInstance(user) | composer.changed(navigate);
            SubscriptionValidator subscriptionValidator = this.subscriptionValidator;
            boolean historyKeysChanged = historyChanged | composer.changedInstance(subscriptionValidator);
            Object historyClick = composer.rememberedValue();
            if (historyKeysChanged || historyClick == empty) {
                historyClick = new NavLambda(user, navigate, subscriptionValidator, 0);
                composer.updateRememberedValue(historyClick);
            }
            ProfileSections.navItem(historyIcon, "History", null, false, false, (Thunk) historyClick, composer, 48, 28);
            // The downloads item sits in its own replace group. GroupHelpers.endGroupWithSpacer
            // closes that group, and it is passed the base modifier and 16.0F.
            composer.startReplaceGroup(-681810777);
            VectorIcon downloadIcon = DownloadIcon.get();
            boolean downloadsChanged = composer.changedInstance(user) | composer.changed(navigate) | composer.changedInstance(subscriptionValidator);
            Object downloadsClick = composer.rememberedValue();
            if (downloadsChanged || downloadsClick == empty) {
                downloadsClick = new NavLambda(user, navigate, subscriptionValidator, 1);
                composer.updateRememberedValue(downloadsClick);
            }
            ProfileSections.navItem(downloadIcon, "Downloads", null, false, false, (Thunk) downloadsClick, composer, 48, 28);
            GroupHelpers.endGroupWithSpacer(composer, false, baseModifier, 16.0F, composer);
            ProfileSections.sectionTitle("Community", composer, 6);
            // This icon follows the same lazy static-cache pattern as the edit and logout icons.
            VectorIcon leaderboardIcon = LeaderboardIconCache.icon;
            if (leaderboardIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Leaderboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValue.defaultFill);
                PathCommands path = new PathCommands(3);
                path.moveTo(7.5F, 21.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineTo(9.0F);
                path.horizontalLineToRelative(5.5F);
                path.verticalLineTo(21.0F);
                path.close();
                path.moveTo(14.75F, 3.0F);
                path.horizontalLineToRelative(-5.5F);
                path.verticalLineToRelative(18.0F);
                path.horizontalLineToRelative(5.5F);
                path.verticalLineTo(3.0F);
                path.close();
                path.moveTo(22.0F, 11.0F);
                path.horizontalLineToRelative(-5.5F);
                path.verticalLineToRelative(10.0F);
                path.horizontalLineTo(22.0F);
                path.verticalLineTo(11.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, brush);
                leaderboardIcon = builder.build();
                LeaderboardIconCache.icon = leaderboardIcon;
            }
            boolean leaderboardChanged = composer.changedInstance(user) | composer.changed(navigate) | composer.changedInstance(subscriptionValidator);
            Object leaderboardClick = composer.rememberedValue();
            if (leaderboardChanged || leaderboardClick == empty) {
                leaderboardClick = new NavLambda(user, navigate, subscriptionValidator, 2);
                composer.updateRememberedValue(leaderboardClick);
            }
            ProfileSections.navItem(leaderboardIcon, "Leaderboard", null, false, false, (Thunk) leaderboardClick, composer, 48, 28);
            // This cache lives as a static field on ComposeUtils rather than on a dedicated cache
            // class. Any other user of that field sees the same icon.
            VectorIcon addCircleIcon = ComposeUtils.addCircleOutlineIcon;
            if (addCircleIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.AddCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValue.defaultFill);
                PathCommands path = new PathCommands(3);
                path.moveTo(13.0F, 7.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(4.0F);
                path.lineTo(7.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.lineTo(13.0F, 7.0F);
                path.close();
                path.moveTo(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, brush);
                addCircleIcon = builder.build();
                ComposeUtils.addCircleOutlineIcon = addCircleIcon;
            }
            // Keyed on the same three inputs as the other navigation items, so a new user or
            // validator rebuilds every one of these handlers.
            boolean requestChanged = composer.changedInstance(user) | composer.changed(navigate) | composer.changedInstance(subscriptionValidator);
            Object requestClick = composer.rememberedValue();
            if (requestChanged || requestClick == empty) {
                requestClick = new NavLambda(user, navigate, subscriptionValidator, 3);
                composer.updateRememberedValue(requestClick);
            }
            ProfileSections.navItem(addCircleIcon, "Anime Request", null, false, false, (Thunk) requestClick, composer, 48, 28);
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 16.0F));
            ProfileSections.sectionTitle("Subscription & Support", composer, 6);
            Integer purchaseActiveNow;
            // Repeats the purchased test directly on payment. A value of exactly 1 shows Manage
            // Subscription, and anything else, including a null payment, shows Buy Pro Version.
            if (payment != null && (purchaseActiveNow = payment.getPurchaseActive()) != null && purchaseActiveNow.intValue() == 1) {
                composer.startReplaceGroup(-680224910);
                VectorIcon manageIcon = SubscriptionsIcon.get();
                boolean busy = this.subscriptionBusy;
                // The two flags are inverses of subscriptionBusy. For example, busy = true passes
                // false then true, and busy = false passes true then false.
                ProfileSections.navItem(manageIcon, "Manage Subscription", null, !busy, busy, this.onManageSubscription, composer, 48, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-680499012);
                VectorIcon proIcon = ProIcon.get();
                // The Buy Pro item is tinted with the theme's primary color and calls onBuyPro
                // directly, without a remembered wrapper.
                long primaryColor = ((AppColors) composer.consume(ColorLocals.colors)).primary;
                ProfileSections.navItem(proIcon, "Buy Pro Version", new ColorValue(primaryColor), false, false, onBuyPro, composer, 48, 24);
                composer.endGroup(false);
            }
            // The support icon is built from four paths that all share one fill color: an outline
            // plus two circles and a top piece.
            VectorIcon supportIcon = SupportAgentIconCache.icon;
            if (supportIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.SupportAgent", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long fillColor;
                SolidBrush brush = new SolidBrush(fillColor = ColorValue.defaultFill);
                PathCommands path = ComposeShortcuts.startPath(21.0F, 12.22F);
                path.curveTo(21.0F, 6.73F, 16.74F, 3.0F, 12.0F, 3.0F);
                path.curveToRelative(-4.69F, 0.0F, -9.0F, 3.65F, -9.0F, 9.28F);
                path.curveTo(2.4F, 12.62F, 2.0F, 13.26F, 2.0F, 14.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(-6.1F);
                path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                path.verticalLineTo(19.0F);
                path.horizontalLineToRelative(-8.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-1.22F);
                path.curveToRelative(0.59F, -0.31F, 1.0F, -0.92F, 1.0F, -1.64F);
                path.verticalLineToRelative(-2.3F);
                path.curveTo(22.0F, 13.14F, 21.59F, 12.53F, 21.0F, 12.22F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, brush);
                SolidBrush leftCircleBrush = new SolidBrush(fillColor);
                // Each circle starts at (9,13) or (15,13), shifts left by 1, then draws two half
                // arcs of radius 1, each spanning 2 units. This traces a full circle of radius 1
                // around the start point; for example, the left one runs from (8,13) to (10,13)
                // and back.
                ArrayList leftCircle = new ArrayList<>(32);
                leftCircle.add(new MoveToNode(9.0F, 13.0F));
                leftCircle.add(new RelativeMoveToNode(-1.0F, 0.0F));
                leftCircle.add(new RelativeArcToNode(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                leftCircle.add(new RelativeArcToNode(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                VectorIconBuilder.addPath(builder, leftCircle, leftCircleBrush);
                SolidBrush rightCircleBrush = new SolidBrush(fillColor);
                ArrayList rightCircle = new ArrayList<>(32);
                rightCircle.add(new MoveToNode(15.0F, 13.0F));
                rightCircle.add(new RelativeMoveToNode(-1.0F, 0.0F));
                rightCircle.add(new RelativeArcToNode(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                rightCircle.add(new RelativeArcToNode(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                VectorIconBuilder.addPath(builder, rightCircle, rightCircleBrush);
                SolidBrush topBrush = new SolidBrush(fillColor);
                ArrayList topPath = new ArrayList<>(32);
                topPath.add(new MoveToNode(18.0F, 11.03F));
                topPath.add(new CurveToNode(17.52F, 8.18F, 15.04F, 6.0F, 12.05F, 6.0F));
                topPath.add(new RelativeCurveToNode(-3.03F, 0.0F, -6.29F, 2.51F, -6.03F, 6.45F));
                topPath.add(new RelativeCurveToNode(2.47F, -1.01F, 4.33F, -3.21F, 4.86F, -5.89F));
                topPath.add(new CurveToNode(12.19F, 9.19F, 14.88F, 11.0F, 18.0F, 11.03F));
                topPath.add(CloseNode.INSTANCE);
                VectorIconBuilder.addPath(builder, topPath, topBrush);
                supportIcon = builder.build();
                SupportAgentIconCache.icon = supportIcon;
            }
            // The support handler has no change check, so the StateSetterAction built on
            // supportState is created once and kept.
            Object supportClick = composer.rememberedValue();
            if (supportClick == empty) {
                supportClick = new StateSetterAction(2, supportState);
                composer.updateRememberedValue(supportClick);
            }
            // Unlike its neighbours, this navItem call passes the flag value 196656.
            ProfileSections.navItem(supportIcon, "Help & Support", null, false, false, (Thunk) supportClick, composer, 196656, 28);
            VectorIcon shareIcon = ShareIcon.get();
            AppConfigModel appConfig = this.appConfig;
            // The share handler is a ConfigAction built on appConfig and the validator. It is
            // rebuilt when either instance changes.
            boolean shareChanged = composer.changedInstance(appConfig) | composer.changedInstance(subscriptionValidator);
            Object shareClick = composer.rememberedValue();
            if (shareChanged || shareClick == empty) {
                shareClick = new ConfigAction(18, appConfig, subscriptionValidator);
                composer.updateRememberedValue(shareClick);
            }
            ProfileSections.navItem(shareIcon, "Share App", null, false, false, (Thunk) shareClick, composer, 48, 28);
            List<ExtraLink> extraLinks;
            // A null config, a null list or an empty list all collapse to null, so no Links
            // section or extra spacer is composed in those cases.
            if (appConfig == null || (extraLinks = appConfig.getExtraLinks()) == null || extraLinks.isEmpty()) {
                extraLinks = null;
            }
            // The two branches use adjacent group keys so the composer can tell the with-links and
            // without-links layouts apart.
            if (extraLinks == null) {
                composer.startReplaceGroup(-679290695);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-679290694);
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 16.0F));
                ProfileSections.sectionTitle("Links", composer, 6);
                // All link items share this one group. Their remembered handlers are matched by
                // position in iteration order, with no per-link key.
                composer.startReplaceGroup(-991739788);
                for (ExtraLink link : extraLinks) {
                    // The cache is checked on every iteration, but the icon is built at most once
                    // and then reused for every link.
                    VectorIcon linkIcon = LinkIconCache.icon;
                    if (linkIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValue.defaultFill);
                        PathCommands path = ComposeShortcuts.startPath(3.9F, 12.0F);
                        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.lineTo(7.0F, 7.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-1.9F);
                        path.lineTo(7.0F, 15.1F);
                        path.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                        path.close();
                        path.moveTo(8.0F, 13.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(8.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(17.0F, 7.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(1.9F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.reflectiveCurveToRelative(-1.39F, 3.1F, -3.1F, 3.1F);
                        path.horizontalLineToRelative(-4.0F);
                        path.lineTo(13.0F, 17.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        linkIcon = builder.build();
                        LinkIconCache.icon = linkIcon;
                    }
                    String title = link.getTitle();
                    // Every link gets the same ColorValue.linkTint tint. Only the title comes from
                    // the link itself.
                    long linkColor = ColorValue.linkTint;
                    ColorValue tint = new ColorValue(linkColor);
                    // The link handler is rebuilt when this link instance, the validator or
                    // navigate changes. It is a LinkLambda with 5 as its last argument.
                    boolean linkChanged = composer.changedInstance(link) | composer.changedInstance(subscriptionValidator) | composer.changed(navigate);
                    Object linkClick = composer.rememberedValue();
                    if (linkChanged || linkClick == empty) {
                        linkClick = new LinkLambda(link, subscriptionValidator, navigate, 5);
                        composer.updateRememberedValue(linkClick);
                    }
                    ProfileSections.navItem(linkIcon, title, tint, false, false, (Thunk) linkClick, composer, 384, 24);
                }
                // Closes the loop group first and then the with-links branch group, in reverse
                // order of opening.
                composer.endGroup(false);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 16.0F));
            // Closes the root column node started near the top. This is reached only on the normal
            // path, not after noBranchMatched.
            composer.endGroup(true);
        } else {
            // When execution is not required, the composer keeps the previous output of this
            // group.
            composer.skipToGroupEnd();
        }
        // The Unit-style singleton is returned both after composing and after skipping.
        return UnitResult.INSTANCE;
    }
}
