/*
 * Records a new status for a customer invoice and, for card payments, runs the card through Stripe
 * before recording it. updatePaymentStatus turns the chosen status and payment type into a request
 * map and sends it straight to changeInvoiceStatus, except for an undisputed card payment. A card
 * payment goes through createPaymentMethod, then createPaymentIntent, then performStripePayment,
 * which emits a ConfirmPayment event for the screen to confirm the intent. Loading and selection
 * state live in one Compose state object. Navigation and confirmation requests go out through two
 * shared flows.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.model.state.CheckoutEvent
import com.rensalia.model.state.MobileNumberIntent
import com.rensalia.model.state.StatusChangeState
import com.rensalia.model.state.StatusChangeUiState
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.showToast
import com.rensalia.utils.toFormatFloat
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt builds this view model with the application context, so the toasts and the Stripe client
 * never hold an activity.
 */
@HiltViewModel
class StatusChangeViewmodel @Inject constructor(
    @ApplicationContext val context: Context,
    val preferences: Preferences,
    private val directDebitRepo: DirectDebitRepo,
) : ViewModel() {

    /**
     * This is a fixed false, so createPaymentIntent takes the performStripePayment branch, and the
     * intent params send "0" for auto_confirm.
     */
    val autoConfirm = false
    /**
     * Set once by initStripe in init, before any payment call can run; createPaymentMethod skips
     * all work while it is null.
     */
    private var stripeObj: Stripe? = null

    private val _uiState = mutableStateOf(StatusChangeState())
    /**
     * Exposes the same mutable state object as _uiState, not a read-only view, so every copy()
     * below is seen by the screen at once.
     */
    val uiEvent = _uiState
    /**
     * Carries NavigateToNextScreen after a successful status change. A MutableSharedFlow with no
     * replay or buffer makes emit wait for active collectors and drops the value when there are
     * none.
     */
    private val _state = MutableSharedFlow<MobileNumberIntent>()
    val state = _state.asSharedFlow()

    /**
     * Carries ConfirmPayment requests that the UI must collect to finish a card payment.
     */
    private val _events = MutableSharedFlow<CheckoutEvent>()
    val events = _events.asSharedFlow()

    /**
     * Points at the request map of the last card attempt, because updatePaymentStatus assigns its
     * own map here; the public statusChangePaidApiCall(id) sends this map.
     */
    var stripeParams: HashMap<String, Any> = HashMap()

    private var stripe_public_key = ""
    private var paymentMethodId = ""
    private var stripe_private_key = ""
    /**
     * Written by updatePaymentStatus before any Stripe call, and read later by
     * generatePaymentIntentParams to pick the intent's currency.
     */
    private var invoiceCurrency = ""

    /**
     * Builds the payment-type list first, then prepares Stripe, so both are ready before the first
     * updatePaymentStatus call.
     */
    init {
        _uiState.value = _uiState.value.copy(
            listOfPaymentStatus = getPaymentStatusList()
        )
        initStripe()
    }

    /**
     * Sends an explicit request map; managePaymentResponse and updatePaymentStatus use this
     * overload, and the one-argument overload differs only in sending stripeParams.
     */
    private fun statusChangePaidApiCall(map: HashMap<String, Any>, id: Int) {
        viewModelScope.launch {
            directDebitRepo.changeInvoiceStatus(id, map).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                        // On failure the server's message is shown and loading is cleared, so the
                        // user can submit again.
                        showToast(context, it.message)
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                        )
                    }

                    is ApiResult.Success -> {
                        // The emit runs in its own coroutine, so the collect loop and the
                        // isLoading reset below do not wait for a collector.
                        viewModelScope.launch {
                            _state.emit(MobileNumberIntent.NavigateToNextScreen(it.data))
                        }
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                    }

                }

            }
        }
    }

    /**
     * Public entry that resends whatever the last card attempt left in stripeParams, including the
     * payment_mode and amount that updatePaymentStatus added.
     */
    fun statusChangePaidApiCall(id: Int) {
        viewModelScope.launch {
            directDebitRepo.changeInvoiceStatus(id, stripeParams).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                        showToast(context, it.message)
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                        )
                    }

                    is ApiResult.Success -> {
                        viewModelScope.launch {
                            _state.emit(MobileNumberIntent.NavigateToNextScreen(it.data))
                        }
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                    }
                }

            }
        }
    }

    /**
     * Copies the string params into attrs first, so the card flow can pass them to
     * managePaymentResponse as a map that accepts non-string values.
     */
    private fun createPaymentIntent(
        id: String, list: HashMap<String, String>, activity: FragmentActivity
    ) {
        val attrs = linkedMapOf<String, Any>()
        for ((key, value) in list) {
            attrs[key] = value
        }
        viewModelScope.launch {
            directDebitRepo.createPaymentIntent(list).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                        showToast(context, it.message)
                    }

                    // Nothing happens here, because updatePaymentStatus already set isLoading
                    // before the card flow started.
                    ApiResult.Loading -> {

                    }

                    is ApiResult.Success -> {
                        try {
                            // Reads the response through its string form and expects a
                            // payment_intent object with client_secret and id; a missing key or
                            // bad JSON ends in the catch below.
                            val jsonObject = JSONObject(it.data.toString())
                            if (!jsonObject.has("payment_intent")) {
                                _uiState.value = _uiState.value.copy(
                                    isLoading = false,
                                )
                                showToast(context, "Payment failed")
                                // Ends handling of this one emission only; the flow goes on being
                                // collected.
                                return@collect
                            }
                            val objData = jsonObject.getJSONObject("payment_intent")
                            val paymentIntentSecret = objData.getString("client_secret")
                            val txnId = objData.getString("id")
                            // With autoConfirm false, the secret and transaction id go to the UI
                            // for confirmation. Otherwise the intent is fetched again and its
                            // status settles the invoice.
                            if (!autoConfirm) {
                                performStripePayment(paymentIntentSecret, attrs, txnId)

                            } else {
                                stripeObj?.retrievePaymentIntent(
                                    paymentIntentSecret, callback = object :
                                        ApiResultCallback<PaymentIntent> {
                                        override fun onSuccess(result: PaymentIntent) {
                                            managePaymentResponse(id, result, attrs)
                                        }

                                        override fun onError(e: java.lang.Exception) {
                                            _uiState.value = _uiState.value.copy(
                                                isLoading = false,
                                            )
                                        }

                                    })
                            }
                        } catch (e: JSONException) {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                            )
                            showToast(context, "Payment failed")
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks Stripe to turn the card params into a PaymentMethod, then builds the payment intent
     * from the new method's id. The Stripe callbacks run outside viewModelScope.
     */
    private fun createPaymentMethod(
        id: String,
        params: PaymentMethodCreateParams,
        amount: String,
        hashMapRequest: HashMap<String, Any>,
        activity: FragmentActivity
    ) {
        try {
            if (stripeObj != null) {
                stripeObj?.createPaymentMethod(
                    params,
                    callback = object : ApiResultCallback<PaymentMethod> {
                        override fun onSuccess(result: PaymentMethod) {
                            try {
                                val returnId = result.id
                                // A null or empty id is stored as "", and that value is sent as
                                // payment_method_id and passed to onConfirmPayment.
                                paymentMethodId =
                                    if (!returnId.isNullOrEmpty()) returnId else {
                                        ""
                                    }
                                createPaymentIntent(
                                    id,
                                    generatePaymentIntentParams(
                                        amount.toFloat()
                                    ),
                                    activity,
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                _uiState.value = _uiState.value.copy(
                                    isLoading = false,
                                )
                            }
                        }

                        override fun onError(e: java.lang.Exception) {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                            )
                            try {
                                e.printStackTrace()
                                showToast(context, e.message.toString())
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                        }
                    })
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
            )
            e.printStackTrace()
        }
    }


    /**
     * Builds the create-intent request. The amount is scaled to the smallest currency unit before
     * formatting, so 12.5 becomes 1250.0.
     */
    private fun generatePaymentIntentParams(totalAmount: Float): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["amount"] = BaseApplication.format(totalAmount * 100)
        // The invoice's currency, as AddInvoiceDialog stores it (£, $, ₹) or as a code; GBP otherwise.
        params["currency"] = when (invoiceCurrency) { "INR", "₹" -> "INR"; "USD", "\$" -> "USD"; else -> "GBP" }
        // A business with connectService true is charged as "connect"; a missing business or any
        // other value gives "merchant".
        params["transaction_type"] =
            if (preferences.getSelectedBusiness()?.connectService == true) "connect" else "merchant"
        params["stripe_secrete_key"] = ""
        params["business_id"] = preferences.selectedBusinessId
        params["payment_method_id"] = paymentMethodId
        params["auto_confirm"] = if (autoConfirm) "1" else "0"
        return params
    }


    /**
     * These labels are what updatePaymentStatus matches with contains(), so renaming one changes
     * which payment_mode is sent.
     */
    private fun getPaymentStatusList(): List<String> {
        val tempList = ArrayList<String>()
        tempList.add("Bank Transfer")
        tempList.add("Card")
        tempList.add("Pay By Link")
        tempList.add("Merchant Account")
        tempList.add("Direct Debit")
        tempList.add("Cash")
        return tempList
    }

    /**
     * getStripePaymentKey returns a pair: first is kept as the private key and second as the
     * public key used by PaymentConfiguration and the Stripe client.
     */
    private fun initStripe() {
        preferences.getSelectedBusiness().toString()
        val stripePaymentData = preferences.getSelectedBusiness()
            ?.let { BaseApplication().getStripePaymentKey(it, preferences) }
        // With no selected business the pair is null, and calling toString on null gives the text
        // "null" for both keys.
        stripe_private_key = stripePaymentData?.first.toString()
        stripe_public_key = stripePaymentData?.second.toString()
        PaymentConfiguration.init(context, stripe_public_key)
        stripeObj = Stripe(context, stripe_public_key)
    }

    /**
     * Maps the final intent status to the next step. Only Succeeded records the payment, adding
     * payment_mode Card and leaving isLoading true until the status call answers.
     */
    internal fun managePaymentResponse(
        id: String,
        paymentIntent: PaymentIntent,
        hashMapRequestCard: HashMap<String, Any>
    ) {
        try {
            val status = paymentIntent.status
            try {
                when (status) {
                    StripeIntent.Status.Succeeded -> {
                        hashMapRequestCard["payment_mode"] = "Card"
                        // id came in as text from updatePaymentStatus. If it does not parse as an
                        // Int, the inner catch clears loading and no status call is made.
                        statusChangePaidApiCall(hashMapRequestCard, id.toInt())
                        showToast(
                            context,
                            "Payment successful"
                        )
                    }

                    StripeIntent.Status.RequiresPaymentMethod -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                        showToast(
                            context,
                            "Card authentication failed, Please retry"
                        )
                    }

                    StripeIntent.Status.Canceled -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                        showToast(
                            context,
                            "Payment cancelled"
                        )
                    }

                    // A status that is still null clears loading without any message to the user.
                    null -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                    }

                    else -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                        showToast(
                            context,
                            "Payment failed"
                        )
                    }
                }
            } catch (e: Exception) {
                e.message
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                )
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
            )
            e.printStackTrace()
        }
    }


    /**
     * Clears the spinner before asking the UI to confirm, since the confirmation screen takes over
     * from here. newParams is not used on this path.
     */
    internal fun performStripePayment(
        paymentIntentSecret: String,
        newParams: HashMap<String, Any>,
        txnId: String
    ) {
        try {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
            )
            // Passes the paymentMethodId field, not a parameter, so the id stored by
            // createPaymentMethod is the one confirmed.
            onConfirmPayment(paymentIntentSecret, paymentMethodId, txnId)

        } catch (e: Exception) {
            e.printStackTrace()
            showToast(context, e.message.toString())
        }
    }

    fun onConfirmPayment(clientSecret: String, paymentMethodId: String, txnId: String) {
        viewModelScope.launch {
            _events.emit(CheckoutEvent.ConfirmPayment(clientSecret, paymentMethodId, txnId))
        }
    }

    /**
     * The only event kind stores the picked label as selectedPaymentStatus.
     */
    fun onEvent(event: StatusChangeUiState) {
        when (event) {
            is StatusChangeUiState.OnPaymentStatusChange -> {
                _uiState.value = _uiState.value.copy(
                    selectedPaymentStatus = event.text
                )
            }
        }
    }

    /**
     * Turns the form into a request map and picks the path. For example, status "Paid", type
     * "Cash" and amount 12.5 send status Paid, payment_mode Cash, amount and remark in one API
     * call.
     */
    fun updatePaymentStatus(
        id: Int,
        paymentType: String,
        status: String,
        amount: Float,
        isArchived: Boolean,
        mobileNo: String,
        remarks: String,
        paymentMethodCreateParams: PaymentMethodCreateParams?,
        activity: FragmentActivity,
        currency: String = ""
    ) {
        // This must be stored before the card path runs, because generatePaymentIntentParams reads
        // it from the field.
        invoiceCurrency = currency
        val list = HashMap<String, Any>()
        _uiState.value = _uiState.value.copy(
            isLoading = true
        )
        // when invoice status is paid-:

        if (status.contains("Paid")) {
            list["status"] = "Paid"
        } else {
            list["status"] = status
        }

        // When invoice status is not paid -:

        val isDisputedCancelled = status.contains("Dispute") || status.contains("Cancel")
        if (!isDisputedCancelled && paymentType.contains("Bank Transfer")) {
            list["payment_mode"] = "Bank"
        } else if (!isDisputedCancelled && paymentType.contains("Pay By Link")) {
            list["payment_mode"] = "Link"
            list["mobile_number"] = mobileNo
        } else if (!isDisputedCancelled && paymentType.contains("Merchant Account")) {
            list["payment_mode"] = "Merchant"
            list["archived"] = if (isArchived) "1" else "0"
        } else if (!isDisputedCancelled && paymentType.contains("Direct Debit")) {
            list["payment_mode"] = "Direct Debit"
        } else if (!isDisputedCancelled && paymentType.contains("Cash")) {
            list["payment_mode"] = "Cash"
        } else if (!isDisputedCancelled && paymentType.contains("Card")) {
            // stripeParams and list are now the same map, so the payment_mode and amount written
            // next are what the later stripeParams call sends.
            stripeParams = list
            list["payment_mode"] = "Card"
            stripeParams["amount"] = BaseApplication.formatTo2Digit(amount).toString()

            // Without card params the card flow stops here, and the map is never sent.
            if (paymentMethodCreateParams != null) {
                createPaymentMethod(
                    id.toString(),
                    paymentMethodCreateParams,
                    amount.toString(),
                    list,
                    activity,
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                )
                showToast(context, "Invalid card details")
            }

        } else if (isDisputedCancelled) {
            list["status"] = if (status.contains("Cancel")) "Cancel" else "Dispute"
            if (!status.contains("Cancel")) {
                list["amount"] = amount.toString().toFormatFloat()
            }
        }
        // An undisputed card payment skips this step, because Stripe must succeed first and
        // managePaymentResponse then makes the status call.
        if (isDisputedCancelled || !paymentType.contains("Card")) {
            if (!status.contains("Cancel")) {
                list["amount"] = BaseApplication.formatTo2Digit(amount)
            }
            // The remark is added only on this direct path, so a card payment's status call
            // carries no remark.
            list["remark"] = remarks
            statusChangePaidApiCall(
                list, id
            )
        }
    }
}
