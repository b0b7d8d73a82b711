/*
 * No-argument function that, when invoked, marks the progress tab selected and moves the pager to
 * page 1 without animation.
 */
package app.core.main.ui.home;

import app.core.main.databinding.HomeActivityBinding;
import app.core.main.view.TabSwitcher;

import com.lanvevia.snaphd.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the Progress tab and shows page 1.
 */
public final class OpenProgressTabAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public OpenProgressTabAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Needs the activity's onCreate to have run, or the binding is null.
        HomeActivityBinding binding = (HomeActivityBinding) this.activity.getMViewBinding();
        // Mask 2 forces notify to false, so the tab click listener is not called; the next line
        // sets the page itself.
        TabSwitcher.select$default(this.activity.tabSwitcher, binding.viewProgress, false, 2);
        binding.viewPagerMain.setCurrentItem(1, false);
        return Unit.INSTANCE;
    }
}
