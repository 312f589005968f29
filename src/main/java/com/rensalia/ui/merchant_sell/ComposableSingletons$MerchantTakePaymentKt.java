/*
 * Creates one reusable composable lambda at class load and exposes it through a single getter on
 * the shared INSTANCE. When invoked with an animation scope, a composer and change bits, the
 * lambda draws an empty string in a transparent color, using the inter_semi_bold font at a fixed
 * size. It has no skip check, so every invocation goes on to draw.
 */
package com.rensalia.ui.merchant_sell;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$MerchantTakePaymentKt {
    @NotNull
    public static final ComposableSingletons$MerchantTakePaymentKt INSTANCE = new ComposableSingletons$MerchantTakePaymentKt();
    /**
     * Holds the wrapped placeholder. It is set once in the static block and only read through its
     * getter.
     */
    @NotNull
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda$744084929;

    static {
        // Transparent placeholder text shown inside the animated area
        Function3<AnimatedVisibilityScope, Composer, Integer, Unit> placeholderText = (scope, composer, changed) -> {
            Modifier modifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.ui.m_2.b, 0.0F, 2, 1);
            long fontSize = k0.c_2.u(16);
            // Empty text in a transparent color shows nothing, but the call still passes a
            // modifier, font and size, so the text goes through layout the same way each time.
            CommonComponentKt.TextComponent_ku2mprE(modifier, "", ColorKt.getTransparent(),
                    androidx.compose.ui.text.font.y_2.b(androidx.compose.ui.text.font.y_2.a(R.font.inter_semi_bold,
                    androidx.compose.ui.text.font.r_2.g, 0, 12)), fontSize, null, null, 0, 0, composer, 25014, 480);
            return Unit.INSTANCE;
        };
        // Wraps the lambda under a fixed key matching the field name; the getter returns this
        // wrapper.
        lambda$744084929 = new androidx.compose.runtime.internal.a_2(false, 744084929, placeholderText);
    }

    /**
     * Returns the placeholder built at class load; each call yields that same instance.
     */
    @NotNull
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$744084929$app_release() {
        return lambda$744084929;
    }
}
