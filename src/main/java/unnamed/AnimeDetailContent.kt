/*
 * Renders an anime detail screen and, as a second mode, the body of an "All seasons" sheet, from
 * one callable class whose tag, set by the constructor used, picks the branch in invoke. The
 * detail branch reads AnimeDetailUiState from a value state and shows loading, error or content.
 * For content it keeps per-anime UI state (tab, season id, sheet flag, three dialog holders) in
 * composer-remembered holders and derives the selected season, primary video and action label from
 * them. It then emits a gradient box around a lazy list, followed by the seasons sheet, the
 * season, download and episode dialogs, and the download picker dialogs. Callbacks are remembered
 * and rebuilt only when their inputs change, and view-model actions reach the UI as method
 * references.
 */
package unnamed

import android.view.View
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.DownloadPickerState

/**
 * Implements ThreeArgCallback so the composer can call it with padding, composer and change flags.
 * The nine stored objects are typed Any? because each constructor puts different kinds of value
 * into the same fields, and invoke casts them back according to tag.
 */
class AnimeDetailContent : ThreeArgCallback {
    /**
     * 0 selects the detail-screen branch of invoke and 1 the season-sheet branch. invoke sends
     * every non-zero value down the same path as 1, while the two constructors only ever set 0 or
     * 1.
     */
    @JvmField val tag: Int
    /**
     * Holds the AnimeDetailViewModel when tag is 0 and the current SeasonSortOrder when tag is 1.
     */
    @JvmField val owner: Any?
    @JvmField val model: Any?
    @JvmField val seasons: Any?
    @JvmField val pickerState: Any?
    @JvmField val seasonSelection: OneArgCallback?
    @JvmField val qualityState: Any?
    @JvmField val subOrDubState: Any?
    @JvmField val anchorView: Any?
    @JvmField val onSeasonPick: Any?

    constructor(
        owner: AnimeDetailViewModel?,
        model: MutableValueState<Any?>?,
        seasons: DetailHost?,
        pickerState: ListScrollState?,
        seasonSelection: OneArgCallback?,
        qualityState: Map<*, *>?,
        subOrDubState: View?,
        anchorView: MutableValueState<Any?>?,
        onSeasonPick: MutableValueState<Any?>?,
    ) {
        // Parameter names and field names do not line up. Each argument is stored in the field
        // that the tag 0 branch later casts back to that argument's type, so moving a parameter
        // means changing the matching cast as well.
        tag = 0
        this.owner = owner
        this.model = model
        this.seasons = seasons
        this.pickerState = pickerState
        this.seasonSelection = seasonSelection
        this.qualityState = qualityState
        this.subOrDubState = subOrDubState
        this.anchorView = anchorView
        this.onSeasonPick = onSeasonPick
    }

    /**
     * Builds the season-sheet mode. Arguments are spread over the generic fields to match the
     * casts in the else branch of invoke; for example, the selected id lands in onSeasonPick and
     * the loading id set in seasons.
     */
    constructor(
        owner: SeasonSortOrder?,
        seasonSelection: OneArgCallback?,
        model: ArrayList<*>?,
        onSeasonPick: Int?,
        seasons: Set<*>?,
        pickerState: Set<*>?,
        qualityState: OneArgCallback?,
        subOrDubState: OneArgCallback?,
        anchorView: NoArgCallback?,
    ) {
        tag = 1
        this.owner = owner
        this.seasonSelection = seasonSelection
        this.model = model
        this.onSeasonPick = onSeasonPick
        this.seasons = seasons
        this.pickerState = pickerState
        this.qualityState = qualityState
        this.subOrDubState = subOrDubState
        this.anchorView = anchorView
    }

