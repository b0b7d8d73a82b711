/*
 * Opens a favorite's site when invoked. If the host's parent fragment is a HomeFragment, the URL
 * currently held by the item's FavoriteType goes to its openUrl; otherwise nothing happens.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.home.tabs.favorite.FavoriteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {
    public final TabOwner owner;
    public final FavoriteItem item;

    public OpenUrlAction(TabOwner owner, FavoriteItem item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Fragment parentFragment = owner.host.getParentFragment();
        if (!(parentFragment instanceof HomeFragment)) {
            parentFragment = null;
        }
        HomeFragment _homeFragment = (HomeFragment) parentFragment;
        if (_homeFragment != null) {
            // The enum's URL is read at invocation time, so an earlier setUrl on that type changes
            // where this opens.
            _homeFragment.openUrl(item.type.getUrl());
        }
        return Unit.INSTANCE;
    }
}
