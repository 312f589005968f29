/*
 * Draws the dialog card's content: an optional bold title, a body text in regular weight, and an
 * "Ok" button whose click runs the dismiss callback and then the confirmation callback. The
 * generic three-argument invoke unboxes its arguments and hands them to the typed invoke. That
 * method reads colours from u0.w_2.a and sets up a node through the i1.j_2 setters. It then emits
 * the title, body and button in that order. All five fields are set once in the constructor, and
 * the one modifier field is reused for the container, the title and the body.
 */
package com.rensalia.dailog;

import J0.q_2;

import Q0.O_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;

import i1.i;

import x0.O0_2;
import x0.h0_2;
import x0.l_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * Holds the arguments captured by the card lambda in CustomAlertDialogKt, in constructor order:
 * modifier, title, text, dismiss callback, confirmation callback.
 */
final class CustomAlertDialogContent implements R4.f_2 {
    final q_2 $modifier;
    final String $title;
    final String $text;
    final R4.a_2 $onDismissRequest;
    final R4.a_2 $onConfirmation;

    public CustomAlertDialogContent(q_2 modifier, String title, String str,
                                R4.a_2 dismissCallback,
                                R4.a_2 dismissCallback2) {
        this.$modifier = modifier;
        this.$title = title;
        this.$text = str;
        this.$onDismissRequest = dismissCallback;
        this.$onConfirmation = dismissCallback2;
    }

    @Override
    public Object invoke(Object card, Object composer, Object changed) {
        // The int flag arrives boxed as a Number, and C4.A_2.a is returned whatever the typed call
        // does.
        invoke((d0.z_2) card, (m_2) composer, ((Number) changed).intValue());
        return C4.A_2.a;
    }

    public final void invoke(d0.z_2 Card, m_2 $composer, int $changed) {
        S4.j_2.f("$this$Card", Card);
        // Mask 17 covers bits 0 and 4, so the early return needs bit 4 set, bit 0 clear and B()
        // true. For example, 16 passes the mask test but 17 and 0 do not.
        if (($changed & 17) == 16) {
            x0.p_2 $composer2 = (x0.p_2) $composer;
            if ($composer2.B()) {
                $composer2.O();
                return;
            }
        }
        q_2 baseModifier = this.$modifier;
        O0_2 colorSchemeLocal = u0.w_2.a;
        x0.p_2 $composer2 = (x0.p_2) $composer;
        q_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(baseModifier,
                ((u0.u_2) $composer2.k(colorSchemeLocal)).n, O_2.a), 32);
        String title = this.$title;
        q_2 textModifier = this.$modifier;
        String text = this.$text;
        R4.a_2 onDismissRequest = this.$onDismissRequest;
        R4.a_2 onConfirmation = this.$onConfirmation;
        d0.y_2 alignProvider = d0.w_2.a(d0.k_2.c, J0.b_2.W, $composer, 0);
        int currentCompositeKeyHash = $composer2.P;
        h0_2 currentCompositionLocalMap = $composer2.m();
        q_2 materializedModifier = J0.a_2.c(modifier, $composer);
        i1.k_2.I.getClass();
        i1.o_2 constructor = i1.j_2.b;
        $composer2.X();
        if ($composer2.O) {
            $composer2.l(constructor);
        } else {
            $composer2.g0();
        }
        x0.d_2.U(i1.j_2.e, alignProvider, $composer);
        x0.d_2.U(i1.j_2.d, currentCompositionLocalMap, $composer);
        i setCompositeKeyHash = i1.j_2.f;
        // The hash is written when O is set, or when the value from K() differs from
        // currentCompositeKeyHash, so an unchanged hash on a later pass causes no write.
        if ($composer2.O || !S4.j_2.a($composer2.K(), currentCompositeKeyHash)) {
            B.h_2.t(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, setCompositeKeyHash);
        }
        x0.d_2.U(i1.j_2.c, materializedModifier, $composer);
        $composer2.T(-439912646);
        // A null or empty title draws nothing, and the body then comes first. The title uses size
        // 24 in bold with 12 passed to a_2.l, where the body passes 24.
        if (title != null && title.length() != 0) {
            String titleText = title.toString();
            long titleColor = ((u0.u_2) $composer2.k(colorSchemeLocal)).f;
            q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(textModifier, 0.0F, 0.0F, 0.0F, 12, 7);
            long titleSize = d0_2.b(24);
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, titleText, titleColor,
                    X2_2.a(Z2_2.a(R.font.inter_bold, w1.t_2.M)), titleSize, null, null, 0, $composer, 24576, 224);
        }
        $composer2.p(false);
        // String.valueOf turns a null text into the literal "null", so the body is drawn even when
        // no text was given.
        String bodyText = String.valueOf(text);
        q_2 bodyModifier = androidx.compose.foundation.layout.a_2.l(textModifier, 0.0F, 0.0F, 0.0F, 24, 7);
        long bodyColor = ((u0.u_2) $composer2.k(colorSchemeLocal)).f;
        long bodySize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(bodyModifier, bodyText, bodyColor,
                X2_2.a(Z2_2.a(R.font.inter_regular, w1.t_2.M)), bodySize, null, null, 0, $composer, 24576, 224);
        $composer2.T(-1633490746);
        // The non-short-circuit | makes f run for both callbacks, even when the first already
        // reports a change.
        boolean callbacksChanged = $composer2.f(onDismissRequest) | $composer2.f(onConfirmation);
        Object onClick = $composer2.K();
        // Remember the click handler unless a callback changed
        if (callbacksChanged || onClick == l_2.a) {
            onClick = (R4.a_2) () -> dismissAndConfirm(onDismissRequest, onConfirmation);
            $composer2.d0(onClick);
        }
        R4.a_2 onOkClick = (R4.a_2) onClick;
        $composer2.p(false);
        CommonComponentKt.ButtonComponent(null, "Ok", false, onOkClick, null, $composer, 48, 21);
        $composer2.p(true);
    }

    /**
     * The dismiss callback runs before the confirmation callback, so if onDismissRequest throws,
     * onConfirmation is never reached.
     */
    private static final C4.A_2 dismissAndConfirm(R4.a_2 onDismissRequest, R4.a_2 onConfirmation) {
        onDismissRequest.invoke();
        onConfirmation.invoke();
        return C4.A_2.a;
    }
}
