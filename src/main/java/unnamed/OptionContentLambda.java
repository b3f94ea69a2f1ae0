/*
 * Draws the body of one payment option card through the composer: a single row holding a radio
 * mark, then a column with the title, the subtitle and an optional badge, then the price. The
 * constructor captures the item and both flags, and invoke copies them into locals that the nested
 * emit lambdas read.
 */
package unnamed;

import com.calbetor.animapp.model.payment.PaymentItem;

/**
 * The contents of a payment option card of the Pro plans sheet: a radio mark, the plan's title and
 * subtitle, its price, and a "Best value" badge on the preferred plan.
 */
public final class OptionContentLambda implements jc3 {
    public final boolean preferred;
    public final boolean selected;
    public final PaymentItem item;

    public OptionContentLambda(boolean preferred, boolean selected, PaymentItem item) {
        this.preferred = preferred;
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        final ComposerScope composer = (ComposerScope) composerArg;
        final PaymentItem item = this.item;
        final boolean selected = this.selected;
        final boolean preferred = this.preferred;
        composer.emit(0x0b71, "row", ju3.K(vd5.b, 16.0F, 12.0F), node -> kotlin.Unit.INSTANCE, () -> {
            composer.emit(0x0b72, "text", null, node -> {
                // The radio mark is plain text set on the node: "(*)" for the selected plan and "(
                // )" for the others.
                node.text = selected ? "(*)" : "( )";
                return kotlin.Unit.INSTANCE;
            }, null);
            composer.emit(0x0b73, "column", null, node -> kotlin.Unit.INSTANCE, () -> {
                // The title and the price share one text style read from bv7.D, while the subtitle
                // and the badge each use a different one.
                ProfileUi.text(item.getTitle(), bv7.D(composer).h, composer);
                ProfileUi.text(item.getSubtitle(), bv7.D(composer).l, composer);
                // Nothing takes the badge's place on a plan that is not preferred, so that column
                // has one line fewer.
                if (preferred) {
                    ProfileUi.text("Best value", bv7.D(composer).o, composer);
                }
                return kotlin.Unit.INSTANCE;
            });
            // The price is emitted after the column closes, so it follows the column inside the
            // row.
            ProfileUi.text(item.getPrice(), bv7.D(composer).h, composer);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
