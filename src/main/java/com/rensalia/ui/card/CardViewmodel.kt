package com.rensalia.ui.card

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.CardDetailModel
import com.rensalia.model.CardTabState
import com.rensalia.model.CardTabUiState

class CardViewmodel: ViewModel() {
    private val _uiState = mutableStateOf(CardTabState())
    /**
     * The same MutableState as _uiState, so holders of uiEvent can read and also overwrite the
     * state.
     */
    val uiEvent = _uiState

    init {
        // cardList is a getter with no backing field, so calling it before its declaration works.
        // It builds a new list on each call.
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


    fun onEvent(event: CardTabUiState) {
        when (event) {

            is CardTabUiState.OnCardLock -> {

                // Matching is by id. Every card sharing the event card's id is locked, and the
                // others keep their flag.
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

                // Pin visibility is stored per card. Only cards with the event's id take the new
                // value.
                val listOfCard = _uiState.value.listOfCard.map {
                    it.copy(
                        isPinVisible = if (it.id == event.cardDetailModel.id) event.isVisiblePin else it.isPinVisible
                    )
                }

                _uiState.value = _uiState.value.copy(listOfCard)

            }
        }
    }

}
