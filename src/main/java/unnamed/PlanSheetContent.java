package unnamed;

import com.calbetor.animapp.model.payment.PricesRes;

/**
 * The Pro plans sheet's composables (PremiumPlanContent) under the names its body
 * (ComposeSwitchLambda2 case 1) calls them by: plansList is PricingOptions, loadingIndicator is
 * UpgradeLoadingContent, errorMessage is PlanSubtitle.
 */
public final class PlanSheetContent {
    private PlanSheetContent() {
    }

    public static void plansList(PricesRes prices, tb3 onPriceSelected, yd5 modifier, kd3 composer, int changed) {
        PremiumPlanContent.PricingOptions(prices, (Callback2) onPriceSelected, modifier, composer, changed);
    }

    public static void loadingIndicator(int changed, kd3 composer) {
        PremiumPlanContent.UpgradeLoadingContent(changed, composer);
    }

    public static void errorMessage(String title, String message, boolean isError, kd3 composer, int changed) {
        PremiumPlanContent.PlanSubtitle(title, message, isError, composer, changed);
    }
}
