/*
 * Draws the inside of a subscribe button as a composable lambda: a leading graphic, an 8-wide
 * spacer, then a text label. When showIcon is true the graphic is drawn at size 16 in the theme's
 * progressColor with width 2. Otherwise it is a done icon when subscribed, or else a
 * notifications-none bell. The bell is built from path data on first use and then kept in the
 * static field MathUtils.notificationsNoneIcon. The label reads "Subscribed" or "Subscribe".
 */
package unnamed;

import kotlin.Unit;

public final class SubscribeButtonContent
implements Function3Base {
    public final boolean showIcon;
    public final boolean subscribed;

    public SubscribeButtonContent(boolean bl, boolean bl2) {
        this.showIcon = bl;
        this.subscribed = bl2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ActionButtonScope scope = (ActionButtonScope)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        scope.getClass();
        // When n carries no change bits for the scope (mask 6 empty), the composer is asked: 4
        // marks the scope as changed, 2 as unchanged.
        if ((n & 6) == 0) {
            n |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when n & 0x13 is exactly 18. That lets the composer
        // skip, in which case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
            Dimens modifier = Dimens.DEFAULT;
            if (this.showIcon) {
                // Each branch has its own replace group with a distinct key, so moving between the
                // progress, done and bell states replaces the previous content instead of reusing
                // it.
                composer.startReplaceGroup(1675138998);
                StrokeOrNull.render(PaddingKt.size(modifier, 16.0f), ((SettingsState)composer.consume(ColorUtils.LOCAL)).progressColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                composer.endReplaceGroup(false);
            } else if (this.subscribed) {
                composer.startReplaceGroup(1675379341);
                Velocity3.icon(UiHelpers2.doneIcon(), null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1675483904);
                IconVector icon = MathUtils.notificationsNoneIcon;
                if (icon == null) {
                    // built once and cached
                    IconBuilder builder = new IconBuilder("Filled.NotificationsNone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidBrush brush = new SolidBrush(ColorKt.DEFAULT);
                    PathBuilder path = PathBuilders.startPath(12.0f, 22.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.close();
                    path.moveTo(18.0f, 16.0f);
                    path.verticalLineToRelative(-5.0f);
                    path.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                    path.lineTo(13.5f, 4.0f);
                    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                    path.verticalLineToRelative(0.68f);
                    path.curveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                    path.verticalLineToRelative(5.0f);
                    path.lineToRelative(-2.0f, 2.0f);
                    path.verticalLineToRelative(1.0f);
                    path.horizontalLineToRelative(16.0f);
                    path.verticalLineToRelative(-1.0f);
                    path.lineToRelative(-2.0f, -2.0f);
                    path.close();
                    path.moveTo(16.0f, 17.0f);
                    path.lineTo(8.0f, 17.0f);
                    path.verticalLineToRelative(-6.0f);
                    path.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                    path.reflectiveCurveToRelative(4.0f, 2.02f, 4.0f, 4.5f);
                    path.verticalLineToRelative(6.0f);
                    path.close();
                    // Only the nodes collected in path are added, with the solid brush, before
                    // build. Storing the result in the static field makes later calls skip this
                    // block.
                    IconBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    MathUtils.notificationsNoneIcon = icon;
                }
                Velocity3.icon(icon, null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup(false);
            }
            Spacers.spacer(composer, PaddingKt.width(8.0f));
            // weight 1 with fill false lets the label take the width left after the graphic and
            // spacer.
            Texts.text(this.subscribed ? "Subscribed" : "Subscribe", scope.weight(modifier, 1.0f, false), 0L, 0L, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, composer, 0, 24960, 240636);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
