/*
 * Holds one business record as read from or written to JSON with kotlinx.serialization, covering
 * account status, service flags, balance, bank, payment settings, card readers and the address
 * lines a sale receipt header shows.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys marked with SerialName map snake_case JSON names to these properties, while unmarked ones
 * such as balance, isSelected and card_readers use the property name unchanged. Every property has
 * a default, so a key missing from the input takes that default. Nullable properties also accept
 * an explicit JSON null. The merchant, direct debit and issuing service flags are var, so they can
 * be changed after decoding without a copy.
 */
@Serializable
data class SelectedBusiness(
    @SerialName("account_status")
    val accountStatus: String? = "",
    @SerialName("merchant_service")
    var merchantService: Boolean = false,
    @SerialName("direct_debit_service")
    var directDebitService: Boolean = false,
    @SerialName("admin_password")
    val adminPassword: String? = "",
    val balance: Float? = 0.0f,
    @SerialName("connect_service")
    val connectService: Boolean? = false,
    val country: Country? = Country(),
    @SerialName("default_bank")
    val defaultBank: DefaultBank? = DefaultBank(),
    @SerialName("finance_user_id")
    val financeUserId: String = "",
    @SerialName("finance_user_phone_number")
    val financeUserPhoneNumber: String = "",
    val id: Int? = 0,
    @SerialName("image_url")
    val imageUrl: String = "",
    @SerialName("issuing_service")
    var issuingService: Boolean? = false,
    val name: String? = "",
    @SerialName("currency_symbol")
    val currencySymbol: String? = null,
    @SerialName("baas_id")
    val baasId: Int? = null,
    @SerialName("s_account_id")
    val sAccountId: String? = "",
    @SerialName("statement_description")
    val statementDescription: String? = "",
    @SerialName("statement_descriptor")
    val statementDescriptor: String? = "",
    @SerialName("stripe_mode")
    val stripeMode: String? = "",
    @SerialName("stripe_private_key_live")
    val stripePrivateKeyLive: String? = "",
    @SerialName("stripe_private_key_test")
    val stripePrivateKeyTest: String? = "",
    @SerialName("stripe_public_key_live")
    val stripePublicKeyLive: String? = "",
    @SerialName("stripe_public_key_test")
    val stripePublicKeyTest: String? = "",
    @SerialName("supervisor_password")
    val supervisorPassword: String? = "",
    @SerialName("thumb_url")
    val thumbUrl: String = "",
    val type: String? = "",
    val isSelected: Boolean = false,
    val card_readers: List<MerchantCardReader> = emptyList(),
    // the business address the sale receipt header shows
    val address: String? = null,
    val city: String? = null,
    val postcode: String? = null
)
