/*
 * Builds the grid cells of recommended websites. onCreateViewHolder inflates one item layout per
 * cell, checks that its required views exist and wraps them in a WebsiteViewHolder. bind fills the
 * icon and title from a RecommendWebsite and attaches a single-click handler built from the
 * holder, the position and the item. The item list and the onItemClick callback live in
 * BaseFavoriteAdapter.
 */
package app.ui.websitewarning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.ext.MediaSizeProbe;
import app.home.base.adapter.BaseFavoriteAdapter;
import app.home.base.adapter.BaseFavoriteViewHolder;
import app.databinding.RecommendWebsiteItemBinding;

import com.lanvevia.snaphd.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendWebsiteAdapter extends BaseFavoriteAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_website_recommend, parent, false);
        // id follows each lookup so the exception below names the first missing view.
        int id = R.id.img_icon;
        AppCompatImageView imgIcon = view.findViewById(R.id.img_icon);
        if (imgIcon != null) {
            // The inflated root is itself the clickable row, so the same LinearLayoutCompat is
            // passed as both the binding's root and its lnItem.
            LinearLayoutCompat lnItem = (LinearLayoutCompat) view;
            id = R.id.tv_title_website;
            TextView tvTitleWebsite = view.findViewById(R.id.tv_title_website);
            if (tvTitleWebsite != null) {
                RecommendWebsiteItemBinding binding = new RecommendWebsiteItemBinding(lnItem, imgIcon, lnItem, tvTitleWebsite);
                Intrinsics.checkNotNullExpressionValue(binding, "AdapterWebsiteRecommendB…      false\n            )");
                return new WebsiteViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // For example, a layout without tv_title_website fails here with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class WebsiteViewHolder extends BaseFavoriteViewHolder {

        public RecommendWebsiteItemBinding binding;

        public WebsiteViewHolder(RecommendWebsiteItemBinding viewBinding) {
            super(viewBinding.root);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            LinearLayoutCompat root = viewBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
            // Kept so bind can reach the icon, title and row without further lookups.
            this.binding = viewBinding;
        }

        @Override
        public void bind(int position, Object data) {
            // The item must be a RecommendWebsite; any other type fails with ClassCastException
            // before the null check.
            RecommendWebsite website = (RecommendWebsite) data;
            Intrinsics.checkNotNullParameter(website, "data");
            RecommendWebsiteItemBinding itemBinding = this.binding;
            // website.icon is a drawable resource id, for example R.drawable.img_vimeo from the
            // warning dialog's list.
            itemBinding.imgIcon.setImageResource(website.icon);
            TextView tvTitleWebsite = itemBinding.tvTitleWebsite;
            Intrinsics.checkNotNullExpressionValue(tvTitleWebsite, "viewBinding.tvTitleWebsite");
            tvTitleWebsite.setText(website.title);
            LinearLayoutCompat lnItem = itemBinding.lnItem;
            Intrinsics.checkNotNullExpressionValue(lnItem, "viewBinding.lnItem");
            // A new handler is built on every bind, so after the holder is recycled the captured
            // position and item match the current row.
            MediaSizeProbe.setOnSingleClick(lnItem, new ItemClickAction(this, position, website));
        }
    }
}
