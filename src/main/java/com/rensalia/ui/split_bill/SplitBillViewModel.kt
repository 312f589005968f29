/*
 * Keeps the state of a bill-splitting payment screen: three draft orders (item-by-item, even per
 * person, and custom), a list of numbered persons, a local copy of the cart, and a
 * calculator-style amount entry. initPaymentState copies the entered amount into every draft's
 * totals, gives the item draft two empty customer splits, and divides the even draft equally among
 * its splits. updateNumberOfPayments then resizes both the person list and the even splits.
 * addItemOnCustomerOrder moves one unit of a cart item into a customer's split and takes it off
 * the local cart and productTotal. updateOrderSplits reads the even draft's total, so even-split
 * amounts stay zero until initPaymentState has set that total.
 */
package com.rensalia.ui.split_bill

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.model.Order
import com.rensalia.model.OrderItem
import com.rensalia.model.OrderPayment
import com.rensalia.model.OrderSplit
import com.rensalia.model.Person
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.model.state.MerchantTakePaymentUiState
import com.rensalia.network.ApiService
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.evaluateMathExpression
import com.rensalia.utils.generateRandomAvatar
import com.rensalia.utils.generateRandomColor
import com.rensalia.utils.getCurrentDateTime
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.toPounds
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SplitBillViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val printer: ZoneRichPrinter,
    private val directDebitRepo: DirectDebitRepo,
    val preferences: Preferences,
    private val apiService: ApiService,
    private val roomRepo: RoomRepo
) : ViewModel() {

    /**
     * Calculator entry state (amount, operator, calculateAmount, amountDecimal) that event and
     * calculateAmount read and replace; uiEvent exposes this same state object.
     */
    private val _uiState = mutableStateOf(MerchantTakePaymentState())
    val uiEvent = _uiState

    private val _personsList = MutableStateFlow<List<Person>>(emptyList())
    val personsList: StateFlow<List<Person>> = _personsList

    private val _listOfItemProduct =
        MutableStateFlow<List<CartItemEntity>>(emptyList())
    val listOfItemProduct: StateFlow<List<CartItemEntity>> = _listOfItemProduct
    private val _productTotal = MutableStateFlow(0f)
    /**
     * Value of the cart not yet given to a customer; addItemOnCustomerOrder lowers it through this
     * public flow.
     */
    val productTotal: MutableStateFlow<Float> = _productTotal


    /**
     * Held apart from _uiState and replaced whole by initPaymentState.
     */
    private val _paymentState = mutableStateOf(MerchantTakePaymentState())
    val paymentState = _paymentState

    // Load the current cart items and their total once
    init {
        // Takes only the first emission of each repository flow, so later database changes do not
        // reach _listOfItemProduct; a null total becomes 0.
        viewModelScope.launch {
            _listOfItemProduct.value = roomRepo.getProductList().first()
            productTotal.value = roomRepo.getItemTotal().first() ?: 0f
        }
    }

    private val _numberOfPayments = MutableStateFlow(2)
    val numberOfPayments: StateFlow<Int> = _numberOfPayments

    private val _selectedPersonId = MutableStateFlow<String?>(null)
    val selectedPersonId: StateFlow<String?> = _selectedPersonId

    /**
     * The three drafts differ by splitType ("order_item", "person", "custom"), which
     * updateEvenOrder uses to route an incoming order.
     */
    private val _itemSplitOrder = MutableStateFlow(generateOrder("order_item"))
    val itemSplitOrder: StateFlow<Order> = _itemSplitOrder

    private val _evenSplitOrder = MutableStateFlow(generateOrder("person"))
    val evenSplitOrder: StateFlow<Order> = _evenSplitOrder

    private val _customOrder = MutableStateFlow(generateOrder("custom"))
    val customOrder: StateFlow<Order> = _customOrder

    /**
     * A live view of the stored cart, shared only while collected, separate from
     * _listOfItemProduct, which this class edits locally.
     */
    val productList: StateFlow<List<CartItemEntity>> = roomRepo.getProductList().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    fun updateOrder(order: Order) {
        _itemSplitOrder.value = order
    }

    fun updateEvenOrder(order: Order) {
        // Any splitType other than "person" or "custom", null included, replaces the item-split
        // draft.
        if (order.splitType == "person") {
            _evenSplitOrder.value = order
        } else if (order.splitType == "custom") {
            _customOrder.value = order
        } else {
            _itemSplitOrder.value = order
        }
    }



    /**
     * Returns a copy with one fewer unit and totalPrice recomputed from unit price, or null when
     * one unit or fewer is left, meaning the entry should be dropped. Example: quantity 3 at 2.5
     * becomes quantity 2 with totalPrice 5.0.
     */
    fun CartItemEntity.reduceOne(): CartItemEntity? {
        return if (quantity > 1) copy(
            quantity = this.quantity - 1,
            totalPrice = this.price * (this.quantity-1),
        )
        else null // remove
    }

    /**
     * Finds the entry by equality with the passed item, so the caller must pass the entry as
     * currently stored; if it is not found, the list is written back unchanged.
     */
    fun removeOneItem(cartItem: CartItemEntity) {
        val list = _listOfItemProduct.value.toMutableList()
        val updatedItem = cartItem.reduceOne()
        if (updatedItem == null) {
            list.remove(cartItem)
        } else {
            val index = list.indexOf(cartItem)
            if (index != -1) {
                list[index] = updatedItem
            }
        }
        _listOfItemProduct.value = list
    }

    /**
     * Grows the list by appending persons numbered after the current last one, or shrinks it by
     * keeping the first targetSize. Example: 2 persons and a target of 4 add ids "3" and "4".
     */
    private fun adjustPersonsList() {
        val currentList = _personsList.value
        val currentSize = currentList.size
        val targetSize = _numberOfPayments.value

        val newList = when {
            targetSize > currentSize -> {
                currentList + (1..(targetSize - currentSize)).map { index ->
                    val personIndex = currentSize + index
                    Person(
                        id = personIndex.toString(),
                        name = "Person $personIndex",
                        avatarColor = generateRandomColor(),
                        avatarUrl = generateRandomAvatar(personIndex)
                    )
                }
            }

            targetSize < currentSize -> {
                currentList.take(targetSize)
            }

            else -> currentList
        }

        _personsList.value = newList

        // If the currently selected person is no longer in the list, select the first one. The
        // screen selects by split uniqueId, which is not a person number and is left as it is.
        if (_selectedPersonId.value != null &&
            (_selectedPersonId.value!!.toIntOrNull() ?: 0) > targetSize
        ) {
            // Example: selection "3" with a target of 2 moves the selection to "1".
            _selectedPersonId.value = _personsList.value.firstOrNull()?.id
        } else if (_selectedPersonId.value == null && _personsList.value.isNotEmpty()) {
            _selectedPersonId.value = _personsList.value.first().id
        }
    }

    /**
     * Adds one unit price to the matching customer split's total, merges the unit into that
     * customer's order line, then removes one unit from the local cart. Example: price 4 raises
     * that split's total from 6 to 10 and lowers productTotal from 20 to 16.
     */
    fun addItemOnCustomerOrder(cartItem: CartItemEntity, customerUniqueId: String) {
        // Create a mutable copy of the current order items
        val updatedItems = _itemSplitOrder.value.orderItems.toMutableList()
        val customOrderSplit =
            _itemSplitOrder.value.orderSplits.map {
                it.copy(
                    total = if (it.uniqueId == customerUniqueId) (it.total ?: 0f) + cartItem.price else it.total
                )
            }

        // Lowered by one unit price, not by the line's totalPrice, and before the cart removal
        // happens.
        productTotal.value = productTotal.value - cartItem.price


        // Check if item already exists
        val existingItem = updatedItems.find {
            it.productId == cartItem.productId && it.uniqueId == customerUniqueId
        }

        if (existingItem == null) {
            // Item doesn't exist, create new one
            updatedItems.add(
                OrderItem(
                    productId = cartItem.productId,
                    productName = cartItem.name,
                    price = cartItem.price,
                    subTotal = cartItem.price,
                    total = cartItem.price,
                    quantity = 1,
                    description = cartItem.description,
                    uniqueId = customerUniqueId
                )
            )
        } else {
            // Item exists, update it
            val updatedItem = existingItem.copy(
                quantity = (existingItem.quantity ?: 0) + 1,
                total = (existingItem.total ?: 0f) + cartItem.price,
                subTotal = (existingItem.subTotal ?: 0f) + cartItem.price
            )
            // Replace the existing item with updated one
            updatedItems[updatedItems.indexOf(existingItem)] = updatedItem
        }

        // Runs on the caller's cartItem, which must still equal the stored cart entry for the unit
        // to be removed.
        removeOneItem(cartItem)

        // Update the order state
        _itemSplitOrder.value = _itemSplitOrder.value.copy(
            orderItems = updatedItems,
            orderSplits = customOrderSplit,
        )
    }

    // Resets all persons' paid status
    fun resetAllPersons() {
        // Clears only the paid flags and the selection; the person list and every split stay as
        // they are.
        _personsList.value = _personsList.value.map {
            it.copy(isPaid = false)
        }
        _selectedPersonId.value = null
    }


    /**
     * Every draft's totals must be set before updateOrderSplits below, because that method divides
     * _evenSplitOrder's total. The item draft gets two new empty customer splits on every call.
     * Example: an amount of 30 with a splitCount of 2 gives each even split 15.
     */
    fun initPaymentState(state: MerchantTakePaymentState) {
        _paymentState.value = state

        _evenSplitOrder.value = _evenSplitOrder.value.copy(
            subTotal = state.amountDecimal.toFloat(),
            total = state.amountDecimal.toFloat(),
        )
        _customOrder.value = _customOrder.value.copy(
            subTotal = state.amountDecimal.toFloat(),
            total = state.amountDecimal.toFloat(),
        )
        _itemSplitOrder.value = _itemSplitOrder.value.copy(
            subTotal = state.amountDecimal.toFloat(),
            total = state.amountDecimal.toFloat(),
            orderSplits = getDefaultSplits()
        )

        // splitCount is set to 2 by generateOrder and to the new count by updateNumberOfPayments.
        _evenSplitOrder.value = _evenSplitOrder.value.copy(
            orderSplits = updateOrderSplits(
                _evenSplitOrder.value.orderSplits,
                _evenSplitOrder.value.splitCount!!
            )
        )
        // From here the selection holds a split uniqueId, not a person number.
        _selectedPersonId.value = _evenSplitOrder.value.orderSplits.firstOrNull()?.uniqueId.toNonNullString()
    }

    /**
     * Each call makes new unique ids, so order items tagged with earlier split ids no longer match
     * any split.
     */
    fun getDefaultSplits(): List<OrderSplit> {
        val splits = mutableListOf<OrderSplit>()
        splits.add(
            OrderSplit(
                groupName = "Customer 1",
                total = 0.0f,
                uniqueId = preferences.generateUniqueId(),
            )
        )
        splits.add(
            OrderSplit(
                groupName = "Customer 2",
                total = 0.0f,
                uniqueId = preferences.generateUniqueId(),
            )
        )
        return splits
    }

    /**
     * Builds a single online card payment for the given amount, with the transaction id taken from
     * the Stripe transaction's source (null when there is none).
     */
    fun getOrderPayment(total: Float): ArrayList<OrderPayment> {
        val orderPayments = arrayListOf<OrderPayment>()
        orderPayments.add(
            OrderPayment(
                paymentMethod = "card",
                ccNumber = "",
                txnId = _uiState.value.stripeTransactionModel?.source,
                mode = "online",
                uniqueId = preferences.generateUniqueId(),
                amount = total,
            )
        )
        return orderPayments
    }

    fun initializePersons() {
        // Runs only while the list is empty, creating ids "1" to N for the current number of
        // payments and selecting the first.
        if (_personsList.value.isEmpty()) {
            _personsList.value = (1.._numberOfPayments.value).map { index ->
                Person(
                    id = index.toString(),
                    name = "Person $index",
                    avatarColor = generateRandomColor(),
                    avatarUrl = generateRandomAvatar(index)
                )
            }
            _selectedPersonId.value = _personsList.value.firstOrNull()?.id
        }
    }

    fun updateSelectedPerson(personId: String) {
        val person = _personsList.value.find { it.id == personId }
        // The id is stored both as the even draft's current split and as the selection, so callers
        // pass a split uniqueId here.
        _evenSplitOrder.value = _evenSplitOrder.value.copy(currentSplitUniqueId = personId)
        _selectedPersonId.value = personId

    }

    fun markPersonAsPaid(personId: String) {
        // Matches on Person.id; an id that matches no one leaves every flag unchanged, though the
        // selection is still cleared.
        _personsList.value = _personsList.value.map { person ->
            if (person.id == personId) {
                person.copy(isPaid = true)
            } else {
                person
            }
        }
        _personsList.value.toString()
        // Clear selection after marking as paid
        _selectedPersonId.value = null
    }

    fun selectNextPerson() {
        val currentSelectedId = _selectedPersonId.value
        // If the selection matches no split, indexOfFirst gives -1 and the next index is 0.
        // Example: with 3 splits, index 2 wraps to 0. With no splits, the modulo divides by zero
        // and throws.
        val currentIndex =
            _evenSplitOrder.value.orderSplits.indexOfFirst { it.uniqueId == currentSelectedId }
        val nextIndex = (currentIndex + 1) % _evenSplitOrder.value.orderSplits.size

        _selectedPersonId.value = _evenSplitOrder.value.orderSplits[nextIndex].uniqueId
    }

    fun calculateAmount(onAmountChanged: (String) -> Unit = {}) {
        // An empty first operand counts as "0"; nothing happens until both an operator and a
        // second operand are present.
        val number1 = _uiState.value.amount.ifEmpty { "0" }
        val number2 = _uiState.value.calculateAmount
        val operator = _uiState.value.operator
        if (number1.isNotEmpty() && number2.isNotEmpty() && operator.isNotEmpty()) {
            val expression =
                "${number1.toPounds()} ${operator} ${number2.toPounds()}"
            val result = evaluateMathExpression(expression).toDoubleOrNull() ?: 0.0
            // Converts the result to a whole-unit string by multiplying by 100 and rounding
            // to the nearest unit. For example, 12.346 becomes "1235".
            val formattedResult = Math.round(result * 100).toString()

            // Clears the operator and second operand so the next key press edits amount again; the
            // callback gets the same whole-unit string.
            _uiState.value = _uiState.value.copy(
                amount = formattedResult,
                operator = "",
                calculateAmount = ""
            )
            onAmountChanged(formattedResult)
        }

    }

    fun event(event: MerchantTakePaymentUiState) {
        when (event) {
            is MerchantTakePaymentUiState.OnAmountChange -> {
                // While an operator is pending, typed text goes to the second operand instead of
                // amount.
                if (_uiState.value.operator.isEmpty()) {
                    _uiState.value = _uiState.value.copy(
                        amount = event.text,
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        calculateAmount = event.text,
                    )
                }
            }

            is MerchantTakePaymentUiState.OnAmountDecimalChange -> {
                _uiState.value = _uiState.value.copy(
                    amountDecimal = event.text
                )
            }

            else -> {}
        }
    }

    /**
     * Every draft starts with splitCount 2, matching the initial _numberOfPayments, and with a
     * fresh unique id from preferences.
     */
    fun generateOrder(type: String): Order {
        return Order(
            total = 0.0F,
            businessId = preferences.selectedBusiness?.id,
            discountAmount = 0.0F,
            taxAmount = 0.0F,
            totalPaid = 0.0F,
            splitCount = 2,
            uniqueId = preferences.generateUniqueId(),
            splitType = type,
            orderItems = arrayListOf(),
            orderPayments = arrayListOf()
        )
    }

    fun updateNumberOfPayments(value: Int, updatePersonList: Boolean = true) {
        // Stored first because adjustPersonsList reads it; the even splits are resized whether or
        // not the person list is.
        _numberOfPayments.value = value
        if (updatePersonList) {
            adjustPersonsList()
        }
        _evenSplitOrder.value = _evenSplitOrder.value.copy(
            splitCount = value,
            orderSplits = updateOrderSplits(_evenSplitOrder.value.orderSplits, value)
        )
    }



    /**
     * Keeps the leading old splits with their ids, renames them "Person n", and sets every split
     * to an equal share of the even draft's total, whatever list oldSplits came from. Example: a
     * total of 100 with 2 old splits and newRange 3 keeps both, adds one with a new id, and gives
     * each 33.333334.
     */
    fun updateOrderSplits(
        oldSplits: List<OrderSplit>,
        newRange: Int
    ): List<OrderSplit> {
        val nonNullSplits = oldSplits

        val totalAmount = _evenSplitOrder.value.total ?: 0f
        val equalSplitAmount =
            if (newRange > 0) (totalAmount / newRange) else 0f

        // Step 1: Reuse old splits
        val newSplits = mutableListOf<OrderSplit>()
        // Taking the minimum means shrinking keeps only the first newRange splits.
        val reuseCount = minOf(nonNullSplits.size, newRange)

        for (i in 0 until reuseCount) {
            newSplits.add(
                nonNullSplits[i].copy(
                    total = equalSplitAmount,
                    groupName = "Person ${(i + 1)}"
                )
            )
        }

        // Step 2: If increasing, add new splits
        if (newRange > nonNullSplits.size) {
            for (i in nonNullSplits.size until newRange) {
                newSplits.add(
                    OrderSplit(
                        groupName = "Person ${i + 1}",
                        uniqueId = preferences.generateUniqueId(),
                        total = equalSplitAmount,
                        avatarUrl = generateRandomAvatar(i + 1),
                        avatarColor = generateRandomColor()
                    )
                )
            }
        }

        // Step 3: If decreasing, trim extras
        if (newRange < nonNullSplits.size) {
            return newSplits.take(newRange)
        }

        return newSplits
    }
}
