/*
 * Composable pieces of a premium upgrade screen: a fixed list of four features, cards for
 * features, subtitles, headers and muted text, a modal sheet wrapper, a loading placeholder, and a
 * list of price options. Each function folds the changed state of its parameters into a bit mask,
 * skips its body when nothing changed, and otherwise draws a rounded surface whose content comes
 * from a lambda. Each ends by storing a restart lambda that calls it again with the same
 * arguments. PricingOptions alone keeps state: a preferred price id and a selection, both
 * remembered until the list of payment items changes.
 */
package unnamed;

import com.calbetor.animapp.model.payment.PaymentItem;
import com.calbetor.animapp.model.payment.PricesRes;

import java.util.Iterator;
import java.util.List;

public abstract class PremiumPlanContent {
    /**
     * Four fixed features, each with an icon from its own factory, a title and a one-line
     * description; the list is built once, when the class loads.
     */
    public static final List premiumFeatures = CollectionUtils.N(new PremiumFeature[]{new PremiumFeature(TableInfoReader.x(), "Multiple Devices", "Use your account on up to 5 active devices instead of only 1."), new PremiumFeature(yc0.y(), "High Quality Fast Streams", "Enjoy smoother playback with faster premium delivery."), new PremiumFeature(bc8.g(), "Incognito Mode", "Watch privately without saving watch history."), new PremiumFeature(DeviceCard.G(), "Offline Downloading", "Download episodes and keep watching when internet is unstable.")});

