/*
 * Computes four password checks as label and Boolean pairs, then emits a node holding one row per
 * check. Each row shows the ic_badges icon and the check's label, with colors chosen by whether
 * the check passed. The rows follow the list order, so that order fixes the order of the rows. A
 * restart hook stored at the end re-enters through recompose with bit 0 of the flags set.
 */
package com.rensalia.component;

import C4.A_2;

import D4.n_2;

import J0.b_2;

import Q0.O_2;

import androidx.compose.foundation.layout.a_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;

import d0.a0_2;
import d0.b0_2;
import d0.w_2;
import d0.y_2;

import i1.i;

import java.util.List;

import u0.T0_2;

import x0.h0_2;
import x0.l0_2;
import x0.m_2;

public final class PasswordRulesChecklistKt {

    public static final void PasswordRulesChecklist(final String password, m_2 composer, final int changed) {
        S4.j_2.f("password", password);
        x0.p_2 p = (x0.p_2) composer;
        p.V(960808059);
        // The flags are folded inline: if mask 6 is empty, p.f(password) contributes 4 or 2. The
        // body is skipped only when the low two bits equal 2 and p.B() is true. For example,
        // changed 0 with p.f false gives 2, which is the skip case.
        if ((((changed & 6) == 0 ? (p.f(password) ? 4 : 2) | changed : changed) & 3) != 2 || !p.B()) {
            int length = password.length();
            // Accepts lengths 6 to 20 inclusive: 5 fails, 20 passes and 21 fails. String.length
            // counts UTF-16 chars, so a character outside the BMP counts as two.
            boolean validLength = 6 <= length && length < 21;
            boolean hasDigitAndLowercase = false;
            C4.j_2 lengthRule = new C4.j_2("6-20 characters", validLength);
            // Once a digit is found, the rule holds if any lowercase letter is present
            int digitIndex = 0;
            // The outer loop stops at the first digit, and the inner scan restarts from index 0,
            // so order does not matter. "a1" and "1a" pass, "abc" and "123" fail, and an empty
            // string fails because neither loop runs. Character.isDigit and isLowerCase also
            // accept non-ASCII Unicode digits and letters.
            while (true) {
                if (digitIndex < password.length()) {
                    if (Character.isDigit(password.charAt(digitIndex))) {
                        int lowerIndex = 0;
                        while (true) {
                            if (lowerIndex < password.length()) {
                                if (Character.isLowerCase(password.charAt(lowerIndex))) {
                                    hasDigitAndLowercase = true;
                                    break;
                                }
                                lowerIndex++;
                            } else {
                                break;
                            }
                        }
                        // This break ends the outer search after one inner scan, whatever its
                        // result, since a later digit could not change the answer.
                        break;
                    } else {
                        digitIndex++;
                    }
                } else {
                    break;
                }
            }
            // The space rule negates a5.k_2.q applied to a single space. The name rule fails only
            // on a case-insensitive match of the literal "loginname": "LoginName" fails, while
            // "loginname1" passes.
            List rules = n_2.e(lengthRule, new C4.j_2("Includes numbers, lowercase letters", Boolean.valueOf(hasDigitAndLowercase)), new C4.j_2("No spaces", Boolean.valueOf(!a5.k_2.q(password, " ", false))), new C4.j_2("Do not duplicate login name", Boolean.valueOf(!password.equalsIgnoreCase("loginname"))));
            J0.n_2 baseModifier = J0.n_2.b;
            J0.q_2 columnModifier = a_2.j(baseModifier, 2, 12);
            y_2 columnPolicy = w_2.a(d0.k_2.c, b_2.W, p, 0);
            int compositeKeyHash = p.P;
            h0_2 localMap = p.m();
            J0.q_2 materializedModifier = J0.a_2.c(columnModifier, p);
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            // This p.X() is matched by the final p.p(true) and wraps every row. The
            // p.T(-162375251) before the loop is matched by the p.p(false) after it.
            p.X();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.g0();
            }
            x0.d_2.U(i1.j_2.e, columnPolicy, p);
            x0.d_2.U(i1.j_2.d, localMap, p);
            i setCompositeKeyHash = i1.j_2.f;
            if (p.O || !S4.j_2.a(p.K(), Integer.valueOf(compositeKeyHash))) {
                B.h_2.t(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materializedModifier, p);
            p.T(-162375251);
            // K holds the label String and L the Boolean, matching how each pair was built above.
            for (final C4.j_2 rule : (List<C4.j_2>) rules) {
                final String label = (String) rule.K;
                final boolean satisfied = ((Boolean) rule.L).booleanValue();
                J0.h_2 verticalAlignment = b_2.U;
                J0.q_2 rowModifier = a_2.k(baseModifier, 0.0f, 10, 1);
                b0_2 rowPolicy = a0_2.a(d0.k_2.a, verticalAlignment, p, 48);
                int rowKeyHash = p.P;
                h0_2 rowLocalMap = p.m();
                J0.q_2 materializedRowModifier = J0.a_2.c(rowModifier, p);
                i1.k_2.I.getClass();
                i1.o_2 rowNodeFactory = i1.j_2.b;
                // Each row repeats the outer node sequence: X, then p.l or p.g0 depending on p.O,
                // then the four U writes. The p.p(true) at the end of the iteration closes it.
                p.X();
                if (p.O) {
                    p.l(rowNodeFactory);
                } else {
                    p.g0();
                }
                x0.d_2.U(i1.j_2.e, rowPolicy, p);
                x0.d_2.U(i1.j_2.d, rowLocalMap, p);
                i setRowKeyHash = i1.j_2.f;
                if (p.O || !S4.j_2.a(p.K(), Integer.valueOf(rowKeyHash))) {
                    B.h_2.t(rowKeyHash, p, rowKeyHash, setRowKeyHash);
                }
                x0.d_2.U(i1.j_2.c, materializedRowModifier, p);
                V0.b_2 badgeIcon = s7.a(R.drawable.ic_badges, p, 0);
                // A passed rule uses a fixed value from O_2.d for the icon and field g of the
                // w_2.a local for the text. A failed rule uses Q0.w_2.c for both.
                long iconTint = satisfied ? O_2.d(4283215696L) : Q0.w_2.c;
                T0_2.a(badgeIcon, null, androidx.compose.foundation.layout.c_2.m(baseModifier, 5), iconTint, p, 432, 0);
                d0.d_2.b(androidx.compose.foundation.layout.c_2.q(baseModifier, 8), p);
                // p.T(777411944) and the following p.p(false) bracket only the text color read.
                p.T(777411944);
                long textColor = satisfied ? ((u0.u_2) p.k(u0.w_2.a)).g : Q0.w_2.c;
                p.p(false);
                CommonComponentKt.TextComponent_wjTgwRQ(null, label, textColor, null, d0_2.b(16), null, null, 0, p, 24576, 233);
                p.p(true);
            }
            p.p(false);
            p.p(true);
        } else {
            p.O();
        }
        l0_2 scope = p.t();
        if (scope != null) {
            // When p.t() returns null no hook is stored. Otherwise the hook keeps the original
            // flags and password.
            scope.d = new StringComposableRestart(changed, 1, password);
        }
    }

    private static final A_2 PasswordRulesChecklist$lambda$5(String password, int changed, m_2 composer, int force) {
        // The stored flags are re-sent with bit 0 set, passed through x0.d_2.Y.
        PasswordRulesChecklist(password, composer, x0.d_2.Y(changed | 1));
        return A_2.a;
    }

    public static A_2 recompose(String password, int changed, m_2 composer, int force) {
        return PasswordRulesChecklist$lambda$5(password, changed, composer, force);
    }
}
