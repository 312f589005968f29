/*
 * Shows the merchant's bank accounts as beneficiaries and offers a date-ranged report export.
 * fetchWalletTransactionList loads the whole account list for the business's baas_id, splits it by
 * each item's archived flag into normalList and archiavedList, and filterList shows whichever list
 * the Normal/Archived tabs select. The search menu and the main screen's date pickers all trigger
 * that same fetch. The export dialog works out a period into its own local date strings and hands
 * them to downloadReport, which checks the transaction count before opening the export URL.
 * fromCalendar and toCalendar are shared by the main pickers and the export dialog, so each can
 * move the other's starting dates.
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
import android.widget.LinearLayout;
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
import com.alrovik.partner1.adapters.BankAccountsAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.BankDetail;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class BassBeneficiaryListActivity extends BaseActivity {
    /**
     * Created empty in initAdapter and later fed one of the two split lists through notifyList; it
     * has to exist before any fetch callback calls filterList.
     */
    private BankAccountsAdapter beneficiaryAdapter;
    RecyclerView rv_transaction_list;

    private ImageView ivBack;
    TextView txtTitle;
    TextView txt_no_card;
    TextView tvFromDate, tvArchived;
    TextView tvToDate, tvNormal;
    TextView txtExport;
    RelativeLayout llFromDate, llToDate;
    LinearLayout llFilter;
    CardView cvCalender;
    private ImageView imgExport;
    Dialog dialog;
    MerchantBusinesses merchantBusiness;

    /**
     * Read from the launching intent; chooses the pouch endpoints over the wallet transaction
     * endpoints in downloadReport.
     */
    private boolean isFromUbsidiWallet = false;
    /**
     * Both calendars start at the moment of creation; updateViews then moves fromCalendar 21 days
     * back, and the export dialog overwrites both when it opens.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * These initial strings are always replaced by updateViews in initViews before any request
     * uses them.
     */
    private String fromDate = "2019-06-01";
    private String toDate = "2020-12-31";
    private String wallet_id = "";
    private String searchText = "";
    /**
     * minDate becomes 21 days before creation in initViews and maxDate stays at creation time, so
     * every date picker here is limited to that window.
     */
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();


    /**
     * Rebuilt as new lists on every successful fetch, so items never pile up across searches; the
     * adapter is pointed at one of these two lists.
     */
    private ArrayList<BankDetail> archiavedList = new ArrayList<>();
    private ArrayList<BankDetail> normalList = new ArrayList<>();

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_cax_ton_transaction_list);
    }

    /**
     * Finds the views, then sets up the adapter before the first fetch, because the fetch callback
     * calls filterList and that uses the adapter.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Gives a 21-day lower bound, the same shift updateViews applies to fromCalendar, so the
        // default start date is the earliest date a picker allows.
        minDate.add(Calendar.DAY_OF_MONTH, -21);

        // Used for its id by downloadReport, while the fetch reads baas_id from preferences again
        // on each call.
        merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();

        rv_transaction_list = findViewById(R.id.rv_transaction_list);
        txt_no_card = findViewById(R.id.txt_no_card);
        llFilter = findViewById(R.id.llFilter);
        txtExport = findViewById(R.id.txtExport);
        txtTitle = findViewById(R.id.txtTitle);
        tvNormal = findViewById(R.id.tv_normal);
        tvArchived = findViewById(R.id.tv_archived);
        txtTitle.setText(getString(R.string.beneficiaries_list));
        imgExport = findViewById(R.id.imgExport);

        llFilter.setVisibility(View.VISIBLE);
        imgExport.setVisibility(View.GONE);
        txtExport.setVisibility(View.GONE);

        ivBack = findViewById(R.id.ivBack);
        tvToDate = findViewById(R.id.tvToDate);
        tvFromDate = findViewById(R.id.tvFromDate);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        cvCalender = findViewById(R.id.cvCalender);
        cvCalender.setVisibility(View.GONE);

        // updateViews must run after tvFromDate and tvToDate are found, since it writes their
        // labels.
        initAdapter();
        updateViews();
        setListsner();

        // Both extras are read before the first fetch and before any export, because
        // downloadReport puts wallet_id into its URL and query.
        wallet_id = getIntent().getStringExtra("wallet_id");
        isFromUbsidiWallet = getIntent().getBooleanExtra(Constants.ISFROMUBSIDIWALLET, false);

        fetchWalletTransactionList();

        // Passing true marks the Normal tab without filtering, since both lists are still empty;
        // the first successful response calls filterList itself.
        setSelected(tvNormal, true);
        tvNormal.setOnClickListener(v -> setSelected(tvNormal, false));
        tvArchived.setOnClickListener(v -> setSelected(tvArchived, false));
    }

    /**
     * Only one of the two tabs can be selected at a time; filterList reads tvArchived's selected
     * state to choose the list, so the flags must be set before it runs.
     */
    private void setSelected(final TextView selected, boolean isFromFirstTime) {
        tvNormal.setSelected(selected == tvNormal);
        tvArchived.setSelected(selected == tvArchived);
        if (!isFromFirstTime) {
            filterList();
        }
        // Tells screen-reader users which tab is now active, for example "Archived selected".
        selected.announceForAccessibility(selected.getText() + " selected");
    }

    /**
     * Connects the search action to the account list: a submitted query is stored in searchText
     * and the list is fetched again.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_card, menu);

        // Associate searchable configuration with the SearchView
        MenuItem item = menu.findItem(R.id.action_search);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (item != null) {
            searchView =
                    (SearchView) item.getActionView();
        }
        // Returning false from both callbacks leaves SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                searchText = query;
                fetchWalletTransactionList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared box triggers a fetch, so typing alone sends no requests and the
                // full list returns when the text is removed.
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
     * Starts with an empty list and a click listener that does nothing, so tapping an account has
     * no effect here.
     */
    private void initAdapter() {
        beneficiaryAdapter = new BankAccountsAdapter(new ArrayList<>(), (item, position) -> {
        });
        rv_transaction_list.setAdapter(beneficiaryAdapter);
    }

    private void setListsner() {
        txtExport.setOnClickListener(v -> {
            showExportFilterSelection();
        });

        // The export icon just forwards to the export text's click handler, so both open the same
        // dialog.
        imgExport.setOnClickListener(v -> txtExport.performClick());

        ivBack.setOnClickListener(v -> {
            finish();
        });

        // Picking a start date stores it as a yyyy-MM-dd string, moves fromCalendar, relabels the
        // screen and fetches the list again.
        llFromDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, i, i1, i2) -> {
                // DatePicker months are zero-based, so month index 2 is written as "03", and a day
                // of 5 is padded to "05".
                fromDate = i + "-" + String.format("%02d", (i1 + 1)) + "-" + String.format("%02d", i2);
                fromCalendar.set(i, i1, i2);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchWalletTransactionList();
            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            // Both bounds come from the fields set at creation, so only the last 21 days up to the
            // moment the screen opened can be chosen.
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dialog.show();
        });

        // Same steps as the start picker, but for toDate, toCalendar and the "To:" label.
        llToDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, i, i1, i2) -> {
                toDate = i + "-" + String.format("%02d", (i1 + 1)) + "-" + String.format("%02d", i2);
                toCalendar.set(i, i1, i2);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchWalletTransactionList();
            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dialog.show();
        });
    }

    /**
     * First asks the count endpoint whether the period has transactions, and only then opens the
     * export URL built from the same values.
     */
    private void downloadReport(String fromDate, String toDate, String format) {
        progressDialog.show();

        // Query parameters for the count request; wallet_id is sent to both count endpoints.
        HashMap<String, String> map = new HashMap<>();
        map.put("from_date", fromDate);
        map.put("business_id", merchantBusiness.id);
        map.put("to_date", toDate);
        map.put("wallet_id", wallet_id);

        // The pouch export URL has no wallet_id, while the transaction export URL includes it; the
        // format value is "excel" or "pdf".
        String getUrl = isFromUbsidiWallet
                ? ApiEndPoints.POUCH_REPORT_EXPORT + "?from_date=" + fromDate + "&to_date=" + toDate + "&business_id=" + merchantBusiness.id + "&format=" + format
                : ApiEndPoints.TRANSACTION_REPORT_EXPORT + "?from_date=" + fromDate + "&to_date=" + toDate + "&business_id=" + merchantBusiness.id + "&wallet_id=" + wallet_id + "&format=" + format;

        // Check that the period has transactions before opening the export URL
        AndroidNetworking.get(isFromUbsidiWallet ? ApiEndPoints.POUCH_COUNT : ApiEndPoints.TRANSACTION_REPORT)
                .addQueryParameter(map)
                .build()
                .getAsObject(CaxTonTransactionListModel.class, new ParsedRequestListener<CaxTonTransactionListModel>() {

                    @Override
                    public void onResponse(CaxTonTransactionListModel response) {
                        try {
                            progressDialog.dismiss();
                            Log.e("getUrlgetUrl", "getUrlgetUrl " + getUrl);
                            // The URL opens in whatever app handles ACTION_VIEW, and the export
                            // dialog is closed only after the URL has been launched.
                            if (response.no_of_transactions > 0) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl));
                                startActivity(intent);

                                Log.e("onResponse", "Walletlist response is " + response);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }else {
                                // With zero transactions the dialog stays open, so the user can
                                // choose another period.
                                ToastUtils.makeLongToast(BassBeneficiaryListActivity.this, "Transactions not found");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The export dialog is closed on every error, unlike the zero-count case.
                    @Override
                    public void onError(ANError anError) {
                        try {
                            progressDialog.dismiss();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // 401 and 403 clear both the merchant and the user session in
                            // preferences before the message is shown.
                            if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                myApp.getMyPreferences().logoutMerchant();
                                myApp.getMyPreferences().logout();
                                ToastUtils.makeLongToast(BassBeneficiaryListActivity.this, "Session expired");
                            } else if (anError.getErrorCode() > 200) {
                                ApiError error = anError.getErrorAsObject(ApiError.class);
                                Log.e("onError", "onError " + anError.getMessage());
                                ToastUtils.makeSnackToast(BassBeneficiaryListActivity.this, error != null ? error.getMessage() : "Something went wrong!!");
                            } else {
                                ToastUtils.makeSnackToast(BassBeneficiaryListActivity.this, "Something went wrong!!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Sets the default range to the last 21 days: fromCalendar goes back 21 days and toCalendar
     * stays at now.
     */
    private void updateViews() {
        try {
            fromCalendar.add(Calendar.DAY_OF_MONTH, -21);
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            // The yyyy-MM-dd strings go into request parameters, while the labels use dd/MM/yyyy.
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the list for the selected tab and swaps the recycler for a message when that list is
     * empty, with different text for each tab.
     */
    private void filterList() {
        try {
            if (tvArchived.isSelected()) {
                beneficiaryAdapter.notifyList(archiavedList);
                if (archiavedList.isEmpty()) {
                    txt_no_card.setVisibility(View.VISIBLE);
                    txt_no_card.setText("No archived beneficiaries found");
                    rv_transaction_list.setVisibility(View.GONE);
                } else {
                    txt_no_card.setVisibility(View.GONE);
                    rv_transaction_list.setVisibility(View.VISIBLE);
                }
            } else {
                beneficiaryAdapter.notifyList(normalList);
                if (normalList.isEmpty()) {
                    txt_no_card.setVisibility(View.VISIBLE);
                    txt_no_card.setText("No beneficiaries found");
                    rv_transaction_list.setVisibility(View.GONE);
                } else {
                    txt_no_card.setVisibility(View.GONE);
                    rv_transaction_list.setVisibility(View.VISIBLE);
                }
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the whole account list for the current search text and splits it in the callback, so
     * switching tabs afterwards needs no new request.
     */
    private void fetchWalletTransactionList() {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            // This uses baas_id, while downloadReport sends the business's id.
            params.put("business_id", myApp.getMyPreferences().getMerchantBusinesses().baas_id);
            // A value of 1 asks for the whole list in one response, so no paging state is kept.
            params.put("nopaginate", String.valueOf(1));
            // Sent even when empty, which is the state after the search box is cleared.
            params.put("query", searchText);

            Log.e("paramsparamsparams", "params " + params);
            AndroidNetworking.get(ApiEndPoints.BASS_BANK_ACCOUNTS)
                    .addQueryParameter(params)
                    .build()
                    .getAsObjectList(BankDetail.class, new ParsedRequestListener<ArrayList<BankDetail>>() {

                        @Override
                        public void onResponse(ArrayList<BankDetail> response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Walletlist response is " + response);
                                // An empty response clears archiavedList and normalList.
                                if (response.isEmpty()) {
                                    archiavedList = new ArrayList<>();
                                    normalList = new ArrayList<>();
                                    txt_no_card.setVisibility(View.VISIBLE);
                                    txt_no_card.setText("No beneficiaries found");
                                    rv_transaction_list.setVisibility(View.GONE);
                                } else {
                                    // Fresh lists are created before they are filled, so accounts
                                    // from an earlier search never carry over.
                                    txt_no_card.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
                                    archiavedList = new ArrayList<>();
                                    normalList = new ArrayList<>();
                                    // Each item goes into exactly one list, based on its archived
                                    // flag.
                                    archiavedList.addAll(response.stream().filter(bankDetail -> bankDetail.archived).collect(Collectors.toList()));
                                    normalList.addAll(response.stream().filter(bankDetail -> !bankDetail.archived).collect(Collectors.toList()));
                                    // Repeats the tab's empty check, since one of the two lists
                                    // can be empty even when the response is not.
                                    filterList();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // The empty state is shown before the error is sorted out, so a
                                // failed load never leaves an old list on screen.
                                txt_no_card.setVisibility(View.VISIBLE);
                                txt_no_card.setText("No beneficiaries found");
                                rv_transaction_list.setVisibility(View.GONE);

                                progressDialog.dismiss();
                                // Error codes are handled in the same way as in downloadReport's
                                // error callback.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(BassBeneficiaryListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError error = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(BassBeneficiaryListActivity.this, error != null ? error.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(BassBeneficiaryListActivity.this, "Something went wrong!!");
                                }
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
     * Builds the export dialog; the period it picks lives in local AtomicReference strings, and
     * the export buttons pass those to downloadReport.
     */
    private void showExportFilterSelection() {

        // Kept in the field so downloadReport's callbacks can dismiss it after the export starts
        // or fails.
        dialog = new Dialog(BassBeneficiaryListActivity.this);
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
        // These locals hide the fields of the same names, so the dialog's choices never change the
        // main screen's fromDate and toDate; AtomicReference lets the lambdas below update them.
        final AtomicReference<String> fromDate = new AtomicReference<>("2019-06-01");
        final AtomicReference<String> toDate = new AtomicReference<>("2020-12-31");

        RadioButton rdCurrentMonth = dialog.findViewById(R.id.rdCurrentMonth);
        // With these hidden, This Week starts checked, and the period listener below keeps
        // branches for every option.
        rdCurrentMonth.setVisibility(View.GONE);
        rdLastMonth.setVisibility(View.GONE);
        rdLast3Months.setVisibility(View.GONE);
        rdLast6Months.setVisibility(View.GONE);
        rdThisWeek.setChecked(true);


        CardView cvCalendar = dialog.findViewById(R.id.cvCalender);
        TextView tvToDateDialog = dialog.findViewById(R.id.tvToDate);
        TextView tvFromDateDialog = dialog.findViewById(R.id.tvFromDate);
        RelativeLayout llToDate = dialog.findViewById(R.id.llToDate11);
        RelativeLayout llFromDate = dialog.findViewById(R.id.llFromDate11);

        // Default period is the current week, Sunday to Saturday
        fromCalendar.setTime(Calendar.getInstance().getTime());
        // Which Sunday and Saturday are chosen follows the calendar's locale week; this also moves
        // the shared calendars used by the main screen's pickers.
        fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        toCalendar.setTime(Calendar.getInstance().getTime());
        toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

        // Each branch resets the shared calendars from now and saves both strings in yyyy-MM-dd
        // form; hidden periods are ignored unless their buttons become visible.
        rdTimePeriods.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rdThisWeek) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (group.getCheckedRadioButtonId() == R.id.rdCurrentMonth) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (group.getCheckedRadioButtonId() == R.id.rdLast3Months) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.add(Calendar.DAY_OF_MONTH, -90);
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (group.getCheckedRadioButtonId() == R.id.rdLastMonth) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.add(Calendar.MONTH, -1);
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.add(Calendar.MONTH, -1);
                toCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (group.getCheckedRadioButtonId() == R.id.rdCustom) {
                cvCalendar.setVisibility(View.VISIBLE);
            } else if (group.getCheckedRadioButtonId() == R.id.rdLast6Months) {
                fromCalendar.setTime(Calendar.getInstance().getTime());
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.add(Calendar.DAY_OF_MONTH, -180);
                toCalendar.add(Calendar.DATE, fromCalendar.getActualMaximum(Calendar.DATE));
                // From here the range runs up to the current moment.
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            }
        });


        // Sets where the dialog's pickers open and their upper bound: the moment the dialog was
        // built, not the screen's creation time.
        Calendar calendar = Calendar.getInstance();
        llFromDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(BassBeneficiaryListActivity.this,
                    (datePicker, i, i1, i2) -> {
                        fromDate.set(i + "-" + String.format("%02d", (i1 + 1)) + "-" + String.format("%02d", i2));
                        fromCalendar.set(i, i1, i2);
                        tvFromDateDialog.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        // Both strings are rebuilt from the calendars, so the end date matches
                        // toCalendar even if the user never opened the end picker.
                        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The lower bound is the same 21-day limit as the main screen's pickers.
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dialog.show();
        });

        llToDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(BassBeneficiaryListActivity.this,
                    (datePicker, i, i1, i2) -> {
                        toDate.set(i + "-" + String.format("%02d", (i1 + 1)) + "-" + String.format("%02d", i2));
                        toCalendar.set(i, i1, i2);
                        tvToDateDialog.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dialog.show();
        });

        // Both buttons read the references when clicked, so they use the latest period or picked
        // dates.
        btnExportAsExcel.setOnClickListener(v -> {
            downloadReport(fromDate.get(), toDate.get(), "excel");
        });
        btnExportAsPdf.setOnClickListener(v -> {
            downloadReport(fromDate.get(), toDate.get(), "pdf");
        });
        // This refers to the dialog field, not a picker, because it is outside the picker lambdas.
        imgClose.setOnClickListener(v -> dialog.dismiss());

        // The window must be set up before show: full width, height fitting the content, centered,
        // with the app's dialog animation.
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        // The transparent background removes the default dialog frame, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
