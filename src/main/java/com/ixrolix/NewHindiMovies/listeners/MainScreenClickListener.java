/*
 * Carries home-grid taps to the screen handling them. AllItemAdapter sends either a position in
 * its rows list with type 4, or a section index with the row type 1 or 2, and the registered
 * listener resolves it. Delivery is synchronous and unqueued.
 */
package com.ixrolix.NewHindiMovies.listeners;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class MainScreenClickListener {

    private static final MainScreenClickListener mInstance = new MainScreenClickListener();
    private CustomStateCategoryClickListener mListener;

    public interface CustomStateCategoryClickListener {
        void stateChangedCategoryVideos(int position, int type);
    }

    public static MainScreenClickListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateCategoryClickListener listener) {
        // Only one screen at a time receives these taps.
        mListener = listener;
    }

    public void changeState(int position, int type) {
        if (mListener != null) {
            mListener.stateChangedCategoryVideos(position, type);
        }
    }
}
