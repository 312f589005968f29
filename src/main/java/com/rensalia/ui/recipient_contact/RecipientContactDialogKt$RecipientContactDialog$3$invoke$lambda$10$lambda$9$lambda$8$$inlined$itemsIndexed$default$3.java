/*
 * Renders one entry of the account list. It builds a dirty bitmask from changed and may return
 * early. Otherwise it fetches the AccountModel at the given index, reuses or creates a click
 * handler bound to that model, and passes the handler to RecipientRowItem. The list and both
 * callbacks are captured once and shared by every index this instance handles.
 */
package com.rensalia.ui.recipient_contact;

import C4.A_2;

import R4.c_2;
import R4.g_2;

import S4.k_2;

import com.rensalia.model.AccountModel;

import java.util.List;

import x0.l_2;
import x0.m_2;
import x0.p_2;

public final class RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$3 extends k_2 implements g_2 {
    final List $items;
    final R4.a_2 $onDismissRequest$inlined;
    final c_2 $onConfirmation$inlined;

    public RecipientContactDialogKt$RecipientContactDialog$3$invoke$lambda$10$lambda$9$lambda$8$$inlined$itemsIndexed$default$3(List items, R4.a_2 onDismissRequest, c_2 onConfirmation) {
        super(4);
        this.$items = items;
        this.$onDismissRequest$inlined = onDismissRequest;
        this.$onConfirmation$inlined = onConfirmation;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        invoke((androidx.compose.foundation.lazy.a_2) scopeArg, ((Number) indexArg).intValue(), (m_2) composerArg, ((Number) changedArg).intValue());
        return A_2.a;
    }

    public final void invoke(androidx.compose.foundation.lazy.a_2 itemScope, int index, m_2 composer, int changed) {
        int dirty;
        // Bits 2 and 4 hold itemScope. When both are 0 in changed, they are filled from
        // f(itemScope): 4 if true, 2 if false.
        if ((changed & 6) == 0) {
            dirty = changed | (((p_2) composer).f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 hold index in the same way, filled from d(index).
        if ((changed & 48) == 0) {
            dirty |= ((p_2) composer).d(index) ? 32 : 16;
        }
        // Mask 147 is 128+16+2+1. For example, dirty 146 means scope bit 2, index bit 16 and bit
        // 128 from changed; then, if B() is true, O() runs and the row is not drawn.
        if ((dirty & 147) == 146) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        AccountModel model = (AccountModel) this.$items.get(index);
        p_2 composerImpl = (p_2) composer;
        composerImpl.T(843007206);
        composerImpl.T(-1746271574);
        // The non-short-circuit | makes all three f calls run every time. A change in either
        // callback or in the model marks the handler as stale.
        boolean callbacksChanged = composerImpl.f(this.$onDismissRequest$inlined) | composerImpl.f(this.$onConfirmation$inlined) | composerImpl.f(model);
        Object cachedClick = composerImpl.K();
        // A new handler is built and stored through d0 when an input changed or K() returned the
        // l_2.a marker. Otherwise the object from K() is reused.
        if (callbacksChanged || cachedClick == l_2.a) {
            cachedClick = new RecipientContactDialogKt$RecipientContactDialog$3$1$4$1$2$1$1(this.$onDismissRequest$inlined, this.$onConfirmation$inlined, model);
            composerImpl.d0(cachedClick);
        }
        R4.a_2 onClick = (R4.a_2) cachedClick;
        composerImpl.p(false);
        // With defaults 1, RecipientRowItem substitutes n_2.b for the null modifier. With changed
        // 0, it checks model and onClick itself.
        RecipientContactDialogKt.RecipientRowItem(null, model, onClick, composerImpl, 0, 1);
        composerImpl.p(false);
    }
}
