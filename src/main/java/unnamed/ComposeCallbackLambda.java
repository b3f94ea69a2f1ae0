/*
 * Acts as a two-argument callback whose work is picked by the index given at construction. invoke
 * switches on that index. Case 0 builds an AdManager from DownloadSettings and a
 * MediationViewFactory, and starts the providers that the current MediationSetting names. Cases 4
 * and 5 read one character at a position, 6 defers to CleanupDirectory.a, 7 joins elements into a
 * comma-separated string, and 8 compares two objects by their a() values. The remaining cases take
 * a kd3 and an Integer flag word, and either pass a fixed label to e88.b, zt3.a, zt3.b or qi0.a.a,
 * or call Y.
 */
package unnamed;

import android.content.Context;

import com.unity3d.services.core.network.domain.CleanupDirectory;

import java.io.File;

/**
 * The only state is index, so each call's result depends on index and the two arguments, plus, in
 * case 0, on the setting that getCurrent returns.
 */
public final class ComposeCallbackLambda implements hc3 {
    /**
     * Values 0 to 28 select a numbered case. Any other value, negatives included, falls to the
     * default branch.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the shared return value for every case that produces no data.
        kotlin.Unit unit = yo8.a;
        int i = this.index;
        switch (i) {
            case 0:
                k67 single = (k67) obj;
                // The resolved settings feed both the SettingsLambda callback and the AdManager
                // returned at the end.
                DownloadSettings downloadSettings = (DownloadSettings) ui1.d(single, (m36) obj2, DownloadSettings.class, null);
                SettingsLambda callback = new SettingsLambda(downloadSettings, 1);
                // The Context is looked up three times, once for the factory and once for each
                // provider, and all three share one callback.
                MediationViewFactory factory = new MediationViewFactory((Context) single.e(bt6.a(Context.class), null), callback, new InMobiAdProvider((Context) single.e(bt6.a(Context.class), null), callback), new AdNetworkInitializer((Context) single.e(bt6.a(Context.class), null), callback));
                // When there is no current setting, no provider's initSdk runs, but an AdManager
                // is still built and returned.
                MediationSetting setting = factory.mediationConfig.getCurrent();
                if (setting != null) {
                    // Ordinal 0 initializes inMobiFactory only and 1 levelPlayFactory only.
                    // Ordinal 2 runs inMobi then levelPlay, 3 runs levelPlay then inMobi, and 4
                    // only logs. Any other ordinal goes to vl0.i().
                    int ordinal = MediationViewFactory.parseProvider(setting.provider).ordinal();
                    if (ordinal == 0) {
                        factory.inMobiFactory.initSdk();
                    } else if (ordinal == 1) {
                        factory.levelPlayFactory.initSdk();
                    } else if (ordinal == 2) {
                        factory.inMobiFactory.initSdk();
                        factory.levelPlayFactory.initSdk();
                    } else if (ordinal == 3) {
                        factory.levelPlayFactory.initSdk();
                        factory.inMobiFactory.initSdk();
                    } else if (ordinal != 4) {
                        vl0.i();
                    } else {
                        np7 logger = pa8.a;
                        Object[] objArr = new Object[0];
                        logger.getClass();
                        // Logs through pa8.a's np7 with an empty argument array.
                        np7.s(objArr);
                    }
                }
                // The factory goes into the AdManager whether or not any initSdk call ran.
                return new AdManager(downloadSettings, factory);
            case 1:
                kd3 composer = (kd3) obj;
                ((Integer) obj2).getClass();
                qe.a(yc0.U(1), composer);
                return unit;
            case 2:
                kd3 composer2 = (kd3) obj;
                int intValue = ((Integer) obj2).intValue();
                // V gets bit 0 of the flags and whether the low two bits differ from 2. For flags
                // 2 that is V(0, false), and for flags 3 it is V(1, true). When V returns false
                // the case calls Y instead of emitting, and the same pattern repeats in the cases
                // below.
                if (composer2.V(intValue & 1, (intValue & 3) != 2)) {
                    // Case 18 uses the same label, but this call also passes i83.f and the f field
                    // of composer2.j(rm8.a), with flag words 1572864 and 131006.
                    e88.b("Anime Requests", null, 0L, 0L, i83.f, 0L, null, 0L, 0, false, 0, 0, ((pm8) composer2.j(rm8.a)).f, composer2, 1572864, 0, 131006);
                } else {
                    composer2.Y();
                }
                return unit;
            case 3:
                kd3 composer3 = (kd3) obj;
                ((Integer) obj2).getClass();
                // Same shape as case 1, but the call goes to kf3.k.
                kf3.k(yc0.U(1), composer3);
                return unit;
            case 4:
                CharSequence charSequence = (CharSequence) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Returns the boxed char at the given index, and charAt throws for an index
                // outside the sequence.
                return Character.valueOf(charSequence.charAt(intValue2));
            case 5:
                hr3 text = (hr3) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Reads from the a field of the hr3 argument, not from the argument itself.
                return Character.valueOf(text.a.charAt(intValue3));
            case 6:
                y26 directory = (y26) obj;
                File it = (File) obj2;
                // Both arguments pass straight to CleanupDirectory.a, and its result is returned
                // unchanged.
                return CleanupDirectory.a(directory, it);
            case 7:
                String acc = (String) obj;
                vi1 element = (vi1) obj2;
                // This is one fold step, and the first element gets no separator. Starting from ""
                // with elements A then B, the first step gives "A" and the second gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 8:
                eq2 videoLink1 = (eq2) obj;
                eq2 videoLink2 = (eq2) obj2;
                // The result is negative, zero or positive as videoLink1.a() is below, equal to or
                // above videoLink2.a(). For 3 and 5 it returns -2.
                return videoLink1.a() - videoLink2.a();
            case 9:
                kd3 composer4 = (kd3) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.V(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Alongside the label, this passes i98.b(18) and i83.c with flag word 1597446.
                    e88.b("All subscriptions", null, 0L, i98.b(18), i83.c, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597446, 0, 262062);
                } else {
                    composer4.Y();
                }
                return unit;
            case 10:
                kd3 composer5 = (kd3) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.V(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The first argument is sv3.a applied to the value of gg2.a, and the color
                    // argument is the q field of composer5.j(n21.a).
                    zt3.b(sv3.a((ng2) gg2.a.getValue(), composer5), "Back", null, ((l21) composer5.j(n21.a)).q, composer5, 56, 4);
                } else {
                    composer5.Y();
                }
                return unit;
            case 11:
                kd3 composer6 = (kd3) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.V(intValue6 & 1, (intValue6 & 3) != 2)) {
                    e88.b("Add Single Episode", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.Y();
                }
                return unit;
            case 12:
                kd3 composer7 = (kd3) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.V(intValue7 & 1, (intValue7 & 3) != 2)) {
                    e88.b("Episode number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Y();
                }
                return unit;
            case 13:
                kd3 composer8 = (kd3) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.V(intValue8 & 1, (intValue8 & 3) != 2)) {
                    zt3.a(vp1.D(), "Back", null, 0L, composer8, 48, 12);
                } else {
                    composer8.Y();
                }
                return unit;
            case 14:
                kd3 composer9 = (kd3) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // Nothing is emitted here; Y runs only when V returns false.
                if (!composer9.V(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.Y();
                }
                return unit;
            case 15:
                kd3 composer10 = (kd3) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.V(intValue10 & 1, (intValue10 & 3) != 2)) {
                    zt3.a(pl3.A(), "Close", null, 0L, composer10, 48, 12);
                } else {
                    composer10.Y();
                }
                return unit;
            case 16:
                kd3 composer11 = (kd3) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.V(intValue11 & 1, (intValue11 & 3) != 2)) {
                    zt3.a(kf3.y(), "Cancel Download", null, 0L, composer11, 48, 12);
                } else {
                    composer11.Y();
                }
                return unit;
            case 17:
                kd3 composer12 = (kd3) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.V(intValue12 & 1, (intValue12 & 3) != 2)) {
                    e88.b("Delete downloads?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.Y();
                }
                return unit;
            case 18:
                kd3 composer13 = (kd3) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.V(intValue13 & 1, (intValue13 & 3) != 2)) {
                    e88.b("Anime Requests", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.Y();
                }
                return unit;
            case 19:
                kd3 composer14 = (kd3) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.V(intValue14 & 1, (intValue14 & 3) != 2)) {
                    e88.b("Confirm Request", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.Y();
                }
                return unit;
            case 20:
                kd3 composer15 = (kd3) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.V(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Like case 27, but the color argument comes from composer15.j(n21.a).q and
                    // the last argument is 4 rather than 12.
                    zt3.a(vp1.D(), "Back", null, ((l21) composer15.j(n21.a)).q, composer15, 48, 4);
                } else {
                    composer15.Y();
                }
                return unit;
            case 21:
                kd3 composer16 = (kd3) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.V(intValue16 & 1, (intValue16 & 3) != 2)) {
                    zt3.a(pl3.C(), "Search", null, ((l21) composer16.j(n21.a)).q, composer16, 48, 4);
                } else {
                    composer16.Y();
                }
                return unit;
            case 22:
                kd3 composer17 = (kd3) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.V(intValue17 & 1, (intValue17 & 3) != 2)) {
                    e88.b("Dub", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((pm8) composer17.j(rm8.a)).m, composer17, 6, 0, 131070);
                } else {
                    composer17.Y();
                }
                return unit;
            case 23:
                kd3 composer18 = (kd3) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.V(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Cases 23 and 24 make the identical qi0.a.a call.
                    qi0.a.a(null, 0.0f, 0.0f, null, 0L, composer18, 196608, 31);
                } else {
                    composer18.Y();
                }
                return unit;
            case 24:
                kd3 composer19 = (kd3) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.V(intValue19 & 1, (intValue19 & 3) != 2)) {
                    qi0.a.a(null, 0.0f, 0.0f, null, 0L, composer19, 196608, 31);
                } else {
                    composer19.Y();
                }
                return unit;
            case 25:
                kd3 composer20 = (kd3) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.V(intValue20 & 1, (intValue20 & 3) != 2)) {
                    zt3.a(vp1.D(), "Close search", null, 0L, composer20, 48, 12);
                } else {
                    composer20.Y();
                }
                return unit;
            case 26:
                kd3 composer21 = (kd3) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.V(intValue21 & 1, (intValue21 & 3) != 2)) {
                    zt3.a(pl3.C(), "Search", null, 0L, composer21, 48, 12);
                } else {
                    composer21.Y();
                }
                return unit;
            case 27:
                kd3 composer22 = (kd3) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.V(intValue22 & 1, (intValue22 & 3) != 2)) {
                    zt3.a(vp1.D(), "Back", null, 0L, composer22, 48, 12);
                } else {
                    composer22.Y();
                }
                return unit;
            case 28:
                kd3 composer23 = (kd3) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.V(intValue23 & 1, (intValue23 & 3) != 2)) {
                    zt3.a(k05.G(), "More actions", null, 0L, composer23, 48, 12);
                } else {
                    composer23.Y();
                }
                return unit;
            // Reached for index 29 and for any index outside 0 to 28.
            default:
                kd3 composer24 = (kd3) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.V(intValue24 & 1, (intValue24 & 3) != 2)) {
                    e88.b("Open in Browser", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.Y();
                }
                return unit;
        }
    }

    public ComposeCallbackLambda(int i) {
        this.index = i;
    }

    /**
     * Only the second argument becomes index, and the first is not stored.
     */
    public ComposeCallbackLambda(int i, int i2) {
        this.index = i2;
    }
}
