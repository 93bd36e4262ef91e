/*
 * Holds one home grid entry as plain String fields filled through setters, plus an int row kind,
 * an int position and an optional UnifiedNativeAd. Utilities reads its getters to fill the extras
 * of the intents that open WebViewActivity or NextVideosInfoActivity, and the tests pick rows by
 * getCategoryIsSingleVideo and getRedirection_package. No value is parsed or checked, flags
 * included, so a field that was never set stays null.
 */
package com.ixrolix.NewHindiMovies.models;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** One home grid entry (item, header row or native ad slot) parsed from the config. */
public class Categories_Model {

    /**
     * Every field here, yes/no flags and counts among them, is kept as raw text. Several have only
     * a setter, so what is stored in them is never read back through this class.
     */
    private String category_content, featured_playlist_code, featured_singal_video_code, image, isPlaylist, isRedirect, is_featured_playlist, is_featured_singal_video, is_singal_slider_video, is_singal_video, is_slider_playlist, is_slider_redirection, is_tranding_video, item_ID, keyword, max_records, name, playlist_code, pro_cast, pro_direct, pro_genr, pro_pre_genr, pro_rating, pro_resolution, pro_trail, pro_type, pro_url, pro_url1, pro_url2, pro_url3, redirection_country, redirection_package, singal_slider_video_url, single_video_url, slider_playlist_code, slider_redirection_code, sortOrder, tranding_video_url;
    /**
     * The tests count a categoryIsSingleVideo below 4 as a header row, 4 as an item, 8 as an AdMob
     * native ad slot and 9 as a Facebook native slot. Both ints default to 0 until set.
     */
    private int categoryRePosition, categoryIsSingleVideo;
    /**
     * The tests read the headline of this ad on rows of kind 8, so those rows must carry a loaded
     * ad.
     */
    private UnifiedNativeAd unifiedNativeAd;

    /**
     * Passed on unchanged as the "category_content" extra of the info screen.
     */
    public String getCategory_content() {
        return category_content;
    }

    public void setCategory_content(String category_content) {
        this.category_content = category_content;
    }

    public void setFeatured_playlist_code(String featured_playlist_code) {
        this.featured_playlist_code = featured_playlist_code;
    }

