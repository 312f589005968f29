/*
 * Loads the merchant's scheduled payments from the server and shows them in a list filtered by a
 * date range and an optional search text; an entry can be deleted after a confirmation dialog.
 * initViews reads the intent, sets a default range and triggers the first load.
 * fetchWalletTransactionList is the one loader: it runs again after each search submit or clear,
 * each date pick and each successful delete. The fromCalendar and toCalendar fields are shared
 * state: the list request reads them, and the export dialog overwrites them when it works out its
 * own range. Export builds a report URL and hands it to an external viewer through an ACTION_VIEW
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.SchedulePaymentListAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.SchedulePaymentModel;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * progressDialog and myApp are used throughout but not declared here, so they come from
 * BaseActivity.
 */
public class BassSchedulePaymentListActivity extends BaseActivity {

    RecyclerView rv_transaction_list;
    TextView txt_no_card;
    TextView txtTitle;
    CardView cvCalender;
    RelativeLayout llToDate;
    RelativeLayout llFromDate;
    TextView tvToDate;
    TextView tvFromDate;
    TextView txtExport;
    private ImageView ivBack, imgExport;
    private boolean isFromUbsidiWallet = false;
    Dialog dialog;
    /**
     * Both calendars start at the current moment; updateViews then moves fromCalendar back 21
     * days. The list request and the export dialog both read and write these two fields.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * yyyy-MM-dd string copies of the range; updateViews replaces these starting literals, and the
     * list request builds its dates from the calendars rather than from these strings.
     */
    private String fromDate = "2019-06-01";
    private String toDate = "2020-12-31";
    /**
     * Filled from the "wallet_id" intent extra in initViews, and null if the extra is absent.
     */
    private String wallet_id = "";
    /**
     * Sent as the "query" parameter on every load, so an empty string means no text filter.
     */
    private String searchText = "";
    MerchantBusinesses merchantBusiness;

    private SchedulePaymentListAdapter schedulePaymentListAdapter;
    /**
     * minDate is moved back 2000 days in initViews, about five and a half years; maxDate stays at
     * creation time, so the list pickers cannot choose a future day.
     */
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();

