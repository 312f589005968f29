package com.alrovik.partner1.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alrovik.partner1.models.Categories;

import java.util.ArrayList;

/**
 * Category suggestions for the addon sheet's category field: one line per category, filtered by
 * its name as the user types.
 */
public class CategoryAutoSuggestedAdapter extends ArrayAdapter<Categories> {
    public CategoryAutoSuggestedAdapter(Context context, ArrayList<Categories> categories) {
        super(context, android.R.layout.simple_dropdown_item_1line, categories);
    }
}
