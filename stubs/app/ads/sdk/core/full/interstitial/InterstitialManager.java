// Stand-in for the app's interstitial ad wrapper, whose ad SDK no registry here serves. No ad is
// ever loaded, so show runs the action at once, as the wrapper does when it has no ad to show.
package app.ads.sdk.core.full.interstitial;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class InterstitialManager {
    private static final InterstitialManager instance = new InterstitialManager();

    public static InterstitialManager getInstance() {
        return instance;
    }

    public void show(Activity activity, Function0<?> action) {
        action.invoke();
    }
}
