/*
 * Shows each merchant business by name in the list built by GenericArrayAdapter, keeping its id as
 * the row view's tag.
 */
package com.alrovik.partner1.adapters;

import android.content.Context;
import android.widget.TextView;

import com.alrovik.partner1.models.MerchantBusinesses;

import java.util.ArrayList;

public class SubBusinessAdapter extends GenericArrayAdapter<MerchantBusinesses> {
    public SubBusinessAdapter(Context context, ArrayList<MerchantBusinesses> objects) {
        super(context, objects);
    }

    @Override
    public void drawText(TextView view, MerchantBusinesses object) {
        view.setTag(object.id);
        view.setText(object.name);
    }
}
