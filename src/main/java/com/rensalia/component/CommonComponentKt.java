/*
 * Provides reusable Jetpack Compose pieces: an action bar with a back arrow and a title, an
 * elevated button, a GIF from a drawable resource, a divider, an icon button, indicator dots, a
 * multi-cell code field, a label with a red asterisk, a switch, text, and a bordered text field.
 * Every composable except keyboardController folds per-argument change flags into a dirty word. It
 * skips its body when that word and composerImpl.B() allow; otherwise it resolves defaults, emits
 * nodes and stores a restart block in scope.d. Restart blocks re-enter through private $lambda
 * helpers that set bit 0 of changed.
 */
package com.rensalia.component;

import C4.A_2;

import J0.b_2;
import J0.n_2;

import Q0.O_2;
import Q0.U_2;
import Q0.W_2;

import R4.a_2;
import R4.e_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.V_2;
import d0.a0_2;
import d0.b0_2;
import d0.c0_2;

import g1.H_2;
import g1.K_2;

import i1.i;

import j1.P0_2;
import j1.m0_2;

import l0.Y_2;
import l0.Z_2;

import u0.A2_2;
import u0.G1;
import u0.G2_2;
import u0.H2_2;
import u0.T0_2;
import u0.Y1_2;
import u0.h2_2;
import u0.i2;
import u0.t2_2;
import u0.v2_2;
import u0.w_2;

import w0.s_2;

import w1.t_2;

import x0.O0_2;
import x0.P_2;
import x0.X_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;

import x1.I_2;

import x3.X2_2;
import x3.Z2_2;
import x3.z3;

/**
 * Holds only static members and no fields, so each composable depends only on its arguments, the
 * composer passed in and what that composer returns.
 */
