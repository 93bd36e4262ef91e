/*
 * Reads the config as UTF-8, builds the home from it through Fixture, then prints either the
 * not-found message or one line per entry of the home's data list, chosen by the entry's type.
 * Slider app names come from a private list read by reflection. Section rows print their static
 * titles and sizes from AllElementsActivity, ad rows print their headline or a slot marker, and
 * item rows print their name and genre.
 */
package com.ixrolix.NewHindiMovies;

import android.view.View;

import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.ixrolix.NewHindiMovies.models.RedirectionModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The app's start (README): puts the config file named by -Dconfig into the app's cache through
 * DatabaseHandler, as a server reply is stored, starts the launcher activity under Robolectric and
 * prints what the home shows, a line a row. The plain test run leaves this class out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome {

    @Test
    public void start() throws Exception {
        // Without -Dconfig, the example config is read relative to the working directory.
        String path = System.getProperty("config", "examples/config.json");
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
        MainActivity activity = Fixture.home(config);
        AllElementsActivity home = Fixture.fragment(activity);
        StringBuilder out = new StringBuilder("\nHome of " + path + "\n");
        // A visible not-found layout means no grid, so only its text is printed.
        if (home.notFoundLayout.getVisibility() == View.VISIBLE) {
            out.append(home.notFoundText.getText()).append('\n');
        } else if (home.currentDataList != null) {
            // stringArrayListRedirection is private, so it is reached by reflection.
            Field slider = AllElementsActivity.class.getDeclaredField("stringArrayListRedirection");
            slider.setAccessible(true);
            for (Categories_Model row : home.currentDataList) {
                // 0 marks the slider, 1 to 3 the section rows, 8 an AdMob and 9 a Facebook native
                // ad, and any other value an item.
                int type = row.getCategoryIsSingleVideo();
                out.append("type ").append(type).append(": ");
                if (type == 0) {
                    out.append("slider");
                    for (RedirectionModel m : (List<RedirectionModel>) slider.get(home)) {
                        out.append(" | ").append(m.appName);
                    }
                } else if (type == 1) {
                    out.append(AllElementsActivity.section1_title).append(" (").append(AllElementsActivity.completeDataListNew.size()).append(" items)");
                } else if (type == 2) {
                    out.append(AllElementsActivity.section2_title).append(" (").append(AllElementsActivity.completeDataListViews.size()).append(" items)");
                } else if (type == 3) {
                    // Section 3 prints only its title, without a count.
                    out.append(AllElementsActivity.section3_title);
                } else if (type == 8) {
                    out.append("AdMob native ad: ").append(row.getUnifiedNativeAd().getHeadline());
                } else if (type == 9) {
                    out.append("Facebook native ad slot");
                } else {
                    out.append(row.getName()).append(" [").append(row.getPro_genr()).append(']');
                }
                out.append('\n');
            }
        }
        System.out.println(out);
    }
}
