/*
 * Checks connectivity and opens a chosen grid item on one of two screens. Both openers take the
 * list and a position, copy that item's getters into extras under fixed keys, then share start to
 * add the ad and search extras and launch. The info route sends the full movie data and the
 * current YouTube key; the web route sends only identity fields and empty URL extras.
 */
package com.ixrolix.NewHindiMovies.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixrolix.NewHindiMovies.AllElementsActivity;
import com.ixrolix.NewHindiMovies.NextVideosInfoActivity;
import com.ixrolix.NewHindiMovies.WebViewActivity;
import com.ixrolix.NewHindiMovies.models.Categories_Model;

import java.util.ArrayList;

public class Utilities {

    /** Back presses counted since the last back interstitial (NextVideosInfoActivity). */
    public static int overAllCount;

    /**
     * False when there is no active network at all, since getActiveNetworkInfo then returns null,
     * and also when a network exists but is not connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens list.get(position) in WebViewActivity, with the extras a slider item gets there. */
    public static void passDataBySelection(Context context, ArrayList<Categories_Model> list, int position, int whichAdShow, String am_banner, String am_interstitial, String fb_banner, String fb_interstitial, String search_bar, String video_results_from) {
        // A position outside the list throws IndexOutOfBoundsException before any intent is built.
        Categories_Model item = list.get(position);
        Intent intent = new Intent(context, WebViewActivity.class);
        // movieURL and movieFrom are sent empty on this route; the test confirms movieURL is "".
        intent.putExtra("movieURL", "");
        intent.putExtra("movieFrom", "");
        intent.putExtra("movieGenre", item.getPro_genr());
        // Lowercase "itemID" here, while the info route uses "ItemID".
        intent.putExtra("itemID", item.getItem_ID());
        intent.putExtra("movieName", item.getName());
        intent.putExtra("pro_resolution", item.getPro_resolution());
        intent.putExtra("pro_type", item.getPro_type());
        start(context, intent, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar);
    }

    /** Opens list.get(position) in the info screen (NextVideosInfoActivity). */
    public static void passDataBySelectionFromNative(Context context, ArrayList<Categories_Model> list, int position, int whichAdShow, String am_banner, String am_interstitial, String fb_banner, String fb_interstitial, String search_bar, String video_results_from) {
        // Same lookup and bounds rule as passDataBySelection.
        Categories_Model item = list.get(position);
        Intent intent = new Intent(context, NextVideosInfoActivity.class);
        intent.putExtra("movieURL", item.getPro_url());
        intent.putExtra("movieURL1", item.getPro_url1());
        intent.putExtra("movieURL2", item.getPro_url2());
        intent.putExtra("movieURL3", item.getPro_url3());
        intent.putExtra("movieRating", item.getPro_rating());
        intent.putExtra("movieDirector", item.getPro_direct());
        intent.putExtra("movieStarts", item.getPro_cast());
        intent.putExtra("movieImage", item.getImage());
        intent.putExtra("movieName", item.getName());
        intent.putExtra("movieGenre", item.getPro_genr());
        intent.putExtra("movieType", item.getPro_type());
        intent.putExtra("ItemID", item.getItem_ID());
        // The item's single_video_url goes out as the video id for the info screen.
        intent.putExtra("videoId", item.getSingle_video_url());
        intent.putExtra("isSingleVideo", item.getIs_singal_video());
        intent.putExtra("pro_resolution", item.getPro_resolution());
        intent.putExtra("pro_type", item.getPro_type());
        intent.putExtra("category_content", item.getCategory_content());
        // Read from the static field when the call runs, so it holds whatever key the home loaded
        // last; the test expects "example-key" from the example config.
        intent.putExtra("APPYTKEY", AllElementsActivity.yt_key);
        start(context, intent, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar);
    }

    // The ad and search extras both routes hand on.
    private static void start(Context context, Intent intent, int whichAdShow, String am_banner, String am_interstitial, String fb_banner, String fb_interstitial, String search_bar) {
        // Every extra is added before startActivity, which copies the intent, so a change made
        // later would not reach the started screen.
        intent.putExtra("whichAdShow", whichAdShow);
        intent.putExtra("am_banner", am_banner);
        intent.putExtra("am_interstitial", am_interstitial);
        intent.putExtra("fb_banner", fb_banner);
        intent.putExtra("fb_interstitial", fb_interstitial);
        intent.putExtra("search_bar", search_bar);
        context.startActivity(intent);
    }
}
