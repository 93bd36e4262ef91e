package com.ixrolix.NewHindiMovies.listeners;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class FBListener {

    private static final FBListener mInstance = new FBListener();
    private CustomStateFBListener mListener;

    public interface CustomStateFBListener {
        void stateChangedFB();
    }

    public static FBListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateFBListener listener) {
        mListener = listener;
    }

    public void changeState() {
        if (mListener != null) {
            mListener.stateChangedFB();
        }
    }
}
