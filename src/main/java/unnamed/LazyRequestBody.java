/*
 * Fills a lazy list scope for an episode screen and always returns UnitResult.INSTANCE. The body
 * shows one of three things: a header group when enabled with a non-null group, otherwise items
 * from the state's list when useList is set, otherwise paged items from the view model. After that
 * it may add one footer: a loading item while appending, or else an error item when refresh failed
 * in paged mode. Kind 0 and any other kind lay out the same, differing only in key providers,
 * mappers and which loading item they use.
 */
package unnamed;

import java.util.List;

public final class LazyRequestBody implements Callback2 {
    public final int kind;
    public final boolean enabled;
    public final EpisodeGroup listener;
    public final boolean useList;
    public final PlayerViewModel viewModel;
    public final AnimeDetailState state;
    public final Callback2 callback;

    public LazyRequestBody(boolean enabled, EpisodeGroup animeEpisodeGroup, boolean useList, PlayerViewModel playerViewModel, AnimeDetailState animeDetailState, Callback2 function2, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.listener = animeEpisodeGroup;
        this.useList = useList;
        this.viewModel = playerViewModel;
        this.state = animeDetailState;
        this.callback = function2;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        Callback2 function2 = this.callback;
        AnimeDetailState animeDetailState = this.state;
        PlayerViewModel playerViewModel = this.viewModel;
        boolean useList = this.useList;
        EpisodeGroup animeEpisodeGroup = this.listener;
        boolean enabled = this.enabled;
        ErrorState errorState = null;
        switch (kind) {
            case 0:
                // Kind 0 reads the state through a StateHolder4 cast, so the state passed for this
                // kind must be of that type.
                AnimeDetailState detailState = (StateHolder4) animeDetailState;
                // obj must be a ListScopeBuilder. getClass makes a null scope throw right away.
                ListScopeBuilder scope = (ListScopeBuilder) obj;
                scope.getClass();
                // The header branch wins even when useList is also true, so no list or paged items
                // are added alongside it.
                if (enabled && animeEpisodeGroup != null) {
                    ListScopeBuilder.addItems(scope, 8, new ModelMapper(16), new ComposableLambda2(-1118097124, new HeaderContent(animeEpisodeGroup, 0), true), 12);
                } else if (useList) {
                    // The list is read once here, so the item count is fixed at the size it has at
                    // this call.
                    final List list = (List) detailState.getValue();
                    scope.items(list.size(), new ItemKeyProvider(5, new ModelMapper(17), list), new ItemTypeProvider(list, 5), new ComposableLambda2(-1117249557, new ItemContent(list, function2, 2), true));
                } else {
                    // Paged items in kind 0 get no key provider (null), whereas the default branch
                    // passes a DispatchLambda.
                    ListScopeBuilder.addItems(scope, playerViewModel.itemCount(), null, new ComposableLambda2(-1235970957, new PagedItemContent(0, playerViewModel, function2), true), 14);
                }
                // Only an ErrorState refresh is kept. Any other refresh state leaves errorState
                // null, so no error footer is added.
                Object refreshState = playerViewModel.loadStates().refresh;
                if (refreshState instanceof ErrorState) {
                    errorState = (ErrorState) refreshState;
                }
                // A loading append takes precedence over a refresh error, so at most one footer
                // item is added. The error footer is skipped in list mode but can still follow the
                // header branch.
                if (playerViewModel.loadStates().append instanceof LoadingState) {
                    ListScopeBuilder.addItem(scope, new ModelMapper(18), ExceptionUtils.loadingItem);
                } else if (errorState != null && !useList) {
                    ListScopeBuilder.addItem(scope, new ModelMapper(14), new ComposableLambda2(2103702657, new ErrorItemContent(errorState, playerViewModel, 0), true));
                }
                return unit;
            default:
                // Used for every kind other than 0. List items here have no key provider, and the
                // loading footer comes from LoadingItems instead of ExceptionUtils.
                ListScopeBuilder scope2 = (ListScopeBuilder) obj;
                scope2.getClass();
                if (enabled && animeEpisodeGroup != null) {
                    ListScopeBuilder.addItems(scope2, 8, new ActionDispatcher2(15), new ComposableLambda2(-797746340, new HeaderContent(animeEpisodeGroup, 1), true), 12);
                } else if (useList) {
                    final List list2 = (List) animeDetailState.getValue();
                    scope2.items(list2.size(), null, new ItemTypeProvider(list2, 14), new ComposableLambda2(-1117249557, new ItemContent(list2, function2, 4), true));
                } else {
                    ListScopeBuilder.addItems(scope2, playerViewModel.itemCount(), new DispatchLambda(playerViewModel, 15), new ComposableLambda2(2083667557, new PagedItemContent(1, playerViewModel, function2), true), 12);
                }
                Object refreshState2 = playerViewModel.loadStates().refresh;
                if (refreshState2 instanceof ErrorState) {
                    errorState = (ErrorState) refreshState2;
                }
                if (playerViewModel.loadStates().append instanceof LoadingState) {
                    ListScopeBuilder.addItem(scope2, new ActionDispatcher2(16), LoadingItems.loadingItem);
                } else if (errorState != null && !useList) {
                    ListScopeBuilder.addItem(scope2, new ActionDispatcher2(17), new ComposableLambda2(-1665054953, new ErrorItemContent(errorState, playerViewModel, 1), true));
                }
                return unit;
        }
    }
}
