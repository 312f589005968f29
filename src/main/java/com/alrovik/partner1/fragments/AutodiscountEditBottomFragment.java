/*
 * Shows a bottom sheet for editing an automatic-discount offer's settings and its validity window.
 * getInstance stores the Offer as Gson JSON in the arguments, and manageIntents turns that JSON
 * back into a separate Offer object. initViews binds the widgets. setListeners wires the scroll
 * shadow, the two radio groups that hide their value fields, and two date pickers that limit each
 * other through fromCalendar and toCalendar. updateViews runs from onViewCreated and seeds those
 * calendars from the offer, or from a seven-day default. It then writes the date strings and
 * labels, so the views must already be bound when it runs.
 */
package com.alrovik.partner1.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.alrovik.partner1.R;
import com.alrovik.partner1.base.BaseBottomSheet;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.DialogDismissListener;
import com.alrovik.partner1.models.Offer;

import java.util.Calendar;

public class AutodiscountEditBottomFragment extends BaseBottomSheet {

    /**
     * Null when no arguments were set or the stored JSON was "null"; updateViews then uses the
     * default seven-day range.
     */
    Offer offer;
    CheckBox cbDelivery, cbDinein, cbCollection;
    RadioGroup rgDevices, rgUses, rgOffer;
    RadioButton rbApp, rbWeb, rbSingle, rbMultiple, rbPrice, rbPercentage, rbFreeDelivery;
    AppCompatEditText etCode,etMinimumValue, etMultipleTimes, etOfferValue;

    private TextView tvToDate, tvFromDate;
    private RelativeLayout llToDate, llFromDate;
    /**
     * Initial text only: updateViews replaces both strings from the calendars, and the date
     * pickers only check them for being non-empty before applying a limit.
     */
    private String fromDate = "2019-06-01", toDate = "2020-12-31";
    /**
     * fromCalendar and toCalendar hold the chosen range. Each picker opens on its own calendar and
     * takes the other one as its limit, so both calendars must stay in step with fromDate and
     * toDate.
     */
    private Calendar today = Calendar.getInstance(), fromCalendar = Calendar.getInstance(), toCalendar = Calendar.getInstance();
    int fromDay,fromMonth,fromYear,toDay,toMonth,toYear;

    DialogDismissListener dialogDismissListener;
    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }
    View shadowDivider;
    NestedScrollView nestedScrollView;

    public AutodiscountEditBottomFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the offer as JSON in the argument Bundle lets the fragment be recreated with the
     * same offer; a null offer becomes the JSON text "null" and reads back as null.
     */
    public static AutodiscountEditBottomFragment getInstance(Offer offer) {
        AutodiscountEditBottomFragment fragment = new AutodiscountEditBottomFragment();
        Bundle args = new Bundle();
        args.putString("offer", new Gson().toJson(offer));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getArguments() != null) {
            // Deserializing gives this sheet its own Offer instance, so edits made here do not
            // change the caller's object.
            offer = new Gson().fromJson(getArguments().getString("offer"), Offer.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_autodiscount, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        shadowDivider=view.findViewById(R.id.shadowDivider);
        nestedScrollView=view.findViewById(R.id.nestedScroll);
        tvToDate=view.findViewById(R.id.tvToDate);
        tvFromDate=view.findViewById(R.id.tvFromDate);

        llToDate=view.findViewById(R.id.llToDate);
        llFromDate=view.findViewById(R.id.llFromDate);

        cbCollection = view.findViewById(R.id.cbCollection);
        cbDinein = view.findViewById(R.id.cbDinein);
        cbDelivery = view.findViewById(R.id.cbDelivery);

        rgDevices = view.findViewById(R.id.rgDevices);
        rgUses = view.findViewById(R.id.rgUses);
        rgOffer = view.findViewById(R.id.rgOffer);

        rbApp = view.findViewById(R.id.rbApp);
        rbWeb = view.findViewById(R.id.rbWeb);
        rbSingle = view.findViewById(R.id.rbSingle);
        rbMultiple = view.findViewById(R.id.rbMultiple);
        rbPrice = view.findViewById(R.id.rbPrice);
        rbPercentage = view.findViewById(R.id.rbPercentage);
        rbFreeDelivery = view.findViewById(R.id.rbFreeDelivery);

        etCode = view.findViewById(R.id.etCode);
        etMultipleTimes = view.findViewById(R.id.etMultipleTimes);
        etOfferValue = view.findViewById(R.id.etOfferValue);
        etMinimumValue = view.findViewById(R.id.etMin);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The cast picks NestedScrollView's listener over View's listener of the same shape. The
        // second value is the new vertical offset, so the shadow shows only while the content is
        // scrolled away from the top.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (i1 == 0) shadowDivider.setVisibility(View.INVISIBLE);
            else shadowDivider.setVisibility(View.VISIBLE);
        });
        rgOffer.setOnCheckedChangeListener((radioGroup, i) -> {
            // Free delivery takes no amount, so the value field is hidden and emptied to drop any
            // earlier figure; any other choice shows it again.
            if (i == R.id.rbFreeDelivery && rbFreeDelivery.isChecked()) {
                etOfferValue.setVisibility(View.GONE);
                etOfferValue.setText("");
            } else etOfferValue.setVisibility(View.VISIBLE);
        });
        rgUses.setOnCheckedChangeListener((radioGroup, i) -> {
            // A single-use offer needs no repeat count, so that field is hidden and cleared;
            // choosing the other option shows it again.
            if (i == R.id.rbSingle && rbSingle.isChecked()) {
                etMultipleTimes.setVisibility(View.GONE);
                etMultipleTimes.setText("");
            } else etMultipleTimes.setVisibility(View.VISIBLE);
        });


        llFromDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog=new DatePickerDialog(getActivity(), (datePicker, year, month, day) -> {

                fromDay = day;
                fromMonth = month;
                fromYear = year;

                // DatePicker months are zero-based: picking 5 March 2021 gives month 2, which is
                // stored as "2021-03-05".
                fromDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
                // Only the date fields change; the time-of-day fields keep their previous values.
                fromCalendar.set(year, month, day);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));

            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            // The limit is applied after show() and is the current end date, so the start can
            // never be picked later than the end; toDate is always non-empty once updateViews has
            // run.
            if (!Validators.isNullOrEmpty(toDate))datePickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());

        });
        llToDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year, month, day) -> {
                toDay = day;
                toMonth = month;
                toYear = year;

                toDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
                toCalendar.set(year, month, day);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();

            // Mirrors the start picker: the end date cannot be set before the current start date.
            if (!Validators.isNullOrEmpty(fromDate)) datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());

        });
    }
    private void updateViews() {
        if (offer != null) {
            // Offer dates are read in yyyy-MM-dd form, the same form that fromDate and toDate use.
            fromCalendar.setTime(CommonFunctions.convertStringDateToDate(offer.offer_from, "yyyy-MM-dd"));
            toCalendar.setTime(CommonFunctions.convertStringDateToDate(offer.offer_to, "yyyy-MM-dd"));
        }else{
            // Without an offer, the range runs seven days counting today, for example 10 January
            // to 16 January, and add() rolls into the next month when needed.
            toCalendar.add(Calendar.DAY_OF_MONTH, 6);
        }

        // Both strings are rebuilt from the calendars so that they match the pickers' starting
        // points; the labels use dd/MM/yyyy, while the strings keep yyyy-MM-dd.
        fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
        toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
        tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
    }


}
