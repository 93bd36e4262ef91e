// Stand-in for the StartApp SDK (not rebuilt; the real one calls outside hosts).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import standin.AdStandIn;

/** Keeps no context (the home builds one with null); showAd reports the ad hidden, or not displayed while AdStandIn.failLoads is set. */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void showAd(final AdDisplayListener listener) {
        AdStandIn.load(() -> listener.adHidden(new Ad()), () -> listener.adNotDisplayed(new Ad()));
    }

    public void onPause() {
    }
}
