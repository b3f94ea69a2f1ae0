/*
 * Packs up to six captured values and a kind into a one-argument callback whose invoke switches on
 * kind. Most branches receive a lazy list builder and append headers and row blocks to it in the
 * order of the calls; one draws borders on a draw scope, and one handles a selected quality value.
 * Values sit in untyped fields and are cast back in each branch, so the constructor that built an
 * instance must match the branch its kind selects. The typed constructors fix kinds 2, 1, 7 and 4;
 * kinds 0, 3, 5 and 6 come only from the general constructor.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.calbetor.animapp.model.GenreListModel;
import com.calbetor.animapp.model.payment.PaymentItem;
import com.calbetor.animapp.model.payment.PricesRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One-argument lambdas shared by several screens; {@code kind} selects the body that runs. */
public final class UiLambda implements Callback2 {
    /**
     * Selects the branch of invoke; 0 to 6 have their own case and any other value, 7 included,
     * runs the default branch that builds the premium list.
     */
    public final int kind;
    public final Object first;

    public final Object second;

    /**
     * The typed constructors put a callback here, but the general constructor fills it from its
     * fifth argument.
     */
    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Arguments are not stored in parameter order: the third goes to fourth, the fourth to fifth
     * and the fifth to third, and invoke casts the fields by that layout.
     */
    public UiLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.fifth = fourth;
        this.third = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes kind 2 and stores each argument in the field case 2 casts it from: the list in first,
     * the model in second, the callback in third, the scope in fourth, the sheet state in fifth
     * and the scroll state in sixth.
     */
    public UiLambda(ScopeHolder coroutineScope, Callback2 callback2, StateHolder4 stateHolder4, SheetStateHolder sheetStateHolder, GenreListModel genreListModel, List list) {
        this.kind = 2;
        this.first = list;
        this.second = genreListModel;
        this.third = callback2;
        this.fourth = coroutineScope;
        this.fifth = sheetStateHolder;
        this.sixth = stateHolder4;
    }

    /**
     * Fixes kind 1; the callback goes to third and the two StateHolder4 values to fourth and
     * sixth, matching the casts in case 1.
     */
    public UiLambda(List list, AnimeDetailState animeDetailState, StateHolder4 stateHolder4, Callback2 callback2, StateHolder2 stateHolder2, StateHolder4 stateHolder42) {
        this.kind = 1;
        this.first = list;
        this.second = animeDetailState;
        this.fourth = stateHolder4;
        this.third = callback2;
        this.fifth = stateHolder2;
        this.sixth = stateHolder42;
    }

    /**
     * Fixes kind 7, which has no case of its own and so runs the default branch; the string lands
     * in fourth and the callback in third.
     */
    public UiLambda(List list, PricesRes pricesRes, String str, StateHolder4 stateHolder4, PaymentItem paymentItem, Callback2 callback2) {
        this.kind = 7;
        this.first = list;
        this.second = pricesRes;
        this.fourth = str;
        this.fifth = stateHolder4;
        this.sixth = paymentItem;
        this.third = callback2;
    }

    /**
     * Fixes kind 4; the second map goes to fifth and the set to fourth, as case 4 reads them.
     */
    public UiLambda(List list, Map map, Map map2, Set set, Callback2 callback2, Callback2 callback22) {
        this.kind = 4;
        this.first = list;
        this.second = map;
        this.fifth = map2;
        this.fourth = set;
        this.third = callback2;
        this.sixth = callback22;
    }

