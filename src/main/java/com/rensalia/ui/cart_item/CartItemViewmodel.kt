/*
 * Backs the cart screen with a Compose state object and builds orders from cart rows. Three
 * repository flows are started in init, and each one writes its own field of the shared state.
 * Cart changes go to the repository in coroutines on viewModelScope, and the flows then push the
 * new values back into the state. Order building takes cart entities and a total, plus the
 * business and device ids from preferences.
 */
package com.rensalia.ui.cart_item

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.local.entity.toOrderItem
import com.rensalia.model.Order
import com.rensalia.model.OrderItem
import com.rensalia.model.OrderSplit
import com.rensalia.model.SellProductModel
import com.rensalia.model.state.CartItemState
import com.rensalia.network.repo.RoomRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.getCurrentDateTime
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class CartItemViewmodel @Inject constructor(
        val roomRepo: RoomRepo,
        val preferences: Preferences
) : ViewModel() {
    private val _uiState = mutableStateOf(CartItemState())
    /**
     * Same MutableState instance as _uiState, so the flow collectors' writes show up here
     * directly.
     */
    val uiEvent = _uiState

    /**
     * Each collector copies the current state value and changes only its own field, so the updates
     * from these flows do not overwrite each other.
     */
    init {
        getTotalQuantity()
        getItemTotal()
        getProductList()
    }

    fun addProductToCart(product: SellProductModel) = viewModelScope.launch {
        roomRepo.addToCart(product = product, qty =  1)
    }

    fun clearCart() = viewModelScope.launch {
        roomRepo.clearCart()
    }

    fun generateOrderParams(itemList: List<CartItemEntity>, total: Float): Order {
        // Seconds since epoch, then the business id text, then the device id text, with no
        // separators; for example 1700000000 followed by ids 5 and 12 gives "1700000000512".
        val orderRef = (System.currentTimeMillis() / 1000).toString() + (preferences.selectedBusiness?.id).toString().toNonNullString()+(preferences.deviceRegistration?.id).toString().toNonNullString().toNonNullString()
        // Discount, tax and paid start at zero with no payments, so subTotal and total both equal
        // the total passed in.
        val order = Order(
            uniqueId = orderRef,
            businessId = preferences.selectedBusiness?.id,
            discountAmount = 0F,
            taxAmount = 0F,
            totalPaid = 0F,
            orderItems = getOrderItems(itemList),
            orderPayments = ArrayList(),
            orderSplits = getOrderSplits(total, orderRef),
            subTotal = total,
            total = total
        )

        return order
    }

    fun getItemTotal() {
        roomRepo.getItemTotal().map {
            _uiState.value = _uiState.value.copy(cartItemTotal = it ?: 0F)
        }.launchIn(viewModelScope)
    }

    fun getOrderItems(itemList: List<CartItemEntity>): ArrayList<OrderItem> {
        val list = ArrayList<OrderItem>()
        for(data in itemList){
            // The business id goes through toString only, while the terminal id also goes through
            // toNonNullString.
            list.add(data.toOrderItem(
                businessId = preferences.selectedBusiness?.id.toString(),
                terminalId = preferences.deviceRegistration?.id.toString().toNonNullString()
            ))
        }
        return list
    }

    fun getOrderSplits(total: Float, orderRef: String): ArrayList<OrderSplit> {
        val list = ArrayList<OrderSplit>()
        // Always exactly one split, which carries the full total and shares the order's unique id.
        list.add(OrderSplit(
            groupName = "Group 1",
            total = total,
            uniqueId = orderRef
        ))
        return list
    }

    fun getProductList() {
        roomRepo.getProductList().map {
            Json.encodeToString(it)
            _uiState.value = _uiState.value.copy(listOfItems = it)
        }.launchIn(viewModelScope)
    }

    /**
     * Each call builds a new StateFlow that starts at 0, maps a null quantity to 0, and runs the
     * query only while it has subscribers.
     */
    fun getProductQuantity(productId: Int) = roomRepo.getQuantity(productId = productId).map {
        it ?: 0
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    fun getTotalQuantity() {
        roomRepo.getTotalQuantity().map {
            _uiState.value = _uiState.value.copy(cartItemCount = it ?: 0)
        }.launchIn(viewModelScope)
    }

    fun updateQuantity(product: CartItemEntity, qty: Int) =  viewModelScope.launch {
        roomRepo.updateQuantity(product = product, qty = qty)
    }
}
