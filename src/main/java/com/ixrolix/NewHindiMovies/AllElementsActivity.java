/*
 * Builds a home screen of categories from a JSON app configuration. It first uses the copy cached
 * in the local database, then asks the server for a fresh copy, stores it and parses it again.
 * changedAPICall clears the shared lists and copies ad and layout settings into public static
 * fields. It then sorts active entries into slider, section and genre lists and assembles one grid
 * list of header rows, items and native ad slots for AllItemAdapter. Clicks arrive through
 * listener singletons and record which list and position was chosen; an interstitial from the
 * configured ad network is shown, and openNewActivity navigates once that ad closes or fails.
 */
package com.ixrolix.NewHindiMovies;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ixrolix.NewHindiMovies.acfb.FbAds;
import com.ixrolix.NewHindiMovies.adapters.AllItemAdapter;
import com.ixrolix.NewHindiMovies.dbhelper.DatabaseHandler;
import com.ixrolix.NewHindiMovies.listeners.CallBackOfAPIsListener;
import com.ixrolix.NewHindiMovies.listeners.FBListener;
import com.ixrolix.NewHindiMovies.listeners.HomeListener;
import com.ixrolix.NewHindiMovies.listeners.MainScreenClickListener;
import com.ixrolix.NewHindiMovies.listeners.SliderClickCallbackListener;
import com.ixrolix.NewHindiMovies.listeners.ViewAllClickListener;
import com.ixrolix.NewHindiMovies.models.Categories;
import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.ixrolix.NewHindiMovies.models.RedirectionModel;
import com.ixrolix.NewHindiMovies.models.VideosListsModel;
import com.ixrolix.NewHindiMovies.utils.CallServiceAsyncTask;
import com.ixrolix.NewHindiMovies.utils.Constant;
import com.ixrolix.NewHindiMovies.utils.Utilities;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import se.simbio.encryption.Encryption;

/**
 * Implements the five callback interfaces through which the API task, the adapter's clicks, the
 * view-all buttons and the Facebook interstitial report back. The fragment registers itself with
 * the matching singletons in onViewCreated and onResume, and each callback below is reached only
 * through those registrations.
 */
public class AllElementsActivity extends Fragment implements CallBackOfAPIsListener.CustomStateAPIListener, FBListener.CustomStateFBListener, MainScreenClickListener.CustomStateCategoryClickListener, SliderClickCallbackListener.CustomStateClickListener, ViewAllClickListener.CustomStateViewAllClickListener {

