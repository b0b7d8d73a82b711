/*
 * Typed accessors over the key-value store returned by PrefsManager.Companion.getStore(), one key
 * string per setting. When nothing is stored, reads fall back to defaults: TIME ascending sort, a
 * zero count, a four-zero password, the set-new-password step, ad blocking off, and GOOGLE for
 * both search suggestions and search engine. Only getSortConfig writes its default back; the other
 * getters leave the store untouched on a miss.
 */
package app.settings;

import app.video.downloader.ui.browser.search.SearchEngine;
import app.video.downloader.ui.browser.search.SearchSuggestion;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    public static final Companion Companion = new Companion(null);
    /**
     * The class holds no fields, so every instance reads and writes the same store.
     */
    public static final AppPreferences instance = new AppPreferences();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Adds count to the stored total; for example, stored 3 plus count 2 stores 5, and a negative
     * count lowers it.
     */
    public final void incrementCompletedCount(int count) {
        int completedCount = getCompletedCount() + count;
        PrefsManager.Companion.getStore().put("key_count_item_completed", Integer.valueOf(completedCount));
    }

    public final SortConfig getSortConfig() {
        PrefsManager.Companion prefs = PrefsManager.Companion;
        SortConfig sortConfig = (SortConfig) prefs.getStore().get("key_sort_config", SortConfig.class);
        // On a miss the default is persisted, so later reads return the stored object.
        if (sortConfig == null) {
            sortConfig = new SortConfig(SortConfig.SortBy.TIME, SortConfig.SortOrder.ASC);
            prefs.getStore().put("key_sort_config", sortConfig);
        }
        return sortConfig;
    }

    public final int getCompletedCount() {
        // Returns 0 when the key has never been written.
        return ((Number) PrefsManager.Companion.getStore().getOrDefault("key_count_item_completed", int.class, 0)).intValue();
    }

    public final Password getPrivatePassword() {
        Password password;
        Password password2 = (Password) PrefsManager.Companion.getStore().get("key_private_password", Password.class);
        if (password2 != null) {
            password = password2;
        } else {
            // Mask 1 selects the four-zero default list.
            password = new Password(null, 1, null);
        }
        return password;
    }

    public final PasswordStep getPrivatePasswordStep() {
        PasswordStep passwordStep;
        PasswordStep passwordStep2 = (PasswordStep) PrefsManager.Companion.getStore().get("key_private_password_step", PasswordStep.class);
        if (passwordStep2 != null) {
            passwordStep = passwordStep2;
        } else {
            passwordStep = PasswordStep.STEP_SET_NEW_PASSWORD;
        }
        return passwordStep;
    }

    public final boolean isAdBlockEnabled() {
        // A null result means the key was never stored, and it maps to false.
        Boolean bool = (Boolean) PrefsManager.Companion.getStore().get("key_ad_block", boolean.class);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final void setPrivatePassword(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "password");
        // Password keeps the list reference it is given.
        PrefsManager.Companion.getStore().put("key_private_password", new Password(list));
    }

    public final void setPrivatePasswordStep(PasswordStep passwordStep) {
        Intrinsics.checkNotNullParameter(passwordStep, "step");
        // Stored as the enum value, read back by getPrivatePasswordStep.
        PrefsManager.Companion.getStore().put("key_private_password_step", passwordStep);
    }

    public final SearchSuggestion.Source getSearchSuggestion() {
        SearchSuggestion.Source source;
        SearchSuggestion.Source source2 = (SearchSuggestion.Source) PrefsManager.Companion.getStore().get("key_search_suggestion", SearchSuggestion.Source.class);
        if (source2 != null) {
            source = source2;
        } else {
            // GOOGLE is returned when nothing is stored, but it is not saved.
            source = SearchSuggestion.Source.GOOGLE;
        }
        return source;
    }

    public final SearchEngine.Source getSearchEngine() {
        SearchEngine.Source source;
        SearchEngine.Source source2 = (SearchEngine.Source) PrefsManager.Companion.getStore().get("key_search_engine", SearchEngine.Source.class);
        if (source2 != null) {
            source = source2;
        } else {
            source = SearchEngine.Source.GOOGLE;
        }
        return source;
    }
}
