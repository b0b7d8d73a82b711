/*
 * Base view for showing a Google Mobile Ads native ad: subclasses supply the concrete ad view and
 * asset views, and setNativeAd fills them in. Each asset is shown when the ad provides it and
 * hidden otherwise. Every view is then registered with the NativeAdView, and the ad object is
 * bound last. The getters are called several times per bind, so implementations should return the
 * same view each time.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract NativeAdView getAdView();

    public abstract AppCompatTextView getTitleView();

    public abstract AppCompatTextView getSubTitleView();

    public abstract AppCompatTextView getCallActionButtonView();

    public abstract ImageView getIconView();

    public abstract AppCompatRatingBar getRatingBarView();

    /**
     * Returns null by default, in which case no media view is registered; subclasses with a media
     * slot override it.
     */
    public MediaView getMediaView() {
        return null;
    }

    public abstract AppCompatTextView getPriceView();

    public final void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        NativeAd.Image icon = nativeAd.getIcon();
        Double starRating = nativeAd.getStarRating();
        String title = nativeAd.getHeadline();
        String callToAction = nativeAd.getCallToAction();
        String price = nativeAd.getPrice();
        String subTitle = nativeAd.getBody();

        if (icon != null) {
            getIconView().setImageDrawable(icon.getDrawable());
            getIconView().setVisibility(View.VISIBLE);
        } else {
            getIconView().setVisibility(View.GONE);
        }

        // A missing or zero rating hides the bar; for example, 4.5 is passed on as 4.5f, while 0.0
        // is treated as no rating.
        if (starRating != null && starRating > 0.0f) {
            getRatingBarView().setRating((float) starRating.doubleValue());
            getRatingBarView().setVisibility(View.VISIBLE);
        } else {
            getRatingBarView().setVisibility(View.GONE);
        }

        // Set subtitle
        if (subTitle != null) {
            getSubTitleView().setText(subTitle);
            getSubTitleView().setVisibility(View.VISIBLE);
        } else {
            getSubTitleView().setVisibility(View.GONE);
        }

        if (title != null) {
            getTitleView().setText(title);
            getTitleView().setVisibility(View.VISIBLE);
        } else {
            getTitleView().setVisibility(View.GONE);
        }

        // The call-to-action view is hidden rather than left empty when the ad gives no text,
        // though it is still registered below.
        if (callToAction != null) {
            getCallActionButtonView().setText(callToAction);
            getCallActionButtonView().setVisibility(View.VISIBLE);
        } else {
            getCallActionButtonView().setVisibility(View.GONE);
        }

        if (price != null) {
            getPriceView().setText(price);
            getPriceView().setVisibility(View.VISIBLE);
        } else {
            getPriceView().setVisibility(View.GONE);
        }

        // Skipping setMediaView when there is no media view lets layouts without one still bind.
        if (getMediaView() != null) {
            getAdView().setMediaView(getMediaView());
        }

        // Assign native ad object to the native view.
        getAdView().setCallToActionView(getCallActionButtonView());
        getAdView().setHeadlineView(getTitleView());
        getAdView().setBodyView(getSubTitleView());
        getAdView().setIconView(getIconView());
        getAdView().setStarRatingView(getRatingBarView());
        getAdView().setPriceView(getPriceView());
        // Bound only after all asset views are registered, so the ad view attaches the ad to the
        // views set above.
        getAdView().setNativeAd(nativeAd);
    }
}
