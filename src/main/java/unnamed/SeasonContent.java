/*
 * Holds one season card's data and two callbacks, and when invoked renders
 * AnimeDetailComposables.SeasonSummaryCard with them on the composer passed as the first argument.
 * The changed flags come from ComposeFlags.updateChanged(1), not from the caller.
 */
package unnamed;

import com.calbetor.animapp.model.SeasonModel;

public final class SeasonContent implements hc3 {
    public final SeasonModel season;
    public final boolean selected;
    public final boolean expanded;
    public final boolean loading;
    public final rb3 onClick;
    public final rb3 onSecondaryClick;

    public SeasonContent(SeasonModel seasonModel, boolean z, boolean z2, boolean z3, rb3 callback3, rb3 callback32, int i) {
        this.season = seasonModel;
        this.selected = z;
        this.expanded = z2;
        this.loading = z3;
        this.onClick = callback3;
        this.onSecondaryClick = callback32;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kd3 composer = (kd3) obj;
        // The changed value is derived from the constant 1 each time, so every invocation passes
        // the card the same flags.
        int changed = ComposeFlags.updateChanged(1);
        AnimeDetailComposables.SeasonSummaryCard(this.season, this.selected, this.expanded, this.loading, this.onClick, this.onSecondaryClick, composer, changed);
        return yo8.a;
    }
}
