/*
 * Holds a root FrameLayout and an inner frameWrap container, both passed in by the caller; getRoot
 * returns the outer one.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentWrapHomeBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout frameWrap;

    public FragmentWrapHomeBinding(FrameLayout root, FrameLayout frameWrap) {
        this.root = root;
        this.frameWrap = frameWrap;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
