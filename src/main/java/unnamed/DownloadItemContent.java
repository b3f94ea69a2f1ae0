/*
 * Builds one card of a downloads list as a composable lambda. The card is a full-width box holding
 * a padded column, and that column holds a row with a thumbnail and a details column; a menu icon
 * button is pinned to the card's top end. invoke gets a scope, a composer and change flags, then
 * either emits the whole tree or skips it. The kind field picks one of two nearly identical
 * layouts, which differ only in the model the item is cast to, the text lines shown and the menu
 * icon. The optional progress bar reads a remembered ProgressProvider, which asks the item's
 * download counter for fresh counts each time it is invoked.
 */
package unnamed;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.download.DownloadItem;

/**
 * Every field is final and set only by the constructor, so different flags or status text need a
 * new instance; invoke copies the fields into locals once per call.
 */
public final class DownloadItemContent implements Function3Base {
    /**
     * Chooses the layout in invoke. 0 requires the item to be an AnimeModel and any other value
     * requires a SeasonModel, because the casts below throw ClassCastException otherwise.
     */
    public final int kind;
    /**
     * Passed as the first argument of the top-end icon button, next to the menu icon content;
     * nothing else reads it.
     */
    public final Thunk content;
    /**
     * Source of the image, title lines, counter chip and progress bar; the remembered
     * ProgressProvider keeps a reference to it and reads its counter later.
     */
    public final DownloadItem downloadItem;
    /**
     * Handed, together with the three action thunks, to the action button drawn over the
     * thumbnail.
     */
    public final int index;
    /**
     * Switches both chips from onSurface to the primary color and, on its own, is enough to show
     * the progress bar.
     */
    public final boolean selected;
    /**
     * downloading, paused and failed affect only the progress bar: it is shown if any of these or
     * selected is true, and omitted when all four are false.
     */
    public final boolean downloading;
    public final boolean paused;
    public final boolean failed;
    /**
     * Text of the second chip, shown exactly as given with the small label style.
     */
    public final String statusText;
    /**
     * Forwarded unchanged to the action button over the thumbnail; this class never invokes the
     * three action thunks itself.
     */
    public final Thunk onPrimaryAction;
    public final Thunk onSecondaryAction;
    public final Thunk onDismiss;

