/*
 * Drives HomeActivity under Robolectric by clicking bottom tab views and posting events, then
 * checks the pager page, which tab icon or label is selected, tab widths, web controls and the
 * download badge. Page 0 is home, 1 progress and 2 library, as the assertions pin down.
 */
package com.lanvevia.snaphd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.core.main.data.event.BadgeUpdateEvent;
import app.core.main.databinding.HomeActivityBinding;
import app.home.tabs.HomeContentFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * JUnit makes a new test object for each test, so each test gets its own activity brought up
     * by setup.
     */
    private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();

    /**
     * Fetched on every call, so after recreate it gives the new activity's views rather than the
     * old ones.
     */
    private HomeActivityBinding binding() {
        return (HomeActivityBinding) controller.get().getMViewBinding();
    }

    @Test
    public void tappingTabsSwitchesPagesAndSelection() {
        HomeActivityBinding binding = binding();
        // A click on a tab's container view sets the page and moves the selected state to that
        // tab's icon and label.
        binding.viewProgress.performClick();
        assertEquals(1, binding.viewPagerMain.getCurrentItem());
        assertTrue(binding.ivProgress.isSelected());
        assertFalse(binding.ivHome.isSelected());

        binding.viewLibrary.performClick();
        assertEquals(2, binding.viewPagerMain.getCurrentItem());
        assertTrue(binding.tvLibrary.isSelected());
        assertFalse(binding.tvProgress.isSelected());

        binding.viewHome.performClick();
        assertEquals(0, binding.viewPagerMain.getCurrentItem());
        assertTrue(binding.ivHome.isSelected());
    }

    @Test
    public void tappingTheShownTabKeepsItsPage() {
        HomeActivityBinding binding = binding();
        binding.viewLibrary.performClick();
        binding.viewLibrary.performClick();
        assertEquals(2, binding.viewPagerMain.getCurrentItem());
        assertTrue(binding.ivLibrary.isSelected());
    }

    @Test
    public void tappingHomeOnHomeShowsTheHomePageAgain() {
        HomeActivity activity = controller.get();
        // Idling lets main-thread work posted by openUrl finish before the tab is tapped.
        activity.homeFragment.openUrl("https://www.vimeo.com/watch");
        ShadowLooper.idleMainLooper();
        binding().viewHome.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.homeFragment.currentFragment instanceof HomeContentFragment);
    }

    @Test
    public void webPageNarrowsTheTabsAndShowsTheControls() {
        HomeActivity activity = controller.get();
        HomeActivityBinding binding = binding();
        // With no web page open, the tabs sit at the collapsed width and the web back control is
        // hidden.
        assertEquals(activity.tabWidthCollapsed, binding.viewHome.getLayoutParams().width);
        assertEquals(View.GONE, binding.viewGoBackWebView.getVisibility());

        activity.homeFragment.openUrl("https://www.vimeo.com/watch");
        ShadowLooper.idleMainLooper();
        // An open web page widens the tabs and shows the web controls, with back disabled.
        assertEquals(activity.tabWidthSelected, binding.viewProgress.getLayoutParams().width);
        assertEquals(View.VISIBLE, binding.viewNextWebView.getVisibility());
        assertFalse(binding.viewGoBackWebView.isEnabled());

        binding.viewLibrary.performClick();
        // Switching to library collapses the tabs again and hides the web controls.
        assertEquals(activity.tabWidthCollapsed, binding.viewLibrary.getLayoutParams().width);
        assertEquals(View.GONE, binding.viewNextWebView.getVisibility());
    }

    @Test
    public void badgeShowsTheCountAndHidesAtZero() {
        HomeActivityBinding binding = binding();
        // Asserted without idling the looper, so the badge must change during post itself; a count
        // of 0 hides it.
        EventBus.getDefault().post(new BadgeUpdateEvent(3));
        assertEquals(View.VISIBLE, binding.tvBadgeDownload.getVisibility());
        assertEquals("3", binding.tvBadgeDownload.getText().toString());
        EventBus.getDefault().post(new BadgeUpdateEvent(0));
        assertEquals(View.GONE, binding.tvBadgeDownload.getVisibility());
    }

    @Test
    public void recreationRestoresTheLibraryPage() {
        binding().viewLibrary.performClick();
        // recreate swaps in a new activity, and the library page and its selection must survive
        // it.
        controller.recreate();
        HomeActivityBinding binding = binding();
        assertEquals(2, binding.viewPagerMain.getCurrentItem());
        assertTrue(binding.ivLibrary.isSelected());
        assertFalse(binding.ivHome.isSelected());
    }
}
