/*
 * Contract for turning a payment request and terminal input into a KernelConfig; implementations
 * may use reflection, so encode declares the reflection exceptions.
 */
package com.s.ae;

import com.sdk.emv.TerminalInput;
import com.sdk.kernel.KernelConfig;
import com.sdk.payment.PaymentRequest;

public interface TransactionEncoder {
    KernelConfig encode(PaymentRequest request, TerminalInput terminalInput) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException;
}
