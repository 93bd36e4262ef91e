// Stand-in for the StartApp SDK (not rebuilt; the real one calls outside hosts).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
