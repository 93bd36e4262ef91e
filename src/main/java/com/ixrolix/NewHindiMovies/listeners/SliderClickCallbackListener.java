/*
 * Carries slider taps from AllItemAdapter to the registered screen: type 1 is a single video, 2 a
 * playlist and 0 a store redirection. Each tap comes with the slide's link, video URL, name and
 * index. Delivery is synchronous, and nothing is kept while no listener is set.
 */
package com.ixrolix.NewHindiMovies.listeners;

import android.net.Uri;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class SliderClickCallbackListener {

    private static final SliderClickCallbackListener mInstance = new SliderClickCallbackListener();
    private CustomStateClickListener mListener;

    public interface CustomStateClickListener {
        void stateChangedClicked(int type, Uri uri, String movieUrl, String categoryName, int position);
    }

    public static SliderClickCallbackListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateClickListener listener) {
        // Setting a listener drops the previous one, so only one screen at a time gets slider
        // taps.
        mListener = listener;
    }

    public void changeState(int type, Uri uri, String movieUrl, String categoryName, int position) {
        if (mListener != null) {
            mListener.stateChangedClicked(type, uri, movieUrl, categoryName, position);
        }
    }
}
