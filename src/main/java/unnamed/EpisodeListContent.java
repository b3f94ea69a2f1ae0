/*
 * Fills a lazy list builder with the sections of an anime detail screen, using values captured at
 * construction. Every call adds the header section, a SwitchLambda2 section and a closing keyV
 * entry. The other sections are added only when their data is present: a last watched episode, a
 * host View, latest episodes, and the episode area. Inside the episode area, the value held by
 * sortOrder chooses between a season view, built from season's episodes, and a flat list of
 * videoList. Each composable section wraps its lambda in ComposableLambda2 with a fixed key, and
 * state is read through getValue on each call.
 */
package unnamed;

import android.view.View;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.VideoModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class EpisodeListContent implements Callback2 {
    public final View view;
    /**
     * Only its emptiness is checked; when it is empty, the whole episode area is skipped.
     */
    public final List items;
    public final boolean hasSeasonPicker;
    public final boolean hasVideos;
    public final SeasonModel season;
    /**
     * Passed to SeasonHeaderLambda and SeasonSummaryLambda. When true, it replaces the season's
     * episode content with the keyS entry.
     */
    public final boolean isSingleEpisode;
    public final String seasonLabel;
    public final ArrayList videoList;
    /**
     * Passed to the header, last-watched and first SwitchLambda2 sections; invoke holds it in a
     * local named videoModel222.
     */
    public final StateHolder4 selectedTab;
    public final AnimeModel anime;
    public final List genres;
    public final VideoModel video;
    public final String title;
    public final Callback2 content;
    public final EpisodeDownloadViewModel navigator;
    public final AnimeDetailState state;
    public final Map extras;
    public final ComponentState lazyState;
    public final Callback2 header;
    public final ArrayList seasonList;
    /**
     * Its value is compared with FilterTab.Seasons to pick the season view; the same holder also
     * goes to SortHeaderLambda.
     */
    public final StateHolder4 sortOrder;
    /**
     * Used by SeasonHeaderLambda, SeasonInfoLambda and ActionButtonContent2.
     */
    public final boolean isExpanded;
    public final StateHolder4 tabState;
    public final Callback2 footer;
    /**
     * Read only when a season label is shown, together with seasonLabel and navigator.
     */
    public final Integer seasonId;

    /**
     * Stores each argument as given. Lists and maps are kept by reference, so later changes to
     * them show up in later invoke calls.
     */
    public EpisodeListContent(View view, List list, boolean b, boolean b2, SeasonModel seasonModel, boolean b3, String s, ArrayList arrayList, StateHolder4 selectedTab, AnimeModel animeModel, List list2, VideoModel videoModel, String s2, Callback2 content, EpisodeDownloadViewModel navigator2, AnimeDetailState uiState, Map linkedHashMap, ComponentState lazyListState, Callback2 header, ArrayList arrayList2, StateHolder4 sortOrder, boolean b4, StateHolder4 tabState, Callback2 footer, Integer n) {
        super();
        this.view = view;
        this.items = list;
        this.hasSeasonPicker = b;
        this.hasVideos = b2;
        this.season = seasonModel;
        this.isSingleEpisode = b3;
        this.seasonLabel = s;
        this.videoList = arrayList;
        this.selectedTab = selectedTab;
        this.anime = animeModel;
        this.genres = list2;
        this.video = videoModel;
        this.title = s2;
        this.content = content;
        this.navigator = navigator2;
        this.state = uiState;
        this.extras = linkedHashMap;
        this.lazyState = lazyListState;
        this.header = header;
        this.seasonList = arrayList2;
        this.sortOrder = sortOrder;
        this.isExpanded = b4;
        this.tabState = tabState;
        this.footer = footer;
        this.seasonId = n;
    }

    /**
     * Casts the argument to LazyListBuilder, so any other type throws ClassCastException. Returns
     * yo8.a after the closing entry.
     */
    @Override
    public final Object invoke(Object object) {
        LazyListBuilder lazyListBuilder = (LazyListBuilder)object;
        AnimeDetailState playerViewModel = this.state;
        AnimeModel navigator2 = this.anime;
        StateHolder4 videoModel222 = this.selectedTab;
        EpisodeDownloadViewModel headerSlot = this.navigator;
        HeaderContentLambda seasonInfoLambda4 = new HeaderContentLambda(
            videoModel222,
            navigator2,
            this.genres,
            this.video,
            this.title,
            this.content,
            headerSlot,
            playerViewModel
        );
        LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(-1583233839, seasonInfoLambda4, true), 3);
        // state must yield a DetailScreenData or the cast throws. lastWatchedEpisode only gates
        // the next section and is not passed on.
        VideoModel nextEpisode2 = ((DetailScreenData) this.state.getValue()).lastWatchedEpisode;
        ComponentState lazyState2 = this.lazyState;
        Callback2 headerCallback = this.header;
        if (nextEpisode2 != null) {
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyD, 3);
            VideoInfoLambda videoInfoLambda = new VideoInfoLambda(
                videoModel222,
                this.content,
                this.extras,
                lazyState2,
                headerCallback,
                playerViewModel
            );
            LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(962775331, videoInfoLambda, true), 3);
        }
        // Added whether or not a last watched episode exists. It is followed by the SwitchLambda2
        // section with code 3 over selectedTab and the anime.
        LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyE, 3);
        SwitchLambda2 nelist2 = new SwitchLambda2(3, videoModel222, navigator2);
        LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(1931677193, nelist2, true), 3);
        View view2 = this.view;
        // A null view skips both the keyF entry and the ViewHostLambda section.
        if (view2 != null) {
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyF, 3);
            ViewHostLambda animeDetailLambda = new ViewHostLambda(view2, 0);
            LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(464445850, animeDetailLambda, true), 3);
        }
        // Reads state again. The latest episodes value must be a Collection; when it is empty,
        // keyG to keyI and TabsLambda are skipped.
        if (!((Collection) ((DetailScreenData) this.state.getValue()).latestEpisodes).isEmpty()) {
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyG, 3);
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyH, 3);
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyI, 3);
            TabsLambda tabsLambda = new TabsLambda(this.extras, lazyState2, this.content, headerCallback, playerViewModel);
            LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(-514040995, tabsLambda, true), 3);
        }
        // With no items, control goes straight to the closing keyV entry, skipping the sort
        // header, season view and flat list.
        if (!this.items.isEmpty()) {
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyJ, 3);
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyK, 3);
            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyL, 3);
            boolean hasSeasonPicker = this.hasSeasonPicker;
            boolean hasVideos = this.hasVideos;
            ArrayList videoList = this.videoList;
            ArrayList seasonList = this.seasonList;
            StateHolder4 sortOrder = this.sortOrder;
            // The sort header needs both flags true; if either is false, keyM is skipped as well.
            if (hasSeasonPicker && hasVideos) {
                SortHeaderLambda ssLambda = new SortHeaderLambda(
                    hasSeasonPicker,
                    hasVideos,
                    seasonList,
                    videoList,
                    sortOrder
                );
                LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(524801856, ssLambda, true), 3);
                LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyM, 3);
            }
            // FilterTab.Seasons is compared by reference. Any other value, including null, takes
            // the flat-list branch below.
            if (FilterTab.Seasons == sortOrder.getValue()) {
                // Without a season picker, the season view is only the keyN entry.
                if (!hasSeasonPicker) {
                    LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyN, 3);
                } else {
                    SeasonHeaderLambda seasonHeaderLambda = new SeasonHeaderLambda(
                        this.season,
                        seasonList,
                        this.isSingleEpisode,
                        this.isExpanded,
                        this.tabState,
                        this.footer
                    );
                    LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(-99411301, seasonHeaderLambda, true), 3);
                    LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyO, 3);
                    SeasonModel season2 = this.season;
                    // A null season shows keyT after the season header, in place of the info,
                    // summary and episode sections.
                    if (season2 == null) {
                        LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyT, 3);
                    } else {
                        // summary is the title unless the title is null or isBlank accepts it, in
                        // which case getSubTitle() is used. A null title therefore gives the
                        // subtitle.
                        String summary;
                        String title2 = season2.getTitle();
                        if (title2 != null) {
                            if (StringUtils.isBlank(title2)) {
                                title2 = null;
                            }
                            summary = title2 != null ? title2 : season2.getSubTitle();
                        } else {
                            summary = season2.getSubTitle();
                        }
                        boolean isSingleEpisode2 = this.isSingleEpisode;
                        SeasonInfoLambda seasonInfoLambda3 = new SeasonInfoLambda(
                            season2,
                            this.isExpanded,
                            1
                        );
                        LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(-27421002, seasonInfoLambda3, true), 3);
                        LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyP, 3);
                        SeasonSummaryLambda itemContentFactory = new SeasonSummaryLambda(
                            summary,
                            isSingleEpisode2,
                            this.lazyState,
                            this.navigator,
                            season2,
                            this.state
                        );
                        LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(763615726, itemContentFactory, true), 3);
                        LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyQ, 3);
                        // Code 4 with navigator and state, unlike the code 3 SwitchLambda2 above,
                        // which takes selectedTab and anime.
                        SwitchLambda2 nelist = new SwitchLambda2(4, this.navigator, this.state);
                        LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(-1865490448, nelist, true), 3);
                        LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyR, 3);
                        if (isSingleEpisode2) {
                            LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyS, 3);
                        } else {
                            String seasonLabel2 = this.seasonLabel;
                            // A non-null seasonLabel wins over the episodes: ComposeContentLambda3
                            // with navigator and seasonId is shown even if the season has
                            // episodes.
                            if (seasonLabel2 != null) {
                                ComposeContentLambda3 quickLambda = new ComposeContentLambda3(
                                    seasonLabel2,
                                    this.navigator,
                                    this.seasonId,
                                    1
                                );
                                LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(111462679, quickLambda, true), 3);
                            } else if (season2.getEpisodes().isEmpty()) {
                                ActionButtonContent2 actionButtonContent2 = new ActionButtonContent2(
                                    this.isExpanded,
                                    2
                                );
                                LazyListBuilder.addHeader(lazyListBuilder, new ComposableLambda2(-1599209802, actionButtonContent2, true), 3);
                            } else {
                                // addItems gets episodes.size(), ItemKeyLambda over a ModelMapper
                                // with code 8, ItemTypeLambda and the wrapped SeasonItemsLambda.
                                // For example, 12 episodes pass 12 as the count.
                                List<VideoModel> episodes = season2.getEpisodes();
                                ModelMapper modelMapper = new ModelMapper(8);
                                int size = episodes.size();
                                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(
                                    1,
                                    modelMapper,
                                    episodes
                                );
                                ItemTypeLambda itemTypeLambda = new ItemTypeLambda(episodes, 1);
                                SeasonItemsLambda videoModel2 = new SeasonItemsLambda(
                                    episodes,
                                    this.content,
                                    this.extras,
                                    lazyState2,
                                    headerCallback
                                );
                                lazyListBuilder.addItems(
                                    size,
                                    itemKeyLambda,
                                    itemTypeLambda,
                                    new ComposableLambda2(802480018, videoModel2, true)
                                );
                            }
                        }
                    }
                }
            } else if (!hasVideos) {
                // In flat-list mode with hasVideos false, only keyU is shown.
                LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyU, 3);
            } else {
                // Same addItems shape as the season episodes, but with ModelMapper code 9,
                // ItemKeyLambda code 2, SeasonItemLambda, and ComposeItemLambda with content and
                // header. An empty videoList passes a count of 0.
                ArrayList videoModel = videoList;
                ModelMapper modelMapper2 = new ModelMapper(9);
                int size2 = videoModel.size();
                ItemKeyLambda hashMapLambda2 = new ItemKeyLambda(
                    2,
                    modelMapper2,
                    videoModel
                );
                SeasonItemLambda seasonItemLambda2 = new SeasonItemLambda(0, videoModel);
                ComposeItemLambda jTypeLambda2 = new ComposeItemLambda(
                    (List)videoModel,
                    (Object)this.content,
                    (Object)this.header,
                    0
                );
                lazyListBuilder.addItems(
                    size2,
                    hashMapLambda2,
                    seasonItemLambda2,
                    new ComposableLambda2(802480018, jTypeLambda2, true)
                );
            }
        }
        // Added on every call, after whichever sections above ran.
        LazyListBuilder.addHeader(lazyListBuilder, Anime_DetailsKt.keyV, 3);
        return yo8.a;
    }
}
