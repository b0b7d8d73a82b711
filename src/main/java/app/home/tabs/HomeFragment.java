/*
 * Hosts one child page at a time in the frameWrap container and decides back navigation from that
 * page. Tab actions and openUrl route each page change through showFragment. showFragment records
 * the page as currentFragment, keeps it as currentPage when it implements BackHandler, posts a
 * WebViewShowEvent, and replaces the container's content with a slide animation. The gallery,
 * document and chart pages sit in public fields that callers fill lazily, while the home content
 * page is created along with this fragment.
 */
package app.home.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.core.main.data.event.WebViewShowEvent;
import app.databinding.FragmentWrapHomeBinding;
import app.home.base.BackHandler;
import app.home.base.tab.BaseTabFragment;
import app.home.browser.WebViewFragment;
import app.home.chart.ChartFragment;
import app.home.document.DocumentFragment;
import app.home.gallery.GalleryFragment;

import com.lanvevia.snaphd.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment extends BaseTabFragment implements BackHandler {
    /**
     * Created eagerly, so showHomeFragment always has a page to show.
     */
    public HomeContentFragment homeFragment = new HomeContentFragment();
    public GalleryFragment galleryFragment;
    public DocumentFragment documentFragment;
    public ChartFragment chartFragment;

    /**
     * Null whenever the shown page does not implement BackHandler, and canGoBack then allows going
     * back.
     */
    public BackHandler currentPage;

    public Fragment currentFragment;

    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_wrap_home, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        // The root is cast to FrameLayout and passed as both constructor arguments of the binding.
        FrameLayout rootLayout = (FrameLayout) view;
        FragmentWrapHomeBinding binding = new FragmentWrapHomeBinding(rootLayout, rootLayout);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentWrapHomeBinding.\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHideTab() {
    }

    @Override
    public void onPauseTab() {
    }

    @Override
    public void onResumeTab() {
    }

    @Override
    public void showHomeFragment() {
        showFragment(this.homeFragment);
    }

    @Override // app.home.base.BackHandler
    public boolean canGoBack() {
        // Returns false only when the current page is a BackHandler that itself reports false;
        // with no such page the result is true.
        BackHandler _backHandler = this.currentPage;
        if (_backHandler != null) {
            Intrinsics.checkNotNull(_backHandler);
            if (!_backHandler.canGoBack()) {
                return false;
            }
        }
        return true;
    }

    public final void openUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // Each call builds a new WebViewFragment with the URL under "arg_url", so no web page
        // instance is reused between calls.
        Fragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_url", str);
        webViewFragment.setArguments(bundle);
        showFragment(webViewFragment);
    }

    public final void showFragment(Fragment fragment) {
        Fragment pageFragment = fragment;
        if (!(pageFragment instanceof BackHandler)) {
            pageFragment = null;
        }
        this.currentPage = (BackHandler) pageFragment;
        this.currentFragment = fragment;
        // The first flag is true only for a WebViewFragment; for example, openUrl posts true while
        // showHomeFragment posts false.
        EventBus.getDefault().post(new WebViewShowEvent(this.currentFragment instanceof WebViewFragment, true, false));
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // Going back to the home content uses the reverse animation set
        if (this.currentFragment instanceof HomeContentFragment) {
            beginTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // On forward navigation the new page slides in from the right, and a pop uses the
            // opposite slides.
            beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        FrameLayout frameLayout = ((FragmentWrapHomeBinding) getViewBinding()).frameWrap;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mViewBinding.frameWrap");
        // commitAllowingStateLoss lets the switch go ahead even after state has been saved, at the
        // cost that the change may not be restored.
        beginTransaction.replace(frameLayout.getId(), fragment).commitAllowingStateLoss();
    }
}
