/*
 * Packs twenty-one separate two-argument callbacks into one class. A constructor stores a case
 * number and two captured objects, and invoke casts the captures and both call arguments to the
 * types that case expects, then runs it. Most cases are UI bodies that take a composer and an
 * Integer of change flags: some forward to another composable, others build buttons, rows, columns
 * and chips inline, remembering click actions across passes. The rest are plain callbacks:
 * updating device-session state, scrolling by a delta, building a text-selection menu, encoding a
 * value into a Bundle, and posting a comment reply.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.calbetor.animapp.model.DeviceSessionsPayloadModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.link.LinkModel;
import com.calbetor.animapp.model.link.LinkWithDetail;

import java.util.Arrays;
import java.util.Set;

// Two-argument lambda whose behaviour is selected by switchId.
public final class ComposeLambda2 implements TwoArgFunction {

    /**
     * Cases 0–19 each have their own branch in invoke; any other value runs the default branch,
     * which renders a video section.
     */
    public final int switchId;
    /**
     * What capture1 and capture2 hold depends on switchId. Each case casts them to its own types,
     * so a mismatched pair fails with ClassCastException only when invoke runs.
     */
    public final Object capture1;
    public final Object capture2;

    /**
     * Fixed to case 11, which reads capture1 as a Context and capture2 as a NoArgFunction, so the
     * arguments go into those slots.
     */
    public ComposeLambda2(NoArgFunction action, Context context) {
        this.switchId = 11;
        this.capture2 = action;
        this.capture1 = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // These values are read before the switch. result is the UnitResult that every case
        // returns except case 12, and emptySlot is the marker compared with rememberedValue to
        // find a slot where nothing is stored yet.
        int switchId = this.switchId;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        TextSelectionRange selection = null;
        SlotValue emptySlot = ComposerConstants.EMPTY;
        boolean falseFlag = false;
        Object result = UnitResult.INSTANCE;
        Object captured2 = this.capture2;
        Object captured1 = this.capture1;
        switch (switchId) {
            case 0:
            {
                PanelState panelState = (PanelState) captured1;
                NoArgFunction action = (NoArgFunction) captured2;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // p2 is only checked to be a non-null Integer. The flags passed on come from
                // ChangedFlags.update(1), not from p2. Cases 2, 3, 8, 9, 10, 13, 14 and default do
                // the same, using 49 in cases 2 and 14.
                PanelComposables.Panel(panelState, action, composer, ChangedFlags.update(1));
                return result;
            }
            case 1:
            {
                StateHolder firstState = (StateHolder) captured1;
                StateHolder secondState = (StateHolder) captured2;
                ComposeContext composer = (ComposeContext) p1;
                int flags = (Integer) p2;
                // The body runs unless shouldExecute allows a skip; it is given bit 0 of the flags
                // and whether the low two bits differ from 2. For example, flags 2 gives (0,
                // false) and flags 3 gives (1, true). Cases 6, 7, 11, 17, 18 and 19 use the same
                // guard, and skipToGroupEnd skips the content.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseFlag)) {
                    // The non-short-circuit | runs both changed() checks on every pass instead of
                    // stopping at the first true.
                    boolean changed = composer.changed(firstState) | composer.changed(secondState);
                    Object remembered = composer.rememberedValue();
                    // A new StatePairAction is made only when a state changed or the slot is
                    // empty; otherwise the stored instance is reused, so the button keeps the same
                    // click action across passes.
                    if (changed || remembered == emptySlot) {
                        remembered = new StatePairAction(firstState, secondState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeHelpers.ActionButton((NoArgFunction) remembered, null, false, null, null, ComposeHelpers.BUTTON_CONTENT, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2:
            {
                NoArgFunction action = (NoArgFunction) captured2;
                ModifierChain modifier = (ModifierChain) captured1;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                ClickableComposables.ClickableRow(action, modifier, composer, ChangedFlags.update(49));
                return result;
            }
            case 3:
            {
                SeasonModel model = (SeasonModel) captured1;
                NoArgFunction action = (NoArgFunction) captured2;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                SeasonComposables.SeasonItem(model, action, composer, ChangedFlags.update(1));
                return result;
            }
            case 4:
            {
                DeviceSessionsViewModel viewModel = (DeviceSessionsViewModel) captured1;
                String requestKey = (String) captured2;
                String message = (String) p1;
                DeviceSessionsPayloadModel model = (DeviceSessionsPayloadModel) p2;
                // Records the request key on the view model before the session state and dialog
                // are updated.
                viewModel.pendingKey = requestKey;
                MutableFlowState uiState = viewModel.uiState;
                // The state is read fresh on each attempt. The copy puts SessionsLoaded in place
                // with the other arguments fixed, and compareAndSet fails if another writer
                // replaced the state in between, so the loop rebuilds from the newer value.
                Object value;
                // Retry until the state update is applied atomically
                while (!uiState.compareAndSet(value = uiState.getValue(), DeviceSessionsUiState.copy((DeviceSessionsUiState) value, null, SessionsLoaded.INSTANCE, false, null, null, 51))) {}
                MutableFlowState limitDialog = viewModel.limitDialog;
                // The dialog info combines the callback's message with the payload's device list
                // and maximum device count, and is posted only after the session state has been
                // swapped.
                DeviceLimitInfo limitInfo = new DeviceLimitInfo(message, model.getDevices(), model.getMaxDevices(), null);
                limitDialog.getClass();
                limitDialog.updateState(null, limitInfo);
                return result;
            }
            case 5:
            {
                ScrollOffsetHolder holder = (ScrollOffsetHolder) captured1;
                ScrollHandler handler = (ScrollHandler) captured2;
                float target = (Float) p1;
                ((Float) p2).getClass();
                // Scrolls by the gap between the target and the tracked offset, then adds back
                // only what was consumed. With offset 100 and target 150 the delta is 50; if
                // scrollBy consumes 30, the offset becomes 130 and a later call asks for the
                // remaining 20. p2 is only type-checked.
                float delta = target - holder.offset;
                float consumed = handler.scrollable.scrollBy(delta);
                holder.offset += consumed;
                return result;
            }
            case 6:
            {
                OneArgFunction onSelect = (OneArgFunction) captured1;
                VideoIssue selectedIssue = (VideoIssue) captured2;
                ComposeContext composer = (ComposeContext) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds a start-aligned column with 10-unit spacing. The node is created when
                    // the composer is inserting and reused otherwise, then given its measure
                    // policy, local map, key hash, attach callback and modifier, in that order.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentSpec(6)), Alignments.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, modifierRoot);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.set(NodeSetters.SET_HASH, composer, integer);
                    NodeUpdater.apply(NodeSetters.ON_ATTACH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    TextStyleSpec headingStyle = ((TypeScale) composer.consume(TypeScaleLocals.CURRENT)).headingStyle;
                    TextComposables.Label("What issue are you seeing with this video?", null, ((ColorPalette) composer.consume(ColorLocals.CURRENT)).textSecondary, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
                    // This replace group wraps one chip per VideoIssue entry. The endGroup(false)
                    // after the loop closes it, and the endGroup(true) after that closes the node
                    // opened by startReusableNode.
                    composer.startReplaceGroup(-585958833);
                    for (VideoIssue issue : (Iterable<VideoIssue>) VideoIssue.ENTRIES) {
                        // Each chip's SelectIssueAction is keyed on the callback and the issue's
                        // ordinal, so it is rebuilt only when one of those changes or the slot is
                        // empty.
                        boolean changed = composer.changed(onSelect) | composer.changedInt(issue.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptySlot) {
                            remembered = new SelectIssueAction(onSelect, issue, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        NoArgFunction onClick = (NoArgFunction) remembered;
                        RoundedShape shape = ShapeFactory.rounded(14.0F);
                        long containerColor;
                        // The selected issue gets the accent and onAccent colours; every other
                        // issue gets surface and textPrimary. Each branch reads the palette inside
                        // its own replace group with a distinct key, keeping the selected and
                        // unselected paths apart in the composer's group structure.
                        if (selectedIssue == issue) {
                            composer.startReplaceGroup(-243808704);
                            containerColor = ((ColorPalette) composer.consume(ColorLocals.CURRENT)).accent;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-243705598);
                            containerColor = ((ColorPalette) composer.consume(ColorLocals.CURRENT)).surface;
                            composer.endGroup(false);
                        }
                        long contentColor;
                        if (selectedIssue == issue) {
                            composer.startReplaceGroup(-243539810);
                            contentColor = ((ColorPalette) composer.consume(ColorLocals.CURRENT)).onAccent;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-243434937);
                            contentColor = ((ColorPalette) composer.consume(ColorLocals.CURRENT)).textPrimary;
                            composer.endGroup(false);
                        }
                        // The chip content is a remembered lambda capturing the selected issue,
                        // this chip's issue and onSelect.
                        ChipComposables.Chip(onClick, null, false, shape, containerColor, contentColor, 0.0F, null, null,
                                LambdaFactory.rememberLambda(1735394933, new CapturedLambda(selectedIssue, issue, onSelect, 16), composer), composer, 0, 966);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7:
            {
                LinkWithDetail detail = (LinkWithDetail) captured1;
                SourceUiState state = (SourceUiState) captured2;
                ComposeContext composer = (ComposeContext) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseFlag)) {
                    // Builds a padded, vertically centred row using the same create-or-reuse node
                    // sequence as case 6. The row holds a link icon, a 6-unit spacer, the title, a
                    // 4-unit spacer and a swap icon.
                    ModifierChain padded = UiHelpers.padding(modifierRoot, 12.0F, 8.0F);
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(ViewLayouts.START, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.set(NodeSetters.SET_HASH, composer, integer);
                    NodeUpdater.apply(NodeSetters.ON_ATTACH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    IconImage sourceIcon = SourceIcons.link();
                    LocalKey colorLocal = ColorLocals.CURRENT;
                    long primary = ((ColorPalette) composer.consume(colorLocal)).primary;
                    IconComposables.Icon(sourceIcon, "Source", SizeModifiers.size(modifierRoot, 18.0F), primary, composer, 432, 0);
                    SpacerComposables.Spacer(composer, SizeModifiers.width(6.0F));
                    LinkModel linkModel;
                    String title;
                    // The title comes from the link model only when detail, its link model and the
                    // title are all non-null. Otherwise it is "Loading..." while state.isLoading
                    // is true and "Source" after that; for example, a loaded state with a null
                    // title shows "Source".
                    if (detail == null || (linkModel = detail.getLinkModel()) == null
                            || (title = linkModel.getTitle()) == null) {
                        if (state.isLoading) {
                            title = "Loading...";
                        } else {
                            title = "Source";
                        }
                    }
                    TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeScaleLocals.CURRENT)).bodyStyle;
                    TextComposables.Label(title, null, ((ColorPalette) composer.consume(colorLocal)).textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960,
                            110586);
                    SpacerComposables.Spacer(composer, SizeModifiers.width(4.0F));
                    IconImage changeIcon = ChangeIcons.swap();
                    long secondary = ((ColorPalette) composer.consume(colorLocal)).textSecondary;
                    IconComposables.Icon(changeIcon, "Change Source", SizeModifiers.size(modifierRoot, 16.0F), secondary, composer, 432, 0);
                    // Closes the node started by startReusableNode in this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 8:
            {
                NoArgFunction action = (NoArgFunction) captured2;
                OptionsState optionsState = (OptionsState) captured1;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                VideoComposables.OptionsSection(action, optionsState, composer, ChangedFlags.update(1));
                return result;
            }
            case 9:
            {
                ModifierChain modifier = (ModifierChain) captured1;
                OneArgFunction onSelect = (OneArgFunction) captured2;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                SelectorComposables.Selector(modifier, onSelect, composer, ChangedFlags.update(1));
                return result;
            }
            case 10:
            {
                OneArgFunction onSelect = (OneArgFunction) captured1;
                SelectorState selectorState = (SelectorState) captured2;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                SelectorComposables.SelectorList(onSelect, selectorState, composer, ChangedFlags.update(1));
                return result;
            }
            case 11:
            {
                NoArgFunction action = (NoArgFunction) captured2;
                Context context = (Context) captured1;
                ComposeContext composer = (ComposeContext) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseFlag)) {
                    // The remembered ContextAction is keyed on the action through changed and on
                    // the Context instance through changedInstance.
                    boolean changed = composer.changed(action) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptySlot) {
                        remembered = new ContextAction(20, action, context);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComposables.TextButton((NoArgFunction) remembered, null, false, null, null, null, ButtonLabels.CONTEXT_LABEL, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 12:
            {
                ValueSerializer serializer = (ValueSerializer) captured1;
                BundleConfig config = (BundleConfig) captured2;
                SaverScope scope = (SaverScope) p1;
                // Encodes p2 with the serializer into a new, empty Bundle using config, after null
                // checks on p2 and config. This is the only case that returns something other than
                // UnitResult: it returns the Bundle.
                p2.getClass();
                config.getClass();
                Bundle bundle = ComposeHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                new BundleEncoder(bundle, config).encode(serializer, p2);
                return bundle;
            }
            case 13:
            {
                View view = (View) captured1;
                ModifierChain modifier = (ModifierChain) captured2;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                ViewLayouts.AndroidViewHost(view, modifier, composer, ChangedFlags.update(1));
                return result;
            }
            case 14:
            {
                DrawableRenderer renderer = (DrawableRenderer) captured1;
                Drawable drawable = (Drawable) captured2;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                renderer.Render(drawable, composer, ChangedFlags.update(49));
                return result;
            }
            case 15:
            {
                TextSelectionManager manager = (TextSelectionManager) captured1;
                ClipboardBridge clipboard = (ClipboardBridge) captured2;
                MenuItemsBuilder menu = (MenuItemsBuilder) p1;
                Context context = (Context) p2;
                boolean editable = manager.isEditable();
                AnnotatedText selectedText = manager.selectedText();
                String text;
                if (selectedText != null) {
                    text = selectedText.text;
                } else {
                    text = null;
                }
                TextSelectionRange rawSelection = manager.selection;
                // The selection is a packed long: the first offset is in the high 32 bits and the
                // second in the low 32. Each is mapped through offsetMapping and repacked. With no
                // selection, selection stays null and no text actions are added.
                if (rawSelection != null) {
                    long packed = rawSelection.packedValue;
                    OffsetMapper mapper = manager.offsetMapping;
                    // Map both ends of the packed range into transformed text offsets
                    long transformed = TextRanges.pack(mapper.toTransformed((int) (packed >> 32)), mapper.toTransformed((int) (packed & 0xffffffffL)));
                    selection = new TextSelectionRange(transformed);
                }
                ToolbarHost toolbar = manager.toolbar;
                MenuLambda menuAction = new MenuLambda(manager, clipboard, context, 24);
                LocalKey toolbarLocal = ToolbarLocals.CURRENT;
                // On API 28 and above, when there is text, a selection and a
                // ProcessingToolbarHost, that host shows the menu and receives menuAction. In
                // every other case, menuAction is applied to the menu directly. Either way, text
                // actions are added only when both text and selection are present.
                if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && toolbar != null && toolbar instanceof ProcessingToolbarHost) {
                    ((ProcessingToolbarHost) toolbar).showMenu(menu, text, selection.packedValue, menuAction);
                    UiHelpers.addTextActions(menu, context, editable, text, selection.packedValue);
                } else {
                    menuAction.invoke(menu);
                    if (text != null && selection != null) {
                        UiHelpers.addTextActions(menu, context, editable, text, selection.packedValue);
                    }
                }
                return result;
            }
            case 16:
            {
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) captured1;
                VideoModel model = (VideoModel) captured2;
                Integer integer = (Integer) p1;
                int parentId = integer;
                String text = (String) p2;
                text.getClass();
                int videoId = model.getVideoId();
                viewModel.getClass();
                String trimmed = StringHelpers.trim(text).toString();
                // Nothing happens when parentId is 0, the trimmed text is blank, or parentId is
                // already in replyingIds. The last check stops a second reply to the same comment
                // from starting while its id is listed.
                if (parentId != 0 && !StringHelpers.isBlank(trimmed) && !((Set) viewModel.replyingIds.getValue()).contains(integer)) {
                    // With no signed-in user, only the message "Login required to reply." is
                    // posted. Otherwise ReplyTask is launched in the view model's scope with the
                    // video id, trimmed text and parent id.
                    if (viewModel.accountRepository.session.currentUser() == null) {
                        MutableFlowState messages = viewModel.messages;
                        messages.getClass();
                        messages.updateState(null, "Login required to reply.");
                    } else {
                        CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ReplyTask(viewModel, videoId, trimmed, parentId, null), 3);
                    }
                }
                return result;
            }
            case 17:
            {
                CommentItem comment = (CommentItem) captured1;
                StateHolder stateHolder = (StateHolder) captured2;
                ComposeContext composer = (ComposeContext) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseFlag)) {
                    // Only comment is a key here, so a new stateHolder with an unchanged comment
                    // keeps the previously remembered CommentAction.
                    boolean changed = composer.changed(comment);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptySlot) {
                        remembered = new CommentAction(comment, stateHolder);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComposables.TextButton((NoArgFunction) remembered, null, false, null, null, null, CommentLabels.ITEM_ACTION, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 18:
            {
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) captured1;
                NoArgFunction action = (NoArgFunction) captured2;
                ComposeContext composer = (ComposeContext) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseFlag)) {
                    // Keyed on the view model instance and the action. Cases 18 and 19 build
                    // CommentAction through a three-argument constructor, with leading values 2
                    // and 0, unlike case 17.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptySlot) {
                        remembered = new CommentAction(2, viewModel, action);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComposables.TextButton((NoArgFunction) remembered, null, false, null, null, null, CommentLabels.CONFIRM_ACTION, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 19:
            {
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) captured1;
                CommentItem comment = (CommentItem) captured2;
                ComposeContext composer = (ComposeContext) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(comment);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptySlot) {
                        remembered = new CommentAction(0, viewModel, comment);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComposables.TextButton((NoArgFunction) remembered, null, false, null, null, null, CommentLabels.SECONDARY_ACTION, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default:
            {
                VideoModel model = (VideoModel) captured1;
                NoArgFunction action = (NoArgFunction) captured2;
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).getClass();
                // Default branch: any switchId not matched above renders a video section from the
                // captured model and action.
                VideoComposables.VideoSection(model, action, composer, ChangedFlags.update(1));
                return result;
            }
        }
    }

    /**
     * Stores the id, capture1 and capture2 in argument order.
     */
    public ComposeLambda2(int id, Object capture1, Object capture2) {
        this.switchId = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    /**
     * Stores the first argument as capture2 and the second as capture1, the reverse of the other
     * constructors.
     */
    public ComposeLambda2(NoArgFunction action, Object p2, int i, int id) {
        this.switchId = id;
        this.capture2 = action;
        this.capture1 = p2;
    }

    /**
     * Stores p1 as capture1 and p2 as capture2 under the given id.
     */
    public ComposeLambda2(Object p1, Object p2, int i, int id) {
        this.switchId = id;
        this.capture1 = p1;
        this.capture2 = p2;
    }
}
