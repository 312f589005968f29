/*
 * Shows the country picker for the forget-password mobile number flow. It reads the current
 * MobileNumberState from the view model and passes onDismissRequest to p4_2.a. Inside that it
 * places a Y1_2.b container padded by 16, whose content is the CountryDialogForgetPassword$1$1
 * card body. Bit 2 of defaults makes it use J0.n_2.b in place of the modifier. When t returns a
 * non-null value, its d is set to a callback that calls this function again with the same
 * arguments.
 */
package com.rensalia.dailog;

import F0.i;

import J0.q_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.p4_2;
import com.rensalia.model.state.MobileNumberState;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel;

import u0.Y1_2;

import x0.l0_2;
import x0.m_2;
import x0.p_2;

import C4.A_2;
import R4.a_2;
import R4.e_2;
import S4.j_2;

public final class CountryDialogForgetPasswordKt {
    public static final void CountryDialogForgetPassword(p2.s_2 navController, q_2 modifier,
                                                         ForgetPasswordMobileNumberViewmodel viewmodel,
                                                         a_2 onDismissRequest, m_2 composer, int changed, int defaults) {
        int dirty;
        j_2.f("navController", navController);
        j_2.f("viewmodel", viewmodel);
        j_2.f("onDismissRequest", onDismissRequest);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(211791260);
        // Bit 2 of defaults means the modifier was left out, so its slot in dirty is set to 48;
        // otherwise it is checked and set to 32 or 16. Bits 4 and 8 do the same for viewmodel
        // (384, 256, 128) and onDismissRequest (3072, 2048, 1024).
        if ((defaults & 2) != 0) {
            dirty = changed | 48;
        } else if ((changed & 48) == 0) {
            dirty = changed | (composerImpl.f(modifier) ? 32 : 16);
        } else dirty = changed;
        if ((defaults & 4) != 0) dirty |= 384;
        else if ((changed & 384) == 0)
            dirty |= composerImpl.h(viewmodel) ? 256 : 128;
        if ((defaults & 8) != 0) dirty |= 3072;
        else if ((changed & 3072) == 0) dirty |= composerImpl.h(onDismissRequest) ? 2048 : 1024;

        q_2 currentModifier;
        // Skip recomposition when no input changed
        if ((dirty & 1169) == 1168 && composerImpl.B()) {
            composerImpl.O();
            // The skipped path keeps the passed modifier, so the restart callback receives it
            // unchanged.
            currentModifier = modifier;
        } else {
            if ((defaults & 2) != 0) currentModifier = J0.n_2.b;
            else currentModifier = modifier;

            // The state is read once per run of this body, and the card content works on this
            // captured value.
            MobileNumberState state =
                    (MobileNumberState) viewmodel.getUiEvent().getValue();

            // (dirty >> 9) & 14 moves the onDismissRequest slot down to the low bits; e.g. dirty
            // 1168 >> 9 is 2, & 14 stays 2, and | 384 gives 386.
            p4_2.a(onDismissRequest, null, i.b(-1400086427,
                    new e_2() {
                        @Override
                        public Object invoke(Object dialogComposer, Object dialogChanged) {
                            invoke((m_2) dialogComposer, ((Number) dialogChanged).intValue());
                            return A_2.a;
                        }

                        public final void invoke(m_2 dialogComposer, int dialogChanged) {
                            // The dialog content is skipped when dialogChanged & 3 equals 2 and B
                            // returns true.
                            if ((dialogChanged & 3) == 2 && ((p_2) dialogComposer).B()) {
                                ((p_2) dialogComposer).O();
                            } else {
                                // The same value 16 is passed both to layout.a_2.i with c_2.a and
                                // to k0.f_2.a for the container.
                                float padding = 16;
                                Y1_2.b(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, padding),
                                        k0.f_2.a(padding), null, null, i.b(1400785203,
                                                new CountryDialogForgetPasswordKt$CountryDialogForgetPassword$1$1(currentModifier, state,
                                                        viewmodel, onDismissRequest), dialogComposer), dialogComposer, 196614, 28);
                            }
                        }
                    }, composerImpl), composer, ((dirty >> 9) & 14) | 384, 2);
        }
        // When t returns null, no restart callback is set.
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The callback passes the original changed and defaults with currentModifier, so a
            // rerun after the default was chosen receives J0.n_2.b while bit 2 of defaults is
            // still set.
            restartScope.d = (restartComposer, restartChanged) -> CountryDialogForgetPassword$lambda$0(
                    navController, currentModifier, viewmodel, onDismissRequest, changed, defaults,
                    (m_2) restartComposer, ((Number) restartChanged).intValue());
        }
    }

    /**
     * Restart entry: calls CountryDialogForgetPassword again, passing changed | 1 through x0.d_2.Y
     * and the original defaults.
     */
    private static final A_2 CountryDialogForgetPassword$lambda$0(p2.s_2 navController, q_2 modifier,
                                                                  ForgetPasswordMobileNumberViewmodel viewmodel, a_2 onDismissRequest,
                                                                  int changed, int defaults, m_2 composer, int force) {
        CountryDialogForgetPassword(navController, modifier, viewmodel, onDismissRequest, composer,
                x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }
}
