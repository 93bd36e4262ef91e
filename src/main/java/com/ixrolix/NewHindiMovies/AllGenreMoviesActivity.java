/*
 * Lists the genre names in a vertical list and opens GenreVideosActivity for the one tapped. Taps
 * travel from GenreItemAdapter through the shared GenreClickListener back to this screen, which
 * registers itself each time it resumes.
 */
package com.ixrolix.NewHindiMovies;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.adapters.GenreItemAdapter;
import com.ixrolix.NewHindiMovies.listeners.GenreClickListener;

/**
 * The home's genres; a tap opens that genre's items.
 */
public class AllGenreMoviesActivity extends AppCompatActivity implements GenreClickListener.CustomStateGenreListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_list);
        RecyclerView screenList = findViewById(R.id.screenList);
        screenList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given AllElementsActivity's static genre list as it stands when this
        // screen is created.
        screenList.setAdapter(new GenreItemAdapter(this, AllElementsActivity.completeGenreList));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared listener keeps only the last screen set, so registering again on resume takes
        // taps back after another screen replaced it.
        GenreClickListener.getInstance().setListener(this);
    }

    @Override
    public void stateChangedGenre(String genre) {
        // The tapped genre travels as extra genreMovie, which GenreVideosActivity uses both as its
        // title and as its filter.
        startActivity(new Intent(this, GenreVideosActivity.class).putExtra("genreMovie", genre));
    }
}
