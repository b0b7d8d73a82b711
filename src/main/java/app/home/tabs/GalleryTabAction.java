/*
 * Brings the gallery page into the home container when invoked as a callback. It goes through the
 * host's parent fragment, which must be a HomeFragment for anything to happen.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.home.gallery.GalleryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryTabAction extends Lambda implements Function0 {
    public final TabOwner owner;

    public GalleryTabAction(TabOwner owner) {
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
            // The GalleryFragment is created on the first call only, and the field on HomeFragment
            // keeps it for later calls, so the checkNotNull below cannot fail.
            if (_homeFragment.galleryFragment == null) {
                _homeFragment.galleryFragment = new GalleryFragment();
            }
            GalleryFragment _galleryFragment = _homeFragment.galleryFragment;
            Intrinsics.checkNotNull(_galleryFragment);
            _homeFragment.showFragment(_galleryFragment);
        }
        return Unit.INSTANCE;
    }
}
