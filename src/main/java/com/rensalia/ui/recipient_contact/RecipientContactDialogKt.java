/*
 * Builds the recipient contact bottom sheet and the row drawn for each account in it.
 * RecipientContactDialog gets a RecipientContactViewmodel through k7.b, using a random UUID key
 * that is kept across calls, and reads one snapshot of its RecipientContactState. It keeps a
 * Boolean state that decides whether NewRecipientScreen is shown, and passes the state, the
 * viewmodel and the callbacks into BaseBottomSheetDialog through a content lambda.
 * RecipientRowItem lays out initials, full name and sort code/account number for one AccountModel
 * and forwards clicks to onClick. The public static methods at the end forward to the private
 * helpers.
 */
package com.rensalia.ui.recipient_contact;

import C4.A_2;

import F0.i;

import J0.h_2;
import J0.n_2;
import J0.q_2;

import R4.c_2;

import S4.j_2;
import S4.v_2;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.rensalia.R;
import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.AccountModel;
import com.rensalia.model.state.RecipientContactState;
import com.rensalia.ui.new_recipient.NewRecipientScreenKt;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;

import i1.o_2;

import java.util.UUID;

import k0.f_2;

import m2.b_2;

import u0.u_2;

import w1.t_2;
import w1.z_2;

import x0.P_2;
import x0.X_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class RecipientContactDialogKt {
    public static final void RecipientContactDialog(q_2 modifier, R4.a_2 onDismissRequest, c_2 onConfirmation, m_2 composer, int changed, int defaults) {
        q_2 resolvedModifier;
        int dirty;
        j_2.f("onDismissRequest", onDismissRequest);
        j_2.f("onConfirmation", onConfirmation);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-1741890529);
        // Each parameter owns a slot in changed: modifier 6, onDismissRequest 48, onConfirmation
        // 384. A defaulted parameter fills its whole slot. An empty slot is filled from f or h: 4,
        // 32 or 256 when the check is true, and 2, 16 or 128 when it is false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.f(resolvedModifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onConfirmation) ? 256 : 128;
        }
        // The body runs unless dirty & 147 equals 146. For example, changed 0, a defaulted
        // modifier (6) and both h checks false (16, 128) give 150; 150 & 147 is 146, so B()
        // decides. If either callback check is true, 32 or 256 replaces 16 or 128, and the body
        // always runs.
        if ((dirty & 147) != 146 || !composerImpl.B()) {
            if ((defaults & 1) != 0) {
                // The real default modifier is substituted only here, inside the body; the restart
                // callback below still gets the incoming modifier.
                resolvedModifier = n_2.b;
            }
            c0_2 owner = b_2.a(composerImpl);
            j_2.c(owner);
            composerImpl.T(1849434622);
            Object cachedKey = composerImpl.K();
            P_2 empty = l_2.a;
            // The UUID is created only when K() returns the l_2.a marker and is stored through d0,
            // so later calls pass the same key to k7.b. A fresh UUID on every call would pass a
            // different key each time.
            if (cachedKey == empty) {
                cachedKey = UUID.randomUUID().toString();
                composerImpl.d0(cachedKey);
            }
            String key = (String) cachedKey;
            composerImpl.p(false);
            j_2.c(key);
            Z_2 factory = new Z_2();
            composerImpl.U(1729797275);
            // Creation extras come from the owner when it implements androidx.lifecycle.j_2;
            // otherwise l2.a_2.b is used.
            l2.b_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : l2.a_2.b;
            RecipientContactViewmodel viewmodel = (RecipientContactViewmodel) k7.b(v_2.a(RecipientContactViewmodel.class), owner, key, factory, extras, composerImpl);
            composerImpl.p(false);
            // The state is read once per call, and every use below sees this single snapshot.
            RecipientContactState recipientContactState = (RecipientContactState) viewmodel.getUiEvent().getValue();
            composerImpl.T(1849434622);
            Object cachedState = composerImpl.K();
            // The flag is created once, starting as Boolean.FALSE, and reused, so a later value
            // set through setNewRecipientSheetVisible persists between calls.
            if (cachedState == empty) {
                cachedState = x0.d_2.M(Boolean.FALSE, P_2.P);
                composerImpl.d0(cachedState);
            }
            X_2 showNewRecipient = (X_2) cachedState;
            composerImpl.p(false);
            composerImpl.T(1080467516);
            // NewRecipientScreen is composed only while the flag is true.
            if (isNewRecipientSheetVisible(showNewRecipient)) {
                composerImpl.T(5004770);
                Object cachedDismiss = composerImpl.K();
                if (cachedDismiss == empty) {
                    cachedDismiss = new RecipientContactCallbacks(1, showNewRecipient);
                    composerImpl.d0(cachedDismiss);
                }
                R4.a_2 dismissCallback = (R4.a_2) cachedDismiss;
                composerImpl.p(false);
                composerImpl.T(-1633490746);
                // This reads the stored dirty bits rather than calling the composer again. Only 32
                // in the onDismissRequest slot or 256 in the onConfirmation slot rebuild
                // NewRecipientCallbacks. A defaulted slot gives 48 & 112 = 48, not 32, so it does
                // not count as changed.
                boolean callbacksChanged = (dirty & 112) == 32 || ((dirty & 384) == 256);
                Object cachedConfirm = composerImpl.K();
                if (callbacksChanged || cachedConfirm == empty) {
                    cachedConfirm = new com.rensalia.ui.new_recipient.NewRecipientCallbacks(1, onDismissRequest, onConfirmation);
                    composerImpl.d0(cachedConfirm);
                }
                c_2 confirmCallback = (c_2) cachedConfirm;
                composerImpl.p(false);
                NewRecipientScreenKt.NewRecipientScreen(null, dismissCallback, confirmCallback, composerImpl, 48, 1);
            }
            composerImpl.p(false);
            composerImpl.T(1080478942);
            // suffixSearchIcon is null whenever isValidateEmpty(searchText) is true; otherwise it
            // wraps a lambda holding the modifier and the viewmodel.
            F0.d_2 suffixSearchIcon = ExtensionsKt.isValidateEmpty(recipientContactState.getSearchText()) ? null : i.b(-689299113, new RecipientContactDialogKt$RecipientContactDialog$suffixSearchIcon$1(resolvedModifier, viewmodel), composerImpl);
            composerImpl.p(false);
            // The defaults value 29 is 1+4+8+16, whose bits line up with the first, third, fourth
            // and fifth arguments, which are all passed as null. The flags carry only the
            // onDismissRequest slot (dirty & 112) ORed with 196608.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, onDismissRequest, null, null, null, i.b(464654100, new RecipientContactDialogKt$RecipientContactDialog$3(resolvedModifier, recipientContactState, suffixSearchIcon, viewmodel, onDismissRequest, onConfirmation, showNewRecipient), composerImpl), composerImpl, (dirty & 112) | 196608, 29);
        } else {
            composerImpl.O();
        }
        // This runs on both the body and the O() path. If t() is non-null, it stores a
        // ComposableRestartCallbacks holding the original changed and defaults, not dirty.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new com.rensalia.ui.category.ComposableRestartCallbacks(resolvedModifier, onDismissRequest, onConfirmation, changed, defaults, 2);
        }
    }

    private static final boolean isNewRecipientSheetVisible(X_2 showNewRecipient) {
        return ((Boolean) showNewRecipient.getValue()).booleanValue();
    }

    static final void setNewRecipientSheetVisible(X_2 showNewRecipient, boolean visible) {
        showNewRecipient.setValue(visible);
    }

    /**
     * Clears the new-recipient flag; the A_2.a result lets it act as a function body with no
     * value.
     */
    private static final A_2 hideNewRecipientSheet(X_2 showNewRecipient) {
        setNewRecipientSheetVisible(showNewRecipient, false);
        return A_2.a;
    }

    /**
     * Dismissal runs before confirmation, so if onDismissRequest throws, onConfirmation is never
     * invoked.
     */
    private static final A_2 dismissAndConfirm(R4.a_2 onDismissRequest, c_2 onConfirmation, AccountModel model) {
        j_2.f("it", model);
        onDismissRequest.invoke();
        onConfirmation.invoke(model);
        return A_2.a;
    }

    /**
     * Re-enters RecipientContactDialog with the original defaults and with changed ORed with 1 and
     * passed through x0.d_2.Y; restartChanged is not passed on.
     */
    private static final A_2 restartRecipientContactDialog(q_2 modifier, R4.a_2 onDismissRequest, c_2 onConfirmation, int changed, int defaults, m_2 composer, int restartChanged) {
        RecipientContactDialog(modifier, onDismissRequest, onConfirmation, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Draws one account row: a clickable Row holding padded initials, then a Column with the full
     * name and a "SC: … AC: …" line.
     */
    public static final void RecipientRowItem(q_2 modifier, final AccountModel model, final R4.a_2 onClick, m_2 composer, final int changed, final int defaults) {
        q_2 resolvedModifier;
        int dirty;
        j_2.f("model", model);
        j_2.f("onClick", onClick);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-735677661);
        // The slot layout matches RecipientContactDialog: modifier 6, model 48 (checked by f),
        // onClick 384 (checked by h), with the same 147/146 test before the body runs.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            if ((changed & 6) == 0) {
                resolvedModifier = modifier;
                dirty = changed | (composerImpl.f(resolvedModifier) ? 4 : 2);
            } else {
                resolvedModifier = modifier;
                dirty = changed;
            }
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
        if ((dirty & 147) != 146 || !composerImpl.B()) {
            if (useDefaultModifier != 0) {
                resolvedModifier = n_2.b;
            }
            h_2 verticalAlignment = J0.b_2.U;
            // The click handler is attached only to the Row's modifier; the initials, name and
            // details modifiers are built from resolvedModifier and do not carry onClick.
            q_2 clickableModifier = androidx.compose.foundation.a_2.d(resolvedModifier.m(androidx.compose.foundation.layout.c_2.a), false, null, onClick, 7);
            float padding = 10;
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, 0.0f, padding, 1);
            b0_2 rowMeasurePolicy = a0_2.a(k_2.a, verticalAlignment, composerImpl, 48);
            int rowHash = composerImpl.P;
            h0_2 rowLocals = composerImpl.m();
            q_2 rowMaterialized = J0.a_2.c(rowModifier, composerImpl);
            o_2 nodeFactory = i1.j_2.b;
            // The Row node is opened here. When the O flag is true, l(nodeFactory) is called,
            // otherwise g0(); measure policy, locals, hash and modifier are then written through
            // the i1.j_2 setters.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            i1.i setMeasurePolicy = i1.j_2.e;
            x0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composerImpl);
            i1.i setLocals = i1.j_2.d;
            x0.d_2.U(setLocals, rowLocals, composerImpl);
            i1.i setHash = i1.j_2.f;
            // The hash is written only when O is true or K() differs from rowHash; the Column
            // below repeats this with columnHash.
            if (composerImpl.O || !j_2.a(composerImpl.K(), rowHash)) {
                B.h_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            i1.i setModifier = i1.j_2.c;
            x0.d_2.U(setModifier, rowMaterialized, composerImpl);
            // The initials are built by ExtensionsKt.toInitials from the full name.
            String initials = ExtensionsKt.toInitials(model.getFullName());
            z_2[] initialsFonts = new z_2[1];
            int interMedium = R.font.inter_medium;
            t_2 weight = t_2.N;
            initialsFonts[0] = Z2_2.a(interMedium, weight);
            w1.l_2 initialsFontFamily = X2_2.a(initialsFonts);
            // Built from resolvedModifier with ColorKt.getGrey_F9F9F9() and f_2.a, then a_2.i with
            // the same padding value of 10 used for the Row.
            q_2 initialsModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(resolvedModifier, ColorKt.getGrey_F9F9F9(), f_2.a), padding);
            long initialsSize = d0_2.b(14);
            CommonComponentKt.TextComponent_wjTgwRQ(initialsModifier, initials, ColorKt.getGrey_9499A5(), initialsFontFamily, initialsSize, null, null, 0, composerImpl, 24960, 224);
            // The trailing 14 is 2+4+8 and matches the three 0.0f arguments after the 8; likewise,
            // 13 in detailsModifier is 1+4+8 around its 6.
            q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 8, 0.0f, 0.0f, 0.0f, 14);
            y_2 columnMeasurePolicy = w_2.a(k_2.c, J0.b_2.W, composerImpl, 0);
            int columnHash = composerImpl.P;
            h0_2 columnLocals = composerImpl.m();
            q_2 columnMaterialized = J0.a_2.c(columnModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composerImpl);
            x0.d_2.U(setLocals, columnLocals, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), columnHash)) {
                B.h_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            x0.d_2.U(setModifier, columnMaterialized, composerImpl);
            String fullName = model.getFullName();
            z_2[] nameFonts = new z_2[1];
            nameFonts[0] = Z2_2.a(R.font.inter_semi_bold, weight);
            w1.l_2 nameFontFamily = X2_2.a(nameFonts);
            long nameSize = d0_2.b(14);
            // The name color is field e of the value composer.k returns for u0.w_2.a. The flags
            // pass the modifier slot (dirty & 14) ORed with 24576.
            CommonComponentKt.TextComponent_wjTgwRQ(resolvedModifier, fullName, ((u_2) composerImpl.k(u0.w_2.a)).e, nameFontFamily, nameSize, null, null, 0, composerImpl, (dirty & 14) | 24576, 224);
            // For example, sort code "12-34-56" and account "12345678" give "SC: 12-34-56 AC:
            // 12345678". A null from either getter appends the text "null".
            StringBuilder accountDetails = new StringBuilder("SC: ");
            accountDetails.append(model.getSortCode());
            accountDetails.append(" AC: ");
            accountDetails.append(model.getAccountNumber());
            w1.l_2 detailsFontFamily = X2_2.a(Z2_2.a(R.font.inter_medium, weight));
            q_2 detailsModifier = androidx.compose.foundation.layout.a_2.l(resolvedModifier, 0.0f, 6, 0.0f, 0.0f, 13);
            long detailsSize = d0_2.b(12);
            CommonComponentKt.TextComponent_wjTgwRQ(detailsModifier, accountDetails.toString(), ColorKt.getGrey_9499A5(), detailsFontFamily, detailsSize, null, null, 0, composerImpl, 24960, 224);
            // There is one p(true) for each of the two X() calls above, closing the Column first
            // and then the Row; removing either unbalances them.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.O();
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // As in RecipientContactDialog, the callback keeps the incoming changed and defaults,
            // and receives the modifier after any default substitution.
            scope.d = new com.rensalia.dailog.DialogRestartCallbacks(resolvedModifier, model, onClick, changed, defaults, 13);
        }
    }

    private static final A_2 restartRecipientRowItem(q_2 modifier, AccountModel model, R4.a_2 onClick, int changed, int defaults, m_2 composer, int restartChanged) {
        // changed is ORed with 1 and passed through x0.d_2.Y, while defaults is reused as given.
        RecipientRowItem(modifier, model, onClick, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    // Entry points for the lambda classes created above
    public static A_2 confirmRecipient(R4.a_2 onDismissRequest, c_2 onConfirmation, AccountModel model) {
        // Forwards unchanged, so dismissal still precedes confirmation.
        return dismissAndConfirm(onDismissRequest, onConfirmation, model);
    }

    public static A_2 closeNewRecipientSheet(X_2 showNewRecipient) {
        return hideNewRecipientSheet(showNewRecipient);
    }

    /**
     * The arguments are forwarded in the same order; changed and defaults must be the values from
     * the original call, not the computed dirty mask.
     */
    public static A_2 recomposeRecipientContactDialog(q_2 modifier, R4.a_2 onDismissRequest, c_2 onConfirmation, int changed, int defaults, m_2 composer, int restartChanged) {
        return restartRecipientContactDialog(modifier, onDismissRequest, onConfirmation, changed, defaults, composer, restartChanged);
    }

    public static A_2 recomposeRecipientRowItem(q_2 modifier, AccountModel model, R4.a_2 onClick, int changed, int defaults, m_2 composer, int restartChanged) {
        return restartRecipientRowItem(modifier, model, onClick, changed, defaults, composer, restartChanged);
    }
}
