/*
 * Handler for the rate prompt's later button: it stores when the prompt may return and removes the
 * prompt from the home screen.
 */
package app.core.main.ui.home;

import app.core.main.view.RateSettings;
import app.settings.PrefsManager;

import com.lanvevia.snaphd.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the prompt back for a day, then removes it.
 */
public final class RateLaterAction extends Lambda implements Function0 {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the 24L keeps the product in long arithmetic.
     */
    public static final long REMIND_DELAY_MILLIS = 24L * 60 * 60 * 1000;

    public final HomeActivity activity;

    public RateLaterAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Stored as an absolute time: at a current time of 1,000 ms the key holds 86,401,000.
        PrefsManager.Companion.getPrefs().put(RateSettings.settings.remindTimeKey, System.currentTimeMillis() + REMIND_DELAY_MILLIS);
        HomeActivity.removeRateDialog(this.activity);
        return Unit.INSTANCE;
    }
}
