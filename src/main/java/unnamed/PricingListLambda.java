package unnamed;

import com.calbetor.animapp.model.payment.PaymentItem;
import com.calbetor.animapp.model.payment.PricesRes;

import java.util.List;

/**
 * The content of PremiumPlanContent.PricingOptions' LazyColumn, the Pro plans sheet's list: the
 * prices' title, the Pro features, one card per payment option (a tap selects it, the preferred
 * one is marked), the note, and the Continue button (ComposeSwitchLambda2 case 18), enabled once
 * an option is selected, which hands that option to onPriceSelected to start the checkout.
 * Nothing here makes the user Pro: that is the purchase's outcome on the server.
 */
public final class PricingListLambda implements Callback2 {
    public final List<PaymentItem> items;
    public final PricesRes prices;
    public final String preferredPriceId;
    public final StateHolder4 selection;
    public final PaymentItem selected;
    public final Callback2 onPriceSelected;

    public PricingListLambda(List<PaymentItem> items, PricesRes prices, String preferredPriceId, StateHolder4 selection,
                             PaymentItem selected, Callback2 onPriceSelected) {
        this.items = items;
        this.prices = prices;
        this.preferredPriceId = preferredPriceId;
        this.selection = selection;
        this.selected = selected;
        this.onPriceSelected = onPriceSelected;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListContent list = (LazyListContent) scopeArg;
        final PricesRes prices = this.prices;
        list.item("title", null, (hc3) (composer, changed) -> {
            PremiumPlanContent.SectionHeader(prices.getMainTitle(), (kd3) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        for (Object feature : PremiumPlanContent.premiumFeatures) {
            final PremiumFeature item = (PremiumFeature) feature;
            list.item(item.title, null, (hc3) (composer, changed) -> {
                PremiumPlanContent.PlanItemCard(item, (kd3) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        // Each option's card, as the first commit's item content (ComposeItemLambda's default
        // kind, a hub still out of the build) draws it: selected when its price id is the held
        // one, marked when it is the preferred one; a tap holds its price id.
        final StateHolder4 selection = this.selection;
        final String preferredPriceId = this.preferredPriceId;
        for (final PaymentItem item : this.items) {
            list.item(item.getPriceId(), null, (hc3) (composer, changed) -> {
                boolean isSelected = MediaUtils.objectsEqualNullSafe((String) selection.getValue(), item.getPriceId());
                boolean preferred = MediaUtils.objectsEqualNullSafe(preferredPriceId, item.getPriceId());
                PremiumPlanContent.PaymentOptionCard(item, isSelected, preferred, () -> {
                    selection.setValue(item.getPriceId());
                    return kotlin.Unit.INSTANCE;
                }, (kd3) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        final String note = prices.getNote();
        if (note != null && !note.trim().isEmpty()) {
            list.item("note", null, (hc3) (composer, changed) -> {
                PremiumPlanContent.MutedText(note, (kd3) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        list.item("continue", null, new ComposeSwitchLambda2(18, this.selected, this.onPriceSelected));
        return kotlin.Unit.INSTANCE;
    }
}
