/*
 * Shows a list of discount offers as swipeable cards and lets the user edit each offer in place.
 * Binding a row fills in missing values on the Offer itself: the restaurant id, the "Y" flag and a
 * normalised date range. The checkboxes and date pickers then write straight back into that same
 * object. Taps on the percentage or order-value cards go to the caller through listeners, and so
 * does a delete. On delete the adapter also removes the offer from the shared list and rebinds
 * every row.
 */
package com.alrovik.partner1.adapters;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.RecyclerViewItemClickListener;
import com.alrovik.partner1.models.Offer;
import com.alrovik.partner1.utils.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.Calendar;

public class AutoDiscountAdapter extends RecyclerView.Adapter<AutoDiscountAdapter.OfferViewHolder> {

    /**
     * The caller's own list is kept, not a copy, so the caller sees every in-place edit and every
     * removal made here.
     */
    private ArrayList<Offer> offers;
    private RecyclerViewItemClickListener removeClickListener, offValueClickListener, orderValueClickListener;
    /**
     * Read once, when the adapter is built, from the logged-in restaurant. If that call returns
     * null, construction throws a NullPointerException.
     */
    String resId = MyApp.getInstance().getMyPreferences().getLoggedInRestaurant().id;

    /**
     * Any of the three listeners may be null, because every use checks for null before calling it.
     */
    public AutoDiscountAdapter(ArrayList<Offer> offers, RecyclerViewItemClickListener offValueClickListener, RecyclerViewItemClickListener orderValueClickListener, RecyclerViewItemClickListener remoewClickListener) {
        this.offers = offers;
        this.offValueClickListener = offValueClickListener;
        this.orderValueClickListener = orderValueClickListener;
        this.removeClickListener = remoewClickListener;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_autodiscount, parent, false);

