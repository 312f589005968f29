/*
 * Builds the more-menu bottom sheet and its menu cells. MoreMenuDialog works out which arguments
 * changed and refills a kept H0.u_2 list from ConstKt.getConstListOfMenu(). It then opens
 * BaseBottomSheetDialog with MoreMenuSheetContent as the body, and that body lays out the grid
 * whose cells call RowMenuItem. Both composables put a restart lambda on the scope from t(). That
 * lambda goes through moreMenuDialogContent or rowMenuItemContent back into the same function,
 * with the original changed (low bit set) and defaults.
 */
package com.rensalia.dailog;

import F0.i;

import J0.q_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.OnboardingModel;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ConstKt;

import java.util.Collection;

import r1.H_2;

import u0.T0_2;

import x0.P_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

public final class MoreMenuDialogKt {

    /**
     * changed carries two bits per argument: 6 for modifier, 48 for onDismissRequest and 384 for
     * onConfirmRequest. defaults has one bit per argument (1, 2, 4), marking that the caller left
     * it at its default.
     */
    public static final void MoreMenuDialog(q_2 modifier, R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest, m_2 composer, final int changed, final int defaults) {
        int dirty;
        q_2 currentModifier;
        S4.j_2.f("onDismissRequest", onDismissRequest);
        S4.j_2.f("onConfirmRequest", onConfirmRequest);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-287913272);
        int modifierDefault = defaults & 1;
        // With a default modifier the slot is marked 6 so f is never asked. The passed value is
        // kept only until resolvedModifier swaps in J0.n_2.b.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.f(currentModifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The callbacks are queried with h while the modifier uses f; the answer adds 32 or
            // 16.
            dirty |= composerImpl.h(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onConfirmRequest) ? 256 : 128;
        }
        // Example: defaults 0, changed 0, f false and both h false give 2 + 16 + 128 = 146, so the
        // B() check runs. Had f returned true, dirty is 148, 148 & 147 is 144, and the body runs.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            q_2 resolvedModifier = modifierDefault != 0 ? J0.n_2.b : currentModifier;
            composerImpl.T(1849434622);
            Object interaction = composerImpl.K();
            P_2 empty = l_2.a;
            // When K() returns the l_2.a marker, B.h_2.h(composerImpl) supplies the interaction
            // source instead.
            if (interaction == empty) {
                interaction = B.h_2.h(composerImpl);
            }
            c0.k_2 interactionSource = (c0.k_2) interaction;
            // The value from h.w_2.d is compared to the same marker; on a match a new H0.u_2 is
            // created and handed to d0.
            Object menuList = h.w_2.d(composerImpl, false, 1849434622);
            if (menuList == empty) {
                menuList = new H0.u_2();
                composerImpl.d0(menuList);
            }
            H0.u_2 listOfMenu = (H0.u_2) menuList;
            composerImpl.p(false);
            // Refill the menu entries from the constant list
            listOfMenu.clear();
            // Clearing first stops the list from gaining another copy of the constant menu on
            // every pass. An empty constant list leaves the grid with no cells.
            listOfMenu.addAll((Collection) ConstKt.getConstListOfMenu());
            // dirty & 112 keeps the onDismissRequest bits, because it is also this call's second
            // argument. 29 has bits 0, 2, 3 and 4 set, matching the nulls in positions one, three,
            // four and five. The body is MoreMenuSheetContent wrapped by i.b under key 218572925.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, onDismissRequest, null, null, null, i.b(218572925, new MoreMenuSheetContent(resolvedModifier, onDismissRequest, onConfirmRequest, interactionSource, listOfMenu), composerImpl), composerImpl, (dirty & 112) | 196608, 29);
            // Stores the resolved modifier for the restart lambda. Because defaults is passed on
            // unchanged, a default modifier is resolved again on restart anyway.
            currentModifier = resolvedModifier;
        }
        // t() may return null, and then no restart lambda is set.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // Copied into a final local so the anonymous class can capture it.
            final q_2 restartModifier = currentModifier;
            // Re-runs this composable when its scope is recomposed
            scope.d = new R4.e_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    return MoreMenuDialogKt.moreMenuDialogContent(restartModifier, onDismissRequest, onConfirmRequest, changed, defaults, (m_2) nextComposer, ((Number) nextChanged).intValue());
                }
            };
        }
    }

    /**
     * Draws one menu cell: an icon box above the model's description text, with the whole column
     * clickable through onClick. The bits of changed and defaults follow MoreMenuDialog's layout,
     * except model is queried with f and onClick with h.
     */
    public static final void RowMenuItem(q_2 modifier, final OnboardingModel model, final R4.a_2 onClick, m_2 composer, final int changed, final int defaults) {
        int dirty;
        q_2 currentModifier;
        final q_2 finalModifier;
        S4.j_2.f("model", model);
        S4.j_2.f("onClick", onClick);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(1846526982);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.f(currentModifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.f(model) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        // When skipped, finalModifier keeps the passed modifier, which is null when called from
        // LazyItemContent. The restart resolves it again because defaults is reused.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
            finalModifier = currentModifier;
        } else {
            J0.n_2 companion = J0.n_2.b;
            q_2 resolvedModifier = modifierDefault != 0 ? companion : currentModifier;
            composerImpl.T(1849434622);
            Object interaction = composerImpl.K();
            if (interaction == l_2.a) {
                interaction = B.h_2.h(composerImpl);
            }
            c0.k_2 interactionSource = (c0.k_2) interaction;
            composerImpl.p(false);
            J0.g_2 alignment = J0.b_2.X;
            finalModifier = resolvedModifier;
            // 28 has bits 2, 3 and 4 set, matching the null, false and null in positions three to
            // five; onClick and the kept interaction source are wired in here.
            q_2 clickableModifier = androidx.compose.foundation.a_2.c(resolvedModifier, interactionSource, null, false, null, onClick, 28);
            // The column policy comes from d0.k_2.c and alignment J0.b_2.X, with 48 as its changed
            // value.
            d0.y_2 columnPolicy = d0.w_2.a(d0.k_2.c, alignment, composerImpl, 48);
            // keyHash is taken from P before the node opens. Later it is compared to K(), so t on
            // B.h_2 runs only when O is set or the stored value differs.
            int keyHash = composerImpl.P;
            h0_2 locals = composerImpl.m();
            q_2 columnModifier = J0.a_2.c(clickableModifier, composerImpl);
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            // O true leads to l(nodeFactory); otherwise g0() is called.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, columnPolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, locals, composerImpl);
            i1.i setKeyHash = i1.j_2.f;
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), keyHash)) {
                B.h_2.t(keyHash, composerImpl, keyHash, setKeyHash);
            }
            x0.d_2.U(i1.j_2.c, columnModifier, composerImpl);
            k0.e_2 shape = k0.f_2.a;
            // Icon: the painter from s7.a(model.getImage()) goes to T0_2.a with null as the second
            // argument and ColorKt.getBlue316AFF() as the fourth. Its modifier chain is built from
            // 44, shape k0.f_2.a, model.getRotation(), ColorKt.getGrey_F9F9F9() and 12.
            T0_2.a(s7.a(model.getImage(), composerImpl, 0), null, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(F4_2.a(E4_2.a(androidx.compose.foundation.layout.c_2.m(companion, 44), shape), model.getRotation()), ColorKt.getGrey_F9F9F9(), shape), 12), ColorKt.getBlue316AFF(), composerImpl, 3120, 0);
            // 13 has bits 0, 2 and 3 set, flagging the three 0.0F values, so 8 in position two is
            // the only one given. The text style uses the color field e of k(u0.w_2.a), size
            // d0_2.b(12) and inter_medium.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 8, 0.0F, 0.0F, 13), model.getDescriptions(), 0L, null, 0L, new H_2(((u0.u_2) composerImpl.k(u0.w_2.a)).e, d0_2.b(12), null, X2_2.a(Z2_2.a(R.font.inter_medium, w1.t_2.N)), 0L, 3, 0L, 16744412), null, 0, composerImpl, 0, 220);
            // Pairs with X() above, closing the column node.
            composerImpl.p(true);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            final q_2 restartModifier = finalModifier;
            // Re-runs this composable when its scope is recomposed
            scope.d = new R4.e_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    return MoreMenuDialogKt.rowMenuItemContent(restartModifier, model, onClick, changed, defaults, (m_2) nextComposer, ((Number) nextChanged).intValue());
                }
            };
        }
    }

    /**
     * changed | 1 sets the low bit before going through x0.d_2.Y. defaults is passed unchanged, so
     * default arguments resolve the same way on restart.
     */
    private static final C4.A_2 invokeMoreMenuDialog(q_2 modifier, R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest, int changed, int defaults, m_2 composer, int force) {
        MoreMenuDialog(modifier, onDismissRequest, onConfirmRequest, composer, x0.d_2.Y(changed | 1), defaults);
        return C4.A_2.a;
    }

    private static final C4.A_2 invokeRowMenuItem(q_2 modifier, OnboardingModel model, R4.a_2 onClick, int changed, int defaults, m_2 composer, int force) {
        RowMenuItem(modifier, model, onClick, composer, x0.d_2.Y(changed | 1), defaults);
        return C4.A_2.a;
    }

    /**
     * Public entry for MoreMenuDialog's restart lambda. The nextChanged value that lambda receives
     * arrives here as force.
     */
    public static C4.A_2 moreMenuDialogContent(q_2 modifier, R4.a_2 onDismissRequest, R4.a_2 onConfirmRequest, int changed, int defaults, m_2 composer, int force) {
        return invokeMoreMenuDialog(modifier, onDismissRequest, onConfirmRequest, changed, defaults, composer, force);
    }

    /**
     * Public entry for RowMenuItem's restart lambda. Its force argument likewise carries that
     * lambda's nextChanged.
     */
    public static C4.A_2 rowMenuItemContent(q_2 modifier, OnboardingModel model, R4.a_2 onClick, int changed, int defaults, m_2 composer, int force) {
        return invokeRowMenuItem(modifier, model, onClick, changed, defaults, composer, force);
    }
}
