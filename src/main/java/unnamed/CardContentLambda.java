/*
 * Draws one feature of the Pro plans sheet: a row holding a 24-unit icon, then a column with the
 * feature's title above its description, each text styled from the composer.
 */
package unnamed;

/**
 * Card contents, chosen by kind. 11: a feature of the Pro plans sheet, its icon beside its title
 * and description.
 */
public final class CardContentLambda implements jc3 {
    public final PremiumFeature feature;
    public final int kind;

    public CardContentLambda(PremiumFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        final ComposerScope composer = (ComposerScope) composerArg;
        // Held in a local so the nested emit lambdas capture the feature itself rather than this
        // instance.
        final PremiumFeature feature = this.feature;
        composer.emit(0xfea1, "row", ju3.K(vd5.b, 14.0F, 12.0F), node -> kotlin.Unit.INSTANCE, () -> {
            IconView.show(feature.icon, null, Sizing.size(vd5.b, 24.0F), bv7.w(composer).a, composer, 0, 0);
            // The column is emitted inside the row after the icon, so the title and description
            // stack beside it.
            composer.emit(0xfea2, "column", null, node -> kotlin.Unit.INSTANCE, () -> {
                ProfileUi.text(feature.title, bv7.D(composer).h, composer);
                ProfileUi.text(feature.description, bv7.D(composer).l, composer);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
