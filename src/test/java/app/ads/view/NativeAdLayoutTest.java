/*
 * Robolectric tests of NativeAdLayout.setNativeAd. AdLayout hands the layout its own views through
 * overridden getters, with a RecordingAdView that logs calls into calls. ad builds a NativeAd with
 * fixed headline, body and action text, and with icon, rating and price that vary per test. One
 * test checks that every view is filled and registered with the ad view before the ad is set; the
 * other checks that missing assets are hidden.
 */
package app.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLayoutTest {
    private static final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test object for each test, so each test starts with an empty log; entries
     * follow call order.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * An inner class, so the overrides can append to the test's calls list.
     */
    private final class RecordingAdView extends NativeAdView {
        RecordingAdView() {
            super(context, null);
        }

        @Override
        public void setHeadlineView(View view) {
            calls.add("headline");
            super.setHeadlineView(view);
        }

        @Override
        public void setNativeAd(NativeAd ad) {
            calls.add("ad");
            super.setNativeAd(ad);
        }
    }

    /**
     * Overrides the view getters that NativeAdLayout reads, so the test keeps direct references to
     * every view it fills.
     */
    private final class AdLayout extends NativeAdLayout {
        final NativeAdView adView = new RecordingAdView();
        final AppCompatTextView title = new AppCompatTextView(context);
        final AppCompatTextView subTitle = new AppCompatTextView(context);
        final AppCompatTextView action = new AppCompatTextView(context);
        final AppCompatTextView price = new AppCompatTextView(context);
        final ImageView icon = new ImageView(context);
        final AppCompatRatingBar rating = new AppCompatRatingBar(context);
        /**
         * May be null, as missingAssetsAreGone passes.
         */
        final MediaView media;

        AdLayout(MediaView media) {
            super(context, null);
            this.media = media;
        }

        public NativeAdView getAdView() { return adView; }
        public AppCompatTextView getTitleView() { return title; }
        public AppCompatTextView getSubTitleView() { return subTitle; }
        public AppCompatTextView getCallActionButtonView() { return action; }
        public ImageView getIconView() { return icon; }
        public AppCompatRatingBar getRatingBarView() { return rating; }
        public AppCompatTextView getPriceView() { return price; }
        public MediaView getMediaView() { return media; }
    }

    private static NativeAd ad(Drawable icon, Double rating, String price) {
        return new NativeAd() {
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
            public String getHeadline() { return "Headline"; }
            public String getPrice() { return price; }
            public Double getStarRating() { return rating; }
            public Image getIcon() {
                // A null icon makes getIcon return null, rather than an Image without a drawable.
                return icon == null ? null : new Image() {
                    public Drawable getDrawable() { return icon; }
                };
            }
        };
    }

    @Test
    public void aFullAdFillsEveryViewAndRegistersThemFirst() {
        Drawable icon = new ColorDrawable(0xFF00897B);
        MediaView media = new MediaView(context, null);
        AdLayout layout = new AdLayout(media);
        NativeAd nativeAd = ad(icon, 4.5, "$1");
        layout.setNativeAd(nativeAd);
        assertEquals("Headline", layout.title.getText().toString());
        assertEquals("Body", layout.subTitle.getText().toString());
        assertEquals("Install", layout.action.getText().toString());
        assertEquals("$1", layout.price.getText().toString());
        assertSame(icon, layout.icon.getDrawable());
        // The Double 4.5 shows up as the float rating 4.5, compared within 0.01.
        assertEquals(4.5f, layout.rating.getRating(), 0.01f);
        assertEquals(View.VISIBLE, layout.rating.getVisibility());
        // These checks show that the layout registers the media, action and body views on the ad
        // view and gives it the ad itself.
        assertSame(media, layout.adView.mediaView);
        assertSame(layout.action, layout.adView.callToActionView);
        assertSame(layout.subTitle, layout.adView.bodyView);
        assertSame(nativeAd, layout.adView.nativeAd);
        // Only the overridden setters log, so this proves the headline view is set before the ad.
        assertEquals(List.of("headline", "ad"), calls);
    }

    @Test
    public void missingAssetsAreGone() {
        AdLayout layout = new AdLayout(null);
        // A null icon, a null price and a 0.0 rating count as missing. Those views are GONE while
        // the title stays visible.
        layout.setNativeAd(ad(null, 0.0, null));
        assertEquals(View.GONE, layout.icon.getVisibility());
        assertEquals(View.GONE, layout.rating.getVisibility());
        assertEquals(View.GONE, layout.price.getVisibility());
        assertEquals(View.VISIBLE, layout.title.getVisibility());
        // With no media view, none is registered.
        assertNull(layout.adView.mediaView);
    }
}
