// Stand-in for the StartApp SDK (not rebuilt; the real one calls outside hosts).
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain empty view. */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
