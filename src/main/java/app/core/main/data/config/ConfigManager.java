/*
 * Startup hook: load must get a non-null context and hands it to PrefsManager's init, the same
 * preferences store that the rate actions later write through getPrefs.
 */
package app.core.main.data.config;

import android.content.Context;

import app.settings.PrefsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens what the app reads at start.
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();
    public static ConfigManager instance;

    public final void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PrefsManager.Companion.init(context);
    }
}
