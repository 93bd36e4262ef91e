/*
 * Starts the home with each ads_by value and checks what the grid and the item tap do. ads_by "0"
 * gives an AdMob banner, native slots of kind 8 and an interstitial shown before the item opens;
 * "1" gives a Facebook banner, a kind 9 slot and a delay dialog; "3" gives a StartApp banner. A
 * failLoads flag makes ad loads fail, and the After method clears it so later tests load normally.
 */
package com.ixrolix.NewHindiMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixrolix.NewHindiMovies.listeners.CallBackOfAPIsListener;
import com.ixrolix.NewHindiMovies.listeners.MainScreenClickListener;
import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

/** Home item taps through each ad network, and the AdMob native ads in the grid. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs after every test, so a test that fails partway still leaves ad loading turned back on.
     */
    @After
    public void reset() {
        AdStandIn.failLoads = false;
    }

    /**
     * Each call reads a fresh copy of the example config, so edits never leak between tests.
     */
    private static JSONObject config(String adsBy) throws Exception {
        JSONObject cfg = Fixture.config();
        cfg.getJSONObject("App_Details").put("ads_by", adsBy);
        return cfg;
    }

    /** Taps the first plain item (type 4, no redirection) of the grid; returns its name. */
    private static String tapItem(MainActivity a) {
        // Reads the fragment's live list, so the index found is the one the click listener
        // resolves.
        List<Categories_Model> rows = Fixture.fragment(a).currentDataList;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getCategoryIsSingleVideo() == 4 && TextUtils.isEmpty(rows.get(i).getRedirection_package())) {
                // Sends the same (position, type 4) event a grid tap sends.
                MainScreenClickListener.getInstance().changeState(i, 4);
                return rows.get(i).getName();
            }
        }
        // Fails the test when the config holds no item without a redirection.
        throw new AssertionError("no plain item");
    }

    private static void assertOpened(MainActivity a, String name) {
        // Fixture.next idles first, so work queued by an ad close runs before the started intent
        // is read.
        Intent next = Fixture.next(a);
        assertEquals(NextVideosInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("movieName"));
    }

    private static View banner(MainActivity a) {
        // The banner is expected as the first child of adsLayout.
        return ((ViewGroup) a.findViewById(R.id.adsLayout)).getChildAt(0);
    }

    @Test
    public void admobNativeAdsAndInterstitial() throws Exception {
        MainActivity a = Fixture.home(config("0"));
        List<Categories_Model> rows = Fixture.fragment(a).currentDataList;
        int headers = 0, items = 0;
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            int type = rows.get(i).getCategoryIsSingleVideo();
            // The three counters are separate, so kinds 5 to 7 and kind 9 fall in none of them.
            if (type < 4) headers++;
            if (type == 4) items++;
            if (type == 8) ads.add(i);
        }
        // 5 ads spread from the first item row on, every items / 5 + 1 rows.
        int offset = items / 5 + 1;
        assertEquals(5, ads.size());
        for (int k = 0; k < 5; k++) {
            assertEquals(headers + k * offset, (int) ads.get(k));
            // The k-th slot carries the loaded ad headlined "Ad " plus k + 1, so the ads stay in
            // load order.
            assertEquals("Ad " + (k + 1), rows.get(ads.get(k)).getUnifiedNativeAd().getHeadline());
        }
        // The adapter shows every row, ad slots included, with none dropped.
        assertEquals(rows.size(), Fixture.grid(a).getAdapter().getItemCount());
        assertTrue(banner(a) instanceof com.google.android.gms.ads.AdView);

        // The loaded interstitial shows; its close opens the item.
        String name = tapItem(a);
        // Nothing starts during the tap; the idle inside assertOpened is what lets the
        // interstitial close and the item open.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertOpened(a, name);
    }

    @Test
    public void failedAdmobLoadsOpenDirectlyAndBuildTheGridWithoutAds() throws Exception {
        // Set before the home starts so the very first render already sees failing loads.
        AdStandIn.failLoads = true;
        MainActivity a = Fixture.home(config("0"));
        List<Categories_Model> rows = Fixture.fragment(a).currentDataList;
        // More than 10 rows shows the grid still built its headers and items.
        assertTrue(rows.size() > 10);
        for (Categories_Model row : rows) {
            assertTrue(row.getCategoryIsSingleVideo() != 8);
        }
        assertEquals(rows.size(), Fixture.grid(a).getAdapter().getItemCount());
        // A server reply after the cached render fails its native ads too; the grid is rebuilt and its loading dialog closes.
        JSONObject reply = config("0");
        reply.getJSONObject("App_Details").put("section1_title", "Fresh");
        // Delivered as a reply tagged with serverName "1"; the changed title shows that this
        // reply, not the cached one, was rendered.
        CallBackOfAPIsListener.getInstance().changeState(reply.toString(), "1");
        Fixture.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Row 1 is where section1_title is expected to appear.
        assertEquals("Fresh", HomeTest.text(HomeTest.row(a, 1), R.id.rowTitle));
        String name = tapItem(a);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("opened at once, with no interstitial to wait for", next);
        assertEquals(name, next.getStringExtra("movieName"));
    }

    @Test
    public void facebookAndStartAppPaths() throws Exception {
        // Facebook: the delay dialog for 1.5 s (real time), then FbAds' interstitial, whose dismissal opens the item.
        JSONObject cfg = config("1");
        for (int k = 0; k < 8; k++) {
            // Eight more copies of Categories entry 12 push the item count past the 24 that the
            // Facebook slot needs.
            cfg.getJSONArray("Categories").put(cfg.getJSONArray("Categories").getJSONObject(12));
        }
        MainActivity a = Fixture.home(cfg);
        assertTrue(banner(a) instanceof com.facebook.ads.AdView);
        // Facebook native slots: one after the first 24 items (4 header rows first)
        List<Categories_Model> rows = Fixture.fragment(a).currentDataList;
        // 4 header rows + 26 items + 1 slot = 31 rows, with the slot at index 4 + 24 = 28,
        // directly after the 24th item.
        assertEquals(4 + 26 + 1, rows.size());
        assertEquals(9, rows.get(4 + 24).getCategoryIsSingleVideo());
        String name = tapItem(a);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog && dialog.isShowing());
        Fixture.idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        // The delay is timed in wall-clock time, so idling the looper alone cannot end it.
        Thread.sleep(1500);
        // Up to 200 idles until an intent is queued; peek leaves it in place for assertOpened to
        // take.
        for (int i = 0; i < 200 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            Fixture.idle();
        }
        assertFalse(dialog.isShowing());
        assertOpened(a, name);

        // StartApp: its banner; the tap opens the item once the ad reports itself hidden.
        a = Fixture.home(config("3"));
        assertTrue(banner(a) instanceof Banner);
        name = tapItem(a);
        // As with AdMob, the item only opens after the ad reports itself hidden, which the idle
        // inside assertOpened lets happen.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertOpened(a, name);
    }
}
