/*
 * Shows a merchant's transactions fetched from a remote endpoint, filtered by a date range and
 * search text, and sends a chosen export range to an external viewer as a URL. initViews finds the
 * views, builds the adapter, sets a default range ending now and starting 21 days earlier, reads
 * the intent extras and runs the first fetch. Each list date pick, search submit or search clear
 * changes the calendars or searchText and refetches the whole unpaginated list. A non-empty result
 * replaces the adapter's items; an empty or failed result shows the empty-state text instead. The
 * export dialog keeps its range in string holders, and its two buttons pass that range to
 * downloadReport, which builds the URL and closes the dialog.
 */
package com.alrovik.partner1.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.alrovik.partner1.adapters.BassTransactionAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.ExtensionsKt;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Lists the merchant's transactions for a date range and search text, and opens an export of a
 * chosen range in an external viewer. fromCalendar and toCalendar hold the list fetch's range; the
 * export dialog keeps its own calendars.
 */
public class BassTransctionListActivity extends BaseActivity {
    TextView tvToDate, tvFromDate;
    RelativeLayout llToDate, llFromDate;
    RecyclerView rv_transaction_list;
    TextView txt_no_card, txtTitle, txtExport;
    private ImageView  ivBack, imgExport;
    private BassTransactionAdapter bassTransactionAdapter;
    /**
     * Read from the launching intent in initViews and passed to the adapter with every non-empty
     * fetch result.
     */
    private boolean isFromUbsidiWallet = false;
    MerchantBusinesses merchantBusiness;
    /**
     * fetchWalletTransactionList reads these two calendars, not the fromDate and toDate strings;
     * updateViews moves fromCalendar back 21 days at startup, and the list pickers overwrite their
     * dates.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    Dialog dialog;
    /**
     * updateViews replaces the literal date defaults before the first fetch, and the pickers keep
     * them in yyyy-MM-dd form. wallet_id is overwritten from the intent in initViews.
     */
    private String fromDate = "2019-06-01", toDate = "2020-12-31", wallet_id = "", searchText = "";
    /**
     * Bounds shared by every date picker on this screen and in the export dialog; maxDate stays at
     * the moment the activity was created.
     */
    Calendar minDate = Calendar.getInstance(), maxDate = Calendar.getInstance();

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_cax_ton_transaction_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 500 * 4 = 2000 days back, roughly five and a half years, is the earliest date any picker
        // allows.
        minDate.add(Calendar.DATE, (-500 * 4));
        merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();
        txtTitle = findViewById(R.id.txtTitle);
        rv_transaction_list = findViewById(R.id.rv_transaction_list);
        txtTitle.setText(getString(R.string.transactions_list));
        txt_no_card = findViewById(R.id.txt_no_card);
        txtExport = findViewById(R.id.txtExport);
        imgExport = findViewById(R.id.imgExport);
        imgExport.setVisibility(View.VISIBLE);
        txtExport.setVisibility(View.VISIBLE);
        ivBack = findViewById(R.id.ivBack);
        tvToDate = findViewById(R.id.tvToDate);
        tvFromDate = findViewById(R.id.tvFromDate);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        // The adapter must exist before the first fetch calls notifyList, and updateViews must set
        // the default range before that fetch reads the calendars.
        initAdapter();
        updateViews();
        setListsner();
        // The extras are read before the first fetch, which passes isFromUbsidiWallet to the
        // adapter.
        wallet_id = getIntent().getStringExtra("wallet_id");
        isFromUbsidiWallet = getIntent().getBooleanExtra(Constants.ISFROMUBSIDIWALLET, false);
        fetchWalletTransactionList();
    }

    /**
     * Inflates the search menu and binds its SearchView so that submitting a query refetches with
     * that text and clearing the field refetches with no filter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_card, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (menuItem != null) {
            searchView = (SearchView) menuItem.getActionView();
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Stores the text that fetchWalletTransactionList sends as the query parameter;
                // returning false leaves the SearchView's default submit handling in place.
                searchText = query;
                fetchWalletTransactionList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied field refetches; typing alone changes nothing, so the list
                // updates on submit or clear only.
                if (newText.isEmpty()) {
                    searchText = "";
                    fetchWalletTransactionList();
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
        // Starts with an empty list that fetch results replace. A row tap casts the item to
        // CaxTonTransactionListModel and passes it to showViewTransactions with this activity and
        // the business's baas_id.
        bassTransactionAdapter = new BassTransactionAdapter(new ArrayList<>(), true, (position, item) -> {
            Log.e("TAG", "showViewTransactions: " + new Gson().toJson(item));
            ExtensionsKt.showViewTransactions((CaxTonTransactionListModel) item, this, merchantBusiness.baas_id);
        });
        rv_transaction_list.setAdapter(bassTransactionAdapter);
    }

    private void setListsner() {
        txtExport.setOnClickListener(view -> {
            showExportFilterSelection();
        });
        // The icon clicks the text, so both open the same export dialog.
        imgExport.setOnClickListener(view -> txtExport.performClick());
        ivBack.setOnClickListener(view -> finish());

        llFromDate.setOnClickListener(v -> {
            // Picking a From date rewrites the string, the calendar and the label, then refetches
            // at once with the new range.
            DatePickerDialog dpDialog = new DatePickerDialog(BassTransctionListActivity.this, (datePicker, year, month, day) -> {
                // month is zero-based, so month 0 and day 5 give the parts "01" and "05".
                fromDate = "" + year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);
                // set(year, month, day) keeps the calendar's current time of day.
                fromCalendar.set(year, month, day);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchWalletTransactionList();
            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                    fromCalendar.get(Calendar.DAY_OF_MONTH));
            // The picker opens on the calendar's current date and only allows dates from minDate
            // through maxDate.
            dpDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dpDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dpDialog.show();

        });
        // Mirrors the From picker for the end of the range, rewriting toDate, toCalendar and the
        // label, then refetching.
        llToDate.setOnClickListener(v -> {
            DatePickerDialog dpDialog = new DatePickerDialog(BassTransctionListActivity.this,
                    (datePicker, year, month, day) -> {
                        toDate = "" + year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);
                        toCalendar.set(year, month, day);
                        tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        fetchWalletTransactionList();
                    }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                    toCalendar.get(Calendar.DAY_OF_MONTH));
            dpDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dpDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dpDialog.show();
        });
    }

    /**
     * Builds the export URL from the given range and format and starts an ACTION_VIEW intent with
     * it, so whichever app handles the URL does the download. startActivity throws
     * ActivityNotFoundException when no installed app can handle the intent.
     */
    private void downloadReport(String fromDate, String toDate, String format) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("from_date", fromDate);
        params.put("business_id", merchantBusiness.id);
        params.put("to_date", toDate);
        params.put("wallet_id", wallet_id);
        // The business goes in as financial_business_id when baas_transfer is on and
        // default_baas_id is present, otherwise as business_id; the list fetch uses the same test.
        String businessFromQuery = merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id) ? ("&financial_business_id=" + merchantBusiness.id) : ("&business_id=" + merchantBusiness.id);
        // For format "pdf" this yields BASS_TRANSACTIONS + baas_id +
        // "/export/?from_date=F&to_date=T&business_id=ID&format=pdf".
        String uri = ApiEndPoints.BASS_TRANSACTIONS + merchantBusiness.baas_id + "/export/?from_date=" + fromDate + "&to_date=" + toDate +
                businessFromQuery +
                "&format=" + format;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(browserIntent);
        // dialog is null until the export dialog has been opened once; here it is closed only
        // after the viewer intent has been started.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sets the default list range: fromCalendar moves 21 days back from now, toCalendar stays at
     * now, and both strings and labels follow. Each call moves fromCalendar another 21 days back,
     * so it runs once, from initViews.
     */
    private void updateViews() {
        try {
            // Opening the screen on the 25th of a month gives a From date of the 4th of that
            // month, since 25 - 21 = 4.
            fromCalendar.add(Calendar.DATE, -21);
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the whole list in one call (nopaginate=1) for the calendars' range and the current
     * search text, with the progress dialog shown until the response or error callback dismisses
     * it.
     */
    private void fetchWalletTransactionList() {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("nopaginate", String.valueOf(1));
            // Only businesses with baas_transfer on and a default_baas_id send
            // financial_business_id; the rest send no business parameter on this request.
            if (merchantBusiness.baas_transfer && !Validators.isNullOrEmpty(merchantBusiness.default_baas_id)) {
                params.put("financial_business_id", merchantBusiness.id);
            }
            // The dates come from the calendars; replace("/", "-") turns any slash in the
            // formatted result into a dash.
            params.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            // An empty searchText is still sent, as an empty query value.
            params.put("query", searchText);
            Log.e("paramsparamsparams", "params " + params);
            // The baas_id in the path is read from preferences on every fetch, not from the
            // merchantBusiness field.
            AndroidNetworking.get(ApiEndPoints.BASS_TRANSACTIONS + myApp.getMyPreferences().getMerchantBusinesses().baas_id + "/customer-transactions")
                    .addQueryParameter(params)
                    .build().getAsObjectList(CaxTonTransactionListModel.class, new ParsedRequestListener<ArrayList<CaxTonTransactionListModel>>() {
                @Override
                public void onResponse(ArrayList<CaxTonTransactionListModel> response) {
                    try {
                        progressDialog.dismiss();
                        Log.e("onResponse", "Walletlist response is " + new Gson().toJson(response));
                        // An empty result only swaps visibility; notifyList is not called, so the
                        // adapter keeps its previous items behind the hidden list.
                        if (response.isEmpty()) {
                            txt_no_card.setVisibility(View.VISIBLE);
                            rv_transaction_list.setVisibility(View.GONE);
                        } else {
                            txt_no_card.setVisibility(View.GONE);
                            rv_transaction_list.setVisibility(View.VISIBLE);
                            // The flag is passed with each list so the adapter gets it together
                            // with the rows.
                            bassTransactionAdapter.notifyList(response, isFromUbsidiWallet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        txt_no_card.setVisibility(View.VISIBLE);
                        rv_transaction_list.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        // 401 and 403 clear both the merchant session and the user session in
                        // preferences, then show a long toast.
                        if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(BassTransctionListActivity.this, "Session expired");
                        } else if (anError.getErrorCode() > 200) {
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            Log.e("onError", "onError " + anError.getMessage());
                            ToastUtils.makeSnackToast(BassTransctionListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                        } else {
                            ToastUtils.makeSnackToast(BassTransctionListActivity.this, "Something went wrong!!");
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
     * Builds and shows a new export dialog on each call and stores it in the dialog field so
     * downloadReport can close it. Lambdas can only capture effectively final locals, so the from
     * and to ranges live in AtomicReference holders that the radio choices and date picks rewrite
     * and the export buttons read at click time.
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
        RadioButton rd6Months = dialog.findViewById(R.id.rdLast6Months);
        RadioButton rd3Months = dialog.findViewById(R.id.rdLast3Months);
        RadioButton rdLastMonth = dialog.findViewById(R.id.rdLastMonth);
        RadioButton rdThisWeek = dialog.findViewById(R.id.rdThisWeek);
        RadioButton rdCurrentMonth = dialog.findViewById(R.id.rdCurrentMonth);
        AtomicReference<String> from = new AtomicReference<>("2019-06-01");
        AtomicReference<String> to = new AtomicReference<>("2020-12-31");
        // With these four options hidden, This week and Custom stay selectable; the hidden
        // branches in the listener cannot be reached by a user.
        rdCurrentMonth.setVisibility(View.GONE);
        rdLastMonth.setVisibility(View.GONE);
        rd3Months.setVisibility(View.GONE);
        rd6Months.setVisibility(View.GONE);
        // The check is set before the listener is attached, so no callback fires for it, and the
        // default range below is computed directly to match This week.
        rdThisWeek.setChecked(true);
        CardView cvCalender = dialog.findViewById(R.id.cvCalender);
        TextView tvToDate = dialog.findViewById(R.id.tvToDate);
        TextView tvFromDate = dialog.findViewById(R.id.tvFromDate);
        RelativeLayout llToDate = dialog.findViewById(R.id.llToDate11);
        RelativeLayout llFromDate = dialog.findViewById(R.id.llFromDate11);

        // The export dialog works on its own calendars, so the list fetch keeps the range shown in
        // the on-screen From/To labels.
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        fromCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        toCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        fromCalendar.setTime(Calendar.getInstance().getTime());
        // Setting DAY_OF_WEEK stays inside the current week as defined by the calendar's first
        // day of week, which is Sunday, so the range runs Sunday to Saturday.
        fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        toCalendar.setTime(Calendar.getInstance().getTime());
        toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        // Default export range: this week's Sunday through Saturday, formatted as yyyy-MM-dd.
        from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        // Each preset recomputes the calendars from the current time and rewrites from and to.
        // Custom only shows the calendar card and keeps the previous range until a date is picked
        // there.
        rdTimePeriods.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rdThisWeek) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCurrentMonth) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Current month runs from the first day of this month through now.
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast3Months) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Last three months is approximated as 90 days back from now, through now.
                fromCalendar.add(Calendar.DATE, -90);
                toCalendar.setTime(Calendar.getInstance().getTime());
                from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLastMonth) {
                cvCalender.setVisibility(View.GONE);
                fromCalendar.setTime(Calendar.getInstance().getTime());
                // Run in March, from becomes the first of February and to the last day of
                // February, 28 or 29, taken from fromCalendar, which is already in February.
                fromCalendar.add(Calendar.MONTH, -1);
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
                toCalendar.setTime(Calendar.getInstance().getTime());
                toCalendar.add(Calendar.MONTH, -1);
                toCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdCustom) {
                cvCalender.setVisibility(View.VISIBLE);
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdLast6Months) {
                fromCalendar.setTime(Calendar.getInstance().getTime());
                cvCalender.setVisibility(View.GONE);
                // From goes 180 days back from now; to ends at the current time.
                fromCalendar.add(Calendar.DATE, -180);
                toCalendar.add(Calendar.DATE, fromCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                toCalendar.setTime(Calendar.getInstance().getTime());
                from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            }
        });
        // max fixes both export pickers' start date and upper bound at the moment the dialog
        // opens.
        Calendar max = Calendar.getInstance();
        llFromDate.setOnClickListener(v -> {
            // Both export pickers open on today's date, not the current range. After a pick, both
            // strings are reformatted from the calendars, so from and to always match them.
            DatePickerDialog dpDialog = new DatePickerDialog(BassTransctionListActivity.this, (datePicker, year, month, day) -> {
                from.set("" + year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day));
                // Like the list pickers, set(year, month, day) keeps the calendar's time of day.
                fromCalendar.set(year, month, day);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            }, max.get(Calendar.YEAR), max.get(Calendar.MONTH),
                    max.get(Calendar.DAY_OF_MONTH));
            dpDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dpDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            dpDialog.show();
        });
        llToDate.setOnClickListener(v -> {
            DatePickerDialog dpDialog = new DatePickerDialog(BassTransctionListActivity.this,
                    (datePicker, year, month, day) -> {
                        to.set("" + year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day));
                        toCalendar.set(year, month, day);
                        tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                        from.set(CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                        to.set(CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                    }, max.get(Calendar.YEAR), max.get(Calendar.MONTH),
                    max.get(Calendar.DAY_OF_MONTH));
            dpDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dpDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            dpDialog.show();
        });
        // Each button reads from and to at click time, so the last preset or pick is exported.
        btnExportAsExcel.setOnClickListener(v -> {
            downloadReport(from.get(), to.get(), "excel");
        });
        btnExportAsPdf.setOnClickListener(v -> {
            downloadReport(from.get(), to.get(), "pdf");
        });
        // Closing only dismisses the dialog; the list's own range and search text are untouched.
        imgClose.setOnClickListener(v -> dialog.dismiss());
        // The window is centered, full width and as tall as its content, uses the DialogAnimation
        // style and a transparent background, so only the content layout is drawn.
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }
}
