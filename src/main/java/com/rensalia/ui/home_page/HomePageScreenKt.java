/*
 * Draws the home screen with Jetpack Compose: a header with the app logo, a title and a
 * notification bell with a badge, followed by a lazy list. The list's first item is built from the
 * whole screen state, and each later group is a date header followed by transaction rows.
 * HomePageScreen reads HomePageState from the view model on every pass and keeps a page-count
 * callback, a dialog-visibility flag and the list-content lambda in composer slots, rebuilding
 * each one only when its inputs change. CardDetailsRowItem, ImageWithTextButton and
 * TransactionItemRow are reusable pieces that record per-parameter change bits in $dirty, may skip
 * their body, and store a restart callback. The private helpers are reached through the public
 * invoke* wrappers at the end.
 */
package com.rensalia.ui.home_page;

import B.h_2;

import C4.A_2;

import J0.g_2;
import J0.n_2;
import J0.q_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.dailog.MoreMenuDialogKt;
import com.rensalia.model.CardDetailModel;
import com.rensalia.model.TransactionList;
import com.rensalia.model.TransactionModel;
import com.rensalia.model.state.HomePageState;
import com.rensalia.navigation.Notification;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;

import g1.H_2;

import h0.G_2;
import h0.L_2;

import i1.i;
import i1.j_2;
import i1.o_2;

import java.util.List;

import p2.s_2;

import u0.T0_2;
import u0.s2_2;
import u0.u_2;

import w1.t_2;
import w1.z_2;

