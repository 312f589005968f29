/*
 * Builds a country picker. CountryDialog reads the current MobileNumberState from the view model's
 * getUiEvent() and hands the dismiss callback plus a content lambda to p4_2.a. That lambda passes
 * a 16-padded fill modifier to Y1_2.b, whose body is CountryDialogKt$CountryDialog$1$1.
 * CountryRowItem draws one row with the flag, the name with its code, and the dial code, and puts
 * onClick into the row modifier. Both functions build a dirty bit mask from changed and defaults
 * to decide whether they may skip. Both also register a restart callback that calls them again,
 * through the static wrappers, with the same arguments.
 */
package com.rensalia.dailog;

import J0.q_2;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.mlkit_vision_face_bundled.p4_2;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.CountryModel;
import com.rensalia.model.state.MobileNumberState;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.d0_2;

import u0.Y1_2;

import x0.O0_2;
import x0.h0_2;
import x0.l0_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

public final class CountryDialogKt {
    /**
     * changed carries three bit groups: 6 for the modifier, 48 for the view model and 384 for the
     * dismiss callback. Bits 1, 2 and 4 of defaults mark each argument as defaulted, and a
     * defaulted argument gets its whole group set.
     */
    public static final void CountryDialog(q_2 modifier, final PhoneNumberViewmodel phoneNumberViewmodel, final R4.a_2 dismissCallback, m_2 composer, final int changed, final int defaults) {
        int dirty;
        S4.j_2.f("viewmodel", phoneNumberViewmodel);
        S4.j_2.f("onDismissRequest", dismissCallback);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1561484171);
        // Worked case: defaults 1 and changed 0 give dirty 6. If h is false for both the view
        // model and the callback, 16 and 128 are added, giving 150, and 150 & 147 = 146, so the
        // body may be skipped when B() is true. If the view-model check is true instead, dirty is
        // 6 | 32 | 128 = 166, 166 & 147 = 130, and the body always runs.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(phoneNumberViewmodel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(dismissCallback) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // Only a defaulted modifier is replaced by J0.n_2.b. A caller that passes null without
            // setting bit 1 of defaults keeps null.
            if ((defaults & 1) != 0) {
                modifier = J0.n_2.b;
            }
            final q_2 cardModifier = modifier;
            // The state is read once per run of this body and captured by the card content, which
            // never reads the view model's state again.
            final MobileNumberState mobileNumberState = (MobileNumberState) phoneNumberViewmodel.getUiEvent().getValue();
            // ((dirty >> 6) & 14) moves the dismiss callback's bits 128 or 256 down to 2 or 4 for
            // the callee. For example, dirty 150 gives 2 and then 386 after ORing 384, while dirty
            // 278 gives 4 and then 388.
            p4_2.a(dismissCallback, null, F0.i.b(-489347700, new R4.e_2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((m_2) o1, ((Number) o2).intValue());
                    return C4.A_2.a;
                }

                public final void invoke(m_2 dialogComposer, int dialogChanged) {
                    // 3 keeps bits 1 and 2, so the content may skip only when bit 2 is set and bit
                    // 1 is clear, as with dialogChanged 2.
                    if ((dialogChanged & 3) == 2) {
                        x0.p_2 dialogComposerImpl = (x0.p_2) dialogComposer;
                        if (dialogComposerImpl.B()) {
                            dialogComposerImpl.O();
                            return;
                        }
                    }
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    Y1_2.b(androidx.compose.foundation.layout.a_2.i(fillElement, 16.0f), k0.f_2.a(16.0f), null, null, F0.i.b(1660217598, new CountryDialogKt$CountryDialog$1$1(cardModifier, mobileNumberState, phoneNumberViewmodel, dismissCallback), dialogComposer), dialogComposer, 196614, 28);
                }
            }, composerImpl), composerImpl, ((dirty >> 6) & 14) | 384, 2);
        }
        // scopeModifier holds the modifier after any default was applied. Because defaults is
        // passed on unchanged, a restart still replaces a defaulted null modifier.
        final q_2 scopeModifier = modifier;
        // t() may return null, and in that case no restart callback is set.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // Restarts this composable when its scope is recomposed.
            scope.d = new R4.e_2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    return CountryDialogKt.countryDialogWrapper(scopeModifier, phoneNumberViewmodel, dismissCallback, changed, defaults, (m_2) o1, ((Number) o2).intValue());
                }
            };
        }
    }

    private static final C4.A_2 CountryDialog$lambda$0(q_2 modifier, PhoneNumberViewmodel phoneNumberViewmodel, R4.a_2 dismissCallback, int changed, int defaults, m_2 composer, int composerChanged) {
        // The lowest bit of changed is set before the value goes through x0.d_2.Y. defaults is
        // passed on as received.
        CountryDialog(modifier, phoneNumberViewmodel, dismissCallback, composer, x0.d_2.Y(changed | 1), defaults);
        return C4.A_2.a;
    }

    /**
     * Uses the same bit layout as CountryDialog: the 6 group is the modifier, 48 is onClick and
     * 384 is countryModel, with defaults bits 1, 2 and 4 marking them as defaulted. The list rows
     * call this with changed 0 and defaults 1.
     */
    public static final void CountryRowItem(q_2 modifier, final R4.a_2 onClick, final CountryModel countryModel, m_2 composer, final int changed, final int defaults) {
        int dirty;
        S4.j_2.f("onClick", onClick);
        S4.j_2.f("model", countryModel);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(277391736);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(countryModel) ? 256 : 128;
        }
        // With changed 0 and defaults 1, dirty is 6, plus 16 or 32, plus 128 or 256. Only 6 | 16 |
        // 128 = 150 masks to 146, so skipping is tried only when h reports neither onClick nor
        // countryModel as changed.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            if ((defaults & 1) != 0) {
                modifier = J0.n_2.b;
            }
            final q_2 rowModifier = modifier;
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            d0_2 rowScope = d0_2.a;
            // onClick is attached to rowModifier here. The name and dial-code texts below start
            // from the empty modifier, so the passed modifier applies to the row only.
            q_2 clickableModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(rowModifier, false, null, onClick, 7), 0.0f, 8, 1);
            J0.h_2 verticalAlignment = J0.b_2.U;
            b0_2 rowMeasurePolicy = a0_2.a(d0.k_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            q_2 materializedModifier = J0.a_2.c(clickableModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, rowMeasurePolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, localMap, composerImpl);
            i1.i keyHashSetter = i1.j_2.f;
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
            }
            x0.d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            CommonComponentKt.TextComponent_wjTgwRQ(null, countryModel.getFlag(), 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(24), null, null, 0, composerImpl, 24576, 237);
            // For example, name France and code FR give "France (FR)". A null name or code would
            // show as "null", because string concatenation renders null that way.
            String nameText = countryModel.getName() + " (" + countryModel.getCode() + ")";
            long textSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
            O0_2 colorScheme = u0.w_2.a;
            // Only the name text goes through c0_2.a with rowScope and 1.0f; the flag and
            // dial-code texts do not.
            CommonComponentKt.TextComponent_wjTgwRQ(c0_2.a(rowScope, androidx.compose.foundation.layout.a_2.k(J0.n_2.b, 10.0f, 0.0f, 2), 1.0f), nameText, ((u0.u_2) composerImpl.k(colorScheme)).f, X2_2.a(Z2_2.a(R.font.inter_medium, w1.t_2.M)), textSize, null, null, 0, composerImpl, 24576, 224);
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.k(J0.n_2.b, 10.0f, 0.0f, 2), countryModel.getDial_code(), ((u0.u_2) composerImpl.k(colorScheme)).f, X2_2.a(Z2_2.a(R.font.inter_medium, w1.t_2.M)), com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14), null, null, 0, composerImpl, 24576, 224);
            composerImpl.p(true);
        }
        final q_2 scopeModifier = modifier;
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // Restarts this composable when its scope is recomposed.
            scope.d = new R4.e_2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    return CountryDialogKt.countryRowItemWrapper(scopeModifier, onClick, countryModel, changed, defaults, (m_2) o1, ((Number) o2).intValue());
                }
            };
        }
    }

    /**
     * Reruns CountryRowItem with the same arguments, setting the lowest bit of changed before it
     * goes through x0.d_2.Y.
     */
    private static final C4.A_2 CountryRowItem$lambda$2(q_2 modifier, R4.a_2 onClick, CountryModel countryModel, int changed, int defaults, m_2 composer, int composerChanged) {
        CountryRowItem(modifier, onClick, countryModel, composer, x0.d_2.Y(changed | 1), defaults);
        return C4.A_2.a;
    }

    /**
     * Public entry called by the row's restart callback; it only forwards to the private lambda
     * body.
     */
    public static C4.A_2 countryRowItemWrapper(q_2 modifier, R4.a_2 onClick, CountryModel countryModel, int changed, int defaults, m_2 composer, int composerChanged) {
        return CountryRowItem$lambda$2(modifier, onClick, countryModel, changed, defaults, composer, composerChanged);
    }

    /**
     * Public entry called by the dialog's restart callback; it only forwards to the private lambda
     * body.
     */
    public static C4.A_2 countryDialogWrapper(q_2 modifier, PhoneNumberViewmodel phoneNumberViewmodel, R4.a_2 dismissCallback, int changed, int defaults, m_2 composer, int composerChanged) {
        return CountryDialog$lambda$0(modifier, phoneNumberViewmodel, dismissCallback, changed, defaults, composer, composerChanged);
    }
}
