/*
 * Inflates fragment_home_content and finds its views once: two tutorial views, three text views
 * (gallery, document, chart) and two RecyclerViews of favorites. The inflate factory is the only
 * way to build it, since the constructor is private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvevia.snaphd.R;

public final class FragmentHomeContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView viewTutorialFirst;
    public final View viewTutorialFirst1;
    public final TextView viewGallery;
    public final TextView viewDocument;
    public final TextView viewChart;
    public final RecyclerView rcvPopularFavorite;
    public final RecyclerView rcvAllFavorite;

    /**
     * Lookups run once; an id absent from the layout leaves its field null.
     */
    private FragmentHomeContentBinding(LinearLayout root) {
        this.root = root;
        this.viewTutorialFirst = root.findViewById(R.id.view_tutorial_first);
        this.viewTutorialFirst1 = root.findViewById(R.id.view_tutorial_first1);
        this.viewGallery = root.findViewById(R.id.view_gallery);
        this.viewDocument = root.findViewById(R.id.view_document);
        this.viewChart = root.findViewById(R.id.view_chart);
        this.rcvPopularFavorite = root.findViewById(R.id.rcv_popular_favorite);
        this.rcvAllFavorite = root.findViewById(R.id.rcv_all_favorite);
    }

    public static FragmentHomeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent rather than the new root, so the cast
        // then needs parent to be a LinearLayout; with false, the layout's own root must be one.
        return new FragmentHomeContentBinding((LinearLayout) inflater.inflate(R.layout.fragment_home_content, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
