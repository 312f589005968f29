/*
 * Runs the main post-login screen: a navigation drawer, a toolbar action menu and a single
 * fragment container (nav_host_fragment) whose content changeFragment swaps. Layout, intent
 * parsing and view setup happen in overrides of base-class hooks (setXML, manageIntents,
 * initViews) and in onCreate, which use saved preferences to decide which drawer entries and menu
 * items show for a restaurant login, a merchant login and the merchant role (user, supervisor or
 * admin). Most drawer and menu clicks go through validateDevice, which re-registers the device
 * with the server and runs the requested navigation only when the returned status is "approved".
 * Local broadcasts deliver pending counts, payment-link results and network changes; a payment
 * result opens a confirmation dialog and then prints a customer copy, and on request a merchant
 * copy, on whichever printer the preferences name. The activity also drives an immediate in-app
 * update through the Play update manager held by the application object.
 */
package com.alrovik.partner1.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.bumptech.glide.Glide;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.common.ZcsPrintHelper;
import com.alrovik.partner1.common.bluetoothprinter.BluetoothPrinter;
import com.alrovik.partner1.common.printer.AidlUtil;
import com.alrovik.partner1.common.printer.CS20PrintHelper;
import com.alrovik.partner1.common.printer.SunmiPrinter;
import com.alrovik.partner1.common.printer.ZoneRichPrinter;
import com.alrovik.partner1.databinding.ActivityHomeBinding;
import com.alrovik.partner1.fragments.AnimatedConfirmationDialogFragment;
import com.alrovik.partner1.fragments.CardReaderPaymentFragment;
import com.alrovik.partner1.fragments.CaxTonCardAndBank;
import com.alrovik.partner1.fragments.ChatHistoryFragment;
import com.alrovik.partner1.fragments.ConfirmationExitDialogFragment;
import com.alrovik.partner1.fragments.DocumentFragment;
import com.alrovik.partner1.fragments.EnterIPDialogFragment;
import com.alrovik.partner1.fragments.EnterPasswordDialogFragment;
import com.alrovik.partner1.fragments.HomeFragment;
import com.alrovik.partner1.fragments.MenuFragment;
import com.alrovik.partner1.fragments.MerchantDashboardFragment;
import com.alrovik.partner1.fragments.MerchantPrintersFragment;
import com.alrovik.partner1.fragments.MerchantSettingsFragment;
import com.alrovik.partner1.fragments.MotoAndPaymentLinkTabFragment;
import com.alrovik.partner1.fragments.MotoPaymentFragment;
import com.alrovik.partner1.fragments.OReportFragment;
import com.alrovik.partner1.fragments.OrdersAllFragment;
import com.alrovik.partner1.fragments.OrdersFragment;
import com.alrovik.partner1.fragments.PaymentFragment;
import com.alrovik.partner1.fragments.PaymentLinkFragment;
import com.alrovik.partner1.fragments.PaymentTypeSelection;
import com.alrovik.partner1.fragments.QRCodeFragment;
import com.alrovik.partner1.fragments.ReservationsFragment;
import com.alrovik.partner1.fragments.RestaurantChatWindowFragment;
import com.alrovik.partner1.fragments.ReviewFragment;
import com.alrovik.partner1.fragments.SettingsFragment;
import com.alrovik.partner1.fragments.Theme2PaymentSelection;
import com.alrovik.partner1.fragments.customer_invoice.CustomerInvoiceFragment;
import com.alrovik.partner1.fragments.direct_debit.DDMandateCustomer;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.Counts;
import com.alrovik.partner1.models.DeviceRegistration;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.MerchantCardReader;
import com.alrovik.partner1.models.Reservation;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.services_receivers.NetworkWatcher;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.LogUtils;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.Objects;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity keeps its state in fields that several callbacks share: the view binding, the
 * merchant role, the accent colour for drawer indicator bars, the printer objects and the receipt
 * text pieces that managePaymentLinkResponse fills and the print methods read.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Receipt header lines handed to every printer call; headerA and headerB are filled from the
     * business record in managePaymentLinkResponse when one is loaded.
     */
    String headerA = "",headerB="",resAddress = "";
    /**
     * Pending orders, bookings, reviews and unread chats parsed from the notification broadcast;
     * it stays null until the first refresh broadcast, and onPrepareOptionsMenu hides every
     * toolbar badge while it is null.
     */
    private Counts allCounts;
    /**
     * Created in setUpPrinters and used by printBT; the payment print path checks both that this
     * object exists and that it reports a connected printer before printing the customer copy.
     */
    private BluetoothPrinter bluetoothPrinter;
    private SunmiPrinter sunmiPrinter;
    /**
     * Created only when a printer IP is saved, so it stays null otherwise; the IP-printer branch
     * of the payment print path checks for null and shows "Printer is null" instead of printing.
     */
    private ZoneRichPrinter zoneRichPrinter;
    /**
     * Guards popupSnackbarForCompleteUpdate, which both the install listener and onResume can
     * reach, so only one restart dialog is on screen at a time; the dialog's dismiss listener sets
     * it back to false.
     */
    private boolean isDownloadedConfirmDialogAdded = false;
    /**
     * Receives install-state changes after checkUpdate registers it; once the download has
     * finished it unregisters itself first, so later state updates cannot stack further prompts,
     * and then asks the user to restart.
     */
    InstallStateUpdatedListener listener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            unRegisterList();
            popupSnackbarForCompleteUpdate();
        }
    };
    /**
     * Request code for the Play update flow; onActivityResult matches it to log whether the update
     * was accepted, cancelled or failed.
     */
    private int MY_REQUEST_CODE = 123;
    /**
     * Radio id of the last drawer radio button that actually navigated, or -1 before any; the
     * Change IP branch re-checks it so opening the IP dialog does not leave Change IP shown as the
     * selected item.
     */
    private int lastCheckedId = -1;
    /**
     * Accent colour painted on the drawer indicator bars, logout bar and address text;
     * updateMerchantView resets it to persian green on every call and switches it to toolbar red
     * only for the admin role.
     */
    int color_2;
    /**
     * Read from preferences when the activity object is built; later changes update both this
     * field and the saved value. updateViews sets it to -1 when no merchant is logged in, which
     * makes updateMerchantView hide the supervisor and merchant overview entries and makes the
     * menu logout item open the logout confirmation.
     */
    private int merchantRole = myApp.getMyPreferences().getMerchantRole();
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private ActivityHomeBinding activityHomeBinding;
    /**
     * Section to open on start, taken from the launch intent by manageIntents and consumed by
     * handleNavigation; null means the default overview screen.
     */
    private String destination;
    /**
     * Set when handleNavigation opens a payment screen after a card-reader restart; the next back
     * press clears it and goes to the home screen regardless of which fragment is shown.
     */
    private boolean isCardReaderReStart = false;
    /**
     * Screen size in pixels, filled by getHeightWidth during onCreate and zero before that; height
     * is also returned by getHeightOfTheScreen.
     */
    public int height = 0;
    public int width = 0;
    @Override
    protected void setXML() {
        super.setXML();
        activityHomeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(activityHomeBinding.getRoot());

    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getIntent() != null)
            destination = getIntent().getStringExtra("destination");

        if(getIntent().getExtras() != null){
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                    // Every key is logged, but only the "data" key is acted on, and the loop stops
                    // after handling it whatever the JSON holds.
                    for (String key : bundle.keySet()) {
                        LogUtils.w("HOMEEXTRAS",key+ " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
                        try {
                            if(key.equalsIgnoreCase("data")) {
                                // The "data" extra must be a JSON object string; anything else
                                // throws JSONException, which the catch below logs, leaving
                                // destination as the first step set it.
                                JSONObject dataObj = new JSONObject(getIntent().getStringExtra("data"));
                                if (dataObj.has("amount")) {
                                    Log.e("Amount ", " " + dataObj.getString("amount"));
                                    // Clearing destination makes handleNavigation fall back to the
                                    // overview screen while the payment result dialog is shown.
                                    destination = null;
                                    // getString throws when any of status, transaction_id, phone
                                    // or email is absent, so a payload carrying only an amount is
                                    // logged and dropped here, after destination has already been
                                    // cleared.
                                    managePaymentLinkResponse(dataObj.getString("amount"),dataObj.getString("status"),
                                            dataObj.getString("transaction_id"),dataObj.getString("phone"),
                                            dataObj.getString("email"));
                                    break;
                                } else if (dataObj.has(Constants.TYPE)) {
                                    destination = dataObj.getString(Constants.TYPE);
                                    break;
                                }
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        }
        // Handles payment results sent as flat extras rather than as a JSON "data" string. If both
        // forms arrive, the second call replaces the first dialog, because
        // managePaymentLinkResponse dismisses whatever dialog myApp already holds.
        if (getIntent() != null && getIntent().hasExtra("amount")) {
            try {
                Log.e("Amount ", " " + getIntent().getStringExtra("amount"));
                destination = null;
                managePaymentLinkResponse(getIntent().getStringExtra("amount"),getIntent().getStringExtra("status"),
                        getIntent().getStringExtra("transaction_id"),
                        getIntent().getStringExtra("phone"),getIntent().getStringExtra("email"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This check runs last, so a type extra wins over both destination values set above.
        if (getIntent() != null && getIntent().getStringExtra(Constants.TYPE) != null)
            destination = getIntent().getStringExtra(Constants.TYPE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        super.initViews();
        myApp.callRmsSiteSettingApi();
        myApp.setFirebaseCustomKey();
        color_2 = ContextCompat.getColor(this, R.color.persian_green);
        // The merchant logo bitmap, which the print methods pass as myApp.merchantLogo, is
        // generated only when the business has an image URL.
        if(merchantBusinesses != null && merchantBusinesses.image_url != null ) {
            myApp.generateMerchantLogoBitmap();
        }
        if(merchantBusinesses!=null) {
            myApp.getOnlineOrderAlroVikLogo(merchantBusinesses.print_logo);
        }
        myApp.generateRestaurantLogoBitmap();
        // Makes the binding's toolbar the action bar so onCreateOptionsMenu and
        // onPrepareOptionsMenu fill it with the custom menu items.
        setSupportActionBar(activityHomeBinding.lAppBarMain.toolbar);
        activityHomeBinding.tvVersion.setText("Version 4.9");
        if(myApp.getMyPreferences().getDeviceRegistration() != null)
            activityHomeBinding.tvDeviceName.setText("Device Id " + myApp.getMyPreferences().getDeviceRegistration().device_id);
        // The toggle links the drawer to the toolbar's hamburger icon; syncState matches the icon
        // to the drawer's current open state. updateMerchantView recolours this toggle's arrow
        // drawable, so the toggle has to exist before that method runs.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, activityHomeBinding.drawerLayout,
                activityHomeBinding.lAppBarMain.toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        activityHomeBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // The sales report entry is offered only to businesses with online_service enabled.
        if (merchantBusinesses.online_service) {
            activityHomeBinding.lHomeDrawer.flReport.setVisibility(View.VISIBLE);
        } else {
            activityHomeBinding.lHomeDrawer.flReport.setVisibility(View.GONE);
        }

        // The disconnect entry starts hidden and is shown only when the Stripe Terminal SDK is
        // initialised and a reader is connected right now.
        if(Terminal.isInitialized() && Terminal.getInstance().getConnectedReader() != null){
            activityHomeBinding.lHomeDrawer.flDisconnectReader.setVisibility(View.VISIBLE);
        }
        // Hides the entry, clears the saved reader connection, location id and serial number in
        // preferences, then asks Terminal to disconnect; both callbacks are empty, so the success
        // toast appears whatever the disconnect outcome.
        activityHomeBinding.lHomeDrawer.flDisconnectReader.setOnClickListener(view -> {
            activityHomeBinding.lHomeDrawer.flDisconnectReader.setVisibility(View.GONE);
            myApp.getMyPreferences().saveCardReaderConnect("");
            myApp.getMyPreferences().saveLocationId("");
            myApp.getMyPreferences().saveSerialNumber("");
            runOnUiThread(()->ToastUtils.makeToast(this,"Disconnect successfully"));
            Terminal.getInstance().disconnectReader(new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(@NonNull TerminalException e) {
                }
            });
        });

        // The report screen, like most drawer entries, opens only after validateDevice confirms
        // the device is approved.
        activityHomeBinding.lHomeDrawer.flReport.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vReport);
            changeFragment(new OReportFragment());
            return null;
        }));
        // The stored theme is checked before the change listener is attached, so this initial
        // check does not fire the listener and restart the activity.
        if(myApp.getMyPreferences().getPaymentTheme().equalsIgnoreCase("theme2")) {
            activityHomeBinding.lHomeDrawer.rbThemePayment.check(activityHomeBinding.lHomeDrawer.rbTheme2.getId());
        } else {
            activityHomeBinding.lHomeDrawer.rbThemePayment.check(activityHomeBinding.lHomeDrawer.rbTheme1.getId());
        }

        // Saves the chosen theme and relaunches HomeActivity in a cleared task, because
        // updateViews and onPrepareOptionsMenu read the theme only while building the screen.
        activityHomeBinding.lHomeDrawer.rbThemePayment.setOnCheckedChangeListener((group, i) -> {
           // Reads the group's checked id rather than the callback argument; any id other than
           // rbTheme1 is saved as theme2.
           if(group.getCheckedRadioButtonId() ==  R.id.rbTheme1){
               myApp.getMyPreferences().savePaymentTheme("theme1");
               startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK));
           } else {
               myApp.getMyPreferences().savePaymentTheme("theme2");
               startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK));
           }
        });

    }


    /**
     * Asks the Play update manager for update info. Only when an update is available and the
     * IMMEDIATE type is allowed does it register the install listener and start the blocking
     * update flow, whose result returns to onActivityResult under MY_REQUEST_CODE; otherwise it
     * only logs.
     */
    private void checkUpdate() {
        if(myApp.appUpdateManager != null) {
            myApp.appUpdateManager.getAppUpdateInfo();
            myApp.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    Log.d("TAG", "Update available");
                    myApp.appUpdateManager.registerListener(listener);
                    try {
                        myApp.appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                                AppUpdateType.IMMEDIATE, HomeActivity.this, MY_REQUEST_CODE);
                    } catch (Exception e) {
                        // A failure to launch the update flow is rethrown unchecked from the
                        // success listener rather than being logged and ignored.
                        throw new RuntimeException(e);
                    }
                } else {
                    Log.d("", "No Update available");
                }
            });
        }
    }

    /**
     * False for a null activity or one that is finishing or destroyed; showing a dialog on such a
     * window would throw, so late update callbacks check this first.
     */
    private boolean isActivityAttached(@Nullable AppCompatActivity activity) {
        return activity != null &&
                !activity.isFinishing() &&
                !activity.isDestroyed();
    }

    /**
     * Shows a restart prompt once a downloaded update is ready, reusing the logout dialog layout
     * with the animation, second info line, cancel button and divider hidden so only the message
     * and a RESTART button remain.
     */
    private void popupSnackbarForCompleteUpdate() {
        if(!isActivityAttached(this))
            return;
        if(myApp.appUpdateManager != null && !isDownloadedConfirmDialogAdded) {
            isDownloadedConfirmDialogAdded = true;
            final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
            // A transparent window background lets the inflated layout's own background shape show
            // instead of the default dialog frame.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View contactView = layoutInflater.inflate(R.layout.dialog_logout, null);
            LottieAnimationView animationView = contactView.findViewById(R.id.animation_view);
            animationView.setVisibility(View.GONE);
            View viewDivider = contactView.findViewById(R.id.viewDivider);
            TextView tvInfo1 = contactView.findViewById(R.id.tvInfo1);
            TextView tvInfo = contactView.findViewById(R.id.tvInfo);
            tvInfo1.setVisibility(View.INVISIBLE);
            tvInfo.setText(("An update has just been downloaded."));
            TextView cancel = contactView.findViewById(R.id.tvCancel);
            TextView confirm = contactView.findViewById(R.id.tvConfirm);
            cancel.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
            confirm.setText("RESTART");
            // completeUpdate installs the downloaded update and restarts the app; since the dialog
            // cannot be cancelled, this button is the only way out of it.
            confirm.setOnClickListener((v) -> {
                try {
                    myApp.appUpdateManager.completeUpdate();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                dialog.dismiss();
            });
            cancel.setOnClickListener((v) -> dialog.dismiss());
            dialog.setView(contactView);
            dialog.setCancelable(false);
            // Resetting the flag on dismiss lets a later download prompt again.
            dialog.setOnDismissListener(dialogInterface -> isDownloadedConfirmDialogAdded = false);
            dialog.show();
        }

    }

    /**
     * Removes the install listener from the update manager so it no longer receives state changes.
     */
    private void unRegisterList() {
        if(myApp.appUpdateManager != null) {
            myApp.appUpdateManager.unregisterListener(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getHeightWidth();
            setListner();
            updateViews();
            listenSidebarItemsClick();
            checkUpdate();
            // Binds the AIDL printer service when this AidlUtil reports no connection.
            AidlUtil aidlUtil = new AidlUtil();
            if(!aidlUtil.isConnect()) {
                aidlUtil.connectPrinterService(this);
            }
            // Table reservations are offered only when the restaurant's restaurant_booktable flag
            // is "yes", ignoring case; updateViews applies the same rule.
            if(loggedInRestaurant != null && loggedInRestaurant.restaurant_booktable.equalsIgnoreCase("yes")){
                activityHomeBinding.lHomeDrawer.flReservations.setVisibility(View.VISIBLE);
            } else {
                activityHomeBinding.lHomeDrawer.flReservations.setVisibility(View.GONE);
            }
            wakeupScreen();
            setUpPrinters();
            try {
                // Turns connectivity changes into local "NetworkChange" broadcasts;
                // networkChangeReceiver, registered in onResume, opens NoInternetActivity when
                // isConnected is false. The activity is the lifecycle owner, so observation ends
                // with it.
                new NetworkWatcher(this).observe(this, isConnected -> {
                    if(isConnected) {
                        Intent intent = new Intent("NetworkChange");
                        intent.putExtra("isConnected", true);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("NetworkChange");
                        intent.putExtra("isConnected", false);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                });
                // Device-specific print helpers are created only for a matching default printer
                // and stored on myApp, where printCs30 and printZcs read them; other printer
                // choices leave those fields as they were.
                if (myApp.getMyPreferences().getDefaultPrinter().equalsIgnoreCase(getString(R.string.ubsidi_cs30))) {
                    myApp.cs20PrintHelper = new CS20PrintHelper();
                } else if (myApp.getMyPreferences().getDefaultPrinter().equalsIgnoreCase(getString(R.string.ubsidi_zcs))) {
                    myApp.zcsPrintHelper = new ZcsPrintHelper(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            myApp.callEposSiteSettings();
            myApp.initService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ZoneRichPrinter is built only when a printer IP is saved; the Sunmi and Bluetooth printers
     * are built every time. An exception from an earlier constructor skips the later ones, leaving
     * those fields null.
     */
    private void setUpPrinters() {
        try {
            if (!Validators.isNullOrEmpty(myApp.getMyPreferences().getPrinterIP()))
                zoneRichPrinter = new ZoneRichPrinter(this);
            sunmiPrinter = new SunmiPrinter(this);
            bluetoothPrinter = new BluetoothPrinter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible, and the partial wake
     * lock keeps the CPU running even when the screen turns off; the lock is acquired with no
     * timeout.
     */
    private void wakeupScreen() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
            wakeLock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets drawer entry visibility for the current login and theme, opens the first fragment
     * through handleNavigation, wires the USB and cash switches, then applies role colours in
     * updateMerchantView and the IP printer entries. Any exception is logged and skips the
     * remaining steps.
     */
    private void updateViews() {
        try{
            // The cash option switch belongs to the theme2 payment flow and is hidden under
            // theme1.
            if(myApp.getMyPreferences().getPaymentTheme().equalsIgnoreCase("theme2")) {
                activityHomeBinding.lHomeDrawer.f1CashOption.setVisibility(View.VISIBLE);
                activityHomeBinding.lHomeDrawer.switchCashOption.setChecked(myApp.getMyPreferences().isCashPaymentEnable());
            } else {
                activityHomeBinding.lHomeDrawer.f1CashOption.setVisibility(View.GONE);
            }
            setTitle("");
            handleNavigation();
            // The USB switch for the card reader is shown only when the business lists a
            // Bluetooth-type reader, as decided by isIsContainsReader.
            if (isIsContainsReader()) {
                activityHomeBinding.lHomeDrawer.flCardReadrUsb.setVisibility(View.VISIBLE);
                activityHomeBinding.lHomeDrawer.switchIsUsb.setChecked(myApp.getMyPreferences().getIsUbEnableStatus());
            }
            // isPressed filters out programmatic changes such as the setChecked call above, so
            // only a user tap saves the setting; after saving, any reader connected through
            // Terminal is disconnected, with empty callbacks.
            activityHomeBinding.lHomeDrawer.switchIsUsb.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isPressed()) {
                    myApp.getMyPreferences().saveIsUsb(b);
                    if(Terminal.isInitialized()){
                        Terminal.getInstance().disconnectReader(new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(@NonNull TerminalException e) {}
                        });
                    }
                }
            });
            // Same tap-only filter: the cash preference is saved only when the user flips the
            // switch.
            activityHomeBinding.lHomeDrawer.switchCashOption.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isPressed()) {
                    myApp.getMyPreferences().saveCash(b);
                }
            });

            // The banking entry needs caller_id from the saved device registration plus either
            // issuing_service or pouch_service on the business; validateDevice re-evaluates this
            // after each registration response.
            if(myApp.getMyPreferences().getDeviceRegistration().caller_id && myApp.getMyPreferences().getMerchantBusinesses()!=null && (myApp.getMyPreferences().getMerchantBusinesses().issuing_service || myApp.getMyPreferences().getMerchantBusinesses().pouch_service)){
                activityHomeBinding.lHomeDrawer.flBankingService.setVisibility(View.VISIBLE);
            }else{
                activityHomeBinding.lHomeDrawer.flBankingService.setVisibility(View.GONE);
            }


            // A restaurant login shows the restaurant's address and logo, enables reservations and
            // settings by the restaurant's flags, and hides the login switch entries and the
            // logout bar.
            if (loggedInRestaurant != null) {
                activityHomeBinding.tvAddress.setText(loggedInRestaurant.street_address);
                if (!Validators.isNullOrEmpty(myApp.getMyPreferences().getLoggedInRestaurant().logo_name)) {
                    Glide.with(HomeActivity.this).load(loggedInRestaurant.logo_name)
                            .placeholder(R.drawable.user_profile_image_placeholder)
                            .error(R.drawable.user_profile_image_placeholder)
                            .into(activityHomeBinding.ivProfile);
                }
                if (loggedInRestaurant.restaurant_booktable.equalsIgnoreCase("yes")) {
                    activityHomeBinding.lHomeDrawer.flReservations.setVisibility(View.VISIBLE);
                } else {
                    activityHomeBinding.lHomeDrawer.flReservations.setVisibility(View.GONE);
                }
                if (loggedInRestaurant.app_setting.equalsIgnoreCase("yes")) {
                    activityHomeBinding.lHomeDrawer.flSettings.setVisibility(View.VISIBLE);
                } else {
                    activityHomeBinding.lHomeDrawer.flSettings.setVisibility(View.GONE);
                }
                activityHomeBinding.lHomeDrawer.rbRestaurantLogin.setVisibility(View.GONE);
                activityHomeBinding.lHomeDrawer.flRestaurantLogin.setVisibility(View.GONE);
                activityHomeBinding.lHomeDrawer.flMerchantLogin.setVisibility(View.GONE);
                activityHomeBinding.llLogout.setVisibility(View.GONE);
                // Without a merchant, the role drops to -1 so updateMerchantView hides
                // merchant-only entries; merchant login is then offered only if the business has
                // merchant_service.
                if (loggedInMerchant == null) {
                    activityHomeBinding.lHomeDrawer.rbMerchantLogin.setVisibility(View.VISIBLE);
                    activityHomeBinding.lHomeDrawer.flMerchantSettings.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flMerchantOverview.setVisibility(View.GONE);
                    merchantRole = -1;
                    if(myApp.getMyPreferences().getMerchantBusinesses() != null && myApp.getMyPreferences().getMerchantBusinesses().merchant_service){
                        activityHomeBinding.lHomeDrawer.flMerchantLogin.setVisibility(View.VISIBLE);
                    }
                }


            } else {
                // A merchant login without a restaurant hides every restaurant section and radio
                // item, leaving the restaurant login radio and the logout bar visible.
                if (loggedInMerchant != null) {
                    activityHomeBinding.tvAddress.setText(merchantBusinesses.name);
                    if (!Validators.isNullOrEmpty(merchantBusinesses.image_url)) {
                        Glide.with(HomeActivity.this).load(merchantBusinesses.image_url)
                                .placeholder(R.drawable.user_profile_image_placeholder)
                                .error(R.drawable.user_profile_image_placeholder)
                                .into(activityHomeBinding.ivProfile);
                    }
                    activityHomeBinding.tvMenu.setVisibility(View.GONE);
                    activityHomeBinding.ivNext.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flOverview.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flOrders.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flOrdersHistory.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flChats.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flReservations.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flReviewsRating.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flMenu.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flSettings.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flPayments.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flMerchantLogin.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.flRestaurantLogin.setVisibility(View.GONE);

                    activityHomeBinding.lHomeDrawer.rbOrders.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbOrdersHistory.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbChats.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbReservations.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbRatingReviews.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbMenu.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbSettings.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbMerchantLogin.setVisibility(View.GONE);
                    activityHomeBinding.lHomeDrawer.rbRestaurantLogin.setVisibility(View.VISIBLE);
                    activityHomeBinding.lHomeDrawer.rbOverView.setVisibility(View.GONE);
                    activityHomeBinding.llLogout.setVisibility(View.VISIBLE);
                }
            }

            // Runs after the branches above because it colours the screen from merchantRole, which
            // the no-merchant branch may just have set to -1.
            updateMerchantView();

            // The printer IP entries appear only when the default printer's name contains "ip
            // printer", ignoring case; the change-printer entry is hidden in every case just
            // after.
            if (myApp.getMyPreferences().getDefaultPrinter() != null && myApp.getMyPreferences().getDefaultPrinter().toLowerCase().contains("ip printer")) {
                activityHomeBinding.lHomeDrawer.rbChangeIP.setVisibility(View.VISIBLE);
                activityHomeBinding.lHomeDrawer.flChangePrinterIP.setVisibility(View.VISIBLE);
            } else {
                activityHomeBinding.lHomeDrawer.rbChangeIP.setVisibility(View.GONE);
                activityHomeBinding.lHomeDrawer.flChangePrinterIP.setVisibility(View.GONE);
            }
            activityHomeBinding.lHomeDrawer.flChangePrinter.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any of the business's card readers has connectivity "stripebluetooth" or
     * "posbluetooth", ignoring case; the loop does not stop early, and an empty list gives false.
     * Example: readers with connectivity "posbluetooth" and "usb" return true.
     */
    private boolean isIsContainsReader() {
        boolean value = false;
        for (int i = 0; i < myApp.getMyPreferences().getMerchantBusinesses().card_readers.size(); i++) {
            MerchantCardReader merchantCardReader = myApp.getMyPreferences().getMerchantBusinesses().card_readers.get(i);
            if (merchantCardReader.connectivity.equalsIgnoreCase("stripebluetooth") || merchantCardReader.connectivity.equalsIgnoreCase("posbluetooth")) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Chooses the first fragment. A pending card-reader restart wins: the saved flag is cleared at
     * once so a later launch does not reopen the payment screen, and the theme picks between the
     * theme2 selection screen and the card reader screen.
     */
    private void handleNavigation() {
        try{
            if (myApp.getMyPreferences().isReStartFromCardReader()) {
                isCardReaderReStart = true;
                myApp.getMyPreferences().saveReStartFromCardReader(false);
                if(myApp.getMyPreferences().getPaymentTheme().equalsIgnoreCase("theme2")) {
                    changeFragment(new Theme2PaymentSelection());
                } else {
                    changeFragment(CardReaderPaymentFragment.getInstance());
                }
            } else {

                if (loggedInRestaurant != null) {
                    // Each destination value is compared on its own, ignoring case; a value that
                    // matches none of them opens no fragment.
                    if (destination != null) {
                        if (destination.equalsIgnoreCase("orders")) {
                            checkNavigationItem(activityHomeBinding.lHomeDrawer.vOrders);
                            changeFragment(new OrdersFragment());
                        }
                        if (destination.equalsIgnoreCase("orders history")) {
                            checkNavigationItem(activityHomeBinding.lHomeDrawer.vOrdersHistory);
                            changeFragment(OrdersAllFragment.getInstance());
                        }
                        if (destination.equalsIgnoreCase("reservations"))
                        {
                            checkNavigationItem(activityHomeBinding.lHomeDrawer.vReservations);
                            changeFragment(ReservationsFragment.getInstance());
                        }
                        // The banking destination marks the vReviewsRating indicator, as the
                        // drawer's banking entry does in setListner.
                        if(destination.equalsIgnoreCase(Constants.BANKING)){
                            checkNavigationItem(activityHomeBinding.lHomeDrawer.vReviewsRating);
                            changeFragment(CaxTonCardAndBank.newInstance());
                        }
                    } else {
                        // onCreate calls updateViews before listenSidebarItemsClick, so this check
                        // does not yet fire the radio listener and cannot cause a second fragment
                        // change.
                        activityHomeBinding.lHomeDrawer.rbOverView.setChecked(true);
                        checkNavigationItem(activityHomeBinding.lHomeDrawer.vOverview);
                        changeFragment(HomeFragment.getInstance());
                    }
                } else {
                    // Without a restaurant, the merchant overview indicator is marked, but the
                    // dashboard opens only when a merchant is logged in.
                    activityHomeBinding.lHomeDrawer.rbOverView.setChecked(true);
                    checkNavigationItem(activityHomeBinding.lHomeDrawer.vMerchantOverview);
                    if (loggedInMerchant != null) {
                        changeFragment(MerchantDashboardFragment.getInstance());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles taps on the drawer's radio group. Unlike the frame entries in setListner, these
     * branches navigate without validateDevice; each navigating branch records lastCheckedId, and
     * the two login branches start LoginActivity and finish this activity.
     */
    private void listenSidebarItemsClick() {
        activityHomeBinding.lHomeDrawer.rbGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Dismisses any progress dialog that validateDevice may have left open before
            // switching screens.
            if (progressDialog != null)
                progressDialog.dismiss();
            activityHomeBinding.drawerLayout.closeDrawer(GravityCompat.START);
            if (i == R.id.rbOverView) {
                if (loggedInRestaurant != null) {
                    changeFragment(HomeFragment.getInstance());
                } else if (loggedInMerchant != null) {
                    changeFragment(MerchantDashboardFragment.getInstance());
                }
                lastCheckedId = i;
            } else if (i == R.id.rbOrders) {
                changeFragment(new OrdersFragment());
                lastCheckedId = i;
            } else if (i == R.id.rbReservations) {
                changeFragment(ReservationsFragment.getInstance());
                lastCheckedId = i;
            } else if (i == R.id.rbChats) {
                changeFragment(ChatHistoryFragment.getInstance());
                lastCheckedId = i;
            } else if (i == R.id.rbRatingReviews) {
                changeFragment(ReviewFragment.getInstance());
                lastCheckedId = i;
            } else if (i == R.id.rbPayments) {
                changeFragment(PaymentFragment.getInstance());
                lastCheckedId = i;
            } else if (i == R.id.rbSelcetDevice) {
                changeFragment(MerchantDashboardFragment.getInstance());
                lastCheckedId = i;
            } else if (i == R.id.rbSettings) {
                changeFragment(SettingsFragment.getInstance());
                lastCheckedId = i;
            } else if (i == R.id.rbRestaurantLogin) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (i == R.id.rbMerchantLogin) {
                startActivity(new Intent(this, LoginActivity.class).putExtra("select_restaurant", false));
                finish();

            } else if (i == R.id.rbChangeIP) {
                // Re-checking the previous item would fire this listener and navigate again, so
                // the listener is removed, the check applied, and the listener re-attached by
                // calling this method again; the IP dialog then opens either way.
                if (lastCheckedId != -1) {
                    activityHomeBinding.lHomeDrawer.rbGroup.setOnCheckedChangeListener(null);
                    activityHomeBinding.lHomeDrawer.rbGroup.check(lastCheckedId);
                    listenSidebarItemsClick();
                } else {
                    activityHomeBinding.lHomeDrawer.rbChangeIP.setChecked(false);
                }
                EnterIPDialogFragment.getInstance().show(getSupportFragmentManager(), "enter_ip");
            }
        });
    }

    /**
     * Wires the drawer's frame entries and the toolbar shortcuts. Nearly every handler passes its
     * navigation to validateDevice as a Callable that returns null; the logout bar and the
     * business change entry act directly without the check.
     */
    private void setListner() {
        activityHomeBinding.ivNext.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vMenu);
            changeFragment(MenuFragment.getInstance());
            return null;
        }));
        activityHomeBinding.tvMenu.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vMenu);
            changeFragment(MenuFragment.getInstance());
            return null;
        }));

        // Tapping the new-order banner triggers the Orders entry's own handler, so the
        // registration request is made twice: once here and once inside that handler.
        activityHomeBinding.lAppBarMain.lCustomerToast.toastLayoutRoot.setOnClickListener(view -> validateDevice(() -> {
            activityHomeBinding.lHomeDrawer.flOrders.performClick();
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flMerchantLogin.setOnClickListener(view -> validateDevice(() -> {
            startActivity(new Intent(this, LoginActivity.class).putExtra("select_restaurant", false));
            finish();
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flBankingService.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vReviewsRating);
            changeFragment(CaxTonCardAndBank.newInstance());
            return null;
        }));

        // A merchant who is not admin must enter the supervisor or admin password before switching
        // to restaurant login; an admin goes straight to LoginActivity.
        activityHomeBinding.lHomeDrawer.flRestaurantLogin.setOnClickListener(view -> validateDevice(() -> {
            if (merchantRole != Constants.ROLE_MERCHANT_ADMIN) {
                askForMerchantPasswordAndLetThemDoRestaurantLogin(true);
            } else {
                startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                finish();
            }
            return null;
        }));
        // Leaving for the login screen asks for a password; the user's saved password or the
        // business's supervisor or admin password is accepted.
        activityHomeBinding.llLogout.setOnClickListener(view -> askForPasswordAndLetThemGoToLoginScreen(false));

        activityHomeBinding.lHomeDrawer.flOverview.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vOverview);
            if (loggedInRestaurant != null) {
                changeFragment(HomeFragment.getInstance());
            }
            return null;
        }));

        // Opens TransportActivity for restaurant selection with flags marking this as a business
        // change; this activity does not finish itself here.
        activityHomeBinding.lHomeDrawer.flBusinessChange.setOnClickListener(view -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vBusinessChange);
            startActivity(new Intent(this, TransportActivity.class).putExtra("destination", "restaurant_selection").putExtra("finish", true).putExtra("is_from_business_change",true));
        });

        activityHomeBinding.lHomeDrawer.flMerchantOverview.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vMerchantOverview);
            if (loggedInMerchant != null) {
                changeFragment(MerchantDashboardFragment.getInstance());
            }
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flOrders.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vOrders);
            changeFragment(new OrdersFragment());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flOrdersHistory.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vOrdersHistory);
            changeFragment(OrdersAllFragment.getInstance());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flReservations.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vReservations);
            changeFragment(ReservationsFragment.getInstance());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flChats.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vChats);
            changeFragment(ChatHistoryFragment.getInstance());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flDocument.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vDocument);
            changeFragment(DocumentFragment.getInstance());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flReviewsRating.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vReviewsRating);
            changeFragment(ReviewFragment.getInstance());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flPayments.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vPayments);
            changeFragment(PaymentFragment.getInstance());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flSelectdevice.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vDeviceType);
            changeFragment(MerchantPrintersFragment.getInstance());
            return null;

        }));

        activityHomeBinding.lHomeDrawer.flMenu.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vMenu);
            changeFragment(MenuFragment.getInstance());
            return null;
        }));
        activityHomeBinding.lHomeDrawer.flChangePrinterIP.setOnClickListener(view -> validateDevice(() -> {
            EnterIPDialogFragment.getInstance().show(getSupportFragmentManager(), "enter_ip");
            return null;
        }));
        activityHomeBinding.lHomeDrawer.flChangePrinter.setOnClickListener(view -> validateDevice(() -> {

            startActivity(new Intent(HomeActivity.this, TransportActivity.class).putExtra("destination", "printer_selection").putExtra("finish", true));
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flMerchantSettings.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vMerchantSettings);
            changeFragment(MerchantSettingsFragment.getInstance());
            return null;
        }));
        activityHomeBinding.lHomeDrawer.flSettings.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vSettings);
            changeFragment(SettingsFragment.getInstance());
            return null;
        }));

        // Toggles the elevated role. From the user role it asks for a password; from supervisor or
        // admin it drops back to user. Either way the role is saved, the screen recoloured,
        // LOGIN_UPDATE broadcast and the home screen reopened. Example: a user entering the admin
        // password becomes admin, gets a red toolbar and the label "Exit Admin".
        activityHomeBinding.lHomeDrawer.flSupervisorLogin.setOnClickListener(view -> {
            try {
                validateDevice(() -> {
                    activityHomeBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    if (merchantRole == Constants.ROLE_MERCHANT_USER) {
                        EnterPasswordDialogFragment enterPasswordDialogFragment = EnterPasswordDialogFragment.getInstance("", "Please enter password", "Please enter to login as Supervisor");
                        enterPasswordDialogFragment.show(getSupportFragmentManager(), "password");
                        enterPasswordDialogFragment.setDialogDismissListener(o -> {
                            if (o instanceof String) {
                                String value = (String) o;
                                // Passwords are compared ignoring case, and the supervisor
                                // password is checked first, so when both passwords are the same
                                // the supervisor role is chosen.
                                if (value.equalsIgnoreCase(merchantBusinesses.supervisor_password)) {
                                    merchantRole = Constants.ROLE_MERCHANT_SUPERVISOR;
                                    myApp.getMyPreferences().saveMerchantRole(merchantRole);
                                    updateMerchantView();
                                    myApp.showSnackBar(HomeActivity.this, activityHomeBinding.drawerLayout, "Logged in successfully");
                                    activityHomeBinding.lHomeDrawer.tvSupervisorLogin.setText("Exit Supervisor");
                                    notifyMerchantLoginEvent();
                                    openHome();
                                } else if (value.equalsIgnoreCase(merchantBusinesses.admin_password)) {
                                    merchantRole = Constants.ROLE_MERCHANT_ADMIN;
                                    myApp.getMyPreferences().saveMerchantRole(merchantRole);
                                    updateMerchantView();
                                    myApp.showSnackBar(HomeActivity.this, activityHomeBinding.drawerLayout, "Logged in successfully");
                                    activityHomeBinding.lHomeDrawer.tvSupervisorLogin.setText("Exit Admin");
                                    notifyMerchantLoginEvent();
                                    openHome();
                                } else {
                                    activityHomeBinding.lHomeDrawer.tvSupervisorLogin.setText("Supervisor");
                                    myApp.showSnackBar(HomeActivity.this, activityHomeBinding.drawerLayout, "Wrong password");
                                }
                            }
                        });
                    } else {
                        myApp.showSnackBar(HomeActivity.this, activityHomeBinding.drawerLayout, "Logout successfully");
                        myApp.getMyPreferences().saveMerchantRole(Constants.ROLE_MERCHANT_USER);
                        merchantRole = Constants.ROLE_MERCHANT_USER;
                        updateMerchantView();
                        activityHomeBinding.lHomeDrawer.tvSupervisorLogin.setText("Supervisor");
                        getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                        openHome();
                        notifyMerchantLoginEvent();
                    }
                    return null;
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        });


        // Direct debit and customer invoice entries are shown by updateAdminLayout only for
        // businesses with direct_debit_service.
        activityHomeBinding.lHomeDrawer.flDirectDebit.setOnClickListener(view -> validateDevice(() -> {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vDirectDebit);
            changeFragment(new DDMandateCustomer());
            return null;
        }));

        activityHomeBinding.lHomeDrawer.flCustomerInvoice.setOnClickListener(view->validateDevice(()->{
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vCustomerInvoice);
            changeFragment(new CustomerInvoiceFragment());
            return null;
        }));

    }

    /**
     * Registers this device for the business and gates navigation on the reply: nextMethod runs
     * only when the returned status equals "approved", ignoring case, while a null, empty or other
     * status opens RegisterDeviceActivity instead. The progress dialog is shown before the request
     * and dismissed in both callbacks.
     */
    private void validateDevice(Callable<Void> nextMethod) {
        try {
            progressDialog.show();
            // business_id is sent both as a path parameter of the endpoint and as a form body
            // field, along with this device's id, FCM token and fixed type values.
            AndroidNetworking.post(ApiEndPoints.MERCHANT_DEVICE_REGISTRATION)
                    .addPathParameter("business_id", myApp.getMyPreferences().getBusinessId())
                    .addBodyParameter("business_id", myApp.getMyPreferences().getBusinessId())
                    .addBodyParameter("device_id", myApp.getMyPreferences().getAndroidDeviceId())
                    .addBodyParameter("device_type", "Android")
                    .addBodyParameter("service_type", "Merchant")
                    .addBodyParameter("device_token", myApp.getMyPreferences().getUserFCMToken())
                    .build()
                    .getAsObject(DeviceRegistration.class, new ParsedRequestListener<DeviceRegistration>() {
                        @Override
                        public void onResponse(DeviceRegistration response) {
                            try {
                                progressDialog.dismiss();
                                // The reply is saved before anything else, so the check below
                                // reads this same response through preferences; the inner test of
                                // response.caller_id therefore sees the same flag as the outer
                                // one.
                                myApp.getMyPreferences().saveDeviceRegistration(response);
                                Log.e("TAG", "DeviceRegistration: " + new Gson().toJson(response));
                                if (myApp.getMyPreferences().getDeviceRegistration().caller_id &&
                                        (myApp.getMyPreferences().getMerchantBusinesses() != null && (myApp.getMyPreferences().getMerchantBusinesses().issuing_service || myApp.getMyPreferences().getMerchantBusinesses().pouch_service))) {
                                    if (response.caller_id) {
                                        activityHomeBinding.lHomeDrawer.flBankingService.setVisibility(View.VISIBLE);
                                    } else {
                                        activityHomeBinding.lHomeDrawer.flBankingService.setVisibility(View.GONE);
                                    }
                                } else {
                                    activityHomeBinding.lHomeDrawer.flBankingService.setVisibility(View.GONE);
                                }

                                if (Validators.isNullOrEmpty(response.status)) {
                                    Intent intent = new Intent(HomeActivity.this, RegisterDeviceActivity.class);
                                    startActivity(intent);
                                } else if ((!Validators.isNullOrEmpty(response.status)) && !response.status.equalsIgnoreCase("approved")) {
                                    Intent intent = new Intent(HomeActivity.this, RegisterDeviceActivity.class);
                                    startActivity(intent);
                                } else {
                                    // Exceptions thrown by the navigation callback are caught and
                                    // logged in the catch below rather than reaching the
                                    // networking library.
                                    nextMethod.call();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            Log.e("TAG", "onError: " + new Gson().toJson(anError));
                            try {
                                progressDialog.dismiss();
                                // A connection error opens NoInternetActivity under request code
                                // 67; onActivityResult reloads the current fragment when that
                                // screen returns RESULT_OK.
                                if (anError.getErrorDetail() != null && anError.getErrorDetail().toLowerCase().equalsIgnoreCase("connectionError")) {
                                    Intent intent = new Intent(HomeActivity.this, NoInternetActivity.class);
                                    startActivityForResult(intent, 67);
                                }
                                // Only a 400 reply whose body parses as ApiError shows the
                                // server's message; every other error, including the connection
                                // error above, also shows "Unknown Error".
                                if (anError.getErrorCode() == 400 && anError.getErrorAsObject(ApiError.class) != null) {
                                    ApiError apiErrors = anError.getErrorAsObject(ApiError.class);
                                    ToastUtils.makeToast(HomeActivity.this, apiErrors.getMessage());
                                } else {
                                    ToastUtils.makeToast(HomeActivity.this, "Unknown Error");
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
      * Refreshes the business record from the server and saves it to preferences; code that calls
      * getMerchantBusinesses() sees the new copy, while the merchantBusinesses field read
      * elsewhere in this class is not reassigned here.
      */
     private void fetchBusinesses() {

        try {
            AndroidNetworking.get(ApiEndPoints.MERCHANT_BUSINESSES + myApp.getMyPreferences().getBusinessId())
                    .build()
                    .getAsObject(MerchantBusinesses.class, new ParsedRequestListener<MerchantBusinesses>() {
                        @Override
                        public void onResponse(MerchantBusinesses response) {
                        try {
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
     * Shows the password dialog and, on a String result matching the user's password or the
     * business's supervisor or admin password, ignoring case, opens LoginActivity with the given
     * select_restaurant flag and finishes. Non-String dismiss results are ignored.
     */
    private void askForPasswordAndLetThemGoToLoginScreen(boolean isFromSelectRestaurantScreen) {
        try {
            EnterPasswordDialogFragment enterPasswordDialogFragment = EnterPasswordDialogFragment.getInstance("", "Please enter password", "Please enter to continue");
            enterPasswordDialogFragment.show(getSupportFragmentManager(), "password");
            enterPasswordDialogFragment.setDialogDismissListener(o -> {
                if (o instanceof String) {
                    String value = (String) o;
                    if (value.equalsIgnoreCase(myApp.getMyPreferences().getUserP()) || (merchantBusinesses != null && value.equalsIgnoreCase(merchantBusinesses.supervisor_password) || (merchantBusinesses != null && value.equalsIgnoreCase(merchantBusinesses.admin_password)))) {
                        startActivity(new Intent(HomeActivity.this, LoginActivity.class).putExtra("select_restaurant", isFromSelectRestaurantScreen));
                        finish();
                    } else {
                        myApp.showSnackBar(HomeActivity.this, activityHomeBinding.drawerLayout, "Wrong password");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as askForPasswordAndLetThemGoToLoginScreen, but only the supervisor or admin
     * password is accepted, and it reads merchantBusinesses without a null check.
     */
    private void askForMerchantPasswordAndLetThemDoRestaurantLogin(boolean isFromSelectRestaurantScreen) {
        try {
            EnterPasswordDialogFragment enterPasswordDialogFragment = EnterPasswordDialogFragment.getInstance("", "Please enter password", "Please enter to continue");
            enterPasswordDialogFragment.show(getSupportFragmentManager(), "password");
            enterPasswordDialogFragment.setDialogDismissListener(o -> {
                if (o instanceof String) {
                    String value = (String) o;
                    if (value.equalsIgnoreCase(merchantBusinesses.supervisor_password) || value.equalsIgnoreCase(merchantBusinesses.admin_password)) {
                        startActivity(new Intent(HomeActivity.this, LoginActivity.class).putExtra("select_restaurant", isFromSelectRestaurantScreen));
                        finish();
                    } else {
                        myApp.showSnackBar(HomeActivity.this, activityHomeBinding.drawerLayout, "Wrong password");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts LOGIN_UPDATE with refresh=true to local receivers registered for that action
     * after a role change.
     */
    private void notifyMerchantLoginEvent() {
        Intent intent = new Intent(Constants.LOGIN_UPDATE);
        intent.putExtra("refresh", true);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Resets drawer colours and entries to the defaults, then applies the current role: user and
     * supervisor get a white toolbar and black toggle arrow, admin gets toolbar red, a white
     * arrow, a red header and merchant settings, and any other role hides the supervisor and
     * merchant overview entries. color_2 is then painted on every indicator bar, and
     * invalidateOptionsMenu makes onPrepareOptionsMenu recolour the toolbar items.
     */
    private void updateMerchantView() {
        try {
            activityHomeBinding.lHomeDrawer.flSupervisorLogin.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flMerchantSettings.setVisibility(View.GONE);
            // Resetting the colour on every call means leaving the admin role goes back to persian
            // green instead of keeping red.
            color_2 = getResources().getColor(R.color.persian_green);
            activityHomeBinding.rlHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_header_bg_persian));
            if (merchantRole == Constants.ROLE_MERCHANT_USER) {
                activityHomeBinding.lHomeDrawer.flMerchantOverview.setVisibility(View.VISIBLE);
                activityHomeBinding.lHomeDrawer.tvSupervisorLogin.setText("Supervisor");
                activityHomeBinding.lAppBarMain.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                activityHomeBinding.lAppBarMain.cvToolbar.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                activityHomeBinding.lAppBarMain.appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
            } else if (merchantRole == Constants.ROLE_MERCHANT_SUPERVISOR) {
                activityHomeBinding.lHomeDrawer.flMerchantOverview.setVisibility(View.VISIBLE);
                activityHomeBinding.lHomeDrawer.tvSupervisorLogin.setText("Exit Supervisor");
                activityHomeBinding.lAppBarMain.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                activityHomeBinding.lAppBarMain.cvToolbar.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                activityHomeBinding.lAppBarMain.appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
            } else if (merchantRole == Constants.ROLE_MERCHANT_ADMIN) {
                activityHomeBinding.lHomeDrawer.flMerchantOverview.setVisibility(View.VISIBLE);
                activityHomeBinding.lHomeDrawer.flMerchantSettings.setVisibility(View.VISIBLE);
                activityHomeBinding.lHomeDrawer.tvSupervisorLogin.setText("Exit Admin");
                color_2 = getResources().getColor(R.color.toolbar_red);
                activityHomeBinding.lAppBarMain.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_red));
                activityHomeBinding.lAppBarMain.cvToolbar.setCardBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_red));
                activityHomeBinding.lAppBarMain.appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_red));
                actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
                activityHomeBinding.rlHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_header_bg_red));
            } else {
                activityHomeBinding.lHomeDrawer.flMerchantOverview.setVisibility(View.GONE);
                activityHomeBinding.lHomeDrawer.flSupervisorLogin.setVisibility(View.GONE);
                activityHomeBinding.lAppBarMain.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                activityHomeBinding.lAppBarMain.cvToolbar.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                activityHomeBinding.lAppBarMain.appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
            }
            activityHomeBinding.llLogout.setBackgroundColor(color_2);
            activityHomeBinding.tvAddress.setTextColor(color_2);
            activityHomeBinding.lHomeDrawer.vOverview.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMerchantOverview.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vRestaurantLogin.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMerchantLogin.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vChats.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMenu.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vPayments.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vOrders.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vOrdersHistory.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vReservations.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vReviewsRating.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vSettings.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vDeviceType.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMerchantSettings.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vChangePrinterIP.setBackgroundColor(color_2);
            invalidateOptionsMenu();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides every drawer indicator bar, shows the one passed in (compared by identity), closes the
     * drawer and repaints the bars with color_2. A view outside the list, such as vBusinessChange,
     * vDirectDebit or vCustomerInvoice, leaves all listed bars hidden.
     */
    private void checkNavigationItem(View view) {
        try{
            activityHomeBinding.lHomeDrawer.vOverview.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vMerchantOverview.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vRestaurantLogin.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vMerchantLogin.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vChats.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vMenu.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vPayments.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vOrders.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vOrdersHistory.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vReservations.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vReviewsRating.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vSettings.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vDeviceType.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vMerchantSettings.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vChangePrinterIP.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.vDocument.setVisibility(View.GONE);
            if (view == activityHomeBinding.lHomeDrawer.vOverview)
                activityHomeBinding.lHomeDrawer.vOverview.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vMerchantOverview)
                activityHomeBinding.lHomeDrawer.vMerchantOverview.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vRestaurantLogin)
                activityHomeBinding.lHomeDrawer.vRestaurantLogin.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vMerchantLogin)
                activityHomeBinding.lHomeDrawer.vMerchantLogin.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vChats)
                activityHomeBinding.lHomeDrawer.vChats.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vMenu)
                activityHomeBinding.lHomeDrawer.vMenu.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vPayments)
                activityHomeBinding.lHomeDrawer.vPayments.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vOrders)
                activityHomeBinding.lHomeDrawer.vOrders.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vOrdersHistory)
                activityHomeBinding.lHomeDrawer.vOrdersHistory.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vReservations)
                activityHomeBinding.lHomeDrawer.vReservations.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vReviewsRating)
                activityHomeBinding.lHomeDrawer.vReviewsRating.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vSettings)
                activityHomeBinding.lHomeDrawer.vSettings.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vDeviceType)
                activityHomeBinding.lHomeDrawer.vDeviceType.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vMerchantSettings)
                activityHomeBinding.lHomeDrawer.vMerchantSettings.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vChangePrinterIP)
                activityHomeBinding.lHomeDrawer.vChangePrinterIP.setVisibility(View.VISIBLE);
            if (view == activityHomeBinding.lHomeDrawer.vDocument)
                activityHomeBinding.lHomeDrawer.vDocument.setVisibility(View.VISIBLE);
            activityHomeBinding.drawerLayout.closeDrawer(GravityCompat.START);
            activityHomeBinding.lHomeDrawer.vOverview.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMerchantOverview.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vRestaurantLogin.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMerchantLogin.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vChats.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMenu.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vPayments.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vOrders.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vOrdersHistory.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vReservations.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vReviewsRating.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vSettings.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vDeviceType.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vMerchantSettings.setBackgroundColor(color_2);
            activityHomeBinding.lHomeDrawer.vChangePrinterIP.setBackgroundColor(color_2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation with the logout dialog layout and runs merchantLogout on confirm; the
     * dialog cannot be cancelled by tapping outside or pressing back.
     */
    private void askForLogout(boolean isFromSelectRestaurantScreen) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View contactView = layoutInflater.inflate(R.layout.dialog_logout, null);
            TextView cancel = contactView.findViewById(R.id.tvCancel);
            TextView confirm = contactView.findViewById(R.id.tvConfirm);
            TextView tvInfo = contactView.findViewById(R.id.tvInfo);
            confirm.setOnClickListener((v) -> {
                dialog.dismiss();
                merchantLogout();
            });
            cancel.setOnClickListener((v) -> dialog.dismiss());
            dialog.setView(contactView);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the order, delayed-order and message sounds, logs the merchant out through myApp,
     * reloads loggedInMerchant from preferences and restarts at SplashActivity in a cleared task.
     */
    private void merchantLogout() {
        try {
            myApp.stopOrderSound();
            myApp.stopDelayedOrderSound();
            myApp.stopNewMessageSound();
            myApp.logoutMerchant(this,false);
            ToastUtils.makeToast(this,"Merchant Logout successfully");
            loggedInMerchant = myApp.getMyPreferences().getLoggedInMerchant();
            startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Like changeFragment, but tags both the fragment and its back stack entry
     * "theme2_payment_selection" and always hides the new-order banner.
     */
    private void changeFragmentTheme2(Fragment instance) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.nav_host_fragment, instance, "theme2_payment_selection");
        ft.addToBackStack("theme2_payment_selection");
        ft.commit();
        activityHomeBinding.lAppBarMain.lCustomerToast.toastLayoutRoot.setVisibility(View.GONE);
    }

    /**
     * Replaces the container's fragment and pushes the change on the back stack as "can_go_back";
     * commit is asynchronous, so the new fragment is not yet attached when this returns. The
     * banner is hidden when opening orders, chat window, card reader or moto screens.
     */
    private void changeFragment(Fragment instance) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.nav_host_fragment, instance);
        ft.addToBackStack("can_go_back");
        ft.commit();
        if (instance instanceof OrdersFragment || instance instanceof RestaurantChatWindowFragment || instance instanceof CardReaderPaymentFragment || instance instanceof MotoAndPaymentLinkTabFragment ) {
            activityHomeBinding.lAppBarMain.lCustomerToast.toastLayoutRoot.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem menu_name = menu.findItem(R.id.menu_name);
        MenuItem menu_orders = menu.findItem(R.id.menu_orders);
        MenuItem menu_moto = menu.findItem(R.id.menu_moto);
        MenuItem menu_cardreader = menu.findItem(R.id.menu_cardreader);
        MenuItem paymentMennu = menu.findItem(R.id.payment_option);
        MenuItem menu_reservation = menu.findItem(R.id.menu_reservation);
        MenuItem menu_chat = menu.findItem(R.id.menu_chat);
        MenuItem menu_logout = menu.findItem(R.id.menu_logout);

        // Assumes each menu item has an action layout; the casts to RelativeLayout and
        // LinearLayout must match the layouts in menu_toolbar.
        AppCompatTextView tvUserName = (AppCompatTextView) menu_name.getActionView().findViewById(R.id.tvUserName);

        menu_orders.setVisible(false);
        menu_chat.setVisible(false);
        menu_reservation.setVisible(false);

        RelativeLayout ordersMenu = (RelativeLayout) menu_orders.getActionView();
        LinearLayout motoMenu = (LinearLayout) menu_moto.getActionView();
        LinearLayout cardReaderMenu = (LinearLayout) menu_cardreader.getActionView();
        LinearLayout paymentLink = (LinearLayout) paymentMennu.getActionView();
        RelativeLayout reservationMenu = (RelativeLayout) menu_reservation.getActionView();
        RelativeLayout chatMenu = (RelativeLayout) menu_chat.getActionView();
        LinearLayout logoutMenu = (LinearLayout) menu_logout.getActionView();

        TextView tvOrders = ordersMenu.findViewById(R.id.tvOrders);
        TextView tvReservations = reservationMenu.findViewById(R.id.tvReservations);
        TextView tvChat = chatMenu.findViewById(R.id.tvChat);
        TextView tvMoto = motoMenu.findViewById(R.id.tvMoto);
        TextView tvLogout = logoutMenu.findViewById(R.id.tvLogout);
        TextView tvCardReader = cardReaderMenu.findViewById(R.id.tvCardReader);
        // The payment item reuses the card reader layout, so it finds the same tvCardReader and
        // ivCardReader ids and overwrites the text with "Payments".
        TextView tvPayment = paymentLink.findViewById(R.id.tvCardReader);
        tvPayment.setText("Payments");

        ImageView ivOrders = ordersMenu.findViewById(R.id.ivOrders);
        ImageView ivReservations = reservationMenu.findViewById(R.id.ivReservations);
        ImageView ivChat = chatMenu.findViewById(R.id.ivChat);
        ImageView ivMoto = motoMenu.findViewById(R.id.ivMoto);
        ImageView ivLogout = logoutMenu.findViewById(R.id.ivLogout);
        ImageView ivCardReader = cardReaderMenu.findViewById(R.id.ivCardReader);
        ImageView ivPayment = paymentLink.findViewById(R.id.ivCardReader);
        TextView tvOrdersCount = ordersMenu.findViewById(R.id.tvOrderCount);
        TextView tvReservationCount = reservationMenu.findViewById(R.id.tvReservationCount);
        TextView tvUnreadCount = chatMenu.findViewById(R.id.tvUnreadCount);


        LogUtils.e("onPrepareOptionsMenu CALLED--------------------------------------------------");
        // Badges show only for counts above zero; with no counts received yet, every badge is
        // hidden.
        if (allCounts != null) {
            if (allCounts.pending_orders > 0) {
                tvOrdersCount.setVisibility(View.VISIBLE);
                tvOrdersCount.setText(String.valueOf(allCounts.pending_orders));
            } else {
                tvOrdersCount.setVisibility(View.GONE);
            }
            if (allCounts.pending_bookings > 0) {
                tvReservationCount.setVisibility(View.VISIBLE);
                tvReservationCount.setText(String.valueOf(allCounts.pending_bookings));
            } else {
                tvReservationCount.setVisibility(View.GONE);
            }

            if (allCounts.unread_chat > 0) {
                tvUnreadCount.setVisibility(View.VISIBLE);
                tvUnreadCount.setText(String.valueOf(allCounts.unread_chat));
            } else {
                tvUnreadCount.setVisibility(View.GONE);
            }

        } else {
            tvOrdersCount.setVisibility(View.GONE);
            tvReservationCount.setVisibility(View.GONE);
            tvUnreadCount.setVisibility(View.GONE);

        }

        if (loggedInRestaurant != null) {
            tvUserName.setText(loggedInRestaurant.restaurant_name);
            menu_orders.setVisible(true);
            menu_chat.setVisible(true);
            menu_reservation.setVisible(true);
        } else {
            if (loggedInMerchant != null) {
                tvUserName.setText(merchantBusinesses.name);
            } else {
                menu_name.setVisible(false);
            }
        }

        // The menu logout item is hidden in both branches; without a merchant the moto and card
        // reader items are hidden too.
        if (loggedInMerchant==null) {
            menu_moto.setVisible(false);
            menu_cardreader.setVisible(false);
            menu_logout.setVisible(false);
        } else {
            menu_logout.setVisible(false);
            // Example: a supervisor whose supervisor_permissions.payworks is false falls through
            // to the last branch, where the role is not user, so the card reader item is hidden; a
            // plain user always sees it.
            if ((merchantRole == Constants.ROLE_MERCHANT_ADMIN && merchantBusinesses.admin_permissions.payworks)) {
                    menu_cardreader.setVisible(true);
            } else if ((merchantRole == Constants.ROLE_MERCHANT_SUPERVISOR && merchantBusinesses.supervisor_permissions.payworks)) {
                menu_cardreader.setVisible(true);
            }
                else {
                menu_cardreader.setVisible(merchantRole == Constants.ROLE_MERCHANT_USER);
            }
            menu_moto.setVisible(true);
        }

        // On devices flagged isS700Device the moto item is hidden even for a logged-in merchant.
        if(myApp.isS700Device){
            menu_moto.setVisible(false);
        }

        if (merchantRole == Constants.ROLE_MERCHANT_ADMIN) {
            tvOrders.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvReservations.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvChat.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvMoto.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvCardReader.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvPayment.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvLogout.setTextColor(ContextCompat.getColor(this, R.color.white));
            ivOrders.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ivReservations.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ivChat.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ivMoto.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ivCardReader.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ivPayment.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ivLogout.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
        } else {
            tvOrders.setTextColor(ContextCompat.getColor(this, R.color.menu_color));
            tvReservations.setTextColor(ContextCompat.getColor(this, R.color.menu_color));
            tvChat.setTextColor(ContextCompat.getColor(this, R.color.menu_color));
            tvMoto.setTextColor(ContextCompat.getColor(this, R.color.menu_color));
            tvPayment.setTextColor(ContextCompat.getColor(this, R.color.menu_color));
            tvCardReader.setTextColor(ContextCompat.getColor(this, R.color.menu_color));
            tvLogout.setTextColor(ContextCompat.getColor(this, R.color.menu_color));
            ivOrders.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.menu_color)));
            ivReservations.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.menu_color)));
            ivChat.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.menu_color)));
            ivMoto.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.menu_color)));
            ivCardReader.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.menu_color)));
            ivPayment.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.menu_color)));
            ivLogout.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.menu_color)));
        }
        // Drawer entries that depend on business services are refreshed on every menu rebuild.
        updateAdminLayout();
        if (myApp.getMyPreferences().getMerchantBusinesses().online_service && myApp.getMyPreferences().isOnlineOrderEnable()) {
            menu_orders.setVisible(true);
            menu_chat.setVisible(true);
            menu_reservation.setVisible(true);
        } else {
            menu_orders.setVisible(false);
            menu_chat.setVisible(false);
            menu_reservation.setVisible(false);
        }

        // The payment theme picker is shown once either payment item is visible; nothing in this
        // method hides it again.
        if(menu_cardreader.isVisible() || menu_moto.isVisible()) {
            activityHomeBinding.lHomeDrawer.llPaymentTheme.setVisibility(View.VISIBLE);
        }
        // Theme2 folds the moto and card reader items into the single Payments item, shown only
        // when at least one of them would have been visible.
        if(myApp.getMyPreferences().getPaymentTheme().equalsIgnoreCase("theme2")) {
            if(menu_cardreader.isVisible() || menu_moto.isVisible()) {
                menu_cardreader.setVisible(false);
                menu_moto.setVisible(false);
                paymentMennu.setVisible(true);
            } else {
                paymentMennu.setVisible(false);
            }
        } else {
            paymentMennu.setVisible(false);
        }

        // Taps on a custom action view do not reach onOptionsItemSelected by themselves, so each
        // view forwards its tap with its own MenuItem.
        paymentLink.setOnClickListener(v -> onOptionsItemSelected(paymentMennu));
        motoMenu.setOnClickListener(v -> onOptionsItemSelected(menu_moto));
        cardReaderMenu.setOnClickListener(v -> onOptionsItemSelected(menu_cardreader));
        ordersMenu.setOnClickListener(v -> onOptionsItemSelected(menu_orders));
        reservationMenu.setOnClickListener(v -> onOptionsItemSelected(menu_reservation));
        chatMenu.setOnClickListener(v -> onOptionsItemSelected(menu_chat));
        logoutMenu.setOnClickListener(v -> onOptionsItemSelected(menu_logout));

        return true;
    }

    /**
     * Sets drawer entries from business flags, starting with direct debit, invoice and documents
     * hidden. The online-service block runs last, so it can show Payments even when
     * merchant_service is off. Example: merchant_service false with online ordering enabled leaves
     * Payments visible and supervisor login hidden.
     */
    private void updateAdminLayout() {
        activityHomeBinding.lHomeDrawer.flDirectDebit.setVisibility(View.GONE);
        activityHomeBinding.lHomeDrawer.flCustomerInvoice.setVisibility(View.GONE);
        activityHomeBinding.lHomeDrawer.flDocument.setVisibility(View.GONE);
        if(myApp.getMyPreferences().getMerchantBusinesses().direct_debit_service){
            activityHomeBinding.lHomeDrawer.flDirectDebit.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flCustomerInvoice.setVisibility(View.VISIBLE);
        }

        // The documents entry needs the logged-in merchant's documents permission to exist, have
        // actions, and allow listing.
        if(myApp.getMyPreferences().getLoggedInMerchant().permissions.getDocuments() != null &&
                myApp.getMyPreferences().getLoggedInMerchant().permissions.getDocuments().getActions() !=null && myApp.getMyPreferences().getLoggedInMerchant().permissions.getDocuments().getActions().getList()){
            activityHomeBinding.lHomeDrawer.flDocument.setVisibility(View.VISIBLE);
        }


        if (myApp.getMyPreferences().getMerchantBusinesses() != null && myApp.getMyPreferences().getMerchantBusinesses().merchant_service) {
            activityHomeBinding.lHomeDrawer.flPayments.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flSupervisorLogin.setVisibility(View.VISIBLE);
            if(loggedInMerchant == null){
                activityHomeBinding.lHomeDrawer.flMerchantLogin.setVisibility(View.VISIBLE);
            }
        } else {
            activityHomeBinding.lHomeDrawer.flSupervisorLogin.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flPayments.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flMerchantLogin.setVisibility(View.GONE);
        }

        if (myApp.getMyPreferences().getMerchantBusinesses().merchant_service) {
            activityHomeBinding.lHomeDrawer.flMerchantOverview.setVisibility(View.VISIBLE);
        } else {
            activityHomeBinding.lHomeDrawer.flMerchantOverview.setVisibility(View.GONE);
        }
        if (myApp.getMyPreferences().getMerchantBusinesses().online_service && myApp.getMyPreferences().isOnlineOrderEnable()) {
            activityHomeBinding.lHomeDrawer.flPayments.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flOrders.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flOrdersHistory.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flChats.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flReservations.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flReviewsRating.setVisibility(View.VISIBLE);
            activityHomeBinding.lHomeDrawer.flRestaurantLogin.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flMenu.setVisibility(View.VISIBLE);
        } else {
            activityHomeBinding.lHomeDrawer.flOrdersHistory.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flChats.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flReservations.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flReviewsRating.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flOrders.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flRestaurantLogin.setVisibility(View.GONE);
            activityHomeBinding.lHomeDrawer.flMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.menu_orders) {
            validateDevice(() -> {
                checkNavigationItem(activityHomeBinding.lHomeDrawer.vOrders);
                changeFragment(new OrdersFragment());
                return null;
            });
        }
        if (item.getItemId() == R.id.menu_moto) {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vPayments);
            changeFragment(MotoAndPaymentLinkTabFragment.getInstance());
        }

        if (item.getItemId() == R.id.menu_cardreader) {
            checkNavigationItem(activityHomeBinding.lHomeDrawer.vPayments);
            changeFragment(CardReaderPaymentFragment.getInstance());
        }

        if (item.getItemId() == R.id.menu_reservation) {
            validateDevice(() -> {
                checkNavigationItem(activityHomeBinding.lHomeDrawer.vReservations);
                changeFragment(ReservationsFragment.getInstance());
                return null;
            });
        }
        if (item.getItemId() == R.id.menu_chat) {
            validateDevice(() -> {
                checkNavigationItem(activityHomeBinding.lHomeDrawer.vChats);
                changeFragment(ChatHistoryFragment.getInstance());
                return null;
            });
        }

        if (item.getItemId() == R.id.menu_logout) {
            if (merchantRole > 0) {
                activityHomeBinding.lHomeDrawer.flSupervisorLogin.performClick();
            } else {
                askForLogout(true);
            }
        }
        // The theme2 Payments item opens the payment selection screen under its own back stack
        // tag.
        if(item.getItemId() == R.id.payment_option) {
            changeFragmentTheme2(new Theme2PaymentSelection());
        }

        return true;
    }

    /**
     * Restarts the Bluetooth adapter: on Android 12 and later without BLUETOOTH_CONNECT it only
     * requests that permission with request code 2 and returns; otherwise it disables the adapter
     * if enabled and re-enables it 1000 ms later on the current thread's looper.
     */
    private void turnOnOffDeviceBluetooth() {
        try {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 2);
                return;
            }
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(AppCompatActivity.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                adapter = bluetoothManager.getAdapter();
            } else {
                adapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (adapter.isEnabled()) {
                adapter.disable();
            }
            // Looper.myLooper() is null on a thread without a looper; requireNonNull then throws
            // and the outer catch logs it, so no re-enable is scheduled.
            new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> {
                try {
                    if (!adapter.isEnabled()) {
                        adapter.enable();//turn on
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the home screen for the current login: a restaurant gets the overview indicator, a
     * refreshed drawer and HomeFragment; a merchant gets the dashboard; with neither logged in
     * nothing changes.
     */
    private void openHome(){
        try{
            if(loggedInRestaurant != null){
                checkNavigationItem(activityHomeBinding.lHomeDrawer.vOverview);
                updateAdminLayout();
                changeFragment(HomeFragment.getInstance());

            } else {
                if(loggedInMerchant != null){
                    checkNavigationItem(activityHomeBinding.lHomeDrawer.vMerchantOverview);
                    changeFragment(MerchantDashboardFragment.getInstance());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {

        try{
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            FragmentManager fm = getSupportFragmentManager();



            if(isCardReaderReStart) {
                isCardReaderReStart = false;
                openHome();
            } else if (fragment == null) {
                super.onBackPressed();
            } else if (fragment instanceof CaxTonCardAndBank) {
                CaxTonCardAndBank cardAndBank = (CaxTonCardAndBank) fragment;
                if (cardAndBank != null && cardAndBank.viewPager != null) {
                    // On the second page, with more than one wallet and the wallet list hidden
                    // because a detail view is open, back restores the list. Example: three
                    // wallets with a detail open, the first back shows the list and the next one
                    // pops.
                    if (cardAndBank.viewPager.getCurrentItem() == 1) {
                        if (cardAndBank.issuingCardList.caxTonWalletListAdapter.getItemCount() > 1 && cardAndBank.issuingCardList.rv_wallet_list.getVisibility() == View.GONE) {
                            cardAndBank.issuingCardList.rv_wallet_list.setVisibility(View.VISIBLE);
                            cardAndBank.issuingCardList.txt_life_time_balance.setVisibility(View.VISIBLE);
                            cardAndBank.issuingCardList.txt_wallet.setVisibility(View.VISIBLE);
                            cardAndBank.issuingCardList.const_wallet_detail.setVisibility(View.GONE);
                        } else if (fm.getBackStackEntryCount() > 0) {
                            fm.popBackStack();
                        } else {
                            openHome();
                        }
                    } else if (fm.getBackStackEntryCount() > 0) {
                            fm.popBackStack();
                        } else {
                            openHome();
                        }
                } else {
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack();
                    } else {
                        openHome();
                    }
                }
            }else if (fragment instanceof HomeFragment) {
                askExitConfirmation();
            } else if (fragment instanceof MerchantDashboardFragment) {
                askExitConfirmation();
            } else if (fragment instanceof OrdersFragment) {
                // These section screens push a fresh home fragment through openHome instead of
                // popping, so back from them never returns to an earlier section.
                openHome();
            } else if (fragment instanceof ReservationsFragment) {
                openHome();
            } else if (fragment instanceof ChatHistoryFragment) {
                openHome();
            } else if (fragment instanceof SettingsFragment) {
                openHome();
            } else if (fragment instanceof PaymentFragment) {
                openHome();
            } else if (fragment instanceof ReviewFragment) {
                openHome();
            } else if (fragment instanceof MerchantPrintersFragment) {
                openHome();
            } else if (fragment instanceof MotoAndPaymentLinkTabFragment) {
                openHome();
            } else {
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    openHome();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows the exit dialog and, when it is dismissed with "confirm", finishes this activity and
     * every activity below it in the task.
     */
    private void askExitConfirmation() {
        try {
            ConfirmationExitDialogFragment confirmationExitDialogFragment = ConfirmationExitDialogFragment.getInstance();
            confirmationExitDialogFragment.show(getSupportFragmentManager(), "exit");
            confirmationExitDialogFragment.setDialogDismissListener(o -> {
                if (o instanceof String) {
                    String value = (String) o;
                    if (value.equalsIgnoreCase("confirm")) finishAffinity();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        myApp.initService();
        super.onRestart();
    }

    /**
     * Receipt text pieces built by managePaymentLinkResponse and read by every print method, so
     * printing must follow that method; the print methods' local title variables hide the title
     * field.
     */
    String account__;
    String title,amount,mobile___,email___,stripe_id,entry_mod,status___,please,date_final,footerA,footerB;
    String main_content;
    String print_stripe_id,print_amount,print_status,print_payment_mode;
    /**
     * Formats the paid amount, plays the success or failure sound, builds the receipt text fields
     * and shows the animated result dialog. When the dialog closes with any String other than
     * "cancel", it prints a customer copy on the default printer. A null or non-numeric amount
     * throws in parsing and is logged, so no dialog appears.
     */
    private void managePaymentLinkResponse(String amount, String status,String stripe_id,String phone,String eamil) {

        try {
            print_stripe_id = stripe_id;
            print_amount = MyApp.df.format(Float.parseFloat(amount));
            print_payment_mode = "Pay By Link";
            // Only "Success" and "Failed" set print_status, ignoring case; any other status leaves
            // it at its previous value.
            if (status.equalsIgnoreCase("Success")) {
                myApp.startPaymentSuccessSound();
                print_status = "Approved";
            } else if (status.equalsIgnoreCase("Failed")) {
                print_status = "Failed";
                myApp.startPaymentFailedSound();
            }

            title = "Customer Copy" + "\n";
            if(merchantBusinesses != null) {
                headerA = merchantBusinesses.header_a;
                headerB = merchantBusinesses.header_b;
            }
            // Amounts are shown in pounds using MyApp.df's formatting of the parsed float.
            this.amount = "£" + print_amount + "\n";
            mobile___ = "Mobile No. :" + phone;
            email___  = "Email      :" + eamil;
            this.stripe_id = "TID        :" +  print_stripe_id;
            entry_mod = "Entry Mode :" +  print_payment_mode;
            status___ = "Status     :" +  print_status;
            please = "Please Retain Receipt" + "\n" + "For Your Record" + "\n";
            date_final = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy hh:mm:ss a") + "\n";
            footerA = "";
            footerB = "";

            if(merchantBusinesses != null) {
                footerA = merchantBusinesses.footer_a;
                footerB = merchantBusinesses.footer_b;
            }
            main_content = mobile___ + "\n" + email___ + "\n" + this.stripe_id + "\n" + entry_mod + "\n" + status___ + "\n";

            // Passed to the dialog as its action argument: "NoConfirm" when the default printer is
            // "mobile", "Print" otherwise.
            String argument = myApp.getMyPreferences().getDefaultPrinter().equalsIgnoreCase("mobile") ? "NoConfirm" : "Print";
            // Example: amount "12.5" with an empty phone gives "£" plus df's formatting of 12.5;
            // with a phone the message is the phone, " - £", then the amount.
            String message = Validators.isNullOrEmpty(phone) ? ("£" + print_amount) : phone + " - £" + print_amount;
            // Only one result dialog is kept on myApp; an earlier one is dismissed allowing state
            // loss, so this works even after the activity has saved its state.
            if (myApp.animatedConfirmationDialogFragment != null) {
                myApp.animatedConfirmationDialogFragment.dismissAllowingStateLoss();
                myApp.animatedConfirmationDialogFragment = null;
            }
            // Dialog kind 1 for an approved payment, 2 for anything else.
            myApp.animatedConfirmationDialogFragment = AnimatedConfirmationDialogFragment.getInstance(print_status, message, print_status.equalsIgnoreCase("approved")? 1: 2, argument, "Okay");
            myApp.animatedConfirmationDialogFragment.show(getSupportFragmentManager(), "show_confirm");
            myApp.animatedConfirmationDialogFragment.setDialogDismissListener(o -> {
                try {
                    if (o instanceof String && !o.toString().equalsIgnoreCase("cancel")) {
                            // With the "mobile" printer nothing is printed; the listener only
                            // sleeps 200 ms on the thread that calls it.
                            if (myApp.getMyPreferences().getDefaultPrinter().equalsIgnoreCase("mobile")) {
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {

                                // Printers are matched in this order: name containing "ip
                                // printer", either KP80 constant, the exact CS30 and ZCS names, a
                                // name containing "imin", and otherwise the Sunmi printer through
                                // printReceipt. A name matching several rules takes the first.
                                if (myApp.getMyPreferences().getDefaultPrinter().toLowerCase().contains("ip printer")) {
                                    if (zoneRichPrinter == null) {
                                        myApp.showSnackBar(this, activityHomeBinding.drawerLayout, "Printer is null");
                                    } else {
                                        printZonrich("Customer Copy");
                                    }
                                } else if (myApp.getMyPreferences().getDefaultPrinter().toLowerCase().contains(Constants.KP_80) || myApp.getMyPreferences().getDefaultPrinter().toLowerCase().contains(Constants.KP80)) {
                                    try {
                                        if(bluetoothPrinter != null) {
                                            if (bluetoothPrinter.getConnectedPrinter() != null) {
                                                // Waits 200 ms before printing to the connected
                                                // Bluetooth printer.
                                                CommonFunctions.functionThatDelay(200);
                                                printBT("Customer Copy");
                                            } else {
                                                myApp.showSnackBar(this, activityHomeBinding.drawerLayout, "No bluetooth device found.");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (myApp.getMyPreferences().getDefaultPrinter().equalsIgnoreCase(getString(R.string.ubsidi_cs30))) {
                                    printCs30("Customer Copy");
                                } else if (myApp.getMyPreferences().getDefaultPrinter().equalsIgnoreCase(getString(R.string.ubsidi_zcs))) {
                                    printZcs("Customer Copy");
                                } else if (myApp.getMyPreferences().getDefaultPrinter().toLowerCase().contains("imin")) {
                                    printImin("Customer Copy");
                                } else {
                                    printReceipt();
                                }
                            }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void printReceipt() {

        print_v1("Customer Copy");
    }

    /**
     * Prints on the Sunmi printer via AIDL on the UI thread. After a customer copy it asks whether
     * a merchant copy is needed; OK calls this method again with "Merchant Copy", which matches
     * the equality check and so does not ask again.
     */
    public void print_v1(String title_copy) {

        try {


            String title = title_copy + "\n";
            runOnUiThread(() -> {
                try {
                    // Every receipt field comes from the shared fields set by
                    // managePaymentLinkResponse, so calling this before that method prints null or
                    // stale values.
                    sunmiPrinter.printMotoReceiptAidlUtil(myApp.merchantLogo, title, headerA, headerB, resAddress, amount, main_content, date_final, please, footerA, footerB);
                    if(!title_copy.equalsIgnoreCase("merchant copy")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this, R.style.AppDialog);
                        alertDialog.setTitle("Is Merchant Copy Required ?");
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            dialog.dismiss();
                            print_v1("Merchant Copy");
                        });
                        alertDialog.setNegativeButton("SKIP", (dialog, which) -> dialog.dismiss());
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Same two-copy pattern on myApp.cs20PrintHelper, which onCreate creates only when the default
     * printer is the CS30 entry; the merchant-copy test here uses contains on the lowercased
     * title.
     */
    public void printCs30(String title_copy) {

        try {
            String title = title_copy + "\n";
            myApp.cs20PrintHelper.printMotoReceipt(myApp.merchantLogo,title,headerA,headerB,resAddress,amount,main_content,date_final,please,footerA,footerB);
            if(!title.toLowerCase().contains("merchant copy")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this, R.style.AppDialog);
                alertDialog.setTitle("Is Merchant Copy Required ?");
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                   printCs30("Merchant Copy");
                });
                alertDialog.setNegativeButton("SKIP", (dialog, which) -> dialog.dismiss());
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same two-copy pattern on myApp.zcsPrintHelper, created in onCreate only for the ZCS default
     * printer.
     */
    public void printZcs(String title_copy) {

        try {
            String title = title_copy + "\n";
            myApp.zcsPrintHelper.printMotoReceipt(myApp.merchantLogo,title,headerA,headerB,resAddress,amount,main_content,date_final,please,footerA,footerB);
            if(!title.toLowerCase().contains("merchant copy")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this, R.style.AppDialog);
                alertDialog.setTitle("Is Merchant Copy Required ?");
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    printZcs("Merchant Copy");
                });
                alertDialog.setNegativeButton("SKIP", (dialog, which) -> dialog.dismiss());
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same two-copy pattern on myApp.iMinPrinterUtils, which is set outside this class.
     */
    public void printImin(String title_copy) {

        try {
            String title = title_copy + "\n";
            myApp.iMinPrinterUtils.printMotoReceipt(myApp.merchantLogo,title,headerA,headerB,resAddress,amount,main_content,date_final,please,footerA,footerB);

            if(!title.toLowerCase().contains("merchant copy")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this, R.style.AppDialog);
                alertDialog.setTitle("Is Merchant Copy Required ?");
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    printImin("Merchant Copy");
                });
                alertDialog.setNegativeButton("SKIP", (dialog, which) -> dialog.dismiss());
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects to the saved printer IP before every print, the merchant copy included, then prints
     * with the same two-copy prompt.
     */
    public void printZonrich(String title_copy) {

        try {
            String title = title_copy + "\n";
            zoneRichPrinter.connectPrinter(myApp.getMyPreferences().getPrinterIP());
            zoneRichPrinter.printMotoReceipt(myApp.merchantLogo, title, headerA, headerB, resAddress, amount, main_content, date_final, please, footerA, footerB);

            if(!title.toLowerCase().contains("merchant copy")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this, R.style.AppDialog);
                alertDialog.setTitle("Is Merchant Copy Required ?");
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    printZonrich("Merchant Copy");
                });
                alertDialog.setNegativeButton("SKIP", (dialog, which) -> dialog.dismiss());
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-copy pattern on the Bluetooth printer; the caller checks for a connected printer
     * only before the customer copy, not before the merchant copy.
     */
    public void printBT(String title_copy) {
        try {
            String title = title_copy + "\n";
            bluetoothPrinter.printMotoReceipt(myApp.merchantLogo,title,headerA,headerB,resAddress,amount,main_content,date_final,please,footerA,footerB);
            if(!title.toLowerCase().contains("merchant copy")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this, R.style.AppDialog);
                alertDialog.setTitle("Is Merchant Copy Required ?");
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    printBT("Merchant Copy");
                });
                alertDialog.setNegativeButton("SKIP", (dialog, which) -> dialog.dismiss());
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (requestCode == 67 && resultCode == RESULT_OK && navHostFragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.detach(navHostFragment);
                ft.attach(navHostFragment);
                ft.commit();
            }

            if (requestCode == MY_REQUEST_CODE ) {
                 if (resultCode == RESULT_OK) {
                    Log.d("TAG", "Result Ok");
                } else if (resultCode == RESULT_CANCELED) {
                    Log.d("TAG", "Result Cancelled");
                } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                    Log.d("TAG", "Update Failure");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter(Constants.NOTIFICATION));
        LocalBroadcastManager.getInstance(this).registerReceiver(networkChangeReceiver, new IntentFilter("NetworkChange"));
        if(myApp.appUpdateManager != null) {
            myApp.appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdate();
                                }

                                if (appUpdateInfo.updateAvailability()
                                                ==  UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                    try {
                                        myApp.appUpdateManager.startUpdateFlowForResult(
                                                appUpdateInfo,
                                                AppUpdateType.IMMEDIATE,
                                                this,
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            });
        }

    }

    /**
     * Handles local Constants.NOTIFICATION broadcasts. Extra "refresh" updates counts, the
     * business record, the menu and drawer badges and may auto-accept a booking or order;
     * "paymentDone" with an amount shows the payment result; "hide_toast_layout" hides the banner.
     * It returns early once the binding has been cleared in onDestroy.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(activityHomeBinding == null){
                    return;
                }

                if (intent.getBooleanExtra("refresh", false)) {
                    // Gson returns null for a missing "counts" extra, which leaves allCounts null
                    // and hides the badges when the menu is rebuilt.
                    allCounts = new Gson().fromJson(intent.getStringExtra("counts"), Counts.class);
                    activityHomeBinding.lAppBarMain.lCustomerToast.toastLayoutRoot.setVisibility(View.GONE);
                    fetchBusinesses();
                    invalidateOptionsMenu();
                    if (allCounts != null) {
                        if (allCounts.pending_orders > 0) {

                            Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                            // With pending orders, the banner is shown unless the current fragment
                            // is an orders, chat window or payment-related screen.
                            if (navHostFragment instanceof OrdersFragment || navHostFragment instanceof RestaurantChatWindowFragment ||  navHostFragment instanceof CardReaderPaymentFragment || navHostFragment instanceof MotoAndPaymentLinkTabFragment ||
                                    navHostFragment instanceof QRCodeFragment || navHostFragment instanceof PaymentTypeSelection || navHostFragment instanceof MotoPaymentFragment || navHostFragment instanceof PaymentLinkFragment  ||  navHostFragment instanceof  Theme2PaymentSelection) {
                                activityHomeBinding.lAppBarMain.lCustomerToast.toastLayoutRoot.setVisibility(View.GONE);
                            } else {
                                activityHomeBinding.lAppBarMain.lCustomerToast.toastLayoutRoot.setVisibility(View.VISIBLE);
                            }
                            activityHomeBinding.lHomeDrawer.tvOrdersCount.setVisibility(View.VISIBLE);
                            activityHomeBinding.lHomeDrawer.tvOrdersCount.setText(String.valueOf(allCounts.pending_orders));
                        } else {
                            activityHomeBinding.lHomeDrawer.tvOrdersCount.setVisibility(View.GONE);
                        }
                        if (allCounts.pending_bookings > 0) {
                            activityHomeBinding.lHomeDrawer.tvReservationsCount.setVisibility(View.VISIBLE);
                            activityHomeBinding.lHomeDrawer.tvReservationsCount.setText(String.valueOf(allCounts.pending_bookings));
                        } else {
                            activityHomeBinding.lHomeDrawer.tvReservationsCount.setVisibility(View.GONE);
                        }
                        if (allCounts.new_reviews > 0) {
                            activityHomeBinding.lHomeDrawer.tvReviewRatingsCount.setVisibility(View.VISIBLE);
                            activityHomeBinding.lHomeDrawer.tvReviewRatingsCount.setText(String.valueOf(allCounts.new_reviews));
                        } else {
                            activityHomeBinding.lHomeDrawer.tvReviewRatingsCount.setVisibility(View.GONE);
                        }
                        if (allCounts.unread_chat > 0) {
                            activityHomeBinding.lHomeDrawer.tvChatsCount.setVisibility(View.VISIBLE);
                            activityHomeBinding.lHomeDrawer.tvChatsCount.setText(String.valueOf(allCounts.unread_chat));
                        } else {
                            activityHomeBinding.lHomeDrawer.tvChatsCount.setVisibility(View.GONE);
                        }

                    }


                    String orderId = intent.getStringExtra(Constants.ORDER_ID);
                    String preparationTime = intent.getStringExtra(Constants.PREPARATION_TIME);
                    int bookingId = intent.getIntExtra(Constants.BOOKING_ID, 0);
                    boolean autoAccept = intent.getBooleanExtra(Constants.AUTO_ACCEPT, false);
                    // A booking is approved automatically only when autoAccept is set and the
                    // booking id is non-zero, since 0 is the default for a missing extra.
                    if (autoAccept && bookingId != 0) {
                        Reservation reservation = new Reservation();
                        reservation.status = "Approved";
                        reservation.id = bookingId;
                        myApp.changeStatusOnlineReservation(reservation, HomeActivity.this);
                    }


                    // An order is accepted when a preparation time is present and either an order
                    // id is present or autoAccept is false. Example: autoAccept true, no order id
                    // and a preparation time of "20" accepts nothing.
                    if ((!Validators.isNullOrEmpty(orderId) || !autoAccept) && !Validators.isNullOrEmpty(preparationTime)) {
                        myApp.acceptOrder("Accepted", orderId, preparationTime, HomeActivity.this);
                    }


                }


                if (intent.getBooleanExtra("paymentDone", false)) {
                    if (intent.hasExtra("amount")) {
                        managePaymentLinkResponse(intent.getStringExtra("amount"), intent.getStringExtra("status"), intent.getStringExtra("transaction_id"),intent.getStringExtra("phone"),intent.getStringExtra("email"));
                    }
                }

                if(intent.getBooleanExtra("hide_toast_layout",false)){
                    activityHomeBinding.lAppBarMain.lCustomerToast.toastLayoutRoot.setVisibility(View.GONE);
                }
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Starts NoInternetActivity under request code 67 for each broadcast reporting lost
     * connectivity; a connected broadcast does nothing here.
     */
    BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isConnected = intent.getBooleanExtra("isConnected", false);
                if(!isConnected) {
                    Intent intentActivity = new Intent(HomeActivity.this, NoInternetActivity.class);
                    startActivityForResult(intentActivity, 67);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        if (notificationReceiver != null)
            LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter(Constants.NOTIFICATION));
        if (networkChangeReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Glide.with(this).clear(activityHomeBinding.ivProfile);
    }


    /**
     * Reads the default display's metrics into height and width in pixels; on failure both stay
     * zero.
     */
    private void getHeightWidth(){
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
            width = displayMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getHeightOfTheScreen() {
        return height;
    }


    @Override
    protected void onDestroy() {
        // Clearing the binding after super.onDestroy lets notificationReceiver detect a destroyed
        // activity and return early.
        super.onDestroy();
        activityHomeBinding = null;
    }

}
