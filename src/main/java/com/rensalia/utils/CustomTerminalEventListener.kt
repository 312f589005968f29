/*
 * Stripe Terminal listener that serializes each connection or payment status change to JSON with a
 * new Gson instance and writes it to the error log under the tag "TAG".
 */
package com.rensalia.utils

import android.util.Log
import com.google.gson.Gson
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus

class CustomTerminalEventListener : TerminalListener{
    override fun onConnectionStatusChange(connectionStatus: ConnectionStatus) {
        Log.e("TAG", "onConnectionStatusChange: ${Gson().toJson(connectionStatus)}")
    }

    override fun onPaymentStatusChange(paymentStatus: PaymentStatus) {
        Log.e("TAG", "onPaymentStatusChange: ${Gson().toJson(paymentStatus)}")

    }
}
