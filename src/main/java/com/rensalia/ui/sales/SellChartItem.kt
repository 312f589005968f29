/*
 * Draws a sales insight card as a column holding a header row and a bar chart. The caller's
 * modifier is extended with layout, border and spacing calls. The header row holds an upward chart
 * icon, the "Sales Insight" label, a weighted gap and an arrow icon. The column and the row are
 * set up with the same node sequence. The first q(true) follows the row's last child and the
 * second follows the chart. Afterwards the function registers a lambda that calls itself again
 * with the resolved modifier and the same defaultFlags.
 */
package com.rensalia.ui.sales

import androidx.collection.E_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.i0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.u0_2
import androidx.compose.ui.text.font.y_2

import com.rensalia.R
import com.rensalia.component.BarChartKt
import com.rensalia.component.CommonComponentKt
import com.rensalia.ui.theme.ColorKt

fun SellChartItem(modifier: androidx.compose.ui.p_2?,
                  composer: i?,
                  changed: Int,
                  defaultFlags: Int
) {
    var dirty: Int
    var modifier2: androidx.compose.ui.p_2?
    val composer2 = composer as n_2
    composer2.Y(-473699194)
    // Bit 0x1 of defaultFlags marks the modifier as omitted. In that case dirty gets 6 at once,
    // and modifier2 is replaced by m_2.b inside the branch below.
    if (defaultFlags and 0x1 != 0) {
        dirty = changed or 6
        modifier2 = modifier
    } else if (changed and 0x6 == 0) {
        modifier2 = modifier
        dirty = changed or (if (composer2.g(modifier)) 4 else 2)
    } else {
        modifier2 = modifier
        dirty = changed
    }
    // Example: if changed is 0 and g(modifier) returns false, dirty is 2, so the body runs only
    // when D() returns false. If changed is 1, dirty and 3 gives 3, so the body always runs.
    if (dirty and 0x3 != 2 || !composer2.D()) {
        val modifier3 = androidx.compose.ui.m_2.b
        if (defaultFlags and 0x1 != 0) {
            modifier2 = modifier3
        }
        val modifier4 = androidx.compose.foundation.layout.c_2.v(modifier2, 0.0f, 20f, 0.0f, 0.0f, 13)
        val borderColor = ColorKt.getGrey_F5F5F5()
        // The same 10f feeds the border shape, the first argument of c_2.s and the label's leading
        // value in the row, so changing it moves all three.
        val spacing = 10f
        val modifier5 = androidx.compose.foundation.layout.c_2.s(
            androidx.compose.foundation.d_2.g(modifier4, 1f, borderColor, S.j.b(spacing)),
            spacing,
            15f
        )

        // Outer column
        val columnMeasurePolicy: t_2 = s_2.a(
            androidx.compose.foundation.layout.i.c,
            androidx.compose.ui.b_2.m,
            composer2,
            0
        )
        val columnKeyHash = composer2.P
        val columnLocals: o0_2 = composer2.n()
        val columnModifier = androidx.compose.ui.a_2.c(composer2, modifier5)
        val function0 = androidx.compose.ui.node.g_2.b
        composer2.a0()
        if (composer2.O) {
            composer2.m(function0)
        } else {
            composer2.j0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.c_2.L(composer2, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.e
        androidx.compose.runtime.c_2.L(composer2, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.g
        // The key hash is written only when O is true or M() returns something other than
        // columnKeyHash.
        if (composer2.O || composer2.M() != columnKeyHash) {
            E_2.w(columnKeyHash, composer2, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.c_2.L(composer2, columnModifier, setModifier)

        // Header row
        val verticalAlignment = androidx.compose.ui.b_2.k
        // The row reuses function0 and the setters fetched for the column. It starts from m_2.b,
        // not the caller's modifier, so the outer modifier shapes only the column.
        val rowMeasurePolicy: p0_2 = androidx.compose.foundation.layout.o0_2.b(
            androidx.compose.foundation.layout.i.a,
            verticalAlignment,
            composer2,
            48
        )
        val rowKeyHash = composer2.P
        val rowLocals: o0_2 = composer2.n()
        val rowModifier = androidx.compose.ui.a_2.c(composer2, modifier3)
        composer2.a0()
        if (composer2.O) {
            composer2.m(function0)
        } else {
            composer2.j0()
        }
        androidx.compose.runtime.c_2.L(composer2, rowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.L(composer2, rowLocals, setLocals)
        if (composer2.O || composer2.M() != rowKeyHash) {
            E_2.w(rowKeyHash, composer2, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c_2.L(composer2, rowModifier, setModifier)
        val upWaredChart = x.c_2.s(
            R.drawable.ic_line_chart_upward,
            composer2,
            0
        )
        val iconColor = ColorKt.getBlue316AFF()
        i0_2.a(upWaredChart, null, s0_2.o(modifier3, 24f), iconColor, composer2, 3504, 0)
        val statMessage = "Sales Insight"
        val textColor = (composer2.l(androidx.compose.material3.w_2.a) as androidx.compose.material3.u_2).e
        val fontSize = k0.c_2.u(14)
        val fontFamily = y_2.b(
            y_2.a(
                R.font.inter_medium,
                androidx.compose.ui.text.font.r_2.g, 0, 12
            )
        )
        CommonComponentKt.TextComponent_ku2mprE(
            androidx.compose.foundation.layout.c_2.v(modifier3, spacing,
                0.0f, 0.0f, 0.0f, 14
            ),
            statMessage,
            textColor, fontFamily, fontSize, null, null, 0, 0, composer2, 24630, 480
        )
        if (!(1.0f > 0.0)) {
            val message = A2.q_2.i("invalid weight ", "; must be greater than zero", 1.0f)
            throw IllegalArgumentException(message.toString())
        }
        // LayoutWeightElement with weight 1.0f and fill true takes the space between the label and
        // the arrow. coerceAtMost leaves 1.0f unchanged.
        androidx.compose.foundation.layout.c_2.e(
            composer2,
            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        )
        val painter = x.c_2.s(
            R.drawable.ic_down_arrow,
            composer2,
            0
        )
        val tint = ColorKt.getBlue316AFF()
        // The arrow icon uses 18f, with 4f and 270.0f applied through the wrapping calls, while
        // the leading icon uses 24f.
        val modifier7 = androidx.compose.ui.draw.a_2.i(
            androidx.compose.foundation.layout.c_2.r(
                s0_2.o(modifier3, 18f),
                4f
            ), 270.0f
        )
        i0_2.a(painter, null, modifier7, tint, composer2, 3504, 0)
        composer2.q(true)
        // The chart receives a fixed single-value list, listOf(10.0f), rather than caller data.
        BarChartKt.BarChart_hGBTI10(null, listOf(10.0f), null, 0.0f, 0, composer2, 48, 29)
        composer2.q(true)
    } else {
        composer2.Q()
    }
    // The lambda is stored only when v() returns non-null. It passes changed or 1 through c_2.R
    // and keeps defaultFlags, so a rerun takes the same modifier path.
    val endRestartGroup: u0_2? = composer2.v()
    if (endRestartGroup != null) {
        endRestartGroup.d = { nextComposer: i?, _: Int ->
            SellChartItem(
                modifier2,
                nextComposer,
                androidx.compose.runtime.c_2.R(changed or 1),
                defaultFlags
            )
        }
    }
}
