/*
 * Keeps a single Socket.IO client for the app and turns its server events into local broadcasts,
 * order sounds and a popup. initialize builds the client from stored preferences and registers
 * every listener, but it opens the connection only on the reconnect path; otherwise the caller
 * must call connect(). Incoming payloads are parsed with Gson and passed on through
 * LocalBroadcastManager. Count events also start and stop sounds and use two flags that persist
 * between events. Outgoing events go through queueEmit, which one coroutine at a time drains on
 * the IO scope, and release clears the client so initialize can run again.
 */
package com.alrovik.partner1.services_receivers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.common.Validators
import com.alrovik.partner1.fragments.OrderSetTimeBottomSheetFragment
import com.alrovik.partner1.fragments.OrderViewBottomSheetFragment
import com.alrovik.partner1.fragments.OrdersAllFragment
import com.alrovik.partner1.fragments.OrdersFragment
import com.alrovik.partner1.models.Counts
import com.alrovik.partner1.models.NewOnlineOrderNotification
import com.alrovik.partner1.models.RestaurantUser
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.utils.Constants
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.Serializable
import java.net.URISyntaxException
import java.util.ArrayDeque

/**
 * As a Kotlin object, all of this state (socket, flags, queue, dialog) is shared by the whole
 * process for its lifetime.
 */
object SocketManager {
    /**
     * Stays null until initialize builds it and again after release; callers use safe calls, so
     * connect, disconnect and emits do nothing while it is null.
     */
    internal var socket: Socket? = null

    /**
     * Makes initialize a no-op while true; initialize and release both write it.
     */
    private var initialized = false

    /**
     * Read once, when the object is first touched.
     */
    var myApp = MyApp.getInstance()


    private val job = SupervisorJob()
    /**
     * Dialog work is launched here because socket callbacks do not run on the main thread and
     * views must.
     */
    private val scopeMain = CoroutineScope(Dispatchers.Main + job)
    /**
     * release cancels only the children of this scope, so pending count fetches and queue drains
     * stop but the scope can be reused.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob()) // use for network + emitting
    /**
     * FIFO of (event name, JSON payload) pairs; every read and write goes through
     * synchronized(eventQueue).
     */
    internal val eventQueue: ArrayDeque<Pair<String, String>> =
        ArrayDeque() // (eventName, payload json)
    /**
     * Held for a whole drain loop, so at most one coroutine emits at a time.
     */
    private val emitMutex = Mutex()

    /**
     * At most one popup is referenced; a new one replaces it, and a zero-pending count event
     * dismisses it.
     */
    private var dialogNewOnlineOrder: Dialog? = null
    fun getDialogNewOnlineOrder(): Dialog? {
        return dialogNewOnlineOrder
    }

    fun setDialogNewOnlineOrder(dialogNewOnlineOrder: Dialog?) {
        this.dialogNewOnlineOrder = dialogNewOnlineOrder
    }

    /**
     * True after a zero-pending count event has been broadcast, so later zero-pending events skip
     * the "orders" extra until a positive count resets it.
     */
    private var lastBroadcastSent = false
    private var lastDelayBroadcastSent = false


    private val gson = Gson()
    /**
     * Read from preferences on each access, so a later change of the logged-in restaurant is
     * seen here.
     */
    val loggedInRestaurant: RestaurantUser?
        get() = myApp.myPreferences.loggedInRestaurant

