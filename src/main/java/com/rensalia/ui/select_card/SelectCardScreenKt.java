/*
 * Builds a card-picking bottom sheet and the row that shows one card, using Jetpack Compose
 * runtime and foundation calls. SelectCardScreen hands BaseBottomSheetDialog a content lambda.
 * That lambda emits a padded column with a header (the literal title "Select Card" and a close
 * icon wired to onDismissRequest), then passes a remembered list-content lambda to w6.a; that
 * lambda registers SelectCardScreenKt$SelectCardScreen$1$1$2$1$1 built from both callbacks.
 * RowSelectCardItem draws one CardDetailModel as a miniature card, the holder name with its card
 * ending, and a marker colored by isSelected(). Both composables fold changed and defaults into a
 * dirty mask, may skip their body, otherwise emit nodes, and finally store their arguments in the
 * restart scope's d field.
 */
package com.rensalia.ui.select_card;

import C4.A_2;

import J0.b_2;
import J0.g_2;
import J0.h_2;
import J0.n_2;
import J0.q_2;

import R4.a_2;

import S4.j_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.dailog.ConfirmDialogRestartCallback;
import com.rensalia.dailog.PinScreenUpdater;
import com.rensalia.model.CardDetailModel;
import com.rensalia.ui.theme.ColorKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.d0_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;

import g1.H_2;

import i1.i;
import i1.o_2;

import k0.e_2;
import k0.f_2;

import u0.T0_2;
import u0.s2_2;
import u0.u_2;

import w1.t_2;

import x0.O0_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * Only static functions and their re-entry helpers live here, with no fields, so every value a
 * call needs comes from its parameters or from the composer passed in.
 */
