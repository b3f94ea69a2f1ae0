/*
 * Draws blocks whose layout is chosen by variant, each painted with the ComposeHost stored in
 * modifier. Variant 0 draws one block through PaddingUtils.applyBackground. Variant 1 draws a
 * column holding two bars, a row of three blocks and a row of two weighted bars. Variant 2 draws a
 * column of four bars, and any other variant a single bar, all through
 * AnimeDetailComposables.PaddedSurface. Each variant first runs the same flag check on the third
 * argument, calls Y instead of drawing when the check fails, and returns yo8.a.
 */
package unnamed;

public final class ShimmerContent implements Function3Base {
    public final int variant;
    /**
     * Despite its name, holds the ComposeHost passed as the brush to every drawn block.
     */
    public final ComposeHost modifier;

    public ShimmerContent(ComposeHost host, int n) {
        this.variant = n;
        this.modifier = host;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.variant;
        kotlin.Unit unit = yo8.a;
        vd5 companion = vd5.b;

        // n is read once here. Case 1 later reuses n as a loop counter, which does not change the
        // branch already taken.
        switch (n) {
            case 0: {
                DialogScope dialogScope = (DialogScope)object;
                kd3 composer = (kd3)object2;
                int n2 = (Integer)object3;
                // Only makes a null scope throw NullPointerException; the scope is not used
                // further.
                dialogScope.getClass();
                // Drawing happens only when V returns true for bit 1 of the flags and for whether
                // bits 0x11 differ from 16. Flags of 16 pass false as the second argument, 3
                // passes true.
                if (composer.V(n2 & 1, (n2 & 0x11) != 16)) {
                    // The modifier is built from companion with 1.0f and then 330.0f;
                    // applyBackground combines it with the brush before ImageComposable.render
                    // draws it.
                    yd5 modifier = im7.e(im7.d(companion, 1.0f), 330.0f);
                    ComposeHost brush = this.modifier;
                    ImageComposable.render(PaddingUtils.applyBackground(modifier, brush, null, 6), composer, 0);
                } else {
                    composer.Y();
                }

                return unit;
            }
            case 1: {
                DialogScope dialogScope = (DialogScope)object;
                kd3 composer = (kd3)object2;
                int n2 = (Integer)object3;
                cg0 horizontal = ThemeKeys.horizontalAlignment;
                dialogScope.getClass();
                if (composer.V(n2 & 1, (n2 & 0x11) != 16)) {
                    // Sets up the outer column. Its policy comes from u21.a with the default
                    // arrangement and spacing, and the policy, locals snapshot, key hash and
                    // materialized modifier are then written through the ProfileKeys setters in
                    // that order.
                    yd5 modifier = DpUtils.paddingWithBounds(companion, 16.0f, 0.0f, 2);
                    kd3 ComposableLambda = composer;
                    ColumnPolicy entry = u21.a(ModifierNodeUtils.defaultArrangement, ThemeKeys.spacing, ComposableLambda, 0);
                    int hashCode = Long.hashCode(ComposableLambda.T);
                    p66 snapshot = ComposableLambda.l();
                    yd5 modifier2 = ComposeUtils.materialize(ComposableLambda, modifier);
                    Theme.colors.getClass();
                    ColorKey factory = ProfileKeys.nodeFactory;
                    // After h0, k(factory) runs when S is true and q0 runs otherwise; the
                    // EncoderHelper steps below follow either path.
                    ComposableLambda.h0();
                    if (ComposableLambda.S) {
                        ComposableLambda.k(factory);
                    } else {
                        ComposableLambda.q0();
                    }

                    EncoderHelper.set(ProfileKeys.setPolicy, ComposableLambda, entry);
                    EncoderHelper.set(ProfileKeys.setLocals, ComposableLambda, snapshot);
                    Integer n3 = hashCode;
                    EncoderHelper.set(ProfileKeys.setKeyHash, ComposableLambda, n3);
                    EncoderHelper.init(ProfileKeys.applyKeyHash, ComposableLambda);
                    EncoderHelper.set(ProfileKeys.setModifier, ComposableLambda, modifier2);
                    // The first bar uses 0.68f and 28.0f with trailing arguments 6 and 4. The
                    // second bar is built by withAlpha from 10.0f and 0.42f, then 16.0f, with 8.0f
                    // as the third argument.
                    yd5 modifier3 = im7.e(im7.d(companion, 0.68f), 28.0f);
                    ComposeHost brush = this.modifier;
                    float dp2 = 0.0f;
                    // n is reset to 0 so it can count the blocks of the first row.
                    n = 0;
                    kd3 composer2 = composer;
                    AnimeDetailComposables.PaddedSurface(modifier3, brush, dp2, composer2, 6, 4);
                    float dp3 = 0.42f;
                    yd5 modifier4 = im7.e(ImageFormatUtils.withAlpha(companion, 10.0f, composer2, companion, dp3), 16.0f);
                    float dp4 = 8.0f;
                    n3 = 390;
                    kd3 composer3 = composer;
                    AnimeDetailComposables.PaddedSurface(modifier4, brush, dp4, composer3, n3, 0);
                    yd5 modifier5 = im7.e(companion, 10.0f);
                    CursorUtil.spacer(composer3, modifier5);
                    kd3 composer4 = composer;
                    // The first row's arrangement is an x00 built from 8.0f, true and
                    // ErrorThrowers(6), aligned by ThemeKeys.horizontalAlignment. Its node follows
                    // the same h0 sequence as the column, with NodeUpdates.updateKeyHash handling
                    // the key hash.
                    m17 rowPolicy2 = l17.a(new x00(8.0f, true, new ErrorThrowers(6)), horizontal, composer4, 6);
                    int hashCode2 = Long.hashCode(composer4.T);
                    p66 snapshot2 = composer4.l();
                    yd5 modifier6 = ComposeUtils.materialize(composer4, companion);
                    composer4.h0();
                    if (composer4.S) {
                        composer4.k(factory);
                    } else {
                        composer4.q0();
                    }

                    EncoderHelper.set(ProfileKeys.setPolicy, composer4, rowPolicy2);
                    EncoderHelper.set(ProfileKeys.setLocals, composer4, snapshot2);
                    NodeUpdates.updateKeyHash(hashCode2, composer4, ProfileKeys.setKeyHash, composer4, ProfileKeys.applyKeyHash);
                    EncoderHelper.set(ProfileKeys.setModifier, composer4, modifier6);
                    // This e0 call and the q(false) after the loop enclose the repeated blocks.
                    composer4.e0(-1370788123);
                    // Runs for n = 0, 1 and 2, so the row holds exactly three blocks, each from
                    // im7.n(72.0f) then 24.0f with 12.0f as the third argument. composer4 is reset
                    // to composer on each pass, which is the same object.
                    do {
                        if (n >= 3) break;
                        yd5 modifier7 = im7.e(im7.n(72.0f), 24.0f);
                        n2 = 390;
                        float dp5 = 12.0f;
                        kd3 composerO5 = composer4;
                        AnimeDetailComposables.PaddedSurface(modifier7, brush, dp5, composerO5, n2, 0);
                        n = n + 1;
                        composer4 = composer;
                    } while (true);
                    composer4.q(false);
                    // This q(true) follows the row's h0 and comes before the 16.0f spacer.
                    composer4.q(true);
                    composer4 = composer;
                    yd5 modifier8 = im7.e(companion, 16.0f);
                    CursorUtil.spacer(composer4, modifier8);
                    kd3 composer5 = composer;
                    // The second row uses an x00 value of 12.0f and reads nodeFactory again into
                    // factory2, the same key as factory.
                    m17 rowPolicy = l17.a(new x00(12.0f, true, new ErrorThrowers(6)), horizontal, composer5, 6);
                    int hashCode3 = Long.hashCode(composer5.T);
                    p66 snapshot3 = composer5.l();
                    yd5 modifier9 = ComposeUtils.materialize(composer5, companion);
                    Theme.colors.getClass();
                    ColorKey factory2 = ProfileKeys.nodeFactory;
                    composer5.h0();
                    if (composer5.S) {
                        composer5.k(factory2);
                    } else {
                        composer5.q0();
                    }

                    EncoderHelper.set(ProfileKeys.setPolicy, composer5, rowPolicy);
                    EncoderHelper.set(ProfileKeys.setLocals, composer5, snapshot3);
                    EncoderHelper.set(ProfileKeys.setKeyHash, composer5, (Object)hashCode3);
                    EncoderHelper.init(ProfileKeys.applyKeyHash, composer5);
                    EncoderHelper.set(ProfileKeys.setModifier, composer5, modifier9);
                    // The literal 1.0f passes this check and stays below Float.MAX_VALUE, so fail
                    // is not reached and each bar gets Weight(1.0f, true).
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    yd5 modifier10 = im7.e(new Weight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 40.0f);
                    dp3 = 20.0f;
                    n2 = 384;
                    kd3 composer6 = composer5;
                    // Both weighted bars use 40.0f and 20.0f with argument 384. The second bar
                    // reuses dp3 and overwrites n, which is no longer read.
                    AnimeDetailComposables.PaddedSurface(modifier10, brush, dp3, composer6, n2, 0);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    yd5 modifier11 = im7.e(new Weight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 40.0f);
                    n = 384;
                    kd3 composer7 = composer5;
                    AnimeDetailComposables.PaddedSurface(modifier11, brush, dp3, composer7, n, 0);
                    // One q(true) for each h0 still open here: the first follows the second row's
                    // h0, the second follows the outer column's.
                    composer5.q(true);
                    composer5.q(true);
                } else {
                    composer.Y();
                }

                return unit;
            }
            case 2: {
                DialogScope dialogScope = (DialogScope)object;
                kd3 composer = (kd3)object2;
                int n2 = (Integer)object3;
                dialogScope.getClass();
                if (composer.V(n2 & 1, (n2 & 0x11) != 16)) {
                    // Variant 2 opens the same column as variant 1 and stacks four bars, all with
                    // 8.0f as the third argument. The first is 0.52f by 20.0f. The other three are
                    // built by withAlpha from 12.0f with 1.0f, 8.0f with 0.93f, and 8.0f with
                    // 0.76f, each followed by 14.0f.
                    yd5 modifier = DpUtils.paddingWithBounds(companion, 16.0f, 0.0f, 2);
                    kd3 ComposableLambda = composer;
                    ColumnPolicy entry2 = u21.a(ModifierNodeUtils.defaultArrangement, ThemeKeys.spacing, ComposableLambda, 0);
                    int hashCode = Long.hashCode(ComposableLambda.T);
                    p66 snapshot = ComposableLambda.l();
                    yd5 modifier2 = ComposeUtils.materialize(ComposableLambda, modifier);
                    Theme.colors.getClass();
                    ColorKey factory = ProfileKeys.nodeFactory;
                    ComposableLambda.h0();
                    if (ComposableLambda.S) {
                        ComposableLambda.k(factory);
                    } else {
                        ComposableLambda.q0();
                    }

                    EncoderHelper.set(ProfileKeys.setPolicy, ComposableLambda, entry2);
                    EncoderHelper.set(ProfileKeys.setLocals, ComposableLambda, snapshot);
                    Integer n3 = hashCode;
                    EncoderHelper.set(ProfileKeys.setKeyHash, ComposableLambda, n3);
                    EncoderHelper.init(ProfileKeys.applyKeyHash, ComposableLambda);
                    EncoderHelper.set(ProfileKeys.setModifier, ComposableLambda, modifier2);
                    yd5 modifier3 = im7.e(im7.d(companion, 0.52f), 20.0f);
                    ComposeHost brush = this.modifier;
                    float dp2 = 8.0f;
                    int n4 = 0;
                    n3 = 390;
                    kd3 composer2 = composer;
                    AnimeDetailComposables.PaddedSurface(modifier3, brush, dp2, composer2, n3, n4);
                    float dp3 = 12.0f;
                    yd5 modifier4 = im7.e(ImageFormatUtils.withAlpha(companion, dp3, composer2, companion, 1.0f), 14.0f);
                    AnimeDetailComposables.PaddedSurface(modifier4, brush, dp2, composer2, n3, 0);
                    float dp4 = 8.0f;
                    float dp5 = 0.93f;
                    yd5 modifier5 = im7.e(ImageFormatUtils.withAlpha(companion, dp4, composer2, companion, dp5), 14.0f);
                    AnimeDetailComposables.PaddedSurface(modifier5, brush, dp2, composer2, n3, 0);
                    float dp6 = 0.76f;
                    yd5 modifier6 = im7.e(ImageFormatUtils.withAlpha(companion, dp4, composer2, companion, dp6), 14.0f);
                    AnimeDetailComposables.PaddedSurface(modifier6, brush, dp2, composer2, n3, n4);
                    // This single q(true) follows the column's h0; this case opens no rows.
                    composer2.q(true);
                } else {
                    composer.Y();
                }

                return unit;
            }
            // Any variant other than 0, 1 or 2 draws one bar from the padded modifier with 0.5f
            // and 20.0f. It opens no node, so no q call follows.
            default: {
                DialogScope dialogScope = (DialogScope)object;
                kd3 composer = (kd3)object2;
                int n5 = (Integer)object3;
                dialogScope.getClass();
                if (composer.V(n5 & 1, (n5 & 0x11) != 16)) {
                    yd5 modifier = DpUtils.paddingWithBounds(companion, 16.0f, 0.0f, 2);
                    ComposeHost brush = this.modifier;
                    float dp = 0.5f;
                    yd5 height = im7.e(im7.d(modifier, dp), 20.0f);
                    float dp2 = 8.0f;
                    int n6 = 0;
                    kd3 composer2 = composer;
                    Integer n2 = 390;
                    AnimeDetailComposables.PaddedSurface(height, brush, dp2, composer2, n2, n6);
                } else {
                    composer.Y();
                }

                return unit;
            }
        }

    }
}
