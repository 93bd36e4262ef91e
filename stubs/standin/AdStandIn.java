// Stand-in switch shared by the ad SDK stand-ins (AdMob, Facebook, StartApp), which are not rebuilt.
package standin;

import android.os.Handler;
import android.os.Looper;

public class AdStandIn {
    /** Set only by a test's own call: when true every ad load of every network reports failure. */
    public static boolean failLoads;

    /** The real SDKs call back on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Reports a load on the main thread: failed while failLoads is set, else loaded. */
    public static void load(Runnable loaded, Runnable failed) {
        post(failLoads ? failed : loaded);
    }
}
