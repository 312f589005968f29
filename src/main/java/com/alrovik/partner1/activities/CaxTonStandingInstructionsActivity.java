/*
 * Lists a business's standing instructions for a date range and search text, and lets the user
 * create, edit or delete them through dialogs backed by REST calls. initViews reads the finance
 * user id and commission values from stored preferences, sets a default 60-day range, wires the
 * listeners and starts two loads: the instructions, which fill the adapter, and the beneficiaries,
 * which the add/edit dialog needs before it will open. The range calendars, searchText and
 * userBankId are shared state read by every list fetch. Each network callback handles 401/403 by
 * logging out and other errors by showing the server's message or a generic one.
 */
package com.alrovik.partner1.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.CaxTonStandingInstructionsAdapter;
import com.alrovik.partner1.adapters.SizeArrayAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonBeneficiaresModel;
import com.alrovik.partner1.models.CaxTonStandingInstructionModel;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

public class CaxTonStandingInstructionsActivity extends BaseActivity {
    RecyclerView rv_beneficaires_list;
    TextView txt_no_beneficaires;
    private FloatingActionButton float_add;
    /**
     * userBankId is the finance user id from preferences and forms the path segment of every
     * request URL built here; it stays empty when the stored business has no such id.
     */
    private String userBankId = "", finance_user_phone_number = "";
    /**
     * Row positions captured from adapter callbacks; -1 means none has been recorded yet.
     * beneficairesPosition is the row redrawn after a successful edit.
     */
    private int beneficairesPosition = -1, transferPosition = -1;
    // The calendar Allow user to set from date
    private final Calendar fromCalendar = java.util.Calendar.getInstance();
    // The calendar allows user to set to_date
    private final Calendar toCalendar = java.util.Calendar.getInstance();
    /**
     * Beneficiaries offered in the add/edit dialog's spinner; null until fetchBeneficiaryList
     * succeeds, and the dialog refuses to open while it is null or empty.
     */
    ArrayList<CaxTonBeneficiaresModel> caxTonBeneficiariesResponseModels;
    private CaxTonStandingInstructionsAdapter caxTonStandingListAdapter;
    /**
     * String forms of the range; updateViews overwrites these defaults at start. List requests
     * read the two calendars, not these strings, and the pickers only check the strings for
     * emptiness.
     */
    private String fromDate = "2019-06-01", toDate = "2020-12-31", wallet_id = "";
    private RelativeLayout llToDate, llFromDate;
    private TextView tvToDate, tvFromDate;
    private String searchText = "";
    /**
     * dialog holds the most recently built add/edit dialog so the save callback can dismiss it.
     */
    private Dialog dialog, dialogTransfer;
    private CardView cvCountry;
    private LinearLayout llAfterOtpSend, llAfterOtpSend1;
    private ConstraintLayout constSummary;
    private ImageView ivBack;
    private ProgressBar progressBeneficiary;
    /**
     * Views of the most recently opened add/edit dialog, kept in fields so addEditStandingApiCall
     * and its callbacks can toggle progressBeneficiary.
     */
    private EditText etAddressLine1, etAddressLine2, etBankName, etSwift;
    private TextView tvResendOtp, tvSelectedCountry, txtVerificationMobile;
    /**
     * Commission settings copied from the stored business in initViews; they stay 0 and empty when
     * the business or its commissions are absent.
     */
    private float minimum_transfer_charge = 0.0F, transfer_charge = 0.0F, transfer_charge_back = 0.0F;
    private String transfer_charge_type = "", selectedBeneficiry = "";


    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_standing_instructions_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each block checks the stored business on its own; finance_user_id is only taken when
        // non-empty, otherwise userBankId keeps its empty default.
        if (myApp.getMyPreferences().getMerchantBusinesses() != null && myApp.getMyPreferences().getMerchantBusinesses().business_commissions != null) {
            minimum_transfer_charge = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.minimum_transfer_charge;
            transfer_charge_back = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.transfer_charge_back;
            transfer_charge = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.transfer_charge;
            transfer_charge_type = myApp.getMyPreferences().getMerchantBusinesses().business_commissions.transfer_charge_type;
        }
        if (myApp.getMyPreferences().getMerchantBusinesses() != null && !Validators.isNullOrEmpty(myApp.getMyPreferences().getMerchantBusinesses().finance_user_id)) {
            userBankId = myApp.getMyPreferences().getMerchantBusinesses().finance_user_id;
        }
        // The phone number is copied as stored, with no empty check.
        if (myApp.getMyPreferences().getMerchantBusinesses() != null) {
            this.finance_user_phone_number = myApp.getMyPreferences().getMerchantBusinesses().finance_user_phone_number;
        }
        rv_beneficaires_list = findViewById(R.id.rv_beneficaires_list);
        txt_no_beneficaires = findViewById(R.id.txt_no_beneficaires);
        float_add = findViewById(R.id.float_add);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        tvToDate = findViewById(R.id.tvToDate);
        tvFromDate = findViewById(R.id.tvFromDate);
        ivBack = findViewById(R.id.ivBack);

