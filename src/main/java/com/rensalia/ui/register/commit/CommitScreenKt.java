/*
 * Builds the registration commit screen as nested layout nodes: a logo and title, four numbered
 * step rows, a card holding a privacy notice, a divider and a consent checkbox row, and a Next
 * button. CommitScreen reads the current CommitState once from the view model's uiEvent. Its
 * isPrivacyAccept() flag picks the checkbox fill, decides whether the tick icon is drawn and sets
 * the Next button's enabled argument. togglePrivacy sends OnPrivacyChecked to CommitViewModel,
 * which flips that flag. navigateToPhoneNumberIfResume hands the "PhoneNumber" route to s_2.s only
 * when ExtensionsKt.isResume is true. Both composables end by storing a lambda that holds their
 * arguments, so they can be called again.
 */
package com.rensalia.ui.register.commit;

import B.h_2;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import c0.k_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.dailog.RecomposeLambda;
import com.rensalia.model.state.CommitState;
import com.rensalia.model.state.CommitUiState;
import com.rensalia.ui.card_report.RecomposeLambdaGroup;
import com.rensalia.ui.register.business_type.NavControllerLambda;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.e_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import k0.f_2;

import l2.a_2;

import lambdas.IndexedLambda;

import m2.b_2;

import p2.H_2;
import p2.s_2;

import u0.T0_2;
import u0.Y1_2;
import u0.u_2;

import w1.t_2;

import w4.g_2;

