package com.ixrolix.NewHindiMovies.listeners;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class HomeListener {

    private static final HomeListener mInstance = new HomeListener();
    private CustomStateHomeListener mListener;

    public interface CustomStateHomeListener {
        void stateChangedHome();
    }

    public static HomeListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateHomeListener listener) {
        mListener = listener;
    }

    public void changeState() {
        if (mListener != null) {
            mListener.stateChangedHome();
        }
    }
}
