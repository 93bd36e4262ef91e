/*
 * Shows a three-column grid of home items picked by a filter. onCreate takes the genreMovie extra,
 * and show() rebuilds list from AllElementsActivity.completeDataList through keeps(). A fresh
 * LatestItemAdapter then displays that list. Taps come back through the shared
 * RelatedClickListener as grid positions that index list, and each opens either the item in the
 * app or its store page. Subclasses change only keeps() and when show() is called.
 */
package com.ixrolix.NewHindiMovies;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.adapters.LatestItemAdapter;
import com.ixrolix.NewHindiMovies.listeners.RelatedClickListener;
import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.ixrolix.NewHindiMovies.utils.Utilities;

import java.util.ArrayList;

/**
 * The home's items of one genre (extra genreMovie); SearchActivity reuses it with another filter.
 */
public class GenreVideosActivity extends AppCompatActivity implements RelatedClickListener.CustomStateRelatedClickListener {

    /**
     * Positions reported by the grid index this list, so it must stay the list the current adapter
     * was given; show() replaces both together.
     */
    protected ArrayList<Categories_Model> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_list);
        ((RecyclerView) findViewById(R.id.screenList)).setLayoutManager(new GridLayoutManager(this, 3));
        String genre = getIntent().getStringExtra("genreMovie");
        setTitle(genre);
        show(genre);
    }

    /**
     * Lists the home's item rows (type 4) that keeps() accepts.
     */
    protected void show(String text) {
        // A new list on each call, handed to a new adapter, so the old adapter never sees its list
        // change.
        list = new ArrayList<>();
        // Without home data the grid is simply empty.
        if (AllElementsActivity.completeDataList != null) {
            for (Categories_Model m : AllElementsActivity.completeDataList) {
                // Example: a type-4 row whose pro_genr is "Action" passes for the genre "action",
                // since the match ignores case.
                if (m.getCategoryIsSingleVideo() == 4 && keeps(m, text)) {
                    list.add(m);
                }
            }
        }
        ((RecyclerView) findViewById(R.id.screenList)).setAdapter(new LatestItemAdapter(this, list));
    }

    // pro_pre_genr carries the section titles, so "Recently Added" lists the section-1 items.
    protected boolean keeps(Categories_Model m, String genre) {
        return genre.equalsIgnoreCase(m.getPro_genr()) || genre.equalsIgnoreCase(m.getPro_pre_genr());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume because the shared listener keeps only the last screen set.
        RelatedClickListener.getInstance().setListener(this);
    }

    /**
     * Opens a tapped item as the info screen opens a related one.
     */
    @Override
    public void stateChangedRelatedVideos(int position) {
        String redirectionPkg = list.get(position).getRedirection_package();
        if (TextUtils.isEmpty(redirectionPkg)) {
            // An item without a redirection package is played through the shared routing, which is
            // passed the ad and search settings held statically by AllElementsActivity.
            Utilities.passDataBySelectionFromNative(this, list, position, AllElementsActivity.whichAdShow, AllElementsActivity.am_banner, AllElementsActivity.am_interstitial, AllElementsActivity.fb_banner, AllElementsActivity.fb_interstitial, AllElementsActivity.search_bar, AllElementsActivity.video_results_from);
        } else {
            // An item with a redirection package opens that app's Play Store page instead of
            // playing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + redirectionPkg)));
        }
    }
}
