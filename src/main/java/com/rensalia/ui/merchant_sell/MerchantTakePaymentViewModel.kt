/*
 * Runs the merchant take-payment screen. It keeps one Compose state object that every method
 * updates by copying it with changed fields. Room cart flows feed item counts and totals into that
 * state. Remote calls load, add and delete catalogue categories and products. Keypad, discount,
 * service charge, tax and tip events all end in calculateFinalAmount, which recomputes the charge
 * in pence. Cash payment, link cancellation and card-reader setup report back through the same
 * state, and they navigate only after the screen has handed over its NavController.
 */
package com.rensalia.ui.merchant_sell

import android.content.Context
import android.nfc.NfcAdapter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rensalia.local.database.AppDatabase
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.local.entity.toOrderItem
import com.rensalia.model.MerchantCardReader
import com.rensalia.model.Order
import com.rensalia.model.OrderItem
import com.rensalia.model.OrderSplit
import com.rensalia.model.SellItemCategory
import com.rensalia.model.SellProductModel
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.model.state.MerchantTakePaymentUiState
import com.rensalia.navigation.CardReader
import com.rensalia.network.ApiService
import com.rensalia.base.ApiResult
import com.rensalia.network.Resource
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.evaluateMathExpression
import com.rensalia.utils.getAutoSelectedReader
import com.rensalia.utils.getCurrentDateTime
import com.rensalia.utils.resultStringToPence
import com.rensalia.utils.toFormattedAmount
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.toPounds
import com.rensalia.utils.tokenizeExpression
import com.rensalia.utils.printer.ZoneRichPrinter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel, so every dependency comes from the graph. preferences and apiService
 * are not private: the screen and TransactionsPagingSourceFactory, which receives this instance,
 * can reach them.
 */
