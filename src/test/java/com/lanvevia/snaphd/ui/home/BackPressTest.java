/*
 * Tests what back does in HomeActivity. On the home tab, back first shows a rate prompt added as a
 * child of mainRelative. Its buttons store a rate-done flag or a remind time in prefs, and once
 * the prompt is no longer due, back shows an exit dialog, and back again, or its exit button,
 * finishes the activity. Back from another tab returns home, and back on a web page with history
 * only steps the WebView back.
 */
package com.lanvevia.snaphd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.core.main.databinding.HomeActivityBinding;
import app.core.main.view.RateSettings;
import app.settings.PrefsManager;

import com.lanvevia.snaphd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {

    /**
     * A new activity for each test, so the prefs each test writes decide whether the prompt is
     * due.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private HomeActivityBinding binding() {
        return (HomeActivityBinding) activity.getMViewBinding();
    }

    private boolean ratePromptShows() {
        // The prompt counts as shown while its view is a child of mainRelative; indexOfChild gives
        // -1 once it is removed.
        return binding().mainRelative.indexOfChild(activity.getRateDialog()) != -1;
    }

    /**
     * Back must show the prompt with its panel visible and the black background gone, and tapping
     * the given button must remove it.
     */
    private void backShowsPromptThenTap(int buttonId) {
        activity.onBackPressed();
        assertTrue(ratePromptShows());
        assertEquals(View.VISIBLE, activity.getRateDialog().findViewById(R.id.view_rate_panel).getVisibility());
        assertEquals(View.GONE, activity.getRateDialog().findViewById(R.id.bg_black_view_in_rate).getVisibility());
        activity.getRateDialog().findViewById(buttonId).performClick();
        assertFalse(ratePromptShows());
    }

    @Test
    public void backOnHomeShowsTheRatePromptOnce() {
        activity.onBackPressed();
        activity.onBackPressed();
        // A second back while the prompt is up must not add a second copy, and no exit dialog is
        // created.
        assertEquals(1, countRateDialogs());
        assertNull(activity.exitDialog);
    }

    /**
     * Counts children that are the very same rate dialog object, which would expose a duplicate
     * add.
     */
    private int countRateDialogs() {
        int count = 0;
        for (int i = 0; i < binding().mainRelative.getChildCount(); i++) {
            if (binding().mainRelative.getChildAt(i) == activity.getRateDialog()) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void noThanksEndsThePromptAndBackThenShowsTheExitDialog() {
        backShowsPromptThenTap(R.id.btn_rate_no_thanks);
        // No thanks stores the rate-done flag as true, which stops the prompt from showing again.
        assertEquals(Boolean.TRUE, PrefsManager.Companion.getPrefs().get(RateSettings.settings.rateDoneKey, boolean.class));
        activity.onBackPressed();
        // The exit dialog is a fragment, so the looper is idled to let it show.
        ShadowLooper.idleMainLooper();
        assertFalse(ratePromptShows());
        assertTrue(activity.exitDialog.isVisible());
    }

    @Test
    public void rateUsOpensTheStorePageAndEndsThePrompt() {
        backShowsPromptThenTap(R.id.btn_rate_us);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate us opens the store page for this package with ACTION_VIEW.
        assertEquals("market://details?id=com.lanvevia.snaphd", store.getDataString());
        activity.onBackPressed();
        assertFalse(ratePromptShows());
    }

    @Test
    public void laterHoldsThePromptBackUntilTheRemindTime() {
        backShowsPromptThenTap(R.id.btn_rate_later);
        // Later stores a remind time in the future; until that time back skips the prompt.
        long remindTime = PrefsManager.Companion.getPrefs().get(RateSettings.settings.remindTimeKey, long.class);
        assertTrue(remindTime > System.currentTimeMillis());
        activity.onBackPressed();
        assertFalse(ratePromptShows());

        // Moving the remind time 1 ms into the past makes the prompt due again; the exit dialog is
        // dismissed first so back reaches the prompt.
        PrefsManager.Companion.getPrefs().put(RateSettings.settings.remindTimeKey, System.currentTimeMillis() - 1);
        activity.exitDialog.dismiss();
        activity.onBackPressed();
        assertTrue(ratePromptShows());
    }

    @Test
    public void backWhileTheExitDialogShowsFinishes() {
        // With the rate-done flag set, the first back shows the exit dialog and does not finish;
        // only a second back while it shows finishes.
        PrefsManager.Companion.getPrefs().put(RateSettings.settings.rateDoneKey, true);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExitButtonFinishes() {
        PrefsManager.Companion.getPrefs().put(RateSettings.settings.rateDoneKey, true);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The exit dialog's btn_exit finishes the activity directly.
        activity.exitDialog.getView().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromLibraryReturnsHome() {
        binding().viewLibrary.performClick();
        // Back from the library tab returns the pager to page 0 with home selected and shows no
        // prompt.
        activity.onBackPressed();
        assertEquals(0, binding().viewPagerMain.getCurrentItem());
        assertTrue(binding().ivHome.isSelected());
        assertFalse(ratePromptShows());
    }

    @Test
    public void backOnAWebPageStepsItBackOnly() {
        activity.homeFragment.openUrl("https://www.vimeo.com/watch");
        ShadowLooper.idleMainLooper();
        app.home.browser.WebViewFragment page = (app.home.browser.WebViewFragment) activity.homeFragment.currentFragment;
        // Two history entries give the WebView a page to go back to, so back is used there and the
        // activity shows neither the prompt nor the exit dialog.
        shadowOf(page.mWebView).pushEntryToHistory("https://www.vimeo.com/watch");
        shadowOf(page.mWebView).pushEntryToHistory("https://www.vimeo.com/other");
        activity.onBackPressed();
        assertEquals(1, shadowOf(page.mWebView).getGoBackInvocations());
        assertFalse(ratePromptShows());
        assertNull(activity.exitDialog);
    }
}