import x0.O0_2;
import x0.P_2;
import x0.X_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class HomePageScreenKt {
    /**
     * Renders one card as a rounded surface whose colours depend on model.isLightCard(). It holds
     * a logo row, the card number, and a footer strip with the name and expiry. Bit 0 of $default
     * marks an omitted modifier and bit 1 an omitted model. The model is dereferenced directly, so
     * callers must pass one.
     */
    static final void CardDetailsRowItem(q_2 modifier, CardDetailModel model, m_2 lastComposer, int $changed, int $default) {
        p_2 composer = (p_2) lastComposer;
        composer.V(-292600184);
        // An omitted modifier gets slot value 6, which the skip test below still counts as
        // unchanged. modifier2 only becomes n_2.b inside the body.
        int modifierDefault = $default & 1;
        int $dirty;
        q_2 modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // When the caller left the modifier slot at 0, composer.f decides it: true writes 4
            // into bits 0-2, false writes 2.
            $dirty = $changed | (composer.f(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        // model uses the next slot, bits 4-6, with each code scaled by 16: 32 on a true composer.f
        // result, 16 otherwise, and 0x30 when omitted.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.f(model) ? 32 : 16;
        }
        // Skip recomposition when no input changed
        if (($dirty & 0x13) == 18 && composer.B()) {
            composer.O();
        } else {
            q_2 companion = n_2.b;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // Radius 18 is reused for the inner background and the footer strip, so their corners
            // follow the surface outline.
            k0.e_2 roundedCornerShape = k0.f_2.a(18);
            // Light cards get a white surface with Black232323 text and icons; dark cards get the
            // reverse. The same test is repeated for every colour inside the content lambda.
            long colorBlack = model.isLightCard() ? ColorKt.getWhite() : ColorKt.getBlack232323();
            float elevation = 2;
            // modifier2 is reassigned above, so the anonymous class cannot capture it.
            // cardModifier is the effectively final copy that the content reads.
            q_2 cardModifier = modifier2;
            s2_2.a(a_2.l(companion, 5, 0.0F, elevation, 0.0F, 10).m(c_2.a), roundedCornerShape, colorBlack, 0L, elevation, 4, F0.i.b(125422669, new R4.e_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Bridges the generic two-argument invoke to the typed overload and returns
                    // the unit value A_2.a.
                    invoke((m_2) obj, ((Number) obj2).intValue());
                    return A_2.a;
                }

                public final void invoke(m_2 lastComposer2, int it) {
                    // Low bits equal to 2 let the content skip, but only when skippingComposer.B()
                    // also returns true; otherwise the whole layout below is emitted.
                    if ((it & 3) == 2) {
                        p_2 skippingComposer = (p_2) lastComposer2;
                        if (skippingComposer.B()) {
                            skippingComposer.O();
                            return;
                        }
                    }
                    q_2 outerModifier = cardModifier;
                    FillElement fillMaxWidth = c_2.a;
                    q_2 widthModifier = outerModifier.m(fillMaxWidth);
                    long backgroundColor = model.isLightCard() ? ColorKt.getWhite() : ColorKt.getBlack232323();
                    float cornerRadius = 18;
                    q_2 backgroundModifier = androidx.compose.foundation.a_2.a(widthModifier, backgroundColor, k0.f_2.a(cornerRadius));
                    q_2 baseModifier = cardModifier;
                    CardDetailModel cardDetailModel = model;
                    d0.e_2 verticalArrangement = k_2.c;
                    g_2 startAlignment = J0.b_2.W;
                    // Each layout node follows the same order: read the key and locals, prepare
                    // the modifier, then call l(nodeFactory) when innerComposer.O is true or g0()
                    // otherwise, and finally run the setters. The key-hash setter runs only for a
                    // new node, or when the stored slot differs from the key.
                    y_2 outerColumnPolicy = w_2.a(verticalArrangement, startAlignment, lastComposer2, 0);
                    p_2 innerComposer = (p_2) lastComposer2;
                    int outerColumnKey = innerComposer.P;
                    h0_2 outerColumnLocals = innerComposer.m();
                    q_2 outerColumnModifier = J0.a_2.c(backgroundModifier, lastComposer2);
                    i1.k_2.I.getClass();
                    o_2 nodeFactory = j_2.b;
                    D.d_2 applier = innerComposer.a;
                    innerComposer.X();
                    if (innerComposer.O) {
                        innerComposer.l(nodeFactory);
                    } else {
                        innerComposer.g0();
                    }
                    i setMeasurePolicy = j_2.e;
                    x0.d_2.U(setMeasurePolicy, outerColumnPolicy, lastComposer2);
                    i setLocals = j_2.d;
                    x0.d_2.U(setLocals, outerColumnLocals, lastComposer2);
                    i setCompositeKeyHash = j_2.f;
                    if (innerComposer.O || !S4.j_2.a(innerComposer.K(), outerColumnKey)) {
                        h_2.t(outerColumnKey, innerComposer, outerColumnKey, setCompositeKeyHash);
                    }
                    i setModifier = j_2.c;
                    x0.d_2.U(setModifier, outerColumnModifier, lastComposer2);
                    // 24 is both the side padding and the top padding of the content. 10 is the
                    // bottom padding and is also passed to D4_2.a in the footer.
                    float largePadding = 24;
                    q_2 horizontalPaddingModifier = a_2.k(baseModifier, largePadding, 0.0F, 2);
                    float smallPadding = 10;
                    q_2 contentPaddingModifier = a_2.l(horizontalPaddingModifier, 0.0F, largePadding, 0.0F, smallPadding, 5);
                    y_2 contentColumnPolicy = w_2.a(verticalArrangement, startAlignment, lastComposer2, 0);
                    int contentColumnKey = innerComposer.P;
                    h0_2 contentColumnLocals = innerComposer.m();
                    q_2 contentColumnModifier = J0.a_2.c(contentPaddingModifier, lastComposer2);
                    innerComposer.X();
                    if (innerComposer.O) {
                        innerComposer.l(nodeFactory);
                    } else {
                        innerComposer.g0();
                    }
                    x0.d_2.U(setMeasurePolicy, contentColumnPolicy, lastComposer2);
                    x0.d_2.U(setLocals, contentColumnLocals, lastComposer2);
                    if (innerComposer.O || !S4.j_2.a(innerComposer.K(), contentColumnKey)) {
                        h_2.t(contentColumnKey, innerComposer, contentColumnKey, setCompositeKeyHash);
                    }
                    x0.d_2.U(setModifier, contentColumnModifier, lastComposer2);
                    J0.h_2 centerVertically = J0.b_2.U;
                    d0.c_2 spaceBetween = d0.d_2.c;
                    q_2 logoRowWidth = baseModifier.m(fillMaxWidth);
                    // The spaceBetween arrangement sends the card-type icon and the brand logo to
                    // opposite ends of the full-width row, centred vertically.
                    b0_2 logoRowPolicy = a0_2.a(spaceBetween, centerVertically, lastComposer2, 54);
                    int logoRowKey = innerComposer.P;
                    h0_2 logoRowLocals = innerComposer.m();
                    q_2 logoRowModifier = J0.a_2.c(logoRowWidth, lastComposer2);
                    innerComposer.X();
                    if (innerComposer.O) {
                        innerComposer.l(nodeFactory);
                    } else {
                        innerComposer.g0();
                    }
                    x0.d_2.U(setMeasurePolicy, logoRowPolicy, lastComposer2);
                    x0.d_2.U(setLocals, logoRowLocals, lastComposer2);
                    if (innerComposer.O || !S4.j_2.a(innerComposer.K(), logoRowKey)) {
                        h_2.t(logoRowKey, innerComposer, logoRowKey, setCompositeKeyHash);
                    }
                    x0.d_2.U(setModifier, logoRowModifier, lastComposer2);
                    // Both images take the card's text colour, so they contrast with whichever
                    // surface colour was chosen.
                    T0_2.a(s7.a(R.drawable.ic_visa, lastComposer2, 0), "Card Type", c_2.n(baseModifier, 38, 12),
                            cardDetailModel.isLightCard() ? ColorKt.getBlack232323() : ColorKt.getWhite(), lastComposer2, 48, 0);
                    T0_2.a(s7.a(R.drawable.img_ubsidi_logo, lastComposer2, 0), "Brand Logo", c_2.n(baseModifier, 65, 25),
                            cardDetailModel.isLightCard() ? ColorKt.getBlack232323() : ColorKt.getWhite(), lastComposer2, 48, 0);
                    // Closes the logo row. The content column and the outer column stay open.
                    innerComposer.p(true);
                    String cardNumber = cardDetailModel.getCardNumber();
                    long cardNumberSize = d0_2.b(16);
                    // Top padding of 70 separates the card number from the logo row. The number is
                    // placed with J0.b_2.Y through h_2.g.
                    q_2 cardNumberPadding = a_2.l(baseModifier, 0.0F, 70, 0.0F, 0.0F, 13);
                    q_2 cardNumberModifier = h_2.g(J0.b_2.Y, cardNumberPadding);
                    long cardNumberColor = cardDetailModel.isLightCard() ? ColorKt.getBlack232323() : ColorKt.getWhite();
                    z_2[] cardNumberFonts = new z_2[1];
                    int inter_semi_bold = R.font.inter_semi_bold;
                    t_2 semiBoldWeight = t_2.N;
                    cardNumberFonts[0] = Z2_2.a(inter_semi_bold, semiBoldWeight);
                    CommonComponentKt.TextComponent_wjTgwRQ(cardNumberModifier, cardNumber, cardNumberColor, X2_2.a(cardNumberFonts), cardNumberSize, null, null, 0, lastComposer2,
                            24576, 224);
                    // Closes the content column, so the footer that follows is a sibling inside
                    // the outer column.
                    innerComposer.p(true);
                    // The footer colour follows the same light/dark test. k0.f_2.b gets 0 for its
                    // first two radii and cornerRadius for the last two, so only two corners are
                    // rounded, and they match the 18 of the card.
                    q_2 footerModifier = androidx.compose.foundation.a_2.a(a_2.g(baseModifier.m(fillMaxWidth)),
                            cardDetailModel.isLightCard() ? ColorKt.getGrey_F5F5F5() : ColorKt.getBlack2C2C2C(),
                            k0.f_2.b(0.0F, 0.0F, cornerRadius, cornerRadius, 3));
                    H_2 footerBoxPolicy = d0.p_2.e(J0.b_2.K, false);
                    int footerBoxKey = innerComposer.P;
                    h0_2 footerBoxLocals = innerComposer.m();
                    q_2 footerBoxModifier = J0.a_2.c(footerModifier, lastComposer2);
                    innerComposer.X();
                    if (innerComposer.O) {
                        innerComposer.l(nodeFactory);
                    } else {
                        innerComposer.g0();
                    }
                    x0.d_2.U(setMeasurePolicy, footerBoxPolicy, lastComposer2);
                    x0.d_2.U(setLocals, footerBoxLocals, lastComposer2);
                    if (innerComposer.O || !S4.j_2.a(innerComposer.K(), footerBoxKey)) {
                        h_2.t(footerBoxKey, innerComposer, footerBoxKey, setCompositeKeyHash);
                    }
                    x0.d_2.U(setModifier, footerBoxModifier, lastComposer2);
                    // An element built with fraction 1.0 of the full width and smallPadding comes
                    // first in the footer box, before the name and expiry row.
                    d0.p_2.a(D4_2.a(c_2.c(baseModifier.m(fillMaxWidth), 1.0F), smallPadding), lastComposer2, 0);
                    // The values 24 and 16 pad the name and expiry row, which spreads the two
                    // texts apart with spaceBetween.
                    q_2 footerRowPadding = a_2.j(baseModifier.m(fillMaxWidth), largePadding, 16);
                    b0_2 footerRowPolicy = a0_2.a(spaceBetween, centerVertically, lastComposer2, 54);
                    int footerRowKey = innerComposer.P;
                    h0_2 footerRowLocals = innerComposer.m();
                    q_2 footerRowModifier = J0.a_2.c(footerRowPadding, lastComposer2);
                    innerComposer.X();
                    if (innerComposer.O) {
                        innerComposer.l(nodeFactory);
                    } else {
                        innerComposer.g0();
                    }
                    x0.d_2.U(setMeasurePolicy, footerRowPolicy, lastComposer2);
                    x0.d_2.U(setLocals, footerRowLocals, lastComposer2);
                    if (innerComposer.O || !S4.j_2.a(innerComposer.K(), footerRowKey)) {
                        h_2.t(footerRowKey, innerComposer, footerRowKey, setCompositeKeyHash);
                    }
                    x0.d_2.U(setModifier, footerRowModifier, lastComposer2);
                    String name = cardDetailModel.getName();
                    long nameColor = cardDetailModel.isLightCard() ? ColorKt.getBlack232323() : ColorKt.getWhite();
                    long nameSize = d0_2.b(12);
                    z_2[] nameFonts = new z_2[1];
                    nameFonts[0] = Z2_2.a(R.font.inter_semi_bold, semiBoldWeight);
                    // The $default mask 225 has bit 0 set because the modifier argument is null,
                    // while the card number call passes its own modifier with 224.
                    CommonComponentKt.TextComponent_wjTgwRQ(null, name, nameColor, X2_2.a(nameFonts), nameSize, null, null, 0, lastComposer2, 24576,
                            225);
                    String expiry = cardDetailModel.getExpiry();
                    long expiryColor = cardDetailModel.isLightCard() ? ColorKt.getBlack232323() : ColorKt.getWhite();
                    long expirySize = d0_2.b(12);
                    CommonComponentKt.TextComponent_wjTgwRQ(null, expiry, expiryColor,
                            X2_2.a(Z2_2.a(R.font.inter_semi_bold, semiBoldWeight)), expirySize, null, null, 0, lastComposer2, 24576, 225);
                    // These three closes match the footer row, the footer box and the outer
                    // column, which are still open at this point, in that order.
                    innerComposer.p(true);
                    innerComposer.p(true);
                    innerComposer.p(true);
                }
            }, composer), composer, 12804102, 72);
        }
        // A null result stores no callback. Otherwise the callback is built from the resolved
        // modifier2 and model together with the original $changed and $default.
        l0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new com.rensalia.ui.card_setting.CardRestartCallback($changed, $default, 1, modifier2, model);
        }
    }

    /**
     * Restart entry: sets bit 0 of $changed, passes the result through x0.d_2.Y, and keeps
     * $default as first given.
     */
    private static final A_2 cardDetailsRowItemRestart(q_2 modifier, CardDetailModel model, int $changed, int $default, m_2 lastComposer, int it) {
        CardDetailsRowItem(modifier, model, lastComposer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Entry point of the screen. The modifier and view model may be omitted through bits 0 and 3
     * of $default. An omitted view model is obtained from the current store owner, and every child
     * below reads the state taken from it.
     */
    public static final void HomePageScreen(q_2 modifier, s_2 navController, s_2 oldGraphNavController, HomePageViewmodel viewmodel, m_2 lastComposer, int $changed,
            int $default) {
        S4.j_2.f("navController", navController);
        S4.j_2.f("oldGraphNavController", oldGraphNavController);
        p_2 composer = (p_2) lastComposer;
        composer.V(746946515);
        int modifierDefault = $default & 1;
        int $dirty;
        q_2 modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // Same slot rule as in CardDetailsRowItem: 4 when composer.f reports the modifier, 2
            // otherwise.
            $dirty = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // The two navigation controllers use composer.h for their slots, bits 4-6 and 7-9,
            // writing 32/16 and 256/128.
            $dirty |= composer.h(navController) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.h(oldGraphNavController) ? 256 : 128;
        }
        HomePageViewmodel viewmodel2;
        // The view-model slot is bits 10-12. An omitted view model writes 1024, the lower code, so
        // it does not stop the skip test by itself.
        if (($changed & 0xc00) == 0) {
            int viewmodelBits;
            if (($default & 8) == 0) {
                viewmodel2 = viewmodel;
                if (composer.h(viewmodel)) {
                    viewmodelBits = 2048;
                } else {
                    viewmodelBits = 1024;
                }
            } else {
                viewmodel2 = viewmodel;
                viewmodelBits = 1024;
            }
            $dirty |= viewmodelBits;
        } else {
            viewmodel2 = viewmodel;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2+16+128+1024. All four slots must hold
        // their lower code and bit 0 must be clear. For example, a navController reported by
        // composer.h gives 32 instead of 16, and the body runs.
        if (($dirty & 0x493) == 1170 && composer.B()) {
            composer.O();
        } else {
            composer.Q();
            // With bit 0 of $changed set and composer.z() false, defaults are not resolved again,
            // so modifier and viewmodel are used exactly as passed in.
            if (($changed & 1) != 0 && !composer.z()) {
                composer.O();
                if (($default & 8) != 0) {
                    // Clears bits 10-12 so the defaulted view model's slot bits no longer count in
                    // $dirty.
                    $dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = n_2.b;
                }
                // Obtain the default view model from the current ViewModelStoreOwner
                if (($default & 8) != 0) {
                    composer.U(1890788296);
                    // With no store owner, no view model can be created, and the screen fails with
                    // the exception below instead of continuing with null.
                    c0_2 storeOwner = m2.b_2.a(composer);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    w4.g_2 factory = Y6.a(storeOwner, composer);
                    composer.U(1729797275);
                    // Owners of type androidx.lifecycle.j_2 supply their own default creation
                    // extras; any other owner gets l2.a_2.b.
                    l2.b_2 defaultExtras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : l2.a_2.b;
                    // HomePageViewmodel.class selects the type to create from the owner, factory
                    // and extras. The two p(false) calls below pair with the two U calls above.
                    W_2 createdViewModel = k7.c(HomePageViewmodel.class, storeOwner, factory, defaultExtras, composer);
                    composer.p(false);
                    composer.p(false);
                    viewmodel2 = (HomePageViewmodel) createdViewModel;
                    $dirty &= ~0x1c00;
                }
            }
            composer.q();
            // The state is read again on every pass, so a new HomePageState from the view model
            // reaches every cache keyed on uiState below. The cast requires getUiEvent() to hold a
            // HomePageState.
            HomePageState uiState = (HomePageState) viewmodel2.getUiEvent().getValue();
            composer.T(5004770);
            boolean uiStateChanged = composer.h(uiState);
            Object pageCountCache = composer.K();
            P_2 emptySlot = l_2.a;
            // The page-count callback is rebuilt when composer.h reports a different uiState or
            // the slot is still empty, so it is always built from the current state.
            if (uiStateChanged || pageCountCache == emptySlot) {
                pageCountCache = new StateValueUpdater(2, uiState);
                composer.d0(pageCountCache);
            }
            R4.a_2 pageCount = (R4.a_2) pageCountCache;
            composer.p(false);
            // drawerState is produced from the page-count callback. It goes to the list header and
            // is one of the inputs that rebuild the list content.
            h0.d_2 drawerState = L_2.b(pageCount, composer, 6, 2);
            composer.T(1849434622);
            Object dialogStateCache = composer.K();
            // The dialog flag is created once, set to false, and then reused; nothing below
            // recreates it, so its value survives recomposition.
            if (dialogStateCache == emptySlot) {
                dialogStateCache = x0.d_2.M(Boolean.FALSE, P_2.P);
                composer.d0(dialogStateCache);
            }
            X_2 showDialog$delegate = (X_2) dialogStateCache;
            composer.p(false);
            composer.T(556077275);
            // The more-menu dialog is emitted only while the flag is true; a false flag leaves
            // only the empty group.
            if (isMoreMenuVisible(showDialog$delegate)) {
                composer.T(5004770);
                Object dismissCache = composer.K();
                // Filled only on an empty slot. showDialog$delegate is itself remembered once, so
                // the callback built from it never goes stale.
                if (dismissCache == emptySlot) {
                    dismissCache = new StateValueUpdater(1, showDialog$delegate);
                    composer.d0(dismissCache);
                }
                R4.a_2 dismissCallback = (R4.a_2) dismissCache;
                // actionCache comes from h.w_2.d and is tested against emptySlot like the other
                // caches. Its first fill is a NoOpCallback, so the dialog's action does nothing
                // here.
                Object actionCache = h.w_2.d(composer, false, 1849434622);
                if (actionCache == emptySlot) {
                    actionCache = new NoOpCallback();
                    composer.d0(actionCache);
                }
                R4.a_2 actionCallback = (R4.a_2) actionCache;
                composer.p(false);
                MoreMenuDialogKt.MoreMenuDialog(null, dismissCallback, actionCallback, composer, 432, 1);
            }
            composer.p(false);
            // Everything below sits in one column with 24 of horizontal padding. The column stays
            // open until the final p(true), after the list.
            q_2 columnPadding = a_2.k(modifier2, 24, 0.0F, 2);
            y_2 columnPolicy = w_2.a(k_2.c, J0.b_2.W, composer, 0);
            int columnKey = composer.P;
            h0_2 columnLocals = composer.m();
            q_2 columnModifier = J0.a_2.c(columnPadding, composer);
            i1.k_2.I.getClass();
            o_2 nodeFactory = j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            i setMeasurePolicy = j_2.e;
            x0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            i setLocals = j_2.d;
            x0.d_2.U(setLocals, columnLocals, composer);
            i setCompositeKeyHash = j_2.f;
            if (composer.O || !S4.j_2.a(composer.K(), columnKey)) {
                h_2.t(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            i setModifier = j_2.c;
            x0.d_2.U(setModifier, columnModifier, composer);
            // Header row: app logo, company name and notification bell
            J0.h_2 centerVertically = J0.b_2.U;
            float headerPadding = 12;
            // 12 serves both as the header's vertical padding and as the start padding between the
            // logo and the title.
            q_2 headerPaddingModifier = a_2.k(modifier2, 0.0F, headerPadding, 1);
            b0_2 headerRowPolicy = a0_2.a(k_2.a, centerVertically, composer, 48);
            int headerRowKey = composer.P;
            h0_2 headerRowLocals = composer.m();
            q_2 headerRowModifier = J0.a_2.c(headerPaddingModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, headerRowPolicy, composer);
            x0.d_2.U(setLocals, headerRowLocals, composer);
            if (composer.O || !S4.j_2.a(composer.K(), headerRowKey)) {
                h_2.t(headerRowKey, composer, headerRowKey, setCompositeKeyHash);
            }
            x0.d_2.U(setModifier, headerRowModifier, composer);
            d0.d0_2 rowScope = d0.d0_2.a;
            V0.b_2 logoPainter = s7.a(R.drawable.img_app_logo, composer, 0);
            q_2 logoSizeModifier = c_2.m(modifier2, 38);
            long blue316AFF = ColorKt.getBlue316AFF();
            k0.e_2 circleShape = k0.f_2.a;
            // The app logo is sized 38 on a circular Blue316AFF background, with a_2.i applied
            // with 2 outside it.
            D5.a(logoPainter, "", a_2.i(androidx.compose.foundation.a_2.a(logoSizeModifier, blue316AFF, circleShape), 2), null, null, 0.0F, composer, 48,
                    120);
            long titleSize = d0_2.b(16);
            w1.l_2 titleFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            O0_2 localColorScheme = u0.w_2.a;
            long titleColor = ((u_2) composer.k(localColorScheme)).e;
            // Weight 1.0 lets the title take all the width left in the row, which pushes the bell
            // box to the end.
            CommonComponentKt.TextComponent_wjTgwRQ(d0.c0_2.a(rowScope, a_2.l(modifier2, headerPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                    "Sample Company Inc", titleColor, titleFont, titleSize, null, null, 0, composer, 24624, 224);
            composer.T(5004770);
            boolean oldGraphChanged = composer.h(oldGraphNavController);
            Object notificationClickCache = composer.K();
            // Rebuilt only when oldGraphNavController changes or the slot is empty. The handler is
            // built from that controller and the code 3, and makes the whole bell box clickable.
            if (oldGraphChanged || notificationClickCache == emptySlot) {
                notificationClickCache = new NavigationClickHandler(oldGraphNavController, 3);
                composer.d0(notificationClickCache);
            }
            R4.a_2 notificationClick = (R4.a_2) notificationClickCache;
            composer.p(false);
            q_2 notificationClickModifier = androidx.compose.foundation.a_2.d(modifier2, false, null, notificationClick, 7);
            J0.i boxAlignment = J0.b_2.O;
            H_2 notificationBoxPolicy = d0.p_2.e(boxAlignment, false);
            int notificationBoxKey = composer.P;
            h0_2 notificationBoxLocals = composer.m();
            q_2 notificationBoxModifier = J0.a_2.c(notificationClickModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, notificationBoxPolicy, composer);
            x0.d_2.U(setLocals, notificationBoxLocals, composer);
            if (composer.O || !S4.j_2.a(composer.K(), notificationBoxKey)) {
                h_2.t(notificationBoxKey, composer, notificationBoxKey, setCompositeKeyHash);
            }
            x0.d_2.U(setModifier, notificationBoxModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            T0_2.a(s7.a(R.drawable.ic_notification, composer, 0), "Notification", c_2.m(modifier2, 18), ((u_2) composer.k(localColorScheme)).p, composer,
                    48, 0);
            // The badge is a 19-size red circle aligned with J0.b_2.M inside the bell box, with 22
            // and 20 given to a_2.l. It holds the fixed text "1" in white 14sp.
            q_2 badgeModifier = c_2.m(androidx.compose.foundation.a_2.a(a_2.l(boxScope.a(modifier2, J0.b_2.M), 22, 0.0F, 0.0F, 20, 6),
                    ColorKt.getRed_EC221F(), circleShape), 19);
            H_2 badgeBoxPolicy = d0.p_2.e(boxAlignment, false);
            int badgeBoxKey = composer.P;
            h0_2 badgeBoxLocals = composer.m();
            q_2 badgeBoxModifier = J0.a_2.c(badgeModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, badgeBoxPolicy, composer);
            x0.d_2.U(setLocals, badgeBoxLocals, composer);
            if (composer.O || !S4.j_2.a(composer.K(), badgeBoxKey)) {
                h_2.t(badgeBoxKey, composer, badgeBoxKey, setCompositeKeyHash);
            }
            x0.d_2.U(setModifier, badgeBoxModifier, composer);
            CommonComponentKt.TextComponent_wjTgwRQ(null, "1", ColorKt.getWhite(),
                    X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L)), d0_2.b(14), null, null, 0, composer, 25008, 225);
            // Closes the badge box, the bell box and the header row. The outer column stays open
            // for the list.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            q_2 listModifier = d0.z_2.a(modifier2);
            composer.T(-1224400529);
            // True only when the modifier slot holds 4, the code composer.f writes when it reports
            // the modifier; 2 and 6 both give false.
            boolean modifierChanged = ($dirty & 0xe) == 4;
            h0.d_2 pagerState = drawerState;
            boolean invalid = composer.f(pagerState) | modifierChanged;
            HomePageState state = uiState;
            // A change in the pager state, modifier, uiState or either controller rebuilds the
            // list lambda. showDialog$delegate is not checked because it is the same remembered
            // instance on every pass.
            boolean invalid2 = invalid | composer.h(state) | composer.h(oldGraphNavController) | composer.h(navController);
            Object listContentCache = composer.K();
            if (invalid2 || listContentCache == emptySlot) {
                q_2 contentModifier = modifier2;
                X_2 dialogState = showDialog$delegate;
                // All captured values are effectively final locals, as Java lambdas require. The
                // lambda casts its argument to the list scope and defers to
                // invokeTransactionListContent.
                R4.c_2 content = scope -> invokeTransactionListContent(state, contentModifier, pagerState, oldGraphNavController, dialogState, navController, (e0.u_2) scope);
                composer.d0(content);
                listContentCache = content;
            }
            R4.c_2 listContent = (R4.c_2) listContentCache;
            composer.p(false);
            // The list gets listModifier and the cached content. The p(true) after it closes the
            // outer column opened at the top of the body.
            w6.a(listModifier, null, null, null, null, null, false, listContent, composer, 0, 254);
            composer.p(true);
        }
        l0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Built from the resolved modifier2 and viewmodel2 together with the original $changed
            // and $default.
            endRestartGroup.d = new com.rensalia.dailog.ScreenRestartCallback(modifier2, navController, oldGraphNavController, viewmodel2, $changed, $default, 5);
        }
    }

    /**
     * Number of cards in the state's card list; 0 when the list is empty.
     */
    private static final int cardPageCount(HomePageState state) {
        return state.getListOfCard().size();
    }

    /**
     * Navigates to Notification only when ExtensionsKt.isResume returns true for the controller.
     * Otherwise nothing happens, and the unit value is still returned.
     */
    private static final A_2 openNotifications(s_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            s_2.r(navController, Notification.INSTANCE, null, 6);
        }
        return A_2.a;
    }

    /**
     * Fills the lazy list: one leading item built from the whole state and both controllers, then,
     * for each TransactionModel in order, a date header and one row per TransactionList. With no
     * transactions, only the leading item is added.
     */
    private static final A_2 transactionListContent(HomePageState state, q_2 modifier, G_2 drawerState, s_2 oldGraphNavController,
            X_2 showDialog$delegate, s_2 navController, e0.u_2 LazyColumn) {
        S4.j_2.f("$this$LazyColumn", LazyColumn);
        HomePageScreenKt$HomePageScreen$3$2$1$1 header = new HomePageScreenKt$HomePageScreen$3$2$1$1(modifier, drawerState, state, oldGraphNavController, showDialog$delegate,
                navController);
        // The leading item's content holds the modifier, drawer state, state, both controllers and
        // the dialog flag, so it can read and change all of them.
        e0.u_2.b(LazyColumn, new F0.d_2(1812996745, header, true), 2);
        for (TransactionModel transaction : state.getListOfTransaction()) {
            String date = transaction.getDate();
            // The date string goes along as the header item's second argument. The header content
            // holds the modifier and this transaction group.
            HomePageScreenKt$HomePageScreen$3$2$1$2$1 dateHeader = new HomePageScreenKt$HomePageScreen$3$2$1$2$1(modifier, transaction);
            e0.u_2.a(LazyColumn, date, new F0.d_2(-597812220, dateHeader, true));
            List<TransactionList> transactions = transaction.getListOfTransaction();
            // The shared INSTANCE is the default content type. It is wrapped with the list to give
            // a content type for each row index.
            HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1 defaultContentType = HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1.INSTANCE;
            int size = transactions.size();
            HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$3 contentType = new HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$3(defaultContentType,
                    transactions);
            HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$4 itemContent = new HomePageScreenKt$HomePageScreen$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$4(transactions,
                    oldGraphNavController);
            // Adds size rows with null as the second argument; an empty inner list adds none. Row
            // content is built from the list and oldGraphNavController.
            F0.d_2 itemComposable = new F0.d_2(-632812321, itemContent, true);
            ((e0.i) LazyColumn).h(size, null, contentType, itemComposable);
        }
        return A_2.a;
    }

    /**
     * Restart entry: sets bit 0 of $changed, passes it through x0.d_2.Y, and calls the screen
     * again with the same arguments.
     */
    private static final A_2 homePageScreenRestart(q_2 modifier, s_2 navController, s_2 oldGraphNavController, HomePageViewmodel viewmodel, int $changed,
            int $default, m_2 lastComposer, int it) {
        HomePageScreen(modifier, navController, oldGraphNavController, viewmodel, lastComposer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Unboxes the stored value. It is never null, because it starts as FALSE and
     * setMoreMenuVisible stores a boxed primitive.
     */
    private static final boolean isMoreMenuVisible(X_2 showDialog$delegate) {
        return (Boolean) showDialog$delegate.getValue();
    }

    /**
     * Package-visible writer for the dialog flag. Writing it changes whether HomePageScreen emits
     * the dialog on its next pass.
     */
    static final void setMoreMenuVisible(X_2 showDialog$delegate, boolean visible) {
        showDialog$delegate.setValue(visible);
    }

    /**
     * Dismiss action: writes false, which removes the dialog on the next pass of HomePageScreen.
     */
    private static final A_2 hideMoreMenu(X_2 showDialog$delegate) {
        setMoreMenuVisible(showDialog$delegate, false);
        return A_2.a;
    }

    /**
     * Does nothing and returns the unit value; it is kept for callers that need an action with no
     * effect.
     */
    private static final A_2 noOpAction() {
        return A_2.a;
    }

    /**
     * Draws a full-width, pill-shaped, clickable button with a tinted icon and a label. image is a
     * drawable resource id. horizontalPadding defaults to 0 when bit 3 of $default is set.
     */
    public static final void ImageWithTextButton(q_2 modifier, String text, int image, float horizontalPadding, R4.a_2 onClick, m_2 lastComposer, int $changed, int $default) {
        int $dirty = $changed;
        S4.j_2.f("text", text);
        S4.j_2.f("onClick", onClick);
        p_2 composer = (p_2) lastComposer;
        composer.V(1768142891);
        int modifierDefault = $default & 1;
        q_2 modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.f(text) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            // The primitive image and horizontalPadding are checked with composer.d and
            // composer.c, writing 256/128 and 2048/1024 into their slots.
            $dirty |= composer.d(image) ? 256 : 128;
        }
        int paddingDefault = $default & 8;
        if (paddingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.c(horizontalPadding) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots, and 9362 is
        // 2+16+128+1024+8192. Any parameter with a changed code runs the body.
        if (($dirty & 0x2493) == 9362 && composer.B()) {
            composer.O();
        } else {
            q_2 companion = n_2.b;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // horizontalPadding is reassigned here, which is why the restart lambda below needs a
            // separate copy of it.
            horizontalPadding = paddingDefault != 0 ? 0.0F : horizontalPadding;
            H_2 boxPolicy = d0.p_2.e(J0.b_2.K, false);
            int boxKey = composer.P;
            h0_2 boxLocals = composer.m();
            q_2 boxModifier = J0.a_2.c(modifier2, composer);
            i1.k_2.I.getClass();
            o_2 nodeFactory = j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            i setMeasurePolicy = j_2.e;
            x0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            i setLocals = j_2.d;
            x0.d_2.U(setLocals, boxLocals, composer);
            i setCompositeKeyHash = j_2.f;
            if (composer.O || !S4.j_2.a(composer.K(), boxKey)) {
                h_2.t(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            i setModifier = j_2.c;
            x0.d_2.U(setModifier, boxModifier, composer);
            J0.h_2 centerVertically = J0.b_2.U;
            d0.f_2 centerArrangement = k_2.d;
            long grey_F9F9F9 = ColorKt.getGrey_F9F9F9();
            float pillRadius = 50;
            // Grey_F9F9F9 background with radius 50, full width, the same radius-50 shape passed
            // to E4_2.a, then clickable with onClick over that area.
            q_2 buttonModifier = androidx.compose.foundation.a_2.d(E4_2.a(androidx.compose.foundation.a_2.a(companion, grey_F9F9F9,
                    k0.f_2.a(pillRadius)).m(c_2.a), k0.f_2.a(pillRadius)), false, null, onClick, 7);
            float iconPadding = 5;
            // The 5 of iconPadding is also reused around the icon, so the row padding and the icon
            // padding stay equal.
            q_2 rowPadding = a_2.j(buttonModifier, iconPadding, 13);
            b0_2 rowPolicy = a0_2.a(centerArrangement, centerVertically, composer, 54);
            int rowKey = composer.P;
            h0_2 rowLocals = composer.m();
            q_2 rowModifier = J0.a_2.c(rowPadding, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            x0.d_2.U(setLocals, rowLocals, composer);
            if (composer.O || !S4.j_2.a(composer.K(), rowKey)) {
                h_2.t(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            x0.d_2.U(setModifier, rowModifier, composer);
            // $dirty >> 6 & 0xe moves the image slot from bits 7-9 down to bits 1-3. For a changed
            // image, 256 >> 6 gives 4, and for an unchanged one, 128 >> 6 gives 2.
            // horizontalPadding reaches the icon through F4_2.a before its size of 24.
            T0_2.a(s7.a(image, composer, $dirty >> 6 & 0xe), "", a_2.i(c_2.m(F4_2.a(companion, horizontalPadding), 24), iconPadding), ColorKt.getBlue316AFF(), composer,
                    3120, 0);
            long black232323 = ColorKt.getBlack232323();
            long textSize = d0_2.b(14);
            // $dirty & 0x70 keeps the text slot, which is also TextComponent's second slot, and
            // 0x6186 adds fixed bits for the other arguments. A changed text passes 32 | 0x6186.
            CommonComponentKt.TextComponent_wjTgwRQ(a_2.l(companion, 8, 0.0F, 0.0F, 0.0F, 14), text, black232323,
                    X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.M)), textSize, null, null, 0, composer, $dirty & 0x70 | 0x6186, 224);
            composer.p(true);
            composer.p(true);
        }
        l0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Copies of modifier2 and horizontalPadding, which are both reassigned above, so the
            // lambda can capture them. The lambda passes the original $changed and $default.
            q_2 restartModifier = modifier2;
            float restartPadding = horizontalPadding;
            endRestartGroup.d = (composer2, changed) -> invokeImageWithTextButtonRestart(restartModifier, text, image, restartPadding, onClick, $changed, $default, (m_2) composer2, (Integer) changed);
        }
    }

    private static final A_2 imageWithTextButtonRestart(q_2 modifier, String text, int image, float horizontalPadding, R4.a_2 onClick, int $changed,
            int $default, m_2 lastComposer, int it) {
        // Restart entry: sets bit 0 of $changed and calls the button again with the captured
        // values.
        ImageWithTextButton(modifier, text, image, horizontalPadding, onClick, lastComposer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Draws one transaction: a clickable column with a row holding a round image, the name and
     * detail texts and a signed amount, then a divider. model and onClick must be provided.
     */
    public static final void TransactionItemRow(q_2 modifier, TransactionList model, R4.a_2 onClick, m_2 lastComposer, int $changed, int $default) {
        S4.j_2.f("model", model);
        S4.j_2.f("onClick", onClick);
        p_2 composer = (p_2) lastComposer;
        composer.V(1701807094);
        int modifierDefault = $default & 1;
        int $dirty;
        q_2 modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.f(model) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2+16+128, so all three slots must hold their
        // lower code for the body to be skipped.
        if (($dirty & 0x93) == 146 && composer.B()) {
            composer.O();
        } else {
            if (modifierDefault != 0) {
                modifier2 = n_2.b;
            }
            q_2 clickableModifier = androidx.compose.foundation.a_2.d(modifier2, false, null, onClick, 7);
            d0.e_2 verticalArrangement = k_2.c;
            g_2 startAlignment = J0.b_2.W;
            y_2 columnPolicy = w_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnKey = composer.P;
            h0_2 columnLocals = composer.m();
            q_2 columnModifier = J0.a_2.c(clickableModifier, composer);
            i1.k_2.I.getClass();
            o_2 nodeFactory = j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            i setMeasurePolicy = j_2.e;
            x0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            i setLocals = j_2.d;
            x0.d_2.U(setLocals, columnLocals, composer);
            i setCompositeKeyHash = j_2.f;
            if (composer.O || !S4.j_2.a(composer.K(), columnKey)) {
                h_2.t(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            i setModifier = j_2.c;
            x0.d_2.U(setModifier, columnModifier, composer);
            J0.h_2 centerVertically = J0.b_2.U;
            q_2 rowPadding = a_2.k(modifier2, 0.0F, 16, 1);
            b0_2 rowPolicy = a0_2.a(k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            h0_2 rowLocals = composer.m();
            q_2 rowModifier = J0.a_2.c(rowPadding, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            x0.d_2.U(setLocals, rowLocals, composer);
            if (composer.O || !S4.j_2.a(composer.K(), rowKey)) {
                h_2.t(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            x0.d_2.U(setModifier, rowModifier, composer);
            d0.d0_2 rowScope = d0.d0_2.a;
            // The image id comes from model.getImage() and goes to s7.a like the drawable ids
            // elsewhere. It is sized 40 and passed to E4_2.a with k0.f_2.a, the value
            // HomePageScreen calls circleShape.
            D5.a(s7.a(model.getImage(), composer, 0), "", E4_2.a(c_2.m(modifier2, 40), k0.f_2.a), null, null, 0.0F, composer, 48, 120);
            // Weight 1.0 gives the text column the width left after the image and the amount, and
            // the 12 of horizontal padding keeps it apart from both.
            q_2 detailsPadding = a_2.k(d0.c0_2.a(rowScope, modifier2, 1.0F), 12, 0.0F, 2);
            y_2 detailsPolicy = w_2.a(verticalArrangement, startAlignment, composer, 0);
            int detailsKey = composer.P;
            h0_2 detailsLocals = composer.m();
            q_2 detailsModifier = J0.a_2.c(detailsPadding, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x0.d_2.U(setMeasurePolicy, detailsPolicy, composer);
            x0.d_2.U(setLocals, detailsLocals, composer);
            if (composer.O || !S4.j_2.a(composer.K(), detailsKey)) {
                h_2.t(detailsKey, composer, detailsKey, setCompositeKeyHash);
            }
            x0.d_2.U(setModifier, detailsModifier, composer);
            String transactionName = model.getTransactionName();
            long nameSize = d0_2.b(14);
            O0_2 localColorScheme = u0.w_2.a;
            long nameColor = ((u_2) composer.k(localColorScheme)).p;
            z_2[] nameFonts = new z_2[1];
            int inter_medium = R.font.inter_medium;
            t_2 normalWeight = t_2.L;
            nameFonts[0] = Z2_2.a(inter_medium, normalWeight);
            CommonComponentKt.TextComponent_wjTgwRQ(null, transactionName, nameColor, X2_2.a(nameFonts), nameSize, null, null, 0, composer, 24576,
                    225);
            String transactionDetail = model.getTransactionDetail();
            long detailSize = d0_2.b(14);
            // The detail text sits 3 below the name and uses field v of the colour scheme; the
            // name uses field p.
            CommonComponentKt.TextComponent_wjTgwRQ(a_2.l(modifier2, 0.0F, 3, 0.0F, 0.0F, 13), transactionDetail,
                    ((u_2) composer.k(localColorScheme)).v, X2_2.a(Z2_2.a(R.font.inter_regular, normalWeight)), detailSize, null, null, 0, composer, 24576, 224);
            composer.p(true);
            // The sign comes only from isCredit and is written as text, and getAmount is appended
            // as a float. So 12.5 on a credit reads "+ £12.5" and 10 on a debit reads "- £10.0". A
            // negative amount shows both signs, and amounts of ten million or more use float
            // exponent form such as 1.0E7.
            float amount;
            StringBuilder builder;
            if (model.isCredit()) {
                amount = model.getAmount();
                builder = new StringBuilder("+ \u00a3");
            } else {
                amount = model.getAmount();
                builder = new StringBuilder("- \u00a3");
            }
            String amountText = builder.append(amount).toString();
            long amountSize = d0_2.b(16);
            composer.T(-1998325910);
            // Credits use Green_009951; debits read field e of the current colour scheme, the same
            // field the screen title uses.
            long amountColor = model.isCredit() ? ColorKt.getGreen_009951() : ((u_2) composer.k(localColorScheme)).e;
            composer.p(false);
            CommonComponentKt.TextComponent_wjTgwRQ(null, amountText, amountColor, X2_2.a(Z2_2.a(R.font.inter_medium, t_2.N)), amountSize, null,
                    null, 0, composer, 24576, 225);
            // Closes the row of image, texts and amount. The details column was closed after the
            // detail text.
            composer.p(true);
            // Start padding 52 is the 40 of the image plus the 12 of text padding, so the
            // full-width divider starts under the text column.
            CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(a_2.l(modifier2.m(c_2.a), 52, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    0L, composer, 0, 6);
            // Closes the clickable outer column, which holds both the row and the divider.
            composer.p(true);
        }
        l0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The callback is built from the resolved modifier2, model and onClick, with the
            // original $changed and $default and the code 8.
            endRestartGroup.d = new com.rensalia.dailog.PinScreenUpdater(modifier2, model, onClick, $changed, $default, 8);
        }
    }

    private static final A_2 transactionItemRowRestart(q_2 modifier, TransactionList model, R4.a_2 onClick, int $changed, int $default,
            m_2 lastComposer, int it) {
        // Restart entry: sets bit 0 of $changed, passes it through x0.d_2.Y, and draws the same
        // row again.
        TransactionItemRow(modifier, model, onClick, lastComposer, x0.d_2.Y($changed | 1), $default);
        return A_2.a;
    }

    /**
     * Public bridge called by the list lambda in HomePageScreen. It passes the drawer state on
     * unchanged.
     */
    public static A_2 invokeTransactionListContent(HomePageState state, q_2 modifier, h0.d_2 drawerState, s_2 oldGraphNavController, X_2 showDialog$delegate,
            s_2 navController, e0.u_2 LazyColumn) {
        return transactionListContent(state, modifier, drawerState, oldGraphNavController, showDialog$delegate, navController, LazyColumn);
    }

    /**
     * Public bridge to the screen's restart helper; it adds no logic of its own.
     */
    public static A_2 invokeHomePageScreenRestart(q_2 modifier, s_2 navController, s_2 oldGraphNavController, HomePageViewmodel viewmodel, int $changed,
            int $default, m_2 lastComposer, int it) {
        return homePageScreenRestart(modifier, navController, oldGraphNavController, viewmodel, $changed, $default, lastComposer, it);
    }

    /**
     * Public bridge to noOpAction; it always returns the unit value.
     */
    public static A_2 invokeNoOpAction() {
        return noOpAction();
    }

    /**
     * Public bridge to the card's restart helper, with the same argument order.
     */
    public static A_2 invokeCardDetailsRowItemRestart(q_2 modifier, CardDetailModel model, int $changed, int $default, m_2 lastComposer, int it) {
        return cardDetailsRowItemRestart(modifier, model, $changed, $default, lastComposer, it);
    }

    /**
     * Public bridge to openNotifications, which keeps its isResume check.
     */
    public static A_2 invokeOpenNotifications(s_2 navController) {
        return openNotifications(navController);
    }

    /**
     * Public bridge to the button's restart helper, used by the lambda stored in
     * ImageWithTextButton.
     */
    public static A_2 invokeImageWithTextButtonRestart(q_2 modifier, String text, int image, float horizontalPadding, R4.a_2 onClick, int $changed,
            int $default, m_2 lastComposer, int it) {
        return imageWithTextButtonRestart(modifier, text, image, horizontalPadding, onClick, $changed, $default, lastComposer, it);
    }

    /**
     * Public bridge that hides the more menu by writing false to the given flag.
     */
    public static A_2 invokeHideMoreMenu(X_2 showDialog$delegate) {
        return hideMoreMenu(showDialog$delegate);
    }

    /**
     * Public bridge that returns the card count of the given state.
     */
    public static int invokeCardPageCount(HomePageState state) {
        return cardPageCount(state);
    }

    /**
     * Public bridge to the transaction row's restart helper, with the same argument order.
     */
    public static A_2 invokeTransactionItemRowRestart(q_2 modifier, TransactionList model, R4.a_2 onClick, int $changed, int $default,
            m_2 lastComposer, int it) {
        return transactionItemRowRestart(modifier, model, onClick, $changed, $default, lastComposer, it);
    }
}
