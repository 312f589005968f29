/*
 * Lists the merchant business's top-up transactions for a date range and offers a search box and
 * an export dialog. initViews reads the card passed in the intent and the stored business, finds
 * the views, sets the range to the last 60 days and runs the first fetch. Date picks on the main
 * screen, a search submit or clear, and a flagged resume each call fetchTransactionList again,
 * which queries by the two shared calendars and refills the adapter or shows the empty message.
 * The export dialog rewrites those same calendars for its presets, then downloadReport asks for a
 * transaction count and opens the export URL in another app only when that count is above zero.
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
import com.google.gson.Gson;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.IssuingTopOfTransactionAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.IssuingCardListModel;
import com.alrovik.partner1.models.IssuingTopUpModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public class IssuingTopUpTransactionActivity extends BaseActivity {

    RecyclerView rv_transaction_list;
    TextView txt_no_transaction;
    private RelativeLayout llToDate;
    private RelativeLayout llFromDate;
    private TextView tvFromDate;
    private TextView tvToDate;
    private ImageView ivBack;
    /**
     * Starts empty in initAdapter and is refilled on each successful fetch through notifyList.
     */
    private IssuingTopOfTransactionAdapter caxTonRecentTransactionAdapter;
    /**
     * Both export views are hidden in initViews, so the export dialog opens only if something
     * makes them visible again.
     */
    private ImageView imgExport;
    private TextView txtExport;
    /**
     * Holds the most recent export dialog so the downloadReport callbacks can close it; the null
     * checks there cover the case where no dialog was ever built.
     */
    Dialog dialog;
    /**
     * Parsed from the "issuing_obj" intent extra; only its card_id is read here, to scope the
     * export and count URLs to one card.
     */
    private IssuingCardListModel issuingCardListModel;

    /**
     * The list query reads these two calendars, not the fromDate and toDate strings. The export
     * dialog also moves them, so a list fetch that runs after the dialog is opened queries the
     * dialog's range.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * Overwritten in updateViews and by each date pick, so the list never queries with these
     * starting literals.
     */
    private String fromDate = "2019-06-01";
    private String toDate = "2020-12-31";
    /**
     * Empty until a search is submitted; an empty value is still sent as the "query" parameter.
     */
    private String searchText = "";
    private String userBankId = "";
    /**
     * Its id is sent as business_id on every request, so a null stored business makes each fetch
     * and export fail inside the catch blocks.
     */
    MerchantBusinesses merchantBusiness;

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_cax_ton_bank_transaction_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Gson yields null when the extra is absent, and the export then fails when it reads
        // card_id.
        issuingCardListModel = new Gson().fromJson(getIntent().getStringExtra("issuing_obj"), IssuingCardListModel.class);
        merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();
        // userBankId keeps its empty default unless the stored business has a non-empty
        // finance_user_id.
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

        // Export controls start hidden; the click listeners set below still refer to them.
        txtExport.setVisibility(View.GONE);
        imgExport.setVisibility(View.GONE);

        // Order matters: the adapter must be attached and updateViews must move fromCalendar back
        // 60 days before fetchTransactionList reads the calendars for the first query.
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
        // A submitted query replaces searchText and refetches. Clearing the box resets the filter
        // and refetches once, while partial typing does nothing. Returning false leaves the
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchText = query;
                fetchTransactionList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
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
        // The item callback is empty, so tapping a row triggers no action on this screen.
        caxTonRecentTransactionAdapter = new IssuingTopOfTransactionAdapter(new ArrayList<>(), (position, text) -> {

        });
        rv_transaction_list.setAdapter(caxTonRecentTransactionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so one request to refresh on resume causes exactly
        // one reload.
        if (myApp != null && myApp.getMyPreferences().isRefreshOnResume()) {
            myApp.getMyPreferences().setRefreshOnResume(false);
            fetchTransactionList();

        }
    }

    private void setListsner() {
        llFromDate.setOnClickListener(view -> {
            // DatePicker months are zero-based, so month 2 and day 7 become "03" and "07" after
            // the +1 and the %02d padding.
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
                fromDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
                fromCalendar.set(year, month, day);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchTransactionList();
            }
                    , fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // The from picker cannot go past the current end date, which keeps from on or before
            // to.
            if (!Validators.isNullOrEmpty(toDate)) {
                dialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
            }
        });
        llToDate.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
                toDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
                toCalendar.set(year, month, day);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchTransactionList();
            }
                    , toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // The to picker cannot go before the current start date.
            if (!Validators.isNullOrEmpty(fromDate)) {
                dialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            }
        });
        ivBack.setOnClickListener(view -> finish());
        txtExport.setOnClickListener(view -> showExportFilterSelection());
        // The icon reuses the text's click handler, so both open the same export dialog.
        imgExport.setOnClickListener(view -> txtExport.performClick());
    }

    private void updateViews() {
        try {
            // Sets the opening range to 60 days before now through now, for example day 70 of the
            // year back to day 10. The labels use dd/MM/yyyy while the strings use yyyy-MM-dd.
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
     * Shows the progress dialog, sends both calendar dates, the search text and the business id
     * with nopaginate=1 so one unpaged list comes back, then swaps the adapter's data. Each
     * callback dismisses the progress dialog on its own path.
     */
    private void fetchTransactionList() {
        try {
            progressDialog.show();
            HashMap<String, String> map = new HashMap<>();
            // The replace turns any slash from the formatter into a dash so the server always gets
            // yyyy-MM-dd.
            map.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            map.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            map.put("query", searchText);
            map.put("business_id", merchantBusiness.id);
            map.put("nopaginate", "1");
            AndroidNetworking.get(ApiEndPoints.TOPUPTRANSACTION)
                    .addQueryParameter(map)
                    .build()
                    .getAsObjectList(IssuingTopUpModel.class, new ParsedRequestListener<ArrayList<IssuingTopUpModel>>() {
                        @Override
                        public void onResponse(ArrayList<IssuingTopUpModel> response) {
                            try {
                                progressDialog.dismiss();
                                caxTonRecentTransactionAdapter.notifyList(response);
                                // An empty result hides the list and shows the no-data text; any
                                // other result does the reverse.
                                if (response.isEmpty()) {
                                    txt_no_transaction.setVisibility(View.VISIBLE);
                                    rv_transaction_list.setVisibility(View.GONE);
                                } else {
                                    txt_no_transaction.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                Log.e("totptprtprprpr", "anError " + anError.getErrorDetail() + " errocode " + anError.getErrorCode() + " body " + anError.getErrorBody());
                                // On any error the list is hidden as if empty, even though the
                                // adapter still holds the previous rows.
                                txt_no_transaction.setVisibility(View.VISIBLE);
                                rv_transaction_list.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                // A 401 or 403 clears both the merchant and user login state.
                                // Other codes above 200 show the server's ApiError message when it
                                // parses, or a generic message if it does not; codes of 200 or
                                // below always get the generic message.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(IssuingTopUpTransactionActivity.this, "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(IssuingTopUpTransactionActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(IssuingTopUpTransactionActivity.this, "Something went wrong!!");
                                    }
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
     * The dates come in as yyyy-MM-dd strings from the export dialog, not from the list fields.
     * The format is "excel" or "pdf".
     */
    private void downloadReport(String fromDate, String toDate, String format) {
        progressDialog.show();
        // The same three values go into both the URL string and the query map, so each appears
        // twice in the count request.
        HashMap map = new HashMap<>();
        map.put("from_date", fromDate);
        map.put("business_id", merchantBusiness.id);
        map.put("to_date", toDate);

        // Built up front but used only after the count request reports transactions; the card_id
        // limits the export to the card passed in the intent.
        String getUrl = ApiEndPoints.ISSUING_TRANSACTIONS_LIST + "/export?from_date=" + fromDate + "&to_date=" + toDate + "&business_id=" + merchantBusiness.id + "&format=" + format + "&card_id=" + issuingCardListModel.card_id;

        // Count transactions in the range first; the export URL is opened only when there are any
        AndroidNetworking.get(ApiEndPoints.ISSUING_TRANSACTIONS_LIST + "/count/?from_date=" + fromDate + "&to_date=" + toDate + "&business_id=" + merchantBusiness.id + "&card_id=" + issuingCardListModel.card_id)
                .addQueryParameter(map)
                .build()
                .getAsObject(CaxTonTransactionListModel.class, new ParsedRequestListener<CaxTonTransactionListModel>() {
                    @Override
                    public void onResponse(CaxTonTransactionListModel response) {
                        try {
                            progressDialog.dismiss();
                            Log.e("getUrlgetUrl", "getUrlgetUrl " + getUrl);
                            // At zero the export dialog stays open and a toast explains there is
                            // nothing to export, so the user can choose another period.
                            if (response.no_of_transactions > 0) {
                                // Hands the export URL to whichever app handles ACTION_VIEW, so
                                // the file is fetched outside this app.
                                Intent setIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl));
                                startActivity(setIntent2);
                                Log.e("onResponse", "Walletlist response is " + response);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } else {
                                ToastUtils.makeLongToast(IssuingTopUpTransactionActivity.this, "Transactions not found");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            progressDialog.dismiss();
                            // Unlike a zero count, an error closes the export dialog before its
                            // message is shown.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                myApp.getMyPreferences().logoutMerchant();
                                myApp.getMyPreferences().logout();
                                ToastUtils.makeLongToast(IssuingTopUpTransactionActivity.this, "Session expired");
                            } else {
                                if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingTopUpTransactionActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingTopUpTransactionActivity.this, "Something went wrong!!");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showExportFilterSelection() {
        // Replaces the field each time, so only the newest dialog is closed by downloadReport.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_export_filter);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        MaterialButton btnExcel = dialog.findViewById(R.id.btnExportAsExcel);
        MaterialButton btnPdf = dialog.findViewById(R.id.btnExportAsPdf);
        RadioGroup periodGroup = dialog.findViewById(R.id.rdTimePeriods);
        RadioButton rbLast6Months = dialog.findViewById(R.id.rdLast6Months);
        RadioButton rbLast3Months = dialog.findViewById(R.id.rdLast3Months);
        RadioButton rbLastMonth = dialog.findViewById(R.id.rdLastMonth);
        RadioButton rbThisWeek = dialog.findViewById(R.id.rdThisWeek);
        // AtomicReference gives the lambdas below a final holder whose value they can change.
        // These starting literals are replaced by the week range computed a few lines down, before
        // any button can read them.
        AtomicReference<String> fromDate = new AtomicReference<>("2019-06-01");
        AtomicReference<String> toDate = new AtomicReference<>("2020-12-31");

        RadioButton rbCurrentMonth = dialog.findViewById(R.id.rdCurrentMonth);
        // Checked before the change listener is attached, so the listener does not fire and the
        // week range has to be computed by hand just below.
        rbThisWeek.setChecked(true);
        CardView cvCalendar = dialog.findViewById(R.id.cvCalender);

        TextView tvToDateDialog = dialog.findViewById(R.id.tvToDate);
        TextView tvFromDateDialog = dialog.findViewById(R.id.tvFromDate);
        RelativeLayout llToDateDialog = dialog.findViewById(R.id.llToDate11);
        RelativeLayout llFromDateDialog = dialog.findViewById(R.id.llFromDate11);

        // With Sunday as the first day of the week, setting DAY_OF_WEEK stays inside the current
        // week: on a Wednesday, from moves three days back to Sunday and to moves three days ahead
        // to Saturday.
        fromCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        toCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        fromCalendar.setTime(Calendar.getInstance().getTime());
        fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        toCalendar.setTime(Calendar.getInstance().getTime());
        toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        // Each preset restarts from the current time, moves the shared calendars and refreshes
        // both strings; none of them updates the dialog's date labels.
        periodGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rdThisWeek) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCurrentMonth) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Current month runs from day 1 of this month through now.
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast3Months) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Counts a fixed 90 days back rather than three calendar months.
                fromCalendar.add(Calendar.DAY_OF_MONTH, -90);
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLastMonth) {
                cvCalendar.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Moves both calendars into the previous month; for example, from any day in March
                // the range becomes the first through the last day of February. Using
                // fromCalendar's maximum works because both calendars are then in the same month.
                fromCalendar.add(Calendar.MONTH, -1);
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.add(Calendar.MONTH, -1);
                toCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCustom) {
                // Custom only reveals the pickers and keeps the previous range until a date is
                // picked.
                cvCalendar.setVisibility(View.VISIBLE);

            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast6Months) {
                fromCalendar.setTime(Calendar.getInstance().getTime());
                cvCalendar.setVisibility(View.GONE);

                // The range runs from 180 days back to the current time, which is the last value
                // toCalendar is set to.
                fromCalendar.add(Calendar.DAY_OF_MONTH, -180);
                toCalendar.add(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            }

        });
        llFromDateDialog.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
                // The padded string is then replaced by the formatted calendar value, and toDate
                // is refreshed as well, so both strings always match the calendars.
                fromDate.set(year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day));
                fromCalendar.set(year, month, day);
                tvFromDateDialog.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            }
                    , fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // Same bound as on the main screen: the start cannot go past the chosen end.
            if (!Validators.isNullOrEmpty(toDate.get())) {
                dialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
            }
        });
        llToDateDialog.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
                toDate.set(year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day));
                toCalendar.set(year, month, day);
                tvToDateDialog.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fromDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                toDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            }
                    , toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            if (!Validators.isNullOrEmpty(fromDate.get())) {
                dialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            }
        });

        // Both buttons pass the strings as they stand at tap time, so the latest preset or picked
        // date is used.
        btnExcel.setOnClickListener(view -> {
            downloadReport(fromDate.get(), toDate.get(), "excel");
        });
        btnPdf.setOnClickListener(view -> {
            downloadReport(fromDate.get(), toDate.get(), "pdf");
        });
        // This refers to the dialog field, not the local picker dialogs declared inside the date
        // listeners.
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Full width with wrap-content height, centred, using the DialogAnimation style. The
        // transparent background lets the layout's own shape show without the default window
        // frame.
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
