/*
 * Stores server config texts in a single SQLite table of id and data columns. addCategories
 * appends one row, getAllCategories reads the rows back in insertion order, and deleteCategories
 * empties the table. Each call opens the database through SQLiteOpenHelper, which creates the
 * table on first use.
 */
package com.ixrolix.NewHindiMovies.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixrolix.NewHindiMovies.models.Categories;

import java.util.ArrayList;
import java.util.List;

/** Caches the config texts the server sent, one per row. */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "categoriesManager";
    private static final String TABLE_CATEGORIES = "categories";
    private static final String KEY_ID = "id";
    private static final String KEY_DATA = "data";

    public DatabaseHandler(Context context) {
        // Version 1 with the default cursor factory; a higher version would call onUpgrade, which
        // changes nothing.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so ordering by id gives insertion order.
        db.execSQL("CREATE TABLE " + TABLE_CATEGORIES + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_DATA + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public void addCategories(Categories categories) {
        ContentValues values = new ContentValues();
        values.put(KEY_DATA, categories.getCategories_data());
        getWritableDatabase().insert(TABLE_CATEGORIES, null, values);
    }

    /** All rows, oldest first. */
    public List<Categories> getAllCategories() {
        List<Categories> list = new ArrayList<>();
        // Only the data column is read, so the Categories objects come back without their ids.
        Cursor cursor = getReadableDatabase().query(TABLE_CATEGORIES, new String[]{KEY_DATA}, null, null, null, null, KEY_ID + " ASC");
        while (cursor.moveToNext()) {
            list.add(new Categories(cursor.getString(0)));
        }
        cursor.close();
        return list;
    }

    public void deleteCategories() {
        // Removes every row but keeps the table; under AUTOINCREMENT, new ids continue after the
        // old ones.
        getWritableDatabase().delete(TABLE_CATEGORIES, null, null);
    }
}
