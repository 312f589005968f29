/*
 * Builds two reusable composable text labels once, at class load: a percent sign and a pound sign,
 * styled identically. Each label receives the composer and a change bitmask. It either skips its
 * group or renders its one character through TextComponent_ku2mprE. The wrapped labels live in
 * static fields of the shared INSTANCE, and the getters always return those same objects.
 */
package com.rensalia.ui.merchant_sell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.V0;
import androidx.compose.ui.text.L_2;

import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ServiceChargeDialogKt {
    @NotNull
    public static final ComposableSingletons$ServiceChargeDialogKt INSTANCE = new ComposableSingletons$ServiceChargeDialogKt();
    /**
     * Holds the wrapped percent label. It is written only in the static block and read through its
     * getter.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_428514619;
    /**
     * Holds the wrapped pound label, written once in the static block.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1881531300;

    static {
        // Percent suffix label
        Function2<Composer, Integer, Unit> percentLabel = (composer, changed) -> {
            // If changed has low bits 2 (for example changed = 2 gives 2 & 3 = 2) and the composer
            // is skipping, the label skips to its group end and returns without drawing. Otherwise
            // it renders, even when the bits are 2 but the composer is not skipping.
            if ((changed & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            V0 compositionLocal = androidx.compose.material3.w_2.a;
            // The color is fetched through the composer each time the label runs, so it is not
            // frozen when the class loads.
            long color = ((androidx.compose.material3.u_2) ((ComposerImpl) composer).consume(compositionLocal)).e;
            long fontSize = k0.c_2.u(16);
            // Uses the inter_medium font resource, which matches the pound label.
            androidx.compose.ui.text.font.k_2 fontFamily = androidx.compose.ui.text.font.y_2.b(androidx.compose.ui.text.font.y_2.a(R.font.inter_medium,
                    androidx.compose.ui.text.font.r_2.f, 0, 12));
            L_2 textStyle = new L_2(color, fontSize, null, null, fontFamily, null, 0L, null, 5, 0L, null, 0, 16744412);
            // Hands the composer through, so the percent text is emitted inside this lambda's
            // group.
            CommonComponentKt.TextComponent_ku2mprE(null, "%", 0L, null, 0L, textStyle, null, 0, 0, composer, 48, 477);
            return Unit.INSTANCE;
        };
        // Wraps the lambda under a fixed key equal to the number in the field name; this wrapper
        // is what the getter exposes.
        _lambda$_428514619 = new androidx.compose.runtime.internal.a_2(false, -428514619, percentLabel);

        // Pound sign prefix label
        Function2<Composer, Integer, Unit> poundLabel = (composer, changed) -> {
            // Follows the same skip-then-render flow and identical styling as the percent label,
            // so edits to size, font or color need to be repeated here.
            if ((changed & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            V0 compositionLocal = androidx.compose.material3.w_2.a;
            long color = ((androidx.compose.material3.u_2) ((ComposerImpl) composer).consume(compositionLocal)).e;
            long fontSize = k0.c_2.u(16);
            androidx.compose.ui.text.font.k_2 fontFamily = androidx.compose.ui.text.font.y_2.b(androidx.compose.ui.text.font.y_2.a(R.font.inter_medium,
                    androidx.compose.ui.text.font.r_2.f, 0, 12));
            L_2 textStyle = new L_2(color, fontSize, null, null, fontFamily, null, 0L, null, 5, 0L, null, 0, 16744412);
            CommonComponentKt.TextComponent_ku2mprE(null, "\u00a3", 0L, null, 0L, textStyle, null, 0, 0, composer, 48, 477);
            return Unit.INSTANCE;
        };
        // Gets a key distinct from the percent label's, which keeps the two stored objects
        // separate.
        lambda$1881531300 = new androidx.compose.runtime.internal.a_2(false, 1881531300, poundLabel);
    }

    /**
     * Returns the percent label created at class load, the same instance on every call.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_428514619$app_release() {
        return _lambda$_428514619;
    }

    /**
     * Returns the pound label created at class load, the same instance on every call.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1881531300$app_release() {
        return lambda$1881531300;
    }
}
