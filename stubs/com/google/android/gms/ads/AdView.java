// Stand-in for the AdMob SDK (not rebuilt; the real one calls outside hosts).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

/** A plain empty view; a load reports success, or failure (code 3) while AdStandIn.failLoads is set. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The home attaches a listener only for whichAdShow 2.
        if (listener != null) {
            AdStandIn.load(listener::onAdLoaded, () -> listener.onAdFailedToLoad(3));
        }
    }

    public void destroy() {
    }
}
