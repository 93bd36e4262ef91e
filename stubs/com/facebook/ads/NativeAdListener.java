// Stand-in for the Facebook Audience Network SDK (not rebuilt; the real one calls outside hosts).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
