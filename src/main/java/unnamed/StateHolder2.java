/*
 * Keeps the state for a download screen: a search query with its results, download statistics, an
 * error slot and a pager. All of these are tied to this view model's coroutine scope.
 */
package unnamed;

public final class StateHolder2 extends BaseViewModel {
    public final StateStream downloadState;
    public final DownloadEngine engine;
    public final PagingController pager;
    public final MutableState errorState;
    public final StateStream searchResults;
    public final DownloadPreferences downloadPreferences;
    public final DownloadRepository2 service;
    public final AnimeRepository repository;
    public final MutableState queryState;
    /** The selected download (DownloadContext's selection: SuspendActionCoroutine 17 selects a list's only item). */
    public final ct7 selection = new StateFlowCell(null);

    public StateHolder2(AnimeRepository animeRepository, DownloadRepository2 downloadRepository, DownloadEngine downloadEngine, DownloadPreferences downloadPreferences) {
        this.service = downloadRepository;
        this.engine = downloadEngine;
        this.repository = animeRepository;
        this.downloadPreferences = downloadPreferences;
        // The query starts empty and the error starts as null.
        this.queryState = TypeArgs.mutableStateOf("");
        this.errorState = TypeArgs.mutableStateOf(null);
        DurationValue debounce = Timeout.DEFAULT;
        // Search results wait until the query has been still for 500 ms and skip repeated values;
        // mapLatest cancels a running search when a new query arrives. The flow is shared while
        // subscribed and starts as an empty list.
        this.searchResults = ExceptionUtils.stateIn(ExceptionUtils.mapLatest(ExceptionUtils.distinctUntilChanged(ExceptionUtils.debounce(this.queryState, UiHelpers.toDelayNanos(CollectionUtils.durationOf(500, DurationUnitKind.MILLISECONDS)))), new LaunchCoroutineAction(null, this, 1)), HashUtil.scopeOf(this), new WhileSubscribedPolicy(0L, Long.MAX_VALUE), EmptyListValue.INSTANCE);
        // Download statistics start collecting eagerly and show all zeros until the repository
        // emits.
        this.downloadState = ExceptionUtils.stateIn(new StateHolderFlow(downloadRepository.observeDownloads(), 0), HashUtil.scopeOf(this), EagerStart.INSTANCE, new DownloadStatsSnapshot(0, 0, 0, 0, 0, 0L));
        // The pager runs in the same scope and is given the repository and engine this holder
        // uses.
        this.pager = new PagingController(HashUtil.scopeOf(this), downloadRepository, downloadEngine, new ViewModelCallback(this, 1));
    }
}
