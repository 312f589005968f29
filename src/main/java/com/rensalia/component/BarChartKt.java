/*
 * Draws a bar chart. BarChart_6a0pyJM lays out one column per entry of values inside a row. Each
 * column, drawn by Bar_QlLuJjg, shows a rounded bar scaled to its value above a month label taken
 * from list at the same index. Both functions merge the caller's changed bits with their own
 * comparisons into dirty, and skip their bodies when every parameter reads as unchanged and B()
 * returns true. They then store a lambda in the restart scope that calls them again through
 * restartBarChart or restartBar. BarChart passes its resolved maxHeight, and the change state of
 * maxHeight, on to each Bar.
 */
package com.rensalia.component;

import C4.A_2;

import D4.n_2;

import J0.a_2;
import J0.b_2;

import Y.E0_2;

import androidx.compose.foundation.e_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.rensalia.R;
import com.rensalia.ui.theme.ColorKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.w_2;
import d0.y_2;

import i1.i;

import j1.m0_2;

import java.util.Collection;
import java.util.List;

import w1.t_2;

import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

public final class BarChartKt {
    /**
     * Height used when bit 4 of defaults is set, so a caller that leaves maxHeight to its default
     * gets the same chart as one passing 150.
     */
    private static final float defaultMaxHeight = 150;
    // Month labels shown under the bars, matched to the values by position.
    private static final List<String> list = n_2.e(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun"});

    /**
     * Emits one chart column. changed packs a two-bit state per parameter at three-bit steps:
     * rowScope 6, label 0x30, value 0x180, color 0xc00, maxHeight 0x6000. A group left at zero is
     * filled from f, c or e, taking the higher value (4, 32, 256, 2048, 16384) when the call
     * returns true and the lower one otherwise.
     */
    private static final void Bar_QlLuJjg(c0_2 rowScope, String label, float value, long color, float maxHeight, m_2 composer, int changed) {
        int dirty = changed;
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(1342638814);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.c(maxHeight) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 plus the lower bit of each state. 9362 (0x2492) needs bit 0 clear and
        // every state to have its lower bit set, such as the values 16, 128 or 8192 written above,
        // but not 32, 256 or 16384.
        if ((dirty & 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.T(5004770);
            // The group equals 256 only when c(value) returned true above, so a caller-supplied
            // state of 128 or 0x180 does not count as a change here.
            int valueChanged = (dirty & 0x380) == 256 ? 1 : 0;
            int maxHeightChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cached = composerImpl.K();
            // The height is recomputed only when value or maxHeight changed or nothing is cached
            // yet.
            if (valueChanged != 0 || maxHeightChanged != 0 || cached == l_2.a) {
                // Bar height scaled from a 0-100 value to the chart's max height.
                cached = value * maxHeight / 100;
                // d0 stores the new height for later passes. For example, value 40 with maxHeight
                // 150 gives 40 * 150 / 100 = 60, and value 100 reaches the full 150. Values above
                // 100 or below 0 are not clamped.
                composerImpl.d0(cached);
            }
            float barHeight = ((Number) cached).floatValue();
            // p(false) closes the group opened by T(5004770), keeping the open and close calls
            // paired.
            composerImpl.p(false);
            J0.n_2 modifier = J0.n_2.b;
            // Every column gets the same factor 1.0F through rowScope, so columns are treated
            // alike regardless of their value.
            J0.q_2 columnModifier = c0_2.a(rowScope, modifier, 1.0F);
            J0.g_2 alignment = b_2.X;
            y_2 measurePolicy = w_2.a(d0.k_2.c, alignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            J0.q_2 materialized = a_2.c(columnModifier, composerImpl);
            i1.k_2.I.getClass();
            i1.o_2 constructor = i1.j_2.b;
            // Node setup keeps a fixed order. First X(), then l(constructor) when O is true or
            // g0() otherwise, then measure policy, local map, key hash and modifier are written.
            // The p(true) at the end of this branch closes the node.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, measurePolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, localMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            // The key hash is written when O is true or when the value read from K() differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materialized, composerImpl);
            // The bar takes barHeight from above, the caller's color and a shape built from 8. Its
            // place in the column follows measurePolicy.
            d0.d_2.b(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(modifier,
                    3, 0.0F, 2), barHeight).m(androidx.compose.foundation.layout.c_2.a), color, k0.f_2.a(8)), composerImpl);
            w1.l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            long fontSize = d0_2.b(14);
            long grey_757575 = ColorKt.getGrey_757575();
            // dirty & 0x70 hands the label's change state to TextComponent in the same bit group,
            // since label is its second argument too. 0x6186 supplies fixed states for the
            // remaining arguments.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 12, 0.0F, 0.0F,
                    13), label, grey_757575, fontFamily, fontSize, null, null, 0, composerImpl, dirty & 0x70 | 0x6186, 224);
            composerImpl.p(true);
        }
        // t() may return null. Only when it does not is a lambda stored in d that reruns Bar with
        // the same arguments.
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = (nextComposer, force) -> restartBar(rowScope, label, value, color, maxHeight, changed, (m_2) nextComposer, (Integer) force);
        }
    }

    /**
     * Draws the whole chart. Bits 1, 2 and 4 of defaults mark modifier, values and maxHeight as
     * omitted, and an omitted parameter has its group set to 6, 0x30 or 0x180 in dirty instead of
     * being compared.
     */
    public static final void BarChart_6a0pyJM(J0.q_2 modifier, List<Float> values, float maxHeight, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        S4.j_2.f("values", values);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(424362477);
        int modifierDefault = defaults & 1;
        J0.q_2 chartModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            chartModifier = modifier;
        } else if ((changed & 6) == 0) {
            chartModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            chartModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(values) ? 32 : 16;
        }
        int maxHeightDefault = defaults & 4;
        if (maxHeightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(maxHeight) ? 256 : 128;
        }
        // 0x92 requires bit 0 to be clear and the modifier, values and maxHeight states to have
        // their lower bit set before B() is consulted.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // Defaults are applied only on the drawing path after the skip check, so a skipped
            // pass keeps chartModifier as it was passed in.
            if (modifierDefault != 0) {
                chartModifier = J0.n_2.b;
            }
            if (maxHeightDefault != 0) {
                maxHeight = defaultMaxHeight;
            }
            ((Collection) values).isEmpty();
            ((u0.u_2) composerImpl.k(u0.w_2.a)).getClass();
            ((E1.b_2) composerImpl.k(m0_2.f)).y(1);
            E0_2 scrollState = E5.a(composerImpl);
            J0.q_2 rowModifier = chartModifier.m(androidx.compose.foundation.layout.c_2.f(a_2.a(androidx.compose.foundation.layout.c_2.a,
                    new e_2(scrollState, false)), maxHeight));
            b0_2 measurePolicy = a0_2.a(d0.k_2.a, b_2.V, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            J0.q_2 materialized = a_2.c(rowModifier, composerImpl);
            i1.k_2.I.getClass();
            i1.o_2 constructor = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, measurePolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, localMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materialized, composerImpl);
            d0.d0_2 rowScope = d0.d0_2.a;
            composerImpl.T(-1613211657);
            int index = 0;
            // Each value becomes one Bar labelled list.get(index), so values may hold at most six
            // entries; a seventh makes list.get throw IndexOutOfBoundsException. An empty list
            // draws an empty row.
            for (Object item : values) {
                int nextIndex = index + 1;
                // index turns negative only if the counter overflows past Integer.MAX_VALUE, and
                // that branch ends in throw null.
                if (index < 0) {
                    n_2.h();
                    throw null;
                }
                float value = ((Number) item).floatValue();
                // 0xc06 marks rowScope and color with state 6. dirty << 6 & 0xe000 moves
                // maxHeight's state from this function's bits 7-8 to Bar's bits 13-14, so 256
                // becomes 16384. The label and value groups stay 0, so Bar compares them itself.
                Bar_QlLuJjg(rowScope, BarChartKt.list.get(index), value, ColorKt.getGrey_B3B3B3(), maxHeight, composerImpl,
                        0xc06 | dirty << 6 & 0xe000);
                index = nextIndex;
            }
            // p(false) closes the T(-1613211657) group around the loop, and p(true) closes the row
            // node.
            composerImpl.p(false);
            composerImpl.p(true);
        }
        l0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // Copies are needed because chartModifier and maxHeight may have been reassigned
            // above, and a Java lambda can capture only effectively final locals.
            J0.q_2 finalModifier = chartModifier;
            float finalMaxHeight = maxHeight;
            restartScope.d = (nextComposer, force) -> restartBarChart(finalModifier, values, finalMaxHeight, changed, defaults, (m_2) nextComposer, (Integer) force);
        }
    }

    /**
     * Restart entry for the chart: passes changed | 1 through Y and calls BarChart again with the
     * same arguments and defaults.
     */
    private static final A_2 BarChart_6a0pyJM$lambda$4(J0.q_2 modifier, List values, float maxHeight, int changed, int defaults, m_2 composer, int force) {
        BarChart_6a0pyJM(modifier, values, maxHeight, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Restart entry for one column, built the same way as the chart's: changed | 1 goes through Y
     * before Bar runs again.
     */
    private static final A_2 Bar_QlLuJjg$lambda$7(c0_2 rowScope, String label, float value, long color, float maxHeight, int changed, m_2 composer, int force) {
        Bar_QlLuJjg(rowScope, label, value, color, maxHeight, composer, x0.d_2.Y(changed | 1));
        return A_2.a;
    }

    /**
     * Public bridges used by the restart lambdas; each one forwards to the matching private
     * method.
     */
    public static A_2 restartBarChart(J0.q_2 modifier, List values, float maxHeight, int changed, int defaults, m_2 composer, int force) {
        return BarChart_6a0pyJM$lambda$4(modifier, values, maxHeight, changed, defaults, composer, force);
    }

    public static A_2 restartBar(c0_2 rowScope, String label, float value, long color, float maxHeight, int changed, m_2 composer, int force) {
        return Bar_QlLuJjg$lambda$7(rowScope, label, value, color, maxHeight, changed, composer, force);
    }

    /**
     * Returns the shared month labels; the same list object backs every chart and every Bar
     * lookup.
     */
    public static final List<String> getList() {
        return list;
    }
}
