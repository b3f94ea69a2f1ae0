/*
 * Renders one of five Compose bodies from a single three-argument lambda object. Each constructor
 * fixes `variant` and stores its arguments in five untyped fields, and `invoke` casts them back
 * according to that variant. Every body receives a layout scope, the composer and a changed-flags
 * integer, and then either skips its group or emits nodes. The bodies are a sync status column
 * (0), a device list with loading and error states (1), a sort-option sheet (2), a video row with
 * a subscribe toggle (3) and a lazy list (4). Callbacks handed to child composables are cached in
 * the composer's remembered slots and rebuilt only when one of their listed inputs reports a
 * change.
 */
package unnamed;

import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.anime.AnimeSortFilter;

import java.util.List;

/**
 * Composable content shared by several screens; {@code variant} selects which body runs.
 */
public final class AnimeUiLambda implements ComposeLambda3 {

    /**
     * Set only by the constructors, to a value from 0 to 4. `invoke` runs cases 0 to 3 for the
     * matching value and the default body for 4.
     */
    public final int variant;

    /**
     * The fields `subject`, `action`, `owner`, `state` and `extra` are typed Object because their
     * roles differ per variant. `invoke` casts each one back to the type its constructor accepted,
     * so reading a field under the wrong variant would fail with a ClassCastException.
     */
    public final Object subject;

    public final Object action;

    /**
     * The default body reads this field directly as `this.owner`, where it becomes the target
     * captured by the list content.
     */
    public final Object owner;

    /**
     * Holds the list label String only in variant 4; in the other variants it is a state holder.
     */
    public final Object state;

    public final Object extra;

    /**
     * Variant 0 (sync screen). It takes four state holders, which case 0 reads as the sync status,
     * the backup-versus-restore flag, the status message and the sync-click state, plus the close
     * callback.
     */
    public AnimeUiLambda(StateHolder4 state, StateHolder4 subject, StateHolder4 owner, StateHolder4 extra, Callback1 action) {
        variant = 0;
        this.state = state;
        this.subject = subject;
        this.owner = owner;
        this.extra = extra;
        this.action = action;
    }

    /**
     * Variant 1 (devices). It takes the view model whose refresh becomes the retry action, the
     * device state, the list handler, the items list and the selection state.
     */
    public AnimeUiLambda(SessionViewModel owner, StateHolder4 state, DeviceListHandler extra, List action, StateHolder4 subject) {
        variant = 1;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
        this.action = action;
        this.subject = subject;
    }

