// Stand-in for the AdMob SDK (not rebuilt; the real one calls outside hosts).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
