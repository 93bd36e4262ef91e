/*
 * Plays the intent's movieURL full screen in a VideoView built in code, titled with movieName. A
 * MediaController supplies play, pause and seeking, and playback starts as soon as the screen is
 * created.
 */
package com.ixrolix.NewHindiMovies;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class FullscreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        // The VideoView fills the window and is centred in it.
        setContentView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setTitle(getIntent().getStringExtra("movieName"));
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("movieURL")));
        videoView.start();
    }
}
