/*
 * Dagger assisted-injection factory that turns a PaymentState supplied at run time into a
 * TransactionSession.
 */
package com.s.ad;

import com.s.payment.PaymentState;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TransactionSessionCreator {
    TransactionSession create(PaymentState paymentState);
}
