/*
 * Holds the views of a media-reading screen: a loading bar, a page title and a site logo, all
 * under a ConstraintLayout root passed in by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProcessMediaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar pbLoadingProcessMedia;
    public final TextView tvTitleWeb;
    public final View vLogoWeb;

    /**
     * Each field takes the given view as it is, with no checks.
     */
    public ProcessMediaBinding(ConstraintLayout root, ProgressBar pbLoadingProcessMedia, TextView tvTitleWeb, View vLogoWeb) {
        this.root = root;
        this.pbLoadingProcessMedia = pbLoadingProcessMedia;
        this.tvTitleWeb = tvTitleWeb;
        this.vLogoWeb = vLogoWeb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
