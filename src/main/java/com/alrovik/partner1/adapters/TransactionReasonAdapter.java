package com.alrovik.partner1.adapters;

import android.content.Context;
import android.widget.TextView;

import com.alrovik.partner1.models.TransactionReasonModel;

import java.util.ArrayList;

/**
 * Spinner adapter for the reasons a transfer can be sent for: each row shows the reason's name.
 */
public class TransactionReasonAdapter extends GenericArrayAdapter<TransactionReasonModel> {
    public TransactionReasonAdapter(Context context, ArrayList<TransactionReasonModel> objects) {
        super(context, objects);
    }

    @Override
    public void drawText(TextView view, TransactionReasonModel object) {
        view.setText(object.name);
    }
}
