/*
 * Per-cell body of the month grid: for index i it reads the month name, compares i with the shared
 * selected index to decide the highlight, reuses or rebuilds the click handler kept by the
 * composer, and draws the cell with MonthItemRow.
 */
package com.rensalia.dailog;

import java.util.List;

import x0.V_2;
import x0.l_2;
import x0.m_2;

public final class MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$4 extends S4.k_2 implements R4.g_2 {
    final List $items;
    final R4.c_2 $onConfirmation$inlined;
    final R4.a_2 $onDismissRequest$inlined;
    final V_2 $selectIndex$delegate$inlined;

    public MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$4(List list, R4.c_2 onConfirmation, R4.a_2 onDismissRequest, V_2 selectIndexDelegate) {
        this.$items = list;
        this.$onConfirmation$inlined = onConfirmation;
        this.$onDismissRequest$inlined = onDismissRequest;
        this.$selectIndex$delegate$inlined = selectIndexDelegate;
        super(4);
    }

    @Override // R4.g_2
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((f0.j_2) itemScope, ((Number) index).intValue(), (m_2) composer, ((Number) changed).intValue());
        return C4.A_2.a;
    }

    public final void invoke(f0.j_2 itemScope, int i, m_2 composer, int changed) {
        int dirty;
        // The itemScope slot becomes 4 or 2 from composer.f only when the caller left bits 2 and 4
        // of changed clear; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (((x0.p_2) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((x0.p_2) composer).d(i) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128, so matching 146 needs bit 1 clear and the slots at 2,
        // 16 and 128; only then can B() let the body be skipped.
        if ((dirty & 147) == 146 && ((x0.p_2) composer).B()) {
            ((x0.p_2) composer).O();
            return;
        }
        String name = (String) this.$items.get(i);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.T(587419142);
        // Example: with a stored index of 2, only the cell at i = 2, "Mar", is selected.
        boolean isSelected = i == MonthPickerDialogKt.MonthPickerDialog$lambda$2(this.$selectIndex$delegate$inlined);
        composerImpl.T(-1224400529);
        // Traced: an index slot of 32 makes this true through the second test; a slot of 16 gives
        // 16 ^ 48 = 32, which is not above 32, so it is false; only other bit patterns reach
        // composerImpl.d(i).
        boolean indexChanged = (((dirty & 112) ^ 48) > 32 && composerImpl.d(i)) || (dirty & 48) == 32;
        boolean invalid = composerImpl.f(this.$onConfirmation$inlined) | indexChanged | composerImpl.f(this.$onDismissRequest$inlined);
        Object onClick = composerImpl.K();
        // The handler captures i, so a changed index must force a new handler; a reused one would
        // confirm the old month.
        if (invalid || onClick == l_2.a) {
            onClick = new MonthPickerDialogKt$MonthPickerDialog$1$1$3$1$1$1$1(i, this.$onConfirmation$inlined, this.$onDismissRequest$inlined, this.$selectIndex$delegate$inlined);
            composerImpl.d0(onClick);
        }
        composerImpl.p(false);
        MonthPickerDialogKt.MonthItemRow(isSelected, name, (R4.a_2) onClick, composerImpl, 0, 0);
        composerImpl.p(false);
    }
}
