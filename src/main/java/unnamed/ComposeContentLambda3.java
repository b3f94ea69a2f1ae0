/*
 * Packs several unrelated three-argument callbacks into one class. The constructor stores an int
 * selector and three captured objects. invoke uses the selector to pick a branch, which casts
 * those objects and its own three arguments to the types that branch expects. Every branch except
 * the one for index 2 is a composable body: it receives a scope-like object, a Composer and a
 * change-flag int, decides from the flags whether to run or skip its group, and then draws content
 * such as a watch-history list, navigation items, a search field or comment rows. Those branches
 * keep their click and change handlers in the composer's remembered slots, so a new handler object
 * is built only when the values it captures change. The index-2 branch instead hands a stored
 * element to a channel's undelivered-element handler.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.calbetor.animapp.model.CommentModel;
import com.calbetor.animapp.model.UserModel;
import com.animofan.animofanapp.R;

import java.util.List;

public final class ComposeContentLambda3 implements Function3Base {

    /**
     * Selects the branch in invoke: 0 to 7 pick the matching case, and any other value falls to
     * the comment-row branch. The field is final, so an instance always runs the same branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * The three captured values are untyped, and each branch casts them to its own types. A caller
     * of the four-argument constructor must therefore pass them in the order that branch reads
     * them, or invoke fails with a ClassCastException.
     */
    public final Object third;


    /**
     * Builds the navigation-bar variant (index 5). The NavItem goes into second and the callback
     * into first, which is exactly the order in which case 5 reads them back.
     */
    public ComposeContentLambda3(
            NavItem tx, Callback2 tb, UserModel model) {
        caseIndex = 5;

        this.second = tx;
        this.first = tb;
        this.third = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        // Dimens.INSTANCE is passed wherever a base modifier is needed, and branches extend it
        // with alignment, padding or size. The empty marker is compared against rememberedValue to
        // detect a slot that has never been written.
        Dimens modifier = Dimens.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                {
                    // Watch-history body: the state value is tested by type, and loading, loaded,
                    // failed and any other state each draw inside their own replaceable group.
                    Callback2 onItemClick = (Callback2) first;
                    WatchHistoryCallbacks callbacks = (WatchHistoryCallbacks) second;
                    AnimeDetailState historyState = (AnimeDetailState) third;

                    PaddingProvider scope = (PaddingProvider) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    VerticalAlignment alignment = ThemeKeys.contentAlignment;

                    // getClass is called only for its null check: a null scope throws
                    // NullPointerException here, before any composer work.
                    scope.getClass();

                    // When bits 1–3 are zero, the caller did not say whether scope changed. The
                    // composer is then asked, and 4 (changed) or 2 (unchanged) is written into
                    // that slot.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }

                    // The mask 19 keeps the force bit 0, the scope slot's unchanged bit 2 and bit
                    // 16. shouldExecute receives the force bit and whether the masked flags differ
                    // from 18. For changed = 18, the second argument is false and the first is 0.
                    if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {

                        DetailState value = (DetailState) historyState.getValue();

                        if (value instanceof LoadingResult) {
                            composer.startReplaceableGroup(940887945);

                            ProgressComposable.show(scope.align(modifier, alignment), 0L, 0F, 0L, 0, 0.0f, composer, 0, 62);

                            composer.endReplaceableGroup(false);

                        } else if (value instanceof LimitReachedResult) {

                            composer.startReplaceableGroup(941087306);
                            // The loaded payload is read as a raw List, and the type of its
                            // elements is not checked here.
                            List items = (List) ((LimitReachedResult) value).value;

                            // An empty list shows a fixed message rather than an empty lazy
                            // column.
                            if (items.isEmpty()) {
                                composer.startReplaceableGroup(941158544);

                                ButtonComposable.drawText(
                                        "No watch history found",
                                        scope.align(modifier, alignment), DefaultTime.secondaryText, 0L,
                                        null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 390, 0, 262136);

                                composer.endReplaceableGroup(false);

                            } else {
                                composer.startReplaceableGroup(941399197);

                                // Watch History List
                                Modifier fill = SizeModifiers.fillSize;
                                PaddingSpec padding = DpUtils.paddingValues(16.0F);
                                // The checks are joined with | rather than ||, so both always run;
                                // each one records its value in the composer, and skipping one
                                // would shift what later passes compare. The item lambda is
                                // rebuilt when the list instance or the click callback changes, or
                                // on first composition while the slot still holds the empty
                                // marker. Otherwise the cached lambda is reused.
                                boolean invalid = composer.changedInstance(items) | composer.changed(onItemClick);
                                Object listContent = composer.rememberedValue();
                                if (invalid || listContent == empty) {

                                    listContent = new ListItemsLambda(items, onItemClick, 2);
                                    composer.updateRememberedValue(listContent);
                                }
                                ListComposables.lazyColumn(fill, null, padding, null, null, null, false, null,
                                        (Callback2) listContent, composer, 390, 506);

                                composer.endReplaceableGroup(false);

                            }

                            composer.endReplaceableGroup(false);

                        } else if (value instanceof FailureResult3) {

                            composer.startReplaceableGroup(941914138);
                            String message = ((FailureResult3) value).error.getMessage();
                            // A null message from the error falls back to a fixed text.
                            String text = message == null ? "Failed to load history" : message;

                            Modifier aligned = scope.align(modifier, alignment);
                            // The retry handler is cached per callbacks instance and handed to
                            // withModifier together with the aligned modifier. The resulting
                            // modifier is what the error text receives.
                            boolean invalid = composer.changedInstance(callbacks);
                            Object onRetry = composer.rememberedValue();
                            if (invalid || onRetry == empty) {

                                onRetry = new CallbackLambda(callbacks, 10);
                                composer.updateRememberedValue(onRetry);
                            }

                            ButtonComposable.drawText(text, HeaderUtilsKt.withModifier
                                    (null, (Thunk) onRetry, false, aligned, 15), DefaultTime.errorText,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 384, 0, 262136);

                            composer.endReplaceableGroup(false);
                        } else {

                            // Any other state, including null, draws nothing but still opens and
                            // closes a group of its own.
                            composer.startReplaceableGroup(942238739);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipCurrentGroup();
                    }

                    return unit;
                }
            case 1:
                {
                    String text = (String) first;
                    TabViewModel viewModel = (TabViewModel) second;
                    Integer index = (Integer) third;

                    LazyScope scope = (LazyScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    scope.getClass();

                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {

                        // Clickable text for one lazy item. The dispatcher captures the view model
                        // and index and is rebuilt when either changes. The scope is not compared
                        // here: the mask 17 keeps only the force bit and bit 16.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ActionDispatcher(6, viewModel, index);
                            composer.updateRememberedValue(onClick);
                        }
                        AnimeDetailComposables.clickableText(text, (Thunk) onClick, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }

                    return unit;
                }
            case 2:
                {
                    BufferedChannelRef channel = (BufferedChannelRef) second;
                    ServiceCaller caller = (ServiceCaller) third;

                    Throwable cause = (Throwable) p1;
                    ContinuationContext context = (ContinuationContext) p3;
                    // When the captured element is not the empty-slot marker, it is passed with
                    // the channel's onUndelivered handler and the caller's context to
                    // callUndelivered. When it is the marker, nothing happens.
                    if (first != ChannelSymbols.EMPTY_SLOT) {
                        CollectionUtils.callUndelivered(channel.onUndelivered, first, caller.context);
                    }
                    return unit;
                }
            case 3:
                {
                    ComposeActivity activity = (ComposeActivity) first;
                    Thunk onClick = (Thunk) second;
                    StateHolder4 state = (StateHolder4) third;

                    DownloadsItem item = (DownloadsItem) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    int initial = ComposeActivity.initialValue;
                    item.getClass();

                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        // Two handlers are cached in consecutive remembered slots: first the
                        // activity callback, keyed on the activity instance, then the state click,
                        // keyed on onClick. The state click ignores changes to state, so a new
                        // state holder alone does not rebuild it.
                        boolean invalid = composer.changedInstance(activity);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == empty) {
                            callback = new ActivityCallback(activity, 2, (byte) 0);
                            composer.updateRememberedValue(callback);
                        }
                        Function2Hc action = (Function2Hc) callback;

                        boolean clickChanged = composer.changed(onClick);
                        Object stateClick = composer.rememberedValue();
                        if (clickChanged || stateClick == empty) {
                            stateClick = new StateClickLambda(onClick, state, 3);
                            composer.updateRememberedValue(stateClick);
                        }
                        // render receives both the raw onClick and the wrapped state click, along
                        // with the activity action.
                        MathUtils.render(null, action, onClick, (Thunk) stateClick, composer, 0);

                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    Function2Hc itemContent = (Function2Hc) first;
                    SnapshotStateList list = (SnapshotStateList) second;
                    Thunk onChange = (Thunk) third;

                    ListItemScope scope = (ListItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    scope.getClass();

                    // The scope slot is filled in one of two ways. When bit 8 is clear, scope is
                    // compared with changed; when it is set, with changedInstance. Either way, 4
                    // or 2 is OR-ed in.
                    if ((changed & 6) == 0) {

                        if ((changed & 8) == 0) {
                            changed |= composer.changed(scope) ? 4 : 2;
                        } else {
                            changed |= composer.changedInstance(scope) ? 4 : 2;
                        }
                    }

                    if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {

                        // The move handler captures the list and onChange and is rebuilt when
                        // either differs.
                        boolean invalid = composer.changed(list) | composer.changed(onChange);
                        Object onMove = composer.rememberedValue();
                        if (invalid || onMove == empty) {
                            onMove = new Thunk2(20, list, onChange);
                            composer.updateRememberedValue(onMove);
                        }
                        // changed & 14 forwards only the scope's three bits, so drawContent gets
                        // the same changed or unchanged verdict for scope that was worked out
                        // above.
                        ComposeUtils.drawContent(scope, itemContent, (Callback2) onMove, composer, changed & 14);

                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    // Bottom navigation with five items in a fixed order: home, movies,
                    // subscriptions, search, profile. Each item is marked selected when the
                    // current NavItem equals that tab's singleton.
                    final NavItem selected = (NavItem) second;
                    final Callback2 onSelect = (Callback2) first;
                    UserModel model = (UserModel) third;

                    ScopeHolder scope = (ScopeHolder) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    scope.getClass();

                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }

                    if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {

                        boolean isHome = MediaUtils.objectsEqualNullSafe(selected, HomeTab.INSTANCE);
                        // Each item caches its own handler in its own remembered slot, and every
                        // one of them is keyed only on onSelect. The first argument to
                        // ItemClickHandler differs per item, from 9 to 13.
                        boolean homeChanged = composer.changed(onSelect);
                        Object onHome = composer.rememberedValue();

                        if (homeChanged || onHome == empty) {
                            onHome = new ItemClickHandler(9, onSelect);
                            composer.updateRememberedValue(onHome);
                        }
                        Thunk onHomeClick = (Thunk) onHome;

                        ComposableLambda2 homeIcon = AnimeMapper.composableLambda(-1281488067, new NavItemContent(selected, 0), composer);
                        ComposableLambda2 homeLabel = CoroutineDispatch.homeLabel;
                        // itemFlags keeps the scope bits (changed & 14) and ORs in 0x180c00, which
                        // sets bits 10, 11, 19 and 20. The same value is passed to all five items.
                        int itemFlags = changed & 14 | 0x180c00;

                        NavItemButton.item(scope, isHome, onHomeClick, homeIcon, null, false, homeLabel, false, null, composer, itemFlags);

                        boolean isMovies = MediaUtils.objectsEqualNullSafe(selected, MoviesTab.INSTANCE);
                        boolean moviesChanged = composer.changed(onSelect);
                        Object onMovies = composer.rememberedValue();

                        if (moviesChanged || onMovies == empty) {
                            onMovies = new ItemClickHandler(10, onSelect);
                            composer.updateRememberedValue(onMovies);
                        }
                        NavItemButton.item(scope, isMovies, (Thunk) onMovies,
                                AnimeMapper.composableLambda(1240617126, new NavItemContent(selected, 1), composer),
                                null, false, CoroutineDispatch.moviesLabel, false, null, composer, itemFlags);

                        boolean isSubscriptions = MediaUtils.objectsEqualNullSafe(selected, SubscriptionsTab.INSTANCE);
                        boolean subscriptionsChanged = composer.changed(onSelect);
                        Object onSubscriptions = composer.rememberedValue();
                        if (subscriptionsChanged || onSubscriptions == empty) {
                            onSubscriptions = new ItemClickHandler(11, onSelect);
                            composer.updateRememberedValue(onSubscriptions);
                        }
                        NavItemButton.item(scope, isSubscriptions, (Thunk) onSubscriptions,
                                AnimeMapper.composableLambda(806653445, new NavItemContent(selected, 2), composer),
                                null, false, CoroutineDispatch.subscriptionsLabel, false, null, composer, itemFlags);

                        boolean isSearch = MediaUtils.objectsEqualNullSafe(selected, SearchTab.INSTANCE);
                        boolean searchChanged = composer.changed(onSelect);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == empty) {
                            onSearch = new ItemClickHandler(12, onSelect);
                            composer.updateRememberedValue(onSearch);
                        }
                        NavItemButton.item(scope, isSearch, (Thunk) onSearch,
                                AnimeMapper.composableLambda(372689764, new NavItemContent(selected, 3), composer),
                                null, false, CoroutineDispatch.searchLabel, false, null, composer, itemFlags);

                        boolean isProfile = MediaUtils.objectsEqualNullSafe(selected, ProfileTab.INSTANCE);
                        boolean profileChanged = composer.changed(onSelect);
                        Object onProfile = composer.rememberedValue();
                        if (profileChanged || onProfile == empty) {
                            onProfile = new ItemClickHandler(13, onSelect);
                            composer.updateRememberedValue(onProfile);
                        }
                        // Only the profile icon also captures the user model, alongside the
                        // selection.
                        NavItemButton.item(scope, isProfile, (Thunk) onProfile,
                                AnimeMapper.composableLambda(-61273917, new ComposeLambdaContent(29, model, selected), composer),
                                null, false, CoroutineDispatch.profileLabel, false, null, composer, itemFlags);

                    } else {
                        composer.skipCurrentGroup();
                    }

                    return unit;
                }
            case 6:
                {
                    StateHolder4 query = (StateHolder4) first;
                    NavItem selected = (NavItem) second;
                    StateHolder4 searchState = (StateHolder4) third;

                    // Top-bar content chosen by showSearch: true shows the search input, false the
                    // logo image. The flag fills slot bits 1–3 and is compared by value.
                    boolean showSearch = (Boolean) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    if ((changed & 6) == 0) {
                        changed |= composer.changed(showSearch) ? 4 : 2;
                    }

                    if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                        if (showSearch) {
                            composer.startReplaceableGroup(86138641);

                            String value = (String) query.getValue();
                            Modifier fieldModifier = DpUtils.paddingWithDefaults(
                                    SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 56.0F), 2.0F, 0.0F, 2);
                            CornerShape shape = ShapeFactory.rounded(25.0F);
                            ThemeLocal colors = ThemeLocals.colors;
                            // Hint and placeholder colors are both the theme foreground at 0.6
                            // alpha. The accent color and two transparent values fill later
                            // arguments.
                            long hintColor = DefaultTime.withAlpha(((SettingsState) composer.consume(colors)).foreground, 0.6F);
                            long placeholderColor = DefaultTime.withAlpha(((SettingsState) composer.consume(colors)).foreground, 0.6F);
                            long transparent = DefaultTime.transparent;

                            CursiveDrawable fieldColors = ThemeKeys.inputFieldColors(hintColor, placeholderColor, 0L,
                                    ((SettingsState) composer.consume(colors)).accent, transparent, transparent, composer,
                                    2147477199);

                            TypeStyle textStyle = TypeStyle.copy((TypeStyle) composer.consume(ButtonComposable.textStyleLocal),
                                    0L, DurationUtils.toSp(14), null, null, 0L, 0L, null, 16777213);
                            // The change handler captures the query holder and is rebuilt only
                            // when the holder itself changes. A new text value alone leaves it
                            // cached, because the key is the holder, not its value.
                            boolean queryChanged = composer.changed(query);
                            Object onValueChange = composer.rememberedValue();

                            if (queryChanged || onValueChange == empty) {
                                onValueChange = new TextChangeLambda(19, query);
                                composer.updateRememberedValue(onValueChange);
                            }
                            // The field shows the current query value and gets three slot lambdas:
                            // one over the selection, one over both the search state and the
                            // query, and one over the query alone.
                            InputFieldHelper.InputField(value, (Callback2) onValueChange, fieldModifier, false, textStyle,
                                    AnimeMapper.composableLambda(-828149923,
                                            new NavItemContent(selected, 4),
                                            composer), AnimeMapper.composableLambda(-1857424772,
                                            new PairStateLambda(1, searchState, query), composer),
                                    AnimeMapper.composableLambda(1408267675,
                                            new StateContentLambda(6, query), composer),
                                    null, null, null, true, 0,
                                    0, shape, fieldColors, composer, 918552960, 12582912, 1965144);

                            composer.endReplaceableGroup(false);

                        } else {

                            // Logo branch: the drawable is loaded as a painter and drawn 30 high
                            // with vertical padding.
                            composer.startReplaceableGroup(89462244);
                            CollectionUtils.image(ResourceLoader.painter(R.drawable.app_logo, composer), "App Logo",
                                    DpUtils.paddingWithDefaults(SizeModifiers.height(modifier, 30.0F), 0.0F, 2.0F, 1),
                                    null, null, 0.0F, composer, 440, 120);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    String title = (String) first;
                    SectionState section = (SectionState) second;
                    CommentsModel model = (CommentsModel) third;

                    LazyScope scope = (LazyScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    scope.getClass();

                    // Section header for a lazy list, built from the title, padding of 16 by 10,
                    // the section's expanded flag and the model's state. Nothing is cached in this
                    // branch.
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        boolean expanded = section.expanded;
                        PlayerUiComponents.sectionTitle(3072, model.state, composer,
                                DpUtils.padding(modifier, 16.0F, 10.0F), title, expanded);

                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            default:
                {
                    CommentItem item = (CommentItem) first;
                    CommentsModel model = (CommentsModel) second;
                    StateHolder4 state = (StateHolder4) third;

                    LazyScope scope = (LazyScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;

                    scope.getClass();

                    // One comment row per lazy item. The action handler captures the state holder
                    // and the model but is keyed only on the model instance, so a different state
                    // holder alone does not rebuild it.
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        int position = item.position;
                        CommentModel comment = item.comment;
                        boolean liked = item.liked;
                        boolean invalid = composer.changedInstance(model);
                        Object onAction = composer.rememberedValue();
                        if (invalid || onAction == empty) {
                            onAction = new CommentActionLambda(0, state, model);
                            composer.updateRememberedValue(onAction);
                        }
                        PlayerUiComponents.commentRow(position, comment, liked, (Thunk) onAction, composer, 0);
                        // A drawProgress call with all defaults follows each comment row.
                        ProgressComposables.drawProgress(null, 0.0F, 0L, composer, 0, 7);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
        }
    }

    /**
     * Generic constructor used for every branch. i becomes caseIndex and the objects are stored in
     * the order given, without checks; types are checked only by the casts in invoke.
     */
    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
