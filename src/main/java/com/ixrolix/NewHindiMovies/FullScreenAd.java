package com.ixrolix.NewHindiMovies;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** An AdMob interstitial for one unit id; the caller sets its listener, then StartLoadingAds. */
public class FullScreenAd {
    public InterstitialAd interstitialAd;

    public FullScreenAd(Activity activity, String adUnitId) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
    }

    public void StartLoadingAds() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
