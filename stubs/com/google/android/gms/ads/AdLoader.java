// Stand-in for the AdMob SDK (not rebuilt; the real one calls outside hosts).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import standin.AdStandIn;

/** loadAds(request, n) hands over n native ads, one call each; isLoading() is false from the last one on. */
public class AdLoader {
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;
    private int pending;

    /**
     * The request is ignored; in this stub a load delivers exactly count ads, unlike AdMob, which
     * may deliver fewer, or fails once with code 3.
     */
    public void loadAds(AdRequest request, int count) {
        if (AdStandIn.failLoads) {
            AdStandIn.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(3);
                }
            });
            return;
        }
        pending = count;
        for (int k = 1; k <= count; k++) {
            final UnifiedNativeAd ad = new UnifiedNativeAd("Ad " + k);
            AdStandIn.post(() -> {
                pending--;
                if (nativeListener != null) {
                    nativeListener.onUnifiedNativeAdLoaded(ad);
                }
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        /**
         * This stub ignores the context and the ad unit ID.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