    /**
     * Variant 2 (sort sheet). It takes the coroutine scope, the selection callback, the sort
     * state, the sheet state and the currently selected filter, which is compared with each option
     * by identity.
     */
    public AnimeUiLambda(LaunchScope owner, Callback1 action, StateHolder4 state, SheetStateHolder extra, AnimeSortFilter subject) {
        variant = 2;
        this.subject = subject;
        this.action = action;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Variant 3 (video row). `extra` stays untyped and is passed through unchanged as the second
     * argument of the toggle lambda.
     */
    public AnimeUiLambda(VideoModel subject, Callback1 action, SubscriptionToggle owner, StateHolder4 state, Object extra) {
        variant = 3;
        this.subject = subject;
        this.action = action;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Variant 4 (labelled list). `owner` is passed untyped to the list content as its target.
     */
    public AnimeUiLambda(Callback3 extra, Callback1 action, Object owner, String state, List subject) {
        variant = 4;
        this.state = state;
        this.subject = subject;
        this.owner = owner;
        this.action = action;
        this.extra = extra;
    }

    /**
     * The scope argument differs by variant: padding values for 0 and 1, a column scope for 2 and
     * 4, and a row scope for 3. Every branch returns the Unit value, except case 0, which returns
     * null only if `Branches.noMatch()` returns normally.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        int variant = this.variant;
        Object owner = this.owner;
        // This is the sentinel that `rememberedValue()` yields for a slot with nothing stored yet.
        // Each cache check below treats it as a first composition and builds a fresh callback.
        EmptyMarker empty = Composables.EMPTY;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object action = this.action;
        Object subject = this.subject;
        Object state = this.state;
        // The fields are copied into locals before the switch, so each case casts from the same
        // snapshot.
        switch (variant) {
            case 0: {
                StateHolder4 statusState = (StateHolder4) state;
                StateHolder4 backupState = (StateHolder4) subject;
                StateHolder4 messageState = (StateHolder4) owner;
                StateHolder4 syncClickState = (StateHolder4) extra;
                Callback1 closeAction = (Callback1) action;
                ShapeMetrics padding = (ShapeMetrics) scope;
                UiComposer composer = (UiComposer) composerObject;
                int changedFlags = (Integer) changedObject;
                // Calling getClass here throws a NullPointerException if the padding scope is
                // null, before anything is composed.
                padding.getClass();
                // Bits 1 to 2 describe the padding argument. When both are 0 its state is unknown,
                // so the composer is asked and bit 4 (changed) or bit 2 (same) is set. For
                // example, flags 0 with unchanged padding become 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(padding) ? 4 : 2;
                }
                // The second argument is false only when bits 0, 1 and 4 together equal exactly
                // 18. For example, 18 and 16|2 give false, while 20 (padding changed) gives true.
                // When `shouldExecute` returns false, the whole group is skipped at the else
                // branch.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    ModifierChain columnModifier = Paddings.paddingAll(Paddings.paddingValues(Size.FILL_MAX_SIZE, padding), 24.0F);
                    HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    Measure columnMeasure = ColumnLayouts.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposeUtils.materialize(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    ComposeSlot factory = NodeKeys.CONSTRUCTOR;
                    // On the first pass the layout node is created from the factory; on later
                    // passes the existing node is reused. Either way, the same property setters
                    // then run on it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node receives its measure policy, composition locals, key hash, reuse
                    // hook and materialized modifier in this order. The later nodes in this method
                    // repeat the same sequence through `NodeHelpers.setKeyHash`.
                    NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                    NodeSetter setLocals = NodeKeys.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeAction onReuse = NodeKeys.ON_REUSE;
                    NodeUpdater.run(onReuse, composer);
                    NodeSetter setModifier = NodeKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // This 32-unit gap is the first child of the centred column, above the icon
                    // circle.
                    DividerKt.spacer(composer, Size.height(modifierRoot, 32.0F));
                    ModifierChain iconBox = UiHelpers.clip(Size.size(modifierRoot, 120.0F), CornerShapes.CIRCLE);
                    ColorPalette palette = ThemeAccess.colors(composer);
                    // The circle background is the secondary colour at half alpha. The 120-unit
                    // clip makes the rectangle shape render as a circle.
                    ModifierChain iconBackground = Backgrounds.background(iconBox, ColorMath.withAlpha(palette.secondary, 0.5F), BasicShapes.RECTANGLE);
                    BoxMeasure boxMeasure = BoxLayouts.measurePolicy(Alignments.CENTER, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    ModifierChain boxMaterialized = ComposeUtils.materialize(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxMeasure);
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    // This helper stores the key hash and runs the reuse hook, standing in for the
                    // two separate calls used for the outer column.
                    NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onReuse);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    // Icons by status ordinal: 0 is the cloud, 1 is upload or download, 2 is done
                    // and 3 is the error icon. Any other ordinal falls into `noMatch`.
                    int iconOrdinal = ((SyncStatus) statusState.getValue()).ordinal();
                    VectorIcon icon;
                    if (iconOrdinal != 0) {
                        if (iconOrdinal != 1) {
                            if (iconOrdinal != 2) {
                                if (iconOrdinal != 3) {
                                    Branches.noMatch();
                                    return null;
                                }
                                icon = ErrorIcon.get();
                            } else {
                                icon = DoneIcon.get();
                            }
                        } else {
                            // When the backup flag is true the upload icon is shown; when it is
                            // false the download icon is shown.
                            icon = ((Boolean) backupState.getValue()).booleanValue() ? UploadIcon.get() : SharedComposables.downloadIcon();
                        }
                    } else {
                        icon = CloudIcon.get();
                    }
                    // Ordinal 2 uses a fixed ARGB colour, ordinal 3 uses the theme's error colour,
                    // and every other ordinal uses the theme's primary colour.
                    int colorOrdinal = ((SyncStatus) statusState.getValue()).ordinal();
                    long iconColor;
                    if (colorOrdinal != 2) {
                        if (colorOrdinal != 3) {
                            // Each colour branch sits in its own replace group with a distinct
                            // key, so the composer can tell the branches apart when the status
                            // changes between recompositions.
                            composer.startReplaceGroup(-1948658865);
                            iconColor = ThemeAccess.colors(composer).primary;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1948660787);
                            iconColor = ThemeAccess.colors(composer).error;
                            composer.endGroup(false);
                        }
                    } else {
                        // The fixed colour needs no theme lookup, so this group is empty. It is
                        // still opened and closed to keep the group structure matching the other
                        // branches.
                        composer.startReplaceGroup(-1948663431);
                        composer.endGroup(false);
                        iconColor = Colors.fromArgb(4283215696L);
                    }
                    // The icon is 64 units inside the 120-unit box, and is centred by the box's
                    // CENTER measure policy.
                    IconComposable.icon(icon, null, Size.size(modifierRoot, 64.0F), iconColor, composer, 432, 0);
                    SyncStatus currentStatus = (SyncStatus) statusState.getValue();
                    SyncStatus syncing = SyncStatus.SYNCING;
                    // Only while the status is SYNCING, a circular progress ring with the same
                    // 120-unit size is drawn in the box around the icon. Otherwise an empty
                    // replace group keeps the slots aligned.
                    if (currentStatus == syncing) {
                        composer.startReplaceGroup(-278525766);
                        ProgressComposable.circular(Size.size(modifierRoot, 120.0F), ThemeAccess.colors(composer).primary, 4.0F, 0L, 0, 0.0F, composer, 390, 56);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-278279750);
                        composer.endGroup(false);
                    }
                    // No other call in this case ends the box opened above. This call, made with
                    // true, therefore pairs with that box before the 32-unit gap that follows it
                    // in the column.
                    SpacerKt.endNodeAndSpacer(composer, true, modifierRoot, 32.0F, composer);
                    // The titles follow the same ordinal mapping as the icons. For ordinal 1, the
                    // backup flag chooses between the backing-up and restoring text.
                    int titleOrdinal = ((SyncStatus) statusState.getValue()).ordinal();
                    String title;
                    if (titleOrdinal != 0) {
                        if (titleOrdinal != 1) {
                            if (titleOrdinal != 2) {
                                if (titleOrdinal != 3) {
                                    Branches.noMatch();
                                    return null;
                                }
                                title = "Sync Failed";
                            } else {
                                title = "Sync Successful";
                            }
                        } else {
                            title = ((Boolean) backupState.getValue()).booleanValue() ? "Backing up to cloud..."
                                    : "Restoring from cloud...";
                        }
                    } else {
                        title = "Last Synced: Yesterday";
                    }
                    TextStyling titleStyle = ThemeAccess.typography(composer).titleStyle;
                    TextWeight semiBold = TextWeight.SEMI_BOLD;
                    TextComposable.text(title, null, ThemeAccess.colors(composer).textPrimary, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    DividerKt.spacer(composer, Size.height(modifierRoot, 8.0F));
                    // In the IDLE status a fixed explanatory sentence is shown; in every other
                    // status the current value of the message state is shown.
                    String description = (SyncStatus) statusState.getValue() == SyncStatus.IDLE
                            ? "Keep your anime tracking list and ratings safe across all your devices."
                            : (String) messageState.getValue();
                    TextStyling bodyStyle = ThemeAccess.typography(composer).bodyStyle;
                    TextComposable.text(description, null, ThemeAccess.colors(composer).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    DividerKt.spacer(composer, Size.height(modifierRoot, 48.0F));
                    // The sync action content is visible only while syncing. It captures
                    // `syncClickState` through a keyed composable lambda.
                    VisibilityComposable.animatedVisibility((SyncStatus) statusState.getValue() == syncing, null, null, null, null,
                            ComposeHelpers.composableLambda(626253402, new StateLambda(3, syncClickState), composer), composer, 1572870);
                    // This weighted spacer takes up the remaining column height, which pushes the
                    // close content to the bottom of the screen.
                    DividerKt.spacer(composer, ColumnReceiver.fillWeight(modifierRoot));
                    // The close content is visible in every status except SYNCING, so the two
                    // animated blocks are never shown together.
                    VisibilityComposable.animatedVisibility((SyncStatus) statusState.getValue() != syncing, null, null, null, null,
                            ComposeHelpers.composableLambda(-1346592175, new CallbackLambda(0, closeAction), composer), composer, 1572870);
                    // This closes the outer column node that was opened at the top of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SessionViewModel viewModel = (SessionViewModel) owner;
                StateHolder4 deviceState = (StateHolder4) state;
                DeviceListHandler handler = (DeviceListHandler) extra;
                List items = (List) action;
                StateHolder4 selectionState = (StateHolder4) subject;
                ShapeMetrics padding = (ShapeMetrics) scope;
                UiComposer composer = (UiComposer) composerObject;
                int changedFlags = (Integer) changedObject;
                padding.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(padding) ? 4 : 2;
                }
                // The device screen is a box that fills the padded area. Its body has three
                // exclusive states: loading, error with no devices, and the list.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    FillModifier fillMaxSize = Size.FILL_MAX_SIZE;
                    ModifierChain boxModifier = Paddings.paddingValues(fillMaxSize, padding);
                    BoxMeasure boxMeasure = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposeUtils.materialize(composer, boxModifier);
                    UiNode.COMPANION.getClass();
                    ComposeSlot factory = NodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_MEASURE_POLICY, composer, boxMeasure);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeKeys.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.run(NodeKeys.ON_REUSE, composer);
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer, materialized);
                    // While the state is loading, only a centred progress indicator is shown, even
                    // if devices or an error are also present.
                    if (((DeviceState) deviceState.getValue()).loading) {
                        composer.startReplaceGroup(-80184614);
                        BoxAlignment center = Alignments.CENTER;
                        ModifierChain centered = BoxReceiver.INSTANCE.align(modifierRoot, center);
                        ProgressComposable.circular(centered, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composer.endGroup(false);
                    } else if (((DeviceState) deviceState.getValue()).error != null && ((DeviceState) deviceState.getValue()).devices.isEmpty()) {
                        composer.startReplaceGroup(-79993964);
                        String error = ((DeviceState) deviceState.getValue()).error;
                        // If the error read here is null, a generic message is used in its place.
                        if (error == null) {
                            error = "Unable to load devices.";
                        }
                        // The retry callback is cached and is rebuilt only when the view model
                        // instance changes. It dispatches to the view model's `refresh()` method.
                        boolean changed = composer.changedInstance(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (changed || onRetry == empty) {
                            CallbackDispatcher refresh = new CallbackDispatcher(0, viewModel, SessionViewModel.class, "refresh", "refresh()V", 0, 17);
                            composer.updateRememberedValue(refresh);
                            onRetry = refresh;
                        }
                        InteractionHelpers.errorMessage(error, (rb3) onRetry, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-79674571);
                        // `usage` is the filled fraction of the device limit. For example, 2
                        // devices with a maximum of 5 gives 0.4, and 7 devices with a maximum of 5
                        // clamps to 1.0.
                        int deviceCount = ((DeviceState) deviceState.getValue()).devices.size();
                        int maxDevices = ((DeviceState) deviceState.getValue()).maxDevices;
                        // A maximum below 1 is raised to 1, which keeps the division finite. For
                        // example, 3 devices with a maximum of 0 computes 3 / 1 = 3, which is then
                        // clamped to 1.0.
                        if (maxDevices < 1) {
                            maxDevices = 1;
                        }
                        float usage = ComposeHelpers.clamp((float) deviceCount / maxDevices, 0.0F, 1.0F);
                        ModifierChain listModifier = Paddings.paddingSymmetricWithDefaults(fillMaxSize, 16.0F, 0.0F, 2);
                        SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new SpacingLambda(6));
                        // The list content is rebuilt when the count, maximum, state, usage,
                        // handler or items change. Otherwise the remembered instance is handed
                        // back to `LazyLists.column`.
                        boolean changed = composer.changedInt(deviceCount) | composer.changedInt(maxDevices) | composer.changed(deviceState)
                                | composer.changedFloat(usage) | composer.changed(handler) | composer.changedInstance(items);
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            content = new DeviceListContent(items, deviceCount, maxDevices, usage, deviceState, handler, selectionState);
                            composer.updateRememberedValue(content);
                        }
                        // The list has 16 units of horizontal padding and a 10-unit vertical gap
                        // between items.
                        LazyLists.column(listModifier, null, null, spacing, null, null, false, null, (Callback1) content, composer, 24582, 494);
                        composer.endGroup(false);
                    }
                    // This closes the box node for all three branches, so each branch must end
                    // only its own replace group.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // The sort sheet is a padded column: a "Sort By" title, then one selectable row
                // per `AnimeSortFilter` entry, then a 16-unit bottom gap.
                AnimeSortFilter selected = (AnimeSortFilter) subject;
                Callback1 onSelect = (Callback1) action;
                LaunchScope launchScope = (LaunchScope) owner;
                SheetStateHolder sheetState = (SheetStateHolder) extra;
                StateHolder4 sortState = (StateHolder4) state;
                ColumnReceiver column = (ColumnReceiver) scope;
                UiComposer composer = (UiComposer) composerObject;
                int changedFlags = (Integer) changedObject;
                column.getClass();
                // This case has no changed check on the column scope, so only bits 0 and 4 are
                // tested. A masked value of 16 lets `shouldExecute` skip the group.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    ModifierChain columnModifier = Paddings.paddingSymmetricWithDefaults(Size.fillMaxWidth(root, 1.0F), 24.0F, 0.0F, 2);
                    Spacing top = Arrangements.TOP;
                    HorizontalAlignment start = Alignments.START;
                    Measure columnMeasure = ColumnLayouts.measurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposeUtils.materialize(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    ComposeSlot factory = NodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                    NodeSetter setLocals = NodeKeys.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeAction onReuse = NodeKeys.ON_REUSE;
                    NodeUpdater.run(onReuse, composer);
                    NodeSetter setModifier = NodeKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The typography is read through the composition local rather than through
                    // `ThemeAccess`. The title gets 12 units of bottom padding before the options.
                    TextStyling titleStyle = ((ThemeState) composer.consume(ThemeKeysLocal.TYPOGRAPHY)).titleStyle;
                    ModifierChain titlePadding = Paddings.paddingSidesWithDefaults(root, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    TextComposable.text("Sort By", titlePadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131068);
                    ModifierChain optionsModifier = ModifierExtras.wrap(Size.fillMaxWidth(root, 1.0F));
                    Measure optionsMeasure = ColumnLayouts.measurePolicy(top, start, composer, 0);
                    int optionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap optionsLocals = composer.currentLocals();
                    ModifierChain optionsMaterialized = ComposeUtils.materialize(composer, optionsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, optionsMeasure);
                    NodeUpdater.set(setLocals, composer, optionsLocals);
                    NodeHelpers.setKeyHash(optionsKeyHash, composer, setKeyHash, composer, onReuse);
                    NodeUpdater.set(setModifier, composer, optionsMaterialized);
                    // The loop runs inside one replace group. Each iteration's `rememberedValue`
                    // call therefore takes the next slot in order, one slot per entry.
                    composer.startReplaceGroup(-804719284);
                    // Entries are listed in declaration order. Adding an entry adds a row and a
                    // remembered slot.
                    for (AnimeSortFilter option : (Iterable<AnimeSortFilter>) AnimeSortFilter.getEntries()) {
                        String label = UiHelpers.sortLabel(option);
                        // Identity comparison is enough here because the entries are enum
                        // constants.
                        boolean isSelected = selected == option;
                        // The click handler is rebuilt when the callback, the option's ordinal,
                        // the launch scope or the sheet state changes.
                        boolean changed = composer.changed(onSelect) | composer.changedInt(option.ordinal())
                                | composer.changedInstance(launchScope) | composer.changed(sheetState);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SortOptionClick(launchScope, onSelect, sortState, sheetState, option);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each option's handler captures the launch scope, the selection callback,
                        // the sort state, the sheet state and the option itself.
                        UiHelpers.selectableOption(0, (Callback3) onClick, composer, label, isSelected);
                    }
                    // The end order matters: first the loop's replace group, then the options
                    // column node. The spacer is placed after them in the outer column, whose node
                    // is closed last.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    DividerKt.spacer(composer, Size.height(root, 16.0F));
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                VideoModel model = (VideoModel) subject;
                Callback1 onOpen = (Callback1) action;
                SubscriptionToggle player = (SubscriptionToggle) owner;
                StateHolder4 toggleState = (StateHolder4) state;
                Object playback = extra;
                RowReceiver row = (RowReceiver) scope;
                UiComposer composer = (UiComposer) composerObject;
                int changedFlags = (Integer) changedObject;
                row.getClass();
                // The video row has three nodes: an outer row on the surface colour, a weighted
                // clickable info row, and inside it an avatar followed by a weighted text column.
                // The subscribe toggle sits on the right.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ModifierChain fullWidth = Size.fillMaxWidth(modifierRoot, 1.0F);
                    LocalKey colorsKey = ColorLocals.COLORS;
                    ColorPalette palette = (ColorPalette) composer.consume(colorsKey);
                    long surface = palette.surface;
                    ShapeSpec rectangle = BasicShapes.RECTANGLE;
                    // The background is applied before the padding, so the surface colour also
                    // fills the 16 by 10 unit padding.
                    ModifierChain rowModifier = Paddings.paddingSymmetric(Backgrounds.background(fullWidth, surface, rectangle), 16.0F, 10.0F);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowSpacing start = Arrangements.START;
                    RowMeasure rowMeasure = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ComposeUtils.materialize(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    ComposeSlot factory = NodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, rowMeasure);
                    NodeSetter setLocals = NodeKeys.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeAction onReuse = NodeKeys.ON_REUSE;
                    NodeUpdater.run(onReuse, composer);
                    NodeSetter setModifier = NodeKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // A weight must be positive, and values above Float.MAX_VALUE are capped. Here
                    // the weight is 1.0, which passes both checks.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // With weight 1.0 the info area takes all the row width that the toggle does
                    // not use. The area is clipped to a 12-unit corner radius so the click ripple
                    // follows that shape.
                    ModifierChain clickArea = UiHelpers.clip(new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), CornerShapes.rounded(12.0F));
                    // Clicks are enabled only for a positive anime id. For example, an id of 0
                    // shows the row but ignores taps on it.
                    boolean clickable = model.getAnimeId() > 0;
                    boolean changed = composer.changed(onOpen) | composer.changedInstance(model);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new VideoClickLambda(onOpen, model, 10);
                        composer.updateRememberedValue(onClick);
                    }
                    // Clickability is applied first and padding afterwards, so the 6 units of
                    // vertical padding fall inside the clickable area.
                    ModifierChain infoModifier = Paddings.paddingSymmetricWithDefaults(InteractionHelpers.clickable(null, (Callback3) onClick, clickable, clickArea, 14), 0.0F, 6.0F, 1);
                    RowMeasure infoMeasure = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
                    int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap infoLocals = composer.currentLocals();
                    ModifierChain infoMaterialized = ComposeUtils.materialize(composer, infoModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, infoMeasure);
                    NodeUpdater.set(setLocals, composer, infoLocals);
                    NodeHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer, onReuse);
                    NodeUpdater.set(setModifier, composer, infoMaterialized);
                    String animeImage = model.getAnimeImage();
                    ModifierChain imageModifier = UiHelpers.clip(Size.size(modifierRoot, 40.0F), CornerShapes.CIRCLE);
                    // The avatar is a 40-unit circle whose background is the placeholder colour,
                    // which is visible while the image has not filled it.
                    ImageComposable.image(animeImage, null, Backgrounds.background(imageModifier, ((ColorPalette) composer.consume(colorsKey)).placeholder, rectangle), composer, 1572912);
                    DividerKt.spacer(composer, Size.width(12.0F));
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // This second weight lets the text column fill the info row between the avatar
                    // gap and the row's end.
                    Weight textWeight = new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    Measure textMeasure = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap textLocals = composer.currentLocals();
                    ModifierChain textMaterialized = ComposeUtils.materialize(composer, textWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, textMeasure);
                    NodeUpdater.set(setLocals, composer, textLocals);
                    NodeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer, onReuse);
                    NodeUpdater.set(setModifier, composer, textMaterialized);
                    String animeTitle = model.getAnimeTitle();
                    LocalKey typographyKey = ThemeKeysLocal.TYPOGRAPHY;
                    TextStyling subtitleStyle = ((ThemeState) composer.consume(typographyKey)).subtitleStyle;
                    // The title is limited to a maximum of 2 lines at medium weight.
                    TextComposable.text(animeTitle, null, 0L, 0L, TextWeight.MEDIUM, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 1572864, 24960,
                            110526);
                    Integer totalSubscribers = model.getTotalSubscribers();
                    // A null subscriber total is formatted as 0. The compact form of the number is
                    // then suffixed with " subscribers".
                    String subscribers = NumberFormats.compact(totalSubscribers != null ? totalSubscribers.intValue() : 0)
                            .concat(" subscribers");
                    TextStyling bodyStyle = ((ThemeState) composer.consume(typographyKey)).bodyStyle;
                    TextComposable.text(subscribers, null, ((ColorPalette) composer.consume(colorsKey)).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // These two calls close the text column and then the info row, so the spacer
                    // and toggle that follow belong to the outer row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    DividerKt.spacer(composer, Size.width(12.0F));
                    boolean selectedFlag = player.selected;
                    boolean pendingFlag = player.pending;
                    // The toggle handler is rebuilt when the subscription object, the toggle state
                    // or the playback value changes. It reads `selected` and `pending` from the
                    // subscription object on every pass.
                    boolean toggleChanged = composer.changedInstance(player) | composer.changed(toggleState) | composer.changedInstance(playback);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new ToggleLambda(player, playback, toggleState, 2);
                        composer.updateRememberedValue(onToggle);
                    }
                    HeaderUtilsKt.toggleButton(selectedFlag, pendingFlag, (Callback3) onToggle, composer, 0);
                    // This closes the outer row. The divider is drawn after the row as a sibling
                    // element, not inside it.
                    composer.endGroup(true);
                    SharedComposables.divider(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Variant 4 draws a lazy list with a label, items and two callbacks. It emits no
                // layout node of its own before the list.
                String label = (String) state;
                List items = (List) subject;
                Callback1 onItem = (Callback1) action;
                Callback3 onMore = (Callback3) extra;
                ColumnReceiver column = (ColumnReceiver) scope;
                UiComposer composer = (UiComposer) composerObject;
                int changedFlags = (Integer) changedObject;
                column.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The width is filled first, then the modifier is wrapped, then 16 units of
                    // horizontal padding are applied, with an 8-unit gap between items.
                    ModifierChain listModifier = Paddings.paddingSymmetricWithDefaults(ModifierExtras.wrap(Size.fillMaxWidth(modifierRoot, 1.0F)), 16.0F, 0.0F, 2);
                    SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingLambda(6));
                    boolean changed = composer.changed(label) | composer.changedInstance(items);
                    // The owner is read again from the field as the list content's target and is
                    // included in the change check.
                    Object target = this.owner;
                    boolean anyChanged = changed | composer.changedInstance(target) | composer.changed(onItem) | composer.changed(onMore);
                    Object content = composer.rememberedValue();
                    if (anyChanged || content == empty) {
                        content = new ListContentLambda(onMore, onItem, target, label, items);
                        composer.updateRememberedValue(content);
                    }
                    // The remembered content callback builds the list items each time
                    // `LazyLists.column` invokes it.
                    LazyLists.column(listModifier, null, null, spacing, null, null, false, null, (Callback1) content, composer, 24576, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
