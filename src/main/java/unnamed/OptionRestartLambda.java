/*
 * Lets the composer redraw one payment option card. When invoked, it calls PaymentOptionCard again
 * with the item, the two flags and the click action captured at construction, drawing into the
 * composer that is passed in.
 */
package unnamed;

import com.calbetor.animapp.model.payment.PaymentItem;

/** The restart lambda of PremiumPlanContent.PaymentOptionCard (kind 2): calls it again with the same values. */
public final class OptionRestartLambda implements hc3 {
    public final PaymentItem item;
    public final boolean selected;
    public final boolean preferred;
    public final Thunk onClick;
    public final int changed;
    public final int kind;

    public OptionRestartLambda(PaymentItem item, boolean selected, boolean preferred, Thunk onClick, int changed, int kind) {
        this.item = item;
        this.selected = selected;
        this.preferred = preferred;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed value has its lowest bit set before CharUtils.U transforms it for the
        // call.
        PremiumPlanContent.PaymentOptionCard(this.item, this.selected, this.preferred, this.onClick, (kd3) composer,
                CharUtils.U(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
