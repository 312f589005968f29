/*
 * Draws the PIN confirmation step of registration as two nested column nodes, holding a header, a
 * logo, a title, a number pad bound to a PinViewmodel, and a Confirm button. The button's third
 * argument comes from comparing the PIN in the view model's PinState with the PIN in the
 * RegisterModel passed in. Its click goes to SuccessRegisterScreen with options that name Login.
 * When the caller asks for the default view model, one is obtained from the current
 * ViewModelStoreOwner. The function registers a restart lambda so it can rerun itself with the
 * modifier and view model it resolved.
 */
package com.rensalia.ui.register.setup_pin;

import B.h_2;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.model.RegisterModel;
import com.rensalia.model.state.PinState;
import com.rensalia.ui.pin.NumberPadKt;
import com.rensalia.ui.pin.PinViewmodel;
import com.rensalia.utils.ExtensionsKt;

import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import l2.a_2;

import m2.b_2;

import p2.H_2;
import p2.L_2;

import u0.T0_2;
import u0.u_2;

import w1.t_2;

import w4.g_2;

import x0.O0_2;
import x0.P_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class ConfirmPinScreenKt {
    /**
     * changed carries per-parameter bits from the caller, and defaults marks parameters to
     * replace: bit 1 for modifier, 2 for navController, 4 for model and 8 for viewmodel. In dirty,
     * each parameter owns a field: 0x6 for modifier, 0x30 for navController, 0x180 for model, and
     * 0xc00 for viewmodel (cleared below with 0x1c00).
     */
    public static final void ConfirmPinScreen(q_2 modifier, H_2 navController, RegisterModel model, PinViewmodel viewmodel,
            m_2 composer, int changed, int defaults) {
        j_2.f("navController", navController);
        j_2.f("registerModel", model);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1381790228);
        int modifierDefault = defaults & 1;
        int dirty;
        q_2 currentModifier;
        // A defaulted modifier is marked 6, which still reads as unchanged in the skip test
        // because 6 & 0x493 is 2. When the caller left the field at 0, f(modifier) picks 4 or 2.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // navController and model follow the same scheme: a defaulted parameter gets both bits of
        // its field set, and a parameter left at 0 gets the higher or lower bit from h(...).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(navController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(model) ? 256 : 128;
        }
        PinViewmodel currentViewmodel;
        // This runs only when the caller left the viewmodel field at 0. A defaulted viewmodel is
        // recorded as 1024, the unchanged code, because it is resolved further down.
        if ((changed & 0xc00) == 0) {
            int viewmodelBits;
            if ((defaults & 8) == 0) {
                currentViewmodel = viewmodel;
                if (composerImpl.h(viewmodel)) {
                    viewmodelBits = 2048;
                } else {
                    viewmodelBits = 1024;
                }
            } else {
                currentViewmodel = viewmodel;
                viewmodelBits = 1024;
            }
            dirty |= viewmodelBits;
        } else {
            currentViewmodel = viewmodel;
        }
        // Skip when no argument changed
        if ((dirty & 0x493) == 1170 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // When bit 1 of changed is set and z() returns false, defaults are not applied again.
            // The modifier stays as passed, and a defaulted viewmodel keeps the argument given,
            // which is the one the restart lambda captured.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // n_2.b replaces the modifier only when bit 1 of defaults asked for it.
                if (modifierDefault != 0) {
                    currentModifier = n_2.b;
                }
                if ((defaults & 8) != 0) {
                    // Default view model is taken from the current ViewModelStoreOwner
                    composerImpl.U(1890788296);
                    // A missing owner throws, so without an explicit view model this screen needs
                    // a ViewModelStoreOwner above it.
                    ViewModelStoreOwner owner = b_2.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = Y6.a(owner, composerImpl);
                    composerImpl.U(1729797275);
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory; otherwise a_2.b is used.
                    l2.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : a_2.b;
                    ViewModel created = k7.c(PinViewmodel.class, owner, factory, extras, composerImpl);
                    composerImpl.p(false);
                    composerImpl.p(false);
                    currentViewmodel = (PinViewmodel) created;
                    // Clearing the viewmodel field makes the value forwarded to NumberPad below 0
                    // for that parameter.
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.q();
            // The state is read once per run of this body, and value is used only for the PIN
            // comparison before the button.
            PinState value = (PinState) currentViewmodel.getUiEvent().getValue();
            float spacing = 24;
            // The outer node gets currentModifier with spacing 24 applied through a_2.i. The same
            // 24 is reused below as the top offset of the title and the button.
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(currentModifier, spacing);
            e_2 verticalArrangement = k_2.c;
            J0.g_2 horizontalAlignment = J0.b_2.W;
            y_2 measurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int keyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            q_2 materializedModifier = J0.a_2.c(paddedModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            // Emits the outer node: l(nodeFactory) when O is true, otherwise g0(). Measure policy,
            // local map, key hash and modifier are then set through the i1.j_2 setters in that
            // order.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            i measurePolicySetter = i1.j_2.e;
            d_2.U(measurePolicySetter, measurePolicy, composerImpl);
            i localMapSetter = i1.j_2.d;
            d_2.U(localMapSetter, localMap, composerImpl);
            i keyHashSetter = i1.j_2.f;
            // The key hash setter runs only when O is true or K() differs from keyHash, so an
            // equal value is not written again.
            if (composerImpl.O || !j_2.a(composerImpl.K(), keyHash)) {
                h_2.t(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            i modifierSetter = i1.j_2.c;
            d_2.U(modifierSetter, materializedModifier, composerImpl);
            // The inner node repeats the same emission steps and the same column policy, using
            // z_2.a(currentModifier) as its modifier.
            q_2 innerModifier = z_2.a(currentModifier);
            y_2 innerMeasurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int innerKeyHash = composerImpl.P;
            h0_2 innerLocalMap = composerImpl.m();
            q_2 innerMaterializedModifier = J0.a_2.c(innerModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            d_2.U(measurePolicySetter, innerMeasurePolicy, composerImpl);
            d_2.U(localMapSetter, innerLocalMap, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), innerKeyHash)) {
                h_2.t(innerKeyHash, composerImpl, innerKeyHash, keyHashSetter);
            }
            d_2.U(modifierSetter, innerMaterializedModifier, composerImpl);
            HeaderProgressKt.HeaderProgress(null, 11, 0, composerImpl, 48, 5);
            V0.b_2 logoPainter = s7.a(R.drawable.img_app_logo, composerImpl, 0);
            // Each child modifier starts again from currentModifier rather than from the outer
            // node's modifier, with its own second argument to a_2.l: 10 for the logo, 24 for the
            // title and the button, and 32 for the number pad.
            q_2 logoModifier = c_2.m(androidx.compose.foundation.layout.a_2.l(currentModifier, 0.0F, 10, 0.0F, 0.0F, 13), 52);
            composerImpl.T(5004770);
            boolean logoNavChanged = composerImpl.h(navController);
            Object logoClick = composerImpl.K();
            P_2 emptySlot = l_2.a;
            // The click lambda is rebuilt only when h(navController) is true or the slot holds
            // l_2.a. Otherwise the stored lambda is reused, so the clickable gets the same
            // instance across runs.
            if (logoNavChanged || logoClick == emptySlot) {
                logoClick = (R4.a_2) () -> ConfirmPinScreen$lambda$7$lambda$2$lambda$1$lambda$0(navController);
                composerImpl.d0(logoClick);
            }
            R4.a_2 logoClickHandler = (R4.a_2) logoClick;
            composerImpl.p(false);
            q_2 clickableLogoModifier = androidx.compose.foundation.a_2.d(logoModifier, false, null, logoClickHandler, 7);
            O0_2 localColors = u0.w_2.a;
            T0_2.a(logoPainter, null, clickableLogoModifier, ((u_2) composerImpl.k(localColors)).a, composerImpl, 48, 0);
            long textColor = ((u_2) composerImpl.k(localColors)).E;
            long fontSize = d0_2.b(24);
            w1.l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(currentModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            J0.g_2 centerAlignment = J0.b_2.X;
            CommonComponentKt.TextComponent_wjTgwRQ(h_2.g(centerAlignment, titleModifier), "Confirm your 6 digit PIN", textColor,
                    fontFamily, fontSize, null, null, 0, composerImpl, 24624, 224);
            // dirty >> 6 & 0x70 moves the viewmodel field (0x1c00) into NumberPad's
            // second-parameter field. With 2048 set this gives 32, so NumberPad receives 32 |
            // 0x180 = 416.
            NumberPadKt.NumberPad(h_2.g(centerAlignment,
                    z_2.a(androidx.compose.foundation.layout.a_2.l(currentModifier, 0.0F, 32, 0.0F, 0.0F, 13))),
                    currentViewmodel, false, null, null, composerImpl, dirty >> 6 & 0x70 | 0x180, 24);
            composerImpl.p(true);
            // Recomputed on every run from the view model's PIN and model's PIN, then passed as
            // ButtonComponent's third argument.
            boolean pinsMatch = j_2.a(value.getPin(), model.getPin());
            q_2 buttonModifier = androidx.compose.foundation.layout.a_2.l(currentModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            composerImpl.T(5004770);
            boolean confirmNavChanged = composerImpl.h(navController);
            Object confirmClick = composerImpl.K();
            // Cached the same way as the logo click and keyed on navController.
            if (confirmNavChanged || confirmClick == emptySlot) {
                confirmClick = (R4.a_2) () -> ConfirmPinScreen$lambda$7$lambda$6$lambda$5(navController);
                composerImpl.d0(confirmClick);
            }
            R4.a_2 confirmClickHandler = (R4.a_2) confirmClick;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(buttonModifier, "Confirm", pinsMatch, confirmClickHandler, null, composerImpl, 48, 16);
            composerImpl.p(true);
        }
        // Set only when t() returns a scope. The lambda captures the resolved modifier and
        // viewmodel, so a rerun with bit 1 of changed reuses them instead of obtaining a new view
        // model.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            final q_2 restartModifier = currentModifier;
            final PinViewmodel restartViewmodel = currentViewmodel;
            scope.d = (restartComposer, restartForce) -> ConfirmPinScreen$lambda$8(restartModifier, navController, model,
                    restartViewmodel, changed, defaults, (m_2) restartComposer, (Integer) restartForce);
        }
    }

    /**
     * The logo click only calls navController.t() and returns A_2.a, as every handler in this file
     * does.
     */
    private static final A_2 ConfirmPinScreen$lambda$7$lambda$2$lambda$1$lambda$0(H_2 navController) {
        navController.t();
        return A_2.a;
    }

    private static final A_2 ConfirmPinScreen$lambda$7$lambda$6$lambda$5(H_2 navController) {
        // Navigation happens only when ExtensionsKt.isResume(navController) is true; otherwise the
        // click does nothing.
        if (ExtensionsKt.isResume(navController)) {
            navController.o("SuccessRegisterScreen",
                    navOptions -> ConfirmPinScreen$lambda$7$lambda$6$lambda$5$lambda$4((L_2) navOptions));
        }
        return A_2.a;
    }

    /**
     * Options for the success route: b is called with Login and a block that sets popUpTo.a to
     * false.
     */
    private static final A_2 ConfirmPinScreen$lambda$7$lambda$6$lambda$5$lambda$4(L_2 navOptions) {
        j_2.f("$this$navigate", navOptions);
        navOptions.b("Login",
                popUpTo -> ConfirmPinScreen$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3((p2.W_2) popUpTo));
        return A_2.a;
    }

    private static final A_2 ConfirmPinScreen$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3(p2.W_2 popUpTo) {
        j_2.f("$this$popUpTo", popUpTo);
        popUpTo.a = false;
        return A_2.a;
    }

    /**
     * The restart entry reruns ConfirmPinScreen with bit 1 forced into changed, passed through
     * d_2.Y, and with defaults unchanged.
     */
    private static final A_2 ConfirmPinScreen$lambda$8(q_2 modifier, H_2 navController, RegisterModel model,
            PinViewmodel viewmodel, int changed, int defaults, m_2 composer, int force) {
        ConfirmPinScreen(modifier, navController, model, viewmodel, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Each public static method from here on forwards to one private lambda body with the same
     * arguments, so those bodies can be called from outside this class.
     */
    public static A_2 successNavOptions(L_2 navOptions) {
        return ConfirmPinScreen$lambda$7$lambda$6$lambda$5$lambda$4(navOptions);
    }

    public static A_2 onLogoClick(H_2 navController) {
        return ConfirmPinScreen$lambda$7$lambda$2$lambda$1$lambda$0(navController);
    }

    public static A_2 loginPopUpTo(p2.W_2 popUpTo) {
        return ConfirmPinScreen$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3(popUpTo);
    }

    public static A_2 onConfirmClick(H_2 navController) {
        return ConfirmPinScreen$lambda$7$lambda$6$lambda$5(navController);
    }

    public static A_2 restartConfirmPinScreen(q_2 modifier, H_2 navController, RegisterModel model, PinViewmodel viewmodel,
            int changed, int defaults, m_2 composer, int force) {
        return ConfirmPinScreen$lambda$8(modifier, navController, model, viewmodel, changed, defaults, composer, force);
    }
}
