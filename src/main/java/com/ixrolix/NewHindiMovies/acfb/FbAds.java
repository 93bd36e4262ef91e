package com.ixrolix.NewHindiMovies.acfb;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixrolix.NewHindiMovies.AllElementsActivity;
import com.ixrolix.NewHindiMovies.MoviesApp;
import com.ixrolix.NewHindiMovies.listeners.FBListener;

/**
 * Loads the Facebook interstitial of AllElementsActivity.fb_interstitial and shows it once loaded.
 * Its dismissal or an error hands over to FBListener, so the pending navigation goes on.
 */
public class FbAds {

    public FbAds() {
    }

    public static void loadInterstitialAd() {
        // The delay dialog's timer calls this from its own thread; the ad is built on the main one.
        new Handler(Looper.getMainLooper()).post(() -> {
            final InterstitialAd interstitialAd = new InterstitialAd(MoviesApp.getContext(), AllElementsActivity.fb_interstitial);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    FBListener.getInstance().changeState();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    FBListener.getInstance().changeState();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            interstitialAd.loadAd();
        });
    }
}