    /**
     * The composer passes the padding as p1, itself as p2 and an Int of change flags as p3; the
     * tag 1 branch reads only p2 and p3. Both branches return UnitValue.INSTANCE once they have
     * emitted or skipped their group.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (tag) {
            0 -> {
                // These casts restore the types the first constructor stored. The UI state and the
                // picker state are read through value at each use rather than copied once, and
                // state is dereferenced with !!, so it must not be null.
                val viewModel = owner as AnimeDetailViewModel?
                val state = model as ValueState<Any?>?
                val host = seasons as DetailHost?
                val listState = pickerState as ListScrollState?
                val detailMap = qualityState as Map<*, *>?
                val view = subOrDubState as View?
                val anchorState = anchorView as MutableValueState<Any?>?
                val downloadPicker = onSeasonPick as ValueState<Any?>?
                val padding = p1 as ContentPadding
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // When bits 1 and 2 of changed (mask 6) are both clear, the composer is asked
                // whether padding differs from the stored value, and 4 (changed) or 2 (same) is
                // ORed in. Otherwise the caller's bits are kept as they are. For example, changed
                // 0 with new padding gives dirty 4, and with the same padding gives dirty 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // The first argument is bit 0 of dirty. The second is false only when the bits
                // under 0x13 equal 18: dirty 18 gives 18, so false, while dirty 4 gives 0, so
                // true. When shouldExecute returns false, the whole body is skipped in favour of
                // skipToGroupEnd.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                    // Loading is tested first, so a state that is loading but also carries an
                    // error or an anime shows only the loading content. Masking dirty with 0xe
                    // forwards just the padding bits to the child.
                    if ((state!!.value as AnimeDetailUiState).isLoading) {
                        // Every branch here opens a replace group with its own key and closes it
                        // with end(false), even branches that draw nothing. This keeps the
                        // remembered slots of one branch apart from those of another when the
                        // state switches branches.
                        composer.startReplaceGroup(1427802291)
                        AnimeDetailComposables.loadingContent(padding, composer, dirty and 0xe)
                        composer.end(false)
                    } else {
                        val error = (state.value as AnimeDetailUiState).error
                        val empty = ComposerDefaults.EMPTY
                        if (error != null) {
                            composer.startReplaceGroup(1427934754)
                            val message = (state.value as AnimeDetailUiState).error ?: "Failed to load anime details."
                            // The retry callback is a method reference to retryLoadAnimeDetails on
                            // the view model. It is rebuilt only when the view-model instance
                            // changed or no value was remembered yet, which the EMPTY sentinel
                            // marks.
                            val retryInvalid = composer.changedInstance(viewModel)
                            // rememberedValue takes no key and returns the slot at the current
                            // position. Every remember-or-create block in this method relies on
                            // running in the same order on each pass inside its group, so blocks
                            // must not be reordered or skipped conditionally outside a group.
                            var onRetry = composer.rememberedValue()
                            if (retryInvalid || onRetry === empty) {
                                onRetry = NoArgMethodRef(
                                    0, viewModel, AnimeDetailViewModel::class.java, "retryLoadAnimeDetails",
                                    "retryLoadAnimeDetails()V", 0, 2,
                                )
                                composer.updateRememberedValue(onRetry)
                            }
                            AnimeDetailComposables.errorContent(padding, message, onRetry as NoArgCallback, composer, dirty and 0xe)
                            composer.end(false)
                        } else if ((state.value as AnimeDetailUiState).anime != null) {
                            // In the content case the anime is non-null, as the check above
                            // ensures, and the UI state's seasons are treated as a
                            // List<SeasonModel>.
                            composer.startReplaceGroup(1429039873)
                            val anime: AnimeModel = (state.value as AnimeDetailUiState).anime!!
                            val seasonList = (state.value as AnimeDetailUiState).seasons as List<SeasonModel>
                            // Seasons are split by type. Entries of type 2 go to movies and all
                            // others go to filtered, so each entry lands in exactly one list;
                            // types [1, 2, 1] give two regular seasons and one movie.
                            val filtered = seasonList.filter { it.type != 2 }
                            val movies = seasonList.filter { it.type == 2 }
                            val noSeasons = filtered.isEmpty()
                            val hasSeasons = !noSeasons
                            val noMovies = movies.isEmpty()
                            val hasMovies = !noMovies
                            // Splits the comma-separated genres, trims each part and drops blanks,
                            // so " Action, ,Drama " yields [Action, Drama]. A null genres string
                            // yields an empty list.
                            val genres = anime.genres?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
                                ?: emptyList()

                            // The remembered states below start over whenever another anime is shown.
                            val tabInvalid = composer.changedInt(anime.animeId)
                            var tabHolder = composer.rememberedValue()
                            val seasonsTab = DetailTab.Seasons
                            if (tabInvalid || tabHolder === empty) {
                                // The tab starts on Seasons unless there are no regular seasons
                                // but at least one movie. With 0 seasons and 2 movies it starts on
                                // Movies; with 0 and 0 it starts on Seasons.
                                tabHolder = androidx.compose.runtime.d.k(if (!noSeasons || noMovies) seasonsTab else DetailTab.Movies)
                                composer.updateRememberedValue(tabHolder)
                            }
                            val selectedTab = tabHolder as MutableValueState<Any?>
                            val seasonIdInvalid = composer.changedInt(anime.animeId)
                            var seasonIdHolder = composer.rememberedValue()
                            if (seasonIdInvalid || seasonIdHolder === empty) {
                                // The starting season id comes from DetailDefaults.defaultSeasonId
                                // applied to the regular seasons only, so a movie entry is not
                                // used for this default.
                                seasonIdHolder = androidx.compose.runtime.d.k(DetailDefaults.defaultSeasonId(filtered))
                                composer.updateRememberedValue(seasonIdHolder)
                            }
                            val seasonIdState = seasonIdHolder as MutableValueState<Any?>
                            val sheetInvalid = composer.changedInt(anime.animeId)
                            var sheetHolder = composer.rememberedValue()
                            if (sheetInvalid || sheetHolder === empty) {
                                // The sheet starts closed. The three dialog holders below start at
                                // null, and the dialog sections further down draw only while their
                                // holder has a non-null value.
                                sheetHolder = androidx.compose.runtime.d.k(false)
                                composer.updateRememberedValue(sheetHolder)
                            }
                            val showSeasonSheet = sheetHolder as MutableValueState<Any?>
                            val seasonDialogInvalid = composer.changedInt(anime.animeId)
                            var seasonDialogHolder = composer.rememberedValue()
                            if (seasonDialogInvalid || seasonDialogHolder === empty) {
                                seasonDialogHolder = androidx.compose.runtime.d.k(null)
                                composer.updateRememberedValue(seasonDialogHolder)
                            }
                            val seasonDialogState = seasonDialogHolder as MutableValueState<Any?>
                            val downloadDialogInvalid = composer.changedInt(anime.animeId)
                            var downloadDialogHolder = composer.rememberedValue()
                            if (downloadDialogInvalid || downloadDialogHolder === empty) {
                                downloadDialogHolder = androidx.compose.runtime.d.k(null)
                                composer.updateRememberedValue(downloadDialogHolder)
                            }
                            val downloadDialogState = downloadDialogHolder as MutableValueState<Any?>
                            val episodeDialogInvalid = composer.changedInt(anime.animeId)
                            var episodeDialogHolder = composer.rememberedValue()
                            if (episodeDialogInvalid || episodeDialogHolder === empty) {
                                episodeDialogHolder = androidx.compose.runtime.d.k(null)
                                composer.updateRememberedValue(episodeDialogHolder)
                            }
                            val episodeDialogState = episodeDialogHolder as MutableValueState<Any?>

                            // Looks the stored id up among the regular seasons. If the id is null
                            // or not in filtered, there is no selected season, and then selectedId
                            // and seasonError are null while seasonLoading and seasonLoaded are
                            // false.
                            val selectedSeason = filtered.firstOrNull { it.seasonId == seasonIdState.value as Int? }
                            val selectedId = selectedSeason?.seasonId
                            // Errors are kept in a map keyed by season id. A missing key reads as
                            // null, which the code treats as no error for that season.
                            val seasonError = if (selectedId != null) {
                                (state.value as AnimeDetailUiState).seasonErrors[selectedId] as String?
                            } else {
                                null
                            }
                            val seasonLoading = selectedId != null &&
                                (state.value as AnimeDetailUiState).loadingSeasonIds.contains(selectedId)
                            val seasonLoaded = selectedId != null &&
                                (state.value as AnimeDetailUiState).loadedSeasonIds.contains(selectedId)

                            // The primary video is the last watched video when there is one.
                            // Otherwise it is the first episode of the selected season under the
                            // comparator built from three EpisodeSelector keys. If that is still
                            // null and there are no regular seasons, it is the first movie's first
                            // episode.
                            val lastWatched = (state.value as AnimeDetailUiState).lastWatchedVideo
                            var primaryVideo: VideoModel?
                            if (lastWatched == null) {
                                val episodes = selectedSeason?.episodes
                                primaryVideo = if (episodes != null) {
                                    IterableOps.firstSortedBy(
                                        SharedHelpers.compareBySelectors(EpisodeSelector(3), EpisodeSelector(4), EpisodeSelector(5)),
                                        episodes,
                                    ) as VideoModel?
                                } else {
                                    null
                                }
                                // Without regular seasons, fall back to the first movie's first episode.
                                if (primaryVideo == null && noSeasons) {
                                    val firstMovie = IterableOps.firstOrNullOf(movies) as SeasonModel?
                                    val movieEpisodes = firstMovie?.episodes
                                    primaryVideo = if (movieEpisodes != null) IterableOps.firstOrNullOf(movieEpisodes) as VideoModel? else null
                                }
                            } else {
                                primaryVideo = lastWatched
                            }
                            val continueVideo = (state.value as AnimeDetailUiState).lastWatchedVideo
                            // The label follows lastWatchedVideo rather than primaryVideo. With a
                            // last watched episode it starts with "Continue "; otherwise a
                            // computed primary video gives "Watch ". With neither, it is null and
                            // becomes the empty string just below.
                            val label = if (continueVideo != null) {
                                "Continue " + continueVideo.getSeasonEpisodeLabel()
                            } else if (primaryVideo != null) {
                                "Watch " + primaryVideo.getSeasonEpisodeLabel()
                            } else {
                                null
                            }
                            val actionLabel = label ?: ""

                            // The tab effect holds both availability flags and the tab holder, and
                            // is rebuilt when any of them changes. launchedEffect3 receives the
                            // two flags and the current tab value next to it.
                            val tabValue = selectedTab.value as DetailTab?
                            val tabEffectInvalid = composer.changed(selectedTab) or composer.changedBoolean(hasSeasons) or
                                composer.changedBoolean(hasMovies)
                            var tabEffect = composer.rememberedValue()
                            if (tabEffectInvalid || tabEffect === empty) {
                                tabEffect = TabAvailabilityEffect(hasSeasons, hasMovies, selectedTab, null)
                                composer.updateRememberedValue(tabEffect)
                            }
                            ComposeHelpers.launchedEffect3(hasSeasons, hasMovies, tabValue, tabEffect as TwoArgCallback, composer)

                            // The season-selection effect holds the regular seasons, the tab
                            // holder and the season id holder. It is handed the filtered list and
                            // the current tab value, but not the season id value.
                            val selectionTabValue = selectedTab.value as DetailTab?
                            val selectionInvalid = composer.changed(selectedTab) or composer.changed(seasonIdState) or
                                composer.changedInstance(filtered)
                            var selectionEffect = composer.rememberedValue()
                            if (selectionInvalid || selectionEffect === empty) {
                                selectionEffect = SeasonSelectionEffect(filtered, selectedTab, seasonIdState, null, 0)
                                composer.updateRememberedValue(selectionEffect)
                            }
                            ComposeHelpers.launchedEffect2(filtered, selectionTabValue, selectionEffect as TwoArgCallback, composer)

                            // Episodes are requested when the selected season has none and none are loading or failed.
                            val needsEpisodes = (selectedTab.value as DetailTab?) == seasonsTab && selectedId != null &&
                                selectedSeason!!.episodes!!.isEmpty() && !seasonLoaded && !seasonLoading && seasonError == null
                            // Example: on the Seasons tab, season 5 is selected and its episode
                            // list is empty, 5 is in neither the loading nor the loaded set, and
                            // there is no error, so needsEpisodes is true. Once 5 appears in
                            // loadingSeasonIds it turns false. On the Movies tab it is always
                            // false.
                            val loadInvalid = composer.changedBoolean(needsEpisodes) or composer.changedInstance(viewModel) or
                                composer.changed(selectedId)
                            var loadEffect = composer.rememberedValue()
                            if (loadInvalid || loadEffect === empty) {
                                loadEffect = LoadEpisodesEffect(needsEpisodes, viewModel, selectedId, null, 0)
                                composer.updateRememberedValue(loadEffect)
                            }
                            ComposeHelpers.launchedEffect2(needsEpisodes, selectedId, loadEffect as TwoArgCallback, composer)

                            // The download effect holds the UI state and all three dialog holders.
                            // It is rebuilt when any of them changes, and launchedEffect1 receives
                            // the downloadsEnabled flag.
                            val downloadsEnabled = (state.value as AnimeDetailUiState).downloadsEnabled
                            val downloadEffectInvalid = composer.changed(state) or composer.changed(seasonDialogState) or
                                composer.changed(downloadDialogState) or composer.changed(episodeDialogState)
                            var downloadEffect = composer.rememberedValue()
                            if (downloadEffectInvalid || downloadEffect === empty) {
                                downloadEffect = DownloadModeEffect(state, seasonDialogState, downloadDialogState, episodeDialogState, null)
                                composer.updateRememberedValue(downloadEffect)
                            }
                            ComposeHelpers.launchedEffect1(downloadEffect as TwoArgCallback, composer, downloadsEnabled)

                            // The open-season callback exists only while downloads are enabled and
                            // wraps the season dialog holder. It is null otherwise, which also
                            // removes the long-press entry from the seasons sheet further down.
                            val onOpenSeason: OneArgCallback?
                            if ((state.value as AnimeDetailUiState).downloadsEnabled) {
                                composer.startReplaceGroup(1432886043)
                                val setterInvalid = composer.changed(seasonDialogState)
                                var setter = composer.rememberedValue()
                                if (setterInvalid || setter === empty) {
                                    setter = StateSetter(6, seasonDialogState)
                                    composer.updateRememberedValue(setter)
                                }
                                onOpenSeason = setter as OneArgCallback
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(1432971200)
                                composer.end(false)
                                onOpenSeason = null
                            }
                            // Same rule for episodes: the callback wraps the episode dialog holder
                            // and is null while downloads are disabled.
                            val onOpenEpisode: OneArgCallback?
                            if ((state.value as AnimeDetailUiState).downloadsEnabled) {
                                composer.startReplaceGroup(1433111320)
                                val setterInvalid = composer.changed(episodeDialogState)
                                var setter = composer.rememberedValue()
                                if (setterInvalid || setter === empty) {
                                    setter = StateSetter(7, episodeDialogState)
                                    composer.updateRememberedValue(setter)
                                }
                                onOpenEpisode = setter as OneArgCallback
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(1433199360)
                                composer.end(false)
                                onOpenEpisode = null
                            }

                            val fillSize = SizeModifiers.FILL_MAX_SIZE
                            val colorsLocal = ColorSchemeLocals.LOCAL_COLORS
                            // The background is a vertical gradient from the theme accent color at
                            // 0.35 alpha down to the theme background color, painted over a
                            // fill-max-size modifier.
                            val gradientColors = arrayOf(
                                ColorValue(ColorValue.withAlpha((composer.consume(colorsLocal) as AppColorScheme).accentColor, 0.35f)),
                                ColorValue((composer.consume(colorsLocal) as AppColorScheme).backgroundColor),
                            )
                            val backgroundModifier = BackgroundModifiers.background(
                                fillSize,
                                GradientBrushes.verticalGradient(14, ArrayHelpers.toList(gradientColors)),
                                null,
                                6,
                            )
                            val boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false)
                            val keyHash = composer.compoundKeyHash.hashCode()
                            val localMap = composer.currentLocalMap()
                            val materialized = ModifierMaterializer.materialize(composer, backgroundModifier)
                            val nodeFactory = UiNodeSetters.CONSTRUCTOR
                            // Emits the box node. While inserting, the composer creates a fresh
                            // node from the factory; otherwise it reuses the existing one. It then
                            // sets the measure policy, composition locals, key hash and modifier,
                            // and the end(true) after the lazy column closes the node.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy)
                            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap)
                            NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHash)
                            NodeUpdater.apply(UiNodeSetters.APPLY_KEY_HASH, composer)
                            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized)

                            // The caller's content padding is applied only to the list, so the
                            // gradient box covers the whole area while the list content stays
                            // inside the padding.
                            val listModifier = PaddingModifiers.withPadding(fillSize, padding)
                            val callback = seasonSelection
                            // Uses or rather than ||, so every changed and changedInstance call
                            // runs on each pass whatever the earlier results are. Any single true
                            // result rebuilds DetailListContent with all twenty-five captured
                            // values.
                            val contentInvalid = composer.changedInstance(anime) or composer.changedInstance(genres) or
                                composer.changedInstance(primaryVideo) or composer.changed(actionLabel) or
                                composer.changed(state) or composer.changed(callback) or
                                composer.changedInstance(viewModel) or composer.changedInstance(detailMap) or
                                composer.changedInstance(host) or composer.changed(onOpenEpisode) or
                                composer.changedInstance(view) or composer.changedInstance(seasonList) or
                                composer.changedBoolean(hasSeasons) or composer.changedBoolean(hasMovies) or
                                composer.changed(selectedTab) or composer.changedInstance(filtered) or
                                composer.changedInstance(movies) or composer.changedInstance(selectedSeason) or
                                composer.changedBoolean(seasonLoading) or composer.changedBoolean(seasonLoaded) or
                                composer.changed(showSeasonSheet) or composer.changed(onOpenSeason) or
                                composer.changed(seasonError) or composer.changed(selectedId)
                            var listContent = composer.rememberedValue()
                            if (contentInvalid || listContent === empty) {
                                listContent = DetailListContent(
                                    view, seasonList, hasSeasons, hasMovies, selectedSeason, seasonLoading, seasonError,
                                    movies, anchorState, anime, genres, primaryVideo, actionLabel, callback, viewModel,
                                    state, detailMap, host, onOpenEpisode, filtered, selectedTab, seasonLoaded,
                                    showSeasonSheet, onOpenSeason, selectedId,
                                )
                                composer.updateRememberedValue(listContent)
                            }
                            // The lazy column takes its items from listContent and uses the scroll
                            // state passed in at construction, so scroll position lives outside
                            // this composition pass.
                            LazyLists.lazyColumn(
                                listModifier, listState, null, null, null, null, false, null,
                                listContent as OneArgCallback, composer, 0, 508,
                            )
                            composer.end(true)

                            // The seasons sheet opens only while the sheet flag is true and
                            // regular seasons exist. If the flag is true but there are only
                            // movies, nothing is drawn.
                            if ((showSeasonSheet.value as Boolean) && !noSeasons) {
                                composer.startReplaceGroup(1448205127)
                                val sheetSelectedId = seasonIdState.value as Int?
                                val loadingIds = (state.value as AnimeDetailUiState).loadingSeasonIds
                                val loadedIds = (state.value as AnimeDetailUiState).loadedSeasonIds
                                val sortOrder = (state.value as AnimeDetailUiState).seasonSortOrder
                                val sortInvalid = composer.changedInstance(viewModel)
                                var onSortChange = composer.rememberedValue()
                                if (sortInvalid || onSortChange === empty) {
                                    // Sort changes go straight to setSeasonSortOrder on the view
                                    // model. The sheet takes the sort order and the loading and
                                    // loaded sets from the UI state, but the selected id from the
                                    // local holder.
                                    onSortChange = OneArgMethodRef(
                                        1, viewModel, AnimeDetailViewModel::class.java, "setSeasonSortOrder",
                                        "setSeasonSortOrder(Lcom/calbetor/animapp/animedetail/SeasonSortOrder;)V",
                                        0, 4,
                                    )
                                    composer.updateRememberedValue(onSortChange)
                                }
                                val pickInvalid = composer.changed(seasonIdState) or composer.changed(showSeasonSheet)
                                var onPick = composer.rememberedValue()
                                if (pickInvalid || onPick === empty) {
                                    // The pick handler holds both the season id holder and the
                                    // sheet flag, and is rebuilt whenever either holder changes.
                                    onPick = SeasonSelectHandler(5, seasonIdState, showSeasonSheet)
                                    composer.updateRememberedValue(onPick)
                                }
                                // Long press in the sheet is offered only when onOpenSeason
                                // exists, which is only while downloads are enabled. The
                                // forwarding handler holds both onOpenSeason and the sheet flag.
                                val onSheetLongPress: OneArgCallback?
                                if (onOpenSeason == null) {
                                    composer.startReplaceGroup(1448847632)
                                    composer.end(false)
                                    onSheetLongPress = null
                                } else {
                                    composer.startReplaceGroup(1448847633)
                                    val forwardInvalid = composer.changed(showSeasonSheet) or composer.changed(onOpenSeason)
                                    var forward = composer.rememberedValue()
                                    if (forwardInvalid || forward === empty) {
                                        forward = SheetForwardingHandler(onOpenSeason, showSeasonSheet, 0)
                                        composer.updateRememberedValue(forward)
                                    }
                                    onSheetLongPress = forward as OneArgCallback
                                    composer.end(false)
                                }
                                val dismissInvalid = composer.changed(showSeasonSheet)
                                var onDismiss = composer.rememberedValue()
                                if (dismissInvalid || onDismiss === empty) {
                                    // The sheet's dismiss handler wraps only the sheet flag. Each
                                    // StateDismisser in this method is built with a different
                                    // integer and the holder it belongs to.
                                    onDismiss = StateDismisser(3, showSeasonSheet)
                                    composer.updateRememberedValue(onDismiss)
                                }
                                AnimeDetailComposables.seasonsSheet(
                                    filtered, sheetSelectedId, loadingIds, loadedIds, sortOrder,
                                    onSortChange as OneArgCallback, onPick as OneArgCallback, onSheetLongPress,
                                    onDismiss as NoArgCallback, composer, 0,
                                )
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(1449163244)
                                composer.end(false)
                            }

                            // The season dialog shows while its holder contains a SeasonModel. Its
                            // first action holds the download dialog holder and its second holds
                            // the view model; both also hold the season itself and the season
                            // dialog holder.
                            val dialogSeason = seasonDialogState.value as SeasonModel?
                            if (dialogSeason == null) {
                                composer.startReplaceGroup(1449223693)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(1449223694)
                                val hasAccess = (state.value as AnimeDetailUiState).hasDownloadAccess
                                val dismissInvalid = composer.changed(seasonDialogState)
                                var onDismiss = composer.rememberedValue()
                                if (dismissInvalid || onDismiss === empty) {
                                    onDismiss = StateDismisser(4, seasonDialogState)
                                    composer.updateRememberedValue(onDismiss)
                                }
                                // The two actions come from the same SeasonDialogAction class with
                                // different constructor arguments, 2 and 3. Each is rebuilt only
                                // when its own captured values change.
                                val firstInvalid = composer.changed(downloadDialogState) or composer.changedInstance(dialogSeason) or
                                    composer.changed(seasonDialogState)
                                var firstAction = composer.rememberedValue()
                                if (firstInvalid || firstAction === empty) {
                                    firstAction = SeasonDialogAction(dialogSeason, downloadDialogState, seasonDialogState, 2)
                                    composer.updateRememberedValue(firstAction)
                                }
                                val secondInvalid = composer.changedInstance(viewModel) or composer.changedInstance(dialogSeason) or
                                    composer.changed(seasonDialogState)
                                var secondAction = composer.rememberedValue()
                                if (secondInvalid || secondAction === empty) {
                                    secondAction = SeasonDialogAction(viewModel, dialogSeason, seasonDialogState, 3)
                                    composer.updateRememberedValue(secondAction)
                                }
                                DetailDialogs.seasonDialog(
                                    dialogSeason, hasAccess, onDismiss as NoArgCallback, firstAction as NoArgCallback,
                                    secondAction as NoArgCallback, composer, 0,
                                )
                                composer.end(false)
                            }

                            // The download dialog shows while its holder holds a PendingDownload.
                            // The choice callback captures the view model, that pending download
                            // and the holder, and the dialog also receives hasDownloadAccess.
                            val pendingDownload = downloadDialogState.value as PendingDownload?
                            if (pendingDownload == null) {
                                composer.startReplaceGroup(1450005513)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(1450005514)
                                val hasAccess = (state.value as AnimeDetailUiState).hasDownloadAccess
                                val dismissInvalid = composer.changed(downloadDialogState)
                                var onDismiss = composer.rememberedValue()
                                if (dismissInvalid || onDismiss === empty) {
                                    onDismiss = StateDismisser(5, downloadDialogState)
                                    composer.updateRememberedValue(onDismiss)
                                }
                                val actionInvalid = composer.changedInstance(viewModel) or composer.changedInstance(pendingDownload) or
                                    composer.changed(downloadDialogState)
                                var onChoose = composer.rememberedValue()
                                if (actionInvalid || onChoose === empty) {
                                    onChoose = PendingDownloadAction(viewModel, pendingDownload, downloadDialogState)
                                    composer.updateRememberedValue(onChoose)
                                }
                                DetailDialogs.downloadDialog(
                                    pendingDownload, hasAccess, onDismiss as NoArgCallback,
                                    onChoose as DownloadOptionCallback, composer, 8,
                                )
                                composer.end(false)
                            }

                            // The episode dialog shows while its holder holds a VideoModel. Its
                            // three actions are EpisodeDialogAction instances built with 0, 1 and
                            // 2, and each is rebuilt when the view model, the video or the holder
                            // changes.
                            val dialogVideo = episodeDialogState.value as VideoModel?
                            if (dialogVideo == null) {
                                composer.startReplaceGroup(1451160914)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(1451160915)
                                val hasAccess = (state.value as AnimeDetailUiState).hasDownloadAccess
                                val dismissInvalid = composer.changed(episodeDialogState)
                                var onDismiss = composer.rememberedValue()
                                if (dismissInvalid || onDismiss === empty) {
                                    onDismiss = StateDismisser(2, episodeDialogState)
                                    composer.updateRememberedValue(onDismiss)
                                }
                                val firstInvalid = composer.changedInstance(viewModel) or composer.changedInstance(dialogVideo) or
                                    composer.changed(episodeDialogState)
                                var firstAction = composer.rememberedValue()
                                if (firstInvalid || firstAction === empty) {
                                    firstAction = EpisodeDialogAction(viewModel, dialogVideo, episodeDialogState, 0)
                                    composer.updateRememberedValue(firstAction)
                                }
                                val secondInvalid = composer.changedInstance(viewModel) or composer.changedInstance(dialogVideo) or
                                    composer.changed(episodeDialogState)
                                var secondAction = composer.rememberedValue()
                                if (secondInvalid || secondAction === empty) {
                                    secondAction = EpisodeDialogAction(viewModel, dialogVideo, episodeDialogState, 1)
                                    composer.updateRememberedValue(secondAction)
                                }
                                val thirdInvalid = composer.changedInstance(viewModel) or composer.changedInstance(dialogVideo) or
                                    composer.changed(episodeDialogState)
                                var thirdAction = composer.rememberedValue()
                                if (thirdInvalid || thirdAction === empty) {
                                    thirdAction = EpisodeDialogAction(viewModel, dialogVideo, episodeDialogState, 2)
                                    composer.updateRememberedValue(thirdAction)
                                }
                                DetailDialogs.episodeDialog(
                                    dialogVideo, hasAccess, onDismiss as NoArgCallback, firstAction as NoArgCallback,
                                    secondAction as NoArgCallback, thirdAction as NoArgCallback, composer, 0,
                                )
                                composer.end(false)
                            }

                            // This group encloses every DownloadPickerState branch. The two end
                            // calls after the branches close this group first and then the content
                            // group.
                            composer.startReplaceGroup(1452455165)
                            // The picker state comes from the value state passed in at
                            // construction, not from AnimeDetailUiState. Idle draws nothing.
                            val picker = downloadPicker!!.value as DownloadPickerState?
                            if (picker == DownloadPickerState.Idle) {
                                composer.startReplaceGroup(739590938)
                                composer.end(false)
                            } else if (picker is DownloadPickerState.SelectSubOrDub) {
                                composer.startReplaceGroup(1452555760)
                                val dismissInvalid = composer.changedInstance(viewModel)
                                var onDismiss = composer.rememberedValue()
                                if (dismissInvalid || onDismiss === empty) {
                                    onDismiss = NoArgMethodRef(
                                        0, viewModel, AnimeDetailViewModel::class.java, "dismissSeasonDownloadPicker",
                                        "dismissSeasonDownloadPicker()V", 0, 3,
                                    )
                                    composer.updateRememberedValue(onDismiss)
                                }
                                val confirmInvalid = composer.changedInstance(viewModel)
                                var onConfirm = composer.rememberedValue()
                                if (confirmInvalid || onConfirm === empty) {
                                    onConfirm = OneArgMethodRef(
                                        1, viewModel, AnimeDetailViewModel::class.java, "confirmSeasonSubDub",
                                        "confirmSeasonSubDub(Z)V", 0, 1,
                                    )
                                    composer.updateRememberedValue(onConfirm)
                                }
                                SubDubDialogs.subOrDubDialog(onDismiss as NoArgCallback, onConfirm as OneArgCallback, composer, 0)
                                composer.end(false)
                            } else if (picker is DownloadPickerState.SelectMixedFallback) {
                                composer.startReplaceGroup(1452879028)
                                // For the mixed fallback, the dialog receives subOnlyCount along
                                // with dismiss and confirmSeasonMixedFallback, which takes a
                                // Boolean.
                                val fallback = downloadPicker.value as DownloadPickerState.SelectMixedFallback
                                val subOnlyCount = fallback.subOnlyCount
                                val dismissInvalid = composer.changedInstance(viewModel)
                                var onDismiss = composer.rememberedValue()
                                if (dismissInvalid || onDismiss === empty) {
                                    onDismiss = NoArgMethodRef(
                                        0, viewModel, AnimeDetailViewModel::class.java, "dismissSeasonDownloadPicker",
                                        "dismissSeasonDownloadPicker()V", 0, 4,
                                    )
                                    composer.updateRememberedValue(onDismiss)
                                }
                                val confirmInvalid = composer.changedInstance(viewModel)
                                var onConfirm = composer.rememberedValue()
                                if (confirmInvalid || onConfirm === empty) {
                                    onConfirm = OneArgMethodRef(
                                        1, viewModel, AnimeDetailViewModel::class.java, "confirmSeasonMixedFallback",
                                        "confirmSeasonMixedFallback(Z)V", 0, 2,
                                    )
                                    composer.updateRememberedValue(onConfirm)
                                }
                                ComposeHelpers.mixedFallbackDialog(
                                    subOnlyCount, onDismiss as NoArgCallback, onConfirm as OneArgCallback, composer, 0,
                                )
                                composer.end(false)
                            } else if (picker is DownloadPickerState.SelectQuality) {
                                composer.startReplaceGroup(1453412352)
                                // The quality dialog receives the options, the preselected quality
                                // and whether to offer the never-ask-again option. Confirm calls
                                // confirmSeasonDownloadQuality with an Int and a Boolean, matching
                                // its (IZ)V descriptor.
                                val quality = downloadPicker.value as DownloadPickerState.SelectQuality
                                val options = quality.options
                                val selectedQuality = quality.selectedQuality
                                val showNeverAskAgainOption = quality.showNeverAskAgainOption
                                val dismissInvalid = composer.changedInstance(viewModel)
                                var onDismiss = composer.rememberedValue()
                                if (dismissInvalid || onDismiss === empty) {
                                    onDismiss = NoArgMethodRef(
                                        0, viewModel, AnimeDetailViewModel::class.java, "dismissSeasonDownloadPicker",
                                        "dismissSeasonDownloadPicker()V", 0, 5,
                                    )
                                    composer.updateRememberedValue(onDismiss)
                                }
                                val confirmInvalid = composer.changedInstance(viewModel)
                                var onConfirm = composer.rememberedValue()
                                if (confirmInvalid || onConfirm === empty) {
                                    onConfirm = TwoArgMethodRef(
                                        2, viewModel, AnimeDetailViewModel::class.java, "confirmSeasonDownloadQuality",
                                        "confirmSeasonDownloadQuality(IZ)V", 0, 0,
                                    )
                                    composer.updateRememberedValue(onConfirm)
                                }
                                QualityDialogs.qualityDialog(
                                    options, selectedQuality, showNeverAskAgainOption, onDismiss as NoArgCallback,
                                    onConfirm as TwoArgCallback, composer, 0,
                                )
                                composer.end(false)
                            } else {
                                // ActiveDownloadOptions and DeleteConfirmation draw nothing on
                                // this screen and take an empty group, like Idle.
                                if (picker !is DownloadPickerState.ActiveDownloadOptions &&
                                    picker !is DownloadPickerState.DeleteConfirmation
                                ) {
                                    composer.startReplaceGroup(739590053)
                                    composer.end(false)
                                    WhenHelpers.noBranchMatched()
                                    return null
                                }
                                composer.startReplaceGroup(739644378)
                                composer.end(false)
                            }
                            // Closes the picker group and then the group opened for a present
                            // anime, before returning.
                            composer.end(false)
                            composer.end(false)
                            return unit
                        } else {
                            // Not loading, no error and no anime: an empty group is emitted and
                            // nothing is drawn.
                            composer.startReplaceGroup(1454184748)
                            composer.end(false)
                        }
                    }
                } else {
                    // On a skipped pass, the composer jumps past this group and keeps what it
                    // emitted before.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Season-sheet mode: the fields are cast back to the types the second constructor
                // stored.
                val sortOrder = owner as SeasonSortOrder?
                val seasonList = model as ArrayList<*>?
                val selectedId = onSeasonPick as Int?
                val loadingIds = seasons as Set<*>?
                val loadedIds = pickerState as Set<*>?
                val onSelect = qualityState as OneArgCallback?
                val onLongPress = subOrDubState as OneArgCallback?
                val onDismiss = anchorView as NoArgCallback?
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // This uses the same skip rule as the detail branch but with mask 0x11 and value
                // 16: changed 16 gives 16, so the second argument is false, while changed 0 gives
                // true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A full-width column node holds the whole sheet body. It is created or reused
                    // like the box node in the detail branch and closed by the final end(true).
                    val base = BaseModifier.INSTANCE
                    val columnModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                    val columnPolicy = ColumnLayouts.columnPolicy(DetailDefaults.COLUMN_ARRANGEMENT, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = UiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    NodeUpdater.set(setKeyHash, composer, keyHash)
                    val applyKeyHash = UiNodeSetters.APPLY_KEY_HASH
                    NodeUpdater.apply(applyKeyHash, composer)
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    NodeUpdater.set(setModifier, composer, materialized)

                    // Header row: title, flexible gap and close button.
                    val headerWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                    // The header row is full width, padded by 16 and 8, and centers its children
                    // vertically.
                    val headerModifier = PaddingModifiers.withSymmetricPadding(headerWidth, 16.0f, 8.0f)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val rowArrangement = DetailDefaults.ROW_ARRANGEMENT
                    val rowPolicy = RowLayouts.rowPolicy(rowArrangement, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                    // Sets the row's key hash in one helper call that takes both the set and the
                    // apply key-hash setters, which the column node uses as two separate calls.
                    InlineHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(setModifier, composer, rowMaterialized)
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    // The title uses a copy of the theme's title style with TITLE_WEIGHT as its
                    // font weight.
                    val titleStyle = TextStyleValue.copy(
                        (composer.consume(typographyLocal) as AppTypography).titleStyle, 0L, 0L,
                        FontWeights.TITLE_WEIGHT, null, 0L, 0L, null, 16777211,
                    )
                    TextComposables.text(
                        "All seasons", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 6, 0, 131070,
                    )
                    SharedHelpers.spacer(composer, WeightModifier(1.0f, true))
                    // The close button runs onDismiss and shows SheetIcons.CLOSE_BUTTON_CONTENT.
                    IconButtons.iconButton(onDismiss, null, false, null, null, SheetIcons.CLOSE_BUTTON_CONTENT, composer, 1572864, 62)
                    // Closes the header row node before the subtitle is emitted into the column.
                    composer.end(true)

                    // The subtitle uses the theme body style and the secondary text color, both
                    // read from composition locals.
                    val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                    val subtitleColor = (composer.consume(ColorSchemeLocals.LOCAL_COLORS) as AppColorScheme).secondaryTextColor
                    TextComposables.text(
                        "Pick a season to view episodes", PaddingModifiers.withSymmetricPadding(base, 16.0f, 4.0f),
                        subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 54, 0, 131064,
                    )
                    SharedHelpers.spacer(composer, SizeModifiers.height(base, 8.0f))
                    // The sort-order selector receives the current order and seasonSelection as
                    // its callback.
                    AnimeDetailComposables.sortOrderSelector(sortOrder, seasonSelection, composer, 0)
                    // The season list receives the seasons, the selected id, the loading and
                    // loaded id sets, and the pick and long-press callbacks. Its modifier comes
                    // from spacedFullWidth with 4 and full width.
                    AnimeDetailComposables.seasonList(
                        seasonList, selectedId, loadingIds, loadedIds, onSelect, onLongPress,
                        SpacingHelpers.spacedFullWidth(base, 4.0f, composer, base, 1.0f), composer, 1572864,
                    )
                    SharedHelpers.spacer(composer, SizeModifiers.height(base, 12.0f))
                    // Closes the column node opened at the start of this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
