/*
 * Binds Categories_Model items to item_video cells through AllItemAdapter.bind and reports taps by
 * position to the shared RelatedClickListener. The receiver indexes its own list with that
 * position, so it must be the same list given here.
 */
package com.ixrolix.NewHindiMovies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.R;
import com.ixrolix.NewHindiMovies.listeners.RelatedClickListener;
import com.ixrolix.NewHindiMovies.models.Categories_Model;

import java.util.ArrayList;

/** Grid of related items: image and name; a tap reports the position to RelatedClickListener. */
public class LatestItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<Categories_Model> items;

    public LatestItemAdapter(Context context, ArrayList<Categories_Model> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The name is always passed here, so it shows regardless of is_shown_name; only a null
        // name hides it.
        AllItemAdapter.bind(holder.itemView, items.get(position).getImage(), items.get(position).getName());
        // The position is read from the holder at click time, not captured at bind.
        holder.itemView.setOnClickListener(v -> RelatedClickListener.getInstance().changeState(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
