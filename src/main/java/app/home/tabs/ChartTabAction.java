/*
 * Shows the chart page inside the home container when invoked as a no-argument callback. It takes
 * the host's parent fragment and, only if that is a HomeFragment, passes that fragment's cached
 * ChartFragment to showFragment.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.home.chart.ChartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartTabAction extends Lambda implements Function0 {
    public final TabOwner owner;

    public ChartTabAction(TabOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Fragment parentFragment = owner.host.getParentFragment();
        if (!(parentFragment instanceof HomeFragment)) {
            parentFragment = null;
        }
        HomeFragment _homeFragment = (HomeFragment) parentFragment;
        if (_homeFragment != null) {
            // The chart page is built only on first use and stored on HomeFragment, so every later
            // invocation shows that same instance.
            if (_homeFragment.chartFragment == null) {
                _homeFragment.chartFragment = new ChartFragment();
            }
            ChartFragment _chartFragment = _homeFragment.chartFragment;
            Intrinsics.checkNotNull(_chartFragment);
            _homeFragment.showFragment(_chartFragment);
        }
        return Unit.INSTANCE;
    }
}
