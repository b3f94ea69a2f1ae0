/*
 * Composable body that turns the current filter state and refresh flags into the inputs of a
 * source selector. The selector is busy while loading or refreshing, its loading message depends
 * on live mode and its empty message on loading. An optional refresh header is added, and
 * everything goes to PlayerUiComponents.SourceSelector with the retry callback.
 */
package unnamed;

import kotlin.Unit;

import com.calbetor.animapp.model.link.LinkWithDetail;

import java.util.List;

public final class SourceListContent implements ComposeLambda3 {
    public final FilterState sourcesState;
    public final boolean isRefreshing;
    public final boolean isLive;
    public final String headerText;
    public final boolean showHeader;
    public final Callback2 onRetry;
    public final Callback3 headerContent;

    public SourceListContent(FilterState filterState, boolean z, boolean z2, String str, boolean z3, Callback2 callback2, Callback3 callback3) {
        this.sourcesState = filterState;
        this.isRefreshing = z;
        this.isLive = z2;
        this.headerText = str;
        this.showHeader = z3;
        this.onRetry = callback2;
        this.headerContent = callback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposableBlock composeFunction;
        ComposerScope composerScope = (ComposerScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        composerScope.getClass();
        // When skipping is allowed, the whole body is bypassed and the previous output is kept.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            FilterState filterState = this.sourcesState;
            List list = filterState.sources;
            LinkWithDetail linkWithDetail = filterState.selected;
            boolean z = filterState.loading || this.isRefreshing;
            String str = this.isLive ? "Loading live sources..." : "Finding sources...";
            // Example: loading false with an empty source list shows "No sources available." even
            // while a refresh is running.
            String str2 = filterState.loading ? "Finding available sources..." : "No sources available.";
            if (this.showHeader) {
                // Each branch opens a group with its own key, so toggling showHeader swaps group
                // contents instead of reusing them; the hidden branch passes a null header.
                composer.startReplaceGroup(1734180905);
                composeFunction = AnimeMapper.composableLambda(-400489618, new RefreshHeader(this.isRefreshing, this.headerContent, 10, (byte) 0), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1734414769);
                composer.end(false);
                composeFunction = null;
            }
            PlayerUiComponents.SourceSelector(list, linkWithDetail, z, str, str2, this.headerText, composeFunction, this.onRetry, DpUtils.paddingSymmetric(ModifierCompanion.INSTANCE, 16, 4), composer, 805306374);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
