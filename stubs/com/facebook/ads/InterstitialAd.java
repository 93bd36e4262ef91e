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
        AdStandIn.load(() -> listener.onAdLoaded(this), () -> listener.onError(this, new AdError()));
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