    /**
     * Initialize singleton socket client. Runs only once until it fails or `release()` is called.
     */
    @Synchronized
    fun initialize(context: Context, isFromReconnected: Boolean = false) {
        // A repeated call keeps the existing socket and listeners even if the stored URL or
        // merchant has changed since.
        if (initialized) return
        // The flag is set before the URL check; an empty socket URL, a URISyntaxException or
        // release() clears it.
        initialized = true

        try {
            val opts = IO.Options()
            // Retries without limit, 2000 ms apart; each connect attempt times out after 10000 ms,
            // and forceNew gives this client its own manager.
            opts.reconnection = true
            opts.reconnectionAttempts = Int.MAX_VALUE
            opts.reconnectionDelay = 2_000
            opts.timeout = 10000
            opts.forceNew = true
            // Only the websocket transport is used, with no polling fallback.
            opts.transports = arrayOf("websocket")
            // Example: businessId 42 and merchant id 7 with username "user" give
            // "businessId=42&userNameId=7,user".
            opts.query =
                "businessId=${myApp.myPreferences.businessId}" +
                        "&userNameId=" + myApp.myPreferences.loggedInMerchant.id +
                        "," + myApp.myPreferences.loggedInMerchant.username

            val register = myApp.myPreferences.socketUrl
            if (register.isNullOrEmpty()) {
                initialized = false
                return
            } else {
                // IO.socket parses the URL here, which is where a URISyntaxException would come
                // from.
                socket = IO.socket(register, opts)
                // Listeners are attached before any connect call, so the first connect event is
                // not missed.
                registerListeners(context)

                if (isFromReconnected) {
                    // On other paths the socket is only built here, and a separate connect() call
                    // must follow.
                    connect()
                }
            }

        } catch (e: URISyntaxException) {
            e.printStackTrace()
            // Clearing the flag lets a later initialize call try again.
            initialized = false
        }
    }

    /**
     * True as soon as the client is built, whether or not it has connected.
     */
    fun isSocketInitialized(): Boolean {
        return socket != null
    }

    fun checkSocketConnection(): Boolean {
        return socket?.connected() == true
    }

    private fun registerListeners(context: Context) {
        // Removes every listener on this socket first, so repeated registration cannot add
        // duplicate handlers.
        socket?.off()

        //on connect
        socket?.on(Socket.EVENT_CONNECT) { args ->
            Log.e("SocketManager", "Socket connected")

            // The unread-count request is made only when a logged-in restaurant with an id is
            // stored.
            if (!Validators.isNullOrEmpty(loggedInRestaurant?.id)) {
                fetchOnlineOrderUnReadCount(myApp)
            }
        }

        //on disconnect
        socket?.on(Socket.EVENT_DISCONNECT) { args ->
            Log.e("SocketManager", "Socket disconnected")
        }

        //on connect error
        socket?.on(Socket.EVENT_CONNECT_ERROR) { args ->
            Log.e("SocketManager", "Socket connection error: ${args.getOrNull(0)}")
        }


        // Each handler below takes args[0] as a JSONObject; a payload of another type throws
        // ClassCastException from the cast.
        socket?.on(Constants.ONLINE_ORDER_TOPIC) { args ->
            if (args.isNotEmpty()) {
                Log.e("SocketManager", "ONLINE_ORDER_TOPIC event received: ${args[0]}")

                // Show the notification when the event is emitted
                myApp.startOrderSound()
                // The sound starts before parsing, so it plays even if building the broadcast
                // fails.
                onlineOrderHandleEvent(
                    args[0] as JSONObject
                )
            }
        }

        socket?.on(Constants.ONLINE_ORDER_COUNT_TOPIC) { args ->
            if (args.isNotEmpty()) {
                Log.e("SocketManager", "ONLINE_ORDER_COUNT_TOPIC event received: ${args[0]}")
                onlineOrderCountEvent(
                    args[0] as JSONObject,
                    myApp
                )
            }
        }


        socket?.on(Constants.VIEW_ONLINE_ORDER) { args ->
            if (args.isNotEmpty()) {
                Log.e("SocketManager", "VIEW_ONLINE_ORDER event received: ${args[0]}")

                val orderData = args[0] as JSONObject
                Log.d("SocketService", "VIEW_ONLINE_ORDER data: $orderData")

                viewOrderHandleEvent(orderData)
            }
        }


        // Shares viewOrderHandleEvent with VIEW_ONLINE_ORDER and differs only in passing true as
        // the status-change flag.
        socket?.on(Constants.ONLINE_ORDER_STATUS_CHANGE) { args ->
            if (args.isNotEmpty()) {
                Log.e("SocketManager", "ONLINE_ORDER_STATUS_CHANGE event received: ${args[0]}")

                val orderData = args[0] as JSONObject
                Log.d("SocketService", "ONLINE_ORDER_STATUS_CHANGE data: $orderData")

                viewOrderHandleEvent(orderData, true)
            }
        }
    }

