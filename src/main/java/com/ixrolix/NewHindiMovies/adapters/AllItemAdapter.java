/*
 * Renders the home rows, choosing a layout by each row's getCategoryIsSingleVideo() value. Item
 * rows bind one image. Slider and section rows fill a horizontal strip with cells taken from
 * sliderList or from the section item lists given at construction. Facebook slots load a native
 * banner at bind time. Taps are only reported: items and section cells go to
 * MainScreenClickListener, slider cells to SliderClickCallbackListener, and View all to
 * ViewAllClickListener.
 */
package com.ixrolix.NewHindiMovies.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.ixrolix.NewHindiMovies.AllElementsActivity;
import com.ixrolix.NewHindiMovies.R;
import com.ixrolix.NewHindiMovies.listeners.MainScreenClickListener;
import com.ixrolix.NewHindiMovies.listeners.SliderClickCallbackListener;
import com.ixrolix.NewHindiMovies.listeners.ViewAllClickListener;
import com.ixrolix.NewHindiMovies.models.Categories_Model;
import com.ixrolix.NewHindiMovies.models.RedirectionModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The home grid. The view type is the row's getCategoryIsSingleVideo(): 0 slider, 1 and 2 the
 * sections with their item rows, 3 the section-3 header, 4 an item, 8 an AdMob native ad, 9 a
 * Facebook native banner slot.
 */
public class AllItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * rows drives positions and view types; the two section lists feed only the strips of type 1
     * and type 2 rows.
     */
    private final ArrayList<Categories_Model> rows, section2Items, section1Items;
    private final ArrayList<RedirectionModel> sliderList;
    /**
     * Screen density, used to turn dp cell widths into pixels.
     */
    private final float density;

    public AllItemAdapter(Context context, ArrayList<Categories_Model> rows, ArrayList<RedirectionModel> sliderList, float density, ArrayList<Categories_Model> section2Items, ArrayList<Categories_Model> section1Items) {
        this.context = context;
        this.rows = rows;
        this.sliderList = sliderList;
        this.density = density;
        this.section2Items = section2Items;
        this.section1Items = section1Items;
    }

    /**
     * Shows an image through Universal Image Loader, initialised on first use, and the name;
     * a null name is hidden.
     */
    static void bind(View v, String image, String name) {
        ImageLoader loader = ImageLoader.getInstance();
        // The loader is one shared instance, so the first bind from any adapter sets it up with
        // default settings.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(v.getContext().getApplicationContext()));
        }
        loader.displayImage(image, (ImageView) v.findViewById(R.id.itemImage));
        TextView nameView = v.findViewById(R.id.itemName);
        nameView.setText(name);
        // GONE rather than an empty text, so the cell gives up the name's space.
        nameView.setVisibility(name == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemViewType(int position) {
        // The raw value is the view type, so any value other than 4 or 9 is built from item_row.
        return rows.get(position).getCategoryIsSingleVideo();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 9 gets an empty FrameLayout for the ad, type 4 gets item_video, and every other
        // type gets item_row, which must hold rowTitle, viewAll and rowItems.
        View v = viewType == 9 ? new FrameLayout(context) : LayoutInflater.from(context).inflate(viewType == 4 ? R.layout.item_video : R.layout.item_row, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        // Read on every bind, so a changed is_shown_name shows on the next rebind.
        boolean showName = "1".equals(AllElementsActivity.is_shown_name);
        if (type == 4) {
            Categories_Model m = rows.get(position);
            bind(holder.itemView, m.getImage(), showName ? m.getName() : null);
            // The position is read at click time and indexes rows, not a section list.
            holder.itemView.setOnClickListener(v -> MainScreenClickListener.getInstance().changeState(holder.getAdapterPosition(), 4));
            return;
        }
        if (type == 9) {
            loadFbNative((FrameLayout) holder.itemView);
            return;
        }
        TextView title = holder.itemView.findViewById(R.id.rowTitle);
        TextView viewAll = holder.itemView.findViewById(R.id.viewAll);
        LinearLayout items = holder.itemView.findViewById(R.id.rowItems);
        // Type 8 titles come from the row's native ad headline; type 0 gets an empty title, which
        // the next line hides.
        title.setText(type == 1 ? AllElementsActivity.section1_title : type == 2 ? AllElementsActivity.section2_title
                : type == 3 ? AllElementsActivity.section3_title : type == 8 ? rows.get(position).getUnifiedNativeAd().getHeadline() : "");
        title.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        viewAll.setVisibility(type == 1 || type == 2 ? View.VISIBLE : View.GONE);
        // Set for every row type, but only reachable where the link is visible, on types 1 and 2.
        viewAll.setOnClickListener(v -> ViewAllClickListener.getInstance().changeState(type));
        ((View) items.getParent()).setVisibility(type <= 2 ? View.VISIBLE : View.GONE);
        // A recycled holder still carries the previous row's cells, so the strip is emptied before
        // it is refilled.
        items.removeAllViews();
        ArrayList<Categories_Model> sectionItems = type == 1 ? section1Items : section2Items;
        // Example: a type 1 row with five section-1 items builds five cells, while a type 3 or 8
        // row builds none, so sectionItems goes unused there.
        int count = type == 0 ? sliderList.size() : type <= 2 ? sectionItems.size() : 0;
        for (int i = 0; i < count; i++) {
            final int index = i;
            View item = LayoutInflater.from(context).inflate(R.layout.item_video, items, false);
            // Widths are in dp scaled by density: at 2.0 a slider cell is 560 px and a section
            // cell 240 px.
            item.getLayoutParams().width = (int) ((type == 0 ? 280 : 120) * density);
            if (type == 0) {
                final RedirectionModel m = sliderList.get(i);
                bind(item, m.appImage, null);
                // 1 single video, 2 playlist, 0 store redirection
                final int sliderType = "1".equals(m.isSingalSliderVideo) ? 1 : "1".equals(m.isSliderPlaylist) ? 2 : 0;
                // A slider tap passes the slide's index within sliderList together with its type,
                // link, video URL and name.
                item.setOnClickListener(v -> SliderClickCallbackListener.getInstance().changeState(sliderType, m.appRedirectURL, m.singalSliderVideoURL, m.appName, index));
            } else {
                bind(item, sectionItems.get(i).getImage(), showName ? sectionItems.get(i).getName() : null);
                // A section cell reports its index within its own section list plus the row type,
                // so the receiver knows which list to index.
                item.setOnClickListener(v -> MainScreenClickListener.getInstance().changeState(index, type));
            }
            items.addView(item);
        }
    }

    // Renders a Facebook native banner into the slot once it has loaded.
    private void loadFbNative(final FrameLayout slot) {
        // A new ad is requested on every bind of a slot, including after recycling.
        final NativeBannerAd ad = new NativeBannerAd(context, AllElementsActivity.fb_nativead);
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad a) {
            }

            @Override
            public void onError(Ad a, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad a) {
                // Only a loaded ad is rendered, replacing whatever the recycled slot showed; an
                // error leaves the slot as it was.
                if (ad.isAdLoaded()) {
                    slot.removeAllViews();
                    slot.addView(NativeBannerAdView.render(context, ad, NativeBannerAdView.Type.HEIGHT_120, new NativeAdViewAttributes()));
                }
            }

            @Override
            public void onAdClicked(Ad a) {
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }
        });
        ad.loadAd();
    }
}
