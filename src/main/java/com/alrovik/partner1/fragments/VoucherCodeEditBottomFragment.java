/*
 * Bottom-sheet form that creates a new discount voucher or edits an existing one, then hands the
 * result back through DialogDismissListener. getInstance stores the voucher as JSON in the
 * arguments and manageIntents rebuilds it. updateViews then picks edit mode (a voucher with an id)
 * or add mode, fills the form and seeds the two calendars. Checkbox and radio-group listeners
 * write straight into the shared voucher as the user changes them. The date pickers update
 * fromCalendar and toCalendar along with the fromDate and toDate strings. The update button
 * validates the text fields in a fixed order, and only on success copies them and the dates into
 * voucher before notifying the listener.
 */
package com.alrovik.partner1.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.base.BaseBottomSheet;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.FragmentEditVoucherBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;
import com.alrovik.partner1.interfaces.MoneyTextWatcher;
import com.alrovik.partner1.models.Voucher;

import java.util.Calendar;

public class VoucherCodeEditBottomFragment extends BaseBottomSheet {

    DialogDismissListener dialogDismissListener;

    private FragmentEditVoucherBinding fragmentEditVoucherBinding;
    int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;
    /**
     * Dates are kept as dd-MM-yyyy strings for the voucher; these starting literals are
     * overwritten by updateViews before either picker can be opened.
     */
    private String fromDate = "2019-06-01", toDate = "2020-12-31";
    /**
     * The calendars feed the picker defaults, the min/max limits and both date labels. They start
     * at the current time of day, which set(year, month, day) keeps.
     */
    private final Calendar fromCalendar = Calendar.getInstance(), toCalendar = Calendar.getInstance();
    /**
     * Shared by every listener below and null until manageIntents or updateViews supplies one, so
     * the listeners that write into it depend on updateViews having run.
     */
    Voucher voucher;


