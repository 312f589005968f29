/*
 * Gives spinners a single row builder. getView and getDropDownView both delegate to row, which
 * reuses or inflates a spinner_item TextView and hands it to the subclass's drawText. A subclass
 * therefore supplies only drawText, and the closed and open states look the same.
 */
package com.alrovik.partner1.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrovik.partner1.R;

import java.util.ArrayList;

/**
 * Spinner adapter over any objects: each row (closed and dropped down) is a spinner_item text
 * that the subclass fills from its object in drawText.
 */
public abstract class GenericArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * Created once from the constructor's context and reused for every inflate.
     */
    private final LayoutInflater inflater;

    public GenericArrayAdapter(Context context, ArrayList<T> objects) {
        super(context, R.layout.spinner_item, objects);
        inflater = LayoutInflater.from(context);
    }

    public abstract void drawText(TextView view, T object);

    private View row(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView, and anything else, null included,
        // causes a fresh inflate. spinner_item's root must be a TextView, or the cast fails.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) inflater.inflate(R.layout.spinner_item, parent, false);
        // drawText receives whatever sits at that position. A null stored in the list reaches it
        // as a null object.
        drawText(view, getItem(position));
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return row(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return row(position, convertView, parent);
    }
}
