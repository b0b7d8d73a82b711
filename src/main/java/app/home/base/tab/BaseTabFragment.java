/*
 * Base for tab pages whose view comes from a binding that the subclass builds. onCreateView stores
 * the binding and returns its root, and onViewCreated then shows the home page. Resume, pause and
 * hide each run the fragment's own handling first and then pass on to the matching tab hook.
 */
package app.home.base.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A tab page built from a view binding. Once its view exists it shows its home page.
 */
public abstract class BaseTabFragment extends Fragment {
    public ViewBinding mViewBinding;

    public abstract ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void onHideTab();

    public abstract void onPauseTab();

    public abstract void onResumeTab();

    public abstract void showHomeFragment();

    public final ViewBinding getViewBinding() {
        return this.mViewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in mViewBinding for getViewBinding. createViewBinding must not
        // return null, because its root is read at once.
        this.mViewBinding = createViewBinding(inflater, container);
        return this.mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showHomeFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeTab();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseTab();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding reaches a hook; becoming visible again calls nothing here.
        if (hidden) {
            onHideTab();
        }
    }
}
