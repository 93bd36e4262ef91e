package com.ixrolix.NewHindiMovies.models;

/**
 * Names the hidden service and image address parts that callService and changedAPICall pass
 * through Encryption. The values stay hidden: the constants carry nothing of their own.
 */
public enum VideosListsModel {
    IT, US, DE, EXTRA, EXTRAG, UK, IND, PUN, PK
}
