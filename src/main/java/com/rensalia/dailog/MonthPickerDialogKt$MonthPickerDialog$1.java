/*
 * Bottom-sheet body of the month picker. It lays out a column that holds a header row, a label
 * with the name of $currentMonth's month, and a lazy grid of the month list. The header row has
 * the "Month" title and a close icon wired to $onDismissRequest. The grid lambda is built by
 * invoke$lambda$7$lambda$6$lambda$5, which passes the list, the callbacks and the shared selected
 * index to the indexed item helpers. A tap on a cell therefore updates the index, confirms and
 * dismisses. The two public static methods at the end forward to the private lambdas.
 */
package com.rensalia.dailog;

import J0.q_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;

import d0.a0_2;
import d0.b0_2;

import i1.i;

import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import u0.T0_2;

import w1.l_2;

import x0.O0_2;
import x0.P_2;
import x0.V_2;
import x0.h0_2;
import x0.m_2;

import x3.X2_2;
import x3.Z2_2;

final class MonthPickerDialogKt$MonthPickerDialog$1 implements R4.f_2 {
    final q_2 $modifier;
    final YearMonth $currentMonth;
    /**
     * The close icon and the month label both pass this to a_2.c.
     */
    final c0.k_2 $interaction;
    final R4.c_2 $onConfirmation;
    final R4.a_2 $onDismissRequest;
    /**
     * Month names shown by the grid; their current size sets the item count.
     */
    final H0.u_2 $listOfMonth;
    /**
     * Selected-index holder; it is read through MonthPickerDialog$lambda$2 and written through
     * MonthPickerDialog$lambda$3.
     */
    final V_2 $selectIndex$delegate;

    public MonthPickerDialogKt$MonthPickerDialog$1(q_2 modifier, YearMonth currentMonth, c0.k_2 interaction, R4.c_2 onConfirmation, R4.a_2 onDismissRequest, H0.u_2 listOfMonth, V_2 selectIndexDelegate) {
        this.$modifier = modifier;
        this.$currentMonth = currentMonth;
        this.$interaction = interaction;
        this.$onConfirmation = onConfirmation;
        this.$onDismissRequest = onDismissRequest;
        this.$listOfMonth = listOfMonth;
        this.$selectIndex$delegate = selectIndexDelegate;
    }

