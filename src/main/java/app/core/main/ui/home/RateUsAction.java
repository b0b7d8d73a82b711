/*
 * Handler for the rate prompt's rate-us button; order matters, since the done flag and the removal
 * only follow the store intent.
 */
package app.core.main.ui.home;

import android.content.Intent;
import android.net.Uri;

import app.core.main.view.RateSettings;
import app.settings.PrefsManager;

import com.lanvevia.snaphd.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens this app's store page, marks rating as done and removes the prompt.
 */
public final class RateUsAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public RateUsAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The market scheme with this app's package name asks a store app for this app's listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName()));
        // Starts the store in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
        // Reached only once startActivity has returned without throwing.
        PrefsManager.Companion.getPrefs().put(RateSettings.settings.rateDoneKey, Boolean.TRUE);
        HomeActivity.removeRateDialog(this.activity);
        return Unit.INSTANCE;
    }
}
