/*
 * Hosts the home fragment in the content area and rebuilds its options menu whenever HomeListener
 * reports the home is ready, so a Search item appears once search_bar is "1". Search opens
 * SearchActivity. When exit redirections are enabled, Back lists them as store links; otherwise
 * Back leaves as usual.
 */
package com.ixrolix.NewHindiMovies;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrolix.NewHindiMovies.listeners.HomeListener;
import com.ixrolix.NewHindiMovies.models.Categories_Model;

import java.util.ArrayList;

/**
 * Launcher: hosts the home fragment and, once the home grid is ready, offers search when the
 * config's search_bar is "1".
 */
public class MainActivity extends AppCompatActivity implements HomeListener.CustomStateHomeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeListener.getInstance().setListener(this);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AllElementsActivity()).commit();
        }
    }

    @Override
    public void stateChangedHome() {
        // Makes the framework call onCreateOptionsMenu again, which re-reads search_bar.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if ("1".equals(AllElementsActivity.search_bar)) {
            menu.add("Search").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The only item added here is Search, so a selection opens the search screen.
        startActivity(new Intent(this, SearchActivity.class));
        return true;
    }

    // Offers the exit redirections before leaving; "Exit" still leaves.
    @Override
    public void onBackPressed() {
        final ArrayList<Categories_Model> apps = AllElementsActivity.exitRedirections;
        // The exit list needs the flag "1" and at least one app; otherwise Back behaves normally.
        if ("1".equals(AllElementsActivity.exit_redirestions) && apps != null && !apps.isEmpty()) {
            String[] names = new String[apps.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = apps.get(i).getName();
            }
            // Tapping a name opens that app's Play Store page without finishing this activity;
            // only Exit finishes it.
            new AlertDialog.Builder(this)
                    .setItems(names, (d, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + apps.get(which).getRedirection_package()))))
                    .setPositiveButton("Exit", (d, which) -> finish())
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
