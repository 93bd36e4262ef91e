package com.ixrolix.NewHindiMovies;

/**
 * The player for pro_resolution "2": the same screen as FullscreenActivity.
 */
public class PlayerActivity extends FullscreenActivity {
}