    @Override
    protected void setXML() {
        // The parent hook runs before this activity sets its own layout.
        super.setXML();
        setContentView(R.layout.activity_cax_ton_transaction_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Moves the lower bound used by every date picker in this activity.
        minDate.add(Calendar.DATE, -2000);
        // Cached business record; the request parameters, the export URL and the
        // financial_business_id check all read its fields.
        merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();

        txtTitle = findViewById(R.id.txtTitle);
        rv_transaction_list = findViewById(R.id.rv_transaction_list);
        txtTitle.setText("Schedule Payment");
        txt_no_card = findViewById(R.id.txt_no_card);
        cvCalender = findViewById(R.id.cvCalender);
        txtExport = findViewById(R.id.txtExport);
        imgExport = findViewById(R.id.imgExport);
        // Export controls and the date card start hidden on this screen.
        imgExport.setVisibility(View.GONE);
        txtExport.setVisibility(View.GONE);
        cvCalender.setVisibility(View.GONE);
        ivBack = findViewById(R.id.ivBack);
        tvToDate = findViewById(R.id.tvToDate);
        tvFromDate = findViewById(R.id.tvFromDate);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        // The adapter must exist and the calendars must hold the default range before the first
        // fetch below, which depends on both.
        initAdapter();
        updateViews();
        setListsner();
        // Read after the listeners are set but before the first load.
        wallet_id = getIntent().getStringExtra("wallet_id");
        isFromUbsidiWallet = getIntent().getBooleanExtra(Constants.ISFROMUBSIDIWALLET, false);
        fetchWalletTransactionList();
    }

    /**
     * Search is wired up only when the menu is built, so a text filter exists only after the
     * options menu has been created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_card, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        // Only a submit or a cleared field starts a request; typing by itself never triggers a
        // load.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the SearchView's default submit handling in place after
                // the reload starts.
                searchText = query;
                fetchWalletTransactionList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box resets the filter and reloads the unfiltered list; other edits
                // are ignored until submit.
                if (newText.isEmpty()) {
                    searchText = "";
                    fetchWalletTransactionList();
                }
                return false;
            }
        });

        if (searchView != null) {
            // Links the view to the searchable configuration the SearchManager holds for this
            // activity.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }


    private void initAdapter() {
        // The first callback, a row click, does nothing; the second casts the row model to
        // SchedulePaymentModel and opens the delete confirmation.
        schedulePaymentListAdapter = new SchedulePaymentListAdapter(new ArrayList<>(), (position, model) -> {

        }, (position, model) -> deleteSchedulePaymentDialog((SchedulePaymentModel) model));
        rv_transaction_list.setAdapter(schedulePaymentListAdapter);
    }


    private void setListsner() {
        txtExport.setOnClickListener(view -> showExportFilterSelection());
        imgExport.setOnClickListener(view -> txtExport.performClick());
        ivBack.setOnClickListener(view -> finish());
        llFromDate.setOnClickListener(view -> {
            // DatePicker months are zero-based, hence month + 1; month 0 and day 7 give "-01-07"
            // after zero padding.
            DatePickerDialog datePickerDialog = new DatePickerDialog(BassSchedulePaymentListActivity.this, (view1, year, month, dayOfMonth) -> {
                String selectedDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
                fromDate = selectedDate;
                // set changes only the date fields, so fromCalendar keeps its time of day, and the
                // reload below reads this calendar.
                fromCalendar.set(year, month, dayOfMonth);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                // The list reloads as soon as a date is chosen, with no separate apply step.
                fetchWalletTransactionList();
            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));

            // Both pickers share the bounds from minDate and maxDate.
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            datePickerDialog.show();

        });

        llToDate.setOnClickListener(view -> {

            // Mirrors the from-date picker but updates toDate, toCalendar and the "To:" label.
            DatePickerDialog datePickerDialog = new DatePickerDialog(BassSchedulePaymentListActivity.this, (view1, year, month, dayOfMonth) -> {
                String selectedDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
                toDate = selectedDate;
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
     * Builds the export URL from BASS_TRANSACTIONS, the business's baas_id and query values for
     * the range, business id and format ("excel" or "pdf"), then opens it with ACTION_VIEW so
     * another app or the browser fetches it.
     */
    private void downloadReport(String StartDate, String endDate, String docsType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("from_date", StartDate);
        params.put("business_id", merchantBusiness.id);
        params.put("to_date", endDate);
        params.put("wallet_id", wallet_id);

        String s = ApiEndPoints.BASS_TRANSACTIONS + merchantBusiness.baas_id + "/export/?from_date=" + StartDate +
                "&to_date=" + endDate + "&business_id=" + merchantBusiness.id + "&format=" + docsType;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
        startActivity(browserIntent);
        // Closes the export dialog when one has been shown; dialog is null before the first export
        // dialog.
        if (null != dialog) dialog.dismiss();
    }

    /**
     * Sets the default range to the last 21 days up to now. add is relative, so each call would
     * push the start another 21 days back; it is called only once, from initViews.
     */
    private void updateViews() {
        try {
            fromCalendar.add(Calendar.DATE, -21);
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void fetchWalletTransactionList() {
        try {
            // The spinner is hidden again in onResponse and onError.
            progressDialog.show();
            String financialBusinessId = null;
            // financial_business_id is sent only when baas_transfer is true and default_baas_id is
            // non-empty; its value is then the business's own id, not the baas id.
            if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id))
                financialBusinessId = merchantBusiness.id;
            HashMap<String, String> params = new HashMap<>();
            params.put("nopaginate", String.valueOf(1));
            // business_id and the URL path both use baas_id, read fresh from preferences rather
            // than from the cached merchantBusiness.
            params.put("business_id", myApp.getMyPreferences().getMerchantBusinesses().baas_id);
            if (!Validators.isNullOrEmpty(financialBusinessId)) {
                params.put("financial_business_id", financialBusinessId);
            }
            // Dates come from the calendars, formatted as yyyy-MM-dd.
            params.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("query", searchText);

            Log.e("paramsparamsparams", "params " + params);
            // GET with nopaginate=1, which asks for the whole list in one response; the body is
            // parsed into a list of SchedulePaymentModel.
            AndroidNetworking.get(ApiEndPoints.BASS_SCHEDULE_PAYMENT + myApp.getMyPreferences().getMerchantBusinesses().baas_id).addQueryParameter(params).build().getAsObjectList(SchedulePaymentModel.class, new ParsedRequestListener<java.util.ArrayList<SchedulePaymentModel>>() {
                @Override
                public void onResponse(java.util.ArrayList<SchedulePaymentModel> response) {
                    try {
                        progressDialog.dismiss();
                        Log.e("onResponse", "Walletlist response is " + response);
                        // An empty result hides the list and shows the message; the adapter keeps
                        // its previous items, but they are not visible.
                        if (response.isEmpty()) {
                            txt_no_card.setText("No payment found");
                            txt_no_card.setVisibility(View.VISIBLE);
                            rv_transaction_list.setVisibility(View.GONE);

                        } else {
                            txt_no_card.setVisibility(View.GONE);
                            rv_transaction_list.setVisibility(View.VISIBLE);
                            // A non-empty result is handed to the adapter and the list is shown.
                            schedulePaymentListAdapter.notifyList(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {

                    try {
                        // Shows the message view with whatever text it last held and hides the
                        // list.
                        txt_no_card.setVisibility(View.VISIBLE);
                        rv_transaction_list.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        // 401 or 403 clears both the merchant and the user session in preferences
                        // and shows "Session expired".
                        if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(BassSchedulePaymentListActivity.this, "Session expired");
                        } else if (anError.getErrorCode() > 200) {
                            ApiError error = anError.getErrorAsObject(ApiError.class);
                            Log.e("onError", "onError " + anError.getMessage());
                            ToastUtils.makeSnackToast(BassSchedulePaymentListActivity.this, error != null ? error.getMessage() : "Something went wrong!!");
                        } else {
                            ToastUtils.makeSnackToast(BassSchedulePaymentListActivity.this, "Something went wrong!!");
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


    private void showExportFilterSelection() {

        // Stored in the field so downloadReport can dismiss it once an export starts.
        dialog = new Dialog(BassSchedulePaymentListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_export_filter);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        MaterialButton btnExcel = dialog.findViewById(R.id.btnExportAsExcel);
        MaterialButton btnPdf = dialog.findViewById(R.id.btnExportAsPdf);
        RadioGroup rdTimePeriods = dialog.findViewById(R.id.rdTimePeriods);
        RadioButton rdLast3Months = dialog.findViewById(R.id.rdLast3Months);
        RadioButton rdLast6Months = dialog.findViewById(R.id.rdLast6Months);
        RadioButton rdLastMonth = dialog.findViewById(R.id.rdLastMonth);
        RadioButton rdThisWeek = dialog.findViewById(R.id.rdThisWeek);
        // AtomicReference holders let the lambdas below change the chosen range, because captured
        // locals must be effectively final.
        final AtomicReference<String> StartDate = new AtomicReference<>("2019-06-01");
        final AtomicReference<String> endDate = new AtomicReference<>("2020-12-31");
        RadioButton rdCurrentMonth = dialog.findViewById(R.id.rdCurrentMonth);
        // Only "this week" and the custom range stay selectable here
        rdCurrentMonth.setVisibility(View.GONE);
        rdLastMonth.setVisibility(View.GONE);
        rdLast3Months.setVisibility(View.GONE);
        rdLast6Months.setVisibility(View.GONE);
        // Checking this before the listener is attached does not fire it, so the week range is
        // computed directly below.
        rdThisWeek.setChecked(true);
        CardView cvCalender = dialog.findViewById(R.id.cvCalender);
        TextView tvToDate = dialog.findViewById(R.id.tvToDate);
        TextView tvFromDate = dialog.findViewById(R.id.tvFromDate);
        RelativeLayout llToDate = dialog.findViewById(R.id.llToDate11);
        RelativeLayout llFromDate = dialog.findViewById(R.id.llFromDate11);

        // Sets the "this week" range: Calendar resolves DAY_OF_WEEK inside the current week, so
        // from becomes Sunday and to becomes Saturday of that week. These are the activity's
        // fields, so a later list load also uses this range.
        fromCalendar.setTime(Calendar.getInstance().getTime());
        fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        toCalendar.setTime(Calendar.getInstance().getTime());
        toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        // Each preset resets both calendars from the current time, hides the custom card and
        // stores yyyy-MM-dd strings in the holders; the hidden options are still handled if they
        // get checked.
        rdTimePeriods.setOnCheckedChangeListener((radioGroup1, radioButtonId) -> {
            if (radioGroup1.getCheckedRadioButtonId() == R.id.rdThisWeek) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));

            } else if (radioGroup1.getCheckedRadioButtonId() == R.id.rdCurrentMonth) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Current month: from the first day of this month up to now.
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup1.getCheckedRadioButtonId() == R.id.rdLast3Months) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Last three months is counted as 90 days back to now.
                fromCalendar.add(Calendar.DATE, -90);
                toCalendar.setTime(Calendar.getInstance().getTime());
                StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup1.getCheckedRadioButtonId() == R.id.rdLastMonth) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Previous calendar month: from is its day 1, and to is set to that month's last
                // day taken from fromCalendar; for a 30-day previous month, to becomes day 30.
                fromCalendar.add(Calendar.MONTH, -1);
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.add(Calendar.MONTH, -1);
                toCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup1.getCheckedRadioButtonId() == R.id.rdCustom) {
                // Custom only shows the date card; the holders keep their current values until a
                // date is picked.
                cvCalender.setVisibility(View.VISIBLE);
            } else if (radioGroup1.getCheckedRadioButtonId() == R.id.rdLast6Months) {
                // Last six months is counted as 180 days back; toCalendar ends at now because
                // setTime runs after the add.
                fromCalendar.setTime(Calendar.getInstance().getTime());
                cvCalender.setVisibility(View.GONE);
                fromCalendar.add(Calendar.DATE, -180);
                toCalendar.add(Calendar.DATE, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            }

        });
        // Both export pickers open on today and cannot go past today.
        final Calendar myCalendar = Calendar.getInstance();
        // After setting the start, both holders are rebuilt from the calendars, so the end stays
        // in step with toCalendar.
        final DatePickerDialog.OnDateSetListener dateStart = (view, year, month, dayOfMonth) -> {
            String selectedDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
            StartDate.set(selectedDate);
            fromCalendar.set(year, month, dayOfMonth);
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        };
        llFromDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(BassSchedulePaymentListActivity.this, dateStart, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
            datePickerDialog.show();
        });
        // End-date counterpart of dateStart; it also rebuilds both holders from the calendars.
        final DatePickerDialog.OnDateSetListener date = (view, year, month, dayOfMonth) -> {
            String selectedDate = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
            endDate.set(selectedDate);
            toCalendar.set(year, month, dayOfMonth);
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            StartDate.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            endDate.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        };
        llToDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(BassSchedulePaymentListActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
            datePickerDialog.show();
        });

        // The holders are read when the button is clicked, so the last preset or picked date wins.
        btnExcel.setOnClickListener(view -> {
            downloadReport(StartDate.get(), endDate.get(), "excel");
        });
        btnPdf.setOnClickListener(view -> {
            downloadReport(StartDate.get(), endDate.get(), "pdf");
        });
        imgClose.setOnClickListener(view -> dialog.dismiss());
        // Centres the dialog at full width and wrap-content height, with the DialogAnimation style
        // and a transparent window background so the layout's own shape shows.
        window.setGravity(Gravity.CENTER);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Reuses the dialog_logout layout with its animation and first info line hidden. Confirm
     * starts the delete and closes the dialog; back and outside touches cannot dismiss it.
     */
    private void deleteSchedulePaymentDialog(SchedulePaymentModel schedulePayment) {
        try {
            final AlertDialog alert = new AlertDialog.Builder(BassSchedulePaymentListActivity.this).create();
            // getWindow is checked for null at once, so a missing window throws here and the catch
            // below handles it.
            Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = layoutInflater.inflate(R.layout.dialog_logout, null);
            LottieAnimationView animationView = dialogView.findViewById(R.id.animation_view);
            animationView.setVisibility(View.GONE);
            TextView tvInfo1 = dialogView.findViewById(R.id.tvInfo1);
            TextView tvInfo = dialogView.findViewById(R.id.tvInfo);
            TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
            TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);

            tvInfo1.setVisibility(View.INVISIBLE);
            tvInfo.setText("Are you sure you want to delete?");
            tvConfirm.setOnClickListener(v -> {
                deleteBassSchedulePaymentApiCall(schedulePayment);
                alert.dismiss();
            });
            tvCancel.setOnClickListener(v -> alert.dismiss());
            alert.setView(dialogView);
            alert.setCancelable(false);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends DELETE to BASS_SCHEDULE_PAYMENT plus the payment id. The local wallet_id holds that
     * URL and hides the field of the same name.
     */
    private void deleteBassSchedulePaymentApiCall(SchedulePaymentModel bassPayment) {
        try {
            progressDialog.show();
            String wallet_id = ApiEndPoints.BASS_SCHEDULE_PAYMENT + bassPayment.getId();
            Log.e("wallet_id", "wallet_id " + wallet_id);
            // The response is parsed as WalletListModel but not read; a successful delete only
            // triggers a fresh list load.
            AndroidNetworking.delete(wallet_id).build().getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                @Override
                public void onResponse(WalletListModel response) {
                    try {
                        progressDialog.dismiss();
                        fetchWalletTransactionList();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        progressDialog.dismiss();
                        // Same error handling as the list load, except the list and message views
                        // are left as they are.
                        if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(BassSchedulePaymentListActivity.this, "Session expired");
                        } else if (anError.getErrorCode() > 200) {
                            ApiError error = anError.getErrorAsObject(ApiError.class);
                            Log.e("onError", "onError " + anError.getMessage());
                            ToastUtils.makeSnackToast(BassSchedulePaymentListActivity.this, error != null ? error.getMessage() : "Something went wrong!!");
                        } else {
                            ToastUtils.makeSnackToast(BassSchedulePaymentListActivity.this, "Something went wrong!!");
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


}