    @Override // R4.f_2
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((d0.z_2) scope, (m_2) composer, ((Number) changed).intValue());
        return C4.A_2.a;
    }

    public final void invoke(d0.z_2 sheetScope, m_2 composer, int changed) {
        S4.j_2.f("$this$BaseBottomSheetDialog", sheetScope);
        // 17 covers bits 1 and 16: the body is skipped only when bit 16 is set, bit 1 is clear and
        // composerImpl.B() is true, so changed 16 qualifies and 17 does not.
        if ((changed & 17) == 16 && ((x0.p_2) composer).B()) {
            ((x0.p_2) composer).O();
            return;
        }
        // The outer column is padded by 32 around this.$modifier; the same $modifier is also the
        // base of the header, close icon and grid modifiers.
        q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(this.$modifier, 32);
        d0.y_2 columnMeasurePolicy = d0.w_2.a(d0.k_2.c, J0.b_2.W, composer, 0);
        x0.p_2 composerImpl = (x0.p_2) composer;
        int columnKeyHash = composerImpl.P;
        h0_2 columnLocals = composerImpl.m();
        q_2 columnModifier = J0.a_2.c(paddedModifier, composer);
        i1.o_2 nodeFactory = i1.j_2.b;
        D.d_2 applier = composerImpl.a;
        // The column node is emitted with l(nodeFactory) when composerImpl.O is set and g0()
        // otherwise; then measure policy, locals, key hash and modifier are applied in that order.
        // The header row repeats the same sequence with the same setters.
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        i setMeasurePolicy = i1.j_2.e;
        x0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
        i setLocalMap = i1.j_2.d;
        x0.d_2.U(setLocalMap, columnLocals, composer);
        i setKeyHash = i1.j_2.f;
        // The key hash is written only when composerImpl.O is set or the value from K() differs
        // from columnKeyHash, so an unchanged hash causes no write.
        if (composerImpl.O || !S4.j_2.a(composerImpl.K(), Integer.valueOf(columnKeyHash))) {
            B.h_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        i setModifier = i1.j_2.c;
        x0.d_2.U(setModifier, columnModifier, composer);
        J0.h_2 verticalAlignment = J0.b_2.U;
        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
        // The header row's modifier adds the fillWidth element to $modifier and passes a value of
        // 24 through a_2.l.
        q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(this.$modifier.m(fillWidth), 0.0F, 0.0F, 0.0F, 24, 7);
        d0.f_2 arrangement = d0.k_2.f;
        // The same arrangement value d0.k_2.f is passed to the grid call as well.
        b0_2 rowMeasurePolicy = a0_2.a(arrangement, verticalAlignment, composer, 54);
        int rowKeyHash = composerImpl.P;
        h0_2 rowLocals = composerImpl.m();
        q_2 rowModifier = J0.a_2.c(headerModifier, composer);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.g0();
        }
        x0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
        x0.d_2.U(setLocalMap, rowLocals, composer);
        if (composerImpl.O || !S4.j_2.a(composerImpl.K(), Integer.valueOf(rowKeyHash))) {
            B.h_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        x0.d_2.U(setModifier, rowModifier, composer);
        // Title style: inter_semi_bold at weight w1.t_2.N and size d0_2.b(22); the month label
        // below builds the same family and size again.
        long titleFontSize = d0_2.b(22);
        w1.z_2[] fonts = new w1.z_2[1];
        int interSemiBold = R.font.inter_semi_bold;
        w1.t_2 fontWeight = w1.t_2.N;
        fonts[0] = Z2_2.a(interSemiBold, fontWeight);
        l_2 titleFontFamily = X2_2.a(fonts);
        O0_2 localColors = u0.w_2.a;

        // The title color is field p of the object read through composerImpl.k(localColors); the
        // close icon uses field e of that same object.
        CommonComponentKt.TextComponent_wjTgwRQ(null,
                "Month",
                ((u0.u_2) composerImpl.k(localColors)).p,
                titleFontFamily,
                titleFontSize,
                null,
                null,
                0,
                composer,
                24624, 225);

        // Tapping the close icon calls $onDismissRequest directly through a_2.c with $interaction;
        // the icon is sized through c_2.m with 20 and then padded by 4.
        T0_2.a(s7.a(R.drawable.ic_close, composer, 0),
                "Close Button",
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.c(E4_2.a(this.$modifier, k0.f_2.a),
                        this.$interaction, null,
                        false, null, this.$onDismissRequest, 28), 20), 4),
                ((u0.u_2) composerImpl.k(localColors)).e,
                composer, 48, 0);
        // This pairs with the X() call in the row setup, so only the title and the close icon are
        // emitted inside the row; the label and the grid that follow belong to the column.
        composerImpl.p(true);
        // The label shows $currentMonth's month in the default locale and does not follow the
        // selected index that grid taps change.
        Month month = this.$currentMonth.getMonth();
        TextStyle textStyle = TextStyle.FULL;
        String text = Q0.z_2.k(month, Locale.getDefault());
        long monthFontSize = d0_2.b(22);
        l_2 monthFontFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, fontWeight));
        long monthColor = ((u0.u_2) composerImpl.k(localColors)).p;
        J0.g_2 horizontalAlignment = J0.b_2.X;
        HorizontalAlignElement alignElement = new HorizontalAlignElement(horizontalAlignment);
        // The label's click lambda is stored once, when K() returns the empty marker, and reused
        // on later passes. It only returns C4.A_2.a, so a tap on the label has no effect beyond
        // $interaction.
        composerImpl.T(1849434622);
        Object monthClick = composerImpl.K();
        P_2 empty = x0.l_2.a;
        if (monthClick == empty) {
            monthClick = (R4.a_2) MonthPickerDialogKt$MonthPickerDialog$1::invoke$lambda$7$lambda$2$lambda$1;
            composerImpl.d0(monthClick);
        }
        composerImpl.p(false);

        CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.a_2.c(alignElement, this.$interaction, null,
                false, null, (R4.a_2) monthClick, 28),
                text,
                monthColor,
                monthFontFamily,
                monthFontSize,
                null,
                null,
                0,
                composer,
                24576, 224);

        // The grid uses $modifier with fillWidth; columns are built from 4, spacing from 10 with
        // d0.j_2.K, and padding from a_2.a(1, 17).
        q_2 gridModifier = this.$modifier.m(fillWidth);
        f0.a_2 columns = new f0.a_2(4);
        d0.h_2 spacing = new d0.h_2(10, true, d0.j_2.K);
        d0.V_2 contentPadding = androidx.compose.foundation.layout.a_2.a(1, 17);
        composerImpl.T(-1224400529);
        // The cached grid lambda is rebuilt when composerImpl.f reports either callback or no
        // lambda is stored. $listOfMonth and $selectIndex$delegate are not checked:
        // MonthPickerDialog creates them only when its composer yields the empty marker and passes
        // the stored instances after that.
        boolean invalid = composerImpl.f(this.$onConfirmation) | composerImpl.f(this.$onDismissRequest);
        Object gridContent = composerImpl.K();
        if (invalid || gridContent == empty) {
            gridContent = (R4.c_2) gridScope -> invoke$lambda$7$lambda$6$lambda$5(this.$listOfMonth, this.$onConfirmation, this.$onDismissRequest, this.$selectIndex$delegate, (f0.t_2) gridScope);
            composerImpl.d0(gridContent);
        }
        composerImpl.p(false);

        // A6.a receives gridContent; each run of it calls invoke$lambda$7$lambda$6$lambda$5 with
        // the captured values and the grid scope.
        A6.a(columns, gridModifier, null, contentPadding, spacing, arrangement, null, false, (R4.c_2) gridContent, composer, 1772544, 404);
        // This pairs with the first X() call, so the column ends after the grid.
        composerImpl.p(true);
    }

    /**
     * Click body of the month label; it returns without any side effect.
     */
    private static final C4.A_2 invoke$lambda$7$lambda$2$lambda$1() {
        return C4.A_2.a;
    }

    private static final C4.A_2 invoke$lambda$7$lambda$6$lambda$5(H0.u_2 listOfMonth, R4.c_2 onConfirmation, R4.a_2 onDismissRequest, V_2 selectIndexDelegate, f0.t_2 gridScope) {
        S4.j_2.f("$this$LazyVerticalGrid", gridScope);
        // The item count is the list's current size, which is twelve for the list that
        // MonthPickerDialog builds.
        int size = listOfMonth.size();
        // contentType yields null for each index, and itemContent draws the cell and builds its
        // click handler.
        MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$3 contentType = new MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$3(listOfMonth);
        MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$4 itemContent = new MonthPickerDialogKt$MonthPickerDialog$1$invoke$lambda$7$lambda$6$lambda$5$$inlined$itemsIndexed$default$4(listOfMonth, onConfirmation, onDismissRequest, selectIndexDelegate);
        // itemContent is wrapped in F0.d_2 with the fixed key 1229287273 and true before it is
        // handed to g, with a null key argument.
        F0.d_2 composableItemContent = new F0.d_2(1229287273, itemContent, true);
        ((f0.h_2) gridScope).g(
                size,
                null,
                contentType,
                composableItemContent);
        return C4.A_2.a;
    }

    // Entry point for the month title click lambda.
    public static C4.A_2 monthTitleClick() {
        return invoke$lambda$7$lambda$2$lambda$1();
    }

    // Entry point for the month grid content lambda.
    public static C4.A_2 monthGridItems(H0.u_2 listOfMonth, R4.c_2 onConfirmation, R4.a_2 onDismissRequest, V_2 selectIndexDelegate, f0.t_2 gridScope) {
        return invoke$lambda$7$lambda$6$lambda$5(listOfMonth, onConfirmation, onDismissRequest, selectIndexDelegate, gridScope);
    }
}
