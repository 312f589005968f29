/*
 * Shows a merchant's wallets and, for one selected wallet, its first three cards, its transactions
 * from the last 21 days and a header balance that is revealed only after the merchant PIN is
 * entered. A merchant with no wallet can instead submit a wallet service request. On view creation
 * the adapters are built and fetchWalletList runs. A single wallet is selected automatically; with
 * several, the wallet adapter's callback selects one. Selecting a wallet stores two ids, then
 * fires the card and transaction fetches, whose responses swap the wallet list for the detail
 * sections. Card rows trigger a PIN image fetch or a block/unblock call, and every request shares
 * progressDialog and the same error handling, where 401 or 403 logs the merchant out.
 */
package com.alrovik.partner1.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.alrovik.partner1.R;
import com.alrovik.partner1.activities.CaxTonCardListActivity;
import com.alrovik.partner1.activities.CaxTonTransctionListActivity;
import com.alrovik.partner1.adapters.CaxTonCardListAdapter;
import com.alrovik.partner1.adapters.CaxTonRecentTransactionAdapter;
import com.alrovik.partner1.adapters.CaxTonWalletListAdapter;
import com.alrovik.partner1.base.BaseFragment;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonCardListModel;
import com.alrovik.partner1.models.CaxTonCardResponseModel;
import com.alrovik.partner1.models.CaxTonGetPinModel;
import com.alrovik.partner1.models.CaxTonWalletTransactionModel;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Fragment that handles the eye icon and both View all links in onClick. Adapter callbacks and
 * network responses talk to each other through the id, position and card fields below.
 */
public class CaxTonWallet extends BaseFragment implements View.OnClickListener {

    public TextView txt_life_time_balance;
    public TextView txt_wallet;
    public TextView txt_available_balance_value;
    public RecyclerView rv_wallet_list;
    public RecyclerView rv_transaction_list;
    public RecyclerView rv_card_list;
    public TextView tvNoData;
    public TextView txt_no_transaction;
    public TextView txt_view_all_transaction;
    public TextView txt_view_all_card;
    public TextView txt_no_card;
    Button btnStart;
    ConstraintLayout constNoData;
    /**
     * Holds the request-wallet dialog opened by showRequestWalletDialog, so bankingRequestApiCall
     * can close it after a successful submit. The other dialogs in this class are local variables.
     */
    Dialog dialog;
    public ConstraintLayout const_wallet_detail;
    public ConstraintLayout const_card_list;
    public ConstraintLayout const_transaction_list;
    ImageView img_show_hide;
    private CaxTonCardListAdapter caxTonCardListAdapter;
    /**
     * Card whose block or unblock is in progress. The card adapter callback sets it, and
     * blockCard's response reads it, not the request's arguments, when it flips the card's state.
     */
    private CaxTonCardListModel caxTonCardListModel;
    /**
     * Adapter position of that card, or -1 when none. blockCard's response refreshes that row and
     * then resets this to -1.
     */
    private int blockUnBlockPosition = -1;
    private CaxTonRecentTransactionAdapter caxTonRecentTransactionAdapter;
    public CaxTonWalletListAdapter caxTonWalletListAdapter;

