/*
 * Renders one of thirty fixed composable fragments, chosen by the index given at construction:
 * dialog messages, button labels, loading rows and placeholder boxes. invoke takes a scope
 * receiver, a composer and a boxed change-flags integer and casts each to the type its branch
 * needs. Every branch gates its drawing on composer.shouldExecute and calls skipToGroupEnd
 * otherwise. Indices 9, 14 and 18 emit a layout node by hand: start a reusable node, create or
 * reuse it, push measure policy, locals, key hash and modifier, emit the children, then end(true).
 */
package unnamed;

import kotlin.Unit;

/**
 * One class serves every fragment, and the final index fixes the branch, so a given instance
 * always renders the same fragment.
 */
public final class ContentLambda3 implements Function3Base {
    // Selects which piece of composable content this lambda renders.
    public final int index;

    /**
     * No range check is made here; the value is only read by invoke.
     */
    public ContentLambda3(int i) {
        this.index = i;
    }

    /**
     * Returns Unit from every branch. receiver must match the scope type its branch casts to, or a
     * ClassCastException is thrown. changedArg must be a non-null Integer, since unboxing null
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Branches are tested in order from 0 upward, so a high index passes through every earlier
        // comparison before it matches.
        if (this.index == 0) {
            DialogScope dialogScope = (DialogScope) receiver;
            Composer composer = (Composer) composerArg;
            // Bits 0 and 4 of this value feed shouldExecute. For changedArg 16, intValue & 1 is 0
            // and intValue & 0x11 equals 16, so the second argument is false. For 0 or 17 the
            // masked value is 0 or 17, so it is true.
            int intValue = ((Integer) changedArg).intValue();
            // getClass is called only so that a null receiver throws NullPointerException here;
            // the scope is not used otherwise in this branch.
            dialogScope.getClass();
            // Renders only when the composer reports that the content has to run; otherwise the group is skipped.
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                UnbalancedSpanException.labelComplete("Select a season to view episodes.", composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 1) {
            DialogScope dialogScope = (DialogScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            dialogScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                UnbalancedSpanException.labelComplete("No movies available yet.", composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 2) {
            // Action-button branches cast receiver to ActionButtonScope. A DialogScope, which
            // indices 0, 1, 3, 8, 9 and 18 expect, throws ClassCastException here.
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // The icon is emitted before the text, and the text carries its own 8-unit padding
                // from paddingWithDefaults, which separates the two.
                IconKt.icon(Graphics.deleteIcon(), "Delete All Downloads", null, 0L, composer, 48, 12);
                ButtonComposable.createSubscript("Delete All", PaddingKt.paddingWithDefaults(Dimens.base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 3) {
            DialogScope dialogScope = (DialogScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            dialogScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Typography and colour scheme are read from composition locals at render time, so
                // the text follows the theme that encloses this call.
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).body;
                // textStyle and the muted colour are passed explicitly here, while the plain
                // button labels pass null and 0L in those positions.
                ButtonComposable.createSubscript("No Search Result Found!", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 4) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Delete is rendered at indices 4 and 19, and Cancel at 5, 12, 20 and 23. Each is
                // a separate branch, so editing one label leaves the others unchanged.
                ButtonComposable.createSubscript("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 5) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 6) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Explore Anime", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 7) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 8) {
            DialogScope dialogScope = (DialogScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            dialogScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Builds the placeholder modifier from the inside out: full width, then height
                // 116, then a clip to a rounded shape of radius 24.
                Modifier modifier = ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(Dimens.base, 1.0F), 116.0F), RoundedShapes.rounded(24.0F));
                // The local is held once but consumed twice below, for the surface colour and for
                // the outline colour.
                CompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                // The background is the surface colour at 0.45 alpha drawn as a rectangle, and the
                // 1-unit border uses the outline colour at 0.12 alpha with the same radius 24 as
                // the clip.
                ImageComposable.box(BorderKt.border(Graphics.background(modifier, DefaultTime.withAlpha(((ColorScheme) composer.consume(localColorScheme)).surface, 0.45F), BasicShapes.rectangle), 1.0F,
                        DefaultTime.withAlpha(((ColorScheme) composer.consume(localColorScheme)).outline, 0.12F), RoundedShapes.rounded(24.0F)), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 9) {
            DialogScope dialogScope = (DialogScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            dialogScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Full-width row with 8 units of padding from paddingWithDefaults. The measure
                // policy below centres the items horizontally and vertically.
                Modifier modifier = PaddingKt.paddingWithDefaults(SizeKt.fillMaxWidth(Dimens.base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                RowMeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.center, Alignment.centerVertically, composer, 54);
                // compoundKeyHash is a long, so Long.hashCode folds it to an int before it is
                // boxed and stored on the node.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Theme.Companion.getClass();
                NodeFactory factory = NodeOps.nodeConstructor;
                // Emits the row's layout node inline.
                composer.startReusableNode();
                // While the composer is inserting, a new node is built from the factory; otherwise
                // the node already at this position is reused. The Updater calls that follow act
                // on whichever node is current.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // These setters act on the node chosen just above, so they must come after
                // createNode or useNode.
                Updater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                Updater.set(NodeOps.setLocalMap, composer, localMap);
                Integer integer = hashCode;
                Updater.set(NodeOps.setCompositeKeyHash, composer, integer);
                // init takes no value, unlike the set calls around it.
                Updater.init(NodeOps.applyOnDeferredChildren, composer);
                Updater.set(NodeOps.setModifier, composer, materialized);
                // Children are emitted between the node setup and end(true): an 18-unit progress
                // indicator, a 10-unit spacer, then the text.
                ProgressComposable.circularIndicator(SizeKt.size(Dimens.base, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                CursorUtil.spacer(composer, SizeKt.width(10.0F));
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).body;
                // The status text uses the body typography and the muted colour, both read from
                // the theme.
                ButtonComposable.createSubscript("Loading requests...", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                // Closes the node opened by startReusableNode above, and the two calls must stay
                // paired. The children emitted between them belong to this row.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 10) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Try Again is repeated at index 15, and OK at indices 7 and 16. These pairs are
                // independent branches.
                ButtonComposable.createSubscript("Try Again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 11) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Request", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 12) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 13) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Request Anime", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 14) {
            // This is the only branch whose receiver is a LazyItemScope, so it must be invoked
            // with one.
            LazyItemScope lazyItemScope = (LazyItemScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            lazyItemScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Box node with full width and 16 units of padding, its content centred by the
                // measure policy below.
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Dimens.base, 1.0F), 16.0F);
                MeasurePolicy measurePolicy = ImageComposable.measurePolicy(Alignment.center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Theme.Companion.getClass();
                NodeFactory factory = NodeOps.nodeConstructor;
                // Emits the box's layout node inline.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                Updater.set(NodeOps.setLocalMap, composer, localMap);
                Integer integer = hashCode;
                Updater.set(NodeOps.setCompositeKeyHash, composer, integer);
                Updater.init(NodeOps.applyOnDeferredChildren, composer);
                Updater.set(NodeOps.setModifier, composer, materialized);
                // null is passed for the style, where indices 9 and 18 pass the body typography.
                // The muted colour is passed in all three.
                ButtonComposable.createSubscript("Loading more\u2026", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // Pairs with the startReusableNode above; the text between them is the box's only
                // child.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 15) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Try Again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 16) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 17) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Privacy Policy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 18) {
            DialogScope dialogScope = (DialogScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            dialogScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Same node pattern as index 9, but the arrangement is start and the modifier is
                // Dimens.base materialized directly, with no added width or padding.
                VerticalAlignment verticalAlignment = Alignment.centerVertically;
                RowMeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.start, verticalAlignment, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, Dimens.base);
                Theme.Companion.getClass();
                NodeFactory factory = NodeOps.nodeConstructor;
                // Emits the row's layout node inline.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                Updater.set(NodeOps.setLocalMap, composer, localMap);
                Integer integer = hashCode;
                Updater.set(NodeOps.setCompositeKeyHash, composer, integer);
                Updater.init(NodeOps.applyOnDeferredChildren, composer);
                Updater.set(NodeOps.setModifier, composer, materialized);
                // The indicator is 16 units here against 18 at index 9, and the spacer that
                // follows is 8 units against 10.
                ProgressComposable.circularIndicator(SizeKt.size(Dimens.base, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                CursorUtil.spacer(composer, SizeKt.width(8.0F));
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).body;
                ButtonComposable.createSubscript("Loading replies...", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                // Ends the row node. It must stay after the text so that the text is emitted as a
                // child of the row.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 19) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 20) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 21) {
            // The BoxScope receiver is only checked for null.
            BoxScope boxScope = (BoxScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            boxScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // composer is cast to kd3, so this branch throws ClassCastException unless the
                // composer is also a kd3.
                UiHelpersKt.overlay(null, (kd3) composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 22) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Upgrade", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 23) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 24) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 25) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                ButtonComposable.createSubscript("Help & Support", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 26) {
            // Only this branch reads its receiver: rowScope.color fills the background, so a
            // change to the scope must lead to a redraw.
            RowScope rowScope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            // Records whether the receiver changed when the caller did not say.
            if ((intValue & 6) == 0) {
                // Bits 1 and 2 (mask 6) carry the receiver's change state: 4 marks it changed and
                // 2 unchanged. For example, intValue 16 with an unchanged scope becomes 18.
                intValue |= composer.changed(rowScope) ? 4 : 2;
            }
            // The mask widens to 0x13 to take in that state. 18 & 0x13 is 18, so the second
            // argument is false. A changed scope gives 20, and 20 & 0x13 is 16, so it is true.
            if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                // Full-width box of height RowDefaults.rowHeight, padded by
                // RowDefaults.verticalPadding and filled with the scope's colour as a rectangle.
                ImageComposable.box(Graphics.background(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.symmetricPadding(Dimens.base, 0.0F, RowDefaults.verticalPadding, 1), 1.0F), RowDefaults.rowHeight), rowScope.color, BasicShapes.rectangle), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 27) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // The history icon is fixed at 18 units, has no content description, and is
                // separated from the label by a 4-unit spacer.
                IconKt.icon(HistoryIconKt.historyIcon(), null, SizeKt.size(Dimens.base, 18.0F), 0L, composer, 432, 8);
                CursorUtil.spacer(composer, SizeKt.width(4.0F));
                ButtonComposable.createSubscript("View History", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (this.index == 28) {
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                // Index 28 and the final branch differ only in icon and label. Unlike the other
                // button labels, both pass FontWeights.bold for the text.
                IconKt.icon(BackupIconKt.backupIcon(), null, null, 0L, composer, 48, 12);
                CursorUtil.spacer(composer, SizeKt.width(8.0F));
                ButtonComposable.createSubscript("Backup Data Now", null, 0L, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            // Catch-all branch: any index not matched above, including negatives and values past
            // 28, renders Restore Data.
            ActionButtonScope actionButtonScope = (ActionButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            actionButtonScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                IconKt.icon(RestoreIconKt.restoreIcon(), null, null, 0L, composer, 48, 12);
                CursorUtil.spacer(composer, SizeKt.width(8.0F));
                ButtonComposable.createSubscript("Restore Data", null, 0L, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            } else {
                composer.skipToGroupEnd();
            }
        }
        // Every branch falls through to here, so the result is Unit whether the content was drawn
        // or skipped.
        return Unit.INSTANCE;
    }
}
