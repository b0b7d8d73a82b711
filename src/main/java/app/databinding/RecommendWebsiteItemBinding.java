/*
 * Holds one recommended-site row: the root, an icon, the inner item layout and the title text, all
 * passed in by the caller.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class RecommendWebsiteItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imgIcon;
    public final LinearLayoutCompat lnItem;
    public final TextView tvTitleWebsite;

    /**
     * Each field is set once from its argument; no view lookup happens here.
     */
    public RecommendWebsiteItemBinding(LinearLayoutCompat root, AppCompatImageView imgIcon, LinearLayoutCompat lnItem, TextView tvTitleWebsite) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.lnItem = lnItem;
        this.tvTitleWebsite = tvTitleWebsite;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
