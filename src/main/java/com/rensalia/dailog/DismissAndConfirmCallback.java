/*
 * Joins two callbacks into one: a single invoke() runs $onDismissRequest and then
 * $onConfirmRequest in that fixed order and returns C4.A_2.a.
 */
package com.rensalia.dailog;

final class DismissAndConfirmCallback implements R4.a_2 {
    final R4.a_2 $onDismissRequest;
    final R4.a_2 $onConfirmRequest;

    public DismissAndConfirmCallback(R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest) {
        this.$onDismissRequest = onDismissRequest;
        this.$onConfirmRequest = onConfirmRequest;
    }

    @Override
    public Object invoke() {
        dismissAndConfirm();
        return C4.A_2.a;
    }

    /**
     * If $onDismissRequest throws, $onConfirmRequest is never reached.
     */
    public final void dismissAndConfirm() {
        this.$onDismissRequest.invoke();
        this.$onConfirmRequest.invoke();
    }
}
