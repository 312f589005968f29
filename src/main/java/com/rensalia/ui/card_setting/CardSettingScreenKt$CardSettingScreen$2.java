/*
 * Builds the scrollable body of the card settings screen from a CardSettingState snapshot. From
 * the top it holds an Online Limit row with a switch, and under it, while the limit is on, an
 * amount field and a duration dropdown. Below come a Gambling Payments row with a switch, an
 * International Payment row with a switch, and five RowCardSetting entries. Switch changes and
 * field edits go to the viewmodel as CardSettingUiState events. The Billing Information, Contact
 * Information and Card Report rows navigate through navController, but only while isResume holds.
 * Labels and values are taken from the $state passed in, never from a fresh read.
 */
package com.rensalia.ui.card_setting;

import B.h_2;

import C4.A_2;

import J0.g_2;
import J0.q_2;

import S4.j_2;

import Y.E0_2;

import androidx.compose.foundation.layout.a_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.state.CardSettingState;
import com.rensalia.model.state.CardSettingUiState;
import com.rensalia.navigation.BillingInfo;
import com.rensalia.navigation.CardReport;
import com.rensalia.navigation.ContactInfo;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.T_2;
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

import l0.Z_2;

import p2.s_2;

import u0.G2_2;
import u0.H2_2;
import u0.u_2;

import w1.t_2;

import x0.P_2;
import x0.h0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

final class CardSettingScreenKt$CardSettingScreen$2 implements R4.f_2 {
    final s_2 $navController;
    final q_2 $modifier;
    final R4.e_2 $prefixText;
    /**
     * This is the snapshot that CardSettingScreen read for this run. Every label, switch position
     * and field value below comes from it.
     */
    final CardSettingState $state;
    /**
     * Created in CardSettingScreen and used only for the outer column's modifier.
     */
    final E0_2 $scrollSate;
    /**
     * Receives every edit and switch change as a CardSettingUiState subtype through onEvent. The
     * navigation rows never go through it.
     */
    final CardSettingViewmodel $viewmodel;

    public CardSettingScreenKt$CardSettingScreen$2(q_2 modifier, E0_2 scrollState, CardSettingState cardSettingState, s_2 navController, CardSettingViewmodel cardSettingViewmodel, R4.e_2 prefixText) {
        this.$modifier = modifier;
        this.$scrollSate = scrollState;
        this.$state = cardSettingState;
        this.$navController = navController;
        this.$viewmodel = cardSettingViewmodel;
        this.$prefixText = prefixText;
    }

    private static final A_2 invoke$lambda$1$doNothing() {
        return A_2.a;
    }

    /**
     * Forwards the amount text as OnOnlineLimitTextChange. For example, typing "123456" over
     * "12345" sends no event, so the state and the field keep "12345".
     */
    private static final A_2 invoke$lambda$11$onOnlineLimitTextChange(CardSettingViewmodel $viewmodel, String it) {
        j_2.f("it", it);
        // The amount field accepts at most five characters
        if (it.length() <= 5) {
            $viewmodel.onEvent(new CardSettingUiState.OnOnlineLimitTextChange(it));
        }
        return A_2.a;
    }

    /**
     * Receives the exact string picked in LimitDropdown, for example "Every Week", and forwards it
     * unchanged as OnOnlineLimitDurationChange.
     */
    private static final A_2 invoke$lambda$13$slambda$0(CardSettingViewmodel $viewmodel, String it) {
        j_2.f("it", it);
        $viewmodel.onEvent(new CardSettingUiState.OnOnlineLimitDurationChange(it));
        return A_2.a;
    }

    /**
     * Forwards the new switch value. Once the state reports isOnlineLimit() as false, the amount
     * and duration editors are no longer drawn, and the label reads "No Limit".
     */
    private static final A_2 invoke$onOnlineLimitChange(CardSettingViewmodel $viewmodel, boolean it) {
        $viewmodel.onEvent(new CardSettingUiState.OnOnlineLimitChange(it));
        return A_2.a;
    }

