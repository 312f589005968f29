/*
 * Lets the user pick a time slot for one order, then either accepts the order with that time or
 * extends its time, depending on the delay argument. onViewCreated sets a title from order_type
 * and delay, then loads server slots into timeSlotsString, which the grid adapter shows with a
 * final "Custom" entry that opens a time picker. selectedTimeSlot holds the chosen value; Confirm
 * sends it through acceptOrder (socket or HTTP) or delayOrder (HTTP). A successful reply, or a
 * matching local status broadcast while the sheet is resumed, passes the slot to the dismiss
 * listener and closes the sheet.
 */
package com.alrovik.partner1.fragments;

import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alrovik.partner1.adapters.TimeslotsSelectionAdapter;
import com.alrovik.partner1.base.BaseBottomSheet;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.FragmentOrderSettimeBottomsheetBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;
import com.alrovik.partner1.models.OrderDetail;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.services_receivers.SocketManager;
import com.alrovik.partner1.utils.Constants;
import com.alrovik.partner1.utils.LogUtils;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderSetTimeBottomSheetFragment extends BaseBottomSheet {

    /**
     * Set to null in onDestroyView; every network callback checks it first, so late replies do
     * nothing once the view is gone.
     */
    private FragmentOrderSettimeBottomsheetBinding fragmentOrderSettimeBottomsheetBinding;
    /**
     * Stays -1 until manageIntents reads the arguments. 2 selects the pickup titles, 1 the
     * delivery titles, and any other value the generic titles.
     */
    private int order_type = -1;
    private String order_id;
    /**
     * When true, Confirm calls delayOrder instead of acceptOrder. The two-argument factory never
     * stores it, so Bundle.getBoolean returns false for such sheets.
     */
    private boolean delay;
    private DialogDismissListener dialogDismissListener;
    /**
     * Backs the adapter. The server's slots come first and exactly one extra entry sits last,
     * either "Custom" or the custom time the user picked. Several methods rely on that last index
     * being the custom entry.
     */
    private final ArrayList<String> timeSlotsString = new ArrayList<>();
    private TimeslotsSelectionAdapter adapter;
    /**
     * Empty means nothing is chosen, and Confirm refuses to send. Otherwise this string is sent as
     * the "preparation" value.
     */
    private String selectedTimeSlot = "";

    public static OrderSetTimeBottomSheetFragment getInstance(int order_type, String order_id) {
        OrderSetTimeBottomSheetFragment onlineOrderViewBottomSheetFragment = new OrderSetTimeBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putString("order_id", order_id);
        onlineOrderViewBottomSheetFragment.setArguments(bundle);

        return onlineOrderViewBottomSheetFragment;
    }

    /**
     * Same as the two-argument factory but also stores delay, so the sheet can run the time-extend
     * flow.
     */
    public static OrderSetTimeBottomSheetFragment getInstance(int order_type, String order_id, boolean delay) {
        OrderSetTimeBottomSheetFragment onlineOrderViewBottomSheetFragment = new OrderSetTimeBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putString("order_id", order_id);
        bundle.putBoolean("delay", delay);
        onlineOrderViewBottomSheetFragment.setArguments(bundle);

        return onlineOrderViewBottomSheetFragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so the click handlers and network callbacks can reach the views after
        // this method returns.
        fragmentOrderSettimeBottomsheetBinding = FragmentOrderSettimeBottomsheetBinding.inflate(inflater, container, false);
        return fragmentOrderSettimeBottomsheetBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Example: order_type 1 with delay true gives "Select Delay Delivery Time". order_type
            // -1, meaning no arguments were read, falls to "Select Time".
            if (order_type == 2) {
                if (delay) {
                    fragmentOrderSettimeBottomsheetBinding.tvTitle.setText("Select Delay Pickup Time");
                } else {
                    fragmentOrderSettimeBottomsheetBinding.tvTitle.setText("Select Pickup Time");
                }
            } else if (order_type == 1) {
                if (delay) {
                    fragmentOrderSettimeBottomsheetBinding.tvTitle.setText("Select Delay Delivery Time");
                } else {
                    fragmentOrderSettimeBottomsheetBinding.tvTitle.setText("Select Delivery Time");
                }
            } else {
                if (delay) {
                    fragmentOrderSettimeBottomsheetBinding.tvTitle.setText("Delay order");
                } else {
                    fragmentOrderSettimeBottomsheetBinding.tvTitle.setText("Select Time");
                }
            }

            // The slot request starts only after the title is set and the loading panel is shown.
            fetchTimeSlots();

            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        try {
            if (getArguments() != null) {
                delay = getArguments().getBoolean("delay");
                order_id = getArguments().getString("order_id");
                // Both factories store order_type, so Bundle's 0 default for a missing key only
                // applies when arguments come from elsewhere.
                order_type = getArguments().getInt("order_type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        try {

            // ivClose is a field inherited from BaseBottomSheet. It is pointed at this layout's
            // close icon.
            ivClose = fragmentOrderSettimeBottomsheetBinding.ivClose;

            // Click handler for a grid cell. It refreshes the grid first, then handles one of two
            // cases. A server slot becomes the selection at once. The last, custom cell leaves
            // selectedTimeSlot unchanged until the picker confirms a valid time.
            adapter = new TimeslotsSelectionAdapter(timeSlotsString, ((position, timeslot) -> {
                adapter.notifyDataSetChanged();

                if (position < timeSlotsString.size() - 1) {
                    selectedTimeSlot = (String) timeslot;
                }

                // The last entry is the "Custom" slot, which opens a time picker
                if (position == timeSlotsString.size() - 1) {
                    // The picker opens at the current hour and minute. The false argument turns
                    // off 24-hour mode, so it shows AM/PM.
                    Calendar mcurrentTime = Calendar.getInstance();
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);

                    TimePickerDialog mTimePicker;
                    mTimePicker = new TimePickerDialog(getActivity(), timeSetListener, hour, minute, false);
                    mTimePicker.show();

                    // Cancelling the picker puts the adapter's highlight back on the previous
                    // selection and restores the "Custom" label unless that label shows the
                    // previous selection, so the grid shows the slot Confirm will send.
                    mTimePicker.setOnCancelListener(dialog -> {
                        adapter.selectedTimeslot = selectedTimeSlot;
                        if (!selectedTimeSlot.equals(timeSlotsString.get(timeSlotsString.size() - 1)))
                            timeSlotsString.set(timeSlotsString.size() - 1, "Custom");
                        adapter.notifyDataSetChanged();
                    });
                }
            }));

            fragmentOrderSettimeBottomsheetBinding.rvTimeSlots.setAdapter(adapter);
            fragmentOrderSettimeBottomsheetBinding.rvTimeSlots.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the picked time against the current clock on the same day only, so an earlier clock
     * time is always rejected. A valid time is converted to a 12-hour label and becomes both the
     * selection and the text of the last cell.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
            try {
                Calendar c = Calendar.getInstance();
                int currentHour = c.get(Calendar.HOUR_OF_DAY);
                int currentMinute = c.get(Calendar.MINUTE);

                // These log strings do not pad minutes, so 9:05 logs as "9:5". They are only
                // written to the log.
                String selectedComboTime = selectedHour + ":" + selectedMinute;

                String currentComboTime = currentHour + ":" + currentMinute;

                LogUtils.e(selectedComboTime);

                LogUtils.e(currentComboTime);

                // Reject a time earlier than the current time
                if (selectedHour < currentHour || (selectedHour == currentHour && selectedMinute < currentMinute)) {
                    selectedTimeSlot = "";
                    ToastUtils.makeToast(getActivity(), "Invalid timeslot");
                    selectOldTimeSlot();
                } else {
                    // PM is the default, which also covers hour 12 through the empty branch.
                    // Traces: 0→"12 … AM", 9→"9 … AM", 12→"12 … PM", 15→"3 … PM".
                    String time = "PM";
                    if (selectedHour > 12) {
                        selectedHour = selectedHour - 12;
                    } else if (selectedHour == 0) {
                        selectedHour = selectedHour + 12;
                        time = "AM";
                    } else if (selectedHour == 12) {

                    } else {
                        time = "AM";
                    }

                    // Only minutes are zero-padded. Example: 15:07 becomes "3:07 PM" and 0:05
                    // becomes "12:05 AM", with no leading zero on the hour.
                    String minute = selectedMinute < 10 ? "0" + selectedMinute : String.valueOf(selectedMinute);

                    selectedTimeSlot = String.valueOf(selectedHour) + ":" + minute + " " + time;
                    adapter.selectedTimeslot = selectedTimeSlot;
                    // Writing the time into the last cell makes the grid show it, and keeps the
                    // cancel handler's comparison able to recognise it as the current selection.
                    timeSlotsString.set(timeSlotsString.size() - 1, selectedTimeSlot);
                    adapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void setListeners() {
        super.setListeners();

        try {
            fragmentOrderSettimeBottomsheetBinding.btnCancel.setOnClickListener((v) -> {
                dismiss();
            });

            // Confirm does nothing but show a toast until a slot is chosen. The delay argument
            // then decides which request is sent.
            fragmentOrderSettimeBottomsheetBinding.btnConfirm.setOnClickListener((v) -> {

                if (!Validators.isNullOrEmpty(selectedTimeSlot)) {
                    if (delay) {
                        delayOrder();
                    } else {
                        acceptOrder();
                    }
                } else {
                    ToastUtils.makeToast(getActivity(), "Please select time slot first.");
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog, then sends "Accepted" with the chosen preparation time. In the
     * socket branch no reply handler is attached here. The dialog is dismissed, and the sheet
     * closed, only by onlineOrderViewBroadcastReceiver.
     */
    private void acceptOrder() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> progressDialog.show());
            // The query map is used only by the HTTP branch. The socket payload repeats the same
            // two values in JSON.
            HashMap<String, String> queryParams = new HashMap<>();
            queryParams.put("preparation", selectedTimeSlot);
            queryParams.put("status", "Accepted");
            // The flag on the application object chooses the transport: a queued socket emit, or a
            // POST.
            if(myApp.isOnlineOrderBySoscket){
                try{
                    JSONObject jsonObject = new JSONObject();
                    // The order id is sent under both "id" and "order_id".
                    jsonObject.put("id", order_id);
                    jsonObject.put("order_id", order_id);
                    jsonObject.put("preparation", selectedTimeSlot);
                    jsonObject.put("status", "Accepted");
                    SocketManager.INSTANCE.queueEmit(Constants.ONLINE_ORDER_STATUS_CHANGE,
                            jsonObject.toString());
                }catch (Exception e){
                    // The wrapped exception is caught by the outer catch below, which only prints
                    // it, so the progress dialog stays open.
                    throw new RuntimeException(e);
                }
            } else{
                // POSTs to orders/{id}/change-status with preparation and status as query
                // parameters. The tag lets onDestroyView cancel it.
                AndroidNetworking.post(ApiEndPoints.orders + order_id + "/change-status")
                        .setTag("acceptOrderApiCall")
                        .addQueryParameter(queryParams)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (fragmentOrderSettimeBottomsheetBinding == null) return;

                                if (getActivity() != null)
                                    getActivity().runOnUiThread(() -> progressDialog.dismiss());

                                try {
                                    // The sheet is dismissed only when a listener was set. Without
                                    // one, a successful accept leaves the sheet open.
                                    if (dialogDismissListener != null) {
                                        dialogDismissListener.onDialogDismiss(selectedTimeSlot);
                                        dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                try {
                                    if (fragmentOrderSettimeBottomsheetBinding == null) return;

                                    anError.printStackTrace();
                                    LogUtils.e("Order Status Change error");
                                    if (getActivity() != null)
                                        getActivity().runOnUiThread(() -> progressDialog.dismiss());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses HTTP. It POSTs only the preparation time to orders/{id}/time-extend, and success
     * and failure are handled as in acceptOrder.
     */
    private void delayOrder() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> progressDialog.show());
            HashMap<String, String> queryParams = new HashMap<>();
            queryParams.put("preparation", selectedTimeSlot);
            AndroidNetworking.post(ApiEndPoints.orders + order_id + "/time-extend")
                    .setTag("TimeExpandApiCall")
                    .addQueryParameter(queryParams)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (fragmentOrderSettimeBottomsheetBinding == null) return;

                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> progressDialog.dismiss());

                            try {
                                if (dialogDismissListener != null) {
                                    dialogDismissListener.onDialogDismiss(selectedTimeSlot);
                                    dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                if (fragmentOrderSettimeBottomsheetBinding == null) return;

                                anError.printStackTrace();
                                LogUtils.e("Order Status Change error");
                                if (getActivity() != null)
                                    getActivity().runOnUiThread(() -> progressDialog.dismiss());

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
     * Shows the loading panel, then GETs orders/{id}/time-slots as a JSON array of strings.
     * Example: ["10:00 AM","10:30 AM"] becomes a three-cell grid, with "Custom" last.
     */
    private void fetchTimeSlots() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    fragmentOrderSettimeBottomsheetBinding.llLoading.setVisibility(View.VISIBLE);
                    fragmentOrderSettimeBottomsheetBinding.llData.setVisibility(View.GONE);
                });

            AndroidNetworking.get(ApiEndPoints.orders + order_id + "/time-slots")
                    .setTag("fetchTimeSlotsApiCall")
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            if (fragmentOrderSettimeBottomsheetBinding == null) return;

                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> {
                                    fragmentOrderSettimeBottomsheetBinding.llLoading.setVisibility(View.GONE);
                                    fragmentOrderSettimeBottomsheetBinding.llData.setVisibility(View.VISIBLE);
                                });

                            try {
                                // Clearing first keeps a second load from duplicating slots. If
                                // Gson then throws, the list stays empty and no "Custom" cell is
                                // added.
                                timeSlotsString.clear();
                                timeSlotsString.addAll(new Gson().fromJson(response.toString(), new TypeToken<List<String>>() {
                                }.getType()));
                                // This extra entry is the custom cell that the click handler and
                                // the time listener address by the last index.
                                timeSlotsString.add("Custom");
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.makeToast(getActivity(), "Time slots not found");
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // On failure only the loading panel is hidden. llData stays GONE,
                                // so no grid is shown.
                                if (fragmentOrderSettimeBottomsheetBinding == null) return;

                                anError.printStackTrace();
                                LogUtils.e("Fetch timeslots error");
                                if (getActivity() != null)
                                    getActivity().runOnUiThread(() -> fragmentOrderSettimeBottomsheetBinding.llLoading.setVisibility(View.GONE));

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
     * Listens for VIEW_ONLINE_ORDER broadcasts that carry an order as JSON. A status-change
     * broadcast whose status is anything but "failed" (any case) closes the sheet, as a successful
     * HTTP reply does.
     */
    private final BroadcastReceiver onlineOrderViewBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(Constants.ORDER_OBJECT)) {
                OrderDetail orderDetail = new Gson().fromJson(intent.getStringExtra(Constants.ORDER_OBJECT), OrderDetail.class);
                // Broadcasts without the status-change flag, or with a "failed" status, are
                // ignored and leave the progress dialog showing.
                if (intent.getBooleanExtra(Constants.IS_FROM_STATUS_CHANGE, false) && !orderDetail.status.equalsIgnoreCase("failed")) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> progressDialog.dismiss());

                    try {
                        if (dialogDismissListener != null) {
                            dialogDismissListener.onDialogDismiss(selectedTimeSlot);
                            dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };


    /**
     * Moves the adapter's highlight to the current selectedTimeSlot and puts the "Custom" label
     * back on the last cell.
     */
    private void selectOldTimeSlot() {
        try {
            adapter.selectedTimeslot = selectedTimeSlot;
            timeSlotsString.set(timeSlotsString.size() - 1, "Custom");
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling by tag stops pending slot, accept and extend requests. Callbacks that still
        // arrive return early because the binding is nulled below.
        AndroidNetworking.cancel("fetchTimeSlotsApiCall");
        AndroidNetworking.cancel("acceptOrderApiCall");
        AndroidNetworking.cancel("TimeExpandApiCall");

        adapter = null;
        // The RecyclerView is detached from the adapter before the binding reference is dropped.
        fragmentOrderSettimeBottomsheetBinding.rvTimeSlots.setAdapter(null);
        fragmentOrderSettimeBottomsheetBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on the application context only while resumed. Status broadcasts sent while
        // the sheet is paused are not received.
        LocalBroadcastManager.getInstance(myApp).registerReceiver(onlineOrderViewBroadcastReceiver,
                new IntentFilter(Constants.VIEW_ONLINE_ORDER));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each resume/pause cycle registers and
        // unregisters the receiver exactly once.
        LocalBroadcastManager.getInstance(myApp).unregisterReceiver(onlineOrderViewBroadcastReceiver);
    }
}
