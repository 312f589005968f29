/*
 * Renders one category row for a given index. The four-argument invoke unboxes the index and flag
 * and calls the typed invoke. That method looks up the OnboardingModel at the index, gets a click
 * handler cached in the composer slot, and calls CategoryRowItem with the two. The handler
 * dismisses the dialog and then confirms with that same model.
 */
package com.rensalia.ui.category;

import C4.A_2;

import R4.c_2;
import R4.g_2;

import S4.k_2;

import com.rensalia.model.OnboardingModel;

import java.util.List;

import x0.l_2;
import x0.m_2;
import x0.p_2;

public final class CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$4 extends k_2 implements g_2 {
    final List $items;
    final R4.a_2 $onDismissRequest$inlined;
    final c_2 $onConfirmation$inlined;

    public CategoryDialogKt$CategoryDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$items$default$4(List $items, R4.a_2 $onDismissRequest, c_2 $onConfirmation) {
        super(4);
        this.$items = $items;
        this.$onDismissRequest$inlined = $onDismissRequest;
        this.$onConfirmation$inlined = $onConfirmation;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((androidx.compose.foundation.lazy.a_2) p1, ((Number) p2).intValue(), (m_2) p3, ((Number) p4).intValue());
        return A_2.a;
    }

    public final void invoke(androidx.compose.foundation.lazy.a_2 $this$item, int index, m_2 $composer, int $changed) {
        int $dirty = $changed;
        // When the caller left the bits under 6 unset, 4 or 2 is merged in depending on whether f
        // reports $this$item as changed.
        if (($changed & 6) == 0) {
            $dirty |= ((((p_2) $composer).f($this$item) ? 4 : 2) | $changed);
        }
        // The index gets 32 or 16 the same way. The body is skipped only when the masked flags
        // equal 146 and B() is true; for example, 2|16|128 with bit 1 clear skips, while 4|16|128
        // masks to 144 and runs.
        if (((($changed & 48) == 0 ? $dirty | (((p_2) $composer).d(index) ? 32 : 16) : $dirty) & 147) != 146 || !((p_2) $composer).B()) {
            OnboardingModel model = (OnboardingModel) this.$items.get(index);
            p_2 $composer2 = (p_2) $composer;
            $composer2.T(477144552);
            $composer2.T(-1746271574);
            boolean invalid$iv = $composer2.f(this.$onDismissRequest$inlined) | $composer2.f(this.$onConfirmation$inlined) | $composer2.f(model);
            Object it$iv = $composer2.K();
            // A new handler is built when f reports either callback or the model as changed, or
            // when the slot still holds l_2.a. Because of this, a row reused for a different model
            // never keeps the old model's handler.
            if (invalid$iv || it$iv == l_2.a) {
                it$iv = new CategoryDialogKt$CategoryDialog$1$1$3$1$2$1$1(this.$onDismissRequest$inlined, this.$onConfirmation$inlined, model);
                $composer2.d0(it$iv);
            }
            R4.a_2 onItemClick = (R4.a_2) it$iv;
            $composer2.p(false);
            // A null modifier with $default 1 makes CategoryRowItem replace it with its own
            // default.
            CategoryDialogKt.CategoryRowItem(null, model, onItemClick, $composer2, 0, 1);
            $composer2.p(false);
            return;
        }
        ((p_2) $composer).O();
    }
}
