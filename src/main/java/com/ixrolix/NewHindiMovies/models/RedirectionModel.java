/*
 * Carries one slider entry in public fields that the constructor sets once; there are no methods
 * and no checks, so any argument may be null. The movie fields carry the same data that Utilities
 * sends to the info screen as the movieURL, movieRating, movieDirector and movieStarts extras.
 */
package com.ixrolix.NewHindiMovies.models;

import android.net.Uri;

/** A slider entry of the home screen (a config category with a slider flag set). */
public class RedirectionModel {

    /**
     * The flags and maxRecords stay raw text, exactly as in Categories_Model.
     */
    public String appImage, isSliderRedirection, isSliderPlaylist, sliderPlaylistCode, isSingalSliderVideo, singalSliderVideoURL, maxRecords;
    /**
     * Only field held as a Uri, so a caller has to parse the link before building the entry.
     */
    public Uri appRedirectURL;
    public String appName, categoryGenre, categoryID, categoryProResolution, categoryProType;
    public String movieURL, movieURL1, movieURL2, movieURL3, movieRating, movieDirector, movieStarts;

    /**
     * Parameter order differs from field order: appRedirectURL comes third, between
     * isSliderRedirection and isSliderPlaylist, so positional calls must follow this list.
     */
    public RedirectionModel(String appImage, String isSliderRedirection, Uri appRedirectURL, String isSliderPlaylist, String sliderPlaylistCode, String isSingalSliderVideo, String singalSliderVideoURL, String maxRecords, String appName, String categoryGenre, String categoryID, String categoryProResolution, String categoryProType, String movieURL, String movieURL1, String movieURL2, String movieURL3, String movieRating, String movieDirector, String movieStarts) {
        this.appImage = appImage;
        this.isSliderRedirection = isSliderRedirection;
        this.appRedirectURL = appRedirectURL;
        this.isSliderPlaylist = isSliderPlaylist;
        this.sliderPlaylistCode = sliderPlaylistCode;
        this.isSingalSliderVideo = isSingalSliderVideo;
        this.singalSliderVideoURL = singalSliderVideoURL;
        this.maxRecords = maxRecords;
        this.appName = appName;
        this.categoryGenre = categoryGenre;
        this.categoryID = categoryID;
        this.categoryProResolution = categoryProResolution;
        this.categoryProType = categoryProType;
        this.movieURL = movieURL;
        this.movieURL1 = movieURL1;
        this.movieURL2 = movieURL2;
        this.movieURL3 = movieURL3;
        this.movieRating = movieRating;
        this.movieDirector = movieDirector;
        this.movieStarts = movieStarts;
    }
}