    /**
     * Wallet row whose balance visibility is being toggled. The wallet adapter callback sets it,
     * and enterPinDialog reads it after a matching PIN. While it is -1, a correct PIN changes no
     * row.
     */
    private int walletBalancePosition = -1;
    /**
     * The selected wallet's model id. Only getWalletBalance uses it, appended to GET_BALANCE.
     */
    private String wallet_id = "";
    /**
     * The selected wallet's wallet_id value, sent as the wallet_id extra to the two View all
     * screens. The card and transaction fetches receive the same value as a parameter.
     */
    private String walletId = "";
    CardView card_balance;
    /**
     * Number of wallet requests known to be submitted. A successful bankingRequestApiCall sets it
     * to 1, and updateUI reads it to choose the empty-state text.
     */
    private int requestCount = 0;

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static CaxTonWallet newInstance() {
        CaxTonWallet fragment = new CaxTonWallet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates fragment_cax_ton_card without attaching it to the container; the views are looked
     * up in initViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cax_ton_card, container, false);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Binds every view field. This fragment is the click listener for the eye icon and both
        // View all links, while btnStart gets its own lambda in onViewCreated.
        btnStart = view.findViewById(R.id.btnStart);
        constNoData = view.findViewById(R.id.constNoData);
        rv_card_list = view.findViewById(R.id.rv_card_list);
        img_show_hide = view.findViewById(R.id.img_show_hide);
        rv_transaction_list = view.findViewById(R.id.rv_transaction_list);
        rv_wallet_list = view.findViewById(R.id.rv_wallet_list);
        txt_available_balance_value = view.findViewById(R.id.txt_available_balance_value);
        tvNoData = view.findViewById(R.id.tvNoData);
        txt_life_time_balance = view.findViewById(R.id.txt_life_time_balance);
        txt_wallet = view.findViewById(R.id.txt_wallet);
        txt_no_transaction = view.findViewById(R.id.txt_no_transaction);
        txt_view_all_transaction = view.findViewById(R.id.txt_view_all_transaction);
        txt_view_all_card = view.findViewById(R.id.txt_view_all_card);
        txt_no_card = view.findViewById(R.id.txt_no_card);
        card_balance = view.findViewById(R.id.card_balance);
        const_wallet_detail = view.findViewById(R.id.const_wallet_detail);
        const_card_list = view.findViewById(R.id.const_card_list);
        const_transaction_list = view.findViewById(R.id.const_transaction_list);
        img_show_hide.setOnClickListener(this);
        txt_view_all_card.setOnClickListener(this);
        txt_view_all_transaction.setOnClickListener(this);
        // Starts in the hidden-balance state: the hide icon, the R.string.xxxxx text and a
        // non-activated eye icon. onClick reads a non-activated icon as the balance not being
        // shown.
        img_show_hide.setImageResource(R.mipmap.ic_hide_password);
        txt_available_balance_value.setText(getString(R.string.xxxxx));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters must be attached before fetchWalletList, so its response has adapters to
        // fill. initAdapter uses the RecyclerViews bound in initViews.
        initAdapter();
        fetchWalletList();

