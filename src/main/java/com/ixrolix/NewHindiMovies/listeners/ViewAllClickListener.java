package com.ixrolix.NewHindiMovies.listeners;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class ViewAllClickListener {

    private static final ViewAllClickListener mInstance = new ViewAllClickListener();
    private CustomStateViewAllClickListener mListener;

    public interface CustomStateViewAllClickListener {
        void stateChangedViewAllVideos(int type);
    }

    public static ViewAllClickListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateViewAllClickListener listener) {
        mListener = listener;
    }

    public void changeState(int type) {
        if (mListener != null) {
            mListener.stateChangedViewAllVideos(type);
        }
    }
}