public final class SelectCardScreenKt {
    /**
     * Draws one selectable card row: a small card preview, the holder name with the card ending,
     * and a round selection marker. The caller's modifier is applied once, to the click row.
     */
    public static final void RowSelectCardItem(q_2 modifier, CardDetailModel model, a_2 onClick, m_2 composer, int changed, int defaults) {
        // Only model goes through j_2.f. Modifier and onClick have defaults chosen by bits 0 and 2
        // of defaults and skip that check.
        j_2.f("model", model);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-2085783428);
        // Each parameter owns a bit group in changed: modifier bits 1–2 (mask 6), model bits 4–5
        // (0x30) and onClick bits 7–8 (0x180). A defaulted parameter gets its whole group set. An
        // unset group is filled from composerImpl.f or h: the higher code (4, 32 or 256) when the
        // call returns true, the lower one (2, 16 or 128) otherwise. A group the caller already
        // set is kept.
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
            dirty |= composerImpl.f(model) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        a_2 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            actualOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            actualOnClick = onClick;
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        // 0x93 (147) tests bit 0 plus the low bit of each group, and equals 146 when bit 0 is
        // clear and every group holds its low code or its defaulted value. With changed=0,
        // defaults=0 and all three checks false, dirty is 2|16|128 = 146, so the body is skipped
        // only if composerImpl.B() also returns true. If onClick's check returns true, dirty is
        // 2|16|256 = 274, 274 & 0x93 = 18, and the whole row is emitted again.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // Defaults are substituted only on the emitting path. Here actualModifier becomes
            // n_2.b, and that value rather than the caller's reaches the restart object at the
            // end.
            if (modifierDefault != 0) {
                actualModifier = n_2.b;
            }
            if (onClickDefault != 0) {
                // Remembered no-op click handler
                composerImpl.T(1849434622);
                // When K yields anything but l_2.a, that object is cast and used as the click
                // handler. Otherwise a new C2.l_2(24) is built and written with d0. T(1849434622)
                // above is paired with the p(false) below.
                Object rememberedClick = composerImpl.K();
                if (rememberedClick == l_2.a) {
                    rememberedClick = new C2.l_2(24);
                    composerImpl.d0(rememberedClick);
                }
                actualOnClick = (a_2) rememberedClick;
                composerImpl.p(false);
            }
            h_2 centerVertically = b_2.U;
            // The click element is built on top of actualModifier, so whatever the caller put into
            // modifier sits before it in the chain, and the a_2.k call with 12 wraps the result.
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(actualModifier, false, null,
                    actualOnClick, 7), 0.0F, 12, 1);
            b0_2 rowPolicy = a0_2.a(k_2.a, centerVertically, composerImpl, 48);
            // Every node in this file is emitted in one fixed sequence. First read P and m() and
            // build the materialized modifier, then call X(). Next branch on O between
            // l(nodeConstructor) and g0(). Last, apply measure policy, locals, hash and modifier
            // through d_2.U. The hash goes through B.h_2.t only when O is true or K's value
            // differs from the stored hash.
            int rowHash = composerImpl.P;
            h0_2 rowLocals = composerImpl.m();
            q_2 rowMaterialized = J0.a_2.c(rowModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeConstructor = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, rowPolicy, composerImpl);
            i setLocals = i1.j_2.d;
            d_2.U(setLocals, rowLocals, composerImpl);
            i setCompositeHash = i1.j_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.K(), rowHash)) {
                B.h_2.t(rowHash, composerImpl, rowHash, setCompositeHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, rowMaterialized, composerImpl);
            // rowScope is used once, at the details column, where c0_2.a receives it together with
            // 1.0F.
            d0_2 rowScope = d0_2.a;
            long transparent = ColorKt.getTransparent();
            e_2 surfaceShape = f_2.a(5);
            // The lambda captures n_2.b, so the children below start from an empty modifier.
            final q_2 cardModifier = n_2.b;
            // Card preview drawn inside the surface
            F0.d_2 cardContent = F0.i.b(93995771, new R4.e_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return A_2.a;
                }

                public final void invoke(m_2 innerComposer, int innerChanged) {
                    // (innerChanged & 3) == 2 is the only skip test. With innerChanged = 2 the
                    // preview is skipped if B() returns true. With 0 or 3 the masked value is 0 or
                    // 3, so the whole preview is emitted.
                    if ((innerChanged & 3) == 2) {
                        p_2 skipComposer = (p_2) innerComposer;
                        if (skipComposer.B()) {
                            skipComposer.O();
                            return;
                        }
                    }
                    q_2 sizedModifier = c_2.n(cardModifier, 100, 65);
                    long black232323 = ColorKt.getBlack232323();
                    // cornerRadius (5) is read in three places: the card background shape, the
                    // Visa icon's second size argument and the two nonzero bottom-strip radii.
                    // Changing it changes all three.
                    float cornerRadius = 5;
                    q_2 cardBackground = androidx.compose.foundation.a_2.a(sizedModifier, black232323, f_2.a(cornerRadius));
                    d0.e_2 verticalArrangement = k_2.c;
                    g_2 startAlignment = b_2.W;
                    // Nesting follows call order. Five X() openings (outer column, top column,
                    // logo row, bottom box, details row) are matched by five p(true) calls: one
                    // after the logo images, one after the card number and three at the end.
                    // Moving any p(true) puts later children under a different parent.
                    y_2 outerColumnPolicy = w_2.a(verticalArrangement, startAlignment, innerComposer, 0);
                    p_2 innerImpl = (p_2) innerComposer;
                    int outerColumnHash = innerImpl.P;
                    h0_2 outerColumnLocals = innerImpl.m();
                    q_2 outerColumnMaterialized = J0.a_2.c(cardBackground, innerComposer);
                    i1.k_2.I.getClass();
                    o_2 innerConstructor = i1.j_2.b;
                    D.d_2 applier = innerImpl.a;
                    innerImpl.X();
                    if (innerImpl.O) {
                        innerImpl.l(innerConstructor);
                    } else {
                        innerImpl.g0();
                    }
                    i innerSetMeasurePolicy = i1.j_2.e;
                    d_2.U(innerSetMeasurePolicy, outerColumnPolicy, innerComposer);
                    i innerSetLocals = i1.j_2.d;
                    d_2.U(innerSetLocals, outerColumnLocals, innerComposer);
                    i innerSetCompositeHash = i1.j_2.f;
                    if (innerImpl.O || !j_2.a(innerImpl.K(), outerColumnHash)) {
                        B.h_2.t(outerColumnHash, innerImpl, outerColumnHash, innerSetCompositeHash);
                    }
                    i innerSetModifier = i1.j_2.c;
                    d_2.U(innerSetModifier, outerColumnMaterialized, innerComposer);
                    // cardPadding (7) is read by both the top column modifier and the details row
                    // modifier, so one edit changes both.
                    float cardPadding = 7;
                    q_2 topModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(cardModifier,
                            cardPadding, 0.0F, 2), 0.0F, cardPadding, 0.0F, 3, 5);
                    y_2 topColumnPolicy = w_2.a(verticalArrangement, startAlignment, innerComposer, 0);
                    int topColumnHash = innerImpl.P;
                    h0_2 topColumnLocals = innerImpl.m();
                    q_2 topColumnMaterialized = J0.a_2.c(topModifier, innerComposer);
                    innerImpl.X();
                    if (innerImpl.O) {
                        innerImpl.l(innerConstructor);
                    } else {
                        innerImpl.g0();
                    }
                    d_2.U(innerSetMeasurePolicy, topColumnPolicy, innerComposer);
                    d_2.U(innerSetLocals, topColumnLocals, innerComposer);
                    if (innerImpl.O || !j_2.a(innerImpl.K(), topColumnHash)) {
                        B.h_2.t(topColumnHash, innerImpl, topColumnHash, innerSetCompositeHash);
                    }
                    d_2.U(innerSetModifier, topColumnMaterialized, innerComposer);
                    h_2 innerCenterVertically = b_2.U;
                    // The logo row and the details row share spaceBetween, innerCenterVertically
                    // and flag 54. Each holds exactly two children: the Visa and logo images here,
                    // the holder name and expiry later.
                    d0.c_2 spaceBetween = d0.d_2.c;
                    FillElement fillMaxWidth = c_2.a;
                    q_2 logoRowModifier = cardModifier.m(fillMaxWidth);
                    b0_2 logoRowPolicy = a0_2.a(spaceBetween, innerCenterVertically, innerComposer, 54);
                    int logoRowHash = innerImpl.P;
                    h0_2 logoRowLocals = innerImpl.m();
                    q_2 logoRowMaterialized = J0.a_2.c(logoRowModifier, innerComposer);
                    innerImpl.X();
                    if (innerImpl.O) {
                        innerImpl.l(innerConstructor);
                    } else {
                        innerImpl.g0();
                    }
                    d_2.U(innerSetMeasurePolicy, logoRowPolicy, innerComposer);
                    d_2.U(innerSetLocals, logoRowLocals, innerComposer);
                    if (innerImpl.O || !j_2.a(innerImpl.K(), logoRowHash)) {
                        B.h_2.t(logoRowHash, innerImpl, logoRowHash, innerSetCompositeHash);
                    }
                    d_2.U(innerSetModifier, logoRowMaterialized, innerComposer);
                    // The content descriptions are the literal strings "Card Type" and "Acme
                    // Logo", not resources. The Visa drawable is drawn for every model, since
                    // nothing here reads a card type from CardDetailModel.
                    D5.a(s7.a(R.drawable.ic_visa, innerComposer, 0), "Card Type", c_2.n(cardModifier, 12, cornerRadius), null,
                            g1.i.a, 0.0F, innerComposer, 24624, 104);
                    D5.a(s7.a(R.drawable.img_ubsidi_logo, innerComposer, 0), "Acme Logo", c_2.n(cardModifier, 19, 8), null,
                            null, 0.0F, innerComposer, 48, 120);
                    innerImpl.p(true);
                    // getCardNumber() is handed to the text call as it is. The details column uses
                    // getCardLastNumber() instead.
                    String cardNumber = model.getCardNumber();
                    long cardNumberSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(6);
                    long white = ColorKt.getWhite();
                    // B.h_2.g takes b_2.Y and cardModifier. This text lands in the top column
                    // after the logo row, because the logo row's p(true) comes first.
                    q_2 cardNumberModifier = androidx.compose.foundation.layout.a_2.l(B.h_2.g(b_2.Y, cardModifier), 0.0F, 27, 0.0F,
                            0.0F, 13);
                    t_2 semiBold = t_2.N;
                    CommonComponentKt.TextComponent_wjTgwRQ(cardNumberModifier, cardNumber, white,
                            X2_2.a(Z2_2.a(R.font.inter_semi_bold, semiBold)), cardNumberSize, null, null, 0, innerComposer,
                            24960, 224);
                    innerImpl.p(true);
                    // Bottom strip with holder name and expiry
                    q_2 bottomModifier = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.a_2.g(cardModifier.m(fillMaxWidth)), ColorKt.getBlack2C2C2C(),
                            f_2.b(0.0F, 0.0F, cornerRadius, cornerRadius, 3));
                    H_2 boxPolicy = d0.p_2.e(b_2.K, false);
                    int boxHash = innerImpl.P;
                    h0_2 boxLocals = innerImpl.m();
                    q_2 boxMaterialized = J0.a_2.c(bottomModifier, innerComposer);
                    innerImpl.X();
                    if (innerImpl.O) {
                        innerImpl.l(innerConstructor);
                    } else {
                        innerImpl.g0();
                    }
                    d_2.U(innerSetMeasurePolicy, boxPolicy, innerComposer);
                    d_2.U(innerSetLocals, boxLocals, innerComposer);
                    if (innerImpl.O || !j_2.a(innerImpl.K(), boxHash)) {
                        B.h_2.t(boxHash, innerImpl, boxHash, innerSetCompositeHash);
                    }
                    d_2.U(innerSetModifier, boxMaterialized, innerComposer);
                    // The first child of the bottom box is built from fillMaxWidth and c_2.c(...,
                    // 1.0F), then passed through D4_2.a with 10. The details row that follows is
                    // its sibling in the same box.
                    d0.p_2.a(D4_2.a(c_2.c(cardModifier.m(fillMaxWidth), 1.0F), 10), innerComposer, 0);
                    q_2 detailsRowModifier = androidx.compose.foundation.layout.a_2.j(cardModifier.m(fillMaxWidth), cardPadding, 4);
                    b0_2 detailsRowPolicy = a0_2.a(spaceBetween, innerCenterVertically, innerComposer, 54);
                    int detailsRowHash = innerImpl.P;
                    h0_2 detailsRowLocals = innerImpl.m();
                    q_2 detailsRowMaterialized = J0.a_2.c(detailsRowModifier, innerComposer);
                    innerImpl.X();
                    if (innerImpl.O) {
                        innerImpl.l(innerConstructor);
                    } else {
                        innerImpl.g0();
                    }
                    d_2.U(innerSetMeasurePolicy, detailsRowPolicy, innerComposer);
                    d_2.U(innerSetLocals, detailsRowLocals, innerComposer);
                    if (innerImpl.O || !j_2.a(innerImpl.K(), detailsRowHash)) {
                        B.h_2.t(detailsRowHash, innerImpl, detailsRowHash, innerSetCompositeHash);
                    }
                    d_2.U(innerSetModifier, detailsRowMaterialized, innerComposer);
                    // The holder name appears twice per row, both times from model.getName(): with
                    // size argument 5 inside the preview and with 12 in the details column.
                    String holderName = model.getName();
                    long holderNameColor = ColorKt.getWhite();
                    long holderNameSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(5);
                    // The last argument 225 differs from 224 only in bit 0, which is set exactly
                    // where the first argument is null. In this file's own functions, bit 0 of
                    // defaults marks the modifier as defaulted.
                    CommonComponentKt.TextComponent_wjTgwRQ(null, holderName, holderNameColor,
                            X2_2.a(Z2_2.a(R.font.inter_semi_bold, semiBold)), holderNameSize, null, null, 0, innerComposer,
                            24960, 225);
                    String expiry = model.getExpiry();
                    long expiryColor = ColorKt.getWhite();
                    long expirySize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(5);
                    CommonComponentKt.TextComponent_wjTgwRQ(null, expiry, expiryColor,
                            X2_2.a(Z2_2.a(R.font.inter_semi_bold, semiBold)), expirySize, null, null, 0, innerComposer,
                            24960, 225);
                    // These three calls end the details row, the bottom box and the outer column
                    // in that order, balancing the last three of the five X() calls.
                    innerImpl.p(true);
                    innerImpl.p(true);
                    innerImpl.p(true);
                }
            }, composerImpl);
            // smallSpacing (4) is reused as a surface argument, as the card-ending text's top
            // offset and as the marker's a_2.i value.
            float smallSpacing = 4;
            s2_2.a(null, surfaceShape, transparent, 0L, smallSpacing, 10, cardContent, composerImpl, 12804480, 73);
            // This chain starts from n_2.b with 30, not from the caller's modifier, so the
            // caller's modifier affects only the click row.
            q_2 detailsModifier = c0_2.a(rowScope, androidx.compose.foundation.layout.a_2.l(n_2.b, 30, 0.0F, 0.0F, 0.0F, 14),
                    1.0F);
            y_2 columnPolicy = w_2.a(k_2.c, b_2.W, composerImpl, 0);
            int columnHash = composerImpl.P;
            h0_2 columnLocals = composerImpl.m();
            q_2 columnMaterialized = J0.a_2.c(detailsModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.g0();
            }
            d_2.U(setMeasurePolicy, columnPolicy, composerImpl);
            d_2.U(setLocals, columnLocals, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), columnHash)) {
                B.h_2.t(columnHash, composerImpl, columnHash, setCompositeHash);
            }
            d_2.U(setModifier, columnMaterialized, composerImpl);
            // The name and card-ending texts take their color from field p of the u_2 read through
            // composerImpl.k(u0.w_2.a), unlike the preview texts, which use getWhite().
            String name = model.getName();
            long nameSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(12);
            O0_2 colorsLocal = u0.w_2.a;
            CommonComponentKt.TextComponent_wjTgwRQ(null, name, ((u_2) composerImpl.k(colorsLocal)).p,
                    X2_2.a(Z2_2.a(R.font.inter_bold, t_2.N)), nameSize, null, null, 0, composerImpl, 24576, 225);
            // The label comes from B.h_2.x given the literal "Card Ending " (with its trailing
            // space) and getCardLastNumber().
            String cardEnding = B.h_2.x("Card Ending ", model.getCardLastNumber());
            long cardEndingSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(12);
            long cardEndingColor = ((u_2) composerImpl.k(colorsLocal)).p;
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(n_2.b, 0.0F, smallSpacing, 0.0F,
                    0.0F, 13), cardEnding, cardEndingColor, X2_2.a(Z2_2.a(R.font.inter_medium, t_2.L)), cardEndingSize,
                    null, null, 0, composerImpl, 24576, 224);
            // This ends the details column, so the marker below is a sibling of the preview
            // surface and the column within the row.
            composerImpl.p(true);
            // Selection indicator circle
            q_2 indicatorModifier = c_2.m(n_2.b, 20);
            float borderWidth = 2;
            // isSelected() is read twice and drives both colors. Selected gives getBlue316AFF()
            // for border and fill. Unselected gives a getGrey_D9D9D9() border and the Q0.w_2.g
            // fill.
            long borderColor = model.isSelected() ? ColorKt.getBlue316AFF() : ColorKt.getGrey_D9D9D9();
            e_2 circleShape = f_2.a;
            // The chain starts from a 20 base, adds the A5.a border of width 2, then a_2.i with
            // smallSpacing, then the fill. All of them use circleShape, and the fill comes after
            // the a_2.i step.
            d0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.i(A5.a(indicatorModifier, borderWidth,
                    borderColor, circleShape), smallSpacing), model.isSelected() ? ColorKt.getBlue316AFF() : Q0.w_2.g, circleShape),
                    composerImpl, 0);
            // This pairs with the row's X(). The body's two X()/p(true) pairs are the row and the
            // details column.
            composerImpl.p(true);
        }
        // This runs on both paths, skipped or not. When restartScope is non-null, its d field gets
        // a PinScreenUpdater holding actualModifier, model, actualOnClick, the original changed
        // and defaults, and 18.
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new PinScreenUpdater(actualModifier, model, actualOnClick, changed, defaults, 18);
        }
    }

    public static final A_2 RowSelectCardItem$lambda$3$lambda$2() {
        return A_2.a;
    }

    /**
     * Calls RowSelectCardItem again with the stored arguments. Force is not read, and changed | 1
     * goes through d_2.Y first.
     */
    public static final A_2 RowSelectCardItem$lambda$6(q_2 modifier, CardDetailModel model, a_2 onClick, int changed, int defaults,
            m_2 composer, int force) {
        RowSelectCardItem(modifier, model, onClick, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    public static final void SelectCardScreen(q_2 modifier, a_2 onDismissRequest, a_2 onConfirmRequest, m_2 composer, int changed,
            int defaults) {
        j_2.f("onDismissRequest", onDismissRequest);
        j_2.f("onConfirmRequest", onConfirmRequest);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1106519751);
        // The bit groups are the same as in the row: modifier mask 6 checked with f,
        // onDismissRequest 0x30 and onConfirmRequest 0x180, both checked with h.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onConfirmRequest) ? 256 : 128;
        }
        q_2 actualModifier;
        // The skip test matches the row's. With changed=0, defaults=0 and all three checks false,
        // dirty = 146 and B() decides. Here actualModifier stays the caller's value even when bit
        // 0 of defaults is set.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = n_2.b;
            } else {
                actualModifier = modifier;
            }
            composerImpl.T(1849434622);
            Object rememberedSource = composerImpl.K();
            // When K yields l_2.a, the source comes from B.h_2.h(composerImpl). Otherwise the
            // value K returns is cast and reused. The result is captured for the close icon below.
            final c0.k_2 interactionSource = (c0.k_2) (rememberedSource == l_2.a ? B.h_2.h(composerImpl) : rememberedSource);
            composerImpl.p(false);
            // sheetModifier is the caller's modifier, or n_2.b by default. It goes on the column
            // only; the header and the close button start from n_2.b.
            final q_2 sheetModifier = actualModifier;
            // dirty & 0x70 keeps only onDismissRequest's group in place, since it is the second
            // argument here as well. With dirty = 2|32|128 = 162, the flag passed is 32 | 0x30000
            // = 0x30020.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, onDismissRequest, null, null, null,
                    F0.i.b(-735798020, new R4.f_2() {
                // e0.u_2.c receives a F0.d_2 keyed 536933647 that wraps
                // SelectCardScreenKt$SelectCardScreen$1$1$2$1$1, which holds both callbacks. The
                // third argument, true, is passed as given.
                private static final A_2 invoke$lambda$3$lambda$2$lambda$1(a_2 dismissCallback, a_2 confirmCallback,
                        e0.u_2 LazyColumn) {
                    j_2.f("$this$LazyColumn", LazyColumn);
                    SelectCardScreenKt$SelectCardScreen$1$1$2$1$1 listItem = new SelectCardScreenKt$SelectCardScreen$1$1$2$1$1(
                            dismissCallback, confirmCallback);
                    e0.u_2.c(LazyColumn, 3, null, new F0.d_2(536933647, listItem, true), 6);
                    return A_2.a;
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((d0.z_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
                    return A_2.a;
                }

                public final void invoke(d0.z_2 BaseBottomSheetDialog, m_2 innerComposer, int innerChanged) {
                    j_2.f("$this$BaseBottomSheetDialog", BaseBottomSheetDialog);
                    // 0x11 tests bits 0 and 4, and the skip needs bit 4 set and bit 0 clear.
                    // innerChanged = 16 can skip, while 17 or 0 always emit the sheet content.
                    if ((innerChanged & 0x11) == 16) {
                        p_2 skipComposer = (p_2) innerComposer;
                        if (skipComposer.B()) {
                            skipComposer.O();
                            return;
                        }
                    }
                    q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(sheetModifier, 32);
                    y_2 columnPolicy = w_2.a(k_2.c, b_2.W, innerComposer, 0);
                    p_2 innerImpl = (p_2) innerComposer;
                    int columnHash = innerImpl.P;
                    h0_2 columnLocals = innerImpl.m();
                    q_2 columnMaterialized = J0.a_2.c(paddedModifier, innerComposer);
                    i1.k_2.I.getClass();
                    o_2 nodeConstructor = i1.j_2.b;
                    D.d_2 applier = innerImpl.a;
                    innerImpl.X();
                    if (innerImpl.O) {
                        innerImpl.l(nodeConstructor);
                    } else {
                        innerImpl.g0();
                    }
                    i setMeasurePolicy = i1.j_2.e;
                    d_2.U(setMeasurePolicy, columnPolicy, innerComposer);
                    i setLocals = i1.j_2.d;
                    d_2.U(setLocals, columnLocals, innerComposer);
                    i setCompositeHash = i1.j_2.f;
                    if (innerImpl.O || !j_2.a(innerImpl.K(), columnHash)) {
                        B.h_2.t(columnHash, innerImpl, columnHash, setCompositeHash);
                    }
                    i setModifier = i1.j_2.c;
                    d_2.U(setModifier, columnMaterialized, innerComposer);
                    // Header row with title and close button
                    h_2 centerVertically = b_2.U;
                    // The header starts over from n_2.b, adds c_2.a and the a_2.l call with 12,
                    // and lays out with k_2.f, centerVertically and flag 54.
                    q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(n_2.b.m(c_2.a), 0.0F, 0.0F, 0.0F, 12, 7);
                    b0_2 headerPolicy = a0_2.a(k_2.f, centerVertically, innerComposer, 54);
                    int headerHash = innerImpl.P;
                    h0_2 headerLocals = innerImpl.m();
                    q_2 headerMaterialized = J0.a_2.c(headerModifier, innerComposer);
                    innerImpl.X();
                    if (innerImpl.O) {
                        innerImpl.l(nodeConstructor);
                    } else {
                        innerImpl.g0();
                    }
                    d_2.U(setMeasurePolicy, headerPolicy, innerComposer);
                    d_2.U(setLocals, headerLocals, innerComposer);
                    if (innerImpl.O || !j_2.a(innerImpl.K(), headerHash)) {
                        B.h_2.t(headerHash, innerImpl, headerHash, setCompositeHash);
                    }
                    d_2.U(setModifier, headerMaterialized, innerComposer);
                    long titleSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(22);
                    w1.l_2 titleFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
                    O0_2 colorsLocal = u0.w_2.a;
                    long titleColor = ((u_2) innerImpl.k(colorsLocal)).p;
                    // The title is the literal "Select Card", colored from field p of the same u_2
                    // the row texts use.
                    CommonComponentKt.TextComponent_wjTgwRQ(null, "Select Card", titleColor, titleFont, titleSize, null, null, 0,
                            innerComposer, 24624, 225);
                    V0.b_2 closeIcon = s7.a(R.drawable.ic_close, innerComposer, 0);
                    // The close modifier takes the remembered interactionSource and
                    // onDismissRequest. The same onDismissRequest is also given to
                    // BaseBottomSheetDialog, so both paths end in one callback.
                    q_2 closeModifier = androidx.compose.foundation.a_2.c(E4_2.a(n_2.b, f_2.a), interactionSource, null, false,
                            null, onDismissRequest, 28);
                    // The icon's color reads field e of the u_2, not field p like the title.
                    T0_2.a(closeIcon, "Close Button", androidx.compose.foundation.layout.a_2.i(c_2.m(closeModifier, 20), 4),
                            ((u_2) innerImpl.k(colorsLocal)).e, innerComposer, 48, 0);
                    innerImpl.p(true);
                    // List content, remembered per callback pair
                    innerImpl.T(-1633490746);
                    // The stored lambda captures both callbacks, so it is rebuilt whenever f
                    // returns true for either, or when K yields l_2.a. The non-short-circuit |
                    // runs f for both callbacks on every pass.
                    boolean callbacksChanged = innerImpl.f(onDismissRequest) | innerImpl.f(onConfirmRequest);
                    Object rememberedContent = innerImpl.K();
                    if (callbacksChanged || rememberedContent == l_2.a) {
                        rememberedContent = (R4.c_2) listScope -> invoke$lambda$3$lambda$2$lambda$1(onDismissRequest,
                                onConfirmRequest, (e0.u_2) listScope);
                        innerImpl.d0(rememberedContent);
                    }
                    R4.c_2 listContent = (R4.c_2) rememberedContent;
                    innerImpl.p(false);
                    // Only listContent is supplied; every other argument is null or false, and the
                    // flags 0 and 255 are passed as given.
                    w6.a(null, null, null, null, null, null, false, listContent, innerComposer, 0, 255);
                    // The header's X() is matched at the header's end, and this call matches the
                    // column's X(), giving two pairs in this lambda.
                    innerImpl.p(true);
                }
            }, composerImpl), composerImpl, dirty & 0x70 | 0x30000, 29);
        }
        // Like the row, this runs after either path. It stores actualModifier, both callbacks, the
        // original changed and defaults, and 4 in a ConfirmDialogRestartCallback on the scope's d
        // field.
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ConfirmDialogRestartCallback(actualModifier, onDismissRequest, onConfirmRequest, changed, defaults, 4);
        }
    }

    /**
     * Calls SelectCardScreen again with the stored arguments, passing changed | 1 through d_2.Y.
     * Force is not read.
     */
    public static final A_2 SelectCardScreen$lambda$1(q_2 modifier, a_2 onDismissRequest, a_2 onConfirmRequest, int changed,
            int defaults, m_2 composer, int force) {
        SelectCardScreen(modifier, onDismissRequest, onConfirmRequest, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }
}
