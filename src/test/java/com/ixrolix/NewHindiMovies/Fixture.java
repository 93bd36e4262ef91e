/*
 * Test helper that builds the home for a given config. home stores the config in DatabaseHandler
 * before launching MainActivity, so the first render reads it from the cache; then it idles until
 * the fragment's loading indicator hides. fragment and grid find the home fragment and its list,
 * next returns the next started intent, and idle lets queued main-thread work run.
 */
package com.ixrolix.NewHindiMovies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrolix.NewHindiMovies.dbhelper.DatabaseHandler;
import com.ixrolix.NewHindiMovies.models.Categories;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Test helper: the README's example config, put into the cache as a server reply is, and the home started from the launcher. */
public final class Fixture {

    public static JSONObject config() throws Exception {
        // The path is relative to the working directory of the test run.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("examples/config.json")), "UTF-8"));
    }

    public static MainActivity home(JSONObject cfg) throws Exception {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Stored before the activity starts so the cached render already sees this config.
        db.addCategories(new Categories(cfg.toString()));
        db.close();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home's request goes out with no address; its empty reply hides the loading indicator.
        for (int i = 0; i < 250 && fragment(activity).loadingIndicator.getVisibility() == View.VISIBLE; i++) {
            idle();
        }
        // One more pass runs anything posted while the indicator was being hidden.
        idle();
        return activity;
    }

    public static AllElementsActivity fragment(MainActivity activity) {
        // The home fragment is expected at android.R.id.content.
        return (AllElementsActivity) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    public static RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.homeScreenList);
    }

    public static Intent next(Activity activity) {
        idle();
        // getNextStartedActivity removes the intent, so a second call returns the following one or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void idle() {
        // Idling, sleeping and idling again runs results that a worker thread posted during the 20
        // ms pause.
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        ShadowLooper.idleMainLooper();
    }
}
