/*
 * Draws one of thirty small pieces of content (text lines and icons), picked by the variant fixed
 * at construction: text through ButtonComposable.b, icons through zt3.a or zt3.b, and a two-line
 * header block in variant 24. invoke casts its two arguments to kd3 and Integer and asks
 * composer.V whether to draw; when V says no it calls composer.Y instead. No state is kept between
 * calls except variant, so one instance can be invoked any number of times, and every branch
 * returns the same yo8.a value.
 */
package unnamed;

public final class DialogContentLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other value,
     * including negatives, falls to the default Search icon.
     */
    public final int variant;

    public DialogContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Every case repeats the same cast, guard and draw-or-Y shape and differs only in the call
        // inside the true branch, so a new variant needs that whole shape, not just the draw call.
        switch (variant) {
            case 0: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                // V receives bit 0 of changed and whether the low two bits differ from 2; for
                // example changed 2 gives V(0, false), changed 3 gives V(1, true), and changed 0
                // gives V(0, true).
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // This plain text call passes only the string and the composer, leaves every
                    // other parameter null or zero, and ends with 6, 0 and 262142; the same call,
                    // differing only in the string, appears in variants 1, 2, 4, 10 to 17, 19, 22
                    // and 26.
                    ButtonComposable.b("Replace download?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When V returns false, nothing is drawn and Y is called in place of the
                    // content; each branch has this same else path.
                    composer.Y();
                }
                // yo8.a is the single return value in every branch, so callers cannot tell which
                // branch ran or whether anything was drawn.
                return yo8.a;
            }
            case 1: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Downloading this live source will remove the current downloaded copy and replace it when the new download starts.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 2: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Report video", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 3: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Unlike the plain text calls, this one also supplies a modifier from
                    // Dimens.K(vd5.b, 18.0f, 8.0f) and a style read through
                    // composer.j(StringsKey.a). Its trailing integers are 54 and 131068 instead of
                    // 6 and 262142, so those integers vary with which other arguments are filled
                    // in.
                    ButtonComposable.b("Retry", Dimens.K(vd5.b, 18.0f, 8.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Strings) composer.j(StringsKey.a)).m, composer, 54, 0, 131068);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 4: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Unsubscribe?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 5: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Icon call with HashUtil.A() and the label Close, sized by im7.j(vd5.b,
                    // 24.0f) and colored with field s of the SettingsState read through
                    // ColorUtils.a, with trailing integers 432 and 0.
                    zt3.a(HashUtil.A(), "Close", im7.j(vd5.b, 24.0f), ((SettingsState) composer.j(ColorUtils.a)).s, composer, 432, 0);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 6: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Variants 6 and 7 share the padding Dimens.K(vd5.b, 8.0f, 3.0f), i83.e and
                    // style o. Variant 7 also fills the third argument with color a from
                    // SettingsState, and its last integer is 131000 instead of 131004.
                    ButtonComposable.b("Free: 1 device  •  Pro: up to 5 devices", Dimens.K(vd5.b, 8.0f, 3.0f), 0L, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, ((Strings) composer.j(StringsKey.a)).o, composer, 1572918, 0, 131004);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 7: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Recommended", Dimens.K(vd5.b, 8.0f, 3.0f), ((SettingsState) composer.j(ColorUtils.a)).a, 0L, i83.e, 0L, null, 0L, 0, false, 0, 0, ((Strings) composer.j(StringsKey.a)).o, composer, 1572918, 0, 131000);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 8: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Draws through zt3.b rather than zt3.a. The painter is built by
                    // PainterUtils.a from the value of DefaultSpecs.standardSpec, which is cast to
                    // ImageSpec and fails with ClassCastException if it holds anything else.
                    zt3.b(PainterUtils.a((ImageSpec) DefaultSpecs.standardSpec.getValue(), composer), "Change cover", Dimens.J(vd5.b, 8.0f), ((SettingsState) composer.j(ColorUtils.a)).q, composer, 440, 0);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 9: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as variant 8, split into locals, with a 6.0f padding and
                    // color b. PainterUtils.a is called again on each invocation that passes the
                    // guard.
                    v26 painterResource = PainterUtils.a((ImageSpec) DefaultSpecs.standardSpec.getValue(), composer);
                    SettingsState settingsState = (SettingsState) composer.j(ColorUtils.a);
                    zt3.b(painterResource, "Change profile photo", Dimens.J(vd5.b, 6.0f), settingsState.b, composer, 440, 0);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 10: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Display Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 11: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Incognito mode is available for Pro users. Log in to continue.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 12: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Pro required", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 13: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Incognito mode is a Pro feature. Upgrade to Pro to enable it.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 14: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Log out?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 15: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Are you sure you want to log out of this account?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 16: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Login required", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 17: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Username", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 18: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Icon calls that give no size or color pass null and 0L, with trailing
                    // integers 48 and 12; variants 21, 25, 27, 28 and the default use this same
                    // form.
                    zt3.a(PaddingUtils.C(), "Person Icon", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 19: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Please update app", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 20: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Here the color is computed by DefaultTime.b(DefaultTime.e, 0.86f) instead of
                    // being read through the composer, the size uses 13.0f, and the first trailing
                    // integer is 3504.
                    zt3.a(HashUtil.A(), "Dismiss", im7.j(vd5.b, 13.0f), DefaultTime.b(DefaultTime.e, 0.86f), composer, 3504, 0);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 21: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    zt3.a(MathUtils.y(), "Cancel Download", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 22: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Delete downloads?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 23: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Variant 23 passes a color but no size and ends with 48 and 4 instead of 48
                    // and 12. Variant 5 draws the same Close icon and also gives a 24.0f size.
                    zt3.a(HashUtil.A(), "Close", null, ((SettingsState) composer.j(ColorUtils.a)).s, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 24: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // brush is computed before the block opens and is written under ProfileKeys.f
                    // once the block has started.
                    w21 brush = RememberKt.a(new x00(2.0f, true, new ErrorThrowers(6)), ThemeKeys.t, composer, 6);
                    // The long composer.T is reduced to an int with Long.hashCode and written
                    // under ProfileKeys.g, next to the value from composer.l(), which is written
                    // under ProfileKeys.e.
                    int hashCode = Long.hashCode(composer.T);
                    p66 currentCompositeKeyHash = composer.l();
                    // The result of ComposeUtils.w on vd5.b is written last, under ProfileKeys.d,
                    // after the EncoderHelper.d call for ProfileKeys.h.
                    yd5 modifierB = ComposeUtils.w(composer, vd5.b);
                    Theme.T8.getClass();
                    ColorKey colorKey = ProfileKeys.b;
                    // Emit a new node when inserting, otherwise reuse the existing one
                    composer.h0();
                    if (composer.S) {
                        composer.k(colorKey);
                    } else {
                        composer.q0();
                    }
                    // These five writes run after the S branch and before either text line, so
                    // every value captured above is stored before the two texts are drawn.
                    EncoderHelper.e(ProfileKeys.f, composer, brush);
                    EncoderHelper.e(ProfileKeys.e, composer, currentCompositeKeyHash);
                    EncoderHelper.e(ProfileKeys.g, composer, Integer.valueOf(hashCode));
                    EncoderHelper.d(ProfileKeys.h, composer);
                    EncoderHelper.e(ProfileKeys.d, composer, modifierB);
                    CompositionKey stringsKey = StringsKey.a;
                    d98 settings = ((Strings) composer.j(stringsKey)).g;
                    // First of two stacked text lines: Settings with i83.f and style g. The
                    // subtitle follows with style l and color s; both styles come from the same
                    // StringsKey.a lookup.
                    ButtonComposable.b("Settings", null, 0L, 0L, i83.f, 0L, null, 0L, 0, false, 0, 0, settings, composer, 1572870, 0, 131006);
                    d98 bodyLarge = ((Strings) composer.j(stringsKey)).l;
                    long color = ((SettingsState) composer.j(ColorUtils.a)).s;
                    ButtonComposable.b("Personalize your anime experience", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 6, 0, 131066);
                    // q(true) runs only after h0 on this same branch, and every value write and
                    // both text calls sit between the two.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 25: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Variants 25 and 28 are identical: both draw InvalidationKt.D() labelled
                    // Back.
                    zt3.a(InvalidationKt.D(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 26: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ButtonComposable.b("Search...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 27: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    zt3.a(HashUtil.A(), "Clear", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 28: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    zt3.a(InvalidationKt.D(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            default: {
                kd3 composer = (kd3) $composer;
                int changed = ((Integer) $changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Any variant not matched above, including negatives and values above 28, ends
                    // here and draws HashUtil.C() labelled Search.
                    zt3.a(HashUtil.C(), "Search", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
        }
    }
}
