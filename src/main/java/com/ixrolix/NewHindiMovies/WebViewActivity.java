package com.ixrolix.NewHindiMovies;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("movieName"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the pages the site opens inside this screen.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url());
    }

    /**
     * movieFrom "3" hands a video id, shown on its embed page; an empty movieURL (the
     * random_categories "0" routes) searches the video site for movieName.
     */
    protected String url() {
        String movieURL = getIntent().getStringExtra("movieURL");
        if ("3".equals(getIntent().getStringExtra("movieFrom"))) {
            return embed(movieURL);
        } else if (TextUtils.isEmpty(movieURL)) {
            return "https://www.youtube.com/results?search_query=" + Uri.encode(getIntent().getStringExtra("movieName"));
        }
        return movieURL;
    }

    protected static String embed(String videoId) {
        return "https://www.youtube.com/embed/" + videoId;
    }
}
