/*
 * Builds a transaction detail screen and two row helpers as composable functions that emit their
 * UI through the passed $composer. TransactionDetailScreen stacks a back bar over a scrolling
 * column. The column holds fixed bank and transaction text, then a grey card with a "Monthly"
 * chooser, a total and a six-bar chart, then three RowMoreOptions rows and a help row. RowDropDown
 * renders one padded text item. Each composable folds change bits into $dirty, may skip its body,
 * and registers a restart callback that calls it again with the caller's $changed plus bit 0. The
 * menu flag is created once and read through isMenuOpen; openMenu and dismissMenu write it through
 * setMenuOpen.
 */
package com.rensalia.ui.transaction_detail;

import B.h_2;

import C4.A_2;

import J0.b_2;
import J0.g_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import Y.E0_2;

import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.BarChartKt;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.card_report.ComposableRestartLambda;
import com.rensalia.ui.confirm_request.NavControllerCallback;
import com.rensalia.ui.register.select_id.StateToggleCallback;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.e_2;
import d0.k_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import k0.f_2;

import p2.s_2;

import r1.H_2;

import u0.T0_2;
import u0.u_2;
import u0.w_2;

import w1.l_2;
import w1.t_2;

import x0.O0_2;
import x0.P_2;
import x0.X_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

/**
 * Static holder for the composables. The public methods at the bottom forward by name to the
 * private bodies, so callbacks elsewhere, such as the restart lambda in RowMoreOptions, can reach
 * them.
 */
