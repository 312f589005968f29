/*
 * Lists, searches, adds, edits and deletes bank beneficiaries for the merchant's finance user, and
 * runs a money transfer to one of them through a chain of dialogs. initViews loads commission
 * settings and user identifiers from preferences, sets a 60-day date window and fetches the list.
 * Row actions from the adapter then open the add/edit dialog, a delete prompt, or a balance
 * request that opens the transfer form. The transfer runs getBankBalance, showTransferDialog,
 * showTransferSummaryDialog, sendOtpApi and showTransferApiCall in that order, passing one
 * beneficiary model along and filling in its amount, fee, date, reason and OTP. Several view
 * fields are reassigned each time a dialog opens, so network callbacks and the countdown timer act
 * on whichever dialog set them last.
 */
package com.alrovik.partner1.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.CaxTonBeneficiariesAdapter;
import com.alrovik.partner1.adapters.TransactionReasonAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonBeneficiaresModel;
import com.alrovik.partner1.models.TransactionReasonModel;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every network callback here handles HTTP 401 and 403 the same way: it calls logoutMerchant and
 * logout on the preferences and shows a session message. Other failures show the server's ApiError
 * message when one can be parsed, and a generic text otherwise.
 */
public class CaxTonBaneficiariesActivity extends BaseActivity {

