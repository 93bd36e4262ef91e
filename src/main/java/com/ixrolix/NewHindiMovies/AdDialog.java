/*
 * Builds a title-less loading dialog entirely in code: a horizontal row holding a spinner and a
 * "Loading ad..." label. One density-scaled padding is used both around the row and between the
 * two views.
 */
package com.ixrolix.NewHindiMovies;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The small "Loading ad..." dialog shown while the Facebook interstitial is on its way. */
public class AdDialog extends Dialog {
    public AdDialog(Activity activity) {
        super(activity);
        // The title feature has to be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp turned into pixels and rounded: density 2.0 gives 32 px, 1.5 gives 24 px.
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("Loading ad...");
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }
}
