/*
 * Holds the state for the direct-debit screens. It loads the active mandates, mandate history and
 * transactions for the selected business, and loads one customer's mandate detail. It also sends
 * invites, one-off payments, consent requests and subscriptions through the repository. Each
 * request collects the repository's flow of ApiResult values and turns Loading, Success and Error
 * into the shared Compose state, while the boolean flows show and hide the dialogs.
 * getCustomerMandateDetail records currentCustomerId and selectedCustomerMandate, which the
 * payment and subscription calls read, so a detail has to load before those calls. Each of their
 * successes closes its dialog and reloads that detail, which opens the mandate detail dialog
 * again.
 */
package com.rensalia.ui.direct_debit

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.DDCustomerDetail
import com.rensalia.model.DDPaymentModel
import com.rensalia.model.DDSubscriptionModel
import com.rensalia.model.DirectDebitModel
import com.rensalia.model.DirectDebitState
import com.rensalia.model.StripeSubscriptionRequest
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.model.SubscriptionDetailModel
import com.rensalia.utils.Preferences
import com.rensalia.utils.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the preferences that hold the selected business, the repository used for every
 * network call, and the application context used for the invite toast.
 */
@HiltViewModel
class DirectDebitViewModel @Inject constructor(
    val preferences: Preferences,
    val repo: DirectDebitRepo,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * Compose state shared by every request. Each copy() keeps the fields it doesn't name, so the
     * loading, error and list fields one call writes stay until another call overwrites them.
     */
    private val _uiState = mutableStateOf(DirectDebitState())
    /**
     * Typed as MutableState and assigned the same object as _uiState, so a write through uiEvent
     * changes the very state the requests update.
     */
    val uiEvent: MutableState<DirectDebitState> = _uiState

    /**
     * Dialog visibility flags. The change methods set them from the UI, and a successful request
     * sets its own dialog's flag back to false.
     */
    private val _showInviteCustomerDialog = MutableStateFlow(false)
    var showInviteCustomerDialog: StateFlow<Boolean> = _showInviteCustomerDialog

    private val _showOneOffPaymentDialog = MutableStateFlow(false)
    var showOneOffPaymentDialog: StateFlow<Boolean> = _showOneOffPaymentDialog

    private val _showSubscription = MutableStateFlow(false)
    var showSubscription: StateFlow<Boolean> = _showSubscription

    /**
     * Also set to true by every successful detail load, so the reloads that follow a payment or
     * subscription open the detail dialog again.
     */
    private val _showMandateDetailDialog = MutableStateFlow(false)
    var showMandateDetailDialog: StateFlow<Boolean> = _showMandateDetailDialog

    /**
     * Active mandates of the selected business. Each successful load also copies them into
     * uiState.listOfCustomerMandate.
     */
    private val _listOfCustomerMandate =
        MutableStateFlow<List<DirectDebitModel>>(emptyList())
    var listOfCustomerMandate: StateFlow<List<DirectDebitModel>> = _listOfCustomerMandate

    /**
     * Payments of the customer held in selectedCustomerMandate, replaced on each detail load.
     */
    private val _listOfPayments =
        MutableStateFlow<List<DDPaymentModel>>(emptyList())
    var listOfPayments: StateFlow<List<DDPaymentModel>> = _listOfPayments

    /**
     * Mandate history is kept only in this flow, never in uiState.
     */
    private val _listOfCustomerHistoryMandate =
        MutableStateFlow<List<DirectDebitModel>>(emptyList())
    var listOfCustomerHistoryMandate: StateFlow<List<DirectDebitModel>> = _listOfCustomerHistoryMandate

    /**
     * Set only by a successful detail load. Its customer supplies the path id for the subscription
     * and one-off payment calls, and the body fields of the one-off payment.
     */
    var selectedCustomerMandate: DDCustomerDetail? = null
    /**
     * Recorded when a detail load starts. Later reloads after a payment or subscription use it,
     * and they send 0 when no detail was ever requested.
     */
    var currentCustomerId: Int? = null

    /**
     * The active mandate list loads once, when the ViewModel is created. History and transactions
     * load only when their methods are called.
     */
    init {
        getCustomerMandateList()
    }

    fun changeInviteCustomer(inviteCustomer: Boolean) {
        _showInviteCustomerDialog.value = inviteCustomer
    }

    fun changeOneOffPaymentFlag(value: Boolean) {
        _showOneOffPaymentDialog.value = value
    }

    fun changeSubscriptionFlag(value: Boolean) {
        _showSubscription.value = value
    }

    fun changeMandateValue(mandate: Boolean) {
        _showMandateDetailDialog.value = mandate
    }

    /**
     * Clearing first and then appending to the now-empty copy leaves exactly the given list: old
     * [A, B] with payment [C] becomes [C].
     */
    fun updatePaymentsList(payment: List<DDPaymentModel>) {
        clearPaymentsList()
        val temp: MutableList<DDPaymentModel> = _listOfPayments.value.toMutableList()
        temp.addAll(payment)
        _listOfPayments.value = temp
    }

    /**
     * A new list is assigned because the StateFlow emits only when its value stops being equal to
     * the old one.
     */
    fun updatePaymentsListNew(payment: DDPaymentModel) {
        val temp: MutableList<DDPaymentModel> = _listOfPayments.value.toMutableList()
        temp.add(payment)
        _listOfPayments.value = temp

    }


    fun clearPaymentsList() {
        _listOfPayments.value = emptyList()
    }

    fun callAddSubscriptionAPi(
        ddSubscriptionModel: DDSubscriptionModel
    ) {



        // Loading is shown before the coroutine starts, so the UI reacts even before the
        // repository's flow emits.
        _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
        viewModelScope.launch {

            // The path id comes from the loaded mandate detail, so getCustomerMandateDetail must
            // succeed before this call.
            val result = repo.callAddSubscriptionAPi(
                selectedCustomerMandate?.customer?.id.toString(),
                ddSubscriptionModel
            )
            // Each emission is handled in order. A flow may emit Loading first and then one
            // Success or Error.
            result.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = ""
                        )
                    }

                    is ApiResult.Success -> {
                        // The subscription dialog closes first. The reload below then sets the
                        // mandate detail dialog back to true.
                        _showSubscription.value = false
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            isReady = false
                        )
                        // Reloads the same customer, so the detail shows the new subscription and
                        // its payments.
                        getCustomerMandateDetail(currentCustomerId?:0)

                    }

                    is ApiResult.Error -> {
                        // Stores the server message with a fixed "Error" title and clears both
                        // isLoading and isReady.
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isReady = false,
                            error = response.message,
                            title = "Error"
                        )
                    }
                }
            }
        }
    }

    fun callOneOffPaymentAPi(
        amount: String,
    ) {
        // The body fields are filled only when a detail is loaded; with none loaded, an empty map
        // is sent. Each customer!! throws if the loaded detail has no customer.
        val map = HashMap<String, String>()
        selectedCustomerMandate?.let {
            map["business_id"] = it.customer!!.business_id.toString()
            map["sub_business_id"] = it.customer!!.sub_business_id.toString()
            map["name"] = it.customer!!.name.toString()
            map["email"] = it.customer!!.email.toString()
            map["phone_number"] = it.customer!!.phone_number.toString()
            map["stripe_customer_id"] = it.customer!!.stripe_customer_id.toString()
            // The amount string is passed through as given, with no parsing or checks here.
            map["amount"] = amount
            map["is_user"] = "1"
        }


        _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
        viewModelScope.launch {

            val result = repo.callOneOffPaymentAPi(
                selectedCustomerMandate?.customer?.id.toString(),
                map
            )
            result.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = ""
                        )
                    }

                    is ApiResult.Success -> {
                        // Closes the payment dialog. The reload below then shows the detail with
                        // the new payment.
                        _showOneOffPaymentDialog.value = false
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            isReady = false
                        )

                        getCustomerMandateDetail(currentCustomerId?:0)

                    }

                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isReady = false,
                            error = response.message,
                            title = "Error"
                        )
                    }
                }

            }
        }
    }


    fun inviteCustomerApiCall(selectedType: String, inputValue: String) {
        val map = HashMap<String, String>()
        // Uses 0 when no business is selected, while the list requests fall back to "1".
        map["business_id"] = "${preferences.loginUserModel?.selectedBusiness?.id ?: 0}"
        map["is_user"] = "1"
        // Only the exact string "Email" picks email. Any other value, "email" included, sends the
        // input under phone_number.
        map["type"] = if (selectedType == "Email") "email" else "phone_number"
        if (selectedType == "Email") {
            map["email"] = inputValue
        } else {
            map["phone_number"] = inputValue
        }

        _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
        viewModelScope.launch {

            val result = repo.inviteCustomerApiCall(map)
            result.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = ""
                        )
                    }

                    is ApiResult.Success -> {
                        // A successful invite only shows a toast and closes the dialog. No list is
                        // reloaded.
                        showToast(context, "Customer invited successfully.")
                        _showInviteCustomerDialog.value = false
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            isReady = false
                        )
                    }

                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isReady = false,
                            error = response.message,
                            title = "Error"
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the active mandates of the selected business into both the mandate flow and uiState.
     */
    fun getCustomerMandateList() {


        _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
        viewModelScope.launch {
            // Falls back to business "1" when no business is selected
            val junoUserId =
                preferences.loginUserModel?.selectedBusiness?.id?.toString() ?: "1"

            val result = repo.getCustomerMandateList(junoUserId)
            result.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = ""
                        )
                    }

                    is ApiResult.Success -> {
                        // Because of type erasure, as? checks only that data is a List, not its
                        // element type. Null comes only from a non-list, and then isLoading is
                        // left as it was.
                        val product = response.data as? List<DirectDebitModel>
                        if (product != null) {
                            // Storing the list in both places lets screens read either the flow or
                            // uiState and see the same data.
                            _listOfCustomerMandate.value = product
                            _uiState.value = _uiState.value.copy(
                                listOfCustomerMandate = product,
                                isLoading = false, isReady = false
                            )
                        } else {
                            println("Data is not a list of CardListModel.")
                        }

                    }

                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isReady = false,
                            error = response.message,
                            title = "Error"
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the mandate history for the selected business into listOfCustomerHistoryMandate alone.
     */
    fun getCustomerMandateHistoryList() {


        _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
        viewModelScope.launch {
            val junoUserId =
                preferences.loginUserModel?.selectedBusiness?.id?.toString() ?: "1"

            val result = repo.getCustomerMandateHistoryList(junoUserId)
            result.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = ""
                        )
                    }

                    is ApiResult.Success -> {
                        val product = response.data as? List<DirectDebitModel>
                        if (product != null) {
                            // Only the history flow gets the list. uiState just has its loading
                            // flag cleared.
                            _listOfCustomerHistoryMandate.value = product
                            _uiState.value = _uiState.value.copy(
                                isLoading = false, isReady = false
                            )
                        } else {
                            println("Data is not a list of CardListModel.")
                        }

                    }

                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isReady = false,
                            error = response.message,
                            title = "Error"
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the business's direct-debit transactions. The list goes only to
     * uiState.listOfTransactions, not to listOfPayments.
     */
    fun getDirectDebitTransactionsList() {


        _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
        viewModelScope.launch {
            val junoUserId =
                preferences.loginUserModel?.selectedBusiness?.id?.toString() ?: "1"

            val result = repo.getDirectDebitTransactionsList(junoUserId)
            result.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = ""
                        )
                    }

                    is ApiResult.Success -> {
                        val product = response.data as? List<DDPaymentModel>
                        if (product != null) {
                            // Transactions are kept only in uiState, unlike the per-customer
                            // payments in listOfPayments.
                            _uiState.value = _uiState.value.copy(
                                listOfTransactions = product,
                                isLoading = false, isReady = false
                            )
                        } else {
                            println("Data is not a list of CardListModel.")
                        }

                    }

                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isReady = false,
                            error = response.message,
                            title = "Error"
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads one customer's mandate detail and makes it the customer that the payment and
     * subscription calls act on.
     */
    fun getCustomerMandateDetail(customerId: Int) {
        // Set before the request, so later reloads target this id even if this load fails.
        currentCustomerId = customerId


        _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
        viewModelScope.launch {
            val junoUserId =
                preferences.loginUserModel?.selectedBusiness?.id?.toString() ?: "1"

            val result = repo.getCustomerMandateDetail(customerId, junoUserId)
            result.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = ""
                        )
                    }

                    is ApiResult.Success -> {
                        val data = response.data
                        // With updatePaymentsList clearing again, the old customer's payments are
                        // fully replaced, never merged.
                        clearPaymentsList()
                        // Stored before the dialog opens, so the payment and subscription calls
                        // read this customer.
                        selectedCustomerMandate = data
                        // A missing Stripe customer id becomes an empty reference through
                        // orEmpty().
                        selectedPaymentReference.value = data.customer.stripe_customer_id.orEmpty()
                        updatePaymentsList(data.payments)
                        // Opens the detail dialog on every successful load, including the reloads
                        // that follow payments and subscriptions.
                        _showMandateDetailDialog.value = true
                        _uiState.value = _uiState.value.copy(
                            isLoading = false, isReady = false
                        )

                    }

                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isReady = false,
                            error = response.message,
                            title = "Error"
                        )
                    }
                }
            }
        }
    }

    /** The customer of the loaded mandate detail, sent as the subscription's client. */
    val customerId: Int?
        get() = selectedCustomerMandate?.customer?.id

    /** The business the subscriptions are taken for. */
    val tenantId: Int?
        get() = preferences.loginUserModel?.selectedBusiness?.id

    /** The mandate reference new subscriptions debit; set when a mandate detail loads. */
    val selectedPaymentReference = mutableStateOf("")

    /** Sends the subscriptions of the older form for the customer's consent. */
    fun addDirectDebitConsent(subscriptions: List<SubscriptionDetailModel>, context: Context) {
        // Unlike the calls above, this sets no loading state before the launch. Loading appears
        // only when the repository emits Loading.
        viewModelScope.launch {
            // customerId is read when the coroutine runs, from the currently loaded detail.
            repo.addDirectDebitConsent(customerId.toString(), subscriptions).collect { response ->
                when (response) {
                    is ApiResult.Loading -> _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
                    is ApiResult.Success -> {
                        // The toast uses the context passed in, not the injected application
                        // context.
                        showToast(context, "Subscription sent to the customer for consent.")
                        _showSubscription.value = false
                        _uiState.value = _uiState.value.copy(isLoading = false)
                        // Reloads the detail so the sent subscriptions show, which also reopens
                        // the detail dialog.
                        getCustomerMandateDetail(currentCustomerId ?: 0)
                    }
                    is ApiResult.Error -> _uiState.value = _uiState.value.copy(
                        isError = true, isLoading = false, error = response.message, title = "Error"
                    )
                }
            }
        }
    }

    /** Creates the subscription on the mandate; onSuccess runs once the server has it. */
    fun createStripeSubscription(request: StripeSubscriptionRequest, onSuccess: () -> Unit) {
        // As with the consent call, isLoading turns on only when the repository emits Loading, not
        // before the launch.
        viewModelScope.launch {
            repo.createStripeSubscription(request).collect { response ->
                when (response) {
                    is ApiResult.Loading -> _uiState.value = _uiState.value.copy(isLoading = true, isError = false, error = "")
                    is ApiResult.Success -> {
                        _showSubscription.value = false
                        _uiState.value = _uiState.value.copy(isLoading = false)
                        // onSuccess runs after the dialog closes but before the detail reload has
                        // been started, so it cannot see the refreshed detail.
                        onSuccess()
                        getCustomerMandateDetail(currentCustomerId ?: 0)
                    }
                    is ApiResult.Error -> _uiState.value = _uiState.value.copy(
                        isError = true, isLoading = false, error = response.message, title = "Error"
                    )
                }
            }
        }
    }
}