import x0.P_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class CommitScreenKt {
    /**
     * Bits of $default say which arguments fall back to defaults: bit 1 sets modifier to n_2.b,
     * and bit 4 resolves a CommitViewModel from the current ViewModelStoreOwner. Bit 2 only marks
     * navController's pair in $dirty. $changed carries two bits per parameter, starting at value
     * 2, and bit 0 is tested separately.
     */
    public static final void CommitScreen(
            q_2 modifier,
            H_2 navController,
            CommitViewModel model,
            m_2 $composer,
            final int $changed,
            final int $default) {
        p_2 composer = (p_2) $composer;
        composer.V(-1807488108);
        q_2 modifier2 = modifier;
        CommitViewModel model2 = model;
        // $dirty collects one two-bit pair per parameter: 2/4 for modifier, 16/32 for
        // navController and 128/256 for model. The higher value is set when composer.f or
        // composer.h reports a change, and both bits are set when a default applies. For example,
        // $changed = 0 and $default = 0 with only navController reported changed gives 2 | 32 |
        // 128 = 162.
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.f(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.h(navController) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // model's pair is only probed with composer.h when no default was requested; with bit
            // 4 of $default set it gets 128 without a check.
            $dirty |= (($default & 4) == 0 && composer.h(model)) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the value-2, 16 and 128 bits; a result of 146 means every
        // parameter has its low bit set and bit 0 is clear. With the 162 example, 162 & 147 = 130,
        // so the body runs. All three unchanged gives 2 + 16 + 128 = 146, and the branch then
        // depends on composer.B().
        if (($dirty & 147) == 146 && composer.B()) {
            composer.O();
        } else {
            composer.Q();
            n_2 modifierCompanion = n_2.b;
            // When bit 0 of $changed is set and composer.z() is false, defaults are not applied
            // again, so the modifier and model passed in are kept; restarts pass bit 0 set through
            // d_2.Y($changed | 1).
            if (($changed & 1) != 0 && !composer.z()) {
                composer.O();
            } else {
                if (($default & 1) != 0) {
                    modifier2 = modifierCompanion;
                }
                if (($default & 4) != 0) {
                    // Resolves the Hilt view model from the current ViewModelStoreOwner
                    composer.U(1890788296);
                    ViewModelStoreOwner owner = b_2.a(composer);
                    // Without an owner no view model can be created, so the screen fails here
                    // rather than running with a null model.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = Y6.a(owner, composer);
                    composer.U(1729797275);
                    // Creation extras come from the owner's defaults when it implements
                    // HasDefaultViewModelProviderFactory; otherwise a_2.b is passed to k7.c.
                    l2.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : a_2.b;
                    ViewModel viewModel = k7.c(CommitViewModel.class, owner, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    model2 = (CommitViewModel) viewModel;
                }
            }
            composer.q();
            // The state is read once here; the checkbox fill, the tick icon and the Next button's
            // enabled flag below all use this same snapshot.
            CommitState state = (CommitState) model2.getUiEvent().getValue();
            composer.T(1849434622);
            Object remembered = composer.K();
            P_2 empty = l_2.a;
            // A stored object is reused as is; only when composer.K() returns the marker l_2.a is
            // a new source made by h_2.h(composer). The T/p(false) pair around it brackets this
            // remembered slot.
            k_2 interactionSource = (k_2) (remembered == empty ? h_2.h(composer) : remembered);
            composer.p(false);
            float outerPadding = 24;
            q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(modifier2, outerPadding);
            e_2 columnArrangement = d0.k_2.c;
            J0.g_2 columnAlignment = J0.b_2.W;
            y_2 columnPolicy = w_2.a(columnArrangement, columnAlignment, composer, 0);
            int compositeKeyHash = composer.P;
            h0_2 localMap = composer.m();
            q_2 materializeModifier = J0.a_2.c(columnModifier, composer);
            o_2 nodeFactory = i1.j_2.b;
            // Every layout node in this file is emitted with the same steps. composer.X() runs
            // first, then composer.l(nodeFactory) when composer.O is true or composer.g0()
            // otherwise. d_2.U then sets the measure policy and local map. The composite key hash
            // is written only when composer.O is true or the stored value differs from it. Last,
            // the materialized modifier is set. Each such opening is matched by a later
            // composer.p(true), and the order of these calls must be kept.
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, columnPolicy, composer);
            i setLocalMap = i1.j_2.d;
            d_2.U(setLocalMap, localMap, composer);
            i setCompositeKeyHash = i1.j_2.f;
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash)) {
                h_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, materializeModifier, composer);

            // Logo and title
            long logoTint = Y1_2.j(composer).b;
            // The logo is tinted with the theme colour b, the same colour used for the shield icon
            // and the accepted checkbox fill.
            T0_2.a(s7.a(R.drawable.img_app_logo, composer, 0), "App Logo", c_2.m(modifier2, 60), logoTint, composer, 48, 0);
            w1.l_2 titleFont = X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N));
            long titleSize = d0_2.b(24);
            float smallPadding = 12;
            // Mode 5 on a_2.l passes only the second and fourth values, outerPadding (24) and
            // smallPadding (12); the text call gets flags 24624 and mode 224.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, outerPadding, 0.0F, smallPadding, 5),
                    "Complete your registration In just 4 steps", Y1_2.j(composer).g, titleFont, titleSize, null, null, 0, composer, 24624, 224);

            // Registration steps
            q_2 stepsModifier = z_2.a(modifier2);
            y_2 stepsPolicy = w_2.a(columnArrangement, columnAlignment, composer, 0);
            int compositeKeyHash2 = composer.P;
            h0_2 localMap2 = composer.m();
            q_2 materializeModifier2 = J0.a_2.c(stepsModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, stepsPolicy, composer);
            d_2.U(setLocalMap, localMap2, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash2)) {
                h_2.t(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier2, composer);
            // The flag 432 is 256 + 128 + 32 + 16, which sets both bits of the step and des pairs,
            // so StepRowDesign does not probe these constant strings with composer.f. $default 1
            // lets it use its default modifier.
            StepRowDesign(null, "1", "Verify your phone number", composer, 432, 1);
            StepRowDesign(null, "2", "Submit your business information", composer, 432, 1);
            StepRowDesign(null, "3", "Authenticate your identity", composer, 432, 1);
            StepRowDesign(null, "4", "Set up your log in information", composer, 432, 1);
            composer.p(true);

            // Privacy notice card
            q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(modifier2, Y1_2.j(composer).s,
                    f_2.a(14)), smallPadding);
            // The card is a box whose column stays open through the shield row, the notice text,
            // the divider and the whole consent row; it is closed only by the second and third of
            // the three composer.p(true) calls after the terms text.
            g1.H_2 cardPolicy = d0.p_2.e(J0.b_2.K, false);
            int compositeKeyHash3 = composer.P;
            h0_2 localMap3 = composer.m();
            q_2 materializeModifier3 = J0.a_2.c(cardModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, cardPolicy, composer);
            d_2.U(setLocalMap, localMap3, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash3)) {
                h_2.t(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier3, composer);
            y_2 cardColumnPolicy = w_2.a(columnArrangement, columnAlignment, composer, 0);
            int compositeKeyHash4 = composer.P;
            h0_2 localMap4 = composer.m();
            q_2 materializeModifier4 = J0.a_2.c(modifierCompanion, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, cardColumnPolicy, composer);
            d_2.U(setLocalMap, localMap4, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash4)) {
                h_2.t(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier4, composer);
            // Mode 7 on a_2.l passes only the fourth value, 10, to the shield row's modifier.
            q_2 shieldRowModifier = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, 0.0F, 0.0F, 10, 7);
            J0.h_2 centerVertically = J0.b_2.U;
            d0.c_2 rowArrangement = d0.k_2.a;
            b0_2 shieldRowPolicy = a0_2.a(rowArrangement, centerVertically, composer, 48);
            int compositeKeyHash5 = composer.P;
            h0_2 localMap5 = composer.m();
            q_2 materializeModifier5 = J0.a_2.c(shieldRowModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, shieldRowPolicy, composer);
            d_2.U(setLocalMap, localMap5, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash5)) {
                h_2.t(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier5, composer);
            J0.i centerAlignment = J0.b_2.O;
            // The shield icon sits in its own centred box filled with the theme colour k, closed
            // before the notice text is added to the row.
            q_2 shieldModifier = androidx.compose.foundation.a_2.a(modifier2, Y1_2.j(composer).k, f_2.a);
            g1.H_2 shieldPolicy = d0.p_2.e(centerAlignment, false);
            int compositeKeyHash6 = composer.P;
            h0_2 localMap6 = composer.m();
            q_2 materializeModifier6 = J0.a_2.c(shieldModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, shieldPolicy, composer);
            d_2.U(setLocalMap, localMap6, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash6)) {
                h_2.t(compositeKeyHash6, composer, compositeKeyHash6, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier6, composer);
            T0_2.a(s7.a(R.drawable.ic_shield, composer, 0), null, androidx.compose.foundation.layout.a_2.i(modifier2, 6),
                    Y1_2.j(composer).b, composer, 48, 0);
            composer.p(true);
            w1.z_2[] regularFonts = new w1.z_2[1];
            int interRegular = R.font.inter_regular;
            t_2 normalWeight = t_2.L;
            regularFonts[0] = Z2_2.a(interRegular, normalWeight);
            w1.l_2 noticeFont = X2_2.a(regularFonts);
            long noticeSize = d0_2.b(14);
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(modifier2, smallPadding, 0.0F, 0.0F, 0.0F,
                    14), "Corvalo is committed to protecting your personal information.", Y1_2.j(composer).g, noticeFont, noticeSize, null,
                    null, 0, composer, 24624, 224);
            // This closes the shield row, so the divider and the consent row that follow are added
            // to the card column.
            composer.p(true);
            CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F,
                    0.0F, 0.0F, smallPadding, 7), 0.0F, 0L, composer, 0, 6);

            // Consent checkbox row
            q_2 checkRowModifier = androidx.compose.foundation.layout.a_2.l(modifier2, smallPadding, 0.0F, 0.0F, 0.0F, 14);
            // The click lambda is rebuilt only when composer.h(model2) reports a change or nothing
            // is stored yet. It is then stored with composer.d0, so later compositions reuse the
            // same IndexedLambda while model2 stays the same.
            composer.T(5004770);
            boolean modelChanged = composer.h(model2);
            Object rememberedCheck = composer.K();
            if (modelChanged || rememberedCheck == empty) {
                rememberedCheck = new IndexedLambda(7, model2);
                composer.d0(rememberedCheck);
            }
            R4.a_2 onPrivacyClick = (R4.a_2) rememberedCheck;
            composer.p(false);
            // The whole consent row is clickable, not just the square, and it shares the
            // remembered interaction source.
            q_2 clickableModifier = androidx.compose.foundation.a_2.c(checkRowModifier, interactionSource, null, false, null, onPrivacyClick, 28);
            b0_2 checkRowPolicy = a0_2.a(rowArrangement, centerVertically, composer, 48);
            int compositeKeyHash7 = composer.P;
            h0_2 localMap7 = composer.m();
            q_2 materializeModifier7 = J0.a_2.c(clickableModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, checkRowPolicy, composer);
            d_2.U(setLocalMap, localMap7, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash7)) {
                h_2.t(compositeKeyHash7, composer, compositeKeyHash7, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier7, composer);
            q_2 checkboxSize = c_2.m(modifier2, 16);
            long borderColor = Y1_2.j(composer).A;
            float cornerRadius = 4;
            // The 16-unit square first gets a border of width 1 in theme colour A with a corner
            // radius of 4; the fill below uses the same radius, so the two shapes match.
            q_2 checkboxBorder = A5.a(checkboxSize, 1, borderColor, f_2.a(cornerRadius));
            composer.T(-1519243184);
            // An accepted state fills the square with theme colour b, and any other state fills it
            // with white; the tick icon below is drawn only in the accepted case, tinted with
            // theme colour s.
            long checkboxColor = state.isPrivacyAccept() ? Y1_2.j(composer).b : ColorKt.getWhite();
            composer.p(false);
            q_2 checkboxModifier = androidx.compose.foundation.a_2.a(checkboxBorder, checkboxColor, f_2.a(cornerRadius));
            g1.H_2 checkboxPolicy = d0.p_2.e(centerAlignment, false);
            int compositeKeyHash8 = composer.P;
            h0_2 localMap8 = composer.m();
            q_2 materializeModifier8 = J0.a_2.c(checkboxModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, checkboxPolicy, composer);
            d_2.U(setLocalMap, localMap8, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash8)) {
                h_2.t(compositeKeyHash8, composer, compositeKeyHash8, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier8, composer);
            composer.T(-1027637772);
            if (state.isPrivacyAccept()) {
                T0_2.a(s7.a(R.drawable.ic_check, composer, 0), null, null, Y1_2.j(composer).s, composer, 48, 4);
            }
            composer.p(false);
            composer.p(true);
            w1.l_2 termsFont = X2_2.a(Z2_2.a(R.font.inter_regular, normalWeight));
            long termsSize = d0_2.b(14);
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(modifier2, smallPadding, 0.0F, 0.0F, 0.0F,
                    14),
                    "By checking this box, I confirm that I have read and agree to Corvalo\u2019s Personal Data Processing Regulations and the Terms and Conditions for account services.",
                    Y1_2.j(composer).g, termsFont, termsSize, null, null, 0, composer, 24624, 224);
            // These three closes end the consent row, then the card column and then the card box.
            composer.p(true);
            composer.p(true);
            composer.p(true);

            // Next button, enabled once the privacy terms are accepted
            q_2 buttonModifier = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0F, outerPadding, 0.0F, 0.0F, 13);
            // The flag is read from the same snapshot as the checkbox, so the square and the
            // button cannot disagree within one composition.
            boolean isPrivacyAccept = state.isPrivacyAccept();
            composer.T(5004770);
            boolean navControllerChanged = composer.h(navController);
            Object rememberedNext = composer.K();
            // The same remember pattern as the checkbox: a NavControllerLambda with tag 3 is built
            // only when navController changes or no value is stored yet.
            if (navControllerChanged || rememberedNext == empty) {
                rememberedNext = new NavControllerLambda(navController, 3);
                composer.d0(rememberedNext);
            }
            R4.a_2 onNextClick = (R4.a_2) rememberedNext;
            composer.p(false);
            CommonComponentKt.ButtonComponent(buttonModifier, "Next", isPrivacyAccept, onNextClick, null, composer, 48, 16);
            // This closes the outermost column that was opened at the start of the body.
            composer.p(true);
        }
        // composer.t() may return null, and then nothing is stored. Otherwise the RecomposeLambda
        // receives modifier2 and model2, the values after defaults were applied, along with the
        // original $changed and $default.
        l0_2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RecomposeLambda(modifier2, navController, model2, $changed, $default, 16);
        }
    }

    /**
     * Returns A_2.a in both cases; when ExtensionsKt.isResume is false, no call to s_2.s is made.
     */
    private static final A_2 navigateToPhoneNumberIfResume(H_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            s_2.s(navController, "PhoneNumber", null, 6);
        }
        return A_2.a;
    }

    /**
     * Each call sends the same event, and CommitViewModel.onEvent negates the current privacy
     * flag, so two calls restore the original value.
     */
    private static final A_2 togglePrivacy(CommitViewModel model) {
        model.onEvent(CommitUiState.OnPrivacyChecked.INSTANCE);
        return A_2.a;
    }

    /**
     * Calls CommitScreen with d_2.Y($changed | 1), keeping $default; setting bit 0 is what lets
     * the body keep the model it was handed.
     */
    private static final A_2 recomposeCommitScreen(q_2 modifier, H_2 navController, CommitViewModel model, int $changed, int $default,
            m_2 $composer, int ignoredChanged) {
        CommitScreen(modifier, navController, model, $composer, d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Lays out a row with a badge holding the step text in white and, beside it, des in colour g
     * of the value read from composer.k(u0.w_2.a). Its $dirty handling matches CommitScreen, but
     * here every parameter has its own $default bit (1, 2 and 4).
     */
    public static final void StepRowDesign(
            q_2 modifier,
            String step,
            String des,
            m_2 $composer,
            final int $changed,
            final int $default) {
        p_2 composer = (p_2) $composer;
        composer.V(-138762243);
        q_2 modifier2 = modifier;
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.f(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.f(step) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.f(des) ? 256 : 128;
        }
        // Uses the same 147/146 test as CommitScreen: callers passing 432 make both string pairs
        // count as unchanged, so only the modifier pair and bit 0 decide.
        if (($dirty & 147) == 146 && composer.B()) {
            composer.O();
        } else {
            n_2 modifierCompanion = n_2.b;
            if (($default & 1) != 0) {
                modifier2 = modifierCompanion;
            }
            J0.h_2 centerVertically = J0.b_2.U;
            b0_2 rowPolicy = a0_2.a(d0.k_2.a, centerVertically, composer, 48);
            int compositeKeyHash = composer.P;
            h0_2 localMap = composer.m();
            // The row node itself gets the plain modifierCompanion; modifier2 is applied to the
            // badge and the description instead.
            q_2 materializeModifier = J0.a_2.c(modifierCompanion, composer);
            o_2 nodeFactory = i1.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, rowPolicy, composer);
            i setLocalMap = i1.j_2.d;
            d_2.U(setLocalMap, localMap, composer);
            i setCompositeKeyHash = i1.j_2.f;
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash)) {
                h_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, materializeModifier, composer);

            // Round badge with the step number
            q_2 badgeModifier = androidx.compose.foundation.a_2.a(c_2.m(androidx.compose.foundation.layout.a_2.k(modifier2, 0.0F, 8, 1),
                    40), ColorKt.getBlue316AFF(), f_2.a);
            g1.H_2 badgePolicy = d0.p_2.e(J0.b_2.O, false);
            int compositeKeyHash2 = composer.P;
            h0_2 localMap2 = composer.m();
            q_2 materializeModifier2 = J0.a_2.c(badgeModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d_2.U(setMeasurePolicy, badgePolicy, composer);
            d_2.U(setLocalMap, localMap2, composer);
            if (composer.O || !j_2.a(composer.K(), compositeKeyHash2)) {
                h_2.t(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializeModifier2, composer);
            long stepSize = d0_2.b(14);
            long white = ColorKt.getWhite();
            w1.z_2[] mediumFonts = new w1.z_2[1];
            int interMedium = R.font.inter_medium;
            t_2 normalWeight = t_2.L;
            mediumFonts[0] = Z2_2.a(interMedium, normalWeight);
            // $dirty & 0x70 forwards step's pair (values 16 and 32) into the flags for the text's
            // second parameter. With the 432 callers this gives 48 | 0x6180.
            CommonComponentKt.TextComponent_wjTgwRQ(null, step, white, X2_2.a(mediumFonts), stepSize, null, null, 0, composer,
                    $dirty & 0x70 | 0x6180, 225);
            composer.p(true);
            w1.l_2 regularFont = X2_2.a(Z2_2.a(R.font.inter_regular, normalWeight));
            long descriptionSize = d0_2.b(14);
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(modifier2, 12, 0.0F, 0.0F, 0.0F,
                    14), des, ((u_2) composer.k(u0.w_2.a)).g, regularFont, descriptionSize, null, null, 0, composer, $dirty >> 3 & 0x70 | 0x6000, 224);
            composer.p(true);
        }
        l0_2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            // Like CommitScreen, the stored RecomposeLambdaGroup gets the resolved modifier2 with
            // the original flags; tag 1 is passed as its last argument.
            scopeUpdateScope.d = new RecomposeLambdaGroup(modifier2, step, des, $changed, $default, 1);
        }
    }

    /**
     * Calls StepRowDesign again with bit 0 set through d_2.Y($changed | 1) and the same $default.
     */
    private static final A_2 recomposeStepRowDesign(q_2 modifier, String step, String des, int $changed, int $default, m_2 $composer,
            int ignoredChanged) {
        StepRowDesign(modifier, step, des, $composer, d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * A public entry that delegates to the private recomposeCommitScreen with unchanged arguments.
     */
    public static A_2 restartCommitScreen(q_2 modifier, H_2 navController, CommitViewModel model, int $changed, int $default,
            m_2 $composer, int ignoredChanged) {
        return recomposeCommitScreen(modifier, navController, model, $changed, $default, $composer, ignoredChanged);
    }

    /**
     * A public entry that delegates to the private recomposeStepRowDesign with unchanged
     * arguments.
     */
    public static A_2 restartStepRowDesign(q_2 modifier, String step, String des, int $changed, int $default, m_2 $composer,
            int ignoredChanged) {
        return recomposeStepRowDesign(modifier, step, des, $changed, $default, $composer, ignoredChanged);
    }

    /**
     * A public entry for togglePrivacy; it returns A_2.a after the flag has been flipped.
     */
    public static A_2 onPrivacyChecked(CommitViewModel model) {
        return togglePrivacy(model);
    }

    /**
     * A public entry for navigateToPhoneNumberIfResume; the route is used only while
     * ExtensionsKt.isResume holds.
     */
    public static A_2 onNextClicked(H_2 navController) {
        return navigateToPhoneNumberIfResume(navController);
    }
}
