package com.ixrolix.NewHindiMovies;

/**
 * Plays the extra videoId on the same embed page WebViewActivity uses.
 */
public class VideoViewActivity extends WebViewActivity {

    @Override
    protected String url() {
        return embed(getIntent().getStringExtra("videoId"));
    }
}
