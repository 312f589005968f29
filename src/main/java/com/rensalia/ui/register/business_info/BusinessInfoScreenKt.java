/*
 * Composes the business information step of registration. It resolves a default modifier and, when
 * asked, a view model from the current ViewModelStoreOwner, then reads BusinessInfoState from the
 * view model's getUiEvent() value. The layout is two nested columns with a progress header, a back
 * arrow, title and subtitle, a list holding the form item and a Continue button. The back arrow
 * calls navController.t() and Continue sets the register model's type to "director_info_screen"
 * before passing it to s_2.r. Each of the two actions runs only while isResume(navController) is
 * true. After the body, a lambda built from the same arguments is stored on the scope from t(),
 * and restart() re-enters the screen with bit 1 of changed set.
 */
package com.rensalia.ui.register.business_info;

import B.h_2;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import c0.k_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.model.RegisterModel;
import com.rensalia.model.state.BusinessInfoState;
import com.rensalia.utils.ExtensionsKt;

import d0.e_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import l2.a_2;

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

import x3.X2_2;
import x3.Z2_2;

public final class BusinessInfoScreenKt {

    /**
     * changed carries the caller's per-argument bits and defaults marks which arguments to
     * replace, using the mask layout noted below.
     */
    public static final void BusinessInfoScreen(q_2 modifier, H_2 navController, RegisterModel registerModel,
            BusinessInfoViewmodel businessInfoViewmodel, m_2 composer, int changed, int defaults) {
        j_2.f("navController", navController);
        j_2.f("registerModel", registerModel);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1005137121);
        // Default mask bits: 1 modifier, 2 navController, 4 registerModel, 8 viewmodel
        int modifierDefault = defaults & 1;
        // dirty collects one bit pair per argument from changed, the defaults mask and the h()/f()
        // checks; it decides both skipping and whether the list content is rebuilt.
        int dirty;
        q_2 currentModifier;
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
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(navController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(registerModel) ? 256 : 128;
        }
        BusinessInfoViewmodel viewmodel;
        // The view model bits ignore defaults unless changed leaves them empty; a defaulted view
        // model then always adds 1024, since its instance is only resolved further down.
        if ((changed & 0xc00) == 0) {
            int viewmodelBits;
            if ((defaults & 8) == 0) {
                viewmodel = businessInfoViewmodel;
                if (composerImpl.h(businessInfoViewmodel)) {
                    viewmodelBits = 2048;
                } else {
                    viewmodelBits = 1024;
                }
            } else {
                viewmodel = businessInfoViewmodel;
                viewmodelBits = 1024;
            }
            dirty |= viewmodelBits;
        } else {
            viewmodel = businessInfoViewmodel;
        }
        // Skipping needs bits 2, 16, 128 and 1024 set and bit 1 clear, and B() returning true; for
        // example, a defaulted modifier (6) plus navController, registerModel and view model
        // checks that all returned false gives 6|16|128|1024, and masking with 0x493 yields 1170.
        if ((dirty & 0x493) == 1170 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // With bit 1 of changed set and z() false, defaults are not applied again:
            // currentModifier keeps the passed value and, for a defaulted view model, its dirty
            // bits 0x1c00 are cleared.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = n_2.b;
                }
                if ((defaults & 8) != 0) {
                    // Obtain the view model from the current ViewModelStoreOwner
                    composerImpl.U(1890788296);
                    // Without an owner there is nowhere to get the view model from, so composition
                    // stops with IllegalStateException instead of continuing with null.
                    c0_2 storeOwner = m2.b_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = Y6.a(storeOwner, composerImpl);
                    composerImpl.U(1729797275);
                    // Owners that are androidx.lifecycle.j_2 supply their own creation extras; any
                    // other owner falls back to a_2.b.
                    l2.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : a_2.b;
                    W_2 created = k7.c(BusinessInfoViewmodel.class, storeOwner, factory, extras, composerImpl);
                    composerImpl.p(false);
                    composerImpl.p(false);
                    viewmodel = (BusinessInfoViewmodel) created;
                    // The resolved view model did not come from the caller, so its dirty bits are
                    // cleared.
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.q();
            composerImpl.T(1849434622);
            Object remembered = composerImpl.K();
            P_2 empty = l_2.a;
            // The indication is taken from the cached slot or, when the slot is empty, from h_2.h;
            // the same value is handed to the list content for the Look UP click.
            k_2 indication = (k_2) (remembered == empty ? h_2.h(composerImpl) : remembered);
            composerImpl.p(false);
            // State is read once per composition; a different state object makes the list content
            // be rebuilt through the h(state) check below.
            BusinessInfoState state = (BusinessInfoState) viewmodel.getUiEvent().getValue();
            float spacing = 24;
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(currentModifier, spacing);
            e_2 verticalArrangement = d0.k_2.c;
            J0.g_2 horizontalAlignment = J0.b_2.W;
            y_2 outerPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int outerKeyHash = composerImpl.P;
            h0_2 outerLocals = composerImpl.m();
            q_2 outerMaterialized = J0.a_2.c(paddedModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            x0.d_2.U(setMeasurePolicy, outerPolicy, composerImpl);
            i setLocals = i1.j_2.d;
            x0.d_2.U(setLocals, outerLocals, composerImpl);
            i setKeyHash = i1.j_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.K(), outerKeyHash)) {
                h_2.t(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            i setModifier = i1.j_2.c;
            x0.d_2.U(setModifier, outerMaterialized, composerImpl);
            // The inner column is built from currentModifier itself, not from paddedModifier, so
            // the 24 padding is applied only once, on the outer column.
            q_2 innerModifier = z_2.a(currentModifier);
            y_2 innerPolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int innerKeyHash = composerImpl.P;
            h0_2 innerLocals = composerImpl.m();
            q_2 innerMaterialized = J0.a_2.c(innerModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(setMeasurePolicy, innerPolicy, composerImpl);
            x0.d_2.U(setLocals, innerLocals, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), innerKeyHash)) {
                h_2.t(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            x0.d_2.U(setModifier, innerMaterialized, composerImpl);
            HeaderProgressKt.HeaderProgress(null, 4, 0, composerImpl, 48, 5);
            V0.b_2 backArrow = s7.a(R.drawable.ic_back_arrow, composerImpl, 0);
            q_2 backArrowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.l(currentModifier, 0.0F, 16, 0.0F, 0.0F, 13), spacing), 5);
            composerImpl.T(5004770);
            boolean navChanged = composerImpl.h(navController);
            Object backClick = composerImpl.K();
            // The back callback captures navController, so a new navController replaces it;
            // otherwise the cached one is reused.
            if (navChanged || backClick == empty) {
                backClick = (R4.a_2) () -> BusinessInfoScreen$lambda$8$lambda$5$lambda$2$lambda$1(navController);
                composerImpl.d0(backClick);
            }
            R4.a_2 onBackClick = (R4.a_2) backClick;
            composerImpl.p(false);
            q_2 clickableBackArrow = androidx.compose.foundation.a_2.d(backArrowModifier, false, null, onBackClick, 7);
            O0_2 colorScheme = u0.w_2.a;
            T0_2.a(backArrow, null, clickableBackArrow, ((u_2) composerImpl.k(colorScheme)).e, composerImpl, 48, 0);
            w1.l_2 titleFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(currentModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            long titleSize = d0_2.b(24);
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Business Information",
                    ((u_2) composerImpl.k(colorScheme)).g, titleFont, titleSize, null, null, 0, composerImpl, 24624, 224);
            long subtitleSize = d0_2.b(14);
            q_2 subtitleModifier = androidx.compose.foundation.layout.a_2.l(currentModifier, 0.0F, 8, 0.0F, 0.0F, 13);
            w1.l_2 subtitleFont = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            CommonComponentKt.TextComponent_wjTgwRQ(subtitleModifier, "Fill in your company details to continue.",
                    ((u_2) composerImpl.k(colorScheme)).v, subtitleFont, subtitleSize, null, null, 0, composerImpl, 24624,
                    224);
            q_2 listModifier = androidx.compose.foundation.layout.a_2.k(currentModifier, 0.0F, spacing, 1);
            composerImpl.T(-1224400529);
            // (dirty & 0xe) == 4 holds only when f(modifier) reported a change: with changed = 0
            // and f true, dirty has 4 and the content is rebuilt, while a defaulted modifier gives
            // 6 and does not trigger it.
            boolean contentChanged = composerImpl.h(state) | composerImpl.h(viewmodel) | (dirty & 0xe) == 4;
            Object listContent = composerImpl.K();
            if (contentChanged || listContent == empty) {
                BusinessInfoListLambda content = new BusinessInfoListLambda(state, viewmodel, currentModifier,
                        indication, 0);
                composerImpl.d0(content);
                listContent = content;
            }
            R4.c_2 onListContent = (R4.c_2) listContent;
            composerImpl.p(false);
            w6.a(listModifier, null, null, null, null, null, false, onListContent, composerImpl, 0, 254);
            composerImpl.p(true);
            composerImpl.T(-1633490746);
            // Continue is rebuilt only when navController or registerModel differs; state and view
            // model do not take part in its check.
            boolean continueChanged = composerImpl.h(navController) | composerImpl.h(registerModel);
            Object continueClick = composerImpl.K();
            if (continueChanged || continueClick == empty) {
                continueClick = new com.rensalia.ui.forget_password.set_new_password.NavigateToSetNewPasswordAction(
                        navController, registerModel, 1);
                composerImpl.d0(continueClick);
            }
            R4.a_2 onContinueClick = (R4.a_2) continueClick;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(null, "Continue", false, onContinueClick, null, composerImpl, 48, 21);
            composerImpl.p(true);
        }
        // t() can return null, and then no restart lambda is stored for this call.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new com.rensalia.dailog.RestartGroupLambda(currentModifier, navController, registerModel,
                    viewmodel, changed, defaults, 8);
        }
    }

    /**
     * When isResume(navController) is false the click is ignored and the navigation state is left
     * unchanged.
     */
    private static final A_2 BusinessInfoScreen$lambda$8$lambda$5$lambda$2$lambda$1(H_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Adds exactly one item to the list scope, its body being the item class above wrapped in
     * F0.d_2; all four form fields live inside that single item.
     */
    private static final A_2 BusinessInfoScreen$lambda$8$lambda$5$lambda$4$lambda$3(BusinessInfoState state,
            BusinessInfoViewmodel viewmodel, q_2 modifier, k_2 indication, e0.u_2 lazyListScope) {
        j_2.f("$this$LazyColumn", lazyListScope);
        BusinessInfoScreenKt$BusinessInfoScreen$1$1$2$1$1 content = new BusinessInfoScreenKt$BusinessInfoScreen$1$1$2$1$1(
                state, viewmodel, modifier, indication);
        e0.u_2.b(lazyListScope, new F0.d_2(-852060831, content, true), 3);
        return A_2.a;
    }

    /**
     * The type is written onto the shared registerModel before s_2.r receives it, so the
     * navigation call sees "director_info_screen"; when isResume is false the model is not
     * changed.
     */
    private static final A_2 BusinessInfoScreen$lambda$8$lambda$7$lambda$6(H_2 navController, RegisterModel registerModel) {
        if (ExtensionsKt.isResume(navController)) {
            registerModel.setType("director_info_screen");
            s_2.r(navController, registerModel, null, 6);
        }
        return A_2.a;
    }

    private static final A_2 BusinessInfoScreen$lambda$9(q_2 modifier, H_2 navController, RegisterModel registerModel,
            BusinessInfoViewmodel viewmodel, int changed, int defaults, m_2 composer, int recomposeChanged) {
        // recomposeChanged is not used; bit 1 is ORed into changed before it goes through
        // x0.d_2.Y, so the re-entered call takes the branch that does not re-apply defaults when
        // z() is false.
        BusinessInfoScreen(modifier, navController, registerModel, viewmodel, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Public forwarders to the private lambda bodies, passing their arguments unchanged.
     */
    public static A_2 listContent(BusinessInfoState state, BusinessInfoViewmodel viewmodel, q_2 modifier,
            k_2 indication, e0.u_2 lazyListScope) {
        return BusinessInfoScreen$lambda$8$lambda$5$lambda$4$lambda$3(state, viewmodel, modifier, indication,
                lazyListScope);
    }

    public static A_2 onContinueClick(H_2 navController, RegisterModel registerModel) {
        return BusinessInfoScreen$lambda$8$lambda$7$lambda$6(navController, registerModel);
    }

    public static A_2 restart(q_2 modifier, H_2 navController, RegisterModel registerModel,
            BusinessInfoViewmodel viewmodel, int changed, int defaults, m_2 composer, int recomposeChanged) {
        return BusinessInfoScreen$lambda$9(modifier, navController, registerModel, viewmodel, changed, defaults,
                composer, recomposeChanged);
    }
}
