/*
 * A single store of settings in one private SharedPreferences file. Companion.init builds it from
 * the application context. getInstance, getPrefs and getStore all return it, and they throw until
 * init has run. put saves a value's Gson JSON, and the get forms parse it back.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One store of typed values: each value is kept as its Gson JSON in SharedPreferences, so enums,
 * data classes and primitives read back as the type asked for.
 */
public final class PrefsManager {
    public static final Companion Companion = new Companion(null);
    /**
     * The same object as Companion, under a second name.
     */
    public static final Companion INSTANCE = Companion;
    public static PrefsManager store;

    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public PrefsManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Opens the store on the application's preferences; ConfigManager.load calls it at start.
         */
        public final void init(Context context) {
            // Keeping the application context ties no activity to the store's lifetime. A second
            // call replaces the store.
            PrefsManager.store = new PrefsManager(context.getApplicationContext());
        }

        public final PrefsManager getInstance() {
            PrefsManager prefsManager = PrefsManager.store;
            if (prefsManager == null) {
                // Throws UninitializedPropertyAccessException naming store, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            return prefsManager;
        }

        public final PrefsManager getPrefs() {
            return getInstance();
        }

        public final PrefsManager getStore() {
            return getInstance();
        }
    }

    public final void put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply updates memory at once and disk later, so a get right after put sees the value.
        // For example, put("key_ad_block", true) stores the text true.
        this.preferences.edit().putString(key, this.gson.toJson(value)).apply();
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public final <T> T get(String key, Class<T> type) {
        Intrinsics.checkNotNullParameter(key, "key");
        String json = this.preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // Text that doesn't parse as type throws JsonSyntaxException. The JSON null that put
        // writes for a null value reads back as null.
        return this.gson.fromJson(json, type);
    }

    public final <T> T get(String key, Class<T> type, T defaultValue) {
        T value = get(key, type);
        return value != null ? value : defaultValue;
    }

    public final <T> T getOrDefault(String key, Class<T> type, T defaultValue) {
        return get(key, type, defaultValue);
    }
}