        return new AutoDiscountAdapter.OfferViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final OfferViewHolder holder, int listPosition) {
        final int position = listPosition;
        Offer offer = offers.get(position);
        // Binding writes back into the model, so an offer that is never scrolled into view keeps
        // its original resid, flag and dates.
        offer.resid = resId;
        offer.normal = "Y";
        holder.tvOrderValue.setText(MyApp.getInstance().getCurrencySymbol() + MyApp.df.format(offer.normal_price));
        holder.tvOffer.setText(offer.normal_percentage + "%");
        // Labels follow the list position, so after a delete the full rebind renumbers the rows
        // that remain.
        holder.tvOfferNumber.setText("Offer " + (position + 1));
        Calendar fromDate = Calendar.getInstance();
        Calendar toDate = Calendar.getInstance();

        // With no start date, the range runs from today to six days later, for example day 10 to
        // day 16. Otherwise both ends are parsed from "yyyy-MM-dd" strings.
        if (!Validators.isNullOrEmpty(offer.offer_from)) {
            fromDate.setTime(CommonFunctions.convertStringDateToDate(offer.offer_from, "yyyy-MM-dd"));
            toDate.setTime(CommonFunctions.convertStringDateToDate(offer.offer_to, "yyyy-MM-dd"));
        } else {
            toDate.add(Calendar.DAY_OF_MONTH, 6);
        }


        // These Calendars are created fresh for each bind and captured by both pickers below. A
        // pick in one picker therefore moves the bound of the other.
        holder.fromDate = CommonFunctions.formatMiliToDesireFormat(fromDate.getTimeInMillis(), "yyyy-MM-dd");
        holder.toDate = CommonFunctions.formatMiliToDesireFormat(toDate.getTimeInMillis(), "yyyy-MM-dd");
        offer.offer_from = holder.fromDate;
        offer.offer_to = holder.toDate;

        holder.tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toDate.getTimeInMillis(), "dd/MM/yyyy"));
        holder.tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromDate.getTimeInMillis(), "dd/MM/yyyy"));

        // Old listeners are cleared first. Otherwise setChecked on a recycled holder would fire
        // the previous row's listener and write this offer's state into that earlier offer.
        holder.cbDelivery.setOnCheckedChangeListener(null);
        holder.cbCollection.setOnCheckedChangeListener(null);
        holder.cbDinein.setOnCheckedChangeListener(null);
        holder.cbDelivery.setChecked(offer.delivery_type);
        holder.cbCollection.setChecked(offer.pickup_type);
        holder.cbDinein.setChecked(offer.dinein_type);

        // The listener receives the position and offer captured at bind time. These stay current
        // only because every change to the list triggers a full rebind.
        holder.cvOfferPercentage.setOnClickListener(v -> {
            if (offValueClickListener != null) offValueClickListener.onItemClick(position, offer);
        });

        holder.cvOrderValue.setOnClickListener(v -> {
            if (orderValueClickListener != null)
                orderValueClickListener.onItemClick(position, offer);
        });
        holder.cbDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) offer.delivery_type = true;
            else offer.delivery_type = false;
        });

        holder.cbDinein.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) offer.dinein_type = true;
            else offer.dinein_type = false;
        });

        holder.cbCollection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) offer.pickup_type = true;
            else offer.pickup_type = false;
        });
        // The listener is told before the offer leaves the list, and receives the same offer with
        // status set to false. Removing by the bind-time index relies on the full rebind that
        // follows each delete.
        holder.llDelete.setOnClickListener(v -> {
            holder.swipeRevealLayout.close(true);
            offer.status = false;
            if (removeClickListener != null) removeClickListener.onItemClick(position, offer);
            offers.remove(position);
            notifyDataSetChanged();

        });

        // The dialog opens on the current start date. After it is shown, its latest selectable day
        // is capped at the end date, so the start cannot pass the end.
        holder.llFromDate.setOnClickListener(v -> {
            // On button click show datepicker dialog
            DatePickerDialog datePicker = new DatePickerDialog(holder.itemView.getContext(), (view, year, monthOfYear, dayOfMonth) -> {
                holder.fromDay = dayOfMonth;
                holder.fromMonth = monthOfYear;
                holder.fromYear = year;
                // The picker's month is zero-based, hence the +1. For example, month 2 and day 5
                // of year Y become "Y-03-05".
                holder.fromDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                fromDate.set(year, monthOfYear, dayOfMonth);
                holder.tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromDate.getTimeInMillis(), "dd/MM/yyyy"));
                offer.offer_from = CommonFunctions.formatMiliToDesireFormat(fromDate.getTimeInMillis(), "yyyy-MM-dd");
            }, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH));
            datePicker.show();
            if (!Validators.isNullOrEmpty(holder.toDate)) {
                datePicker.getDatePicker().setMaxDate(toDate.getTimeInMillis());
            }
        });

        // This mirrors the start picker: it opens on the end date and sets no day before the start
        // date as selectable.
        holder.llToDate.setOnClickListener(v -> {
            // On button click show datepicker dialog
            DatePickerDialog datePicker = new DatePickerDialog(holder.itemView.getContext(), (view, year, monthOfYear, dayOfMonth) -> {
                holder.toDay = dayOfMonth;
                holder.toMonth = monthOfYear;
                holder.toYear = year;
                holder.toDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                toDate.set(year, monthOfYear, dayOfMonth);
                holder.tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toDate.getTimeInMillis(), "dd/MM/yyyy"));
                offer.offer_to = CommonFunctions.formatMiliToDesireFormat(toDate.getTimeInMillis(), "yyyy-MM-dd");

            }, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH));
            datePicker.show();
            if (!Validators.isNullOrEmpty(holder.fromDate)) {
                datePicker.getDatePicker().setMinDate(fromDate.getTimeInMillis());
            }
        });

    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * Holds one card's views together with the date strings last bound or picked for it.
     */
    protected static class OfferViewHolder extends RecyclerView.ViewHolder {

        TextView tvEditOffer;
        TextView tvEditOrderValue;
        TextView tvOfferNumber;
        SwipeRevealLayout swipeRevealLayout;
        TextView tvOffer;
        TextView tvOrderValue;
        CheckBox cbCollection;
        CheckBox cbDelivery;
        CheckBox cbDinein;
        MaterialCardView cvOfferPercentage;
        MaterialCardView cvOrderValue;
        private TextView tvToDate;
        private RelativeLayout llToDate;
        private TextView tvFromDate;
        private RelativeLayout llFromDate;
        LinearLayout llDelete;
        /**
         * Filled in only by the date pickers' callbacks.
         */
        int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;
        /**
         * These initial values are replaced on every bind by the offer's normalised dates.
         */
        private String fromDate = "2019-06-01";
        private String toDate = "2020-12-31";

        public OfferViewHolder(View view) {
            super(view);
            tvOfferNumber = view.findViewById(R.id.tvOfferNumber);
            swipeRevealLayout = view.findViewById(R.id.swipeRevealLayout);
            tvOffer = view.findViewById(R.id.tvOfferPercentage);
            tvOrderValue = view.findViewById(R.id.tvOrderValue);
            cbCollection = view.findViewById(R.id.cbCollection);
            cbDelivery = view.findViewById(R.id.cbDelivery);
            cbDinein = view.findViewById(R.id.cbDinein);
            cvOfferPercentage = view.findViewById(R.id.cvOfferPercentage);
            cvOrderValue = view.findViewById(R.id.cvOrderValue);
            tvToDate = view.findViewById(R.id.tvToDate);
            tvFromDate = view.findViewById(R.id.tvFromDate);
            llToDate = view.findViewById(R.id.llToDate);
            llFromDate = view.findViewById(R.id.llFromDate);
            llDelete = view.findViewById(R.id.llDelete);

        }
    }
}
