// Stand-in for the Facebook Audience Network SDK (not rebuilt; the real one calls outside hosts).
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;

/** show() reports the ad displayed, then dismissed. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = AdStandIn.failLoads;
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void show() {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }
}
