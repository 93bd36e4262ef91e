package com.ixrolix.NewHindiMovies.listeners;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class GenreClickListener {

    private static final GenreClickListener mInstance = new GenreClickListener();
    private CustomStateGenreListener mListener;

    public interface CustomStateGenreListener {
        void stateChangedGenre(String genre);
    }

    public static GenreClickListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateGenreListener listener) {
        mListener = listener;
    }

    public void changeState(String genre) {
        if (mListener != null) {
            mListener.stateChangedGenre(genre);
        }
    }
}