    /**
     * Runs on the IO scope, so release cancels it during the 4000 ms wait.
     */
    private fun fetchOnlineOrderUnReadCount(myApp: MyApp) {
        scope.launch {
            delay(4000)
            // The URL is restaurant_details, then the restaurant id, then "/socket-counts"; a null
            // id becomes the text "null".
            val url =
                ApiEndPoints.restaurant_details + loggedInRestaurant?.id + "/socket-counts"
            Log.e("SocketService", "url $url")
            AndroidNetworking.get(url).build()
                .getAsObject(Counts::class.java, object : ParsedRequestListener<Counts> {
                    override fun onError(anError: ANError) {
                        anError.printStackTrace()
                        return
                    }

                    override fun onResponse(response: Counts) {
                        return
                    }

                })
        }
    }

    /**
     * Sends one NOTIFICATION broadcast per count event, with "refresh" always true and flags only
     * for nonzero counts. Example: after a positive count, pending 0 and delay 0 set "orders",
     * since both flags were false; an identical event right after sends no "orders" extra.
     */
    private fun onlineOrderCountEvent(data: JSONObject, myApp: MyApp) {
        Log.d("SocketService", "Event received: onlineOrderCountEvent $data")

        // The parsed Counts is serialised back to JSON for the "counts" extra, so receivers get
        // the fields as Gson maps them.
        val countInstance = Gson().fromJson(data.toString(), Counts::class.java)

        val intent = Intent(Constants.NOTIFICATION)
        intent.putExtra("refresh", true)
        intent.putExtra("counts", Gson().toJson(countInstance))

        // Any pending order keeps the order sound on and resets the flag, so the next zero-pending
        // event adds "orders" once.
        if (countInstance.pending_orders > 0) {
            myApp.startOrderSound()
            intent.putExtra("orders", true)
            lastBroadcastSent = false
        } else {
            myApp.stopOrderSound()
            if (!lastBroadcastSent) {
                intent.putExtra("orders", true)
            }
            lastBroadcastSent = true
            // The popup is dismissed on the main scope because this callback runs on the socket's
            // thread.
            scopeMain.launch {
                dialogNewOnlineOrder?.dismiss()
            }
        }

        // The booking sound follows pending_bookings the same way the order sound follows
        // pending_orders.
        if (countInstance.pending_bookings > 0) {
            myApp.startBookingSound()
            intent.putExtra("reservations", true)
        } else {
            myApp.stopBookingSound()
        }

        if (countInstance.new_reviews > 0) {
            intent.putExtra("reviews", true)
        }

        // This block uses its own flag, so the delayed count does not decide whether the next
        // zero-pending call adds "orders".
        if (countInstance.delay_orders > 0) {
            lastDelayBroadcastSent = false
            intent.putExtra("orders", true)
        } else {
            if (!lastDelayBroadcastSent) {
                intent.putExtra("orders", true)
            }
            lastDelayBroadcastSent = true
        }

        if (countInstance.unread_chat > 0) {
            intent.putExtra("chat", true)
        }

        LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
    }


