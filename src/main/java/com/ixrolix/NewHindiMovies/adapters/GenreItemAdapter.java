/*
 * Binds genre strings to item_genre views and reports taps. Each bind sets a click listener that
 * sends that row's genre to the shared GenreClickListener, which forwards it to the screen
 * registered last.
 */
package com.ixrolix.NewHindiMovies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.R;
import com.ixrolix.NewHindiMovies.listeners.GenreClickListener;

import java.util.ArrayList;

/** One text per genre; a tap reports the genre to GenreClickListener. */
public class GenreItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<String> genres;

    public GenreItemAdapter(Context context, ArrayList<String> genres) {
        this.context = context;
        this.genres = genres;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String genre = genres.get(position);
        ((TextView) holder.itemView).setText(genre);
        // The genre is captured at bind time, so a recycled view reports the genre it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> GenreClickListener.getInstance().changeState(genre));
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }
}