    /**
     * obj is the branch's argument: a lazy list builder for kinds 0, 1, 2, 4, 5 and the default, a
     * border draw scope for kind 3 and a selected Integer for kind 6.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) first;
                Integer num = (Integer) second;
                Set set = (Set) fourth;
                Set set2 = (Set) fifth;
                Callback2 callback2 = (Callback2) third;
                Callback2 callback22 = (Callback2) sixth;
                LazyListBuilder lazyColumn = (LazyListBuilder) obj;
                // getClass throws NullPointerException on a null builder before anything is added.
                lazyColumn.getClass();
                LazyUnaryOperator lazyUnaryOperator = new LazyUnaryOperator(7);
                int size = list.size();
                ItemKeyLambda key = new ItemKeyLambda(3, lazyUnaryOperator, list);
                ContentTypeLambda contentType = new ContentTypeLambda(1, list);
                ItemContentLambda content = new ItemContentLambda(list, num, set, set2, callback2, callback22);
                // Registers size rows, with size read once just above; the key, content-type and
                // content lambdas each capture this same list.
                lazyColumn.items(size, key, contentType, new ComposableBlock(802480018, content, true));
                return unit;
            }
            case 1: {
                List list2 = (List) first;
                AnimeDetailState animeDetailState = (AnimeDetailState) second;
                StateHolder4 moreAnimeEpisodesState = (StateHolder4) fourth;
                Callback2 callback23 = (Callback2) third;
                StateHolder2 context = (StateHolder2) fifth;
                StateHolder4 moreAnimeLoadingState = (StateHolder4) sixth;
                LazyListBuilder lazyColumn2 = (LazyListBuilder) obj;
                lazyColumn2.getClass();
                // The header appears only while the snapshot's activeCount is above zero; at zero
                // it is omitted.
                if (((DownloadStatsSnapshot) animeDetailState.getValue()).activeCount > 0) {
                    HeaderContent header = new HeaderContent(5, animeDetailState, moreAnimeEpisodesState);
                    LazyListBuilder.addHeader(lazyColumn2, new ComposableBlock(-1850410427, header, true), 3);
                }
                // An empty list adds the placeholder header and then still registers zero rows
                // below it.
                if (list2.isEmpty()) {
                    LazyListBuilder.addHeader(lazyColumn2, UiHelpers4.emptyContent, 3);
                }
                int size = list2.size();
                ListContentType contentType = new ListContentType(list2, 3);
                RowContentLambda content = new RowContentLambda(list2, callback23, context, moreAnimeLoadingState);
                // No key lambda is passed here, unlike cases 0 and 2.
                lazyColumn2.items(size, null, contentType, new ComposableBlock(802480018, content, true));
                return unit;
            }
            case 2: {
                List list4 = (List) first;
                GenreListModel genreListModel = (GenreListModel) second;
                Callback2 onAnimeClick = (Callback2) third;
                ScopeHolder coroutineContext = (ScopeHolder) fourth;
                SheetStateHolder sheetState = (SheetStateHolder) fifth;
                StateHolder4 scrollState = (StateHolder4) sixth;
                LazyListBuilder lazyColumn3 = (LazyListBuilder) obj;
                lazyColumn3.getClass();
                LazyUnaryOperator lazyUnaryOperator = new LazyUnaryOperator(15);
                int size = list4.size();
                ItemKeyLambda key = new ItemKeyLambda(6, lazyUnaryOperator, list4);
                ListContentType contentType = new ListContentType(list4, 6);
                ItemContentLambda content = new ItemContentLambda(coroutineContext, onAnimeClick, scrollState, sheetState, genreListModel, list4);
                lazyColumn3.items(size, key, contentType, new ComposableBlock(802480018, content, true));
                return unit;
            }
            case 3: {
                int index = 0;
                BorderStyle[] borderStyleArr = (BorderStyle[]) first;
                List list5 = (List) second;
                LayoutDirectionProvider layoutScope = (LayoutScope) fourth;
                MutableInt mutableInt = (MutableInt) fifth;
                MutableInt mutableInt2 = (MutableInt) third;
                ValueHolder valueHolder = (ValueHolder) sixth;
                BorderDrawScope drawScope = (BorderDrawScope) obj;
                // Draws each border style with the layer at the same position in the list.
                for (BorderStyle borderStyle : borderStyleArr) {
                    borderStyle.getClass();
                    // The list must hold at least as many layers as there are styles, otherwise
                    // get throws IndexOutOfBoundsException; the layout direction and both integer
                    // values are reread for each style.
                    BorderPainter.drawBorder(drawScope, borderStyle, (BorderLayer) list5.get(index), layoutScope.getLayoutDirection(), mutableInt.value, mutableInt2.value, valueHolder.getValue());
                    index++;
                }
                return unit;
            }
            case 4: {
                List list6 = (List) first;
                Map map = (Map) second;
                Map map2 = (Map) fifth;
                Set set = (Set) fourth;
                Callback2 callback24 = (Callback2) third;
                Callback2 callback25 = (Callback2) sixth;
                LazyListBuilder lazyColumn4 = (LazyListBuilder) obj;
                lazyColumn4.getClass();
                int size = list6.size();
                ListContentType contentType = new ListContentType(list6, 9);
                ItemContentLambda content = new ItemContentLambda(list6, map, map2, set, callback24, callback25);
                // Rows are registered without keys, as in case 1.
                lazyColumn4.items(size, null, contentType, new ComposableBlock(802480018, content, true));
                return unit;
            }
            case 5: {
                TwoArgFunction twoArgFunction = (TwoArgFunction) first;
                View view = (View) second;
                VideoPlayerViewModel playerState = (VideoPlayerViewModel) fourth;
                Object playbackSource = fifth;
                ComposableBlock composableBlock = (ComposableBlock) third;
                String emptySourcesMsg = (String) sixth;
                LazyListBuilder lazyColumn5 = (LazyListBuilder) obj;
                lazyColumn5.getClass();
                // A leading header is added only when a two-argument function was supplied.
                if (twoArgFunction != null) {
                    CallbackContent callbackContent = new CallbackContent(2, twoArgFunction);
                    LazyListBuilder.addHeader(lazyColumn5, new ComposableBlock(2081195836, callbackContent, true), 2);
                }
                // One extra row is added when a view is present and there are more than three sources.
                int extraRow;
                if (view != null && UiLambdaPartsKt.getSourceCount(playerState) > 3) {
                    extraRow = 1;
                } else {
                    extraRow = 0;
                }
                // The row count is the source count plus the extra row: with a view and 5 sources
                // it is 6, with a view and 3 sources it stays 3, and with no view it is always the
                // plain count.
                int sourceCount = UiLambdaPartsKt.getSourceCount(playerState) + extraRow;
                BooleanReq booleanReq = new BooleanReq(extraRow != 0, playerState, 4);
                SourceItemsContent sourceListContent = new SourceItemsContent(extraRow != 0, view, playerState, composableBlock);
                LazyListBuilder.addItem(lazyColumn5, sourceCount, booleanReq, new ComposableBlock(15478815, sourceListContent, true), 4);
                // Status rows follow the player's own playback state: an idle source adds the
                // background header, a failed one adds an effects block, and any other state adds
                // nothing.
                Object playbackSource2 = UiLambdaPartsKt.getPlaybackState(playerState).source;
                if (playbackSource2 instanceof SourceIdle) {
                    LazyListBuilder.addHeader(lazyColumn5, UiHelpers2.backgroundLambda, 3);
                } else if (playbackSource2 instanceof SourceFailed) {
                    UiEffects3 effects = new UiEffects3(playbackSource2, playerState, 1);
                    LazyListBuilder.addHeader(lazyColumn5, new ComposableBlock(1844625070, effects, true), 3);
                }
                // These checks use the captured fifth field, not the player's state: the
                // empty-sources message needs zero sources and a loaded captured source, and a
                // failed captured source adds a second effects block.
                if (UiLambdaPartsKt.getSourceCount(playerState) == 0 && playbackSource instanceof SourceLoaded) {
                    MessageContent messageContent = new MessageContent(emptySourcesMsg, 3);
                    LazyListBuilder.addHeader(lazyColumn5, new ComposableBlock(-1372463055, messageContent, true), 3);
                }
                if (playbackSource instanceof SourceFailed) {
                    UiEffects3 effects = new UiEffects3(playbackSource, playerState, 0);
                    LazyListBuilder.addHeader(lazyColumn5, new ComposableBlock(978860328, effects, true), 3);
                }
                return unit;
            }
            case 6: {
                PlayerUiState playerParams = (PlayerUiState) first;
                StateHolder4 showQualitySheet = (StateHolder4) second;
                StateHolder4 userQuality = (StateHolder4) fourth;
                AnimeDetailState player = (StateHolder4) fifth;
                PlayerActions qualityConfig = (PlayerActions) third;
                StateHolder4 pendingQuality = (StateHolder4) sixth;
                Integer selected = (Integer) obj;
                // Picking the value equal to playerParams.w only closes the sheet; any other value
                // is first stored in userQuality.
                if (selected.intValue() == playerParams.w) {
                    showQualitySheet.setValue(Boolean.FALSE);
                } else {
                    userQuality.setValue(selected);
                    ExoPlayer exoPlayer = (ExoPlayer) player.getValue();
                    // The pending quality is applied only when the player holder currently has a
                    // player; without one the choice is still stored and the sheet still closes.
                    if (exoPlayer != null) {
                        PlayerUiComponents.applyPendingQuality(playerParams, qualityConfig, (StateHolder) userQuality, (StateHolder) pendingQuality, exoPlayer);
                    }
                    showQualitySheet.setValue(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                List list7 = (List) first;
                PricesRes pricesRes = (PricesRes) second;
                String str = (String) fourth;
                StateHolder4 cancelDownloadTarget = (StateHolder4) fifth;
                PaymentItem item = (PaymentItem) sixth;
                Callback2 callback26 = (Callback2) third;
                LazyListBuilder lazyColumn6 = (LazyListBuilder) obj;
                lazyColumn6.getClass();
                // Sections are appended in fixed order: price header, plans header, feature rows,
                // history header, payment rows or the empty-history header, price footer, purchase
                // block, footer.
                PriceSectionContent priceHeader = new PriceSectionContent(pricesRes, 1);
                LazyListBuilder.addHeader(lazyColumn6, new ComposableBlock(607785126, priceHeader, true), 3);
                LazyListBuilder.addHeader(lazyColumn6, PremiumScreenSections.plansHeader, 3);
                List list8 = PremiumPlanContent.premiumFeatures;
                KeyOperator keyOperator = new KeyOperator(10);
                int size = list8.size();
                // Feature rows come from the static premiumFeatures list, not from the captured
                // arguments.
                ItemKeyLambda key = new ItemKeyLambda(14, keyOperator, list8);
                ListContentType contentType = new ListContentType(list8, 17);
                PlanItemContent planContent = new PlanItemContent(list8, 1);
                lazyColumn6.items(size, key, contentType, new ComposableBlock(802480018, planContent, true));
                LazyListBuilder.addHeader(lazyColumn6, PremiumScreenSections.historyHeader, 3);
                // An empty payment list shows the empty-history header in place of rows.
                if (list7.isEmpty()) {
                    LazyListBuilder.addHeader(lazyColumn6, PremiumScreenSections.emptyHistory, 3);
                } else {
                    KeyOperator keyOperator2 = new KeyOperator(11);
                    int size2 = list7.size();
                    ItemKeyLambda key2 = new ItemKeyLambda(15, keyOperator2, list7);
                    ListContentType contentType2 = new ListContentType(list7, 18);
                    // Each payment row receives the captured string and the StateHolder4 from the
                    // fifth field.
                    PaymentRowContent rowContent = new PaymentRowContent(list7, str, cancelDownloadTarget, 4);
                    lazyColumn6.items(size2, key2, contentType2, new ComposableBlock(802480018, rowContent, true));
                }
                PriceSectionContent priceFooter = new PriceSectionContent(pricesRes, 0);
                LazyListBuilder.addHeader(lazyColumn6, new ComposableBlock(2110019679, priceFooter, true), 3);
                // The purchase block captures the payment item and the callback from the third
                // field.
                HeaderContent purchaseContent = new HeaderContent(18, item, callback26);
                LazyListBuilder.addHeader(lazyColumn6, new ComposableBlock(24176864, purchaseContent, true), 3);
                LazyListBuilder.addHeader(lazyColumn6, PremiumScreenSections.footer, 3);
                return unit;
            }
        }
    }
}
