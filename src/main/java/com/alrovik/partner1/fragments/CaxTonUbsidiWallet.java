/*
 * Shows a business's pouch balance with its recent and pending transactions, and runs the
 * money-movement flows as dialogs: bank transfer with fee calculation and OTP confirmation,
 * transfer to or load from a wallet, redeem from the bank into a wallet, card block and unblock,
 * the card PIN image, and a request for wallet service. Fee settings, the bank user id and the
 * phone number are copied from merchantBusiness in initViews, and initAdapter then needs the views
 * found there. Every successful money movement re-masks the balance, refetches recent transactions
 * and calls fetchBusinesses, which replaces merchantBusiness and saves it to preferences.
 * walletListModels comes from the caller through walletList(), while walletListModelsNotBank comes
 * from fetchWalletList.
 */
package com.alrovik.partner1.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.activities.CaxTonCardListActivity;
import com.alrovik.partner1.activities.CaxTonTransctionListActivity;
import com.alrovik.partner1.adapters.CaxTonCardListAdapter;
import com.alrovik.partner1.adapters.CaxTonRecentTransactionAdapter;
import com.alrovik.partner1.adapters.CaxTonSelectWalletListAdapter;
import com.alrovik.partner1.adapters.CaxTonWalletListAdapter;
import com.alrovik.partner1.base.BaseFragment;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonBeneficiaresModel;
import com.alrovik.partner1.models.CaxTonCardListModel;
import com.alrovik.partner1.models.CaxTonGetPinModel;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.CaxTonWalletTransactionModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fragment that also acts as the click listener for the balance eye, the view-all link and the
 * four transfer tiles; onClick tells them apart by view id.
 */
public class CaxTonUbsidiWallet extends BaseFragment implements View.OnClickListener {

    public TextView txt_available_balance_value, txt_wallet, txt_view_all_transaction,
            txt_no_transaction, txt_life_time_balance,
            txt_no_card, txtPrice, tvNoData, txt_pending_no_transaction;

    public ConstraintLayout const_wallet_detail, const_transaction_list, const_pending_transaction_list;

    public RecyclerView rv_transaction_list, rv_pending_transaction_list;

