/*
 * Supplies the content of many small buttons, list rows and placeholders through one
 * three-argument composable lambda, with the branch picked by the index fixed at construction.
 * Each branch casts the composer and the changed flags, asks the composer whether it must compose,
 * and then either emits its content or skips the group. Every branch returns the shared Unit
 * value. Most branches emit a single text call with a fixed label. A few first open a layout node
 * (a centered box or a start-aligned row) and emit a spinner, muted text, or an icon, spacer and
 * text inside it. The chat icon used by one branch is built on first use and stored in a static
 * field on ComposeUtils.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable content for small buttons and list rows; {@link #index} selects which content is emitted.
 */
public final class ActionButtonContent implements ComposeLambda3 {
    /**
     * Chooses the branch in invoke. It is set once by the constructor and never changed, so one
     * instance always renders the same content. Values 0 to 28 have their own case. Any other
     * value, negatives included, falls to the default branch, which emits the same Cancel label as
     * cases 1, 3, 4, 5, 8 and 27.
     */
    public final int index;

    public ActionButtonContent(int n) {
        // Any int is stored without a check; out-of-range values are handled only by the switch
        // default.
        this.index = n;
    }

    /**
     * Runs the branch for index and returns the Unit value whether content was emitted or skipped.
     * The composer argument must be a UiComposer and changed must be an Integer, or the casts
     * throw ClassCastException. A null changed throws NullPointerException when it is unboxed to
     * int.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int index = this.index;
        // Base modifier that the node-emitting branches chain fill, padding and size calls onto;
        // the plain text branches pass null instead.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Returned by every branch, so the caller sees the same result on the compose path and on
        // the skip path.
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (index) {
            case 0:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    // The second argument is false only when bit 0x10 is set and bit 0x01 is
                    // clear. With changed = 16, 16 & 0x11 = 16, so it is false. With changed = 17
                    // the result is 17, so it is true, and with changed = 0 the result is 0, also
                    // true. The first argument is bit 0x01 alone. Every case repeats this exact
                    // test and calls skipGroup when shouldCompose returns false.
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The label is tinted with the error color read from the ThemeColorsLocal
                        // composition local and is given TextWeights.bold. The other styling
                        // arguments are passed as 0, null or false.
                        ButtonComposable.text("Delete All", null,
                                ((ThemeColors) uiComposer.readLocal(ThemeColorsLocal.KEY)).error, 0L, TextWeights.bold,
                                0L, null, 0L, 0, false, 0, 0, null, uiComposer, 1572870, 0, 262074);
                    } else {
                        // Called in place of emitting content when shouldCompose returns false;
                        // each case follows the same pattern.
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Plain label with every styling argument left as 0, null or false. Cases
                        // 3, 4, 5, 8, 27 and the default branch emit this exact call.
                        ButtonComposable.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same error tint as case 0, but no weight is passed, so the label is not
                        // bold.
                        ButtonComposable.text("Delete", null,
                                ((ThemeColors) uiComposer.readLocal(ThemeColorsLocal.KEY)).error, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, uiComposer, 6, 0, 262138);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Case 9 emits the same Continue call.
                        ButtonComposable.text("Continue", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // titleStyle is read from the Strings local on each composition and passed
                        // as the style argument, together with TextWeights.semiBold as the weight.
                        PlanStyle titleStyle = ((Strings) uiComposer.readLocal(StringsKey.LOCAL)).titleStyle;
                        ButtonComposable.text("Start Download", null, 0L, 0L, TextWeights.semiBold, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, uiComposer, 1572870, 0, 131006);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Continue", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Plain label with the same argument pattern as the Cancel cases.
                        ButtonComposable.text("Explore Channels", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Cases 11 and 12 form a pair of plain labels, Stop All and Resume All,
                        // emitted by separate indexes.
                        ButtonComposable.text("Stop All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 12:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Resume All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 13:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The base modifier fills the full width (fraction 1.0) and then gets
                        // padding of 16. Case 17 uses the same chain, and cases 19 and 20 use 24
                        // instead.
                        UiModifier padded = DpUtils.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F);
                        // A box policy aligned by DesignTokens.center, so its single child is
                        // placed by that alignment.
                        LayoutPolicy policy = BoxLayout.measurePolicy(DesignTokens.center, false);
                        // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its
                        // upper and lower halves. For example, a key of 0x100000002 gives 1 ^ 2 =
                        // 3.
                        int keyHash = Long.hashCode(uiComposer.compoundKey);
                        // Captures the composer's current locals so they can be stored on the node
                        // below.
                        LocalMap locals = uiComposer.localMap();
                        // The padded chain is materialized against this composer before it is set
                        // on the node.
                        UiModifier materialized = ComposeUtils.materialize(uiComposer, padded);
                        NodeFactory factory = NodeKeys.FACTORY;
                        // startNode must come before createNode or reuseNode, and the NodeUpdater
                        // calls that follow target the node opened here. The spinner emitted
                        // before endNode(true) is placed inside that node.
                        uiComposer.startNode();
                        // When the composer reports inserting, a new node is made from
                        // NodeKeys.FACTORY. Otherwise the node already at this position is reused
                        // and only updated by the setters.
                        if (uiComposer.inserting) {
                            uiComposer.createNode(factory);
                        } else {
                            uiComposer.reuseNode();
                        }
                        // Measure policy, locals, key hash and modifier are set in this order in
                        // every node-emitting case. The APPLY_KEY_HASH step directly follows the
                        // key hash set.
                        NodeUpdater.set(NodeKeys.SET_MEASURE_POLICY, uiComposer, policy);
                        NodeUpdater.set(NodeKeys.SET_LOCALS, uiComposer, locals);
                        NodeUpdater.set(NodeKeys.SET_KEY_HASH, uiComposer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(NodeKeys.APPLY_KEY_HASH, uiComposer);
                        NodeUpdater.set(NodeKeys.SET_MODIFIER, uiComposer, materialized);
                        // The spinner is tinted with the theme's primary color and receives null
                        // as its modifier. Case 19 instead sizes its spinner to 28 and passes 0L
                        // as the color.
                        ProgressComposable.spinner(null,
                                ((ThemeColors) uiComposer.readLocal(ThemeColorsLocal.KEY)).primary, 2.0F, 0L, 0, 0.0F,
                                uiComposer, 384, 57);
                        // Pairs with the startNode above. Each node-emitting case ends with
                        // exactly one endNode(true) after its content.
                        uiComposer.endNode(true);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 14:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The style is a copy of the body style from the Strings local with the
                        // theme's accent color as the second argument. The other copyWith
                        // arguments are passed as 0, null or the given mask.
                        ButtonComposable.text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                PlanStyle.copyWith(((Strings) uiComposer.readLocal(StringsKey.LOCAL)).bodyStyle,
                                        ((ThemeColors) uiComposer.readLocal(ThemeColorsLocal.KEY)).accent, 0L, null,
                                        null, 0L, 0L, null, 16777214),
                                uiComposer, 6, 0, 131070);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 15:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        VerticalAlign vertical = DesignTokens.verticalCenter;
                        // Row policy arranged from Arrangements.START and aligned with
                        // DesignTokens.verticalCenter. The trailing 54 is passed to measurePolicy
                        // as is.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, vertical, uiComposer, 54);
                        int keyHash = Long.hashCode(uiComposer.compoundKey);
                        LocalMap locals = uiComposer.localMap();
                        // The row uses the bare EmptyModifier, whereas the box cases fill and pad
                        // it first.
                        UiModifier materialized = ComposeUtils.materialize(uiComposer, modifier);
                        NodeFactory factory = NodeKeys.FACTORY;
                        uiComposer.startNode();
                        if (uiComposer.inserting) {
                            uiComposer.createNode(factory);
                        } else {
                            uiComposer.reuseNode();
                        }
                        NodeUpdater.set(NodeKeys.SET_MEASURE_POLICY, uiComposer, rowPolicy);
                        NodeUpdater.set(NodeKeys.SET_LOCALS, uiComposer, locals);
                        NodeUpdater.set(NodeKeys.SET_KEY_HASH, uiComposer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(NodeKeys.APPLY_KEY_HASH, uiComposer);
                        NodeUpdater.set(NodeKeys.SET_MODIFIER, uiComposer, materialized);
                        // The chat icon is built once and cached
                        VectorIcon chatIcon = ComposeUtils.chatIcon;
                        // The field is null until this branch first builds the icon. After that
                        // the built icon is written back to the static field, so later
                        // compositions and other instances reuse the same object instead of
                        // rebuilding the path.
                        if (chatIcon == null) {
                            // All four size and viewport arguments are 24, so the path coordinates
                            // below map one-to-one onto the icon's 24-unit size.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Chat", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            // The path is filled with solid black. The IconView.draw call below
                            // passes 0L as its color argument.
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathSketch path = new PathSketch(3);
                            // Outer outline, traced step by step. It runs from (20,2) left to
                            // (4,2), curves to about (2.01,4), runs down to (2,22), and then goes
                            // by (4,-4) to (6,18), which forms the tail. From there it runs right
                            // 14 to (20,18), curves to (22,16), goes up to (22,4), and curves back
                            // to (20,2).
                            path.moveTo(20.0F, 2.0F);
                            path.lineTo(4.0F, 2.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(2.0F, 22.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(22.0F, 4.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // First bar, a 12 by 2 rectangle traced through (6,9), (18,9),
                            // (18,11), (6,11) and back to (6,9).
                            path.moveTo(6.0F, 9.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(6.0F, 11.0F);
                            path.lineTo(6.0F, 9.0F);
                            path.close();
                            // Shorter bar, an 8 by 2 rectangle traced through (14,14), (6,14),
                            // (6,12), (14,12) and back to (14,14).
                            path.moveTo(14.0F, 14.0F);
                            path.lineTo(6.0F, 14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            // Top bar, a 12 by 2 rectangle traced through (18,8), (6,8), (6,6),
                            // (18,6) and back to (18,8).
                            path.moveTo(18.0F, 8.0F);
                            path.lineTo(6.0F, 8.0F);
                            path.lineTo(6.0F, 6.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            // All four closed subpaths go into one path with the single black
                            // fill.
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            // The icon is built only on this first pass; the next line stores it
                            // for reuse.
                            chatIcon = builder.build();
                            ComposeUtils.chatIcon = chatIcon;
                        }
                        // The icon is drawn at size 24, and the same label string serves as its
                        // content description. A 12-wide spacer and the label text in semiBold
                        // body style follow inside the row.
                        IconView.draw(chatIcon, "Facebook Messenger", SizeModifiers.size(modifier, 24.0F), 0L,
                                uiComposer, 432, 8);
                        Spacers.spacer(uiComposer, SizeModifiers.width(12.0F));
                        // The style is a copy of the body style with TextWeights.semiBold as the
                        // weight argument; case 16 passes the same style.
                        ButtonComposable.text("Facebook Messenger", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                PlanStyle.copyWith(((Strings) uiComposer.readLocal(StringsKey.LOCAL)).bodyStyle, 0L,
                                        0L, TextWeights.semiBold, null, 0L, 0L, null, 16777211),
                                uiComposer, 6, 0, 131070);
                        uiComposer.endNode(true);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 16:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        VerticalAlign vertical = DesignTokens.verticalCenter;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, vertical, uiComposer, 54);
                        int keyHash = Long.hashCode(uiComposer.compoundKey);
                        LocalMap locals = uiComposer.localMap();
                        UiModifier materialized = ComposeUtils.materialize(uiComposer, modifier);
                        NodeFactory factory = NodeKeys.FACTORY;
                        uiComposer.startNode();
                        if (uiComposer.inserting) {
                            uiComposer.createNode(factory);
                        } else {
                            uiComposer.reuseNode();
                        }
                        NodeUpdater.set(NodeKeys.SET_MEASURE_POLICY, uiComposer, rowPolicy);
                        NodeUpdater.set(NodeKeys.SET_LOCALS, uiComposer, locals);
                        NodeUpdater.set(NodeKeys.SET_KEY_HASH, uiComposer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(NodeKeys.APPLY_KEY_HASH, uiComposer);
                        NodeUpdater.set(NodeKeys.SET_MODIFIER, uiComposer, materialized);
                        // The icon comes from BrandIcons.email() rather than an inline builder.
                        // Otherwise this row matches case 15: same row policy, 24 icon size, 12
                        // spacer and semiBold body style.
                        IconView.draw(BrandIcons.email(), "Email", SizeModifiers.size(modifier, 24.0F), 0L,
                                uiComposer, 432, 8);
                        Spacers.spacer(uiComposer, SizeModifiers.width(12.0F));
                        ButtonComposable.text("Contact via Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                PlanStyle.copyWith(((Strings) uiComposer.readLocal(StringsKey.LOCAL)).bodyStyle, 0L,
                                        0L, TextWeights.semiBold, null, 0L, 0L, null, 16777211),
                                uiComposer, 6, 0, 131070);
                        uiComposer.endNode(true);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 17:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same full-width box padded by 16 as case 13, but its content is muted
                        // text instead of a spinner.
                        UiModifier padded = DpUtils.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F);
                        LayoutPolicy policy = BoxLayout.measurePolicy(DesignTokens.center, false);
                        int keyHash = Long.hashCode(uiComposer.compoundKey);
                        LocalMap locals = uiComposer.localMap();
                        UiModifier materialized = ComposeUtils.materialize(uiComposer, padded);
                        NodeFactory factory = NodeKeys.FACTORY;
                        uiComposer.startNode();
                        if (uiComposer.inserting) {
                            uiComposer.createNode(factory);
                        } else {
                            uiComposer.reuseNode();
                        }
                        NodeUpdater.set(NodeKeys.SET_MEASURE_POLICY, uiComposer, policy);
                        NodeUpdater.set(NodeKeys.SET_LOCALS, uiComposer, locals);
                        NodeUpdater.set(NodeKeys.SET_KEY_HASH, uiComposer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(NodeKeys.APPLY_KEY_HASH, uiComposer);
                        NodeUpdater.set(NodeKeys.SET_MODIFIER, uiComposer, materialized);
                        ButtonComposable.text("Loading more\u2026", null,
                                ((ThemeColors) uiComposer.readLocal(ThemeColorsLocal.KEY)).muted, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, uiComposer, 6, 0, 262138);
                        uiComposer.endNode(true);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 18:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Try Again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 19:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Same box shape as case 13, but with padding 24 instead of 16.
                        UiModifier padded = DpUtils.padding(SizeModifiers.fillWidth(modifier, 1.0F), 24.0F);
                        LayoutPolicy policy = BoxLayout.measurePolicy(DesignTokens.center, false);
                        int keyHash = Long.hashCode(uiComposer.compoundKey);
                        LocalMap locals = uiComposer.localMap();
                        UiModifier materialized = ComposeUtils.materialize(uiComposer, padded);
                        NodeFactory factory = NodeKeys.FACTORY;
                        uiComposer.startNode();
                        if (uiComposer.inserting) {
                            uiComposer.createNode(factory);
                        } else {
                            uiComposer.reuseNode();
                        }
                        NodeUpdater.set(NodeKeys.SET_MEASURE_POLICY, uiComposer, policy);
                        NodeUpdater.set(NodeKeys.SET_LOCALS, uiComposer, locals);
                        NodeUpdater.set(NodeKeys.SET_KEY_HASH, uiComposer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(NodeKeys.APPLY_KEY_HASH, uiComposer);
                        NodeUpdater.set(NodeKeys.SET_MODIFIER, uiComposer, materialized);
                        // The spinner is sized 28 through SizeModifiers.size and given 0L as its
                        // color, unlike case 13, which passes null and the primary color.
                        ProgressComposable.spinner(SizeModifiers.size(modifier, 28.0F), 0L, 2.0F, 0L, 0, 0.0F,
                                uiComposer, 390, 58);
                        uiComposer.endNode(true);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 20:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        UiModifier padded = DpUtils.padding(SizeModifiers.fillWidth(modifier, 1.0F), 24.0F);
                        LayoutPolicy policy = BoxLayout.measurePolicy(DesignTokens.center, false);
                        int keyHash = Long.hashCode(uiComposer.compoundKey);
                        LocalMap locals = uiComposer.localMap();
                        UiModifier materialized = ComposeUtils.materialize(uiComposer, padded);
                        NodeFactory factory = NodeKeys.FACTORY;
                        uiComposer.startNode();
                        if (uiComposer.inserting) {
                            uiComposer.createNode(factory);
                        } else {
                            uiComposer.reuseNode();
                        }
                        NodeUpdater.set(NodeKeys.SET_MEASURE_POLICY, uiComposer, policy);
                        NodeUpdater.set(NodeKeys.SET_LOCALS, uiComposer, locals);
                        NodeUpdater.set(NodeKeys.SET_KEY_HASH, uiComposer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(NodeKeys.APPLY_KEY_HASH, uiComposer);
                        NodeUpdater.set(NodeKeys.SET_MODIFIER, uiComposer, materialized);
                        // Muted text inside a 24-padded full-width box, the same layout as case 19
                        // with text in place of the spinner.
                        ButtonComposable.text("No upcoming episodes", null,
                                ((ThemeColors) uiComposer.readLocal(ThemeColorsLocal.KEY)).muted, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, uiComposer, 6, 0, 262138);
                        uiComposer.endNode(true);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 21:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 22:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Delegates the whole content to ListPlaceholders.placeholder with 0 as
                        // its first argument; no node is opened in this branch.
                        ListPlaceholders.placeholder(0, uiComposer);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 23:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The font size is the long value returned by
                        // ClassBasedDefaultAnimation.sp(16).
                        long fontSize = ClassBasedDefaultAnimation.sp(16);
                        // The label is drawn in Colors.WHITE at the computed size; the weight and
                        // style arguments are left null.
                        ButtonComposable.text("Continue with Email", null, Colors.WHITE, fontSize, null, 0L, null,
                                0L, 0, false, 0, 0, null, uiComposer, 24966, 0, 262122);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 24:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Plain label with the same argument pattern as the Cancel cases.
                        ButtonComposable.text("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 25:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Cases 25 and 26 form a pair of plain labels, Copy Code and Copy Link.
                        ButtonComposable.text("Copy Code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 26:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Copy Link", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 27:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            case 28:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Plain label; index 28 is the last explicit case before the default.
                        ButtonComposable.text("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any index outside 0 to 28, and emits the same Cancel label as
                    // the explicit Cancel cases.
                    UiComposer uiComposer = (UiComposer) composer;
                    int changedFlags = (Integer) changed;
                    if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ButtonComposable.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                uiComposer, 6, 0, 262142);
                    } else {
                        uiComposer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
