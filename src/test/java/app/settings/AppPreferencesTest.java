/*
 * Checks that AppPreferences values are written to the store and read back after ConfigManager
 * loads the store again, and what each getter returns when nothing is stored. Some values are set
 * through AppPreferences setters and others are put straight into PrefsManager's store under their
 * keys, so the test also pins those key names. A last test covers AppUtils naming and paths.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import app.core.main.data.config.ConfigManager;
import app.media.AppUtils;
import app.video.downloader.ui.browser.search.SearchEngine;
import app.video.downloader.ui.browser.search.SearchSuggestion;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    /**
     * A single shared instance, so the store reload in openStore is what separates written values
     * from cached ones.
     */
    private final AppPreferences preferences = AppPreferences.instance;

    @Before
    public void openStore() {
        // Runs before each test and is called again inside the first test to reopen the store from
        // the application.
        ConfigManager.INSTANCE.load(RuntimeEnvironment.getApplication());
    }

    @Test
    public void everyPreferenceSurvivesAFreshStore() {
        // Increments add up: 4 + 3 gives 7.
        preferences.incrementCompletedCount(4);
        preferences.incrementCompletedCount(3);
        PrefsManager.Companion.getStore().put("key_sort_config", new SortConfig(SortConfig.SortBy.NAME, SortConfig.SortOrder.DES));
        preferences.setPrivatePassword(Arrays.asList(1, 2, 3, 4));
        preferences.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD);
        PrefsManager.Companion.getStore().put("key_ad_block", true);
        PrefsManager.Companion.getStore().put("key_search_engine", SearchEngine.Source.GOOGLE);
        PrefsManager.Companion.getStore().put("key_search_suggestion", SearchSuggestion.Source.GOOGLE);

        // Reloading the store forces every getter below to read the values back from storage.
        openStore();
        assertEquals(7, preferences.getCompletedCount());
        // A negative increment subtracts: 7 - 2 gives 5.
        preferences.incrementCompletedCount(-2);
        assertEquals(5, preferences.getCompletedCount());
        assertEquals(SortConfig.SortBy.NAME, preferences.getSortConfig().getSortBy());
        assertEquals(SortConfig.SortOrder.DES, preferences.getSortConfig().getSortOrder());
        assertEquals(Arrays.asList(1, 2, 3, 4), preferences.getPrivatePassword().password);
        assertEquals(PasswordStep.STEP_ENTER_PASSWORD, preferences.getPrivatePasswordStep());
        assertTrue(preferences.isAdBlockEnabled());
        assertEquals(SearchEngine.Source.GOOGLE, preferences.getSearchEngine());
        assertEquals(SearchSuggestion.Source.GOOGLE, preferences.getSearchSuggestion());
    }

    @Test
    public void defaultsWhenNothingIsStored() {
        assertEquals(0, preferences.getCompletedCount());
        // Reading the sort config for the first time stores the default TIME/ASC value, so the key
        // is empty before the read and set after it.
        assertNull(PrefsManager.Companion.getStore().get("key_sort_config", SortConfig.class));
        SortConfig sort = preferences.getSortConfig();
        assertEquals(SortConfig.SortBy.TIME, sort.getSortBy());
        assertEquals(SortConfig.SortOrder.ASC, sort.getSortOrder());
        assertNotNull(PrefsManager.Companion.getStore().get("key_sort_config", SortConfig.class));
        // The default password is four zeros, and unlike the sort config, reading it does not
        // write it to the store.
        assertEquals(Arrays.asList(0, 0, 0, 0), preferences.getPrivatePassword().password);
        assertNull(PrefsManager.Companion.getStore().get("key_private_password", Password.class));
        assertEquals(PasswordStep.STEP_SET_NEW_PASSWORD, preferences.getPrivatePasswordStep());
        assertFalse(preferences.isAdBlockEnabled());
        assertEquals(SearchEngine.Source.GOOGLE, preferences.getSearchEngine());
        assertEquals(SearchSuggestion.Source.GOOGLE, preferences.getSearchSuggestion());
    }

    @Test
    public void appUtilsNamesAndPaths() {
        String downloads = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/";
        assertTrue(AppUtils.downloadDirectory.startsWith(downloads));
        // The name must be "video_", then 13 digits, an optional hyphen and more digits.
        assertTrue(AppUtils.createUniqueName("video").matches("video_\\d{13}-?\\d+"));
        // An instant one second in the past must report at least 1000 ms elapsed.
        assertTrue(AppUtils.elapsedSince(System.currentTimeMillis() - 1000) >= 1000);
    }
}
