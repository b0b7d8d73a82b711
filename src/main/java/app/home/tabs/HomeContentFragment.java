/*
 * Builds the home tab's start page from its binding once the view exists. Two four-column grids
 * list favourite sites, and tapping one opens it through OpenUrlAction. The gallery, document and
 * chart controls and the first tutorial view each get an action built on the one shared TabOwner.
 * The tutorial views stay visible until key_first_tutorial is stored as true.
 */
package app.home.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.ext.MediaSizeProbe;
import app.databinding.FragmentHomeContentBinding;
import app.home.tabs.favorite.FavoriteAdapter;
import app.home.tabs.favorite.FavoriteItem;
import app.home.tabs.favorite.FavoriteLists;
import app.settings.PrefsManager;

import java.util.List;

import kotlin.Unit;

/**
 * The home tab's home page: the favourite sites, the gallery, document and chart controls, and on
 * first run the tutorial.
 */
public final class HomeContentFragment extends Fragment {
    public FragmentHomeContentBinding mViewBinding;
    /**
     * Made together with the fragment, so every action holds the same owner and, through it, this
     * fragment.
     */
    public final TabOwner owner = new TabOwner(this);

    public final FragmentHomeContentBinding getViewBinding() {
        return this.mViewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mViewBinding = FragmentHomeContentBinding.inflate(inflater, container, false);
        return this.mViewBinding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentHomeContentBinding binding = this.mViewBinding;
        showFavorites(binding.rcvPopularFavorite, FavoriteLists.popularFavorites);
        showFavorites(binding.rcvAllFavorite, FavoriteLists.allFavorites);
        MediaSizeProbe.setOnSingleClick(binding.viewGallery, new GalleryTabAction(this.owner));
        MediaSizeProbe.setOnSingleClick(binding.viewDocument, new DocumentTabAction(this.owner));
        MediaSizeProbe.setOnSingleClick(binding.viewChart, new ChartTabAction(this.owner));
        // A missing key reads as Boolean.FALSE. Example: on first run nothing is stored, so
        // tutorialDone is false and both tutorial views are shown.
        boolean tutorialDone = PrefsManager.Companion.getInstance().get("key_first_tutorial", boolean.class, Boolean.FALSE);
        MediaSizeProbe.setVisible$default(binding.viewTutorialFirst, !tutorialDone, 0, 2);
        MediaSizeProbe.setVisible$default(binding.viewTutorialFirst1, !tutorialDone, 0, 2);
        MediaSizeProbe.setOnSingleClick(binding.viewTutorialFirst, new ShowTutorialAction(this.owner));
    }

    private void showFavorites(RecyclerView recyclerView, List<FavoriteItem> favorites) {
        FavoriteAdapter adapter = new FavoriteAdapter();
        // onItemClick is a Kotlin function of two arguments, so the lambda returns Unit. The item
        // arrives as Object and is cast to FavoriteItem.
        adapter.onItemClick = (position, item) -> {
            new OpenUrlAction(this.owner, (FavoriteItem) item).invoke();
            return Unit.INSTANCE;
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setData(favorites);
    }
}