        // The start button, part of the empty state, opens the wallet request form.
        btnStart.setOnClickListener(view1 -> showRequestWalletDialog());


    }

    /**
     * Stores the count only; the screen changes the next time updateUI runs.
     */
    public void updateCount(int size) {
        requestCount = size;
    }


    /**
     * Empty-state handling when there is no wallet. With a request already sent, the text changes
     * and the start button is hidden. In every case constNoData is made visible.
     */
    private void updateUI() {
        // When tvNoData is missing, requestCount is not consulted and only the container is shown.
        if (tvNoData != null) {
            // Any positive count, such as the 1 set after a submitted request, replaces the text
            // and hides btnStart, so the form cannot be reopened from this view.
            if (requestCount > 0) {
                tvNoData.setText("Your have submitted request for wallet service.");
                btnStart.setVisibility(View.GONE);
                constNoData.setVisibility(View.VISIBLE);
            } else {
                constNoData.setVisibility(View.VISIBLE);
            }
        } else {
            constNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Creates the three adapters with empty lists, which the fetches later fill through
     * notifyList. The wallet adapter's callback serves two actions: a null item means row pos
     * asked to toggle its balance, and a non-null item means that wallet was chosen.
     */
    private void initAdapter() {
        caxTonWalletListAdapter = new CaxTonWalletListAdapter(new ArrayList<>(), (pos, item) -> {
            if (item == null) {
                walletBalancePosition = pos;
                // A shown row balance is hidden at once, with no PIN. Only revealing goes through
                // enterPinDialog(true), which flips the flag after a correct PIN.
                if (caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword) {
                    caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword = !caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword;
                    caxTonWalletListAdapter.notifyItemChanged(walletBalancePosition);
                } else {
                    enterPinDialog(true);
                }
            } else {
                // Choosing a wallet first resets the header balance to its hidden state, because
                // the value shown belonged to the previously selected wallet.
                img_show_hide.setActivated(false);
                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                txt_available_balance_value.setText(getString(R.string.xxxxx));
                WalletListModel model = (WalletListModel) item;
                // Both ids must be stored before the fetches: walletId feeds the View all intents
                // and wallet_id feeds getWalletBalance. Example: a model with id "12" and
                // wallet_id "W9" fetches cards for "W9" but the balance for "12".
                walletId = model.wallet_id;
                wallet_id = model.id;
                fetchCardsList(model.wallet_id);
                fetchWalletTransactionList(model.wallet_id);
            }
        });

        rv_wallet_list.setAdapter(caxTonWalletListAdapter);


        // The callbacks, in order: a row tap does nothing, the PIN action fetches that card's PIN
        // image by card id, and the block action records the row and card before calling
        // blockCard.
        caxTonCardListAdapter = new CaxTonCardListAdapter(false, new ArrayList<>(), (pos, item) -> {
        }, (pos, item) -> fetchPinImage(((CaxTonCardListModel) item).id), (position, item) -> {
            blockUnBlockPosition = position;
            caxTonCardListModel = (CaxTonCardListModel) item;
            // Only an Active card (any letter case) asks for confirmation first. Any other state,
            // such as Blocked, calls blockCard directly, which then picks the unblock endpoint.
            if (caxTonCardListModel.card_state.equalsIgnoreCase("Active")) {
                blockConfirmationDialog(caxTonCardListModel.id, caxTonCardListModel.card_state);
            } else {
                blockCard(caxTonCardListModel.id, caxTonCardListModel.card_state);
            }

        });

        // Taps on recent transaction rows do nothing here; the full list opens through
        // txt_view_all_transaction.
        caxTonRecentTransactionAdapter = new CaxTonRecentTransactionAdapter(new ArrayList<>(), (position, item) -> {

        });

        rv_transaction_list.setAdapter(caxTonRecentTransactionAdapter);
        rv_card_list.setAdapter(caxTonCardListAdapter);
    }


    /**
     * Reuses the dialog_logout layout as a yes/no prompt, hiding its animation and first info
     * line. Confirm runs blockCard with the same id and state and then closes; Cancel only closes.
     * Because setCancelable is false, Back does not dismiss it, so one of the two buttons must be
     * used.
     */
    private void blockConfirmationDialog(String id, String state) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).create();
        // The window of the created but not yet shown AlertDialog gets a transparent background,
        // so only the inflated layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_logout, null);
        LottieAnimationView animationView = dialogView.findViewById(R.id.animation_view);
        animationView.setVisibility(View.GONE);
        TextView txtInfo1 = dialogView.findViewById(R.id.tvInfo1);
        TextView txtInfo = dialogView.findViewById(R.id.tvInfo);
        txtInfo1.setVisibility(View.INVISIBLE);
        txtInfo.setText("Are you sure you want to blocked?");
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            blockCard(id, state);
            dialog.dismiss();

        });
        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Requests page 1, with three cards per page, for one wallet of the merchant's business, with
     * not_status "1", and shows the result in rv_card_list. The full list is reached through
     * txt_view_all_card.
     */
    private void fetchCardsList(String wallet_id) {

        try {
            // Each request in this class shows the shared progressDialog and dismisses it when its
            // own callback runs. With cards and transactions in flight together, the first reply
            // hides the dialog.
            progressDialog.show();
            HashMap hashMap = new HashMap<>();
            hashMap.put("business_id", merchantBusiness.id);
            hashMap.put("wallet_id", wallet_id);
            hashMap.put("page", String.valueOf(1));
            hashMap.put("per_page", String.valueOf(3));
            hashMap.put("not_status", "1");

            AndroidNetworking.get(ApiEndPoints.CARDS_LIST)
                    .addQueryParameter(hashMap)
                    .build()
                    .getAsObject(CaxTonCardResponseModel.class, new ParsedRequestListener<CaxTonCardResponseModel>() {
                        @Override
                        public void onResponse(CaxTonCardResponseModel response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Walletlist response is " + response.caxTonCardListModels);
                                // Any successful card reply switches the screen from the wallet
                                // list to the detail view. The transaction reply does the same, so
                                // whichever arrives first makes the switch.
                                card_balance.setVisibility(View.VISIBLE);
                                const_card_list.setVisibility(View.VISIBLE);
                                const_wallet_detail.setVisibility(View.VISIBLE);
                                rv_wallet_list.setVisibility(View.GONE);
                                txt_wallet.setVisibility(View.GONE);
                                txt_life_time_balance.setVisibility(View.GONE);
                                // An empty list hides the list and its View all link and shows
                                // txt_no_card. The adapter is not given the empty list, so it
                                // keeps whatever cards it held, hidden.
                                if (response.caxTonCardListModels.isEmpty()) {
                                    txt_no_card.setVisibility(View.VISIBLE);
                                    rv_card_list.setVisibility(View.GONE);
                                    txt_view_all_card.setVisibility(View.GONE);
                                } else {
                                    txt_no_card.setVisibility(View.GONE);
                                    rv_card_list.setVisibility(View.VISIBLE);
                                    txt_view_all_card.setVisibility(View.VISIBLE);
                                    caxTonCardListAdapter.notifyList(response.caxTonCardListModels);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // On failure the card section shows its empty state, while the
                                // visibility of the detail containers is left as it was.
                                txt_no_card.setVisibility(View.VISIBLE);
                                rv_card_list.setVisibility(View.GONE);
                                txt_view_all_card.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                // A 401 or 403 clears both the merchant and the general login data
                                // in preferences and shows Session expired. Any other code above
                                // 200 shows the message parsed from the error body as ApiError, or
                                // the fallback text when parsing gives null. A code of 200 or
                                // below shows the fallback. This branching repeats in every
                                // request callback below.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Requests page 1, with three transactions per page, for one wallet, limited to dates from 21
     * days ago through today, and fills rv_transaction_list. Its View all link opens the full
     * transaction screen.
     */
    private void fetchWalletTransactionList(String wallet_id) {

        try {
            progressDialog.show();
            HashMap hashMap = new HashMap<>();
            hashMap.put("business_id", merchantBusiness.id);
            hashMap.put("wallet_id", wallet_id);
            hashMap.put("page", String.valueOf(1));
            hashMap.put("per_page", String.valueOf(3));
            Calendar calendarFrom = Calendar.getInstance();
            Calendar calendarTo = Calendar.getInstance();
            // Only the start is moved; calendarTo stays at the current time, and both ends are
            // sent as yyyy-MM-dd. Example: run on the 25th of a month, from_date is the 4th of
            // that month.
            calendarFrom.add(Calendar.DATE, -21);

            hashMap.put("from_date", CommonFunctions.formatMiliToDesireFormat(calendarFrom.getTimeInMillis(), "yyyy-MM-dd"));
            hashMap.put("to_date", CommonFunctions.formatMiliToDesireFormat(calendarTo.getTimeInMillis(), "yyyy-MM-dd"));

            AndroidNetworking.get(ApiEndPoints.WALLET_TRANSACTION)
                    .addQueryParameter(hashMap)
                    .build()
                    .getAsObject(CaxTonWalletTransactionModel.class, new ParsedRequestListener<CaxTonWalletTransactionModel>() {
                        @Override
                        public void onResponse(CaxTonWalletTransactionModel response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Wallet Transaction list response is " + response.caxTonTransactionListModels);
                                card_balance.setVisibility(View.VISIBLE);
                                const_card_list.setVisibility(View.VISIBLE);
                                const_wallet_detail.setVisibility(View.VISIBLE);

                                // Unlike the card reply, this one also reveals
                                // const_transaction_list, so the transaction section appears only
                                // after this request succeeds.
                                const_transaction_list.setVisibility(View.VISIBLE);
                                rv_wallet_list.setVisibility(View.GONE);
                                txt_wallet.setVisibility(View.GONE);
                                txt_life_time_balance.setVisibility(View.GONE);
                                // The empty case mirrors the card section: the no-transaction text
                                // shows and the adapter keeps its previous rows, hidden.
                                if (response.caxTonTransactionListModels.isEmpty()) {
                                    txt_no_transaction.setVisibility(View.VISIBLE);
                                    rv_transaction_list.setVisibility(View.GONE);
                                    txt_view_all_transaction.setVisibility(View.GONE);
                                } else {
                                    txt_no_transaction.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
                                    txt_view_all_transaction.setVisibility(View.VISIBLE);
                                    caxTonRecentTransactionAdapter.notifyList(response.caxTonTransactionListModels);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // On failure the transaction section shows its empty state; the
                                // rest of the screen is left unchanged.
                                txt_no_transaction.setVisibility(View.VISIBLE);
                                rv_transaction_list.setVisibility(View.GONE);
                                txt_view_all_transaction.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Loads all wallets of the business in one request (nopaginate 1, bank not_bank) and decides
     * what to show. Exactly one wallet is selected automatically, several stay in rv_wallet_list
     * for the merchant to pick, and none leads to the request-wallet empty state.
     */
    private void fetchWalletList() {

        try {
            progressDialog.show();
            HashMap hashMap = new HashMap<>();
            hashMap.put("business_id", merchantBusiness.id);
            hashMap.put("nopaginate", String.valueOf(1));
            hashMap.put("bank", "not_bank");
            AndroidNetworking.get(ApiEndPoints.WALLET_LIST)
                    .addQueryParameter(hashMap)
                    .build()
                    .getAsObjectList(WalletListModel.class, new ParsedRequestListener<ArrayList<WalletListModel>>() {
                        @Override
                        public void onResponse(ArrayList<WalletListModel> response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Walletlist response is " + response);
                                // With one wallet, this stores the same ids and runs the same two
                                // fetches as the adapter's selection callback. The list is hidden
                                // because there is nothing to choose.
                                if (response.size() == 1) {
                                    walletId = response.get(0).wallet_id;
                                    wallet_id = response.get(0).id;
                                    fetchCardsList(response.get(0).wallet_id);
                                    fetchWalletTransactionList(response.get(0).wallet_id);
                                    rv_wallet_list.setVisibility(View.GONE);
                                }
                                // The whole list, empty or not, is stored in the static
                                // CaxTonCardAndBank.walletListModels holder and given to the
                                // adapter, even when one wallet was selected automatically.
                                CaxTonCardAndBank.walletListModels.setValue(response);
                                caxTonWalletListAdapter.notifyList(response);
                                // An empty reply shows the empty state through updateUI, so the
                                // request button or the submitted text depends on requestCount.
                                if (response.isEmpty()) {
                                    updateUI();
                                    rv_wallet_list.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // A failed wallet load is handled like having no wallets: updateUI
                                // shows the empty state before the error message.
                                updateUI();
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Toggles a card through one GET request: a Blocked state (any letter case) calls
     * CARD_UNBLOCK, any other state calls CARD_BLOCK, each with the card id appended. Example:
     * state "Active" and id "7" requests CARD_BLOCK + "7". The reply is parsed as
     * CaxTonGetPinModel but its fields are not read.
     */
    private void blockCard(String id, String state) {
        try {
            progressDialog.show();
            String url;
            if (state.equalsIgnoreCase("Blocked")) {
                url = ApiEndPoints.CARD_UNBLOCK + id;
            } else {
                url = ApiEndPoints.CARD_BLOCK + id;
            }
            AndroidNetworking.get(url)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                progressDialog.dismiss();
                                // The new state is derived from caxTonCardListModel, the card
                                // stored by the adapter callback. Blocked becomes Active, and
                                // every other value becomes Blocked.
                                if (caxTonCardListModel.card_state.equalsIgnoreCase("Blocked")) {
                                    caxTonCardListModel.card_state = "Active";
                                } else {
                                    caxTonCardListModel.card_state = "Blocked";
                                }
                                // With a recorded row, the adapter redraws it with the new state;
                                // with -1, the model changes but no row is refreshed.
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
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Fetches one wallet's balance by appending wallet_id, the model id, to GET_BALANCE. The
     * result is written into the header behind myApp.currencySymbol. In this class it runs only
     * from enterPinDialog after a PIN match.
     */
    private void getWalletBalance() {

        try {
            progressDialog.show();
            Log.e("wallet_id", "wallet_id " + wallet_id);
            AndroidNetworking.get(ApiEndPoints.GET_BALANCE + wallet_id)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                // Activating the icon marks the balance as shown. onClick then
                                // hides it on the next tap, and selecting a wallet resets the
                                // flag.
                                img_show_hide.setActivated(true);
                                // A null or empty balance shows the currency symbol followed by
                                // 0.00. Otherwise the text is parsed as a float and formatted by
                                // CommonFunctions.formatTo2Digit.
                                if (Validators.isNullOrEmpty(response.balance)) {
                                    txt_available_balance_value.setText(myApp.currencySymbol + "0.00");
                                } else {
                                    txt_available_balance_value.setText(myApp.currencySymbol + CommonFunctions.formatTo2Digit(Float.parseFloat(response.balance)));
                                }
                                img_show_hide.setImageResource(R.mipmap.ic_show_password);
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
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Requests the PIN image of a card by appending its id to GET_PIN and passes
     * response.pin_image to showPinDialog. On failure no dialog opens, and only the shared error
     * handling runs.
     */
    private void fetchPinImage(String id) {
        try {
            Log.e("cardIdcardIdcardId", "cardIdcardId " + id);
            progressDialog.show();
            AndroidNetworking.get(ApiEndPoints.GET_PIN + id)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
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
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
     * Routes the three registered clicks. The eye icon hides the balance directly when activated;
     * otherwise it asks for the PIN with isFRomListBalance false, which leads to getWalletBalance.
     * The View all links open the full card or transaction screen for walletId, which stays empty
     * until a wallet is chosen.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.img_show_hide) {
            if (img_show_hide.isActivated()) {
                img_show_hide.setActivated(false);
                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                txt_available_balance_value.setText(getString(R.string.xxxxx));
            } else {
                enterPinDialog(false);
            }
        } else if (view.getId() == R.id.txt_view_all_card) {
            Intent intent = new Intent(requireActivity(), CaxTonCardListActivity.class);
            intent.putExtra("wallet_id", walletId);
            startActivity(intent);
        } else if (view.getId() == R.id.txt_view_all_transaction) {
            Intent intent = new Intent(requireActivity(), CaxTonTransctionListActivity.class);
            intent.putExtra("wallet_id", walletId);
            startActivity(intent);
        }
    }

    /**
     * Replaces the content of nav_host_fragment with the given fragment and adds the transaction
     * to the back stack as "can_go_back", so Back returns to the previous content.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.nav_host_fragment, fragment);
        transaction.addToBackStack("can_go_back");
        transaction.commit();
    }


    /**
     * Shows the card's PIN image from pinUrl in a centred, full-width dialog. Outside touches are
     * disabled, so it closes only through img_close.
     */
    private void showPinDialog(String pinUrl) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_pin);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView imgPin = dialog.findViewById(R.id.img_pin);
        ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        progress_image.setVisibility(View.VISIBLE);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        // Glide loads into imgPin while the spinner is visible. Both listener methods hide the
        // spinner and return false, so Glide still applies the loaded image, or its own failure
        // handling, to the target.
        Glide.with(this)
                .load(pinUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress_image.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress_image.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imgPin);

        img_close.setOnClickListener(view -> {
            dialog.dismiss();

        });
        // Centred gravity, full width, wrapped height and the DialogAnimation style are written
        // back through setAttributes. The transparent window background leaves only the layout
        // visible. The other two custom dialogs repeat this setup.
        window.setGravity(Gravity.CENTER);
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Asks for the merchant PIN and compares it with merchantBusiness.access_number before
     * revealing a balance. With isFRomListBalance true, a match flips isShowPassword of the wallet
     * row at walletBalancePosition; with false, it calls getWalletBalance for the header. The
     * dialog stays open until the PIN matches or img_close is tapped.
     */
    private void enterPinDialog(boolean isFRomListBalance) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_enter_pin);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
        EditText etPin = dialog.findViewById(R.id.etPin);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        btnSubmit.setOnClickListener(view -> {
            // An empty field only shows an error. A null access_number is reported as a mismatch,
            // so no entry succeeds then.
            if (etPin.getText().toString().isEmpty()) {
                etPin.setError("Please enter pin");
                etPin.requestFocus();
            } else {
                if (merchantBusiness.access_number == null) {
                    etPin.setError("Pin does not match");
                    etPin.requestFocus();
                } else if (Integer.parseInt(etPin.getText().toString()) != Integer.parseInt(merchantBusiness.access_number)) {
                    etPin.setError("Pin does not match");
                    etPin.requestFocus();
                } else {
                    if (isFRomListBalance) {
                        // With no recorded row (-1), a correct PIN only closes the dialog.
                        if (walletBalancePosition != -1) {
                            caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword = !caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword;
                            caxTonWalletListAdapter.notifyItemChanged(walletBalancePosition);
                        }
                    } else {
                        getWalletBalance();
                    }
                    dialog.dismiss();
                }
            }
        });
        img_close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        window.setGravity(Gravity.CENTER);
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Collects a name, email, phone, optional notes and an interest choice for a wallet service
     * request. The dialog is kept in the dialog field because bankingRequestApiCall's success
     * callback closes it; submitting here does not.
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
        RadioButton rdBank = dialog.findViewById(R.id.rdBank);
        RadioButton rdCard = dialog.findViewById(R.id.rdCard);
        RadioButton rdBoth = dialog.findViewById(R.id.rdBoth);
        // Bank is preselected, so one interest option is checked when the form opens.
        rdBank.setChecked(true);
        EditText etName = dialog.findViewById(R.id.etName);
        EditText etEmail = dialog.findViewById(R.id.etEmail);
        EditText etNotes = dialog.findViewById(R.id.etNotes);
        EditText etPhone = dialog.findViewById(R.id.etPhone);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(view -> {
            // Fields are checked in this order: name present, email present, email format by
            // Validators.isEmail, phone present. The first failure sets an error on that field and
            // focuses it, and notes may be empty.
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
                HashMap<String, String> param = new HashMap<>();
                param.put("name", etName.getText().toString());
                param.put("email", etEmail.getText().toString());
                param.put("phone", etPhone.getText().toString());
                param.put("message", etNotes.getText().toString());
                param.put("business_id", merchantBusiness.id);
                // The interest value is the checked button's own label in lower case. When neither
                // bank nor card is checked, the both button's label is sent.
                if (rdBank.isChecked()) {
                    param.put("interest", rdBank.getText().toString().toLowerCase());
                } else if (rdCard.isChecked()) {
                    param.put("interest", rdCard.getText().toString().toLowerCase());
                } else {
                    param.put("interest", rdBoth.getText().toString().toLowerCase());
                }

                bankingRequestApiCall(param);
            }
        });
        img_close.setOnClickListener(view -> {
            dialog.dismiss();

        });
        window.setGravity(Gravity.CENTER);
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Posts the request fields as form body parameters to BANKING_REQUEST. On success it shows the
     * server's message, records a submitted request, updates the empty state and closes the
     * request dialog. On error the dialog stays open with its input, so the merchant can submit
     * again.
     */
    private void bankingRequestApiCall(HashMap<String, String> param) {
        try {
            progressDialog.show();
            AndroidNetworking.post(ApiEndPoints.BANKING_REQUEST)
                    .addBodyParameter(param)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                ToastUtils.makeLongToast(requireActivity(), response.message);
                                // Marks a request as sent; updateUI then shows the submitted text
                                // and hides the start button.
                                updateCount(1);
                                updateUI();
                                progressDialog.dismiss();
                                if (dialog != null) dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Errors follow the same session and message branching as the
                                // other requests; only the progress dialog is closed.
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(requireActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(requireActivity(), "Something went wrong!!");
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
