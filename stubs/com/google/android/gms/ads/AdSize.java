// Stand-in for the AdMob SDK (not rebuilt; the real one calls outside hosts).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
