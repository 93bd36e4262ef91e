package com.ixrolix.NewHindiMovies;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixrolix.NewHindiMovies.models.Categories_Model;

/**
 * The genre screen with a text field: lists the home's items whose name contains the text.
 */
public class SearchActivity extends GenreVideosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        EditText searchText = findViewById(R.id.searchText);
        searchText.setVisibility(View.VISIBLE);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });
    }

    // An empty field (no genreMovie at start, too) lists nothing.
    @Override
    protected boolean keeps(Categories_Model m, String text) {
        return !TextUtils.isEmpty(text) && m.getName().toLowerCase().contains(text.toLowerCase());
    }
}
