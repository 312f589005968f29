/*
 * ViewModel for the screen shown after a sale is paid. It keeps one Compose state object that Room
 * flows fill with the cart's products and item total. It turns cart items into an Order and posts
 * it through DirectDebitRepo. It prints merchant or customer receipts through ZoneRichPrinter and
 * reports each outcome on eventFlow. setUiState is the entry point from a card payment: it stores
 * the payment as a StripeTransactionsModel and forwards any attached order. printCopy and
 * getOrderPayment read that stored model, so setUiState must run before them for card data to
 * appear.
 */
package com.rensalia.ui.sell_success

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.local.entity.toOrderItem
import com.rensalia.model.Order
import com.rensalia.model.OrderItem
import com.rensalia.model.OrderPayment
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.model.state.SellPaymentEvent
import com.rensalia.model.state.SellPaymentStatusState
import com.rensalia.model.toPrinterData
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.getCurrentDateTime
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class SellPaymentStatusViewmodel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val directDebitRepo: DirectDebitRepo,
    private val printer: ZoneRichPrinter,
    private val preferences: Preferences,
    private val roomRepo: RoomRepo
) : ViewModel() {

    /**
     * Every update replaces the state with a copy, so Compose observers see a new value; uiEvent
     * exposes this same mutable holder.
     */
    private val _uiState = mutableStateOf(SellPaymentStatusState())
    val uiEvent = _uiState
    /**
     * This flow keeps no replay, so an event emitted while nothing collects it is lost.
     */
    private val _eventFlow = MutableSharedFlow<SellPaymentEvent>()
    val eventFlow = _eventFlow
    /**
     * Collection of the cart products starts as soon as the ViewModel is created.
     */
    init {
        getProductList()
        callApiOnce()
    }

    private fun callApiOnce() {
        viewModelScope.launch {
            val itemList = roomRepo.getProductList().first()
            val itemTotal = roomRepo.getItemTotal().first()

        }
    }

    /**
     * A given order is sent as it is. With a null order, a new one is built from itemList and
     * total. On success, the order the server returns replaces the one held in state.
     */
    fun createItemOrder(order: Order? = null, itemList: List<CartItemEntity>, total: Float) {
        viewModelScope.launch {
            directDebitRepo.createItemOrder(
                    preferences.selectedBusinessId,
                    order ?: generateOrderParams(itemList, total),
                    // passing the order if we need to make a split order stripe otherwise passing null will create new order.
                ).collect {
                    when (it) {
                        is com.rensalia.base.ApiResult.Loading -> {

                        }

                        is com.rensalia.base.ApiResult.Error -> {
                            context.showToast(it.message)
                        }

                        is com.rensalia.base.ApiResult.Success -> {
                            // For example, a total of 30 with 30 paid clears the cart, while 20
                            // paid leaves 10 and keeps it. A missing total or totalPaid counts as
                            // 0.
                            if (order?.splitType.toNonNullString() == "order_item") {
                                // the cart is cleared once the order is fully paid
                                if ((it.data.total ?: 0f) - (it.data.totalPaid ?: 0f) <= 0.0) {
                                    roomRepo.clearCart()
                                }
                            }
                            _uiState.value = _uiState.value.copy(order = it.data)
                        }
                    }
                }
        }
    }



    /**
     * The order is recorded as fully paid: totalPaid and subTotal both equal total, and tax is 0.
     * Its id joins the seconds timestamp, business id and device id with no separator, so 100, 12
     * and 5 give "100125".
     */
    fun generateOrderParams(itemList: List<CartItemEntity>, total: Float): Order {
        val timestamp = System.currentTimeMillis() / 1000
        val newOrderId = "${timestamp}${preferences.getSelectedBusiness()?.id}${
            preferences.getDeviceRegistration()?.id.toString().toNonNullString()
        }"

        return Order(
                businessId = preferences.getSelectedBusiness()?.id,
                taxAmount = 0.0f,
                total = total,
                totalPaid = total,
                subTotal = total,
                uniqueId = newOrderId,
                orderItems = getOrderItems(itemList),
                orderPayments = getOrderPayment(total)
            )
        }

    /**
     * Copies each total the Room flow emits into cartItemTotal, showing a null total as 0.
     */
    fun getItemTotal(){

        roomRepo.getItemTotal().onEach { total ->
            _uiState.value = _uiState.value.copy(cartItemTotal = total ?: 0f)
        }.launchIn(viewModelScope)

    }



    /**
     * Maps each cart entry to one OrderItem in the same order, tagged with the business and device
     * ids; an empty list gives an empty list.
     */
    fun getOrderItems(itemList: List<CartItemEntity>): ArrayList<OrderItem> {

        val orderItems = arrayListOf<OrderItem>()

        itemList.forEach {
            orderItems.add(
                it.toOrderItem(
                    preferences.getSelectedBusiness()?.id.toString(),
                    preferences.getDeviceRegistration()?.id.toString().toNonNullString()
                )
            )
        }
        return orderItems

    }

    /**
     * Builds a single online card payment for the whole total. Its txnId comes from the stored
     * Stripe model and is null until setUiState has stored one.
     */
    fun getOrderPayment(
        total: Float
    ): ArrayList<OrderPayment> {
        val payments = arrayListOf<OrderPayment>()
        payments.add(

            OrderPayment(
                paymentMethod = "card",
                amount = total,
                txnId = _uiState.value.stripeTransactionModel?.source,
                mode = "online",
                uniqueId = "${System.currentTimeMillis() / 1000}${preferences.getSelectedBusiness()?.id}${
                    preferences.getDeviceRegistration()?.id.toString().toNonNullString()
                }",
            )
        )

        return payments
    }

    /**
     * Each emitted product list replaces listOfItems, then the item total is read again.
     */
    fun getProductList() {
        roomRepo.getProductList().onEach { productList ->
            Json.encodeToString(productList)
            _uiState.value = _uiState.value.copy(listOfItems = productList)
            getItemTotal()
    }.launchIn(viewModelScope)}

    /**
     * Type 0 prints the merchant copy and any other value prints the customer copy. isLoading
     * stays true until one of the three outcomes below clears it.
     */
    fun printCopy(type: Int = 0) {
        _uiState.value = _uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            val isConnected = printer.connectPrinter()
            // If the printer cannot connect, a failure event is emitted and printing stops before
            // any receipt data is built.
            if (!isConnected) {
                context.showToast("Printer is offline.")
                viewModelScope.launch {
                    _eventFlow.emit(
                        SellPaymentEvent.PrintCompleted(
                            false,
                            type
                        )
                    )
                }
                _uiState.value = _uiState.value.copy(isLoading = false)
                return@launch
            }

         // The title is set on the held models in place, not on copies. When both models exist,
         // the Stripe model is the one printed.
         _uiState.value.stripeTransactionModel?.title = if (type == 0) "Merchant Copy" else "Customer Copy"
           _uiState.value.cashTransactionModel?.title = if (type == 0) "Merchant Copy" else "Customer Copy"
            val printerData =
                _uiState.value.stripeTransactionModel?.toPrinterData()?: _uiState.value.cashTransactionModel?.toPrinterData()


            // Once printed, loading is cleared and the printer disconnected inside the completion
            // callback, after the success event is emitted; a failed print is told as offline is.
            val printed = printer.printCardReaderReceipt(printerData) {
                context.showToast("Printed successfully.")
                _uiState.value = _uiState.value.copy(isLoading = false)
                viewModelScope.launch {

                    _eventFlow.emit(SellPaymentEvent.PrintCompleted(true, type))
                    printer.disconnectPrinter()
                }
            }
            // A print that fails to start shows a toast and emits a failure event, the same way an
            // offline printer does.
            if (!printed) {
                context.showToast("Printing failed.")
                _uiState.value = _uiState.value.copy(isLoading = false)
                _eventFlow.emit(SellPaymentEvent.PrintCompleted(false, type))
            }
        }
    }

    /**
     * A null payment clears the stored Stripe model.
     */
    fun setUiState(stripeTransactionModel: MerchantTakePaymentState?){
        _uiState.value = _uiState.value.copy(stripeTransactionModel = stripeTransactionModel?.toStripeModel())
        // Only a payment that brings its order (a split's or a cart's) updates it; with no order
        // none is created, as an order of no items and total 0 would record the charge as 0.
        if(stripeTransactionModel?.order!=null){
            createItemOrder(order = stripeTransactionModel?.order, itemList = arrayListOf(), total = 0f)
            Json.encodeToString(stripeTransactionModel?.order)
        }

    }
    /**
     * The amount is turned into minor units, so "12.50" becomes 1250.0. Only the last four card
     * digits are kept, and a non-numeric transactionId gives a null id.
     */
    fun MerchantTakePaymentState.toStripeModel(): StripeTransactionsModel{
        return StripeTransactionsModel(cardBrand = cardName, cardNumber = cardNumber.takeLast(4), amount = amountDecimal.toFloat() *100, created = createdAt.toString(), type = "charge", status = "completed", id = transactionId.toIntOrNull())
    }

    }
