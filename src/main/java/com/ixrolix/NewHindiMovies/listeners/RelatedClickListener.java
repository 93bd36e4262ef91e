/*
 * Carries a tapped grid position from LatestItemAdapter to the registered screen, such as
 * GenreVideosActivity, which indexes its own list with it. The call runs synchronously and is
 * dropped while no listener is set.
 */
package com.ixrolix.NewHindiMovies.listeners;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class RelatedClickListener {

    private static final RelatedClickListener mInstance = new RelatedClickListener();
    private CustomStateRelatedClickListener mListener;

    public interface CustomStateRelatedClickListener {
        void stateChangedRelatedVideos(int position);
    }

    public static RelatedClickListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateRelatedClickListener listener) {
        // Replaces the previous receiver.
        mListener = listener;
    }

    public void changeState(int position) {
        if (mListener != null) {
            mListener.stateChangedRelatedVideos(position);
        }
    }
}
