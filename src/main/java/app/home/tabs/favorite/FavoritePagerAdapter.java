/*
 * Feeds ViewPager2 pages from a prepared list of fragments. The page count is the list size, and
 * each position returns the fragment already stored at that index.
 */
package app.home.tabs.favorite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePagerAdapter extends FragmentStateAdapter {
    /**
     * These fragments are handed out as they are rather than created fresh, so the same instance
     * comes back whenever a position is requested again.
     */
    public ArrayList<Fragment> fragments;

    public FavoritePagerAdapter(ArrayList<Fragment> arrayList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(arrayList, "listFragment");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = arrayList;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // A position at or beyond the list size makes get throw IndexOutOfBoundsException.
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listFragment[position]");
        return (Fragment) obj;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.fragments.size();
    }
}
