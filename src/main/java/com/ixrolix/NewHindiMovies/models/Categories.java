package com.ixrolix.NewHindiMovies.models;

/** One stored config text (a row of DatabaseHandler). */
public class Categories {

    private String categories_data;

    public Categories(String categories_data) {
        this.categories_data = categories_data;
    }

    public String getCategories_data() {
        return categories_data;
    }
}
