/*
 * Runs one in-person card payment for a fixed amount inside a dialog, driving the shared Stripe
 * Terminal from permission checks through reader connection to a captured charge. After the view
 * is created it checks Bluetooth permissions and initializes the terminal. It then either reuses
 * the reader already connected or discovers and connects one by the local-mobile, USB or Bluetooth
 * method, and it chooses the method the same way for discovery and for connection. Once a reader
 * is connected, a backend call creates a payment intent, and the Terminal retrieves it by client
 * secret, collects and processes the card; a second backend call captures the payment, and the
 * card brand and last four digits go to the dismiss listener. Progress and errors pass through
 * sendMessage as local broadcasts with a status code, and the receiver registered between onResume
 * and onPause turns each code into spinner, Cancel or Restart buttons.
 */
package com.alrovik.partner1.fragments;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.callable.BluetoothReaderListener;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.callable.UsbReaderListener;
import com.stripe.stripeterminal.external.models.BatteryStatus;
import com.stripe.stripeterminal.external.models.CollectConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration;
import com.stripe.stripeterminal.external.models.DiscoveryMethod;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage;
import com.stripe.stripeterminal.external.models.ReaderEvent;
import com.stripe.stripeterminal.external.models.ReaderInputOptions;
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate;
import com.stripe.stripeterminal.external.models.SimulateReaderUpdate;
import com.stripe.stripeterminal.external.models.SimulatedCard;
import com.stripe.stripeterminal.external.models.SimulatorConfiguration;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.CardReaderAdapter;
import com.alrovik.partner1.common.EmptyTerminalListener;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogStripeBluetoothFragmentBinding;
import com.alrovik.partner1.interfaces.DialogDismissDataListener;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.MerchantCardReader;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StripeBluetoothCardReaderPaymentFragment extends DialogFragment {
    /**
     * Status code for sendMessage that the receiver answers by hiding the spinner and showing only
     * the Restart button; cancelDiscoveryCallback sends it when a Bluetooth scan times out. The
     * other codes in use are 2, a failure that shows Cancel, and 0 or 1, which both fall to the
     * branch that keeps the spinner showing.
     */
    private final int RE_DISCOVER = 101;
    /**
     * Assigned in initViews, not in the constructor, so sendMessage, the receiver registration in
     * onResume and the reader callbacks all depend on initViews having run first.
     */
    private MyApp myApp;
    private DialogDismissDataListener dialogDismissListener;
    private DialogStripeBluetoothFragmentBinding dialogStripeBluetoothFragmentBinding;
    /**
     * Rebuilt from the JSON argument in onViewCreated. After a reader connects, its s_terminal_id
     * is overwritten with the reader id, which both backend calls then send in place of
     * cardReader.id.
     */
    private MerchantCardReader cardReader;
    /**
     * Read from preferences when the fragment is constructed. Its id goes into both backend
     * requests, and a null s_account_id selects the "merchant" transaction type instead of
     * "connect".
     */
    private final MerchantBusinesses merchantBusinesses;
    /**
     * Amount in major currency units, scaled by 100 in generatePaymentIntentParams before it is
     * sent.
     */
    private Float amount;
    private CardReaderAdapter cardReaderAdapter;
    /**
     * Backing list handed to CardReaderAdapter; only entries that are Reader objects react to a
     * tap.
     */
    private final ArrayList<Object> cardReaderObjects;
    /**
     * Handle of the running discovery, kept so onDismiss can cancel it and then cleared there.
     */
    private Cancelable cancelableDiscovery;
    /**
     * Handle of a card collection that is waiting for a card, cancelled with the logging callback
     * in onDismiss.
     */
    private Cancelable cancelableCollect;
    /**
     * The connected reader, set on the UI thread just before createPaymentIntent starts.
     */
    Reader stripeReader;
    /**
     * Never changed in this class; when true, discoverReaders installs a simulator configuration
     * and asks for simulated readers.
     */
    boolean isSimulated = false;
    /**
     * Passed to disconnectReader in initialize. Clearing lastConnectedReader on success means a
     * later initialize will not try to reuse this connection; failures are only logged.
     */
    final Callback disConnectCallback = new Callback() {
        @Override
        public void onSuccess() {
            LogUtils.e("On success");
            myApp.lastConnectedReader = "";
        }

        @Override
        public void onFailure(@NonNull TerminalException e) {
            LogUtils.e("on failure: " + e.getErrorMessage());

        }
    };
    /**
     * Used only to cancel card collection in onDismiss, so both outcomes are just logged.
     */
    final Callback callback = new Callback() {
        @Override
        public void onSuccess() {
            LogUtils.e("On success");

        }

        @Override
        public void onFailure(@NonNull TerminalException e) {
            LogUtils.e("on failure: " + e.getErrorMessage());

        }
    };
    /**
     * Completion callback of discoverReaders. A CANCELED error, as produced when onDismiss cancels
     * discovery, is only logged, so a closing dialog shows nothing. A Bluetooth scan timeout
     * offers Restart, and any other error shows its message with the Cancel button.
     */
    final Callback cancelDiscoveryCallback = new Callback() {
        @Override
        public void onSuccess() {
            LogUtils.e("On success");

        }

        @Override
        public void onFailure(@NonNull TerminalException e) {
            if (e.getErrorCode() == TerminalException.TerminalErrorCode.CANCELED) {
                LogUtils.e("on CANCELED: " + e.getErrorMessage());
            } else if (e.getErrorCode() == TerminalException.TerminalErrorCode.BLUETOOTH_SCAN_TIMED_OUT) {
                sendMessage("Discovering readers taking more time than expected, Please Retry.", RE_DISCOVER);
            } else {
                sendMessage("" + e.getErrorMessage(), 2);
            }

            LogUtils.e("on failure: " + e.getErrorMessage());

        }
    };
    /**
     * Read from the arguments. When true, discovery uses LOCAL_MOBILE and connection uses
     * connectLocalMobileReader, and this takes priority over the USB preference.
     */
    private boolean isTapToPay;

    /**
     * Android recreates fragments through the no-argument constructor, so all inputs travel in the
     * arguments Bundle built by getInstance rather than through constructor parameters.
     */
    public StripeBluetoothCardReaderPaymentFragment() {
        merchantBusinesses = MyApp.getInstance().getMyPreferences().getMerchantBusinesses();
        cardReaderObjects = new ArrayList<>();
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog exists and stretches it to full width while its height follows the
        // content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Packs the reader as a Gson JSON string, the amount and the isTapToPay flag under the keys
     * onViewCreated reads back, so the values survive fragment recreation.
     */
    public static StripeBluetoothCardReaderPaymentFragment getInstance(MerchantCardReader merchantCardReader, float amount, boolean isTapToPay) {
        StripeBluetoothCardReaderPaymentFragment cardReaderDialogFragment = new StripeBluetoothCardReaderPaymentFragment();
        Bundle bundles = new Bundle();
        bundles.putString("card_reader", new Gson().toJson(merchantCardReader));
        bundles.putFloat("amount", amount);
        bundles.putBoolean(com.alrovik.partner1.utils.Constants.TAPTOPAY, isTapToPay);
        cardReaderDialogFragment.setArguments(bundles);
        return cardReaderDialogFragment;
    }

    /**
     * Optional. Every call on the listener checks it for null first, so without one the dialog
     * still runs the payment but reports nothing.
     */
    public void setDialogDismissListener(DialogDismissDataListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated without being attached to the container. onDestroyView sets it
        // to null, which is why the asynchronous callbacks test it before touching views.
        dialogStripeBluetoothFragmentBinding = DialogStripeBluetoothFragmentBinding.inflate(layoutInflater, viewGroup, false);

        return dialogStripeBluetoothFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be parsed before askForPermission, because initialize and the adapter's
        // tap handler both read cardReader.s_location_id. Without arguments, cardReader stays
        // null.
        if (getArguments() != null) { // Non-Null check is important
            String json = getArguments().getString("card_reader");
            cardReader = new Gson().fromJson(json, MerchantCardReader.class);
            amount = getArguments().getFloat("amount");
            isTapToPay = getArguments().getBoolean(com.alrovik.partner1.utils.Constants.TAPTOPAY, false);

        }
        // initViews must run before askForPermission because it assigns myApp, which initialize
        // and sendMessage use, and it builds the adapter that discovery may fill.
        initViews(view);
        setListeners();
        askForPermission();

    }


    /**
     * Hides the reader list so the loader shows first, wires the list with a tap handler, hides
     * Cancel until a failure status shows it, and tries to switch Bluetooth on.
     */
    private void initViews(View view) {
        myApp = MyApp.getInstance();
        dialogStripeBluetoothFragmentBinding.llReadersView.setVisibility(View.GONE);
        RecyclerView rvCardReader = view.findViewById(R.id.rvCardReaders);
        rvCardReader.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Tapping a discovered reader swaps the list back to the loader and connects to that
        // reader at the saved location; entries that are not Reader objects are ignored.
        cardReaderAdapter = new CardReaderAdapter(cardReaderObjects, (pos, obj) -> {
            if (obj instanceof Reader) {
                if (dialogStripeBluetoothFragmentBinding != null) {
                    dialogStripeBluetoothFragmentBinding.llLoaderView.setVisibility(View.VISIBLE);
                    dialogStripeBluetoothFragmentBinding.llReadersView.setVisibility(View.GONE);
                }
                connectReader((Reader) obj, cardReader.s_location_id);
            }

        });
        rvCardReader.setAdapter(cardReaderAdapter);
        dialogStripeBluetoothFragmentBinding.btnCancel.setVisibility(View.GONE);

        enableBluetooth();

    }

    /**
     * On Android 12 and later without BLUETOOTH_CONNECT, this asks the activity for that
     * permission with code 2 and returns without enabling anything. That result goes to the
     * activity, and this fragment's onRequestPermissionsResult only reacts to code 100. Earlier
     * versions get the default adapter directly. A null adapter throws a NullPointerException on
     * isEnabled, which the catch only prints.
     */
    private void enableBluetooth() {
        try {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 2);
                return;
            }
            BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bluetoothAdapter = bluetoothManager.getAdapter();

            } else {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restart dismisses the dialog, saves a flag in preferences and calls triggerRebirth on the
     * app. Cancel only dismisses, which runs onDismiss. Tapping the message copies its current
     * text to the clipboard.
     */
    private void setListeners() {
        dialogStripeBluetoothFragmentBinding.btnReStart.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            myApp.getMyPreferences().saveReStartFromCardReader(true);
            myApp.triggerRebirth(myApp);
        });
        dialogStripeBluetoothFragmentBinding.btnCancel.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        dialogStripeBluetoothFragmentBinding.tvMessage.setOnClickListener(view -> {
            if (dialogStripeBluetoothFragmentBinding != null) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label",
                        dialogStripeBluetoothFragmentBinding.tvMessage.getText().toString());
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    @Override

    public void onResume() {
        // The receiver is registered on the app context for the CARD_READER_MESSAGE action and
        // removed again in onPause. Status broadcasts sent while the dialog is paused therefore
        // change no buttons, although sendMessage still sets the message text directly.
        super.onResume();
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(myApp).registerReceiver(broadcastReceiver, new IntentFilter(Constants.CARD_READER_MESSAGE));
    }

    @Override

    public void onPause() {
        super.onPause();
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(myApp).unregisterReceiver(broadcastReceiver);
    }

    /**
     * A location warning from initStripeTerminal, or a thrown exception, tells the listener that
     * location services are needed and dismisses the dialog. On the exception path the method
     * returns without using the Terminal.
     */
    private void initialize() {
        try {
            myApp.initStripeTerminal(cardReader.s_location_id, warning -> {
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss("Location services are required in order to initialize the Terminal", "", "", false, false, "");
                dismissAllowingStateLoss();
            });
        } catch (Exception e) {
            LogUtils.e("Terminal Error::" + e.getMessage());
            if (dialogDismissListener != null)
                dialogDismissListener.onDialogDismiss("Location services are required in order to initialize the Terminal", "", "", false, false, "");
            dismissAllowingStateLoss();
            return;
        }
        // Reached only when terminal initialization did not throw; a reader still connected to the
        // shared Terminal may be reused.
        Reader reader = Terminal.getInstance().getConnectedReader();
        myApp.isTapToPayReaderDisconncetedMannuly = false;
        if (reader != null) {
            // The connectivity stored at the last connection is compared, ignoring case, with this
            // reader's connectivity. If they differ, the old reader is disconnected and discovery
            // starts at once, without waiting for disConnectCallback.
            // isTapToPayReaderDisconncetedMannuly becomes true on that path only.
            if (!myApp.lastConnectedReader.equalsIgnoreCase(cardReader.connectivity)) {
                myApp.isTapToPayReaderDisconncetedMannuly = true;
                Terminal.getInstance().disconnectReader(disConnectCallback);
                myApp.lastConnectedReader = "";
                discoverReaders();
            } else {
                // When the connectivity matches, discovery is skipped: the connected reader's id
                // is copied into s_terminal_id and the payment intent is created on the UI thread.
                requireActivity().runOnUiThread(() -> {
                    stripeReader = reader;
                    cardReader.s_terminal_id = stripeReader.getId();
                    createPaymentIntent();
                });
            }
        } else {
            discoverReaders();
        }
    }

    /**
     * Replaces the shared Terminal's listener with an EmptyTerminalListener, so terminal events no
     * longer reach the listener set before, and closes the dialog if it is still showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Terminal.getInstance().setTerminalListener(new EmptyTerminalListener());
        if (getDialog() != null && getDialog().isShowing()) getDialog().dismiss();
    }

    /**
     * On Android 12 and later, both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must already be granted
     * to start at once. Otherwise the fragment requests them with code 100, and
     * onRequestPermissionsResult then starts initialize. Earlier versions have no such runtime
     * permissions and start immediately.
     */
    private void askForPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                int permissionScan = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_SCAN);
                int permissionConnect = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.BLUETOOTH_CONNECT);

                if (permissionScan == PackageManager.PERMISSION_GRANTED && permissionConnect == PackageManager.PERMISSION_GRANTED) {
                    initialize();
                } else {
                    requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, 100);
                }
            } else {

                initialize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the discovery method in a fixed order: local mobile when isTapToPay is set, then USB
     * when the preference is enabled, otherwise Bluetooth scanning. Each uses the same 30 timeout
     * value and simulated flag. connectReader repeats this order, so a reader is connected by the
     * method that found it as long as the preference does not change in between.
     */
    private void discoverReaders() {
        try {
            LogUtils.e("Discovering Readers");
            if (isSimulated) {
                // Only in simulated mode: the simulator uses a random update behaviour and the
                // given simulated card.
                SimulatorConfiguration config = new SimulatorConfiguration(
                        SimulateReaderUpdate.RANDOM,
                        new SimulatedCard("4242424242424242"),
                        0L
                );
                Terminal.getInstance().setSimulatorConfiguration(config);
            }


            // Status 0 keeps the spinner visible while discovery runs.
            sendMessage("Discovering readers...", 0);
            DiscoveryConfiguration config = null;
            if (isTapToPay) {
                config = new DiscoveryConfiguration(
                        30,
                        DiscoveryMethod.LOCAL_MOBILE,
                        isSimulated
                );
            } else if (MyApp.getInstance().getMyPreferences().getIsUbEnableStatus()) {
                config = new DiscoveryConfiguration(
                        30,
                        DiscoveryMethod.USB,
                        isSimulated
                );
            } else {
                config = new DiscoveryConfiguration(
                        30,
                        DiscoveryMethod.BLUETOOTH_SCAN,
                        isSimulated
                );
            }
            // Discovery results arrive off the UI thread, so view changes and connecting are
            // posted to the activity. Completion and errors go to cancelDiscoveryCallback, and the
            // returned handle is kept for onDismiss.
            cancelableDiscovery = Terminal.getInstance().discoverReaders(config, list -> {
                LogUtils.e("TERMINAL:::Discovery result::" + list.size());
                getActivity().runOnUiThread(() -> {
                    // With exactly one reader found, it is connected straight away without
                    // comparing serial numbers.
                    if (list.size() == 1) {
                        if (dialogStripeBluetoothFragmentBinding != null) {
                            dialogStripeBluetoothFragmentBinding.llLoaderView.setVisibility(View.VISIBLE);
                            dialogStripeBluetoothFragmentBinding.llReadersView.setVisibility(View.GONE);
                        }
                        connectReader(list.get(0), cardReader.s_location_id);
                    } else {
                        // With zero or several readers, only those whose serial number equals the
                        // saved one, ignoring case under the default locale, are kept. A null
                        // reader serial or a null saved serial never matches. For example, three
                        // readers of which one matches give a list of one, and that reader is
                        // connected.
                        List<Reader> readerList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            LogUtils.e("List:::Serial numner::" + list.get(i).getSerialNumber() + " card reader serial number " + cardReader.serial_number);
                            if (cardReader.serial_number != null && list.get(i).getSerialNumber() != null && Objects.equals(list.get(i).getSerialNumber().toLowerCase(Locale.getDefault()), cardReader.serial_number.toLowerCase(Locale.getDefault()))) {
                                readerList.add(list.get(i));
                            }
                        }

                        // On a match, the first matching reader is connected. With no match, the
                        // loader is hidden and every discovered reader is listed for a manual
                        // choice, which is an empty list when nothing was found.
                        if (!readerList.isEmpty()) {
                            if (dialogStripeBluetoothFragmentBinding != null) {
                                dialogStripeBluetoothFragmentBinding.llLoaderView.setVisibility(View.VISIBLE);
                                dialogStripeBluetoothFragmentBinding.llReadersView.setVisibility(View.GONE);
                            }
                            connectReader(readerList.get(0), cardReader.s_location_id);
                        } else {
                            if (dialogStripeBluetoothFragmentBinding != null) {
                                dialogStripeBluetoothFragmentBinding.llLoaderView.setVisibility(View.GONE);
                                dialogStripeBluetoothFragmentBinding.llReadersView.setVisibility(View.VISIBLE);
                            }

                            ArrayList<Reader> readers = new ArrayList<>(list);
                            cardReaderAdapter.updateReaders(readers);
                        }
                    }
                });


            }, cancelDiscoveryCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects by the same precedence as discoverReaders. On success, the connectivity is recorded
     * in lastConnectedReader so the next initialize can reuse this connection. Then, on the UI
     * thread, the reader id becomes s_terminal_id and the payment intent is created; if the
     * fragment has lost its activity, it stops after recording. Failures show the error code and
     * message with the Cancel button.
     */
    private void connectReader(Reader reader, String locationId) {
        sendMessage("Connecting to terminal: " + reader.getSerialNumber(), 0);
        if (isTapToPay) {
            ConnectionConfiguration.LocalMobileConnectionConfiguration config =
                    new ConnectionConfiguration.LocalMobileConnectionConfiguration(
                            locationId);

            Terminal.getInstance().connectLocalMobileReader(reader, config, new ReaderCallback() {
                @Override
                public void onSuccess(@NonNull Reader mReader) {
                    // Recorded before the activity check, so the reuse information is kept even
                    // when the dialog is already gone.
                    myApp.lastConnectedReader = cardReader.connectivity;
                    android.app.Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(() -> {
                        stripeReader = mReader;
                        cardReader.s_terminal_id = stripeReader.getId();
                        createPaymentIntent();
                    });
                }

                @Override
                public void onFailure(@NonNull TerminalException e) {
                    e.printStackTrace();
                    sendMessage("Terminal Exception" +
                            "\nCode:" + e.getErrorCode() +
                            "\n" + e.getErrorMessage() + "\n", 2);
                }
            });
        } else if (MyApp.getInstance().getMyPreferences().getIsUbEnableStatus()) {
            // The USB connection also receives readerListener, so the reader's update, battery and
            // display events reach sendMessage and preferences.
            Terminal.getInstance().connectUsbReader(reader, new ConnectionConfiguration.UsbConnectionConfiguration(locationId), readerListener, new ReaderCallback() {
                @Override
                public void onSuccess(@NonNull Reader mReader) {
                    myApp.lastConnectedReader = cardReader.connectivity;
                    android.app.Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(() -> {
                        stripeReader = mReader;
                        cardReader.s_terminal_id = stripeReader.getId();
                        createPaymentIntent();
                    });
                }

                @Override
                public void onFailure(@NonNull TerminalException e) {
                    e.printStackTrace();
                    sendMessage("Terminal Exception" +
                            "\nCode:" + e.getErrorCode().toString() +
                            "\n" + e.getErrorMessage() + "\n", 2);
                }
            });
        } else {
            ConnectionConfiguration.BluetoothConnectionConfiguration config =
                    new ConnectionConfiguration.BluetoothConnectionConfiguration(
                            locationId);


            // The Bluetooth connection reports reader events through bluetoothReaderListener.
            Terminal.getInstance().connectBluetoothReader(reader,
                    config,
                    bluetoothReaderListener,
                    new ReaderCallback() {
                        @Override
                        public void onSuccess(@NonNull Reader mReader) {
                            myApp.lastConnectedReader = cardReader.connectivity;
                            // Only the Bluetooth path also persists connectivity, serial number
                            // and location id in preferences.
                            myApp.getMyPreferences().saveCardReaderConnect(cardReader.connectivity);
                            myApp.getMyPreferences().saveSerialNumber(mReader.getSerialNumber());
                            myApp.getMyPreferences().saveLocationId(locationId);
                            android.app.Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                stripeReader = mReader;
                                cardReader.s_terminal_id = stripeReader.getId();
                                createPaymentIntent();
                            });
                        }

                        @Override
                        public void onFailure(@NonNull TerminalException e) {
                            e.printStackTrace();
                            sendMessage("Terminal Exception" +
                                    "\nCode:" + e.getErrorCode().toString() +
                                    "\n" + e.getErrorMessage() + "\n", 2);
                        }
                    });
        }

    }

    /**
     * Builds the form body for creating a payment intent. The amount is sent in minor units: 12.5
     * becomes 1250 before MyApp.df formats it, so the exact text depends on that format. Currency
     * is fixed to GBP, and s_terminal_id falls back to cardReader.id when no reader id has been
     * stored.
     */
    private HashMap<String, String> generatePaymentIntentParams() {
        HashMap<String, String> param = new HashMap<>();
        param.put("amount", MyApp.df.format(amount * 100));
        param.put("currency", "GBP");
        param.put("transaction_type", merchantBusinesses.s_account_id == null ? "merchant" : "connect");
        param.put("business_id", merchantBusinesses.id);
        if (cardReader.s_terminal_id != null)
            param.put("s_terminal_id", cardReader.s_terminal_id);
        else
            param.put("s_terminal_id", cardReader.id);
        return param;
    }

    /**
     * Posts under a tag so onDestroyView can cancel the call. A response without payment_intent
     * gives a generic failure, and a missing client_secret throws into the JSONException branch.
     * Otherwise the Terminal retrieves the intent, asks for a card and starts collection on the UI
     * thread.
     */
    private void createPaymentIntent() {
        AndroidNetworking.post(ApiEndPoints.PAYMENT_INTENT)
                .setTag("createPaymentIntentApiCall")
                .addBodyParameter(generatePaymentIntentParams())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.has("payment_intent")) {
                                String clientSecret =
                                        response.getJSONObject("payment_intent").getString("client_secret");
                                Terminal.getInstance().
                                        retrievePaymentIntent(clientSecret, new PaymentIntentCallback() {
                                            @Override
                                            public void onSuccess(@NonNull PaymentIntent paymentIntent) {
                                                sendMessage("Please present card", 0);
                                                getActivity().runOnUiThread(() -> {
                                                    collectPaymentMethod(paymentIntent);
                                                });


                                            }

                                            @Override
                                            public void onFailure(@NonNull TerminalException e) {
                                                LogUtils.e("Error while retriving intent");
                                                // A decline or cancel is reported to the listener
                                                // and dismisses the dialog; every failure, these
                                                // included, also posts a "Payment Failed" status 2
                                                // message.
                                                if (e.getErrorCode() == TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API || e.getErrorCode() == TerminalException.TerminalErrorCode.CANCELED) {
                                                    paymentDeclinedByStripe(e.getErrorCode(), e.getErrorMessage());
                                                }
                                                e.printStackTrace();
                                                sendMessage("Payment Failed", 2);
                                            }
                                        });
                            } else {
                                sendMessage("Something went wrong", 2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            sendMessage("Something went wrong " + e.getMessage(), 2);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        LogUtils.e("MOTO PAYMENT ERROR");
                        LogUtils.e(anError.getErrorBody());
                        // Only codes above 400 are parsed into ApiError for its message; a code of
                        // exactly 400 or lower gets the bare text.
                        if (anError.getErrorCode() > 400) {
                            ApiError error = anError.getErrorAsObject(ApiError.class);
                            sendMessage(error != null ? "Payment Failed: " + error.getMessage() : "Payment Failed: ", 2);
                        } else {
                            sendMessage("Payment Failed: ", 2);
                        }
                    }
                });
    }

    /**
     * Reports a decline or cancel to the listener with the card fields as they are, empty unless a
     * capture filled them, then dismisses. A null code, or a dialog already gone from its activity,
     * does nothing.
     */
    private void paymentDeclinedByStripe(TerminalException.TerminalErrorCode errorCode, String errorMessage) {
        if (errorCode != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (dialogDismissListener != null)
                    dialogDismissListener.onDialogDismiss(null, cardName, cardNumber, errorCode == TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API,
                            errorCode == TerminalException.TerminalErrorCode.CANCELED, errorMessage);
                dismissAllowingStateLoss();
            });
        }
    }

    /**
     * Uses a default collect configuration and keeps the handle so onDismiss can stop a collection
     * still waiting for a card. Success moves straight to processPayment without a thread switch.
     * On failure a decline or cancel is reported and dismissed, and any failure shows the error
     * status.
     */
    private void collectPaymentMethod(PaymentIntent paymentIntent) {
        try {
            LogUtils.e("Collecting Payment method");
            CollectConfiguration config =
                    new CollectConfiguration.Builder().build();

            cancelableCollect = Terminal.getInstance().collectPaymentMethod(paymentIntent, new PaymentIntentCallback() {
                @Override
                public void onSuccess(@NonNull PaymentIntent paymentIntent) {
                    LogUtils.e("Processing payment intent");
                    sendMessage("Processing payment", 0);
                    processPayment(paymentIntent);
                }

                @Override
                public void onFailure(@NonNull TerminalException e) {
                    if (e.getErrorCode() == TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API || e.getErrorCode() == TerminalException.TerminalErrorCode.CANCELED) {
                        paymentDeclinedByStripe(e.getErrorCode(), e.getErrorMessage());
                    }
                    sendMessage("Error while processing payment", 2);
                    LogUtils.e(new Gson().toJson(e));
                    LogUtils.e("Error while collecting payment method:" + e.getErrorCode());
                    e.printStackTrace();
                }
            }, config);


        } catch (Exception e) {
            sendMessage("Something went wrong " + e.getMessage(), 2);
            e.printStackTrace();
        }
    }

    /**
     * Confirms the collected payment with the Terminal; success hands the intent to the backend
     * capture. Failures follow the same pattern as collection but show the SDK's own message.
     */
    private void processPayment(PaymentIntent paymentIntent) {
        try {
            LogUtils.e("Process payment intent");
            Terminal.getInstance().processPayment(paymentIntent, new PaymentIntentCallback() {
                @Override
                public void onSuccess(@NonNull PaymentIntent paymentIntent) {
                    capturePaymentIntent(paymentIntent);
                }

                @Override
                public void onFailure(@NonNull TerminalException e) {
                    if (e.getErrorCode() == TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API || e.getErrorCode() == TerminalException.TerminalErrorCode.CANCELED) {
                        paymentDeclinedByStripe(e.getErrorCode(), e.getErrorMessage());
                    }
                    LogUtils.e(e.getErrorMessage());
                    LogUtils.e("Process payment error");
                    sendMessage(e.getErrorMessage(), 2);

                }
            });
        } catch (Exception e) {
            sendMessage("Something went wrong " + e.getMessage(), 2);
            e.printStackTrace();
        }

    }

    /**
     * Same business id and terminal id fallback as generatePaymentIntentParams, plus the id of the
     * intent to capture.
     */
    private HashMap<String, String> getCapturePaymentIntentParams(String payment_intent_id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("payment_intent_id", payment_intent_id);
        param.put("business_id", merchantBusinesses.id);
        if (cardReader.s_terminal_id != null)
            param.put("s_terminal_id", cardReader.s_terminal_id);
        else
            param.put("s_terminal_id", cardReader.id);
        return param;
    }

    /**
     * Any response first shows "Payment successful" with status 1, then the card brand and last
     * four digits are read. The listener receives the intent with them before the dialog is
     * dismissed, even when parsing failed and posted an error message. An HTTP error leaves the
     * dialog open with the failure status, so the user leaves through Cancel.
     */
    private void capturePaymentIntent(final PaymentIntent paymentIntent) {
        try {
            AndroidNetworking.post(ApiEndPoints.CAPTURE_PAYMENT_INTENT)
                    .setTag("capturePaymentIntentApiCall")
                    .addBodyParameter(getCapturePaymentIntentParams(paymentIntent.getId()))
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            LogUtils.e("Response", " " + response.toString());
                            sendMessage("Payment successful", 1);
                            try {
                                if (response != null) {
                                    // Both start empty, so a missing brand or last4 is reported as
                                    // an empty string.
                                    cardName = "";
                                    cardNumber = "";
                                    // Reads the first entry of charges.data, then
                                    // payment_method_details.card_present.brand and last4. An
                                    // empty charges.data leaves both empty; a missing object
                                    // throws JSONException rather than returning null.
                                    JSONObject charges = response.getJSONObject("charges");
                                    if (charges != null) {
                                        JSONArray data = charges.getJSONArray("data");
                                        JSONObject firstCharge = data.length() == 0 ? null : data.getJSONObject(0);
                                        JSONObject card_details = firstCharge == null ? null : firstCharge.getJSONObject("payment_method_details");
                                        if (card_details != null) {
                                            JSONObject card_present = card_details.getJSONObject("card_present");
                                            if (card_present != null && card_present.has("brand")) {
                                                cardName = card_present.getString("brand");
                                            }
                                            if (card_present != null && card_present.has("last4")) {
                                                cardNumber = card_present.getString("last4");
                                            }
                                        }
                                    }
                                } else {
                                    sendMessage("Something went wrong ", 2);

                                }

                            } catch (JSONException e) {
                                sendMessage("Something went wrong " + e.getMessage(), 2);
                                e.printStackTrace();
                            }
                            // Runs after every response, including the JSON failure path above.
                            getActivity().runOnUiThread(() -> {
                                if (dialogDismissListener != null)
                                    dialogDismissListener.onDialogDismiss(paymentIntent, cardName, cardNumber, false, false, "");
                                dismissAllowingStateLoss();
                            });
                        }


                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();

                            // Same error handling as intent creation: codes above 400 show the
                            // server's ApiError message.
                            if (anError.getErrorCode() > 400) {
                                ApiError error = anError.getErrorAsObject(ApiError.class);
                                sendMessage(error != null ? "Payment Failed: " + error.getMessage() : "Payment Failed: ", 2);
                            } else {
                                sendMessage("Payment Failed: ", 2);
                            }
                            LogUtils.e("MOTO PAYMENT ERROR");
                            LogUtils.e(anError.getErrorBody());

                        }
                    });
        } catch (Exception e) {
            sendMessage("Something went wrong " + e.getMessage(), 2);
            e.printStackTrace();
        }

    }

    /**
     * Reports a message and a status code by two routes. It sets tvMessage directly on the UI
     * thread when the view still exists. It also broadcasts both locally, where the receiver
     * repeats the text, copies it to the clipboard and switches buttons by status. The broadcast
     * goes out even when the view is gone, and a null message is left out of the intent.
     */
    private void sendMessage(String message, int retry) {
        if (dialogStripeBluetoothFragmentBinding != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (dialogStripeBluetoothFragmentBinding != null && dialogStripeBluetoothFragmentBinding.tvMessage != null) {
                    dialogStripeBluetoothFragmentBinding.tvMessage.setText(message);
                }
            });
        }
        Intent intent = new Intent(Constants.CARD_READER_MESSAGE);
        intent.putExtra("status", retry);
        LogUtils.e("TERMINAL::" + message);
        if (message != null)
            intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent);
    }

    /**
     * This runs on every dismissal, including after success or a decline was already reported. It
     * cancels any running discovery, which routes CANCELED to cancelDiscoveryCallback, and any card
     * collection still waiting for a card, and then calls onDialogDismissPaymentFailed.
     */
    @Override

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        LogUtils.e("Dismissed");
        if (cancelableDiscovery != null) {
            // Uses its own callback, which only logs, instead of cancelDiscoveryCallback.
            cancelableDiscovery.cancel(new Callback() {
                @Override
                public void onSuccess() {
                    LogUtils.d("Discovery canceled");
                }

                @Override
                public void onFailure(@NonNull TerminalException e) {
                    LogUtils.e("Cancel failed: " + e.getMessage());
                }
            });
            // Cleared so a later dismissal does not cancel the same discovery again.
            cancelableDiscovery = null;
        }
        if (cancelableCollect != null) {
            cancelableCollect.cancel(callback);
            cancelableCollect = null;
        }
        if (dialogDismissListener != null)
            dialogDismissListener.onDialogDismissPaymentFailed();
    }

    /**
     * Reacts only to code 100 from askForPermission and starts initialize without reading
     * grantResults, so a denial still proceeds into initialization.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            initialize();
        }
    }

    /**
     * Turns status broadcasts into UI. Intents without extras are ignored, and the status defaults
     * to 0. A non-empty message replaces the text and is also placed on the clipboard.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        final String message = intent.getStringExtra("message");
                        int status = intent.getIntExtra("status", 0);
                        if (!Validators.isNullOrEmpty(message)) {
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> {
                                    if (dialogStripeBluetoothFragmentBinding != null) {
                                        dialogStripeBluetoothFragmentBinding.tvMessage.setText(intent.getStringExtra("message"));
                                    }
                                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("label", message);
                                    clipboard.setPrimaryClip(clip);

                                });
                        }
                        if (dialogStripeBluetoothFragmentBinding != null) {
                            // Status 2 ends with Cancel and RE_DISCOVER ends with Restart. Any
                            // other value, including the 1 sent after a successful capture, shows
                            // the spinner with both buttons hidden.
                            if (status == 2) {
                                dialogStripeBluetoothFragmentBinding.pbLoading.setVisibility(View.GONE);
                                dialogStripeBluetoothFragmentBinding.btnCancel.setVisibility(View.VISIBLE);
                                dialogStripeBluetoothFragmentBinding.btnReStart.setVisibility(View.GONE);
                            } else if (status == RE_DISCOVER) {
                                dialogStripeBluetoothFragmentBinding.pbLoading.setVisibility(View.GONE);
                                dialogStripeBluetoothFragmentBinding.btnReStart.setVisibility(View.VISIBLE);
                                dialogStripeBluetoothFragmentBinding.btnCancel.setVisibility(View.GONE);
                            } else {
                                dialogStripeBluetoothFragmentBinding.btnCancel.setVisibility(View.GONE);
                                dialogStripeBluetoothFragmentBinding.pbLoading.setVisibility(View.VISIBLE);
                                dialogStripeBluetoothFragmentBinding.btnReStart.setVisibility(View.GONE);
                            }
                        }

                    });
            }


        }
    };

    /**
     * Reader callbacks for a USB connection. The battery level is stored in preferences, update
     * and display events become status 0 messages, and reader events and input requests are
     * ignored. Progress is scaled by 100 before formatting, so 0.25 is shown as 25 through
     * MyApp.df.
     */
    private final UsbReaderListener readerListener = new UsbReaderListener() {
        @Override
        public void onBatteryLevelUpdate(float batteryLevel, @NonNull BatteryStatus batteryStatus, boolean b) {
            myApp.getMyPreferences().saveBatteryLevel(batteryLevel);
        }

        @Override
        public void onStartInstallingUpdate(@NonNull ReaderSoftwareUpdate readerSoftwareUpdate, @NonNull Cancelable cancelable) {

            sendMessage("Update installing", 0);
        }

        @Override
        public void onReportReaderSoftwareUpdateProgress(float v) {
            sendMessage("Updating " + MyApp.df.format(v * 100) + "%", 0);

        }

        @Override
        public void onFinishInstallingUpdate(@Nullable ReaderSoftwareUpdate readerSoftwareUpdate, @Nullable TerminalException e) {

            sendMessage("Finishing Updating", 0);
        }

        @Override
        public void onReportAvailableUpdate(@NonNull ReaderSoftwareUpdate readerSoftwareUpdate) {
            sendMessage("Update available", 0);

        }

        @Override
        public void onRequestReaderDisplayMessage(ReaderDisplayMessage readerDisplayMessage) {
            sendMessage("Message\n" + readerDisplayMessage.toString(), 0);
        }

        @Override
        public void onReportLowBatteryWarning() {
            sendMessage("Low battery please recharge the reader", 0);
        }

        @Override
        public void onReportReaderEvent(ReaderEvent readerEvent) {

        }

        @Override
        public void onRequestReaderInput(ReaderInputOptions readerInputOptions) {

        }
    };
    /**
     * Same handling as readerListener but for a Bluetooth connection, so both paths report
     * updates, battery and display messages the same way.
     */
    private final BluetoothReaderListener bluetoothReaderListener = new BluetoothReaderListener() {

        @Override
        public void onStartInstallingUpdate(@NonNull ReaderSoftwareUpdate readerSoftwareUpdate, @NonNull Cancelable cancelable) {
            // Show UI communicating that a required update has started installing
            sendMessage("Update installing", 0);

        }

        @Override
        public void onReportReaderSoftwareUpdateProgress(float v) {
            sendMessage("Updating " + MyApp.df.format(v * 100) + "%", 0);
            // Update progress UI
        }

        @Override
        public void onFinishInstallingUpdate(@Nullable ReaderSoftwareUpdate readerSoftwareUpdate, @Nullable TerminalException e) {
            // Update UI w/ a finished installation state
            sendMessage("Finishing Updating", 0);
        }

        @Override
        public void onRequestReaderDisplayMessage(ReaderDisplayMessage readerDisplayMessage) {

            sendMessage("Message\n" + readerDisplayMessage.toString(), 0);
        }

        @Override
        public void onReportAvailableUpdate(@NonNull ReaderSoftwareUpdate readerSoftwareUpdate) {
            // Show UI communicating that an update is available
            sendMessage("Update available", 0);
        }

        @Override
        public void onBatteryLevelUpdate(float batteryLevel, @NonNull BatteryStatus batteryStatus, boolean b) {
            myApp.getMyPreferences().saveBatteryLevel(batteryLevel);
        }

        @Override
        public void onReportLowBatteryWarning() {
            // Update UI warning user of low battery
            sendMessage("Low battery please recharge the reader", 0);
        }

        @Override
        public void onReportReaderEvent(ReaderEvent readerEvent) {

        }

        @Override
        public void onRequestReaderInput(ReaderInputOptions readerInputOptions) {

        }
    };

    /**
     * Cancels both tagged backend calls so no response arrives for a destroyed view, detaches the
     * adapter and clears the binding. Callbacks that still run afterwards see the null binding and
     * skip view updates.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AndroidNetworking.cancel("createPaymentIntentApiCall");
        AndroidNetworking.cancel("capturePaymentIntentApiCall");
        if (dialogStripeBluetoothFragmentBinding != null && dialogStripeBluetoothFragmentBinding.rvCardReaders != null) {
            dialogStripeBluetoothFragmentBinding.rvCardReaders.setAdapter(null);
        }
        cardReaderAdapter = null;
        dialogStripeBluetoothFragmentBinding = null;
    }

    /**
     * Filled by a successful capture and passed both to the success report and to
     * paymentDeclinedByStripe, which sends them empty when no capture happened.
     */
    String cardName = "", cardNumber = "";
}