    /**
     * Builds a PUSH_NOTIFICATION broadcast from the order payload, then shows the popup on the
     * main thread.
     */
    private fun onlineOrderHandleEvent(data: JSONObject) {
        Log.d("SocketService", "Event received: onlineOrderHandleEvent $data")

        val new_online_order_notification =
            Gson().fromJson(data.toString(), NewOnlineOrderNotification::class.java)

        new_online_order_notification.title = "NewOrder"
        new_online_order_notification.message =
            "You have a new order - #" + new_online_order_notification.order_number

        val intent = Intent(Constants.PUSH_NOTIFICATION)
        intent.putExtra("push", true)
        intent.putExtra("order_type", new_online_order_notification.order_type)
        // An empty status or "NP" becomes "Not paid" and any other value becomes "Paid"; a booking
        // with an amount above zero is then set to "Paid" below.
        if (Validators.isNullOrEmpty(new_online_order_notification.payment_status)) {
            intent.putExtra("payment_status", "Not paid")
        } else if (new_online_order_notification.payment_status.equals("NP")) {
            intent.putExtra("payment_status", "Not paid")
        } else {
            intent.putExtra("payment_status", "Paid")
        }
        if (new_online_order_notification.booking_create) {
            if (!Validators.isNullOrEmpty(new_online_order_notification.booking_amount)) {
                val amount = new_online_order_notification.booking_amount ?: "0"
                // Example: booking_amount "25.5" gives 25.5f > 0, so "Paid"; text that is not a
                // number throws NumberFormatException here.
                if (amount.toFloat() > 0.0f) {
                    intent.putExtra("payment_status", "Paid")
                }
            }

            // Bookings replace the order title and message set above and carry BOOKING_ID instead
            // of "order_id".
            new_online_order_notification.title = "Newtable"
            new_online_order_notification.message =
                "You have a new reservation request - " + new_online_order_notification.booking_id
            intent.putExtra(
                Constants.BOOKING_ID,
                new_online_order_notification.id?.toInt() as Serializable?
            )
        } else {
            intent.putExtra("order_id", new_online_order_notification.id)
        }
        intent.putExtra("title", new_online_order_notification.title)
        intent.putExtra("message", new_online_order_notification.message)
        intent.putExtra(Constants.AUTO_ACCEPT, new_online_order_notification.auto_accept)
        intent.putExtra(Constants.PREPARATION_TIME, new_online_order_notification.preparation_time)
        intent.putExtra(
            Constants.ORDER_DESCRIPTION,
            new_online_order_notification.order_description
        )

        LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)

