/*
 * Stand-in for Stripe Android's card entry view (com.stripe.android.view.CardInputWidget): one row
 * with card number, expiry (MM/YY) and CVC fields. paymentMethodCreateParams gives the card when all
 * three are valid (Luhn check, expiry not past, 3-4 digit CVC), else marks the wrong field and gives null.
 */
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

/**
 * Reading paymentMethodCreateParams checks all three fields, sets an error on each one that fails
 * and builds card params only if none did.
 */
class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val numberField = field("Card number", 3f)
    private val expiryField = field("MM/YY", 1.2f)
    private val cvcField = field("CVC", 1f)

    init {
        orientation = HORIZONTAL
    }

    private fun field(hint: String, weight: Float) = EditText(context).also {
        it.hint = hint
        it.inputType = InputType.TYPE_CLASS_NUMBER
        it.isSingleLine = true
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val number = numberField.text.toString().filter(Char::isDigit)
            val expiry = expiryField.text.toString().filter(Char::isDigit)
            val cvc = cvcField.text.toString().trim()
            val month = expiry.take(2).toIntOrNull()
            val year = expiry.drop(2).toIntOrNull()?.let { if (it < 100) 2000 + it else it }
            val now = Calendar.getInstance()
            val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            var valid = true
            if (number.length !in 12..19 || !luhn(number)) {
                numberField.error = "Your card's number is invalid."
                valid = false
            }
            if (month == null || year == null || month !in 1..12 || year * 12 + month < thisMonth) {
                expiryField.error = "Your card's expiration date is invalid."
                valid = false
            }
            // Any 3–4 digit CVC passes here; Stripe's widget expects the CVC length of the card
            // brand it detects.
            if (cvc.length !in 3..4 || !cvc.all(Char::isDigit)) {
                cvcField.error = "Your card's security code is invalid."
                valid = false
            }
            if (!valid) return null
            return PaymentMethodCreateParams.createCard(CardParams(number, month!!, year!!, cvc))
        }

    private fun luhn(number: String): Boolean =
        number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
}