public final class CommonComponentKt {
    /**
     * changed packs one 3-bit slot per parameter at bits 3k+1 to 3k+3, so modifier is 0xe,
     * onBackClick 0x70, showBack 0x380 and title 0x1c00. A slot value of 2 shifted into place
     * means same and 4 means changed. Bit k of defaults is set when parameter k was omitted. For
     * such a parameter the slot is forced to 6 shifted, and the body later swaps in the default
     * value.
     */
    public static final void ActionBarWithBackButton(J0.q_2 modifier, a_2 onBackClick, boolean showBack, String title,
            m_2 composer, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1173191212);
        int modifierDefault = defaults & 1;
        int dirty;
        J0.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The slot is computed here only when the caller left it empty (changed & 6 == 0). It
            // becomes 4 when composerImpl.f(modifier) is true and 2 otherwise. A slot the caller
            // already filled is copied unchanged.
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int onBackDefault = defaults & 2;
        a_2 currentOnBack;
        if (onBackDefault != 0) {
            dirty |= 0x30;
            currentOnBack = onBackClick;
        } else if ((changed & 0x30) == 0) {
            currentOnBack = onBackClick;
            // Each parameter type goes through its own composer method across this class: h for
            // callbacks, painters and lambdas, g for booleans, f for other objects, d for ints, e
            // for longs and c for floats.
            dirty |= composerImpl.h(onBackClick) ? 32 : 16;
        } else {
            currentOnBack = onBackClick;
        }
        int showBackDefault = defaults & 4;
        if (showBackDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(showBack) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        String currentTitle;
        if (titleDefault != 0) {
            dirty |= 0xc00;
            currentTitle = title;
        } else if ((changed & 0xc00) == 0) {
            currentTitle = title;
            dirty |= composerImpl.f(title) ? 2048 : 1024;
        } else {
            currentTitle = title;
        }
        // 0x493 (1171) checks bit 0 plus the low bit of each of the four slots. For example, if
        // every slot reports same, dirty is 2|16|128|1024 = 1170 and the test passes. If the title
        // slot reports changed (2048), bit 10 is clear and the body runs. A set bit 0, which the
        // restart helper adds to changed, also makes the body run.
        if ((dirty & 0x493) == 1170 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // n_2.b is both the default for modifier and the base of the back arrow's own modifier
            // chain. The arrow therefore never carries the caller's modifier.
            J0.q_2 emptyModifier = n_2.b;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // For an omitted onBackClick, K() is read inside the T(1849434622)/p(false) group. A
            // DefaultActionLambda(0) is built and passed to d0 only when K() returns l_2.a;
            // otherwise the returned object is reused.
            if (onBackDefault != 0) {
                composerImpl.T(1849434622);
                Object remembered = composerImpl.K();
                if (remembered == l_2.a) {
                    remembered = new DefaultActionLambda(0);
                    composerImpl.d0(remembered);
                }
                currentOnBack = (a_2) remembered;
                composerImpl.p(false);
            }
            // showBack defaults to true, so the arrow is drawn unless the caller passes false. An
            // omitted title becomes null, and TextComponent_wjTgwRQ then runs it through
            // ExtensionsKt.toNonNullString.
            if (showBackDefault != 0) {
                showBack = true;
            }
            currentTitle = titleDefault != 0 ? null : currentTitle;
            // The box chain is the caller's modifier, then FillElement c_2.a appended with m, then
            // c_2.f with 48.
            J0.q_2 barModifier = androidx.compose.foundation.layout.c_2.f(currentModifier.m(androidx.compose.foundation.layout.c_2.a), 48);
            H_2 measurePolicy = d0.p_2.e(b_2.N, false);
            // Node emission, repeated throughout this class: read the key hash P and the local map
            // m(), materialize the modifier, call X(), and create the node with l(nodeFactory)
            // when O is true or call g0() otherwise. Then U writes the measure policy, locals, key
            // hash and modifier in that order. The trailing p(true) closes the node, so these
            // steps must stay paired.
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            J0.q_2 materializedModifier = J0.a_2.c(barModifier, composerImpl);
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, measurePolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, localMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            // The key hash goes through B.h_2.t only when O is true or K() differs from
            // compositeKeyHash. Otherwise the stored hash is left as is.
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The T(-1200875267)/p(false) group surrounds the optional arrow, so the group is
            // emitted whether showBack is true or false.
            composerImpl.T(-1200875267);
            if (showBack) {
                // The arrow painter comes from R.drawable.ic_back_arrow. Its modifier is E4_2.a
                // with k0.f_2.a, then a_2.d holding currentOnBack, then c_2.m with 24 and a_2.i
                // with 5. The tint is field e of the u_2 read through w_2.a, and 48 marks the null
                // description slot as fixed.
                T0_2.a(s7.a(R.drawable.ic_back_arrow, composerImpl, 0), null,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.d(E4_2.a(emptyModifier,
                        k0.f_2.a), false, null, currentOnBack, 7), 24), 5), ((u0.u_2) composerImpl.k(w_2.a)).e, composerImpl, 48, 0);
            }
            composerImpl.p(false);
            // boxScope.a attaches alignment b_2.O to currentModifier for the title node.
            J0.q_2 titleModifier = boxScope.a(currentModifier, b_2.O);
            long titleColor = ((u0.u_2) composerImpl.k(w_2.a)).e;
            long titleSize = d0_2.b(22);
            // dirty >> 6 & 0x70 moves the title slot (bits 10-11) into TextComponent's text slot
            // (bits 4-6); 0x6000 fixes the fontSize slot because the size is built here. defaults
            // 224 is 0x20|0x40|0x80, so style, fontWeight and maxLines take TextComponent's
            // defaults. For example, a title reported changed (2048) arrives there as 32.
            TextComponent_wjTgwRQ(titleModifier, currentTitle, titleColor, X2_2.a(Z2_2.a(R.font.inter_bold, t_2.N)), titleSize, null, null, 0, composerImpl,
                    dirty >> 6 & 0x70 | 0x6000, 224);
            // p(true) closes the box node opened by X() above. The arrow and title must be emitted
            // before it.
            composerImpl.p(true);
        }
        // t() can return null, and then no restart block is stored. Otherwise scope.d receives the
        // resolved values with the original changed and defaults, so a re-run sees the defaults
        // already filled in.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ActionBarRestartLambda(currentModifier, currentOnBack, showBack, currentTitle, changed, defaults);
        }
    }

    /**
     * The default back action does nothing and returns A_2.a. actionBarDefaultBack forwards to it.
     */
    private static final A_2 ActionBarWithBackButton$lambda$27$lambda$26() {
        return A_2.a;
    }

    /**
     * Re-enters ActionBarWithBackButton with bit 0 added to changed through x0.d_2.Y, which makes
     * the skip test fail. force is not read.
     */
    private static final A_2 ActionBarWithBackButton$lambda$29(J0.q_2 modifier, a_2 onBackClick, boolean showBack, String title,
            int changed, int defaults, m_2 composer, int force) {
        ActionBarWithBackButton(modifier, onBackClick, showBack, title, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Draws Y1_2.c with a 16-unit padding on each side, shape k0.f_2.a(14), and text content
     * styled with inter_semi_bold. Slots: modifier 0xe, text 0x70, enabled 0x380, onClick 0x1c00
     * and colors 0xe000. enabled defaults to true, and colors default to a u0.j_2.a result built
     * from the color scheme.
     */
    public static final void ButtonComponent(J0.q_2 modifier, String $text, boolean enabled, a_2 onClick, u0.i colors,
            m_2 composer, int changed, int defaults) {
        S4.j_2.f("onClick", onClick);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(467296717);
        int modifierDefault = defaults & 1;
        int dirty;
        J0.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // An omitted text still marks its slot fixed (0x30). The body has no replacement value, so
        // $text is used exactly as passed.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f($text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        u0.i currentColors;
        // The colors slot follows a different rule from the others. An omitted colors argument
        // gets 8192 (same) rather than 6 shifted, because the value is computed during
        // composition; the slot is then cleared with ~0xe000 once the default is built.
        if ((changed & 0x6000) == 0) {
            int colorsFlag;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (composerImpl.f(colors)) {
                    colorsFlag = 16384;
                } else {
                    colorsFlag = 8192;
                }
            } else {
                currentColors = colors;
                colorsFlag = 8192;
            }
            dirty |= colorsFlag;
        } else {
            currentColors = colors;
        }
        // 0x2493 (9363) checks bit 0 and the low bit of five slots. The test passes when dirty
        // matches 2|16|128|1024|8192 = 9362, for example when every argument reports same.
        if ((dirty & 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // Q() and q() bracket default resolution. When bit 0 of changed is set and z() is
            // false, the defaults are not rebuilt and the passed values are kept; only the colors
            // slot is cleared if colors was omitted.
            composerImpl.Q();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // On the normal path the modifier falls back to n_2.b and enabled to true.
                currentModifier = modifierDefault != 0 ? n_2.b : currentModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // The default colors take the scheme's field a, Q0.w_2.d, the scheme's field s and
                // Grey_B3B3B3 through u0.j_2.a. defaultPadding is read but not passed anywhere.
                if ((defaults & 0x10) != 0) {
                    V_2 defaultPadding = u0.j_2.a;
                    O0_2 colorSchemeLocal = w_2.a;
                    long containerColor = ((u0.u_2) composerImpl.k(colorSchemeLocal)).a;
                    long contentColor = Q0.w_2.d;
                    long grey_B3B3B3 = ColorKt.getGrey_B3B3B3();
                    currentColors = u0.j_2.a(containerColor, contentColor, ((u0.u_2) composerImpl.k(colorSchemeLocal)).s, grey_B3B3B3, composerImpl);
                    dirty &= ~0xe000;
                }
            }
            composerImpl.q();
            // contentPadding uses 16 on all four sides, so changing padding here changes every
            // ButtonComponent.
            float padding = 16;
            V_2 contentPadding = new V_2(padding, padding, padding, padding);
            // The flag word remaps dirty to Y1_2.c's argument order. 0xe & dirty >> 9 moves
            // onClick (bits 10-11) to slot 0. dirty << 3 & 0x70 moves modifier to slot 1. enabled
            // and colors keep their slots through 0x380 and 0xe000, and 0x30c00000 fixes the rest.
            // For example, onClick reported changed (2048) becomes 4.
            Y1_2.c(onClick, currentModifier, enabled, k0.f_2.a(14), currentColors, null, contentPadding, F0.i.b(-1866820345, new R4.f_2() {
                @Override
                public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    invoke((c0_2) scope, (m_2) innerComposer, ((Number) innerChanged).intValue());
                    return A_2.a;
                }

                // Skips only when bit 0 of innerChanged is clear, bit 4 is set and
                // skipComposer.B() is true. Otherwise it draws $text, captured from the outer
                // call, filling the button.
                public final void invoke(c0_2 rowScope, m_2 innerComposer, int innerChanged) {
                    S4.j_2.f("$this$ElevatedButton", rowScope);
                    if ((innerChanged & 0x11) == 16) {
                        x0.p_2 skipComposer = (x0.p_2) innerComposer;
                        if (skipComposer.B()) {
                            skipComposer.O();
                            return;
                        }
                    }
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                    long fontSize = d0_2.b(16);
                    w1.l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.M));
                    // The style takes a size built from 16 and inter_semi_bold at weight t_2.M;
                    // the other numbers are passed to r1.H_2 as given.
                    r1.H_2 textStyle = new r1.H_2(0L, fontSize, null, fontFamily, 0L, 3, 0L, 16744413);
                    // changed 6 fixes the modifier slot. defaults 220 is 4|8|16|64|128, so color,
                    // fontFamily, fontSize, fontWeight and maxLines fall back to TextComponent's
                    // defaults while textStyle is used.
                    CommonComponentKt.TextComponent_wjTgwRQ(fillMaxSize, $text, 0L, null, 0L, textStyle, null, 0, innerComposer, 6, 220);
                }
            }, composerImpl), composerImpl, 0xe & dirty >> 9 | 0x30c00000 | dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0xe000);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart block is a NumberPadRecomposeCallback from the pin package. It gets the
            // resolved arguments, changed, defaults and a final argument of 2.
            scope.d = new com.rensalia.ui.pin.NumberPadRecomposeCallback(currentModifier, $text, enabled, onClick, currentColors, changed, defaults, 2);
        }
    }

    /**
     * Re-enters ButtonComponent with bit 0 added to changed through x0.d_2.Y. force is not read.
     */
    private static final A_2 ButtonComponent$lambda$12(J0.q_2 modifier, String text, boolean enabled, a_2 onClick, u0.i colors,
            int changed, int defaults, m_2 composer, int force) {
        ButtonComponent(modifier, text, enabled, onClick, colors, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Shows the drawable drawableRes through z3.a, using a request whose data is a resource URI
     * string. Content scale g1.i.a, transform z2.i.e0 and alignment b_2.O are fixed. Slots:
     * drawableRes 0xe and modifier 0x70.
     */
    public static final void DrawableGifView(int drawableRes, J0.q_2 modifier, m_2 composer, int changed, int defaults) {
        K_2 contentScale = g1.i.a;
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-395976487);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.d(drawableRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // 0x13 (19) checks bit 0 and the low bits of both slots. 2|16 = 18 passes.
        if ((dirty & 0x13) == 18 && composerImpl.B()) {
            composerImpl.O();
        } else {
            if (modifierDefault != 0) {
                modifier = n_2.b;
            }
            J0.q_2 currentModifier = modifier;
            O0_2 contextLocal = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.k(contextLocal);
            composerImpl.T(5004770);
            // The URI string is rebuilt when the drawableRes slot reads exactly 4 (changed) or
            // when K() returns l_2.a. With slot 2 (same) or 6, the stored string is reused.
            int resourceChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composerImpl.K();
            if (resourceChanged != 0 || remembered == l_2.a) {
                // The GIF is loaded from the app's own resource URI
                remembered = "android.resource://" + context.getPackageName() + "/" + drawableRes;
                composerImpl.d0(remembered);
            }
            String gifUri = (String) remembered;
            composerImpl.p(false);
            // The builder gets the URI in field c and a new E2.h_2 in field f before a() produces
            // the request. A new request is built on every run of this body, unlike the URI
            // string.
            O2.d_2 requestBuilder = new O2.d_2(context);
            requestBuilder.c = gifUri;
            requestBuilder.f = new E2.h_2();
            O2.g_2 request = requestBuilder.a();
            A2.f_2 transform = z2.i.e0;
            J0.i alignment = b_2.O;
            // The image loader comes from y2.u_2.a using the same Context local that produced the
            // package name.
            y2.l_2 imageLoader = y2.u_2.a((Context) composerImpl.k(contextLocal));
            // The flag expression reduces to 0x180030 plus the modifier slot moved up three bits.
            // For example, a modifier reported same (16) gives 128, so the call receives 0x1800B0.
            z3.a(new A2.b_2(request, imageLoader, (z2.a_2) composerImpl.k(z2.p_2.a)), currentModifier, transform, alignment, contentScale, composerImpl,
                    0x180030 | ((dirty << 3 & 0x380 | 0x180030) << 3 & 0x1c00 | 0xc00030) >> 3 & 0x380, 0);
            // modifier is reassigned to the resolved value so the restart block captures n_2.b
            // instead of an omitted argument. On the skip path it keeps the value passed in.
            modifier = currentModifier;
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DrawableGifRestartLambda(drawableRes, changed, defaults, modifier);
        }
    }

    private static final A_2 DrawableGifView$lambda$22(int drawableRes, J0.q_2 modifier, int changed, int defaults, m_2 composer, int force) {
        DrawableGifView(drawableRes, modifier, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Draws Y1_2.d with the given thickness and color. When they are omitted, thickness is 0.3 and
     * color is Grey_D9D9D9. Slots: modifier 0xe, thickness 0x70 and color 0x380.
     */
    public static final void HorizontalDividerComponent_9IZ8Weo(J0.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(178502674);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int thicknessDefault = defaults & 2;
        if (thicknessDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.c(thickness) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        J0.q_2 currentModifier;
        // 0x93 (147) checks bit 0 and three slot low bits. 2|16|128 = 146 passes.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
            currentModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier = n_2.b;
            }
            if (thicknessDefault != 0) {
                thickness = (float) 0.3;
            }
            if (colorDefault != 0) {
                color = ColorKt.getGrey_D9D9D9();
            }
            currentModifier = modifier;
            // dirty & 0x3fe passes the three slots through unchanged and drops bit 0, because
            // Y1_2.d takes modifier, thickness and color in the same order.
            Y1_2.d(currentModifier, thickness, color, composerImpl, dirty & 0x3fe, 0);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart block is an ImageWithBackgroundRestartBlock with final argument 0. It
            // carries the resolved thickness and color, so a re-run does not reapply defaults.
            scope.d = new ImageWithBackgroundRestartBlock(currentModifier, thickness, color, changed, defaults, 0);
        }
    }

    /**
     * Re-enters the divider with bit 0 added to changed through x0.d_2.Y. force is not read.
     */
    private static final A_2 HorizontalDividerComponent_9IZ8Weo$lambda$3(J0.q_2 modifier, float thickness, long color, int changed, int defaults,
            m_2 composer, int force) {
        HorizontalDividerComponent_9IZ8Weo(modifier, thickness, color, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Draws painter inside a box sized 30 by 15 through a_2.j. The box is bordered, clipped to
     * shape, made clickable with onClick and backed by backgroundColor. Slots: onClick 0xe,
     * modifier 0x70, painter 0x380, borderColor 0x1c00, shape 0xe000 and backgroundColor 0x70000.
     */
    public static final void IconButtonComponent_3XDdZGQ(a_2 onClick, J0.q_2 modifier, V0.b_2 painter, long borderColor, U_2 shape,
            long backgroundColor, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        S4.j_2.f("onClick", onClick);
        S4.j_2.f("painter", painter);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1079200473);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        J0.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(painter) ? 256 : 128;
        }
        int borderColorDefault = defaults & 8;
        if (borderColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(borderColor) ? 2048 : 1024;
        }
        U_2 currentShape;
        // The shape slot, like ButtonComponent's colors, is marked same (8192) when shape is
        // omitted and cleared once the default k0.f_2.a(40) is chosen.
        if ((changed & 0x6000) == 0) {
            int shapeFlag;
            if ((defaults & 0x10) == 0) {
                currentShape = shape;
                if (composerImpl.f(shape)) {
                    shapeFlag = 16384;
                } else {
                    shapeFlag = 8192;
                }
            } else {
                currentShape = shape;
                shapeFlag = 8192;
            }
            dirty |= shapeFlag;
        } else {
            currentShape = shape;
        }
        int backgroundDefault = defaults & 0x20;
        if (backgroundDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.e(backgroundColor) ? 131072 : 65536;
        }
        // 0x12493 checks bit 0 and six slot low bits. All six reporting same gives 74898 and
        // passes.
        if ((0x12493 & dirty) == 74898 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            J0.q_2 emptyModifier = n_2.b;
            // When bit 0 of changed is set and z() is false, defaults are not recomputed and only
            // the shape slot is cleared. Otherwise omitted values are filled from emptyModifier,
            // Q0.w_2.h_3 for both colors and k0.f_2.a(40).
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                if (borderColorDefault != 0) {
                    borderColor = Q0.w_2.h_3;
                }
                if ((defaults & 0x10) != 0) {
                    currentShape = k0.f_2.a(40);
                    dirty &= ~0xe000;
                }
                if (backgroundDefault != 0) {
                    backgroundColor = Q0.w_2.h_3;
                }
            }
            composerImpl.q();
            // Modifier order matters: E4_2.a with the shape, then A5.a with width 1, borderColor
            // and the shape, then a_2.d carrying onClick, and last a_2.a with backgroundColor and
            // O_2.a. The background is therefore the last element added.
            J0.q_2 buttonModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.d(A5.a(E4_2.a(currentModifier, currentShape), 1,
                    borderColor, currentShape), false, null, onClick, 7), backgroundColor, O_2.a);
            H_2 measurePolicy = d0.p_2.e(b_2.K, false);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            J0.q_2 materializedModifier = J0.a_2.c(buttonModifier, composerImpl);
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, measurePolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, localMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            // dirty >> 6 & 0xe moves the painter slot (bits 7-8) into slot 0. 0x1b0 fixes the null
            // description and the constant modifier. defaults 120 is 8|16|32|64, so the four
            // trailing arguments take D5.a's defaults.
            D5.a(painter, null, androidx.compose.foundation.layout.a_2.j(emptyModifier, 30, 15), null, null, 0.0F, composerImpl,
                    dirty >> 6 & 0xe | 0x1b0, 120);
            composerImpl.p(true);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            J0.q_2 restartModifier = currentModifier;
            long restartBorderColor = borderColor;
            U_2 restartShape = currentShape;
            long restartBackgroundColor = backgroundColor;
            // Java lambdas may capture only effectively final locals. currentModifier,
            // borderColor, currentShape and backgroundColor are reassigned above, so they are
            // copied into fresh finals first.
            scope.d = (nextComposer, nextChanged) -> iconButtonComponentRestart(onClick, restartModifier, painter, restartBorderColor, restartShape,
                    restartBackgroundColor, changed, defaults, (m_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Re-enters the icon button with bit 0 added to changed through x0.d_2.Y. force is not read.
     */
    private static final A_2 IconButtonComponent_3XDdZGQ$lambda$5(a_2 onClick, J0.q_2 modifier, V0.b_2 painter, long borderColor, U_2 shape,
            long backgroundColor, int changed, int defaults, m_2 composer, int force) {
        IconButtonComponent_3XDdZGQ(onClick, modifier, painter, borderColor, shape, backgroundColor, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Lays out count dots in a row with arrangement d0.k_2.d and alignment b_2.U. Each dot is
     * followed by a spacer. Slots: modifier 0xe, count 0x70, selectedIndex 0x380, selectedColor
     * 0x1c00 and unselectedColor 0xe000.
     */
    public static final void IndicatorComponent_jA1GFJw(J0.q_2 modifier, int count, int selectedIndex, long selectedColor, long unselectedColor,
            m_2 composer, int changed, int defaults) {
        int dirty = changed;
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(725926849);
        int modifierDefault = defaults & 1;
        J0.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int countDefault = defaults & 2;
        if (countDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(count) ? 32 : 16;
        }
        int selectedIndexDefault = defaults & 4;
        if (selectedIndexDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(selectedIndex) ? 256 : 128;
        }
        int selectedColorDefault = defaults & 8;
        if (selectedColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(selectedColor) ? 2048 : 1024;
        }
        int unselectedColorDefault = defaults & 0x10;
        if (unselectedColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.e(unselectedColor) ? 16384 : 8192;
        }
        // 0x2493 checks bit 0 and five slot low bits. 9362 passes when all five report same or are
        // fixed.
        if ((dirty & 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O();
        } else {
            J0.q_2 emptyModifier = n_2.b;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // An omitted count becomes 0, so the loop below draws nothing. selectedIndex defaults
            // to 0, selectedColor to Blue316AFF and unselectedColor to Grey_D9D9D9.
            if (countDefault != 0) {
                count = 0;
            }
            if (selectedIndexDefault != 0) {
                selectedIndex = 0;
            }
            if (selectedColorDefault != 0) {
                selectedColor = ColorKt.getBlue316AFF();
            }
            if (unselectedColorDefault != 0) {
                unselectedColor = ColorKt.getGrey_D9D9D9();
            }
            b0_2 rowPolicy = a0_2.a(d0.k_2.d, b_2.U, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            J0.q_2 materializedModifier = J0.a_2.c(currentModifier, composerImpl);
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, rowPolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, localMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            composerImpl.T(-1970910419);
            // The selected dot is drawn wider and with rounded corners
            for (int index = 0; index < count; index++) {
                J0.q_2 dotWidthModifier = androidx.compose.foundation.layout.c_2.q(emptyModifier, index != selectedIndex ? (float) 6 : 18);
                float dotSize = 6;
                d0.p_2.a(A5.a(androidx.compose.foundation.layout.c_2.f(dotWidthModifier, dotSize), dotSize, index != selectedIndex ? unselectedColor : selectedColor,
                        index != selectedIndex ? k0.f_2.a : k0.f_2.a(3)), composerImpl, 0);
                // The spacer uses a_2.l with 6 and is added after every dot, including the last,
                // so the row ends with one trailing gap.
                d0.d_2.b(androidx.compose.foundation.layout.a_2.l(emptyModifier, dotSize, 0.0F, 0.0F, 0.0F, 14), composerImpl);
            }
            // p(false) closes the loop group opened by T(-1970910419), and p(true) then closes the
            // row node.
            composerImpl.p(false);
            composerImpl.p(true);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            J0.q_2 restartModifier = currentModifier;
            int restartCount = count;
            int restartSelectedIndex = selectedIndex;
            long restartSelectedColor = selectedColor;
            long restartUnselectedColor = unselectedColor;
            // The resolved count, index and colors are copied into finals for the lambda. changed
            // and defaults are captured as received.
            scope.d = (nextComposer, nextChanged) -> indicatorComponentRestart(restartModifier, restartCount, restartSelectedIndex, restartSelectedColor,
                    restartUnselectedColor, changed, defaults, (m_2) nextComposer, (Integer) nextChanged);
        }
    }

    private static final A_2 IndicatorComponent_jA1GFJw$lambda$25(J0.q_2 modifier, int count, int selectedIndex, long selectedColor,
            long unselectedColor, int changed, int defaults, m_2 composer, int force) {
        IndicatorComponent_jA1GFJw(modifier, count, selectedIndex, selectedColor, unselectedColor, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Shows a hidden text input as digitCount boxed cells. The typed string lives in composer-held
     * state, and each accepted edit is sent to onOtpSubmit. Slots: modifier 0xe, focusRequester
     * 0x70, isError 0x380, digitCount 0x1c00 and onOtpSubmit 0xe000. digitCount defaults to 4 and
     * isError to false.
     */
    public static final void OTPTextField(J0.q_2 modifier, O0.p_2 focusRequester, boolean isError, int digitCount, R4.c_2 onOtpSubmit,
            m_2 composer, int changed, int defaults) {
        int dirty = changed;
        S4.j_2.f("onOtpSubmit", onOtpSubmit);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1523945589);
        int modifierDefault = defaults & 1;
        J0.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        O0.p_2 currentFocusRequester;
        // An omitted focusRequester still records 16 (same). The slot is cleared with ~0x70 once a
        // new O0.p_2 is created, or on the restart path.
        if ((changed & 0x30) == 0) {
            int focusRequesterFlag;
            if ((defaults & 2) == 0) {
                currentFocusRequester = focusRequester;
                if (composerImpl.f(focusRequester)) {
                    focusRequesterFlag = 32;
                } else {
                    focusRequesterFlag = 16;
                }
            } else {
                currentFocusRequester = focusRequester;
                focusRequesterFlag = 16;
            }
            dirty |= focusRequesterFlag;
        } else {
            currentFocusRequester = focusRequester;
        }
        int isErrorDefault = defaults & 4;
        if (isErrorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isError) ? 256 : 128;
        }
        int digitCountDefault = defaults & 8;
        if (digitCountDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(digitCount) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onOtpSubmit) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // On the restart path (bit 0 of changed set and z() false), no new O0.p_2 is made and
            // the passed focusRequester is kept.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = n_2.b;
                }
                if ((defaults & 2) != 0) {
                    currentFocusRequester = new O0.p_2();
                    dirty &= ~0x70;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (digitCountDefault != 0) {
                    digitCount = 4;
                }
            }
            composerImpl.q();
            // The code state starts as "" from x0.d_2.M and is created only when K() returns
            // l_2.a. Later runs reuse it, so the typed digits persist across runs.
            composerImpl.T(1849434622);
            Object rememberedCode = composerImpl.K();
            P_2 emptyValue = l_2.a;
            if (rememberedCode == emptyValue) {
                rememberedCode = x0.d_2.M("", P_2.P);
                composerImpl.d0(rememberedCode);
            }
            X_2 $otpCode$delegate = (X_2) rememberedCode;
            // currentFocusRequester is passed to d0 only when the value from h.w_2.d is l_2.a.
            // Otherwise the returned object is used instead of currentFocusRequester, even if the
            // caller passes a different one.
            Object rememberedFocus = h.w_2.d(composerImpl, false, 1849434622);
            if (rememberedFocus == emptyValue) {
                composerImpl.d0(currentFocusRequester);
                rememberedFocus = currentFocusRequester;
            }
            O0.p_2 rememberedFocusRequester = (O0.p_2) rememberedFocus;
            composerImpl.p(false);
            String otpCode = OTPTextField$lambda$15($otpCode$delegate);
            // The focus requester is attached to the caller's modifier through
            // androidx.compose.ui.focus.a_2.a before that modifier goes to the input.
            J0.q_2 fieldModifier = androidx.compose.ui.focus.a_2.a(currentModifier, rememberedFocusRequester);
            Z_2 keyboardOptions = new Z_2(8, 7, 115);
            composerImpl.T(-1746271574);
            // The value-change callback is rebuilt when the digitCount slot reads 2048 or the
            // onOtpSubmit slot reads 16384. For example, digitCount same (1024) and onOtpSubmit
            // same (8192) give 0, so the stored OtpValueChangeLambda is reused.
            int callbackInputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object rememberedCallback = composerImpl.K();
            if (callbackInputsChanged != 0 || rememberedCallback == emptyValue) {
                rememberedCallback = new OtpValueChangeLambda(digitCount, onOtpSubmit, $otpCode$delegate, 1);
                composerImpl.d0(rememberedCallback);
            }
            R4.c_2 onValueChange = (R4.c_2) rememberedCallback;
            composerImpl.p(false);
            // digitCount and isError are reassigned above, so they are copied into finals that the
            // anonymous decoration class can capture.
            int $taxDigitLength = digitCount;
            boolean $isError = isError;
            // The input gets the current code, the stored callback, the focus-bound modifier and
            // keyboard options Z_2(8, 7, 115). The decoration lambda draws the cells, and the
            // input's own text node is never invoked there.
            l0.m_2.a(otpCode, onValueChange, fieldModifier, false, false, null, keyboardOptions, null, false, 0, 0, null, null, null,
                    F0.i.b(287785416, new R4.f_2() {
                @Override
                public Object invoke(Object textField, Object innerComposer, Object innerChanged) {
                    invoke((e_2) textField, (m_2) innerComposer, ((Number) innerChanged).intValue());
                    return A_2.a;
                }

                // Skips only when bit 0 of innerChanged is clear, bit 4 is set and
                // skipComposer.B() is true. innerTextField itself is not drawn by this lambda.
                public final void invoke(e_2 innerTextField, m_2 innerComposer, int innerChanged) {
                    S4.j_2.f("it", innerTextField);
                    if ((innerChanged & 0x11) == 16) {
                        x0.p_2 skipComposer = (x0.p_2) innerComposer;
                        if (skipComposer.B()) {
                            skipComposer.O();
                            return;
                        }
                    }
                    d0.f_2 rowArrangement = d0.k_2.d;
                    // The row modifier is n_2.b with FillElement c_2.a appended, then a_2.l with
                    // 24 and mask 13.
                    J0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(n_2.b.m(androidx.compose.foundation.layout.c_2.a),
                            0.0F, 24, 0.0F, 0.0F, 13);
                    int cellCount = $taxDigitLength;
                    J0.q_2 baseModifier = n_2.b;
                    X_2 codeState = $otpCode$delegate;
                    boolean showError = $isError;
                    b0_2 rowPolicy = a0_2.a(rowArrangement, b_2.T, innerComposer, 6);
                    x0.p_2 rowComposer = (x0.p_2) innerComposer;
                    int rowKeyHash = rowComposer.P;
                    h0_2 rowLocalMap = rowComposer.m();
                    J0.q_2 rowMaterialized = J0.a_2.c(rowModifier, innerComposer);
                    i1.k_2.I.getClass();
                    i1.o_2 rowNodeFactory = i1.j_2.b;
                    D.d_2 applier = rowComposer.a;
                    rowComposer.X();
                    if (rowComposer.O) {
                        rowComposer.l(rowNodeFactory);
                    } else {
                        rowComposer.g0();
                    }
                    x0.d_2.U(i1.j_2.e, rowPolicy, innerComposer);
                    x0.d_2.U(i1.j_2.d, rowLocalMap, innerComposer);
                    i rowSetKeyHash = i1.j_2.f;
                    if (rowComposer.O || !S4.j_2.a(rowComposer.K(), rowKeyHash)) {
                        B.h_2.t(rowKeyHash, rowComposer, rowKeyHash, rowSetKeyHash);
                    }
                    x0.d_2.U(i1.j_2.c, rowMaterialized, innerComposer);
                    d0.d0_2 rowScope = d0.d0_2.a;
                    rowComposer.T(-808734582);
                    // Each cell reads the code state again. For example, code "42" with cellCount
                    // 4 gives digits "4", "2", "", "". Characters beyond cellCount are not shown,
                    // and the value-change handler keeps the code from growing past digitCount.
                    for (int index = 0; index < cellCount; index++) {
                        String digit;
                        if (index >= CommonComponentKt.OTPTextField$lambda$15(codeState).length()) {
                            digit = "";
                        } else {
                            digit = String.valueOf(CommonComponentKt.OTPTextField$lambda$15(codeState).charAt(index));
                        }
                        J0.h_2 centerVertically = b_2.U;
                        // Every cell starts from c0_2.a(rowScope, baseModifier, 1.0F) plus a_2.l
                        // with 8 and mask 11, so all cells get the same factor.
                        J0.q_2 cellModifier = androidx.compose.foundation.layout.a_2.l(c0_2.a(rowScope, baseModifier, 1.0F), 0.0F, 0.0F, 8,
                                0.0F, 11);
                        b0_2 cellPolicy = a0_2.a(d0.k_2.a, centerVertically, innerComposer, 48);
                        int cellKeyHash = rowComposer.P;
                        h0_2 cellLocalMap = rowComposer.m();
                        J0.q_2 cellMaterialized = J0.a_2.c(cellModifier, innerComposer);
                        i1.k_2.I.getClass();
                        i1.o_2 nodeFactory = i1.j_2.b;
                        rowComposer.X();
                        if (rowComposer.O) {
                            rowComposer.l(nodeFactory);
                        } else {
                            rowComposer.g0();
                        }
                        i setMeasurePolicy = i1.j_2.e;
                        x0.d_2.U(setMeasurePolicy, cellPolicy, innerComposer);
                        i setLocalMap = i1.j_2.d;
                        x0.d_2.U(setLocalMap, cellLocalMap, innerComposer);
                        i setKeyHash = i1.j_2.f;
                        if (rowComposer.O || !S4.j_2.a(rowComposer.K(), cellKeyHash)) {
                            B.h_2.t(cellKeyHash, rowComposer, cellKeyHash, setKeyHash);
                        }
                        i setModifier = i1.j_2.c;
                        x0.d_2.U(setModifier, cellMaterialized, innerComposer);
                        J0.q_2 boxModifier;
                        // The cell awaiting the next digit is highlighted
                        if (CommonComponentKt.OTPTextField$lambda$15(codeState).length() == 0 && index == 0
                                || index == CommonComponentKt.OTPTextField$lambda$15(codeState).length()) {
                            // For example, code "42" highlights index 2 with the scheme's field a.
                            // A full code such as "4213" with four cells matches no index, so no
                            // cell takes this branch.
                            rowComposer.T(1522615328);
                            J0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 54)
                                    .m(androidx.compose.foundation.layout.c_2.a);
                            float borderWidth = 1;
                            O0_2 colorSchemeLocal = w_2.a;
                            long activeBorderColor = ((u0.u_2) ((x0.p_2) innerComposer).k(colorSchemeLocal)).a;
                            float cornerRadius = 10;
                            boxModifier = E4_2.a(androidx.compose.foundation.layout.a_2.i(A5.a(sizedModifier, borderWidth, activeBorderColor, k0.f_2.a(cornerRadius)), borderWidth),
                                    k0.f_2.a(cornerRadius));
                            rowComposer.p(false);
                        } else if (showError) {
                            rowComposer.T(1523151256);
                            rowComposer.p(false);
                            J0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 54)
                                    .m(androidx.compose.foundation.layout.c_2.a);
                            float borderWidth = 1;
                            J0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(sizedModifier, borderWidth);
                            long red_900B09 = ColorKt.getRed_900B09();
                            float cornerRadius = 10;
                            boxModifier = E4_2.a(A5.a(paddedModifier, borderWidth, red_900B09, k0.f_2.a(cornerRadius)), k0.f_2.a(cornerRadius));
                        } else {
                            rowComposer.T(1523652309);
                            J0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 54)
                                    .m(androidx.compose.foundation.layout.c_2.a);
                            float borderWidth = 1;
                            J0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(sizedModifier, borderWidth);
                            O0_2 colorSchemeLocal = w_2.a;
                            long idleBorderColor = ((u0.u_2) ((x0.p_2) innerComposer).k(colorSchemeLocal)).I;
                            float cornerRadius = 10;
                            boxModifier = E4_2.a(A5.a(paddedModifier, borderWidth, idleBorderColor, k0.f_2.a(cornerRadius)), k0.f_2.a(cornerRadius));
                            rowComposer.p(false);
                        }
                        // The inner box uses alignment b_2.O and reuses the setters and
                        // nodeFactory from the cell node.
                        H_2 boxPolicy = d0.p_2.e(b_2.O, false);
                        int boxKeyHash = rowComposer.P;
                        h0_2 boxLocalMap = rowComposer.m();
                        J0.q_2 boxMaterialized = J0.a_2.c(boxModifier, innerComposer);
                        rowComposer.X();
                        if (rowComposer.O) {
                            rowComposer.l(nodeFactory);
                        } else {
                            rowComposer.g0();
                        }
                        x0.d_2.U(setMeasurePolicy, boxPolicy, innerComposer);
                        x0.d_2.U(setLocalMap, boxLocalMap, innerComposer);
                        if (rowComposer.O || !S4.j_2.a(rowComposer.K(), boxKeyHash)) {
                            B.h_2.t(boxKeyHash, rowComposer, boxKeyHash, setKeyHash);
                        }
                        x0.d_2.U(setModifier, boxMaterialized, innerComposer);
                        // Empty cells show "0" in the scheme's field C, and filled cells show
                        // their digit in field e. For example, with "4" typed, cell 0 shows 4 and
                        // cells 1 to 3 show a 0 in the lighter field.
                        String shownDigit = !S4.j_2.a(digit, "") ? digit : "0";
                        long digitSize = d0_2.b(14);
                        long digitColor;
                        if (!S4.j_2.a(digit, "")) {
                            rowComposer.T(-1474950944);
                            O0_2 colorSchemeLocal = w_2.a;
                            digitColor = ((u0.u_2) ((x0.p_2) innerComposer).k(colorSchemeLocal)).e;
                            rowComposer.p(false);
                        } else {
                            rowComposer.T(-1474949481);
                            O0_2 colorSchemeLocal = w_2.a;
                            digitColor = ((u0.u_2) ((x0.p_2) innerComposer).k(colorSchemeLocal)).C;
                            rowComposer.p(false);
                        }
                        A2_2.b(shownDigit, null, digitColor, digitSize, null, X2_2.a(Z2_2.a(R.font.inter_medium, t_2.M)), 0L, null, 0L, 0,
                                false, 0, 0, null, innerComposer, 3072, 0, 130994);
                        rowComposer.p(true);
                        // A spacer with 10 follows each cell, including the last.
                        d0.d_2.b(androidx.compose.foundation.layout.a_2.l(baseModifier, 10, 0.0F, 0.0F, 0.0F, 14), innerComposer);
                        rowComposer.p(true);
                    }
                    // p(false) ends the loop group from T(-808734582), and p(true) closes the row
                    // node.
                    rowComposer.p(false);
                    rowComposer.p(true);
                }
            }, composerImpl), composerImpl, 1572864, 196608, 32696);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            J0.q_2 restartModifier = currentModifier;
            O0.p_2 restartFocusRequester = currentFocusRequester;
            boolean restartIsError = isError;
            int restartDigitCount = digitCount;
            // Restart captures the resolved modifier, focus requester, isError and digitCount.
            // onOtpSubmit is captured as passed.
            scope.d = (nextComposer, nextChanged) -> otpTextFieldRestart(restartModifier, restartFocusRequester, restartIsError, restartDigitCount,
                    onOtpSubmit, changed, defaults, (m_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Reads the code state and casts the value to String. The state was created holding "".
     */
    private static final String OTPTextField$lambda$15(X_2 otpCodeState) {
        return (String) otpCodeState.getValue();
    }

    /**
     * Writes a new code into the state shared by the field and the cells.
     */
    private static final void OTPTextField$lambda$16(X_2 otpCodeState, String otpCode) {
        otpCodeState.setValue(otpCode);
    }

    /**
     * Stores newCode and then forwards the stored value to onOtpSubmit on every accepted edit,
     * including deletions and partial codes. For example, with digitCount 4, "123" is stored and
     * sent, while "12345" leaves the state untouched and sends nothing. Only length is checked
     * here.
     */
    private static final A_2 OTPTextField$lambda$19$lambda$18(int digitCount, R4.c_2 onOtpSubmit, X_2 otpCodeState, String newCode) {
        S4.j_2.f("it", newCode);
        // Input longer than the digit count is ignored
        if (newCode.length() <= digitCount) {
            OTPTextField$lambda$16(otpCodeState, newCode);
            onOtpSubmit.invoke(OTPTextField$lambda$15(otpCodeState));
        }
        return A_2.a;
    }

    /**
     * Re-enters OTPTextField with bit 0 added to changed through x0.d_2.Y. force is not read.
     */
    private static final A_2 OTPTextField$lambda$20(J0.q_2 modifier, O0.p_2 focusRequester, boolean isError, int digitCount, R4.c_2 onOtpSubmit,
            int changed, int defaults, m_2 composer, int force) {
        OTPTextField(modifier, focusRequester, isError, digitCount, onOtpSubmit, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Shares TextComponent_wjTgwRQ's parameters, defaults and slot layout, but draws a two-text
     * row of the label and a trailing " *". Slots: modifier 0xe, text 0x70, color 0x380,
     * fontFamily 0x1c00, fontSize 0xe000, style 0x70000, fontWeight 0x380000 and maxLines
     * 0x1c00000.
     */
    public static final void RequiredTextLabelComponent_wjTgwRQ(J0.q_2 modifier, String text, long color, w1.i fontFamily, long fontSize,
            r1.H_2 style, t_2 fontWeight, int maxLines, m_2 composer, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(1727037104);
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
            dirty |= composerImpl.f(text) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        int fontFamilyDefault = defaults & 8;
        w1.i currentFontFamily;
        if (fontFamilyDefault != 0) {
            dirty |= 0xc00;
            currentFontFamily = fontFamily;
        } else if ((changed & 0xc00) == 0) {
            currentFontFamily = fontFamily;
            dirty |= composerImpl.f(fontFamily) ? 2048 : 1024;
        } else {
            currentFontFamily = fontFamily;
        }
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.e(fontSize) ? 16384 : 8192;
        }
        int styleDefault = defaults & 0x20;
        if (styleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.f(style) ? 131072 : 65536;
        }
        int fontWeightDefault = defaults & 0x40;
        if (fontWeightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.f(fontWeight) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(maxLines) ? 8388608 : 4194304;
        }
        J0.q_2 currentModifier;
        r1.H_2 currentStyle;
        t_2 currentFontWeight;
        // 0x492493 (4793491) checks bit 0 and the low bit of all eight slots. 4793490 passes only
        // if every slot reports same or is fixed.
        if ((dirty & 0x492493) == 4793490 && composerImpl.B()) {
            composerImpl.O();
            currentModifier = modifier;
            currentStyle = style;
            currentFontWeight = fontWeight;
        } else {
            // Defaults: color Q0.w_2.h_3, fontFamily null, fontSize E1.m_2.c, a new all-zero
            // r1.H_2 style built with 16777215, fontWeight null and maxLines Integer.MAX_VALUE. No
            // line limit comes from this code.
            n_2 emptyModifier = n_2.b;
            currentModifier = modifierDefault != 0 ? emptyModifier : modifier;
            if (colorDefault != 0) {
                color = Q0.w_2.h_3;
            }
            if (fontFamilyDefault != 0) {
                currentFontFamily = null;
            }
            fontSize = fontSizeDefault != 0 ? E1.m_2.c : fontSize;
            if (styleDefault != 0) {
                currentStyle = new r1.H_2(0L, 0L, null, null, 0L, 0, 0L, 16777215);
            } else {
                currentStyle = style;
            }
            if (fontWeightDefault != 0) {
                currentFontWeight = null;
            } else {
                currentFontWeight = fontWeight;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            J0.h_2 centerVertically = b_2.U;
            b0_2 rowPolicy = a0_2.a(d0.k_2.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            // The row itself gets only n_2.b. The caller's modifier is applied to the label text;
            // the asterisk gets n_2.b.
            J0.q_2 materializedModifier = J0.a_2.c(emptyModifier, composerImpl);
            i1.k_2.I.getClass();
            i1.o_2 nodeFactory = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.g0();
            }
            x0.d_2.U(i1.j_2.e, rowPolicy, composerImpl);
            x0.d_2.U(i1.j_2.d, localMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            if (composerImpl.O || !S4.j_2.a(composerImpl.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            // A null text is passed through ExtensionsKt.toNonNullString before drawing; the
            // restart block still gets the raw text.
            String labelText = ExtensionsKt.toNonNullString(text);
            // The flag words move slot bits without recomputing them. For example, fontSize
            // reported same (8192, bits 13-14) gives shiftedRight & 0x1c00 = 1024. maxLines in
            // bits 22-23 moves down 12 bits into the second word's bits 10-12.
            int shiftedLeft = dirty << 3;
            int modifierFlag = shiftedLeft & 0x70;
            int shiftedRight = dirty >> 3;
            int fontSizeFlag = shiftedRight & 0x1c00;
            int fontFamilyFlag = shiftedRight & 0x70000;
            int fontWeightFlag = dirty << 9 & 0x380000;
            int extraFlags = dirty >> 12 & 0x1c00 | shiftedLeft & 0x380000;
            A2_2.b(labelText, currentModifier, color, fontSize, currentFontWeight, currentFontFamily, 0L, null, 0L, 0, false, maxLines, 0, currentStyle, composerImpl,
                    dirty & 0x380 | modifierFlag | fontSizeFlag | fontFamilyFlag | fontWeightFlag, extraFlags, 57232);
            // 0x1b6 puts 6 in slot 0 (the fixed " *"), slot 1 (n_2.b) and slot 2 (the fixed
            // Red_E22D57). The asterisk shares size, weight, family, maxLines and style with the
            // label.
            A2_2.b(" *", emptyModifier, ColorKt.getRed_E22D57(), fontSize, currentFontWeight, currentFontFamily, 0L, null, 0L, 0, false, maxLines, 0, currentStyle, composerImpl,
                    fontSizeFlag | 0x1b6 | fontFamilyFlag | fontWeightFlag, extraFlags, 57232);
            // p(true) closes the row holding both texts.
            composerImpl.p(true);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart block is TextRestartLambda with final argument 1. TextComponent_wjTgwRQ
            // uses the same class with 0.
            scope.d = new TextRestartLambda(currentModifier, text, color, currentFontFamily, fontSize, currentStyle, currentFontWeight, maxLines, changed, defaults, 1);
        }
    }

    /**
     * Re-enters the label with bit 0 added to changed through x0.d_2.Y. force is not read.
     */
    private static final A_2 RequiredTextLabelComponent_wjTgwRQ$lambda$2(J0.q_2 modifier, String text, long color, w1.i fontFamily, long fontSize,
            r1.H_2 style, t_2 fontWeight, int maxLines, int changed, int defaults, m_2 composer, int force) {
        RequiredTextLabelComponent_wjTgwRQ(modifier, text, color, fontFamily, fontSize, style, fontWeight, maxLines, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Draws a material switch with fixed colors: Green_27A376 track when checked, Grey_e3e3e3 and
     * Grey_CBD5E0 when unchecked, and a Transparent thumb fill. The thumb icon changes with
     * $checked. Slots: modifier 0xe, $checked 0x70 and onCheckChange 0x380.
     */
    public static final void SwitchComponent(J0.q_2 modifier, boolean $checked, R4.c_2 onCheckChange, m_2 composer, int changed, int defaults) {
        S4.j_2.f("onCheckChange", onCheckChange);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(684385483);
        int modifierDefault = defaults & 1;
        J0.q_2 currentModifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g($checked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onCheckChange) ? 256 : 128;
        }
        // 0x93 checks bit 0 and three slot low bits. 146 passes when all three report same.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            if (modifierDefault != 0) {
                currentModifier = n_2.b;
            }
            long green_27A376 = ColorKt.getGreen_27A376();
            long transparent = ColorKt.getTransparent();
            long grey_CBD5E0 = ColorKt.getGrey_CBD5E0();
            long grey_e3e3e3 = ColorKt.getGrey_e3e3e3();
            long uncheckedBorderColor = ColorKt.getTransparent();
            long borderColor = Q0.w_2.g;
            float switchTokenSize = s_2.a;
            long checkedIconColor = w_2.e(composerImpl, 11);
            long uncheckedIconColor = w_2.e(composerImpl, 39);
            // Disabled colors are derived, not fixed. A w_2.e token color at alpha 1.0, 0.38 or
            // 0.12 is combined by O_2.m with the scheme's field p. They change whenever the
            // theme's colors change.
            long opaqueThumbColor = Q0.w_2.b(1.0F, w_2.e(composerImpl, 35));
            O0_2 colorSchemeLocal = w_2.a;
            long disabledCheckedThumbColor = O_2.m(opaqueThumbColor, ((u0.u_2) composerImpl.k(colorSchemeLocal)).p);
            long disabledCheckedTrackColor = O_2.m(Q0.w_2.b(0.12F, w_2.e(composerImpl, 18)), ((u0.u_2) composerImpl.k(colorSchemeLocal)).p);
            long disabledCheckedIconColor = O_2.m(Q0.w_2.b(0.38F, w_2.e(composerImpl, 18)), ((u0.u_2) composerImpl.k(colorSchemeLocal)).p);
            long disabledUncheckedThumbColor = O_2.m(Q0.w_2.b(0.38F, w_2.e(composerImpl, 18)), ((u0.u_2) composerImpl.k(colorSchemeLocal)).p);
            long disabledUncheckedTrackColor = O_2.m(Q0.w_2.b(0.12F, w_2.e(composerImpl, 39)), ((u0.u_2) composerImpl.k(colorSchemeLocal)).p);
            long disabledUncheckedBorderColor = O_2.m(Q0.w_2.b(0.12F, w_2.e(composerImpl, 18)), ((u0.u_2) composerImpl.k(colorSchemeLocal)).p);
            long disabledUncheckedIconColor = O_2.m(Q0.w_2.b(0.38F, w_2.e(composerImpl, 39)), ((u0.u_2) composerImpl.k(colorSchemeLocal)).p);
            // Q0.w_2.g is passed in both the checked-border and disabled-checked-border positions.
            t2_2 switchColors = new t2_2(transparent, green_27A376, borderColor, checkedIconColor, grey_e3e3e3, grey_CBD5E0, uncheckedBorderColor,
                    uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, borderColor, disabledCheckedIconColor,
                    disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor);
            J0.q_2 $modifier = currentModifier;
            // The thumb content skips only when bit 0 of innerChanged is clear, bit 1 is set and
            // B() is true. $checked and $modifier are captured from the run that built it.
            F0.d_2 thumbContent = F0.i.b(-380867569, new e_2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((m_2) innerComposer, ((Number) innerChanged).intValue());
                    return A_2.a;
                }

                public final void invoke(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2) {
                        x0.p_2 skipComposer = (x0.p_2) innerComposer;
                        if (skipComposer.B()) {
                            skipComposer.O();
                            return;
                        }
                    }
                    // Checked shows ic_check tinted Green_27A376 and unchecked shows
                    // ic_horizontal_line tinted Grey_CBD5E0. Both sit on White with k0.f_2.a, size
                    // 22 and padding 5.
                    long iconTint = $checked ? ColorKt.getGreen_27A376() : ColorKt.getGrey_CBD5E0();
                    T0_2.a(s7.a($checked ? R.drawable.ic_check : R.drawable.ic_horizontal_line, innerComposer, 0), "",
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.a($modifier,
                            ColorKt.getWhite(), k0.f_2.a), 22), 5), iconTint, innerComposer, 48, 0);
                }
            }, composerImpl);
            // dirty >> 3 moves $checked (bits 4-5) into slot 0 through & 0xe and onCheckChange
            // (bits 7-8) into slot 1 through & 0x70. 0xc00 fixes the thumb lambda slot.
            int shiftedDirty = dirty >> 3;
            androidx.compose.material3.a_2.a($checked, onCheckChange, null, thumbContent, false, switchColors, composerImpl,
                    shiftedDirty & 0xe | 0xc00 | shiftedDirty & 0x70);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart block is SwitchRestartLambda with the resolved modifier and the received
            // $checked, callback, changed and defaults.
            scope.d = new SwitchRestartLambda(currentModifier, $checked, onCheckChange, changed, defaults);
        }
    }

    /**
     * Re-enters SwitchComponent with bit 0 added to changed through x0.d_2.Y. force is not read.
     */
    private static final A_2 SwitchComponent$lambda$13(J0.q_2 modifier, boolean checked, R4.c_2 onCheckChange, int changed, int defaults,
            m_2 composer, int force) {
        SwitchComponent(modifier, checked, onCheckChange, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Draws one A2_2.b text after running text through ExtensionsKt.toNonNullString. It uses the
     * same eight slots and defaults as RequiredTextLabelComponent_wjTgwRQ.
     * ActionBarWithBackButton, ButtonComponent and the text field's placeholder all call it.
     */
    public static final void TextComponent_wjTgwRQ(J0.q_2 modifier, String text, long color, w1.i fontFamily, long fontSize, r1.H_2 style,
            t_2 fontWeight, int maxLines, m_2 composer, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1552910609);
        int modifierDefault = defaults & 1;
        int dirty;
        J0.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(text) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        int fontFamilyDefault = defaults & 8;
        w1.i currentFontFamily;
        if (fontFamilyDefault != 0) {
            dirty |= 0xc00;
            currentFontFamily = fontFamily;
        } else if ((changed & 0xc00) == 0) {
            currentFontFamily = fontFamily;
            dirty |= composerImpl.f(fontFamily) ? 2048 : 1024;
        } else {
            currentFontFamily = fontFamily;
        }
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.e(fontSize) ? 16384 : 8192;
        }
        int styleDefault = defaults & 0x20;
        if (styleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.f(style) ? 131072 : 65536;
        }
        int fontWeightDefault = defaults & 0x40;
        if (fontWeightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.f(fontWeight) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(maxLines) ? 8388608 : 4194304;
        }
        r1.H_2 currentStyle;
        t_2 currentFontWeight;
        // Same eight-slot skip test as the label. On skip, style and fontWeight keep the passed
        // values so the restart block sees them unchanged.
        if ((dirty & 0x492493) == 4793490 && composerImpl.B()) {
            composerImpl.O();
            currentStyle = style;
            currentFontWeight = fontWeight;
        } else {
            // An omitted color becomes Q0.w_2.h_3 and an omitted fontSize E1.m_2.c, so callers
            // that pass neither get A2_2.b's handling of those values.
            currentModifier = modifierDefault != 0 ? n_2.b : currentModifier;
            if (colorDefault != 0) {
                color = Q0.w_2.h_3;
            }
            if (fontFamilyDefault != 0) {
                currentFontFamily = null;
            }
            fontSize = fontSizeDefault != 0 ? E1.m_2.c : fontSize;
            if (styleDefault != 0) {
                currentStyle = new r1.H_2(0L, 0L, null, null, 0L, 0, 0L, 16777215);
            } else {
                currentStyle = style;
            }
            if (fontWeightDefault != 0) {
                currentFontWeight = null;
            } else {
                currentFontWeight = fontWeight;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            String displayText = ExtensionsKt.toNonNullString(text);
            int shiftedLeft = dirty << 3;
            int shiftedRight = dirty >> 3;
            // Same bit moves as the label's first text. For example, text reported changed (32)
            // shifts left three bits into 256, and color keeps its 0x380 slot.
            A2_2.b(displayText, currentModifier, color, fontSize, currentFontWeight, currentFontFamily, 0L, null, 0L, 0, false, maxLines, 0, currentStyle, composerImpl,
                    shiftedLeft & 0x70 | dirty & 0x380 | shiftedRight & 0x1c00 | shiftedRight & 0x70000 | dirty << 9 & 0x380000,
                    dirty >> 12 & 0x1c00 | shiftedLeft & 0x380000, 57232);
        }
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            // TextRestartLambda with final argument 0 carries the resolved style, weight and font
            // family.
            scope.d = new TextRestartLambda(currentModifier, text, color, currentFontFamily, fontSize, currentStyle, currentFontWeight, maxLines, changed, defaults, 0);
        }
    }

    /**
     * Re-enters TextComponent_wjTgwRQ with bit 0 added to changed through x0.d_2.Y. force is not
     * read.
     */
    private static final A_2 TextComponent_wjTgwRQ$lambda$0(J0.q_2 modifier, String text, long color, w1.i fontFamily, long fontSize, r1.H_2 style,
            t_2 fontWeight, int maxLines, int changed, int defaults, m_2 composer, int force) {
        TextComponent_wjTgwRQ(modifier, text, color, fontFamily, fontSize, style, fontWeight, maxLines, composer, x0.d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Wraps l0.m_2.a in a bordered, filled, focus-tracked field whose decoration row holds prefix,
     * placeholder or text, and suffix. Flags span three words: changed for parameters 0 to 9,
     * changed1 for 10 to 19 and changed2 for 20 and 21. defaults uses one bit per parameter up to
     * 0x200000.
     */
    public static final void TextFieldComponent_B5aMMfc(J0.q_2 modifier, J0.q_2 fieldModifier, String $value, String placeholder, boolean singleLine,
            boolean readOnly, int maxLines, int minLines, boolean isError, Y_2 keyboardActions, U_2 shape, e_2 suffix, boolean initiallyFocused,
            boolean showBorder, long backgroundColor, O0.p_2 focusRequester, e_2 prefix, I_2 visualTransformation, r1.H_2 textStyle,
            Z_2 keyboardOptions, v2_2 colors, R4.c_2 onValueChange, m_2 composer, int changed, int changed1, int changed2, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        S4.j_2.f("value", $value);
        S4.j_2.f("onValueChange", onValueChange);
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(245417896);
        // shapeFlag is always 4 and onValueChangeFlag always 32; they are the changed values for
        // the shape and onValueChange slots.
        int fieldModifierDefault = defaults & 2;
        int onValueChangeFlag = 32;
        int shapeFlag;
        J0.q_2 currentFieldModifier;
        if (fieldModifierDefault != 0) {
            currentFieldModifier = fieldModifier;
            dirty = changed | 0x30;
            shapeFlag = 4;
        } else {
            currentFieldModifier = fieldModifier;
            if ((changed & 0x30) == 0) {
                shapeFlag = 4;
                dirty = changed | (composerImpl.f(fieldModifier) ? 32 : 16);
            } else {
                shapeFlag = 4;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f($value) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(placeholder) ? 2048 : 1024;
        }
        int singleLineDefault = defaults & 0x10;
        if (singleLineDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(singleLine) ? 16384 : 8192;
        }
        int readOnlyDefault = defaults & 0x20;
        if (readOnlyDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.g(readOnly) ? 131072 : 65536;
        }
        // maxLines is marked changed only when it was passed and f reports it. An omitted maxLines
        // records 524288 (same) and is cleared with ~0x380000 once its default is chosen.
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.d(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(minLines) ? 8388608 : 4194304;
        }
        int isErrorDefault = defaults & 0x100;
        if (isErrorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.g(isError) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composerImpl.f(keyboardActions) ? 536870912 : 268435456;
        }
        // The shape slot gets 2 when shape is omitted or f reports no change, and 4 otherwise. A
        // caller-filled slot is left as given.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) != 0 || !composerImpl.f(shape) ? 2 : shapeFlag);
        }
        int suffixDefault = defaults & 0x800;
        if (suffixDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.h(suffix) ? 32 : 16;
        }
        int initiallyFocusedDefault = defaults & 0x1000;
        if (initiallyFocusedDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.g(initiallyFocused) ? 256 : 128;
        }
        int showBorderDefault = defaults & 0x2000;
        if (showBorderDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.g(showBorder) ? 2048 : 1024;
        }
        int backgroundDefault = defaults & 0x4000;
        if (backgroundDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.e(backgroundColor) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && composerImpl.f(focusRequester) ? 131072 : 65536;
        }
        int prefixDefault = defaults & 0x10000;
        if (prefixDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.h(prefix) ? 1048576 : 524288;
        }
        int visualTransformationDefault = defaults & 0x20000;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.f(visualTransformation) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && composerImpl.f(textStyle) ? 67108864 : 33554432;
        }
        int keyboardOptionsDefault = defaults & 0x80000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.f(keyboardOptions) ? 536870912 : 268435456;
        }
        // dirty2 holds only the onValueChange slot (0x30) here. The colors slot in bits 1-3 comes
        // from changed2 and is cleared with ~0xe when colors are defaulted.
        int dirty2;
        if ((defaults & 0x200000) != 0) {
            dirty2 = changed2 | 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 = changed2 | (!composerImpl.h(onValueChange) ? 16 : onValueChangeFlag);
        } else {
            dirty2 = changed2;
        }
        String currentPlaceholder;
        O0.p_2 currentFocusRequester;
        e_2 currentPrefix;
        I_2 currentVisualTransformation;
        r1.H_2 currentTextStyle;
        Z_2 currentKeyboardOptions;
        v2_2 currentColors;
        Y_2 currentKeyboardActions;
        U_2 currentShape;
        e_2 currentSuffix;
        // All three words must pass. The first word needs bit 0 clear and slots 1 to 9 same.
        // dirty1 needs all ten slots same, including shape in slot 0. dirty2 needs bit 0 clear and
        // onValueChange same (16).
        if ((dirty & 0x12492491) == 306783376 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x11) == 16 && composerImpl.B()) {
            composerImpl.O();
            currentPlaceholder = placeholder;
            currentFocusRequester = focusRequester;
            currentPrefix = prefix;
            currentVisualTransformation = visualTransformation;
            currentTextStyle = textStyle;
            currentKeyboardOptions = keyboardOptions;
            currentColors = colors;
            currentKeyboardActions = keyboardActions;
            currentShape = shape;
            currentSuffix = suffix;
        } else {
            composerImpl.Q();
            J0.q_2 currentModifier;
            // On the restart path (bit 0 of changed set and z() false), each computed-default slot
            // is cleared: maxLines ~0x380000, keyboardActions 0x8fffffff, shape ~0xe,
            // focusRequester ~0x70000, textStyle 0xf1ffffff and colors ~0xe. The passed values are
            // kept.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((0x400 & defaults) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x8000) != 0) {
                    dirty1 &= ~0x70000;
                }
                dirty1 = (defaults & 0x40000) != 0 ? dirty1 & 0xf1ffffff : dirty1;
                dirty2 = (defaults & 0x100000) != 0 ? dirty2 & ~0xe : dirty2;
                currentModifier = modifier;
                currentPlaceholder = placeholder;
                currentKeyboardActions = keyboardActions;
                currentShape = shape;
                currentSuffix = suffix;
                currentFocusRequester = focusRequester;
                currentVisualTransformation = visualTransformation;
                currentKeyboardOptions = keyboardOptions;
                currentColors = colors;
                currentPrefix = prefix;
                currentTextStyle = textStyle;
            } else {
                currentModifier = (defaults & 1) != 0 ? n_2.b : modifier;
                if (fieldModifierDefault != 0) {
                    currentFieldModifier = n_2.b;
                }
                if (placeholderDefault != 0) {
                    currentPlaceholder = "";
                } else {
                    currentPlaceholder = placeholder;
                }
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                // The maxLines default follows singleLine. For example, omitted singleLine and
                // maxLines give 1, while singleLine false with maxLines omitted gives
                // Integer.MAX_VALUE.
                if ((defaults & 0x40) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= ~0x380000;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if ((defaults & 0x200) != 0) {
                    currentKeyboardActions = new Y_2();
                    dirty &= 0x8fffffff;
                } else {
                    currentKeyboardActions = keyboardActions;
                }
                if ((0x400 & defaults) != 0) {
                    // An omitted shape is field a of the h2_2 read through i2.a, so it follows
                    // that value.
                    currentShape = ((h2_2) composerImpl.k(i2.a)).a;
                    dirty1 &= ~0xe;
                } else {
                    currentShape = shape;
                }
                // currentPrefix starts as null and takes prefix only when the prefix bit is clear
                // in defaults. An omitted prefix therefore stays null and draws nothing.
                currentPrefix = null;
                currentSuffix = suffixDefault != 0 ? null : suffix;
                if (initiallyFocusedDefault != 0) {
                    initiallyFocused = false;
                }
                if (showBorderDefault != 0) {
                    showBorder = true;
                }
                // An omitted backgroundColor is Q0.w_2.h_3. A fresh O0.p_2 replaces an omitted
                // focusRequester on each non-restart run that rebuilds defaults.
                backgroundColor = backgroundDefault != 0 ? Q0.w_2.h_3 : backgroundColor;
                if ((defaults & 0x8000) != 0) {
                    currentFocusRequester = new O0.p_2();
                    dirty1 &= ~0x70000;
                } else {
                    currentFocusRequester = focusRequester;
                }
                if (prefixDefault == 0) {
                    currentPrefix = prefix;
                }
                if (visualTransformationDefault != 0) {
                    currentVisualTransformation = x1.H_2.K;
                } else {
                    currentVisualTransformation = visualTransformation;
                }
                if ((defaults & 0x40000) != 0) {
                    // The default text style copies typography field l with the scheme's field f.
                    // Other arguments are passed as zero or null, together with 16777214.
                    currentTextStyle = r1.H_2.a(((G2_2) composerImpl.k(H2_2.a)).l, ((u0.u_2) composerImpl.k(w_2.a)).f, 0L, null, null, 0L, 0L, null,
                            null, 16777214);
                    dirty1 = 0xf1ffffff & dirty1;
                } else {
                    currentTextStyle = textStyle;
                }
                if (keyboardOptionsDefault != 0) {
                    currentKeyboardOptions = new Z_2(1, 6, 115);
                } else {
                    currentKeyboardOptions = keyboardOptions;
                }
                // Default colors start from G1.c for the current scheme. Every entry is then
                // chosen by the 16L test: a value other than 16L wins, and 16L falls back to the
                // matching defaultColors field.
                if ((defaults & 0x100000) != 0) {
                    G1 textFieldDefaults = G1.a;
                    O0_2 colorSchemeLocal = w_2.a;
                    long accentColor = ((u0.u_2) composerImpl.k(colorSchemeLocal)).a;
                    long grey_D9D9D9 = ColorKt.getGrey_D9D9D9();
                    long unspecified = Q0.w_2.h_3;
                    v2_2 defaultColors = G1.c((u0.u_2) composerImpl.k(colorSchemeLocal), composerImpl);
                    // 16L marks an unspecified color, which falls back to the default
                    long focusedTextColor;
                    if (unspecified != 16L) {
                        focusedTextColor = unspecified;
                    } else {
                        focusedTextColor = defaultColors.a;
                    }
                    long unfocusedTextColor = unspecified != 16L ? unspecified : defaultColors.b;
                    long disabledTextColor = unspecified != 16L ? unspecified : defaultColors.c;
                    long errorTextColor = unspecified != 16L ? unspecified : defaultColors.d;
                    long focusedContainerColor = unspecified != 16L ? unspecified : defaultColors.e;
                    long unfocusedContainerColor = unspecified != 16L ? unspecified : defaultColors.f;
                    long disabledContainerColor = unspecified != 16L ? unspecified : defaultColors.g;
                    long errorContainerColor = unspecified != 16L ? unspecified : defaultColors.h;
                    long cursorColor = unspecified != 16L ? unspecified : defaultColors.i;
                    long errorCursorColor = unspecified != 16L ? unspecified : defaultColors.j;
                    // The indicator colors use accentColor and Grey_D9D9D9 instead of unspecified.
                    // For example, an accentColor other than 16L becomes the focused indicator,
                    // and 16L would take defaultColors.l.
                    long focusedIndicatorColor = accentColor != 16L ? accentColor : defaultColors.l;
                    long unfocusedIndicatorColor = grey_D9D9D9 != 16L ? grey_D9D9D9 : defaultColors.m;
                    long disabledIndicatorColor = unspecified != 16L ? unspecified : defaultColors.n;
                    long errorIndicatorColor = unspecified != 16L ? unspecified : defaultColors.o;
                    long focusedLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.p;
                    long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.q;
                    long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.r;
                    long errorLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.s;
                    long focusedTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.t;
                    long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.u;
                    long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.v;
                    long errorTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.w;
                    long focusedLabelColor = unspecified != 16L ? unspecified : defaultColors.x;
                    long unfocusedLabelColor = unspecified != 16L ? unspecified : defaultColors.y;
                    long disabledLabelColor = unspecified != 16L ? unspecified : defaultColors.z;
                    long errorLabelColor = unspecified != 16L ? unspecified : defaultColors.A;
                    long focusedPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.B_3;
                    long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.C;
                    long disabledPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.D;
                    long errorPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.E;
                    long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.F;
                    long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.G;
                    long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.H;
                    long errorSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.I;
                    long focusedPrefixColor = unspecified != 16L ? unspecified : defaultColors.J;
                    long unfocusedPrefixColor = unspecified != 16L ? unspecified : defaultColors.K;
                    long disabledPrefixColor = unspecified != 16L ? unspecified : defaultColors.L;
                    long errorPrefixColor = unspecified != 16L ? unspecified : defaultColors.M;
                    long focusedSuffixColor = unspecified != 16L ? unspecified : defaultColors.N;
                    long unfocusedSuffixColor = unspecified != 16L ? unspecified : defaultColors.O;
                    long disabledSuffixColor = unspecified != 16L ? unspecified : defaultColors.P;
                    long errorSuffixColor = unspecified != 16L ? unspecified : defaultColors.Q;
                    // defaultColors.k is passed through directly; no replacement is built for it.
                    currentColors = new v2_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
                            unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, defaultColors.k,
                            focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                            unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                            unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor,
                            disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                            errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                            errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                            focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
                    dirty2 &= ~0xe;
                } else {
                    currentColors = colors;
                }
            }
            composerImpl.q();
            modifier = currentModifier;
            // The focus flag starts from initiallyFocused but is created only when K() returns
            // l_2.a. Changing initiallyFocused later does not reset it.
            composerImpl.T(1849434622);
            Object rememberedFocusState = composerImpl.K();
            P_2 emptyValue = l_2.a;
            if (rememberedFocusState == emptyValue) {
                rememberedFocusState = x0.d_2.M(initiallyFocused, P_2.P);
                composerImpl.d0(rememberedFocusState);
            }
            X_2 focusedState = (X_2) rememberedFocusState;
            composerImpl.p(false);
            composerImpl.T(-376555580);
            long borderColor;
            // The order gives error priority. isError true uses Q0.w_2.e even while focused, focus
            // uses the scheme's field a, and otherwise Grey_D9D9D9.
            if (isError) {
                borderColor = Q0.w_2.e;
            } else if (TextFieldComponent_B5aMMfc$lambda$7(focusedState)) {
                borderColor = ((u0.u_2) composerImpl.k(w_2.a)).a;
            } else {
                borderColor = ColorKt.getGrey_D9D9D9();
            }
            composerImpl.p(false);
            // The cursor is always painted with Blue316AFF, regardless of the colors argument.
            W_2 cursorBrush = new W_2(ColorKt.getBlue316AFF());
            // fieldModifier gets FillElement c_2.a appended and then a_2.l with 6 and mask 13. The
            // modifier parameter is not applied to any node.
            J0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(currentFieldModifier.m(androidx.compose.foundation.layout.c_2.a), 0.0F,
                    6, 0.0F, 0.0F, 13);
            // showBorder false gives width 0 and a Transparent color, so isError and focus have no
            // visible border then. The shape still clips the background.
            float borderWidth = showBorder ? 1 : 0;
            J0.q_2 styledModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.a_2.a(A5.a(paddedModifier, borderWidth,
                    !showBorder ? ColorKt.getTransparent() : borderColor, currentShape), backgroundColor, currentShape), currentFocusRequester);
            // The focus listener is a FocusChangeLambda(1, focusedState), made once when K()
            // returns l_2.a. It writes into the same state that picks the border color.
            composerImpl.T(5004770);
            Object rememberedFocusListener = composerImpl.K();
            if (rememberedFocusListener == emptyValue) {
                rememberedFocusListener = new FocusChangeLambda(1, focusedState);
                composerImpl.d0(rememberedFocusListener);
            }
            R4.c_2 onFocusChanged = (R4.c_2) rememberedFocusListener;
            composerImpl.p(false);
            // The focus-change callback is attached after the focus requester, and a_2.j with 12
            // and 14 is added last.
            J0.q_2 textFieldModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.focus.a_2.b(styledModifier, onFocusChanged), 12, 14);
            e_2 $prefix = currentPrefix;
            e_2 $suffix = currentSuffix;
            String $placeholder = currentPlaceholder;
            // $prefix, $suffix and $placeholder are copied from reassigned locals so the anonymous
            // class can capture them. $value is captured as passed.
            F0.d_2 decorationBox = F0.i.b(-712311963, new R4.f_2() {
                @Override
                public Object invoke(Object textField, Object innerComposer, Object innerChanged) {
                    invoke((e_2) textField, (m_2) innerComposer, ((Number) innerChanged).intValue());
                    return A_2.a;
                }

                public final void invoke(e_2 innerTextField, m_2 innerComposer, int innerChanged) {
                    S4.j_2.f("innerTextField", innerTextField);
                    // The innerTextField slot is filled from h when empty. The lambda skips only
                    // if bit 0 is clear, bit 1 is set, bit 4 is set and B() is true.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= ((x0.p_2) innerComposer).h(innerTextField) ? 4 : 2;
                    }
                    if ((innerChanged & 0x13) == 18) {
                        x0.p_2 skipComposer = (x0.p_2) innerComposer;
                        if (skipComposer.B()) {
                            skipComposer.O();
                            return;
                        }
                    }
                    J0.h_2 centerVertically = b_2.U;
                    e_2 prefixContent = $prefix;
                    e_2 suffixContent = $suffix;
                    String valueText = $value;
                    String placeholderText = $placeholder;
                    n_2 emptyModifier = n_2.b;
                    b0_2 rowPolicy = a0_2.a(d0.k_2.a, centerVertically, innerComposer, 48);
                    x0.p_2 rowComposer = (x0.p_2) innerComposer;
                    int rowKeyHash = rowComposer.P;
                    h0_2 rowLocalMap = rowComposer.m();
                    J0.q_2 rowMaterialized = J0.a_2.c(emptyModifier, innerComposer);
                    i1.k_2.I.getClass();
                    i1.o_2 nodeFactory = i1.j_2.b;
                    D.d_2 applier = rowComposer.a;
                    rowComposer.X();
                    if (rowComposer.O) {
                        rowComposer.l(nodeFactory);
                    } else {
                        rowComposer.g0();
                    }
                    i setMeasurePolicy = i1.j_2.e;
                    x0.d_2.U(setMeasurePolicy, rowPolicy, innerComposer);
                    i setLocalMap = i1.j_2.d;
                    x0.d_2.U(setLocalMap, rowLocalMap, innerComposer);
                    i setKeyHash = i1.j_2.f;
                    if (rowComposer.O || !S4.j_2.a(rowComposer.K(), rowKeyHash)) {
                        B.h_2.t(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
                    }
                    i setModifier = i1.j_2.c;
                    x0.d_2.U(setModifier, rowMaterialized, innerComposer);
                    d0.d0_2 rowScope = d0.d0_2.a;
                    rowComposer.T(-119587887);
                    // prefixContent and suffixContent are called with 0 inside their own groups,
                    // which are emitted even when the content is null.
                    if (prefixContent != null) {
                        prefixContent.invoke(innerComposer, 0);
                    }
                    rowComposer.p(false);
                    // The middle box uses c0_2.a with 1.0F plus a_2.k with 10 and mask 2. It
                    // stacks the placeholder and the input under alignment b_2.K.
                    J0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.k(c0_2.a(rowScope, emptyModifier, 1.0F), 10, 0.0F, 2);
                    H_2 boxPolicy = d0.p_2.e(b_2.K, false);
                    int boxKeyHash = rowComposer.P;
                    h0_2 boxLocalMap = rowComposer.m();
                    J0.q_2 boxMaterialized = J0.a_2.c(boxModifier, innerComposer);
                    rowComposer.X();
                    if (rowComposer.O) {
                        rowComposer.l(nodeFactory);
                    } else {
                        rowComposer.g0();
                    }
                    x0.d_2.U(setMeasurePolicy, boxPolicy, innerComposer);
                    x0.d_2.U(setLocalMap, boxLocalMap, innerComposer);
                    if (rowComposer.O || !S4.j_2.a(rowComposer.K(), boxKeyHash)) {
                        B.h_2.t(boxKeyHash, rowComposer, boxKeyHash, setKeyHash);
                    }
                    x0.d_2.U(setModifier, boxMaterialized, innerComposer);
                    rowComposer.T(-851054893);
                    // The placeholder shows only while the field is empty
                    if (valueText.length() == 0) {
                        long placeholderSize = d0_2.b(14);
                        // Flags 24960 fix the color slot (0x180) and the fontSize slot (0x6000).
                        // defaults 225 is 1|32|64|128, so the null modifier becomes n_2.b, and
                        // style, fontWeight and maxLines take their defaults.
                        CommonComponentKt.TextComponent_wjTgwRQ(null, placeholderText, ColorKt.getGrey_B3B3B3(),
                                X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N)), placeholderSize, null, null, 0, innerComposer, 24960, 225);
                    }
                    rowComposer.p(false);
                    // Only bits 1-3 of innerChanged are forwarded, which is the innerTextField
                    // slot.
                    innerTextField.invoke(innerComposer, innerChanged & 0xe);
                    rowComposer.p(true);
                    rowComposer.T(-119562447);
                    if (suffixContent != null) {
                        suffixContent.invoke(innerComposer, 0);
                    }
                    rowComposer.p(false);
                    rowComposer.p(true);
                }
            }, composerImpl);
            int shiftedDirty = dirty >> 6;
            int shiftedDirty1 = dirty1 >> 9;
            // The first flag word maps dirty to l0.m_2.a's argument order. $value moves from 0x180
            // to slot 0, onValueChange comes from dirty2 & 0x70, readOnly shifts right three bits,
            // and singleLine and maxLines shift left 12 and 9. For example, $value reported
            // changed (256) arrives as 4.
            l0.m_2.a($value, onValueChange, textFieldModifier, false, readOnly, currentTextStyle, currentKeyboardOptions, currentKeyboardActions, singleLine,
                    maxLines, minLines, currentVisualTransformation, null, cursorBrush, decorationBox, composerImpl,
                    shiftedDirty & 0x1c00000 | (shiftedDirty & 0xe | dirty2 & 0x70 | dirty >> 3 & 0xe000 | shiftedDirty1 & 0x70000 | shiftedDirty1 & 0x380000)
                    | dirty << 12 & 0xe000000 | dirty << 9 & 0x70000000, 0xe & dirty >> 21 | 0x36000 | dirty1 >> 18 & 0x70, 12296);
        }
        // restartModifier is taken before t() so it reflects the resolved modifier on the non-skip
        // path and the passed one on the skip path.
        J0.q_2 restartModifier = modifier;
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            J0.q_2 restartFieldModifier = currentFieldModifier;
            String restartPlaceholder = currentPlaceholder;
            boolean restartSingleLine = singleLine;
            boolean restartReadOnly = readOnly;
            int restartMaxLines = maxLines;
            int restartMinLines = minLines;
            boolean restartIsError = isError;
            Y_2 restartKeyboardActions = currentKeyboardActions;
            U_2 restartShape = currentShape;
            e_2 restartSuffix = currentSuffix;
            boolean restartInitiallyFocused = initiallyFocused;
            boolean restartShowBorder = showBorder;
            long restartBackgroundColor = backgroundColor;
            O0.p_2 restartFocusRequester = currentFocusRequester;
            e_2 restartPrefix = currentPrefix;
            I_2 restartVisualTransformation = currentVisualTransformation;
            r1.H_2 restartTextStyle = currentTextStyle;
            Z_2 restartKeyboardOptions = currentKeyboardOptions;
            v2_2 restartColors = currentColors;
            // Restart passes all three changed words and defaults as received. The restart helper
            // adds bit 0 only to changed.
            scope.d = (nextComposer, nextChanged) -> textFieldComponentRestart(restartModifier, restartFieldModifier, $value, restartPlaceholder,
                    restartSingleLine, restartReadOnly, restartMaxLines, restartMinLines, restartIsError, restartKeyboardActions, restartShape,
                    restartSuffix, restartInitiallyFocused, restartShowBorder, restartBackgroundColor, restartFocusRequester, restartPrefix,
                    restartVisualTransformation, restartTextStyle, restartKeyboardOptions, restartColors, onValueChange, changed, changed1, changed2,
                    defaults, (m_2) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Copies the boolean from ((O0.t_2) focusState).a() into focusedState. The next run reads it
     * to choose the border color.
     */
    private static final A_2 TextFieldComponent_B5aMMfc$lambda$10$lambda$9(X_2 focusedState, O0.s_2 focusState) {
        S4.j_2.f("it", focusState);
        TextFieldComponent_B5aMMfc$lambda$8(focusedState, ((O0.t_2) focusState).a());
        return A_2.a;
    }

    /**
     * Re-enters the text field with bit 0 added to changed. changed1 and changed2 also go through
     * x0.d_2.Y unchanged, and force is not read.
     */
    private static final A_2 TextFieldComponent_B5aMMfc$lambda$11(J0.q_2 modifier, J0.q_2 fieldModifier, String value, String placeholder,
            boolean singleLine, boolean readOnly, int maxLines, int minLines, boolean isError, Y_2 keyboardActions, U_2 shape, e_2 suffix,
            boolean initiallyFocused, boolean showBorder, long backgroundColor, O0.p_2 focusRequester, e_2 prefix, I_2 visualTransformation,
            r1.H_2 textStyle, Z_2 keyboardOptions, v2_2 colors, R4.c_2 onValueChange, int changed, int changed1, int changed2, int defaults,
            m_2 composer, int force) {
        TextFieldComponent_B5aMMfc(modifier, fieldModifier, value, placeholder, singleLine, readOnly, maxLines, minLines, isError, keyboardActions,
                shape, suffix, initiallyFocused, showBorder, backgroundColor, focusRequester, prefix, visualTransformation, textStyle, keyboardOptions,
                colors, onValueChange, composer, x0.d_2.Y(changed | 1), x0.d_2.Y(changed1), x0.d_2.Y(changed2), defaults);
        return A_2.a;
    }

    /**
     * Reads the focus flag that was created holding initiallyFocused.
     */
    private static final boolean TextFieldComponent_B5aMMfc$lambda$7(X_2 focusedState) {
        return (Boolean) focusedState.getValue();
    }

    /**
     * Writes the focus flag; the focus-change callback is its caller here.
     */
    private static final void TextFieldComponent_B5aMMfc$lambda$8(X_2 focusedState, boolean focused) {
        focusedState.setValue(focused);
    }

    /**
     * Public bridge to the private OTPTextField restart helper, adding no logic of its own.
     */
    public static A_2 otpTextFieldRestart(J0.q_2 modifier, O0.p_2 focusRequester, boolean isError, int digitCount, R4.c_2 onOtpSubmit,
            int changed, int defaults, m_2 composer, int force) {
        return OTPTextField$lambda$20(modifier, focusRequester, isError, digitCount, onOtpSubmit, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the private ActionBarWithBackButton restart helper.
     */
    public static A_2 actionBarWithBackButtonRestart(J0.q_2 modifier, a_2 onBackClick, boolean showBack, String title, int changed, int defaults,
            m_2 composer, int force) {
        return ActionBarWithBackButton$lambda$29(modifier, onBackClick, showBack, title, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the private text field restart helper. It forwards all three changed words
     * and defaults unchanged.
     */
    public static A_2 textFieldComponentRestart(J0.q_2 modifier, J0.q_2 fieldModifier, String value, String placeholder, boolean singleLine,
            boolean readOnly, int maxLines, int minLines, boolean isError, Y_2 keyboardActions, U_2 shape, e_2 suffix, boolean initiallyFocused,
            boolean showBorder, long backgroundColor, O0.p_2 focusRequester, e_2 prefix, I_2 visualTransformation, r1.H_2 textStyle,
            Z_2 keyboardOptions, v2_2 colors, R4.c_2 onValueChange, int changed, int changed1, int changed2, int defaults, m_2 composer, int force) {
        return TextFieldComponent_B5aMMfc$lambda$11(modifier, fieldModifier, value, placeholder, singleLine, readOnly, maxLines, minLines, isError,
                keyboardActions, shape, suffix, initiallyFocused, showBorder, backgroundColor, focusRequester, prefix, visualTransformation, textStyle,
                keyboardOptions, colors, onValueChange, changed, changed1, changed2, defaults, composer, force);
    }

    /**
     * Public bridge to the private ButtonComponent restart helper.
     */
    public static A_2 buttonComponentRestart(J0.q_2 modifier, String text, boolean enabled, a_2 onClick, u0.i colors, int changed, int defaults,
            m_2 composer, int force) {
        return ButtonComponent$lambda$12(modifier, text, enabled, onClick, colors, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the private icon button restart helper.
     */
    public static A_2 iconButtonComponentRestart(a_2 onClick, J0.q_2 modifier, V0.b_2 painter, long borderColor, U_2 shape, long backgroundColor,
            int changed, int defaults, m_2 composer, int force) {
        return IconButtonComponent_3XDdZGQ$lambda$5(onClick, modifier, painter, borderColor, shape, backgroundColor, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the OTP value-change handler. It keeps the length rule of that handler:
     * input longer than digitCount is dropped, and anything else is stored and sent to
     * onOtpSubmit.
     */
    public static A_2 otpValueChange(int digitCount, R4.c_2 onOtpSubmit, X_2 otpCodeState, String newCode) {
        return OTPTextField$lambda$19$lambda$18(digitCount, onOtpSubmit, otpCodeState, newCode);
    }

    /**
     * Public bridge to the private DrawableGifView restart helper.
     */
    public static A_2 drawableGifViewRestart(int drawableRes, J0.q_2 modifier, int changed, int defaults, m_2 composer, int force) {
        return DrawableGifView$lambda$22(drawableRes, modifier, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the private SwitchComponent restart helper.
     */
    public static A_2 switchComponentRestart(J0.q_2 modifier, boolean checked, R4.c_2 onCheckChange, int changed, int defaults, m_2 composer, int force) {
        return SwitchComponent$lambda$13(modifier, checked, onCheckChange, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the text field's focus-change handler, which updates focusedState.
     */
    public static A_2 textFieldFocusChange(X_2 focusedState, O0.s_2 focusState) {
        return TextFieldComponent_B5aMMfc$lambda$10$lambda$9(focusedState, focusState);
    }

    /**
     * Public bridge to the private TextComponent_wjTgwRQ restart helper.
     */
    public static A_2 textComponentRestart(J0.q_2 modifier, String text, long color, w1.i fontFamily, long fontSize, r1.H_2 style, t_2 fontWeight,
            int maxLines, int changed, int defaults, m_2 composer, int force) {
        return TextComponent_wjTgwRQ$lambda$0(modifier, text, color, fontFamily, fontSize, style, fontWeight, maxLines, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the private IndicatorComponent_jA1GFJw restart helper.
     */
    public static A_2 indicatorComponentRestart(J0.q_2 modifier, int count, int selectedIndex, long selectedColor, long unselectedColor, int changed,
            int defaults, m_2 composer, int force) {
        return IndicatorComponent_jA1GFJw$lambda$25(modifier, count, selectedIndex, selectedColor, unselectedColor, changed, defaults, composer, force);
    }

    /**
     * Returns the value k yields for m0_2.n, cast to P0_2, read inside its own
     * T(1832056135)/p(false) group. changed is not read.
     */
    public static final P0_2 keyboardController(m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.T(1832056135);
        P0_2 controller = (P0_2) composerImpl.k(m0_2.n);
        composerImpl.p(false);
        return controller;
    }

    /**
     * Public bridge to the private divider restart helper.
     */
    public static A_2 horizontalDividerRestart(J0.q_2 modifier, float thickness, long color, int changed, int defaults, m_2 composer, int force) {
        return HorizontalDividerComponent_9IZ8Weo$lambda$3(modifier, thickness, color, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the private RequiredTextLabelComponent_wjTgwRQ restart helper.
     */
    public static A_2 requiredTextLabelRestart(J0.q_2 modifier, String text, long color, w1.i fontFamily, long fontSize, r1.H_2 style, t_2 fontWeight,
            int maxLines, int changed, int defaults, m_2 composer, int force) {
        return RequiredTextLabelComponent_wjTgwRQ$lambda$2(modifier, text, color, fontFamily, fontSize, style, fontWeight, maxLines, changed, defaults,
                composer, force);
    }

    /**
     * Public bridge to the do-nothing default back action, returning A_2.a.
     */
    public static A_2 actionBarDefaultBack() {
        return ActionBarWithBackButton$lambda$27$lambda$26();
    }
}
