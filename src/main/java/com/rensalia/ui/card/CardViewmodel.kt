/*
 * Holds the state of the card tab and of the add-card form, and turns UI events into new immutable
 * state copies. The card list starts from two fixed sample cards and is changed per card id by
 * lock, unlock and PIN events. Form edits each copy a single field. A postcode lookup and the card
 * order run in viewModelScope, collecting repository results into progress, error or filled-in
 * fields.
 */
package com.rensalia.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.rensalia.base.ApiResult
import com.rensalia.model.AddCardState
import com.rensalia.model.AddCardUiState
import com.rensalia.model.CardDetailModel
import com.rensalia.model.CardTabState
import com.rensalia.model.CardTabUiState
import com.rensalia.network.repo.CardRepo
import com.rensalia.utils.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CardViewmodel @Inject constructor(
    private val cardRepo: CardRepo,
    private val preferences: Preferences,
) : ViewModel() {
    /**
     * uiEvent below is the same MutableState object, so the screen observes exactly what onEvent
     * writes here.
     */
    private val _uiState = mutableStateOf(CardTabState())
    val uiEvent = _uiState

    init {
        // cardList has no backing field, so reading it here before its declaration works. The list
        // is passed positionally as copy's first parameter, as the event handlers also do.
        uiEvent.value = uiEvent.value.copy(cardList)
    }

    val cardList: List<CardDetailModel>
        get() {
            val listCard = ArrayList<CardDetailModel>()
            listCard.add(
                CardDetailModel(
                    1, "Alex Carter", "**** **** **** 7723", "05/27"
                )
            )

            listCard.add(
                CardDetailModel(
                    2, "Alex", "**** **** **** 7724", "05/27"
                )
            )
            return listCard
        }


    /**
     * Each branch rebuilds the whole list, changes only cards whose id equals the event card's id,
     * and keeps every other card's flag. An id that matches nothing still assigns a new but equal
     * state. Lock sets isCardLocked true, unlock sets it false, and a PIN view change copies
     * isVisiblePin.
     */
    fun onEvent(event: CardTabUiState) {
        when (event) {

            is CardTabUiState.OnCardLock -> {

                val listOfCard = _uiState.value.listOfCard.map {
                    it.copy(
                        isCardLocked = if (it.id == event.cardDetailModel.id) true else it.isCardLocked
                    )
                }

                _uiState.value = _uiState.value.copy(listOfCard)

            }

            is CardTabUiState.OnCardUnLock -> {

                val listOfCard = _uiState.value.listOfCard.map {
                    it.copy(
                        isCardLocked = if (it.id == event.cardDetailModel.id) false else it.isCardLocked
                    )
                }
                _uiState.value = _uiState.value.copy(listOfCard)

            }

            is CardTabUiState.OnPinViewChange -> {

                val listOfCard = _uiState.value.listOfCard.map {
                    it.copy(
                        isPinVisible = if (it.id == event.cardDetailModel.id) event.isVisiblePin else it.isPinVisible
                    )
                }

                _uiState.value = _uiState.value.copy(listOfCard)

            }
        }
    }


    /** The add-card form (AddIssuingCardScreen). */
    val uiAddCardState: MutableState<AddCardState> = mutableStateOf(AddCardState())

    /**
     * The when is an expression without else, so every AddCardUiState subtype needs a branch here
     * or the code will not compile. Each branch reads the state once and writes one copy.
     */
    fun onAddCardEvent(event: AddCardUiState) {
        val state = uiAddCardState.value
        uiAddCardState.value = when (event) {
            is AddCardUiState.OnFirstNameChange -> state.copy(firstName = event.firstName)
            is AddCardUiState.OnLastNameChange -> state.copy(lastName = event.lastName)
            is AddCardUiState.OnDobChange -> state.copy(dob = event.dob)
            is AddCardUiState.OnEmailChange -> state.copy(email = event.email)
            is AddCardUiState.OnPhoneNumberChange -> state.copy(phoneNumber = event.phoneNumber)
            is AddCardUiState.OnPostalCodeChange -> state.copy(postalCode = event.postalCode)
            is AddCardUiState.OnLine1Change -> state.copy(addressLine1 = event.line1)
            is AddCardUiState.OnCityChange -> state.copy(city = event.city)
            is AddCardUiState.OnStateChange -> state.copy(state = event.state)
            is AddCardUiState.OnCountryChange -> state.copy(county = event.country)
            is AddCardUiState.OnTypeChange -> state.copy(type = event.type)
            is AddCardUiState.OnCardTypeChange -> state.copy(cardType = event.cardType)
            is AddCardUiState.OnShippingServiceType -> state.copy(shippingServiceType = event.shippingService)
            is AddCardUiState.OnShippingType -> state.copy(shippingType = event.shippingType)
            is AddCardUiState.OnPostalCardDetailsCodeChange -> state.copy(cardDetailPostalCode = event.postalCode)
            is AddCardUiState.OnLine1CardDetailsChange -> state.copy(cardDetailAddressLine1 = event.line1)
            is AddCardUiState.OnCityCardDetailsChange -> state.copy(cardDetailCity = event.city)
            is AddCardUiState.OnStateCardDetailsChange -> state.copy(cardDetailState = event.state)
            is AddCardUiState.OnCountryCardDetailsChange -> state.copy(cardDetailCounty = event.country)
            // Turned on, the card is shipped to the card holder's address.
            is AddCardUiState.OnAddressCheckedChange -> if (event.checked) state.copy(
                sameAsCardHolderAddress = true,
                cardDetailPostalCode = state.postalCode,
                cardDetailAddressLine1 = state.addressLine1,
                cardDetailCity = state.city,
                cardDetailState = state.state,
                cardDetailCounty = state.county,
            ) else state.copy(sameAsCardHolderAddress = false)
            is AddCardUiState.OnError -> state.copy(isError = event.isError, title = event.title, error = event.error)
        }
    }

    /** Submit of the add-card form, once every field is filled in. */
    fun onSubmit() = addIssuingCardApi(null)

    /**
     * Fills the card holder's (isCardHolder) or the card's address from the postcode's address.
     */
    fun postCodeLookUp(postCode: String, isCardHolder: Boolean) {
        // Each emission re-reads the current form state, so edits made while the lookup runs are
        // not lost.
        viewModelScope.launch {
            cardRepo.postCodeLookUp(postCode).collect {
                val state = uiAddCardState.value
                uiAddCardState.value = when (it) {
                    ApiResult.Loading -> state.copy(isProgressLoading = true)
                    is ApiResult.Error -> state.copy(isProgressLoading = false, isError = true, title = "Error", error = it.message)
                    is ApiResult.Success -> {
                        // The address line prefers thorough_fare, then street, then an empty
                        // string; city is empty when post_town is null. The postal code field
                        // stays as typed, while postCode stores the whole lookup result.
                        val line1 = it.data.thorough_fare ?: it.data.street ?: ""
                        val city = it.data.post_town ?: ""
                        // isCardHolder picks which address receives line and city: the holder's
                        // fields or the card-detail fields.
                        if (isCardHolder) state.copy(isProgressLoading = false, postCode = it.data, addressLine1 = line1, city = city)
                        else state.copy(isProgressLoading = false, postCode = it.data, cardDetailAddressLine1 = line1, cardDetailCity = city)
                    }
                }
            }
        }
    }

    /**
     * Orders the card for the chosen business; on success tells so and, given a navController,
     * goes back.
     */
    fun addIssuingCardApi(navController: NavController?) {
        // Snapshots the form once, so edits after the call do not change the request already
        // built.
        val state = uiAddCardState.value
        // This is a case-sensitive substring match: a cardType of "Physical" adds the shipping
        // fields, while "physical" would not.
        val physical = state.cardType.contains("Physical")
        // type and card_type are sent lowercased; all other values go as typed.
        val fields = hashMapOf(
            "first_name" to state.firstName,
            "last_name" to state.lastName,
            "dob" to state.dob,
            "email" to state.email,
            "phone_number" to state.phoneNumber,
            "type" to state.type.lowercase(),
            "card_type" to state.cardType.lowercase(),
            "postal_code" to state.postalCode,
            "line1" to state.addressLine1,
            "city" to state.city,
            "state" to state.state,
            "country" to state.county,
        )
        // Shipping keys are only sent for physical cards. Their values come from the card-detail
        // fields, which the address checkbox may have copied from the holder's address.
        if (physical) {
            fields += mapOf(
                "shipping_service" to state.shippingServiceType.lowercase(),
                "shipping_type" to state.shippingType.lowercase(),
                "shipping_postal_code" to state.cardDetailPostalCode,
                "shipping_line1" to state.cardDetailAddressLine1,
                "shipping_city" to state.cardDetailCity,
                "shipping_state" to state.cardDetailState,
                "shipping_country" to state.cardDetailCounty,
            )
        }
        viewModelScope.launch {
            // The business id is read when the coroutine body runs.
            cardRepo.addIssuingCard(preferences.selectedBusinessId, fields).collect {
                val current = uiAddCardState.value
                // Each result re-reads the current state before copying, as postCodeLookUp does.
                when (it) {
                    ApiResult.Loading -> uiAddCardState.value = current.copy(isProgressLoading = true)
                    is ApiResult.Error -> uiAddCardState.value =
                        current.copy(isProgressLoading = false, isError = true, title = "Error", error = it.message)
                    is ApiResult.Success -> {
                        // Success fills isError, title and error as well as successMessage, the
                        // same fields the Error branch sets, with title "Card Added".
                        val message = "Your card ending ${it.data.cardNumber} has been added."
                        uiAddCardState.value = current.copy(
                            isProgressLoading = false, successMessage = message,
                            isError = true, title = "Card Added", error = message,
                        )
                        // Only navigates back when a controller is given; onSubmit passes null, so
                        // submitting through it keeps the screen.
                        navController?.popBackStack()
                    }
                }
            }
        }
    }
}
