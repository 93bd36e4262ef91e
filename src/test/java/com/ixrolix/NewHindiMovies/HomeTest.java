/*
 * Robolectric tests of the home screen. Each test starts MainActivity through Fixture.home with a
 * variant of the example config built by cfg. It then checks the grid rows, the column count, the
 * dialogs, and the intent that each tap, menu choice or back press sends. Server replies and grid
 * taps are injected through the CallBackOfAPIsListener and MainScreenClickListener singletons.
 * Section contents are read from static lists on AllElementsActivity, so a home started earlier in
 * the same test must fill them. The helpers lay out the grid so its rows bind, reduce an intent to
 * a comparable string, and find a shown dialog by a view it holds.
 */
package com.ixrolix.NewHindiMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.dbhelper.DatabaseHandler;
import com.ixrolix.NewHindiMovies.listeners.CallBackOfAPIsListener;
import com.ixrolix.NewHindiMovies.listeners.MainScreenClickListener;
import com.ixrolix.NewHindiMovies.models.Categories;
import com.ixrolix.NewHindiMovies.models.Categories_Model;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Store-page intents carry this prefix followed by a package name as their data string.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=";

    // The example config with App_Details keys replaced (name, value, ...); adm_app_id "" builds the grid without native ads.
    static JSONObject cfg(String... kv) throws Exception {
        JSONObject c = Fixture.config();
        c.getJSONObject("App_Details").put("adm_app_id", "");
        // Values go in as name/value pairs, so a later pair overrides an earlier one, including
        // the blank adm_app_id above. cfg("cat_per_rows", "1", "adm_app_id", "adm-app-id") sets
        // both keys, while an odd number of arguments throws ArrayIndexOutOfBoundsException on the
        // missing value.
        for (int i = 0; i < kv.length; i += 2) {
            c.getJSONObject("App_Details").put(kv[i], kv[i + 1]);
        }
        return c;
    }

    // The grid row at pos, the grid laid out tall enough to bind every row.
    static View row(MainActivity a, int pos) {
        RecyclerView grid = Fixture.grid(a);
        // An exact 480 by 9000 measure gives the grid room for all of its rows. With a
        // screen-sized height, positions below the fold would have no view holder, and the next
        // line would throw a NullPointerException.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 9000);
        return grid.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String target(Intent i) {
        // Explicit intents compare by their target class name and implicit ones, such as store
        // pages, by their data URI. A null intent, when nothing was started, yields null.
        return i == null ? null : i.getComponent() == null ? i.getDataString() : i.getComponent().getClassName();
    }

    static int spans(MainActivity a) {
        // The span count is the number of grid columns that cat_per_rows selects.
        return ((GridLayoutManager) Fixture.grid(a).getLayoutManager()).getSpanCount();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static Dialog dialogWith(int id) {
        // Dialogs are scanned in the order they were shown, and the first one holding the view
        // wins. This tells the update dialog (errorTv) from the rate dialog (btncancel) when both
        // are up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(id) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void rowsColumnsFilterAndRedirectSlot() throws Exception {
        MainActivity a = Fixture.home(cfg());
        RecyclerView.Adapter<?> grid = Fixture.grid(a).getAdapter();
        List<Categories_Model> rows = Fixture.fragment(a).currentDataList;
        // slider, section 1, section 2, section 3, then 18 items with the redirect item third
        assertEquals(22, grid.getItemCount());
        for (int i = 0; i < 22; i++) {
            // Rows 0 to 3 have view types 0 to 3 and every item row has type 4: i = 2 gives min(2,
            // 4) = 2, and i = 10 gives 4.
            assertEquals(Math.min(i, 4), grid.getItemViewType(i));
        }
        // Position 6 is the 4 header rows plus index 2, the third item.
        assertEquals("Partner App", rows.get(4 + 2).getName());
        assertEquals(3, spans(a));
        // The avi indicator must be gone once the grid is bound.
        assertEquals(View.GONE, a.findViewById(R.id.avi).getVisibility());
        assertEquals("Recently Added", text(row(a, 1), R.id.rowTitle));
        assertEquals("Upcoming Movies", text(row(a, 2), R.id.rowTitle));
        assertEquals("All Movies", text(row(a, 3), R.id.rowTitle));
        assertEquals("Partner App", text(row(a, 6), R.id.itemName));
        assertEquals(View.VISIBLE, row(a, 6).findViewById(R.id.itemName).getVisibility());

        // video_results_from "2" keeps pro_type "1" (Movie 1, 3 and 5 of each genre); names hidden with back_ads "0"
        a = Fixture.home(cfg("cat_per_rows", "0", "video_results_from", "2", "back_ads", "0"));
        rows = Fixture.fragment(a).currentDataList;
        // 13 is the 4 header rows plus 9 items, three from each of the three genres.
        assertEquals(13, rows.size());
        for (Categories_Model m : rows.subList(4, 13)) {
            assertTrue(m.getName(), m.getName().matches(".* Movie [135]"));
        }
        // cat_per_rows "0" gives 2 columns, "1" gives 3 and "4" gives 4, as the cases below check.
        assertEquals(2, spans(a));
        assertEquals(View.GONE, row(a, 4).findViewById(R.id.itemName).getVisibility());

        // AdMob native ads join the items as type-8 rows showing their headline
        a = Fixture.home(cfg("cat_per_rows", "1", "adm_app_id", "adm-app-id"));
        assertEquals(3, spans(a));
        // 27 is the 22 rows of the first case plus 5 ad rows, the first of which takes position 4.
        assertEquals(27, Fixture.grid(a).getAdapter().getItemCount());
        assertEquals(8, Fixture.grid(a).getAdapter().getItemViewType(4));
        assertEquals("Ad 1", text(row(a, 4), R.id.rowTitle));

        a = Fixture.home(cfg("cat_per_rows", "4"));
        assertEquals(4, spans(a));
    }

    @Test
    public void inactiveAndBrokenConfig() throws Exception {
        MainActivity a = Fixture.home(cfg("active", "0"));
        // active "0" replaces the grid with the waiting message.
        assertSoon(a);

        JSONObject c = cfg();
        // Without section3_title an alert appears, and its negative button closes the activity.
        c.getJSONObject("App_Details").remove("section3_title");
        a = Fixture.home(c);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Pending main-looper work runs before the finishing check.
        Fixture.idle();
        assertTrue(a.isFinishing());
    }

    static void assertSoon(MainActivity a) {
        // Shared by the start-up case and by a later inactive server reply, which must both show
        // this same state.
        assertEquals("Data will be shown soon..", text(a.getWindow().getDecorView(), R.id.notextfound));
        assertEquals(View.VISIBLE, a.findViewById(R.id.notFoundLayOut).getVisibility());
        assertEquals(View.GONE, Fixture.grid(a).getVisibility());
    }

    @Test
    public void serverRepliesAndNoNetwork() throws Exception {
        MainActivity a = Fixture.home(cfg());
        // Neither a time-out message nor an empty reply raises a toast or touches the cache, which
        // keeps the single config stored at start.
        for (String reply : new String[]{"Server Time Out", ""}) {
            CallBackOfAPIsListener.getInstance().changeState(reply, "1");
            Fixture.idle();
        }
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, new DatabaseHandler(a).getAllCategories().size());
        JSONObject c = cfg("section1_title", "Fresh");
        // A valid reply replaces the cached config rather than adding a row, shows the refresh
        // toast and rebinds the section titles.
        CallBackOfAPIsListener.getInstance().changeState(c.toString(), "1");
        Fixture.idle();
        assertEquals("Data has been refreshed.", ShadowToast.getTextOfLatestToast());
        assertEquals("Fresh", text(row(a, 1), R.id.rowTitle));
        List<Categories> cache = new DatabaseHandler(a).getAllCategories();
        assertEquals(1, cache.size());
        assertEquals(c.toString(), cache.get(0).getCategories_data());
        // put returns the same objects, so App_Details is changed in place and the reply is the
        // fresh config with active "0".
        CallBackOfAPIsListener.getInstance().changeState(c.put("App_Details", c.getJSONObject("App_Details").put("active", "0")).toString(), "1");
        Fixture.idle();
        assertSoon(a);

        // No network: no request goes out and the loading indicator hides.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a = Fixture.home(cfg());
        assertEquals(View.GONE, a.findViewById(R.id.avi).getVisibility());
    }

    @Test
    public void updateAndRateDialogsOpenTheStore() throws Exception {
        // if_latest_app "1" with app_version_code "9.9" brings up the update dialog, and the rate
        // dialog is shown as well.
        MainActivity a = Fixture.home(cfg("if_latest_app", "1", "app_version_code", "9.9"));
        Dialog update = dialogWith(R.id.errorTv);
        assertEquals(a.getString(R.string.new_version), text(update.getWindow().getDecorView(), R.id.errorTv));
        update.findViewById(R.id.btnok).performClick();
        // The update button opens the store page of the package named in the example config, not
        // this app's page.
        assertEquals(STORE + "com.example.newer", Fixture.next(a).getDataString());
        dialogWith(R.id.btncancel).findViewById(R.id.btnok).performClick();
        // The rate dialog's ok button opens this app's own store page.
        assertEquals(STORE + a.getPackageName(), Fixture.next(a).getDataString());
    }

    @Test
    public void itemTapsOpenStoreInfoOrWebView() throws Exception {
        MainActivity a = Fixture.home(cfg());
        AllElementsActivity f = Fixture.fragment(a);
        // Position 6 is the redirect item and opens its store page. Position 4 is a plain item and
        // opens the info screen named after it.
        row(a, 6).performClick();
        assertEquals(STORE + "com.example.partner", Fixture.next(a).getDataString());
        row(a, 4).performClick();
        Intent next = Fixture.next(a);
        assertEquals(NextVideosInfoActivity.class.getName(), target(next));
        assertEquals(f.currentDataList.get(4).getName(), next.getStringExtra("movieName"));
        // the first item of the section rows
        for (int type = 1; type <= 2; type++) {
            ((ViewGroup) row(a, type).findViewById(R.id.rowItems)).getChildAt(0).performClick();
            // Section 1's row items come from completeDataListNew and section 2's from
            // completeDataListViews, so the first child of each matches index 0 of its list.
            next = Fixture.next(a);
            assertEquals(NextVideosInfoActivity.class.getName(), target(next));
            assertEquals((type == 1 ? AllElementsActivity.completeDataListNew : AllElementsActivity.completeDataListViews).get(0).getName(), next.getStringExtra("movieName"));
        }

        a = Fixture.home(cfg("random_categories", "0"));
        // Simulates a tap on data-list position 5. With random_categories "0" the item opens
        // WebViewActivity instead of the info screen.
        MainScreenClickListener.getInstance().changeState(5, 4);
        next = Fixture.next(a);
        assertEquals(WebViewActivity.class.getName(), target(next));
        assertEquals(Fixture.fragment(a).currentDataList.get(5).getName(), next.getStringExtra("movieName"));
    }

    @Test
    public void sliderTapsAndViewAll() throws Exception {
        JSONObject c = cfg();
        JSONArray cats = c.getJSONArray("Categories");
        // Clones the second-to-last category as a playlist entry for genre Action, so the slider
        // holds a single video, a playlist and a redirect app.
        cats.put(new JSONObject(cats.getJSONObject(cats.length() - 2).toString()).put("is_singal_slider_video", "0").put("is_slider_playlist", "1").put("pro_genr", "Action"));
        MainActivity a = Fixture.home(c);
        ViewGroup slider = row(a, 0).findViewById(R.id.rowItems);
        Map<String, Intent> opened = new HashMap<>();
        // Keying by target collapses repeated destinations. Three distinct keys show that taps
        // reached the info screen, the genre screen and a store page.
        for (int k = 0; k < slider.getChildCount(); k++) {
            slider.getChildAt(k).performClick();
            Intent next = Fixture.next(a);
            opened.put(target(next), next);
        }
        assertEquals(3, opened.size());
        assertEquals("Slider Trailer", opened.get(NextVideosInfoActivity.class.getName()).getStringExtra("movieName"));
        assertEquals("Action", opened.get(GenreVideosActivity.class.getName()).getStringExtra("genreMovie"));
        assertTrue(opened.containsKey(STORE + "com.example.slider"));

        // Section 1's View All opens the genre screen with the section title as its genre, while
        // section 2's opens the list of all genres.
        row(a, 1).findViewById(R.id.viewAll).performClick();
        Intent next = Fixture.next(a);
        assertEquals(GenreVideosActivity.class.getName(), target(next));
        assertEquals("Recently Added", next.getStringExtra("genreMovie"));
        row(a, 2).findViewById(R.id.viewAll).performClick();
        assertEquals(AllGenreMoviesActivity.class.getName(), target(Fixture.next(a)));
    }

    @Test
    public void searchEntryAndExitRedirections() throws Exception {
        MainActivity a = Fixture.home(cfg());
        // The first menu item is Search and opens SearchActivity.
        Menu menu = shadowOf(a).getOptionsMenu();
        assertEquals("Search", menu.getItem(0).getTitle().toString());
        a.onOptionsItemSelected(menu.getItem(0));
        assertEquals(SearchActivity.class.getName(), target(Fixture.next(a)));

        // The first back press lists the redirect apps by name, and choosing one opens its store
        // page. A later back press confirmed with the positive button finishes the activity.
        a.onBackPressed();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("Partner App", "Slider Partner"), Arrays.asList(shadowOf(list).getItems()));
        shadowOf(list).clickOnItem(1);
        assertEquals(STORE + "com.example.slider", Fixture.next(a).getDataString());
        a.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fixture.idle();
        assertTrue(a.isFinishing());

        // With search_bar and exit_redirestions both "0", the menu is empty and back leaves no
        // list dialog showing.
        a = Fixture.home(cfg("search_bar", "0", "exit_redirestions", "0"));
        assertEquals(0, shadowOf(a).getOptionsMenu().size());
        a.onBackPressed();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
