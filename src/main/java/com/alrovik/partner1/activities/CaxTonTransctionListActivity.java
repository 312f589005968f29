/*
 * Shows a merchant's wallet transactions fetched from the server for a date range and search text,
 * and lets the user export them as an Excel or PDF report. On start, initViews binds the views,
 * sets the default range, reads the intent extras and calls fetchWalletTransactionList. After
 * that, each date pick, submitted search or cleared search field updates the shared calendars or
 * searchText and fetches again. The export dialog keeps its own range. It first asks a count
 * endpoint whether any transactions exist, and only then opens the export URL with an ACTION_VIEW
 * intent.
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
import com.alrovik.partner1.adapters.CaxTonRecentTransactionAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The isFromUbsidiWallet extra picks one of two endpoint sets for every request. In that mode the
 * list request also sends is_admin=0, and the export URL leaves out wallet_id.
 */
public class CaxTonTransctionListActivity extends BaseActivity {

    RecyclerView rv_transaction_list;
    TextView txt_no_card;
    /**
     * Read from preferences in initViews; every request sends its id as business_id, so it must be
     * loaded before the first fetch.
     */
    MerchantBusinesses merchantBusiness;
    private CaxTonRecentTransactionAdapter caxTonRecentTransactionAdapter;
    TextView txtExport;
    private ImageView imgExport;
    private ImageView ivBack;
    /**
     * Read from the intent in initViews before the first fetch; it decides the list, count and
     * export endpoints.
     */
    private boolean isFromUbsidiWallet = false;
    /**
     * The list request formats these two calendars, not the fromDate/toDate strings, so they are
     * the range the screen actually shows.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    TextView tvToDate, tvFromDate;
    /**
     * Rewritten by updateViews and the date pickers; the list request reads the calendars instead
     * of these strings.
     */
    private String fromDate = "2019-06-01", toDate = "2020-12-31";
    RelativeLayout llToDate;
    RelativeLayout llFromDate;
    /**
     * Stays empty until initViews reads the "wallet_id" extra, and is sent with both the list and
     * count requests.
     */
    private String wallet_id = "";
    /**
     * Sent as the "query" parameter; it changes only on a submitted search or when the search
     * field is cleared.
     */
    private String searchText = "";
    /**
     * initViews moves minDate back 21 days, so it holds 21 days before the screen opened; maxDate
     * holds the moment of construction. Both bound every date picker on this screen.
     */
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();
    /**
     * Holds the most recent export dialog so the report callbacks can dismiss it; it stays null
     * until the export dialog is first opened.
     */
    Dialog dialog;
    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_cax_ton_transaction_list);
    }

    /**
     * The order matters here: views are bound before updateViews writes their labels, and
     * wallet_id and the wallet flag are read before fetchWalletTransactionList sends them.
     */
    @Override
    protected void initViews() {
        super.initViews();
        minDate.add(Calendar.DAY_OF_MONTH, -21);
        merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();
        rv_transaction_list = findViewById(R.id.rv_transaction_list);
        txt_no_card = findViewById(R.id.txt_no_card);
        txtExport = findViewById(R.id.txtExport);
        imgExport = findViewById(R.id.imgExport);
        ivBack = findViewById(R.id.ivBack);
        tvToDate = findViewById(R.id.tvToDate);
        tvFromDate = findViewById(R.id.tvFromDate);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        initAdapter();
        updateViews();
        setListsner();
        wallet_id = getIntent().getStringExtra("wallet_id");
        isFromUbsidiWallet = getIntent().getBooleanExtra(Constants.ISFROMUBSIDIWALLET, false);

        fetchWalletTransactionList();
    }


    /**
     * Submitting a query stores it and fetches again. Typing fetches nothing until the field
     * becomes empty, which resets searchText to "" and reloads the full list. Returning false
     * leaves SearchView's default submit handling in place.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_card, menu);

        // Associate searchable configuration with the SearchView
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The searchable configuration comes from this activity's component, so the SearchView's
        // searchable setup comes from this activity's manifest entry.
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchText = query;
                fetchWalletTransactionList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (newText.isEmpty()) {
                    searchText = "";
                    fetchWalletTransactionList();
                }
                return false;
            }
        });
        if (searchView != null) {
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
        }

        return super.onCreateOptionsMenu(menu);

    }

    /**
     * The adapter starts with an empty list and a no-op callback; fetchWalletTransactionList fills
     * it later through notifyList.
     */
    private void initAdapter() {
        caxTonRecentTransactionAdapter = new CaxTonRecentTransactionAdapter(new ArrayList<>(), (isNext, message) -> {
        });
        rv_transaction_list.setAdapter(caxTonRecentTransactionAdapter);
    }

    /**
     * Both main-screen date pickers update their calendar, their string field and their label,
     * then fetch again straight away. Both are bounded by minDate and maxDate.
     */
    private void setListsner() {
        txtExport.setOnClickListener(view -> showExportFilterSelection());
        // The export icon just clicks the export text, so both go through one handler.
        imgExport.setOnClickListener(view -> txtExport.performClick());
        ivBack.setOnClickListener(view -> finish());
        llFromDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonTransctionListActivity.this, (view1, year, month, dayOfMonth) -> {
                // DatePicker months are zero-based, so one is added; for example month 0 and day 5
                // give "-01-05". The zero padding keeps the yyyy-MM-dd shape.
                fromDate = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth);
                // The calendar has to be set as well, because the list request and the label read
                // fromCalendar, not fromDate.
                fromCalendar.set(year, month, dayOfMonth);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchWalletTransactionList();
            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

            datePickerDialog.show();

        });
        llToDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonTransctionListActivity.this, (view12, year, month, dayOfMonth) -> {
                toDate = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth);
                // This is the end-date twin of the start picker above; it sets toCalendar, which
                // the next fetch formats as to_date.
                toCalendar.set(year, month, dayOfMonth);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchWalletTransactionList();
            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

            datePickerDialog.show();

        });
    }

    /**
     * Runs in two steps. A count request with the chosen range checks that the report would not be
     * empty. Only if it reports at least one transaction is the export URL opened outside the app.
     */
    private void downloadReport(String dateFromString, String dateToString, String format) {
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("from_date", dateFromString);
        params.put("business_id", merchantBusiness.id);
        params.put("to_date", dateToString);
        params.put("wallet_id", wallet_id);
        // The URL is built before the request so the response callback can capture it. It has the
        // form
        // base?from_date=<from>&to_date=<to>&business_id=<id>[&wallet_id=<id>]&format=excel|pdf,
        // and wallet_id is added only on the non-subsidiary path.
        String url = isFromUbsidiWallet ? ApiEndPoints.POUCH_REPORT_EXPORT +
                "?from_date=" + dateFromString +
                "&to_date=" + dateToString +
                "&business_id=" + merchantBusiness.id +
                "&format=" + format
                :
                ApiEndPoints.TRANSACTION_REPORT_EXPORT +
                        "?from_date=" + dateFromString +
                        "&to_date=" + dateToString +
                        "&business_id=" + merchantBusiness.id +
                        "&wallet_id=" + wallet_id +
                        "&format=" + format;
        // The count request's query always includes wallet_id, even when the export URL for the
        // subsidiary path leaves it out.
        AndroidNetworking.get(isFromUbsidiWallet ? ApiEndPoints.POUCH_COUNT : ApiEndPoints.TRANSACTION_REPORT)
                .addQueryParameter(params)
                .build().getAsObject(CaxTonTransactionListModel.class, new ParsedRequestListener<CaxTonTransactionListModel>() {
            @Override
            public void onResponse(CaxTonTransactionListModel response) {
                try {
                    progressDialog.dismiss();
                    Log.e("getUrlgetUrl", "getUrlgetUrl " + url);
                    // With zero transactions the dialog stays open and only a toast appears, so
                    // the user can pick another range and try again.
                    if (response.no_of_transactions > 0) {
                        // ACTION_VIEW with an http(s) URI hands the download to whatever app
                        // handles the link, usually a browser.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        Log.e("onResponse", "Walletlist response is " + response);
                        if (dialog != null)
                            dialog.dismiss();
                    } else {
                        ToastUtils.makeLongToast(CaxTonTransctionListActivity.this, "Transactions not found");
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                try {
                    progressDialog.dismiss();
                    if (dialog != null)
                        dialog.dismiss();
                    // A 401 or 403 clears both the merchant and the user session from preferences.
                    // Any other code above 200 shows the server's ApiError message if the body
                    // parses, or a generic message if it does not. Codes of 200 or below also get
                    // the generic message.
                    if (anError.getErrorCode() != 401 && anError.getErrorCode() != 403) {
                        if (anError.getErrorCode() > 200) {
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            Log.e("onError", "onError " + anError.getMessage());
                            ToastUtils.makeSnackToast(CaxTonTransctionListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                        } else {
                            ToastUtils.makeSnackToast(CaxTonTransctionListActivity.this, "Something went wrong!!");
                        }
                    } else {
                        myApp.getMyPreferences().logoutMerchant();
                        myApp.getMyPreferences().logout();
                        ToastUtils.makeLongToast(CaxTonTransctionListActivity.this, "Session expired");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Moves fromCalendar back 21 days from now and formats both ends, so the first fetch covers
     * the last 21 days up to now and starts at the pickers' lower bound. The add is cumulative, so
     * each further call would move the start back another 21 days.
     */
    private void updateViews() {
        try {
            fromCalendar.add(Calendar.DAY_OF_MONTH, -21);
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");

            // Labels use dd/MM/yyyy, while the request strings use yyyy-MM-dd.
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the query from the business, the wallet, both calendars and the search text, then
     * swaps the list or the empty-state text based on the result. Every call shows progressDialog,
     * and both callbacks dismiss it.
     */
    private void fetchWalletTransactionList() {
        try {
            progressDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("business_id", merchantBusiness.id);
            params.put("wallet_id", wallet_id);
            // nopaginate=1 is sent on every call, and the adapter receives each response whole.
            params.put("nopaginate", String.valueOf(1));
            if (isFromUbsidiWallet) {
                params.put("is_admin", String.valueOf(0));
            }
            // The format pattern already uses dashes; the replace only has an effect if the
            // formatter returns slashes.
            params.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("not_status", "1");
            params.put("query", searchText);

            Log.e("paramsparamsparams", "params " + params);
            AndroidNetworking.get(isFromUbsidiWallet ? ApiEndPoints.POUCH_HISTORIES : ApiEndPoints.WALLET_TRANSACTION)
                    .addQueryParameter(params)
                    .build()
                    .getAsObjectList(CaxTonTransactionListModel.class, new ParsedRequestListener<ArrayList<CaxTonTransactionListModel>>() {
                        @Override
                        public void onResponse(ArrayList<CaxTonTransactionListModel> response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Walletlist response is " + response);
                                // An empty array shows the empty-state text and hides the list
                                // without touching the adapter, so it keeps its old rows while
                                // hidden.
                                if (response.isEmpty()) {
                                    txt_no_card.setVisibility(View.VISIBLE);
                                    rv_transaction_list.setVisibility(View.GONE);
                                } else {
                                    txt_no_card.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
                                    // The wallet flag is passed along so the adapter can render
                                    // rows for either endpoint's data.
                                    caxTonRecentTransactionAdapter.notifyList(response, isFromUbsidiWallet);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Any failure hides the list and shows the empty-state text before
                                // the error is classified, using the same 401/403 and above-200
                                // rules as the report request.
                                txt_no_card.setVisibility(View.VISIBLE);
                                rv_transaction_list.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                if (anError.getErrorCode() != 401 && anError.getErrorCode() != 403) {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonTransctionListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonTransctionListActivity.this, "Something went wrong!!");
                                    }
                                } else {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonTransctionListActivity.this, "Session expired");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the export dialog. The "This week" preset is checked and computed before the listener
     * is attached, so its range comes from the setup below, not from the listener. The buttons
     * pass the current range strings to downloadReport. The dialog closes through the close icon,
     * a successful export or a failed count request, never by an outside touch.
     */
    private void showExportFilterSelection() {
        Window window;
        WindowManager.LayoutParams wlp;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_export_filter);
        dialog.setCanceledOnTouchOutside(false);
        window = dialog.getWindow();
        wlp = window.getAttributes();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        MaterialButton btnExportAsExcel = dialog.findViewById(R.id.btnExportAsExcel);
        MaterialButton btnExportAsPdf = dialog.findViewById(R.id.btnExportAsPdf);
        RadioGroup rdTimePeriods = dialog.findViewById(R.id.rdTimePeriods);
        RadioButton rdLastMonth = dialog.findViewById(R.id.rdLastMonth);
        RadioButton rdLast3Months = dialog.findViewById(R.id.rdLast3Months);
        RadioButton rdLast6Months = dialog.findViewById(R.id.rdLast6Months);
        RadioButton rdThisWeek = dialog.findViewById(R.id.rdThisWeek);

        // The lambdas below must reassign the range, and Java lambdas can only capture effectively
        // final locals, so the strings sit in AtomicReferences. These locals hide the fields of
        // the same names.
        AtomicReference<String> fromDate = new AtomicReference<>("2019-06-01"), toDate = new AtomicReference<>("2020-12-31");

        RadioButton rdCurrentMonth = dialog.findViewById(R.id.rdCurrentMonth);
        // The current month, last month, 3-month and 6-month options are hidden, so the remaining
        // presets are This week and the custom range.
        rdCurrentMonth.setVisibility(View.GONE);
        rdLastMonth.setVisibility(View.GONE);
        rdLast3Months.setVisibility(View.GONE);
        rdLast6Months.setVisibility(View.GONE);
        rdThisWeek.setChecked(true);
        CardView custom_date_picker = dialog.findViewById(R.id.cvCalender);
        TextView tvToDate = dialog.findViewById(R.id.tvToDate);
        TextView tvFromDate = dialog.findViewById(R.id.tvFromDate);
        RelativeLayout llToDate = dialog.findViewById(R.id.llToDate11);
        RelativeLayout llFromDate = dialog.findViewById(R.id.llFromDate11);

        // The export dialog keeps its own calendars, so the range it sets does not change the one
        // the list request reads.
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        fromCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        toCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        fromCalendar.setTime(Calendar.getInstance().getTime());
        // Setting DAY_OF_WEEK keeps the calendar in the current week, which here always starts on
        // Sunday whatever the default locale's first day of the week.
        fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        toCalendar.setTime(Calendar.getInstance().getTime());
        // With Sunday as the first weekday, this gives the current week's Saturday. On a
        // Wednesday, for example, the range runs from three days back to three days ahead.
        toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

        rdTimePeriods.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rdThisWeek) {
                custom_date_picker.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCurrentMonth) {
                custom_date_picker.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // The range runs from the first day of this month up to now.
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast3Months) {
                custom_date_picker.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Ninety days, not three calendar months, are subtracted; the end is now.
                fromCalendar.add(Calendar.DATE, -90);
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLastMonth) {
                custom_date_picker.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.add(Calendar.MONTH, -1);
                // The start is the first day of the previous month. The end is moved back one
                // month, which clamps on short months (for example the 31st becomes the 30th), and
                // then set to that month's last day, taken from fromCalendar, which sits in the
                // same month.
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.add(Calendar.MONTH, -1);
                toCalendar.set(Calendar.DATE, fromCalendar.getActualMaximum(Calendar.DATE));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCustom) {
                // The custom option only reveals the picker card; the range strings keep whatever
                // the last preset or pick left until a date is chosen.
                custom_date_picker.setVisibility(View.VISIBLE);
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast6Months) {
                fromCalendar.setTime(Calendar.getInstance().getTime());
                custom_date_picker.setVisibility(View.GONE);
                fromCalendar.add(Calendar.DAY_OF_MONTH, -180);
                // The setTime on the next line replaces the result of this add, so the 6-month
                // range ends at the current moment.
                toCalendar.add(Calendar.DATE, fromCalendar.getActualMaximum(Calendar.DATE));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            }
        });
        // Both custom pickers open on today, allow dates from minDate up to now, and reformat both
        // range strings from the dialog's calendars.
        Calendar calendar = Calendar.getInstance();
        llFromDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonTransctionListActivity.this, (view1, year, month, dayOfMonth) -> {

                fromDate.set(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));
                fromCalendar.set(year, month, dayOfMonth);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                // This overwrites the string set a few lines above with the same date. The end
                // string is also reformatted from toCalendar, so picking only a start keeps the
                // previous end, for example this week's Saturday.
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.show();

        });
        llToDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonTransctionListActivity.this, (view12, year, month, dayOfMonth) -> {
                toDate.set(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));

                toCalendar.set(year, month, dayOfMonth);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                // This mirrors the start picker; the start string keeps whatever fromCalendar
                // holds from the last preset or pick.
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.show();

        });
        // The AtomicReferences are read at click time, so the export uses the latest preset or
        // picked range.
        btnExportAsExcel.setOnClickListener(v -> downloadReport(fromDate.get(), toDate.get(), "excel"));
        btnExportAsPdf.setOnClickListener(v -> downloadReport(fromDate.get(), toDate.get(), "pdf"));
        imgClose.setOnClickListener(v -> dialog.dismiss());
        window.setGravity(Gravity.CENTER);
        // The dialog fills the screen width, wraps its content height, is centered and uses the
        // DialogAnimation transitions.
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);

        // The window background is made transparent, so only the layout's own background shows
        // around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
