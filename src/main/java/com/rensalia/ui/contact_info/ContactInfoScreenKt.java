/*
 * Builds the contact information screen. It settles its arguments from the changed and defaults
 * bits, and when defaults bit 4 is set it obtains a ContactInfoViewmodel through the view model
 * owner. It then reads one ContactInfoState snapshot and hands everything to e2_2.a, with
 * ActionBarListener in the top slot and ContactInfoContent in the content slot. A remembered
 * Boolean holder decides whether SelectCardScreen is drawn; ContactInfoContent can set it to true,
 * and hideSelectCardDialog sets it back to false. Finally it registers a PinScreenUpdater with the
 * same arguments on the scope returned by t().
 */
package com.rensalia.ui.contact_info;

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
import com.rensalia.model.state.ContactInfoState;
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

public final class ContactInfoScreenKt {
    /**
     * changed and defaults are bit words: defaults bits 1, 2 and 4 mark modifier, navController
     * and viewmodel as defaulted, and the changed bit groups 6, 48 and 384 carry each argument's
     * state; dirty merges these before any skip decision.
     */
    public static final void ContactInfoScreen(q_2 modifier, s_2 navController, ContactInfoViewmodel viewmodel, m_2 composer, int changed, int defaults) {
        j_2.f("navController", navController);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1389572542);
        int modifierDefault = defaults & 1;
        int dirty;
        q_2 currentModifier;
        // A defaulted modifier forces both bits of 6 into dirty; otherwise, if the caller gave no
        // modifier bits, f(modifier) adds 4 when true or 2 when false.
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
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(navController) ? 32 : 16;
        }
        ContactInfoViewmodel currentViewmodel;
        // With defaults bit 4 set, 128 is always added for the view model; otherwise h(viewmodel)
        // picks 256 or 128. When changed already holds either of 384's bits, nothing is added.
        if ((changed & 384) == 0) {
            int viewmodelDirty;
            if ((defaults & 4) == 0) {
                currentViewmodel = viewmodel;
                if (composerImpl.h(viewmodel)) {
                    viewmodelDirty = 256;
                } else {
                    viewmodelDirty = 128;
                }
            } else {
                currentViewmodel = viewmodel;
                viewmodelDirty = 128;
            }
            dirty |= viewmodelDirty;
        } else {
            currentViewmodel = viewmodel;
        }
        // 147 masks bits 1, 2, 16 and 128, and only a result of 146 reaches the B() check.
        // Example: changed = 0 and defaults = 0, with f, h and h all false, gives dirty = 2 | 16 |
        // 128 = 146.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // When bit 1 of changed is set and z() is false, O() runs and the defaults are not
            // filled in, so the modifier and view model arguments are used as given.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = n_2.b;
                }
                // Only with defaults bit 4: the owner comes from m2.b_2.a, and a null owner throws
                // IllegalStateException instead of continuing without a view model.
                if ((defaults & 4) != 0) {
                    composerImpl.U(1890788296);
                    c0_2 owner = m2.b_2.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = Y6.a(owner, composerImpl);
                    composerImpl.U(1729797275);
                    // Extras come from the owner's getDefaultViewModelCreationExtras when the
                    // owner is an androidx.lifecycle.j_2; any other owner gets l2.a_2.b.
                    l2.b_2 extras = owner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : l2.a_2.b;
                    W_2 created = k7.c(ContactInfoViewmodel.class, owner, factory, extras, composerImpl);
                    composerImpl.p(false);
                    composerImpl.p(false);
                    currentViewmodel = (ContactInfoViewmodel) created;
                }
            }
            composerImpl.q();
            E0_2 scrollState = E5.a(composerImpl);
            // The state is read once per call with getValue and passed to ContactInfoContent as a
            // fixed object.
            final ContactInfoState contactInfoState = (ContactInfoState) currentViewmodel.getUiEvent().getValue();
            composerImpl.T(1849434622);
            Object rememberedDialog = composerImpl.K();
            P_2 empty = l_2.a;
            if (rememberedDialog == empty) {
                // The holder starts at FALSE and is created only when the slot is empty, so the
                // dialog flag carries over to later calls.
                rememberedDialog = x0.d_2.M(Boolean.FALSE, P_2.P);
                composerImpl.d0(rememberedDialog);
            }
            final X_2 isSelectCardDialog = (X_2) rememberedDialog;
            Object rememberedSource = w_2.d(composerImpl, false, 1849434622);
            final k_2 interactionSource = (k_2) (rememberedSource == empty ? h_2.h(composerImpl) : rememberedSource);
            composerImpl.p(false);
            composerImpl.T(-355603746);
            // SelectCardScreen is drawn only while the flag is true, inside the -355603746 group;
            // its dismiss callback is SelectCardDialogListener with selector 1 and its select
            // callback is NoOpAction(1), each created once.
            if (ContactInfoScreen$isSelectCardDialogShown(isSelectCardDialog)) {
                composerImpl.T(5004770);
                Object rememberedDismiss = composerImpl.K();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SelectCardDialogListener(isSelectCardDialog, 1);
                    composerImpl.d0(rememberedDismiss);
                }
                R4.a_2 onDismiss = (R4.a_2) rememberedDismiss;
                Object rememberedSelect = w_2.d(composerImpl, false, 1849434622);
                if (rememberedSelect == empty) {
                    rememberedSelect = new NoOpAction(1);
                    composerImpl.d0(rememberedSelect);
                }
                R4.a_2 onSelect = (R4.a_2) rememberedSelect;
                composerImpl.p(false);
                SelectCardScreenKt.SelectCardScreen(null, onDismiss, onSelect, composerImpl, 432, 1);
            }
            composerImpl.p(false);
            e2_2.a(androidx.compose.foundation.layout.a_2.k(currentModifier, 24, 0.0F, 2),
                    i.b(-478988422, new ActionBarListener(navController), composerImpl), null, null, null, 0, 0L, 0L,
                    null,
                    i.b(1399512975,
                    new ContactInfoContent(currentModifier, scrollState, interactionSource, contactInfoState, currentViewmodel, isSelectCardDialog, navController), composerImpl), composerImpl,
                    805306416, 508);
        }
        // t() may return null, in which case nothing is registered; otherwise scope.d gets a
        // PinScreenUpdater holding the current arguments, changed, defaults and selector 6.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new PinScreenUpdater(currentModifier, navController, currentViewmodel, changed, defaults, 6);
        }
    }

    /**
     * The holder only ever receives Boolean.valueOf values from the setter and starts at FALSE, so
     * the unboxing here sees a non-null value.
     */
    private static final boolean ContactInfoScreen$isSelectCardDialogShown(X_2 isSelectCardDialog) {
        return (Boolean) isSelectCardDialog.getValue();
    }

    static final void ContactInfoScreen$setSelectCardDialogShown(X_2 isSelectCardDialog, boolean shown) {
        isSelectCardDialog.setValue(Boolean.valueOf(shown));
    }

    private static final A_2 dismissSelectCardDialog(X_2 isSelectCardDialog) {
        ContactInfoScreen$setSelectCardDialogShown(isSelectCardDialog, false);
        return A_2.a;
    }

    private static final A_2 emptyAction() {
        return A_2.a;
    }

    private static final A_2 invokeContactInfoScreen(q_2 modifier, s_2 navController, ContactInfoViewmodel viewmodel, int changed, int defaults, m_2 composer, int ignored) {
        // Bit 1 is set on changed before x0.d_2.Y, and ContactInfoScreen tests that bit in its
        // (changed & 1) check.
        ContactInfoScreen(modifier, navController, viewmodel, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    // Entry points used by the lambda classes
    public static A_2 restartContactInfoScreen(q_2 modifier, s_2 navController, ContactInfoViewmodel viewmodel, int changed, int defaults, m_2 composer, int ignored) {
        return invokeContactInfoScreen(modifier, navController, viewmodel, changed, defaults, composer, ignored);
    }

    public static A_2 onSelectCard() {
        return emptyAction();
    }

    public static A_2 hideSelectCardDialog(X_2 isSelectCardDialog) {
        return dismissSelectCardDialog(isSelectCardDialog);
    }
}
