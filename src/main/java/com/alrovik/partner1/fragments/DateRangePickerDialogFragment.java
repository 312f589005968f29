/*
 * Shows a titled dialog for choosing a from/to date range, starting from dates passed in the
 * arguments as year/month/day strings. Each date row opens a DatePickerDialog. A pick updates both
 * the displayed string and the matching calendar, and each calendar then limits the other picker,
 * so the end never comes before the start. Confirm hands both strings to the
 * FilterDialogDismissListener and closes the dialog only when both are set. The view binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.alrovik.partner1.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.alrovik.partner1.R;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogDatePickerBinding;
import com.alrovik.partner1.interfaces.FilterDialogDismissListener;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.Calendar;

public class DateRangePickerDialogFragment extends DialogFragment {

    private String title, fromDateString, toDateString;
    /**
     * Both calendars start at the current moment and change only through passed-in strings or
     * picks.
     */
    private final Calendar today = Calendar.getInstance(), fromCalender = Calendar.getInstance(), toCalender = Calendar.getInstance();
    /**
     * toYear, toMonth and toDay stay 0 until an end date is picked; the end picker uses this to
     * choose its starting date.
     */
    int fromDay,fromMonth,fromYear,toDay,toMonth,toYear;

    private FilterDialogDismissListener dialogDismissListener;
    public void setDialogDismissListener(FilterDialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }
    private DialogDatePickerBinding dialogDatePickerBinding;

    public DateRangePickerDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog window span the screen width and fit its content's height; this is done
        // in onStart because the window exists by then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static DateRangePickerDialogFragment getInstance(String title, String fromDate, String toDate) {
        DateRangePickerDialogFragment fragment = new DateRangePickerDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("fromDate", fromDate);
        args.putString("toDate", toDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogDatePickerBinding = DialogDatePickerBinding
                .inflate(inflater, container, false);
        return dialogDatePickerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here, and the calendars are seeded before the listeners are attached.
        try {
            title = getArguments().getString("title");
            fromDateString = getArguments().getString("fromDate");
            toDateString = getArguments().getString("toDate");
            initViews();
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        try {
            dialogDatePickerBinding.tvTitle.setText(title);
            setCalendarFromString(fromDateString, fromCalender);
            setCalendarFromString(toDateString, toCalender);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects year/month/day with a 1-based month: "2023/04/15" sets 15 April 2023 (month index
     * 3). Empty input leaves the calendar unchanged, and so does malformed input, because parsing
     * fails before set() runs.
     */
    private void setCalendarFromString(String date, Calendar calendar) {
        if (Validators.isNullOrEmpty(date)) return;
        try {
            String[] parts = date.split("/");
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            dialogDatePickerBinding.llFromDate.setOnClickListener(view -> {
                // The start picker always opens on today, not on the passed-in or previously
                // picked start date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, fromYear, fromMonth, fromDay) -> {
                    this.fromDay = fromDay;
                    this.fromMonth = fromMonth;
                    this.fromYear = fromYear;
                    // Built in the same year/month/day form that setCalendarFromString reads:
                    // picking 7 February 2024 gives month 1, which is stored as "2024/02/07".
                    fromDateString = String.format("%02d", fromYear) + "/" + String.format("%02d", (fromMonth + 1)) + "/" + String.format("%02d", fromDay);
                    dialogDatePickerBinding.tvFromDate.setText(fromDateString);
                    fromCalender.set(fromYear, fromMonth, fromDay);
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

                // toCalender holds today until a to-date is picked or passed in, so before that
                // today is the cap.
                if (!Validators.isNullOrEmpty(toDateString)) {
                    datePickerDialog.getDatePicker().setMaxDate(toCalender.getTimeInMillis());
                }
            });

            dialogDatePickerBinding.llToDate.setOnClickListener(view -> {
                // The end picker opens only once a start date exists; otherwise the tap does
                // nothing. An end date passed in the arguments does not set toYear, so until a
                // pick is made the picker still opens on today.
                if (!Validators.isNullOrEmpty(fromDateString)) {
                    // Start from the last picked to-date, or today when none was picked yet
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, toYear, toMonth, toDay) -> {
                        // Uses the same format as the start string, so either string can be parsed
                        // back by setCalendarFromString.
                        toDateString = String.format("%02d", toYear) + "/" + String.format("%02d", (toMonth + 1)) + "/" + String.format("%02d", toDay);
                        this.toDay = toDay;
                        this.toMonth = toMonth;
                        this.toYear = toYear;
                        dialogDatePickerBinding.tvToDate.setText(toDateString);
                        toCalender.set(toYear, toMonth, toDay);
                    }, toYear <= 0 ? today.get(Calendar.YEAR) : toYear, toYear <= 0 ? today.get(Calendar.MONTH) : toMonth, toDay <= 0 ? today.get(Calendar.DAY_OF_MONTH) : toDay);

                    // Keeps the to-date on or after the from-date; fromCalender holds today until
                    // a from-date is picked or passed in.
                    datePickerDialog.getDatePicker().setMinDate(fromCalender.getTimeInMillis());
                    datePickerDialog.show();

                }
            });

            dialogDatePickerBinding.btnConfirm.setOnClickListener(view -> {
                // Dates passed in the arguments count as chosen, so Confirm can succeed without
                // any pick. The listener is optional, but the dialog closes either way once both
                // dates are set.
                if (!Validators.isNullOrEmpty(fromDateString) && !Validators.isNullOrEmpty(toDateString)) {
                    if (dialogDismissListener != null) {
                        dialogDismissListener.onDialogDismiss(fromDateString, toDateString);
                    }
                    dismiss();
                } else {
                    ToastUtils.makeToast(getActivity(), "Please select date range");
                }
            });

            dialogDatePickerBinding.btnCancel.setOnClickListener(view -> dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view be garbage-collected, since the fragment
        // can outlive its view.
        dialogDatePickerBinding = null;
    }
}
