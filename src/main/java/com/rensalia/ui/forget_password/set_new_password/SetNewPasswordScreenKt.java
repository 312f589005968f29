/*
 * Builds a screen for choosing a new password. It reads one VerifyMobileState snapshot from the
 * view model, then lays out a logo, a title, a password field and a confirm field, each with an
 * eye toggle, followed by a rules checklist and a Next button. Text edits and toggle clicks return
 * to the view model as VerifyMobileUiState events. Logo and Next clicks act on the nav controller
 * only while ExtensionsKt.isResume allows. registerModel.isFromRegister decides both whether a
 * progress header appears and where Next leads.
 */
package com.rensalia.ui.forget_password.set_new_password;

import B.h_2;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.t7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.component.LabelWithTextFieldKt;
import com.rensalia.component.PasswordRulesChecklistKt;
import com.rensalia.model.RegisterModel;
import com.rensalia.model.state.VerifyMobileState;
import com.rensalia.model.state.VerifyMobileUiState;
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel;
import com.rensalia.utils.ExtensionsKt;

import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import l0.Z_2;

import p2.H_2;
import p2.s_2;

import u0.T0_2;
import u0.u_2;

import w1.t_2;

import w4.g_2;

import x0.O0_2;
import x0.P_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x1.I_2;

import x3.X2_2;
import x3.Z2_2;