    /**
     * The argument order differs from the field order: the three action thunks come before the
     * four flags, and kind is the last argument, so positional callers must follow this list.
     */
    public DownloadItemContent(Thunk content, DownloadItem downloadItem, int index, Thunk onPrimaryAction, Thunk onSecondaryAction, Thunk onDismiss, boolean selected, boolean downloading, boolean paused, boolean failed, String statusText, int kind) {
        this.kind = kind;
        this.content = content;
        this.downloadItem = downloadItem;
        this.index = index;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.downloading = downloading;
        this.paused = paused;
        this.failed = failed;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The base modifier and the top-end box alignment scope below are shared constants; both
        // branches start every child modifier from the same empty modifier.
        int kind = this.kind;
        AlignScope boxScope = AlignScope.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean failed = this.failed;
        boolean paused = this.paused;
        boolean downloading = this.downloading;
        boolean selected = this.selected;
        DownloadItem downloadItem = this.downloadItem;
        // 0 renders an anime download, any other kind a season download
        switch (kind) {
            case 0:
                {
                    // These casts set the calling contract: the first argument must be a
                    // ComposerScope, the second a UiComposer and the third a boxed Integer, or a
                    // ClassCastException follows.
                    ComposerScope composerScope = (ComposerScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // getClass throws NullPointerException for a null scope. The scope is used for
                    // nothing else, and the top-end alignment uses AlignScope.INSTANCE instead.
                    composerScope.getClass();
                    // The flags decide whether to emit. For flags 16, 16 & 0x11 is 16, so the
                    // second argument is false; flags 0 or 17 make it true. When shouldExecute
                    // returns false, the card is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Outer card: full width, with top-start box alignment. It is the box that
                        // also holds the menu button at the end.
                        UiModifier cardModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        BoxAlignment topStart = Alignments.TOP_START;
                        LayoutPolicy cardPolicy = Boxes.boxPolicy(topStart, false);
                        // Each node below repeats the same order: read the key hash, the current
                        // locals and the materialized modifier; start the node; create or reuse
                        // it; then apply the setters.
                        int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow cardLocals = composer.currentLocals();
                        UiModifier cardMaterialized = Modifiers.materialize(composer, cardModifier);
                        UiNode.Companion.getClass();
                        NodeFactory nodeFactory = CommonKt.CONSTRUCTOR;
                        composer.startNode();
                        // inserting chooses between building a new node from the factory and
                        // reusing the node already in this position; the setters that follow then
                        // apply to whichever node is current.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = CommonKt.SET_MEASURE_POLICY;
                        // Setters run in a fixed order: measure policy, locals, key hash, attach
                        // callback, modifier. Later nodes do the key hash and attach steps in one
                        // call through NodeKeys.setKeyHash.
                        NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
                        NodeSetter setLocals = CommonKt.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, cardLocals);
                        Integer keyHash = cardKeyHash;
                        NodeSetter setKeyHash = CommonKt.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        NodeCallback onAttach = CommonKt.ON_ATTACH;
                        NodeUpdater.update(onAttach, composer);
                        NodeSetter setModifier = CommonKt.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, cardMaterialized);
                        // Inner column: padding of 16 inside the card, full width, children
                        // stacked from the top and aligned to the start.
                        UiModifier columnModifier = Sizing.fillMaxWidth(Paddings.padding(modifier, 16.0F), 1.0F);
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Alignments.START;
                        ColumnPolicy columnPolicy = Columns.columnPolicy(top, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        NodeKeys.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Main row, full width: thumbnail first, then a spacer, then the details
                        // column, all centered vertically.
                        UiModifier rowModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeKeys.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // Thumbnail box is a fixed 100 wide and 150 high, clipped to the theme's
                        // medium shape, with a surfaceVariant background behind the image.
                        UiModifier clippedModifier = Clipping.clip(Sizing.height(Sizing.width(100.0F), 150.0F), AppTheme.shapes(composer).medium);
                        long surfaceColor = AppTheme.colors(composer).surfaceVariant;
                        ShapeSpec rectangle = ShapeDefaults.RECTANGLE;
                        UiModifier imageBoxModifier = Backgrounds.background(clippedModifier, surfaceColor, rectangle);
                        LayoutPolicy imageBoxPolicy = Boxes.boxPolicy(topStart, false);
                        int imageBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow imageBoxLocals = composer.currentLocals();
                        UiModifier imageBoxMaterialized = Modifiers.materialize(composer, imageBoxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, imageBoxPolicy);
                        NodeUpdater.set(setLocals, composer, imageBoxLocals);
                        NodeKeys.setKeyHash(imageBoxKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, imageBoxMaterialized);
                        // Prefers the tall image and falls back to getImage only when getImageTall
                        // returns null.
                        String imageTall = ((AnimeModel) downloadItem.getItem()).getImageTall();
                        String imageUrl = imageTall == null ? ((AnimeModel) downloadItem.getItem()).getImage() : imageTall;
                        FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
                        UiUtils.asyncImage(imageUrl, "Anime Thumbnail", fillMaxSize, composer, 1573296);
                        // The action button receives a full-size modifier with a black background
                        // at 0.2 alpha, so it covers the whole thumbnail as a darkened layer.
                        UiModifier overlayModifier = Backgrounds.background(fillMaxSize, ColorValues.withAlpha(ColorValues.BLACK, 0.2F), rectangle);
                        UiHelpersKt.downloadActionButton(this.index, overlayModifier, this.onPrimaryAction, this.onSecondaryAction, this.onDismiss, null, (kd3) composer, 48, 32);
                        // Closes the thumbnail box, which makes the spacer and the details column
                        // its siblings in the main row.
                        composer.end(true);
                        Spacers.spacer(composer, Sizing.width(16.0F));
                        // Details column: a weight of 1 gives it all the row width left after the
                        // 100-wide thumbnail and the 16-wide spacer, with 4 between its children.
                        SpacedArrangement infoSpacing = new SpacedArrangement(4.0F, true, new SpacingAlignment(6));
                        Weight weight = new Weight(1.0F, true);
                        ColumnPolicy infoPolicy = Columns.columnPolicy(infoSpacing, start, composer, 6);
                        int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow infoLocals = composer.currentLocals();
                        // The weight is the details column's whole modifier, so it has no padding
                        // or fill of its own.
                        UiModifier infoMaterialized = Modifiers.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, infoPolicy);
                        NodeUpdater.set(setLocals, composer, infoLocals);
                        NodeKeys.setKeyHash(infoKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, infoMaterialized);
                        // Unlike the season layout, the anime title is shown as read, with no
                        // fallback text.
                        ButtonComposable.text(((AnimeModel) downloadItem.getItem()).getTitle(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                                AppTheme.typography(composer).titleSmall, composer, 0, 24960, 110590);
                        // Date row: full width, children 8 apart. It holds only the release date,
                        // in the muted onSurfaceVariant color with the small body style.
                        SpacedArrangement dateSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(6));
                        UiModifier dateRowModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        RowPolicy dateRowPolicy = Rows.rowPolicy(dateSpacing, centerVertically, composer, 54);
                        int dateRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow dateRowLocals = composer.currentLocals();
                        UiModifier dateRowMaterialized = Modifiers.materialize(composer, dateRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, dateRowPolicy);
                        NodeUpdater.set(setLocals, composer, dateRowLocals);
                        NodeKeys.setKeyHash(dateRowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, dateRowMaterialized);
                        String releaseDate = ((AnimeModel) downloadItem.getItem()).getReleaseDate();
                        PlanStyle bodyStyle = AppTheme.typography(composer).bodySmall;
                        ButtonComposable.text(releaseDate, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        // Closes the date row; the chip row opened next is another child of the
                        // details column.
                        composer.end(true);
                        // Chip row: children 8 apart and aligned to the top. It materializes the
                        // plain base modifier, so it sizes to its chips.
                        RowPolicy chipRowPolicy = Rows.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(6)), Alignments.TOP, composer, 6);
                        int chipRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow chipRowLocals = composer.currentLocals();
                        UiModifier chipRowMaterialized = Modifiers.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, chipRowPolicy);
                        NodeUpdater.set(setLocals, composer, chipRowLocals);
                        NodeKeys.setKeyHash(chipRowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, chipRowMaterialized);
                        // Counter chip text: 3 downloaded of 12 gives "3/12". Both numbers are
                        // printed straight from the counter without clamping, unlike the progress
                        // value.
                        String counterText = downloadItem.getDownloaderCounter().getDownloaded() + "/" + downloadItem.getDownloaderCounter().getTotal();
                        PlanStyle counterStyle = AppTheme.typography(composer).labelSmall;
                        long counterColor;
                        // Each color choice sits in its own keyed group, so the two branches stay
                        // distinct; selected gives primary, otherwise onSurface.
                        if (selected) {
                            composer.startGroup(-1972474743);
                            counterColor = AppTheme.colors(composer).primary;
                        } else {
                            composer.startGroup(-1972473493);
                            counterColor = AppTheme.colors(composer).onSurface;
                        }
                        composer.end(false);
                        // Chip look: a surfaceVariant background in the theme's small shape, with
                        // symmetric padding of 8 and 4 applied inside that background.
                        ButtonComposable.text(counterText, Paddings.paddingSymmetric(Backgrounds.background(modifier, AppTheme.colors(composer).surfaceVariant, AppTheme.shapes(composer).small), 8.0F, 4.0F), counterColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, counterStyle, composer, 0, 0, 131064);
                        Spacers.spacer(composer, Sizing.height(modifier, 4.0F));
                        PlanStyle statusStyle = AppTheme.typography(composer).labelSmall;
                        long statusColor;
                        if (selected) {
                            composer.startGroup(-1972449495);
                            statusColor = AppTheme.colors(composer).primary;
                        } else {
                            composer.startGroup(-1972448245);
                            statusColor = AppTheme.colors(composer).onSurface;
                        }
                        composer.end(false);
                        // The status chip repeats the counter chip's background, shape, padding
                        // and color rule, so the two chips always match.
                        UiModifier statusModifier = Paddings.paddingSymmetric(Backgrounds.background(modifier, AppTheme.colors(composer).surfaceVariant, AppTheme.shapes(composer).small), 8.0F, 4.0F);
                        ButtonComposable.text(this.statusText, statusModifier, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131064);
                        LayoutHelpers.endWithSpacer(composer, true, modifier, 4.0F, composer);
                        // The bar is shown when at least one of the four flags is true, so an
                        // idle, unselected item shows none. With all four false, an empty group
                        // under its own key takes the bar's place.
                        if (!selected && !downloading && !paused && !failed) {
                            composer.startGroup(1823121179);
                            composer.end(false);
                        } else {
                            composer.startGroup(1822706988);
                            UiModifier progressBoxModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                            LayoutPolicy progressBoxPolicy = Boxes.boxPolicy(topStart, false);
                            int progressBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ResultRow progressBoxLocals = composer.currentLocals();
                            UiModifier progressBoxMaterialized = Modifiers.materialize(composer, progressBoxModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, progressBoxPolicy);
                            NodeUpdater.set(setLocals, composer, progressBoxLocals);
                            NodeKeys.setKeyHash(progressBoxKeyHash, composer, setKeyHash, composer, onAttach);
                            NodeUpdater.set(setModifier, composer, progressBoxMaterialized);
                            // The provider lives in the composer's remembered slot. It is rebuilt
                            // only when downloadItem changed since the last call or nothing is
                            // stored yet; otherwise the stored provider is reused.
                            boolean itemChanged = composer.changed(downloadItem);
                            Object progress = composer.rememberedValue();
                            if (itemChanged || progress == Remembered.EMPTY) {
                                // The provider reads the counter on each invoke, so the bar
                                // follows new counts without a rebuild; kind 0 marks an anime
                                // provider.
                                progress = new ProgressProvider(downloadItem, 0);
                                composer.updateRememberedValue(progress);
                            }
                            ProgressComposable.linearProgress((Thunk) progress, Sizing.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                            // Closes the progress box node, then the keyed group around it.
                            composer.end(true);
                            composer.end(false);
                        }
                        // These ends close the open containers in reverse order. Node starts and
                        // end(true) calls must stay paired, because any change in their count
                        // changes which parent the menu button is placed in.
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                        // The menu button is aligned to the top end of the card box, so it
                        // overlays the padded column instead of taking width in the main row.
                        UiModifier menuModifier = boxScope.align(modifier, Alignments.TOP_END);
                        ComposableContent menuIcon = ComposableSingletons$DownloadItemKt.iconContent;
                        IconButtons.iconButton(this.content, menuModifier, false, null, null, menuIcon, composer, 1572864, 60);
                        // Closes the outer card box, the last open node of this card.
                        composer.end(true);
                    } else {
                        // shouldExecute was false, so the card emitted earlier is kept by skipping
                        // to the end of its group.
                        composer.skipToGroupEnd();
                    }
                    // Returns the unit singleton whether or not the card was emitted.
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Season layout: the same node tree, sizes, chips and progress rule as kind 0.
                    // Only the image, the title lines, the provider kind and the menu icon differ,
                    // so layout changes must be made in both branches.
                    ComposerScope composerScope = (ComposerScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    composerScope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        UiModifier cardModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        BoxAlignment topStart = Alignments.TOP_START;
                        LayoutPolicy cardPolicy = Boxes.boxPolicy(topStart, false);
                        int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow cardLocals = composer.currentLocals();
                        UiModifier cardMaterialized = Modifiers.materialize(composer, cardModifier);
                        UiNode.Companion.getClass();
                        NodeFactory nodeFactory = CommonKt.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = CommonKt.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
                        NodeSetter setLocals = CommonKt.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, cardLocals);
                        Integer keyHash = cardKeyHash;
                        NodeSetter setKeyHash = CommonKt.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        NodeCallback onAttach = CommonKt.ON_ATTACH;
                        NodeUpdater.update(onAttach, composer);
                        NodeSetter setModifier = CommonKt.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, cardMaterialized);
                        UiModifier columnModifier = Sizing.fillMaxWidth(Paddings.padding(modifier, 16.0F), 1.0F);
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Alignments.START;
                        ColumnPolicy columnPolicy = Columns.columnPolicy(top, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        NodeKeys.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        UiModifier rowModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                        RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeKeys.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        UiModifier clippedModifier = Clipping.clip(Sizing.height(Sizing.width(100.0F), 150.0F), AppTheme.shapes(composer).medium);
                        long surfaceColor = AppTheme.colors(composer).surfaceVariant;
                        ShapeSpec rectangle = ShapeDefaults.RECTANGLE;
                        UiModifier imageBoxModifier = Backgrounds.background(clippedModifier, surfaceColor, rectangle);
                        LayoutPolicy imageBoxPolicy = Boxes.boxPolicy(topStart, false);
                        int imageBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow imageBoxLocals = composer.currentLocals();
                        UiModifier imageBoxMaterialized = Modifiers.materialize(composer, imageBoxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, imageBoxPolicy);
                        NodeUpdater.set(setLocals, composer, imageBoxLocals);
                        NodeKeys.setKeyHash(imageBoxKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, imageBoxMaterialized);
                        // Uses the season image with no fallback; the content description also
                        // differs from kind 0.
                        String image = ((SeasonModel) downloadItem.getItem()).getImage();
                        FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
                        UiUtils.asyncImage(image, "Image Thumbnail", fillMaxSize, composer, 1573296);
                        UiModifier overlayModifier = Backgrounds.background(fillMaxSize, ColorValues.withAlpha(ColorValues.BLACK, 0.2F), rectangle);
                        UiHelpersKt.downloadActionButton(this.index, overlayModifier, this.onPrimaryAction, this.onSecondaryAction, this.onDismiss, null, (kd3) composer, 48, 32);
                        composer.end(true);
                        Spacers.spacer(composer, Sizing.width(16.0F));
                        SpacedArrangement infoSpacing = new SpacedArrangement(4.0F, true, new SpacingAlignment(6));
                        Weight weight = new Weight(1.0F, true);
                        ColumnPolicy infoPolicy = Columns.columnPolicy(infoSpacing, start, composer, 6);
                        int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow infoLocals = composer.currentLocals();
                        UiModifier infoMaterialized = Modifiers.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, infoPolicy);
                        NodeUpdater.set(setLocals, composer, infoLocals);
                        NodeKeys.setKeyHash(infoKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, infoMaterialized);
                        // The title falls back to the subtitle when it is null, so a season
                        // without a title shows its subtitle twice: once as the title and once in
                        // the line below.
                        String title = ((SeasonModel) downloadItem.getItem()).getTitle();
                        ButtonComposable.text(title == null ? ((SeasonModel) downloadItem.getItem()).getSubTitle() : title, null, 0L, 0L, null, 0L,
                                null, 0L, 2, false, 2, 0, AppTheme.typography(composer).titleSmall, composer, 0, 24960, 110590);
                        String subTitle = ((SeasonModel) downloadItem.getItem()).getSubTitle();
                        PlanStyle bodyStyle = AppTheme.typography(composer).bodySmall;
                        // Unlike the date in kind 0, the subtitle is a direct child of the details
                        // column, not wrapped in a row of its own.
                        ButtonComposable.text(subTitle, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        RowPolicy chipRowPolicy = Rows.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(6)), Alignments.TOP, composer, 6);
                        int chipRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ResultRow chipRowLocals = composer.currentLocals();
                        UiModifier chipRowMaterialized = Modifiers.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, chipRowPolicy);
                        NodeUpdater.set(setLocals, composer, chipRowLocals);
                        NodeKeys.setKeyHash(chipRowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, chipRowMaterialized);
                        String counterText = downloadItem.getDownloaderCounter().getDownloaded() + "/" + downloadItem.getDownloaderCounter().getTotal();
                        PlanStyle counterStyle = AppTheme.typography(composer).labelSmall;
                        long counterColor;
                        if (selected) {
                            composer.startGroup(996755209);
                            counterColor = AppTheme.colors(composer).primary;
                        } else {
                            composer.startGroup(996756459);
                            counterColor = AppTheme.colors(composer).onSurface;
                        }
                        composer.end(false);
                        ButtonComposable.text(counterText, Paddings.paddingSymmetric(Backgrounds.background(modifier, AppTheme.colors(composer).surfaceVariant, AppTheme.shapes(composer).small), 8.0F, 4.0F), counterColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, counterStyle, composer, 0, 0, 131064);
                        Spacers.spacer(composer, Sizing.height(modifier, 4.0F));
                        PlanStyle statusStyle = AppTheme.typography(composer).labelSmall;
                        long statusColor;
                        if (selected) {
                            composer.startGroup(996780457);
                            statusColor = AppTheme.colors(composer).primary;
                        } else {
                            composer.startGroup(996781707);
                            statusColor = AppTheme.colors(composer).onSurface;
                        }
                        composer.end(false);
                        UiModifier statusModifier = Paddings.paddingSymmetric(Backgrounds.background(modifier, AppTheme.colors(composer).surfaceVariant, AppTheme.shapes(composer).small), 8.0F, 4.0F);
                        ButtonComposable.text(this.statusText, statusModifier, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131064);
                        LayoutHelpers.endWithSpacer(composer, true, modifier, 4.0F, composer);
                        // Same visibility rule as kind 0, with different keys for the empty group
                        // and the bar group.
                        if (!selected && !downloading && !paused && !failed) {
                            composer.startGroup(1660279964);
                            composer.end(false);
                        } else {
                            composer.startGroup(1659865773);
                            UiModifier progressBoxModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                            LayoutPolicy progressBoxPolicy = Boxes.boxPolicy(topStart, false);
                            int progressBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ResultRow progressBoxLocals = composer.currentLocals();
                            UiModifier progressBoxMaterialized = Modifiers.materialize(composer, progressBoxModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, progressBoxPolicy);
                            NodeUpdater.set(setLocals, composer, progressBoxLocals);
                            NodeKeys.setKeyHash(progressBoxKeyHash, composer, setKeyHash, composer, onAttach);
                            NodeUpdater.set(setModifier, composer, progressBoxMaterialized);
                            boolean itemChanged = composer.changed(downloadItem);
                            Object progress = composer.rememberedValue();
                            if (itemChanged || progress == Remembered.EMPTY) {
                                // Kind 1 marks a season provider; the progress ratio is computed
                                // the same way as for kind 0.
                                progress = new ProgressProvider(downloadItem, 1);
                                composer.updateRememberedValue(progress);
                            }
                            ProgressComposable.linearProgress((Thunk) progress, Sizing.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                            composer.end(true);
                            composer.end(false);
                        }
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                        UiModifier menuModifier = boxScope.align(modifier, Alignments.TOP_END);
                        // The menu icon content differs from kind 0, which uses
                        // ComposableSingletons$DownloadItemKt.iconContent instead.
                        ComposableContent menuIcon = UiUtils.iconButtonContent;
                        IconButtons.iconButton(this.content, menuModifier, false, null, null, menuIcon, composer, 1572864, 60);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * The progress of a download group for its card's progress bar: the share of its episodes that
     * are downloaded, from 0 to 1 (0 when the group counts no episodes). Kind 0 is an anime group,
     * 1 a season group; both count the same way. (Only this class makes it, so it lives here.)
     */
    public static final class ProgressProvider implements Thunk {
        /**
         * The provider holds the item rather than a copy of its counts, so each invoke sees the
         * counter's current values.
         */
        public final DownloadItem downloadItem;
        public final int kind;

        public ProgressProvider(DownloadItem downloadItem, int kind) {
            this.downloadItem = downloadItem;
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            // The counter is fetched once per call, so total and downloaded come from the same
            // counter object.
            com.calbetor.animapp.model.download.DownloadCounter counter = this.downloadItem.getDownloaderCounter();
            int total = counter.getTotal();
            // A total of 0 or below gives 0 instead of dividing by zero. For example, 3 of 12
            // gives 3 / 12 = 0.25.
            float progress = total <= 0 ? 0.0F : (float) counter.getDownloaded() / (float) total;
            // The clamp keeps the bar in range when downloaded is negative or exceeds total, so 15
            // of 12 gives 1.0. The float is returned boxed as an Object.
            return Math.max(0.0F, Math.min(1.0F, progress));
        }
    }
}
