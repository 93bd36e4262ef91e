package com.ixrolix.NewHindiMovies.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class Constant {

    /** Ad request and failure counters: banner and interstitial requests, banners and interstitials not shown. */
    public static int BRequest, IRequest, bAdsNotShown, iAdsNotShown;
    /** videoThumbUrl + videoId + "/hqdefault.jpg" is a video's thumbnail address. */
    public static String videoThumbUrl = "https://img.youtube.com/vi/";
    private static ProgressDialog progressDialog;

    /** Shows one progress dialog at a time; a previous one is dismissed first. */
    public static void showDialog(String message, Context context, String title) {
        dismissDialog();
        progressDialog = ProgressDialog.show(context, title, message);
    }

    public static void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
