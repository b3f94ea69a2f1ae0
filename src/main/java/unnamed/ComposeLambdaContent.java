/*
 * Implements one two-argument function whose behavior depends on an integer kind fixed at
 * construction, plus two stored objects, primary and secondary, which each branch casts to the
 * types it expects. Most kinds treat the arguments as a Composer and a changed bitmask. They
 * either emit UI directly (season card, episode hint, overview section, startup screen, profile
 * avatar) or pass the two stored objects on to another composable. Kinds 12 and 26 are instead
 * measure functions that take a measure scope and constraints, and kind 12 builds a kind 13
 * instance to run its content inside subcomposition. Kinds 14 and 24 are plain callbacks that fill
 * an array or route change events.
 */
package unnamed;

import kotlin.Unit;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.AnimeRequestedModel;
import com.calbetor.animapp.model.GoogleDeviceCodeModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.UserModel;
import com.calbetor.animapp.model.anime.AnimeSortFilter;
import com.animofan.animofanapp.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared two-argument lambda; {@link #kind} selects which composable body or callback runs.
 */
public final class ComposeLambdaContent implements TwoArgFunction {
    /**
     * Set once by a constructor and never changed; invoke switches on it, and any value other than
     * 0 through 28, including a negative one, falls to the default branch, which draws a profile
     * avatar.
     */
    public final int kind;

    /**
     * Builds a kind 9 instance, the section-title case, storing the title in secondary and the
     * modifier in primary to match the casts in that branch; the flags argument is not stored.
     */
    public ComposeLambdaContent(String title, Modifier modifier, int flags) {
        this.kind = 9;
        this.secondary = title;
        this.primary = modifier;
    }

    /**
     * General constructor: first becomes primary and second becomes secondary, and flags is not
     * stored. Callers must pass the objects in the order the chosen kind's branch casts them, or
     * invoke fails with ClassCastException.
     */
    public ComposeLambdaContent(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Stores the same way as the four-argument constructor but takes kind first; kind 12 uses this
     * form to build the kind 13 instance it subcomposes.
     */
    public ComposeLambdaContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Builds a kind 3 instance for the expandable overview; storage is reversed here, with the
     * overview text in secondary and the expanded state in primary.
     */
    public ComposeLambdaContent(String overview, StateHolder4 expanded) {
        this.kind = 3;
        this.secondary = overview;
        this.primary = expanded;
    }

    /**
     * First typed input of each branch; its runtime type depends on kind.
     */
    public final Object primary;
    /**
     * Second typed input of each branch; also kind-specific.
     */
    public final Object secondary;

    /**
     * Casts p1 and p2 per kind. For composable kinds p1 is the Composer and p2 a boxed int changed
     * mask, so a non-Integer p2 throws ClassCastException. Returns Unit, except kinds 12 and 26,
     * which return the measure result, and kind 15's unmatched-state branch, which returns null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Maximum number of lines the overview text shows in kind 3 while collapsed.
        int collapsedLines = 5;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Sentinel that nextSlot returns when nothing has been stored yet; each remembered lambda
        // compares against it to decide whether to create and store itself.
        SlotMarker empty = SlotMarkers.EMPTY;
        // Always false, so the ternaries in kinds 5, 6 and 16 reduce to the same test the other
        // branches pass to shouldCompose.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    // Season card: a box holding a cover image, a corner badge, and a bottom
                    // gradient overlay containing the title and date. Every startNode below must
                    // be matched by an end(true) in the same nesting order, or the emitted node
                    // tree goes out of step with the composer.
                    SeasonModel model = (SeasonModel) primary;
                    String badge = (String) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // When shouldCompose returns false, the whole card is replaced by skipGroup so
                    // that the slot positions stay aligned.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        AlignmentValue boxAlignment = Alignments.boxDefault;
                        LayoutPolicy boxPolicy = BoxLayouts.policyFor(boxAlignment, false);
                        // Hash of the composer's current key, written into the node through the
                        // key hash setter below.
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier materialized = ModifierSupport.materialize(composer, emptyModifier);
                        NodeFactory factory = UiNodeOps.factory;
                        composer.startNode();
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused and the setters below update it in place.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setPolicy = UiNodeOps.setPolicy;
                        // Setters run in the fixed order policy, locals, key hash, attach,
                        // modifier; each nested box and column repeats the same sequence, with
                        // updateKeyHash covering the key hash and attach steps.
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeSetter setLocals = UiNodeOps.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedHash);
                        NodeAction attach = UiNodeOps.attach;
                        NodeUpdater.run(attach, composer);
                        NodeSetter setModifier = UiNodeOps.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The cover image fills the box and is emitted first, so the badge and
                        // gradient nodes that follow sit above it.
                        ImageViews.coverImage(model.getImage(), model.getTitle(), SizeModifiers.fillMax, composer, 1573248);
                        AlignmentValue badgeAlignment = Alignments.badgeCorner;
                        BoxContentScope boxScope = BoxContentScope.INSTANCE;
                        // Badge modifier chain: aligned to the badge corner of the outer box,
                        // padded 8 dp, clipped to the theme corner shape, filled with the theme
                        // accent color, then padded 8 by 4 inside.
                        Modifier badgeClip = ComposeExtras.clip(
                                PaddingModifiers.padding(boxScope.align(emptyModifier, badgeAlignment), 8.0F),
                                ((ShapeSet) composer.consume(ShapeLocals.LOCAL)).cornerShape);
                        LocalKey colorsLocal = ColorLocals.LOCAL;
                        Modifier badgeModifier = PaddingModifiers.paddingSymmetric(
                                DrawModifiers.background(badgeClip, ((ColorSet) composer.consume(colorsLocal)).accent,
                                        ShapeDefaults.rectangle),
                                8.0F, 4.0F);
                        // The badge is its own box node nested in the outer box and is closed by
                        // the end(true) right after its text.
                        LayoutPolicy badgePolicy = BoxLayouts.policyFor(boxAlignment, false);
                        int badgeHash = Long.hashCode(composer.keyHash);
                        LocalMap badgeLocals = composer.currentLocals();
                        Modifier badgeMaterialized = ModifierSupport.materialize(composer, badgeModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(setPolicy, composer, badgePolicy);
                        NodeUpdater.set(setLocals, composer, badgeLocals);
                        // Receives the same key hash setter and attach action that the outer box
                        // passed directly to NodeUpdater.
                        NodeUpdates.updateKeyHash(badgeHash, composer, setKeyHash, composer, attach);
                        NodeUpdater.set(setModifier, composer, badgeMaterialized);
                        // Badge text uses the theme's onAccent color to pair with the accent
                        // background above.
                        long badgeColor = ((ColorSet) composer.consume(colorsLocal)).onAccent;
                        TextStyling badgeStyle = ((TypeScale) composer.consume(TypeLocals.LOCAL)).labelStyle;
                        TextViews.text(badge, null, badgeColor, 0L, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0,
                                badgeStyle, composer, 1572864, 0, 131002);
                        // Closes only the badge box; the outer box stays open for the overlay.
                        composer.end(true);
                        // The overlay spans the full width at the bottom alignment of the outer
                        // box.
                        Modifier overlay = SizeModifiers.fillWidth(boxScope.align(emptyModifier, Alignments.overlayBottom), 1.0F);
                        // Gradient stops: position paired with color
                        ValuePair[] stops = new ValuePair[3];
                        // Three stops: clear at position 0.0, then two preset ARGB colors at 0.4
                        // and 1.0.
                        Float firstPosition = 0.0F;
                        long clearColor = ColorValue.CLEAR;
                        ColorValue firstColor = new ColorValue(clearColor);
                        stops[0] = new ValuePair(firstPosition, firstColor);
                        Float middlePosition = 0.4F;
                        long middleArgb = ColorMath.fromArgb(2281701376L);
                        ColorValue middleColor = new ColorValue(middleArgb);
                        stops[1] = new ValuePair(middlePosition, middleColor);
                        Float lastPosition = 1.0F;
                        long lastArgb = ColorMath.fromArgb(3422552064L);
                        ColorValue lastColor = new ColorValue(lastArgb);
                        stops[2] = new ValuePair(lastPosition, lastColor);
                        // The loops below split this copy into parallel color and position lists,
                        // index for index, so both have length three.
                        ValuePair[] stopsCopy = Arrays.copyOf(stops, 3);
                        // Packed (x, y) offsets: from the top edge down to infinity
                        long start = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        // Each offset packs x into the high 32 bits and y into the low 32 bits,
                        // and masking with 0xffffffffL keeps a negative y from sign-extending over
                        // x. With x 0 and y positive infinity, end is 0x000000007f800000, while
                        // start is 0, so the gradient runs vertically from the top edge.
                        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                        int colorCount = stopsCopy.length;
                        ArrayList<ColorValue> colors = new ArrayList<>(colorCount);
                        for (int index = 0; index < colorCount; index++) {
                            long color = ((ColorValue) stopsCopy[index].second).value;
                            colors.add(new ColorValue(color));
                        }
                        int positionCount = stopsCopy.length;
                        ArrayList<Float> positions = new ArrayList<>(positionCount);
                        for (int index = 0; index < positionCount; index++) {
                            positions.add(Float.valueOf(((Number) stopsCopy[index].first).floatValue()));
                        }
                        // The gradient is drawn as the background of the overlay modifier, not as
                        // its own node.
                        Modifier gradientModifier = DrawModifiers.brushBackground(overlay,
                                new GradientBrush(colors, positions, start, end, 0), null, 6);
                        // This gradient box stays open until the second-to-last end(true), so the
                        // text column becomes its child.
                        LayoutPolicy gradientPolicy = BoxLayouts.policyFor(boxAlignment, false);
                        int gradientHash = Long.hashCode(composer.keyHash);
                        LocalMap gradientLocals = composer.currentLocals();
                        Modifier gradientMaterialized = ModifierSupport.materialize(composer, gradientModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(setPolicy, composer, gradientPolicy);
                        NodeUpdater.set(setLocals, composer, gradientLocals);
                        NodeUpdates.updateKeyHash(gradientHash, composer, setKeyHash, composer, attach);
                        NodeUpdater.set(setModifier, composer, gradientMaterialized);
                        Modifier columnModifier = PaddingModifiers.padding(emptyModifier, 10.0F);
                        // Text column inside the gradient, padded 10 dp, with the title and date
                        // stacked from the top.
                        ColumnPolicy columnPolicy = ColumnLayouts.policyFor(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                        int columnHash = Long.hashCode(composer.keyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = ModifierSupport.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        NodeUpdates.updateKeyHash(columnHash, composer, setKeyHash, composer, attach);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        String title = model.getTitle();
                        // A null title falls back to a fixed label, so the text call always
                        // receives a string.
                        String displayTitle = title == null ? "Untitled" : title;
                        TextStyling titleStyle = TextStyling.copy(((TypeScale) composer.consume(TypeLocals.LOCAL)).titleStyle,
                                0L, 0L, FontWeightValue.semiBold, null, 0L, 0L, null, 16777211);
                        long titleSize = TextUnits.sp(16);
                        // Title drawn in a fixed light color at 16 sp over a semibold copy of the
                        // theme title style.
                        TextViews.text(displayTitle, null, ColorValue.LIGHT, 0L, null, 0L, null, titleSize, 2, false, 2, 0,
                                titleStyle, composer, 384, 25008, 108538);
                        String seasonReleaseDate = model.getSeasonReleaseDate();
                        // A missing date still opens and closes an empty group under a key
                        // different from the date branch, so the two cases never share a group.
                        if (seasonReleaseDate == null) {
                            composer.startGroup(-487507844);
                            composer.end(false);
                        } else {
                            composer.startGroup(-487507843);
                            try {
                                // Parses the raw string and reformats it for display. On failure
                                // the catch leaves the original string in seasonReleaseDate, and
                                // that is what gets drawn.
                                LocalDateValue date = DateParsing.parse(LocalDateValue.Companion, seasonReleaseDate);
                                DateFormatter formatter = DateFormats.DISPLAY;
                                seasonReleaseDate = formatter.format(date);
                            } catch (Exception e) {
                                // Unparseable dates are shown as they came
                            }
                            TextStyling dateStyle = ((TypeScale) composer.consume(TypeLocals.LOCAL)).captionStyle;
                            // The date is drawn in the light color at 0.9 alpha with the caption
                            // style.
                            TextViews.text(seasonReleaseDate, null, ColorValue.withAlpha(ColorValue.LIGHT, 0.9F), 0L, null,
                                    0L, null, 0L, 2, false, 1, 0, dateStyle, composer, 384, 24960, 110586);
                            composer.end(false);
                        }
                        // These three ends close, in order, the column, the gradient box and the
                        // outer box.
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    // Episode input hint: primary is the parsed episode number, null when absent,
                    // and secondary holds the raw input text.
                    Integer episode = (Integer) primary;
                    ValueHolder input = (StateHolder4) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The error appears only when something was typed but no number resulted.
                        // For example, input "abc" with episode null shows the error, while empty
                        // input with episode null shows the default hint. Each message sits in its
                        // own keyed group.
                        if (!StringUtils.isBlank((String) input.getValue()) && episode == null) {
                            composer.startGroup(1367565189);
                            TextViews.text("Enter a valid episode number.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 6, 0, 262142);
                            composer.end(false);
                        } else {
                            composer.startGroup(1367443917);
                            TextViews.text("Default is the next episode based on loaded episodes.", null, 0L, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.end(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    SeasonSortOrder currentSort = (SeasonSortOrder) primary;
                    Callback2 onSortChange = (Callback2) secondary;
                    Composer composer = (Composer) p1;
                    // Passes the stored objects to the season sort options composable with
                    // ChangedFlags.update(1) as its changed value and does not read p2. Kinds 4, 7
                    // to 11, 17 to 20, 22, 23 and 28 forward in the same way.
                    AnimeDetailComposables.SeasonSortOptions(currentSort, onSortChange, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 3:
                {
                    // Expandable overview section: a full-width column padded 16 dp containing a
                    // bold heading, the overview text and a toggle button.
                    String overview = (String) secondary;
                    StateHolder4 expanded = (StateHolder4) primary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        Modifier columnModifier = UiKit.fillWidth(PaddingModifiers.padding(emptyModifier, 16.0F));
                        ColumnPolicy columnPolicy = ColumnLayouts.policyFor(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier materialized = ModifierSupport.materialize(composer, columnModifier);
                        NodeFactory factory = UiNodeOps.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(UiNodeOps.setPolicy, composer, columnPolicy);
                        NodeUpdater.set(UiNodeOps.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiNodeOps.setKeyHash, composer, boxedHash);
                        NodeUpdater.run(UiNodeOps.attach, composer);
                        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized);
                        LocalKey typeLocal = TypeLocals.LOCAL;
                        TextViews.text("Overview", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyling.copy(((TypeScale) composer.consume(typeLocal)).titleStyle, 0L, 0L,
                                        FontWeightValue.bold, FontStyles.heading, 0L, 0L, null, 16777179),
                                composer, 6, 0, 131070);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                        TextStyling bodyStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
                        // Expanded shows every line through Integer.MAX_VALUE; collapsed caps the
                        // text at collapsedLines, five.
                        TextViews.text(overview, null, 0L, 0L, null, 0L, null, 0L, 2, false,
                                ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines, 0,
                                bodyStyle, composer, 0, 384, 110590);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 4.0F));
                        // The toggle action is created on the first pass, when the slot is empty,
                        // and then reused. It captures only the expanded state, so a changed
                        // overview text does not rebuild it.
                        Object toggle = composer.nextSlot();
                        if (toggle == empty) {
                            toggle = new ExpandToggle(1, expanded);
                            composer.updateSlot(toggle);
                        }
                        // The button label is a separate composable lambda that is also given
                        // expanded.
                        Buttons.textButton((Thunk) toggle, null, false, null, null, null,
                                Lambdas.composable(675593523, new ExpandLabel(1, expanded), composer), composer,
                                805306374, 510);
                        // Closes the column node opened at the top of this branch.
                        composer.end(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    SortOrder currentSort = (SortOrder) primary;
                    Callback2 onSortChange = (Callback2) secondary;
                    Composer composer = (Composer) p1;
                    AnimeDetailComposables.SortOptions(currentSort, onSortChange, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 5:
                {
                    // Alert dialog whose body lambda receives state and whose button lambda
                    // receives onDismiss; each is wrapped as a composable lambda under its own
                    // key.
                    ValueHolder state = (ValueHolder) primary;
                    Thunk onDismiss = (Thunk) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Dialogs.alert(Lambdas.composable(-81196315, new ContentLambda2(state, 2), composer), null,
                                Lambdas.composable(-1356119961, new ButtonAction(2, onDismiss), composer), null, 0.0F,
                                null, null, null, composer, 390, 250);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    EpisodeDownloadViewModel viewModel = (EpisodeDownloadViewModel) primary;
                    PurchaseFlow onDownloadClick = (PurchaseFlow) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The | operator makes both checks run on every pass. The click action is
                        // rebuilt when the view model instance or the callback has changed, or
                        // when the slot is still empty.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(onDownloadClick);
                        Object onClick = composer.nextSlot();
                        if (invalid || onClick == empty) {
                            onClick = new ActionDispatcher(5, viewModel, onDownloadClick);
                            composer.updateSlot(onClick);
                        }
                        // The button content is the shared Buttons.downloadContent lambda; only
                        // the click action differs between instances.
                        Buttons.textButton((Thunk) onClick, null, false, null, null, null, Buttons.downloadContent,
                                composer, 805306368, 510);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    EpisodeHeaderState header = (EpisodeHeaderState) primary;
                    Modifier modifier = (Modifier) secondary;
                    Composer composer = (Composer) p1;
                    EpisodeHeaders.EpisodeHeader(header, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    AnimeRequestedModel request = (AnimeRequestedModel) primary;
                    Thunk onOpenAnime = (Thunk) secondary;
                    Composer composer = (Composer) p1;
                    RequestedComposables.RequestedItem(request, onOpenAnime, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 9:
                {
                    String label = (String) secondary;
                    Modifier modifier = (Modifier) primary;
                    Composer composer = (Composer) p1;
                    // Matches the String and Modifier constructor, which stores the title in
                    // secondary and the modifier in primary.
                    ComposeExtras.SectionTitle(label, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    AnimeModel anime = (AnimeModel) primary;
                    Thunk onOpenAnime = (Thunk) secondary;
                    Composer composer = (Composer) p1;
                    ComposeExtras.AnimeItem(anime, onOpenAnime, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 11:
                {
                    AnimeSortFilter currentSort = (AnimeSortFilter) primary;
                    Callback2 onSort = (Callback2) secondary;
                    Composer composer = (Composer) p1;
                    ComposeExtras.SortSelector(currentSort, onSort, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    // Measure function: wraps the incoming constraints in a ConstrainedScope,
                    // gives content and that scope to a kind 13 instance, subcomposes it under the
                    // Unit key, and lets policy measure the resulting measurables with the same
                    // packed constraints.
                    LayoutPolicy policy = (LayoutPolicy) primary;
                    ComposableBlock content = (ComposableBlock) secondary;
                    SlotMeasureScope scope = (SlotMeasureScope) p1;
                    ConstraintsValue constraints = (ConstraintsValue) p2;
                    ConstrainedScope constrainedScope = new ConstrainedScope(scope, constraints.packed);
                    // The kind 13 branch reads primary as content and secondary as the scope, so
                    // this argument order must match it.
                    ComposeLambdaContent slotContent = new ComposeLambdaContent(13, content, constrainedScope);
                    return policy.measure(scope,
                            scope.subcompose(unit, new ComposableBlock(-431986394, slotContent, true)),
                            constraints.packed);
                }
            case 13:
                {
                    ComposableBlock content = (ComposableBlock) primary;
                    ConstrainedScope constrainedScope = (ConstrainedScope) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Runs the content inside the constraint-aware scope with a changed value
                        // of zero.
                        content.invoke(constrainedScope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 14:
                {
                    // Array filler: p1 is ignored, and p2 is stored at counter.value, which then
                    // increments. Starting from counter 0, three calls fill entries[0] to
                    // entries[2] and leave counter at 3. A call made after counter reaches
                    // entries.length throws ArrayIndexOutOfBoundsException.
                    ProvidedEntry[] entries = (ProvidedEntry[]) primary;
                    MutableInt counter = (MutableInt) secondary;
                    ProvidedItem item = (ProvidedItem) p2;
                    entries[counter.value++] = item;
                    return unit;
                }
            case 15:
                {
                    ComposeActivity activity = (ComposeActivity) primary;
                    ValueHolder screenState = (ValueHolder) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    int activityFlag = ComposeActivity.initialValue;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Chooses the startup screen from the current state value. Loading, ready
                        // and error each use their own group key.
                        ScreenState value = (ScreenState) screenState.getValue();
                        if (Checks.same(value, ScreenStates.LOADING)) {
                            composer.startGroup(299545666);
                            StartupScreens.Loading(0, composer);
                            composer.end(false);
                        } else if (Checks.same(value, ScreenStates.READY)) {
                            composer.startGroup(696046838);
                            activity.Content(0, composer);
                            composer.end(false);
                        } else if (value instanceof ScreenStateError) {
                            composer.startGroup(299551411);
                            // The retry action is rebuilt only when the activity instance changes
                            // or nothing has been stored yet.
                            boolean invalid = composer.changedInstance(activity);
                            Object onRetry = composer.nextSlot();
                            if (invalid || onRetry == empty) {
                                onRetry = new ActivityCallback(activity, 1);
                                composer.updateSlot(onRetry);
                            }
                            StartupScreens.Error((Thunk) onRetry, composer, 0);
                            composer.end(false);
                        } else {
                            // Any other state value opens and closes an empty group and then calls
                            // Failures.noBranch; this branch sets the result to null.
                            composer.startGroup(299543555);
                            composer.end(false);
                            Failures.noBranch();
                            unit = null;
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 16:
                {
                    DownloadPickerViewModel viewModel = (DownloadPickerViewModel) primary;
                    PurchaseFlow onDownloadClick = (PurchaseFlow) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    int activityFlag = ComposeActivity.initialValue;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Same remembered-click pattern as kind 6, but with the download picker
                        // view model, a different ActionDispatcher tag and different button
                        // content.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(onDownloadClick);
                        Object onClick = composer.nextSlot();
                        if (invalid || onClick == empty) {
                            onClick = new ActionDispatcher(20, viewModel, onDownloadClick);
                            composer.updateSlot(onClick);
                        }
                        Buttons.textButton((Thunk) onClick, null, false, null, null, null, ItemContents.pickerContent,
                                composer, 805306368, 510);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 17:
                {
                    ColumnContent content = (ColumnContent) primary;
                    ColumnSlot scope = (ColumnSlot) secondary;
                    Composer composer = (Composer) p1;
                    content.Content(scope, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 18:
                {
                    ItemContent content = (ItemContent) primary;
                    ListenerHolder holder = (ListenerHolder) secondary;
                    Composer composer = (Composer) p1;
                    content.Content(holder, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 19:
                {
                    SectionContent content = (SectionContent) primary;
                    SectionState state = (SectionState) secondary;
                    Composer composer = (Composer) p1;
                    content.Content(state, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 20:
                {
                    BadgeContent content = (BadgeContent) primary;
                    BadgeState state = (BadgeState) secondary;
                    Composer composer = (Composer) p1;
                    content.Content(state, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 21:
                {
                    TextContextMenuState menuState = (TextContextMenuState) primary;
                    ResourceHandle resources = (ResourceHandle) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The value derived from a property reference to menuState's data is
                        // remembered. It is rebuilt only when menuState changes or the slot is
                        // empty, and its current value is read on each pass for the context menu.
                        boolean invalid = composer.changed(menuState);
                        Object dataState = composer.nextSlot();
                        if (invalid || dataState == empty) {
                            dataState = androidx.compose.runtime.d.d(new PropertyRef(0, menuState,
                                    TextContextMenuState.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    12));
                            composer.updateSlot(dataState);
                        }
                        TextContextMenuComposables.ContextMenu(resources,
                                (TextContextMenuData) ((ValueHolder) dataState).getValue(), composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 22:
                {
                    ResourceHandle resources = (ResourceHandle) primary;
                    TextContextMenuData data = (TextContextMenuData) secondary;
                    Composer composer = (Composer) p1;
                    TextContextMenuComposables.ContextMenu(resources, data, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 23:
                {
                    Thunk dismissDialog = (Thunk) primary;
                    Callback2 onSave = (Callback2) secondary;
                    Composer composer = (Composer) p1;
                    UiKit.SaveDialog(dismissDialog, onSave, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 24:
                {
                    // Change router: p1 is an index and p2 the event. StateChange items are added
                    // to subscriber.changes, while ChangeIgnored and unrecognized types are
                    // dropped. ChangeEvent and ScopeUpdate are first recorded against holder and
                    // index, then handled or applied.
                    ModelSubscriber subscriber = (ModelSubscriber) primary;
                    ActionHolder holder = (ActionHolder) secondary;
                    int index = (Integer) p1;
                    if (p2 instanceof StateChange) {
                        StateChange change = (StateChange) p2;
                        ((ChangeNotifier) subscriber.changes).add(change);
                    } else if (!(p2 instanceof ChangeIgnored)) {
                        if (p2 instanceof ChangeEvent) {
                            Lambdas.record(holder, index, p2);
                            subscriber.handle((ChangeEvent) p2);
                        } else if (p2 instanceof ScopeUpdate) {
                            // A ScopeUpdate is recorded like an event but is applied directly
                            // instead of being passed to the subscriber.
                            Lambdas.record(holder, index, p2);
                            ((ScopeUpdate) p2).apply();
                        }
                    }
                    return unit;
                }
            case 25:
                {
                    SlotSource source = (SlotSource) primary;
                    SlotTracker tracker = (SlotTracker) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Fetches the current item list on every composition instead of caching
                        // it, so index lookups see the latest content.
                        RowContent content = (RowContent) source.items.invoke();
                        int index = tracker.index;
                        Object key = tracker.key;
                        // Re-locate the item by key when the cached index no longer points at it
                        if (index >= content.count() || !content.keyAt(index).equals(key)) {
                            index = content.indexOf(key);
                            // A missing key leaves the tracker's stale index unchanged, and this
                            // pass emits only an empty group.
                            if (index != -1) {
                                tracker.index = index;
                            }
                        }
                        if (index != -1) {
                            composer.startGroup(-1664741271);
                            ItemContents.ItemAt(content, source.state, index, tracker.key, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1664505826);
                            composer.end(false);
                        }
                        // The dispose callback is remembered per tracker instance and registered
                        // as a disposable effect, with the item key taken before the lookup used
                        // as the effect key.
                        boolean invalid = composer.changedInstance(tracker);
                        Object onDispose = composer.nextSlot();
                        if (invalid || onDispose == empty) {
                            onDispose = new DispatchLambda(tracker, 0);
                            composer.updateSlot(onDispose);
                        }
                        Effects.disposable(key, (Callback2) onDispose, composer);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 26:
                {
                    SlotSource source = (SlotSource) primary;
                    SlotWindow window = (SlotWindow) secondary;
                    SlotMeasureScope scope = (SlotMeasureScope) p1;
                    ConstraintsValue constraints = (ConstraintsValue) p2;
                    // Measure function: wraps source and the measure scope in a SlotScope and
                    // returns window's measure result for the packed constraints.
                    return window.measure(new SlotScope(source, scope), constraints.packed);
                }
            case 27:
                {
                    ComposableBlock content = (ComposableBlock) primary;
                    AnimatedScope scope = (AnimatedScope) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Same as kind 13, except the content runs with an AnimatedScope.
                        content.invoke(scope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 28:
                {
                    GoogleDeviceCodeModel deviceCode = (GoogleDeviceCodeModel) primary;
                    Thunk dismiss = (Thunk) secondary;
                    Composer composer = (Composer) p1;
                    DeviceCodeComposables.DeviceCodeDialog(deviceCode, dismiss, composer, ChangedFlags.update(1));
                    return unit;
                }
            default:
                {
                    // Profile avatar for every kind not matched above: a 24 dp circular network
                    // image when the user has a non-blank image, otherwise a generic account icon
                    // of the same size and clip.
                    UserModel user = (UserModel) primary;
                    ProfileTab tab = (ProfileTab) secondary;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String image;
                        // A null user yields a null image, which falls through to the icon branch.
                        if (user != null) {
                            image = user.getImage();
                        } else {
                            image = null;
                        }
                        if (image != null && !StringUtils.isBlank(image)) {
                            // The active tab adds a 2 dp highlight border around the circle, and
                            // other tabs draw the image without it. The same person drawable
                            // supplies both fallback painters.
                            if (Checks.same(tab, ProfileTabs.ACTIVE)) {
                                composer.startGroup(-49700226);
                                String activeImage = user.getImage();
                                Modifier avatarSize = SizeModifiers.size(emptyModifier, 24.0F);
                                RoundShape circle = RoundShapes.CIRCLE;
                                ImageViews.networkImage(activeImage, "Profile",
                                        DeviceCodeComposables.border(ComposeExtras.clip(avatarSize, circle), 2.0F,
                                                ColorValue.HIGHLIGHT, circle),
                                        UiKit.painter(R.drawable.ic_person_black_24dp, composer),
                                        UiKit.painter(R.drawable.ic_person_black_24dp, composer), composer, 36912, 31712);
                                composer.end(false);
                            } else {
                                composer.startGroup(-49084287);
                                ImageViews.networkImage(user.getImage(), "Profile",
                                        ComposeExtras.clip(SizeModifiers.size(emptyModifier, 24.0F), RoundShapes.CIRCLE),
                                        UiKit.painter(R.drawable.ic_person_black_24dp, composer),
                                        UiKit.painter(R.drawable.ic_person_black_24dp, composer), composer, 36912, 31712);
                                composer.end(false);
                            }
                        } else {
                            composer.startGroup(-50093275);
                            IconViews.icon(DrawModifiers.accountIcon(), "Profile",
                                    ComposeExtras.clip(SizeModifiers.size(emptyModifier, 24.0F), RoundShapes.CIRCLE), 0L,
                                    composer, 48, 8);
                            composer.end(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