    /**
     * Public static settings are copied from the App_Details object in changedAPICall. They stay
     * empty strings until a configuration has been parsed, and they keep their last values across
     * later parses unless the new response overwrites them.
     */
    public static String yt_key = "", section1_title = "", section2_title = "", section3_title = "", video_results_from = "", bottom_banner_show = "";
    public static String am_nativeappid = "", am_banner = "", am_interstitial = "", is_video_screen_ad = "", cat_per_rows = "", am_nativead = "";
    public static String fb_banner = "", fb_interstitial = "", fb_nativead = "", is_shown_name = "0", search_bar = "", exit_redirestions = "";
    public static String app_sender_id = "", random_categories = "";
    /**
     * Selects the ad network and is set from the "ads_by" value. 0 and 2 load AdMob banners and
     * interstitials, 1 loads the Facebook banner and interstitial, and 3 loads the StartApp
     * banner. Any other value leaves the previous setting in place, which is -1 before the first
     * parse.
     */
    public static int whichAdShow = -1;
    /**
     * Parsed as integers from "ads_shown_clicks", "ads_shown_back" and "ads_showen_back_count".
     * Each one keeps its previous value when the matching config string is empty, and a
     * non-numeric string throws inside changedAPICall's try block.
     */
    public static int isAdShownOnScreen, isAdShownOnActivityBack, adsShowenBackCount;
    /**
     * Items whose genre is "Punjabi" are relabelled "Recently Added" and feed section 1 of the
     * grid. Click type 1 (isCategoryClicked 3) uses positions in this list.
     */
    public static ArrayList<Categories_Model> completeDataListNew;
    /**
     * Items whose genre is "Hindi" are relabelled "Upcoming Movies" and feed section 2. Click type
     * 2 (isCategoryClicked 2) uses positions in this list, which insertAdsInMenuItems shuffles in
     * place.
     */
    public static ArrayList<Categories_Model> completeDataListViews;
    /**
     * Collects slider entries that redirect to another app and category entries whose isRedirect
     * flag is "1". The list is recreated on every changedAPICall.
     */
    public static ArrayList<Categories_Model> exitRedirections;
    /**
     * Starts each build with only the header rows (slider, section 1, section 2 and the type 3
     * header). Each build branch then appends every filtered item, so afterwards it holds the
     * headers followed by the whole item list, not the trimmed grid.
     */
    public static ArrayList<Categories_Model> completeDataList;
    /**
     * Names each genre that received at least one item. It is deduplicated through a HashSet after
     * parsing, so its order is not the order of the JSON.
     */
    public static ArrayList<String> completeGenreList;
    private static ArrayList<Categories_Model> completeDataListFeatured;
    /**
     * Category entries flagged isRedirect "1". After parsing they are sorted by sortOrder and
     * inserted into the main item list at position sortOrder - 1.
     */
    public ArrayList<Categories_Model> rediDataListViews;
    /**
     * Index into whichever list isCategoryClicked selects. It is set on every grid or section
     * click and read later by openNewActivity after the interstitial step.
     */
    public int clickedPosition = -1;
    AdDialog adDialog;
    RecyclerView homeScreenList;
    TextView adSpaceText;
    /**
     * Listener for the Facebook banner. A successful load hides the ad-space placeholder text. A
     * load error falls back to a StartApp banner only when whichAdShow is 2, and in every other
     * case leaves the layout as it is.
     */
    com.facebook.ads.AdListener fbAdListener = new com.facebook.ads.AdListener() {
        @Override
        public void onAdLoaded(Ad ad) {
            isFirstTimeRun = false;
            adSpaceText.setVisibility(View.GONE);
        }

        @Override
        public void onError(Ad ad, AdError error) {
            isFirstTimeRun = false;
            if (whichAdShow == 2) {
                loadAdViewStartApp();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };
    /**
     * Listener for the AdMob banner. On failure it hides the placeholder and increments
     * Constant.bAdsNotShown. loadAdViewG attaches it only for whichAdShow 2.
     */
    public AdListener adListenerBannerADMob = new AdListener() {
        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            isFirstTimeRun = false;
            adSpaceText.setVisibility(View.GONE);
            Constant.bAdsNotShown++;
        }

        @Override
        public void onAdLoaded() {
            isFirstTimeRun = false;
        }
    };
    /**
     * Listener for the AdMob interstitial. Closing the ad is what continues the pending click into
     * openNewActivity, so the ad sits between the tap and the navigation. A load failure only
     * counts it in Constant.iAdsNotShown; displayInterstitial later sees the ad is not loaded and
     * navigates directly.
     */
    public AdListener adListenerInterstialADMob = new AdListener() {
        @Override
        public void onAdClosed() {
            openNewActivity();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            isFirstTimeRun = false;
            Constant.iAdsNotShown++;
        }

        @Override
        public void onAdLoaded() {
            isFirstTimeRun = false;
        }
    };
    RelativeLayout notFoundLayout;
    String serviceUrl;
    List<NameValuePair> nameValuePairs;
    TextView notFoundText;
    FbAds fbAds;
    ArrayList<Categories_Model> currentDataList;
    AVLoadingIndicatorView loadingIndicator;
    private FullScreenAd fullPageAd = null;
    private boolean isAllCategoriesActive = false;
    private AdLoader adLoader;
    private StartAppAd startAppAd = new StartAppAd(getActivity());
    /**
     * True by default, which routes clicks to the AdMob or Facebook interstitial for the current
     * whichAdShow. The StartApp setup sets it to false, and clicks then go through
     * displayInterstitialStartApp instead.
     */
    private boolean isAMInterstialLoaded = true;
    /**
     * Records where the last click came from so openNewActivity knows which list clickedPosition
     * indexes. The values are -1 for no click yet, 0 for a slider click (openNewActivity does
     * nothing), 1 for the main grid (currentDataList), 2 for section 2 (completeDataListViews) and
     * 3 for section 1 (completeDataListNew).
     */
    private int isCategoryClicked = -1;
    private AllItemAdapter mAdapter;
    private String top_slider = "";
    /**
     * startAppInitialized makes StartAppSDK.init run at most once per fragment instance.
     * skipNextResume makes the next onResume skip reloading ads, because that resume follows an
     * interstitial the user has just left; onResume clears it again.
     */
    boolean startAppInitialized = false, skipNextResume = false;
    private String apiCallUrl, active = "";
    /**
     * Upper bound passed to AdLoader.loadAds for AdMob native ads. insertAdsInMenuItemsAD spreads
     * however many of these actually load through the grid.
     */
    private int countsOFADS = 5;
    private ArrayList<Categories_Model> completeOtherDataListViews;
    private ArrayList<Categories_Model> completeDataListHindi, completeDataListPunjabi;
    private ArrayList<Categories_Model> completeDataListMusical, completeDataListFantasy, completeDataListAnimation, completeDataListAdventure, completeDataListHistory;
    private ArrayList<Categories_Model> completeDataListMystery, completeDataListSciFi, completeDataListThriller, completeDataListWar, completeDataListWestern;
    private ArrayList<RedirectionModel> stringArrayListRedirection;
    private ArrayList<Categories_Model> completeDataListAction, completeDataListRomantic, completeDataListSports, completeDataListComedy, completeDataListCrime, completeDataListDrama, completeDataListBioGraphy, completeDataListDocumentary, completeDataListFamily, completeDataListHorror;
    private String default_notification_msg = "";
    private Boolean ratingGiven;
    private AdView adView;
    private AlertDialog.Builder adb;
    private String if_latest_app = "", pkg_latest_app = "", app_version_code = "";
    private LinearLayout adsLayout;
    private String back_ads = "", cat_show = "", location_based_redirection = "", startapp = "";
    /**
     * isFirstTimeRun lets the first onResume skip ad loading, because the first grid build already
     * loads them; every ad callback also clears it. initilizerAds marks that the grid without
     * native ads has been built from the current config; changedAPICall clears it.
     */
    private boolean isFirstTimeRun = true, initilizerAds = false;
    /**
     * Filled by the AdMob native ad loader in changedAPICall and replaced with a new empty list at
     * the start of every parse.
     */
    private List<UnifiedNativeAd> mNativeAds;
    private List<NativeAd> mAdItems;
    private com.facebook.ads.AdView bannerAdViewFB;
    private Timer myTimer;
    private View _view;
    int clickType;
    String clickedName;
    /**
     * Written as false on every category and slider click.
     */
    private boolean isBackPressed = false;

    /**
     * Runs adDelayTask on the UI thread, so the dialog can be created even when this is called
     * from a callback on another thread.
     */
    private void showAdDelayDialog() {
        this.getActivity().runOnUiThread(adDelayTask);
    }

    /**
     * Shows a non-cancelable waiting dialog and, after 1500 ms, dismisses it and requests the
     * Facebook interstitial. The timer is created with a 1000 ms period, but the first run cancels
     * it, so the task fires once. The local final copy lets the task cancel the timer it was
     * scheduled on even if myTimer is replaced or cleared by onPause. skipNextResume is set first
     * so returning from the ad does not reload the banner.
     */
    private Runnable adDelayTask = new Runnable() {
        public void run() {
            skipNextResume = true;
            adDialog = new AdDialog(getActivity());
            adDialog.setCancelable(false);
            adDialog.show();
            myTimer = new Timer();
            final Timer timer = myTimer;
            myTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    adDialog.setCancelable(true);
                    adDialog.dismiss();
                    timer.cancel();
                    displayInterstitialFB();
                }

            }, 1500, 1000);
        }
    };

    /**
     * Starts the configuration request. The key material comes from VideosListsModel constants,
     * and the service URL is produced by decrypting a stored constant and then decrypting that
     * result a second time. The request body is two fixed name-value pairs, also from
     * VideosListsModel.
     */
    private void callService() {
        Encryption encryption = Encryption.getDefault(VideosListsModel.IT.toString(), VideosListsModel.US.toString(), new byte[16]);
        String ime = encryption.decryptOrNull(VideosListsModel.EXTRA.toString());
        nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair(VideosListsModel.UK.toString(), VideosListsModel.IND.toString()));
        nameValuePairs.add(new BasicNameValuePair(VideosListsModel.PUN.toString(), VideosListsModel.PK.toString()));
        serviceUrl = encryption.decryptOrNull(ime);
        if (Utilities.isNetworkAvailable(getActivity())) {
            // The "1" tag is the serverName that stateChangedAPICall checks before it handles the
            // response.
            new CallServiceAsyncTask(nameValuePairs, "1").execute(serviceUrl);
        } else {
            // Offline, no request is made. Only the spinner is hidden, and any grid already built
            // from the cache stays on screen.
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Converts density-independent pixels to whole pixels for the current screen. For example, at
     * density 2.0, 8 dp becomes 16 px. The only call passes 0, which gives 0.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Finds the views, builds the screen from the cached configuration if one exists and is
     * active, and then always starts a network refresh. A cached build therefore appears before
     * the server answers, and the later response rebuilds the screen.
     */
    private void initAllViews() {
        adSpaceText = _view.findViewById(R.id.adSpaceTXT);
        notFoundLayout = _view.findViewById(R.id.notFoundLayOut);
        notFoundText = _view.findViewById(R.id.notextfound);
        loadingIndicator = _view.findViewById(R.id.avi);
        loadingIndicator.setVisibility(View.VISIBLE);
        homeScreenList = _view.findViewById(R.id.homeScreenList);
        adsLayout = _view.findViewById(R.id.adsLayout);
        DatabaseHandler db = new DatabaseHandler(getActivity());
        List<Categories> list = db.getAllCategories();
        String latest_data = "";
        // Every stored row is read and only the last one's data is kept. With no rows, latest_data
        // stays empty and the cached build is skipped.
        for (Categories cn : list) {
            latest_data = cn.getCategories_data();
        }
        db.close();
        if (!TextUtils.isEmpty(latest_data)) {
            try {
                JSONObject objectNew = new JSONObject(latest_data);
                JSONObject appArrayNew = objectNew.getJSONObject("App_Details");
                active = appArrayNew.getString("active");
                if (active.equalsIgnoreCase("1")) {
                    changedAPICall(latest_data);
                } else {
                    homeScreenList.setVisibility(View.GONE);
                    notFoundLayout.setVisibility(View.VISIBLE);
                    notFoundText.setText("Data will be shown soon..");
                }
            } catch (Exception exx) {
                exx.printStackTrace();
            }
        }
        callService();
    }

    /**
     * Finishes a build. It dismisses the loading dialog, picks up to eight shuffled items for each
     * top section, sets up a grid whose column count comes from cat_per_rows, attaches a new
     * AllItemAdapter, and then either shows the placeholder or loads the banner and interstitial
     * for the chosen network. Each call replaces the layout manager and adapter, so calling it
     * again after a refresh shows only the new data.
     */
    private void insertAdsInMenuItems(final ArrayList<Categories_Model> dataList) {

        try {
            Constant.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Categories_Model> section2Items = new ArrayList<>();
        if (completeDataListViews.size() > 0) {
            // The shuffle is in place on the static list, and section2Items takes the first eight
            // entries of the shuffled order. Position i in section 2 therefore matches index i in
            // completeDataListViews, which is the list openNewActivity reads for click type 2. For
            // example, with 12 Hindi items, indices 0 to 7 are shown; with 5 items, all 5 are
            // shown.
            Collections.shuffle(completeDataListViews);
            if (completeDataListViews.size() > 8) {
                for (int a = 0; a <= 7; a++) {
                    section2Items.add(completeDataListViews.get(a));
                }
            } else {
                section2Items.addAll(completeDataListViews);
            }
        }
        ArrayList<Categories_Model> section1Items = new ArrayList<>();
        if (completeDataListNew.size() > 0) {
            // Same in-place shuffle and first-eight rule as section 2, so section 1 positions line
            // up with completeDataListNew for click type 1.
            Collections.shuffle(completeDataListNew);
            if (completeDataListNew.size() > 8) {
                for (int a = 0; a <= 7; a++) {
                    section1Items.add(completeDataListNew.get(a));
                }
            } else {
                section1Items.addAll(completeDataListNew);
            }
        }
        // Screen density is handed to the adapter.
        float scaled_density = getResources().getDisplayMetrics().density;
        int number_of_rows = 2;
        // Maps the configured value to a column count. An empty string keeps 2, "0" gives 2, "1"
        // gives 3, and any other number is used as it is, so "4" gives 4. A non-numeric value
        // throws NumberFormatException, which changedAPICall's catch turns into the error alert
        // when the call comes from there.
        if (!TextUtils.isEmpty(cat_per_rows)) {
            number_of_rows = Integer.parseInt(cat_per_rows);
            if (number_of_rows == 0) {
                number_of_rows = 2;
            } else if (number_of_rows == 1) {
                number_of_rows = 3;
            }
        }
        // A final copy of the column count lets the span lookup below use it.
        final int spans = number_of_rows;
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), number_of_rows);
        // Section headers, sliders and ad rows take the whole width; plain items take one cell
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the same list object that the adapter receives, so both see the
                // same row types at each position.
                int value = dataList.get(position).getCategoryIsSingleVideo();
                if ((value == 0) || (value == 3) || (value == 2) || (value == 1) || (value == 8) || (value == 9))
                    return spans;
                else
                    return 1;
            }
        });
        mAdapter = new AllItemAdapter(getActivity(), dataList, stringArrayListRedirection, scaled_density, section2Items, section1Items);
        homeScreenList.setLayoutManager(mLayoutManager);
        homeScreenList.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(0), true));
        homeScreenList.setItemAnimator(new DefaultItemAnimator());
        homeScreenList.setAdapter(mAdapter);
        // isAllCategoriesActive is set only when a configuration with active "1" has been parsed.
        // Until then the grid stays hidden behind the "soon" message and no ads are loaded.
        if (!isAllCategoriesActive) {
            notFoundLayout.setVisibility(View.VISIBLE);
            notFoundText.setText("Data will be shown soon..");
            homeScreenList.setVisibility(View.GONE);
        } else {
            HomeListener.getInstance().changeState();
            notFoundLayout.setVisibility(View.GONE);
            homeScreenList.setVisibility(View.VISIBLE);
            // The banner is loaded only when bottom_banner_show is "0", while the interstitial is
            // always prepared. For Facebook, loadIntertialFB creates the FbAds object that
            // displayInterstitialFB needs later.
            if ((whichAdShow == 0) || (whichAdShow == 2)) {
                if (bottom_banner_show.equalsIgnoreCase("0")) {
                    loadAdViewG();
                }
                loadIntersG();
            } else if (whichAdShow == 1) {
                if (bottom_banner_show.equalsIgnoreCase("0")) {
                    loadAdViewFB();
                }
                loadIntertialFB();
            } else if (whichAdShow == 3) {
                // The StartApp path prepares no interstitial here. Clearing the flag makes clicks
                // use displayInterstitialStartApp instead.
                isAMInterstialLoaded = false;
                loadAdViewStartApp();
            }
        }
    }

    /**
     * Builds the grid with AdMob native ads once the loader has finished. The list is the header
     * rows, then up to cat_show items (150 by default), then one type 8 row per loaded ad placed
     * among them. It is called only from onUnifiedNativeAdLoaded right after an ad is added, so
     * mNativeAds is never empty when the offset below divides by its size.
     */
    private void insertAdsInMenuItemsAD() {
        int cat_show_limit = 150;
        if (!TextUtils.isEmpty(cat_show)) {
            cat_show_limit = Integer.parseInt(cat_show);
        }
        currentDataList = new ArrayList<Categories_Model>();
        currentDataList.clear();
        ArrayList<Categories_Model> tempModels = new ArrayList<>();
        currentDataList.addAll(completeDataList);
        // completeDataList now also holds every filtered item. currentDataList already copied only
        // the headers, so the grid is not affected.
        completeDataList.addAll(completeOtherDataListViews);
        if (completeOtherDataListViews.size() > 0) {
            if (completeOtherDataListViews.size() > cat_show_limit) {
                for (int i = 0; i < cat_show_limit; i++) {
                    tempModels.add(completeOtherDataListViews.get(i));
                }
            } else {
                tempModels.addAll(completeOtherDataListViews);
            }
        }
        // Spread the loaded native ads evenly through the items
        int offset = (tempModels.size() / mNativeAds.size()) + 1;
        int index = 0;
        // Each ad is inserted at the current index, and the index then advances by offset. For
        // example, with 150 items and 5 ads, offset is 150/5 + 1 = 31, so the ads end up at
        // positions 0, 31, 62, 93 and 124 of tempModels, counted after the earlier insertions.
        for (UnifiedNativeAd ad : mNativeAds) {
            Categories_Model m = new Categories_Model();
            m.setCategoryIsSingleVideo(8);
            m.setUnifiedNativeAd(ad);
            tempModels.add(index, m);
            index = index + offset;
        }
        currentDataList.addAll(tempModels);
        insertAdsInMenuItems(currentDataList);
    }

    /**
     * Sorts one parsed category into the lists by its genre. A redirect entry ("1") goes to
     * rediDataListViews and exitRedirections and to no genre list. Otherwise the genre name,
     * compared without regard to case, picks one genre list, and the item is also added to
     * completeOtherDataListViews, the pool for the main grid. A genre that matches none of the
     * branches leaves the item out of every list.
     */
    private void insertingData(Categories_Model cat_model, String is_featured_playlist, String is_tranding_video, String pro_genr, String pro_type, String is_redirect) {
        if (is_redirect.equalsIgnoreCase("1")) {
            cat_model.setCategoryIsSingleVideo(4);
            rediDataListViews.add(cat_model);
            exitRedirections.add(cat_model);
        } else {
            // Hindi items are the only ones also placed in section 2, under the label "Upcoming
            // Movies". The same object is added to several lists, so a later setter call changes
            // what every list sees.
            if (pro_genr.equalsIgnoreCase("Hindi")) {
                cat_model.setPro_pre_genr("Upcoming Movies");
                cat_model.setCategoryIsSingleVideo(2);
                completeDataListViews.add(cat_model);
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListHindi.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            } else if (pro_genr.equalsIgnoreCase("Action")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListAction.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            } else if (pro_genr.equalsIgnoreCase("Comedy")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListComedy.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Adventure")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListAdventure.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Crime")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListCrime.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Drama")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListDrama.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Animation")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListAnimation.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Biography")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListBioGraphy.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Documentary")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListDocumentary.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Family")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListFamily.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Fantasy")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListFantasy.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("History")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListHistory.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Horror")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListHorror.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Musical")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListMusical.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Mystery")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListMystery.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Sci-Fi")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListSciFi.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Romance")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListRomantic.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Sport")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListSports.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Thriller")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListThriller.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("War")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListWar.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }else if (pro_genr.equalsIgnoreCase("Western")) {
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListWestern.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }
            else if (pro_genr.equalsIgnoreCase("Punjabi")) {
                cat_model.setPro_pre_genr("Recently Added");
                cat_model.setCategoryIsSingleVideo(1);
                completeDataListNew.add(cat_model);
                cat_model.setCategoryIsSingleVideo(4);
                completeGenreList.add(pro_genr);
                completeDataListPunjabi.add(cat_model);
                completeOtherDataListViews.add(cat_model);
            }
        }
    }

    /**
     * Replaces any previous Facebook banner, destroying the old one first, with a new 50 dp banner
     * in adsLayout. fbAdListener reacts to the result.
     */
    private void loadAdViewFB() {
        if (bannerAdViewFB != null) {
            bannerAdViewFB.destroy();
            bannerAdViewFB = null;
        }
        if (adsLayout.getParent() != null) {
            adsLayout.removeAllViews();
        }
        bannerAdViewFB = new com.facebook.ads.AdView(getActivity(), fb_banner, AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(bannerAdViewFB);
        bannerAdViewFB.setAdListener(fbAdListener);
        bannerAdViewFB.loadAd();
    }

    /**
     * Destroys the previous AdMob banner, then builds a new smart banner in adsLayout, counting
     * one banner request and one interstitial request in Constant. Only whichAdShow 2 attaches
     * adListenerBannerADMob, so its failure counting applies only there.
     */
    private void loadAdViewG() {
        Constant.BRequest++;
        Constant.IRequest++;
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(getActivity());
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
     * Initializes the StartApp SDK the first time it is needed in this fragment, with its splash
     * and automatic interstitial turned off. It then places a new StartApp banner in adsLayout in
     * place of whatever was there.
     */
    private void loadAdViewStartApp() {
        isFirstTimeRun = false;
        if (!startAppInitialized) {
            StartAppSDK.init(getActivity(), startapp, false);
            StartAppAd.disableSplash();
            StartAppAd.disableAutoInterstitial();
            startAppInitialized = true;
        }
        Banner startAppAdMRect = new Banner(getActivity());
        adsLayout.removeAllViews();
        adsLayout.addView(startAppAdMRect);
    }

    /**
     * Creates a new interstitial wrapper each time. The click path shows it only if it has
     * finished loading, and closing it continues to openNewActivity through
     * adListenerInterstialADMob.
     */
    private void loadIntersG() {
        fullPageAd = new FullScreenAd(getActivity(), am_interstitial);
        fullPageAd.interstitialAd.setAdListener(adListenerInterstialADMob);
        fullPageAd.StartLoadingAds();
    }

    /**
     * Only creates the FbAds object. The interstitial request itself happens in
     * displayInterstitialFB, which the delay dialog calls after a click.
     */
    private void loadIntertialFB() {
        fbAds = new FbAds();
    }

    /**
     * Used when the configuration cannot be parsed. The dialog cannot be dismissed by back or
     * outside touch, and its only button finishes the host activity.
     */
    private void showAlert(String message) {
        adb = new AlertDialog.Builder(getActivity());
        adb.setTitle(getResources().getString(R.string.app_name));
        adb.setMessage(message);
        adb.setCancelable(false);
        adb.setIcon(android.R.drawable.ic_dialog_alert);
        adb.setNegativeButton("Close", new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                getActivity().finish();
            }
        });
        adb.show();
    }

    /**
     * Offered when the server's version number is higher than the installed one. OK opens the Play
     * Store page for this app's own package, and Cancel only dismisses the dialog.
     */
    protected void showRateDialog() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog);
        Button btnOK = dialog.findViewById(R.id.btnok);
        Button btnCancel = dialog.findViewById(R.id.btncancel);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown when "if_latest_app" is "1". The Install App button opens the Play Store page for
     * pkg_latest_app and closes the dialog. The appName argument is not read.
     */
    protected void showUpdateDialog(String appName) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The later call wins, so the dialog can be closed with the back key but not by touching
        // outside it.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.error_dialog);
        TextView versionTV = dialog.findViewById(R.id.errorTv);
        versionTV.setText(getString(R.string.new_version));
        Button btnUpdate = dialog.findViewById(R.id.btnok);
        btnUpdate.setText("Install App");
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pkg_latest_app is read when the button is tapped. changedAPICall assigns it a
                // few statements after showing this dialog, so by the time of a tap it holds the
                // value from the same response.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + pkg_latest_app)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Parses a configuration response and rebuilds everything shown on this screen. Every list is
     * replaced with a new instance first, so a refresh never adds to data from an earlier build.
     * org.json getString throws when a key is missing, and any exception ends in the catch below,
     * which dismisses the loading dialog and shows the closing alert.
     */
    public void changedAPICall(String response) {
        homeScreenList.setVisibility(View.VISIBLE);
        notFoundLayout.setVisibility(View.GONE);
        completeDataList = new ArrayList<Categories_Model>();
        completeDataList.clear();
        mNativeAds = new ArrayList<UnifiedNativeAd>();
        mNativeAds.clear();
        initilizerAds = false;
        completeDataListAction = new ArrayList<Categories_Model>();
        completeDataListComedy = new ArrayList<Categories_Model>();
        completeDataListAdventure = new ArrayList<Categories_Model>();
        completeDataListNew = new ArrayList<Categories_Model>();
        completeDataListNew.clear();
        completeDataListFeatured = new ArrayList<Categories_Model>();
        completeDataListFeatured.clear();
        completeDataListCrime = new ArrayList<Categories_Model>();
        completeDataListDrama = new ArrayList<Categories_Model>();
        completeDataListAnimation = new ArrayList<Categories_Model>();
        completeDataListBioGraphy = new ArrayList<Categories_Model>();
        completeDataListDocumentary = new ArrayList<Categories_Model>();
        completeDataListFamily = new ArrayList<Categories_Model>();
        completeDataListFantasy = new ArrayList<Categories_Model>();
        completeDataListHistory = new ArrayList<Categories_Model>();
        completeDataListHorror = new ArrayList<Categories_Model>();
        completeDataListMusical = new ArrayList<Categories_Model>();
        completeDataListMystery = new ArrayList<Categories_Model>();
        completeDataListSciFi = new ArrayList<Categories_Model>();
        completeDataListRomantic = new ArrayList<Categories_Model>();
        completeDataListSports = new ArrayList<Categories_Model>();
        completeDataListThriller = new ArrayList<Categories_Model>();
        completeDataListWar = new ArrayList<Categories_Model>();
        completeDataListWestern = new ArrayList<Categories_Model>();
        completeDataListHindi = new ArrayList<Categories_Model>();
        completeDataListPunjabi = new ArrayList<Categories_Model>();
        completeGenreList = new ArrayList<String>();
        completeGenreList.clear();
        completeDataListViews = new ArrayList<>();
        completeDataListViews.clear();
        exitRedirections = new ArrayList<>();
        exitRedirections.clear();
        completeOtherDataListViews = new ArrayList<Categories_Model>();
        stringArrayListRedirection = new ArrayList<RedirectionModel>();
        rediDataListViews = new ArrayList<Categories_Model>();
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                JSONObject appDetails = object.getJSONObject("App_Details");
                // The "back_ads" value is stored in is_shown_name; back_ads itself is not assigned
                // here.
                is_shown_name = appDetails.getString("back_ads");
                startapp = appDetails.getString("startapp");
                bottom_banner_show = appDetails.getString("bottom_banner_show");
                section3_title = appDetails.getString("section3_title");
                section2_title = appDetails.getString("section2_title");
                section1_title = appDetails.getString("section1_title");
                String ads_shown_clicks = appDetails.getString("ads_shown_clicks");
                String ads_shown_back = appDetails.getString("ads_shown_back");
                String ads_showen_back_count = appDetails.getString("ads_showen_back_count");
                if (!TextUtils.isEmpty(ads_shown_clicks)) {
                    isAdShownOnScreen = Integer.parseInt(ads_shown_clicks);
                }
                if (!TextUtils.isEmpty(ads_shown_back)) {
                    isAdShownOnActivityBack = Integer.parseInt(ads_shown_back);
                }
                if (!TextUtils.isEmpty(ads_showen_back_count)) {
                    adsShowenBackCount = Integer.parseInt(ads_showen_back_count);
                }
                yt_key = appDetails.getString("yt_key");
                String value = appDetails.getString("ads_by");
                // Only the exact strings "0" to "3" change the network; anything else keeps the
                // current whichAdShow.
                if (value.equals("0")) {
                    whichAdShow = 0;
                } else if (value.equals("1")) {
                    whichAdShow = 1;
                } else if (value.equals("2")) {
                    whichAdShow = 2;
                } else if (value.equals("3")) {
                    whichAdShow = 3;
                }
                cat_per_rows = appDetails.getString("cat_per_rows");
                app_sender_id = appDetails.getString("app_sender_id");
                top_slider = appDetails.getString("top_slider");
                search_bar = appDetails.getString("search_bar");
                random_categories = appDetails.getString("random_categories");
                cat_show = appDetails.getString("cat_show");
                default_notification_msg = appDetails.getString("default_notification_msg");
                exit_redirestions = appDetails.getString("exit_redirestions");
                video_results_from = appDetails.getString("video_results_from");
                if_latest_app = appDetails.getString("if_latest_app");
                if (if_latest_app.equals("1")) {
                    showUpdateDialog(getString(R.string.app_name));
                }
                app_version_code = appDetails.getString("app_version_code");
                try {
                    PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                    String installedVersion = pInfo.versionName;
                    int installedVersionCode = 0;
                    int serverVersionCode = 0;
                    // Versions are compared by removing the dots and reading what remains as an
                    // integer. For example, "1.2.3" becomes 123 and "1.3" becomes 13. A version
                    // string without a dot stays 0, and a higher server number opens the rate
                    // dialog.
                    if (installedVersion.contains(".")) {
                        installedVersion = installedVersion.replace(".", "");
                        installedVersionCode = Integer.parseInt(installedVersion);
                    }
                    if (app_version_code.contains(".")) {
                        app_version_code = app_version_code.replace(".", "");
                        serverVersionCode = Integer.parseInt(app_version_code);
                    }
                    if (serverVersionCode > installedVersionCode) {
                        showRateDialog();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Encryption encryption2 = Encryption.getDefault(VideosListsModel.US.toString(), VideosListsModel.DE.toString(), new byte[16]);
                pkg_latest_app = appDetails.getString("pkg_latest_app");
                String image = encryption2.decryptOrNull(VideosListsModel.EXTRAG.toString());
                is_video_screen_ad = appDetails.getString("is_video_screen_ad");
                location_based_redirection = appDetails.getString("location_based_redirection");
                active = appDetails.getString("active");
                String imageURL = encryption2.decryptOrNull(image);
                // When active is not "1", no ad IDs are read, no items are parsed and the grid is
                // not rebuilt.
                if (active.equalsIgnoreCase("1")) {
                    am_banner = appDetails.getString("adm_banner");
                    am_interstitial = appDetails.getString("adm_interstitial");
                    fb_banner = appDetails.getString("fb_banner");
                    fb_interstitial = appDetails.getString("fb_interstitial");
                    am_nativeappid = appDetails.getString("adm_app_id");
                    am_nativead = appDetails.getString("adm_native_id");
                    fb_nativead = appDetails.getString("fb_nati_id");
                    isAllCategoriesActive = true;
                    // Stays up until insertAdsInMenuItems dismisses it, which on the AdMob native
                    // path is after the ad loader finishes.
                    Constant.showDialog("Data is Loading...", getActivity(), "");
                    JSONArray jsonArrayCat_list = object.getJSONArray("Categories");
                    for (int i = 0; i < jsonArrayCat_list.length(); i++) {
                        JSONObject catObjectJson = jsonArrayCat_list.getJSONObject(i);
                        String isActive = catObjectJson.getString("isActive");
                        // Entries whose isActive is not "1" are skipped completely.
                        if (isActive.equalsIgnoreCase("1")) {
                            Categories_Model catObject = new Categories_Model();
                            String is_slider_redirection = catObjectJson.getString("is_slider_redirection");
                            String is_slider_playlist = catObjectJson.getString("is_slider_playlist");
                            String is_singal_slider_video = catObjectJson.getString("is_singal_slider_video");
                            // An entry with any of the three slider flags set to "1" becomes a
                            // slider card and does not enter the grid. When it redirects to
                            // another app, it is also recorded in exitRedirections with its name,
                            // package and image.
                            if (is_slider_redirection.equals("1") || is_slider_playlist.equals("1") || is_singal_slider_video.equals("1")) {
                                stringArrayListRedirection.add(new RedirectionModel(imageURL + catObjectJson.getString("image"), is_slider_redirection, Uri.parse("http://play.google.com/store/apps/details?id=" + catObjectJson.getString("slider_redirection_code")), is_slider_playlist, catObjectJson.getString("slider_playlist_code"), is_singal_slider_video, catObjectJson.getString("singal_slider_video_url"), catObjectJson.getString("max_records"), catObjectJson.getString("name"), catObjectJson.getString("pro_genr"), catObjectJson.getString("item_ID"), catObjectJson.getString("pro_resolution"), catObjectJson.getString("pro_type"), catObjectJson.getString("pro_url"), catObjectJson.getString("pro_url1"), catObjectJson.getString("pro_url2"), catObjectJson.getString("pro_url3"), catObjectJson.getString("pro_rating"), catObjectJson.getString("pro_direct"), catObjectJson.getString("pro_cast")));
                                if (is_slider_redirection.equals("1")) {
                                    catObject.setName(catObjectJson.getString("name"));
                                    catObject.setRedirection_package(catObjectJson.getString("slider_redirection_code"));
                                    catObject.setImage(imageURL + catObjectJson.getString("image"));
                                    exitRedirections.add(catObject);
                                }
                            } else {
                                catObject.setItem_ID(catObjectJson.getString("item_ID"));
                                catObject.setName(catObjectJson.getString("name"));
                                catObject.setCategory_content(catObjectJson.getString("category_content"));
                                catObject.setKeyword(catObjectJson.getString("keyword"));
                                catObject.setPlaylist_code(catObjectJson.getString("playlist_code"));
                                catObject.setIsPlaylist(catObjectJson.getString("isPlaylist"));
                                catObject.setRedirection_package(catObjectJson.getString("redirection_package"));
                                catObject.setIsRedirect(catObjectJson.getString("isRedirect"));
                                String is_redirect = catObjectJson.getString("isRedirect");
                                catObject.setSingle_video_url(catObjectJson.getString("single_video_url"));
                                catObject.setIs_singal_video(catObjectJson.getString("is_singal_video"));
                                catObject.setSlider_redirection_code(catObjectJson.getString("slider_redirection_code"));
                                catObject.setIs_slider_redirection(catObjectJson.getString("is_slider_redirection"));
                                catObject.setSlider_playlist_code(catObjectJson.getString("slider_playlist_code"));
                                catObject.setIs_slider_playlist(catObjectJson.getString("is_slider_playlist"));
                                catObject.setSingal_slider_video_url(catObjectJson.getString("singal_slider_video_url"));
                                catObject.setIs_singal_slider_video(catObjectJson.getString("is_singal_slider_video"));
                                catObject.setFeatured_playlist_code(catObjectJson.getString("featured_playlist_code"));
                                catObject.setIs_featured_playlist(catObjectJson.getString("is_featured_playlist"));
                                catObject.setFeatured_singal_video_code(catObjectJson.getString("featured_singal_video_code"));
                                catObject.setIs_featured_singal_video(catObjectJson.getString("is_featured_singal_video"));
                                catObject.setTranding_video_url(catObjectJson.getString("tranding_video_url"));
                                catObject.setIs_tranding_video(catObjectJson.getString("is_tranding_video"));
                                catObject.setMax_records(catObjectJson.getString("max_records"));
                                catObject.setPro_url(catObjectJson.getString("pro_url"));
                                catObject.setPro_url1(catObjectJson.getString("pro_url1"));
                                catObject.setPro_url2(catObjectJson.getString("pro_url2"));
                                catObject.setPro_url3(catObjectJson.getString("pro_url3"));
                                catObject.setPro_type(catObjectJson.getString("pro_type"));
                                catObject.setPro_resolution(catObjectJson.getString("pro_resolution"));
                                catObject.setPro_trail(catObjectJson.getString("pro_trail"));
                                catObject.setPro_direct(catObjectJson.getString("pro_direct"));
                                catObject.setPro_genr(catObjectJson.getString("pro_genr"));
                                catObject.setPro_pre_genr(catObjectJson.getString("pro_genr"));
                                catObject.setRedirection_country(catObjectJson.getString("redirection_country"));
                                catObject.setPro_rating(catObjectJson.getString("pro_rating"));
                                catObject.setPro_cast(catObjectJson.getString("pro_cast"));
                                catObject.setSortOrder(catObjectJson.getString("sortOrder"));
                                catObject.setImage(imageURL + catObjectJson.getString("image"));
                                // Keeps the entry's index in the JSON array.
                                catObject.setCategoryRePosition(i);
                                String pro_genr = catObjectJson.getString("pro_genr");
                                String is_featured_playlist = catObjectJson.getString("is_featured_playlist");
                                String is_tranding_video = catObjectJson.getString("is_tranding_video");
                                String pro_type;
                                String check = "0";
                                // video_results_from filters grid entries. "0" keeps only entries
                                // with an empty pro_url; "1" keeps pro_type other than "0"; "2"
                                // keeps only pro_type "1"; "3" keeps pro_type other than "1"; "4"
                                // keeps only pro_type "0"; "5" keeps everything. Any other value
                                // keeps nothing.
                                if (video_results_from.equals("0")) {
                                    check = catObjectJson.getString("pro_url");
                                    if (TextUtils.isEmpty(check)) {
                                        pro_type = catObjectJson.getString("pro_type");
                                        insertingData(catObject, is_featured_playlist, is_tranding_video, pro_genr, pro_type, is_redirect);
                                    }
                                } else if (video_results_from.equals("1")) {
                                    pro_type = catObjectJson.getString("pro_type");
                                    if (!pro_type.equals("0")) {
                                        insertingData(catObject, is_featured_playlist, is_tranding_video, pro_genr, pro_type, is_redirect);
                                    }
                                } else if (video_results_from.equals("2")) {
                                    pro_type = catObjectJson.getString("pro_type");
                                    if (pro_type.equals("1")) {
                                        insertingData(catObject, is_featured_playlist, is_tranding_video, pro_genr, pro_type, is_redirect);
                                    }
                                } else if (video_results_from.equals("3")) {
                                    pro_type = catObjectJson.getString("pro_type");
                                    if (!pro_type.equals("1")) {
                                        insertingData(catObject, is_featured_playlist, is_tranding_video, pro_genr, pro_type, is_redirect);
                                    }
                                } else if (video_results_from.equals("4")) {
                                    pro_type = catObjectJson.getString("pro_type");
                                    if (pro_type.equals("0")) {
                                        insertingData(catObject, is_featured_playlist, is_tranding_video, pro_genr, pro_type, is_redirect);
                                    }
                                } else if (video_results_from.equals("5")) {
                                    pro_type = catObjectJson.getString("pro_type");
                                    insertingData(catObject, is_featured_playlist, is_tranding_video, pro_genr, pro_type, is_redirect);
                                }
                            }
                        }
                    }
                    // Removes duplicate genre names.
                    Set<String> set = new HashSet<>();
                    set.addAll(completeGenreList);
                    completeGenreList.clear();
                    completeGenreList.addAll(set);
                    // The slider header row (type 0) is added only when there are slider entries
                    // and top_slider is "1". The slider list is shuffled once here, and the
                    // adapter and stateChangedClicked then use that same order.
                    if (stringArrayListRedirection.size() > 0) {
                        if (top_slider.equals("1")) {
                            Collections.shuffle(stringArrayListRedirection);
                            Categories_Model cat_model = new Categories_Model();
                            cat_model.setIsRedirect("true");
                            cat_model.setCategoryIsSingleVideo(0);
                            completeDataList.add(cat_model);
                        }
                    }
                    // The section 1 header (type 1) needs both Punjabi items and a non-empty
                    // section1_title, while the section 2 header (type 2) needs only Hindi items.
                    if (completeDataListNew.size() > 0) {
                        if (!TextUtils.isEmpty(section1_title)) {
                            Categories_Model cat_model = new Categories_Model();
                            cat_model.setIsRedirect("true");
                            cat_model.setCategoryIsSingleVideo(1);
                            completeDataList.add(cat_model);
                        }
                    }
                    if (completeDataListViews.size() > 0) {
                        Categories_Model cat_model = new Categories_Model();
                        cat_model.setIsRedirect("true");
                        cat_model.setCategoryIsSingleVideo(2);
                        completeDataList.add(cat_model);
                    }
                    // The type 3 header row is always added, even when no items pass the filter.
                    Categories_Model cat_model = new Categories_Model();
                    cat_model.setIsRedirect("true");
                    cat_model.setCategoryIsSingleVideo(3);
                    completeDataList.add(cat_model);
                    // The grid pool is shuffled before redirect entries are placed at fixed
                    // positions, so those entries keep their configured slots.
                    Collections.shuffle(completeOtherDataListViews);
                    if (rediDataListViews.size() > 0) {
                        Collections.sort(rediDataListViews, (o1, o2) -> Integer.valueOf(o1.getSortOrder()).compareTo(Integer.valueOf(o2.getSortOrder())));
                        for (int i = 0; i < rediDataListViews.size(); i++) {
                            // sortOrder counts from 1. For example, sortOrder "3" inserts at index
                            // 2. Entries are handled in ascending sortOrder, so earlier insertions
                            // shift later items but not later targets. A target at or beyond the
                            // current pool size is not inserted.
                            int sort_order = Integer.parseInt(rediDataListViews.get(i).getSortOrder()) - 1;
                            if (sort_order < completeOtherDataListViews.size()) {
                                completeOtherDataListViews.add(sort_order, rediDataListViews.get(i));
                            }
                        }
                    }
                    // AdMob networks (0 and 2) try to load native ads only when a native app ID is
                    // configured; otherwise the grid is built at once without ad rows.
                    if ((whichAdShow == 0) || (whichAdShow == 2)) {
                        if (!TextUtils.isEmpty(am_nativeappid)) {
                            MobileAds.initialize(getActivity(), am_nativeappid);
                            adLoader = new AdLoader.Builder(getActivity(), am_nativead)
                                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                        @Override
                                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                            mNativeAds.add(ad);
                                            // The grid is built only after the last ad of the
                                            // batch arrives, when the loader reports it is no
                                            // longer loading.
                                            if (!adLoader.isLoading()) {
                                                insertAdsInMenuItemsAD();
                                            }
                                        }
                                    })
                                    .withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(int errorCode) {
                                            // On failure the grid is built without native ads, but
                                            // only if no such build has happened yet for this
                                            // configuration.
                                            if (!initilizerAds) {
                                                int cat_show_limit = 150;
                                                if (!TextUtils.isEmpty(cat_show)) {
                                                    cat_show_limit = Integer.parseInt(cat_show);
                                                }
                                                currentDataList = new ArrayList<Categories_Model>();
                                                currentDataList.clear();
                                                currentDataList.addAll(completeDataList);
                                                // completeDataList also grows to the full item list
                                                // here, while currentDataList keeps only the headers
                                                // and the first cat_show items.
                                                completeDataList.addAll(completeOtherDataListViews);
                                                if (completeOtherDataListViews.size() > 0) {
                                                    if (completeOtherDataListViews.size() > cat_show_limit) {
                                                        for (int i = 0; i < cat_show_limit; i++) {
                                                            currentDataList.add(completeOtherDataListViews.get(i));
                                                        }
                                                    } else {
                                                        currentDataList.addAll(completeOtherDataListViews);
                                                    }
                                                }
                                                initilizerAds = true;
                                                insertAdsInMenuItems(currentDataList);
                                            }
                                        }
                                    }).build();
                            // Requests up to countsOFADS native ads in one call, and the callbacks
                            // above decide when the grid is built.
                            adLoader.loadAds(new AdRequest.Builder().build(), countsOFADS);
                        } else {
                            // Without a native app ID, the grid is the headers plus up to cat_show
                            // items and no ad rows.
                            int cat_show_limit = 150;
                            if (!TextUtils.isEmpty(cat_show)) {
                                cat_show_limit = Integer.parseInt(cat_show);
                            }
                            currentDataList = new ArrayList<Categories_Model>();
                            currentDataList.clear();
                            currentDataList.addAll(completeDataList);
                            completeDataList.addAll(completeOtherDataListViews);
                            if (completeOtherDataListViews.size() > 0) {
                                if (completeOtherDataListViews.size() > cat_show_limit) {
                                    for (int i = 0; i < cat_show_limit; i++) {
                                        currentDataList.add(completeOtherDataListViews.get(i));
                                    }
                                } else {
                                    currentDataList.addAll(completeOtherDataListViews);
                                }
                            }
                            initilizerAds = true;
                            insertAdsInMenuItems(currentDataList);
                        }
                    } else {
                        // For Facebook native ads, type 9 placeholder rows are inserted into the
                        // trimmed item list. Every other case builds the grid without ad rows.
                        if (whichAdShow == 1 && !TextUtils.isEmpty(fb_nativead)) {
                            int cat_show_limit = 150;
                            if (!TextUtils.isEmpty(cat_show)) {
                                cat_show_limit = Integer.parseInt(cat_show);
                            }
                            int offset = cat_show_limit / 24;
                            int log_counter = 24;
                            currentDataList = new ArrayList<Categories_Model>();
                            currentDataList.clear();
                            ArrayList<Categories_Model> tempModels = new ArrayList<>();
                            currentDataList.addAll(completeDataList);
                            completeDataList.addAll(completeOtherDataListViews);
                            if (completeOtherDataListViews.size() > 0) {
                                if (completeOtherDataListViews.size() > cat_show_limit) {
                                    for (int i = 0; i < cat_show_limit; i++) {
                                        tempModels.add(completeOtherDataListViews.get(i));
                                    }
                                } else {
                                    tempModels.addAll(completeOtherDataListViews);
                                }
                                // Put a native ad slot after every 24 items
                                for (int k = 0; k <= tempModels.size(); k++) {
                                    // The loop re-reads the size after each insertion, so the slot
                                    // positions grow by 25 to account for the row just added. For
                                    // example, with 60 items: a slot goes in at index 24, then at
                                    // 49, and the next target of 74 is past the new size of 62, so
                                    // the loop stops after two slots.
                                    if (log_counter == k) {
                                        Categories_Model m = new Categories_Model();
                                        m.setCategoryIsSingleVideo(9);
                                        tempModels.add(k, m);
                                        log_counter = log_counter + 25;
                                    }
                                }
                                currentDataList.addAll(tempModels);
                            }
                            insertAdsInMenuItems(currentDataList);
                        } else {
                            // StartApp, or Facebook without a native ID, builds the same list as
                            // the AdMob path without native ads.
                            int cat_show_limit = 150;
                            if (!TextUtils.isEmpty(cat_show)) {
                                cat_show_limit = Integer.parseInt(cat_show);
                            }
                            currentDataList = new ArrayList<Categories_Model>();
                            currentDataList.clear();
                            currentDataList.addAll(completeDataList);
                            completeDataList.addAll(completeOtherDataListViews);
                            if (completeOtherDataListViews.size() > 0) {
                                if (completeOtherDataListViews.size() > cat_show_limit) {
                                    for (int i = 0; i < cat_show_limit; i++) {
                                        currentDataList.add(completeOtherDataListViews.get(i));
                                    }
                                } else {
                                    currentDataList.addAll(completeOtherDataListViews);
                                }
                            }
                            initilizerAds = true;
                            insertAdsInMenuItems(currentDataList);
                        }
                    }
                }
                // Shows the "soon" message when no configuration with active "1" has been parsed
                // by this fragment yet.
                if (!isAllCategoriesActive) {
                    notFoundLayout.setVisibility(View.VISIBLE);
                    notFoundText.setText("Data will be shown soon..");
                }
            } catch (Exception exx) {
                // The loading dialog is dismissed first, because the failure may have happened
                // after it was shown.
                try {
                    Constant.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showAlert("We're Facing Issue Right Now. It will be fix soon.");
                exx.printStackTrace();
            }
        }
    }

    /**
     * A click is never lost: if the interstitial is not ready, navigation happens immediately;
     * otherwise it happens when the ad closes.
     */
    public void displayInterstitial() {
        if (fullPageAd != null && fullPageAd.interstitialAd != null && fullPageAd.interstitialAd.isLoaded()) {
            fullPageAd.interstitialAd.show();
        } else {
            openNewActivity();
        }
    }

    /**
     * Requires fbAds, which loadIntertialFB creates while the grid is built for whichAdShow 1. The
     * result continues into stateChangedFB.
     */
    public void displayInterstitialFB() {
        fbAds.loadInterstitialAd();
    }

    /**
     * Both hiding the ad and failing to show it lead to openNewActivity. Only a hidden ad sets
     * skipNextResume, since only then has the user actually left the screen.
     */
    public void displayInterstitialStartApp() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                skipNextResume = true;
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // framework adds the returned view itself.
        return inflater.inflate(R.layout.activity_main, container, false);
    }

    @Override
    public void onDestroy() {
        // Releases whichever banner was created so its resources are freed with the fragment.
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdViewFB != null) {
            bannerAdViewFB.destroy();
            bannerAdViewFB = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (startAppAd != null) {
            // Forwards the pause to the StartApp interstitial object.
            startAppAd.onPause();
        }
        // A pending delay task is cancelled on pause, so the Facebook interstitial is not
        // requested after the user has left. adDialog is always set together with myTimer
        // in adDelayTask.
        if (myTimer != null) {
            adDialog.setCancelable(true);
            adDialog.dismiss();
            myTimer.cancel();
            myTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three listeners are registered on every resume.
        MainScreenClickListener.getInstance().setListener(this);
        ViewAllClickListener.getInstance().setListener(this);
        FBListener.getInstance().setListener(this);
        if (Utilities.isNetworkAvailable(getActivity())) {
            // The first resume follows the initial build, which loads ads itself. Later resumes
            // reload the banner and interstitial unless an interstitial has just closed. The
            // Facebook path reloads only the banner here, because its interstitial object is
            // created only in insertAdsInMenuItems.
            if (isFirstTimeRun) {
                isFirstTimeRun = false;
            } else {
                if (!skipNextResume) {
                    if ((whichAdShow == 0) || (whichAdShow == 2)) {
                        if (bottom_banner_show.equalsIgnoreCase("0")) {
                            loadAdViewG();
                        }
                        loadIntersG();
                    } else if (whichAdShow == 1) {
                        if (bottom_banner_show.equalsIgnoreCase("0")) {
                            loadAdViewFB();
                        }
                    } else if (whichAdShow == 3) {
                        isAMInterstialLoaded = false;
                        loadAdViewStartApp();
                    }
                } else {
                    skipNextResume = false;
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is kept because initAllViews and the other helpers look up their widgets
        // through it.
        _view = view;
        SliderClickCallbackListener.getInstance().setListener(this);
        // Both listeners are registered before initAllViews starts the network request, so
        // stateChangedAPICall is already set as the target when the request begins.
        CallBackOfAPIsListener.getInstance().setListener(this);
        initAllViews();
    }

    /**
     * Continues a click once the interstitial step is over, using the list that isCategoryClicked
     * selects and clickedPosition within it. A non-empty redirection package opens that app's Play
     * Store page. Otherwise random_categories "0" chooses passDataBySelection and any other value
     * passDataBySelectionFromNative. A value of 0 or -1 does nothing.
     */
    public void openNewActivity() {
        if (isCategoryClicked == 1) {
            String redirection_pacakge = currentDataList.get(clickedPosition).getRedirection_package();
            if (!TextUtils.isEmpty(redirection_pacakge)) {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + redirection_pacakge));
                startActivity(launchIntent);
            } else {
                if (random_categories.equals("0")) {
                    Utilities.passDataBySelection(getActivity(), currentDataList, clickedPosition, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar, video_results_from);
                } else {
                    Utilities.passDataBySelectionFromNative(getActivity(), currentDataList, clickedPosition, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar, video_results_from);
                }
            }
        }
        else if (isCategoryClicked == 2) {
            if (random_categories.equals("0")) {
                Utilities.passDataBySelection(getActivity(), completeDataListViews, clickedPosition, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar, video_results_from);
            } else {
                Utilities.passDataBySelectionFromNative(getActivity(), completeDataListViews, clickedPosition, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar, video_results_from);
            }
        }
        else if (isCategoryClicked == 3) {
            String redirection_pacakge = completeDataListNew.get(clickedPosition).getRedirection_package();
            if (!TextUtils.isEmpty(redirection_pacakge)) {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + redirection_pacakge));
                startActivity(launchIntent);
            } else {
                if (random_categories.equals("0")) {
                    Utilities.passDataBySelection(getActivity(), completeDataListNew, clickedPosition, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar, video_results_from);
                } else {
                    Utilities.passDataBySelectionFromNative(getActivity(), completeDataListNew, clickedPosition, whichAdShow, am_banner, am_interstitial, fb_banner, fb_interstitial, search_bar, video_results_from);
                }
            }
        }
    }

    /**
     * Handles only responses tagged "1". A non-empty response other than "Server Time Out"
     * replaces the cached copy in the database and rebuilds the screen when active is "1";
     * otherwise the grid is hidden behind the "soon" message. An empty or timed-out response
     * leaves the current screen as it is.
     */
    @Override
    public void stateChangedAPICall(String response, String serverName) {
        if (serverName.equals("1")) {
            // The spinner is hidden on the UI thread, and only while the host activity is not
            // finishing.
            if (!getActivity().isFinishing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingIndicator.setVisibility(View.GONE);
                    }
                });
            }
            if (!TextUtils.isEmpty(response)) {
                if (response.equals("Server Time Out")) {
                } else {
                    try {
                        DatabaseHandler db = new DatabaseHandler(getActivity());
                        List<Categories> list = db.getAllCategories();
                        Categories catNew;
                        String latest_data = "";
                        for (Categories cn : list) {
                            latest_data = cn.getCategories_data();
                        }
                        if (TextUtils.isEmpty(latest_data)) {
                            catNew = new Categories(response);
                        } else {
                            // Stored categories are deleted before the new response is added, so
                            // the next initAllViews reads this response.
                            db.deleteCategories();
                            catNew = new Categories(response);
                        }
                        db.addCategories(catNew);
                        db.close();
                        JSONObject object = new JSONObject(response);
                        JSONObject appDetails = object.getJSONObject("App_Details");
                        active = appDetails.getString("active");
                        if (active.equalsIgnoreCase("1")) {
                            changedAPICall(response);
                            Toast.makeText(getActivity(), "Data has been refreshed.", Toast.LENGTH_SHORT).show();
                        } else {
                            homeScreenList.setVisibility(View.GONE);
                            notFoundLayout.setVisibility(View.VISIBLE);
                            notFoundText.setText("Data will be shown soon..");
                        }
                        loadingIndicator.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Handles a tap in the grid (type 4), section 2 (type 2) or section 1 (type 1), and records
     * the list and position for openNewActivity. A redirect item opens its Play Store page at once
     * with no ad. Other taps go through the AdMob interstitial, the Facebook delay dialog or the
     * StartApp interstitial, each of which ends in openNewActivity.
     */
    @Override
    public void stateChangedCategoryVideos(int clickedPosition, int clickedType) {
        this.clickedPosition = clickedPosition;
        isBackPressed = false;
        if (clickedType == 4) {
            isCategoryClicked = 1;
            // For type 4, the position indexes currentDataList, the same list the grid adapter was
            // given, which includes header and ad rows.
            String redirection_pacakge = currentDataList.get(clickedPosition).getRedirection_package();
            if (!TextUtils.isEmpty(redirection_pacakge)) {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + redirection_pacakge));
                startActivity(launchIntent);
            } else {
                if (isAMInterstialLoaded) {
                    if ((whichAdShow == 0) || (whichAdShow == 2)) {
                        displayInterstitial();
                    } else if (whichAdShow == 1) {
                        showAdDelayDialog();
                    }
                } else {
                    displayInterstitialStartApp();
                }
            }
        }
        else if (clickedType == 2) {
            isCategoryClicked = 2;
            String redirection_pacakge = completeDataListViews.get(clickedPosition).getRedirection_package();
            if (!TextUtils.isEmpty(redirection_pacakge)) {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + redirection_pacakge));
                startActivity(launchIntent);
            } else {
                if (isAMInterstialLoaded) {
                    if ((whichAdShow == 0) || (whichAdShow == 2)) {
                        displayInterstitial();
                    } else if (whichAdShow == 1) {
                        showAdDelayDialog();
                    }
                } else {
                    displayInterstitialStartApp();
                }
            }
        }
        else if (clickedType == 1) {
            isCategoryClicked = 3;
            String redirection_pacakge = completeDataListNew.get(clickedPosition).getRedirection_package();
            if (!TextUtils.isEmpty(redirection_pacakge)) {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + redirection_pacakge));
                startActivity(launchIntent);
            } else {
                if (isAMInterstialLoaded) {
                    if ((whichAdShow == 0) || (whichAdShow == 2)) {
                        displayInterstitial();
                    } else if (whichAdShow == 1) {
                        showAdDelayDialog();
                    }
                } else {
                    displayInterstitialStartApp();
                }
            }
        }
    }

    /**
     * Handles slider taps; position indexes stringArrayListRedirection in its shuffled order. Type
     * 2 and type 1 open an in-app screen, which one depending on random_categories, and pass the
     * entry's fields and the current ad IDs as extras. Any other type opens the given uri
     * directly. No interstitial is shown on this path, and isCategoryClicked 0 makes any later
     * openNewActivity do nothing.
     */
    @Override
    public void stateChangedClicked(int clickedType, Uri uri, String movieUrl, String categoryName, int position) {
        Intent intent = null;
        isCategoryClicked = 0;
        isBackPressed = false;
        clickType = clickedType;
        clickedName = categoryName;
        if (clickType == 2) {
            if (random_categories.equals("0")) {
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("movieURL", "");
                intent.putExtra("movieFrom", "");
                intent.putExtra("movieGenre", stringArrayListRedirection.get(position).categoryGenre);
                intent.putExtra("itemID", stringArrayListRedirection.get(position).categoryID);
                intent.putExtra("movieName", stringArrayListRedirection.get(position).appName);
                intent.putExtra("pro_resolution", stringArrayListRedirection.get(position).categoryProResolution);
                intent.putExtra("pro_type", stringArrayListRedirection.get(position).categoryProType);
                intent.putExtra("whichAdShow", whichAdShow);
                intent.putExtra("am_banner", am_banner);
                intent.putExtra("am_interstitial", am_interstitial);
                intent.putExtra("fb_banner", fb_banner);
                intent.putExtra("fb_interstitial", fb_interstitial);
                intent.putExtra("search_bar", search_bar);
            } else {
                intent = new Intent(getActivity(), GenreVideosActivity.class);
                intent.putExtra("genreMovie", stringArrayListRedirection.get(position).categoryGenre);
            }
            getActivity().startActivity(intent);
        } else if (clickType == 1) {
            if (random_categories.equals("0")) {
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("movieURL", "");
                intent.putExtra("movieFrom", "");
                intent.putExtra("movieGenre", stringArrayListRedirection.get(position).categoryGenre);
                intent.putExtra("itemID", stringArrayListRedirection.get(position).categoryID);
                intent.putExtra("movieName", stringArrayListRedirection.get(position).appName);
                intent.putExtra("pro_resolution", stringArrayListRedirection.get(position).categoryProResolution);
                intent.putExtra("pro_type", stringArrayListRedirection.get(position).categoryProType);
                intent.putExtra("whichAdShow", whichAdShow);
                intent.putExtra("am_banner", am_banner);
                intent.putExtra("am_interstitial", am_interstitial);
                intent.putExtra("fb_banner", fb_banner);
                intent.putExtra("fb_interstitial", fb_interstitial);
                intent.putExtra("search_bar", search_bar);
            } else {
                intent = new Intent(getActivity(), NextVideosInfoActivity.class);
                intent.putExtra("movieURL", stringArrayListRedirection.get(position).movieURL);
                intent.putExtra("movieURL1", stringArrayListRedirection.get(position).movieURL1);
                intent.putExtra("movieURL2", stringArrayListRedirection.get(position).movieURL2);
                intent.putExtra("movieURL3", stringArrayListRedirection.get(position).movieURL3);
                intent.putExtra("movieRating", stringArrayListRedirection.get(position).movieRating);
                intent.putExtra("movieDirector", stringArrayListRedirection.get(position).movieDirector);
                intent.putExtra("movieStarts", stringArrayListRedirection.get(position).movieStarts);
                intent.putExtra("movieImage", stringArrayListRedirection.get(position).appImage);
                intent.putExtra("movieName", stringArrayListRedirection.get(position).appName);
                intent.putExtra("movieGenre", stringArrayListRedirection.get(position).categoryGenre);
                intent.putExtra("movieType", stringArrayListRedirection.get(position).categoryProType);
                intent.putExtra("ItemID", stringArrayListRedirection.get(position).categoryID);
                intent.putExtra("videoId", stringArrayListRedirection.get(position).singalSliderVideoURL);
                intent.putExtra("isSingleVideo", stringArrayListRedirection.get(position).isSingalSliderVideo);
                intent.putExtra("pro_resolution", stringArrayListRedirection.get(position).categoryProResolution);
                intent.putExtra("pro_type", stringArrayListRedirection.get(position).categoryProType);
                intent.putExtra("category_content", "");
                intent.putExtra("whichAdShow", whichAdShow);
                intent.putExtra("am_banner", am_banner);
                intent.putExtra("am_interstitial", am_interstitial);
                intent.putExtra("fb_banner", fb_banner);
                intent.putExtra("fb_interstitial", fb_interstitial);
                intent.putExtra("search_bar", search_bar);
            }
            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        }

    }

    /**
     * Called through FBListener, the callback this fragment registers in onResume, and continues
     * the pending click.
     */
    @Override
    public void stateChangedFB() {
        openNewActivity();
    }

    /**
     * Type 2 opens the full genre list, and type 1 opens GenreVideosActivity for "Recently Added".
     * Other types are ignored.
     */
    @Override
    public void stateChangedViewAllVideos(int clickedType) {
        Intent intent = null;
        if (clickedType == 2) {
            intent = new Intent(getActivity(), AllGenreMoviesActivity.class);
        } else if (clickedType == 1) {
            intent = new Intent(getActivity(), GenreVideosActivity.class);
            intent.putExtra("genreMovie", "Recently Added");
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * Splits a fixed spacing between the columns of a grid. The only use passes one span and 0
     * spacing, which gives every item zero offsets.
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
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Top margin only for rows after the first, to avoid double space between items
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