    /**
     * Forwards the gambling switch value as OnGamblingChange. The same flag drives the status text
     * under "Gambling Payments".
     */
    private static final A_2 invoke$lambda$7$onGamblingChange(CardSettingViewmodel $viewmodel, boolean it) {
        $viewmodel.onEvent(new CardSettingUiState.OnGamblingChange(it));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$8$doNothing() {
        return A_2.a;
    }

    private static final A_2 invoke$lambda$9$slambda$0() {
        return A_2.a;
    }

    /**
     * Forwards the international switch value as OnInternationalPaymentChange. This row has only a
     * title and the switch, with no status line.
     */
    private static final A_2 invoke$onInternationalPaymentChange(CardSettingViewmodel $viewmodel, boolean it) {
        $viewmodel.onEvent(new CardSettingUiState.OnInternationalPaymentChange(it));
        return A_2.a;
    }

    private static final A_2 invoke$lambda$3$doNothing() {
        return A_2.a;
    }

    /**
     * Each navigation handler calls s_2.r with its destination object, null and 6, and only when
     * isResume(navController) is true. A tap in any other state returns without doing anything.
     */
    private static final A_2 invoke$lambda$5$openBillingInfo(s_2 $navController) {
        if (ExtensionsKt.isResume($navController)) {
            s_2.r($navController, BillingInfo.INSTANCE, null, 6);
        }
        return A_2.a;
    }

    private static final A_2 invoke$lambda$6$openContactInfo(s_2 $navController) {
        if (ExtensionsKt.isResume($navController)) {
            s_2.r($navController, ContactInfo.INSTANCE, null, 6);
        }
        return A_2.a;
    }

    /**
     * CardReport, like BillingInfo and ContactInfo, is passed as its single INSTANCE, so every tap
     * hands over the same route object.
     */
    private static final A_2 invoke$openReport(s_2 $navController) {
        if (ExtensionsKt.isResume($navController)) {
            s_2.r($navController, CardReport.INSTANCE, null, 6);
        }
        return A_2.a;
    }

    private static final A_2 invoke$lambda$5$slambda$0() {
        return A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((T_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return A_2.a;
    }

    /**
     * Emits one outer column whose children come in a fixed order. That order is the Online Limit
     * row, the optional limit editors, the Gambling Payments row, the International Payment row,
     * and then the five RowCardSetting entries.
     */
    public final void invoke(T_2 innerPadding, m_2 _composer, int $changed) {
        j_2.f("innerPadding", innerPadding);
        p_2 $composer = (p_2) _composer;
        int $dirty = $changed;
        // innerPadding's slot is filled only when the caller left the bits in 6 clear. It gets 4
        // when $composer.f(innerPadding) is true and 2 otherwise.
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(innerPadding) ? 4 : 2;
        }
        // The body is skipped only when $dirty & 19 equals 18 and $composer.B() is true. For
        // example, $changed 16 with f false gives $dirty 18, so B() decides.
        if (($dirty & 19) != 18 || !$composer.B()) {
            // Only this outer column gets innerPadding and $scrollSate. Every nested row, column
            // and box below starts from plain modifier, so these two are applied once.
            q_2 columnModifier = a_2.k(E5.b(a_2.h(this.$modifier, innerPadding).m(androidx.compose.foundation.layout.c_2.c), this.$scrollSate), 0.0f, 24, 1);
            q_2 modifier = this.$modifier;
            CardSettingState cardSettingState = this.$state;
            s_2 navController = this.$navController;
            CardSettingViewmodel cardSettingViewmodel = this.$viewmodel;
            R4.e_2 prefixText = this.$prefixText;
            d0.e_2 arrangement = k_2.c;
            g_2 centerHorizontally = J0.b_2.W;
            // The same arrangement and centerHorizontally are reused for the label columns inside
            // the limit row and the gambling row.
            y_2 columnMeasurePolicy = w_2.a(arrangement, centerHorizontally, _composer, 0);
            // $composer.P is read into $changed$iv$iv before X(), and that value is later handed
            // to h_2.t under setKeyHash. The same block repeats, with the same factory and
            // setters, for every row, column and box below.
            int $changed$iv$iv = $composer.P;
            h0_2 localMap$iv$iv = $composer.m();
            q_2 materialized$iv$iv = J0.a_2.c(columnModifier, $composer);
            i1.k_2.I.getClass();
            o_2 factory = i1.j_2.b;
            $composer.X();
            // $composer.O chooses between l(factory) and g0(). The setters then always run in the
            // same order: measure policy, local map, key hash only when needed, then modifier.
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            x0.d_2.U(setMeasurePolicy, columnMeasurePolicy, $composer);
            i setLocalMap = i1.j_2.d;
            x0.d_2.U(setLocalMap, localMap$iv$iv, $composer);
            i setKeyHash = i1.j_2.f;
            if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv)) {
                h_2.t($changed$iv$iv, $composer, $changed$iv$iv, setKeyHash);
            }
            i setModifier = i1.j_2.c;
            x0.d_2.U(setModifier, materialized$iv$iv, $composer);
            J0.h_2 centerStart = J0.b_2.U;
            // Every handler in this method is read between $composer.T(key) and
            // $composer.p(false). Key 5004770 goes with a check on the viewmodel or navController.
            // Key 1849434622 goes with only the comparison against empty.
            $composer.T(1849434622);
            Object it$iv = $composer.K();
            P_2 empty = l_2.a;
            if (it$iv == empty) {
                it$iv = (R4.a_2) () -> invoke$lambda$1$doNothing();
                $composer.d0(it$iv);
            }
            R4.a_2 onLimitRowClick = (R4.a_2) it$iv;
            $composer.p(false);
            q_2 clickable$default = androidx.compose.foundation.a_2.d(modifier, false, null, onLimitRowClick, 7);
            q_2 modifier$iv = a_2.l(clickable$default, 0.0f, 0.0f, 0.0f, 10.0f, 7);
            b0_2 rowMeasurePolicy$iv = a0_2.a(k_2.a, centerStart, $composer, 48);
            int $changed$iv$iv2 = $composer.P;
            h0_2 localMap$iv$iv2 = $composer.m();
            q_2 materialized$iv$iv2 = J0.a_2.c(modifier$iv, $composer);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, rowMeasurePolicy$iv, $composer);
            x0.d_2.U(setLocalMap, localMap$iv$iv2, $composer);
            if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv2)) {
                h_2.t($changed$iv$iv2, $composer, $changed$iv$iv2, setKeyHash);
            }
            x0.d_2.U(setModifier, materialized$iv$iv2, $composer);
            d0_2 rowScope = d0_2.a;
            // The coin icon sits on a Grey_F9F9F9 background at size 40 with inner value 10. The
            // gambling and international icons repeat this with their own drawables and 13 and 11.
            D5.a(s7.a(R.drawable.ic_coins, $composer, 0), "", a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.a(modifier, ColorKt.getGrey_F9F9F9(), k0.f_2.a), 40.0f), 10.0f), null, null, 0.0f, $composer, 48, 120);
            // Weight 1.0 in rowScope is the same call the editor row stores as weight. The label
            // column is padded with 12 and 8 in two positions.
            q_2 modifier2 = c0_2.a(rowScope, a_2.l(modifier, 12.0f, 0.0f, 8.0f, 0.0f, 10), 1.0f);
            y_2 columnMeasurePolicy2 = w_2.a(arrangement, centerHorizontally, $composer, 0);
            int $changed$iv$iv3 = $composer.P;
            h0_2 localMap$iv$iv3 = $composer.m();
            q_2 materialized$iv$iv3 = J0.a_2.c(modifier2, $composer);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, columnMeasurePolicy2, $composer);
            x0.d_2.U(setLocalMap, localMap$iv$iv3, $composer);
            if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv3)) {
                h_2.t($changed$iv$iv3, $composer, $changed$iv$iv3, setKeyHash);
            }
            x0.d_2.U(setModifier, materialized$iv$iv3, $composer);
            CommonComponentKt.TextComponent_wjTgwRQ(a_2.l(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), "Online Limit", ColorKt.getGrey_646B7C(), X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L)), com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(12), null, null, 0, $composer, 25008, 224);
            // Shows "No Limit" when isValidateEmpty reports the amount or the online limit is off.
            // Otherwise it shows the escaped currency sign, the amount, a space and the duration.
            // For example, "50" and "Every Week" give the sign followed by "50 Every Week".
            String str = (ExtensionsKt.isValidateEmpty(cardSettingState.getLimitAmount()) || !cardSettingState.isOnlineLimit()) ? "No Limit" : "\u00a3" + cardSettingState.getLimitAmount() + " " + cardSettingState.getLimitDuration();
            long j2 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
            CommonComponentKt.TextComponent_wjTgwRQ(modifier, str, ((u_2) $composer.k(u0.w_2.a)).e, X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N)), j2, null, null, 0, $composer, 24576, 224);
            // Pairs with the X() of the label column. The next p(true) pairs with the limit row,
            // so the switch lands in the row, beside the column.
            $composer.p(true);
            boolean isOnlineLimit = cardSettingState.isOnlineLimit();
            $composer.T(5004770);
            boolean invalid$iv = $composer.h(cardSettingViewmodel);
            Object it$iv2 = $composer.K();
            // Rebuilt when $composer.h(cardSettingViewmodel) is true or the read equals empty.
            // Otherwise the stored handler is reused, so the switch keeps the same lambda across
            // passes.
            if (invalid$iv || it$iv2 == empty) {
                it$iv2 = (R4.c_2) it -> invoke$onOnlineLimitChange(cardSettingViewmodel, (Boolean) it);
                $composer.d0(it$iv2);
            }
            R4.c_2 onOnlineLimitChange = (R4.c_2) it$iv2;
            $composer.p(false);
            CommonComponentKt.SwitchComponent(null, isOnlineLimit, onOnlineLimitChange, $composer, 0, 1);
            $composer.p(true);
            // The editor block is opened under key -2027293108. It is drawn only while the
            // snapshot's isOnlineLimit() is true. With false, nothing between here and the
            // gambling row is emitted.
            $composer.T(-2027293108);
            if (cardSettingState.isOnlineLimit()) {
                q_2 modifier3 = a_2.l(modifier, 0.0f, 0.0f, 0.0f, 20.0f, 7);
                b0_2 rowMeasurePolicy2 = a0_2.a(k_2.a, J0.b_2.T, $composer, 0);
                int $changed$iv$iv4 = $composer.P;
                h0_2 localMap$iv$iv4 = $composer.m();
                q_2 materialized$iv$iv4 = J0.a_2.c(modifier3, $composer);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.g0();
                }
                x0.d_2.U(setMeasurePolicy, rowMeasurePolicy2, $composer);
                x0.d_2.U(setLocalMap, localMap$iv$iv4, $composer);
                if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv4)) {
                    h_2.t($changed$iv$iv4, $composer, $changed$iv$iv4, setKeyHash);
                }
                x0.d_2.U(setModifier, materialized$iv$iv4, $composer);
                // The amount box and the duration box each get weight 1.0 in the same row. Each
                // box is padded by 13 in one position.
                q_2 weight = c0_2.a(rowScope, modifier, 1.0f);
                q_2 modifier4 = a_2.l(weight, 0.0f, 0.0f, 13.0f, 0.0f, 11);
                J0.i boxAlignment = J0.b_2.K;
                H_2 boxMeasurePolicy = d0.p_2.e(boxAlignment, false);
                int $changed$iv$iv5 = $composer.P;
                h0_2 localMap$iv$iv5 = $composer.m();
                q_2 materialized$iv$iv5 = J0.a_2.c(modifier4, $composer);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.g0();
                }
                x0.d_2.U(setMeasurePolicy, boxMeasurePolicy, $composer);
                x0.d_2.U(setLocalMap, localMap$iv$iv5, $composer);
                if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv5)) {
                    h_2.t($changed$iv$iv5, $composer, $changed$iv$iv5, setKeyHash);
                }
                x0.d_2.U(setModifier, materialized$iv$iv5, $composer);
                String limitAmount = cardSettingState.getLimitAmount();
                // Copies typography field l with text color Black2C2C2C. LimitDropdown's field
                // builds the same style, so both inputs look alike.
                r1.H_2 style = r1.H_2.a(((G2_2) $composer.k(H2_2.a)).l, ColorKt.getBlack2C2C2C(), 0L, null, null, 0L, 0L, null, null, 16777214);
                long backgroundColor = ColorKt.getGrey_F9F9F9();
                Z_2 keyboardOptions = new Z_2(9, 7, 115);
                $composer.T(5004770);
                boolean invalid$iv2 = $composer.h(cardSettingViewmodel);
                Object it$iv3 = $composer.K();
                if (invalid$iv2 || it$iv3 == empty) {
                    it$iv3 = (R4.c_2) it -> invoke$lambda$11$onOnlineLimitTextChange(cardSettingViewmodel, (String) it);
                    $composer.d0(it$iv3);
                }
                R4.c_2 onAmountChange = (R4.c_2) it$iv3;
                $composer.p(false);
                // Shows getLimitAmount() from the snapshot and sends edits through onAmountChange.
                // An edit that onOnlineLimitTextChange rejects therefore leaves the field at the
                // stored value.
                CommonComponentKt.TextFieldComponent_B5aMMfc(null, modifier, limitAmount, "Enter Amount", false, false, 0, 0, false, null, null, null, false, false, backgroundColor, null, prefixText, null, style, keyboardOptions, null, onAmountChange, $composer, 3072, 1600512, 0, 1220593);
                $composer.p(true);
                q_2 modifier5 = a_2.l(c0_2.a(rowScope, modifier, 1.0f), 13.0f, 0.0f, 0.0f, 0.0f, 14);
                H_2 boxMeasurePolicy2 = d0.p_2.e(boxAlignment, false);
                int $changed$iv$iv6 = $composer.P;
                h0_2 localMap$iv$iv6 = $composer.m();
                q_2 materialized$iv$iv6 = J0.a_2.c(modifier5, $composer);
                $composer.X();
                if ($composer.O) {
                    $composer.l(factory);
                } else {
                    $composer.g0();
                }
                x0.d_2.U(setMeasurePolicy, boxMeasurePolicy2, $composer);
                x0.d_2.U(setLocalMap, localMap$iv$iv6, $composer);
                if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv6)) {
                    h_2.t($changed$iv$iv6, $composer, $changed$iv$iv6, setKeyHash);
                }
                x0.d_2.U(setModifier, materialized$iv$iv6, $composer);
                String limitDuration = cardSettingState.getLimitDuration();
                $composer.T(5004770);
                boolean invalid$iv3 = $composer.h(cardSettingViewmodel);
                Object it$iv4 = $composer.K();
                if (invalid$iv3 || it$iv4 == empty) {
                    it$iv4 = (R4.c_2) it -> invoke$lambda$13$slambda$0(cardSettingViewmodel, (String) it);
                    $composer.d0(it$iv4);
                }
                R4.c_2 onDurationChange = (R4.c_2) it$iv4;
                $composer.p(false);
                // LimitDropdown receives the stored duration and reports the chosen entry through
                // onDurationChange. That handler is rebuilt on the same viewmodel check as the
                // others.
                CardSettingScreenKt.LimitDropdown(limitDuration, onDurationChange, $composer, 0, 0);
                $composer.p(true);
                // The first p(true) pairs with the duration box and the second with the editor
                // row, leaving the outer column as the current parent.
                $composer.p(true);
            }
            Object it$iv5 = h.w_2.d($composer, false, 1849434622);
            if (it$iv5 == empty) {
                it$iv5 = (R4.a_2) () -> invoke$lambda$3$doNothing();
                $composer.d0(it$iv5);
            }
            R4.a_2 onGamblingRowClick = (R4.a_2) it$iv5;
            $composer.p(false);
            q_2 modifier$iv2 = a_2.l(androidx.compose.foundation.a_2.d(modifier, false, null, onGamblingRowClick, 7), 0.0f, 0.0f, 0.0f, 10.0f, 7);
            b0_2 rowMeasurePolicy$iv2 = a0_2.a(k_2.a, centerStart, $composer, 48);
            int $changed$iv$iv7 = $composer.P;
            h0_2 localMap$iv$iv7 = $composer.m();
            q_2 materialized$iv$iv7 = J0.a_2.c(modifier$iv2, $composer);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, rowMeasurePolicy$iv2, $composer);
            x0.d_2.U(setLocalMap, localMap$iv$iv7, $composer);
            if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv7)) {
                h_2.t($changed$iv$iv7, $composer, $changed$iv$iv7, setKeyHash);
            }
            x0.d_2.U(setModifier, materialized$iv$iv7, $composer);
            D5.a(s7.a(R.drawable.ic_gambling_menu, $composer, 0), "", a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.a(modifier, ColorKt.getGrey_F9F9F9(), k0.f_2.a), 40.0f), 13.0f), null, null, 0.0f, $composer, 48, 120);
            q_2 modifier6 = c0_2.a(rowScope, a_2.l(modifier, 12.0f, 0.0f, 8.0f, 0.0f, 10), 1.0f);
            y_2 columnMeasurePolicy3 = w_2.a(arrangement, centerHorizontally, $composer, 0);
            int $changed$iv$iv8 = $composer.P;
            h0_2 localMap$iv$iv8 = $composer.m();
            q_2 materialized$iv$iv8 = J0.a_2.c(modifier6, $composer);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, columnMeasurePolicy3, $composer);
            x0.d_2.U(setLocalMap, localMap$iv$iv8, $composer);
            if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv8)) {
                h_2.t($changed$iv$iv8, $composer, $changed$iv$iv8, setKeyHash);
            }
            x0.d_2.U(setModifier, materialized$iv$iv8, $composer);
            w1.l_2 inter_regular = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            long j3 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(12);
            CommonComponentKt.TextComponent_wjTgwRQ(a_2.l(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), "Gambling Payments", ColorKt.getGrey_646B7C(), inter_regular, j3, null, null, 0, $composer, 25008, 224);
            // A snapshot with isGambling() true shows "Blocked", and false shows "Unblocked". The
            // switch just below reads the same flag.
            String str3 = cardSettingState.isGambling() ? "Blocked" : "Unblocked";
            long j5 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
            CommonComponentKt.TextComponent_wjTgwRQ(modifier, str3, ((u_2) $composer.k(u0.w_2.a)).e, X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N)), j5, null, null, 0, $composer, 24576, 224);
            $composer.p(true);
            boolean isGambling = cardSettingState.isGambling();
            $composer.T(5004770);
            boolean invalid$iv4 = $composer.h(cardSettingViewmodel);
            Object it$iv6 = $composer.K();
            if (invalid$iv4 || it$iv6 == empty) {
                it$iv6 = (R4.c_2) it -> invoke$lambda$7$onGamblingChange(cardSettingViewmodel, (Boolean) it);
                $composer.d0(it$iv6);
            }
            R4.c_2 onGamblingChange = (R4.c_2) it$iv6;
            $composer.p(false);
            CommonComponentKt.SwitchComponent(null, isGambling, onGamblingChange, $composer, 0, 1);
            Object it$iv7 = h.w_2.d($composer, true, 1849434622);
            if (it$iv7 == empty) {
                it$iv7 = (R4.a_2) () -> invoke$lambda$8$doNothing();
                $composer.d0(it$iv7);
            }
            R4.a_2 onInternationalRowClick = (R4.a_2) it$iv7;
            $composer.p(false);
            // This row uses padding values 5 and 12 where the two rows above use 10. Its title is
            // a single 16-size inter_medium text, with no smaller grey heading.
            q_2 modifier$iv3 = a_2.l(androidx.compose.foundation.a_2.d(modifier, false, null, onInternationalRowClick, 7), 0.0f, 5.0f, 0.0f, 12.0f, 5);
            b0_2 rowMeasurePolicy$iv3 = a0_2.a(k_2.a, centerStart, $composer, 48);
            int $changed$iv$iv9 = $composer.P;
            h0_2 localMap$iv$iv9 = $composer.m();
            q_2 materialized$iv$iv9 = J0.a_2.c(modifier$iv3, $composer);
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, rowMeasurePolicy$iv3, $composer);
            x0.d_2.U(setLocalMap, localMap$iv$iv9, $composer);
            if ($composer.O || !j_2.a($composer.K(), $changed$iv$iv9)) {
                h_2.t($changed$iv$iv9, $composer, $changed$iv$iv9, setKeyHash);
            }
            x0.d_2.U(setModifier, materialized$iv$iv9, $composer);
            D5.a(s7.a(R.drawable.ic_international, $composer, 0), "", a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.a(modifier, ColorKt.getGrey_F9F9F9(), k0.f_2.a), 40.0f), 11.0f), null, null, 0.0f, $composer, 48, 120);
            w1.l_2 inter_medium2 = X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N));
            q_2 modifier7 = c0_2.a(rowScope, a_2.l(modifier, 12.0f, 0.0f, 8.0f, 0.0f, 10), 1.0f);
            long j6 = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
            // Passes 24624 where the other 16-size texts pass 24576. The extra 48 sets both bits
            // of the text slot, so TextComponent skips that slot's check.
            CommonComponentKt.TextComponent_wjTgwRQ(modifier7, "International Payment", ((u_2) $composer.k(u0.w_2.a)).e, inter_medium2, j6, null, null, 0, $composer, 24624, 224);
            boolean isInternationalPayment = cardSettingState.isInternationalPayment();
            $composer.T(5004770);
            boolean invalid$iv5 = $composer.h(cardSettingViewmodel);
            Object it$iv8 = $composer.K();
            if (invalid$iv5 || it$iv8 == empty) {
                it$iv8 = (R4.c_2) it -> invoke$onInternationalPaymentChange(cardSettingViewmodel, (Boolean) it);
                $composer.d0(it$iv8);
            }
            R4.c_2 onInternationalPaymentChange = (R4.c_2) it$iv8;
            $composer.p(false);
            CommonComponentKt.SwitchComponent(null, isInternationalPayment, onInternationalPaymentChange, $composer, 0, 1);
            // Pairs with the international row's X(). Each RowCardSetting call below sets up and
            // closes its own row.
            $composer.p(true);
            int icPaper = R.drawable.ic_paper;
            $composer.T(5004770);
            // The three navigation handlers are rebuilt when $composer.h(navController) is true,
            // so a different controller gets fresh lambdas that close over it.
            boolean invalid$iv6 = $composer.h(navController);
            Object it$iv9 = $composer.K();
            if (invalid$iv6 || it$iv9 == empty) {
                it$iv9 = (R4.a_2) () -> invoke$lambda$5$openBillingInfo(navController);
                $composer.d0(it$iv9);
            }
            R4.a_2 onBillingClick = (R4.a_2) it$iv9;
            $composer.p(false);
            // Flags 384 fill both bits of RowCardSetting's heading slot (128 + 256), so that call
            // runs no heading check, and the slot adds only 128 to its skip mask.
            CardSettingScreenKt.RowCardSetting(null, icPaper, "Billing Information", onBillingClick, $composer, 384, 1);
            int icContact = R.drawable.ic_contact;
            $composer.T(5004770);
            boolean invalid$iv7 = $composer.h(navController);
            Object it$iv10 = $composer.K();
            if (invalid$iv7 || it$iv10 == empty) {
                it$iv10 = (R4.a_2) () -> invoke$lambda$6$openContactInfo(navController);
                $composer.d0(it$iv10);
            }
            R4.a_2 onContactClick = (R4.a_2) it$iv10;
            $composer.p(false);
            CardSettingScreenKt.RowCardSetting(null, icContact, "Contact Information", onContactClick, $composer, 384, 1);
            int icGraph = R.drawable.ic_graph;
            $composer.T(5004770);
            boolean invalid$iv8 = $composer.h(navController);
            Object it$iv11 = $composer.K();
            if (invalid$iv8 || it$iv11 == empty) {
                it$iv11 = (R4.a_2) () -> invoke$openReport(navController);
                $composer.d0(it$iv11);
            }
            R4.a_2 onReportClick = (R4.a_2) it$iv11;
            $composer.p(false);
            CardSettingScreenKt.RowCardSetting(null, icGraph, "Card Report", onReportClick, $composer, 384, 1);
            int icReport = R.drawable.ic_report;
            $composer.T(1849434622);
            Object it$iv12 = $composer.K();
            if (it$iv12 == empty) {
                it$iv12 = (R4.a_2) () -> invoke$lambda$9$slambda$0();
                $composer.d0(it$iv12);
            }
            R4.a_2 onProblemClick = (R4.a_2) it$iv12;
            $composer.p(false);
            // Flags 3456 = 384 + 3072 fill both the heading and onClick slots, so RowCardSetting
            // runs neither check. Both of these handlers are built only on the empty read.
            CardSettingScreenKt.RowCardSetting(null, icReport, "Report a Problem", onProblemClick, $composer, 3456, 1);
            int icDeleteCard = R.drawable.ic_delete_card;
            $composer.T(1849434622);
            Object it$iv13 = $composer.K();
            if (it$iv13 == empty) {
                it$iv13 = (R4.a_2) () -> invoke$lambda$5$slambda$0();
                $composer.d0(it$iv13);
            }
            R4.a_2 onDeleteClick = (R4.a_2) it$iv13;
            $composer.p(false);
            CardSettingScreenKt.RowCardSetting(null, icDeleteCard, "Delete Card", onDeleteClick, $composer, 3456, 1);
            // Pairs with the outer column's X(), the first X() in this method, after all rows have
            // been emitted inside it.
            $composer.p(true);
            return;
        }
        $composer.O();
    }
}