    RecyclerView rv_beneficaires_list;
    /**
     * Created once in initAdapter with an empty list; fetchBeneficiaryList later hands it each
     * non-empty result through notifyList.
     */
    private CaxTonBeneficiariesAdapter caxTonBeneficairesListAdapter;
    TextView txt_no_beneficaires;
    private FloatingActionButton float_add;
    private ImageView ivBack;
    private RelativeLayout llToDate, llFromDate;
    private TextView tvToDate, tvFromDate;
    /**
     * Copied from the merchant business's finance_user_id in initViews. Every endpoint URL in this
     * class embeds it as a path segment, so it stays empty when preferences lack the value.
     */
    private String userBankId = "";
    /**
     * Shown masked in the summary dialog, and only when it has at least ten characters.
     */
    private String finance_user_phone_number = "";
    /**
     * Assigned each time the add/edit dialog opens so that the lookup response can fill these
     * views. They stay null until that dialog has been shown once, which is why the lookup
     * callback checks each one.
     */
    private EditText etBankName, etAddressLine1, etAddressLine2, etSwift;
    /**
     * dialog holds the add/edit beneficiary dialog and dialogTransfer holds the OTP summary
     * dialog, so success callbacks can dismiss them. The transfer form keeps its dialog in a local
     * variable of the same name instead.
     */
    private Dialog dialog, dialogTransfer;
    /**
     * Set from the tapped row before the edit or transfer flow starts; -1 means no row has been
     * chosen yet. After a successful edit, beneficairesPosition selects the row to rebind.
     */
    private int beneficairesPosition = -1, transferPosition = -1;
    /**
     * Both calendars start at the moment the activity is created, and updateViews then moves
     * fromCalendar back 60 days. The list query reads its window from these calendars, not from
     * the fromDate and toDate strings.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * updateViews replaces the initial literal values of fromDate and toDate. After that, these
     * strings only decide whether the date pickers get their min and max limits. searchText is
     * sent as the query parameter and is empty when no search is active.
     */
    private String fromDate = "2019-06-01", toDate = "2020-12-31", wallet_id = "", searchText = "";
    /**
     * These commission values are copied from the merchant's business_commissions in initViews and
     * stay at 0 and empty when that data is absent. transfer_charge_type picks the flat or
     * percentage fee path in the transfer form; with any other value neither path runs.
     */
    private float minimum_transfer_charge = 0;
    private float transfer_charge = 0;
    private float transfer_charge_back = 0;
    private String transfer_charge_type = "";
    /**
     * Each dialog points this at its own progress view, so the API callbacks show or hide the
     * progress view of whichever dialog opened last.
     */
    private ProgressBar progressBeneficiary;
    /**
     * Bound by showTransferSummaryDialog and null until a summary dialog has been shown, which is
     * why the timer and sendOtpApi check them before use.
     */
    private TextView tvResendOtp, txtVerificationMobile;
    private LinearLayout llAfterOtpSend, llAfterOtpSend1;
    private ConstraintLayout constSummary;
    /**
     * One shared countdown of 30 seconds with one-second ticks that locks the resend link.
     * sendOtpApi starts it, and the summary dialog's dismiss listener cancels it; calling start
     * again restarts the count from 30 seconds.
     */
    CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {

        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // Integer division drops the partial second. For example, 29400 ms left gives 29 total
            // seconds, 0 minutes and 29 seconds, shown as 00:29.
            int totalSeconds = (int) (millisUntilFinished / 1000);
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            if (tvResendOtp != null) {
                // The resend link stays disabled while the count runs, so a new OTP cannot be
                // requested until it ends.
                tvResendOtp.setEnabled(false);
                tvResendOtp.setText("Resend otp in " + String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }
        }

        @SuppressLint("SetTextI18n")
        public void onFinish() {
            if (tvResendOtp != null) {
                // Re-enables the link once the 30 seconds are up, replacing the countdown text.
                tvResendOtp.setEnabled(true);
                tvResendOtp.setText("Resend Otp");
            }
        }
    };

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_baneficiaries_list);
    }

    @Override
    protected void initViews() {
        // The base class setup runs first; the preference reads and view lookups below come after
        // it.
        super.initViews();
        // Each commission value is copied only when both the merchant business and its commission
        // object exist. Otherwise the field defaults of 0 and empty stay, and no fee is computed
        // in the transfer form.
        if (myApp.getMyPreferences().getMerchantBusinesses() != null && myApp.getMyPreferences().getMerchantBusinesses().business_commissions != null) {
            minimum_transfer_charge = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.minimum_transfer_charge;
            transfer_charge_back = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.transfer_charge_back;
            transfer_charge = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.transfer_charge;
            transfer_charge_type = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.transfer_charge_type;
        }
        // Each identifier is copied only when present and non-empty, so the empty-string defaults
        // remain otherwise.
        if (myApp.getMyPreferences().getMerchantBusinesses() != null && !Validators.isNullOrEmpty(myApp.getMyPreferences().getMerchantBusinesses().finance_user_id)) {
            userBankId = myApp.getMyPreferences().getMerchantBusinesses().finance_user_id;
        }
        if (myApp.getMyPreferences().getMerchantBusinesses() != null && !Validators.isNullOrEmpty(myApp.getMyPreferences().getMerchantBusinesses().finance_user_phone_number)) {
            finance_user_phone_number = myApp.getMyPreferences().getMerchantBusinesses().finance_user_phone_number;
        }
        rv_beneficaires_list = findViewById(R.id.rv_beneficaires_list);
        txt_no_beneficaires = findViewById(R.id.txt_no_beneficaires);
        float_add = findViewById(R.id.float_add);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        tvToDate = findViewById(R.id.tvToDate);
        tvFromDate = findViewById(R.id.tvFromDate);
        ivBack = findViewById(R.id.ivBack);
        // Order matters here. The adapter must be attached and the date window set before
        // fetchBeneficiaryList runs, because the fetch reads both calendars and its response goes
        // to the adapter.
        initAdapter();
        updateViews();
        setListsner();
        fetchBeneficiaryList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_card, menu);

        // The search view comes from the action_search item of the inflated search_card menu.
        MenuItem item = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (item != null) {
            searchView = (SearchView) item.getActionView();
        }
        // Submitting a query stores it and refetches. Clearing the box resets searchText and
        // fetches the unfiltered list, while other edits do nothing until submitted. Returning
        // false leaves the SearchView's own handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                searchText = query;
                fetchBeneficiaryList();
                return false;
            }

            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()) {
                    searchText = "";
                    fetchBeneficiaryList();
                }
                return false;
            }
        });

        // Links the SearchView to this activity's searchable configuration from SearchManager.
        if (searchView != null)
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return super.onCreateOptionsMenu(menu);
    }

    private void initAdapter() {
        // The adapter reports row actions as strings. Each case records the row position where a
        // later step needs it and passes the row's model to the matching flow; unknown action
        // strings are ignored.
        caxTonBeneficairesListAdapter = new CaxTonBeneficiariesAdapter(new ArrayList<>(), (position, model, action) -> {
            switch (action) {
                case "edit_clicked":
                    beneficairesPosition = position;
                    addEditBeneficiaryDialog(true, (CaxTonBeneficiaresModel) model);
                    break;
                case "transfer_clicked":
                    transferPosition = position;
                    // The transfer form needs the current balance, so the balance is requested
                    // first and the form opens only from that request's success callback.
                    getBankBalance((CaxTonBeneficiaresModel) model);
                    break;
                case "delete_clicked":
                    deleteConfirmationDialog((CaxTonBeneficiaresModel) model);
                    break;
            }
        });
        rv_beneficaires_list.setAdapter(caxTonBeneficairesListAdapter);
    }

    private void getBankBalance(CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        try {
            progressDialog.show();
            // The balance path is the finance user's id followed by /balance under the
            // GET_BANK_BALANCE base.
            String url = ApiEndPoints.GET_BANK_BALANCE + userBankId + "/balance";
            Log.e("wallet_id", "wallet_id " + url);

            AndroidNetworking.get(url)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                String available_balance = "";
                                // A null or empty balance counts as 0.00 so the transfer form
                                // still opens. Otherwise the string is parsed as a float and
                                // formatted with CommonFunctions.formatTo2Digit before being
                                // passed on as a string.
                                if (!Validators.isNullOrEmpty(response.balance)) {
                                    available_balance = "" + CommonFunctions.formatTo2Digit(Float.parseFloat(response.balance));
                                } else {
                                    available_balance = "0.00";
                                }
                                // The formatted balance string is handed to the form, which parses
                                // it again into a BigDecimal for all of its arithmetic.
                                showTransferDialog(caxTonBeneficiaresModel, available_balance);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
                                // A 401 or 403 clears the stored login state and shows a toast;
                                // nothing in this class finishes the activity afterwards.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Session expired");
                                } else {
                                    // Codes above 200 try to read the error body as ApiError and
                                    // fall back to the generic text when that gives null.
                                    if (anError.getErrorCode() > 200) {
                                        ApiError errorMsg = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, errorMsg != null ? errorMsg.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, "Something went wrong!!");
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

    private void deleteConfirmationDialog(CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        // Reuses the dialog_logout layout as a yes/no prompt. The animation is removed with GONE,
        // and the second info line is hidden with INVISIBLE so it keeps its space.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_logout, null);
        LottieAnimationView animationView = dialogView.findViewById(R.id.animation_view);
        animationView.setVisibility(View.GONE);
        TextView tvInfo1 = dialogView.findViewById(R.id.tvInfo1);
        TextView tvInfo = dialogView.findViewById(R.id.tvInfo);
        tvInfo1.setVisibility(View.INVISIBLE);
        tvInfo.setText("Are you sure you want to delete?");

        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        // The prompt closes at once. The outcome of the delete shows only through the list refresh
        // or an error message.
        tvConfirm.setOnClickListener(v -> {
            deleteBeneficiaryApiCall(caxTonBeneficiaresModel);
            alertDialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setView(dialogView);
        // With cancel disabled, only the two buttons close the prompt.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void deleteBeneficiaryApiCall(CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        try {
            progressDialog.show();
            // The delete goes to the balance base URL plus /beneficiary/ and the row's id. The
            // response is parsed as a WalletListModel but not read.
            String url = ApiEndPoints.GET_BANK_BALANCE + userBankId + "/beneficiary/" + caxTonBeneficiaresModel.id;
            Log.e("wallet_id", "wallet_id " + url);

            AndroidNetworking.delete(url)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                // A successful delete reloads the whole list from the server
                                // rather than removing the row locally.
                                fetchBeneficiaryList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError errorMsg = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, errorMsg != null ? errorMsg.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, "Something went wrong!!");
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

    private void setListsner() {
        // The add flow starts from a fresh, empty model, so the save request later posts without
        // an id.
        float_add.setOnClickListener(v -> addEditBeneficiaryDialog(false, new CaxTonBeneficiaresModel()));
        llFromDate.setOnClickListener(v -> {
            DatePickerDialog fromDatePickerDialog = new DatePickerDialog(CaxTonBaneficiariesActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
                // The picked date is stored both as a zero-padded yyyy-MM-dd string and in
                // fromCalendar, and the list is fetched again with the new window. DatePicker
                // months are zero-based, hence the +1: month index 0 gives 01 and day 5 gives 05.
                fromDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                fromCalendar.set(year, monthOfYear, dayOfMonth);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchBeneficiaryList();
            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                    fromCalendar.get(Calendar.DAY_OF_MONTH));
            fromDatePickerDialog.show();
            // The max limit is applied after show and keeps the from date from going past the
            // current to date.
            if (!Validators.isNullOrEmpty(toDate)) {
                fromDatePickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
            }
        });
        llToDate.setOnClickListener(v -> {
            DatePickerDialog todatePickerDialog = new DatePickerDialog(CaxTonBaneficiariesActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
                // Mirror of the from picker: it updates toDate, toCalendar and the label, then
                // refetches with the new end of the window.
                toDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                toCalendar.set(year, monthOfYear, dayOfMonth);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchBeneficiaryList();
            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            todatePickerDialog.show();
            // The min limit keeps the to date from going before the current from date.
            if (!Validators.isNullOrEmpty(fromDate)) {
                todatePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            }
        });
        ivBack.setOnClickListener(v -> finish());
    }

    private void updateViews() {
        try {
            // Moves the start of the window 60 days before now. Each call moves it back another 60
            // days, because it changes the calendar in place.
            fromCalendar.add(Calendar.DAY_OF_MONTH, -60);
            // Both strings are refreshed from the calendars here, so after this they are non-empty
            // and both picker limits apply.
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
            // Labels use dd/MM/yyyy for display, while queries use yyyy-MM-dd.
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchBeneficiaryList() {
        try {
            // The list path is the finance user's id followed by /beneficiary under the
            // BENEFICIARIES_LIST base.
            String url = ApiEndPoints.BENEFICIARIES_LIST + userBankId + "/beneficiary";
            progressDialog.show();
            HashMap<String, String> hashMap = new HashMap<>();
            // The query parameters are built fresh on every call, so the current search text and
            // date window always go out together. nopaginate is sent as 1, and query is sent even
            // when empty.
            hashMap.put("business_id", myApp.getMyPreferences().getMerchantBusinesses().id);
            hashMap.put("nopaginate", String.valueOf(1));
            // The dates are formatted from the calendars at call time, and any slash is turned
            // into a hyphen.
            hashMap.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            hashMap.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            hashMap.put("query", searchText);

            AndroidNetworking.get(url)
                    .addQueryParameter(hashMap)
                    .build()
                    .getAsObjectList(CaxTonBeneficiaresModel.class, new ParsedRequestListener<ArrayList<CaxTonBeneficiaresModel>>() {
                        @Override
                        public void onResponse(ArrayList<CaxTonBeneficiaresModel> response) {
                            try {
                                progressDialog.dismiss();
                                // An empty result shows the placeholder and hides the list without
                                // clearing the adapter, so earlier rows remain in it while hidden.
                                if (response.isEmpty()) {
                                    txt_no_beneficaires.setVisibility(View.VISIBLE);
                                    rv_beneficaires_list.setVisibility(View.GONE);
                                } else {
                                    txt_no_beneficaires.setVisibility(View.GONE);
                                    rv_beneficaires_list.setVisibility(View.VISIBLE);
                                    // Only a non-empty result replaces the adapter's contents.
                                    caxTonBeneficairesListAdapter.notifyList(response);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Any failure hides the list and shows the empty placeholder
                                // before the error code is examined.
                                txt_no_beneficaires.setVisibility(View.VISIBLE);
                                rv_beneficaires_list.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError errorMsg = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, errorMsg != null ? errorMsg.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, "Something went wrong!!");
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

    private void showTransferDialog(CaxTonBeneficiaresModel caxTonBeneficiaresModel, String available_balance) {
        // This local dialog shadows the field, so the dismiss in addEditBeneficiaryApiCall never
        // closes this form.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_trasfer);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Points the shared progress field at this form's progress view.
        progressBeneficiary = dialog.findViewById(R.id.progress_image);
        MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
        ConstraintLayout llFromDate = dialog.findViewById(R.id.llFromDate);
        TextView tvFromDateDialog = dialog.findViewById(R.id.tvFromDate);
        Group groupPaymentDate = dialog.findViewById(R.id.groupPaymentDate);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        EditText etAmount = dialog.findViewById(R.id.etAmount);
        EditText etFees = dialog.findViewById(R.id.etFees);
        EditText etNotes = dialog.findViewById(R.id.etNotes);
        TextView txtFees = dialog.findViewById(R.id.txtFees);
        TextView txtAvialableBalance = dialog.findViewById(R.id.txt_available_balance);
        TextView txtRemainningAmount = dialog.findViewById(R.id.txtRemainningAmount);
        // The payment date row and the balance line are shown for transfers.
        groupPaymentDate.setVisibility(View.VISIBLE);
        txtAvialableBalance.setVisibility(View.VISIBLE);
        // The balance line shows the currency symbol, the formatted balance and a fixed suffix.
        txtAvialableBalance.setText(myApp.currencySymbol + available_balance + " Available funds");
        // This watcher is added before the fee watcher below, so it runs first on every change to
        // the amount.
        etAmount.addTextChangedListener(new PenceMoneyTextWatcher(etAmount));
        // The balance string is converted to a BigDecimal once and used for every
        // remaining-balance figure and for the funds check on submit.
        BigDecimal availablebal = BigDecimal.valueOf(Float.parseFloat(available_balance));
        // The AtomicInteger holders let the date callback store the picked year, month and day,
        // because a lambda can only capture effectively final locals.
        AtomicInteger selectedYear = new AtomicInteger();
        AtomicInteger selectedMonth = new AtomicInteger();
        AtomicInteger selectedDay = new AtomicInteger();
        // day is fixed when the form opens and serves as both the picker's starting date and its
        // minimum, so no earlier date can be chosen.
        Calendar day = Calendar.getInstance();
        Calendar selectedDays = Calendar.getInstance();
        // The date label starts at today in dd/MM/yyyy.
        tvFromDateDialog.setText("" + CommonFunctions.formatMiliToDesireFormat(day.getTimeInMillis(), "dd/MM/yyyy"));
        Spinner spinnerReason = dialog.findViewById(R.id.spinnerReason);
        ArrayList<TransactionReasonModel> transactionReasonModels = CommonFunctions.getTransactionReason();
        TransactionReasonAdapter timeSlotAdapter = new TransactionReasonAdapter(this, transactionReasonModels);
        timeSlotAdapter.setDropDownViewResource(R.layout.spinner_item);
        // Each selection writes the chosen reason's id onto the beneficiary model that the
        // transfer request later posts.
        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner reports its initial selection once laid out, so transaction_reason
                // normally gets the first reason's id without any user action.
                caxTonBeneficiaresModel.transaction_reason = transactionReasonModels.get(i).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerReason.setAdapter(timeSlotAdapter);
        // The payment date defaults to today in yyyy-MM-dd. The weekend rule below applies only to
        // dates chosen in the picker, not to this default.
        caxTonBeneficiaresModel.payment_date = CommonFunctions.formatMiliToDesireFormat(day.getTimeInMillis(), "yyyy-MM-dd");

        llFromDate.setOnClickListener(v -> {
            DatePickerDialog fromDatePickerDialog = new DatePickerDialog(CaxTonBaneficiariesActivity.this, (view1, year1, monthOfYear, dayOfMonth) -> {
                selectedDay.set(dayOfMonth);
                selectedMonth.set(monthOfYear);
                selectedYear.set(year1);
                selectedDays.set(year1, monthOfYear, dayOfMonth);
                // Calendar numbers Sunday as 1 and Saturday as 7, so this check rejects weekend
                // dates.
                if (selectedDays.get(Calendar.DAY_OF_WEEK) == 7 || selectedDays.get(Calendar.DAY_OF_WEEK) == 1) {
                    new AlertDialog.Builder(this)
                            .setMessage("Sorry!! Weekend date's can not be selected for the Transfer")
                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                    // Returning early leaves the label and payment_date at their previous values,
                    // although the Atomic holders and selectedDays already hold the rejected date.
                    return;
                }
                tvFromDateDialog.setText("" + CommonFunctions.formatMiliToDesireFormat(selectedDays.getTimeInMillis(), "dd/MM/yyyy"));
                // The display and the posted value use different formats: dd/MM/yyyy on screen,
                // yyyy-MM-dd on the model.
                caxTonBeneficiaresModel.payment_date = CommonFunctions.formatMiliToDesireFormat(selectedDays.getTimeInMillis(), "yyyy-MM-dd");
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                    day.get(Calendar.DAY_OF_MONTH));
            fromDatePickerDialog.show();
            // The minimum is set after show and prevents picking a day before the form opened.
            fromDatePickerDialog.getDatePicker().setMinDate(day.getTimeInMillis());
        });

        // Recomputes the fee and the balance left after the transfer on every edit. It stores the
        // amount and fee on the model, where the submit check and the summary dialog read them.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field hides the fee row and resets its text, but leaves the last
                // stored amount and fee on the model.
                if (editable.length() == 0) {
                    txtFees.setVisibility(View.GONE);
                    etFees.setVisibility(View.GONE);
                    etFees.setText(myApp.currencySymbol + "0.00");
                } else {
                    txtFees.setVisibility(View.VISIBLE);
                    etFees.setVisibility(View.VISIBLE);
                    // With a flat charge, the fee is transfer_charge whatever the amount. Example:
                    // balance 100.00, amount 40 and charge 1.50 give a fee of 1.50 and 58.50 left.
                    if (transfer_charge_type.equalsIgnoreCase("flat")) {
                        float fees = (0 + transfer_charge);
                        etFees.setText(myApp.currencySymbol + CommonFunctions.formatTo2Digit(fees));
                        BigDecimal etFeesAmountBig = BigDecimal.valueOf(transfer_charge);
                        // Commas are stripped because PenceMoneyTextWatcher, added earlier on the same
                        // field, may insert grouping separators. TextWatchers run in the order
                        // added, so this one sees the formatted text.
                        BigDecimal etAmountEnteredByUser = BigDecimal.valueOf(Float.parseFloat(editable.toString().replace(",", "")));

                        // In this path trasferChargeBig and etFeesAmountBigDecimal both hold the
                        // flat fee. In the percentage path the first holds the rate and the second
                        // the computed fee.
                        caxTonBeneficiaresModel.trasferChargeBig = etFeesAmountBig;
                        caxTonBeneficiaresModel.etFeesAmountBigDecimal = etFeesAmountBig;
                        caxTonBeneficiaresModel.etAmountEnteredByUser = etAmountEnteredByUser;
                        txtRemainningAmount.setText("Deposite to Currency Balance " + myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(availablebal.subtract(etAmountEnteredByUser.add(etFeesAmountBig))));
                    } else if (transfer_charge_type.equalsIgnoreCase("percentage")) {
                        // With a percentage charge, the fee is the amount times transfer_charge
                        // divided by 100, but never less than minimum_transfer_charge. Dividing by
                        // 100 always gives a finite decimal, so this exact divide cannot throw.
                        BigDecimal etFeesAmountBig = BigDecimal.valueOf(transfer_charge);
                        BigDecimal minimum_transfer_charge1 = BigDecimal.valueOf(minimum_transfer_charge);
                        // The amount is parsed the same way as in the flat path and kept on the
                        // model for the funds check and the summary.
                        BigDecimal etAmountEnteredByUser = BigDecimal.valueOf(Float.parseFloat(editable.toString().replace(",", "")));
                        BigDecimal trnfeesVal1 = BigDecimal.valueOf(Float.parseFloat(editable.toString().replace(",", ""))).multiply(etFeesAmountBig).divide(BigDecimal.valueOf(100));

                        caxTonBeneficiaresModel.trasferChargeBig = etFeesAmountBig;
                        caxTonBeneficiaresModel.etAmountEnteredByUser = etAmountEnteredByUser;
                        caxTonBeneficiaresModel.minimumTransferCharge = minimum_transfer_charge1;
                        // Example: a rate of 1.5 and a minimum of 2. An amount of 200 gives 3.00,
                        // which is above the minimum, so 3.00 is used. An amount of 50 gives 0.75,
                        // so the minimum of 2.00 applies. A fee exactly equal to the minimum takes
                        // the else branch and gives the same value.
                        if (trnfeesVal1.compareTo(minimum_transfer_charge1) > 0) {
                            trnfeesVal1.setScale(2, BigDecimal.ROUND_HALF_UP);
                            // The fee used is the result of this setScale call, rounded half up to
                            // two decimals: 0.755 becomes 0.76.
                            BigDecimal etFeesAmountBigDecimal = trnfeesVal1.setScale(2, BigDecimal.ROUND_HALF_UP);
                            // The fee field shows the currency symbol followed by the two-decimal
                            // fee.
                            etFees.setText(myApp.currencySymbol + etFeesAmountBigDecimal);
                            caxTonBeneficiaresModel.etFeesAmountBigDecimal = etFeesAmountBigDecimal;
                            txtRemainningAmount.setText("Deposite to Currency Balance " + myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(availablebal.subtract(etAmountEnteredByUser.add(etFeesAmountBigDecimal))));
                        } else {
                            minimum_transfer_charge1.setScale(2, BigDecimal.ROUND_HALF_UP);
                            // The minimum is rounded half up to two decimals in the same way
                            // before it becomes the fee.
                            BigDecimal etFeesAmountBigDecimal = minimum_transfer_charge1.setScale(2, BigDecimal.ROUND_HALF_UP);
                            etFees.setText(myApp.currencySymbol + etFeesAmountBigDecimal);
                            caxTonBeneficiaresModel.etFeesAmountBigDecimal = etFeesAmountBigDecimal;
                            txtRemainningAmount.setText("Deposite to Currency Balance " + myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(availablebal.subtract(etAmountEnteredByUser.add(etFeesAmountBigDecimal))));
                        }
                    }
                }
            }
        });
        // Notes start from the beneficiary's stored notes and are written back to the model on
        // submit.
        etNotes.setText(caxTonBeneficiaresModel.notes);
        img_close.setOnClickListener(view -> dialog.dismiss());

        btnSubmit.setOnClickListener(view -> {
            // Checks run in this order: empty, zero, below 5.00, then sufficient funds, and only
            // the first failure is shown. The funds check compares the balance with amount plus
            // fee as last stored by the fee watcher, and equality passes: a balance of 41.50 with
            // amount 40 and fee 1.50 is accepted.
            if (etAmount.getText().toString().isEmpty()) {
                etAmount.setError("Please enter amount");
                etAmount.requestFocus();
            } else if (Float.parseFloat(etAmount.getText().toString().replace(",", "")) == 0) {
                etAmount.setError("Amount must be greater than 0");
                etAmount.requestFocus();
            } else if (Float.parseFloat(etAmount.getText().toString().replace(",", "")) < 5) {
                etAmount.setError("Entered amount must be greater than " + myApp.currencySymbol + "5.00");
                etAmount.requestFocus();
            } else if (availablebal.compareTo(caxTonBeneficiaresModel.etFeesAmountBigDecimal.add(caxTonBeneficiaresModel.etAmountEnteredByUser)) >= 0) {
                // amount holds the raw field text here. The verify step in the summary dialog
                // replaces it with a two-decimal value.
                caxTonBeneficiaresModel.amount = etAmount.getText().toString();
                // transferCharger keeps the fee as displayed, currency symbol included.
                caxTonBeneficiaresModel.transferCharger = etFees.getText().toString();
                caxTonBeneficiaresModel.notes = etNotes.getText().toString();
                // user_id carries the finance user id in the posted transfer body.
                caxTonBeneficiaresModel.user_id = userBankId;
                dialog.dismiss();
                // The form closes before the summary opens, and the summary receives the same
                // model and balance.
                showTransferSummaryDialog(caxTonBeneficiaresModel, availablebal);

            } else {
                // Reached when amount plus fee is greater than the balance.
                etAmount.setError("Insufficient funds");
                etAmount.requestFocus();
            }
        });
        // The form is centered, as wide as the screen and as tall as its content, with a
        // transparent window background.
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void showTransferSummaryDialog(CaxTonBeneficiaresModel caxTonBeneficiaresModel, BigDecimal availablebal) {
        // Kept in a field so the transfer success callback can dismiss it. Its views also go into
        // the shared fields used by sendOtpApi and the timer.
        dialogTransfer = new Dialog(this);
        dialogTransfer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogTransfer.setContentView(R.layout.dialog_trasfer_summary);
        dialogTransfer.setCanceledOnTouchOutside(false);
        Window window = dialogTransfer.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Points the shared progress field at the summary dialog's progress view.
        progressBeneficiary = dialogTransfer.findViewById(R.id.progress_image);
        ConstraintLayout constAmountToPay = dialogTransfer.findViewById(R.id.constAmountToPay);
        Button btnVerify = dialogTransfer.findViewById(R.id.btnVerify);
        Button btnCancel = dialogTransfer.findViewById(R.id.btnCancel);
        EditText etOtp = dialogTransfer.findViewById(R.id.etOtp);
        tvResendOtp = dialogTransfer.findViewById(R.id.tvResendOtp);
        txtVerificationMobile = dialogTransfer.findViewById(R.id.txtVerificationMobile);
        // Masks the middle of numbers with ten or more characters, keeping the first three and the
        // last three: a ten-character value ABCDEFGHIJ shows as ABC****HIJ. Shorter numbers leave
        // the layout's own text.
        if (finance_user_phone_number.length() >= 10) {
            String str = " <font color='#3F51B5'>" + finance_user_phone_number.substring(0, 3) + "****" + finance_user_phone_number.substring(finance_user_phone_number.length() - 3, finance_user_phone_number.length()) + "</font>";

            // Html.fromHtml renders the font tag so the masked number appears in its own color.
            txtVerificationMobile.setText(Html.fromHtml("OTP is sent to the " + str));
        }
        llAfterOtpSend = dialogTransfer.findViewById(R.id.llAfterOtpSend);
        llAfterOtpSend1 = dialogTransfer.findViewById(R.id.llAfterOtpSend1);
        constSummary = dialogTransfer.findViewById(R.id.constSummary);
        ImageView img_close = dialogTransfer.findViewById(R.id.img_close);
        TextView txt_fees_value = dialogTransfer.findViewById(R.id.txt_fees_value);
        TextView txtNamevalue = dialogTransfer.findViewById(R.id.txtNamevalue);
        TextView txtBankValue = dialogTransfer.findViewById(R.id.txtBankValue);
        TextView txtNotesValue = dialogTransfer.findViewById(R.id.txtNotesValue);
        CheckBox cxPaymentInst = dialogTransfer.findViewById(R.id.cxPaymentInst);
        TextView txtAvaialbleBalanceValue = dialogTransfer.findViewById(R.id.txtAvaialbleBalanceValue);
        TextView txtDepositeCurrenyBalanceValue = dialogTransfer.findViewById(R.id.txtDepositeCurrenyBalanceValue);
        TextView txtAmount = dialogTransfer.findViewById(R.id.txtAmount);
        TextView txtAmountToPayListValue = dialogTransfer.findViewById(R.id.txtAmountToPayListValue);
        // The headline amount is amount plus fee, the list line shows the amount alone, and the
        // balance after the transfer is available minus that total, the same figure the form
        // showed.
        txtAmount.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etAmountEnteredByUser.add(caxTonBeneficiaresModel.etFeesAmountBigDecimal)));
        txt_fees_value.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etFeesAmountBigDecimal));
        txtAmountToPayListValue.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etAmountEnteredByUser));
        // The checkbox text puts transfer_charge_back, formatted to two decimals, between two
        // string resources.
        cxPaymentInst.setText(getString(R.string.payment_inst1) + " " + myApp.currencySymbol + CommonFunctions.formatTo2Digit(transfer_charge_back) + " " + getString(R.string.payment_inst3));
        txtNamevalue.setText(caxTonBeneficiaresModel.name);
        txtBankValue.setText(caxTonBeneficiaresModel.bank_name);
        txtNotesValue.setText(caxTonBeneficiaresModel.notes);
        txtDepositeCurrenyBalanceValue.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(availablebal.subtract(caxTonBeneficiaresModel.etAmountEnteredByUser.add(caxTonBeneficiaresModel.etFeesAmountBigDecimal))));
        txtAvaialbleBalanceValue.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(availablebal));
        btnCancel.setOnClickListener(view -> dialogTransfer.dismiss());
        img_close.setOnClickListener(view -> dialogTransfer.dismiss());

        // The OTP is requested only after the checkbox is ticked, and each tap sends a new
        // request.
        constAmountToPay.setOnClickListener(view -> {
            if (!cxPaymentInst.isChecked()) {
                ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Please agree terms and condition");
            } else {
                sendOtpApi();
            }
        });

        // On verify, an empty OTP is rejected. Otherwise the OTP is stored, amount and fee become
        // two-decimal strings from the stored BigDecimals, and the whole model is posted. Example:
        // amount 40 and fee 3 give 40.00 and 3.00.
        btnVerify.setOnClickListener(view -> {
            if (etOtp.getText().toString().isEmpty()) {
                etOtp.setError("Please enter otp");
                etOtp.requestFocus();
            } else {
                CommonFunctions.hideKeyboard(btnVerify);
                caxTonBeneficiaresModel.otp = etOtp.getText().toString();
                caxTonBeneficiaresModel.amount = "" + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etAmountEnteredByUser);
                caxTonBeneficiaresModel.fee = "" + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etFeesAmountBigDecimal);
                showTransferApiCall(caxTonBeneficiaresModel);
            }
        });

        // Any dismissal stops the countdown so it no longer writes to this dialog's resend link.
        dialogTransfer.setOnDismissListener(arg0 -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });

        // Resend calls sendOtpApi again, which also restarts the countdown from 30 seconds.
        tvResendOtp.setOnClickListener(v -> sendOtpApi());
        window.setGravity(Gravity.CENTER);
        // Unlike the other dialogs, the summary fills the whole screen.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogTransfer.show();
    }

    private void sendOtpApi() {
        try {
            progressDialog.show();
            // The OTP path is the finance user's id followed by /send-otp, requested with GET.
            String url = ApiEndPoints.send_otp + userBankId + "/send-otp";
            Log.e("wallet_id", "wallet_id " + url);
            AndroidNetworking.get(url)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                // The server's message is shown, the countdown starts, and the
                                // dialog swaps the summary section for the OTP entry sections.
                                ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, response.message);
                                if (countDownTimer != null) {
                                    countDownTimer.start();
                                }
                                // The three OTP layout fields are set together by the summary
                                // dialog, so checking one covers all three.
                                if (llAfterOtpSend != null) {
                                    llAfterOtpSend.setVisibility(View.VISIBLE);
                                    llAfterOtpSend1.setVisibility(View.VISIBLE);
                                    constSummary.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
                                // Hides the progress view of the dialog that last set the shared
                                // field.
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
                                // The same status handling as the other calls; a failed OTP
                                // request leaves the summary section visible.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError errorMsg = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, errorMsg != null ? errorMsg.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, "Something went wrong!!");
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

    private void showTransferApiCall(CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        try {
            progressDialog.show();
            // The transfer path is the finance user's id followed by /transfer under the
            // ADD_EDIT_BENEFICIARY base.
            String url = ApiEndPoints.ADD_EDIT_BENEFICIARY + userBankId + "/transfer";
            Log.e("wallet_id", "wallet_id " + url);

            // The POST body comes from the model's fields, including the amount, fee, otp,
            // payment_date, transaction_reason, notes and user_id set in the earlier dialogs.
            AndroidNetworking.post(url)
                    .addBodyParameter(caxTonBeneficiaresModel)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                // Success only closes the summary dialog, whose dismiss listener
                                // cancels the countdown. The beneficiary list is not reloaded.
                                if (dialogTransfer != null) {
                                    dialogTransfer.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError errorMsg = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, errorMsg != null ? errorMsg.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, "Something went wrong!!");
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

    private void addEditBeneficiaryDialog(boolean isFronEdit, CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        // Kept in the dialog field so that a successful save can close it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_edit_beneficiary);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView img_close = dialog.findViewById(R.id.img_close);
        MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        RadioButton rd_company = dialog.findViewById(R.id.rd_company);
        RadioButton rd_individual = dialog.findViewById(R.id.rd_individual);
        EditText etAccountNumber = dialog.findViewById(R.id.etAccountNumner);
        EditText etSortCode = dialog.findViewById(R.id.etsortCode);
        EditText etName = dialog.findViewById(R.id.etName);
        EditText etEmail = dialog.findViewById(R.id.etEmail);
        EditText etPhone = dialog.findViewById(R.id.etPhone);
        EditText etIbanNumber = dialog.findViewById(R.id.etIbanNumber);
        EditText etNotes = dialog.findViewById(R.id.etNotes);
        // These views go into fields so the lookup response can fill them.
        etSwift = dialog.findViewById(R.id.etSwift);
        etBankName = dialog.findViewById(R.id.etBankName);
        etAddressLine1 = dialog.findViewById(R.id.etAddressLine1);
        etAddressLine2 = dialog.findViewById(R.id.etAddressLine2);
        // Points the shared progress field at this dialog's progress view for the lookup and save
        // calls.
        progressBeneficiary = dialog.findViewById(R.id.progressBeneficiary);
        TextView txtLookUp = dialog.findViewById(R.id.txtLookUp);
        // Company is the default type. In edit mode, a stored beneficiary_type of Entity keeps it,
        // any other non-null value selects Individual, and null leaves the default.
        rd_company.setChecked(true);
        if (isFronEdit) {
            txt_title.setText(getString(R.string.edit_beneficiary));
            btnSubmit.setText(getString(R.string.edit_beneficiary));
            etAddressLine1.setText(caxTonBeneficiaresModel.address1);
            etAddressLine2.setText(caxTonBeneficiaresModel.address2);
            etAccountNumber.setText(caxTonBeneficiaresModel.account_number);
            etSortCode.setText(caxTonBeneficiaresModel.sortCode);
            etName.setText(caxTonBeneficiaresModel.name);
            etBankName.setText(caxTonBeneficiaresModel.bank_name);
            etEmail.setText(caxTonBeneficiaresModel.email);
            etPhone.setText(caxTonBeneficiaresModel.phone);
            etSwift.setText(caxTonBeneficiaresModel.swift);
            etIbanNumber.setText(caxTonBeneficiaresModel.iban);
            etNotes.setText(caxTonBeneficiaresModel.notes);
            if (caxTonBeneficiaresModel.beneficiary_type != null) {
                if (caxTonBeneficiaresModel.beneficiary_type.equalsIgnoreCase("Entity")) {
                    rd_company.setChecked(true);
                } else {
                    rd_individual.setChecked(true);
                }
            }
        }
        // The lookup link is shown only while the sort code field has text.
        etSortCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    txtLookUp.setVisibility(View.GONE);
                } else {
                    txtLookUp.setVisibility(View.VISIBLE);
                }
            }
        });

        txtLookUp.setOnClickListener(v -> {
            CommonFunctions.hideKeyboard(etSortCode);
            // The lookup sends the typed sort code, account number and chosen type; an empty
            // account number is not blocked here.
            lookUpAccountApiCall(etSortCode.getText().toString(), etAccountNumber.getText().toString(), rd_company.isChecked() ? "Entity" : "Individual");
        });
        btnSubmit.setOnClickListener(view -> {
            if (etAccountNumber.getText().toString().isEmpty()) {
                etAccountNumber.setError("Please enter account number");
                etAccountNumber.requestFocus();
            } else if (etSortCode.getText().toString().isEmpty()) {
                etSortCode.setError("Please enter sort code");
                etSortCode.requestFocus();
            } else if (etName.getText().toString().isEmpty()) {
                etName.setError("Please enter name");
                etName.requestFocus();
            } else if (etBankName.getText().toString().isEmpty()) {
                etBankName.setError("Please enter bank name");
                etBankName.requestFocus();
            } else if (etAddressLine1.getText().toString().isEmpty()) {
                etAddressLine1.setError("Please enter address line 1");
                etAddressLine1.requestFocus();
            } else if (etAddressLine2.getText().toString().isEmpty()) {
                etAddressLine2.setError("Please enter address line 2");
                etAddressLine2.requestFocus();
            } else {
                // The radio choice maps to Entity for company and Individual otherwise, the same
                // strings read back in edit mode.
                if (rd_company.isChecked()) {
                    caxTonBeneficiaresModel.beneficiary_type = "Entity";
                } else {
                    caxTonBeneficiaresModel.beneficiary_type = "Individual";
                }
                // Form values are written into the model before the request. In edit mode this is
                // the model passed from the row callback, which is why rebinding that row after
                // success can show the new values.
                caxTonBeneficiaresModel.bank_name = etBankName.getText().toString();
                caxTonBeneficiaresModel.address1 = etAddressLine1.getText().toString();
                caxTonBeneficiaresModel.address2 = etAddressLine2.getText().toString();
                caxTonBeneficiaresModel.name = etName.getText().toString();
                caxTonBeneficiaresModel.sortCode = etSortCode.getText().toString();
                caxTonBeneficiaresModel.account_number = etAccountNumber.getText().toString();
                caxTonBeneficiaresModel.email = etEmail.getText().toString();
                caxTonBeneficiaresModel.phone = etPhone.getText().toString();
                caxTonBeneficiaresModel.iban = etIbanNumber.getText().toString();
                caxTonBeneficiaresModel.notes = etNotes.getText().toString();
                addEditBeneficiaryApiCall(isFronEdit, caxTonBeneficiaresModel);
            }
        });
        img_close.setOnClickListener(view -> dialog.dismiss());
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void lookUpAccountApiCall(String sortCode, String accountNo, String type) {
        try {
            if (progressBeneficiary != null) {
                progressBeneficiary.setVisibility(View.VISIBLE);
            }
            // The lookup path is the finance user's id followed by /beneficiary/lookup. Country
            // and currency are fixed to GB and GBP and sent with the sort code, account number and
            // type as body parameters.
            String url = ApiEndPoints.ADD_EDIT_BENEFICIARY + userBankId + "/beneficiary/lookup";
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("country", "GB");
            hashMap.put("currency", "GBP");
            hashMap.put("sortCode", sortCode);
            hashMap.put("account_number", accountNo);
            hashMap.put("beneficiary_type", type);

            Log.e("wallet_id", "wallet_id " + url + " params " + hashMap);
            AndroidNetworking.post(url)
                    .addBodyParameter(hashMap)
                    .build()
                    .getAsObject(CaxTonBeneficiaresModel.class, new ParsedRequestListener<CaxTonBeneficiaresModel>() {
                        @Override
                        public void onResponse(CaxTonBeneficiaresModel response) {
                            try {
                                // The returned swift, addresses and bank name overwrite whatever
                                // is in the open add/edit dialog, including text the user typed.
                                progressDialog.dismiss();
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                if (etSwift != null) {
                                    etSwift.setText(response.swift);
                                }
                                if (etAddressLine1 != null) {
                                    etAddressLine1.setText(response.address1);
                                }
                                if (etAddressLine2 != null) {
                                    etAddressLine2.setText(response.address2);
                                }
                                if (etBankName != null) {
                                    etBankName.setText(response.bank_name);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError errorMsg = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, errorMsg != null ? errorMsg.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, "Something went wrong!!");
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

    private void addEditBeneficiaryApiCall(boolean isFronEdit, CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        try {
            // Shows the add/edit dialog's progress view while the save request runs.
            if (progressBeneficiary != null) {
                progressBeneficiary.setVisibility(View.VISIBLE);
            }
            String url = "";
            // Edit posts to the path with the beneficiary's id, and add posts to the collection
            // path without an id; both use POST.
            if (isFronEdit) {
                url = ApiEndPoints.ADD_EDIT_BENEFICIARY + userBankId + "/beneficiary/" + caxTonBeneficiaresModel.id;
            } else {
                url = ApiEndPoints.ADD_EDIT_BENEFICIARY + userBankId + "/beneficiary";
            }
            Log.e("wallet_id", "wallet_id " + url);
            // Country and currency are set to GB and GBP on every save, overwriting any values the
            // model already held.
            caxTonBeneficiaresModel.country = "GB";
            caxTonBeneficiaresModel.currency = "GBP";
            AndroidNetworking.post(url)
                    .addBodyParameter(caxTonBeneficiaresModel)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                // Closes the add/edit dialog on success; on error it stays open so
                                // the user can retry.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // After an edit, only the stored row position is rebound. After an
                                // add, the whole list is fetched again so the new entry appears.
                                if (isFronEdit) {
                                    caxTonBeneficairesListAdapter.notifyItemChanged(beneficairesPosition);
                                } else {
                                    fetchBeneficiaryList();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(CaxTonBaneficiariesActivity.this, "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError errorMsg = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, errorMsg != null ? errorMsg.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(CaxTonBaneficiariesActivity.this, "Something went wrong!!");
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
}
