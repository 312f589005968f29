/*
 * Shared, stateless item-to-content-type function whose invoke returns null for every item.
 * buildIdList wraps it in the $3 helper, so each ID row gets a null content type.
 */
package com.rensalia.ui.register.register_id;

import R4.c_2;

import S4.k_2;

public final class RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$1 extends k_2 implements c_2 {
    public static final RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$1 INSTANCE = new RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$1();

    @Override
    public final Void invoke(Object item) {
        return null;
    }

    public RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$1() {
        super(1);
    }
}
