// Stand-in for the Facebook Audience Network SDK (not rebuilt; the real one calls outside hosts).
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;

/** Loaded once its load was reported. */
public class NativeBannerAd implements Ad {
    private NativeAdListener listener;
    private boolean loaded;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, new AdError()));
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
