/*
 * Shows one issued payment card, passed in as JSON, with a short preview of its transactions and a
 * set of dialogs for managing it. initViews parses the card, starts the transaction request, finds
 * the views, builds the card and transaction adapters, sets the date window and listeners, and
 * then fills the card face and option grid. Each server call shows the shared progress dialog,
 * sends its request with AndroidNetworking, and then either updates the card model or opens a
 * dialog from the response. On error, most calls dismiss the progress and then either log out on
 * 401 or 403 or show a message. Two fields link the dialogs to the responses: caxTonCardListModel
 * names the card an action applies to, and blockUnBlockPosition names the list row to redraw after
 * a block or unblock. Spending limits are always sent as the complete list, and the stored copy is
 * replaced only after the server accepts it.
 */
package com.alrovik.partner1.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.CardOptionAdapter;
import com.alrovik.partner1.adapters.IssuingBankTransactionAdapter;
import com.alrovik.partner1.adapters.IssuingCardListAdapter;
import com.alrovik.partner1.adapters.IssuingSpendingLimitAdapter;
import com.alrovik.partner1.adapters.SpendingArrayAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.fragments.ViewIssuingTransaction;
import com.alrovik.partner1.interfaces.PenceMoneyTextWatcher;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CardOptionModel;
import com.alrovik.partner1.models.CaxTonGetPinModel;
import com.alrovik.partner1.models.CaxTonSpendingModel;
import com.alrovik.partner1.models.FundingInstModel;
import com.alrovik.partner1.models.IssuingCardListModel;
import com.alrovik.partner1.models.IssuingSpendingLimitModel;
import com.alrovik.partner1.models.IssuingTransactionResponseModel;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.SpendingLimitResponseModel;
import com.alrovik.partner1.models.WalletListModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

/**
 * The screen for a single card. It relies on BaseActivity for the setXML and initViews hooks, for
 * the shared progressDialog that every request shows and dismisses, and for myApp, which provides
 * preferences, the currency symbol and logout.
 */
