// Stand-in for the Facebook Audience Network SDK (not rebuilt; the real one calls outside hosts).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

/** A plain empty view; a load reports success, or an error while AdStandIn.failLoads is set. */
public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(() -> listener.onAdLoaded(this), () -> listener.onError(this, new AdError()));
    }

    public void destroy() {
    }
}
