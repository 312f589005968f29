/*
 * Drives a card-payment screen. The UI feeds typed card fields and submit actions into event(),
 * which updates a single Compose state object. On submit the card details are validated, the
 * selected business must be linked to Stripe, and a payment method plus intent request goes to
 * StripePaymentProcessor. When the processor reports a ready intent, its secret and ids are
 * emitted on a shared flow. The screen is expected to collect that flow to confirm the payment.
 * The Stripe processor is set up once in init, before any submit can reach it.
 */
package com.rensalia.ui.moto_payment

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.rensalia.base.BaseApplication
import com.rensalia.di.StripePaymentProcessor
import com.rensalia.model.state.CheckoutEvent
import com.rensalia.model.state.MotoPaymentEvent
import com.rensalia.model.state.MotoPaymentState
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.showToast
import com.rensalia.utils.splitExpiryDate
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MotoPaymentViewmodel @Inject constructor(
    val preferences: Preferences,
    @ApplicationContext private val context: Context,
    private val directDebitRepo: DirectDebitRepo,
    private val stripePaymentProcessor: StripePaymentProcessor,
) : ViewModel() {

    /**
     * Sent to the intent request as "1" when true and "0" otherwise; outside code can read it but
     * only this class can change it.
     */
    var autoConfirm = false
        private set
    private val _uiState: MutableState<MotoPaymentState> = mutableStateOf(MotoPaymentState())
    /**
     * Exposes the same MutableState instance as _uiState, so the UI observes every copy() written
     * below.
     */
    val uiEvent: MutableState<MotoPaymentState> = _uiState
    private var stripe_public_key: String = ""
    /**
     * Filled only by onPaymentIntentReady, then forwarded with the confirm event.
     */
    private var paymentMethodId: String = ""
    private var txnId: String = ""
    private var stripe_private_key: String = ""

    /**
     * No replay or buffer is configured, so emit waits for active collectors. If nothing is
     * collecting, the event is dropped rather than kept for later.
     */
    private val _events = MutableSharedFlow<CheckoutEvent>()
    val events: SharedFlow<CheckoutEvent> = _events.asSharedFlow()

    init {
        val selectedBusiness = preferences.getSelectedBusiness()
        // first is the private key, second the public key
        val stripePaymentKey = if (selectedBusiness != null) {
            BaseApplication.instance?.getStripePaymentKey(selectedBusiness, preferences)
        } else {
            null
        }
        // The key pair is resolved once per ViewModel. A change of selected business afterwards
        // does not re-run initStripe.
        stripe_private_key = stripePaymentKey?.first.toString()
        stripe_public_key = stripePaymentKey?.second.toString()
        stripePaymentProcessor.initStripe(stripe_public_key)
    }


    /**
     * Expects isValid() to have passed already. Its non-null assertions on splitExpiryDate depend
     * on that check having rejected expiry text that does not parse.
     */
    private fun createStripeCall() {
        stripePaymentProcessor.createPaymentMethod(
            params = PaymentMethodCreateParams.createCard(
                CardParams(
                    number = uiEvent.value.cardNumber,
                    expMonth = uiEvent.value.cardExpiry.splitExpiryDate()!!.first,
                    expYear = uiEvent.value.cardExpiry.splitExpiryDate()!!.second,
                    cvc = uiEvent.value.cardCvc,
                    name = uiEvent.value.cardHolderName,
                )
            ),
            shouldSavePaymentMethod = false,
            paymentIntentParams = generatePaymentIntentParams(),
            object : StripePaymentProcessor.PaymentCallback {
                // Clears the loading flag that OnSubmit set, so the UI can submit again. The toast
                // is launched in viewModelScope, which runs on the main dispatcher.
                override fun onError(exception: Exception) {
                    viewModelScope.launch {
                        context.showToast(exception.message.toString())
                    }
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }

                // Stores the ids before confirming, because onConfirmPayment takes them from these
                // fields through performStripePayment.
                override fun onPaymentIntentReady(
                    paymentSecret: String,
                    paymentMethodId: String,
                    id: String
                ) {
                    this@MotoPaymentViewmodel.paymentMethodId = paymentMethodId
                    this@MotoPaymentViewmodel.txnId = id
                    performStripePayment(paymentIntentSecret = paymentSecret)
                }

                override fun onSuccess(paymentMethodId: String) {

                }

            }
        )


    }

    /**
     * Converts the displayed amount to minor units. For example, "1,234.50" drops its commas to
     * 1234.50, times 100 gives 123450.00, and toInt() sends "123450". Any fraction below a penny
     * is cut off, not rounded.
     */
    private fun generatePaymentIntentParams(): HashMap<String, String> {
        val selectedBusiness = preferences.getSelectedBusiness()

        val paymentParams = HashMap<String, String>()
        val amount = BigDecimal(uiEvent.value.amount.replace(",", ""))
        paymentParams["amount"] = amount.multiply(BigDecimal(100)).toInt().toString()
        paymentParams["currency"] = "GBP"
        // On the OnSubmit path connectService is already true, so this yields "connect" there.
        paymentParams["transaction_type"] = when (selectedBusiness!!.connectService!!) {
            false -> "merchant"
            true -> "connect"
        }
        paymentParams["stripe_secrete_key"] = "".toNonNullString()
        paymentParams["business_id"] = selectedBusiness.id.toString().toNonNullString()
        // Reads the stored id, which is set only after an intent is ready, so it carries the id
        // from an earlier intent, if any.
        paymentParams["payment_method_id"] = paymentMethodId.toNonNullString()
        paymentParams["auto_confirm"] = when (autoConfirm) {
            true -> "1"
            else -> "0"
        }
        return paymentParams
    }

    /**
     * Checks run in a fixed order, and only the first failure shows a toast. For example, a
     * 14-digit number with an empty CVC reports only the card-number message.
     */
    private fun isValid(): Boolean {
        val card: String = uiEvent.value.cardNumber
        val month: Int? = uiEvent.value.cardExpiry.splitExpiryDate()?.first
        val year: Int? = uiEvent.value.cardExpiry.splitExpiryDate()?.second
        val cvc: String = uiEvent.value.cardCvc
        val cardHolderName: String = uiEvent.value.cardHolderName
        if (card.isEmpty()) {
            context.showToast("Please enter card number")
            return false
        }
        // Only the length is checked here. The digits themselves are not inspected.
        if (card.length < 15) {
            context.showToast("Please enter valid card number")
            return false
        }
        if (month == null || year == null) {
            context.showToast("Please enter valid expiry date")
            return false
        }
        if (cvc.isEmpty()) {
            context.showToast("Please enter cvc")
            return false
        }

        if (cardHolderName.isEmpty()) {
            context.showToast("Please enter card holder name")
            return false
        }
        return true
    }


    /**
     * If onConfirmPayment throws, the loading state is reset and the message is shown instead of
     * leaving the spinner on.
     */
    private fun performStripePayment(paymentIntentSecret: String) {
        try {
            onConfirmPayment(paymentIntentSecret, paymentMethodId, txnId)
        } catch (e: Exception) {
            e.printStackTrace()
            _uiState.value = _uiState.value.copy(isLoading = false)
            context.showToast(e.message.toString())
        }
    }


    /**
     * Each field event replaces the whole state with a copy, so Compose sees a new value and
     * recomposes.
     */
    fun event(event: MotoPaymentEvent) {
        when (event) {
            is MotoPaymentEvent.OnCardNumberChange -> {
                _uiState.value = _uiState.value.copy(cardNumber = event.value)
            }

            is MotoPaymentEvent.OnCardExpiryChange -> {
                _uiState.value = _uiState.value.copy(cardExpiry = event.value)
            }

            is MotoPaymentEvent.OnLoadingChange -> {
                _uiState.value = _uiState.value.copy(isLoading = event.isLoading)
            }

            is MotoPaymentEvent.OnCardCvcChange -> {
                _uiState.value = _uiState.value.copy(cardCvc = event.value)
            }

            is MotoPaymentEvent.OnCardHolderNameChange -> {
                _uiState.value = _uiState.value.copy(cardHolderName = event.value)
            }

            is MotoPaymentEvent.OnSubmit -> {
                val selectedBusiness = preferences.getSelectedBusiness()
                // Validation runs before the Stripe-link check. Invalid card input therefore gets
                // its own message even for a business that is not connected.
                if (isValid()) {

                    // Loading is set only when the Stripe call is actually started. It is cleared
                    // on the error path.
                    if (selectedBusiness!!.sAccountId != null && selectedBusiness.connectService == true) {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                        createStripeCall()
                    } else {
                        context.showToast("Please connect your business to Stripe")
                    }
                }
            }
        }
    }

    /**
     * Hands the confirmation to the screen through the events flow instead of confirming here.
     */
    fun onConfirmPayment(clientSecret: String, paymentMethodId: String, txnId: String) {
        viewModelScope.launch {
            _events.emit(
                CheckoutEvent.ConfirmPayment(
                    clientSecret = clientSecret,
                    paymentMethodId = paymentMethodId,
                    txnId = txnId
                )
            )
        }
    }

    /**
     * Stores Double.toString(). For example, 12.5 becomes "12.5", which
     * generatePaymentIntentParams later parses as 1250 minor units.
     */
    fun setAmount(amount: Double) {
        _uiState.value = _uiState.value.copy(amount = amount.toString())
    }

}
