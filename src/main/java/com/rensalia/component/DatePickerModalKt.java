/*
 * Builds one date-picker state and hands it to N_2.a together with three composable lambdas. The
 * first lambda is the confirm slot: it passes the state's b() value to onDateSelected and then
 * calls onDismiss. The second slot calls only onDismiss. The third is the body, which gives the
 * same state to s0.b. The state comes from a cached factory built from the arguments 1990, 2015
 * and 1, the selectable dates and the current locale. A restart hook stored at the end re-enters
 * through recompose with the original flags.
 */
package com.rensalia.component;

import C4.A_2;

import J0.b_2;
import J0.n_2;

import R4.a_2;
import R4.c_2;
import R4.e_2;
import R4.f_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.m0_2;
import com.rensalia.ui.theme.ColorKt;

import d0.z_2;

import g1.H_2;

import i1.i;

import java.util.Locale;

import u0.I_2;
import u0.J_2;
import u0.N_2;
import u0.Y1_2;
import u0.s0;
import u0.t0_2;
import u0.u0_2;
import u0.w_2;
import u0.x2_2;
import u0.y_2;

import x0.O0_2;
import x0.h0_2;
import x0.l_2;
import x0.m_2;

public final class DatePickerModalKt {
    public static final void DatePickerModal(c_2 onDateSelected, a_2 onDismiss, m_2 composer, final int changed) {
        S4.j_2.f("onDateSelected", onDateSelected);
        S4.j_2.f("onDismiss", onDismiss);
        x0.p_2 p = (x0.p_2) composer;
        p.V(1096162681);
        int dirty;
        // Mask 6 carries the flags for onDateSelected and mask 48 those for onDismiss. When the
        // caller leaves a slot at zero, the code fills it by asking p.h about the argument: 4 or 2
        // for the first, 32 or 16 for the second.
        if ((changed & 6) == 0) {
            dirty = (p.h(onDateSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= p.h(onDismiss) ? 32 : 16;
        }
        // 19 covers bit 0 plus the low bit of each slot. So the value 18 appears only when the
        // slots hold 2 and 16 and bit 0 is clear. Only then, and only if p.B() is also true, does
        // the else branch call p.O(). For example, dirty 36 (4|32) gives 36 & 19 = 0, and the body
        // runs.
        if ((dirty & 19) != 18 || !p.B()) {
            X4.d_2 yearRange = new X4.d_2(1990, 2015, 1);
            float pickerDefault = s0.a;
            x2_2 selectableDates = J_2.c;
            Locale locale = Y1_2.h(p);
            Object[] inputs = new Object[0];
            n0.u_2 stateSaver = l0_2.a(y_2.V, new l0.j_2(14, selectableDates, locale));
            // The non-short-circuit | makes all six checks run on every pass. The sequence of
            // calls on p therefore stays the same no matter which input changed.
            boolean inputsChanged = p.f(null) | p.f(null) | p.h(yearRange) | p.d(0) | p.f(selectableDates) | p.h(locale);
            Object stateFactory = p.K();
            // The factory read from p.K() is reused. A new one is built and stored with p.d0 only
            // when an input changed or p.K() returned the l_2.a marker.
            if (inputsChanged || stateFactory == l_2.a) {
                stateFactory = new Y.p_2(yearRange, selectableDates, locale, 9);
                p.d0(stateFactory);
            }
            // All three lambdas below capture this single instance, so the confirm slot reports
            // the same state that the body passes to s0.b.
            final t0_2 datePickerState = (u0_2) m0_2.b(inputs, stateSaver, (a_2) stateFactory, p, 0, 4);
            J0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.k(n_2.b, 20, 0.0f, 2);
            H_2 measurePolicy = d0.p_2.e(b_2.K, false);
            int compositeKeyHash = p.P;
            h0_2 localMap = p.m();
            J0.q_2 materializedModifier = J0.a_2.c(boxModifier, p);
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            // p.X() is matched by p.p(true) after the N_2.a call. In between, the p.O branch picks
            // p.l with the factory or p.g0, and the four U calls store policy, locals, key hash
            // and modifier in that order.
            p.X();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.g0();
            }
            x0.d_2.U(i1.j_2.e, measurePolicy, p);
            x0.d_2.U(i1.j_2.d, localMap, p);
            i setCompositeKeyHash = i1.j_2.f;
            // The key hash is written only when p.O is set or the value read back from p.K()
            // differs.
            if (p.O || !S4.j_2.a(p.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materializedModifier, p);
            J_2 defaults = J_2.a;
            I_2 dialogColors = J_2.c(((u0.u_2) p.k(w_2.a)).n, 0L, 0L, 0L, 0L, 0L, 0L, 0L, p, 33554430);
            N_2.a(onDismiss, F0.i.b(-307168159, new e_2() {
                // Passes the selected date to the callback, then closes the dialog
                private static final A_2 invoke$lambda$1$lambda$0(c_2 dateCallback, t0_2 state, a_2 dismissCallback) {
                    dateCallback.invoke(((u0_2) state).b());
                    dismissCallback.invoke();
                    return A_2.a;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    x0.p_2 innerComposer = (x0.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !innerComposer.B()) {
                        innerComposer.T(-1746271574);
                        // The cached onConfirm is rebuilt only when one of the three captured
                        // values changes or the l_2.a marker comes back. Otherwise Y1_2.g receives
                        // the same lambda instance.
                        boolean callbacksChanged = innerComposer.f(onDateSelected) | innerComposer.f(datePickerState) | innerComposer.f(onDismiss);
                        c_2 dateCallback = onDateSelected;
                        t0_2 state = datePickerState;
                        a_2 dismissCallback = onDismiss;
                        Object onConfirm = innerComposer.K();
                        if (callbacksChanged || onConfirm == l_2.a) {
                            onConfirm = (a_2) () -> invoke$lambda$1$lambda$0(dateCallback, state, dismissCallback);
                            innerComposer.d0(onConfirm);
                        }
                        innerComposer.p(false);
                        Y1_2.g((a_2) onConfirm, null, false, null, null, null, ComposableSingletons$DatePickerModalKt.INSTANCE.getLambda$1547667844$app_release(), innerComposer, 805306368, 510);
                    } else {
                        innerComposer.O();
                    }
                    return A_2.a;
                }
            }, p), null, F0.i.b(-1810266465, new e_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    x0.p_2 innerComposer = (x0.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !innerComposer.B()) {
                        // This slot passes onDismiss directly, so it closes without reporting any
                        // date.
                        Y1_2.g(onDismiss, null, false, null, null, null, ComposableSingletons$DatePickerModalKt.INSTANCE.getLambda$44569538$app_release(), innerComposer, 805306368, 510);
                    } else {
                        innerComposer.O();
                    }
                    return A_2.a;
                }
            }, p), null, 0.0f, dialogColors, null, F0.i.b(2093499050, new f_2() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    z_2 scope = (z_2) scopeArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    S4.j_2.f("$this$DatePickerDialog", scope);
                    x0.p_2 innerComposer = (x0.p_2) composerArg;
                    if ((innerChanged & 17) != 16 || !innerComposer.B()) {
                        J0.q_2 pickerModifier = androidx.compose.foundation.layout.a_2.k(n_2.b, 20, 0.0f, 2);
                        J_2 pickerDefaults = J_2.a;
                        O0_2 colorSchemeLocal = w_2.a;
                        // The picker gets the shared datePickerState. Its color set is rebuilt on
                        // every pass from fields n and f of the w_2.a local, plus
                        // ColorKt.getWhite() twice.
                        s0.b(datePickerState, pickerModifier, null, null, null, J_2.c(((u0.u_2) innerComposer.k(colorSchemeLocal)).n, ((u0.u_2) innerComposer.k(colorSchemeLocal)).f, ((u0.u_2) innerComposer.k(colorSchemeLocal)).f, ((u0.u_2) innerComposer.k(colorSchemeLocal)).f, ((u0.u_2) innerComposer.k(colorSchemeLocal)).f, ((u0.u_2) innerComposer.k(colorSchemeLocal)).f, ColorKt.getWhite(), ColorKt.getWhite(), innerComposer, 33521032), innerComposer, 196656);
                    } else {
                        innerComposer.O();
                    }
                    return A_2.a;
                }
            }, p), p, 0xe & dirty >> 3 | 0x6000c30);
            p.p(true);
        } else {
            p.O();
        }
        // p.t() may return null, and then no hook is stored. Otherwise the hook keeps the original
        // changed value and both callbacks.
        x0.l0_2 scope = p.t();
        if (scope != null) {
            scope.d = new DatePickerModalRestart(changed, onDismiss, onDateSelected);
        }
    }

    private static final A_2 DatePickerModal$lambda$1(c_2 onDateSelected, a_2 onDismiss, int changed, m_2 composer, int force) {
        // The stored flags are re-sent with bit 0 set, passed through x0.d_2.Y.
        DatePickerModal(onDateSelected, onDismiss, composer, x0.d_2.Y(changed | 1));
        return A_2.a;
    }

    /**
     * Public wrapper that forwards its arguments unchanged to the private restart helper.
     */
    public static A_2 recompose(c_2 onDateSelected, a_2 onDismiss, int changed, m_2 composer, int force) {
        return DatePickerModal$lambda$1(onDateSelected, onDismiss, changed, composer, force);
    }
}
