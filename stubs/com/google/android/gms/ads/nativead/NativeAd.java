// Stand-in for the Google Mobile Ads SDK's native ad, which no registry here serves. It holds the
// assets NativeAdLayout reads; no ad is ever loaded from a network here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract Double getStarRating();
}
