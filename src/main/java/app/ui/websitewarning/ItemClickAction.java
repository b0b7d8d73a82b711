/*
 * Captures a cell's holder, position and site when built. It finds the adapter only when invoked,
 * through the holder's parent view.
 */
package app.ui.websitewarning;

import androidx.recyclerview.widget.RecyclerView;

import app.home.base.adapter.BaseFavoriteAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a tapped cell's position and site to the adapter's onItemClick.
 */
public final class ItemClickAction extends Lambda implements Function0 {
    public final RecommendWebsiteAdapter.WebsiteViewHolder holder;
    public final int position;
    public final RecommendWebsite item;

    public ItemClickAction(RecommendWebsiteAdapter.WebsiteViewHolder holder, int position, RecommendWebsite item) {
        super(0);
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // The item view's direct parent must be a RecyclerView whose adapter is a
        // BaseFavoriteAdapter, or the casts throw ClassCastException.
        RecyclerView recyclerView = (RecyclerView) this.holder.itemView.getParent();
        Function2<Integer, Object, Unit> onItemClick = ((BaseFavoriteAdapter) recyclerView.getAdapter()).onItemClick;
        // With no onItemClick set, the tap does nothing.
        if (onItemClick != null) {
            onItemClick.invoke(this.position, this.item);
        }
        return Unit.INSTANCE;
    }
}
