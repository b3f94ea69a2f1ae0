package unnamed;

import com.calbetor.animapp.model.payment.PricesRes;

/**
 * Restart lambdas of the Pro plans sheet's composables over three values, chosen by kind:
 * 17 PlanSheet, 18 PricingOptions. Each calls its composable again with the same values.
 */
public final class TripleRestartLambda implements hc3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TripleRestartLambda(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TripleRestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this(changed, kind, first, second, third);
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags = CharUtils.U(this.changed | 1);
        if (this.kind == 17) {
            PremiumPlanContent.PlanSheet((xy6) this.first, (Thunk) this.second, (Callback2) this.third, (kd3) composer, flags);
        } else {
            PremiumPlanContent.PricingOptions((PricesRes) this.first, (Callback2) this.second, (yd5) this.third, (kd3) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
