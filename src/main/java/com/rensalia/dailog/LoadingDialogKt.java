/*
 * Defines two composables for a loading indicator. LoadingDialog hands I1.u_2.b a content block
 * that fills a box, aligned by the value the code calls center, with a card. The card's content,
 * LoadingDialogKt$LoadingDialog$1$1$1, calls CircularProgressWithImage_vz2T9sI. That function
 * draws W1_2.a in blue beneath an image half its size, which it turns through a graphics block.
 * Both functions pack their arguments into change bitmasks, can skip their body, and register a
 * restart lambda that calls them again with the same arguments and $default bits.
 */
package com.rensalia.dailog;

import I1.K_2;

import J0.i;
import J0.q_2;

import Q0.F_2;
import Q0.O_2;
import Q0.S_2;

import X.H_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.ui.theme.ColorKt;

import u0.W1_2;
import u0.Y1_2;
import u0.r_2;

import x0.N0_2;
import x0.O0_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;

public final class LoadingDialogKt {

    /**
     * Called only from the graphics block, so the state is read when that block runs, not while
     * the body of CircularProgressWithImage_vz2T9sI runs.
     */
    private static final float rotationValue(N0_2 rotationState) {
        return ((Number) rotationState.getValue()).floatValue();
    }

    public static final void LoadingDialog(q_2 modifier, m_2 composer, int $changed, int $default) {
        x0.p_2 $composer = (x0.p_2) composer;
        $composer.V(1016895106);
        int modifierMask = $default & 1;
        // Bit 1 of $default forces slot 6. Otherwise f(modifier) chooses 4 or 2. Example: $changed
        // 0 and f false give 2, so (2 & 3) == 2 and B() may skip the whole body.
        if (((modifierMask != 0 ? $changed | 6 : ($changed & 6) == 0 ? ($composer.f(modifier) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.B()) {
            $composer.O();
        } else {
            if (modifierMask != 0) {
                // The default is applied only on the non-skipping path. A skipped call leaves
                // modifier as passed.
                modifier = J0.n_2.b;
            }
            q_2 modifier2 = modifier;
            I1.u_2.b(null, 0L, new K_2(40, true), F0.i.b(636104549, new R4.e_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return C4.A_2.a;
                }

                public final void invoke(m_2 innerComposer, int changed) {
                    if ((changed & 3) == 2) {
                        x0.p_2 boxComposer = (x0.p_2) innerComposer;
                        if (boxComposer.B()) {
                            boxComposer.O();
                            return;
                        }
                    }
                    // The caller's modifier is used twice: here for the outer box, and again, as
                    // cardModifier, for the inner box inside the card's content.
                    q_2 fillModifier = modifier2.m(androidx.compose.foundation.layout.c_2.c);
                    i center = J0.b_2.O;
                    q_2 cardModifier = modifier2;
                    g1.H_2 measurePolicy = d0.p_2.e(center, false);
                    x0.p_2 boxComposer = (x0.p_2) innerComposer;
                    int compositeKeyHash = boxComposer.P;
                    h0_2 localMap = boxComposer.m();
                    q_2 materialized = J0.a_2.c(fillModifier, innerComposer);
                    i1.k_2.I.getClass();
                    i1.o_2 factory = i1.j_2.b;
                    D.d_2 applier = boxComposer.a;
                    boxComposer.X();
                    if (boxComposer.O) {
                        boxComposer.l(factory);
                    } else {
                        boxComposer.g0();
                    }
                    x0.d_2.U(i1.j_2.e, measurePolicy, innerComposer);
                    x0.d_2.U(i1.j_2.d, localMap, innerComposer);
                    i1.i setCompositeKeyHash = i1.j_2.f;
                    if (boxComposer.O || !S4.j_2.a(boxComposer.K(), compositeKeyHash)) {
                        B.h_2.t(compositeKeyHash, boxComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    x0.d_2.U(i1.j_2.c, materialized, innerComposer);
                    // The card's own modifier starts from J0.n_2.b, not from the caller's
                    // modifier.
                    q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(J0.n_2.b, 0);
                    k0.e_2 cardShape = k0.f_2.a(16);
                    O0_2 colorSchemeLocal = u0.w_2.a;
                    // containerColor is field c of the value read through colorSchemeLocal.
                    // contentColor is derived from it, and disabledContentColor is contentColor at
                    // 0.38F.
                    long containerColor = ((u0.u_2) ((x0.p_2) innerComposer).k(colorSchemeLocal)).c;
                    long contentColor = u0.w_2.b(containerColor, innerComposer);
                    long disabledContainerColor = Q0.w_2.h_3;
                    long disabledContentColor = Q0.w_2.b(0.38F, contentColor);
                    r_2 defaultColors = Y1_2.k((u0.u_2) boxComposer.k(colorSchemeLocal));
                    // 16L marks an unspecified color, which falls back to the default
                    long resolvedContainer = containerColor == 16L ? defaultColors.a : containerColor;
                    long resolvedContent = contentColor == 16L ? defaultColors.b : contentColor;
                    long resolvedDisabledContainer = disabledContainerColor == 16L ? defaultColors.c : disabledContainerColor;
                    long resolvedDisabledContent = disabledContentColor == 16L ? defaultColors.d : disabledContentColor;
                    r_2 cardColors = new r_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
                    float pressedElevation = w0.g_2.e;
                    float focusedElevation = w0.g_2.c;
                    float hoveredElevation = w0.g_2.d;
                    float draggedElevation = w0.g_2.b;
                    float disabledElevation = w0.g_2.a;
                    // The card's content is a LoadingDialogKt$LoadingDialog$1$1$1 holding
                    // cardModifier. F0.i.b wraps it under its own key.
                    Y1_2.b(paddedModifier, cardShape, cardColors, new u0.s_2(3, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation),
                            F0.i.b(-844699555, new LoadingDialogKt$LoadingDialog$1$1$1(cardModifier), innerComposer), innerComposer, 196614, 16);
                    boxComposer.p(true);
                }
            }, $composer), $composer, 27648);
        }
        l0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            q_2 finalModifier = modifier;
            // The lambda captures modifier after defaulting, but it also passes the original
            // $default, so the same defaults are applied again on restart.
            endRestartGroup.d = (restartComposer, changed) -> LoadingDialog$lambda$0(finalModifier, $changed, $default, (m_2) restartComposer, (Integer) changed);
        }
    }

    private static final C4.A_2 LoadingDialog$lambda$0(q_2 modifier, int $changed, int $default, m_2 composer, int changed) {
        // Y($changed | 1) sets bit 0, so the restarted call cannot take the skip branches, since
        // each of them needs bit 0 clear.
        LoadingDialog(modifier, composer, x0.d_2.Y($changed | 1), $default);
        return C4.A_2.a;
    }

    public static final void CircularProgressWithImage_vz2T9sI(int imageRes, q_2 modifier, float size, float strokeWidth, boolean isAnimate, m_2 composer,
            int $changed, int $default) {
        // $dirty packs one slot per parameter: imageRes 0x6, modifier 0x30, size 0x180,
        // strokeWidth 0xc00, isAnimate 0x6000. A defaulted parameter fills its whole slot. A slot
        // already nonzero in $changed is kept. Otherwise a composer check chooses the high or the
        // low value.
        int $dirty = $changed;
        x0.p_2 $composer = (x0.p_2) composer;
        $composer.V(1357311350);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.d(imageRes) ? 4 : 2) | $changed;
        }
        int modifierMask = $default & 2;
        q_2 modifier2;
        if (modifierMask != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.f(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int sizeMask = $default & 4;
        if (sizeMask != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.c(size) ? 256 : 128;
        }
        int strokeWidthMask = $default & 8;
        if (strokeWidthMask != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.c(strokeWidth) ? 2048 : 1024;
        }
        int isAnimateMask = $default & 0x10;
        if (isAnimateMask != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(isAnimate) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 together with the low value bit of every slot. 9362 is 2 + 16 + 128 +
        // 1024 + 8192, the sum of all five low values. So the body may be skipped only when every
        // parameter took its low value and bit 0 is clear.
        if (($dirty & 0x2493) == 9362 && $composer.B()) {
            $composer.O();
        } else {
            q_2 emptyModifier = J0.n_2.b;
            // Defaults are applied only here, after the skip test: modifier J0.n_2.b, size 100,
            // strokeWidth 4, isAnimate false.
            if (modifierMask != 0) {
                modifier2 = emptyModifier;
            }
            if (sizeMask != 0) {
                size = 100;
            }
            if (strokeWidthMask != 0) {
                strokeWidth = 4;
            }
            if (isAnimateMask != 0) {
                isAnimate = false;
            }
            // endless rotation towards 180 degrees, 1000 ms per cycle
            H_2 rotation = X.e_2.g(X.e_2.p($composer), 180.0F, X.e_2.o(X.e_2.r(1000, 0, X.A_2.c, 2)), $composer);
            i center = J0.b_2.O;
            // Only the outer box takes the caller's modifier, sized by size. The image below is
            // sized from emptyModifier with size / 2, so size 100 gives 50.
            q_2 sizedModifier = androidx.compose.foundation.layout.c_2.m(modifier2, size);
            g1.H_2 measurePolicy = d0.p_2.e(center, false);
            // The same node sequence as in LoadingDialog: X(), then create or g0(), then
            // measurePolicy, localMap, key hash and materialized, in that order.
            int compositeKeyHash = $composer.P;
            h0_2 localMap = $composer.m();
            q_2 materialized = J0.a_2.c(sizedModifier, $composer);
            i1.k_2.I.getClass();
            i1.o_2 factory = i1.j_2.b;
            $composer.X();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            x0.d_2.U(i1.j_2.e, measurePolicy, $composer);
            x0.d_2.U(i1.j_2.d, localMap, $composer);
            i1.i setCompositeKeyHash = i1.j_2.f;
            if ($composer.O || !S4.j_2.a($composer.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.U(i1.j_2.c, materialized, $composer);
            long blue316AFF = ColorKt.getBlue316AFF();
            // strokeWidth's flags sit in 0xc00. Shifting right by 3 moves them to 0x180, the third
            // argument slot, where strokeWidth is passed. 0x36 fills the first two slots.
            W1_2.a(androidx.compose.foundation.layout.c_2.c, blue316AFF, strokeWidth, 0L, 0, $composer, $dirty >> 3 & 0x380 | 0x36, 24);
            // $dirty & 0xe hands on imageRes's slot as the first argument's flags.
            V0.b_2 painter = s7.a(imageRes, $composer, $dirty & 0xe);
            q_2 imageModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, size / 2);
            // Opens a group that the p(false) after the cached block is read closes.
            $composer.T(-1633490746);
            H_2 rotationState = rotation;
            // ($dirty & 0xe000) == 16384 holds when g(isAnimate) chose the high value. Either that
            // or f(rotationState) forces a new graphics block.
            boolean invalid = ($dirty & 0xe000) == 16384 | $composer.f(rotationState);
            Object cached = $composer.K();
            // The block is rebuilt and stored with d0 when invalid, or when the slot read by K()
            // still holds l_2.a. Otherwise the stored block is reused.
            if (invalid || cached == l_2.a) {
                boolean animate = isAnimate;
                cached = (R4.c_2) scope -> CircularProgressWithImage_vz2T9sI$lambda$4$lambda$3$lambda$2(animate, rotationState, (F_2) scope);
                $composer.d0(cached);
            }
            R4.c_2 graphicsBlock = (R4.c_2) cached;
            $composer.p(false);
            // graphicsBlock is applied to imageModifier first, then E4_2.a with k0.f_2.a, then the
            // foundation a_2.a with the same blue color.
            D5.a(painter, null,
                    androidx.compose.foundation.a_2.a(E4_2.a(androidx.compose.ui.graphics.a_2.a(imageModifier, graphicsBlock), k0.f_2.a),
                    ColorKt.getBlue316AFF(), O_2.a), null, null, 0.0F, $composer, 48, 120);
            // Closes the box begun by X(), after both the progress drawing and the image.
            $composer.p(true);
        }
        l0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            q_2 finalModifier = modifier2;
            float finalSize = size;
            float finalStrokeWidth = strokeWidth;
            boolean finalIsAnimate = isAnimate;
            // The four captured values hold the defaulted settings, and $default is passed again,
            // so a restart resolves to the same values.
            endRestartGroup.d = (restartComposer, changed) -> CircularProgressWithImage_vz2T9sI$lambda$5(imageRes, finalModifier, finalSize, finalStrokeWidth, finalIsAnimate, $changed, $default, (m_2) restartComposer, (Integer) changed);
        }
    }

    private static final C4.A_2 CircularProgressWithImage_vz2T9sI$lambda$4$lambda$3$lambda$2(boolean isAnimate, N0_2 rotationState,
            F_2 graphicsScope) {
        S4.j_2.f("$this$graphicsLayer", graphicsScope);
        // With isAnimate false, i() always receives 0, so the running rotation animation never
        // shows on the image.
        float rotation = isAnimate ? rotationValue(rotationState) : 0.0F;
        ((S_2) graphicsScope).i(rotation);
        return C4.A_2.a;
    }

    private static final C4.A_2 CircularProgressWithImage_vz2T9sI$lambda$5(int imageRes, q_2 modifier, float size, float strokeWidth, boolean isAnimate,
            int $changed, int $default, m_2 composer, int changed) {
        // The restart passes Y($changed | 1) with the original $default, just as LoadingDialog's
        // restart lambda does.
        CircularProgressWithImage_vz2T9sI(imageRes, modifier, size, strokeWidth, isAnimate, composer, x0.d_2.Y($changed | 1), $default);
        return C4.A_2.a;
    }
}
