/*
 * Renders one lazy-list row for the OnboardingModel at the given index. It first folds change
 * flags for the item scope and the index into the incoming bits. When nothing changed and the
 * composer is skipping, it skips the row. Otherwise it draws the row with SelectIdRowItem inside a
 * replaceable group.
 */
package com.rensalia.ui.register.select_id;

import core.Unit;

import functions.Function4;

import lambdas.Lambda;

import com.rensalia.model.OnboardingModel;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.Composer;
import runtime.ComposerImpl;

public final class SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$4 extends Lambda implements Function4 {
    final List $items;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer2, int i) {
        int i2;
        // Sets 4 if the scope changed or 2 if not, unless the caller already supplied bits in the
        // 6 mask.
        if ((i & 6) == 0) {
            i2 = i | (((ComposerImpl) composer2).changed(lazyItemScope) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((ComposerImpl) composer2).changed(index) ? 32 : 16;
        }
        // Skips only when bits 128, 16 and 2 are set and bit 1 is clear. For example, i=128 with
        // both checks unchanged gives 130|16=146, and 146&147=146.
        if ((i2 & 147) == 146) {
            if (((ComposerImpl) composer2).getSkipping()) {
                ((ComposerImpl) composer2).skipToGroupEnd();
                return;
            }
        }
        OnboardingModel model = (OnboardingModel) this.$items.get(index);
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // This start must be paired with the endReplaceableGroup below, or group nesting becomes
        // unbalanced.
        composerImpl.startReplaceableGroup(-188696629);
        SelectIdScreenKt.SelectIdRowItem(null, model, composerImpl, 0, 1);
        composerImpl.endReplaceableGroup(false);
    }

    public SelectIdScreenKt$SelectIdScreen$lambda$18$lambda$15$lambda$14$lambda$13$$inlined$items$default$4(List list) {
        super(4);
        this.$items = list;
    }
}
