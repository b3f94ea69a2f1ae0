/*
 * Binds an InMobi native ad into a set of prepared views. A failed load logs the status code and
 * message, hides the container and invokes the callback. A ready ad fills each text, icon, media
 * and ad-choices view, registers them with the SDK for tracking and shows the container; a loaded
 * ad that is not ready only invokes the callback, which a successful bind never calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.media.ads.nativeAd.InMobiNativeImage;
import com.inmobi.media.ads.nativeAd.InMobiNativeViewData;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public final class NativeAdBinder extends NativeAdEventListener {
    public final Thunk callback;
    public final ViewGroup container;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView ctaView;
    public final TextView advertiserView;
    public final TextView ratingView;
    public final ImageView iconView;
    public final FrameLayout mediaContainer;
    public final FrameLayout adChoicesContainer;

    /**
     * The callback fires only after the container has been hidden.
     */
    @Override
    public final void onAdLoadFailed(Object obj, InMobiAdRequestStatus inMobiAdRequestStatus) {
        InMobiNative inMobiNative = (InMobiNative) obj;
        super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
        AppLogger.log(new Object[]{inMobiAdRequestStatus.getStatusCode(), inMobiAdRequestStatus.getMessage()});
        // 8 is View.GONE, so the ad area takes no layout space after a failure.
        this.container.setVisibility(8);
        Thunk onLoadSettled = this.callback;
        if (onLoadSettled != null) {
            onLoadSettled.invoke();
        }
    }

    @Override
    public final void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
        InMobiNative inMobiNative = (InMobiNative) obj;
        super.onAdLoadSucceeded(inMobiNative, adMetaInfo);
        // A loaded but not-ready ad skips all binding and leaves the container's visibility
        // untouched.
        if (inMobiNative.isReady()) {
            String adTitle = inMobiNative.getAdTitle();
            // Null fields become empty strings so setText never receives null; each text view is
            // then hidden when its text is blank.
            if (adTitle == null) {
                adTitle = "";
            }
            TextView titleTextView = this.titleView;
            titleTextView.setText(adTitle);
            CharSequence titleText = titleTextView.getText();
            // XOR with true negates isBlank: 0 (View.VISIBLE) for non-blank text, 8 (View.GONE)
            // otherwise.
            titleTextView.setVisibility(StringUtils.isBlank(titleText) ^ true ? 0 : 8);
            String adDescription = inMobiNative.getAdDescription();
            if (adDescription == null) {
                adDescription = "";
            }
            TextView descriptionTextView = this.descriptionView;
            descriptionTextView.setText(adDescription);
            CharSequence descriptionText = descriptionTextView.getText();
            descriptionTextView.setVisibility(StringUtils.isBlank(descriptionText) ^ true ? 0 : 8);
            String ctaText = inMobiNative.getCtaText();
            if (ctaText == null) {
                ctaText = "";
            }
            TextView ctaTextView = this.ctaView;
            ctaTextView.setText(ctaText);
            CharSequence ctaContent = ctaTextView.getText();
            ctaTextView.setVisibility(StringUtils.isBlank(ctaContent) ^ true ? 0 : 8);
            String advertiserName = inMobiNative.getAdvertiserName();
            if (advertiserName == null) {
                advertiserName = "";
            }
            TextView advertiserTextView = this.advertiserView;
            advertiserTextView.setText(advertiserName);
            CharSequence advertiserText = advertiserTextView.getText();
            advertiserTextView.setVisibility(StringUtils.isBlank(advertiserText) ^ true ? 0 : 8);
            float adRating = inMobiNative.getAdRating();
            // Only positive ratings are shown, formatted with one decimal in Locale.US so the
            // separator is a dot whatever the device locale, e.g. 4.0 becomes 4.0/5.
            String text = adRating > 0.0f ? String.format(Locale.US, "%.1f/5", new Object[]{Float.valueOf(adRating)}) : "";
            TextView ratingTextView = this.ratingView;
            ratingTextView.setText(text);
            ratingTextView.setVisibility(adRating > 0.0f ? 0 : 8);
            InMobiNativeImage adIcon = inMobiNative.getAdIcon();
            // A missing icon or URL collapses to an empty string and hides the icon view instead
            // of loading.
            String url = adIcon != null ? adIcon.getUrl() : null;
            if (url == null) {
                url = "";
            }
            boolean blank = StringUtils.isBlank(url);
            ImageView iconImageView = this.iconView;
            if (!blank) {
                iconImageView.setVisibility(0);
                // Picasso loads the image asynchronously into the view.
                Picasso.get().load(url).into(iconImageView);
            } else {
                iconImageView.setVisibility(8);
            }
            FrameLayout mediaLayout = this.mediaContainer;
            // Clearing first keeps a rebind from stacking several media views; the new one fills
            // the width with height wrapping its content (-1 and -2 layout params).
            mediaLayout.removeAllViews();
            mediaLayout.addView(inMobiNative.getMediaView(), new FrameLayout.LayoutParams(-1, -2));
            FrameLayout adChoicesLayout = this.adChoicesContainer;
            adChoicesLayout.removeAllViews();
            // The ad-choices icon can be absent, leaving that container empty.
            View adChoiceIcon = inMobiNative.getAdChoiceIcon();
            if (adChoiceIcon != null) {
                adChoicesLayout.addView(adChoiceIcon);
            }
            ViewGroup root = this.container;
            // Tracking uses the same views just filled, with the container as root, before the
            // container is made visible.
            inMobiNative.registerViewForTracking(new InMobiNativeViewData.Builder(root).setTitleView(titleTextView).setDescriptionView(descriptionTextView).setIconView(iconImageView).setCTAView(ctaTextView).setAdvertiserView(advertiserTextView).setRatingView(ratingTextView).build());
            root.setVisibility(0);
            return;
        }
        // Reached only when the ad is not ready.
        Thunk onLoadSettled = this.callback;
        if (onLoadSettled != null) {
            onLoadSettled.invoke();
        }
    }

    /**
     * onLoadSettled may be null; each use checks it first.
     */
    public NativeAdBinder(Thunk onLoadSettled, TextView titleView, TextView descriptionView, TextView ctaView, TextView advertiserView, TextView ratingView, ImageView iconView, FrameLayout mediaContainer, FrameLayout adChoicesContainer, ViewGroup container) {
        this.callback = onLoadSettled;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.ctaView = ctaView;
        this.advertiserView = advertiserView;
        this.ratingView = ratingView;
        this.iconView = iconView;
        this.mediaContainer = mediaContainer;
        this.adChoicesContainer = adChoicesContainer;
        this.container = container;
    }
}
