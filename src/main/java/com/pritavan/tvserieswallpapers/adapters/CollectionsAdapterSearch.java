/*
 * Binds a list of Collection objects to a RecyclerView as one text row each. onCreateViewHolder
 * inflates item_collection_search and treats the layout's root as the row's TextView.
 * onBindViewHolder casts the item at that position to Collection and shows its name. The list is
 * held by reference, so the caller changes it and then notifies this adapter to redraw.
 */
package com.pritavan.tvserieswallpapers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.tvserieswallpapers.R;
import com.pritavan.tvserieswallpapers.models.Collection;

import java.util.List;

/**
 * Grid of search results: one row per Collection in the list, showing its name. The caller edits
 * the list in place and notifies this adapter.
 */
public class CollectionsAdapterSearch extends RecyclerView.Adapter<CollectionsAdapterSearch.ViewHolder> {

    private final Context context;
    /**
     * This is the caller's list, not a copy. Every element must be a Collection, or binding that
     * position throws ClassCastException.
     */
    private final List<Object> items;

    public CollectionsAdapterSearch(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collection_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(((Collection) items.get(position)).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The root view of item_collection_search must itself be a TextView, or this cast
            // fails.
            name = (TextView) itemView;
        }
    }
}
