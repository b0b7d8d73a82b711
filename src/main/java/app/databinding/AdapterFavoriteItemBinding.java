/*
 * Holds one favorite list item's views: the root, a thumbnail and the inner item layout, all
 * passed in by the caller rather than looked up.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class AdapterFavoriteItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView iconThumb;
    public final LinearLayoutCompat lnItem;

    /**
     * No null checks: each field takes exactly the view it is given.
     */
    public AdapterFavoriteItemBinding(LinearLayoutCompat root, AppCompatImageView iconThumb, LinearLayoutCompat lnItem) {
        this.root = root;
        this.iconThumb = iconThumb;
        this.lnItem = lnItem;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
