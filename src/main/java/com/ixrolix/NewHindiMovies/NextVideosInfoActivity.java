/*
 * Shows the detail screen for one video. It reads the title, rating, artwork, stream URLs and
 * ad-unit ids from the launching Intent, fills the views, and lists genres plus a grid of randomly
 * picked items from AllElementsActivity.completeDataList. Each tap records its target in
 * isListClicked, isClickedSearch, selectedGenre or clickedPosition, then either calls
 * openNewActivity directly or first runs an interstitial through callFullPage, whose close
 * callbacks call openNewActivity. openNewActivity reads those same fields to build the next
 * Intent. whichAdShow picks the ad network: 0 or 2 for AdMob, 1 for Facebook and 3 for StartApp.
 * onResume re-registers this screen with the singleton click listeners and loads the banners.
 */
package com.ixrolix.NewHindiMovies;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.ixrolix.NewHindiMovies.acfb.FbAds;
import com.ixrolix.NewHindiMovies.adapters.GenreItemAdapter;
import com.ixrolix.NewHindiMovies.adapters.LatestItemAdapter;
import com.ixrolix.NewHindiMovies.listeners.FBListener;
import com.ixrolix.NewHindiMovies.listeners.GenreClickListener;
import com.ixrolix.NewHindiMovies.listeners.RelatedClickListener;
import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.ixrolix.NewHindiMovies.utils.Constant;
import com.ixrolix.NewHindiMovies.utils.Utilities;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class NextVideosInfoActivity extends AppCompatActivity implements FBListener.CustomStateFBListener, GenreClickListener.CustomStateGenreListener, RelatedClickListener.CustomStateRelatedClickListener {

    /**
     * Ad unit ids. onCreate overwrites all four with Intent extras, so any of them is null when
     * its extra is absent.
     */
    private String am_banner = "", am_interstitial = "", fb_banner = "", fb_interstitial = "";
    /**
     * Values copied from the Intent in onCreate. openNewActivity forwards them to the next screen,
     * and searchBar decides whether the search icon is shown.
     */
    private String movieName, movieStarts, movieDirector, movieType, videoId, appKey, searchBar, isSingleVideo, itemId;
    /**
     * pro_resolution picks the player screen in openNewActivity: "0" through "4" each map to one
     * target, and any other value makes a play tap do nothing.
     */
    private String movieGenre, movieURL, movieURL1, movieURL2, movieURL3, movieRating, movieImage, pro_resolution;
    private DisplayImageOptions options;
    private LinearLayout adsLayout;
    /**
     * Reset to false before every navigation. The AdMob interstitial close handler only navigates
     * while it is false.
     */
    private boolean isAdShown = false;
    private Intent extrasIntent;

    /**
     * Static, so one value is shared by every instance of this screen. When isAdShownOnScreen is
     * not 1, each tap flips it between 0 and 1, so taps alternate between a direct open and an ad.
     * Starting from 0, the first tap sets 1 and opens directly; the second sees 1, resets to 0 and
     * goes through callFullPage.
     */
    private static int isAdTappedThirdInfo = 0;


    private String FromScreen, category_content;

    /**
     * -1 until onCreate reads the "whichAdShow" extra, which defaults to 0 when absent.
     */
    private int whichAdShow = -1;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Starts true and is set false only in onResume for whichAdShow 3. That sends callFullPage and
     * the back press to the StartApp interstitial instead.
     */
    private boolean isAMInterstialLoaded = true;
    /**
     * Created anew by loadAdInterstialG on each resume that loads AdMob ads; displayInterstitial
     * checks it for null before use.
     */
    private FullScreenAd fullPageAd = null;

    TextView adSpaceText;

    private ImageLoader imageLoader;
    private ArrayList<Categories_Model> allCatList;
    private RecyclerView latestVideosList;
    private RecyclerView genreVideosList;

    private boolean isClickedSearch = false;
    /**
     * -1 leaves openNewActivity with nothing to open unless isClickedSearch or isBackPressed is
     * set.
     */
    private int isListClicked = -1; //0 for video -- 1 for genre -- 2 for related
    /**
     * Layout type passed to NativeBannerAdView.render in reloadAdContainer.
     */
    private NativeBannerAdView.Type mViewType = NativeBannerAdView.Type.HEIGHT_120;
    /**
     * Assigned in loadAdViewFBNat and read in reloadAdContainer when the native banner is drawn.
     */
    private int mAdBackgroundColor, mTitleColor, mContentColor, mLinkColor, mCtaBgColor;
    private ViewGroup mNativeAdContainer;
    private String selectedGenre = "";
    /**
     * Index into allCatList, set by stateChangedRelatedVideos and passed on by openNewActivity for
     * isListClicked 2.
     */
    private int clickedPosition = -1;


    /**
     * Posts adDelayTask to the UI thread, so the dialog is created on that thread whichever thread
     * calls this.
     */
    private void showAdDelayDialog() {
        runOnUiThread(adDelayTask);
    }


    /**
     * Converts density-independent pixels to whole pixels using the display density, rounded to
     * the nearest integer. At a density of 2.0, dpToPx(8) gives 16, and dpToPx(0) gives 0 at any
     * density.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Shuffled copy of the shared data list, so shuffling here does not reorder
     * AllElementsActivity.completeDataList itself.
     */
    private ArrayList<Categories_Model> shuffledList;


    /**
     * Fills the related-items grid from a random sample of the shared list and hides the whole
     * section when there is nothing to show. It must run after latestVideosList is assigned in
     * onCreate.
     */
    private void latestList() {

        final RelativeLayout latestLayOut = findViewById(R.id.latestLayOut);
        if (AllElementsActivity.completeDataList.size() > 0) {
            latestLayOut.setVisibility(View.VISIBLE);
            // Three columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            // Every item takes one span, so each row holds exactly three items.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            allCatList = new ArrayList<>();
            shuffledList = new ArrayList<>();
            shuffledList.addAll(AllElementsActivity.completeDataList);
            Collections.shuffle(shuffledList);
            // Only lists of at least 16 items are sampled. The first 15 shuffled entries are
            // checked, and those with an empty image are skipped, so 2 imageless entries among
            // them leave 13 items. A list of 15 or fewer leaves allCatList empty and the section
            // hidden.
            if (shuffledList.size() >= 16) {
                for (int f = 0; f < 15; f++) {
                    if (!TextUtils.isEmpty(shuffledList.get(f).getImage())) {
                        allCatList.add(shuffledList.get(f));
                    }
                }
            }

            if (allCatList.size() > 0) {
                latestLayOut.setVisibility(View.VISIBLE);
            } else {
                latestLayOut.setVisibility(View.GONE);
            }

            // allCatList is the adapter's data and also the list stateChangedRelatedVideos
            // indexes, so adapter positions and clickedPosition refer to the same entries.
            LatestItemAdapter adapter = new LatestItemAdapter(this, allCatList);
            latestVideosList.setLayoutManager(layoutManager);
            latestVideosList.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(0), true));
            latestVideosList.setItemAnimator(new DefaultItemAnimator());
            latestVideosList.setAdapter(adapter);
        } else {
            latestLayOut.setVisibility(View.GONE);
        }
    }

    /**
     * Splits a fixed spacing across grid columns so that every column ends up with the same total
     * horizontal inset. With includeEdge, the outer edges also get the full spacing.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column comes from the adapter position modulo spanCount, which assumes every
            // item spans one column.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Integer arithmetic, multiplied before dividing. With spanCount 3 and spacing 12,
                // columns 0, 1 and 2 get left/right insets of 12/4, 8/8 and 4/12, so every item
                // has 16 in total.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing here; every row gets bottom spacing, so the
                // gap between rows is one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spanCount 3 and spacing 12 give left/right insets of 0/8, 4/4 and
                // 8/0. Neighbouring items then sit 12 apart, with nothing at the outer edges.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                // Rows after the first get top spacing, so the first row touches the top edge.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


    //////////////// Ads Handling starts here ///////////
    private Timer myTimer;
    /**
     * Banner listener; it is attached only when whichAdShow is 2, and hides the placeholder text
     * once a banner has loaded.
     */
    public AdListener adListenerBannerADMob = new AdListener() {
        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(int i) {
        }

        @Override
        public void onAdLoaded() {
            adSpaceText.setVisibility(View.GONE);
        }

    };

    /**
     * Continues the pending navigation when the AdMob interstitial is closed, because
     * displayInterstitial does not navigate itself when it shows the ad.
     */
    public AdListener adListenerInterstialADMob = new AdListener() {
        @Override
        public void onAdClosed() {
            if (!isAdShown) {
                openNewActivity();
            }
        }

        @Override
        public void onAdFailedToLoad(int i) {
        }

        @Override
        public void onAdLoaded() {
        }

    };

    /**
     * Counts the request in Constant.IRequest, then creates the interstitial for am_interstitial.
     * The listener is attached before loading starts so that closing the ad reaches
     * openNewActivity.
     */
    private void loadAdInterstialG() {
        Constant.IRequest++;
        fullPageAd = new FullScreenAd(this, am_interstitial);
        fullPageAd.interstitialAd.setAdListener(adListenerInterstialADMob);
        fullPageAd.StartLoadingAds();

    }

    AdDialog adDialog;
    boolean adDialogShown = false;
    // Shows a short loading dialog, then the Facebook interstitial
    private Runnable adDelayTask = new Runnable() {
        // Sets adDialogShown so the next onResume skips reloading banners. It also shows a dialog
        // that cannot be cancelled and starts a timer whose task fires after 1500 ms.
        public void run() {
            adDialogShown = true;
            adDialog = new AdDialog(NextVideosInfoActivity.this);
            adDialog.setCancelable(false);
            adDialog.show();
            myTimer = new Timer();
            // Local copy so the task can cancel its own Timer even after onPause has set myTimer
            // to null.
            final Timer timer = myTimer;
            // The timer would repeat every 1000 ms, but the task cancels it on its first run, so
            // the interstitial is requested once. The task runs on the Timer's own background
            // thread.
            myTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Made cancellable again before dismissing, matching the cleanup in onPause.
                    adDialog.setCancelable(true);
                    adDialog.dismiss();
                    timer.cancel();
                    displayInterstitialFB();
                }
            }, 1500, 1000);
        }
    };

    /**
     * Shows the interstitial for the current network. AdMob (0 or 2) goes through
     * displayInterstitial, Facebook (1) goes through the delay dialog, and StartApp is used once
     * isAMInterstialLoaded is false.
     */
    private void callFullPage() {
        if (isAMInterstialLoaded) {
            if (whichAdShow == 0 || whichAdShow == 2) {
                displayInterstitial();
            } else if (whichAdShow == 1) {
                showAdDelayDialog();
            }
        } else {
            displayInterstitialStartApp();
        }
    }

    private com.facebook.ads.AdView bannerAdViewFB;
    /**
     * Facebook banner listener. It hides the placeholder text on load, and on a load error falls
     * back to a StartApp banner only when whichAdShow is 2.
     */
    com.facebook.ads.AdListener fbBannerListener = new com.facebook.ads.AdListener() {
        @Override
        public void onError(Ad ad, AdError error) {
            if (whichAdShow == 2) {
                //Load Start app
                loadAdViewStartApp();
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            adSpaceText.setVisibility(View.GONE);
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };

    /**
     * Destroys any earlier banner, empties adsLayout when it is attached to a parent, and adds a
     * new banner 50 high for fb_banner before loading it.
     */
    private void loadAdViewFB() {
        if (bannerAdViewFB != null) {
            bannerAdViewFB.destroy();
            bannerAdViewFB = null;
        }
        if (adsLayout.getParent() != null) {
            adsLayout.removeAllViews();
        }
        bannerAdViewFB = new com.facebook.ads.AdView(this, fb_banner, AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(bannerAdViewFB);
        bannerAdViewFB.setAdListener(fbBannerListener);
        bannerAdViewFB.loadAd();
    }

    @Nullable
    private NativeBannerAd mNativeBannerAd;

    /**
     * Sets the colours used later when rendering, destroys any earlier native banner, and starts
     * loading a new one for AllElementsActivity.fb_nativead. The ad is drawn only from onAdLoaded.
     */
    private void loadAdViewFBNat() {
        mAdBackgroundColor = 0xFFFFFFFF;
        mTitleColor = 0xFF4E5665;
        mLinkColor = 0xFFFFFFFF;
        mContentColor = 0xFF90949C;
        mCtaBgColor = 0xFF4080FF;

        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }
        mNativeBannerAd = new NativeBannerAd(this, AllElementsActivity.fb_nativead);
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks from an ad that is no longer the current one, such as an
                // earlier ad replaced on a later resume.
                if (mNativeBannerAd == null || mNativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                reloadAdContainer();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });
        mNativeBannerAd.loadAd();
    }


    private AdView adView;

    /**
     * Replaces any earlier AdMob banner with a new SMART_BANNER for am_banner in adsLayout. The
     * placeholder-hiding listener is attached only for whichAdShow 2, so with 0 the placeholder
     * text stays visible.
     */
    private void loadAdViewG() {
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this);
        adView.setAdUnitId(am_banner);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        if (adsLayout.getParent() != null) {
            adsLayout.removeAllViews();
        }
        adsLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (whichAdShow == 2) {
            adView.setAdListener(adListenerBannerADMob);
        }
        adView.loadAd(adRequest);
    }


    /**
     * Empties adsLayout unconditionally and adds a StartApp banner.
     */
    private void loadAdViewStartApp() {
        Banner startAppBanner = new Banner(this);
        adsLayout.removeAllViews();
        adsLayout.addView(startAppBanner);
    }

    /**
     * Shows the AdMob interstitial only if it has finished loading; otherwise it navigates at
     * once, so a tap never waits for an ad. When the ad is shown, navigation happens in
     * adListenerInterstialADMob.onAdClosed.
     */
    public void displayInterstitial() {
        if (fullPageAd != null && fullPageAd.interstitialAd != null && fullPageAd.interstitialAd.isLoaded()) {
            fullPageAd.interstitialAd.show();
        } else {
            openNewActivity();
        }
    }

    /**
     * Starts no navigation itself. openNewActivity runs from stateChangedFB when FBListener
     * delivers that callback to this registered screen.
     */
    public void displayInterstitialFB() {
        FbAds.loadInterstitialAd();
    }


    /**
     * Both outcomes end in openNewActivity: after the ad is hidden, or at once when it cannot be
     * displayed. adHidden also sets adDialogShown so the following onResume skips reloading
     * banners.
     */
    public void displayInterstitialStartApp() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                adDialogShown = true;
                openNewActivity();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                openNewActivity();
            }
        });
    }

    //////////////// Ads Handling ends here ///////////

    private boolean isBackPressed = false;

    /**
     * With back-press ads on, Utilities.overAllCount counts plain back presses. While
     * adsShowenBackCount exceeds it, the counter increments and the screen finishes. Otherwise it
     * resets to 0 and an interstitial runs, and isBackPressed makes the later openNewActivity call
     * finish. With adsShowenBackCount 2, backs at counts 0 and 1 finish plainly, and the next back
     * at count 2 shows an ad.
     */
    @Override
    public void onBackPressed() {
        isBackPressed = true;
        if (AllElementsActivity.isAdShownOnActivityBack == 1) {
            if (AllElementsActivity.adsShowenBackCount > Utilities.overAllCount) {
                Utilities.overAllCount++;
                finish();
            } else {
                Utilities.overAllCount = 0;
                if (isAMInterstialLoaded) {
                    if (whichAdShow == 0 || whichAdShow == 2) {
                        displayInterstitial();
                    } else if (whichAdShow == 1) {
                        showAdDelayDialog();
                    }
                } else {
                    displayInterstitialStartApp();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nextvideoinfoactivity);

        adSpaceText = findViewById(R.id.adSpaceTXT);
        // Every screen value and ad id below comes from this Intent. Extras that are absent leave
        // their fields null.
        extrasIntent = getIntent();

        adsLayout = findViewById(R.id.adsLayout);
        movieImage = extrasIntent.getStringExtra("movieImage");
        movieName = extrasIntent.getStringExtra("movieName");
        movieGenre = extrasIntent.getStringExtra("movieGenre");
        movieRating = extrasIntent.getStringExtra("movieRating");
        isSingleVideo = extrasIntent.getStringExtra("isSingleVideo");
        movieType = extrasIntent.getStringExtra("movieType");
        movieURL = extrasIntent.getStringExtra("movieURL");
        movieURL1 = extrasIntent.getStringExtra("movieURL1");
        movieURL2 = extrasIntent.getStringExtra("movieURL2");
        movieURL3 = extrasIntent.getStringExtra("movieURL3");
        am_banner = extrasIntent.getStringExtra("am_banner");
        pro_resolution = extrasIntent.getStringExtra("pro_resolution");
        am_interstitial = extrasIntent.getStringExtra("am_interstitial");
        fb_banner = extrasIntent.getStringExtra("fb_banner");
        fb_interstitial = extrasIntent.getStringExtra("fb_interstitial");

        searchBar = extrasIntent.getStringExtra("search_bar");
        FromScreen = extrasIntent.getStringExtra("FromScreen");
        category_content = extrasIntent.getStringExtra("category_content");
        videoId = extrasIntent.getStringExtra("videoId");
        appKey = extrasIntent.getStringExtra("APPYTKEY");
        itemId = extrasIntent.getStringExtra("ItemID");
        whichAdShow = extrasIntent.getIntExtra("whichAdShow", 0);

        mNativeAdContainer = findViewById(R.id.templateContainer);
        // Initialises the shared image loader with the default configuration, and builds options
        // that cache downloaded images on disc.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        options = new DisplayImageOptions.Builder()
                .cacheOnDisc()
                .build();

        final ProgressBar progressBar = findViewById(R.id.videoProgress);
        ImageView videoIcon = findViewById(R.id.videoIcon);
        // Tapping the artwork plays the video: isListClicked 0 makes openNewActivity choose the
        // player from pro_resolution. The other flags are cleared so an earlier search or back
        // press does not redirect this tap.
        videoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isListClicked = 0;
                isBackPressed = false;
                isClickedSearch = false;
                isAdShown = false;

                // When isAdShownOnScreen is 1, every tap goes through an ad; otherwise the static
                // toggle alternates direct opens and ads.
                if (AllElementsActivity.isAdShownOnScreen != 1) {
                    if (isAdTappedThirdInfo != 1) {
                        isAdTappedThirdInfo = 1;
                        openNewActivity();
                    } else {
                        isAdTappedThirdInfo = 0;
                        callFullPage();
                    }
                } else {
                    callFullPage();
                }
            }
        });

        ImageView searchImage = findViewById(R.id.searchImage);
        // The search icon is made visible only when the "search_bar" extra is "1"; otherwise it
        // keeps the visibility set by the layout.
        if (searchBar.equals("1")) {
            searchImage.setVisibility(View.VISIBLE);
        }

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search tap; isClickedSearch takes precedence over isListClicked in
                // openNewActivity.
                isClickedSearch = true;
                isAdShown = false;
                isListClicked = -1;
                isBackPressed = false;
                if (AllElementsActivity.isAdShownOnScreen != 1) {
                    if (isAdTappedThirdInfo != 1) {
                        isAdTappedThirdInfo = 1;
                        openNewActivity();
                    } else {
                        isAdTappedThirdInfo = 0;
                        callFullPage();
                    }
                } else {
                    callFullPage();
                }
            }
        });


        TextView ratingTXT = findViewById(R.id.ratingTXT);
        TextView textViewDuration = findViewById(R.id.textViewDuration);

        // The duration line is shown only when category_content has text, though its text is set
        // either way.
        if (!TextUtils.isEmpty(category_content)) {
            textViewDuration.setVisibility(View.VISIBLE);
        } else {
            textViewDuration.setVisibility(View.GONE);
        }
        textViewDuration.setText(category_content);
        ratingTXT.setText(movieRating);
        ImageView imgIcon1 = findViewById(R.id.imgIcon1);
        // The extra icon is visible only when AllElementsActivity.app_sender_id is "1".
        if (AllElementsActivity.app_sender_id.equals("1")) {
            imgIcon1.setVisibility(View.VISIBLE);
        } else {
            imgIcon1.setVisibility(View.GONE);
        }
        TextView videoTitle = findViewById(R.id.videoTitle);
        videoTitle.setText(movieName);

        genreVideosList = findViewById(R.id.genreVideosList);
        genreVideosList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Genre items come from the shared AllElementsActivity.completeGenreList. Their taps
        // arrive through GenreClickListener as stateChangedGenre.
        genreVideosList.setAdapter(new GenreItemAdapter(this, AllElementsActivity.completeGenreList));
        latestVideosList = findViewById(R.id.latestVideosList);

        // Both lists have nested scrolling turned off, so they do not run their own nested
        // scrolling inside the enclosing view.
        genreVideosList.setNestedScrollingEnabled(false);
        latestVideosList.setNestedScrollingEnabled(false);
        // When the screen was opened from elsewhere (FromScreen set), the artwork URL is rebuilt
        // from Constant.videoThumbUrl, the videoId and a fixed file name, replacing the movieImage
        // extra.
        if (!TextUtils.isEmpty(FromScreen)) {
            movieImage = Constant.videoThumbUrl + videoId + "/hqdefault.jpg";
        }
        // The progress bar is visible from the start of loading until it finishes, fails or is
        // cancelled.
        imageLoader.displayImage(movieImage, videoIcon, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                progressBar.setVisibility(View.GONE);
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
            }
        });

        // Shuffles 1, 2 and 3 and checks only the first element, so the second server label is
        // hidden when 2 comes first, about one time in three.
        ArrayList<Integer> serverOrder = new ArrayList<Integer>();
        serverOrder.add(1);
        serverOrder.add(2);
        serverOrder.add(3);
        Collections.shuffle(serverOrder);

        TextView serverOneTEXT = findViewById(R.id.serverOneTEXT);
        TextView serverTwoTEXT = findViewById(R.id.serverTwoTEXT);


        if (serverOrder.get(0) == 2) {
            serverTwoTEXT.setVisibility(View.GONE);
        }

        // Both server labels behave exactly like the artwork tap.
        serverOneTEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isListClicked = 0;
                isBackPressed = false;
                isClickedSearch = false;
                isAdShown = false;
                if (AllElementsActivity.isAdShownOnScreen != 1) {
                    if (isAdTappedThirdInfo != 1) {
                        isAdTappedThirdInfo = 1;
                        openNewActivity();
                    } else {
                        isAdTappedThirdInfo = 0;
                        callFullPage();
                    }
                } else {
                    callFullPage();
                }
            }
        });

        serverTwoTEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isListClicked = 0;
                isBackPressed = false;
                isClickedSearch = false;
                isAdShown = false;
                if (AllElementsActivity.isAdShownOnScreen != 1) {
                    if (isAdTappedThirdInfo != 1) {
                        isAdTappedThirdInfo = 1;
                        openNewActivity();
                    } else {
                        isAdTappedThirdInfo = 0;
                        callFullPage();
                    }
                } else {
                    callFullPage();
                }
            }
        });

        // The genre listener is registered at creation and again on every resume.
        GenreClickListener.getInstance().setListener(this);
        // Must follow the assignment of latestVideosList above, because latestList sets that
        // view's layout manager and adapter.
        latestList();
    }

    @Override
    public void onDestroy() {
        // Ad views and the native ad are destroyed before the superclass call.
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdViewFB != null) {
            bannerAdViewFB.destroy();
            bannerAdViewFB = null;
        }
        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
            mNativeBannerAd = null;
        }
        super.onDestroy();
    }

    /**
     * Pauses the StartApp ad. A pending delay timer, which is non-null only after adDelayTask has
     * run, is cancelled and its dialog dismissed, so no Facebook interstitial is requested after
     * leaving the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (startAppAd != null) {
            startAppAd.onPause();
        }
        if (myTimer != null) {
            adDialog.setCancelable(true);
            adDialog.dismiss();
            myTimer.cancel();
            myTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These listeners are re-registered on every resume, so the screen in front is the one
        // that receives genre, related-item and Facebook callbacks.
        GenreClickListener.getInstance().setListener(this);
        RelatedClickListener.getInstance().setListener(this);
        FBListener.getInstance().setListener(this);
        // Banners load only when a network is available.
        if (Utilities.isNetworkAvailable(this)) {
            // A resume straight after the delay dialog or a StartApp ad skips one reload and
            // clears the flag, so the following resume loads banners again.
            if (!adDialogShown) {
                if (whichAdShow == 0 || whichAdShow == 2) {
                    loadAdViewG();
                    loadAdInterstialG();
                } else if (whichAdShow == 1) {
                    // With bottom_banner_show "1", only the native banner is loaded, and only if
                    // its id is set. Otherwise the standard Facebook banner is loaded too.
                    if (AllElementsActivity.bottom_banner_show.equalsIgnoreCase("1")) {
                        if (!TextUtils.isEmpty(AllElementsActivity.fb_nativead)) {
                            loadAdViewFBNat();
                        }
                    } else {
                        if (!TextUtils.isEmpty(AllElementsActivity.fb_nativead)) {
                            loadAdViewFBNat();
                        }
                        loadAdViewFB();
                    }
                } else if (whichAdShow == 3) {
                    // StartApp mode: marking the AdMob interstitial as unavailable routes
                    // callFullPage and back presses to StartApp.
                    isAMInterstialLoaded = false;
                    loadAdViewStartApp();
                }
            } else {
                adDialogShown = false;
            }
        }
    }

    /**
     * Opens the screen chosen by the flags the last tap set, checked in order. A back press
     * finishes this screen, search opens SearchActivity, and isListClicked 0, 1 or 2 opens the
     * player, the genre list or the related item. Any other state returns without navigating.
     */
    public void openNewActivity() {

        if (isBackPressed) {
            finish();
        } else {
            Intent intent;
            if (isClickedSearch) {
                intent = new Intent(NextVideosInfoActivity.this, SearchActivity.class);
            } else if (isListClicked == 0) {

                // "0" sends only the videoId and key to VideoViewActivity. "1" and "2" send the
                // four stream URLs to FullscreenActivity or PlayerActivity.
                if (pro_resolution.equals("0")) {
                    intent = new Intent(NextVideosInfoActivity.this, VideoViewActivity.class);
                    intent.putExtra("APPYTKEY", appKey);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("am_interstitial", am_interstitial);
                    intent.putExtra("fb_interstitial", fb_interstitial);
                    intent.putExtra("whichAdShow", whichAdShow);
                    intent.putExtra("is_video_screen_ad", AllElementsActivity.is_video_screen_ad);
                    intent.putExtra("fb_nativead", AllElementsActivity.fb_nativead);
                    intent.putExtra("isAdShownOnActivityBack", AllElementsActivity.isAdShownOnActivityBack);
                } else if (pro_resolution.equals("1")) {
                    intent = new Intent(NextVideosInfoActivity.this, FullscreenActivity.class);
                    intent.putExtra("movieURL", movieURL);
                    intent.putExtra("movieURL1", movieURL1);
                    intent.putExtra("movieURL2", movieURL2);
                    intent.putExtra("movieURL3", movieURL3);
                    intent.putExtra("movieName", movieName);
                    intent.putExtra("itemID", itemId);
                    intent.putExtra("am_banner", am_banner);
                    intent.putExtra("am_interstitial", am_interstitial);
                    intent.putExtra("fb_interstitial", fb_interstitial);
                    intent.putExtra("fb_banner", fb_banner);
                    intent.putExtra("whichAdShow", whichAdShow);
                    intent.putExtra("is_video_screen_ad", AllElementsActivity.is_video_screen_ad);
                    intent.putExtra("fb_nativead", AllElementsActivity.fb_nativead);
                    intent.putExtra("isAdShownOnActivityBack", AllElementsActivity.isAdShownOnActivityBack);
                } else if (pro_resolution.equals("2")) {
                    intent = new Intent(NextVideosInfoActivity.this, PlayerActivity.class);
                    intent.putExtra("movieURL", movieURL);
                    intent.putExtra("movieURL1", movieURL1);
                    intent.putExtra("movieURL2", movieURL2);
                    intent.putExtra("movieURL3", movieURL3);
                    intent.putExtra("am_banner", am_banner);
                    intent.putExtra("fb_banner", fb_banner);
                    intent.putExtra("whichAdShow", whichAdShow);
                    intent.putExtra("movieName", movieName);
                    intent.putExtra("itemID", itemId);
                    intent.putExtra("am_interstitial", am_interstitial);
                    intent.putExtra("fb_interstitial", fb_interstitial);
                    intent.putExtra("is_video_screen_ad", AllElementsActivity.is_video_screen_ad);
                    intent.putExtra("fb_nativead", AllElementsActivity.fb_nativead);
                    intent.putExtra("isAdShownOnActivityBack", AllElementsActivity.isAdShownOnActivityBack);
                } else if (pro_resolution.equals("3")) {
                    // "3" and "4" both open WebViewActivity. "3" passes videoId under the
                    // "movieURL" key, while "4" passes movieURL, and "movieFrom" records which
                    // one.
                    intent = new Intent(NextVideosInfoActivity.this, WebViewActivity.class);
                    intent.putExtra("movieGenre", movieGenre);
                    intent.putExtra("itemID", itemId);
                    intent.putExtra("movieName", movieName);
                    intent.putExtra("pro_resolution", pro_resolution);
                    intent.putExtra("pro_type", movieType);
                    intent.putExtra("whichAdShow", whichAdShow);
                    intent.putExtra("am_banner", am_banner);
                    intent.putExtra("am_interstitial", am_interstitial);
                    intent.putExtra("fb_banner", fb_banner);
                    intent.putExtra("fb_interstitial", fb_interstitial);
                    intent.putExtra("search_bar", searchBar);
                    intent.putExtra("movieURL", videoId);
                    intent.putExtra("movieFrom", "3");
                } else if (pro_resolution.equals("4")) {
                    intent = new Intent(NextVideosInfoActivity.this, WebViewActivity.class);
                    intent.putExtra("movieGenre", movieGenre);
                    intent.putExtra("itemID", itemId);
                    intent.putExtra("movieName", movieName);
                    intent.putExtra("pro_resolution", pro_resolution);
                    intent.putExtra("pro_type", movieType);
                    intent.putExtra("whichAdShow", whichAdShow);
                    intent.putExtra("am_banner", am_banner);
                    intent.putExtra("am_interstitial", am_interstitial);
                    intent.putExtra("fb_banner", fb_banner);
                    intent.putExtra("fb_interstitial", fb_interstitial);
                    intent.putExtra("search_bar", searchBar);
                    intent.putExtra("movieURL", movieURL);
                    intent.putExtra("movieFrom", "4");
                } else {
                    return;
                }
            } else if (isListClicked == 1) {
                intent = new Intent(NextVideosInfoActivity.this, GenreVideosActivity.class);
                intent.putExtra("genreMovie", selectedGenre);
            } else if (isListClicked == 2) {
                // Utilities handles the launch for the related item at clickedPosition in
                // allCatList, so there is no Intent to start here.
                Utilities.passDataBySelectionFromNative(NextVideosInfoActivity.this, allCatList, clickedPosition, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, searchBar, AllElementsActivity.video_results_from);
                return;
            } else {
                return;
            }
            startActivity(intent);
        }
    }

    /**
     * Continues the pending navigation when FBListener reports a state change to this screen.
     */
    @Override
    public void stateChangedFB() {
        openNewActivity();
    }

    /**
     * Genre tap: records the genre for the "genreMovie" extra and applies the same ad gating as
     * the other taps.
     */
    @Override
    public void stateChangedGenre(String genre) {
        selectedGenre = genre;
        isListClicked = 1;
        isBackPressed = false;
        isClickedSearch = false;
        isAdShown = false;
        if (AllElementsActivity.isAdShownOnScreen != 1) {
            if (isAdTappedThirdInfo != 1) {
                isAdTappedThirdInfo = 1;
                openNewActivity();
            } else {
                isAdTappedThirdInfo = 0;
                callFullPage();
            }
        } else {
            callFullPage();
        }
    }

    /**
     * position indexes allCatList, the grid adapter's data.
     */
    @Override
    public void stateChangedRelatedVideos(int position) {
        clickedPosition = position;
        isBackPressed = false;
        isListClicked = 2;
        isClickedSearch = false;
        isAdShown = false;
        String redirectionPkg = allCatList.get(clickedPosition).getRedirection_package();
        // Items with a redirection package open that app's store page through ACTION_VIEW instead,
        // skipping both the ad and the tap toggle.
        if (TextUtils.isEmpty(redirectionPkg)) {
            if (AllElementsActivity.isAdShownOnScreen != 1) {
                if (isAdTappedThirdInfo != 1) {
                    isAdTappedThirdInfo = 1;
                    openNewActivity();
                } else {
                    isAdTappedThirdInfo = 0;
                    callFullPage();
                }
            } else {
                callFullPage();
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + redirectionPkg));
            startActivity(intent);
        }
    }


    /**
     * Does nothing until the native banner has loaded. It then replaces the container's contents
     * with the rendered ad, using the colours set in loadAdViewFBNat, and clears the container
     * background.
     */
    private void reloadAdContainer() {
        if (mNativeBannerAd == null || !mNativeBannerAd.isAdLoaded()) {
            return;
        }

        mNativeAdContainer.removeAllViews();
        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                .setBackgroundColor(mAdBackgroundColor)
                .setTitleTextColor(mTitleColor)
                .setDescriptionTextColor(mContentColor)
                .setButtonBorderColor(mCtaBgColor)
                .setButtonTextColor(mLinkColor)
                .setButtonColor(mCtaBgColor);

        View adView = NativeBannerAdView.render(this, mNativeBannerAd, mViewType, attributes);
        mNativeAdContainer.addView(adView, 0);
        mNativeAdContainer.setBackgroundColor(Color.TRANSPARENT);
    }

}
