/*
 * Builds two reusable composable text labels once, in the static initializer: a percent sign and a
 * pound sign, both with the same font, size and color. Each label takes the composer and a change
 * bitmask. It either skips its group or draws its single character through TextComponent_ku2mprE.
 * The wrapped labels sit in static fields on the shared INSTANCE, so every getter call returns the
 * object made when the class loaded.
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

public final class ComposableSingletons$DiscountDialogKt {
    @NotNull
    public static final ComposableSingletons$DiscountDialogKt INSTANCE = new ComposableSingletons$DiscountDialogKt();
    /**
     * Holds the wrapped percent label. It is assigned once in the static block and afterwards only
     * read through its getter.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_945920578;
    /**
     * Holds the wrapped pound label, with the same set-once, read-through-getter rule as the
     * percent field.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$2139844351;

    static {
        // Percent suffix label
        Function2<Composer, Integer, Unit> percentLabel = (composer, changed) -> {
            // When the low two bits of changed are 2 (for example changed = 6 gives 6 & 3 = 2) and
            // the composer reports that it is skipping, the label jumps to its group end and
            // returns without drawing. Any other bit pattern, or a composer that is not skipping,
            // falls through and renders.
            if ((changed & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            V0 compositionLocal = androidx.compose.material3.w_2.a;
            // The color is read through the composer on every run, not fixed at class load, so it
            // follows whatever value the composer supplies at that moment.
            long color = ((androidx.compose.material3.u_2) ((ComposerImpl) composer).consume(compositionLocal)).e;
            long fontSize = k0.c_2.u(16);
            // The font family comes from the bundled inter_medium resource, the same one the pound
            // label uses.
            androidx.compose.ui.text.font.k_2 fontFamily = androidx.compose.ui.text.font.y_2.b(androidx.compose.ui.text.font.y_2.a(R.font.inter_medium,
                    androidx.compose.ui.text.font.r_2.f, 0, 12));
            L_2 textStyle = new L_2(color, fontSize, null, null, fontFamily, null, 0L, null, 5, 0L, null, 0, 16744412);
            // The composer is passed on, so the text is emitted inside this lambda's group.
            CommonComponentKt.TextComponent_ku2mprE(null, "%", 0L, null, 0L, textStyle, null, 0, 0, composer, 48, 477);
            return Unit.INSTANCE;
        };
        // Wraps the lambda with a fixed integer key that matches the field's name. The getter
        // returns this wrapped object, not the raw lambda.
        _lambda$_945920578 = new androidx.compose.runtime.internal.a_2(false, -945920578, percentLabel);

        // Pound sign prefix label
        Function2<Composer, Integer, Unit> poundLabel = (composer, changed) -> {
            // Uses the same skip check and styling as the percent label; only the drawn character
            // differs. A style change therefore has to be made in both places to keep the two
            // labels matching.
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
        // Stored under its own key, so the two labels stay separate objects even though their code
        // is the same.
        lambda$2139844351 = new androidx.compose.runtime.internal.a_2(false, 2139844351, poundLabel);
    }

    /**
     * Returns the percent label built at class load; repeated calls give the same instance.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_945920578$app_release() {
        return _lambda$_945920578;
    }

    /**
     * Returns the pound label built at class load; repeated calls give the same instance.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$2139844351$app_release() {
        return lambda$2139844351;
    }
}
