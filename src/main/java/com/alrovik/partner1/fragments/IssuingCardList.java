/*
 * Shows a business's issued cards, its wallets, a wallet's recent transactions and a masked wallet
 * balance, and runs card actions through a REST backend using AndroidNetworking. initViews and
 * onViewCreated set up the views and the three RecyclerView adapters. The adapter callbacks open
 * dialogs, the dialogs fire requests, and each response dismisses the inherited progressDialog and
 * updates views or single adapter rows. Shared fields carry state between these steps: the
 * selected wallet's two ids, the card and row chosen for enabling or disabling, and the wallet row
 * whose balance is being toggled. Every request's error handler treats 401 and 403 as an ended
 * session and runs both logout calls.
 */
package com.alrovik.partner1.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.google.gson.Gson;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.activities.CaxTonCardListActivity;
import com.alrovik.partner1.activities.CaxTonTransctionListActivity;
import com.alrovik.partner1.activities.IssuingCardListActivity;
import com.alrovik.partner1.activities.IssuingTopUpTransactionActivity;
import com.alrovik.partner1.adapters.CaxTonRecentTransactionAdapter;
import com.alrovik.partner1.adapters.CaxTonWalletListAdapter;
import com.alrovik.partner1.adapters.IssuingCardListAdapter;
import com.alrovik.partner1.base.BaseFragment;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonCardResponseModel;
import com.alrovik.partner1.models.CaxTonGetPinModel;
import com.alrovik.partner1.models.CaxTonTransactionListModel;
import com.alrovik.partner1.models.CaxTonWalletTransactionModel;
import com.alrovik.partner1.models.IssuingCardListModel;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Handles clicks on the balance eye icon and the two "view all" links itself; adapter rows and
 * dialogs use their own lambdas. It relies on BaseFragment for progressDialog, merchantBusiness
 * and myApp, which the requests below read.
 */
public class IssuingCardList extends BaseFragment implements View.OnClickListener {
    /**
     * Opens the wallet-service request form; updateUI hides it once a request has been submitted.
     */
    Button btnStart;
    /**
     * Held as a field rather than a local so bankingRequestApiCall can close the request form
     * after the server accepts it; each showRequestWalletDialog call replaces it.
     */
    Dialog dialog;
    private CaxTonRecentTransactionAdapter caxTonRecentTransactionAdapter;
    public CaxTonWalletListAdapter caxTonWalletListAdapter;
    public ConstraintLayout const_card_list;
    public ConstraintLayout const_transaction_list;
    public ConstraintLayout const_wallet_detail;
    ConstraintLayout constNoData;
    public TextView tvNoData;
    CardView card_balance;
    CardView card_top_transaction;
    public TextView txt_available_balance_value;
    public TextView txt_life_time_balance;
    public TextView txt_no_card;
    public TextView txt_no_transaction;
    public TextView txt_view_all_card;
    public TextView txt_view_all_transaction;
    public TextView txt_wallet;
    public RecyclerView rv_card_list;
    public RecyclerView rv_transaction_list;
    public RecyclerView rv_wallet_list;
    ImageView img_show_hide;
    /**
     * Card last chosen for freezing or for enabling and disabling; blockCard's success handler
     * flips card_state on this object and then redraws its row.
     */
    private IssuingCardListModel caxTonCardListModel;
    private IssuingCardListAdapter issuingCardListAdapter;
    /**
     * Adapter row of the card being enabled or disabled; -1 means none, and blockCard resets it to
     * -1 after redrawing so a later success does not redraw a stale row.
     */
    private int blockUnBlockPosition = -1;
    /**
     * Wallet row whose balance toggle was tapped; it stays -1 until the first tap, and
     * enterPinDialog skips the toggle while it is -1.
     */
    private int walletBalancePosition = -1;
    /**
     * Holds the selected wallet's id field; getWalletBalance appends it to GET_BALANCE, and the
     * card balance and reveal requests log it.
     */
    private String wallet_id = "";
    /**
     * Holds the selected wallet's wallet_id field, the value sent as the wallet_id query; both
     * "view all" screens receive it, and it is empty until a wallet row is picked.
     */
    private String walletId = "";
    /**
     * Number of wallet-service requests this screen knows were submitted; it is set to 1 after a
     * successful submission and read by updateUI.
     */
    private int requestCount = 0;

