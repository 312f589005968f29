/*
 * Builds a category picker shown in a bottom sheet, together with the row used for each category.
 * CategoryDialog gets a CategoryViewmodel under a random key kept in the composer slot and reads
 * its current CategoryState. It builds a clear-search icon only while search text is present, then
 * hands everything, with both callbacks, to BaseBottomSheetDialog through the
 * CategoryDialogKt$CategoryDialog$1 content lambda. CategoryRowItem lays out one clickable row
 * with the model's image and title. Both functions end by attaching a restart object that holds
 * their arguments to the scope returned by t().
 */
package com.rensalia.ui.category;

import C4.A_2;

import F0.i;

import J0.h_2;
import J0.n_2;
import J0.q_2;

import R4.c_2;
import R4.e_2;

import S4.j_2;
import S4.v_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Z_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.base.BaseBottomSheetDialogKt;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.OnboardingModel;
import com.rensalia.model.state.CategoryState;
import com.rensalia.model.state.CategoryUiState;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.d0_2;
import d0.k_2;

import i1.o_2;

import java.util.UUID;

import k0.f_2;

import m2.b_2;

import u0.T0_2;
import u0.u_2;
import u0.w_2;

import w1.t_2;

import x0.O0_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class CategoryDialogKt {
    /**
     * Bits of $default mark defaulted arguments: 1 for modifier, 2 for onDismissRequest and 4 for
     * onConfirmation. $changed carries one field per argument, under masks 6, 48 and 384.
     */
    public static final void CategoryDialog(q_2 modifier, R4.a_2 onDismissRequest, c_2 onConfirmation, m_2 $composer, int $changed, int $default) {
        q_2 modifier3;
        int $changed1;
        int $dirty;
        int $changed2;
        int $changed3;
        F0.d_2 composableLambdaInstance;
        j_2.f("onDismissRequest", onDismissRequest);
        j_2.f("onConfirmation", onConfirmation);
        p_2 $composer3 = (p_2) $composer;
        $composer3.V(-780935961);
        // A defaulted modifier counts as settled (6) here and is replaced with n_2.b only once the
        // body runs.
        if (($default & 1) != 0) {
            $changed1 = $changed | 6;
            modifier3 = modifier;
        } else {
            // 4 marks the modifier as changed according to f, and 2 marks it as unchanged.
            if (($changed & 6) == 0) {
                $dirty = ($composer3.f(modifier) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            int $changed4 = $dirty;
            modifier3 = modifier;
            $changed1 = $changed4;
        }
        int $dirty3 = $changed1;
        if (($default & 2) != 0) {
            $dirty3 |= 48;
        } else if (($changed & 48) == 0) {
            // Callbacks are compared with h rather than f; 32/16 and 256/128 play the same
            // changed/unchanged roles for the second and third arguments.
            if ($composer3.h(onDismissRequest)) {
                $changed2 = 32;
            } else {
                $changed2 = 16;
            }
            $dirty3 |= $changed2;
        }
        int $dirty4 = $dirty3;
        if (($default & 4) != 0) {
            $dirty4 |= 384;
        } else if (($changed & 384) == 0) {
            if ($composer3.h(onConfirmation)) {
                $changed3 = 256;
            } else {
                $changed3 = 128;
            }
            $dirty4 |= $changed3;
        }
        int $dirty5 = $dirty4;
        // If all three arguments report unchanged, $dirty5 holds 2|16|128 = 146 with bit 1 clear,
        // so when B() is true the body is skipped and O() is called. A changed modifier adds 4
        // instead of 2, 148 masks with 147 to 144, and the body runs.
        if (($dirty5 & 147) != 146 || !$composer3.B()) {
            if (($default & 1) != 0) {
                modifier3 = n_2.b;
            }
            ViewModelStoreOwner owner = b_2.a($composer3);
            j_2.c(owner);
            $composer3.T(1849434622);
            // When K() returns l_2.a, a fresh UUID string is made and stored with d0; afterwards
            // the stored string is read back, so one dialog keeps one key across recompositions.
            Object key1$iv = $composer3.K();
            if (key1$iv == l_2.a) {
                key1$iv = UUID.randomUUID().toString();
                $composer3.d0(key1$iv);
            }
            String key = (String) key1$iv;
            $composer3.p(false);
            j_2.c(key);
            Z_2 factory$iv = new Z_2();
            $composer3.U(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner falls back to l2.a_2.b.
            l2.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : l2.a_2.b;
            // The view model class, the owner, the per-dialog key, a new Z_2 and the extras all go
            // to k7.b, and the result is cast to CategoryViewmodel.
            ViewModel vm = k7.b(v_2.a(CategoryViewmodel.class), owner, key, factory$iv, extras, $composer3);
            $composer3.p(false);
            CategoryViewmodel viewmodel = (CategoryViewmodel) vm;
            // The state is read once per composition from getUiEvent(), and this CategoryState
            // value is what the content lambda receives.
            CategoryState categoryState = (CategoryState) viewmodel.getUiEvent().getValue();
            $composer3.T(1139838398);
            // When isValidateEmpty returns true for the search text, no trailing icon is built and
            // null is passed to the content lambda in its place.
            if (ExtensionsKt.isValidateEmpty(categoryState.getSearchText())) {
                composableLambdaInstance = null;
            } else {
                final q_2 $modifier = modifier3;
                // Trailing icon that clears the search text.
                composableLambdaInstance = i.b(-1059985233, new e_2() {
                    // Clearing sends OnSearchChangeValue with an empty string to the view model
                    // rather than changing any state here.
                    private A_2 invoke$lambda$1$lambda$0(CategoryViewmodel $viewmodel) {
                        $viewmodel.onEvent(new CategoryUiState.OnSearchChangeValue(""));
                        return A_2.a;
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        invoke((m_2) p1, ((Number) p2).intValue());
                        return A_2.a;
                    }

                    public final void invoke(m_2 composer, int changed) {
                        // Drawing is skipped only when (changed & 3) is 2 and B() is true; then
                        // O() is called and nothing is emitted.
                        if ((changed & 3) == 2) {
                            p_2 composerImpl = (p_2) composer;
                            if (composerImpl.B()) {
                                composerImpl.O();
                                return;
                            }
                        }
                        V0.b_2 closeIcon = s7.a(R.drawable.ic_close, composer, 0);
                        O0_2 local$iv = w_2.a;
                        p_2 composerImpl = (p_2) composer;
                        long tint = ((u_2) composerImpl.k(local$iv)).f;
                        // The captured dialog modifier is the base of iconModifier, with 10 passed
                        // to c_2.m.
                        q_2 iconModifier = androidx.compose.foundation.layout.c_2.m($modifier, 10);
                        composerImpl.T(5004770);
                        boolean invalid = composerImpl.h(viewmodel);
                        Object cached = composerImpl.K();
                        // The click lambda is rebuilt only when h reports viewmodel as changed or
                        // the slot still holds l_2.a; otherwise the cached instance is reused.
                        if (invalid || cached == l_2.a) {
                            cached = (R4.a_2) () -> invoke$lambda$1$lambda$0(viewmodel);
                            composerImpl.d0(cached);
                        }
                        R4.a_2 onClear = (R4.a_2) cached;
                        composerImpl.p(false);
                        // onClear is attached to iconModifier through a_2.d, so a tap on the close
                        // icon empties the search text.
                        T0_2.a(closeIcon, null, androidx.compose.foundation.a_2.d(iconModifier, false, null, onClear, 7), tint,
                                composerImpl, 48, 0);
                    }
                }, $composer3);
            }
            $composer3.p(false);
            // $dirty5 & 0x70 keeps only the onDismissRequest field, which lines up because
            // onDismissRequest is the second argument in both calls. The mask 29 (1+4+8+16) flags
            // the first, third, fourth and fifth arguments, matching the nulls passed there. The
            // content lambda receives modifier3, the state, the possibly null clear icon, the view
            // model and both callbacks.
            BaseBottomSheetDialogKt.BaseBottomSheetDialog(null, onDismissRequest, null, null, null,
                    i.b(-120403886, new CategoryDialogKt$CategoryDialog$1(modifier3, categoryState, composableLambdaInstance,
                            viewmodel, onDismissRequest, onConfirmation), $composer3),
                    $composer3, $dirty5 & 0x70 | 0x30000, 29);
        } else {
            $composer3.O();
        }
        // Whether the body ran or was skipped, a CategoryDialogRestart holding the original
        // $changed and $default is attached to scopeUpdate.d whenever t() returns a scope.
        l0_2 scopeUpdate = $composer3.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CategoryDialogRestart(modifier3, onDismissRequest, onConfirmation, $changed, $default, 0);
        }
    }

    private static final A_2 categoryDialogRestart(q_2 modifier, R4.a_2 $onDismissRequest, c_2 $onConfirmation, int $changed, int $default, m_2 composer, int i) {
        // $changed with its lowest bit set goes through x0.d_2.Y before the call, and $default is
        // passed unchanged, so defaulted arguments are defaulted again.
        CategoryDialog(modifier, $onDismissRequest, $onConfirmation, composer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Uses the same flag layout as CategoryDialog: $default bits 1, 2 and 4 cover modifier, model
     * and onClick, with model compared by f and onClick by h.
     */
    public static final void CategoryRowItem(q_2 modifier, OnboardingModel model, R4.a_2 onClick, m_2 $composer, int $changed, int $default) {
        int $dirty;
        q_2 modifier3;
        int $changed1;
        int $changed2;
        j_2.f("model", model);
        j_2.f("onClick", onClick);
        p_2 $composer3 = (p_2) $composer;
        $composer3.V(-1974499121);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
            modifier3 = modifier;
        } else {
            if (($changed & 6) == 0) {
                $changed2 = ($composer3.f(modifier) ? 4 : 2) | $changed;
            } else {
                $changed2 = $changed;
            }
            int $dirty3 = $changed2;
            modifier3 = modifier;
            $dirty = $dirty3;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            if ($composer3.f(model)) {
                $changed1 = 32;
            } else {
                $changed1 = 16;
            }
            $dirty |= $changed1;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer3.h(onClick) ? 256 : 128;
        }
        // This is the same skip test as in CategoryDialog: 146 after masking plus B() true skips
        // the body.
        if ((($dirty & 147) != 146 || !$composer3.B())) {
            if (($default & 1) != 0) {
                modifier3 = n_2.b;
            }
            h_2 verticalAlignment$iv = J0.b_2.U;
            q_2 clickable = androidx.compose.foundation.a_2.d(modifier3, false, null, onClick, 7);
            // 12 is used twice, once given to a_2.k for the row and once as the first value passed
            // to a_2.l for the title.
            float spacing = 12;
            q_2 padding = androidx.compose.foundation.layout.a_2.k(clickable, 0.0f, spacing, 1);
            b0_2 rowMeasurePolicy$iv = a0_2.a(k_2.a, verticalAlignment$iv, $composer3, 48);
            // The compound key hash and the current local map are read before the node group
            // opens, and they are written into it below.
            int compoundKeyHash$iv = $composer3.P;
            h0_2 currentCompositionLocalMap$iv = $composer3.m();
            q_2 modifier$iv = J0.a_2.c(padding, $composer3);
            i1.k_2.I.getClass();
            o_2 factory$iv = i1.j_2.b;
            // X() starts the node. When O is set a new node is made from factory$iv, otherwise
            // g0() is called, and the U calls then store the measure policy, the local map and the
            // modifier.
            $composer3.X();
            if ($composer3.O) {
                $composer3.l(factory$iv);
            } else {
                $composer3.g0();
            }
            x0.d_2.U(i1.j_2.e, rowMeasurePolicy$iv, $composer3);
            x0.d_2.U(i1.j_2.d, currentCompositionLocalMap$iv, $composer3);
            i1.i block$iv = i1.j_2.f;
            // The hash block runs only when O is set or the stored value differs from
            // compoundKeyHash$iv, so an unchanged hash is not written again.
            if ($composer3.O || !j_2.a($composer3.K(), compoundKeyHash$iv)) {
                B.h_2.t(compoundKeyHash$iv, $composer3, compoundKeyHash$iv, block$iv);
            }
            x0.d_2.U(i1.j_2.c, modifier$iv, $composer3);
            d0_2 rowScope = d0_2.a;
            // The image from model.getImage() is drawn with an empty description over Grey_F9F9F9
            // with shape f_2.a, with 40 passed to c_2.m and 10 passed to a_2.i.
            D5.a(s7.a(model.getImage(), $composer3, 0), "", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.a(modifier3, ColorKt.getGrey_F9F9F9(), f_2.a), 40), 10), null, null, 0.0f, $composer3, 48, 120);
            String title = model.getTitle();
            w1.l_2 fontFamily = X2_2.a(Z2_2.a(R.font.inter_medium, t_2.M));
            // The title's modifier gets weight 1.0f within rowScope.
            q_2 weight$iv = d0.c0_2.a(rowScope, androidx.compose.foundation.layout.a_2.l(modifier3, spacing, 0.0f, 8, 0.0f, 10), 1.0f);
            // fontSize is made from 14 by d0_2.b and goes with the inter_medium font; the text
            // colour is the .e value provided under w_2.a.
            long fontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
            CommonComponentKt.TextComponent_wjTgwRQ(weight$iv, title, ((u_2) $composer3.k(w_2.a)).e, fontFamily, fontSize, null, null, 0, $composer3, 24576, 224);
            // p(true) is the closing call for the group begun by X().
            $composer3.p(true);
        } else {
            $composer3.O();
        }
        l0_2 scopeUpdate = $composer3.t();
        if (scopeUpdate != null) {
            // The restart object captures modifier3 and the original $changed and $default.
            scopeUpdate.d = new com.rensalia.dailog.CategoryRowItemRestart(modifier3, model, onClick, $changed, $default, 1);
        }
    }

    private static final A_2 categoryRowItemRestart(q_2 modifier, OnboardingModel $model, R4.a_2 $onClick, int $changed, int $default, m_2 composer, int i) {
        // $changed with its lowest bit set goes through x0.d_2.Y, and $default is passed
        // unchanged.
        CategoryRowItem(modifier, $model, $onClick, composer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Public entry to the private categoryDialogRestart, forwarding every argument unchanged.
     */
    public static A_2 invokeCategoryDialogRestart(q_2 modifier, R4.a_2 $onDismissRequest, c_2 $onConfirmation, int $changed, int $default, m_2 composer, int i) {
        return categoryDialogRestart(modifier, $onDismissRequest, $onConfirmation, $changed, $default, composer, i);
    }

    /**
     * Public entry to the private categoryRowItemRestart, forwarding every argument unchanged.
     */
    public static A_2 invokeCategoryRowItemRestart(q_2 modifier, OnboardingModel $model, R4.a_2 $onClick, int $changed, int $default, m_2 composer, int i) {
        return categoryRowItemRestart(modifier, $model, $onClick, $changed, $default, composer, i);
    }
}
