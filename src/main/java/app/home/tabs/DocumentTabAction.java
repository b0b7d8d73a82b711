/*
 * Switches the home container to the document page when invoked with no arguments. If the host's
 * parent fragment is not a HomeFragment the call does nothing; otherwise the document page held by
 * that HomeFragment is shown through showFragment.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.home.document.DocumentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentTabAction extends Lambda implements Function0 {
    public final TabOwner owner;

    public DocumentTabAction(TabOwner owner) {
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
            // The page is created once and cached on the parent, so switching back to this tab
            // reuses the existing DocumentFragment.
            if (_homeFragment.documentFragment == null) {
                _homeFragment.documentFragment = new DocumentFragment();
            }
            DocumentFragment _documentFragment = _homeFragment.documentFragment;
            Intrinsics.checkNotNull(_documentFragment);
            _homeFragment.showFragment(_documentFragment);
        }
        return Unit.INSTANCE;
    }
}
