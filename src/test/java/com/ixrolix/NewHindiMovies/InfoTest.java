/*
 * Robolectric tests of NextVideosInfoActivity, each started with the intent the home builds for a
 * grid item, so its extras follow the config given to cfg. fromHome starts a home, skips the
 * header rows and redirect items, and sends the first plain item through
 * Utilities.passDataBySelectionFromNative. It passes the static ad settings that
 * AllElementsActivity read from the config. start then clears the static tap counter
 * isAdTappedThirdInfo before launching, because the counter outlives each activity and decides
 * whether a tap goes straight on or waits behind an interstitial. The tests cover shown fields and
 * hidden views, the player chosen per pro_resolution, taps, banners per ads_by, and back presses.
 */
package com.ixrolix.NewHindiMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixrolix.NewHindiMovies.HomeTest.STORE;
import static com.ixrolix.NewHindiMovies.HomeTest.target;
import static com.ixrolix.NewHindiMovies.HomeTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.ixrolix.NewHindiMovies.utils.Utilities;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    // The intent the home sends for its first grid item that is not a redirect item.
    static Intent fromHome(JSONObject cfg) throws Exception {
        MainActivity home = Fixture.home(cfg);
        ArrayList<Categories_Model> list = Fixture.fragment(home).currentDataList;
        // Positions 0 to 3 are the slider and the three section rows, so items start at 4.
        int pos = 4;
        // Stops at the first item with an empty redirection package; a list holding only redirect
        // items would run past its end.
        while (!TextUtils.isEmpty(list.get(pos).getRedirection_package())) {
            pos++;
        }
        Utilities.passDataBySelectionFromNative(home, list, pos, AllElementsActivity.whichAdShow, AllElementsActivity.am_banner, AllElementsActivity.am_interstitial,
                AllElementsActivity.fb_banner, AllElementsActivity.fb_interstitial, AllElementsActivity.search_bar, AllElementsActivity.video_results_from);
        return Fixture.next(home);
    }

    // Resets the shared tap counter: the next tap goes straight on.
    static void direct() throws Exception {
        // The counter is a private static int reached by reflection; 0 makes the next play tap
        // start its screen at once.
        java.lang.reflect.Field f = NextVideosInfoActivity.class.getDeclaredField("isAdTappedThirdInfo");
        f.setAccessible(true);
        f.setInt(null, 0);
    }

    static NextVideosInfoActivity start(Intent i) throws Exception {
        direct();
        // setup carries the activity through create, start and resume before queued work is run.
        NextVideosInfoActivity a = Robolectric.buildActivity(NextVideosInfoActivity.class, i).setup().get();
        Fixture.idle();
        return a;
    }

    @Test
    public void showsItemAndHidesByRules() throws Exception {
        Intent i = fromHome(HomeTest.cfg());
        NextVideosInfoActivity a = start(i);
        View root = a.getWindow().getDecorView();
        assertEquals(i.getStringExtra("movieName"), text(root, R.id.videoTitle));
        assertEquals(i.getStringExtra("movieRating"), text(root, R.id.ratingTXT));
        // Only the start of the duration text is fixed.
        assertTrue(text(root, R.id.textViewDuration).startsWith("2h 1"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.searchImage).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgIcon1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.latestLayOut).getVisibility());
        int related = ((RecyclerView) a.findViewById(R.id.latestVideosList)).getAdapter().getItemCount();
        // The related list is filled when there are enough rows and holds at most 15 items.
        assertTrue(related > 0 && related <= 15);
        // One entry per genre of the example config.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.genreVideosList)).getAdapter().getItemCount());

        // 9 items and 4 header rows: fewer than 16, so no related section
        a = start(fromHome(HomeTest.cfg("search_bar", "0", "app_sender_id", "0", "video_results_from", "2")));
        // With search_bar and app_sender_id both "0", the search icon and imgIcon1 are gone.
        assertEquals(View.GONE, a.findViewById(R.id.searchImage).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imgIcon1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.latestLayOut).getVisibility());
    }

    @Test
    public void playAlternatesAndPicksThePlayer() throws Exception {
        Intent i = fromHome(HomeTest.cfg());
        NextVideosInfoActivity a = start(i);
        View play = a.findViewById(R.id.videoIcon);
        // Taps alternate. The first starts a screen at once, and the second starts nothing until
        // the interstitial closes, after which Fixture.next yields the screen.
        play.performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
        play.performClick();
        assertNull(shadowOf(a).getNextStartedActivity()); // the interstitial first,
        assertNotNull(Fixture.next(a)); // then on once it closes
        // Pairs of a pro_resolution value and the expected player. "7" expects no screen, so
        // target returns null.
        String[] players = {"0", VideoViewActivity.class.getName(), "1", FullscreenActivity.class.getName(), "2", PlayerActivity.class.getName(),
                "3", WebViewActivity.class.getName(), "4", WebViewActivity.class.getName(), "7", null};
        for (int k = 0; k < players.length; k += 2) {
            // putExtra changes i itself, and start clears the counter, so each first tap goes
            // straight to the player.
            a = start(i.putExtra("pro_resolution", players[k]));
            a.findViewById(R.id.videoIcon).performClick();
            assertEquals(players[k], players[k + 1], target(Fixture.next(a)));
        }

        // ads_shown_clicks "1": every tap goes through the interstitial
        a = start(fromHome(HomeTest.cfg("ads_shown_clicks", "1")));
        a.findViewById(R.id.videoIcon).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotNull(Fixture.next(a));
    }

    @Test
    public void searchGenreAndRelatedTaps() throws Exception {
        // Hindi items become redirect items: 7 of the 21 home rows, so the 15 related picks always hold one.
        JSONObject c = HomeTest.cfg();
        JSONArray cats = c.getJSONArray("Categories");
        for (int k = 0; k < 6; k++) {
            cats.getJSONObject(k).put("isRedirect", "1").put("redirection_package", "com.example.hindi" + k).put("sortOrder", "1");
        }
        NextVideosInfoActivity a = start(fromHome(c));
        a.findViewById(R.id.searchImage).performClick();
        assertEquals(SearchActivity.class.getName(), target(Fixture.next(a)));

        // Cleared again so the genre tap is not held back by an interstitial.
        direct();
        View genre = ((RecyclerView) a.findViewById(R.id.genreVideosList)).findViewHolderForAdapterPosition(0).itemView;
        genre.performClick();
        Intent next = Fixture.next(a);
        assertEquals(GenreVideosActivity.class.getName(), target(next));
        assertEquals(((TextView) genre).getText().toString(), next.getStringExtra("genreMovie"));

        RecyclerView related = a.findViewById(R.id.latestVideosList);
        int store = 0, info = 0;
        for (int k = 0; k < related.getAdapter().getItemCount(); k++) {
            // Cleared before every related tap so each one starts its screen at once.
            direct();
            View item = related.findViewHolderForAdapterPosition(k).itemView;
            String name = text(item, R.id.itemName);
            item.performClick();
            next = Fixture.next(a);
            // Hindi items and the Partner App are redirect items and open a store page; the rest
            // open another info screen for the tapped name.
            if (name.startsWith("Hindi") || name.equals("Partner App")) {
                store++;
                assertTrue(next.getDataString().startsWith(STORE + "com.example."));
            } else {
                info++;
                assertEquals(NextVideosInfoActivity.class.getName(), target(next));
                assertEquals(name, next.getStringExtra("movieName"));
            }
        }
        assertTrue(store > 0 && info > 0);
    }

    @Test
    public void bannersPerNetwork() throws Exception {
        // Pairs of an ads_by value and the class expected as the first view in adsLayout.
        String[] banners = {"0", com.google.android.gms.ads.AdView.class.getName(), "1", com.facebook.ads.AdView.class.getName(),
                "3", com.startapp.android.publish.ads.banner.Banner.class.getName()};
        for (int k = 0; k < banners.length; k += 2) {
            NextVideosInfoActivity a = start(fromHome(HomeTest.cfg("ads_by", banners[k])));
            assertEquals(banners[k + 1], ((ViewGroup) a.findViewById(R.id.adsLayout)).getChildAt(0).getClass().getName());
            // Facebook's native banner is rendered into templateContainer once loaded.
            assertEquals(banners[k].equals("1"), ((ViewGroup) a.findViewById(R.id.templateContainer)).getChildCount() > 0);
        }
    }

    @Test
    public void backFollowsTheBackAdCount() throws Exception {
        // ads_shown_back "1", ads_showen_back_count "2": two plain backs, then one through the interstitial
        Intent i = fromHome(HomeTest.cfg());
        // overAllCount is static and counts back presses across info screens, so it is zeroed
        // first.
        Utilities.overAllCount = 0;
        // With the example config's back settings, the first two backs finish at once. The third
        // waits for the interstitial, finishes once the looper is idle, and leaves the counter at
        // 0.
        for (int k = 0; k < 2; k++) {
            NextVideosInfoActivity a = start(i);
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
        NextVideosInfoActivity a = start(i);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        Fixture.idle();
        assertTrue(a.isFinishing());
        assertEquals(0, Utilities.overAllCount);

        // ads_shown_back "0" turns the back ad off, and back finishes.
        a = start(fromHome(HomeTest.cfg("ads_shown_back", "0")));
        a.onBackPressed();
        Fixture.idle();
        assertTrue(a.isFinishing());
    }
}