@HiltViewModel
class MerchantTakePaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val printer: ZoneRichPrinter,
    private val directDebitRepo: DirectDebitRepo,
    private val roomRepo: RoomRepo,
    val preferences: Preferences,
    internal val apiService: ApiService,
    private val appDatabase: AppDatabase
) : ViewModel() {

    /**
     * Stays null until setNavController runs. Every navigation call uses ?., so without a
     * controller, popping and navigating are skipped without error.
     */
    private var navController: NavController? = null

    /** The screen hands its controller over on every composition, for navigation started here. */
    fun setNavController(navController: NavController) {
        this.navController = navController
    }
    /**
     * The single source of screen state. Each update replaces the whole value with a copy, so a
     * write based on an older read of _uiState.value overwrites fields changed in between.
     */
    private val _uiState = mutableStateOf(MerchantTakePaymentState())
    /**
     * Exposes the same MutableState object as _uiState, not a read-only view, so the screen can
     * also write state directly.
     */
    val uiEvent: MutableState<MerchantTakePaymentState> = _uiState
    /**
     * Starts at "All". Its value is passed to the paging source as the payment-link status filter.
     */
    var selectedFilter = mutableStateOf("All")
    /**
     * Any change of value, in either direction, makes combine emit a new pair, so transactionsFlow
     * builds a new Pager and reloads from the first page.
     */
    private val refreshTrigger = mutableStateOf(false)

    /**
     * Both this flag and isMobileDevice are set in init from the same isTapToPay preference.
     */
    private val isCs30Device = mutableStateOf(false)
    private val isMobileDevice = mutableStateOf(true)
    private val isS700Device = mutableStateOf(false)
    /**
     * Set by setUpMpos and cleared by resetPaymentState, like showEnableNfcDialog below.
     */
    val showCardSelectionDialog = MutableStateFlow(false)
    val showEnableNfcDialog = MutableStateFlow(false)
    /**
     * A null sum from Room, as with an empty cart, becomes 0. The flow is cold, so each collector
     * subscribes to Room separately.
     */
    val totalQuantity = roomRepo.getTotalQuantity().map {
        (it ?: 0)
    }

    val itemTotal = roomRepo.getItemTotal().map {
        (it ?: 0.00f)
    }

    /**
     * Updated only by setUpMpos when a reader is picked automatically.
     */
    var currentCardReader = mutableStateOf(MerchantCardReader())

    /**
     * Stops a second cash request from starting while one is in flight. Only callPayByCash changes
     * it.
     */
    var isCashProcessing = false
        private set

    /**
     * The three collectors started here run in viewModelScope until the ViewModel is cleared.
     * getItemTotal and getTotalQuantity are public, and calling either again starts another
     * collector on the same Room query.
     */
    init {
        getTotalQuantity()
        getItemTotal()
        getProductList()
        // When there is no device registration, both flags end up false, including isMobileDevice,
        // whose default was true.
        isCs30Device.value = preferences.deviceRegistration?.isTapToPay == true
        isMobileDevice.value = preferences.deviceRegistration?.isTapToPay == true
    }

    /**
     * On each cart-total emission, stores the total, then recomputes the final amount so the
     * adjustment text and calculatedCharge stay current. calculateFinalAmount reads the keypad
     * amount, not cartItemTotal.
     */
    fun getItemTotal() {
        roomRepo.getItemTotal()
            .map { total ->
                val itemTotal = total ?: 0.00f
                _uiState.value = _uiState.value.copy(
                    cartItemTotal = itemTotal,
                )
                calculateFinalAmount()
            }.launchIn(viewModelScope)
    }


    /**
     * A change to either the filter or refreshTrigger builds a fresh Pager, and flatMapLatest
     * cancels the previous one. The filter is sent as the payment-link status. cachedIn keeps
     * loaded pages for the lifetime of the ViewModel.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionsFlow = combine(
        snapshotFlow { selectedFilter.value },
        snapshotFlow { refreshTrigger.value },
        ::Pair
    ).flatMapLatest {
        // A new paging source factory is built for each filter/refresh pair. Pages hold 20 items,
        // with no placeholders.
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = TransactionsPagingSourceFactory(this, it.first)
        ).flow
    }.cachedIn(viewModelScope)

    /**
     * Mirrors getItemTotal for the item count: a null count is stored as 0, then the final amount
     * is recomputed.
     */
    fun getTotalQuantity() {
        roomRepo.getTotalQuantity()
            .map { total ->
                _uiState.value = _uiState.value.copy(
                    cartItemCount = total ?: 0
                )
                calculateFinalAmount()
            }.launchIn(viewModelScope)
    }

    /**
     * Posts a new category for the selected business and maps each Resource state onto the loader
     * and snack message. On success it reloads the category list, which selects the newest
     * category again.
     */
    fun addCategoryItem(
        name: String,
        backgroundColor: String,
        description: String,
        disabled: String,
        image: File? = null
    ) {
        viewModelScope.launch {
            directDebitRepo.addCategoryItem(
                preferences.selectedBusinessId,
                name,
                backgroundColor,
                description,
                image,
                disabled
            ).collect {
                when (it) {
                    is Resource.Error -> {
                        // A null error message is stored as an empty string, and the loader is
                        // turned off.
                        _uiState.value = _uiState.value.copy(snackMessage = it.message?:"", isLoading = false)
                    }
                    is Resource.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }
                    is Resource.Success -> {
                        _uiState.value = _uiState.value.copy(snackMessage = it.data?.message?:"", isLoading = false)
                        // Called with fetchAllProduct left false, so this reload does not raise
                        // the loader a second time.
                        getCategoryItem()
                    }

                }
            }
        }
    }

    /**
     * Returns the Job so a caller can join it before reading the cart. Each call adds a quantity
     * of 1 through roomRepo.
     */
    fun addProductToCart(product: SellProductModel): Job {
        return viewModelScope.launch {
            roomRepo.addToCart(product, 1)
        }
    }

    /**
     * Reports true only when an NFC adapter exists and is on, and the device declares host card
     * emulation. A device without NFC gets a null adapter and so false. It uses the context passed
     * in, not the injected one.
     */
    fun checkTapToPaySupport(context: Context): Boolean {
        val packageManager = context.packageManager
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        val isNfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled
        val hasHostCardEmulation = packageManager.hasSystemFeature("android.hardware.nfc.hce")
        return isNfcEnabled && hasHostCardEmulation
    }

    /**
     * Same flow as addCategoryItem. A successful delete reloads the categories and reselects the
     * first one.
     */
    fun deleteCategoryItem(
        id: String
    ) {
        viewModelScope.launch {
            directDebitRepo.deleteCategoryItem(id).collect {
                when (it) {
                    is Resource.Error -> {
                        _uiState.value = _uiState.value.copy(snackMessage = it.message?:"", isLoading = false)
                    }
                    is Resource.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }
                    is Resource.Success -> {
                        _uiState.value = _uiState.value.copy(snackMessage = it.data?.message?:"", isLoading = false)
                        getCategoryItem()
                    }

                }
            }
        }
    }

    /**
     * After a successful delete, reloads products for the category currently marked selected. If
     * none is selected, the null id becomes the text "null" through toString, and that text is
     * sent as the category id.
     */
    fun deleteProduct(
        id: String
    ) {
        viewModelScope.launch {
            directDebitRepo.deleteProduct(id).collect {
                when (it) {
                    is Resource.Error -> {
                        _uiState.value = _uiState.value.copy(snackMessage = it.message?:"", isLoading = false)
                    }
                    is Resource.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }
                    is Resource.Success -> {
                        _uiState.value = _uiState.value.copy(snackMessage = it.data?.message?:"", isLoading = false)
                        getProductItem(_uiState.value.listOfItemsCategory.firstOrNull { it.isSelected }?.id.toString())
                    }

                }
            }
        }
    }


    /**
     * Unlike the other calls, this one uses ApiResult. The loader shows during Loading only when
     * fetchAllProduct is true.
     */
    fun getCategoryItem(
        fetchAllProduct: Boolean = false,
    ) {
        viewModelScope.launch {
            directDebitRepo.getCategoryItem(
                preferences.selectedBusinessId
            ).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(snackMessage = it.message, isLoading = false)
                    }
                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = fetchAllProduct)
                    }
                    is ApiResult.Success -> {
                        val data = it.data
                        // Sorts by numeric id, newest first, and selects only index 0. For ids
                        // "3", "10" and "7" the order is 10, 7, 3, so 10 is selected; a plain
                        // string sort would have put "7" first. A null id sorts last and is stored
                        // as -1.
                        val models = data.sortedByDescending { it.id?.toInt() }
                            .mapIndexed { index, value ->
                                SellItemCategory(
                                    id = value.id?.toInt() ?: -1,
                                    name = value.name.toNonNullString(),
                                    isSelected = index == 0, // Set the first item as selected
                                    backgroundColor = value.backgroundColor,
                                    description = value.description,
                                )
                            }
                        // The mapped list is never null, so this branch means an empty result.
                        // Both the product list and the category list are then cleared.
                        if (models.isNullOrEmpty()) {
                            _uiState.value = _uiState.value.copy(listOfProducts = listOf())
                            _uiState.value = _uiState.value.copy(listOfItemsCategory = listOf(), isLoading = false)
                        } else {
                            _uiState.value =
                                _uiState.value.copy(listOfItemsCategory = models, isLoading = false)
                            // Loads the products of the category just marked selected.
                            getProductItem(models.firstOrNull()?.id.toString())
                        }

                    }

                }
            }
        }
    }

    /**
     * Loads one category's products, newest id first. A missing payload becomes an empty list
     * rather than leaving the old products on screen.
     */
    fun getProductItem(
        categoryId: String,
    ) {
        viewModelScope.launch {
            directDebitRepo.getProductItem(
                preferences.selectedBusinessId, categoryId
            ).collect {
                when (it) {
                    is Resource.Error -> {
                        _uiState.value = _uiState.value.copy(snackMessage = it.message?:"", isLoading = false)                    }
                    is Resource.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }
                    is Resource.Success -> {
                        val data = it.data?.data?.sortedByDescending { it.id?.toInt() }
                        val models = data?.map {
                            SellProductModel(
                                id = it.id?.toInt(),
                                name = it.name.toNonNullString(),
                                description = it.description,
                                backgroundColor = it.backgroundColor,
                                image = it.image,
                                price = it.price,
                                isOutOfStock = it.isOutOfStock ?: false,
                                // the sizes the variant dialog offers
                                variants = it.variants
                            )
                        }
                        // A successful load clears any pending message and ends the loading.
                        _uiState.value = _uiState.value.copy(
                            listOfProducts = models ?: listOf(), snackMessage = "", isLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call builds a separate StateFlow. It shows 0 until Room emits, and WhileSubscribed
     * stops the Room query once nothing collects it.
     */
    fun getProductTotalQuantity(productId: Int): StateFlow<Int> {
        return roomRepo.getProductTotalQuantity(productId)
            .map { (it ?: 0) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    }

    /**
     * Mirrors the Room product list into listOfItems on every emission.
     */
    fun getProductList() {
        roomRepo.getProductList()
            .map {
                _uiState.value = _uiState.value.copy(listOfItems = it)
            }.launchIn(viewModelScope)
    }

    /**
     * Single entry point for screen events. Most branches copy one or two fields. Branches that
     * affect price also call calculateFinalAmount so the displayed charge follows.
     */
    fun event(event: MerchantTakePaymentUiState) {
        when (event) {
            is MerchantTakePaymentUiState.OnAmountChange -> {
                val currentValue = _uiState.value
                // With no operator pending, keypad input edits the first operand, amount. Once an
                // operator is set, it edits the second operand, calculateAmount. Example: amount
                // "500", then "+", then typing fills calculateAmount.
                if (currentValue.operator.isEmpty()) {
                    _uiState.value = currentValue.copy(amount = event.text)

                } else {
                    _uiState.value = currentValue.copy(calculateAmount = event.text)

                }
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnTabIndexChange -> {
                _uiState.value = _uiState.value.copy(index = event.index)
            }

            is MerchantTakePaymentUiState.OnReferenceChange -> {
                _uiState.value = _uiState.value.copy(reference = event.text)
            }

            is MerchantTakePaymentUiState.OnPaymentDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    stripeTransactionModel = event.stripeTransactionModel,
                    cashTransactionModel = event.cashTransaction,
                    showPaymentDialog = event.isShow
                )
            }

            is MerchantTakePaymentUiState.OnCustomerReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showCustomerReceiptDialog = event.isShow
                )
            }

            is MerchantTakePaymentUiState.OnEmailReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showEmailReceiptDialog = event.isShow
                )
            }

            is MerchantTakePaymentUiState.OnTextReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showTextReceiptDialog = event.isShow
                )
            }

            is MerchantTakePaymentUiState.OnSnackBar -> {
                _uiState.value = _uiState.value.copy(
                    snackBar = true, snackMessage = event.message
                )
            }

            is MerchantTakePaymentUiState.OnRefundDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showRefundDialog = event.isShow
                )
            }

            is MerchantTakePaymentUiState.OnMerchantCopyDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showMerchantCopyDialog = event.isShow
                )
            }

            is MerchantTakePaymentUiState.OnFilterTransactions -> {

            }

            is MerchantTakePaymentUiState.OnTransactionHelp -> {
                _uiState.value = _uiState.value.copy(
                    showTransactionHelp = event.isShow
                )
            }

            is MerchantTakePaymentUiState.OnPrintReceiptDialogChange -> {

            }

            is MerchantTakePaymentUiState.OnDiscountApplied -> {
                // Stores the raw value and its type, "Percent" or "Fixed". The money figure and
                // the display text are derived in calculateFinalAmount.
                _uiState.value =
                    _uiState.value.copy(discount = event.value, discountType = event.type)
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnDiscountRemoved -> {
                // Clears the raw value, its type and the formatted line, so the recalculation
                // applies no discount.
                _uiState.value = _uiState.value.copy(amount = _uiState.value.amount, discount = "", finalDiscount = "", discountType = "")
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnServiceChargeApplied -> {
                // Stored like the discount. The charge is applied to the amount after discount.
                _uiState.value = _uiState.value.copy(
                    serviceCharge = event.value,
                    serviceChargeType = event.type
                )
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnServiceChargeRemoved -> {
                // Clears value, type and display text, so the recalculation adds no service
                // charge.
                _uiState.value = _uiState.value.copy(amount = _uiState.value.amount, serviceCharge = "", serviceChargeType = "", finalServiceCharge = "")
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnTipApplied -> {
                _uiState.value = _uiState.value.copy(
                    tipAmount = event.value, tipAmountType = event.type
                )
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnTipRemoved -> {
                // Clears value, type and display text, so the recalculation adds no tip.
                _uiState.value =
                    _uiState.value.copy(amount = _uiState.value.amount, tipAmount = "", finalTipAmount="", tipAmountType = "")
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnTaxRateSelection -> {
                // Expects text such as "10%". Any value that does not parse as a number after
                // removing "%" counts as 0% tax.
                _uiState.value = _uiState.value.copy(
                    selectedTaxRate = event.value
                )
                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnCalculatorAmountChange -> {
                // calculateFinalAmount writes the state itself and returns the total in pence as a
                // whole-number string, which is stored here as calculatedCharge.
                _uiState.value = _uiState.value.copy(
                    calculatedCharge = calculateFinalAmount()
                )
            }

            is MerchantTakePaymentUiState.OnEvaluatedAmount -> {

                // The token count decides what changes. An empty expression returns early and
                // leaves evaluatedAmount alone. One token becomes amount, three tokens put the
                // third into calculateAmount, and four tokens have the first three formatted,
                // evaluated and stored as amount. Any other count changes only evaluatedAmount.
                val tokens = tokenizeExpression(event.value)
                when (tokens.size){
                    0-> return
                    1-> _uiState.value =
                        _uiState.value.copy(amount = tokens[0])

                    3-> _uiState.value =
                        _uiState.value.copy(calculateAmount = tokens[2])



                    4->{
                        _uiState.value =
                            _uiState.value.copy(amount = tokens.take(3).map {
                                it.toFormattedAmount()
                            }.joinToString(" ").evaluateMathExpression())
                    }
                }
                _uiState.value = _uiState.value.copy(evaluatedAmount = event.value)
                val tokensOut = tokenizeExpression(event.value).toString()

            }

            is MerchantTakePaymentUiState.OnExpressionChange -> {
                // calculateAmount runs first, folding any pending amount, operator and second
                // operand into amount and clearing the operator. The new operator is stored only
                // afterwards. In the reverse order, calculateAmount would wipe the operator just
                // chosen.
                calculateAmount()
                _uiState.value = _uiState.value.copy(
                    operator = event.value
                )
            }

            is MerchantTakePaymentUiState.OnAmountDecimalChange -> {

                // The decimal text also becomes the second operand, then the charge is recomputed.
                _uiState.value =
                    _uiState.value.copy(amountDecimal = event.text, calculateAmount = event.text)

                calculateFinalAmount()
            }

            is MerchantTakePaymentUiState.OnSecondAmountDecimalChange -> {
                // Stored only; no recalculation follows.
                _uiState.value =
                    _uiState.value.copy(secondAmountDecimal = event.text)
            }
        }
    }

    /**
     * Marks every category whose id equals the clicked id as selected and clears all others.
     * Products load for the first selected one. If nothing matches, none stays selected and the
     * text "null" is sent as the category id.
     */
    fun onCategoryItemClick(id: Int?) {
        val currentList = _uiState.value.listOfItemsCategory
        val updatedList = currentList.map { item ->
            if (item.id == id) {
                item.copy(isSelected = true)
            } else {
                item.copy(isSelected = false)
            }
        }
        getProductItem(updatedList.firstOrNull {
            it.isSelected
        }?.id.toString())
        // Update the UI state with the new list
        _uiState.value = _uiState.value.copy(
            listOfItemsCategory = updatedList
        )

    }

    /**
     * Acts only when an operator and a second operand are both present. An empty amount counts as
     * "0", so the amount check never blocks. Both operands go to pounds, are evaluated, and the
     * result returns to pence. The operator and second operand are then cleared and the callback
     * gets the new amount. With nothing to evaluate, the callback is not called.
     */
    fun calculateAmount(
        onAmountChanged: (String) -> Unit = {}
    ) {
        val amount = _uiState.value.amount.ifEmpty {
            "0"
        }
        val calculateAmount = _uiState.value.calculateAmount
        val operator = _uiState.value.operator

        if (amount.isNotEmpty() && calculateAmount.isNotEmpty() && operator.isNotEmpty()) {

            val expression =
                amount.toPounds() + " $operator " + calculateAmount.toPounds()

            val evalAmount = String.format(
                "%s", expression.evaluateMathExpression().resultStringToPence()
            )
            _uiState.value = _uiState.value.copy(
                amount = evalAmount,
                operator = "",
                calculateAmount = "",
            )
            onAmountChanged(evalAmount)

        }
    }

    /**
     * Closes both reader dialogs and replaces the entire state with defaults, which drops cart
     * figures, adjustments and keypad input until the flows emit again.
     */
    fun resetPaymentState() {
        showEnableNfcDialog.value = false
        showCardSelectionDialog.value = false
        _uiState.value = MerchantTakePaymentState().copy()
        _uiState.value.calculateAmount
    }

    /**
     * Works in pence throughout. "Fixed" values are entered in pounds and multiplied by 100, while
     * "Percent" values apply to the running amount. Example: amount "1000", 10 Percent discount
     * gives 100 off, leaving 900. A 1.50 Fixed service charge adds 150, giving 1050. Tax "20%"
     * adds 210, and a 10 Percent tip adds 105, so the total is 1365.
     */
    private fun calculateFinalAmount(): String {
        val baseAmount = _uiState.value.amount.toFloatOrNull() ?: 0f

        // DISCOUNT
        val discountValue = _uiState.value.discount.toFloatOrNull() ?: 0f
        val discountType = _uiState.value.discountType
        // Any type other than "Percent" or "Fixed", including the empty type set on removal, gives
        // no discount.
        val discountAmount = when (discountType) {
            "Percent" -> baseAmount * discountValue / 100f
            "Fixed"   -> discountValue * 100f
            else      -> 0f
        }
        // A discount larger than the amount leaves 0 rather than a negative base.
        val afterDiscountAmount = (baseAmount - discountAmount).coerceAtLeast(0f)

        // SERVICE CHARGE (on discounted amount)
        val serviceValue = _uiState.value.serviceCharge.toFloatOrNull() ?: 0f
        val serviceType = _uiState.value.serviceChargeType
        val serviceChargeAmount = when (serviceType) {
            "Percent" -> (afterDiscountAmount * serviceValue / 100f)
            "Fixed"   -> serviceValue * 100f
            else      -> 0f
        }
        val afterDiscountAndServiceChargeAmount =
            afterDiscountAmount + serviceChargeAmount

        // TAX RATE (e.g. "10%")
        val taxRate = _uiState.value.selectedTaxRate
            .replace("%", "")
            .toFloatOrNull() ?: 0f
        // Tax is charged on the amount after discount and service charge, but not on the tip. A
        // rate of "No" parses to 0 and adds nothing.
        val taxAmount =
            afterDiscountAndServiceChargeAmount * taxRate / 100f

        // TIP (on discounted + service amount, before tax)
        val tipValue = _uiState.value.tipAmount.toFloatOrNull() ?: 0f
        val tipType = _uiState.value.tipAmountType

        // The tip percentage applies to the same base as tax, so the tip is never charged on tax.
        val tipAmount = when (tipType) {
            "Percent" -> (afterDiscountAndServiceChargeAmount * tipValue / 100f)
            "Fixed"   -> tipValue * 100f
            else      -> 0f
        }
        val afterDiscountAndServiceChargeAndTipAmount =
            (afterDiscountAndServiceChargeAmount + taxAmount + tipAmount).coerceAtLeast(0f)
        val formattedFinal = DecimalFormat("###,###,##0.00")
            .format(afterDiscountAndServiceChargeAndTipAmount / 100)

        // ---- Formatting for display (amounts are in pence, shown in £) ----
        val decimalFormat = DecimalFormat("0.00")

        // Converted from pence to pounds, for display only.
        val discountVal = discountAmount / 100f
        val serviceVal  = serviceChargeAmount / 100f
        val tipVal      = tipAmount / 100f
        // A percentage shows the computed amount followed by the raw percentage, as a Float.
        // Example: 10 Percent of 1000 pence reads "- £1.00 (10.0% Discount)". A fixed discount
        // shows the entered pound value. Nothing shows when the amount is 0.
        val discountPres = if(discountAmount>0f){
            if (_uiState.value.discountType=="Percent"){
                val gbp = decimalFormat.format(discountVal)
                "- £$gbp (${discountValue}% Discount)"
            } else{
                val gbp = decimalFormat.format(discountValue)
                "- £$gbp Discount"
            }
        }else{
            ""
        }
        val serviceChargePres = if(serviceChargeAmount>0f){
            if (_uiState.value.serviceChargeType=="Percent"){
                val gbp = decimalFormat.format(serviceVal)
                "+ £$gbp (${serviceValue}% Service Charge)"
            }else{
                val gbp = decimalFormat.format(serviceValue)
                "+ £$gbp Service Charge"
            }
        }else{
            ""
        }
        val tipPres = if(tipAmount>0f){
            if (_uiState.value.tipAmountType=="Percent"){
                val gbp = decimalFormat.format(tipVal)
                "+ £$gbp (${tipValue}% Tip)"
            } else{
                val gbp = decimalFormat.format(tipValue)
                "+ £$gbp Tip"
            }
        }else{
            ""
        }

        // Saves the three display lines and the charge together, so the screen shows no mix of old
        // and new values.
        _uiState.value = _uiState.value.copy(
            finalDiscount = discountPres,
            finalServiceCharge = serviceChargePres,
            finalTipAmount = tipPres,
            calculatedCharge = afterDiscountAndServiceChargeAndTipAmount.toInt().toString()
        )

        // toInt truncates any fraction of a penny. Example: 12.5% tax on 1001 gives 1126.125,
        // which is returned as "1126".
        return afterDiscountAndServiceChargeAndTipAmount.toInt().toString()
    }

    /**
     * For each feature switched off in preferences, sends the matching removal event. Each event
     * recalculates, so up to four recalculations run in a row. Tax is cleared by selecting "No",
     * which parses to a 0% rate.
     */
    fun onOptionMenuConfirmed() {
        if (!preferences.isServiceChargeEnabled) {
            event(MerchantTakePaymentUiState.OnServiceChargeRemoved)
        }
        if (!preferences.isTipEnabled) {
            event(MerchantTakePaymentUiState.OnTipRemoved)
        }
        if (!preferences.isVatEnabled) {
            event(MerchantTakePaymentUiState.OnTaxRateSelection("No"))
        }
        if (!preferences.isDiscountEnabled) {
            event(MerchantTakePaymentUiState.OnDiscountRemoved)
        }
    }

    /**
     * Returns at once while a cash payment is in flight. The flag is set when the coroutine starts
     * and cleared on error, success or any other result. A Loading result leaves it set.
     */
    fun callPayByCash(
        businessId: String,
        amount: String,
        deviceID: String?,
        description: String?
    ) {

        if(isCashProcessing){
            return
        }

        viewModelScope.launch {
            isCashProcessing = true
            // Thousands separators are removed, so "1,234.50" is sent as "1234.50". Null deviceID
            // or description values stay in the map under their keys.
            val params: HashMap<String, String?> = hashMapOf(
                "business_id" to businessId,
                "amount" to amount.replace(",", ""),
                "device_id" to deviceID,
                "description" to description
            )
            directDebitRepo.callPayByCash(params as Map<String, String>).collect {
                when (it) {
                    is Resource.Error -> {
                        isCashProcessing = false
                        _uiState.value = _uiState.value.copy(snackMessage = it.message?:"", isLoading = false)
                    }

                    is Resource.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }

                    is Resource.Success -> {
                        // Clearing the Room cart makes the cart flows emit again, which resets the
                        // item count and total.
                        isCashProcessing = false
                        // the cart is paid
                        roomRepo.clearCart()
                        // The returned cash transaction opens the payment dialog.
                        _uiState.value = _uiState.value.copy(
                            cashTransactionModel = it.data?.data,
                            isLoading = false,
                            showPaymentDialog = true
                        )
                    }
                    else -> {
                        isCashProcessing = false
                    }

                }
            }
        }
    }

    /**
     * The loader shows while the request runs. The screen is popped on both success and error.
     */
    fun callCancelLinkAPi(id: String) {
        // Both the error and success branches pop the screen, so the user leaves it whatever the
        // result. Only the snack message differs.
        viewModelScope.launch {
            directDebitRepo.callCancelLinkAPi(id)
                .collect {
                    when (it) {
                        is Resource.Error -> {
                            _uiState.value = _uiState.value.copy(
                                snackMessage = it.message?:"",
                                isLoading = false
                            )
                            navController?.popBackStack()
                        }

                        is Resource.Loading -> {
                            _uiState.value = _uiState.value.copy(isLoading = true)
                        }

                        is Resource.Success -> {
                            _uiState.value = _uiState.value.copy(
                                snackMessage = "Cancelled Successfully",
                                isLoading = false
                            )
                            navController?.popBackStack()
                        }

                    }
                }
        }
    }

    /**
     * NFC being off takes priority: the enable-NFC dialog opens and nothing else happens. If a
     * reader is picked automatically, it and the amount are saved to state and preferences before
     * navigating, so the card-reader screen can read them. With no reader, the user is asked to
     * choose one.
     */
    fun setUpMpos(finalFormattedAmount: String) {
        viewModelScope.launch {
            val readerResult = getAutoSelectedReader(context, preferences)

            if (readerResult.isNfcDisabled) {
                showEnableNfcDialog.value = true
                return@launch
            }

            val autoSelectedReader = readerResult.reader

            if (autoSelectedReader != null) {
                currentCardReader.value = autoSelectedReader
                preferences.selectedCardReader = autoSelectedReader
                preferences.selectedCardReaderAmount = finalFormattedAmount

                // Navigate to card reader
                navController?.navigate(CardReader(finalFormattedAmount))
            } else {
                showCardSelectionDialog.value = true
            }
        }
    }

    /**
     * The order id is the current Unix time in seconds, followed by the business id and then the
     * device id. For S seconds, business 12 and device 5 it is "S125". A null id enters as the
     * text "null", because toString runs before toNonNullString.
     */
    fun generateOrderParams(itemList: List<CartItemEntity>, total: Float): Order {
        val orderId = System.currentTimeMillis() / 1000
        val invoiceOrderId =
            "$orderId${preferences.selectedBusiness?.id.toString().toNonNullString()}${
                preferences.deviceRegistration?.id.toString().toNonNullString().toNonNullString()
            }"

        // Tax and discount are sent as 0, and both total and subTotal carry the full total; the
        // invoice reference is the order's unique id and the registered device its device id.
        return Order(
            businessId = preferences.selectedBusiness?.id,
            taxAmount = 0.0f,
            discountAmount = 0.0f,
            total = total,
            subTotal = total,
            deviceId = preferences.deviceRegistration?.id,
            uniqueId = invoiceOrderId,
            orderItems = getOrderItems(itemList),
            orderSplits = getOrderSplits(total, invoiceOrderId),
        )
    }

    /**
     * Converts each cart row into an order item, keeping cart order and stamping the selected
     * business id and the registered device id as the terminal.
     */
    fun getOrderItems(itemList: List<CartItemEntity>): ArrayList<OrderItem> {
        val list = arrayListOf<OrderItem>()
        itemList.forEach { item ->
            list.add(
                item.toOrderItem(
                    businessId = preferences.selectedBusiness?.id.toString(),
                    terminalId = preferences.deviceRegistration?.id.toString()
                        .toNonNullString()
                )
            )
        }
        return list
    }

    /**
     * The whole total goes into a single split, which refers to the order by its invoiceOrderId.
     */
    fun getOrderSplits(total: Float, invoiceOrderId: String): ArrayList<OrderSplit> {
        // The order ties to this split only through the shared invoiceOrderId, so both must get
        // the same string.
        val list = arrayListOf<OrderSplit>()
        list.add(
            OrderSplit(
                groupName = "Group 1",
                total = total,
                uniqueId = invoiceOrderId
            )
        )

        return list
    }

}
