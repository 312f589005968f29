/*
 * Holds one payment card decoded from JSON, mapping keys such as last4, status and exp_month onto
 * properties, with nested holder and spending-control models and client-side display flags that
 * default when absent.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isCardLocked defaults from the decoded cardState with a case-insensitive match. So "INACTIVE"
 * gives true, while "active" or a null state gives false.
 */
@Serializable
data class CardListModel(
    @SerialName("id")
    var id: Int? = 0,
    @SerialName("card_id")
    var cardId: String? = null,
    @SerialName("type")
    var type: String? = null,
    @SerialName("last4")
    var cardNumber: String? = null,
    @SerialName("status")
    var cardState: String? = null,
    @SerialName("exp_month")
    var expMonth: String? = null,
    @SerialName("exp_year")
    var expYear: String? = null,
    @SerialName("brand")
    var brand: String? = null,
    @SerialName("card_holder")
    val cardHolder: CardHolderModel? = null,
    @SerialName("spending_controls")
    val spendingControls: SpendingControlsModel? = null,


    val isSelected: Boolean = false,
    val isLightCard: Boolean = false,
    val isCardLocked: Boolean = cardState.equals("inactive", true),

    val isPinVisible: Boolean = false,
    val isVisibleDetails: Boolean = false,
)
