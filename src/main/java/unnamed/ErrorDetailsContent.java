/*
 * A content lambda that draws one fixed paragraph of connection-error guidance, padded 14 on every
 * side, in the colour passed in. It takes the body style from the typography the composer
 * provides.
 */
package unnamed;

import kotlin.Unit;

/** The details card of the server-error screen: what failed and what to check, in the theme's error colour. */
public final class ErrorDetailsContent implements hc3 {
    public final long errorColor;

    public ErrorDetailsContent(long errorColor) {
        this.errorColor = errorColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope) p1;
        int changed = (Integer) p2;
        // The text is drawn only when shouldExecute allows it, given changed's low bits. Otherwise
        // the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ButtonComposable.text("Server connection Error! Check your internet connection, then retry. If it keeps failing, open the connection options.",
                    DpUtils.paddingAll(Dimens.base, 14.0f), this.errorColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0,
                    0, ((TypeScale) composer.consume(StringsKey.typography)).body, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
