/*
 * Stand-in for the models of Stripe's Android SDK (com.stripe.android.model) that the programs use:
 * card details, the parameters to create a card payment method and to confirm a payment intent, and
 * the payment intent / payment method answers of the Stripe stand-in (stubs.stripe.StripeApi).
 */
package com.stripe.android.model

import org.json.JSONObject

interface StripeIntent {
    val id: String?
    val clientSecret: String?
    val status: Status?

    enum class Status(val code: String) {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        companion object {
            fun fromCode(code: String?): Status? = entries.firstOrNull { it.code == code }
        }
    }
}

class PaymentIntent internal constructor(
    override val id: String?,
    override val clientSecret: String?,
    val amount: Long?,
    val currency: String?,
    override val status: StripeIntent.Status?,
) : StripeIntent {
    /**
     * Prints four fields and leaves out the client secret, while the SDK's data class prints every
     * property.
     */
    override fun toString() = "PaymentIntent(id=$id, amount=$amount, currency=$currency, status=$status)"

    internal companion object {
        fun fromJson(json: JSONObject) = PaymentIntent(
            id = json.optString("id").ifBlank { null },
            clientSecret = json.optString("client_secret").ifBlank { null },
            amount = if (json.has("amount")) json.optLong("amount") else null,
            currency = json.optString("currency").ifBlank { null },
            status = StripeIntent.Status.fromCode(json.optString("status")),
        )
    }
}

/**
 * Holds only the id, unlike the SDK's payment method, which also carries its type, card and
 * billing details.
 */
class PaymentMethod internal constructor(val id: String?) {
    override fun toString() = "PaymentMethod(id=$id)"
}

class CardParams @JvmOverloads constructor(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String? = null,
    val name: String? = null,
)

class PaymentMethodCreateParams private constructor(private val card: CardParams) {
    /** The form fields of `POST v1/payment_methods`. */
    internal fun toParamMap(): Map<String, String> = buildMap {
        put("type", "card")
        put("card[number]", card.number.filter(Char::isDigit))
        put("card[exp_month]", card.expMonth.toString())
        put("card[exp_year]", card.expYear.toString())
        card.cvc?.let { put("card[cvc]", it) }
        card.name?.let { put("billing_details[name]", it) }
    }

    companion object {
        @JvmStatic
        fun createCard(cardParams: CardParams) = PaymentMethodCreateParams(cardParams)
    }
}

class ConfirmPaymentIntentParams private constructor(
    val clientSecret: String,
    val paymentMethodId: String,
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) =
            ConfirmPaymentIntentParams(clientSecret, paymentMethodId)
    }
}