    public static final void PlanItemCard(PremiumFeature planItem, kd3 composer, int i) {
        composer.f0(276419257);
        // The item adds 4 if it changed and 2 if not. The body is skipped only when the low two
        // bits equal 2, that is, the item is unchanged and bit 0 of i does not force a run.
        int i3 = (composer.f(planItem) ? 4 : 2) | i;
        if (composer.V(i3 & 1, (i3 & 3) != 2)) {
            float f = 14;
            ComposeScope b2 = SpacingKt.b(f);
            // The surface uses the theme's r color at 45% alpha.
            gt0 s = CollectionUtils.s(DefaultTime.b(((SettingsState) composer.j(ColorUtils.a)).r, 0.45f), composer);
            PaddingUtils.a(im7.d(Dimens.b, 1.0f), b2, s, null, null, AnimeMapper.P(-926989305, new CardContentLambda(planItem, 11), composer), composer, 196614, 24);
        } else {
            composer.Y();
        }
        // The stored lambda calls PlanItemCard again with the same item and flags, so it has to
        // capture every parameter.
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new ContentLambda2(i, 26, planItem);
        }
    }

    public static final void PlanSheet(xy6 sheetState, Thunk onDismissRequest, Callback2 content, kd3 composer, int i) {
        composer.f0(-1117000420);
        // Each parameter takes two bits, at 4/2, 32/16 and 256/128. The mask 147 keeps bit 0 and
        // each parameter's unchanged bit (2, 16, 128), so the result is 146 only when all three
        // are unchanged and no run is forced.
        int i3 = (composer.h(sheetState) ? 4 : 2) | i | (composer.h(onDismissRequest) ? 32 : 16) | (composer.h(content) ? 256 : 128);
        if (composer.V(i3 & 1, (i3 & 147) != 146)) {
            zi7 sheetValue = gd5.f(composer, 6, 2);
            // (i3 >> 3) & 14 moves the change bits of onDismissRequest (32/16) down to the first
            // slot of the callee's mask (4/2).
            gd5.a(onDismissRequest, im7.b, sheetValue, 0.0f, false, SpacingKt.c(0.0f, 12), 0L, 0L, 0L, AnimeMapper.P(1357367623, new DismissLambda(24, onDismissRequest), composer), null, null, AnimeMapper.P(-943115782, new ComposeSwitchLambda2(1, sheetState, content), composer), composer, ((i3 >> 3) & 14) | 48, 3078, 7128);
        } else {
            composer.Y();
        }
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new TripleRestartLambda(i, 17, sheetState, onDismissRequest, content);
        }
    }

    public static final void PlanSubtitle(String title, String subtitle, boolean z, kd3 composer, int i) {
        long s;
        composer.f0(-2023269087);
        int i3;
        // Only subtitle's bits (32 changed, 16 unchanged) are filled in here, and only when the
        // caller left them clear; every other bit stays as the caller passed it in i.
        if ((i & 48) == 0) {
            i3 = i | (composer.f(subtitle) ? 32 : 16);
        } else {
            i3 = i;
        }
        if (composer.V(i3 & 1, (i3 & 147) != 146)) {
            float f = 16;
            ComposeScope b = SpacingKt.b(f);
            // z picks the theme color y over the default r for the background, and each branch
            // opens its own group so the two paths keep separate slots.
            if (z) {
                composer.e0(361889657);
                s = ((SettingsState) composer.j(ColorUtils.a)).y;
                composer.q(false);
            } else {
                composer.e0(361967033);
                s = ((SettingsState) composer.j(ColorUtils.a)).r;
                composer.q(false);
            }
            gt0 s2 = CollectionUtils.s(s, composer);
            PaddingUtils.a(DpUtils.K(im7.d(Dimens.b, 1.0f), 16.0f, 12.0f), b, s2, null, null, AnimeMapper.P(-1712218861, new ComposeContentLambda4(z, title, subtitle, 4), composer), composer, 196614, 24);
        } else {
            composer.Y();
        }
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new PlanRestartLambda(i, 3, title, subtitle, z);
        }
    }

    public static final void PaymentOptionCard(PaymentItem paymentItem, boolean selected, boolean z2, Thunk onClick, kd3 composer, int i) {
        long borderColor;
        long background;
        composer.f0(-1477069764);
        // Four parameters use the shifts 0, 4, 8 and 12. The mask 1171 keeps bit 0 and the
        // unchanged bits 2, 16, 128 and 1024, which add up to 1170.
        int i3 = i | (composer.h(paymentItem) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.g(z2) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.V(i3 & 1, (i3 & 1171) != 1170)) {
            // A selected card takes the theme's a color as its border, and an unselected one takes
            // A at 35% alpha.
            if (selected) {
                composer.e0(-2124828221);
                borderColor = ((SettingsState) composer.j(ColorUtils.a)).a;
            } else {
                composer.e0(-2124826705);
                borderColor = DefaultTime.b(((SettingsState) composer.j(ColorUtils.a)).A, 0.35f);
            }
            composer.q(false);
            // The border color goes through ol7.a under the label plan_border and is read back
            // from the returned state on every composition.
            zs7 animatedBorder = ol7.a(borderColor, null, "plan_border", composer, 384, 10);
            ComposeScope shape = SpacingKt.b(16.0f);
            // The border is 2 wide when selected and 1 otherwise; the selected background below is
            // c at 35% alpha.
            float width = selected ? 2.0f : 1.0f;
            li0 border = TableInfoReader.a(((DefaultTime) animatedBorder.getValue()).a, width);
            if (selected) {
                composer.e0(-1444843288);
                background = DefaultTime.b(((SettingsState) composer.j(ColorUtils.a)).c, 0.35f);
                composer.q(false);
            } else {
                composer.e0(-1444744987);
                background = ((SettingsState) composer.j(ColorUtils.a)).p;
                composer.q(false);
            }
            gt0 s = CollectionUtils.s(background, composer);
            // The whole full-width card reacts to clicks through onClick, and its content lambda
            // receives z2, selected and the payment item.
            PaddingUtils.a(db9.d0(null, onClick, false, im7.d(Dimens.b, 1.0f), 15), shape, s, null, border, AnimeMapper.P(-1175479414, new OptionContentLambda(z2, selected, paymentItem), composer), composer, 196608, 8);
        } else {
            composer.Y();
        }
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new OptionRestartLambda(paymentItem, selected, z2, onClick, i, 2);
        }
    }

    public static final void PricingOptions(PricesRes prices, Callback2 onPriceSelected, yd5 modifier, kd3 composer, int i) {
        Object obj;
        String str;
        composer.f0(-1504028079);
        int i3 = (composer.h(prices) ? 4 : 2) | i | (composer.h(onPriceSelected) ? 32 : 16);
        if (composer.V(i3 & 1, (i3 & 147) != 146)) {
            List<PaymentItem> paymentItems = prices.getPaymentItems();
            // The remembered values below are computed again when paymentItems differs from the
            // last composition, or on the first composition, when the slot still holds the ga1.a
            // marker.
            boolean itemsChanged = composer.f(paymentItems);
            Object Q = composer.Q();
            HeifEncoder heifEncoder = ga1.a;
            if (itemsChanged || Q == heifEncoder) {
                // Prefer a yearly or discounted plan, otherwise fall back to the first one
                Iterator<PaymentItem> it = paymentItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    PaymentItem paymentItem = (PaymentItem) obj;
                    // A match on the title against "year" or on the subtitle against "save" ends
                    // the scan, so the earliest such item in list order wins.
                    if (StringUtils.m0(paymentItem.getTitle(), "year", true) || StringUtils.m0(paymentItem.getSubtitle(), "save", true)) {
                        break;
                    }
                }
                PaymentItem paymentItem2 = (PaymentItem) obj;
                // If nothing matched, or the match has a null price id, the first item's price id
                // is used instead; an empty list leaves the preferred id null.
                if (paymentItem2 == null || (str = paymentItem2.getPriceId()) == null) {
                    PaymentItem paymentItem3 = (PaymentItem) CollectionUtils2.B0(paymentItems);
                    str = paymentItem3 != null ? paymentItem3.getPriceId() : null;
                }
                composer.n0(str);
                Q = str;
            }
            String preferredPriceId = (String) Q;
            boolean itemsChanged2 = composer.f(paymentItems);
            Object Q2 = composer.Q();
            if (itemsChanged2 || Q2 == heifEncoder) {
                // The preferred id seeds the selection state, which is rebuilt when the item list
                // changes, so an earlier choice is dropped then.
                Q2 = androidx.compose.runtime.d.k(preferredPriceId);
                composer.n0(Q2);
            }
            StateHolder4 k = (StateHolder4) Q2;
            // Finds the item whose price id equals the current selection, comparing with null
            // safety; the result is null when no item matches.
            Iterator<PaymentItem> it2 = paymentItems.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if (MediaUtils.objectsEqualNullSafe(((PaymentItem) obj).getPriceId(), (String) k.getValue())) {
                    break;
                }
            }
            PaymentItem paymentItem4 = (PaymentItem) obj;
            yd5 R = CollectionUtils.R(im7.d(modifier, 1.0f).d(im7.b));
            yd5 listModifier = DpUtils.L(R, 16.0f, 0.0f, 2);
            x00 arrangement = new x00(8.0f, true, new ErrorThrowers(6));
            // The list content is rebuilt when any captured input changes; (i3 & 112) == 32 means
            // onPriceSelected itself was flagged as changed.
            boolean changed = composer.h(prices) | composer.h(paymentItems) | composer.f(k) | composer.f(preferredPriceId) | composer.h(paymentItem4) | (i3 & 112) == 32;
            Object Q3 = composer.Q();
            if (changed || Q3 == heifEncoder) {
                PricingListLambda listContent = new PricingListLambda(paymentItems, prices, preferredPriceId, k, paymentItem4, onPriceSelected);
                composer.n0(listContent);
                Q3 = listContent;
            }
            PatternUtils.d(listModifier, null, null, arrangement, null, null, false, null, (Callback2) Q3, composer, 24576, 494);
        } else {
            composer.Y();
        }
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new TripleRestartLambda(prices, onPriceSelected, modifier, i, 18);
        }
    }

    public static final void SectionHeader(String title, kd3 composer, int i) {
        composer.f0(-1537637311);
        int i3 = (composer.f(title) ? 4 : 2) | i;
        if (composer.V(i3 & 1, (i3 & 3) != 2)) {
            float f = 18;
            ComposeScope b = SpacingKt.b(f);
            // The header surface uses the theme color p, the same as the background of an
            // unselected payment option card.
            gt0 s = CollectionUtils.s(((SettingsState) composer.j(ColorUtils.a)).p, composer);
            PaddingUtils.a(im7.d(Dimens.b, 1.0f), b, s, null, null, AnimeMapper.P(254987955, new TextContentLambda(title, 5), composer), composer, 196614, 24);
        } else {
            composer.Y();
        }
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new TextRestartLambda(title, i, 22);
        }
    }

    public static final void UpgradeLoadingContent(int i, kd3 composer) {
        composer.f0(-1303103933);
        // No data parameters are taken, so only the caller's bits in i decide whether the body
        // runs.
        if (composer.V(i & 1, (i & 3) != 2)) {
            Dimens dimens = Dimens.b;
            yd5 e = im7.e(im7.d(dimens, 1.0f), 240.0f);
            // Outer box node
            y15 boxPolicy = bj0.d(qv2.l, false);
            int hashCode = Long.hashCode(composer.T);
            p66 locals = composer.l();
            yd5 boxModifier = ComposeUtils.w(composer, e);
            Theme.T8.getClass();
            ColorKey colorKey = ProfileKeys.b;
            // Each node follows the same sequence: start the node, branch on composer.S, then run
            // the policy, locals, hash, composite and modifier updaters in that order.
            composer.h0();
            if (composer.S) {
                composer.k(colorKey);
            } else {
                composer.q0();
            }
            lj policyUpdater = ProfileKeys.f;
            ComposeUpdate.e(policyUpdater, composer, boxPolicy);
            lj localsUpdater = ProfileKeys.e;
            ComposeUpdate.e(localsUpdater, composer, locals);
            Integer integer = hashCode;
            lj hashUpdater = ProfileKeys.g;
            ComposeUpdate.e(hashUpdater, composer, integer);
            md compositeUpdater = ProfileKeys.h;
            ComposeUpdate.d(compositeUpdater, composer);
            lj modifierUpdater = ProfileKeys.d;
            ComposeUpdate.e(modifierUpdater, composer, boxModifier);
            // Inner column node holding the indicator and the label
            bg0 alignment = qv2.u;
            // The column spaces its children 12 apart and aligns them with qv2.u.
            w21 columnPolicy = u21.a(new x00(12.0f, true, new ErrorThrowers(6)), alignment, composer, 54);
            int hashCode1 = Long.hashCode(composer.T);
            p66 locals1 = composer.l();
            yd5 columnModifier = ComposeUtils.w(composer, dimens);
            composer.h0();
            if (composer.S) {
                composer.k(colorKey);
            } else {
                composer.q0();
            }
            ComposeUpdate.e(policyUpdater, composer, columnPolicy);
            ComposeUpdate.e(localsUpdater, composer, locals1);
            // qp0.s receives the hash and composite updaters that the outer box ran as two
            // separate steps.
            qp0.s(hashCode1, composer, hashUpdater, composer, compositeUpdater);
            ComposeUpdate.e(modifierUpdater, composer, columnModifier);
            // jl6.a, with every default, draws the indicator; the fixed label text follows, in the
            // theme's k text style.
            jl6.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            ButtonComposable.b("Preparing upgrade options...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Strings) composer.j(StringsKey.a)).k, composer, 6, 0, 131070);
            // The two end calls close the column and then the box, matching the two starts above;
            // dropping either one leaves the node tree unbalanced.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new LoadingRestartLambda(i, 2);
        }
    }

    public static final void MutedText(String text, kd3 composer, int i) {
        composer.f0(1182031039);
        int i3 = (composer.f(text) ? 4 : 2) | i;
        if (composer.V(i3 & 1, (i3 & 3) != 2)) {
            float f = 14;
            ComposeScope b = SpacingKt.b(f);
            // Same layout as PlanItemCard, but with r at 38% alpha.
            gt0 s = CollectionUtils.s(DefaultTime.b(((SettingsState) composer.j(ColorUtils.a)).r, 0.38f), composer);
            PaddingUtils.a(im7.d(Dimens.b, 1.0f), b, s, null, null, AnimeMapper.P(918839437, new TextContentLambda(text, 6), composer), composer, 196614, 24);
        } else {
            composer.Y();
        }
        ScopeUpdate x = composer.u();
        if (x != null) {
            x.d = new TextRestartLambda(text, i, 23);
        }
    }
}
