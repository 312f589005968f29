/*
 * Click handler for one month cell: it stores its cell index as the selected index through
 * MonthPickerDialog$lambda$3, reports the month number to $onConfirmation, then calls
 * $onDismissRequest, in that order.
 */
package com.rensalia.dailog;

import x0.V_2;

final class MonthPickerDialogKt$MonthPickerDialog$1$1$3$1$1$1$1 implements R4.a_2 {
    final int $index;
    final R4.c_2 $onConfirmation;
    final R4.a_2 $onDismissRequest;
    final V_2 $selectIndex$delegate;

    public MonthPickerDialogKt$MonthPickerDialog$1$1$3$1$1$1$1(int i, R4.c_2 onConfirmation, R4.a_2 onDismissRequest, V_2 selectIndexDelegate) {
        this.$index = i;
        this.$onConfirmation = onConfirmation;
        this.$onDismissRequest = onDismissRequest;
        this.$selectIndex$delegate = selectIndexDelegate;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return C4.A_2.a;
    }

    public final void invoke_2() {
        MonthPickerDialogKt.MonthPickerDialog$lambda$3(this.$selectIndex$delegate, this.$index);
        // The index is zero-based but the reported value is one-based: index 0 reports 1 and index
        // 11 reports 12.
        this.$onConfirmation.invoke(Integer.valueOf(this.$index + 1));
        this.$onDismissRequest.invoke();
    }
}
