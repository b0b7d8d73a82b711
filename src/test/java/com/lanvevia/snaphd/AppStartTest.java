/*
 * Starts HomeActivity from the launcher intent and checks the starting state of its bottom bar:
 * the three tab labels, the home tab selected and three pages in the tab adapter.
 */
package com.lanvevia.snaphd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.core.main.databinding.HomeActivityBinding;

import com.lanvevia.snaphd.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentStartsHomeWithThreeTabs() {
        // The same launcher intent Android would use, taken from the package manager.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanvevia.snaphd");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeActivityBinding binding = (HomeActivityBinding) controller.get().getMViewBinding();
        assertEquals("Home", binding.tvHome.getText().toString());
        assertEquals("Progress", binding.tvProgress.getText().toString());
        assertEquals("Library", binding.tvLibrary.getText().toString());
        // The home tab must be selected at start.
        assertTrue(binding.ivHome.isSelected());
        // The main pager's adapter must hold exactly three pages, one for each tab.
        assertEquals(3, controller.get().tabMainAdapter.getItemCount());
    }
}
