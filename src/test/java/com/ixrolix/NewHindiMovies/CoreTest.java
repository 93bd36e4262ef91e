/*
 * Covers the config cache, the POST task and the two Utilities openers, each tested on its own.
 * The cache test stores an older config before Fixture.home stores a newer one, then checks row
 * order and deletion. The POST test runs a local HttpServer and reads the reply back through the
 * shared CallBackOfAPIsListener. The opener test starts the home first so completeDataList and the
 * YouTube key are loaded, then compares the extras of both intents with the chosen item's getters.
 */
package com.ixrolix.NewHindiMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import com.ixrolix.NewHindiMovies.dbhelper.DatabaseHandler;
import com.ixrolix.NewHindiMovies.listeners.CallBackOfAPIsListener;
import com.ixrolix.NewHindiMovies.models.Categories;
import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.ixrolix.NewHindiMovies.utils.CallServiceAsyncTask;
import com.ixrolix.NewHindiMovies.utils.Utilities;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric supplies the Android classes, the main looper and the application these tests use.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void cacheKeepsConfigAndHomeReadsNewest() throws Exception {
        // Stored first, so it becomes row 0 and the config Fixture.home stores becomes row 1.
        JSONObject old = Fixture.config();
        old.getJSONObject("App_Details").put("section1_title", "Old Title");
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addCategories(new Categories(old.toString()));
        db.close();
        JSONObject cfg = Fixture.config();
        cfg.getJSONObject("App_Details").put("section1_title", "Newest Title");
        Fixture.home(cfg);
        // The home shows the newest config, the one added last, not the first row.
        assertEquals("Newest Title", AllElementsActivity.section1_title);

        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        List<Categories> rows = db.getAllCategories();
        // Storing a config adds a row and does not replace one, so both stay in insertion order.
        assertEquals(2, rows.size());
        assertEquals(old.toString(), rows.get(0).getCategories_data());
        assertEquals(cfg.toString(), rows.get(1).getCategories_data());
        // Deletion clears every row, leaving none.
        db.deleteCategories();
        assertEquals(0, db.getAllCategories().size());
        db.close();
    }

    @Test
    public void serviceTaskPostsPairsAndHandsBackReply() throws Exception {
        final String[] body = new String[1];
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            // Captures the raw request body so the exact form encoding can be compared.
            body[0] = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            byte[] out = "{\"reply\":1}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        try {
            List<NameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("a", "1 2"));
            pairs.add(new BasicNameValuePair("b", "x&y"));
            String[] got = call(pairs, "7", "http://127.0.0.1:" + server.getAddress().getPort() + "/api");
            // The space is encoded as + and the ampersand inside the value as %26.
            assertEquals("a=1+2&b=x%26y", body[0]);
            assertEquals("{\"reply\":1}", got[0]);
            assertEquals("7", got[1]);
        } finally {
            server.stop(0);
        }
        // A null address still produces a callback, with "" as the body and the same server name.
        String[] none = call(new ArrayList<NameValuePair>(), "1", null);
        assertEquals("", none[0]);
        assertEquals("1", none[1]);
    }

    @Test
    public void utilitiesOpenWebViewAndInfoScreenWithItemExtras() throws Exception {
        MainActivity home = Fixture.home(Fixture.config());
        ArrayList<Categories_Model> list = AllElementsActivity.completeDataList;
        int pos = -1;
        for (int i = 0; i < list.size() && pos < 0; i++) {
            Categories_Model m = list.get(i);
            if (m.getCategoryIsSingleVideo() == 4 && TextUtils.isEmpty(m.getRedirection_package()) && !TextUtils.isEmpty(m.getPro_url())) {
                pos = i;
            }
        }
        assertTrue(pos >= 0);
        Categories_Model item = list.get(pos);

        // whichAdShow is 1 and the last argument is "5"; the ad keys are passed as short marker
        // strings so they can be told apart.
        Utilities.passDataBySelection(home, list, pos, 1, "amb", "ami", "fbb", "fbi", "1", "5");
        Intent web = Fixture.next(home);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(item.getName(), web.getStringExtra("movieName"));
        assertEquals(item.getItem_ID(), web.getStringExtra("itemID"));
        assertEquals(item.getPro_genr(), web.getStringExtra("movieGenre"));
        // Empty on the web route whatever the item's pro_url is, which is why the item is chosen
        // with a non-empty pro_url.
        assertEquals("", web.getStringExtra("movieURL"));
        assertEquals(1, web.getIntExtra("whichAdShow", -1));

        Utilities.passDataBySelectionFromNative(home, list, pos, 1, "amb", "ami", "fbb", "fbi", "1", "5");
        Intent info = Fixture.next(home);
        assertEquals(NextVideosInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(item.getName(), info.getStringExtra("movieName"));
        assertEquals(item.getItem_ID(), info.getStringExtra("ItemID"));
        assertEquals(item.getPro_url(), info.getStringExtra("movieURL"));
        assertEquals(item.getSingle_video_url(), info.getStringExtra("videoId"));
        assertEquals(item.getImage(), info.getStringExtra("movieImage"));
        // The key comes from the example config that Fixture.home loaded.
        assertEquals("example-key", info.getStringExtra("APPYTKEY"));
        // One ad extra is checked to confirm that start ran on the info route too.
        assertEquals("fbi", info.getStringExtra("fb_interstitial"));
    }

    /**
     * Replaces whatever listener was registered, runs the task, then idles the main looper up to
     * 250 times 20 ms (about 5 s) until the name arrives; on timeout both slots stay null.
     */
    private static String[] call(List<NameValuePair> pairs, String serverName, String url) throws Exception {
        final String[] got = new String[2];
        CallBackOfAPIsListener.getInstance().setListener((response, name) -> {
            got[0] = response;
            got[1] = name;
        });
        // execute runs doInBackground on a worker thread; onPostExecute only runs when the main
        // looper is idled.
        new CallServiceAsyncTask(pairs, serverName).execute(url);
        for (int i = 0; i < 250 && got[1] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return got;
    }
}
