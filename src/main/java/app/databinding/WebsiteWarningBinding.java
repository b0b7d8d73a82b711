/*
 * Holds the views of a warning panel: a close icon, a title, two content texts and a list of
 * recommended sites, all under a ConstraintLayout root passed in by the caller.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WebsiteWarningBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgCloseWarning;
    public final RecyclerView rcvRecommendWebsite;
    public final TextView tvContent1;
    public final TextView tvContent2;
    public final TextView tvTitleWarning;

    /**
     * The three TextView arguments share one type, so swapping any two still compiles; callers
     * must pass them in the order the parameter names give.
     */
    public WebsiteWarningBinding(ConstraintLayout root, AppCompatImageView imgCloseWarning, RecyclerView rcvRecommendWebsite,
            TextView tvContent1, TextView tvContent2, TextView tvTitleWarning) {
        this.root = root;
        this.imgCloseWarning = imgCloseWarning;
        this.rcvRecommendWebsite = rcvRecommendWebsite;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvTitleWarning = tvTitleWarning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