        // Example body: "You have a new order - #105", a blank line, then "Delivery - Not paid"
        // when order_type is "Delivery".
        scopeMain.launch {
            val body = (new_online_order_notification.message ?: "") + "\n\n" +
                    intent.getStringExtra("order_type") + " - " +
                    intent.getStringExtra("payment_status")

            showNewOnlineOrderDialog(new_online_order_notification.title ?: "", body, myApp)
        }
    }

    /**
     * Passes the raw JSON string on without parsing it; any exception while building or sending is
     * printed and not rethrown.
     */
    private fun viewOrderHandleEvent(
        data: JSONObject,
        isFromOrderStatusChange: Boolean = false
    ) {
        try {
            val intent = Intent(Constants.VIEW_ONLINE_ORDER)
            intent.putExtra(Constants.ORDER_OBJECT, data.toString())
            intent.putExtra(Constants.IS_FROM_STATUS_CHANGE, isFromOrderStatusChange)

            LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connect to server. If already connected, does nothing.
     */
    fun connect() {
        // Does nothing before initialize or after release, since the socket is null then.
        socket?.let {
            if (!it.connected()) {
                it.connect()
            }
        }
    }

    /**
     * Disconnect the socket (tears down transport).
     */
    fun disconnect() {
        socket?.disconnect()
    }

    /**
     * Is connected?
     */
    fun isConnected(): Boolean {
        return socket?.connected() == true
    }

    /**
     * Public emit that queues the event. Queued events are sent one by one, a second apart;
     * an event taken from the queue while the socket is not connected is dropped.
     */
    fun queueEmit(eventName: String, payloadJson: String) {
        scope.launch {
            synchronized(eventQueue) { eventQueue.add(eventName to payloadJson) }
            // Only one coroutine drains the queue at a time; others wait for the lock. Events are
            // sent a second apart, and an event taken while disconnected is dropped, not put back.
            emitMutex.withLock {
                while (true) {
                    // pollFirst returns null on an empty queue, which ends the loop and releases
                    // the mutex.
                    val next = synchronized(eventQueue) { eventQueue.pollFirst() } ?: break
                    val (name, payload) = next

                    if (socket?.connected() == true) {
                        socket?.emit(name, payload)
                    }
                    // The wait follows every event, sent or dropped, so a burst of five events
                    // takes about five seconds to drain.
                    delay(1000)
                }
            }
        }
    }

    /**
     * Cleanup listeners, disconnect and cancel the background scope.
     * This prevents socket listener leaks.
     */
    fun release() {
        try {
            socket?.off()
            socket?.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Done in finally so the client is cleared and initialize can run again even if off or
            // disconnect throws.
            socket = null
            initialized = false
            // Only the running IO work is cancelled; the scope stays usable after a later
            // initialize().
            scope.coroutineContext.cancelChildren()
        }
    }

    // Shows the new order popup unless an orders screen is currently shown
    private fun showNewOnlineOrderDialog(title: String, message: String, myApp: MyApp) {
        // Any earlier popup is closed first, even when no new one is shown.
        dialogNewOnlineOrder?.dismiss()

        if (myApp.currentActivity == null) {
            Log.e("currentActivity is null", "")
            return
        } else {
            val currentActivity = myApp.currentActivity
            // The popup only appears over HomeActivity; other activities get none.
            if (currentActivity !is HomeActivity)
                return
            val fragmentManager = currentActivity.supportFragmentManager
            val currentFragment = fragmentManager.findFragmentById(R.id.nav_host_fragment)

            // No popup while the nav host shows one of these order screens, where the new order is
            // already visible.
            if (currentFragment !is OrdersFragment && currentFragment !is OrdersAllFragment && currentFragment !is OrderViewBottomSheetFragment && currentFragment !is OrderSetTimeBottomSheetFragment) {
                // Bound to the current activity, so it needs that activity's window to still be
                // valid.
                dialogNewOnlineOrder = Dialog(myApp.currentActivity!!)

                val view =
                    LayoutInflater.from(myApp.currentActivity)
                        .inflate(R.layout.custom_online_order_view, null)
                dialogNewOnlineOrder!!.setContentView(view)

                // Back and outside touches do not close it; only the icon and the two buttons do.
                dialogNewOnlineOrder!!.setCancelable(false)
                dialogNewOnlineOrder!!.setCanceledOnTouchOutside(false)

                dialogNewOnlineOrder!!.setOnDismissListener {

                }

                val dialogIcon = view.findViewById<ImageView>(R.id.dialogIcon)
                val dialogTitle = view.findViewById<TextView>(R.id.dialogTitle)
                val dialogMessage = view.findViewById<TextView>(R.id.dialogMessage)
                val cancelButton = view.findViewById<TextView>(R.id.cancelButton)
                val confirmButton = view.findViewById<TextView>(R.id.confirmButton)

                dialogTitle.text = title
                dialogMessage.text = message

                dialogIcon.setOnClickListener {
                    dialogNewOnlineOrder?.dismiss()
                }

                cancelButton.setOnClickListener {
                    dialogNewOnlineOrder?.dismiss()
                }

                // Opens OrdersFragment in the nav host and then closes the popup.
                confirmButton.setOnClickListener {
                    val ordersFragment = OrdersFragment()
                    changeFragment(ordersFragment, currentActivity)
                    dialogNewOnlineOrder!!.dismiss()
                }

                // Example: density 2.0 gives a 60 px margin; with a 1080 px screen the dialog
                // width is 1080 - 120 = 960 px.
                val margin =
                    (30 * myApp.currentActivity!!.getResources().getDisplayMetrics().density).toInt() // Convert 30dp to pixels

                // Calculate the desired width
                val screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                val dialogWidth = screenWidth - margin * 2

                // The window gets the computed width, centred, with the DialogAnimation style and
                // a transparent background so the layout's own shape shows.
                dialogNewOnlineOrder?.window!!.let {
                    val lp: WindowManager.LayoutParams = it.attributes
                    it.setGravity(Gravity.CENTER)
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    lp.width = dialogWidth
                    lp.gravity = Gravity.CENTER
                    lp.windowAnimations = R.style.DialogAnimation
                    it.setAttributes(lp)
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                dialogNewOnlineOrder!!.show()
            } else {
                Log.e("currentFragment is OnlineOrderFragment", "")
            }
        }


    }


    /**
     * Replaces the nav host content and adds the transaction to the back stack under
     * "can_go_back", so Back returns to the previous screen; commit is carried out asynchronously.
     */
    private fun changeFragment(fragment: Fragment, currentActivity: HomeActivity) {
        val fragmentPopupTransaction: FragmentManager =
            currentActivity.getSupportFragmentManager()
        val fragmentPopupTransactionNew: FragmentTransaction =
            fragmentPopupTransaction.beginTransaction()
        fragmentPopupTransactionNew.replace(R.id.nav_host_fragment, fragment)
        fragmentPopupTransactionNew.addToBackStack("can_go_back")
        fragmentPopupTransactionNew.commit()
    }
}
