/*
 * Handler for the rate prompt's no-thanks button: it writes true under the done key and removes
 * the prompt from the home screen.
 */
package app.core.main.ui.home;

import app.core.main.view.RateSettings;
import app.settings.PrefsManager;

import com.lanvevia.snaphd.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Marks rating as done, so the prompt never shows again, and removes it.
 */
public final class RateNoThanksAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public RateNoThanksAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // RateUsAction writes the same key and value, so declining and rating leave the same
        // stored state.
        PrefsManager.Companion.getPrefs().put(RateSettings.settings.rateDoneKey, Boolean.TRUE);
        HomeActivity.removeRateDialog(this.activity);
        return Unit.INSTANCE;
    }
}
