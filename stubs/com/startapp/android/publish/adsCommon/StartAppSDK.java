// Stand-in for the StartApp SDK (not rebuilt; the real one calls outside hosts).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
