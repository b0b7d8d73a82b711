/*
 * Holder base whose bind receives the row position and that row's item from BaseFavoriteAdapter.
 */
package app.home.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFavoriteViewHolder extends RecyclerView.ViewHolder {

    public BaseFavoriteViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, Object data);
}
