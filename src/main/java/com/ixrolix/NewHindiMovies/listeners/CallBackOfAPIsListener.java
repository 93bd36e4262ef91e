/*
 * Passes an API response from whoever delivers it to the screen that handles it. The handler
 * registers through setListener and receives stateChangedAPICall with the response text and the
 * server name. Delivery is synchronous on the caller's thread and nothing is queued, so a response
 * sent while no listener is set is lost.
 */
package com.ixrolix.NewHindiMovies.listeners;

/** One shared instance; changeState hands its arguments to the listener set last, if any. */
public class CallBackOfAPIsListener {

    private static final CallBackOfAPIsListener mInstance = new CallBackOfAPIsListener();
    private CustomStateAPIListener mListener;

    public interface CustomStateAPIListener {
        void stateChangedAPICall(String response, String serverName);
    }

    public static CallBackOfAPIsListener getInstance() {
        return mInstance;
    }

    public void setListener(CustomStateAPIListener listener) {
        // Replaces any earlier listener; null stops delivery.
        mListener = listener;
    }

    public void changeState(String response, String serverName) {
        if (mListener != null) {
            mListener.stateChangedAPICall(response, serverName);
        }
    }
}
