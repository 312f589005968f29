/*
 * Shows the bank transactions for the merchant business stored in preferences, filtered by a date
 * range and a search query, and exports them as an Excel or PDF file. initViews reads the stored
 * business, finds the views, sets a default range from 60 days ago to today, and sends the first
 * list request. Each picked date, submitted query or cleared query runs fetchTransactionList
 * again. The export dialog keeps its own calendars and date strings, and its buttons call
 * downloadReport, which asks the server for a transaction count and opens the export URL only when
 * that count is above zero. Both request paths share the activity's progress dialog and the same
 * handling of 401 and 403 as an expired session.
 */
package com.alrovik.partner1.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.CaxTonBankTransactionAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonBankTransactionModel;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Screen controller; BaseActivity supplies myApp and progressDialog and calls setXML and
 * initViews, which do the setup here.
 */
public class CaxTonBankTransctionListActivity extends BaseActivity {

    RecyclerView rv_transaction_list;
    TextView txt_no_transaction;
    private RelativeLayout llToDate, llFromDate;
    private ImageView ivBack, imgExport;
    private TextView tvFromDate, txtExport;
    private TextView tvToDate;

    /**
     * Path segment placed before "/transactions" in every request URL; it stays empty when the
     * stored business has no finance_user_id.
     */
    private String userBankId = "";
    private CaxTonBankTransactionAdapter caxTonRecentTransactionAdapter;
    /**
     * Both calendars start at the current time and hold the list filter's range; the export
     * dialog uses its own. fetchTransactionList reads these calendars, not the fromDate and
     * toDate strings, so any change made to them here affects the next list request.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * updateViews replaces both literals before any use, and the date pickers read them only to
     * check they are non-empty before setting min or max bounds.
     */
    private String fromDate = "2019-06-01";
    private String toDate = "2020-12-31";
    MerchantBusinesses merchantBusiness;
    /**
     * Export dialog last built by showExportFilterSelection; downloadReport dismisses it after
     * opening an export or on an error.
     */
    Dialog dialog;
    /**
     * Sent as the "query" parameter; empty means no text filter.
     */
    private String searchText = "";

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_cax_ton_bank_transaction_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Cached for downloadReport's business_id, while fetchTransactionList reads the business
        // from preferences again on each call.
        merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();
        if (!Validators.isNullOrEmpty(myApp.getMyPreferences().getMerchantBusinesses().finance_user_id)) {
            userBankId = myApp.getMyPreferences().getMerchantBusinesses().finance_user_id;
        }
        rv_transaction_list = findViewById(R.id.rv_transaction_list);
        txt_no_transaction = findViewById(R.id.txt_no_card);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        tvToDate = findViewById(R.id.tvToDate);
        ivBack = findViewById(R.id.ivBack);
        imgExport = findViewById(R.id.imgExport);
        txtExport = findViewById(R.id.txtExport);
        tvFromDate = findViewById(R.id.tvFromDate);
        // Order matters: the adapter must exist before a response calls notifyList, and
        // updateViews must move fromCalendar back 60 days before the first request reads it.
        initAdapter();
        updateViews();
        setListsner();
        fetchTransactionList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.search_card, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        MenuItem searchItem = menu.findItem(R.id.action_search);

        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }

        // Submitting stores the text and reloads; a text change reloads only when the box becomes
        // empty, so typing sends no request per keystroke but clearing the query brings back the
        // unfiltered list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                searchText = text;
                fetchTransactionList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                if (text.isEmpty()) {
                    searchText = text;
                    fetchTransactionList();
                }
                return false;
            }
        });
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }


        return super.onCreateOptionsMenu(menu);
    }

    private void initAdapter() {
        // Starts with an empty list that notifyList fills later; the item click callback does
        // nothing.
        caxTonRecentTransactionAdapter = new CaxTonBankTransactionAdapter(new ArrayList<CaxTonBankTransactionModel>(), (item, position) -> {
        });
        rv_transaction_list.setAdapter(caxTonRecentTransactionAdapter);
    }

    private void setListsner() {

        // The picker opens on fromCalendar's current day; a pick updates the string, the calendar
        // and the label, then reloads the list.
        llFromDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonBankTransctionListActivity.this,
                    (view1, year, monthOfYear, dayOfMonth) -> {
                        // monthOfYear is zero-based, hence the +1: year 2024, month 0, day 5 gives
                        // "2024-01-05".
                        fromDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                        // Only the date changes; the time of day from getInstance stays, which the
                        // min and max bounds compare against.
                        fromCalendar.set(year, monthOfYear, dayOfMonth);
                        tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        fetchTransactionList();
                    }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                    fromCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            // The max bound keeps the start date from passing the current end date.
            if (!Validators.isNullOrEmpty(toDate))
                datePickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
        });

        llToDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonBankTransctionListActivity.this,
                    (view12, year, monthOfYear, dayOfMonth) -> {
                        toDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                        toCalendar.set(year, monthOfYear, dayOfMonth);
                        tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        fetchTransactionList();
                    }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                    toCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            // The min bound keeps the end date from falling before the current start date.
            if (!Validators.isNullOrEmpty(fromDate))
                datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        });

        ivBack.setOnClickListener(view -> finish());

        txtExport.setOnClickListener(view -> {
            showExportFilterSelection();
        });

        imgExport.setOnClickListener(v -> {
            // Both export controls lead to the same dialog.
            txtExport.performClick();
        });

    }

    private void updateViews() {
        try {
            // add changes the shared field, so this runs once from initViews; in a non-leap year,
            // 10 March becomes 9 January.
            fromCalendar.add(Calendar.DAY_OF_MONTH, -60);
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list URL from userBankId and sends business_id, nopaginate=1, both dates taken
     * from the calendars, the search text and not_status=1 as query parameters; the JSON array is
     * parsed into a list of CaxTonBankTransactionModel.
     */
    private void fetchTransactionList() {
        try {
            String url = ApiEndPoints.BANK_TRANSACTION_LIST + userBankId + "/transactions";
            // Shown before the request and dismissed in both callbacks, so one overlay covers the
            // whole round trip.
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("business_id", myApp.getMyPreferences().getMerchantBusinesses().id);
            params.put("nopaginate", String.valueOf(1));
            params.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("query", searchText);
            params.put("not_status", "1");

            AndroidNetworking.get(url)
                    .addQueryParameter(params)
                    .build()
                    .getAsObjectList(CaxTonBankTransactionModel.class, new ParsedRequestListener<ArrayList<CaxTonBankTransactionModel>>() {
                        @Override
                        public void onResponse(ArrayList<CaxTonBankTransactionModel> response) {
                            try {
                                progressDialog.dismiss();
                                // An empty result only swaps which view is visible; the adapter
                                // keeps its previous items, hidden behind the empty-state text.
                                if (response.isEmpty()) {
                                    txt_no_transaction.setVisibility(View.VISIBLE);
                                    rv_transaction_list.setVisibility(View.GONE);
                                } else {
                                    txt_no_transaction.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
                                    caxTonRecentTransactionAdapter.notifyList(response);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Any error hides the list and shows the empty state, whatever the
                                // code.
                                txt_no_transaction.setVisibility(View.VISIBLE);
                                rv_transaction_list.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                // 401 and 403 clear both the merchant and user sessions and show a
                                // toast without leaving this screen; other codes above 200 try to
                                // parse the body as ApiError for its message, and any other code
                                // gets the generic message.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBankTransctionListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(CaxTonBankTransctionListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else ToastUtils.makeSnackToast(CaxTonBankTransctionListActivity.this, "Something went wrong!!");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a count request with the same range and business first; the export URL is opened only
     * when the count comes back above zero.
     */
    private void downloadReport(String fromDate, String toDate, String format) {
        progressDialog.show();
        HashMap<String, String> getParams = new HashMap<>();
        getParams.put("from_date", fromDate);
        getParams.put("business_id", merchantBusiness.id);
        getParams.put("to_date", toDate);

        // format is "excel" or "pdf", passed by the dialog's buttons; dates and id go straight
        // into the query string, while the count request sends them as parameters.
        final String getUrl = ApiEndPoints.BANK_TRANSACTION_LIST + userBankId + "/transactions-export?from_date=" + fromDate + "&to_date=" + toDate + "&business_id=" + merchantBusiness.id + "&format=" + format;
        AndroidNetworking.get(ApiEndPoints.BANK_TRANSACTION_LIST + userBankId + "/transactions-count")
                .addQueryParameter(getParams)
                .build()
                .getAsObject(CaxTonTransactionListModel.class, new ParsedRequestListener<CaxTonTransactionListModel>() {

                    @Override
                    public void onResponse(CaxTonTransactionListModel response) {
                        try {
                            progressDialog.dismiss();
                            Log.e("getUrlgetUrl", "getUrlgetUrl " + getUrl);
                            if (response.no_of_transactions > 0) {

                                // ACTION_VIEW hands the URL to whichever app handles it; if none
                                // does, startActivity throws and the catch below only prints the
                                // trace.
                                Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl));
                                startActivity(openUrl);

                                Log.e("onResponse", "Walletlist response is " + response);
                                if (dialog != null)
                                    dialog.dismiss();
                            } else {
                                // With no transactions the dialog stays open so another range can
                                // be chosen.
                                ToastUtils.makeLongToast(CaxTonBankTransctionListActivity.this, "Transactions not found");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            progressDialog.dismiss();
                            // Unlike the zero-count case, any error closes the export dialog.
                            if (dialog != null)
                                dialog.dismiss();
                            if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                myApp.getMyPreferences().logoutMerchant();
                                myApp.getMyPreferences().logout();
                                ToastUtils.makeLongToast(CaxTonBankTransctionListActivity.this, "Session expired");
                            } else if (anError.getErrorCode() > 200) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                Log.e("onError", "onError " + anError.getMessage());
                                ToastUtils.makeSnackToast(CaxTonBankTransctionListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                            } else
                                ToastUtils.makeSnackToast(CaxTonBankTransctionListActivity.this, "Something went wrong!!");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A new Dialog is built on each call and kept in the field for downloadReport. Its local
     * fromDate and toDate hide the fields of the same name, and its local calendars are separate
     * from the list filter's, so nothing chosen here changes the list.
     */
    private void showExportFilterSelection() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_export_filter);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        ImageView img_close = dialog.findViewById(R.id.img_close);
        MaterialButton btnExportAsExcel = dialog.findViewById(R.id.btnExportAsExcel);
        MaterialButton btnExportAsPdf = dialog.findViewById(R.id.btnExportAsPdf);
        RadioGroup rdTimePeriods = dialog.findViewById(R.id.rdTimePeriods);
        RadioButton rdLast6Months = dialog.findViewById(R.id.rdLast6Months);
        RadioButton rdLast3Months = dialog.findViewById(R.id.rdLast3Months);
        RadioButton rdLastMonth = dialog.findViewById(R.id.rdLastMonth);
        RadioButton rdThisWeek = dialog.findViewById(R.id.rdThisWeek);
        // Lambdas can capture only effectively final locals, so the strings are held in
        // AtomicReference; the literals are overwritten below before any button can be pressed.
        AtomicReference<String> fromDate = new AtomicReference<>("2019-06-01");
        AtomicReference<String> toDate = new AtomicReference<>("2020-12-31");
        RadioButton rdCurrentMonth = dialog.findViewById(R.id.rdCurrentMonth);
        // Checked before the listener is registered, so it does not fire; the "this week" range is
        // set directly below instead.
        rdThisWeek.setChecked(true);
        CardView cvCalender = dialog.findViewById(R.id.cvCalender);
        TextView tvDialogToDate = dialog.findViewById(R.id.tvToDate);
        TextView tvDialogFromDate = dialog.findViewById(R.id.tvFromDate);
        RelativeLayout llDialogToDate = dialog.findViewById(R.id.llToDate11);
        RelativeLayout llDialogFromDate = dialog.findViewById(R.id.llFromDate11);


        /*set current week date*/
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        fromCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        toCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        fromCalendar.setTime(Calendar.getInstance().getTime());
        // The week starts on Sunday whatever the locale, so the range runs from this week's
        // Sunday to its Saturday.
        fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        toCalendar.setTime(Calendar.getInstance().getTime());
        toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));


        // Each preset branch resets the calendars from now and rewrites both strings; rdCustom
        // only shows the calendar card and keeps the last range until a date is picked.
        rdTimePeriods.setOnCheckedChangeListener((checkedGroup, checkedId) -> {
            if (checkedGroup.getCheckedRadioButtonId() == R.id.rdThisWeek) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (checkedGroup.getCheckedRadioButtonId() == R.id.rdCurrentMonth) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Current month: first day of this month through today, for example 17 May gives 1
                // May to 17 May.
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (checkedGroup.getCheckedRadioButtonId() == R.id.rdLast3Months) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Ninety days back, not three calendar months: 1 April in a non-leap year gives 1
                // January.
                fromCalendar.add(Calendar.DATE, -90);
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (checkedGroup.getCheckedRadioButtonId() == R.id.rdLastMonth) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Previous calendar month: on 15 March 2023, from is 1 February; the end is moved
                // back one month and set to February's last day, 28, read from fromCalendar, which
                // already sits in that month.
                fromCalendar.add(Calendar.MONTH, -1);
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.add(Calendar.MONTH, -1);
                toCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (checkedGroup.getCheckedRadioButtonId() == R.id.rdCustom) {
                cvCalender.setVisibility(View.VISIBLE);
            } else if (checkedGroup.getCheckedRadioButtonId() == R.id.rdLast6Months) {
                // Six months here means 180 days before today, and the end is reset to now below.
                fromCalendar.setTime(Calendar.getInstance().getTime());
                cvCalender.setVisibility(View.GONE);
                fromCalendar.add(Calendar.DATE, -180);
                toCalendar.add(Calendar.DATE, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            }
        });


        // The dialog's own pickers: a pick updates the calendar and label, then both strings are
        // refreshed from the calendars; no list request is sent.
        llDialogFromDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view1, year, monthOfYear, dayOfMonth) -> {
                        fromDate.set(year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));
                        fromCalendar.set(year, monthOfYear, dayOfMonth);
                        tvDialogFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        // Overwrites the string set two lines above with the same date formatted
                        // from the calendar.
                        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                    }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                    fromCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            // Max bound from the dialog's end calendar, so the start cannot pass it.
            if (!Validators.isNullOrEmpty(toDate.get()))
                datePickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
        });

        llDialogToDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view12, year, monthOfYear, dayOfMonth) -> {
                        toDate.set(year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth));
                        toCalendar.set(year, monthOfYear, dayOfMonth);
                        tvDialogToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                    }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                    toCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            // Min bound from the dialog's start calendar, so the end cannot fall before it.
            if (!Validators.isNullOrEmpty(fromDate.get()))
                datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        });


        // The references are read at click time, so the latest preset or picked dates are
        // exported.
        btnExportAsExcel.setOnClickListener(v -> downloadReport(fromDate.get(), toDate.get(), "excel"));

        btnExportAsPdf.setOnClickListener(v -> downloadReport(fromDate.get(), toDate.get(), "pdf"));


        // Closing exports nothing and leaves the list filter as it was.
        img_close.setOnClickListener(view -> dialog.dismiss());


        // The attributes fetched earlier are applied just before show: full width, content height,
        // centred, with the DialogAnimation style.
        window.setGravity(Gravity.CENTER);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(lp);
        // A transparent window background lets the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

    }


}