public final class TransactionDetailScreenKt {
    /**
     * Shows item as 14 sp Inter Regular text, padded 15 on both sides, in the colour read from
     * field v of the w_2.a value. j_2.f checks item before any default handling, so a null item
     * fails even when $default bit 1 marks it as omitted.
     */
    public static final void RowDropDown(q_2 modifier, String item, m_2 $composer, int $changed, int $default) {
        j_2.f("item", item);
        p_2 $composer2 = (p_2) $composer;
        $composer2.V(1558395555);
        int defaultModifier = $default & 1;
        int $dirty;
        // Slot layout: the modifier owns the low bits (mask 6) and item owns mask 0x30. A
        // defaulted argument sets its whole mask, so its per-argument test is never run. Otherwise
        // the test runs only when the caller left that mask at zero.
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.f(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(item) ? 32 : 16;
        }
        q_2 modifier2;
        // With 0x13 = 0b10011 and 18 = 0b10010, the body is bypassed only when bit 0 is clear, the
        // modifier slot holds 2 or 6, the item slot holds 16 or 0x30, and B() is true. Example:
        // $changed 0, modifier defaulted (6) and f(item) false (16) gives $dirty 22, and 22 & 0x13
        // = 18. On that path modifier2 is the caller's raw value, even if null.
        if (($dirty & 0x13) == 18 && $composer2.B()) {
            $composer2.O();
            modifier2 = modifier;
        } else {
            if (defaultModifier != 0) {
                // n_2.b replaces the modifier only when $default bit 0 is set; a non-defaulted
                // null passes through unchanged.
                modifier2 = n_2.b;
            } else {
                modifier2 = modifier;
            }
            l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            long fontSize = d0_2.b(14);
            long textColor = ((u_2) $composer2.k(w_2.a)).v;
            // $dirty & 0x70 hands item's slot bits on unchanged, because item is also the second
            // argument of TextComponent_wjTgwRQ.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.k(modifier2, 15, 0.0F, 2), item,
                    textColor, fontFamily, fontSize, null, null, 0, $composer2, $dirty & 0x70 | 0x6000, 224);
        }
        // Registered after both paths, so a re-run captures modifier2. That is the resolved
        // default when the body ran and the raw argument when it was skipped.
        l0_2 scope = $composer2.t();
        if (scope != null) {
            // The callback keeps the original $changed and $default rather than $dirty, so a
            // re-run repeats every per-argument test from scratch.
            scope.d = new VerifyIdItemRowLambda(modifier2, item, $changed, $default, 0);
        }
    }

    /**
     * Re-enters RowDropDown with bit 0 of $changed set before it goes through d_2.Y. The changed
     * argument received here is ignored.
     */
    private static final A_2 RowDropDown$lambda$20(q_2 modifier, String item, int $changed, int $default, m_2 composer,
            int changed) {
        RowDropDown(modifier, item, composer, d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Draws a column holding a clickable row and a divider indented by 50 at the start. The row
     * holds an icon (40, padded 11), text in 16 sp Inter Regular and a trailing ic_down_arrow. The
     * column's own modifier is n_2.b; the caller's modifier is applied separately to the clickable
     * row, the icon size and the divider.
     */
    public static final void RowMoreOptions(q_2 modifier, String text, int icon, m_2 $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        j_2.f("text", text);
        p_2 $composer2 = (p_2) $composer;
        $composer2.V(1327291808);
        int defaultModifier = $default & 1;
        q_2 modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.f(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(text) ? 32 : 16;
        }
        // The icon owns mask 0x180 and is tested with d() because it is an int rather than an
        // object.
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.d(icon) ? 256 : 128;
        }
        // 0x93 = 0b10010011 and 146 = 0b10010010 require bit 0 clear plus the "2", "16" and "128"
        // results in the three slots. Trace of the call made with $changed 48 and $default 1: the
        // modifier adds 6 and the text test is skipped, giving 54. d(icon) false adds 128, giving
        // 182, and 182 & 0x93 = 146, so the body is skipped when B() is true.
        if (($dirty & 0x93) == 146 && $composer2.B()) {
            $composer2.O();
        } else {
            // The outer column always uses this plain modifier, never modifier2.
            q_2 baseModifier = n_2.b;
            if (defaultModifier != 0) {
                modifier2 = baseModifier;
            }
            y_2 columnPolicy = d0.w_2.a(k_2.c, b_2.W, $composer2, 0);
            int columnHash = $composer2.P;
            h0_2 columnLocals = $composer2.m();
            q_2 columnModifier = J0.a_2.c(baseModifier, $composer2);
            i1.k_2.I.getClass();
            o_2 nodeConstructor = i1.j_2.b;
            // Node pattern repeated below: X() begins a node, then either l(nodeConstructor) runs
            // when O is set or g0() runs otherwise. The measure policy, locals, hash and modifier
            // are written next, and the node stays open until a matching p(true).
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, columnPolicy, $composer2);
            i setLocals = i1.j_2.d;
            d_2.U(setLocals, columnLocals, $composer2);
            i setCompositeHash = i1.j_2.f;
            // The hash is written only when O is set or the stored value from K() differs from
            // columnHash, so an equal stored hash causes no write.
            if ($composer2.O || !j_2.a($composer2.K(), columnHash)) {
                h_2.t(columnHash, $composer2, columnHash, setCompositeHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, columnModifier, $composer2);
            J0.h_2 centerVertically = b_2.U;
            // T(...) and p(false) bracket a cached read. K() returns the stored slot, and only the
            // x0.l_2.a marker makes a new C2.l_2(29) get built and stored with d0(). Later runs
            // therefore reuse the same click instance.
            $composer2.T(1849434622);
            Object cachedClick = $composer2.K();
            if (cachedClick == x0.l_2.a) {
                cachedClick = new C2.l_2(29);
                $composer2.d0(cachedClick);
            }
            R4.a_2 onClick = (R4.a_2) cachedClick;
            $composer2.p(false);
            q_2 clickableModifier = androidx.compose.foundation.a_2.d(modifier2, false, null, onClick, 7);
            float rowPadding = 7;
            // Vertical padding of 7 on the clickable area. The same rowPadding value later becomes
            // the text's start padding.
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, 0.0F, rowPadding, 1);
            b0_2 rowPolicy = a0_2.a(k_2.a, centerVertically, $composer2, 48);
            int rowHash = $composer2.P;
            h0_2 rowLocals = $composer2.m();
            q_2 rowMaterialized = J0.a_2.c(rowModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, rowPolicy, $composer2);
            d_2.U(setLocals, rowLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), rowHash)) {
                h_2.t(rowHash, $composer2, rowHash, setCompositeHash);
            }
            d_2.U(setModifier, rowMaterialized, $composer2);
            d0.d0_2 rowScope = d0.d0_2.a;
            O0_2 localColors = w_2.a;
            long iconTint = ((u_2) $composer2.k(localColors)).g;
            // $dirty >> 6 & 0xe moves the icon's bits down into the first-argument position of
            // s7.a. Examples: 128 becomes 2, 256 becomes 4, and the defaulted 0x180 becomes 6.
            T0_2.a(s7.a(icon, $composer2, $dirty >> 6 & 0xe), "",
                    androidx.compose.foundation.layout.a_2.i(c_2.m(modifier2, 40), 11), iconTint, $composer2, 48, 0);
            long textColor = ((u_2) $composer2.k(localColors)).g;
            long fontSize = d0_2.b(16);
            l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            H_2 textStyle = new H_2(textColor, fontSize, null, fontFamily, 0L, 5, 0L, 16744412);
            // The text gets start padding 7 and a row-scope weight of 1.0F through c0_2.a. Its
            // slot bits pass through as $dirty & 0x70.
            CommonComponentKt.TextComponent_wjTgwRQ(c0_2.a(rowScope,
                    androidx.compose.foundation.layout.a_2.l(baseModifier, rowPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F), text,
                    0L, null, 0L, textStyle, null, 0, $composer2, $dirty & 0x70, 220);
            T0_2.a(s7.a(R.drawable.ic_down_arrow, $composer2, 0), "", F4_2.a(baseModifier, 270.0F),
                    ((u_2) $composer2.k(localColors)).g, $composer2, 432, 0);
            // Closes the row. The divider that follows is a sibling of the row inside the column.
            $composer2.p(true);
            CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(androidx.compose.foundation.layout.a_2.l(modifier2, 50,
                    0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, $composer2, 0, 6);
            // Closes the outer column opened at the top of the body.
            $composer2.p(true);
        }
        l0_2 scope = $composer2.t();
        if (scope != null) {
            // modifier2 is reassigned above, so Java requires this effectively final copy before
            // the lambda can capture it.
            q_2 modifier3 = modifier2;
            scope.d = (composer, changed) -> rowMoreOptionsContent(modifier3, text, icon, $changed, $default,
                    (m_2) composer, (Integer) changed);
        }
    }

    /**
     * Returns A_2.a without doing anything; emptyRowAction forwards here.
     */
    private static final A_2 RowMoreOptions$lambda$24$lambda$22$lambda$21() {
        return A_2.a;
    }

    /**
     * Restart body for RowMoreOptions: same $changed | 1 re-entry as RowDropDown, with the changed
     * argument ignored.
     */
    private static final A_2 RowMoreOptions$lambda$25(q_2 modifier, String text, int icon, int $changed, int $default,
            m_2 composer, int changed) {
        RowMoreOptions(modifier, text, icon, composer, d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Only the back action depends on navController. Every title, amount, date and chart value
     * shown is a literal in this method. Layout nesting: outer column (back bar, then scrolling
     * column). The scrolling column holds the text, a card box with its inner column, the summary
     * column, the header row and the period box, then the option rows and the help row.
     */
    public static final void TransactionDetailScreen(q_2 modifier, s_2 navController, m_2 $composer, int $changed,
            int $default) {
        j_2.f("navController", navController);
        p_2 $composer2 = (p_2) $composer;
        $composer2.V(1325469465);
        int defaultModifier = $default & 1;
        int $dirty;
        q_2 modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = $changed | ($composer2.f(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // navController is tested with h() rather than the f() used for the modifier.
            $dirty |= $composer2.h(navController) ? 32 : 16;
        }
        // Same 0x13 and 18 skip test as RowDropDown. On skip modifier2 stays the caller's value
        // and nothing is emitted.
        if (($dirty & 0x13) == 18 && $composer2.B()) {
            $composer2.O();
        } else {
            n_2 baseModifier = n_2.b;
            if (defaultModifier != 0) {
                modifier2 = baseModifier;
            }
            $composer2.T(1849434622);
            Object cachedState = $composer2.K();
            P_2 emptySlot = x0.l_2.a;
            // The menu flag is created once as d_2.M(Boolean.FALSE, P_2.P) and kept in the slot,
            // so it starts closed and survives later runs.
            if (cachedState == emptySlot) {
                cachedState = d_2.M(Boolean.FALSE, P_2.P);
                $composer2.d0(cachedState);
            }
            X_2 isMenuShow$delegate = (X_2) cachedState;
            $composer2.p(false);
            E0_2 scrollState = E5.a($composer2);
            // Horizontal padding 24 around the whole screen.
            q_2 screenModifier = androidx.compose.foundation.layout.a_2.k(modifier2, 24, 0.0F, 2);
            e_2 topArrangement = k_2.c;
            g_2 startAlignment = b_2.W;
            y_2 screenPolicy = d0.w_2.a(topArrangement, startAlignment, $composer2, 0);
            int screenHash = $composer2.P;
            h0_2 screenLocals = $composer2.m();
            q_2 screenMaterialized = J0.a_2.c(screenModifier, $composer2);
            i1.k_2.I.getClass();
            o_2 nodeConstructor = i1.j_2.b;
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, screenPolicy, $composer2);
            i setLocals = i1.j_2.d;
            d_2.U(setLocals, screenLocals, $composer2);
            i setCompositeHash = i1.j_2.f;
            if ($composer2.O || !j_2.a($composer2.K(), screenHash)) {
                h_2.t(screenHash, $composer2, screenHash, setCompositeHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, screenMaterialized, $composer2);
            $composer2.T(5004770);
            boolean navControllerChanged = $composer2.h(navController);
            Object cachedBack = $composer2.K();
            // Unlike the other cached callbacks, this one is rebuilt whenever h(navController)
            // reports true, not only when the slot is empty. A new controller therefore never
            // leaves a stale back action.
            if (navControllerChanged || cachedBack == emptySlot) {
                cachedBack = new NavControllerCallback(navController, 3);
                $composer2.d0(cachedBack);
            }
            R4.a_2 onBack = (R4.a_2) cachedBack;
            $composer2.p(false);
            // Emitted in the outer column before the column that takes scrollModifier, so the back
            // bar is outside the scrolled content.
            CommonComponentKt.ActionBarWithBackButton(null, onBack, false, null, $composer2, 0, 13);
            // scrollState, created before any node was opened, is bound here to the content
            // column.
            q_2 scrollModifier = E5.b(z_2.a(modifier2), scrollState);
            y_2 contentPolicy = d0.w_2.a(topArrangement, startAlignment, $composer2, 0);
            int contentHash = $composer2.P;
            h0_2 contentLocals = $composer2.m();
            q_2 contentMaterialized = J0.a_2.c(scrollModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, contentPolicy, $composer2);
            d_2.U(setLocals, contentLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), contentHash)) {
                h_2.t(contentHash, $composer2, contentHash, setCompositeHash);
            }
            d_2.U(setModifier, contentMaterialized, $composer2);
            g_2 centerHorizontally = b_2.X;
            q_2 titleModifier = h_2.g(centerHorizontally, modifier2);
            O0_2 localColors = w_2.a;
            long titleColor = ((u_2) $composer2.k(localColors)).g;
            long titleSize = d0_2.b(22);
            w1.z_2[] titleFonts = new w1.z_2[1];
            int inter_bold = R.font.inter_bold;
            t_2 boldWeight = t_2.N;
            titleFonts[0] = Z2_2.a(inter_bold, boldWeight);
            // 24624 carries flags for later slots. The "HSBC" title is 22 sp Inter Bold, centred
            // by h_2.g with centerHorizontally.
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "HSBC", titleColor, X2_2.a(titleFonts), titleSize,
                    null, null, 0, $composer2, 24624, 224);
            V0.b_2 bankLogo = s7.a(R.drawable.img_hsbc_bank_logo, $composer2, 0);
            float spacing = 16;
            // The bank logo gets top padding 16, size 80 through c_2.m, shape f_2.a through
            // E4_2.a, and horizontal centring.
            D5.a(bankLogo, "",
                    h_2.g(centerHorizontally,
                    c_2.m(E4_2.a(androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, spacing, 0.0F, 0.0F, 13),
                    f_2.a), 80)),
                    null, null, 0.0F, $composer2, 48, 120);
            long textSecondary = ((u_2) $composer2.k(localColors)).D;
            long chipFontSize = d0_2.b(14);
            w1.z_2[] regularFonts = new w1.z_2[1];
            int inter_regular = R.font.inter_regular;
            t_2 normalWeight = t_2.L;
            regularFonts[0] = Z2_2.a(inter_regular, normalWeight);
            l_2 regularFamily = X2_2.a(regularFonts);
            q_2 chipTopPadding = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, spacing, 0.0F, 0.0F, 13);
            long black2C2C2C = ColorKt.getBlack2C2C2C();
            float chipPadding = 8;
            // Chip: top padding 16, Black2C2C2C background shaped by f_2.a(8), then inner padding
            // 8 around "Bank Charges".
            CommonComponentKt.TextComponent_wjTgwRQ(h_2.g(centerHorizontally,
                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(chipTopPadding, black2C2C2C,
                    f_2.a(chipPadding)), chipPadding)), "Bank Charges", textSecondary, regularFamily, chipFontSize, null,
                    null, 0, $composer2, 24624, 224);
            long subtitleColor = ((u_2) $composer2.k(localColors)).p;
            long subtitleSize = d0_2.b(16);
            l_2 semiBoldFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.R));
            H_2 subtitleStyle = new H_2(subtitleColor, subtitleSize, null, semiBoldFamily, 0L, 3, 0L, 16744412);
            CommonComponentKt.TextComponent_wjTgwRQ(h_2.g(centerHorizontally,
                    androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, spacing, 0.0F, 0.0F, 13)), "Direct Debit",
                    0L, null, 0L, subtitleStyle, null, 0, $composer2, 48, 220);
            // Line height for the three-line details block below, built from 1.4 by d0_2.d.
            long detailsLineHeight = d0_2.d((float) 1.4, 8589934592L);
            long grey_757575 = ColorKt.getGrey_757575();
            long detailsSize = d0_2.b(14);
            l_2 detailsFamily = X2_2.a(Z2_2.a(R.font.inter_regular, normalWeight));
            H_2 detailsStyle = new H_2(grey_757575, detailsSize, null, detailsFamily, 0L, 3, detailsLineHeight, 16613340);
            float smallSpacing = 2;
            // The \n characters split the fixed ID, date and reference into three centred lines
            // that share detailsStyle.
            CommonComponentKt.TextComponent_wjTgwRQ(h_2.g(centerHorizontally,
                    androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, smallSpacing, 0.0F, 0.0F, 13)),
                    "Transaction ID: 89698615\nDate: 12 Feb 2024  Time: 20:45\nReference: Mortgage", 0L, null, 0L,
                    detailsStyle, null, 0, $composer2, 0, 220);
            long red_C00F0C = ColorKt.getRed_C00F0C();
            long amountSize = d0_2.b(44);
            // amountFamily pairs inter_bold with normalWeight, so the weight passed here differs
            // from the title's boldWeight.
            l_2 amountFamily = X2_2.a(Z2_2.a(R.font.inter_bold, normalWeight));
            H_2 amountStyle = new H_2(red_C00F0C, amountSize, null, amountFamily, 0L, 3, 0L, 16744412);
            CommonComponentKt.TextComponent_wjTgwRQ(h_2.g(centerHorizontally,
                    androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, spacing, 0.0F, 0.0F, 13)), "-\u00a31,256.00",
                    0L, null, 0L, amountStyle, null, 0, $composer2, 48, 220);
            // Rounded grey card holding the spending summary and the bar chart
            q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(c_2.f(
                    androidx.compose.foundation.layout.a_2.k(modifier2, 0.0F, spacing, 1).m(c_2.a), 250),
                    ColorKt.getGrey_F5F5F5(), f_2.a(spacing)), spacing);
            J0.i topStart = b_2.K;
            // Box policy anchored at topStart; the false flag is passed to d0.p_2.e unchanged.
            g1.H_2 cardPolicy = d0.p_2.e(topStart, false);
            int cardHash = $composer2.P;
            h0_2 cardLocals = $composer2.m();
            q_2 cardMaterialized = J0.a_2.c(cardModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, cardPolicy, $composer2);
            d_2.U(setLocals, cardLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), cardHash)) {
                h_2.t(cardHash, $composer2, cardHash, setCompositeHash);
            }
            d_2.U(setModifier, cardMaterialized, $composer2);
            y_2 cardColumnPolicy = d0.w_2.a(topArrangement, startAlignment, $composer2, 0);
            int cardColumnHash = $composer2.P;
            h0_2 cardColumnLocals = $composer2.m();
            // The inner column uses baseModifier, so the card's padding and background stay on the
            // box alone.
            q_2 cardColumnMaterialized = J0.a_2.c(baseModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, cardColumnPolicy, $composer2);
            d_2.U(setLocals, cardColumnLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), cardColumnHash)) {
                h_2.t(cardColumnHash, $composer2, cardColumnHash, setCompositeHash);
            }
            d_2.U(setModifier, cardColumnMaterialized, $composer2);
            q_2 summaryModifier = z_2.a(modifier2);
            y_2 summaryPolicy = d0.w_2.a(topArrangement, startAlignment, $composer2, 0);
            int summaryHash = $composer2.P;
            h0_2 summaryLocals = $composer2.m();
            q_2 summaryMaterialized = J0.a_2.c(summaryModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, summaryPolicy, $composer2);
            d_2.U(setLocals, summaryLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), summaryHash)) {
                h_2.t(summaryHash, $composer2, summaryHash, setCompositeHash);
            }
            d_2.U(setModifier, summaryMaterialized, $composer2);
            J0.h_2 centerVertically = b_2.U;
            d0.c_2 startArrangement = k_2.a;
            // Header row: the label takes weight 1.0F, pushing the period box and the arrow to the
            // end.
            b0_2 headerPolicy = a0_2.a(startArrangement, centerVertically, $composer2, 48);
            int headerHash = $composer2.P;
            h0_2 headerLocals = $composer2.m();
            q_2 headerMaterialized = J0.a_2.c(baseModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, headerPolicy, $composer2);
            d_2.U(setLocals, headerLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), headerHash)) {
                h_2.t(headerHash, $composer2, headerHash, setCompositeHash);
            }
            d_2.U(setModifier, headerMaterialized, $composer2);
            d0.d0_2 rowScope = d0.d0_2.a;
            l_2 labelFamily = X2_2.a(Z2_2.a(R.font.inter_regular, normalWeight));
            long labelSize = d0_2.b(14);
            long labelColor = ColorKt.getGrey_757575();
            CommonComponentKt.TextComponent_wjTgwRQ(c0_2.a(rowScope, baseModifier, 1.0F), "Total spent last six months ",
                    labelColor, labelFamily, labelSize, null, null, 0, $composer2, 25008, 224);
            // This box groups the "Monthly" text and the popup passed to u0.g_2.a, so both share
            // one parent.
            g1.H_2 periodPolicy = d0.p_2.e(topStart, false);
            int periodHash = $composer2.P;
            h0_2 periodLocals = $composer2.m();
            q_2 periodMaterialized = J0.a_2.c(baseModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, periodPolicy, $composer2);
            d_2.U(setLocals, periodLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), periodHash)) {
                h_2.t(periodHash, $composer2, periodHash, setCompositeHash);
            }
            d_2.U(setModifier, periodMaterialized, $composer2);
            w1.z_2[] periodFonts = new w1.z_2[1];
            periodFonts[0] = Z2_2.a(R.font.inter_regular, normalWeight);
            l_2 periodFamily = X2_2.a(periodFonts);
            long periodSize = d0_2.b(16);
            long black0A0E19 = ColorKt.getBlack0A0E19();
            $composer2.T(5004770);
            Object cachedOpenMenu = $composer2.K();
            X_2 menuState;
            // Built once on the empty marker and then reused. menuState is assigned on both
            // branches so the dismiss callback below wraps the same flag.
            if (cachedOpenMenu == emptySlot) {
                cachedOpenMenu = new StateToggleCallback(menuState = isMenuShow$delegate, 1);
                $composer2.d0(cachedOpenMenu);
            } else {
                menuState = isMenuShow$delegate;
            }
            R4.a_2 onOpenMenu = (R4.a_2) cachedOpenMenu;
            $composer2.p(false);
            // Clicking "Monthly" runs onOpenMenu, a StateToggleCallback with tag 1 over the menu
            // flag.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.a_2.d(baseModifier, false, null,
                    onOpenMenu, 7), "Monthly", black0A0E19, periodFamily, periodSize, null, null, 0, $composer2, 25008,
                    224);
            // Read during this run, so the popup receives the flag's value as of this composition.
            boolean menuExpanded = isMenuOpen(menuState);
            $composer2.T(5004770);
            Object cachedDismissMenu = $composer2.K();
            if (cachedDismissMenu == emptySlot) {
                cachedDismissMenu = new StateToggleCallback(menuState, 2);
                $composer2.d0(cachedDismissMenu);
            }
            R4.a_2 onDismissMenu = (R4.a_2) cachedDismissMenu;
            $composer2.p(false);
            // $dirty << 6 & 0x380 moves the modifier's slot bits into the third-argument position,
            // because modifier2 is the third argument here. Example: 4 becomes 256 and 6 becomes
            // 384. The 0x30 marks the second slot, the same mask this file sets for a defaulted
            // second argument.
            u0.g_2.a(menuExpanded, onDismissMenu, modifier2, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableSingletons$TransactionDetailScreenKt.INSTANCE.getLambda$_1642875642$app_release(),
                    $composer2, $dirty << 6 & 0x380 | 0x30);
            // Closes the period box, so the arrow that follows sits in the header row beside it.
            $composer2.p(true);
            long arrowTint = ColorKt.getBlack0A0E19();
            T0_2.a(s7.a(R.drawable.ic_down_arrow, $composer2, 0), "",
                    androidx.compose.foundation.layout.a_2.i(c_2.m(androidx.compose.foundation.layout.a_2.l(modifier2,
                    smallSpacing, 0.0F, 0.0F, 0.0F, 14), 12), smallSpacing), arrowTint, $composer2, 3120, 0);
            // Closes the header row; the total below it sits in the summary column.
            $composer2.p(true);
            l_2 totalFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, boldWeight));
            long totalSize = d0_2.b(24);
            long black1E1E1E = ColorKt.getBlack1E1E1E();
            // The total gets top padding 4 and uses inter_semi_bold with boldWeight at 24 sp.
            CommonComponentKt.TextComponent_wjTgwRQ(z_2.a(androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 4,
                    0.0F, 0.0F, 13)), "\u00a311,779.99", black1E1E1E, totalFamily, totalSize, null, null, 0, $composer2,
                    25008, 224);
            // Closes the summary column, so the chart below it is a sibling inside the card's
            // column.
            $composer2.p(true);
            // Six values, matching the six months named in the label, wrapped by D4.n_2.e. The 48
            // and 5 are the flag pair for this call.
            BarChartKt.BarChart_6a0pyJM(null, D4.n_2.e(new Float[]{40.0F, 20.0F, 60.0F, 50.0F, 70.0F, 30.0F}), 0.0F,
                    $composer2, 48, 5);
            $composer2.p(true);
            // The two closes end the card's inner column and the card box. The option rows that
            // follow sit directly in the scrolling column.
            $composer2.p(true);
            // $default 1 swaps the null modifier for n_2.b, and $changed 48 marks the text slot so
            // f(text) is never run. Only the icon is tested.
            RowMoreOptions(null, "Recur payment", R.drawable.ic_repeat, $composer2, 48, 1);
            RowMoreOptions(null, "Share PDF", R.drawable.ic_recur_payment, $composer2, 48, 1);
            RowMoreOptions(null, "Add attachment", R.drawable.ic_attach, $composer2, 48, 1);
            // Built inline rather than through RowMoreOptions, so this row has no divider and its
            // 40-size icon lacks the 11 padding. Its click callback is C2.l_2(28), cached the same
            // way.
            $composer2.T(1849434622);
            Object cachedHelpClick = $composer2.K();
            if (cachedHelpClick == emptySlot) {
                cachedHelpClick = new C2.l_2(28);
                $composer2.d0(cachedHelpClick);
            }
            R4.a_2 onHelpClick = (R4.a_2) cachedHelpClick;
            $composer2.p(false);
            q_2 helpClickable = androidx.compose.foundation.a_2.d(modifier2, false, null, onHelpClick, 7);
            float helpPadding = 7;
            q_2 helpModifier = androidx.compose.foundation.layout.a_2.k(helpClickable, 0.0F, helpPadding, 1);
            b0_2 helpPolicy = a0_2.a(startArrangement, centerVertically, $composer2, 48);
            int helpHash = $composer2.P;
            h0_2 helpLocals = $composer2.m();
            q_2 helpMaterialized = J0.a_2.c(helpModifier, $composer2);
            $composer2.X();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.g0();
            }
            d_2.U(setMeasurePolicy, helpPolicy, $composer2);
            d_2.U(setLocals, helpLocals, $composer2);
            if ($composer2.O || !j_2.a($composer2.K(), helpHash)) {
                h_2.t(helpHash, $composer2, helpHash, setCompositeHash);
            }
            d_2.U(setModifier, helpMaterialized, $composer2);
            long warningTint = ((u_2) $composer2.k(localColors)).g;
            T0_2.a(s7.a(R.drawable.ic_warning, $composer2, 0), "", c_2.m(modifier2, 40), warningTint,
                    $composer2, 48, 0);
            long helpColor = ((u_2) $composer2.k(localColors)).g;
            long helpSize = d0_2.b(16);
            l_2 helpFamily = X2_2.a(Z2_2.a(R.font.inter_regular, normalWeight));
            H_2 helpStyle = new H_2(helpColor, helpSize, null, helpFamily, 0L, 5, 0L, 16744412);
            CommonComponentKt.TextComponent_wjTgwRQ(c0_2.a(rowScope,
                    androidx.compose.foundation.layout.a_2.l(baseModifier, helpPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                    "Need help with this transaction?", 0L, null, 0L, helpStyle, null, 0, $composer2, 48, 220);
            T0_2.a(s7.a(R.drawable.ic_down_arrow, $composer2, 0), "", F4_2.a(baseModifier, 270.0F),
                    ((u_2) $composer2.k(localColors)).g, $composer2, 432, 0);
            // The three closes end the help row, the scrolling column and the outer column, in
            // that order. Together they balance the eight nodes opened in this method.
            $composer2.p(true);
            $composer2.p(true);
            $composer2.p(true);
        }
        l0_2 scope = $composer2.t();
        if (scope != null) {
            // ComposableRestartLambda with tag 1 gets the resolved modifier2 and the original
            // $changed and $default.
            scope.d = new ComposableRestartLambda(modifier2, navController, $changed, $default, 1);
        }
    }

    /**
     * The cast unboxes the stored Boolean. Within this file the slot starts as FALSE and receives
     * only true or false from setMenuOpen, so it is never null here.
     */
    private static final boolean isMenuOpen(X_2 isMenuShow$delegate) {
        return (Boolean) isMenuShow$delegate.getValue();
    }

    /**
     * Body used by openMenu: sets the flag to true.
     */
    private static final A_2 TransactionDetailScreen$lambda$18$lambda$17$lambda$13$lambda$12$lambda$11$lambda$10$lambda$9$lambda$6$lambda$5(X_2 isMenuShow$delegate) {
        setMenuOpen(isMenuShow$delegate, true);
        return A_2.a;
    }

    /**
     * Body used by dismissMenu: sets the flag back to false.
     */
    private static final A_2 TransactionDetailScreen$lambda$18$lambda$17$lambda$13$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8$lambda$7(X_2 isMenuShow$delegate) {
        setMenuOpen(isMenuShow$delegate, false);
        return A_2.a;
    }

    /**
     * Returns A_2.a without doing anything; emptyAction forwards here.
     */
    private static final A_2 TransactionDetailScreen$lambda$18$lambda$17$lambda$15$lambda$14() {
        return A_2.a;
    }

    /**
     * Calls navController.t() only when ExtensionsKt.isResume reports true; otherwise it returns
     * without acting, so repeated taps outside that state have no effect.
     */
    private static final A_2 TransactionDetailScreen$lambda$18$lambda$4$lambda$3(s_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Restart body for the screen: re-enters with bit 0 of $changed set through d_2.Y, with the
     * changed argument ignored.
     */
    private static final A_2 TransactionDetailScreen$lambda$19(q_2 modifier, s_2 navController, int $changed,
            int $default, m_2 composer, int changed) {
        TransactionDetailScreen(modifier, navController, composer, d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * setValue autoboxes the primitive, so the stored value is always a non-null Boolean.
     */
    private static final void setMenuOpen(X_2 isMenuShow$delegate, boolean open) {
        isMenuShow$delegate.setValue(open);
    }

    /**
     * Public bridge to the back body. Like the other bridges below, it adds no logic of its own.
     */
    public static A_2 popIfResumed(s_2 navController) {
        return TransactionDetailScreen$lambda$18$lambda$4$lambda$3(navController);
    }

    public static A_2 emptyAction() {
        return TransactionDetailScreen$lambda$18$lambda$17$lambda$15$lambda$14();
    }

    /**
     * Forwards all six arguments unchanged; the last one is still ignored downstream.
     */
    public static A_2 rowDropDownContent(q_2 modifier, String item, int $changed, int $default, m_2 composer,
            int changed) {
        return RowDropDown$lambda$20(modifier, item, $changed, $default, composer, changed);
    }

    public static A_2 dismissMenu(X_2 isMenuShow$delegate) {
        return TransactionDetailScreen$lambda$18$lambda$17$lambda$13$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8$lambda$7(isMenuShow$delegate);
    }

    public static A_2 transactionDetailScreenContent(q_2 modifier, s_2 navController, int $changed, int $default,
            m_2 composer, int changed) {
        return TransactionDetailScreen$lambda$19(modifier, navController, $changed, $default, composer, changed);
    }

    /**
     * Target of the RowMoreOptions restart lambda, which passes composer as m_2 and changed as an
     * Integer that is unboxed here.
     */
    public static A_2 rowMoreOptionsContent(q_2 modifier, String text, int icon, int $changed, int $default,
            m_2 composer, int changed) {
        return RowMoreOptions$lambda$25(modifier, text, icon, $changed, $default, composer, changed);
    }

    public static A_2 openMenu(X_2 isMenuShow$delegate) {
        return TransactionDetailScreen$lambda$18$lambda$17$lambda$13$lambda$12$lambda$11$lambda$10$lambda$9$lambda$6$lambda$5(isMenuShow$delegate);
    }

    public static A_2 emptyRowAction() {
        return RowMoreOptions$lambda$24$lambda$22$lambda$21();
    }
}
