package com.ixrolix.NewHindiMovies;

import android.app.Application;
import android.content.Context;

/** Keeps the application context for code that has no activity at hand (FbAds). */
public class MoviesApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
