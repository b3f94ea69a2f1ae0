/*
 * Renders the content of one action button, with id choosing among sixteen fixed layouts and
 * active choosing between each layout's busy and idle form. invoke takes the composer as its
 * second argument and an integer flag mask as its third. Each arm tests that mask, and when the
 * composer's V call returns false it calls Y and emits nothing. Otherwise it emits an optional
 * leading progress indicator, icon or gap, then usually a ButtonComposable.Button whose label may
 * also follow active. Every arm returns the same unit value, yo8.a.
 */
package unnamed;

/**
 * Both fields are final, so an instance always renders the same layout; only the composer and mask
 * passed to invoke change between calls.
 */
public final class ActionButtonContent2 implements ComposeLambda3 {
    /**
     * Selects the switch arm: 0 to 14 map to their own cases, and any other value, negatives
     * included, falls to default, which renders the photo-upload variant.
     */
    public final int id;
    /**
     * When true, each arm switches to its busy form: a progress indicator, a busy label such as
     * "Saving...", or both.
     */
    public final boolean active;

    /**
     * Arguments arrive as (active, id), the reverse of the field order, so callers must pass the
     * flag first.
     */
    public ActionButtonContent2(boolean z, int i) {
        this.id = i;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = this.active;
        // Shared base value passed to every im7 sizing call below, so each indicator and icon size
        // starts from the same value.
        vd5 companion = vd5.b;
        kotlin.Unit unit = yo8.a;
        boolean shouldExecute;
        switch (this.id) {
            case 0:
                kd3 composer = (kd3) obj2;
                // The second argument is false only when bits 0 and 4 of the mask read exactly 16.
                // For example, mask 16 gives 16 & 17 = 16, so false; mask 17 gives 17, so true;
                // mask 0 gives 0, so true. The first argument is bit 0 alone.
                if (composer.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        // Both arms of this if open with e0 under their own constant and close
                        // with q(false), so the calls stay paired whichever arm runs. Keep that
                        // pairing when editing either arm; every similar if below follows the same
                        // shape.
                        composer.e0(-2020335782);
                        // Busy: an 18-unit padded progress indicator precedes the button. The
                        // "Add" label itself is fixed and does not follow active.
                        ProgressComposable.CircularProgress(AParticipant.padding(im7.e(companion, 18.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0, 2.0F, 0, 0, 0, composer, 390, 58);
                        composer.q(false);
                    } else {
                        composer.e0(-2020077273);
                        composer.q(false);
                    }
                    ButtonComposable.Button("Add", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 1:
                kd3 composer2 = (kd3) obj2;
                if (composer2.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer2.e0(-1521740447);
                        // Busy: a 14-unit indicator, then k51.h with 8, come before the label,
                        // which reads "Queueing..." while active.
                        ProgressComposable.CircularProgress(im7.j(companion, 14.0F), 0, 2.0F, 0, 0, 0, composer2, 390, 58);
                        k51.h(composer2, im7.n(8.0F));
                        composer2.q(false);
                    } else {
                        composer2.e0(-1521501158);
                        composer2.q(false);
                    }
                    ButtonComposable.Button(z ? "Queueing..." : "Download Season", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Y();
                }
                return unit;
            case 2:
                kd3 composer3 = (kd3) obj2;
                if (composer3.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    // Text-only arm with no button: active picks the no-episodes message,
                    // otherwise the will-appear-once-loaded message.
                    AnimeDetailComposables.StatusLabel(z ? "No episodes available." : "Episodes will appear once loaded.", false, composer3, 0, 2);
                } else {
                    composer3.Y();
                }
                return unit;
            case 3:
                kd3 composer4 = (kd3) obj2;
                // Same test as the other arms, written inverted. shouldExecute is true for masks
                // whose bits 0 and 4 read 16, and z2 is its negation, so mask 16 gives false and
                // mask 17 gives true.
                shouldExecute = (((Number) obj3).intValue() & 17) == 16;
                boolean z2 = false;
                if (!shouldExecute) {
                    z2 = true;
                }
                if (composer4.V(((Number) obj3).intValue() & 1, z2)) {
                    ButtonComposable.Button(z ? "Search Again" : "Refresh", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Y();
                }
                return unit;
            case 4:
                kd3 composer5 = (kd3) obj2;
                if (composer5.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    // Unlike the other progress arms, the busy form here replaces the button
                    // entirely; only the idle arm emits "Remove & Continue".
                    if (z) {
                        composer5.e0(-1880036099);
                        ProgressComposable.CircularProgress(im7.j(companion, 18.0F), 0, 2.0F, 0, 0, 0, composer5, 390, 58);
                        composer5.q(false);
                    } else {
                        composer5.e0(-1879914734);
                        ButtonComposable.Button("Remove & Continue", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                        composer5.q(false);
                    }
                } else {
                    composer5.Y();
                }
                return unit;
            case 5:
                kd3 composer6 = (kd3) obj2;
                if (composer6.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer6.e0(-2080268222);
                        // Busy: a 16-unit padded indicator stands in front of the "Removing..."
                        // label.
                        ProgressComposable.CircularProgress(AParticipant.padding(im7.j(companion, 16.0F), 0.0F, 0.0F, 6.0F, 0.0F, 11), 0, 2.0F, 0, 0, 0, composer6, 390, 58);
                        composer6.q(false);
                    } else {
                        composer6.e0(-2079941017);
                        // Idle: an icon from vt5.x() at 16 units plus a 6-unit gap take the
                        // indicator's place, so the row has a leading element in both states.
                        zt3.a(vt5.x(), null, im7.j(companion, 16.0F), 0, composer6, 432, 8);
                        k51.h(composer6, im7.n(6.0F));
                        composer6.q(false);
                    }
                    ButtonComposable.Button(z ? "Removing..." : "Remove device", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.Y();
                }
                return unit;
            case 6:
                kd3 composer7 = (kd3) obj2;
                if (composer7.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer7.e0(-1935503600);
                        // Busy: a 16-unit padded indicator precedes the checkout label; idle shows
                        // the upgrade label with no leading element.
                        ProgressComposable.CircularProgress(AParticipant.padding(im7.j(companion, 16.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0, 2.0F, 0, 0, 0, composer7, 390, 58);
                        composer7.q(false);
                    } else {
                        composer7.e0(-1935247013);
                        composer7.q(false);
                    }
                    ButtonComposable.Button(z ? "Preparing checkout..." : "Upgrade to Pro (up to 5 devices)", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.Y();
                }
                return unit;
            case 7:
                kd3 composer8 = (kd3) obj2;
                if (composer8.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer8.e0(620206387);
                        // The indicator is tinted with contentColor from the AppColors read
                        // through AppColorLocals.LocalAppColors. Both arms emit a button,
                        // "Saving..." or "Continue", so the label switch happens inside the paired
                        // e0/q calls here.
                        ProgressComposable.CircularProgress(im7.j(companion, 18.0F), ((AppColors) composer8.j(AppColorLocals.LocalAppColors)).contentColor, 2.0F, 0, 0, 0, composer8, 390, 56);
                        k51.h(composer8, im7.n(8.0F));
                        ButtonComposable.Button("Saving...", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                        composer8.q(false);
                    } else {
                        composer8.e0(620521595);
                        ButtonComposable.Button("Continue", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                        composer8.q(false);
                    }
                } else {
                    composer8.Y();
                }
                return unit;
            case 8:
                kd3 composer9 = (kd3) obj2;
                shouldExecute = (((Number) obj3).intValue() & 17) == 16;
                boolean z3 = false;
                if (!shouldExecute) {
                    z3 = true;
                }
                if (composer9.V(((Number) obj3).intValue() & 1, z3)) {
                    // Only the label follows active; there is no indicator in either state.
                    ButtonComposable.Button(z ? "Submitting..." : "Submit", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.Y();
                }
                return unit;
            case 9:
                kd3 composer10 = (kd3) obj2;
                if (composer10.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer10.e0(1467416000);
                        ProgressComposable.CircularProgress(im7.j(companion, 14.0F), 0, 2.0F, 0, 0, 0, composer10, 390, 58);
                        k51.h(composer10, im7.n(8.0F));
                        composer10.q(false);
                    } else {
                        composer10.e0(1467631264);
                        composer10.q(false);
                    }
                    // The label is fixed at "Subscribed" whatever active is. i83.e goes in the
                    // fifth slot, which most other button calls leave null, and the flag arguments
                    // change with it.
                    ButtonComposable.Button("Subscribed", null, 0, 0, i83.e, 0, null, 0, 0, false, 0, 0, null, composer10, 1572870, 0, 262078);
                } else {
                    composer10.Y();
                }
                return unit;
            case 10:
                kd3 composer11 = (kd3) obj2;
                if (composer11.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer11.e0(49349246);
                        // Same busy layout as cases 9, 11 and 12, except that the indicator's
                        // second argument is c21.e rather than 0.
                        ProgressComposable.CircularProgress(im7.j(companion, 14.0F), c21.e, 2.0F, 0, 0, 0, composer11, 438, 56);
                        k51.h(composer11, im7.n(8.0F));
                        composer11.q(false);
                    } else {
                        composer11.e0(49603911);
                        composer11.q(false);
                    }
                    ButtonComposable.Button("Subscribe", null, 0, 0, i83.e, 0, null, 0, 0, false, 0, 0, null, composer11, 1572870, 0, 262078);
                } else {
                    composer11.Y();
                }
                return unit;
            case 11:
                kd3 composer12 = (kd3) obj2;
                if (composer12.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer12.e0(2002175683);
                        ProgressComposable.CircularProgress(im7.j(companion, 14.0F), 0, 2.0F, 0, 0, 0, composer12, 390, 58);
                        k51.h(composer12, im7.n(8.0F));
                        composer12.q(false);
                    } else {
                        composer12.e0(2002414972);
                        composer12.q(false);
                    }
                    ButtonComposable.Button("Retry", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.Y();
                }
                return unit;
            case 12:
                kd3 composer13 = (kd3) obj2;
                if (composer13.V(((Number) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
                    if (z) {
                        composer13.e0(1128386975);
                        ProgressComposable.CircularProgress(im7.j(companion, 14.0F), 0, 2.0F, 0, 0, 0, composer13, 390, 58);
                        k51.h(composer13, im7.n(8.0F));
                        composer13.q(false);
                    } else {
                        composer13.e0(1128626264);
                        composer13.q(false);
                    }
                    // Busy adds a 14-unit indicator and gap; the "Load live sources" label stays
                    // fixed.
                    ButtonComposable.Button("Load live sources", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.Y();
                }
                return unit;
            case 13:
                kd3 composer14 = (kd3) obj2;
                shouldExecute = (((Number) obj3).intValue() & 17) == 16;
                boolean z4 = false;
                if (!shouldExecute) {
                    z4 = true;
                }
                if (composer14.V(((Number) obj3).intValue() & 1, z4)) {
                    // i83.f fills the fifth slot; the label reads "Saving..." while active.
                    ButtonComposable.Button(z ? "Saving..." : "Save Name", null, 0, 0, i83.f, 0, null, 0, 0, false, 0, 0, null, composer14, 1572864, 0, 262078);
                } else {
                    composer14.Y();
                }
                return unit;
            case 14:
                kd3 composer15 = (kd3) obj2;
                shouldExecute = (((Number) obj3).intValue() & 17) == 16;
                boolean z5 = false;
                if (!shouldExecute) {
                    z5 = true;
                }
                if (composer15.V(((Number) obj3).intValue() & 1, z5)) {
                    // The icon, built from DefaultSpecs.standardSpec through sv3.a, and the 8-unit
                    // gap are emitted in both states; only the label follows active.
                    zt3.b(sv3.a((ng2) DefaultSpecs.standardSpec.getValue(), composer15), null, im7.j(companion, 20.0F), 0, composer15, 440, 8);
                    k51.h(composer15, im7.j(companion, 8.0F));
                    ButtonComposable.Button(z ? "Uploading Cover..." : "Confirm New Cover", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.Y();
                }
                return unit;
            default:
                // Reached for any id outside 0 to 14. It matches case 14's layout with photo
                // wording instead of cover wording.
                kd3 composer16 = (kd3) obj2;
                shouldExecute = (((Number) obj3).intValue() & 17) == 16;
                boolean z6 = false;
                if (!shouldExecute) {
                    z6 = true;
                }
                if (composer16.V(((Number) obj3).intValue() & 1, z6)) {
                    zt3.b(sv3.a((ng2) DefaultSpecs.standardSpec.getValue(), composer16), null, im7.j(companion, 20.0F), 0, composer16, 440, 8);
                    k51.h(composer16, im7.j(companion, 8.0F));
                    ButtonComposable.Button(z ? "Uploading Photo..." : "Confirm New Photo", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.Y();
                }
                return unit;
        }
    }
}
