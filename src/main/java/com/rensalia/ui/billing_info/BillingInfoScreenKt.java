/*
 * Entry composable for the billing screen. It works out which parameters were defaulted or
 * changed, resolves the modifier and viewmodel, and reads the current BillingInfoState. It also
 * gets a scroll state, a dialog flag and an interaction source, reusing the flag and source from
 * composer slots when already stored. When the flag is true it emits SelectCardScreen, whose
 * dismiss action clears the flag. It then passes the $3 top-bar lambda and the $4 body lambda to
 * e2_2.a. A PinScreenUpdater with tag 4 holding the same arguments is attached to the scope
 * returned by t().
 */
package com.rensalia.ui.billing_info;

import B.h_2;

import C4.A_2;

import F0.i;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import Y.E0_2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import c0.k_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.rensalia.dailog.PinScreenUpdater;
import com.rensalia.model.BillingInfoState;
import com.rensalia.ui.select_card.SelectCardScreenKt;

import h.w_2;

import p2.s_2;

import u0.e2_2;

import w4.g_2;

import x0.P_2;
import x0.X_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

public final class BillingInfoScreenKt {

    public static final void BillingInfoScreen(q_2 modifier, s_2 navController, BillingInfoViewmodel viewmodel, m_2 composer, int changed, int defaults) {
        j_2.f("navController", navController);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-479174680);
        // Defaults bits 1, 2 and 4 mark modifier, navController and viewmodel as defaulted. Their
        // dirty flags are 4/2 in mask 6, 32/16 in mask 0x30, and 256/128 in mask 0x180.
        int modifierDefault = defaults & 1;
        int dirty;
        q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(navController) ? 32 : 16;
        }
        BillingInfoViewmodel actualViewmodel;
        // The viewmodel check runs only when changed has no 0x180 bits. A defaulted viewmodel
        // always counts as 128.
        if ((changed & 0x180) == 0) {
            int viewmodelDirty;
            if ((defaults & 4) == 0) {
                actualViewmodel = viewmodel;
                if (composerImpl.h(viewmodel)) {
                    viewmodelDirty = 256;
                } else {
                    viewmodelDirty = 128;
                }
            } else {
                actualViewmodel = viewmodel;
                viewmodelDirty = 128;
            }
            dirty |= viewmodelDirty;
        } else {
            actualViewmodel = viewmodel;
        }
        // The whole body is skipped only when the masked flags equal 146 and B() is true. Example:
        // changed 0 with f, h and h all false gives 2|16|128 = 146, so it skips if B() agrees.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // When bit 0 of changed is set and z() is false, O() runs and no defaults are applied,
            // so the passed modifier and viewmodel are used as given.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
            } else {
                if (modifierDefault != 0) {
                    actualModifier = n_2.b;
                }
                if ((defaults & 4) != 0) {
                    composerImpl.U(1890788296);
                    c0_2 storeOwner = m2.b_2.a(composerImpl);
                    // A viewmodel can be resolved only through a store owner. If m2.b_2.a returns
                    // null, an IllegalStateException is thrown before any UI is emitted.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = Y6.a(storeOwner, composerImpl);
                    composerImpl.U(1729797275);
                    // Owners that implement androidx.lifecycle.j_2 supply their own creation
                    // extras. Any other owner falls back to l2.a_2.b.
                    l2.b_2 defaultViewModelCreationExtras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : l2.a_2.b;
                    W_2 createdViewmodel = k7.c(BillingInfoViewmodel.class, storeOwner, factory, defaultViewModelCreationExtras, composerImpl);
                    composerImpl.p(false);
                    composerImpl.p(false);
                    actualViewmodel = (BillingInfoViewmodel) createdViewmodel;
                }
            }
            composerImpl.q();
            E0_2 scrollState = E5.a(composerImpl);
            // The state is read once per composition, and that value is what the body lambda
            // receives.
            BillingInfoState billingInfoState = (BillingInfoState) actualViewmodel.getUiEvent().getValue();
            composerImpl.T(1849434622);
            Object dialogState = composerImpl.K();
            P_2 empty = l_2.a;
            // The flag starts as FALSE with policy P_2.P and is stored only when the slot is
            // empty, so the open or closed value persists between passes.
            if (dialogState == empty) {
                dialogState = x0.d_2.M(Boolean.FALSE, P_2.P);
                composerImpl.d0(dialogState);
            }
            X_2 isSelectCardDialog = (X_2) dialogState;
            Object rememberedSource = w_2.d(composerImpl, false, 1849434622);
            // If the slot holds the sentinel, a new source is made by h_2.h; otherwise the stored
            // one is reused.
            k_2 interactionSource = (k_2) (rememberedSource == empty ? h_2.h(composerImpl) : rememberedSource);
            composerImpl.p(false);
            // This group wraps the conditional dialog, so the p(false) after it closes the group
            // whether or not the dialog was emitted.
            composerImpl.T(-925354328);
            if (isSelectCardDialogShown(isSelectCardDialog)) {
                composerImpl.T(5004770);
                Object dismissAction = composerImpl.K();
                if (dismissAction == empty) {
                    // Tag 1 marks this as the dismiss action; tag 0 in the body's Select Card row
                    // is the one that opens the dialog.
                    dismissAction = new SelectCardDialogAction(isSelectCardDialog, 1);
                    composerImpl.d0(dismissAction);
                }
                R4.a_2 dismissCallback = (R4.a_2) dismissAction;
                Object cardAction = w_2.d(composerImpl, false, 1849434622);
                if (cardAction == empty) {
                    cardAction = new EmptyAction(1);
                    composerImpl.d0(cardAction);
                }
                R4.a_2 cardCallback = (R4.a_2) cardAction;
                composerImpl.p(false);
                SelectCardScreenKt.SelectCardScreen(null, dismissCallback, cardCallback, composerImpl, 432, 1);
            }
            composerImpl.p(false);
            // Applies padding of 24 to the modifier using mask 2. Both lambdas go through i.b with
            // their own keys, and the body lambda receives every value resolved above.
            e2_2.a(androidx.compose.foundation.layout.a_2.k(actualModifier, 24, 0.0F, 2),
                    i.b(1947231652, new BillingInfoScreenKt$BillingInfoScreen$3(navController), composerImpl), null, null, null, 0, 0L, 0L,
                    null,
                    i.b(-469234247,
                    new BillingInfoScreenKt$BillingInfoScreen$4(actualModifier, scrollState, interactionSource, billingInfoState, actualViewmodel, isSelectCardDialog, navController), composerImpl), composerImpl,
                    805306416, 508);
        }
        // Only a non-null scope gets the updater. It holds the original changed and defaults, so
        // defaults are resolved again on that path.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new PinScreenUpdater(actualModifier, navController, actualViewmodel, changed, defaults, 4);
        }
    }

    private static final boolean isSelectCardDialogShown(X_2 isSelectCardDialog) {
        return (Boolean) isSelectCardDialog.getValue();
    }

    static final void setSelectCardDialogShown(X_2 isSelectCardDialog, boolean shown) {
        isSelectCardDialog.setValue(shown);
    }

    private static final A_2 hideSelectCardDialogAction(X_2 isSelectCardDialog) {
        setSelectCardDialogShown(isSelectCardDialog, false);
        return A_2.a;
    }

    private static final A_2 emptyActionBody() {
        return A_2.a;
    }

    private static final A_2 invokeBillingInfoScreenBody(q_2 modifier, s_2 navController, BillingInfoViewmodel viewmodel, int changed, int defaults,
            m_2 composer, int force) {
        // Calls the screen again with changed | 1 passed through x0.d_2.Y, which sets the bit that
        // the check at 555 reads.
        BillingInfoScreen(modifier, navController, viewmodel, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    public static A_2 dismissSelectCardDialog(X_2 isSelectCardDialog) {
        return hideSelectCardDialogAction(isSelectCardDialog);
    }

    public static A_2 noAction() {
        return emptyActionBody();
    }

    /**
     * Public entry to that re-invocation, taking the same arguments that the PinScreenUpdater
     * holds.
     */
    public static A_2 recompose(q_2 modifier, s_2 navController, BillingInfoViewmodel viewmodel, int changed, int defaults, m_2 composer, int force) {
        return invokeBillingInfoScreenBody(modifier, navController, viewmodel, changed, defaults, composer, force);
    }
}
