/*
 * Emits one of five loading-placeholder card layouts into the composer. Variants 0 to 3 each have
 * a branch, and every other value takes the default branch. Each branch builds a small tree of
 * layout nodes by the same steps: take the composite-key hash and snapshot, materialize a
 * modifier, start a node, then create it or skip the current group. Next it writes the policy,
 * snapshot, key and modifier through Updater, and fills the leaves with skeletonBox, skeletonBar,
 * spacer and divider calls. Every leaf shares the listState field, and the text-line leaves take
 * contentColor in their shape slot. Child nodes are closed before their parents, and a branch
 * emits only when composer.shouldExecute agrees; otherwise it calls skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;

/* Skeleton placeholder layouts for the card variants, picked by {@code variant}. */
public final class ComposableSection implements ComposeLambda3 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 3 each have their own layout, and every
     * other value, negatives included, falls to the default branch. The field is final and only
     * the constructor sets it.
     */
    public final int variant;
    /**
     * Passed unchanged to every skeletonBox and skeletonBar call in all five branches, so all
     * placeholders in one card share this single object.
     */
    public final ListState listState;
    /**
     * Has the same type as the SpacingKt.rounded results and fills the same argument slot of
     * skeletonBox. Text-line placeholders therefore take this caller-supplied value, while
     * avatars, icons and chips use fixed rounded radii.
     */
    public final ContentColor contentColor;

    /**
     * The parameter order (listState, value, variant) differs from the field order, so callers
     * must pass the variant last. Nothing is checked here, so a null listState or contentColor
     * first reaches the skeleton calls during composition.
     */
    public ComposableSection(ListState listState, ContentColor value, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.contentColor = value;
    }

    /**
     * Receives the recompose scope, the composer and the changed-flags integer, in that order. The
     * casts throw ClassCastException on other types, and unboxing a null changedArg throws
     * NullPointerException. Every branch returns Unit.INSTANCE, whether it emits or skips.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Read once into a local, so the switch dispatches on a single value for the whole call.
        int variant = this.variant;
        final RecomposeScope recomposeScope = (RecomposeScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        final int intValue = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        // This single EmptyModifier instance is the starting point of every modifier chain built
        // in all branches.
        EmptyModifier modifier = EmptyModifier.INSTANCE;

        switch (variant) {
            case 0:
                // getClass on the cast scope throws NullPointerException when scopeArg is null, so
                // a missing scope fails here before the composer is touched. The same call opens
                // every branch.
                recomposeScope.getClass();
                // Skip the body when nothing changed and the composer allows skipping.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The outer box gets full width, the 1.7777778f factor through
                    // Intrinsics.withPaddingOf, and a background of ColorKt.defaultColor drawn
                    // with Brushes.rectangle. Everything else in this branch is nested inside this
                    // one box.
                    Modifier backgroundModifier = BackgroundKt.background(Intrinsics.withPaddingOf(SizeKt.fillWidth(modifier, 1.0f), 1.7777778f), ColorKt.defaultColor, Brushes.rectangle);
                    // Built with false and stored under modifierKey for the outer node. Nested
                    // nodes store a measure policy under that key instead.
                    Shape boxShape = Borders.cornerShape(DesignTokens.boxAlignment, false);
                    VerticalAlignment rowAlignment = DesignTokens.rowAlignment;
                    HorizontalArrangement headerArrangement = Arrangements.headerArrangement;
                    // The hash, the snapshot and the materialized modifier are all taken before
                    // startNode, so they come from the composer position ahead of the new node.
                    // Long.hashCode folds the long key into an int for the index slot; a key of 1,
                    // for example, hashes to 1.
                    int hashCode = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot = composer.currentSnapshot();
                    Modifier materialized = ComposeUtils.materialize(composer, backgroundModifier);
                    Theme.typography.getClass();
                    // This same factory is passed to createNode for every node in this branch.
                    ComposeSlot slot = NodeKeys.slotFactory;
                    // Opens the node. The inserting check then either makes a fresh node from the
                    // factory or skips over the existing group. The Updater writes that follow run
                    // in both cases.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    // Each node is written in a fixed sequence: modifierKey, then densityKey, then
                    // the composite-key hash, and layoutKey with the materialized modifier last.
                    Updater.set(NodeKeys.modifierKey, composer, boxShape);
                    Updater.set(NodeKeys.densityKey, composer, snapshot);
                    Integer keyHash = hashCode;
                    // The outermost node of each branch writes the hash with Updater.set on
                    // indexKey, then Updater.apply on nodeKey. Nested nodes pass both keys to
                    // CompositeKeys.update in one call.
                    Updater.set(NodeKeys.indexKey, composer, keyHash);
                    Updater.apply(NodeKeys.nodeKey, composer);
                    Updater.set(NodeKeys.layoutKey, composer, materialized);
                    // Header row: full width with padding 14.0f and 12.0f, laid out by
                    // headerArrangement and rowAlignment. The footer row further down uses the
                    // same pair.
                    Modifier headerPadding = CloseableKt.padding(SizeKt.fillWidth(modifier, 1.0f), 14.0f, 12.0f);
                    VerticalAlignment edgeAlignment = DesignTokens.rowEdgeAlignment;
                    // The trailing 54 is a flags argument passed through unchanged. The header and
                    // footer rows both pass 54, while the icon row passes 6.
                    MeasurePolicy headerPolicy = ColumnKt.measurePolicy(headerArrangement, rowAlignment, composer, 54);
                    int hashCode2 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot2 = composer.currentSnapshot();
                    Modifier materialized2 = ComposeUtils.materialize(composer, headerPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, headerPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot2);
                    CompositeKeys.update(hashCode2, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized2);
                    Modifier avatarSize = SizeKt.size(modifier, 20.0f);
                    ColorProvider colorProvider = ColorProvider.INSTANCE;
                    // avatarShape is made once here and used only by the first 20.0f box. The loop
                    // below builds its own rounded(12.0f) for each icon.
                    ContentColor avatarShape = SpacingKt.rounded(12.0f);
                    ListState listState = this.listState;
                    // Emitted before the icon row node, so this 20.0f square precedes that row
                    // among the header row's children.
                    CoroutinesKt.skeletonBox(avatarSize, listState, avatarShape, composer, 6);
                    // The icon row takes a BorderStroke built from 14.0f, true and
                    // CoroutineErrors(6) as its arrangement argument, aligned by rowEdgeAlignment.
                    // It materializes the bare modifier, adding no size or padding of its own.
                    MeasurePolicy iconRowPolicy = ColumnKt.measurePolicy(new BorderStroke(14.0f, true, new CoroutineErrors(6)), edgeAlignment, composer, 6);
                    int hashCode3 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot3 = composer.currentSnapshot();
                    Modifier materialized3 = ComposeUtils.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, iconRowPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot3);
                    CompositeKeys.update(hashCode3, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized3);
                    // The replaceable group wraps the fixed run of icon boxes. endGroup(false)
                    // closes it right after the loop, before the icon row and the header row close
                    // with endGroup(true).
                    composer.startReplaceableGroup(1776030247);
                    // Four identical 20.0f boxes, each with a fresh rounded(12.0f). Changing the
                    // bound changes how many appear in the icon row.
                    for (int i = 0; i < 4; i++) {
                        CoroutinesKt.skeletonBox(SizeKt.size(modifier, 20.0f), listState, SpacingKt.rounded(12.0f), composer, 6);
                    }
                    composer.endGroup(false);
                    // Closes the icon row here and the header row on the next line. The overlay
                    // box after them is therefore a direct child of the outer background box.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    BoxAlignment overlayAlignment = DesignTokens.overlayAlignment;
                    // A 42.0f box with rounded(21.0f), half its side, aligned by overlayAlignment
                    // inside the outer box. Its flags argument is 0, where the other boxes pass 6.
                    CoroutinesKt.skeletonBox(SizeKt.size(colorProvider.align(modifier, overlayAlignment), 42.0f), listState, SpacingKt.rounded(21.0f), composer, 0);
                    // Footer row, aligned by footerAlignment within the outer box, full width with
                    // padding 12.0f and 10.0f.
                    Modifier footerPadding = CloseableKt.padding(SizeKt.fillWidth(colorProvider.align(modifier, DesignTokens.footerAlignment), 1.0f), 12.0f, 10.0f);
                    MeasurePolicy footerPolicy = ColumnKt.measurePolicy(headerArrangement, rowAlignment, composer, 54);
                    int hashCode4 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot4 = composer.currentSnapshot();
                    Modifier materialized4 = ComposeUtils.materialize(composer, footerPadding);
                    // Repeats the typography getClass call and re-reads the slot factory for the
                    // footer, so a null typography throws before this node starts.
                    Theme.typography.getClass();
                    ComposeSlot slot2 = NodeKeys.slotFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot2);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, footerPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot4);
                    Updater.set(NodeKeys.indexKey, composer, Integer.valueOf(hashCode4));
                    Updater.apply(NodeKeys.nodeKey, composer);
                    Updater.set(NodeKeys.layoutKey, composer, materialized4);
                    // A 74.0f by 11.0f text line using contentColor, followed by a 20.0f box with
                    // rounded(10.0f). These two are the footer's only children.
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.width(74.0f), 11.0f), listState, this.contentColor, composer, 6);
                    CoroutinesKt.skeletonBox(SizeKt.size(modifier, 20.0f), listState, SpacingKt.rounded(10.0f), composer, 6);
                    // Closes the footer, then the outer box. After these two calls, every node
                    // opened in this branch is closed.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // When shouldExecute declines, skipToGroupEnd is the only composer call made,
                    // and the branch still returns Unit.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                recomposeScope.getClass();
                // Worked values for the flags test: changedArg 16 gives (16 & 17) == 16, so the
                // second argument is false and the first is 0. changedArg 17 gives 17 != 16, so
                // the second argument is true and the first is 1. changedArg 0 gives true with 0.
                // Only the bits in mask 17 affect the outcome.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Card column for variant 1: padding 16.0f and 14.0f around full width.
                    // RememberKt.measurePolicy with columnArrangement and columnAlignment yields a
                    // State, not a MeasurePolicy. Every column node in variants 1 to 3 uses this
                    // State-based policy.
                    Modifier cardPadding = CloseableKt.padding(SizeKt.fillWidth(modifier, 1.0f), 16.0f, 14.0f);
                    VerticalArrangement columnArrangement = Arrangements.columnArrangement;
                    HorizontalAlignment columnAlignment = DesignTokens.columnAlignment;
                    State cardPolicy = RememberKt.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int hashCode5 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot5 = composer.currentSnapshot();
                    Modifier materialized5 = ComposeUtils.materialize(composer, cardPadding);
                    Theme.typography.getClass();
                    ComposeSlot slot3 = NodeKeys.slotFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot3);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, cardPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot5);
                    Updater.set(NodeKeys.indexKey, composer, Integer.valueOf(hashCode5));
                    Updater.apply(NodeKeys.nodeKey, composer);
                    Updater.set(NodeKeys.layoutKey, composer, materialized5);
                    Modifier fullWidth = SizeKt.fillWidth(modifier, 1.0f);
                    VerticalAlignment edgeAlignment2 = DesignTokens.rowEdgeAlignment;
                    // Full-width header row aligned by rowEdgeAlignment. It holds the weighted
                    // text column, an 8.0f spacer and a 24.0f box.
                    MeasurePolicy headerPolicy2 = ColumnKt.measurePolicy(Arrangements.rowArrangement, edgeAlignment2, composer, 48);
                    int hashCode6 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot6 = composer.currentSnapshot();
                    Modifier materialized6 = ComposeUtils.materialize(composer, fullWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot3);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, headerPolicy2);
                    Updater.set(NodeKeys.densityKey, composer, snapshot6);
                    CompositeKeys.update(hashCode6, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized6);
                    // The text column materializes only this Weight(1.0f, true) and has no width
                    // of its own, unlike the fixed-size siblings that follow it.
                    Weight weight = new Weight(1.0f, true);
                    State textPolicy = RememberKt.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int hashCode7 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot7 = composer.currentSnapshot();
                    Modifier materialized7 = ComposeUtils.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot3);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, textPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot7);
                    CompositeKeys.update(hashCode7, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized7);
                    // Two text lines: the first is 34.0f high at fillWidth 0.78f; the second is
                    // 14.0f high through spacedFraction with 8.0f and 0.48f, so it is given the
                    // smaller fraction.
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.fillWidth(modifier, 0.78f), 34.0f), this.listState, this.contentColor, composer, 6);
                    CoroutinesKt.skeletonBox(SizeKt.height(FadeKt.spacedFraction(modifier, 8.0f, composer, modifier, 0.48f), 14.0f), this.listState, this.contentColor, composer, 6);
                    // Closes only the text column. The spacer and the 24.0f box that follow are
                    // still children of the header row.
                    composer.endGroup(true);
                    DividerKt.spacer(composer, SizeKt.width(8.0f));
                    CoroutinesKt.skeletonBox(SizeKt.size(modifier, 24.0f), this.listState, SpacingKt.rounded(12.0f), composer, 6);
                    // Called with true, the bare modifier and 10.0f. It comes after the last
                    // header child and before the tinted body is built, so moving it shifts where
                    // that 10.0f step falls.
                    SpacerKt.endWithSpacer(composer, true, modifier, 10.0f, composer);
                    // Tinted body background: the full-width modifier is clipped with
                    // rounded(12.0f) and filled with the onSurface color, at alpha 0.35f, of the
                    // ColorScheme read from LocalContentColor.defaultKey. consume reads it during
                    // composition, and the cast throws if that local holds another type.
                    Modifier tintedBackground = BackgroundKt.background(CoroutinesKt.clip(SizeKt.fillWidth(modifier, 1.0f), SpacingKt.rounded(12.0f)), ColorKt.withAlpha(((ColorScheme) composer.consume(LocalContentColor.defaultKey)).onSurface, 0.35f), Brushes.rectangle);
                    Modifier bodyPadding = CloseableKt.padding(tintedBackground, 12.0f, 10.0f);
                    State bodyPolicy = RememberKt.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int hashCode8 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot8 = composer.currentSnapshot();
                    Modifier materialized8 = ComposeUtils.materialize(composer, bodyPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot3);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, bodyPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot8);
                    CompositeKeys.update(hashCode8, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized8);
                    // Two body lines: 14.0f high at 0.88f, then 12.0f high through spacedFraction
                    // with 8.0f and 0.52f.
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.fillWidth(modifier, 0.88f), 14.0f), this.listState, this.contentColor, composer, 6);
                    CoroutinesKt.skeletonBox(SizeKt.height(FadeKt.spacedFraction(modifier, 8.0f, composer, modifier, 0.52f), 12.0f), this.listState, this.contentColor, composer, 6);
                    // Same call shape as the earlier endWithSpacer, now with 14.0f. It sits
                    // between the body block and the bar row.
                    SpacerKt.endWithSpacer(composer, true, modifier, 14.0f, composer);
                    Modifier fullWidth2 = SizeKt.fillWidth(modifier, 1.0f);
                    // Full-width bar row, arranged by barArrangement with rowEdgeAlignment.
                    MeasurePolicy barPolicy = ColumnKt.measurePolicy(Arrangements.barArrangement, edgeAlignment2, composer, 6);
                    int hashCode9 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot9 = composer.currentSnapshot();
                    Modifier materialized9 = ComposeUtils.materialize(composer, fullWidth2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot3);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, barPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot9);
                    CompositeKeys.update(hashCode9, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized9);
                    // Four bars with rising values 24.0f, 34.0f, 40.0f and 48.0f, each sharing
                    // listState and the flags value 48. Their call order is their order in the
                    // row.
                    CoroutinesKt.skeletonBar(this.listState, 24.0f, composer, 48);
                    CoroutinesKt.skeletonBar(this.listState, 34.0f, composer, 48);
                    CoroutinesKt.skeletonBar(this.listState, 40.0f, composer, 48);
                    CoroutinesKt.skeletonBar(this.listState, 48.0f, composer, 48);
                    // Closes the bar row, then the card column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The divider comes after the card column closes, so it lies outside the card,
                    // as in variants 2 and 3. Variant 0 and the default branch emit no divider.
                    CoroutinesKt.skeletonDivider(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                recomposeScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // List-item row for variant 2: padding 16.0f and 10.0f, rowArrangement with
                    // rowAlignment. It holds a 40.0f avatar, a 12.0f spacer, a weighted text
                    // column and a trailing 98.0f box.
                    Modifier cardPadding2 = CloseableKt.padding(SizeKt.fillWidth(modifier, 1.0f), 16.0f, 10.0f);
                    VerticalAlignment rowAlignment2 = DesignTokens.rowAlignment;
                    MeasurePolicy itemPolicy = ColumnKt.measurePolicy(Arrangements.rowArrangement, rowAlignment2, composer, 48);
                    int hashCode10 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot10 = composer.currentSnapshot();
                    Modifier materialized10 = ComposeUtils.materialize(composer, cardPadding2);
                    Theme.typography.getClass();
                    ComposeSlot slot4 = NodeKeys.slotFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot4);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, itemPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot10);
                    Updater.set(NodeKeys.indexKey, composer, Integer.valueOf(hashCode10));
                    Updater.apply(NodeKeys.nodeKey, composer);
                    Updater.set(NodeKeys.layoutKey, composer, materialized10);
                    // The avatar is 40.0f on a side with rounded(20.0f), half the side.
                    CoroutinesKt.skeletonBox(SizeKt.size(modifier, 40.0f), this.listState, SpacingKt.rounded(20.0f), composer, 6);
                    DividerKt.spacer(composer, SizeKt.width(12.0f));
                    // The text column materializes only this Weight, while the avatar and the
                    // trailing box have fixed widths.
                    Weight weight2 = new Weight(1.0f, true);
                    VerticalArrangement columnArrangement2 = Arrangements.columnArrangement;
                    HorizontalAlignment columnAlignment2 = DesignTokens.columnAlignment;
                    State textPolicy2 = RememberKt.measurePolicy(columnArrangement2, columnAlignment2, composer, 0);
                    int hashCode11 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot11 = composer.currentSnapshot();
                    Modifier materialized11 = ComposeUtils.materialize(composer, weight2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot4);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, textPolicy2);
                    Updater.set(NodeKeys.densityKey, composer, snapshot11);
                    CompositeKeys.update(hashCode11, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized11);
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.fillWidth(modifier, 0.74f), 16.0f), this.listState, this.contentColor, composer, 6);
                    CoroutinesKt.skeletonBox(SizeKt.height(FadeKt.spacedFraction(modifier, 6.0f, composer, modifier, 0.5f), 13.0f), this.listState, this.contentColor, composer, 6);
                    // Ends the text column before the trailing box, so that box is a child of the
                    // item row, not of the column.
                    composer.endGroup(true);
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.width(98.0f), 16.0f), this.listState, this.contentColor, composer, 6);
                    // Closes the item row, so the divider below is emitted outside it.
                    composer.endGroup(true);
                    CoroutinesKt.skeletonDivider(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                recomposeScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Variant 3 card: a column with padding 16.0f and 12.0f. It holds a 132.0f by
                    // 22.0f title line, a 12.0f spacer and a profile row.
                    Modifier cardPadding3 = CloseableKt.padding(SizeKt.fillWidth(modifier, 1.0f), 16.0f, 12.0f);
                    VerticalArrangement columnArrangement3 = Arrangements.columnArrangement;
                    HorizontalAlignment columnAlignment3 = DesignTokens.columnAlignment;
                    State cardPolicy3 = RememberKt.measurePolicy(columnArrangement3, columnAlignment3, composer, 0);
                    int hashCode12 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot12 = composer.currentSnapshot();
                    Modifier materialized12 = ComposeUtils.materialize(composer, cardPadding3);
                    Theme.typography.getClass();
                    ComposeSlot slot5 = NodeKeys.slotFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot5);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, cardPolicy3);
                    Updater.set(NodeKeys.densityKey, composer, snapshot12);
                    Updater.set(NodeKeys.indexKey, composer, Integer.valueOf(hashCode12));
                    Updater.apply(NodeKeys.nodeKey, composer);
                    Updater.set(NodeKeys.layoutKey, composer, materialized12);
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.width(132.0f), 22.0f), this.listState, this.contentColor, composer, 6);
                    // This spacer goes through SizeKt.height on the modifier, while the spacers
                    // inside rows use SizeKt.width. It sits between two children of the card
                    // column.
                    DividerKt.spacer(composer, SizeKt.height(modifier, 12.0f));
                    VerticalAlignment rowAlignment3 = DesignTokens.rowAlignment;
                    MeasurePolicy profilePolicy = ColumnKt.measurePolicy(Arrangements.rowArrangement, rowAlignment3, composer, 48);
                    int hashCode13 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot13 = composer.currentSnapshot();
                    Modifier materialized13 = ComposeUtils.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot5);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, profilePolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot13);
                    CompositeKeys.update(hashCode13, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized13);
                    // The profile avatar is 46.0f on a side with rounded(23.0f), half the side,
                    // followed by a 12.0f spacer and the weighted text column.
                    CoroutinesKt.skeletonBox(SizeKt.size(modifier, 46.0f), this.listState, SpacingKt.rounded(23.0f), composer, 6);
                    DividerKt.spacer(composer, SizeKt.width(12.0f));
                    Weight weight3 = new Weight(1.0f, true);
                    State textPolicy3 = RememberKt.measurePolicy(columnArrangement3, columnAlignment3, composer, 0);
                    int hashCode14 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot14 = composer.currentSnapshot();
                    Modifier materialized14 = ComposeUtils.materialize(composer, weight3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot5);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, textPolicy3);
                    Updater.set(NodeKeys.densityKey, composer, snapshot14);
                    CompositeKeys.update(hashCode14, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized14);
                    // Two 14.0f lines: the first at 0.55f, the second through spacedFraction with
                    // 8.0f and 0.94f. Here the second line gets the larger fraction, the reverse
                    // of variant 1.
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.fillWidth(modifier, 0.55f), 14.0f), this.listState, this.contentColor, composer, 6);
                    CoroutinesKt.skeletonBox(SizeKt.height(FadeKt.spacedFraction(modifier, 8.0f, composer, modifier, 0.94f), 14.0f), this.listState, this.contentColor, composer, 6);
                    // Three closes in a row: the text column, the profile row, then the card
                    // column. The divider follows outside all three.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    CoroutinesKt.skeletonDivider(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Reached for variant 4 and for any value outside 0 to 3, negatives included.
            default:
                recomposeScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Default layout: a single header row, padding 16.0f and 10.0f, using
                    // headerArrangement and rowAlignment with flags 54. It holds an 88.0f by 22.0f
                    // line and a trailing row.
                    Modifier cardPadding4 = CloseableKt.padding(SizeKt.fillWidth(modifier, 1.0f), 16.0f, 10.0f);
                    HorizontalArrangement headerArrangement4 = Arrangements.headerArrangement;
                    VerticalAlignment rowAlignment4 = DesignTokens.rowAlignment;
                    MeasurePolicy headerPolicy4 = ColumnKt.measurePolicy(headerArrangement4, rowAlignment4, composer, 54);
                    int hashCode15 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot15 = composer.currentSnapshot();
                    Modifier materialized15 = ComposeUtils.materialize(composer, cardPadding4);
                    Theme.typography.getClass();
                    ComposeSlot slot6 = NodeKeys.slotFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, headerPolicy4);
                    Updater.set(NodeKeys.densityKey, composer, snapshot15);
                    Updater.set(NodeKeys.indexKey, composer, Integer.valueOf(hashCode15));
                    Updater.apply(NodeKeys.nodeKey, composer);
                    Updater.set(NodeKeys.layoutKey, composer, materialized15);
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.width(88.0f), 22.0f), this.listState, this.contentColor, composer, 6);
                    // The trailing row materializes the bare modifier. It holds a 64.0f by 12.0f
                    // line, a 12.0f spacer and a 56.0f by 30.0f box with rounded(15.0f), half its
                    // height.
                    MeasurePolicy trailingPolicy = ColumnKt.measurePolicy(Arrangements.rowArrangement, rowAlignment4, composer, 48);
                    int hashCode16 = Long.hashCode(composer.compositeKey);
                    Snapshot snapshot16 = composer.currentSnapshot();
                    Modifier materialized16 = ComposeUtils.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(slot6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(NodeKeys.modifierKey, composer, trailingPolicy);
                    Updater.set(NodeKeys.densityKey, composer, snapshot16);
                    CompositeKeys.update(hashCode16, composer, NodeKeys.indexKey, composer, NodeKeys.nodeKey);
                    Updater.set(NodeKeys.layoutKey, composer, materialized16);
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.width(64.0f), 12.0f), this.listState, this.contentColor, composer, 6);
                    DividerKt.spacer(composer, SizeKt.width(12.0f));
                    CoroutinesKt.skeletonBox(SizeKt.height(SizeKt.width(56.0f), 30.0f), this.listState, SpacingKt.rounded(15.0f), composer, 6);
                    // Closes the trailing row, then the header row. Unlike variants 1 to 3, no
                    // divider follows.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
