/*
 * Builds InMobi banner, native and interstitial ads from ad configuration that is read again from
 * the config source on every request. Each entry point picks an id, treats a missing or
 * non-positive id as absent, calls initSdk, and builds an ad only when initialized is already
 * true. Otherwise it logs and invokes the callback at once, so the caller can go on without an ad.
 * initSdk starts SDK initialization at most once per instance, and isAvailable reports whether a
 * request can still succeed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.animofan.animofanapp.R;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class InMobiAdProvider implements ViewFactory {
    public final Context context;
    public final AdConfigSource config;
    /**
     * Set true just before SDK initialization starts; this class never clears it, which is what
     * keeps initSdk from starting initialization twice.
     */
    public boolean disabled;
    public boolean initialized;

    public InMobiAdProvider(Context context, AdConfigSource adConfigSource) {
        this.context = context;
        this.config = adConfigSource;
    }

    /**
     * Destroys any native ad already held in cacheRef before building a new one, then stores the
     * new ad back so the next call can destroy it in turn; the attach listener created in
     * createNativeView calls back into this method with the same holder.
     */
    public static final void loadNativeAd(LineSplitter cacheRef, InMobiAdProvider inMobiAdProvider, Long l, rb3 callback, TextView titleView, TextView descriptionView, TextView ctaView, TextView advertiserView, TextView ratingView, ImageView iconView, FrameLayout mediaContainer, FrameLayout adChoiceContainer, ViewGroup viewGroup, String placement) {
        InMobiNative inMobiNative = (InMobiNative) cacheRef.value;
        Map singletonMap;
        if (inMobiNative != null) {
            inMobiNative.destroy();
        }
        // The callback must be a Thunk or null, or this cast throws ClassCastException.
        InMobiNative nativeAd = new InMobiNative(inMobiAdProvider.context, l, new NativeAdBinder((Thunk) callback, titleView, descriptionView, ctaView, advertiserView, ratingView, iconView, mediaContainer, adChoiceContainer, viewGroup));
        if (!uv7.x0(placement)) {
            singletonMap = Collections.singletonMap("placement", placement);
            singletonMap.getClass();
            nativeAd.setExtras(singletonMap);
        }
        // The ad is stored in cacheRef only after load has been called on it.
        nativeAd.load();
        cacheRef.value = nativeAd;
    }

    @Override // unnamed.ViewFactory
    public final View createNativeView(rb3 callback, String placement) {
        AdConfig adConfig = this.config.getAdConfig();
        Long l = adConfig != null ? adConfig.nativeId : null;
        // A non-positive native id counts as missing, so 0 falls through to the fallback path
        // below.
        if (l == null || l.longValue() <= 0) {
            l = null;
        }
        if (l != null) {
            initSdk();
            if (this.initialized) {
                Object inflate = LayoutInflater.from(this.context).inflate(R.layout.inmobi_native_ad, (ViewGroup) null);
                inflate.getClass();
                ViewGroup viewGroup = (ViewGroup) inflate;
                // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                viewGroup.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                // The view starts hidden (8 is View.GONE) and is returned before any ad content is
                // bound to it.
                viewGroup.setVisibility(8);
                FrameLayout mediaContainer = (FrameLayout) viewGroup.findViewById(R.id.native_media_container);
                FrameLayout adChoiceContainer = (FrameLayout) viewGroup.findViewById(R.id.native_ad_choice_container);
                ImageView iconView = (ImageView) viewGroup.findViewById(R.id.native_icon);
                TextView titleView = (TextView) viewGroup.findViewById(R.id.native_title);
                TextView advertiserView = (TextView) viewGroup.findViewById(R.id.native_advertiser);
                TextView ratingView = (TextView) viewGroup.findViewById(R.id.native_rating);
                TextView descriptionView = (TextView) viewGroup.findViewById(R.id.native_description);
                TextView ctaView = (TextView) viewGroup.findViewById(R.id.native_cta);
                // LineSplitter(0) serves as a mutable holder: its value field keeps the current
                // InMobiNative and is shared by the attach listener and loadNativeAd.
                final LineSplitter cacheRef = new LineSplitter(0);
                viewGroup.addOnAttachStateChangeListener(new NativeAdAttachListener(cacheRef, this, l, callback, titleView, descriptionView, ctaView, advertiserView, ratingView, iconView, mediaContainer, adChoiceContainer, viewGroup, placement));
                loadNativeAd(cacheRef, this, l, callback, titleView, descriptionView, ctaView, advertiserView, ratingView, iconView, mediaContainer, adChoiceContainer, viewGroup, placement);
                return viewGroup;
            }
        }
        // Fallback when there is no usable id or the SDK is not initialized yet: log, notify the
        // callback, and return no view.
        AppLogger appLogger = Analytics.logger;
        Object[] objArr = new Object[0];
        appLogger.getClass();
        AppLogger.debugWithArgs(objArr);
        if (callback != null) {
            callback.invoke();
        }
        return null;
    }

    @Override // unnamed.ViewFactory
    public final boolean isAvailable() {
        // True until initSdk starts initialization, then false until initialized becomes true; a
        // caller that checks right after the first request can therefore see false.
        return this.initialized || !this.disabled;
    }

    @Override // unnamed.ViewFactory
    public final void showInterstitial(rb3 callback, Activity activity) {
        AdConfig adConfig = this.config.getAdConfig();
        Long placementId = adConfig != null ? adConfig.interstitialId : null;
        // A non-positive interstitial id is cleared, the same as on the native path.
        if (placementId != null && placementId.longValue() <= 0) {
            placementId = null;
        }
        if (placementId != null) {
            initSdk();
            if (this.initialized) {
                AppLogger appLogger = Analytics.logger;
                Object[] objArr = new Object[0];
                appLogger.getClass();
                AppLogger.debugWithArgs(objArr);
                long longValue = placementId.longValue();
                InterstitialAdListener interstitialListener = new InterstitialAdListener(callback, activity);
                Context context = this.context;
                // The interstitial object is not kept in a field; its listener holds the callback
                // and activity.
                new InMobiInterstitial(context, longValue, interstitialListener).load();
                return;
            }
        }
        AppLogger appLogger = Analytics.logger;
        Object[] objArr = new Object[0];
        appLogger.getClass();
        AppLogger.debugWithArgs(objArr);
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // unnamed.ViewFactory
    public final View createBannerView(rb3 callback, String placement) {
        Object obj;
        AdConfig adConfig = this.config.getAdConfig();
        if (adConfig != null) {
            obj = adConfig.bannerIds;
        } else {
            obj = null;
        }
        // Falls back to ul2.a when there is no config or no banner list; the value is then cast to
        // Iterable.
        if (obj == null) {
            obj = ul2.a;
        }
        Iterable iterable = (Iterable) obj;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // Drops non-positive ids; every entry must be a Number, or the cast throws.
            if (((Number) next).longValue() > 0) {
                arrayList.add(next);
            }
        }
        Long l = null;
        if (!arrayList.isEmpty()) {
            // When uv7.x0(placement) is true, u11.z0 picks the id. Otherwise the hash chooses it,
            // and masking the sign bit keeps the index non-negative: a hash of -7 with three ids
            // becomes 2147483641 % 3, which is index 1.
            if (uv7.x0(placement)) {
                l = (Long) u11.z0(arrayList);
            } else {
                // Same placement always maps to the same banner id.
                l = (Long) arrayList.get((int) ((placement.hashCode() & 2147483647L) % arrayList.size()));
            }
        }
        if (l != null) {
            long longValue = l.longValue();
            initSdk();
            if (this.initialized) {
                Context context = this.context;
                InMobiBanner inMobiBanner = new InMobiBanner(context, longValue);
                // The width is the full display width from system resources. The height is 50 dp
                // converted to pixels as densityDpi / 160 * 50, so 480 dpi gives 150 px.
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                float heightDp = 50;
                Resources resources = context.getResources();
                inMobiBanner.setLayoutParams(new ViewGroup.LayoutParams(widthPixels, (int) (resources.getDisplayMetrics().densityDpi / 160.0f * heightDp)));
                // Hidden (GONE) until the listener, which receives the banner itself, acts on the
                // load result.
                inMobiBanner.setVisibility(8);
                inMobiBanner.setListener(new BannerAdListener(inMobiBanner, callback));
                inMobiBanner.load();
                return inMobiBanner;
            }
        }
        AppLogger appLogger = Analytics.logger;
        Object[] objArr = new Object[0];
        appLogger.getClass();
        AppLogger.debugWithArgs(objArr);
        if (callback != null) {
            callback.invoke();
        }
        return null;
    }

    public final void initSdk() {
        String trimmed;
        // Does nothing once initialized or disabled is set, so initialization is attempted at most
        // once, even if it fails.
        if (!this.initialized && !this.disabled) {
            AdConfig adConfig = this.config.getAdConfig();
            String accountId = null;
            String rawAccountId = adConfig != null ? adConfig.accountId : null;
            // If the account id is null, or the result of uv7.a1 on it is empty, disabled stays
            // false, so a later call retries once the config provides an id.
            if (!(rawAccountId == null || (trimmed = uv7.a1(rawAccountId).toString()) == null || trimmed.length() <= 0)) {
                accountId = trimmed;
            }
            if (accountId != null) {
                this.disabled = true;
                // The age-restriction flag is set before init is called.
                InMobiSdk.setIsAgeRestricted(false);
                InMobiSdk.init(this.context, accountId, null, new SdkInitCallback(this));
            }
        }
    }
}
