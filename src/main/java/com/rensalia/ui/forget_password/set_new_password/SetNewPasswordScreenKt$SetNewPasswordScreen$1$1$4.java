/*
 * Draws the trailing eye icon for the confirm-password field. It mirrors the new-password icon but
 * reads isVisibleConfirmPassword and sends OnConfirmPasswordVisibilityChange. The state snapshot,
 * modifier and view model are captured when the screen builds it, so a new instance with fresh
 * state is needed for the icon to change.
 */
package com.rensalia.ui.forget_password.set_new_password;

import C4.A_2;

import J0.q_2;

import R4.e_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.model.state.VerifyMobileState;
import com.rensalia.model.state.VerifyMobileUiState;
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel;

import u0.T0_2;
import u0.u_2;
import u0.w_2;

import x0.l_2;
import x0.m_2;
import x0.p_2;

final class SetNewPasswordScreenKt$SetNewPasswordScreen$1$1$4 implements e_2 {
    final VerifyMobileState $state;
    final q_2 $modifier;
    final VerifyMobileViewmodel $viewmodel;

    public SetNewPasswordScreenKt$SetNewPasswordScreen$1$1$4(VerifyMobileState verifyMobileState, q_2 modifier, VerifyMobileViewmodel verifyMobileViewmodel) {
        this.$state = verifyMobileState;
        this.$modifier = modifier;
        this.$viewmodel = verifyMobileViewmodel;
    }

    /**
     * Only forwards the confirm-visibility event. The icon's flag comes back solely through the
     * state passed to the constructor.
     */
    private static final A_2 invoke$lambda$1$lambda$0(VerifyMobileViewmodel verifyMobileViewmodel) {
        verifyMobileViewmodel.onEvent(VerifyMobileUiState.OnConfirmPasswordVisibilityChange.INSTANCE);
        return A_2.a;
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int i7) {
        // When the low two flag bits equal 2 and B() is true, O() is called and nothing is drawn.
        // Every other flag value draws the icon.
        if ((i7 & 3) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // A visible confirm password picks ic_show_password; a hidden one picks ic_hide_password.
        V0.b_2 icon = s7.a(this.$state.isVisibleConfirmPassword() ? R.drawable.ic_show_password : R.drawable.ic_hide_password, composer, 0);
        p_2 composerImpl2 = (p_2) composer;
        long j7 = ((u_2) composerImpl2.k(w_2.a)).f;
        q_2 modifier = this.$modifier;
        composerImpl2.T(5004770);
        // The click lambda is kept in the composer slot and recreated only if h() flags the view
        // model as changed, or if the slot holds the l_2.a marker on the first pass.
        boolean changed = composerImpl2.h(this.$viewmodel);
        VerifyMobileViewmodel verifyMobileViewmodel = this.$viewmodel;
        Object remembered = composerImpl2.K();
        if (changed || remembered == l_2.a) {
            remembered = (R4.a_2) () -> invoke$lambda$1$lambda$0(verifyMobileViewmodel);
            composerImpl2.d0(remembered);
        }
        R4.a_2 onClick = (R4.a_2) remembered;
        composerImpl2.p(false);
        // The icon has no content description. The click is attached to the screen's modifier, and
        // the tint is the f colour from w_2.a.
        T0_2.a(icon, null, androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7), j7, composerImpl2, 48, 0);
    }
}