public class IssuingCardListActivity extends BaseActivity {
    private ImageView ivBack;
    private CardOptionAdapter cardOptionAdapter;
    private IssuingCardListAdapter issuingCardListAdapter;
    private IssuingBankTransactionAdapter issuingBankTransactionAdapter;
    /**
     * Rebuilt each time the spending limit dialog opens, so it always refers to the adapter of the
     * most recent dialog.
     */
    IssuingSpendingLimitAdapter issuingSpendingLimitAdapter;
    /**
     * Interval id of the item the spinner in the spending limit dialog last reported; it is read
     * when a new limit is confirmed and is sent as that limit's interval.
     */
    String selectedInterval = "";
    /**
     * Both calendars start at the moment the activity object is built. updateViews then moves
     * fromCalendar back 60 days to form the first window, and the date pickers read and write both
     * calendars so that each date bounds the other.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * Parsed from the "issuing_obj" extra. Every label, dialog and request on this screen reads
     * from it, and its spending limit list is replaced after a successful update.
     */
    private IssuingCardListModel issuingCardListModel;
    /**
     * Row of the card list to redraw once a block or unblock succeeds. -1 means no row is waiting,
     * and blockCard sets it back to -1 after notifying the adapter.
     */
    private int blockUnBlockPosition = -1;
    TextView txt_no_card;
    TextView txt_available_balance_value;
    TextView tvNoteBank;
    ConstraintLayout card_balance;
    private RelativeLayout llToDate;
    private RelativeLayout llFromDate;
    private TextView tvToDate;
    private TextView tvFromDate;
    TextView txtViewAll;
    TextView txtAvaialbleBalanceValue;
    /**
     * These are only starting values. updateViews overwrites both with the computed window before
     * the screen is shown, and the date pickers rewrite them in the same yyyy-MM-dd form.
     */
    private String fromDate = "2019-06-01";
    private String toDate = "2020-12-31";
    private String wallet_id = "";
    private String searchText = "";
    RecyclerView rvOptionsCard;
    RecyclerView rv_transaction_list;
    RecyclerView rv_card_list;
    /**
     * Assigned when the manage dialog opens and kept afterwards, so blockCard's response can
     * relabel it. It stays null until that dialog has been opened once.
     */
    TextView txtFreezeCard;
    /**
     * frameCard holds the card face and frameViewBalance holds the balance face. The balance
     * option and the flip in getBalance swap which of the two is visible.
     */
    FrameLayout frameCard;
    FrameLayout frameViewBalance;
    private TextView tvActiveInActive;
    private TextView tvBlock;
    private TextView tvCardExpiry;
    private TextView tvGetPin;
    private TextView tvCardName;
    private TextView tvCardNumber;
    /**
     * Read once, when the activity object is built, so a business changed in preferences after
     * that is not seen here. Its id goes with the transaction and balance requests, and its
     * s_account_id goes with the PIN page.
     */
    protected MerchantBusinesses merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();
    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_card_detail);
    }

    /**
     * The order of steps here matters. The card must be parsed before the transaction request
     * reads its card_id. initAdapter must run after rv_card_list is found. initCardOptionAdapter
     * needs both the card type and rvOptionsCard.
     */
    @Override
    protected void initViews() {
        super.initViews();
        tvActiveInActive = findViewById(R.id.tvActiveInActive);
        tvBlock = findViewById(R.id.tvBlock1);
        tvCardExpiry = findViewById(R.id.tvCardExpiry);
        tvGetPin = findViewById(R.id.tvGetPin);
        tvCardName = findViewById(R.id.tvCardName);
        tvCardNumber = findViewById(R.id.tvCardNumber);
        frameCard = findViewById(R.id.frameCard);
        frameViewBalance = findViewById(R.id.frameViewBalance);
        // The chained assignment makes both fields refer to the same object. A state change made
        // through caxTonCardListModel, such as blockCard's card_state toggle, is therefore also
        // seen through issuingCardListModel.
        caxTonCardListModel = issuingCardListModel = new Gson().fromJson(getIntent().getStringExtra("issuing_obj"), IssuingCardListModel.class);
        // This only starts the request. Its callbacks use txtViewAll, txt_no_card,
        // rv_transaction_list and the transaction adapter, which are assigned further down this
        // method.
        fetchIssuingCardTransactionList();
        rv_card_list = findViewById(R.id.rv_card_list);
        card_balance = findViewById(R.id.card_balance);
        rv_transaction_list = findViewById(R.id.rv_transaction_list);
        rvOptionsCard = findViewById(R.id.rvOptionsCard);
        tvNoteBank = findViewById(R.id.tvNoteBank);
        txt_available_balance_value = findViewById(R.id.txt_available_balance_value);
        txtAvaialbleBalanceValue = findViewById(R.id.txtAvaialbleBalanceValue);
        txtViewAll = findViewById(R.id.txtViewAll);
        txt_no_card = findViewById(R.id.txt_no_card);
        llToDate = findViewById(R.id.llToDate);
        llFromDate = findViewById(R.id.llFromDate);
        tvToDate = findViewById(R.id.tvToDate);
        tvFromDate = findViewById(R.id.tvFromDate);
        ivBack = findViewById(R.id.ivBack);
        initAdapter();
        // Computes the 60-day window and writes the From and To labels, so tvToDate and tvFromDate
        // must already be found at this point.
        updateViews();
        setListsner();
        wallet_id = getIntent().getStringExtra("wallet_id");
        // Both the bank note here and the ATM limit row in the manage dialog open the funding
        // instructions for the card's id.
        tvNoteBank.setOnClickListener(v -> {
            fetchFundingInstruction(issuingCardListModel.id);
        });
        // Only these card face labels check for a missing card, and the holder name is set only
        // when a holder model is present.
        if (issuingCardListModel != null) {
            if (issuingCardListModel.issuingCardHolderModel != null) {
                tvCardName.setText(issuingCardListModel.issuingCardHolderModel.name);
            }
            // card_number, as stored on the model, is appended to a fixed mask; for example, a
            // stored 4242 is shown as XXXX-4242.
            tvCardNumber.setText("XXXX-" + issuingCardListModel.card_number);
            // Month and year are joined with a slash exactly as stored, and no padding is added.
            tvCardExpiry.setText(issuingCardListModel.exp_month + "/" + issuingCardListModel.exp_year);
        }
        initCardOptionAdapter();
    }

    /**
     * Builds the option grid for the card. Physical cards get four columns with the PIN option
     * first, and any other type gets three columns. Each option's name is also its drawable name
     * and the switch key in the click handler below, so renaming an option means changing the
     * matching case too.
     */
    private void initCardOptionAdapter() {
        ArrayList<CardOptionModel> cardOptionModels = new ArrayList<>();
        CardOptionModel cardOptionModel = new CardOptionModel();
        if (issuingCardListModel.type.equalsIgnoreCase("physical")) {
            rvOptionsCard.setLayoutManager(new GridLayoutManager(IssuingCardListActivity.this, 4));
            cardOptionModel.name = "ic_view_pin";
            cardOptionModel.imgId = R.drawable.ic_view_pin;
            cardOptionModels.add(cardOptionModel);
        } else {
            rvOptionsCard.setLayoutManager(new GridLayoutManager(IssuingCardListActivity.this, 3));
        }
        // A fresh model is created before each add so that every grid entry is a separate
        // instance.
        cardOptionModel = new CardOptionModel();
        cardOptionModel.name = "ic_card_detail";
        cardOptionModel.imgId = R.drawable.ic_card_detail;
        cardOptionModels.add(cardOptionModel);
        cardOptionModel = new CardOptionModel();
        cardOptionModel.name = "ic_manage_card";
        cardOptionModel.imgId = R.drawable.ic_manage_card;
        cardOptionModels.add(cardOptionModel);
        cardOptionModel = new CardOptionModel();
        cardOptionModel.name = "ic_view_balance";
        cardOptionModel.imgId = R.drawable.ic_view_balance;
        cardOptionModels.add(cardOptionModel);
        cardOptionAdapter = new CardOptionAdapter(cardOptionModels, (position, object, action) -> {
            // Dispatches on the option name rather than the position, because each option's
            // position shifts by one depending on whether the PIN option was added.
            switch (((CardOptionModel) object).name) {
                case "ic_manage_card":
                    manageCardUI();
                    break;
                case "ic_view_pin": {
                    Intent intent1 = new Intent(IssuingCardListActivity.this, WebViewActivityCommon.class);
                    // Opens the PIN page in a web view, passing the card id and the business
                    // account id as query parameters; the query is built ending in a trailing "&".
                    intent1.putExtra("url", ApiEndPoints.ISSUING_PIN + "?" +
                            "card_id=" + issuingCardListModel.card_id +
                            "&account_id=" + merchantBusiness.s_account_id + "&");
                    startActivity(intent1);
                    break;
                }
                case "ic_card_detail":
                    // Asks the server to reveal the number; the detail dialog opens from the
                    // response, or with the masked number if the request fails.
                    getRevealCvvAndNumber(issuingCardListModel, false);
                    break;
                case "ic_view_balance":
                    // This option works as a toggle. While the card face is showing, it fetches
                    // the balance, and the response flips to the balance face. While the balance
                    // is showing, it flips back at once without a request.
                    if (frameCard.getVisibility() == View.VISIBLE) {
                        getBalance(issuingCardListModel);
                    } else {
                        frameCard.setVisibility(View.VISIBLE);
                        frameViewBalance.setVisibility(View.GONE);
                    }
                    break;
            }

        });
        rvOptionsCard.setAdapter(cardOptionAdapter);
    }

    /**
     * The card that block, report and transaction-sheet actions apply to. It is set from the
     * intent in initViews and set again by the dialogs and the card list callbacks before each
     * action. blockCard's response toggles its card_state.
     */
    private IssuingCardListModel caxTonCardListModel;

    /**
     * Opens a full-screen dialog of card actions: spending limit, ATM limit (which shows the
     * funding instructions), report lost or stolen, and freeze or unfreeze. It also stores
     * txtFreezeCard so that a later block response can update the label inside this dialog.
     */
    private void manageCardUI() {
        caxTonCardListModel = issuingCardListModel;
        Dialog dialog = new Dialog(IssuingCardListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_manage_card);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        TextView tvCardNumber = dialog.findViewById(R.id.tvCardNumber);
        TextView txtWalletName = dialog.findViewById(R.id.rdWalletName);
        txtFreezeCard = dialog.findViewById(R.id.txtFreezeCard);
        ConstraintLayout constListATMLimit = dialog.findViewById(R.id.constATMLimit);
        ConstraintLayout constReportCard = dialog.findViewById(R.id.constReportLostCard);
        ConstraintLayout constFreezeCard = dialog.findViewById(R.id.constFreezeCard);
        ConstraintLayout constSpendingLimit = dialog.findViewById(R.id.constSpendingLimit);
        constSpendingLimit.setOnClickListener(v -> {
            spendingLimitUI();
        });
        tvCardNumber.setText("XXXX-" + caxTonCardListModel.card_number);
        // Only the states Active and Inactive set the label; any other state leaves the layout's
        // own text.
        if (caxTonCardListModel.card_state.equalsIgnoreCase("Active")) {
            txtFreezeCard.setText(CommonFunctions.capitalize(caxTonCardListModel.card_state));
        } else if (caxTonCardListModel.card_state.equalsIgnoreCase("Inactive")){
            txtFreezeCard.setText("Inactive");
        }

        if (caxTonCardListModel.issuingCardHolderModel != null) {
            txtWalletName.setText(caxTonCardListModel.issuingCardHolderModel.name);
        }
        ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // listeners
        constListATMLimit.setOnClickListener(v -> {
            // Shows the same funding instructions as the bank note on the main screen.
            fetchFundingInstruction(issuingCardListModel.id);

        });
        // Reporting the card goes through the lost or stolen dialog, which cancels the card and
        // closes this screen on success.
        constReportCard.setOnClickListener(v -> {
            caxTonCardListModel = issuingCardListModel;
            activeInActiveConfirmationDialog(caxTonCardListModel.id);
        });
        constFreezeCard.setOnClickListener(v -> {
            // Row 0 of the card list shows this same card, so blockCard's response refreshes it
            // along with txtFreezeCard.
            blockUnBlockPosition = 0;
            // An Active card needs confirmation before it is disabled. Any other state is
            // re-enabled straight away through blockCard.
            if (caxTonCardListModel.card_state.equalsIgnoreCase("Active")) {
                blockConfirmationDialog(caxTonCardListModel.id, caxTonCardListModel.card_state, caxTonCardListModel.issuingCardHolderModel.name);
            } else {
                blockCard(caxTonCardListModel.id, caxTonCardListModel.card_state);
            }
        });
        // Window setup: full screen, centred, and transparent so that the layout draws its own
        // background, with the shared dialog animation. The same block appears in the other custom
        // dialogs, some of which use WRAP_CONTENT height instead.
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Confirms deleting one spending limit. cardLimitModels already lacks that entry, and
     * confirming sends it with type false. The add group therefore keeps its visibility, and the
     * stored list is replaced only if the server accepts the change.
     */
    private void spendingConfirmationDialog(Group groupAdd, EditText edtPula, IssuingSpendingLimitAdapter issuingSpendingLimitAdapter, ArrayList<IssuingSpendingLimitModel> cardLimitModels, IssuingSpendingLimitModel model) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses the logout layout, hiding its animation and second line and replacing the message
        // text.
        View view1 = inflater.inflate(R.layout.dialog_logout, null);
        LottieAnimationView animation_view = (LottieAnimationView) view1.findViewById(R.id.animation_view);
        animation_view.setVisibility(View.GONE);
        TextView tvInfo1 = (TextView) view1.findViewById(R.id.tvInfo1);
        TextView tvInfo = (TextView) view1.findViewById(R.id.tvInfo);
        tvInfo1.setVisibility(View.INVISIBLE);
        tvInfo.setText("Are you sure you want to delete?");
        TextView tvCancel = (TextView) view1.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) view1.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            callSpendingLimit(false, groupAdd, edtPula, cardLimitModels, issuingSpendingLimitAdapter);
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setView(view1);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Opens the spending limit editor for this card: a list of current limits that can be deleted,
     * and an add form with an amount and an interval. Both add and delete build a new complete
     * list and hand it to callSpendingLimit, which replaces the stored list only on success.
     */
    private void spendingLimitUI() {
        caxTonCardListModel = issuingCardListModel;
        Dialog dialog = new Dialog(IssuingCardListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_spending_limit);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        RecyclerView rvLimit = dialog.findViewById(R.id.rvLimit);
        Group groupAdd = dialog.findViewById(R.id.groupAdd);
        EditText edtPula = dialog.findViewById(R.id.etAmount);
        // Gives the adapter a model to read from when the card arrived without any spending
        // limits.
        if (issuingCardListModel.spendingLimitResponseModel == null)
            issuingCardListModel.spendingLimitResponseModel = new SpendingLimitResponseModel();
        issuingSpendingLimitAdapter = new IssuingSpendingLimitAdapter(issuingCardListModel.spendingLimitResponseModel.issuingSpendingLimitModels, (position, object) -> {
            // Works on a copy, so the stored list stays unchanged until the server confirms the
            // delete.
            ArrayList<IssuingSpendingLimitModel> cardLimitsModels = new ArrayList<>(issuingCardListModel.spendingLimitResponseModel.issuingSpendingLimitModels);
            cardLimitsModels.remove(position);
            spendingConfirmationDialog(groupAdd, edtPula, issuingSpendingLimitAdapter, cardLimitsModels, (IssuingSpendingLimitModel) object);
        });
        rvLimit.setAdapter(issuingSpendingLimitAdapter);
        MaterialButton btnConfirm = dialog.findViewById(R.id.btnConfirm);
        Spinner spinnerBene = dialog.findViewById(R.id.spinnerBene);
        edtPula.addTextChangedListener(new PenceMoneyTextWatcher(edtPula));
        FloatingActionButton floatAdd = dialog.findViewById(R.id.float_add);
        // The add form stays hidden until this button shows it, and a successful add hides it
        // again.
        floatAdd.setOnClickListener(v -> {
            groupAdd.setVisibility(View.VISIBLE);
        });

        ImageView imgClose = dialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Interval choices for a new limit. Each id is the value sent to the server, each name is
        // the label shown in the spinner, and the order here is the spinner's order.
        ArrayList<CaxTonSpendingModel> spendingModels = new ArrayList<>();
        CaxTonSpendingModel model = new CaxTonSpendingModel();
        model.id = "all_time";
        model.name = "All Time";
        spendingModels.add(model);
        model = new CaxTonSpendingModel();
        model.id = "daily";
        model.name = "Daily";
        spendingModels.add(model);
        model = new CaxTonSpendingModel();
        model.id = "monthly";
        model.name = "Monthly";
        spendingModels.add(model);
        model = new CaxTonSpendingModel();
        model.id = "weekly";
        model.name = "Weekly";
        spendingModels.add(model);
        model = new CaxTonSpendingModel();
        model.id = "yearly";
        model.name = "Yearly";
        spendingModels.add(model);
        SpendingArrayAdapter customAdapter = new SpendingArrayAdapter(IssuingCardListActivity.this, spendingModels);
        customAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerBene.setAdapter(customAdapter);
        spinnerBene.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Stores the id rather than the label, so choosing "Daily" sends "daily".
                selectedInterval = spendingModels.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        btnConfirm.setOnClickListener(v -> {
            // An empty field is the only input refused at this step.
            if (edtPula.getText().toString().equalsIgnoreCase("")) {
                edtPula.setError("Please enter limit");
                edtPula.requestFocus();
            } else {
                // Strip the grouping commas the money watcher inserts, then convert to minor
                // units. For example, "1,234.56" becomes 1234.56, and moving the point two places
                // gives exactly 123456. Any further decimals are rounded half up.
                BigDecimal pula = new BigDecimal(edtPula.getText().toString().replace(",", "").trim());
                // For example, 12.345 becomes 1234.5 and then 1235, while 12.344 becomes 1234.
                BigDecimal gheban = pula.movePointRight(2).setScale(0, RoundingMode.HALF_UP);
                // Copies the stored list and appends the new limit, so the request carries every
                // existing limit plus the new one. Two limits with the same interval are not
                // prevented here.
                ArrayList<IssuingSpendingLimitModel> cardLimitModels = new ArrayList<>(issuingCardListModel.spendingLimitResponseModel.issuingSpendingLimitModels);
                IssuingSpendingLimitModel model1 = new IssuingSpendingLimitModel();
                // The value has scale zero at this point, so toPlainString yields just the digits;
                // for example, 123456 is sent as "123456".
                model1.amount = gheban.toPlainString();
                model1.interval = selectedInterval;
                cardLimitModels.add(model1);
                callSpendingLimit(true, groupAdd, edtPula, cardLimitModels, issuingSpendingLimitAdapter);
            }
        });
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Sends the full limit list for the card as one JSON string in the spending_limits form field,
     * posted to the card's own URL. type true marks an add and false marks a delete. One call
     * serves both cases because the server always receives the complete list, not a single change.
     */
    private void callSpendingLimit(boolean type, Group groupAdd, EditText edtPula, ArrayList<IssuingSpendingLimitModel> cardLimitModels, IssuingSpendingLimitAdapter issuingSpendingLimitAdapter) {
        try {
            progressDialog.show();
            Gson gson = new Gson();
            String str = gson.toJson(cardLimitModels);
            Log.e("datatopassinanan", "jsjs " + str);
            HashMap<String, String> params = new HashMap<>();
            params.put("spending_limits", new Gson().toJson(cardLimitModels));
            String url = ApiEndPoints.ISSUING_CARDS_LIST + "/" + issuingCardListModel.id;
            Log.e("urlurlurlurl", "urlurl " + url);
            AndroidNetworking.post(url)
                    .addBodyParameter(params)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel caxTonGetPinModel) {
                            try {
                                // Only an add hides the form, and a delete leaves it as it was.
                                // The amount field is cleared in both cases.
                                if (type)
                                    groupAdd.setVisibility(View.GONE);
                                edtPula.setText("");
                                progressDialog.dismiss();
                                // The stored list is replaced only here, so a failed request
                                // leaves it exactly as it was.
                                issuingCardListModel.spendingLimitResponseModel.issuingSpendingLimitModels = cardLimitModels;
                                issuingSpendingLimitAdapter.notifyList(cardLimitModels);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                progressDialog.dismiss();
                                // Error handling repeated in the requests below. A 401 or 403
                                // clears both the merchant and the user session in preferences and
                                // shows a long toast. Any other code above 200 shows the ApiError
                                // message, or the fallback text when no ApiError is returned.
                                // Anything else shows the fallback.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, apiError1 != null ? apiError1.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
     * Shows the card number, expiry, holder name and, for virtual cards, the security code, each
     * of which can be copied by tapping its row. object is the reveal response; when it is null,
     * the number falls back to the masked digits and the security code keeps the layout's text.
     */
    private void cardDetailUI(WalletListModel object) {
        Dialog dialog = new Dialog(IssuingCardListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_card_detail);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        ConstraintLayout constCardNumber = dialog.findViewById(R.id.constCardNumber);
        ConstraintLayout constExpiry = dialog.findViewById(R.id.constExpiryDate);
        TextView tvTxtSecurityCode = dialog.findViewById(R.id.txtSecurityCodeTitle);
        ConstraintLayout constSecurityCode = dialog.findViewById(R.id.constSecurityCode);
        TextView tvCardNumber = dialog.findViewById(R.id.tvCardNumber);
        TextView txtWalletName = dialog.findViewById(R.id.rdWalletName);
        TextView txtSecurityCode = dialog.findViewById(R.id.txtSecurityCode);
        TextView txtCardNumber = dialog.findViewById(R.id.txtCardNumber);
        if (object != null) {
            tvCardNumber.setText(object.number);
            txtSecurityCode.setText(object.cvv);
            txtCardNumber.setText(object.number);
        } else {
            txtCardNumber.setText("XXXX-" + issuingCardListModel.card_number);
            tvCardNumber.setText("XXXX-" + issuingCardListModel.card_number);
        }
        // Any type other than virtual, physical included, hides both the security code row and its
        // title.
        if (!issuingCardListModel.type.equalsIgnoreCase("virtual")) {
            constSecurityCode.setVisibility(View.GONE);
            tvTxtSecurityCode.setVisibility(View.GONE);
        }
        // Holder name, expiry and card type always come from the screen's card, not from the
        // reveal response.
        txtWalletName.setText(issuingCardListModel.issuingCardHolderModel.name);
        TextView txtExpiryDate = dialog.findViewById(R.id.txtExpiryDate);
        txtExpiryDate.setText(issuingCardListModel.exp_month + "/" + issuingCardListModel.exp_year);
        // Each row copies the text currently shown, so after a failed reveal the copied number is
        // the masked one.
        constCardNumber.setOnClickListener(v -> {
            copytext(txtCardNumber.getText().toString());
        });
        constExpiry.setOnClickListener(v -> {
            copytext(txtExpiryDate.getText().toString());
        });
        constSecurityCode.setOnClickListener(v -> {
            copytext(txtSecurityCode.getText().toString());
        });
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        window.setGravity(Gravity.CENTER);
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "label" and confirms
     * with a toast; the card detail rows use it.
     */
    private void copytext(String shareAndCopyText) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", shareAndCopyText);
        clipboard.setPrimaryClip(clip);
        ToastUtils.makeToast(IssuingCardListActivity.this, "Text copied to clipboard");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the card list from this screen's single card, so the list holds one row. The adapter
     * takes five callbacks, which by their labels handle card details (doing nothing), PIN, lost
     * or stolen, block, and the options dialog.
     */
    private void initAdapter() {
        ArrayList<IssuingCardListModel> list = new ArrayList<>();
        list.add(issuingCardListModel);
        issuingCardListAdapter = new IssuingCardListAdapter(true, list, (position, object) -> {
            // card details
        }, (position, object) -> {
            // get pin
            fetchPinImage(((IssuingCardListModel) object).id);
        }, (position, object) -> {
            // active in active
            caxTonCardListModel = (IssuingCardListModel) object;
            activeInActiveConfirmationDialog(caxTonCardListModel.id);
        }, (position, object) -> {
            // block
            blockUnBlockPosition = position;
            caxTonCardListModel = (IssuingCardListModel) object;
            if (caxTonCardListModel.card_state.equalsIgnoreCase("Active")) {
                blockConfirmationDialog(caxTonCardListModel.id, caxTonCardListModel.card_state, caxTonCardListModel.issuingCardHolderModel.name);
            } else {
                blockCard(caxTonCardListModel.id, caxTonCardListModel.card_state);
            }
        }, (position, object) -> {
            showSelection((IssuingCardListModel) object);
        });
        rv_card_list.setAdapter(issuingCardListAdapter);
        // Starts empty; fetchIssuingCardTransactionList fills it.
        issuingBankTransactionAdapter = new IssuingBankTransactionAdapter(new ArrayList<>(), (position, object) -> {
            Gson gson = new Gson();
            String description = gson.toJson(object);
            // The sheet receives the transaction as JSON, plus the card number and card_id taken
            // from caxTonCardListModel.
            ViewIssuingTransaction bottomSheetFragment = ViewIssuingTransaction.getInstance(description, caxTonCardListModel.card_number, caxTonCardListModel.card_id);
            bottomSheetFragment.show(getSupportFragmentManager(), "edit_description");
            bottomSheetFragment.setDialogDismissListener(isDismissed -> {
                // Closing the transaction sheet restarts the from date at the to date and runs
                // updateViews again, so the range is again the 60 days ending at the to date.
                fromCalendar.setTimeInMillis(toCalendar.getTimeInMillis());
                updateViews();
            });
        });
        rv_transaction_list.setAdapter(issuingBankTransactionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so a set flag causes exactly one reload of the
        // transactions on the next resume.
        if (myApp != null && myApp.getMyPreferences().isRefreshOnResume()) {
            myApp.getMyPreferences().setRefreshOnResume(false);
            fetchIssuingCardTransactionList();
        }

    }

    /**
     * Asks whether the card was lost or stolen and cancels it on confirm. The reason is "lost"
     * when that button is checked and "stolen" otherwise, including when neither button is
     * checked.
     */
    private void activeInActiveConfirmationDialog(String id) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = inflater.inflate(R.layout.dialog_active_inactive, null);
        TextView tvTitle = (TextView) view1.findViewById(R.id.tvTitle);
        TextView tvInfo = (TextView) view1.findViewById(R.id.tvInfo);
        RadioButton rdLost = (RadioButton) view1.findViewById(R.id.rdLost);
        tvInfo.setText("Please note that if you block the card, you will not be able to unblock it.");

        TextView tvCancel = (TextView) view1.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) view1.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {

            // freeze

            freezeCard(id, rdLost.isChecked() ? "lost" : "stolen");
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setView(view1);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows the bank details for funding the card, taken from the first financial address in the
     * response. When that list is null or empty, the three fields keep the layout's text.
     */
    private void fundingInstructionsDialog(FundingInstModel fundingInstModel) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = inflater.inflate(R.layout.dialog_funding_instructions, null);
        TextView txtSortCodeValue = (TextView) view1.findViewById(R.id.txtSortCodeValue);
        TextView txtAccountNumberValue = (TextView) view1.findViewById(R.id.txtAccountNumberValue);
        TextView txtBeneficiaryValue = (TextView) view1.findViewById(R.id.txtBeneficiaryValue);
        if (fundingInstModel.bank_transfer.financial_addresses != null && !fundingInstModel.bank_transfer.financial_addresses.isEmpty()) {
            txtSortCodeValue.setText(fundingInstModel.bank_transfer.financial_addresses.get(0).sort_code.sort_code);
            txtAccountNumberValue.setText(fundingInstModel.bank_transfer.financial_addresses.get(0).sort_code.account_number);
            txtBeneficiaryValue.setText(fundingInstModel.bank_transfer.financial_addresses.get(0).sort_code.account_holder_name);
        }
        TextView tvCancel = (TextView) view1.findViewById(R.id.tvClose);

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setView(view1);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Cancels the card by posting status "canceled" and the given reason to the card's delete URL.
     * On success the activity finishes.
     */
    private void freezeCard(String id, String reason) {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("status", "canceled");
            params.put("cancellation_reason", reason);
            // The delete URL is built on CARD_UNBLOCK, the same base that the enable call in
            // blockCard uses.
            String url = ApiEndPoints.CARD_UNBLOCK + id + "/delete";
            AndroidNetworking.post(url)
                    .addBodyParameter(params)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel caxTonGetPinModel) {
                            try {
                                progressDialog.dismiss();
                                IssuingCardListActivity.this.finish();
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
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, apiError1 != null ? apiError1.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
     * Confirmation shown before an Active card is disabled. Confirming passes the same id and
     * status on to blockCard.
     */
    private void blockConfirmationDialog(String id, String status, String name) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = inflater.inflate(R.layout.dialog_logout, null);
        LottieAnimationView animation_view = (LottieAnimationView) view1.findViewById(R.id.animation_view);
        animation_view.setVisibility(View.GONE);
        TextView tvInfo1 = (TextView) view1.findViewById(R.id.tvInfo1);
        TextView tvInfo = (TextView) view1.findViewById(R.id.tvInfo);
        tvInfo1.setVisibility(View.INVISIBLE);
        tvInfo.setText("Are you sure you want to disbled " + name + "?");
        TextView tvCancel = (TextView) view1.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) view1.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            blockCard(id, status);
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setView(view1);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Wires "view all", the two date pickers and the back button. "View all" passes the card on to
     * the full transaction list as the same "issuing_obj" JSON this screen was opened with.
     */
    private void setListsner() {
        txtViewAll.setOnClickListener(v -> {
            Intent intent1 = new Intent(IssuingCardListActivity.this, IssuingCardTransactionListActivity.class);
            Gson gson = new Gson();
            String description = gson.toJson(issuingCardListModel);
            intent1.putExtra("issuing_obj", description);
            startActivity(intent1);
        });
        llFromDate.setOnClickListener(v -> {
            DatePickerDialog pickerDialog = new DatePickerDialog(IssuingCardListActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
                // DatePicker months are zero-based, hence the +1, and both parts are padded to two
                // digits; month index 2 and day 5 therefore give "-03-05".
                fromDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                fromCalendar.set(year, monthOfYear, dayOfMonth);
                tvFromDate.setText("From: " + CommonFunctions.formatMiliToDesireFormat(fromCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
            pickerDialog.show();
            // The from picker cannot go past the current to date, and the to picker below cannot
            // go before the current from date, so each picker is bounded by the other date.
            if (!Validators.isNullOrEmpty(toDate))
                pickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
        });
        llToDate.setOnClickListener(v -> {
            DatePickerDialog pickerDialog = new DatePickerDialog(IssuingCardListActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
                toDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                toCalendar.set(year, monthOfYear, dayOfMonth);
                tvToDate.setText("To: " + CommonFunctions.formatMiliToDesireFormat(toCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            }, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
            pickerDialog.show();
            if (!Validators.isNullOrEmpty(fromDate))
                pickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        });
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Moves fromCalendar 60 days back from wherever it currently stands, then rewrites both date
     * strings and both labels. Because the move is relative, a start on day 100 of a year goes to
     * day 40, and a second call without resetting fromCalendar moves it another 60 days back.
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
     * Posts with no body to the card's funding-instruction URL and opens the instructions dialog
     * with the parsed response.
     */
    private void fetchFundingInstruction(String id) {
        try {
            progressDialog.show();
            String url = ApiEndPoints.ISSUING_CARDS_LIST + "/" + id + "/funding-instruction";
            Log.e("urlurlurlurlurl", "urlurlurl " + url);
            AndroidNetworking.post(url)
                    .build()
                    .getAsObject(FundingInstModel.class, new ParsedRequestListener<FundingInstModel>() {
                        @Override
                        public void onResponse(FundingInstModel response) {
                            try {
                                progressDialog.dismiss();
                                fundingInstructionsDialog(response);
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
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, apiError1 != null ? apiError1.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
     * Chooses the action from the state passed in. "Inactive" enables the card through
     * CARD_UNBLOCK, and any other state disables it through CARD_BLOCK.
     */
    private void blockCard(String id, String status) {
        try {
            progressDialog.show();
            String url;
            if (status.equalsIgnoreCase("Inactive")) {
                url = ApiEndPoints.CARD_UNBLOCK + id + "/enable";
            } else {
                url = ApiEndPoints.CARD_BLOCK + id + "/disable";
            }
            Log.e("urlurlurlurlurl", "urlurlurl " + url);
            AndroidNetworking.post(url)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel caxTonGetPinModel) {
                            try {
                                progressDialog.dismiss();

                                // The new state is set locally rather than read from the response:
                                // Inactive becomes Active, and any other state becomes Inactive.
                                // The change is applied to caxTonCardListModel as it stands when
                                // the response arrives.
                                if (caxTonCardListModel.card_state.equalsIgnoreCase("Inactive")) {
                                    caxTonCardListModel.card_state = "Active";
                                } else {
                                    caxTonCardListModel.card_state = "Inactive";
                                }
                                // txtFreezeCard is null until the manage dialog has opened once.
                                // After that it keeps the last dialog's label, even when that
                                // dialog has been closed.
                                if (txtFreezeCard != null) {
                                    if (caxTonCardListModel.card_state.equalsIgnoreCase("Active")) {
                                        txtFreezeCard.setText(CommonFunctions.capitalize(caxTonCardListModel.card_state));
                                    } else if (caxTonCardListModel.card_state.equalsIgnoreCase("Inactive")){
                                        txtFreezeCard.setText("Inactive");
                                    }
                                }
                                // Redraws only the saved row, then clears the position so that a
                                // later response with no tapped row does not redraw it again.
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
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, apiError1 != null ? apiError1.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
     * Fetches the card's PIN image URL with a GET request and shows the image in a dialog.
     */
    private void fetchPinImage(String id) {
        try {
            Log.e("cardIdcardIdcardId", "cardIdcardId " + id);
            progressDialog.show();
            AndroidNetworking.get(ApiEndPoints.GET_PIN + id)
                    .build()
                    .getAsObject(CaxTonGetPinModel.class, new ParsedRequestListener<CaxTonGetPinModel>() {
                        @Override
                        public void onResponse(CaxTonGetPinModel caxTonGetPinModel) {
                            try {
                                progressDialog.dismiss();
                                showPinDialog(caxTonGetPinModel.pin_image);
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
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, apiError1 != null ? apiError1.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
     * Loads the image at url into the dialog with Glide, showing a spinner until the load finishes
     * or fails.
     */
    private void showPinDialog(String url) {
        Dialog dialog = new Dialog(IssuingCardListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_pin);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView img_pin = dialog.findViewById(R.id.img_pin);
        ProgressBar progress_image = dialog.findViewById(R.id.progress_image);
        progress_image.setVisibility(View.VISIBLE);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        Glide.with(IssuingCardListActivity.this).load(url).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress_image.setVisibility(View.GONE);
                        // Both callbacks return false so that Glide goes on with its normal
                        // handling, and the image, or any error drawable, is still set on img_pin.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress_image.setVisibility(View.GONE);
                        return false;
                    }
                }).into(img_pin);
        imgClose.setOnClickListener(view -> {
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
     * Loads the first page of this card's transactions for the business, three per page, into the
     * preview list. An empty result hides the list and "view all" and shows the empty message
     * instead.
     */
    private void fetchIssuingCardTransactionList() {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("business_id", merchantBusiness.id);
            params.put("card_id", issuingCardListModel.card_id);
            params.put("page", "1");
            params.put("per_page", "3");

            AndroidNetworking.get(ApiEndPoints.ISSUING_TRANSACTIONS_LIST)
                    .addQueryParameter(params)
                    .build()
                    .getAsObject(IssuingTransactionResponseModel.class, new ParsedRequestListener<IssuingTransactionResponseModel>() {
                        @Override
                        public void onResponse(IssuingTransactionResponseModel response) {
                            try {
                                progressDialog.dismiss();
                                issuingBankTransactionAdapter.notifyList(response.issuingTransactionListModels);
                                if (response.issuingTransactionListModels.isEmpty()) {
                                    txtViewAll.setVisibility(View.GONE);
                                    txt_no_card.setVisibility(View.VISIBLE);
                                    rv_transaction_list.setVisibility(View.GONE);
                                } else {
                                    txtViewAll.setVisibility(View.VISIBLE);
                                    txt_no_card.setVisibility(View.GONE);
                                    rv_transaction_list.setVisibility(View.VISIBLE);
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
                                // Unlike the other requests, any error here first shows the empty
                                // message and hides the list. Codes above 200 are only logged, and
                                // no message is shown.
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
     * Lets the user pick an action for a card: view the security code, view the balance, or view
     * the full number. Only the balance choice remains for a type other than virtual, while an
     * empty or null type keeps all three. Each choice runs its action and closes the dialog.
     */
    private void showSelection(IssuingCardListModel object) {
        Dialog dialog = new Dialog(IssuingCardListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_selection_issuing);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        RadioGroup rdBeneficiary = dialog.findViewById(R.id.rdBeneficiary);
        RadioButton rdViewCvv = dialog.findViewById(R.id.rdViewCvv);
        RadioButton rdViewFullCardNumber = dialog.findViewById(R.id.rdViewFullCardNumber);
        if (!Validators.isNullOrEmpty(object.type))
            if (!object.type.equalsIgnoreCase("virtual")) {
                rdViewCvv.setVisibility(View.GONE);
                rdViewFullCardNumber.setVisibility(View.GONE);
            }
        rdBeneficiary.setOnCheckedChangeListener((group, checkedId) -> {
            // The security code and the full number both go through getRevealCvvAndNumber; only
            // the flag passed differs.
            if (group.getCheckedRadioButtonId() == R.id.rdViewCvv) {
                getRevealCvvAndNumber(object, false);
                dialog.dismiss();
            } else if (group.getCheckedRadioButtonId() == R.id.rdViewCardBalance) {
                getBalance(object);
                dialog.dismiss();
            } else if (group.getCheckedRadioButtonId() == R.id.rdViewFullCardNumber) {
                getRevealCvvAndNumber(object, true);
                dialog.dismiss();
            }
        });
        imgClose.setOnClickListener(view -> {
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
     * Shows a title, a message and an amount; tapping the amount copies the amount string exactly
     * as it was passed in.
     */
    private void showDialogForBalance(String title, String messaage, String amount) {
        Dialog dialog = new Dialog(IssuingCardListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view_balance_issuing);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView txtMessage = dialog.findViewById(R.id.txtMessage);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtAmount = dialog.findViewById(R.id.txtAmount);
        txtMessage.setText(messaage);
        txtTitle.setText(title);
        txtAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_content_copy_24, 0);
        txtAmount.setText(amount);
        txtAmount.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", amount);
            clipboard.setPrimaryClip(clip);
            ToastUtils.makeToast(IssuingCardListActivity.this, "Text copied to clipboard");
        });
        imgClose.setOnClickListener(view -> {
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
     * Fetches the business's issuing balance, flips the card view to its other face and fills both
     * balance labels.
     */
    private void getBalance(IssuingCardListModel object) {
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
                                // The flip is two 500 ms halves on scaleX. oa1 shrinks the view to
                                // zero width, and its end listener swaps the visible face and then
                                // starts oa2, which grows the view back. Starting oa2 only from
                                // that listener means the swap happens while the view has zero
                                // width.
                                ObjectAnimator oa1 = ObjectAnimator.ofFloat(card_balance, "scaleX", 1f, 0f);
                                ObjectAnimator oa2 = ObjectAnimator.ofFloat(card_balance, "scaleX", 0f, 1f);
                                oa1.setInterpolator(new DecelerateInterpolator());
                                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                                oa1.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (frameCard.getVisibility() == View.VISIBLE) {
                                            frameCard.setVisibility(View.GONE);
                                            frameViewBalance.setVisibility(View.VISIBLE);
                                        } else {
                                            frameCard.setVisibility(View.VISIBLE);
                                            frameViewBalance.setVisibility(View.GONE);
                                        }
                                        oa2.start();
                                    }
                                });
                                oa1.setDuration(500);
                                oa2.setDuration(500);
                                oa1.start();
                                // The labels are set right away, while the first half is still
                                // running, so the new value is in place before the balance face
                                // appears at the 500 ms mark.
                                try {
                                    progressDialog.dismiss();
                                    // A positive value is divided by 100 and formatted with
                                    // MyApp.df; for example, "12345" shows as 123.45. Zero,
                                    // negative, null or empty values are appended to the symbol as
                                    // they are. A value that is not a number throws here and
                                    // leaves both labels as they were.
                                    if (!Validators.isNullOrEmpty(response.issuing_balance) && Double.parseDouble(response.issuing_balance) > 0) {
                                        txt_available_balance_value.setText(myApp.currencySymbol + MyApp.df.format(Double.parseDouble(response.issuing_balance) / 100));
                                        txtAvaialbleBalanceValue.setText(myApp.currencySymbol + MyApp.df.format(Double.parseDouble(response.issuing_balance) / 100));
                                    } else {
                                        txt_available_balance_value.setText(myApp.currencySymbol + response.issuing_balance);
                                        txtAvaialbleBalanceValue.setText(myApp.currencySymbol + response.issuing_balance);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, apiError1 != null ? apiError1.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
     * Asks the server to reveal the card's full number and security code by its card_id, using the
     * balance base URL with "reveal/", and opens the card detail dialog with the result.
     */
    private void getRevealCvvAndNumber(IssuingCardListModel object, boolean revealCardCode) {
        try {
            progressDialog.show();
            Log.e("wallet_id", "wallet_id " + wallet_id);
            AndroidNetworking.get(ApiEndPoints.BUSINESS_CARD_BALANCE + "reveal/" + object.card_id)
                    .build()
                    .getAsObject(WalletListModel.class, new ParsedRequestListener<WalletListModel>() {
                        @Override
                        public void onResponse(WalletListModel response) {
                            try {
                                progressDialog.dismiss();
                                cardDetailUI(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // The detail dialog opens even when the request fails, showing the
                                // masked number, before the error itself is handled.
                                cardDetailUI(null);
                                progressDialog.dismiss();
                                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                                    myApp.getMyPreferences().logoutMerchant();
                                    myApp.getMyPreferences().logout();
                                    ToastUtils.makeLongToast(IssuingCardListActivity.this, "Session expired");
                                } else if (anError.getErrorCode() > 200) {
                                    ApiError apiError1 = anError.getErrorAsObject(ApiError.class);
                                    Log.e("onError", "onError " + anError.getMessage());
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, apiError1 != null ? apiError1.getMessage() : "Something went wrong!!");
                                } else {
                                    ToastUtils.makeSnackToast(IssuingCardListActivity.this, "Something went wrong!!");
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
