/*
 * Composes the detail section for one video as a Compose content lambda. It emits an outer column
 * holding a header row (title, subtitle and an optional expand icon), an optional link selector, a
 * horizontally scrolling row of pill buttons, and a description box followed by a divider. The
 * expand, dialog and selection state lives in shared MutableValue holders that the click callbacks
 * receive and this body reads. Layout nodes are opened with startReusableNode and closed later in
 * the same nesting order, and callbacks are cached in the composer's slots, so group and remember
 * calls must keep the same order on every pass.
 */
package unnamed

import android.content.Context
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkWithDetail

/**
 * Holds every value the body reads; invoke takes only the composer and the changed flags from its
 * arguments and ignores its first argument.
 */
class VideoDetailContent(
    val uiState: PlayerUiState,
    val linkFlag: Boolean,
    val linkKey: LinkKey,
    val selectedLinkState: MutableValue,
    val positionHolder: MutableLongHolder,
    val playerState: MutableValue,
    val actions: DefaultState,
    val busy: Boolean,
    val hasDescription: Boolean,
    val descriptionExpanded: MutableValue,
    val video: VideoModel,
    val linkListState: MutableValue,
    val deleteMode: Boolean,
    val context: Context,
    val downloadDialogState: MutableValue,
    val pendingDownloadState: MutableValue,
    val extraDialogState: MutableValue,
    val linkDialogState: MutableValue,
    val link: LinkWithDetail,
    val description: String
) : ComposeLambda3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        val changedFlags = o2 as Int
        // The body runs only when skipping returns true, called with the lowest flag bit and with
        // whether the bits masked by 0x11 differ from 16; otherwise skipToGroupEnd at the bottom
        // keeps the earlier output.
        if (composer.skipping(changedFlags and 1, (changedFlags and 0x11) != 16)) {
            val base = BaseModifier.INSTANCE
            val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
            val surface = TableInfoReader.colors(composer).surface
            val rectangle = Brushes.rectangleShape
            // Outer column: full width, surface color on a rectangle shape, then padding with 3 as
            // the second value and zeros elsewhere; background comes before padding, so the padded
            // strip is filled too.
            val columnModifier = DpUtils.paddingWithDefaults(BackgroundKt.background(fullWidth, surface, rectangle), 0.0f, 3.0f, 0.0f, 0.0f, 13)
            val top = ModifierNodeUtils.topArrangement
            val start = ThemeKeys.columnAlignment
            val columnPolicy = RememberKt.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = NodeSetters.nodeFactory
            // Emit pattern repeated for every node below: reuse the node when recomposing, or
            // create it with the shared factory only while inserting, then write the measure
            // policy, composition locals, key hash and modifier into it. The setter objects
            // fetched here are reused by the later nodes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            Updater.set(setPolicy, composer, columnPolicy)
            val setLocals = NodeSetters.setLocalMap
            Updater.set(setLocals, composer, columnLocals)
            val setHash = NodeSetters.setKeyHash
            Updater.set(setHash, composer, columnHash)
            val deferred = NodeSetters.deferredUpdate
            Updater.initialize(deferred, composer)
            val setModifier = NodeSetters.setModifier
            Updater.set(setModifier, composer, columnMaterialized)

            // Header row: title column and the expand icon
            val headerModifier = DpUtils.symmetricPaddingWithDefaults(SizeModifiers.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2)
            val headerAlignment = ThemeKeys.headerRowAlignment
            val headerPolicy = RowLayout.measurePolicy(ModifierNodeUtils.startArrangement, headerAlignment, composer, 48)
            val headerHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentLocalMap()
            val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setPolicy, composer, headerPolicy)
            Updater.set(setLocals, composer, headerLocals)
            ComposeHelpers.setKeyHash(headerHash, composer, setHash, composer, deferred)
            Updater.set(setModifier, composer, headerMaterialized)

            // Weight 1 with fill true gives the title column all the width the row has left after
            // the icon, which pushes the icon to the end.
            val weight = WeightElement(1.0f, true)
            val titlePolicy = RememberKt.columnMeasurePolicy(top, start, composer, 0)
            val titleHash = composer.compoundKeyHash.hashCode()
            val titleLocals = composer.currentLocalMap()
            val titleMaterialized = ModifierMaterializer.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setPolicy, composer, titlePolicy)
            Updater.set(setLocals, composer, titleLocals)
            ComposeHelpers.setKeyHash(titleHash, composer, setHash, composer, deferred)
            Updater.set(setModifier, composer, titleMaterialized)
            val video = this.video
            val videoTitle = video.videoTitle
            val titleStyle = TableInfoReader.typography(composer).titleLarge
            TextComposable.text(videoTitle, null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006)
            Spacers.spacer(composer, SizeModifiers.height(base, 4.0f))
            // Joins the season and episode label, the compact view count followed by " views", and
            // the formatted timestamp, with middle dots between them.
            val subtitle = video.getSeasonEpisodeLabel() + " \u00b7 " +
                NumberFormatting.formatCompact(video.videoViews) + " views \u00b7 " + TimeFormatting.formatTimestamp(video.videoTimestamp)
            val subtitleStyle = TableInfoReader.typography(composer).bodyMedium
            TextComposable.text(subtitle, null, TableInfoReader.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066)
            // Closes the title column, so the icon below becomes the header row's second child.
            composer.endGroup(true)
            val hasDescription = this.hasDescription
            val expanded = this.descriptionExpanded
            val empty = ComposerConstants.empty
            // Both branches open a replace group with their own key, even the empty one, so
            // toggling hasDescription swaps one group instead of shifting the slots that follow.
            if (hasDescription) {
                composer.startReplaceGroup(351551730)
                // The icon goes through isExpanded, while the content description reads
                // expanded.value directly, which must hold a Boolean or the cast throws.
                val icon = if (VideoDetailScreen.isExpanded(expanded)) ExpandIcons.expandLess() else CommonUi.expandMore()
                val contentDescription = if (expanded.value as Boolean) "Collapse description" else "Expand description"
                val tint = TableInfoReader.colors(composer).onSurfaceVariant
                val iconModifier = ClipKt.clip(SizeModifiers.size(DpUtils.paddingWithDefaults(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), 24.0f), Shapes.circleShape)
                // Remember idiom used for every callback here: rememberedValue returns what this
                // slot held on the last pass, and a new StateLambda is stored only when the
                // expanded holder is a different object or the slot is still empty.
                val changedExpanded = composer.changed(expanded)
                var toggle = composer.rememberedValue()
                if (changedExpanded || toggle === empty) {
                    toggle = StateLambda(23, expanded)
                    composer.updateRememberedValue(toggle)
                }
                IconComposable.icon(icon, contentDescription, Clickables.clickable(null, toggle as Callback0, false, iconModifier, 15), tint, composer, 0, 0)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(352831038)
                composer.endGroup(false)
            }
            // Ends the header row; what follows sits directly in the outer column.
            composer.endGroup(true)

            val uiState = this.uiState
            val showLinks = uiState.showLinks
            val actions = this.actions
            val busy = this.busy
            // The link selector and its 12 spacer are emitted only while uiState.showLinks is
            // true.
            if (showLinks) {
                composer.startReplaceGroup(-1032535706)
                Spacers.spacer(composer, SizeModifiers.height(base, 12.0f))
                val linkFlag = this.linkFlag
                val changedFlag = composer.changedBoolean(linkFlag)
                val linkKey = this.linkKey
                val changedKey = changedFlag or composer.changed(linkKey)
                val selectedLink = this.selectedLinkState
                val changedSelected = changedKey or composer.changed(selectedLink)
                val position = this.positionHolder
                val changedPosition = changedSelected or composer.changed(position)
                val player = this.playerState
                // The checks are joined with the non-short-circuit or, so every changed call runs
                // on each pass; with || one true result would skip the later calls and their slot
                // reads would fall out of order.
                val changedAll = changedPosition or composer.changed(player) or composer.changedInstance(actions)
                var onLinkSelect = composer.rememberedValue()
                if (changedAll || onLinkSelect === empty) {
                    // ResetAction captures the actions, link flag and key, plus four holders cast
                    // to their state types.
                    onLinkSelect = ResetAction(actions, linkFlag, linkKey, this.linkListState as StateHolder4<*>, selectedLink as StateHolder4<*>, position as MutableLongState, player as StateHolder4<*>)
                    composer.updateRememberedValue(onLinkSelect)
                }
                val selectCallback = onLinkSelect as Callback0
                // Selection is disabled while busy or while links are loading; for example busy
                // false and linksLoading true give enabled false.
                val enabled = !busy && !uiState.linksLoading
                VideoDetailScreen.linkSelector(384, selectCallback, composer, DpUtils.symmetricPaddingWithDefaults(base, 16.0f, 0.0f, 2), enabled)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1031893758)
                composer.endGroup(false)
            }

            // Horizontally scrollable row of action buttons
            val scrollState = Scrolling.rememberScrollState(composer)
            val actionRowModifier = DpUtils.symmetricPadding(Scrolling.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0f), scrollState, false), 16.0f, 4.0f)
            // Buttons are spaced 8 apart, and the row scrolls horizontally through scrollState, so
            // buttons wider than the screen stay reachable.
            val actionPolicy = RowLayout.measurePolicy(SpacedArrangement(8.0f, true, SharedLambda(6)), ThemeKeys.actionRowAlignment, composer, 54)
            val actionHash = composer.compoundKeyHash.hashCode()
            val actionLocals = composer.currentLocalMap()
            val actionMaterialized = ModifierMaterializer.materialize(composer, actionRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setPolicy, composer, actionPolicy)
            Updater.set(setLocals, composer, actionLocals)
            ComposeHelpers.setKeyHash(actionHash, composer, setHash, composer, deferred)
            Updater.set(setModifier, composer, actionMaterialized)
            val firstShape = Shapes.roundedPercent(50)
            val firstColor: Long
            // Color idiom shared by the buttons: primaryContainer marks an active button,
            // otherwise surfaceVariant at alpha 0.5, with each branch in its own keyed replace
            // group.
            if (uiState.firstActionActive) {
                composer.startReplaceGroup(222939979)
                firstColor = TableInfoReader.colors(composer).primaryContainer
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(222942083)
                firstColor = ColorUtils.withAlpha(TableInfoReader.colors(composer).surfaceVariant, 0.5f)
                composer.endGroup(false)
            }
            // The content lambda is remembered under a fixed key; the integer given to
            // ActionChipContent (0 here, 1 and 2 below) is what separates the three chip contents
            // built from that class.
            ActionButtons.button(actions.firstAction, null, false, firstShape, firstColor, 0L, 0.0f, null, null, ComposableLambdas.remember(-628188602, ActionChipContent(uiState, 0), composer), composer, 0, 998)
            val secondShape = Shapes.roundedPercent(50)
            val secondColor = ColorUtils.withAlpha(TableInfoReader.colors(composer).surfaceVariant, 0.5f)
            ActionButtons.button(actions.secondAction, null, false, secondShape, secondColor, 0L, 0.0f, null, null, ComposableLambdas.remember(-1287279555, ActionChipContent(uiState, 1), composer), composer, 0, 998)

            // States 0, 2 and 6 count as downloading, 3 as downloaded
            val downloadState = uiState.downloadStates.get(video.videoId) as Int?
            val downloading: Boolean
            // Each clause is true when the state is null or differs from one value. For example,
            // state 6 passes the first two clauses and fails the third, so downloading is true,
            // while state 3 passes all three and leaves downloading false.
            if ((downloadState == null || downloadState != 2) && (downloadState == null || downloadState != 0) &&
                (downloadState == null || downloadState != 6)) {
                downloading = false
            } else {
                downloading = true
            }
            val downloaded: Boolean
            if (downloadState == null || downloadState != 3) {
                downloaded = false
            } else {
                downloaded = true
            }
            val deleteMode = this.deleteMode
            val downloadIcon: VectorIcon
            // Priority is delete mode, then downloaded, then downloading, then the plain download
            // icon, and the label follows the same order. For example, deleteMode with state 3
            // shows the delete icon and "Delete".
            if (deleteMode) {
                downloadIcon = BackgroundKt.deleteIcon()
            } else if (downloaded) {
                downloadIcon = DoneIcons.downloadDone()
            } else if (downloading) {
                downloadIcon = PendingIcons.downloading()
            } else {
                // Builds the file-download icon once and caches it
                var icon = BackgroundKt.fileDownloadIcon
                if (icon == null) {
                    val builder = VectorIconBuilder("Filled.FileDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorUtils.black)
                    // On the 24 by 24 viewport the first subpath is the arrow: from (19,9) left to
                    // x 15, up to y 3, left to x 9, down to y 9, left to x 5, then diagonals to
                    // (12,16) and back to (19,9). The second subpath is a bar from (5,18) to
                    // (19,20).
                    val path = PathBuilder(3)
                    path.moveTo(19.0f, 9.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.verticalLineTo(3.0f)
                    path.horizontalLineTo(9.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineTo(5.0f)
                    path.lineToRelative(7.0f, 7.0f)
                    path.lineToRelative(7.0f, -7.0f)
                    path.close()
                    path.moveTo(5.0f, 18.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineTo(5.0f)
                    path.close()
                    VectorIconBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    BackgroundKt.fileDownloadIcon = icon
                }
                downloadIcon = icon
            }
            val label = if (deleteMode) "Delete" else if (downloaded) "Downloaded" else if (downloading) "Downloading" else "Download"
            val downloadShape = Shapes.roundedPercent(50)
            val downloadColor: Long
            // Downloaded or delete mode gets primaryContainer and the rest half-alpha
            // surfaceVariant; each branch opens a group that the single endGroup after the if
            // closes.
            if (!downloaded && !deleteMode) {
                composer.startReplaceGroup(223132483)
                downloadColor = ColorUtils.withAlpha(TableInfoReader.colors(composer).surfaceVariant, 0.5f)
            } else {
                composer.startReplaceGroup(223130379)
                downloadColor = TableInfoReader.colors(composer).primaryContainer
            }
            composer.endGroup(false)
            // The download callback captures nine values, and all nine are checked, again with the
            // non-short-circuit or, before the cached DownloadClick is reused.
            val changedBusy = composer.changedBoolean(busy) or composer.changedBoolean(downloading)
            val context = this.context
            val changedContext = changedBusy or composer.changedInstance(context) or composer.changedBoolean(deleteMode)
            val downloadDialog = this.downloadDialogState
            val changedDialog = changedContext or composer.changed(downloadDialog) or composer.changedBoolean(downloaded) or composer.changedInstance(uiState)
            val pendingDownload = this.pendingDownloadState
            val changedDownload = changedDialog or composer.changed(pendingDownload) or composer.changedInstance(actions)
            var onDownload = composer.rememberedValue()
            if (changedDownload || onDownload === empty) {
                onDownload = DownloadClick(busy, downloading, context, deleteMode, downloaded, uiState, actions, downloadDialog, pendingDownload)
                composer.updateRememberedValue(onDownload)
            }
            ActionButtons.button(onDownload as Callback0, null, false, downloadShape, downloadColor, 0L, 0.0f, null, null,
                ComposableLambdas.remember(-1873449730, DownloadButtonContent(busy, downloadIcon, label, downloaded, deleteMode), composer), composer, 0, 998)
            // The extra button is composed only when uiState.showExtraAction is set; the empty
            // else group keeps the slot layout the same shape.
            if (uiState.showExtraAction) {
                composer.startReplaceGroup(-1669297337)
                val extraShape = Shapes.roundedPercent(50)
                val extraColor: Long
                // Only an extraActionActive exactly equal to true picks the active color.
                if (uiState.extraActionActive == true) {
                    composer.startReplaceGroup(223250251)
                    extraColor = TableInfoReader.colors(composer).primaryContainer
                } else {
                    composer.startReplaceGroup(223252363)
                    extraColor = ColorUtils.withAlpha(TableInfoReader.colors(composer).surfaceVariant, 0.5f)
                }
                composer.endGroup(false)
                val extraDialog = this.extraDialogState
                val changedExtra = composer.changed(extraDialog)
                var onExtra = composer.rememberedValue()
                if (changedExtra || onExtra === empty) {
                    // Only the dialog holder is captured, so the cached lambda is replaced just
                    // when that holder object changes; the link button below follows the same
                    // pattern.
                    onExtra = StateLambda(9, extraDialog)
                    composer.updateRememberedValue(onExtra)
                }
                ActionButtons.button(onExtra as Callback0, null, false, extraShape, extraColor, 0L, 0.0f, null, null, ComposableLambdas.remember(639559521, ActionChipContent(uiState, 2), composer), composer, 0, 998)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1667199257)
                composer.endGroup(false)
            }
            val linkShape = Shapes.roundedPercent(50)
            val linkColor = ColorUtils.withAlpha(TableInfoReader.colors(composer).surfaceVariant, 0.5f)
            val linkDialog = this.linkDialogState
            val changedLink = composer.changed(linkDialog)
            var onLink = composer.rememberedValue()
            if (changedLink || onLink === empty) {
                onLink = StateLambda(10, linkDialog)
                composer.updateRememberedValue(onLink)
            }
            ActionButtons.button(onLink as Callback0, null, false, linkShape, linkColor, 0L, 0.0f, null, null, ComposableLambdas.remember(1835347391, LinkContentLambda(7, this.link, uiState), composer), composer, 0, 998)
            // endNodeWithSpacer is called with an 8 spacer between the action row and the
            // description box.
            LayoutHelpers.endNodeWithSpacer(composer, true, base, 8.0f, composer)

            // Description box, clickable to expand when a description exists
            val boxModifier = BackgroundKt.background(
                ClipKt.clip(DpUtils.symmetricPaddingWithDefaults(SizeModifiers.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2), Shapes.roundedDp(12.0f)),
                ColorUtils.withAlpha(TableInfoReader.colors(composer).surfaceVariant, 0.4f), rectangle)
            val changedDescription = composer.changed(expanded)
            var toggleDescription = composer.rememberedValue()
            if (changedDescription || toggleDescription === empty) {
                toggleDescription = StateLambda(8, expanded)
                composer.updateRememberedValue(toggleDescription)
            }
            // The 12 and 10 padding comes after clickable in the chain, so it lies inside the
            // clipped, tinted box that takes the clicks.
            val descriptionModifier = DpUtils.symmetricPadding(Clickables.clickable(null, toggleDescription as Callback0, hasDescription, boxModifier, 14), 12.0f, 10.0f)
            val descriptionPolicy = RememberKt.columnMeasurePolicy(top, start, composer, 0)
            val descriptionHash = composer.compoundKeyHash.hashCode()
            val descriptionLocals = composer.currentLocalMap()
            val descriptionMaterialized = ModifierMaterializer.materialize(composer, descriptionModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setPolicy, composer, descriptionPolicy)
            Updater.set(setLocals, composer, descriptionLocals)
            ComposeHelpers.setKeyHash(descriptionHash, composer, setHash, composer, deferred)
            Updater.set(setModifier, composer, descriptionMaterialized)
            // Without a description a fixed placeholder is shown, colored onSurfaceVariant instead
            // of onSurface.
            val descriptionText = if (hasDescription) this.description else "No description available."
            val descriptionStyle = TableInfoReader.typography(composer).bodyMedium
            val descriptionColor: Long
            if (hasDescription) {
                composer.startReplaceGroup(-541465167)
                descriptionColor = TableInfoReader.colors(composer).onSurface
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-541336982)
                descriptionColor = TableInfoReader.colors(composer).onSurfaceVariant
                composer.endGroup(false)
            }
            // Collapsing applies only with a description: expanded false and hasDescription true
            // give maxLines 1 and overflow 2, while expanded, or no description, gives
            // Int.MAX_VALUE lines and overflow 1.
            val maxLines = if (!VideoDetailScreen.isExpanded(expanded) && hasDescription) 1 else Int.MAX_VALUE
            val overflow: Int
            if (!(expanded.value as Boolean) && hasDescription) {
                overflow = 2
            } else {
                overflow = 1
            }
            TextComposable.text(descriptionText, null, descriptionColor, 0L, null, 0L, null, 0L, overflow, false, maxLines, 0, descriptionStyle, composer, 0, 0, 110586)
            // The "Show more" or "Show less" hint appears only with a description, 6 below the
            // text, and flips with expanded.value.
            if (hasDescription) {
                composer.startReplaceGroup(-540474345)
                Spacers.spacer(composer, SizeModifiers.height(base, 6.0f))
                val toggleLabel = if (expanded.value as Boolean) "Show less" else "Show more"
                val toggleStyle = TextStyleSpec.copyWithDefaults(TableInfoReader.typography(composer).labelSmall, 0L, 0L, FontWeights.labelWeight, null, 0L, 0L, null, 16777211)
                TextComposable.text(toggleLabel, null, TableInfoReader.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, toggleStyle, composer, 0, 0, 131066)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-539869876)
                composer.endGroup(false)
            }
            // endNodeWithSpacer is called with 12 after the description box, before the divider.
            LayoutHelpers.endNodeWithSpacer(composer, true, base, 12.0f, composer)
            CommonUi.divider(null, 0.0f, 0L, composer, 0, 7)
            // Closes the outer column opened at the top of the body.
            composer.endGroup(true)
        } else {
            // Nothing is emitted on this path; the composer jumps past this group and keeps the
            // earlier output.
            composer.skipToGroupEnd()
        }
        // invoke must return Any, so Unit is returned on both paths.
        return Unit
    }
}
