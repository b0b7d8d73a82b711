/*
 * Handles the first-tutorial tap on the home content page. It opens the configured search engine's
 * start URL through the parent HomeFragment when there is one, hides both tutorial views, and
 * records in preferences that the tutorial was seen. The hiding and saving run even when no
 * HomeFragment parent is found.
 */
package app.home.tabs;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.utils.ext.MediaSizeProbe;
import app.settings.AppPreferences;
import app.settings.PrefsManager;
import app.databinding.FragmentHomeContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowTutorialAction extends Lambda implements Function0 {
    public final TabOwner owner;

    public ShowTutorialAction(TabOwner owner) {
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
            _homeFragment.openUrl(AppPreferences.instance.getSearchEngine().getOriginUrl());
        }
        // The host's binding must be a FragmentHomeContentBinding; any other binding type makes
        // this cast throw.
        TextView textView = ((FragmentHomeContentBinding) owner.host.getViewBinding()).viewTutorialFirst;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.viewTutorialFirst");
        MediaSizeProbe.hide(textView);
        View view = ((FragmentHomeContentBinding) owner.host.getViewBinding()).viewTutorialFirst1;
        Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.viewTutorialFirst1");
        MediaSizeProbe.hide(view);
        // The flag is stored only after both views are hidden, so a failure in the casts above
        // leaves it unset.
        PrefsManager.Companion.getInstance().put("key_first_tutorial", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
