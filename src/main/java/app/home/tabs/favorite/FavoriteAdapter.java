/*
 * Binds favorite items to RecyclerView rows that show only the item's thumbnail icon.
 * onCreateViewHolder inflates the row layout and wraps it in a binding. Each holder's bind then
 * sets the icon and a click listener that forwards the row position and the item to the adapter's
 * onItemClick callback.
 */
package app.home.tabs.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevia.snaphd.R;
import app.databinding.AdapterFavoriteItemBinding;
import app.home.base.adapter.BaseFavoriteAdapter;
import app.home.base.adapter.BaseFavoriteViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAdapter extends BaseFavoriteAdapter {

    /**
     * Declared as an inner class so its click listeners can read the enclosing adapter's
     * onItemClick.
     */
    public final class FavoriteViewHolder extends BaseFavoriteViewHolder {
        public AdapterFavoriteItemBinding binding;

        public FavoriteViewHolder(AdapterFavoriteItemBinding viewBinding) {
            super(viewBinding.root);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            Intrinsics.checkNotNullExpressionValue(viewBinding.root, "viewBinding.root");
            this.binding = viewBinding;
        }

        @Override
        public void bind(final int position, Object obj) {
            final FavoriteItem favoriteItem = (FavoriteItem) obj;
            Intrinsics.checkNotNullParameter(favoriteItem, "data");
            this.binding.iconThumb.setImageResource(favoriteItem.thumbnail);
            // Each rebind replaces the old listener and captures the position passed to this bind,
            // so a click reports the position from the last bind.
            this.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The callback is read at click time, so one set after binding is still used,
                    // and a null callback makes clicks do nothing.
                    Function2 onItemClick = FavoriteAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(position, favoriteItem);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_favorite_item, viewGroup, false);
        int id = R.id.icon_thumb;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(id);
        // A missing icon_thumb view fails at once with a NullPointerException naming the resource,
        // instead of binding a null view.
        if (appCompatImageView != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            AdapterFavoriteItemBinding binding = new AdapterFavoriteItemBinding(linearLayoutCompat, appCompatImageView, linearLayoutCompat);
            Intrinsics.checkNotNullExpressionValue(binding, "AdapterFavoriteItemBindi\u2026      false\n            )");
            return new FavoriteViewHolder(binding);
        }
        String string = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
