/*
 * Shows the transactions of one issuing card, passed in as JSON, over a date range and optional
 * search text, and exports them as Excel or PDF. initViews reads the card and business, sets up
 * the adapter, puts a 60-day range ending today into fromCalendar and toCalendar, wires the
 * clicks, then fetches. The date pickers, the search box, closing a transaction sheet and a
 * preference flag seen in onResume each refetch using those same calendars and searchText.
 * fetchTransactionList fills either the list or the empty-state text. The export dialog picks its
 * own range, then downloadReport checks a count endpoint before opening the export URL outside the
 * app and closing the dialog held in the dialog field.
 */
package com.alrovik.partner1.activities;

import static com.alrovik.partner1.common.Validators.isNullOrEmpty;
import static com.alrovik.partner1.utils.ToastUtils.makeLongToast;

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
import com.google.gson.Gson;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.IssuingBankTransactionAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.fragments.ViewIssuingTransaction;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.IssuingAuthorizationModel;
import com.alrovik.partner1.models.IssuingCardListModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * myApp and progressDialog are used here without being declared, so they come from BaseActivity;
 * setXML and initViews are its overrides.
 */
public class IssuingCardTransactionListActivity extends BaseActivity {
    RecyclerView rv_transaction_list;
    TextView txt_no_transaction;
    /**
     * Its id is sent as business_id on the list, count and export requests.
     */
    MerchantBusinesses merchantBusiness;
    private IssuingBankTransactionAdapter caxTonRecentTransactionAdapter;
    /**
     * Card parsed from the intent; card_id filters every request and card_number is handed to the
     * detail sheet.
     */
    private IssuingCardListModel issuingCardListModel;
    private RelativeLayout llToDate, llFromDate;
    private TextView tvToDate, tvFromDate;
    private ImageView ivBack;
    private TextView txtExport;
    private ImageView imgExport;
    private String userBankId = "";
    /**
     * The list filter's range. The export dialog keeps its own calendars, so choosing an export
     * range does not move the one the next list fetch uses.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * initViews replaces both placeholders through updateViews and the pickers rewrite them, but
     * list requests format the calendars directly rather than reading these strings.
     */
    private String fromDate = "2019-06-01";
    private String toDate = "2020-12-31";
    /**
     * Sent as the query parameter; the empty string is what the search box restores when it is
     * cleared.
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
        // The extra holds the card as a JSON string, which Gson maps onto IssuingCardListModel.
        issuingCardListModel = new Gson().fromJson(getIntent().getStringExtra("issuing_obj"), IssuingCardListModel.class);
        merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();

        // userBankId keeps its empty default unless the business has a non-empty finance_user_id.
        if (!isNullOrEmpty(myApp.getMyPreferences().getMerchantBusinesses().finance_user_id)) {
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

        // The adapter must exist before the first response arrives, and updateViews must set the
        // 60-day range before fetchTransactionList formats the calendars into the query.
        initAdapter();
        updateViews();
        setListsner();
        fetchTransactionList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_card, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        // Submitting stores the text and refetches; typing does not, so requests go out only on
        // submit or when the box is emptied.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchText = query;
                fetchTransactionList();
                // Returning false leaves the SearchView's own default handling in place after the
                // refetch.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box drops the filter and reloads the unfiltered range, so users
                // need not submit an empty query.
                if (newText.isEmpty()) {
                    searchText = "";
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
        // A tapped row is serialized back to JSON and shown in a ViewIssuingTransaction sheet
        // together with this card's number and id.
        caxTonRecentTransactionAdapter = new IssuingBankTransactionAdapter(new ArrayList<>(), (position, item) -> {
            ViewIssuingTransaction bottomSheet =
                    ViewIssuingTransaction.getInstance(new Gson().toJson(item),issuingCardListModel.card_number,issuingCardListModel.card_id);
            bottomSheet.show(getSupportFragmentManager(), "edit_description");
            // Closing the transaction sheet refetches the list for the current range.
            bottomSheet.setDialogDismissListener(object -> {
                fetchTransactionList();
            });
        });
        rv_transaction_list.setAdapter(caxTonRecentTransactionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can set this flag to request a reload; it is cleared before fetching so
        // each request triggers a single refresh.
        if (myApp != null && myApp.getMyPreferences().isRefreshOnResume()) {
            myApp.getMyPreferences().setRefreshOnResume(false);
            fetchTransactionList();
        }
    }

    private void setListsner() {
        llFromDate.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(IssuingCardTransactionListActivity.this, (datePicker, year, month, dayOfMonth) -> {
                // DatePicker months are zero-based, hence month + 1; %02d pads, so year 2024,
                // month 2, day 5 gives "2024-03-05".
                fromDate = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth);
                // set(year, month, day) keeps the time of day already held by fromCalendar, which
                // is what the request formats.
                fromCalendar.set(year, month, dayOfMonth);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchTransactionList();

            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // The From picker cannot go past the current To day; setMaxDate on the shown dialog's
            // picker still takes effect.
            if (!isNullOrEmpty(toDate)) {
                dialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
            }
        });
        llToDate.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(IssuingCardTransactionListActivity.this, (datePicker, year, month, dayOfMonth) -> {
                toDate = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth);
                toCalendar.set(year, month, dayOfMonth);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchTransactionList();

            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // Mirrors the From picker: the To picker cannot go earlier than the current From day,
            // keeping from no later than to.
            if (!isNullOrEmpty(fromDate)) {
                dialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            }
        });
        ivBack.setOnClickListener(view -> finish());
        txtExport.setOnClickListener(view -> showExportFilterSelection());
        // The icon reuses the text's click listener so both open the same export dialog.
        imgExport.setOnClickListener(view -> txtExport.performClick());
    }

    /**
     * Each call moves fromCalendar a further 60 days back from wherever it currently is and leaves
     * toCalendar alone. On first use both start at now, giving a 60-day range ending today. A
     * second call would widen it to 120 days.
     */
    private void updateViews() {
        try {
            fromCalendar.add(Calendar.DATE, -60);
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            // toCalendar is still "now" here, so the To label and string show today.
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void fetchTransactionList() {
        try {
            // The progress dialog is dismissed in both onResponse and onError, so each call that
            // shows it also closes it unless an exception escapes first.
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            // Both dates are formatted from the calendars as yyyy-MM-dd, so the request follows
            // whatever the pickers or updateViews last set.
            params.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("query", searchText);
            // merchantBusiness and issuingCardListModel must be non-null here; any exception is
            // caught below and only printed, leaving the progress dialog showing.
            params.put("business_id", merchantBusiness.id);
            params.put("card_id",issuingCardListModel.card_id);
            params.put("nopaginate", "1");

            AndroidNetworking.get(ApiEndPoints.ISSUING_TRANSACTIONS_LIST)
                    .addQueryParameter(params)
                    .build().getAsObjectList(IssuingAuthorizationModel.class, new ParsedRequestListener<ArrayList<IssuingAuthorizationModel>>() {
                @Override
                public void onResponse(ArrayList<IssuingAuthorizationModel> response) {
                    try {
                        progressDialog.dismiss();
                        // The adapter gets the new list before the visibility switch, so an empty
                        // response leaves it empty and shows only the no-transaction text.
                        caxTonRecentTransactionAdapter.notifyList(response);
                        if (response.isEmpty()) {
                            txt_no_transaction.setVisibility(View.VISIBLE);
                            rv_transaction_list.setVisibility(View.GONE);
                        } else {
                            txt_no_transaction.setVisibility(View.GONE);
                            rv_transaction_list.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        // A failed load hides the list and shows the empty text, so stale rows
                        // from an earlier range are not left on screen.
                        txt_no_transaction.setVisibility(View.VISIBLE);
                        rv_transaction_list.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        // 401 and 403 are treated as an ended session: both merchant and user
                        // sessions are cleared and a toast says so.
                        if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            makeLongToast(IssuingCardTransactionListActivity.this, "Session expired");
                        } else if (anError.getErrorCode() > 200) {
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            Log.e("onError", "onError " + anError.getMessage());
                            ToastUtils.makeSnackToast(IssuingCardTransactionListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                        } else {
                            ToastUtils.makeSnackToast(IssuingCardTransactionListActivity.this, "Something went wrong!!");
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
            });
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * from_day and to_date arrive as yyyy-MM-dd strings from the export dialog; fileTypeup becomes
     * the format parameter, either "excel" or "pdf" as called here.
     */
    private void downloadReport(String from_day, String to_date, String fileTypeup) {
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("from_date", from_day);
        params.put("business_id", merchantBusiness.id);
        params.put("to_date", to_date);
        // The export URL carries the same range, business and card as the count request plus the
        // format, so the file matches what was counted.
        String getUrl = ApiEndPoints.ISSUING_TRANSACTIONS_LIST + "/export?from_date="+from_day+"&to_date="+to_date+"&business_id="+merchantBusiness.id+"&format="+fileTypeup+"&card_id="+issuingCardListModel.card_id;
        // A count request runs first so an empty range gives a toast instead of opening an export
        // with nothing in it.
        AndroidNetworking.get(ApiEndPoints.ISSUING_TRANSACTIONS_LIST + "/count/?from_date=" + from_day + "&to_date=" + to_date + "&business_id=" + merchantBusiness.id+ "&card_id=" + issuingCardListModel.card_id)
                .addQueryParameter(params)
                .build().getAsObject(CaxTonTransactionListModel.class, new ParsedRequestListener<CaxTonTransactionListModel>() {
            @Override
            public void onResponse(CaxTonTransactionListModel response) {
                try {
                    progressDialog.dismiss();
                    Log.e("getUrlgetUrl", "getUrlgetUrl " + getUrl);
                    // Only a positive count hands the URL to whatever app handles ACTION_VIEW, for
                    // example a browser, and closes the export dialog; a zero count leaves the
                    // dialog open so another range can be chosen.
                    if (response.no_of_transactions > 0) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl));
                        startActivity(i);
                        Log.e("onResponse", "Walletlist response is " + response);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        makeLongToast(IssuingCardTransactionListActivity.this, "Transactions not found");
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }

            @Override
            public void onError(ANError anError) {

                try {
                    progressDialog.dismiss();
                    // On failure the export dialog is closed before the error is reported, unlike
                    // the zero-count case.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                        myApp.getMyPreferences().logoutMerchant();
                        myApp.getMyPreferences().logout();
                        makeLongToast(IssuingCardTransactionListActivity.this, "Session expired");
                    } else if (anError.getErrorCode() > 200) {
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        Log.e("onError", "onError " + anError.getMessage());
                        ToastUtils.makeSnackToast(IssuingCardTransactionListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                    } else {
                        ToastUtils.makeSnackToast(IssuingCardTransactionListActivity.this, "Something went wrong!!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Holds the export dialog currently shown so downloadReport's callbacks can close it; each
     * showExportFilterSelection call replaces it.
     */
    Dialog dialog;

    /**
     * Builds a fresh export dialog on each call, with its own calendars and range strings that
     * start as the current Sunday-to-Saturday week.
     */
    private void showExportFilterSelection() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_export_filter);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        MaterialButton btnExportAsExcel = dialog.findViewById(R.id.btnExportAsExcel);
        MaterialButton btnExportAsPdf = dialog.findViewById(R.id.btnExportAsPdf);
        RadioGroup rdTimePeriods = dialog.findViewById(R.id.rdTimePeriods);
        RadioButton rdLast6Months = dialog.findViewById(R.id.rdLast6Months);
        RadioButton rdLast3Months = dialog.findViewById(R.id.rdLast3Months);
        RadioButton rdLastMonth = dialog.findViewById(R.id.rdLastMonth);
        RadioButton rdThisWeek = dialog.findViewById(R.id.rdThisWeek);
        // These AtomicReference holders shadow the fromDate and toDate fields; the lambdas below
        // need effectively final variables whose contents they can replace, and the placeholder
        // values are overwritten before the dialog shows.
        AtomicReference<String> fromDate = new AtomicReference<>("2019-06-01");
        AtomicReference<String> toDate = new AtomicReference<>("2020-12-31");
        RadioButton rdCurrentMonth = dialog.findViewById(R.id.rdCurrentMonth);
        rdThisWeek.setChecked(true);
        CardView cvCalender = dialog.findViewById(R.id.cvCalender);
        TextView tvToDate1 = dialog.findViewById(R.id.tvToDate);
        TextView tvFromDate1 = dialog.findViewById(R.id.tvFromDate);
        RelativeLayout llToDate1 = dialog.findViewById(R.id.llToDate11);
        RelativeLayout llFromDate1 = dialog.findViewById(R.id.llFromDate11);
        // Default "This week": Calendar.SUNDAY (1) to Calendar.SATURDAY (7) of the current week,
        // matching the radio button checked above. The weeks start on Sunday whatever the locale.
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        fromCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        toCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        fromCalendar.setTime(Calendar.getInstance().getTime());
        fromCalendar.set(Calendar.DAY_OF_WEEK, 1);

        toCalendar.setTime(Calendar.getInstance().getTime());
        toCalendar.set(Calendar.DAY_OF_WEEK, 7);

        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

        // Every preset branch restarts from the current time rather than from the previous
        // selection, so switching presets back and forth gives the same result each time.
        rdTimePeriods.setOnCheckedChangeListener((radioGroup, viewId) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rdThisWeek) {

                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_WEEK, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.set(Calendar.DAY_OF_WEEK, 7);
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCurrentMonth) {

                // Current month runs from day 1 of this month, via getActualMinimum, up to now;
                // for example on the 17th it covers days 1 to 17.
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));

                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast3Months) {

                // Last 3 months is a fixed 90 days back from now, not calendar months, ending now.
                cvCalender.setVisibility(View.GONE);

                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.add(Calendar.DATE, -90);
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLastMonth) {

                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Both calendars move back one month; from is set to day 1 and to to that month's
                // last day, e.g. from a day in March the range becomes the 1st to the 28th or 29th
                // of February.
                fromCalendar.add(Calendar.MONTH, -1);
                fromCalendar.set(Calendar.DATE, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.add(Calendar.MONTH, -1);
                toCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCustom) {
                // Custom only reveals the pickers; the range strings keep the previous preset's
                // values until a picker date is chosen.
                cvCalender.setVisibility(View.VISIBLE);
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast6Months) {
                // Last 6 months ends with toCalendar reset to now and from 180 days back.
                fromCalendar.setTime(Calendar.getInstance().getTime());
                cvCalender.setVisibility(View.GONE);
                fromCalendar.add(Calendar.DATE, -180);
                toCalendar.add(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            }
        });
        llFromDate1.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) ->
            {
                // Picking a From date rebuilds both strings from the calendars, so toDate reflects
                // the preset's end day even if the To picker is never used.
                fromDate.set(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));
                fromCalendar.set(year, month, dayOfMonth);
                tvFromDate1.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                    fromCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // toDate is never emptied in this dialog, so the From picker is capped at the current
            // To day, as in the list filter.
            if (!isNullOrEmpty(toDate.get())) {
                dialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
            }
        });
        llToDate1.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) ->
            {
                toDate.set(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));
                toCalendar.set(year, month, dayOfMonth);
                tvToDate1.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // The To picker cannot go before the current From day.
            if (!isNullOrEmpty(fromDate.get())) {
                dialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            }
        });
        // The buttons read the holders at click time, so they export whichever preset or custom
        // range was set last.
        btnExportAsExcel.setOnClickListener(view -> downloadReport(fromDate.get(), toDate.get(), "excel"));
        btnExportAsPdf.setOnClickListener(view -> downloadReport(fromDate.get(), toDate.get(), "pdf"));
        imgClose.setOnClickListener(view -> {
            // The lambda has no local dialog in scope, so this closes the export dialog stored in
            // the field.
            dialog.dismiss();
        });
        // Full width, content height, centered with the DialogAnimation style; the attributes are
        // written back before show.
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        // The transparent window background lets only the layout's own background show around the
        // dialog content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }
}