public final class SetNewPasswordScreenKt {
    /**
     * Bits 1, 2, 4 and 8 of i8 mark modifier, navController, view model and registerModel as
     * defaulted. i7 carries the caller's per-parameter flags, which are rebuilt into i10 below.
     */
    public static final void SetNewPasswordScreen(q_2 modifier, final H_2 navController, VerifyMobileViewmodel verifyMobileViewmodel, final RegisterModel registerModel, m_2 composer, final int i7, final int i8) {
        j_2.f("navController", navController);
        j_2.f("registerModel", registerModel);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-1823484600);
        int i9 = i8 & 1;
        int i10;
        if (i9 != 0) {
            i10 = i7 | 6;
        } else if ((i7 & 6) == 0) {
            i10 = (composerImpl.f(modifier) ? 4 : 2) | i7;
        } else {
            i10 = i7;
        }
        if ((i8 & 2) != 0) {
            i10 |= 48;
        } else if ((i7 & 48) == 0) {
            i10 |= composerImpl.h(navController) ? 32 : 16;
        }
        // The view model slot gets 256 only when it was passed in and h() reports a change. A
        // defaulted view model always counts as 128.
        if ((384 & i7) == 0) {
            i10 |= (i8 & 4) == 0 ? composerImpl.h(verifyMobileViewmodel) ? 256 : 128 : 128;
        }
        if ((i8 & 8) != 0) {
            i10 |= 3072;
        } else if ((3072 & i7) == 0) {
            i10 |= composerImpl.h(registerModel) ? 2048 : 1024;
        }
        // Skipping needs bits 2, 16, 128 and 1024 set and bit 1 clear. Example: i7 = 0 and i8 = 5,
        // with h() false for navController and registerModel, gives i10 = 6 | 16 | 128 | 1024 =
        // 1174. Since 1174 & 1171 = 1170, the body is skipped when B() is true. Any h() that
        // returns true breaks the match.
        if ((i10 & 1171) == 1170 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            n_2 companion = n_2.b;
            // When bit 1 of i7 is set and z() is false, defaults are not recomputed and the passed
            // modifier and view model are used as given. The restart lambda below sets that bit
            // and passes the values already resolved.
            if ((i7 & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
            } else {
                if (i9 != 0) {
                    modifier = companion;
                }
                if ((i8 & 4) != 0) {
                    // Default view model taken from the current ViewModelStoreOwner
                    composerImpl.U(1890788296);
                    // Without a store owner the screen has nowhere to get its view model from, so
                    // it throws.
                    ViewModelStoreOwner current = m2.b_2.a(composerImpl);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = Y6.a(current, composerImpl);
                    composerImpl.U(1729797275);
                    l2.b_2 defaultViewModelCreationExtras;
                    // Owners that supply default creation extras hand them to k7.c; any other
                    // owner falls back to l2.a_2.b.
                    if (current instanceof HasDefaultViewModelProviderFactory) {
                        defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras();
                    } else {
                        defaultViewModelCreationExtras = l2.a_2.b;
                    }
                    verifyMobileViewmodel = (VerifyMobileViewmodel) k7.c(VerifyMobileViewmodel.class, current, factory, defaultViewModelCreationExtras, composerImpl);
                    composerImpl.p(false);
                    composerImpl.p(false);
                }
            }
            composerImpl.q();
            // State is read once per pass. Every field, icon and the button below use this single
            // snapshot, so newer state shows only after this function runs again.
            VerifyMobileState state = (VerifyMobileState) verifyMobileViewmodel.getUiEvent().getValue();
            // The parameter is reassigned when defaulted, so it is copied to a local that the
            // lambdas below can capture.
            final VerifyMobileViewmodel verifyMobileViewmodel2 = verifyMobileViewmodel;
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 24);
            e_2 verticalArrangement = k_2.c;
            J0.g_2 horizontalAlignment = J0.b_2.W;
            y_2 columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int i11 = composerImpl.P;
            h0_2 locals = composerImpl.m();
            q_2 columnModifier = J0.a_2.c(paddedModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            // Opens the outer column node. A new node comes from nodeFactory when O is true,
            // otherwise g0() is taken. The node is closed by the final p(true) of the body.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            i setPolicy = i1.j_2.e;
            x0.d_2.U(setPolicy, columnPolicy, composerImpl);
            i setLocals = i1.j_2.d;
            x0.d_2.U(setLocals, locals, composerImpl);
            i setKeyHash = i1.j_2.f;
            // The key hash i11 is written only for a new node or when the stored value differs.
            if (composerImpl.O || !j_2.a(composerImpl.K(), i11)) {
                h_2.t(i11, composerImpl, i11, setKeyHash);
            }
            i setModifier = i1.j_2.c;
            x0.d_2.U(setModifier, columnModifier, composerImpl);
            // The inner column is built the same way but from z_2.a(modifier) rather than the
            // outer modifier. It is closed by the p(true) right after the checklist.
            q_2 innerModifier = z_2.a(modifier);
            y_2 innerPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int i12 = composerImpl.P;
            h0_2 innerLocals = composerImpl.m();
            q_2 innerColumnModifier = J0.a_2.c(innerModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(setPolicy, innerPolicy, composerImpl);
            x0.d_2.U(setLocals, innerLocals, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), i12)) {
                h_2.t(i12, composerImpl, i12, setKeyHash);
            }
            x0.d_2.U(setModifier, innerColumnModifier, composerImpl);
            composerImpl.T(-1143681162);
            // The progress header appears only when isFromRegister is true.
            if (registerModel.isFromRegister()) {
                HeaderProgressKt.HeaderProgress(null, 10, 0, composerImpl, 48, 5);
            }
            composerImpl.p(false);
            V0.b_2 logoPainter = s7.a(R.drawable.img_app_logo, composerImpl, 0);
            q_2 logoModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 10, 0.0f, 0.0f, 13), 52);
            composerImpl.T(5004770);
            // The logo lambda is remembered and keyed on navController. The empty variable holds
            // the l_2.a marker and is reused by the later remember blocks to detect a first pass.
            boolean changed = composerImpl.h(navController);
            Object remembered = composerImpl.K();
            P_2 empty = l_2.a;
            if (changed || remembered == empty) {
                remembered = (R4.a_2) () -> SetNewPasswordScreen$lambda$9$lambda$6$lambda$1$lambda$0(navController);
                composerImpl.d0(remembered);
            }
            R4.a_2 onLogoClick = (R4.a_2) remembered;
            composerImpl.p(false);
            q_2 clickableLogo = androidx.compose.foundation.a_2.d(logoModifier, false, null, onLogoClick, 7);
            O0_2 localColors = u0.w_2.a;
            // The logo is tinted with the a colour of localColors, and the title below uses its g
            // colour.
            T0_2.a(logoPainter, null, clickableLogo, ((u_2) composerImpl.k(localColors)).a, composerImpl, 48, 0);
            String title = t7.a(R.string.please_set_password, composerImpl);
            w1.l_2 font = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            q_2 modifier2 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 20, 0.0f, 0.0f, 13);
            long sp = d0_2.b(24);
            CommonComponentKt.TextComponent_wjTgwRQ(modifier2, title, ((u_2) composerImpl.k(localColors)).g, font, sp, null, null, 0, composerImpl, 24576, 224);
            d0.d_2.b(androidx.compose.foundation.layout.c_2.f(companion, 16), composerImpl);
            boolean isVisiblePassword = state.isVisiblePassword();
            // Example: if isVisiblePassword is true, the shared x1.H_2.K transformation is passed;
            // if false, a fresh x1.t_2 is made on every pass.
            I_2 transformation = x1.H_2.K;
            I_2 passwordTransformation = isVisiblePassword ? transformation : new x1.t_2();
            Z_2 keyboardOptions = new Z_2(7, 7, 115);
            String password = state.getPassword();
            // The same top offset of 32 is applied to both text fields.
            float topPadding = 32;
            q_2 passwordModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
            // The trailing icon captures this pass's state snapshot, so the eye icon always agrees
            // with the passwordTransformation chosen above.
            F0.d_2 composableLambda = F0.i.b(1010439898, new SetNewPasswordScreenKt$SetNewPasswordScreen$1$1$2(state, modifier, verifyMobileViewmodel2), composerImpl);
            composerImpl.T(5004770);
            // The change handler is kept across passes and rebuilt only when the view model
            // changes.
            boolean h8 = composerImpl.h(verifyMobileViewmodel2);
            Object K7 = composerImpl.K();
            if (h8 || K7 == empty) {
                K7 = (R4.c_2) it -> SetNewPasswordScreen$lambda$9$lambda$6$lambda$3$lambda$2(verifyMobileViewmodel2, (String) it);
                composerImpl.d0(K7);
            }
            R4.c_2 onPasswordChange = (R4.c_2) K7;
            composerImpl.p(false);
            // The label is empty and only the placeholder differs between the two fields. The
            // field shows state.getPassword(), so typed text appears only through the state read
            // on a later pass.
            LabelWithTextFieldKt.LabelWithTextField(passwordModifier, "", "Enter Password", password, false, passwordTransformation, composableLambda, onPasswordChange, null, keyboardOptions, composerImpl, 806879664, 272);
            d0.d_2.b(androidx.compose.foundation.layout.c_2.f(companion, 8), composerImpl);
            boolean isVisibleConfirmPassword = state.isVisibleConfirmPassword();
            // transformation is reused here after passwordTransformation has already taken its
            // value, so changing it cannot affect the first field. Example: password visible and
            // confirm hidden gives the first field x1.H_2.K and the second a new x1.t_2.
            if (!isVisibleConfirmPassword) {
                transformation = new x1.t_2();
            }
            Z_2 confirmKeyboardOptions = new Z_2(7, 7, 115);
            String confirmPassword = state.getConfirmPassword();
            q_2 confirmModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
            // Captures the same snapshot, modifier and view model as the first icon, but this
            // class reads the confirm flag.
            F0.d_2 confirmTrailingIcon = F0.i.b(-330097583, new SetNewPasswordScreenKt$SetNewPasswordScreen$1$1$4(state, modifier, verifyMobileViewmodel2), composerImpl);
            composerImpl.T(5004770);
            boolean h9 = composerImpl.h(verifyMobileViewmodel2);
            Object K8 = composerImpl.K();
            if (h9 || K8 == empty) {
                K8 = (R4.c_2) it -> SetNewPasswordScreen$lambda$9$lambda$6$lambda$5$lambda$4(verifyMobileViewmodel2, (String) it);
                composerImpl.d0(K8);
            }
            R4.c_2 onConfirmPasswordChange = (R4.c_2) K8;
            composerImpl.p(false);
            LabelWithTextFieldKt.LabelWithTextField(confirmModifier, "", "Enter Confirm Password", confirmPassword, false, transformation, confirmTrailingIcon, onConfirmPasswordChange, null, confirmKeyboardOptions, composerImpl, 806879664, 272);
            // The checklist receives only the password, not the confirm value.
            PasswordRulesChecklistKt.PasswordRulesChecklist(state.getPassword(), composerImpl, 0);
            composerImpl.p(true);
            // Next is enabled purely from the state's isEnableButton flag; this function performs
            // no checks of its own.
            boolean isEnableButton = state.isEnableButton();
            composerImpl.T(-1633490746);
            // The non-short-circuit | makes both h() calls run on every pass, so the Next lambda
            // is rebuilt when either navController or registerModel changes.
            boolean h10 = composerImpl.h(navController) | composerImpl.h(registerModel);
            Object K9 = composerImpl.K();
            if (h10 || K9 == empty) {
                K9 = (R4.a_2) () -> SetNewPasswordScreen$lambda$9$lambda$8$lambda$7(navController, registerModel);
                composerImpl.d0(K9);
            }
            R4.a_2 onNextClick = (R4.a_2) K9;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(null, "Next", isEnableButton, onNextClick, null, composerImpl, 48, 17);
            composerImpl.p(true);
        }
        // A restart lambda is stored only when t() returns a scope. It captures the resolved
        // modifier and view model, not the defaults.
        l0_2 t3 = composerImpl.t();
        if (t3 != null) {
            // Re-runs this composable when its scope is recomposed
            final q_2 restartModifier = modifier;
            final VerifyMobileViewmodel restartViewmodel = verifyMobileViewmodel;
            t3.d = (restartComposer, changedFlags) -> SetNewPasswordScreen$lambda$10(restartModifier, navController, restartViewmodel, registerModel, i7, i8, (m_2) restartComposer, ((Number) changedFlags).intValue());
        }
    }

    private static final A_2 SetNewPasswordScreen$lambda$10(q_2 modifier, H_2 navController, VerifyMobileViewmodel verifyMobileViewmodel, RegisterModel registerModel, int i7, int i8, m_2 composer, int i9) {
        // Passes i7 with bit 1 set through x0.d_2.Y and leaves i8 unchanged. The incoming flag
        // argument i9 is not used.
        SetNewPasswordScreen(modifier, navController, verifyMobileViewmodel, registerModel, composer, x0.d_2.Y(i7 | 1), i8);
        return A_2.a;
    }

    private static final A_2 SetNewPasswordScreen$lambda$9$lambda$6$lambda$1$lambda$0(H_2 navController) {
        // Clicks that arrive while isResume is false are ignored.
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    private static final A_2 SetNewPasswordScreen$lambda$9$lambda$6$lambda$3$lambda$2(VerifyMobileViewmodel verifyMobileViewmodel, String str) {
        j_2.f("it", str);
        // Each edit sends the full new text, not a delta, wrapped in OnPasswordChange.
        verifyMobileViewmodel.onEvent(new VerifyMobileUiState.OnPasswordChange(str));
        return A_2.a;
    }

    private static final A_2 SetNewPasswordScreen$lambda$9$lambda$6$lambda$5$lambda$4(VerifyMobileViewmodel verifyMobileViewmodel, String str) {
        j_2.f("it", str);
        // Each edit sends the full confirm text, wrapped in OnConfirmPasswordChange.
        verifyMobileViewmodel.onEvent(new VerifyMobileUiState.OnConfirmPasswordChange(str));
        return A_2.a;
    }

    private static final A_2 SetNewPasswordScreen$lambda$9$lambda$8$lambda$7(H_2 navController, RegisterModel registerModel) {
        // Nothing happens unless isResume reports true for the controller.
        if (ExtensionsKt.isResume(navController)) {
            // In the registration path, the type is set to set_up_pin_screen before the model
            // reaches s_2.r, so that call sees the updated type. Because the model is changed in
            // place, the caller's instance keeps the new type. Any other path uses s_2.s with the
            // route ResetPasswordSuccessScreen.
            if (registerModel.isFromRegister()) {
                registerModel.setType("set_up_pin_screen");
                s_2.r(navController, registerModel, null, 6);
            } else {
                s_2.s(navController, "ResetPasswordSuccessScreen", null, 6);
            }
        }
        return A_2.a;
    }
}
