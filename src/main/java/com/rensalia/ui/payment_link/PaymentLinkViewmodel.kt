/*
 * Drives a screen that requests a payment link for an amount, sent by text message or shown as a
 * QR code. All screen state lives in one Compose state. The tab list and the first selected tab
 * come from preference flags at construction. The screen hands over its nav controller, amount and
 * optional order, then calls getPaymentLink, whose request parameters come from the current state
 * and the selected business. On the Text tab, success either records a payment on the attached
 * order through createItemOrder or goes straight to the success screen; the other tabs only store
 * the returned link.
 */
package com.rensalia.ui.payment_link

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.model.OnboardingModel
import com.rensalia.model.Order
import com.rensalia.model.OrderPayment
import com.rensalia.model.state.PaymentLinkState
import com.rensalia.model.state.PaymentLinkUiState
import com.rensalia.navigation.PaymentLinkSuccess
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Both constructor repositories share one type. Link requests and resends go through repository,
 * while order creation goes through directDebitRepo.
 */
@HiltViewModel
class PaymentLinkViewmodel @Inject constructor(
    private val repository: DirectDebitRepo,
    private val directDebitRepo: DirectDebitRepo,
    private val preferences: Preferences,
    private val roomRepo: RoomRepo,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private val _uiState: MutableState<PaymentLinkState> = mutableStateOf(PaymentLinkState())
    /**
     * This is the very same MutableState object as _uiState, not a read-only view, so writes
     * through either name change the one state the screen observes.
     */
    val uiEvent: MutableState<PaymentLinkState> = _uiState

    /**
     * Navigation calls below use safe calls, so they silently do nothing until setNavController
     * has run.
     */
    private var navController: NavController? = null

    /** The screen hands its controller over on every composition, for navigation started here. */
    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * Tab 1 (Text) starts selected when pay-by-link is enabled, otherwise tab 3 (QR). With both
     * flags off the list is empty while selectedTab is still 3.
     */
    init {
        uiEvent.value = uiEvent.value.copy(
            listOfTab = getTabList(),
            selectedTab = if (preferences.isPayByLinkEnable()) 1 else 3
        )
    }

    /**
     * Which fields are filled depends on selectedTab. Only tab 1 sends the phone number. Tab 3
     * sends the business name as "name" and every other tab sends the customer name. For example,
     * on tab 3 with isQR true you get phone "", the business name and qr "1". The amount uses
     * Double.toString, so 12.5 becomes "12.5".
     */
    private fun generateParam(isQR: Boolean): HashMap<String, String> {
        val applicationContext = BaseApplication.instance
        // The arguments are evaluated only when BaseApplication.instance is non-null, and in that
        // case a null selected business throws here.
        applicationContext?.getStripePaymentKey(
            preferences.selectedBusiness!!, preferences
        )
        val amount = uiEvent.value.totalAmount
        val listOfTab = _uiState.value.selectedTab

        return hashMapOf(
            "phone" to if (listOfTab == 1) _uiState.value.mobileNumber else "",
            "secretkey" to "",
            "publishkey" to preferences.selectedBusiness?.stripePublicKeyLive.toNonNullString(),
            "amount" to amount.toString(),
            "name" to if (listOfTab == 3) preferences.selectedBusiness?.name.toNonNullString() else _uiState.value.customerName,
            "business_id" to preferences.selectedBusiness?.id.toString().toNonNullString(),
            "order_id" to "",
            "device_id" to "",
            "qr" to if (isQR) "1" else "0",
            "description" to preferences.selectedBusiness?.statementDescription.toNonNullString(),
            "descriptor" to preferences.selectedBusiness?.statementDescriptor.toNonNullString(),
        )
    }


    /**
     * The ids 1, 2 and 3 are the same numbers stored in selectedTab and checked in generateParam
     * and getPaymentLink. Text is the only tab that starts marked as selected.
     */
    private fun getTabList(): List<OnboardingModel> {
        val list = arrayListOf<OnboardingModel>()
        if (preferences.isPayByLinkEnable()) {
            list.add(OnboardingModel(id = 1, title = "Text", icon = R.drawable.ic_chat, isSelected = true))
            list.add(OnboardingModel(id = 2, title = "Email", icon = R.drawable.ic_email, isSelected = false))
        }
        if (preferences.isQrCodeEnable())
            list.add(OnboardingModel(id = 3, title = "QR Code", icon = R.drawable.ic_qr_scan, isSelected = false))
        return list
    }

    /**
     * Reduces each screen event to a copy of the state, so every change replaces the whole state
     * value and triggers recomposition.
     */
    fun event(event: PaymentLinkUiState) {

        when (event) {
            is PaymentLinkUiState.OnCustomerNameChange -> {
                _uiState.value =
                    _uiState.value.copy(customerName = event.customerName)
            }

            is PaymentLinkUiState.OnMobileNumberChange -> {
                _uiState.value =
                    _uiState.value.copy(mobileNumber = event.mobileNumber)
            }

            is PaymentLinkUiState.OnTabChange -> {
                // Matches on id, so exactly the tapped tab ends up selected and every other tab is
                // cleared, even if its flag was already set.
                val temp = _uiState.value.listOfTab.map {
                    if (it.id == event.onboardingModel.id) it.copy(isSelected = true)
                    else it.copy(isSelected = false)
                }
                _uiState.value = _uiState.value.copy(
                    listOfTab = temp,
                    selectedTab = event.onboardingModel.id,
                )
            }

            is PaymentLinkUiState.OnEmailChange -> _uiState.value = _uiState.value.copy(
                email = event.value
            )
        }
    }

    /**
     * Collects the repository flow in viewModelScope. Loading turns on the spinner, Error goes
     * through showError, and Success switches off the spinner before branching on the tab that is
     * selected at that moment.
     */
    fun getPaymentLink(isQR: Boolean = false) {

        viewModelScope.launch {
            repository.getPaymentLink(generateParam(isQR)).collect {
                when (it) {
                    is ApiResult.Error -> showError(it.message)

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true
                        )
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false
                        )
                        // Only the Text tab records a payment or navigates; every other tab falls
                        // through to storing the link.
                        if (_uiState.value.selectedTab == 1) {
                            context.showToast(it.data.message.toNonNullString())
                            if (uiEvent.value.order != null) {
                                val paymentList =
                                    uiEvent.value.order!!.orderPayments.toMutableList().apply {
                                        add(
                                            OrderPayment(
                                                paymentMethod = "PAYMENT_LINK",
                                                amount = _uiState.value.totalAmount.toFloat(),
                                                txnId = it.data.paymentMessage?.id.toString(),
                                                mode = "online",
                                                uniqueId = preferences.generateUniqueId()
                                            )
                                        )
                                    }
                                // Adds the sent amount to the order's paid total; for example, a
                                // totalPaid of 20 plus an amount of 5 gives 25. If the order's
                                // totalPaid is null it stays null.
                                val pp = (uiEvent.value.order)?.copy(
                                    totalPaid = (uiEvent.value.order)?.let { order ->
                                        order.totalPaid?.plus(
                                            _uiState.value.totalAmount.toFloat()
                                        )
                                    },
                                    orderPayments = paymentList
                                )
                                // The !! cannot fail here because the order was checked for null
                                // above, and copy on a non-null order returns non-null.
                                createItemOrder(pp!!)
                            } else {
                                // The flag is written to the current entry before navigating, so
                                // it is the screen underneath the success screen that finds it.
                                navController?.currentBackStackEntry?.savedStateHandle?.set(
                                    "payment_link_success",
                                    true
                                )
                                navController?.navigate(
                                    PaymentLinkSuccess(
                                        email = "",
                                        phone = "+44" + _uiState.value.mobileNumber,
                                        amount = _uiState.value.totalAmount.roundTo2Decimals()
                                    )
                                )
                            }
                            // This runs right after createItemOrder launches its coroutine, which
                            // is why that method reads the phone number before launching. A null
                            // message id becomes the string "null".
                            _uiState.value = _uiState.value.copy(
                                mobileNumber = "",
                                resendId = it.data.paymentMessage?.id.toString()
                            )
                        } else {
                            // On the Email and QR tabs the returned link is stored for the screen
                            // to show; nothing else changes.
                            _uiState.value = _uiState.value.copy(
                                paymentLink = it.data.paymentLink.toNonNullString()
                            )
                        }
                    }
                }
            }
        }
    }

    /** A failed request: the error state, with its message, and the message as a toast. */
    private fun showError(message: String) {
        _uiState.value = _uiState.value.copy(
            isError = true,
            isLoading = false,
            error = message,
            title = "Error"
        )
        context.showToast(message)
    }

    fun createItemOrder(order: Order) {
        // Captured synchronously, before getPaymentLink clears mobileNumber, so the success screen
        // still gets the number the link was sent to.
        val phone = "+44" + _uiState.value.mobileNumber
        viewModelScope.launch {
            directDebitRepo.createItemOrder(
                siteId = preferences.selectedBusinessId,
                order = order
            ).collect {
                when (it) {
                    is ApiResult.Error -> showError(it.message)
                    // Loading leaves the state untouched here, so no spinner appears while the
                    // order is being created.
                    ApiResult.Loading -> {}
                    is ApiResult.Success -> {
                        // Clear the cart once the item order is fully paid
                        if (
                            order.splitType.toNonNullString() == "order_item" &&
                            ((it.data.total ?: 0f) - (it.data.totalPaid ?: 0f)).toDouble() <= 0.0
                        ) {
                            // Clears only when the returned order has no balance left, with a null
                            // total or totalPaid read as 0. For example, a total of 40 with 40
                            // paid gives 0 and clears the cart, while 40 with 35 paid does not.
                            roomRepo.clearCart()
                        }
                        navController?.currentBackStackEntry?.savedStateHandle?.set(
                            "payment_link_success",
                            true
                        )
                        navController?.navigate(
                            PaymentLinkSuccess(
                                email = "",
                                phone = phone,
                                amount = _uiState.value.totalAmount.roundTo2Decimals()
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * Unlike the other calls, an error here updates the error state without showing a toast, and a
     * success only shows the server message.
     */
    fun resendPaymentLink(id: String) {
        viewModelScope.launch {
            repository.resendPaymentLink("0.30", id).collect {
                when (it) {
                    is ApiResult.Error -> _uiState.value = _uiState.value.copy(
                        isError = true,
                        isLoading = false,
                        error = it.message,
                        title = "Error"
                    )

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true
                        )
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false
                        )
                        context.showToast(it.data.message.toNonNullString())
                    }

                }

            }
        }
    }

    /**
     * The amount feeds both the request parameters and, rounded to two decimals, the success
     * screen.
     */
    fun setAmount(amount: Double) {
        _uiState.value = _uiState.value.copy(
            totalAmount = amount
        )
    }

    /**
     * A non-null order makes a successful text send record the payment on that order instead of
     * navigating straight to the success screen.
     */
    fun setOrder(order: Order?) {
        _uiState.value = _uiState.value.copy(
            order = order
        )
    }
}
