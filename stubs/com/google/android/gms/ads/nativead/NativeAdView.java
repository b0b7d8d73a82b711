// Stand-in for the Google Mobile Ads SDK's native ad view, which no registry here serves. It keeps
// the registered asset views and the ad, as the SDK's view does, and shows nothing of its own.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View callToActionView;
    public View headlineView;
    public View bodyView;
    public View iconView;
    public View starRatingView;
    public View priceView;
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public void setPriceView(View view) {
        this.priceView = view;
    }

    /**
     * Only stores the ad in this stub; the SDK's NativeAdView also registers it for impression and
     * click tracking on the registered asset views.
     */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }
}