        // Order matters: the adapter must exist before a list response arrives, and updateViews
        // must move fromCalendar back 60 days before the first fetch reads it. The two fetches
        // then run side by side and share the progress dialog.
        initAdapter();
        updateViews();
        setListsner();
        fetchStandingInstructionsList();
        fetchBeneficiaryList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_card, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
        }
        // Only a submitted query triggers a fetch; typing does not. Clearing the field resets
        // searchText and reloads the unfiltered list at once. Returning false in both callbacks
        // lets the SearchView run its default handling as well.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchText = (s);
                fetchStandingInstructionsList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (query.isEmpty()) {
                    searchText = ("");
                    fetchStandingInstructionsList();
                }
                return false;
            }
        });
        // Attaches this activity's searchable configuration from the SearchManager.
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void initAdapter() {
        // The adapter starts empty and is filled by fetchStandingInstructionsList. The callback
        // dispatches on the action string from a row: edit records the position and opens the
        // dialog on that row's model, which the dialog then writes into; delete asks for
        // confirmation first; transfer only records the position. Other action strings are
        // ignored.
        caxTonStandingListAdapter = new CaxTonStandingInstructionsAdapter(new ArrayList<CaxTonStandingInstructionModel>(), true, (position, item, action) -> {
            switch (action) {
                case "edit_clicked":
                    beneficairesPosition = position;
                    addEditStandingInstDialog(true, (CaxTonStandingInstructionModel) item);
                    break;

                case "delete_clicked":
                    deleteConfirmationDialog((CaxTonStandingInstructionModel) item);
                    break;

                case "transfer_clicked":
                    transferPosition = position;
                    break;
            }
        });
        rv_beneficaires_list.setAdapter(caxTonStandingListAdapter);
    }

    /**
     * Reuses the logout dialog layout with its animation hidden and the second info line made
     * invisible, so its space is kept. The dialog cannot be cancelled by back or an outside touch,
     * so the user must choose; confirm starts the delete and dismisses at once without waiting for
     * the result.
     */
    private void deleteConfirmationDialog(CaxTonStandingInstructionModel caxTonBeneficiaresModel) {
        final AlertDialog dialog = new AlertDialog.Builder(CaxTonStandingInstructionsActivity.this).create();
        // A transparent window background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_logout, null);
        LottieAnimationView animation_view = dialogView.findViewById(R.id.animation_view);
        animation_view.setVisibility(View.GONE);
        TextView tvInfo1 = dialogView.findViewById(R.id.tvInfo1);
        TextView tvInfo = dialogView.findViewById(R.id.tvInfo);
        tvInfo1.setVisibility(View.INVISIBLE);
        tvInfo.setText("Are you sure you want to delete?");
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(view -> {
            deleteBeneficiaryApiCall(caxTonBeneficiaresModel);
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sends a DELETE to the instruction's URL, built from the GET_BANK_BALANCE base, userBankId
     * and the item's id. The reply is parsed as WalletListModel but only serves as a success
     * signal; on success the whole list is reloaded rather than the row being removed locally.
     */
    private void deleteBeneficiaryApiCall(CaxTonStandingInstructionModel caxTonBeneficiaresModel) {
        try {
            progressDialog.show();
            String wallet_id = ApiEndPoints.GET_BANK_BALANCE + userBankId + "/standing-instructions/" + caxTonBeneficiaresModel.id;
            Log.e("wallet_id", "wallet_id " + wallet_id);
            AndroidNetworking.delete(wallet_id).build().getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                @Override
                public void onResponse(WalletListModel walletListModel) {
                    try {
                        progressDialog.dismiss();
                        fetchStandingInstructionsList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        progressDialog.dismiss();
                        // A 401 or 403 clears both the merchant and the user session in
                        // preferences and shows "Session expired"; the activity itself stays open.
                        if ((anError.getErrorCode() == 401 || anError.getErrorCode() == 403)) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(CaxTonStandingInstructionsActivity.this, "Session expired");
                        } else {
                            // Codes above 200 try to read the server's ApiError body for a
                            // message, falling back to the generic text when it cannot be parsed;
                            // codes of 200 or below, such as 0, get the generic text directly.
                            if (anError.getErrorCode() > 200) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                Log.e("onError", "onError " + anError.getMessage());
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                            } else {
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, "Something went wrong!!");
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
        // The add button opens the dialog in add mode with a fresh, empty model that the dialog
        // fills in.
        float_add.setOnClickListener(view -> addEditStandingInstDialog(false, new CaxTonStandingInstructionModel()));
        llFromDate.setOnClickListener(view -> {
            // The picker opens on the current from date. Its month is zero-based, hence the +1:
            // picking day 5 of month index 2 gives "-03-05" after zero padding. The calendar is
            // updated too, then the label is redrawn and the list reloaded.
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonStandingInstructionsActivity.this, (view1, year1, month1, dayOfMonth1) -> {
                fromDate = year1 + "-" + String.format("%02d", (month1 + 1)) + "-" + String.format("%02d", dayOfMonth1);
                fromCalendar.set(year1, month1, dayOfMonth1);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchStandingInstructionsList();
            }, fromCalendar.get(java.util.Calendar.YEAR), fromCalendar.get(java.util.Calendar.MONTH), fromCalendar.get(java.util.Calendar.DATE));
            datePickerDialog.show();
            // Capping the from picker at the to date, and below flooring the to picker at the from
            // date, keeps the range ordered so from never passes to.
            if (!Validators.isNullOrEmpty(toDate)) {
                datePickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
            }
        });
        // Mirrors the from picker: updates toDate, toCalendar and the label, then reloads the
        // list.
        llToDate.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonStandingInstructionsActivity.this, (view1, year1, month1, dayOfMonth1) -> {
                toDate = year1 + "-" + String.format("%02d", +(month1 + 1)) + "-" + String.format("%02d", dayOfMonth1);
                toCalendar.set(year1, month1, dayOfMonth1);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                fetchStandingInstructionsList();
            }, toCalendar.get(java.util.Calendar.YEAR), toCalendar.get(java.util.Calendar.MONTH), toCalendar.get(java.util.Calendar.DATE));
            datePickerDialog.show();
            if (!Validators.isNullOrEmpty(fromDate)) {
                datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            }
        });
        // Back simply finishes the activity, leaving any request in flight to complete.
        ivBack.setOnClickListener(view -> finish());
    }

    /**
     * The default range is the last 60 days up to now: fromCalendar is moved back 60 days from
     * when it was created while toCalendar stays at that moment. Opened on the 61st day of a year,
     * the range starts on that year's first day. Storage strings use yyyy-MM-dd and labels
     * dd/MM/yyyy. Called once from initViews; a second call would move the start back another 60
     * days. A formatting error is caught and logged, leaving the later steps undone.
     */
    private void updateViews() {
        try {
            fromCalendar.add(Calendar.DATE, -60);
            fromDate = CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd");
            toDate = CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd");
            tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a GET on the instructions URL with the business id, nopaginate=1, both range ends
     * taken from the calendars, and searchText, which is empty when no search is active. The
     * shared progress dialog is shown first and dismissed by each callback.
     */
    private void fetchStandingInstructionsList() {
        try {
            String url = ApiEndPoints.BENEFICIARIES_LIST + userBankId + "/standing-instructions";
            progressDialog.show();
            final HashMap<String, String> params = new HashMap<>();
            params.put("business_id", myApp.getMyPreferences().getMerchantBusinesses().id);
            params.put("nopaginate", String.valueOf(1));
            params.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd").replace("/", "-"));
            params.put("query", searchText);
            AndroidNetworking.get(url).addQueryParameter(params).build().getAsObjectList(CaxTonStandingInstructionModel.class, new ParsedRequestListener<ArrayList<CaxTonStandingInstructionModel>>() {
                @Override
                public void onResponse(ArrayList<CaxTonStandingInstructionModel> beneficariesResponseModels) {
                    try {
                        progressDialog.dismiss();
                        // An empty result hides the list and shows the no-data text without
                        // clearing the adapter, so earlier rows stay in the adapter but out of
                        // sight; a non-empty result replaces them through notifyList.
                        if (beneficariesResponseModels.isEmpty()) {
                            txt_no_beneficaires.setVisibility(View.VISIBLE);
                            rv_beneficaires_list.setVisibility(View.GONE);
                        } else {
                            txt_no_beneficaires.setVisibility(View.GONE);
                            rv_beneficaires_list.setVisibility(View.VISIBLE);
                            caxTonStandingListAdapter.notifyList(beneficariesResponseModels);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        // Any error also switches to the no-data state, hiding rows that were
                        // shown before.
                        txt_no_beneficaires.setVisibility(View.VISIBLE);
                        rv_beneficaires_list.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        if ((anError.getErrorCode() == 401 || anError.getErrorCode() == 403)) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(CaxTonStandingInstructionsActivity.this, "Session expired");
                        } else {
                            if (anError.getErrorCode() > 200) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                Log.e("onError", "onError " + anError.getMessage());
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                            } else {
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, "Something went wrong!!");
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
     * Opens only once beneficiaries are loaded; otherwise it toasts and returns. A fresh dialog is
     * built on each call and stored in dialog. Spinner selections are written straight into the
     * passed model as they happen, before Submit is pressed.
     */
    private void addEditStandingInstDialog(boolean isFromEdit, CaxTonStandingInstructionModel caxTonBeneficiaresModel) {
        if (caxTonBeneficiariesResponseModels != null && !caxTonBeneficiariesResponseModels.isEmpty()) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_add_edit_standing_inst);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            ImageView img_close = dialog.findViewById(R.id.img_close);
            MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
            TextView txt_title = dialog.findViewById(R.id.txt_title);
            EditText etNotes = dialog.findViewById(R.id.etNotes);

            Spinner spinnerBene = dialog.findViewById(R.id.spinnerBene);
            Spinner spinnerStandingType = dialog.findViewById(R.id.spinnerStandingType);
            Spinner spinnerOrderDate = dialog.findViewById(R.id.spinnerOrderDate);
            ConstraintLayout constOrderDate = dialog.findViewById(R.id.constOrderDate);
            etSwift = dialog.findViewById(R.id.etSwift);
            etBankName = dialog.findViewById(R.id.etBankName);
            etAddressLine1 = dialog.findViewById(R.id.etAddressLine1);
            etAddressLine2 = dialog.findViewById(R.id.etAddressLine2);
            progressBeneficiary = dialog.findViewById(R.id.progressBeneficiary);
            TextView tvFromDate = dialog.findViewById(R.id.tvFromDate);
            TextView tvFromDateOrder = dialog.findViewById(R.id.tvFromDateOrder);
            RelativeLayout llFromDate = dialog.findViewById(R.id.llExpiryDateDate);
            RelativeLayout llOrderDate = dialog.findViewById(R.id.llOrderDate);
            EditText etAmount = dialog.findViewById(R.id.etAmount);
            etAmount.addTextChangedListener(new PenceMoneyTextWatcher(etAmount));

            // The weekday spinner is filled first so that, in edit mode, its selection can be
            // restored from the model's days value.
            weeklyTypeAdapter(caxTonBeneficiaresModel, spinnerOrderDate, isFromEdit);

            SizeArrayAdapter adapter = new SizeArrayAdapter(this, caxTonBeneficiariesResponseModels);
            adapter.setDropDownViewResource(R.layout.spinner_item);

            // The two schedule types reuse the beneficiary model only for a label and id; the ids
            // "monthly" and "weekly" are what is stored in standing_type and compared on submit.
            ArrayList<CaxTonBeneficiaresModel> caxTonTypesModels = new ArrayList<>();
            CaxTonBeneficiaresModel caxTonTypesModel = new CaxTonBeneficiaresModel();
            caxTonTypesModel.name = "Monthly";
            caxTonTypesModel.id = "monthly";
            caxTonTypesModels.add(caxTonTypesModel);

            caxTonTypesModel = new CaxTonBeneficiaresModel();
            caxTonTypesModel.name = "Weekly";
            caxTonTypesModel.id = "weekly";
            caxTonTypesModels.add(caxTonTypesModel);

            SizeArrayAdapter adapterTemp = new SizeArrayAdapter(this, caxTonTypesModels);
            adapterTemp.setDropDownViewResource(R.layout.spinner_item);
            spinnerStandingType.setAdapter(adapterTemp);
            // Weekly shows the weekday picker's container and hides the order-date row; monthly
            // does the reverse. Each selection writes its id into standing_type, and the spinner's
            // initial selection, Monthly at position 0 in add mode, fires this too, which gives a
            // new model the standing_type that Submit reads.
            spinnerStandingType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (caxTonTypesModels.get(pos).id.equalsIgnoreCase("weekly")) {
                        constOrderDate.setVisibility(View.VISIBLE);
                        llOrderDate.setVisibility(View.GONE);
                    } else {
                        constOrderDate.setVisibility(View.GONE);
                        llOrderDate.setVisibility(View.VISIBLE);
                    }
                    caxTonBeneficiaresModel.standing_type = caxTonTypesModels.get(pos).id;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The listener is set before the adapter, so the initial or restored selection copies
            // the beneficiary's name and id into the model; in add mode the first beneficiary is
            // the default.
            spinnerBene.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    caxTonBeneficiaresModel.beneficiary_name = caxTonBeneficiariesResponseModels.get(pos).name;
                    caxTonBeneficiaresModel.beneficiary_id = caxTonBeneficiariesResponseModels.get(pos).id;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            spinnerBene.setAdapter(adapter);

            // Edit mode prefills the fields from the model. The matching loops keep the last match
            // and default to 0, so a beneficiary id no longer in the list leaves the first
            // beneficiary selected, and the listener then replaces beneficiary_id with that one's
            // id.
            if (isFromEdit) {
                etAmount.setText(caxTonBeneficiaresModel.amount);
                tvFromDate.setText(caxTonBeneficiaresModel.expiry_date);
                tvFromDateOrder.setText(caxTonBeneficiaresModel.order_date);
                etNotes.setText(caxTonBeneficiaresModel.notes);
                int pos = 0;
                for (int i = 0; i < caxTonBeneficiariesResponseModels.size(); i++) {
                    if (Objects.equals(caxTonBeneficiariesResponseModels.get(i).id, caxTonBeneficiaresModel.beneficiary_id)) {
                        pos = i;
                    }
                }
                int posTemp = 0;
                for (int i = 0; i < caxTonTypesModels.size(); i++) {
                    if (Objects.equals(caxTonTypesModels.get(i).id, caxTonBeneficiaresModel.standing_type)) {
                        posTemp = i;
                    }
                }
                spinnerStandingType.setSelection(posTemp);
                spinnerBene.setSelection(pos);
                txt_title.setText(getString(R.string.edit_stading_order));
                btnSubmit.setText(getString(R.string.edit_stading_order));
            }
            // Checks run in order: amount required; a monthly schedule needs an order date label;
            // an expiry date is always required. Once they pass, the unused schedule field is
            // cleared so only days (weekly) or order_date (monthly) is sent, then amount, notes
            // and user id are copied in. The dialog stays open until the request succeeds.
            btnSubmit.setOnClickListener(view -> {
                if (etAmount.getText().toString().isEmpty()) {
                    etAmount.setError("Please enter amount");
                    etAmount.requestFocus();
                } else if (caxTonBeneficiaresModel.standing_type.equalsIgnoreCase("monthly") && tvFromDateOrder.getText().toString().isEmpty()) {
                    ToastUtils.makeToast(CaxTonStandingInstructionsActivity.this, "Please select order date");
                } else if (tvFromDate.getText().toString().isEmpty()) {
                    ToastUtils.makeToast(CaxTonStandingInstructionsActivity.this, "Please select expiry Date");
                } else {
                    if (caxTonBeneficiaresModel.standing_type.equalsIgnoreCase("monthly")) {
                        caxTonBeneficiaresModel.days = "";
                    } else {
                        caxTonBeneficiaresModel.order_date = "";
                    }
                    caxTonBeneficiaresModel.amount = etAmount.getText().toString();
                    caxTonBeneficiaresModel.notes = etNotes.getText().toString();
                    caxTonBeneficiaresModel.user_id = userBankId;
                    addEditStandingApiCall(isFromEdit, caxTonBeneficiaresModel);
                }
            });
            img_close.setOnClickListener(view -> dialog.dismiss());
            // The expiry picker starts at today and cannot go earlier. The model stores yyyy/MM/dd
            // while the label shows dd/MM/yyyy, so day 9 of the seventh month is sent as
            // ".../07/09" but shown as "09/07/...".
            llFromDate.setOnClickListener(view -> {
                final Calendar myCalendar = java.util.Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonStandingInstructionsActivity.this, (view1, year1, month1, dayOfMonth1) -> {
                    myCalendar.set(year1, month1, dayOfMonth1);
                    caxTonBeneficiaresModel.expiry_date = CommonFunctions.formatMiliToDesireFormat(myCalendar.getTimeInMillis(), "yyyy/MM/dd");
                    tvFromDate.setText("" + CommonFunctions.formatMiliToDesireFormat(myCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                }, myCalendar.get(java.util.Calendar.YEAR), myCalendar.get(java.util.Calendar.MONTH), myCalendar.get(java.util.Calendar.DATE));
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());

            });
            // Same picker logic for the order date, which the submit check only requires for
            // monthly schedules.
            llOrderDate.setOnClickListener(view -> {
                final Calendar myCalendar = java.util.Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(CaxTonStandingInstructionsActivity.this, (view1, year1, month1, dayOfMonth1) -> {
                    myCalendar.set(year1, month1, dayOfMonth1);
                    caxTonBeneficiaresModel.order_date = CommonFunctions.formatMiliToDesireFormat(myCalendar.getTimeInMillis(), "yyyy/MM/dd");
                    tvFromDateOrder.setText("" + CommonFunctions.formatMiliToDesireFormat(myCalendar.getTimeInMillis(), "dd/MM/yyyy"));
                }, myCalendar.get(java.util.Calendar.YEAR), myCalendar.get(java.util.Calendar.MONTH), myCalendar.get(java.util.Calendar.DATE));
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
            });
            // The window is sized to full width and content height, centred, and given
            // DialogAnimation; lp was read before the views were set up and is written back here
            // before showing.
            window.setGravity(Gravity.CENTER);

            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {
            ToastUtils.makeToast(CaxTonStandingInstructionsActivity.this, "Please wait while beneficiary is loading");
        }
    }

    /**
     * Builds seven weekday options, Sunday to Saturday, with lowercase ids. The local list shadows
     * the beneficiary field of the same name, so get(pos) in the listener indexes weekdays. Each
     * selection writes its id into days, and the initial selection gives a new model "sunday". In
     * edit mode the stored day is restored, falling back to Sunday when none matches.
     */
    private void weeklyTypeAdapter(CaxTonStandingInstructionModel caxTonStandingInstructionModel, Spinner spinnerOrderDate, boolean isFromEdit) {
        ArrayList<CaxTonBeneficiaresModel> caxTonBeneficiariesResponseModels = new ArrayList<>();
        CaxTonBeneficiaresModel caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
        caxTonBeneficiaresModel.name = "Sunday";
        caxTonBeneficiaresModel.id = "sunday";
        caxTonBeneficiariesResponseModels.add(caxTonBeneficiaresModel);

        caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
        caxTonBeneficiaresModel.name = "Monday";
        caxTonBeneficiaresModel.id = "monday";
        caxTonBeneficiariesResponseModels.add(caxTonBeneficiaresModel);

        caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
        caxTonBeneficiaresModel.name = "Tuesday";
        caxTonBeneficiaresModel.id = "tuesday";
        caxTonBeneficiariesResponseModels.add(caxTonBeneficiaresModel);

        caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
        caxTonBeneficiaresModel.name = "Wednesday";
        caxTonBeneficiaresModel.id = "wednesday";
        caxTonBeneficiariesResponseModels.add(caxTonBeneficiaresModel);

        caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
        caxTonBeneficiaresModel.name = "Thursday";
        caxTonBeneficiaresModel.id = "thursday";
        caxTonBeneficiariesResponseModels.add(caxTonBeneficiaresModel);

        caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
        caxTonBeneficiaresModel.name = "Friday";
        caxTonBeneficiaresModel.id = "friday";
        caxTonBeneficiariesResponseModels.add(caxTonBeneficiaresModel);

        caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
        caxTonBeneficiaresModel.name = "Saturday";
        caxTonBeneficiaresModel.id = "saturday";
        caxTonBeneficiariesResponseModels.add(caxTonBeneficiaresModel);
        SizeArrayAdapter adapterWeek = new SizeArrayAdapter(this, caxTonBeneficiariesResponseModels);
        adapterWeek.setDropDownViewResource(R.layout.spinner_item);
        spinnerOrderDate.setAdapter(adapterWeek);
        spinnerOrderDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                caxTonStandingInstructionModel.days = caxTonBeneficiariesResponseModels.get(pos).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (isFromEdit) {
            int posWeek = 0;
            for (int i = 0; i < caxTonBeneficiariesResponseModels.size(); i++) {
                if (Objects.equals(caxTonBeneficiariesResponseModels.get(i).id, caxTonStandingInstructionModel.days)) {
                    posWeek = i;
                }
            }
            spinnerOrderDate.setSelection(posWeek);
        }
    }

    /**
     * Shows the dialog's progress bar, then POSTs the model's fields as form body parameters. A
     * URL without an id creates an instruction; a URL ending in the model's id targets the
     * existing one. Both use the ADD_EDIT_BENEFICIARY base and userBankId.
     */
    private void addEditStandingApiCall(boolean isFromEdit, CaxTonStandingInstructionModel caxTonBeneficiaresModel) {
        try {
            if (progressBeneficiary != null) {
                progressBeneficiary.setVisibility(View.VISIBLE);
            }
            String wallet_id;
            if (isFromEdit) {
                wallet_id = ApiEndPoints.ADD_EDIT_BENEFICIARY + userBankId + "/standing-instructions/" + caxTonBeneficiaresModel.id;
            } else {
                wallet_id = ApiEndPoints.ADD_EDIT_BENEFICIARY + userBankId + "/standing-instructions";
            }
            Log.e("wallet_id", "wallet_id " + wallet_id);
            AndroidNetworking.post(wallet_id).addBodyParameter(caxTonBeneficiaresModel).build().getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                @Override
                public void onResponse(WalletListModel walletListModel) {
                    try {
                        progressDialog.dismiss();
                        if (progressBeneficiary != null) {
                            progressBeneficiary.setVisibility(View.GONE);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // After an edit only the recorded row is redrawn, since its model already
                        // holds the new values; after an add the whole list is fetched again so
                        // the new item appears as the server returns it.
                        if (isFromEdit) {
                            caxTonStandingListAdapter.notifyItemChanged(beneficairesPosition);
                        } else {
                            fetchStandingInstructionsList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        // On failure the dialog stays open with the user's entries, so Submit can
                        // be pressed again.
                        if (progressBeneficiary != null) {
                            progressBeneficiary.setVisibility(View.GONE);
                        }
                        progressDialog.dismiss();
                        if ((anError.getErrorCode() == 401 || anError.getErrorCode() == 403)) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(CaxTonStandingInstructionsActivity.this, "Session expired");
                        } else {
                            if (anError.getErrorCode() > 200) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                Log.e("onError", "onError " + anError.getMessage());
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                            } else {
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, "Something went wrong!!");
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
     * Loads beneficiaries with the business id and nopaginate=1. Success only stores the list,
     * which enables the add/edit dialog; nothing is drawn from it on this screen, and an empty
     * list keeps the dialog closed.
     */
    private void fetchBeneficiaryList() {
        try {
            String url = ApiEndPoints.BENEFICIARIES_LIST + userBankId + "/beneficiary";
            progressDialog.show();
            final HashMap<String, String> params = new HashMap<>();
            params.put("business_id", myApp.getMyPreferences().getMerchantBusinesses().id);
            params.put("nopaginate", String.valueOf(1));
            AndroidNetworking.get(url).addQueryParameter(params).build().getAsObjectList(CaxTonBeneficiaresModel.class, new ParsedRequestListener<ArrayList<CaxTonBeneficiaresModel>>() {
                @Override
                public void onResponse(ArrayList<CaxTonBeneficiaresModel> beneficariesResponseModels) {
                    try {
                        caxTonBeneficiariesResponseModels = beneficariesResponseModels;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    try {
                        // Errors follow the same pattern as the other calls, but the beneficiary
                        // list stays unset, so the add/edit dialog keeps showing its waiting
                        // toast.
                        if ((anError.getErrorCode() == 401 || anError.getErrorCode() == 403)) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(CaxTonStandingInstructionsActivity.this, "Session expired");
                        } else {
                            if (anError.getErrorCode() > 200) {
                                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                Log.e("onError", "onError " + anError.getMessage());
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                            } else {
                                ToastUtils.makeSnackToast(CaxTonStandingInstructionsActivity.this, "Something went wrong!!");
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
