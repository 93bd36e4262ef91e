/*
 * Robolectric tests that start the player, web, genre, all-genres and search screens straight from
 * intents with string extras. They check what each screen loads or lists and which screen a tap
 * opens. The list screens read static lists that a home fills, so those tests first start a home
 * with the example config. WebView and VideoView state is read through Robolectric shadows on the
 * first child of the content view. List taps are injected through the RelatedClickListener and
 * GenreClickListener singletons.
 */
package com.ixrolix.NewHindiMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.listeners.GenreClickListener;
import com.ixrolix.NewHindiMovies.listeners.RelatedClickListener;
import com.ixrolix.NewHindiMovies.models.Categories_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // Starts a screen with the given string extras (name, value, ...).
    private static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        // Extras go in as name/value pairs; an odd count throws on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup carries the screen through create, start and resume, then queued work runs.
        T a = Robolectric.buildActivity(c, intent).setup().get();
        Fixture.idle();
        return a;
    }

    private static View content(Activity a) {
        // The first child of the content frame is the root of the screen's layout, which these
        // tests expect to be the WebView or VideoView itself.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String loaded(Activity a) {
        // The last URL the WebView was asked to load, as its shadow records it.
        return shadowOf((WebView) content(a)).getLastLoadedUrl();
    }

    private static Set<String> names(GenreVideosActivity a) {
        // The screen's list field and its adapter must agree in size before names are compared.
        assertEquals(a.list.size(), ((RecyclerView) a.findViewById(R.id.screenList)).getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (Categories_Model m : a.list) {
            names.add(m.getName());
        }
        return names;
    }

    /**
     * The example config has six items per genre, named with numbers 1 to 6.
     */
    private static Set<String> movies(String genre) {
        Set<String> names = new HashSet<>();
        for (int i = 1; i <= 6; i++) {
            names.add(genre + " Movie " + i);
        }
        return names;
    }

    @Test
    public void webViewLoadsEmbedSearchOrUrl() {
        // Info screen, pro_resolution "3": movieURL holds the video id.
        Activity a = start(WebViewActivity.class, "movieName", "Hindi Movie 1", "movieURL", "vidhin1", "movieFrom", "3", "pro_resolution", "3");
        // pro_resolution "3" makes movieURL an id that goes into an embed address.
        assertEquals("https://www.youtube.com/embed/vidhin1", loaded(a));
        assertEquals("Hindi Movie 1", a.getTitle().toString());
        // Home slider with random_categories "0": no URL, the site's search for the name.
        a = start(WebViewActivity.class, "movieName", "Slider Trailer", "movieURL", "", "movieFrom", "");
        // An empty movieURL falls back to a search for the name, URL-encoded so the space becomes
        // %20.
        assertEquals("https://www.youtube.com/results?search_query=Slider%20Trailer", loaded(a));
        // pro_resolution "4": the plain URL.
        a = start(WebViewActivity.class, "movieName", "Hindi Movie 3", "movieURL", "https://videos.example.com/hindi3.mp4", "movieFrom", "4");
        // pro_resolution "4" loads movieURL unchanged.
        assertEquals("https://videos.example.com/hindi3.mp4", loaded(a));
        // pro_resolution "0": VideoViewActivity plays videoId.
        a = start(VideoViewActivity.class, "videoId", "vidhin2", "APPYTKEY", "example-key");
        // VideoViewActivity builds the same embed address from videoId.
        assertEquals("https://www.youtube.com/embed/vidhin2", loaded(a));
    }

    @Test
    public void fullscreenAndPlayerPlayMovieUrl() {
        for (Class<? extends Activity> c : new Class[]{FullscreenActivity.class, PlayerActivity.class}) {
            Activity a = start(c, "movieName", "Hindi Movie 1", "movieURL", "https://videos.example.com/hindi1.mp4", "movieURL1", "");
            // Both screens hand movieURL to their VideoView when movieURL1 is empty.
            assertEquals("https://videos.example.com/hindi1.mp4", shadowOf((VideoView) content(a)).getVideoURIString());
            assertEquals("Hindi Movie 1", a.getTitle().toString());
        }
    }

    @Test
    public void genreScreenListsItemsAndOpensThem() throws Exception {
        // The home fills the static lists that the genre screen reads.
        Fixture.home(Fixture.config());
        GenreVideosActivity a = start(GenreVideosActivity.class, "genreMovie", "Hindi");
        assertEquals(movies("Hindi"), names(a));
        // Section 1's View All.
        a = start(GenreVideosActivity.class, "genreMovie", "Recently Added");
        // The Recently Added section holds the Punjabi items in the example config.
        assertEquals(movies("Punjabi"), names(a));
        // Simulates a tap on list position 2, which opens the info screen for that item.
        RelatedClickListener.getInstance().changeState(2);
        Intent next = Fixture.next(a);
        assertEquals(NextVideosInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.list.get(2).getName(), next.getStringExtra("movieName"));
        // The redirect item sits among the Action items; a tap opens its store page.
        a = start(GenreVideosActivity.class, "genreMovie", "action");
        assertTrue(names(a).contains("Partner App"));
        assertEquals(6, a.list.size());
        // Taps the redirect item wherever it sits in the list.
        for (int i = 0; i < a.list.size(); i++) {
            if (a.list.get(i).getName().equals("Partner App")) {
                RelatedClickListener.getInstance().changeState(i);
            }
        }
        next = Fixture.next(a);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.partner", next.getDataString());
    }

    @Test
    public void allGenresListsGenresAndOpensOne() throws Exception {
        Fixture.home(Fixture.config());
        Activity a = start(AllGenreMoviesActivity.class);
        // One row per genre in the example config.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.screenList)).getAdapter().getItemCount());
        assertEquals(new HashSet<>(java.util.Arrays.asList("Hindi", "Punjabi", "Action")), new HashSet<>(AllElementsActivity.completeGenreList));
        // Simulates a tap on the Punjabi genre.
        GenreClickListener.getInstance().changeState("Punjabi");
        Intent next = Fixture.next(a);
        assertEquals(GenreVideosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Punjabi", next.getStringExtra("genreMovie"));
    }

    @Test
    public void searchListsItemsByName() throws Exception {
        Fixture.home(Fixture.config());
        SearchActivity a = start(SearchActivity.class);
        EditText searchText = a.findViewById(R.id.searchText);
        assertEquals(View.VISIBLE, searchText.getVisibility());
        // An empty query lists nothing.
        assertEquals(0, names(a).size());
        // The lowercase query matches the Punjabi items once the text change has been processed.
        searchText.setText("punjabi");
        Fixture.idle();
        assertEquals(movies("Punjabi"), names(a));
        RelatedClickListener.getInstance().changeState(0);
        assertEquals(a.list.get(0).getName(), Fixture.next(a).getStringExtra("movieName"));
        // Clearing the query empties the list again.
        searchText.setText("");
        Fixture.idle();
        assertEquals(0, names(a).size());
    }
}
