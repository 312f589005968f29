package com.alrovik.partner1.adapters;

import android.content.Context;
import android.widget.TextView;

import com.alrovik.partner1.models.CaxTonBeneficiaresModel;

import java.util.ArrayList;

/**
 * Spinner adapter for short choice lists (invoice type, currency, interval, payment method) held
 * as CaxTonBeneficiaresModel rows: each row shows its name.
 */
public class SizeArrayAdapter extends GenericArrayAdapter<CaxTonBeneficiaresModel> {
    public SizeArrayAdapter(Context context, ArrayList<CaxTonBeneficiaresModel> objects) {
        super(context, objects);
    }

    @Override
    public void drawText(TextView view, CaxTonBeneficiaresModel object) {
        view.setText(object.name);
    }
}
