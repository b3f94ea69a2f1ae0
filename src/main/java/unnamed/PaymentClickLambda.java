package unnamed;

import com.calbetor.animapp.model.payment.PaymentItem;

/**
 * A tap that hands a payment option on, chosen by kind. 16: the plans sheet's Continue button
 * gives the selected option to onPriceSelected, which asks for its checkout; with no option
 * selected the tap does nothing (the button is disabled then).
 */
public final class PaymentClickLambda implements Thunk {
    public final int kind;
    public final PaymentItem item;
    public final tb3 onSelected;

    public PaymentClickLambda(int kind, PaymentItem item, tb3 onSelected) {
        this.kind = kind;
        this.item = item;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        if (this.item != null) {
            this.onSelected.invoke(this.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