    private ConstraintLayout constTransferBank, constTransferWallet, constTransferLoadWallet, constRedeemBank;
    public CaxTonWalletListAdapter caxTonWalletListAdapter;
    private CaxTonCardListAdapter caxTonCardListAdapter;
    private CaxTonRecentTransactionAdapter caxTonRecentTransactionAdapter, caxTonPendingTransactionAdapter;
    private CaxTonCardListModel caxTonCardListModel;
    /**
     * -1 means no row is waiting for a result; blockUnBlockPosition is put back to -1 after its
     * row is refreshed.
     */
    private int blockUnBlockPosition = -1, walletBalancePosition = -1;
    /**
     * wallet_id holds the selected wallet's record id and walletId holds that record's wallet_id
     * field; walletId is what gets passed as the "wallet_id" extra to the list activities.
     */
    private String wallet_id = "", walletId = "";
    /**
     * Becomes 1 after a successful banking request; updateUI only shows the "submitted" message
     * when this is above 0.
     */
    private int requestCount = 0;
    /**
     * Request-wallet dialog, kept as a field so bankingRequestApiCall's success callback can
     * dismiss it.
     */
    Dialog dialog;
    /**
     * dialogTransfer is the transfer summary and OTP dialog and dialogWalletTransfer is the wallet
     * dialog; both are fields so the network callbacks can close whichever instance was opened
     * last.
     */
    private Dialog dialogTransfer, dialogWalletTransfer;
    /**
     * Filled from merchantBusiness.business_commissions in initViews. transfer_charge is a flat
     * amount or a percentage depending on transfer_charge_type, minimum_transfer_charge is the
     * lowest fee the percentage mode will charge, and transfer_charge_back only appears in the
     * summary checkbox text.
     */
    private float minimum_transfer_charge = 0, transfer_charge = 0, transfer_charge_back = 0;
    private String transfer_charge_type = "",
            finance_user_phone_number = "";
    /**
     * Finance user id, used to build both the bank-details URL and the bank-balance URL.
     */
    private String userBankId = "";
    /**
     * Cached beneficiary. An empty id means bank details have not been fetched yet, so the bank
     * tile fetches them first. It also carries the amount, fee and notes from the transfer dialog
     * into the summary dialog.
     */
    private CaxTonBeneficiaresModel caxTonBeneficiaresModel = new CaxTonBeneficiaresModel();
    /**
     * Bare formatted balance of the wallet picked in load mode. It is cleared on every selection
     * and set when getWalletBalance returns, and the insufficient-funds check runs only while it
     * is non-empty.
     */
    private String selectedWalletBalance = "";
    ConstraintLayout constNoData;
    ConstraintLayout constSummary;
    /**
     * walletListModels is supplied from outside through walletList() and drives the wallet dialog;
     * walletListModelsNotBank is the fetchWalletList response and drives the wallet picker in
     * redeem mode.
     */
    private ArrayList<WalletListModel> walletListModels, walletListModelsNotBank;
    ImageView img_show_hide;
    /**
     * Points at the progress view of whichever transfer dialog was built last; every transfer
     * callback hides it if it is set.
     */
    private ProgressBar progressBeneficiary;
    /**
     * Views in the summary dialog that stay hidden until sendOtpApi succeeds and swaps them in for
     * constSummary.
     */
    private LinearLayout llAfterOtpSend, llAfterOtpSend1;
    public TextView tvResendOtp;
    /**
     * Resend-OTP countdown of 30 seconds ticking once a second. sendOtpApi starts it, and
     * dismissing the summary dialog cancels it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {

        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 25400 ms left gives 25 seconds, 0 minutes, and the
            // label reads "Resend otp in 00:25".
            int seconds = (int) (millisUntilFinished / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            // tvResendOtp is only assigned once the summary dialog is built, so ticks before then
            // do nothing.
            if (tvResendOtp != null) {
                tvResendOtp.setEnabled(false);
                tvResendOtp.setText("Resend otp in " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }
        }

        // When the 30 seconds run out the label becomes tappable again, so a second OTP can be
        // requested.
        public void onFinish() {
            if (tvResendOtp != null) {
                tvResendOtp.setEnabled(true);
                tvResendOtp.setText("Resend Otp");
            }
        }
    };
    Button btnStart;

    /**
     * Can be called before or after the view exists. When the tile is already found it is shown
     * here, and when it is not, initViews shows it from the stored list.
     */
    public void walletList(ArrayList<WalletListModel> walletListModels) {
        this.walletListModels = walletListModels;
        if (walletListModels != null && !walletListModels.isEmpty() && constTransferWallet != null) {
            constTransferWallet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The arguments bundle is empty; everything else comes from merchantBusiness and preferences.
     */
    public static CaxTonUbsidiWallet newInstance() {
        CaxTonUbsidiWallet fragment = new CaxTonUbsidiWallet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cax_ton_ubsidi_wallet, container, false);
    }

    CardView card_balance;

    /**
     * Nothing here hides a tile. Each of the four transfer tiles is only made visible when its own
     * condition holds.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // These fee and bank values are copied once here; fetchBusinesses later replaces
        // merchantBusiness but does not re-read them.
        userBankId = merchantBusiness.finance_user_id;
        minimum_transfer_charge = merchantBusiness.business_commissions.minimum_transfer_charge;
        transfer_charge_back = merchantBusiness.business_commissions.transfer_charge_back;
        transfer_charge = merchantBusiness.business_commissions.wallet_transfer_charge;
        transfer_charge_type = merchantBusiness.business_commissions.wallet_transfer_charge_type;
        // The phone number comes from the business stored in preferences, not from the
        // merchantBusiness field; the summary dialog shows it partly hidden.
        finance_user_phone_number = myApp.getMyPreferences().getMerchantBusinesses().finance_user_phone_number;

        constTransferBank = view.findViewById(R.id.constTransferBank);
        constTransferWallet = view.findViewById(R.id.constTransferWallet);
        constTransferLoadWallet = view.findViewById(R.id.constTransferLoadWallet);
        constRedeemBank = view.findViewById(R.id.constRedeemBank);

        // Covers the case where walletList() ran before the view was created.
        if (walletListModels != null && !walletListModels.isEmpty()) {
            constTransferWallet.setVisibility(View.VISIBLE);
        }
        // The bank-transfer tile needs a finance user id, because fetchBankDetail and
        // getBankBalance build their URLs from it.
        if (!Validators.isNullOrEmpty(merchantBusiness.finance_user_id)) {
            constTransferBank.setVisibility(View.VISIBLE);
        }
        if (merchantBusiness.load_bank) {
            constRedeemBank.setVisibility(View.VISIBLE);
        }
        if (merchantBusiness.load_wallet) {
            constTransferLoadWallet.setVisibility(View.VISIBLE);
        }

        btnStart = view.findViewById(R.id.btnStart);
        constNoData = view.findViewById(R.id.constNoData);
        img_show_hide = view.findViewById(R.id.img_show_hide);
        rv_transaction_list = view.findViewById(R.id.rv_transaction_list);
        rv_pending_transaction_list = view.findViewById(R.id.rv_pending_transaction_list);
        txt_available_balance_value = view.findViewById(R.id.txt_available_balance_value);
        tvNoData = view.findViewById(R.id.tvNoData);
        txt_life_time_balance = view.findViewById(R.id.txt_life_time_balance);
        txt_wallet = view.findViewById(R.id.txt_wallet);
        txt_no_transaction = view.findViewById(R.id.txt_no_transaction);
        txt_pending_no_transaction = view.findViewById(R.id.txt_pending_no_transaction);
        txt_view_all_transaction = view.findViewById(R.id.txt_view_all_transaction);
        txt_no_card = view.findViewById(R.id.txt_no_card);
        card_balance = view.findViewById(R.id.card_balance);
        const_wallet_detail = view.findViewById(R.id.const_wallet_detail);
        const_transaction_list = view.findViewById(R.id.const_transaction_list);
        const_pending_transaction_list = view.findViewById(R.id.const_pending_transaction_list);
        img_show_hide.setOnClickListener(this);
        txt_view_all_transaction.setOnClickListener(this);
        constTransferBank.setOnClickListener(this);
        constTransferWallet.setOnClickListener(this);
        constTransferLoadWallet.setOnClickListener(this);
        constRedeemBank.setOnClickListener(this);
        // The balance starts hidden: the eye is not activated and the text is the R.string.xxxxx
        // resource until the PIN is entered.
        img_show_hide.setImageResource(R.mipmap.ic_hide_password);
        txt_available_balance_value.setText(getString(R.string.xxxxx));
    }

    /**
     * Builds the wallet, card, recent-transaction and pending-transaction adapters, each starting
     * empty. The two recycler views it attaches to must already have been found in initViews.
     */
    private void initAdapter() {
        // A null item means the balance eye on row position was tapped, and a non-null item means
        // that row was selected.
        caxTonWalletListAdapter = new CaxTonWalletListAdapter(new ArrayList<>(), (position, item) -> {
            if (item == null) {
                walletBalancePosition = position;
                // Hiding an already shown wallet balance needs no PIN, while showing it opens
                // enterPinDialog(true), which flips this same row once the PIN matches.
                if (caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword) {
                    caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword = !caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword;
                    caxTonWalletListAdapter.notifyItemChanged(walletBalancePosition);
                } else {
                    enterPinDialog(true);
                }

            } else {
                // Picking a wallet also hides the pouch balance again.
                img_show_hide.setActivated(false);
                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                txt_available_balance_value.setText(getString(R.string.xxxxx));
                WalletListModel walletListModel = (WalletListModel) item;
                walletId = walletListModel.wallet_id;
                wallet_id = walletListModel.id;
            }
        });
        // Card adapter with three callbacks: the first does nothing, the second fetches the PIN
        // image and the third blocks or unblocks the card.
        caxTonCardListAdapter = new CaxTonCardListAdapter(false, new ArrayList<>(), (position, item) -> {
        }, (position, item) -> {
            fetchPinImage(((CaxTonCardListModel) item).id);
        }, (position, item) -> {
            // The position and model are kept in fields because blockCard's response flips this
            // model's state and refreshes this row.
            blockUnBlockPosition = position;
            caxTonCardListModel = (CaxTonCardListModel) item;
            // Only blocking an "Active" card asks for confirmation. Any other state goes straight
            // to blockCard, which unblocks when the state is "Blocked" and blocks otherwise.
            if (caxTonCardListModel.card_state.equalsIgnoreCase("Active")) {
                blockConfirmationDialog(caxTonCardListModel.id, caxTonCardListModel.card_state);
            } else {
                blockCard(caxTonCardListModel.id, caxTonCardListModel.card_state);
            }
        });
        caxTonRecentTransactionAdapter = new CaxTonRecentTransactionAdapter(new ArrayList<>(), (position, item) -> {
        });

        // Same adapter class as the recent list, built with the extra true flag for the pending
        // list.
        caxTonPendingTransactionAdapter = new CaxTonRecentTransactionAdapter(new ArrayList<>(), true, (position, item) -> {
        });

        rv_pending_transaction_list.setAdapter(caxTonPendingTransactionAdapter);
        rv_transaction_list.setAdapter(caxTonRecentTransactionAdapter);
    }

    /**
     * Starts three requests at once, each showing the shared progressDialog; whichever response
     * arrives first dismisses it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        fetchWalletTransactionList();
        fetchPendingWalletTransactionList();
        fetchWalletList();
        // btnStart is found in initViews, so this listener needs initViews to have run first.
        btnStart.setOnClickListener(v -> {
            showRequestWalletDialog();
        });
    }

    public void updateCount(int requestCount) {
        this.requestCount = requestCount;
    }

    /**
     * When a request has been submitted, this shows the message and hides the start button; in
     * both branches the no-data panel is made visible.
     */
    private void updateUI() {
        if (tvNoData != null && requestCount > 0) {
            tvNoData.setText("Your have submitted request for wallet service.");
            btnStart.setVisibility(View.GONE);
            constNoData.setVisibility(View.VISIBLE);
        } else {
            constNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses the logout dialog layout, hiding its animation and second line and putting in the
     * block question. Because it is not cancelable, only Confirm or Cancel closes it.
     */
    private void blockConfirmationDialog(String id, String status) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater li = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = li.inflate(R.layout.dialog_logout, null);
        LottieAnimationView animation_view = view.findViewById(R.id.animation_view);
        animation_view.setVisibility(View.GONE);
        TextView tvInfo1 = view.findViewById(R.id.tvInfo1);
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        tvInfo1.setVisibility(View.INVISIBLE);
        tvInfo.setText("Are you sure you want to blocked?");
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        // blockCard is called before dismiss, and its result arrives later through the network
        // callback.
        tvConfirm.setOnClickListener(v -> {
            blockCard(id, status);
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Loads page 1 with 3 items for a 21-day window ending today, with both dates formatted as
     * yyyy-MM-dd; the view-all link opens the full list.
     */
    private void fetchWalletTransactionList() {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("business_id", merchantBusiness.id);
            params.put("page", String.valueOf(1));
            params.put("per_page", String.valueOf(3));
            params.put("is_admin", String.valueOf(0));
            Calendar fromCalendar = Calendar.getInstance();
            Calendar toCalendar = Calendar.getInstance();
            // Calendar.add rolls across month and year boundaries, so the window is always 21 days
            // long.
            fromCalendar.add(Calendar.DAY_OF_MONTH, -21);
            params.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            params.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "yyyy-MM-dd"));
            AndroidNetworking.get(ApiEndPoints.POUCH_HISTORIES).
                    addQueryParameter(params).
                    build().
                    getAsObject(CaxTonWalletTransactionModel.class, new ParsedRequestListener<CaxTonWalletTransactionModel>() {
                        @Override
                        public void onResponse(CaxTonWalletTransactionModel response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Wallet Transaction list response is " + response.caxTonTransactionListModels);
                                card_balance.setVisibility(View.VISIBLE);
                                const_wallet_detail.setVisibility(View.VISIBLE);
                                const_transaction_list.setVisibility(View.VISIBLE);
                                txt_wallet.setVisibility(View.GONE);
                                txt_life_time_balance.setVisibility(View.GONE);
                                // An empty result shows the no-transaction text and also hides the
                                // view-all link.
                                if (response.caxTonTransactionListModels.isEmpty()) {
                                    txt_no_transaction.setVisibility(View.VISIBLE);
                                    rv_transaction_list.setVisibility(View.GONE);
                                    txt_view_all_transaction.setVisibility(View.GONE);
                                } else {
                                    txt_no_transaction.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
                                    txt_view_all_transaction.setVisibility(View.VISIBLE);
                                    caxTonRecentTransactionAdapter.notifyList(response.caxTonTransactionListModels, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The empty state is shown before the error is examined, so a failed load
                        // never leaves the list visible.
                        @Override
                        public void onError(ANError anError) {
                            try {
                                txt_no_transaction.setVisibility(View.VISIBLE);
                                rv_transaction_list.setVisibility(View.GONE);
                                txt_view_all_transaction.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                // 401 or 403 clears both the merchant session and the user session
                                // from preferences. Other codes above 200 are parsed as ApiError
                                // and only logged here, with no toast, while codes of 200 or below
                                // show the generic snackbar.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Fetches the wallet-transfer payout requests without paging (nopaginate=1) and fills the
     * pending list with the whole result.
     */
    private void fetchPendingWalletTransactionList() {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("business_id", merchantBusiness.id);
            params.put("nopaginate", String.valueOf(1));
            params.put("wallet_transfer", String.valueOf(1));
            AndroidNetworking.get(ApiEndPoints.PAYOUT_REQUESTES).
                    addQueryParameter(params).
                    build().
                    getAsObjectList(CaxTonTransactionListModel.class, new ParsedRequestListener<ArrayList<CaxTonTransactionListModel>>() {
                        @Override
                        public void onResponse(ArrayList<CaxTonTransactionListModel> response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Wallet Transaction list response is " + response);
                                card_balance.setVisibility(View.VISIBLE);
                                const_wallet_detail.setVisibility(View.VISIBLE);
                                const_pending_transaction_list.setVisibility(View.VISIBLE);
                                txt_wallet.setVisibility(View.GONE);
                                txt_life_time_balance.setVisibility(View.GONE);
                                // An empty result swaps the pending list for its empty text; there
                                // is no view-all link for this list.
                                if (response.isEmpty()) {
                                    txt_pending_no_transaction.setVisibility(View.VISIBLE);
                                    rv_pending_transaction_list.setVisibility(View.GONE);
                                } else {
                                    txt_pending_no_transaction.setVisibility(View.GONE);
                                    rv_pending_transaction_list.setVisibility(View.VISIBLE);
                                    caxTonPendingTransactionAdapter.notifyList(response, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                txt_pending_no_transaction.setVisibility(View.VISIBLE);
                                rv_pending_transaction_list.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                // The pending list's error path also logs the error detail and
                                // code before branching on the code.
                                Log.e("onErroronError", "onErroronErroronError " + anError.getErrorDetail() + " code " + anError.getErrorCode());
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Both endpoints are GET requests with the card id appended. A status of "Blocked", in any
     * letter case, picks the unblock URL, and anything else picks the block URL.
     */
    private void blockCard(String id, String status) {
        try {
            progressDialog.show();
            String url;
            if (status.equalsIgnoreCase("Blocked")) {
                url = ApiEndPoints.CARD_UNBLOCK + id;
            } else {
                url = ApiEndPoints.CARD_BLOCK + id;
            }
            AndroidNetworking.get(url).
                    build().
                    getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                progressDialog.dismiss();
                                // The new state is not read from the response. The stored model's
                                // state is flipped, "Blocked" to "Active" and anything else to
                                // "Blocked".
                                if (caxTonCardListModel.card_state.equalsIgnoreCase("Blocked")) {
                                    caxTonCardListModel.card_state = "Active";
                                } else {
                                    caxTonCardListModel.card_state = "Blocked";
                                }
                                // The row is refreshed once and the position cleared, so a later
                                // call does nothing until another card is tapped.
                                if (blockUnBlockPosition != -1) {
                                    caxTonCardListAdapter.notifyItemChanged(blockUnBlockPosition);
                                    blockUnBlockPosition = -1;
                                }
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    // Unlike the transaction loads, this and the later calls show
                                    // the server's ApiError message, falling back to the generic
                                    // text when it cannot be parsed.
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Fetches the balance for wallet id. Every entry in walletListModels whose id equals
     * wllletObjectId gets the currency symbol plus the formatted balance as its row text, and
     * selectedWalletBalance keeps the bare formatted figure for the insufficient-funds check.
     */
    private void getWalletBalance(String id, RecyclerView rv_wallet_list, String wllletObjectId) {
        try {
            progressDialog.show();
            Log.e("wallet_id", "wallet_id " + id);
            AndroidNetworking.get(ApiEndPoints.GET_BALANCE + id).build().
                    getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                // With no recycler view passed, nothing is updated, not even
                                // selectedWalletBalance.
                                if (rv_wallet_list != null) {
                                    for (int i = 0; i < walletListModels.size(); i++) {
                                        if (Objects.equals(walletListModels.get(i).id, wllletObjectId)) {
                                            selectedWalletBalance = MyApp.df.format(Float.parseFloat(response.balance));
                                            walletListModels.get(i).balance = myApp.currencySymbol + MyApp.df.format(Float.parseFloat(response.balance));
                                        }
                                    }
                                    // The whole list is redrawn because any number of rows may
                                    // have matched.
                                    rv_wallet_list.getAdapter().notifyDataSetChanged();
                                }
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Fetches the PIN data for card id and hands the returned pin_image URL to showPinDialog.
     */
    private void fetchPinImage(String id) {
        try {
            Log.e("cardIdcardIdcardId", "cardIdcardId " + id);
            progressDialog.show();
            AndroidNetworking.get(ApiEndPoints.GET_PIN + id).build().
                    getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                progressDialog.dismiss();
                                showPinDialog(response.pin_image);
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Dispatches by view id. Only the ids given this listener in initViews can reach here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_show_hide) {
            // The eye's activated state records whether the pouch balance is showing. Hiding it
            // needs no PIN, while showing it goes through enterPinDialog(false).
            if (img_show_hide.isActivated()) {
                img_show_hide.setActivated(false);
                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                txt_available_balance_value.setText(getString(R.string.xxxxx));
            } else {
                enterPinDialog(false);
            }
        } else if (v.getId() == R.id.txt_view_all_card) {
            Intent intent = new Intent(requireActivity(), CaxTonCardListActivity.class);
            intent.putExtra("wallet_id", walletId);
            startActivity(intent);
        } else if (v.getId() == R.id.txt_view_all_transaction) {
            Intent intent = new Intent(requireActivity(), CaxTonTransctionListActivity.class);
            intent.putExtra(Constants.ISFROMUBSIDIWALLET, true);
            intent.putExtra("wallet_id", walletId);
            startActivity(intent);
        } else if (v.getId() == R.id.constTransferBank) {
            // Bank details are fetched only while the cached beneficiary has no id; later taps
            // reuse the cached model and its previous notes.
            if (Validators.isNullOrEmpty(caxTonBeneficiaresModel.id)) {
                fetchBankDetail();
            } else {
                showTransferDialog(caxTonBeneficiaresModel, merchantBusiness.pouch_weight, false);
            }
        } else if (v.getId() == R.id.constRedeemBank) {
            // The bank balance is fetched first, and its response opens the transfer dialog in
            // redeem mode with that balance as the available funds.
            getBankBalance(caxTonBeneficiaresModel);
        } else if (v.getId() == R.id.constTransferWallet) {
            // The same wallet dialog serves both tiles: true sends to POUCH_WALLET_TRANSFER with
            // debit_amount, and false sends to POUCH_WALLET_LOAD with credit_amount.
            showWalletTransferDialog(true);
        } else if (v.getId() == R.id.constTransferLoadWallet) {
            showWalletTransferDialog(false);
        }
    }

    /**
     * GETs BENEFICIARIES_LIST + userBankId + "/bank-details", caches the result in
     * caxTonBeneficiaresModel and then opens the bank transfer dialog with pouch_weight as the
     * available funds.
     */
    private void fetchBankDetail() {
        try {
            String URL = ApiEndPoints.BENEFICIARIES_LIST + userBankId + "/bank-details";
            progressDialog.show();
            AndroidNetworking.get(URL).
                    build().
                    getAsObject(CaxTonBeneficiaresModel.class, new ParsedRequestListener<CaxTonBeneficiaresModel>() {
                        @Override
                        public void onResponse(CaxTonBeneficiaresModel response) {
                            try {
                                caxTonBeneficiaresModel = response;
                                progressDialog.dismiss();
                                showTransferDialog(caxTonBeneficiaresModel, merchantBusiness.pouch_weight, false);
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
                                    ToastUtils.makeLongToast(requireContext(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Replaces the content of nav_host_fragment and records the step on the back stack under
     * "can_go_back", so Back returns here.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
        fragmentTransaction.addToBackStack("can_go_back");
        fragmentTransaction.commit();
    }


    /**
     * Shows the image at url. The spinner is hidden on success or failure, and both listeners
     * return false so Glide still puts the image or its error drawable into img_pin.
     */
    private void showPinDialog(String url) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_pin);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        ImageView img_pin = dialog.findViewById(R.id.img_pin);
        ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        progress_image.setVisibility(View.VISIBLE);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        Glide.with(this).
                load(url).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress_image.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress_image.setVisibility(View.GONE);
                        return false;
                    }
                }).
                into(img_pin);

        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Window attributes are applied before show: full width, wrap-content height, centred, and
        // a transparent background so only the layout's own shape is drawn.
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Checks the entered PIN against merchantBusiness.access_number, then either reveals the
     * wallet row at walletBalancePosition (isFRomListBalance true) or reveals the pouch balance at
     * the top.
     */
    private void enterPinDialog(boolean isFRomListBalance) {
        final Dialog dialog1 = new Dialog(requireContext());
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_enter_pin);
        dialog1.setCanceledOnTouchOutside(false);
        Window window = dialog1.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        MaterialButton btnSubmit = dialog1.findViewById(R.id.btnSubmit);
        EditText etPin = dialog1.findViewById(R.id.etPin);
        ImageView img_close = dialog1.findViewById(R.id.img_close);

        btnSubmit.setOnClickListener(v -> {
            if (etPin.getText().toString().isEmpty()) {
                etPin.setError("Please enter pin");
                etPin.requestFocus();
            } else {
                // A null access_number means no PIN can ever match.
                if (merchantBusiness.access_number == null) {
                    etPin.setError("Pin does not match");
                    etPin.requestFocus();
                } else if (Integer.parseInt(etPin.getText().toString()) != Integer.parseInt(merchantBusiness.access_number)) {
                    etPin.setError("Pin does not match");
                    etPin.requestFocus();
                } else {
                    if (isFRomListBalance) {
                        // walletBalancePosition is set by the wallet adapter's eye tap just before
                        // this dialog opens.
                        if (walletBalancePosition != -1) {
                            caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword = !caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword;
                            caxTonWalletListAdapter.notifyItemChanged(walletBalancePosition);
                        }
                    } else {
                        // An empty pouch_weight shows 0.00; otherwise the value is parsed as a
                        // float and formatted to two decimals.
                        if (Validators.isNullOrEmpty(merchantBusiness.pouch_weight)) {
                            txt_available_balance_value.setText(myApp.currencySymbol + "0.00");
                        } else {
                            txt_available_balance_value.setText(myApp.currencySymbol + CommonFunctions.formatTo2Digit(Float.parseFloat(merchantBusiness.pouch_weight)));
                        }
                        img_show_hide.setActivated(true);
                        img_show_hide.setImageResource(R.mipmap.ic_show_password);
                    }
                    dialog1.dismiss();
                }
            }
        });
        img_close.setOnClickListener(v -> {
            dialog1.dismiss();
        });
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.show();
    }

    /**
     * Stores the new dialog in the dialog field so bankingRequestApiCall can dismiss it after a
     * successful submit.
     */
    private void showRequestWalletDialog() {
        dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_request_banking);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        RadioGroup rdInterest = dialog.findViewById(R.id.rdInterest);
        RadioButton rdBank, rbCard, rdBoth;
        rdBank = dialog.findViewById(R.id.rdBank);
        rbCard = dialog.findViewById(R.id.rdCard);
        rdBoth = dialog.findViewById(R.id.rdBoth);
        // Bank is preselected so one option is always checked; the else branch below sends
        // rdBoth's label whenever neither Bank nor Card is checked.
        rdBank.setChecked(true);

        EditText etName = dialog.findViewById(R.id.etName);
        EditText etEmail = dialog.findViewById(R.id.etEmail);
        EditText etNotes = dialog.findViewById(R.id.etNotes);
        EditText etPhone = dialog.findViewById(R.id.etPhone);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(v -> {
            // Fields are checked in this order: name, email present, email valid, phone. Notes are
            // optional, and the first failing field gets the error and the focus.
            if (etName.getText().toString().isEmpty()) {
                etName.setError("Please enter name");
                etName.requestFocus();
            } else if (etEmail.getText().toString().isEmpty()) {
                etEmail.setError("Please enter email");
                etEmail.requestFocus();
            } else if (!Validators.isEmail(etEmail.getText().toString())) {
                etEmail.setError("Please enter valid email");
                etEmail.requestFocus();
            } else if (etPhone.getText().toString().isEmpty()) {
                etPhone.setError("Please enter phone number");
                etPhone.requestFocus();
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", etName.getText().toString());
                map.put("email", etEmail.getText().toString());
                map.put("phone", etPhone.getText().toString());
                map.put("message", etNotes.getText().toString());
                map.put("business_id", merchantBusiness.id);
                if (rdBank.isChecked()) {
                    // The interest value sent is the checked button's own label, lowercased, so
                    // changing the label text changes what the server receives.
                    map.put("interest", rdBank.getText().toString().toLowerCase());
                } else if (rbCard.isChecked()) {
                    map.put("interest", rbCard.getText().toString().toLowerCase());
                } else {
                    map.put("interest", rdBoth.getText().toString().toLowerCase());
                }
                bankingRequestApiCall(map);
            }
        });
        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * POSTs the form fields. On success it shows the server message, marks a request as made and
     * switches the screen to the submitted state before closing the dialog.
     */
    private void bankingRequestApiCall(HashMap<String, String> map) {
        try {
            progressDialog.show();
            AndroidNetworking.post(ApiEndPoints.BANKING_REQUEST).
                    addBodyParameter(map).
                    build().
                    getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                ToastUtils.makeLongToast(requireActivity(), response.message);
                                updateCount(1);
                                updateUI();
                                progressDialog.dismiss();
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Shared by bank transfer (isFromRedeemCard false) and redeem-from-bank (true). The parameter
     * caxTonBeneficiaresModel hides the field of the same name, and the fee watcher writes its
     * results into this passed model; pouch_weight is the text of the available funds.
     */
    private void showTransferDialog(CaxTonBeneficiaresModel caxTonBeneficiaresModel, String pouch_weight, boolean isFromRedeemCard) {

        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_trasfer);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        progressBeneficiary = dialog.findViewById(R.id.progress_image);
        MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        RecyclerView rvWalletList = dialog.findViewById(R.id.rvWalletList);
        EditText etAmount = dialog.findViewById(R.id.etAmount);

        EditText etFees = dialog.findViewById(R.id.etFees);
        EditText etNotes = dialog.findViewById(R.id.etNotes);
        TextView txtFees = dialog.findViewById(R.id.txtFees);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_available_balance = dialog.findViewById(R.id.txt_available_balance);
        TextView txtRemainningAmount = dialog.findViewById(R.id.txtRemainningAmount);
        txt_available_balance.setVisibility(View.VISIBLE);
        txt_available_balance.setText(myApp.currencySymbol + "" + pouch_weight + " " + "Available funds");

        // PenceMoneyTextWatcher is added first and the fee watcher second, so on each edit the fee
        // is worked out from the text as it stands after that watcher, with commas removed before
        // parsing.
        etAmount.addTextChangedListener(new PenceMoneyTextWatcher(etAmount));
        // An empty balance counts as zero; otherwise the text is parsed to a float and then made a
        // BigDecimal for the sums below.
        BigDecimal availableBalanceBig = Validators.isNullOrEmpty(pouch_weight) ? BigDecimal.ZERO : BigDecimal.valueOf(Float.parseFloat(pouch_weight));
        // Both modes label the button "Submit"; only the title differs.
        if (!isFromRedeemCard) {
            btnSubmit.setText("Submit");
            txt_title.setText("Transfer Bank");
        } else {
            btnSubmit.setText("Submit");
            txt_title.setText("Redeem From Bank");
        }

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the amount hides the fee row and resets its text to zero.
                if (s.length() == 0) {
                    txtFees.setVisibility(View.GONE);
                    etFees.setVisibility(View.GONE);
                    etFees.setText(myApp.currencySymbol + "0.00");
                } else {
                    txtFees.setVisibility(View.VISIBLE);
                    etFees.setVisibility(View.VISIBLE);

                    // Flat mode charges transfer_charge whatever the amount. With charge 1.5,
                    // amount 20 and available 100, the fee shows 1.50 and the remainder is 100 -
                    // (20 + 1.5) = 78.50.
                    if (transfer_charge_type.equalsIgnoreCase("flat")) {
                        float finalAmount = 0 + transfer_charge;
                        etFees.setText(myApp.currencySymbol + CommonFunctions.formatTo2Digit(finalAmount));

                        BigDecimal trasferChargeBig = BigDecimal.valueOf(transfer_charge);
                        BigDecimal etAmountEnteredByUser = BigDecimal.valueOf(Float.parseFloat(s.toString().replace(",", "")));
                        // The flat branch sets the charge, amount and fee on the model but not
                        // minimumTransferCharge.
                        caxTonBeneficiaresModel.trasferChargeBig = trasferChargeBig;//flat and percentage //onlyfor calculattion
                        caxTonBeneficiaresModel.etAmountEnteredByUser = etAmountEnteredByUser;
                        caxTonBeneficiaresModel.etFeesAmountBigDecimal = trasferChargeBig;
                        txtRemainningAmount.setText("Deposite to Currency Balance " + myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal((availableBalanceBig.subtract(etAmountEnteredByUser.add(trasferChargeBig)))));

                    } else if (transfer_charge_type.equalsIgnoreCase("percentage")) {

                        // Percentage mode: fee = amount × transfer_charge / 100, and
                        // minimum_transfer_charge is charged instead whenever the result is not
                        // above it.
                        BigDecimal trasferChargeBig = BigDecimal.valueOf(transfer_charge);//only for percentage type
                        BigDecimal minimum_transfer_chargeBig = BigDecimal.valueOf(minimum_transfer_charge);// for both
                        BigDecimal etAmountEnteredByUser = BigDecimal.valueOf(Float.parseFloat(s.toString().replace(",", "")));
                        BigDecimal etFeesAmountBigDecimal = BigDecimal.valueOf(Float.parseFloat(s.toString().replace(",", "")));
                        // Dividing by 100 always gives an exact decimal, so this divide without a
                        // scale cannot throw. For example 234.5 × 1 / 100 = 2.345.
                        etFeesAmountBigDecimal = etFeesAmountBigDecimal.multiply(trasferChargeBig).divide(BigDecimal.valueOf(100));
                        caxTonBeneficiaresModel.trasferChargeBig = trasferChargeBig;//flat and percentage
                        caxTonBeneficiaresModel.etAmountEnteredByUser = etAmountEnteredByUser;
                        caxTonBeneficiaresModel.minimumTransferCharge = minimum_transfer_chargeBig;
                        // The comparison is strict, so a fee equal to the minimum takes the
                        // minimum branch, which yields the same figure.
                        if (etFeesAmountBigDecimal.compareTo(minimum_transfer_chargeBig) > 0) {
                            etFeesAmountBigDecimal.setScale(2, RoundingMode.HALF_UP);
                            // Rounds half-up to two places, so 2.345 becomes 2.35; the rounded
                            // value is what is shown and stored.
                            BigDecimal afterRoundingValue = etFeesAmountBigDecimal.setScale(2, RoundingMode.HALF_UP);
                            etFees.setText(myApp.currencySymbol + afterRoundingValue);
                            caxTonBeneficiaresModel.etFeesAmountBigDecimal = afterRoundingValue;
                            txtRemainningAmount.setText("Deposite to Currency Balance " + myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(availableBalanceBig.subtract(etAmountEnteredByUser.add(afterRoundingValue))));

                        } else {
                            minimum_transfer_chargeBig.setScale(2, RoundingMode.HALF_UP);
                            // Example: amount 200 at 1.5% gives 3.00, which is below a minimum of
                            // 5, so the fee is 5.00, and with available 300 the remainder is 300 -
                            // 205 = 95.00.
                            BigDecimal afterRoundingValue = minimum_transfer_chargeBig.setScale(2, RoundingMode.HALF_UP);
                            etFees.setText(myApp.currencySymbol + afterRoundingValue);
                            caxTonBeneficiaresModel.etFeesAmountBigDecimal = afterRoundingValue;
                            txtRemainningAmount.setText("Deposite to Currency Balance " + myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal((availableBalanceBig.subtract(etAmountEnteredByUser.add(afterRoundingValue)))));
                        }
                    }
                }
            }
        });

        // The selected wallet id is held in an AtomicReference because the lambdas below need a
        // final holder; "" means no wallet is chosen yet.
        AtomicReference<String> wallet_id = new AtomicReference<>("");
        // Only redeem mode shows the wallet picker. Its rows are taken from
        // walletListModelsNotBank with their balances blanked and their eyes reset first.
        if (isFromRedeemCard) {
            if (walletListModelsNotBank == null) walletListModelsNotBank = new ArrayList<>();
            for (int i = 0; i < walletListModelsNotBank.size(); i++) {
                walletListModelsNotBank.get(i).balance = "";
                walletListModelsNotBank.get(i).isShowPassword = false;
            }
            rvWalletList.setVisibility(View.VISIBLE);
            rvWalletList.setAdapter(new CaxTonSelectWalletListAdapter(false, walletListModelsNotBank, (position, item) -> {
                if (walletListModelsNotBank != null && item != null) {
                    selectedWalletBalance = "";
                    WalletListModel walletListModel = (WalletListModel) item;
                    wallet_id.set(walletListModel.wallet_id);
                    // Choosing a wallet resets the eye flag on every other row, so at most the
                    // chosen row keeps it.
                    for (int i = 0; i < walletListModelsNotBank.size(); i++) {
                        if (!Objects.equals(walletListModelsNotBank.get(i).id, walletListModel.id)) {
                            walletListModelsNotBank.get(i).isShowPassword = false;
                        }
                    }
                    rvWalletList.getAdapter().notifyDataSetChanged();
                }
            }));
        }

        // The notes start from the model, so a bank transfer reopened from the cache shows the
        // notes from the previous attempt.
        etNotes.setText(caxTonBeneficiaresModel.notes);
        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnSubmit.setOnClickListener(v -> {

            // Checks run in order: amount present, non-zero, at least 5 for bank transfer only.
            // Redeem then needs only a selected wallet, while bank transfer goes on to the balance
            // check.
            if (etAmount.getText().toString().isEmpty()) {
                etAmount.setError("Please enter amount");
                etAmount.requestFocus();
            } else if (Float.parseFloat(etAmount.getText().toString().replace(",", "")) == 0) {
                etAmount.setError("Amount must be greater than 0");
                etAmount.requestFocus();
            } else if ((Float.parseFloat(etAmount.getText().toString().replace(",", "")) < 5) && !isFromRedeemCard) {
                etAmount.setError("Entered amount must be greater than " + myApp.currencySymbol + "5.00");
                etAmount.requestFocus();
            } else if (isFromRedeemCard) {
                if (Validators.isNullOrEmpty(wallet_id.get())) {
                    ToastUtils.makeToast(requireContext(), "Please select wallet");
                } else {
                    // Both the amount and the fee text go through with commas removed; the fee
                    // text still starts with the currency symbol, which redeemFromCard strips.
                    redeemFromCard(etAmount.getText().toString().replace(",", ""),
                            etFees.getText().toString().replace(",", ""), wallet_id.get(), dialog);
                }
            } else {

                // Requires available ≥ amount + fee: with 100 available, amount 95 and fee 5 it
                // passes (100 ≥ 100), and with a fee of 5.01 it fails.
                if (availableBalanceBig.compareTo(caxTonBeneficiaresModel.etFeesAmountBigDecimal.add(caxTonBeneficiaresModel.etAmountEnteredByUser)) >= 0) {
                    caxTonBeneficiaresModel.amount = etAmount.getText().toString().replace(",", "");
                    // transferCharger keeps the displayed fee text, symbol included, while the
                    // summary works from the BigDecimal fields.
                    caxTonBeneficiaresModel.transferCharger = etFees.getText().toString();
                    caxTonBeneficiaresModel.notes = etNotes.getText().toString();
                    dialog.dismiss();
                    showTransferSummaryDialog(caxTonBeneficiaresModel, availableBalanceBig);
                } else {
                    etAmount.setError("Insufficient funds");
                    etAmount.requestFocus();
                }
            }
        });
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * One dialog for both wallet flows. The field lets the transfer callback dismiss it, while the
     * local copy keeps the close button tied to this instance if the field is later reassigned.
     */
    private void showWalletTransferDialog(boolean isFromWalletTransfer) {
        dialogWalletTransfer = new Dialog(requireContext());
        final Dialog walletDialog = dialogWalletTransfer;
        dialogWalletTransfer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWalletTransfer.setContentView(R.layout.dialog_wallet_select_list);
        dialogWalletTransfer.setCanceledOnTouchOutside(false);
        Window window = dialogWalletTransfer.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();


        RecyclerView rvWalletList = dialogWalletTransfer.findViewById(R.id.rvWalletList);
        TextView txt_title = dialogWalletTransfer.findViewById(R.id.txt_title);
        TextView txtNotes = dialogWalletTransfer.findViewById(R.id.txtNotes);
        EditText etNotes = dialogWalletTransfer.findViewById(R.id.etNotes);
        txtPrice = dialogWalletTransfer.findViewById(R.id.txt_available_balance);

        EditText etAmount = dialogWalletTransfer.findViewById(R.id.etAmount);
        etAmount.addTextChangedListener(new PenceMoneyTextWatcher(etAmount));
        MaterialButton btnSubmit = dialogWalletTransfer.findViewById(R.id.btnSubmit);
        ImageView img_close = dialogWalletTransfer.findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {
            walletDialog.dismiss();
        });

        AtomicReference<String> wallet_id = new AtomicReference<>("");
        txtNotes.setVisibility(View.VISIBLE);
        etNotes.setVisibility(View.VISIBLE);
        // Only the load flow changes the title, to the redeem_from_card string.
        if (!isFromWalletTransfer) {
            txt_title.setText(getString(R.string.redeem_from_card));
        }

        // A missing list is replaced in the field itself by an empty one, so the loop and the
        // adapter always get a list.
        if (walletListModels == null) {
            walletListModels = new ArrayList<>();
        }

        // Row balances and eye flags are reset, so figures from an earlier opening are not shown.
        for (int i = 0; i < walletListModels.size(); i++) {
            walletListModels.get(i).balance = "";
            walletListModels.get(i).isShowPassword = false;
        }
        // In load mode (flag true) selecting a wallet also calls getWalletBalance, which fills
        // that row and selectedWalletBalance for the balance check.
        CaxTonSelectWalletListAdapter caxTonSelectWalletListAdapter = new CaxTonSelectWalletListAdapter(!isFromWalletTransfer, walletListModels, (position, item) -> {
            if (walletListModels != null && item != null) {
                selectedWalletBalance = "";
                WalletListModel walletListModel = (WalletListModel) item;
                wallet_id.set(walletListModel.wallet_id);
                for (int i = 0; i < walletListModels.size(); i++) {
                    if (!Objects.equals(walletListModels.get(i).id, walletListModel.id)) {
                        walletListModels.get(i).isShowPassword = false;
                    }
                }
                rvWalletList.getAdapter().notifyDataSetChanged();
                if (!isFromWalletTransfer) {
                    getWalletBalance(walletListModel.id, rvWalletList, walletListModel.id);
                }
            }
        });

        // Checks run in order: wallet chosen, amount present, non-zero, at least 10. "9.99" fails
        // with the 10.00 message, while "10.00" moves on to the funds check.
        btnSubmit.setOnClickListener(v -> {
            if (Validators.isNullOrEmpty(wallet_id.get())) {
                ToastUtils.makeToast(requireContext(), "Please select wallet");
            } else if (etAmount.getText().toString().isEmpty()) {
                etAmount.setError("Please enter amount");
                etAmount.requestFocus();
            } else if (Float.parseFloat(etAmount.getText().toString().replace(",", "")) == 0) {
                etAmount.setError("Amount must be greater than 0");
                etAmount.requestFocus();
            } else if (Float.parseFloat(etAmount.getText().toString().replace(",", "")) < 10) {
                etAmount.setError("Entered amount must be greater than " + myApp.currencySymbol + "10.00");
                etAmount.requestFocus();
            } else if (isFromWalletTransfer && !(Validators.isNullOrEmpty(merchantBusiness.pouch_weight)) && Float.parseFloat(merchantBusiness.pouch_weight) < Float.parseFloat(etAmount.getText().toString().replace(",", ""))) {
                etAmount.setError("Insufficient funds");
                etAmount.requestFocus();
            } else if ((!isFromWalletTransfer) && (!Validators.isNullOrEmpty(selectedWalletBalance)) && Float.parseFloat(selectedWalletBalance) < Float.parseFloat(etAmount.getText().toString().replace(",", ""))) {
                etAmount.setError("Insufficient funds");
                etAmount.requestFocus();
            } else {
                CommonFunctions.hideKeyboard(etAmount);
                walletTransferApiCall(etNotes.getText().toString(), wallet_id.get(), etAmount.getText().toString().replace(",", ""), isFromWalletTransfer);
            }
        });
        rvWalletList.setAdapter(caxTonSelectWalletListAdapter);
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWalletTransfer.show();
    }

    /**
     * GETs GET_BANK_BALANCE + userBankId + "/balance" and opens the transfer dialog in redeem mode
     * with a fresh beneficiary model, so redeem fee figures never touch the cached bank-transfer
     * model.
     */
    private void getBankBalance(CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        try {
            progressDialog.show();
            String url = ApiEndPoints.GET_BANK_BALANCE + userBankId + "/balance";
            Log.e("wallet_id", "wallet_id " + url);
            AndroidNetworking.get(url).
                    build().
                    getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();

                                // An empty balance shows as "0.00"; otherwise it is parsed and
                                // formatted to two decimals, and this text becomes the dialog's
                                // available funds.
                                String amont = Validators.isNullOrEmpty(response.balance) ? "0.00" : "" + CommonFunctions.formatTo2Digit(Float.parseFloat(response.balance));
                                showTransferDialog(new CaxTonBeneficiaresModel(), amont, true);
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * POSTs to the transfer or the load endpoint, sending the amount as debit_amount or
     * credit_amount to match, along with the device id, the device type "Android" and the notes as
     * remark.
     */
    private void walletTransferApiCall(String notes, String wallet_id, String amountTransfer, boolean isFromWalletTransfer) {
        try {
            progressDialog.show();
            String url;
            if (isFromWalletTransfer) {
                url = ApiEndPoints.POUCH_WALLET_TRANSFER;
            } else {
                url = ApiEndPoints.POUCH_WALLET_LOAD;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("business_id", merchantBusiness.id);
            map.put("wallet_id", wallet_id);
            if (isFromWalletTransfer) {
                map.put("debit_amount", amountTransfer);
            } else {
                map.put("credit_amount", amountTransfer);
            }
            map.put("device_id", myApp.getMyPreferences().getAndroidDeviceId());
            map.put("device_type", "Android");
            map.put("remark", notes);
            Log.e("jsonObject", "jsonObject " + map + " url " + url);
            AndroidNetworking.post(url).
                    addBodyParameter(map).
                    build().
                    getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                // Success closes the wallet dialog, hides the balance again and
                                // refreshes both the recent transactions and merchantBusiness, so
                                // the next reveal or funds check uses the new pouch_weight.
                                progressDialog.dismiss();
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                if (dialogWalletTransfer != null) {
                                    dialogWalletTransfer.dismiss();
                                }
                                img_show_hide.setActivated(false);
                                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                                txt_available_balance_value.setText(getString(R.string.xxxxx));
                                fetchWalletTransactionList();
                                //Update business Call
                                fetchBusinesses();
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Builds the confirmation dialog and stores its progress view, OTP views, summary panel and
     * resend label in fields, so sendOtpApi and countDownTimer can update this dialog.
     */
    private void showTransferSummaryDialog(CaxTonBeneficiaresModel caxTonBeneficiaresModel, BigDecimal availableBalanceBig) {
        dialogTransfer = new Dialog(requireContext());
        dialogTransfer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogTransfer.setContentView(R.layout.dialog_trasfer_summary);
        dialogTransfer.setCanceledOnTouchOutside(false);
        Window window = dialogTransfer.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        progressBeneficiary = dialogTransfer.findViewById(R.id.progress_image);
        ConstraintLayout constAmountToPay = dialogTransfer.findViewById(R.id.constAmountToPay);
        TextView txtVerificationMobile = dialogTransfer.findViewById(R.id.txtVerificationMobile);
        // Numbers longer than 5 characters show the first three and last three digits around
        // "****", so "5551234567" becomes "555****567"; shorter numbers leave the layout's own
        // text.
        if (finance_user_phone_number.length() > 5) {
            String upperString = finance_user_phone_number.substring(0, 3);
            String replacementString = " <font color='#3F51B5'>" + upperString + "****" + finance_user_phone_number.substring((finance_user_phone_number.length() - 3), finance_user_phone_number.length()) + "</font>";
            txtVerificationMobile.setText(Html.fromHtml("OTP is sent to the " + replacementString));
        }
        llAfterOtpSend = dialogTransfer.findViewById(R.id.llAfterOtpSend);
        llAfterOtpSend1 = dialogTransfer.findViewById(R.id.llAfterOtpSend1);
        constSummary = dialogTransfer.findViewById(R.id.constSummary);
        Button btnVerify = dialogTransfer.findViewById(R.id.btnVerify);
        EditText etOtp = dialogTransfer.findViewById(R.id.etOtp);
        tvResendOtp = dialogTransfer.findViewById(R.id.tvResendOtp);
        Button btnCancel = dialogTransfer.findViewById(R.id.btnCancel);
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

        // The total is amount plus fee, and the remainder is the available balance minus that
        // total; with available 100, amount 20 and fee 1.5 this shows 21.50 and 78.50.
        txtAmount.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etAmountEnteredByUser.add(caxTonBeneficiaresModel.etFeesAmountBigDecimal)));
        txt_fees_value.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etFeesAmountBigDecimal));
        txtAmountToPayListValue.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etAmountEnteredByUser));
        cxPaymentInst.setText(getString(R.string.payment_inst1) + " " + myApp.currencySymbol + CommonFunctions.formatTo2Digit(transfer_charge_back) + " " + getString(R.string.payment_inst3));
        txtNamevalue.setText(caxTonBeneficiaresModel.account_name);
        txtBankValue.setText(caxTonBeneficiaresModel.bank_name);
        txtNotesValue.setText(caxTonBeneficiaresModel.notes);
        txtDepositeCurrenyBalanceValue.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal((availableBalanceBig.subtract((caxTonBeneficiaresModel.etAmountEnteredByUser.add(caxTonBeneficiaresModel.etFeesAmountBigDecimal))))));
        txtAvaialbleBalanceValue.setText(myApp.currencySymbol + CommonFunctions.formatTo2DigitBigDecimal(availableBalanceBig));
        img_close.setOnClickListener(v -> {
            dialogTransfer.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dialogTransfer.dismiss();
        });
        // Tapping the amount-to-pay area sends the OTP only once the payment-instruction box is
        // ticked.
        constAmountToPay.setOnClickListener(v -> {
            if (!cxPaymentInst.isChecked()) {
                ToastUtils.makeLongToast(requireContext(), "Please select terms and condition");
            } else {
                sendOtpApi();
            }
        });
        btnVerify.setOnClickListener(v -> {
            if (etOtp.getText().toString().isEmpty()) {
                etOtp.setError("Please enter otp");
                etOtp.requestFocus();
            } else {
                CommonFunctions.hideKeyboard(btnVerify);
                // The amount and fee sent come from the BigDecimal fields formatted to two
                // decimals, not from the dialog text, so the currency symbol never reaches the
                // request.
                caxTonBeneficiaresModel.otp = etOtp.getText().toString();
                caxTonBeneficiaresModel.amount = "" + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etAmountEnteredByUser);
                caxTonBeneficiaresModel.fee = "" + CommonFunctions.formatTo2DigitBigDecimal(caxTonBeneficiaresModel.etFeesAmountBigDecimal);
                showTransferApiCall(caxTonBeneficiaresModel);
            }
        });
        // Cancelling on dismiss stops the timer writing to the resend label of a closed dialog.
        dialogTransfer.setOnDismissListener(dialog -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });
        // Resend calls the same API as the first send; its success starts the countdown again.
        tvResendOtp.setOnClickListener(v -> {
            sendOtpApi();
        });
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogTransfer.show();
    }

    /**
     * POSTs the bank transfer with the amount, fee, notes as description, OTP and device details
     * taken from the model that the verify button filled.
     */
    private void showTransferApiCall(CaxTonBeneficiaresModel caxTonBeneficiaresModel) {
        try {
            progressDialog.show();
            String url = ApiEndPoints.POUCH_BANK_TRANSFER;
            HashMap<String, String> map = new HashMap<>();
            map.put("business_id", merchantBusiness.id);
            map.put("debit_amount", caxTonBeneficiaresModel.amount);
            map.put("fee", caxTonBeneficiaresModel.fee);
            map.put("description", caxTonBeneficiaresModel.notes);
            map.put("otp", caxTonBeneficiaresModel.otp);
            map.put("device_id", myApp.getMyPreferences().getAndroidDeviceId());
            map.put("device_type", "Android");
            // only the keys are logged so the otp stays out of the log
            Log.e("jsonObject", "jsonObject " + map.keySet());
            AndroidNetworking.post(url).
                    addBodyParameter(map).
                    build().
                    getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                // Success closes the summary dialog, hides the balance again and
                                // refreshes the transactions and merchantBusiness.
                                progressDialog.dismiss();
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                if (dialogTransfer != null) {
                                    dialogTransfer.dismiss();
                                }
                                img_show_hide.setActivated(false);
                                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                                txt_available_balance_value.setText(getString(R.string.xxxxx));
                                fetchWalletTransactionList();
                                //Update business Call
                                fetchBusinesses();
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * POSTs the redeem into the chosen wallet with is_admin set to "0". The dialogTransfer
     * parameter hides the field and is the transfer dialog passed in, which is closed on success.
     */
    private void redeemFromCard(String amount, String fees, String wallet_id, Dialog dialogTransfer) {
        try {
            progressDialog.show();
            String url = ApiEndPoints.POUCH_BANK_LOAD;
            HashMap<String, String> map = new HashMap<>();
            map.put("business_id", merchantBusiness.id);
            map.put("credit_amount", amount);
            map.put("is_admin", "0");
            map.put("wallet_id", wallet_id);
            // replace removes every occurrence of the escaped character from the fee text; any
            // other character in the text is sent as it is.
            map.put("fee", "" + fees.replace("\u00a3", ""));
            Log.e("jsonObject", "jsonObject " + map + " url " + url);
            AndroidNetworking.post(url).
                    addBodyParameter(map).
                    build().
                    getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                if (progressBeneficiary != null) {
                                    progressBeneficiary.setVisibility(View.GONE);
                                }
                                if (dialogTransfer != null) {
                                    dialogTransfer.dismiss();
                                }
                                img_show_hide.setActivated(false);
                                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                                txt_available_balance_value.setText(getString(R.string.xxxxx));
                                fetchWalletTransactionList();
                                //Update business Call
                                fetchBusinesses();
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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * GETs send_otp + finance_user_id + "/send-otp". On success it shows the server message,
     * starts the resend countdown and swaps the summary panel for the OTP entry views.
     */
    private void sendOtpApi() {
        try {
            progressDialog.show();
            String url = ApiEndPoints.send_otp + merchantBusiness.finance_user_id + "/send-otp";
            Log.e("wallet_id", "wallet_id " + url);
            AndroidNetworking.get(url).
                    build().
                    getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                ToastUtils.makeLongToast(requireContext(), response.message);
                                if (countDownTimer != null) {
                                    countDownTimer.start();
                                }
                                // All three views are assigned together in
                                // showTransferSummaryDialog, so checking one is enough.
                                if (llAfterOtpSend != null) {
                                    llAfterOtpSend.setVisibility(View.VISIBLE);
                                    llAfterOtpSend1.setVisibility(View.VISIBLE);
                                    constSummary.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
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
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireContext(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Refreshes the business without showing progress. On success it replaces merchantBusiness and
     * saves it to preferences, and on failure it only dismisses progressDialog.
     */
    private void fetchBusinesses() {
        try {
            AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES + merchantBusiness.id).
                    build().
                    getAsObject(MerchantBusinesses.class, new ParsedRequestListener<MerchantBusinesses>() {
                        @Override
                        public void onResponse(MerchantBusinesses response) {
                            try {
                                merchantBusiness = response;
                                myApp.getMyPreferences().saveMerchantBusinesses(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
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
     * Loads every wallet without paging, with bank="bank". The result feeds the redeem picker
     * through walletListModelsNotBank and is also pushed into CaxTonCardAndBank.walletListModels.
     */
    private void fetchWalletList() {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("business_id", merchantBusiness.id);
            params.put("nopaginate", String.valueOf(1));
            params.put("bank", "bank");
            AndroidNetworking.get(ApiEndPoints.WALLET_LIST).
                    addQueryParameter(params).
                    build().
                    getAsObjectList(WalletListModel.class, new ParsedRequestListener<ArrayList<WalletListModel>>() {
                        @Override
                        public void onResponse(ArrayList<WalletListModel> response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Walletlist response is " + response);
                                walletListModelsNotBank = response;
                                CaxTonCardAndBank.walletListModels.setValue(response);
                                // Only an empty list switches the screen to the no-data or
                                // submitted panel through updateUI.
                                if (response.isEmpty()) {
                                    updateUI();
                                }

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
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                        Log.e("onError", "onError " + anError.getMessage());
                                        ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                    } else {
                                        ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