    /**
     * The voucher travels as JSON text in the arguments, so the sheet edits its own copy rather
     * than the caller's object.
     */
    public static VoucherCodeEditBottomFragment getInstance(Voucher voucher) {
        VoucherCodeEditBottomFragment fragment = new VoucherCodeEditBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("voucher", new Gson().toJson(voucher));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener receives the finished voucher; without it, pressing the button neither reports
     * the voucher nor closes the sheet.
     */
    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }


    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getArguments() != null) {
            // A missing voucher key yields null from Gson, which updateViews then treats as add
            // mode.
            voucher = new Gson().fromJson(getArguments().getString("voucher"), Voucher.class);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentEditVoucherBinding = FragmentEditVoucherBinding.inflate(inflater, container, false);
        return fragmentEditVoucherBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateViews is what makes voucher non-null in add mode, so it has to run before the user
        // can touch any control.
        updateViews();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The inherited ivClose field is pointed at this layout's close icon.
        ivClose = fragmentEditVoucherBinding.ivClose;
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Both amount fields get a MoneyTextWatcher, and their values are parsed below with commas
        // removed.
        fragmentEditVoucherBinding.etOfferValue.addTextChangedListener(new MoneyTextWatcher(fragmentEditVoucherBinding.etOfferValue));
        fragmentEditVoucherBinding.etMin.addTextChangedListener(new MoneyTextWatcher(fragmentEditVoucherBinding.etMin));
        // The shadow under the header is shown only once the form is scrolled away from the top.
        fragmentEditVoucherBinding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                fragmentEditVoucherBinding.shadowDivider.setVisibility(View.INVISIBLE);
            } else {
                fragmentEditVoucherBinding.shadowDivider.setVisibility(View.VISIBLE);
            }
        });
        // Each checkbox mirrors its state into the matching voucher flag immediately, before any
        // validation. The object is only passed on when the update button succeeds.
        fragmentEditVoucherBinding.cbDelivery.setOnCheckedChangeListener((buttonView, delivery_type) -> {
            voucher.delivery_type = delivery_type;
        });
        fragmentEditVoucherBinding.cbDinein.setOnCheckedChangeListener((buttonView, dinein_type) -> {
            voucher.dinein_type = dinein_type;
        });
        fragmentEditVoucherBinding.cbCollection.setOnCheckedChangeListener((buttonView, pickup_type) -> {
            voucher.pickup_type = pickup_type;
        });

        // Any other id, such as -1 when the group is cleared, leaves device_type unchanged.
        fragmentEditVoucherBinding.rgDevices.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbWeb) {
                voucher.device_type = "web";
            } else if (checkedId == R.id.rbApp) {
                voucher.device_type = "app";
            }


        });
        // Free delivery hides the amount field and forces offer_value to 0. Switching back to
        // percentage or price shows the field again with whatever text it still holds.
        fragmentEditVoucherBinding.rgOffer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbPercentage) {
                voucher.offer_mode = "percentage";

                fragmentEditVoucherBinding.etOfferValue.setVisibility(View.VISIBLE);
                fragmentEditVoucherBinding.tvOfferValueLabel.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbPrice) {
                voucher.offer_mode = "price";

                fragmentEditVoucherBinding.etOfferValue.setVisibility(View.VISIBLE);
                fragmentEditVoucherBinding.tvOfferValueLabel.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbFreeDelivery) {
                voucher.offer_mode = "free_delivery";
                fragmentEditVoucherBinding.etOfferValue.setVisibility(View.GONE);
                fragmentEditVoucherBinding.tvOfferValueLabel.setVisibility(View.GONE);
                voucher.offer_value = 0f;

            }
        });
        fragmentEditVoucherBinding.rgUses.setOnCheckedChangeListener((group, checkedId) -> {

            // Single use clears the count both in the field and in the voucher. Any other id,
            // including -1 when the group is cleared, switches to multiple.
            if (checkedId == R.id.rbSingle && fragmentEditVoucherBinding.rbSingle.isChecked()) {
                voucher.type_offer = "single";

                fragmentEditVoucherBinding.etMultipleTimes.setVisibility(View.GONE);
                fragmentEditVoucherBinding.tvMultipleTimeLabel.setVisibility(View.GONE);
                fragmentEditVoucherBinding.etMultipleTimes.setText("");
                voucher.multiple_value = 0;


            } else {
                voucher.type_offer = "multiple";

                fragmentEditVoucherBinding.etMultipleTimes.setVisibility(View.VISIBLE);
                fragmentEditVoucherBinding.tvMultipleTimeLabel.setVisibility(View.VISIBLE);
            }


        });


        fragmentEditVoucherBinding.llFromDate.setOnClickListener(v -> {
            // month arrives zero-based from the picker and Calendar.set takes it the same way, so
            // no adjustment is needed. The stored string uses dd-MM-yyyy while the label uses
            // dd/MM/yyyy.
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
                fromDay = dayOfMonth;
                fromMonth = month;
                fromYear = year;
                fromCalendar.set(year, month, dayOfMonth);

                fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd-MM-yyyy");
                fragmentEditVoucherBinding.tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));


            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // The end date caps the start picker so the range cannot invert. Limits are in
            // milliseconds, so the time of day kept in toCalendar is part of the cap.
            if (!Validators.isNullOrEmpty(toDate))
                dialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());

        });

        fragmentEditVoucherBinding.llToDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
                toDay = dayOfMonth;
                toMonth = month;
                toYear = year;
                toCalendar.set(year, month, dayOfMonth);
                toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd-MM-yyyy");
                fragmentEditVoucherBinding.tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();

            // Mirrors the start picker: the chosen start date becomes the earliest selectable end
            // date.
            if (!Validators.isNullOrEmpty(fromDate))
                dialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());

        });

        fragmentEditVoucherBinding.btnUpdate.setOnClickListener(v -> {
            // Checks stop at the first failure, which gets the error and the focus. The order is
            // emptiness of the code, the use count (multiple only), the offer value (unless free
            // delivery) and the minimum, then the same numbers for zero. Emptiness comes first so
            // the later parses never see an empty string.
            if (Validators.isNullOrEmpty(fragmentEditVoucherBinding.etCode.getText().toString())) {
                fragmentEditVoucherBinding.etCode.setError("Please enter code");
                fragmentEditVoucherBinding.etCode.requestFocus();
            } else if (fragmentEditVoucherBinding.rgUses.getCheckedRadioButtonId() == R.id.rbMultiple && (Validators.isNullOrEmpty(fragmentEditVoucherBinding.etMultipleTimes.getText().toString()))) {
                fragmentEditVoucherBinding.etMultipleTimes.setError("Please enter multiple time value");
                fragmentEditVoucherBinding.etMultipleTimes.requestFocus();
            } else if (fragmentEditVoucherBinding.rgOffer.getCheckedRadioButtonId() != R.id.rbFreeDelivery && (Validators.isNullOrEmpty(fragmentEditVoucherBinding.etOfferValue.getText().toString()))) {
                fragmentEditVoucherBinding.etOfferValue.setError("Please enter offer value");
                fragmentEditVoucherBinding.etOfferValue.requestFocus();
            } else if (Validators.isNullOrEmpty(fragmentEditVoucherBinding.etMin.getText().toString())) {
                fragmentEditVoucherBinding.etMin.setError("Please enter order minimum value");
                fragmentEditVoucherBinding.etMin.requestFocus();
            } else if (fragmentEditVoucherBinding.rgUses.getCheckedRadioButtonId() == R.id.rbMultiple && Integer.parseInt(fragmentEditVoucherBinding.etMultipleTimes.getText().toString().replace(",", "")) == 0) {
                fragmentEditVoucherBinding.etMultipleTimes.setError("Multiple times should be greater then 0");
                fragmentEditVoucherBinding.etMultipleTimes.requestFocus();
            } else if (fragmentEditVoucherBinding.rgOffer.getCheckedRadioButtonId() != R.id.rbFreeDelivery && Float.parseFloat(fragmentEditVoucherBinding.etOfferValue.getText().toString().replace(",", "")) == 0f) {
                fragmentEditVoucherBinding.etOfferValue.setError("Offer value should be greater then 0");
                fragmentEditVoucherBinding.etOfferValue.requestFocus();
            } else if (Float.parseFloat(fragmentEditVoucherBinding.etMin.getText().toString().replace(",", "")) == 0f) {
                fragmentEditVoucherBinding.etMin.setError("Minimum value should be greater then 0");
                fragmentEditVoucherBinding.etMin.requestFocus();
            } else {
                // Reached only when every check passes; the use count is copied only when its
                // field has text.
                voucher.voucher_code = fragmentEditVoucherBinding.etCode.getText().toString();
                if (!Validators.isNullOrEmpty(fragmentEditVoucherBinding.etMultipleTimes.getText().toString()))
                    voucher.multiple_value = Integer.parseInt(fragmentEditVoucherBinding.etMultipleTimes.getText().toString());
                // For free delivery the voucher keeps the offer value it already had, which the
                // rgOffer listener zeroes when free delivery is chosen.
                if (!Validators.isNullOrEmpty(fragmentEditVoucherBinding.etOfferValue.getText().toString()) && !fragmentEditVoucherBinding.rbFreeDelivery.isChecked())
                    voucher.offer_value = Float.parseFloat(fragmentEditVoucherBinding.etOfferValue.getText().toString().replace(",", ""));

                voucher.minimum_value = Float.parseFloat(fragmentEditVoucherBinding.etMin.getText().toString().replace(",", ""));

                // Dates go out as the dd-MM-yyyy strings kept by the pickers or by updateViews.
                voucher.voucher_from = fromDate;
                voucher.voucher_to = toDate;

                // Dismissal happens only after the listener has been given the voucher.
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(voucher);
                    dismiss();
                }

            }
        });


    }


    private void updateViews() {

        // An existing voucher is recognized by its id. A voucher without one is replaced by a
        // fresh default below, so any other values it carried are dropped.
        if (voucher != null && !Validators.isNullOrEmpty(voucher.id)) {
            fragmentEditVoucherBinding.btnUpdate.setText("Update");
            fragmentEditVoucherBinding.tvTitle.setText("Update Discount Code");
            fragmentEditVoucherBinding.etCode.setText(voucher.voucher_code);
            fragmentEditVoucherBinding.etMin.setText("" + MyApp.df.format(voucher.minimum_value));
            fragmentEditVoucherBinding.etMultipleTimes.setText("" + voucher.multiple_value);
            fragmentEditVoucherBinding.etOfferValue.setText("" + MyApp.df.format(voucher.offer_value));

            // Puts the cursor after the prefilled text in each field.
            fragmentEditVoucherBinding.etCode.setSelection(fragmentEditVoucherBinding.etCode.getText().toString().length());
            fragmentEditVoucherBinding.etMin.setSelection(fragmentEditVoucherBinding.etMin.getText().toString().length());
            fragmentEditVoucherBinding.etMultipleTimes.setSelection(fragmentEditVoucherBinding.etMultipleTimes.getText().toString().length());
            fragmentEditVoucherBinding.etOfferValue.setSelection(fragmentEditVoucherBinding.etOfferValue.getText().toString().length());

            fragmentEditVoucherBinding.cbDelivery.setChecked(voucher.delivery_type);
            fragmentEditVoucherBinding.cbCollection.setChecked(voucher.pickup_type);
            fragmentEditVoucherBinding.cbDinein.setChecked(voucher.dinein_type);


            // Unrecognized stored values fall back: anything but single means multiple, anything
            // but percentage or price means free delivery, and anything but app means web.
            if (voucher.type_offer.equalsIgnoreCase("single"))
                fragmentEditVoucherBinding.rgUses.check(R.id.rbSingle);
            else
                fragmentEditVoucherBinding.rgUses.check(R.id.rbMultiple);

            if (voucher.offer_mode.equalsIgnoreCase("percentage"))
                fragmentEditVoucherBinding.rgOffer.check(R.id.rbPercentage);
            else if (voucher.offer_mode.equalsIgnoreCase("price"))
                fragmentEditVoucherBinding.rgOffer.check(R.id.rbPrice);
            else
                fragmentEditVoucherBinding.rgOffer.check(R.id.rbFreeDelivery);


            if (voucher.device_type.equalsIgnoreCase("app"))
                fragmentEditVoucherBinding.rgDevices.check(R.id.rbApp);
            else
                fragmentEditVoucherBinding.rgDevices.check(R.id.rbWeb);


            // The stored dates are parsed with the same dd-MM-yyyy pattern the form writes, so the
            // pickers open on them and the min/max limits start from them.
            fromCalendar.setTime(CommonFunctions.convertStringDateToDate(voucher.voucher_from, "dd-MM-yyyy"));

            toCalendar.setTime(CommonFunctions.convertStringDateToDate(voucher.voucher_to, "dd-MM-yyyy"));


        } else {
            fragmentEditVoucherBinding.btnUpdate.setText("Add");
            fragmentEditVoucherBinding.tvTitle.setText("Add Discount Code");

            // Add mode defaults to a range from now to six days ahead, e.g. the 10th to the 16th,
            // while fromCalendar keeps the current moment.
            toCalendar.add(Calendar.DAY_OF_MONTH, 6);
            // The new voucher's defaults match the controls checked below, so the form and the
            // object agree before the user changes anything.
            voucher = new Voucher();
            voucher.restaurant_id = loggedInRestaurant.id;
            voucher.delivery_type = true;
            voucher.offer_mode = "price";
            voucher.device_type = "app";
            voucher.type_offer = "single";
            fragmentEditVoucherBinding.cbDelivery.setChecked(true);
            fragmentEditVoucherBinding.rgOffer.check(R.id.rbPrice);
            fragmentEditVoucherBinding.rgDevices.check(R.id.rbApp);
            fragmentEditVoucherBinding.rgUses.check(R.id.rbSingle);

        }

        // Both strings are recomputed from the calendars in either mode, so in edit mode the
        // voucher dates are written back out in dd-MM-yyyy form.
        this.fromDate = CommonFunctions.formatMiliToDesireFormat(this.fromCalendar.getTimeInMillis(), "dd-MM-yyyy");
        this.toDate = CommonFunctions.formatMiliToDesireFormat(this.toCalendar.getTimeInMillis(), "dd-MM-yyyy");


        fragmentEditVoucherBinding.tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        fragmentEditVoucherBinding.tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the views; dropping it here stops the fragment from referencing a
        // destroyed view hierarchy, so nothing may use the binding afterwards.
        fragmentEditVoucherBinding = null;
    }
}