    /**
     * Gives the fragment an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static IssuingCardList newInstance() {
        IssuingCardList fragment = new IssuingCardList();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cax_ton_card, container, false);
    }

    /**
     * Binds the views and puts the balance header into its hidden state: the eye shows
     * ic_hide_password and is not activated, and the R.string.xxxxx text stands in for the amount.
     * onClick reads the activated flag to tell which state the header is in.
     */
    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        btnStart = rootView.findViewById(R.id.btnStart);
        constNoData = rootView.findViewById(R.id.constNoData);
        rv_card_list = rootView.findViewById(R.id.rv_card_list);
        img_show_hide = rootView.findViewById(R.id.img_show_hide);
        rv_transaction_list = rootView.findViewById(R.id.rv_transaction_list);
        rv_wallet_list = rootView.findViewById(R.id.rv_wallet_list);
        txt_available_balance_value = rootView.findViewById(R.id.txt_available_balance_value);
        tvNoData = rootView.findViewById(R.id.tvNoData);
        txt_life_time_balance = rootView.findViewById(R.id.txt_life_time_balance);
        txt_wallet = rootView.findViewById(R.id.txt_wallet);
        txt_no_transaction = rootView.findViewById(R.id.txt_no_transaction);
        txt_view_all_transaction = rootView.findViewById(R.id.txt_view_all_transaction);
        txt_view_all_card = rootView.findViewById(R.id.txt_view_all_card);
        txt_no_card = rootView.findViewById(R.id.txt_no_card);
        card_balance = rootView.findViewById(R.id.card_balance);
        card_top_transaction = rootView.findViewById(R.id.card_top_transaction);
        const_wallet_detail = rootView.findViewById(R.id.const_wallet_detail);
        const_card_list = rootView.findViewById(R.id.const_card_list);
        const_transaction_list = rootView.findViewById(R.id.const_transaction_list);
        img_show_hide.setOnClickListener(this);
        txt_view_all_card.setOnClickListener(this);
        txt_view_all_transaction.setOnClickListener(this);
        img_show_hide.setImageResource(R.mipmap.ic_hide_password);
        txt_available_balance_value.setText(getString(R.string.xxxxx));
        // The wallet label and lifetime balance start hidden, and the card and transaction
        // responses hide them again each time they arrive.
        txt_wallet.setVisibility(View.GONE);
        txt_life_time_balance.setVisibility(View.GONE);
        card_top_transaction.setOnClickListener(v -> {
            // The top-ups screen reads a card from "issuing_obj" (its export is of that card): the list's first.
            Intent intent = new Intent(requireContext(), IssuingTopUpTransactionActivity.class);
            // With no cards loaded, the activity still starts, just without the extra.
            if (!issuingCardListAdapter.getList().isEmpty()) {
                intent.putExtra("issuing_obj", new Gson().toJson(issuingCardListAdapter.getList().get(0)));
            }
            startActivity(intent);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter runs before the first load so the card adapter already exists when the
        // response calls notifyList on it.
        initAdapter();
        fetchIssuingCardList();
        btnStart.setOnClickListener(v -> showRequestWalletDialog());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cards whenever the screen resumes, for example after a top-up or a detail
        // screen, so their states are current. The isAdded and isVisible check skips the load when
        // the fragment is detached or hidden.
        if (isAdded() && isVisible()) {
            fetchIssuingCardList();
        }
    }
    /**
     * Only stores the count; updateUI must be called afterwards for the views to reflect it.
     */
    public void updateCount(int count) {
        requestCount = count;
    }
    /**
     * With a non-null tvNoData and a positive count, shows the submitted message and hides
     * btnStart so the form cannot be opened again from it. In every other case it only makes
     * constNoData visible and leaves its text unchanged. bankingRequestApiCall sets the count to 1
     * first, so after a submission the first branch runs.
     */
    private void updateUI() {
        if (tvNoData != null && requestCount > 0) {
            tvNoData.setText("Your have submitted request for wallet service.");
            btnStart.setVisibility(View.GONE);
        } else {
            constNoData.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        // Creates the three adapters with empty lists, which responses fill later, and routes each
        // row callback to a dialog or request.
        caxTonWalletListAdapter = new CaxTonWalletListAdapter(new ArrayList<>(), (position, item) -> {
            // A null item from the wallet adapter means the row's balance toggle was tapped at
            // that position, while a non-null item means the wallet itself was chosen. For
            // example, tapping the toggle on row 2 while its balance shows hides it at once
            // without a PIN. Tapping it while hidden asks for the PIN first, and
            // enterPinDialog(true) then flips row 2.
            if (item == null) {
                walletBalancePosition = position;
                if (caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword) {
                    caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword = !caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword;
                    caxTonWalletListAdapter.notifyItemChanged(walletBalancePosition);
                } else {
                    enterPinDialog(true);
                }
            } else {
                // Choosing another wallet masks the header amount again, because the amount shown
                // belonged to the previous wallet.
                img_show_hide.setActivated(false);
                img_show_hide.setImageResource(R.mipmap.ic_hide_password);
                txt_available_balance_value.setText(getString(R.string.xxxxx));
                WalletListModel walletListModel = (WalletListModel) item;
                // The two ids come from different fields: walletId keeps wallet_id for the list
                // queries and the view-all screens, and wallet_id keeps id for the balance
                // request.
                walletId = walletListModel.wallet_id;
                wallet_id = walletListModel.id;
                // Both requests start together and share progressDialog, so whichever finishes
                // first dismisses it.
                fetchCardsList(walletListModel.wallet_id);
                fetchWalletTransactionList(walletListModel.wallet_id);
            }
        });
        rv_wallet_list.setAdapter(caxTonWalletListAdapter);

        // The five callbacks, in order, open the card's detail screen with the card as JSON, fetch
        // its PIN image, confirm a freeze, enable or disable it, and open the options dialog.
        issuingCardListAdapter = new IssuingCardListAdapter(true, new ArrayList<>(), (position, item) -> {
            Intent intent = new Intent(requireContext(), IssuingCardListActivity.class);
            intent.putExtra("issuing_obj", new Gson().toJson(item));
            startActivity(intent);
        }, (position, item) -> {
            // The PIN request uses the card's id field, while getRevealCvvAndNumber uses card_id.
            fetchPinImage(((IssuingCardListModel) item).id);
        }, (position, item) -> {
            // No row position is stored here because a successful freeze reloads the whole list.
            caxTonCardListModel = (IssuingCardListModel) item;
            activeInActiveConfirmationDialog(caxTonCardListModel.id);
        }, (position, item) -> {
            // The position is stored before any dialog opens, because blockCard's success handler
            // redraws this row later.
            blockUnBlockPosition = position;
            caxTonCardListModel = (IssuingCardListModel) item;
            // Only an Active card gets a confirmation first. Any other state, such as Inactive,
            // goes straight to blockCard, which then takes the enable endpoint.
            if (caxTonCardListModel.card_state.equalsIgnoreCase("Active")) {
                blockConfirmationDialog(caxTonCardListModel.id, caxTonCardListModel.card_state, caxTonCardListModel.issuingCardHolderModel.name);
            } else {
                blockCard(caxTonCardListModel.id, caxTonCardListModel.card_state);
            }
        }, (position, item) -> {
            showSelection((IssuingCardListModel) item);
        });

        // Recent transactions are display-only; the row callback does nothing.
        caxTonRecentTransactionAdapter = new CaxTonRecentTransactionAdapter(new ArrayList<CaxTonTransactionListModel>(), (position, item) -> {
        });
        rv_transaction_list.setAdapter(caxTonRecentTransactionAdapter);
        rv_card_list.setAdapter(issuingCardListAdapter);
    }

    /**
     * Asks for a freeze reason and confirms it. Back presses cannot close the dialog, only Cancel
     * or Confirm. Confirm sends "lost" when rdLost is checked and "stolen" otherwise, including
     * when no reason is checked.
     */
    private void activeInActiveConfirmationDialog(String cardID) {
        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
        final AlertDialog alertDialog = alert.create();
        // ColorDrawable(0) is fully transparent, so the inflated layout's own background is what
        // shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View cancel_booking = inflater.inflate(R.layout.dialog_active_inactive, null);

        TextView tvTitle = cancel_booking.findViewById(R.id.tvTitle);
        TextView tvInfo = cancel_booking.findViewById(R.id.tvInfo);
        RadioButton rdLost = cancel_booking.findViewById(R.id.rdLost);
        tvInfo.setText("Please note that if you block the card, you will not be able to unblock it.");
        TextView tvCancel = cancel_booking.findViewById(R.id.tvCancel);
        TextView tvConfirm = cancel_booking.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            // The request starts before the dialog closes; its outcome appears through
            // progressDialog and the list reload, not in this dialog.
            freezeCard(cardID, rdLost.isChecked() ? "lost" : "stolen");
            alertDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());

        // setCancelable(false) blocks back presses and outside taps, so the two buttons are the
        // only way out.
        alertDialog.setView(cancel_booking);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Reuses the logout layout as a yes/no dialog. The animation is hidden, and tvInfo1 is set to
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private void blockConfirmationDialog(String cardID, String block_status, String name) {
        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
        final AlertDialog alertDialog = alert.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View cancel_booking = inflater.inflate(R.layout.dialog_logout, null);
        LottieAnimationView animation_view = cancel_booking.findViewById(R.id.animation_view);
        animation_view.setVisibility(View.GONE);
        TextView tvInfo1 = cancel_booking.findViewById(R.id.tvInfo1);
        TextView tvInfo = cancel_booking.findViewById(R.id.tvInfo);
        tvInfo1.setVisibility(View.INVISIBLE);
        tvInfo.setText("Are you sure you want to disbled " + name + "?");
        TextView tvCancel = cancel_booking.findViewById(R.id.tvCancel);
        TextView tvConfirm = cancel_booking.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            // block_status is the card's state at tap time, and blockCard chooses the endpoint
            // from it.
            blockCard(cardID, block_status);
            alertDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.setView(cancel_booking);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Loads every card of the business as one unpaginated array (nopaginate=1) and hands it to the
     * card adapter. Exceptions are caught and printed at both levels, so a failure never reaches
     * the caller.
     */
    private void fetchIssuingCardList() {
        try {
            progressDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("business_id", merchantBusiness.id);
            map.put("nopaginate", "1");
            // The query map is sent as URL query parameters on a GET.
            AndroidNetworking.get(ApiEndPoints.ISSUING_CARDS_LIST)
                    .addQueryParameter(map)
                    .build()
                    .getAsObjectList(IssuingCardListModel.class, new ParsedRequestListener<ArrayList<IssuingCardListModel>>() {
                        @Override
                        public void onResponse(ArrayList<IssuingCardListModel> response) {
                            try {
                                progressDialog.dismiss();
                                // notifyList runs before the empty check, so an empty response
                                // also clears any cards shown before.
                                issuingCardListAdapter.notifyList(response);
                                if (response.isEmpty()) {
                                    txt_no_card.setVisibility(View.VISIBLE);
                                    rv_card_list.setVisibility(View.GONE);
                                    txt_view_all_card.setVisibility(View.GONE);
                                } else {
                                    txt_no_card.setVisibility(View.GONE);
                                    rv_card_list.setVisibility(View.VISIBLE);
                                    txt_view_all_card.setVisibility(View.VISIBLE);
                                }
                                Log.e("onResponse", "WonResponseonResponseonResponse " + response.isEmpty());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // On failure the card section switches to its empty state, even if the
                            // adapter still holds cards from an earlier load.
                            try {
                                txt_no_card.setVisibility(View.VISIBLE);
                                rv_card_list.setVisibility(View.GONE);
                                txt_view_all_card.setVisibility(View.GONE);
                                progressDialog.dismiss();

                                // 401 and 403 both end the session: both logout calls on the
                                // stored preferences run, and then a toast explains why.
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(requireActivity(), "Session expired");
                                } else {
                                    // Codes above 200 may carry an ApiError body; its message is
                                    // shown when the body parses, and the generic text is shown
                                    // otherwise. Codes of 200 or below get the generic text
                                    // directly.
                                    if (anError.getErrorCode() > 200) {
                                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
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
            // This outer catch covers failures while building the request, such as a null
            // merchantBusiness when the map is filled.
            e.printStackTrace();
        }
    }

    /**
     * Requests the first page of three cards for one wallet with not_status=1, and uses the reply
     * to switch the screen from the wallet list into wallet detail mode.
     */
    private void fetchCardsList(String wallet_id) {
        try {
            progressDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("business_id", merchantBusiness.id);
            map.put("wallet_id", wallet_id);
            map.put("page", String.valueOf(1));
            map.put("per_page", String.valueOf(3));
            map.put("not_status", "1");

            AndroidNetworking.get(ApiEndPoints.CARDS_LIST)
                    .addQueryParameter(map)
                    .build()
                    .getAsObject(CaxTonCardResponseModel.class, new ParsedRequestListener<CaxTonCardResponseModel>() {
                        @Override
                        public void onResponse(CaxTonCardResponseModel response) {
                            try {
                                progressDialog.dismiss();
                                Log.e("onResponse", "Walletlist response is " + response.caxTonCardListModels);
                                // Shows the balance card, the card list and the wallet detail, and
                                // hides the wallet list and its labels.
                                card_balance.setVisibility(View.VISIBLE);
                                const_card_list.setVisibility(View.VISIBLE);
                                const_wallet_detail.setVisibility(View.VISIBLE);
                                rv_wallet_list.setVisibility(View.GONE);
                                txt_wallet.setVisibility(View.GONE);
                                txt_life_time_balance.setVisibility(View.GONE);
                                // Visibility follows the card count in this reply; the card
                                // adapter is not refilled here and keeps the list from
                                // fetchIssuingCardList.
                                if (response.caxTonCardListModels.isEmpty()) {
                                    txt_no_card.setVisibility(View.VISIBLE);
                                    rv_card_list.setVisibility(View.GONE);
                                    txt_view_all_card.setVisibility(View.GONE);
                                } else {
                                    txt_no_card.setVisibility(View.GONE);
                                    rv_card_list.setVisibility(View.VISIBLE);
                                    txt_view_all_card.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                txt_no_card.setVisibility(View.VISIBLE);
                                rv_card_list.setVisibility(View.GONE);
                                txt_view_all_card.setVisibility(View.GONE);
                                progressDialog.dismiss();

                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
     * Requests the first three transactions of one wallet within the last 21 days and fills the
     * recent-transaction list with them.
     */
    private void fetchWalletTransactionList(String wallet_id) {
        try {
            progressDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("business_id", merchantBusiness.id);
            map.put("wallet_id", wallet_id);
            map.put("page", String.valueOf(1));
            map.put("per_page", String.valueOf(3));
            Calendar fromCal = Calendar.getInstance();
            Calendar toCal = Calendar.getInstance();
            // from_date is 21 days before to_date. Calendar.add carries into the month and year,
            // so on the 5th of a month from_date lands in the previous month.
            fromCal.add(Calendar.DAY_OF_MONTH, -21);
            // Both bounds come from the device clock in the default time zone and are sent as
            // yyyy-MM-dd strings.
            map.put("from_date", CommonFunctions.formatMiliToDesireFormat(fromCal.getTimeInMillis(), "yyyy-MM-dd"));
            map.put("to_date", CommonFunctions.formatMiliToDesireFormat(toCal.getTimeInMillis(), "yyyy-MM-dd"));

            AndroidNetworking.get(ApiEndPoints.WALLET_TRANSACTION)
                    .addQueryParameter(map)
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
                                // Unlike fetchCardsList, this reply also reveals the transaction
                                // section.
                                const_transaction_list.setVisibility(View.VISIBLE);
                                rv_wallet_list.setVisibility(View.GONE);
                                txt_wallet.setVisibility(View.GONE);
                                txt_life_time_balance.setVisibility(View.GONE);
                                if (response.caxTonTransactionListModels.isEmpty()) {
                                    txt_no_transaction.setVisibility(View.VISIBLE);
                                    rv_transaction_list.setVisibility(View.GONE);
                                    txt_view_all_transaction.setVisibility(View.GONE);
                                } else {
                                    txt_no_transaction.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
                                    txt_view_all_transaction.setVisibility(View.VISIBLE);
                                    // Only a non-empty reply refills the adapter; an empty one
                                    // just hides the list, so older rows stay in the adapter while
                                    // hidden.
                                    caxTonRecentTransactionAdapter.notifyList(response.caxTonTransactionListModels);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                txt_no_transaction.setVisibility(View.VISIBLE);
                                rv_transaction_list.setVisibility(View.GONE);
                                txt_view_all_transaction.setVisibility(View.GONE);
                                progressDialog.dismiss();

                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
     * Cancels a card by POSTing status=canceled and the chosen reason as form fields to
     * CARD_UNBLOCK + card id + "/delete". The confirmation text states that a blocked card cannot
     * be unblocked.
     */
    private void freezeCard(String card_id, String reason) {
        try {
            progressDialog.show();
            HashMap map = new HashMap();
            map.put("status", "canceled");
            map.put("cancellation_reason", reason);
            AndroidNetworking.post(ApiEndPoints.CARD_UNBLOCK + card_id + "/delete")
                    .addBodyParameter(map)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                progressDialog.dismiss();
                                // The canceled card's state is not changed locally, so the whole
                                // list is reloaded to show it.
                                fetchIssuingCardList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
     * Enables a card whose status equals "Inactive" in any case, through CARD_UNBLOCK + id +
     * "/enable"; any other status disables it through CARD_BLOCK + id + "/disable". The POST has
     * no body.
     */
    private void blockCard(String card_id, String status) {
        try {
            progressDialog.show();
            AndroidNetworking.post(status.equalsIgnoreCase("Inactive") ? ApiEndPoints.CARD_UNBLOCK + card_id + "/enable" : ApiEndPoints.CARD_BLOCK + card_id + "/disable")
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                progressDialog.dismiss();
                                // Flips the locally held card instead of reloading: Inactive
                                // becomes Active, and any other state becomes Inactive. It reads
                                // caxTonCardListModel when the response arrives, so a second card
                                // tapped before then would be the one flipped.
                                if (caxTonCardListModel.card_state.equalsIgnoreCase("Inactive")) {
                                    caxTonCardListModel.card_state = "Active";
                                } else {
                                    caxTonCardListModel.card_state = "Inactive";
                                }
                                // Redraws only the stored row and then clears the position; a -1
                                // position skips the redraw.
                                if (blockUnBlockPosition != -1) {
                                    issuingCardListAdapter.notifyItemChanged(blockUnBlockPosition);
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
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
     * Offers the card options as radio buttons in a fresh dialog, so nothing stays checked between
     * openings.
     */
    private void showSelection(IssuingCardListModel issuingCardListModel) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_selection_issuing);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        final ImageView imgClose = dialog.findViewById(R.id.img_close);
        final TextView txtTitle = dialog.findViewById(R.id.txt_title);
        final RadioGroup rdBeneficiary = dialog.findViewById(R.id.rdBeneficiary);
        final RadioButton rdViewCvv = dialog.findViewById(R.id.rdViewCvv);
        final RadioButton rdViewFullCardNumber = dialog.findViewById(R.id.rdViewFullCardNumber);
        // Only virtual cards offer the CVV and full-number options. A non-virtual type hides both,
        // a null or empty type leaves them shown, and the card balance option always stays.
        if (!Validators.isNullOrEmpty(issuingCardListModel.type)) {
            if (!issuingCardListModel.type.equalsIgnoreCase("virtual")) {
                rdViewCvv.setVisibility(View.GONE);
                rdViewFullCardNumber.setVisibility(View.GONE);
            }
        }

        // Checking an option acts at once and closes the dialog; there is no separate confirm
        // step.
        rdBeneficiary.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rdViewCvv) {
                getRevealCvvAndNumber(issuingCardListModel, false);
                dialog.dismiss();
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdViewCardBalance) {
                getBalance(issuingCardListModel);
                dialog.dismiss();
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rdViewFullCardNumber) {
                getRevealCvvAndNumber(issuingCardListModel, true);
                dialog.dismiss();
            }
        });

        imgClose.setOnClickListener(view1 -> dialog.dismiss());
        // Centres the dialog at full width and content height with the DialogAnimation style; the
        // transparent window background lets the layout's own shape show.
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
     * Shared result dialog for the card balance, card number and CVV: it shows a title, a message
     * and a value, and tapping the value copies it to the clipboard as plain text under the label
     * "label".
     */
    private void showDialogForBalance(String title, String message, String amount) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_balance_issuing);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        final ImageView imgClose = dialog.findViewById(R.id.img_close);
        final TextView txtMessage = dialog.findViewById(R.id.txtMessage);
        final TextView txtTitle = dialog.findViewById(R.id.txt_title);
        final TextView txtAmount = dialog.findViewById(R.id.txtAmount);
        // The arguments run left, top, right, bottom, so the copy icon sits at the value's right
        // end.
        txtAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_content_copy_24, 0);
        txtAmount.setText(amount);
        txtAmount.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the raw value, without the message or title.
            ClipData clip = ClipData.newPlainText("label", amount);
            clipboard.setPrimaryClip(clip);
            ToastUtils.makeToast(requireContext(), "Text copied to clipboard");
        });

        txtMessage.setText(message);
        txtTitle.setText(title);

        imgClose.setOnClickListener(view1 -> dialog.dismiss());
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
     * Fetches the issuing balance from BUSINESS_CARD_BALANCE + business id + "/get-balance/". The
     * URL is built only from merchantBusiness.id, so it is the same whichever card's option was
     * chosen.
     */
    private void getBalance(IssuingCardListModel issuingCardListModel) {
        try {
            progressDialog.show();
            Log.e("wallet_id", "wallet_id " + wallet_id);
            AndroidNetworking.get(ApiEndPoints.BUSINESS_CARD_BALANCE + merchantBusiness.id + "/get-balance/")
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                // A positive balance is treated as minor units, divided by 100 and
                                // formatted with MyApp.df; for example, "1250" becomes 12.5 before
                                // formatting. Zero, negative or empty values are shown as the raw
                                // string without scaling.
                                if (!Validators.isNullOrEmpty(response.issuing_balance)) {
                                    if (Double.parseDouble(response.issuing_balance) > 0) {
                                        showDialogForBalance("Balance", "Your balance is ", myApp.currencySymbol + MyApp.df.format(Float.parseFloat(response.issuing_balance) / 100));
                                    } else {
                                        showDialogForBalance("Balance", "Your balance is ", myApp.currencySymbol + response.issuing_balance);
                                    }
                                } else {
                                    showDialogForBalance("Balance", "Your balance is ", myApp.currencySymbol + response.issuing_balance);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
     * Requests BUSINESS_CARD_BALANCE + "reveal/" + the card's card_id. The reply's number and cvv
     * fields arrive in a WalletListModel, and the flag chooses which one goes into the result
     * dialog.
     */
    private void getRevealCvvAndNumber(IssuingCardListModel issuingCardListModel, boolean isRevelCardNumber) {
        try {
            progressDialog.show();
            Log.e("wallet_id", "wallet_id " + wallet_id);
            AndroidNetworking.get(ApiEndPoints.BUSINESS_CARD_BALANCE + "reveal/" + issuingCardListModel.card_id)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                if (isRevelCardNumber) {
                                    showDialogForBalance("Card Number", "Your card number is ", response.number);
                                } else {
                                    showDialogForBalance("CVV", "Your card cvv is ", response.cvv);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
     * Fetches the selected wallet's balance using GET_BALANCE + wallet_id, which holds the
     * wallet's id field, and reveals it in the header. It is called only after the PIN check in
     * enterPinDialog.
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
                                // Activating the icon here makes onClick's next tap mask the
                                // amount without a request.
                                img_show_hide.setActivated(true);
                                // A null or empty balance shows 0.00; any other value is parsed as
                                // a float and passed through formatTo2Digit.
                                if (Validators.isNullOrEmpty(response.balance))
                                    txt_available_balance_value.setText(myApp.currencySymbol + "0.00");
                                else
                                    txt_available_balance_value.setText(myApp.currencySymbol + CommonFunctions.formatTo2Digit(Float.parseFloat(response.balance)));
                                img_show_hide.setImageResource(R.mipmap.ic_show_password);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
     * GET_PIN + card id returns a pin_image URL, which showPinDialog then loads as an image.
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
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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

    @Override
    public void onClick(View view) {
        // When the eye is activated the amount is masked again without a request. Otherwise the
        // PIN is asked for, and enterPinDialog(false) fetches the balance.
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
            // Both view-all screens receive walletId, which is empty until a wallet row has been
            // selected.
            intent.putExtra("wallet_id", walletId);
            startActivity(intent);
        } else if (view.getId() == R.id.txt_view_all_transaction) {
            Intent intent = new Intent(requireActivity(), CaxTonTransctionListActivity.class);
            intent.putExtra("wallet_id", walletId);
            startActivity(intent);
        }
    }

    /**
     * Replaces the nav_host_fragment content and adds the transaction to the back stack under
     * "can_go_back", so Back returns to this screen.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
        fragmentTransaction.addToBackStack("can_go_back");
        fragmentTransaction.commit();
    }

    /**
     * Shows a spinner until Glide finishes or fails. Both listener methods return false, so Glide
     * still applies its normal result to imgPin.
     */
    private void showPinDialog(String url) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_pin);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        final ImageView imgPin = dialog.findViewById(R.id.img_pin);
        final ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        progress_image.setVisibility(View.VISIBLE);
        final ImageView imgClose = dialog.findViewById(R.id.img_close);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is cleared
        // when the fragment is destroyed.
        Glide.with(this).load(url)
                .listener(new RequestListener<Drawable>() {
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
                })
                .into(imgPin);

        imgClose.setOnClickListener(view1 -> dialog.dismiss());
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
     * Checks the typed PIN on the device against merchantBusiness.access_number, without any
     * request. Both sides are parsed as integers, so "0123" matches "123", and a null
     * access_number always fails. On a match, the flag picks the action: true flips the stored
     * wallet row's isShowPassword and redraws it, and false fetches the header balance.
     */
    private void enterPinDialog(boolean isFRomListBalance) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_enter_pin);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        final MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);
        final EditText etPin = dialog.findViewById(R.id.etPin);
        final ImageView imgClose = dialog.findViewById(R.id.img_close);

        btnSubmit.setOnClickListener(view -> {
            if (etPin.getText().toString().isEmpty()) {
                etPin.setError("Please enter pin");
                etPin.requestFocus();
            } else if (merchantBusiness.access_number == null) {
                etPin.setError("Pin does not match");
                etPin.requestFocus();
            } else if (Integer.parseInt(etPin.getText().toString()) != Integer.parseInt(merchantBusiness.access_number)) {
                etPin.setError("Pin does not match");
                etPin.requestFocus();
            } else {
                if (isFRomListBalance) {
                    if (walletBalancePosition != -1) {
                        caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword = !caxTonWalletListAdapter.getList().get(walletBalancePosition).isShowPassword;
                        caxTonWalletListAdapter.notifyItemChanged(walletBalancePosition);
                    }
                } else {
                    getWalletBalance();
                }
                // The dialog closes only on a match; an empty or wrong PIN leaves it open with an
                // error on the field.
                dialog.dismiss();
            }
        });
        imgClose.setOnClickListener(view1 -> dialog.dismiss());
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
     * Builds the wallet-service request form and keeps it in the dialog field so the success
     * handler can close it.
     */
    private void showRequestWalletDialog() {
        dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_request_banking);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        final ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        final RadioGroup rdInterest = dialog.findViewById(R.id.rdInterest);
        final RadioButton rdBank = dialog.findViewById(R.id.rdBank);
        final RadioButton rdCard = dialog.findViewById(R.id.rdCard);
        final RadioButton rdBoth = dialog.findViewById(R.id.rdBoth);
        // Bank starts checked; the submit code sends Both whenever neither Bank nor Card is
        // checked.
        rdBank.setChecked(true);
        final EditText etName = dialog.findViewById(R.id.etName);
        final EditText etEmail = dialog.findViewById(R.id.etEmail);
        final EditText etNotes = dialog.findViewById(R.id.etNotes);
        final EditText etPhone = dialog.findViewById(R.id.etPhone);
        final ImageView imgClose = dialog.findViewById(R.id.img_close);
        final MaterialButton btnSubmit = dialog.findViewById(R.id.btnSubmit);


        // Fields are validated in order: name, email present, email format, then phone. The first
        // failure sets an error, focuses that field and stops, and notes are optional.
        btnSubmit.setOnClickListener(view -> {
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
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("name", etName.getText().toString());
                hashMap.put("email", etEmail.getText().toString());
                hashMap.put("phone", etPhone.getText().toString());
                hashMap.put("message", etNotes.getText().toString());
                hashMap.put("business_id", merchantBusiness.id);
                if (rdBank.isChecked()) {
                    // The interest value is the label's displayed text in lower case, so changing
                    // that text changes what the server receives.
                    hashMap.put("interest", rdBank.getText().toString().toLowerCase());
                } else if (rdCard.isChecked()) {
                    hashMap.put("interest", rdCard.getText().toString().toLowerCase());
                } else {
                    hashMap.put("interest", rdBoth.getText().toString().toLowerCase());
                }
                // The form stays open while the request runs; the success handler closes it
                // through the dialog field.
                bankingRequestApiCall(hashMap);

            }
        });
        imgClose.setOnClickListener(view1 -> dialog.dismiss());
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
     * POSTs the form fields to BANKING_REQUEST as body parameters.
     */
    private void bankingRequestApiCall(HashMap<String, String> hashMap) {
        try {
            progressDialog.show();
            AndroidNetworking.post(ApiEndPoints.BANKING_REQUEST)
                    .addBodyParameter(hashMap)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel response) {
                            try {
                                // On success it shows the server's message, records one request,
                                // updates the empty-state views and then closes the form. On error
                                // the form stays open so the entries can be sent again.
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
                                if ((anError.getErrorCode() == 401) || (anError.getErrorCode() == 403)) {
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
