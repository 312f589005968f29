/*
 * Renders the Transactions destination. It rebuilds the Transactions route object from the
 * back-stack entry and shows TransactionScreen with that object and both navigation controllers.
 * The generic invoke casts its four arguments, delegates to the typed overload and returns A_2.a.
 */
package com.rensalia.navigation;

import C4.A_2;

import D4.C_2;

import R4.g_2;

import S4.j_2;

import W.l_2;

import android.os.Bundle;

import com.rensalia.ui.transaction.TransactionScreenKt;

import java.util.LinkedHashMap;
import java.util.Map;

import p2.H_2;
import p2.h_2;
import p2.m_2;
import p2.s_2;

import r2.e_2;

final class BottomNavigationHostKt$BottomNavigationHost$1$1$2 implements g_2 {
    final s_2 $navController;
    final s_2 $oldGraphNavController;

    public BottomNavigationHostKt$BottomNavigationHost$1$1$2(s_2 navController, s_2 oldGraphNavController) {
        $navController = navController;
        $oldGraphNavController = oldGraphNavController;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((l_2) scope, (m_2) entry, (x0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(l_2 $this$composable, m_2 it, x0.m_2 $composer, int $changed) {
        j_2.f("$this$composable", $this$composable);
        j_2.f("it", it);
        Bundle arguments$iv$iv = it.a();
        if (arguments$iv$iv == null) {
            // An entry with no arguments falls back to an empty Bundle, so deserialization still
            // reads from a non-null source.
            arguments$iv$iv = new Bundle();
        }
        Map serializers$iv$iv = C_2.f(it.L.O);
        // Each key is kept and its value replaced by the a field of its h_2 entry. LinkedHashMap
        // preserves the order in which the entries were iterated.
        Map arguments$iv$iv2 = new LinkedHashMap(C_2.b(serializers$iv$iv.size()));
        for (Object element$iv$iv$iv : serializers$iv$iv.entrySet()) {
            arguments$iv$iv2.put(((Map.Entry) element$iv$iv$iv).getKey(), ((h_2) ((Map.Entry) element$iv$iv$iv).getValue()).a);
        }
        m5.a_2 serializer$iv$iv = Transactions.Companion.serializer();
        j_2.f("<this>", serializer$iv$iv);
        Transactions transactions = (Transactions) serializer$iv$iv.deserialize(new e_2(arguments$iv$iv, arguments$iv$iv2));
        // The cast throws ClassCastException unless navController is an H_2. The final 17 is 1 +
        // 16, which lines up with the null first and fifth arguments.
        TransactionScreenKt.TransactionScreen(null, (H_2) $navController, transactions, $oldGraphNavController, null,
                $composer, 0, 17);
    }
}
