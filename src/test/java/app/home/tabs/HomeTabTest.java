/*
 * Drives the home tab of a real HomeActivity under Robolectric. The tests click favourites, the
 * tutorial overlay, the gallery entry and the bar's back and next controls, then read which child
 * fragment is current and what its WebView loaded. The main looper is idled before the current
 * fragment is read, because fragment changes are committed on that looper.
 */
package app.home.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import app.core.main.databinding.HomeActivityBinding;
import app.databinding.FragmentHomeContentBinding;
import app.home.browser.WebViewFragment;
import app.home.gallery.GalleryFragment;
import app.settings.PrefsManager;

import com.lanvevia.snaphd.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts with a freshly set-up
     * activity.
     */
    private HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private FragmentHomeContentBinding home() {
        return activity.homeFragment.homeFragment.getViewBinding();
    }

    private WebView shownWebView() {
        // Idling first lets a pending fragment transaction commit; the cast fails if the current
        // page is not a WebViewFragment.
        ShadowLooper.idleMainLooper();
        return ((WebViewFragment) activity.homeFragment.currentFragment).mWebView;
    }

    @Test
    public void tappingAFavouriteLoadsItsSite() {
        ShadowLooper.idleMainLooper();
        // The first cell of the popular-favourites list is expected to open the Facebook site.
        home().rcvPopularFavorite.getChildAt(0).performClick();
        assertEquals("https://www.facebook.com", shadowOf(shownWebView()).getLastLoadedUrl());
    }

    @Test
    public void theTutorialShowsUntilTappedOnce() {
        assertEquals(View.VISIBLE, home().viewTutorialFirst.getVisibility());
        home().viewTutorialFirst.performClick();
        assertEquals(View.GONE, home().viewTutorialFirst.getVisibility());
        assertEquals(View.GONE, home().viewTutorialFirst1.getVisibility());
        // Dismissing the tutorial is stored in prefs, which is what keeps it hidden later.
        assertEquals(Boolean.TRUE, PrefsManager.Companion.getInstance().get("key_first_tutorial", boolean.class));
        assertEquals("https://www.google.com", shadowOf(shownWebView()).getLastLoadedUrl());

        // A second activity reads the stored flag, so its tutorial must start hidden.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home().viewTutorialFirst.getVisibility());
    }

    @Test
    public void aLaterTapReusesThePage() {
        ShadowLooper.idleMainLooper();
        home().viewGallery.performClick();
        ShadowLooper.idleMainLooper();
        GalleryFragment gallery = (GalleryFragment) activity.homeFragment.currentFragment;
        assertTrue(gallery.isAdded());
        activity.homeFragment.showHomeFragment();
        ShadowLooper.idleMainLooper();
        home().viewGallery.performClick();
        // Opening the gallery a second time must reuse the first GalleryFragment instance instead
        // of creating another.
        assertSame(gallery, activity.homeFragment.currentFragment);
    }

    @Test
    public void theBarsControlsMoveThroughHistory() {
        activity.homeFragment.openUrl("https://www.vimeo.com/watch");
        WebView webView = shownWebView();
        // Two history entries give the WebView somewhere to go back to and, after that, somewhere
        // to go forward to.
        shadowOf(webView).pushEntryToHistory("https://www.vimeo.com/watch");
        shadowOf(webView).pushEntryToHistory("https://www.vimeo.com/other");
        HomeActivityBinding bar = (HomeActivityBinding) activity.getMViewBinding();
        bar.viewGoBackWebView.performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // After one step back a forward step exists, so next is enabled; after going forward it
        // becomes disabled again.
        assertTrue(bar.viewNextWebView.isEnabled());
        bar.viewNextWebView.performClick();
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());
        assertFalse(bar.viewNextWebView.isEnabled());
    }
}