    public void setFeatured_singal_video_code(String featured_singal_video_code) {
        this.featured_singal_video_code = featured_singal_video_code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsPlaylist(String isPlaylist) {
        this.isPlaylist = isPlaylist;
    }

    public void setIsRedirect(String isRedirect) {
        this.isRedirect = isRedirect;
    }

    public void setIs_featured_playlist(String is_featured_playlist) {
        this.is_featured_playlist = is_featured_playlist;
    }

    public void setIs_featured_singal_video(String is_featured_singal_video) {
        this.is_featured_singal_video = is_featured_singal_video;
    }

    public void setIs_singal_slider_video(String is_singal_slider_video) {
        this.is_singal_slider_video = is_singal_slider_video;
    }

    /**
     * Passed on as the "isSingleVideo" extra next to single_video_url, so the info screen gets
     * both the flag and the value it qualifies.
     */
    public String getIs_singal_video() {
        return is_singal_video;
    }

    public void setIs_singal_video(String is_singal_video) {
        this.is_singal_video = is_singal_video;
    }

    public void setIs_slider_playlist(String is_slider_playlist) {
        this.is_slider_playlist = is_slider_playlist;
    }

    public void setIs_slider_redirection(String is_slider_redirection) {
        this.is_slider_redirection = is_slider_redirection;
    }

    public void setIs_tranding_video(String is_tranding_video) {
        this.is_tranding_video = is_tranding_video;
    }

    /**
     * The web route sends this as "itemID" and the info route as "ItemID", so each receiver must
     * read its own key spelling.
     */
    public String getItem_ID() {
        return item_ID;
    }

    public void setItem_ID(String item_ID) {
        this.item_ID = item_ID;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMax_records(String max_records) {
        this.max_records = max_records;
    }

    /**
     * Sent as the "movieName" extra on both routes; the tests compare it with the opened intent to
     * confirm the tapped row opened.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaylist_code(String playlist_code) {
        this.playlist_code = playlist_code;
    }

    /**
     * Sent to the info screen under the key "movieStarts", not under a name matching this field.
     */
    public String getPro_cast() {
        return pro_cast;
    }

    public void setPro_cast(String pro_cast) {
        this.pro_cast = pro_cast;
    }

    /**
     * Sent to the info screen as "movieDirector".
     */
    public String getPro_direct() {
        return pro_direct;
    }

    public void setPro_direct(String pro_direct) {
        this.pro_direct = pro_direct;
    }

    public String getPro_genr() {
        return pro_genr;
    }

    public void setPro_genr(String pro_genr) {
        this.pro_genr = pro_genr;
    }

    public String getPro_pre_genr() {
        return pro_pre_genr;
    }

    public void setPro_pre_genr(String pro_pre_genr) {
        this.pro_pre_genr = pro_pre_genr;
    }

    public String getPro_rating() {
        return pro_rating;
    }

    public void setPro_rating(String pro_rating) {
        this.pro_rating = pro_rating;
    }

    public String getPro_resolution() {
        return pro_resolution;
    }

    public void setPro_resolution(String pro_resolution) {
        this.pro_resolution = pro_resolution;
    }

    public void setPro_trail(String pro_trail) {
        this.pro_trail = pro_trail;
    }

    public String getPro_type() {
        return pro_type;
    }

    public void setPro_type(String pro_type) {
        this.pro_type = pro_type;
    }

    /**
     * The four pro_url fields map one to one onto the extras movieURL to movieURL3 of the info
     * screen; the web route ignores them and sends an empty movieURL.
     */
    public String getPro_url() {
        return pro_url;
    }

    public void setPro_url(String pro_url) {
        this.pro_url = pro_url;
    }

    public String getPro_url1() {
        return pro_url1;
    }

    public void setPro_url1(String pro_url1) {
        this.pro_url1 = pro_url1;
    }

    public String getPro_url2() {
        return pro_url2;
    }

    public void setPro_url2(String pro_url2) {
        this.pro_url2 = pro_url2;
    }

    public String getPro_url3() {
        return pro_url3;
    }

    public void setPro_url3(String pro_url3) {
        this.pro_url3 = pro_url3;
    }

    public void setRedirection_country(String redirection_country) {
        this.redirection_country = redirection_country;
    }

    /**
     * The tests treat a row whose package is null or empty as a plain item, one with no
     * redirection.
     */
    public String getRedirection_package() {
        return redirection_package;
    }

    public void setRedirection_package(String redirection_package) {
        this.redirection_package = redirection_package;
    }

    public void setSingal_slider_video_url(String singal_slider_video_url) {
        this.singal_slider_video_url = singal_slider_video_url;
    }

    /**
     * Sent as the "videoId" extra; Constant builds a thumbnail address as videoThumbUrl + videoId
     * + "/hqdefault.jpg".
     */
    public String getSingle_video_url() {
        return single_video_url;
    }

    public void setSingle_video_url(String single_video_url) {
        this.single_video_url = single_video_url;
    }

    public void setSlider_playlist_code(String slider_playlist_code) {
        this.slider_playlist_code = slider_playlist_code;
    }

    public void setSlider_redirection_code(String slider_redirection_code) {
        this.slider_redirection_code = slider_redirection_code;
    }

    /**
     * Held as text, so any ordering done with it compares strings unless the caller parses it
     * first.
     */
    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTranding_video_url(String tranding_video_url) {
        this.tranding_video_url = tranding_video_url;
    }

    public void setCategoryRePosition(int categoryRePosition) {
        this.categoryRePosition = categoryRePosition;
    }

    /**
     * The number the tests use to tell header rows, items and ad slots apart.
     */
    public int getCategoryIsSingleVideo() {
        return categoryIsSingleVideo;
    }

    public void setCategoryIsSingleVideo(int categoryIsSingleVideo) {
        this.categoryIsSingleVideo = categoryIsSingleVideo;
    }

    /**
     * Stays null until setUnifiedNativeAd is called.
     */
    public UnifiedNativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }

    public void setUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }
}
