/*
 * Adapter that keeps its own item list; subclasses create the holders, which must extend
 * BaseFavoriteViewHolder because binding casts them to it.
 */
package app.home.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter whose holders bind one item each; onItemClick gets (position, item) of a tapped one.
 */
public abstract class BaseFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> data = new ArrayList<>();
    public Function2<Integer, Object, Unit> onItemClick;

    public final void setData(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clears and then copies, so later changes to the caller's list do not reach the adapter;
        // an empty list leaves it empty.
        this.data.clear();
        this.data.addAll(list);
        // Redraws every row, since no finer change is known.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseFavoriteViewHolder) holder).bind(position, this.data.get(position));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }
}
