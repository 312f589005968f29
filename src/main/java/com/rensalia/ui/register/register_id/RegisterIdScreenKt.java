/*
 * Builds the ID capture step of registration. RegisterIdScreen resolves its default modifier and
 * view model and reads the current RegisterIdState from the view model. It then lays out the
 * HeaderProgress component, an arrow image tied to a back callback, a title, a description, a list
 * and a Continue button. The list gets a RegisterIdStateCallback built from that state, and
 * buildIdList turns the state's OnboardingModel list into entries whose content calls
 * RequiredIdRowItem through the $3 and $4 helpers. Both composables leave an update object holding
 * their arguments and flags, and the ...Content methods re-enter them with bit 1 added to changed.
 */
package com.rensalia.ui.register.register_id;

import B.h_2;

import C4.A_2;

import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.dailog.RegisterIdScreenUpdate;
import com.rensalia.model.OnboardingModel;
import com.rensalia.model.RegisterModel;
import com.rensalia.model.state.RegisterIdState;
import com.rensalia.ui.forget_password.set_new_password.NavigateToSetNewPasswordAction;
import com.rensalia.ui.register.business_type.BusinessTypeCallback;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.e_2;
import d0.k_2;
import d0.w_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import java.util.List;

import k0.f_2;

import p2.H_2;
import p2.s_2;

import u0.T0_2;
import u0.u_2;

import w1.t_2;

import w4.g_2;

import x0.O0_2;
import x0.P_2;
import x0.d_2;
import x0.h0_2;
import x0.l0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

import x3.X2_2;
import x3.Z2_2;

public final class RegisterIdScreenKt {
    /**
     * Each parameter owns a defaults bit and a two-bit group in changed: modifier has 1 and 6,
     * navController has 2 and 48, registerModel has 4 and 384, and viewmodel has 8 and 3072. Each
     * group in dirty is filled from the defaults bit, from the caller's bits, or from an f/h
     * check.
     */
    public static final void RegisterIdScreen(q_2 modifier, final H_2 navController, final RegisterModel registerModel, RegisterIdViewmodel viewmodel, m_2 composer, final int changed, final int defaults) {
        j_2.f("navController", navController);
        j_2.f("registerModel", registerModel);
        p_2 ComposeImpl = (p_2) composer;
        ComposeImpl.V(-936711609);
        int useDefaultModifier = defaults & 1;
        int dirty;
        q_2 modifier2;
        if (useDefaultModifier != 0) {
            // When the default modifier is requested, both of its bits (6) are set without
            // checking the passed modifier, because n_2.b replaces it further down.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (ComposeImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ComposeImpl.h(navController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeImpl.h(registerModel) ? 256 : 128;
        }
        RegisterIdViewmodel viewmodel2;
        // With defaults bit 8 set, the passed view model is not checked and the flag is 1024,
        // since the value is replaced when defaults are resolved.
        if ((changed & 3072) == 0) {
            int viewmodelFlag;
            if ((defaults & 8) == 0) {
                viewmodel2 = viewmodel;
                if (ComposeImpl.h(viewmodel)) {
                    viewmodelFlag = 2048;
                } else {
                    viewmodelFlag = 1024;
                }
            } else {
                viewmodel2 = viewmodel;
                viewmodelFlag = 1024;
            }
            dirty |= viewmodelFlag;
        } else {
            viewmodel2 = viewmodel;
        }
        // With every default requested and changed 0, dirty is 6|48|384|1024 = 1462, and 1462 &
        // 1171 = 1170, so B returning true skips the body. With no defaults, a true check swaps 4,
        // 32, 256 or 2048 in for 2, 16, 128 or 1024, and the body runs.
        if ((dirty & 1171) == 1170 && ComposeImpl.B()) {
            ComposeImpl.O();
        } else {
            ComposeImpl.Q();
            // Bit 1 in changed, which registerIdScreenContent sets, combined with a false z()
            // sends the call to O. In that branch modifier2 and viewmodel2 stay as passed.
            if ((changed & 1) != 0 && !ComposeImpl.z()) {
                ComposeImpl.O();
            } else {
                if (useDefaultModifier != 0) {
                    modifier2 = n_2.b;
                }
                // No view model was passed: obtain it from the current ViewModelStoreOwner
                if ((defaults & 8) != 0) {
                    ComposeImpl.U(1890788296);
                    // Without an owner from m2.b_2.a no view model can be obtained, and the call
                    // fails with IllegalStateException.
                    ViewModelStoreOwner viewModelStoreOwner = m2.b_2.a(ComposeImpl);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 viewModelFactory = Y6.a(viewModelStoreOwner, ComposeImpl);
                    ComposeImpl.U(1729797275);
                    // Owners implementing HasDefaultViewModelProviderFactory supply their own
                    // default creation extras; any other owner gets l2.a_2.b.
                    l2.b_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : l2.a_2.b;
                    // The result of k7.c is cast to RegisterIdViewmodel, so any other type fails
                    // with ClassCastException.
                    ViewModel createdViewModel = k7.c(RegisterIdViewmodel.class, viewModelStoreOwner, viewModelFactory, creationExtras, ComposeImpl);
                    ComposeImpl.p(false);
                    ComposeImpl.p(false);
                    viewmodel2 = (RegisterIdViewmodel) createdViewModel;
                }
            }
            ComposeImpl.q();
            // The state is read once per call, and the list content below captures that state
            // object.
            RegisterIdState registerIdState = (RegisterIdState) viewmodel2.getUiEvent().getValue();
            // 24 feeds the outer padding call and the arrow, title and list modifier calls, so
            // changing it shifts all four.
            float padding = 24;
            q_2 then = androidx.compose.foundation.layout.a_2.i(modifier2, padding);
            e_2 verticalArrangement = k_2.c;
            J0.g_2 horizontalAlignment = J0.b_2.W;
            // The steps that follow are repeated unchanged for the nested layout below, which uses
            // the same arrangement and alignment: X, then l or g0 depending on O, the d_2.U calls
            // for measure policy, local map and modifier, and the key-hash step.
            y_2 Column = w_2.a(verticalArrangement, horizontalAlignment, ComposeImpl, 0);
            int compoundKeyHash = ComposeImpl.P;
            h0_2 currentCompositionLocalMap = ComposeImpl.m();
            q_2 materializedModifier = J0.a_2.c(then, ComposeImpl);
            i1.k_2.I.getClass();
            o_2 compositionLocalScreen = i1.j_2.b;
            ComposeImpl.X();
            if (ComposeImpl.O) {
                ComposeImpl.l(compositionLocalScreen);
            } else {
                ComposeImpl.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, Column, ComposeImpl);
            i setCompositionLocalMap = i1.j_2.d;
            d_2.U(setCompositionLocalMap, currentCompositionLocalMap, ComposeImpl);
            i setCompositeKeyHash = i1.j_2.f;
            // h_2.t runs only when O is true or K differs from the hash read above; otherwise the
            // key-hash step is skipped.
            if (ComposeImpl.O || !j_2.a(ComposeImpl.K(), compoundKeyHash)) {
                h_2.t(compoundKeyHash, ComposeImpl, compoundKeyHash, setCompositeKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, materializedModifier, ComposeImpl);
            // The nested layout uses z_2.a of the caller's modifier, while the outer one uses the
            // padded then chain. The header, arrow, texts and list below start again from
            // modifier2.
            q_2 innerModifier = z_2.a(modifier2);
            y_2 Row = w_2.a(verticalArrangement, horizontalAlignment, ComposeImpl, 0);
            int compoundKeyHash2 = ComposeImpl.P;
            h0_2 currentCompositionLocalMap2 = ComposeImpl.m();
            q_2 materializedModifier2 = J0.a_2.c(innerModifier, ComposeImpl);
            ComposeImpl.X();
            if (ComposeImpl.O) {
                ComposeImpl.l(compositionLocalScreen);
            } else {
                ComposeImpl.g0();
            }
            d_2.U(setMeasurePolicy, Row, ComposeImpl);
            d_2.U(setCompositionLocalMap, currentCompositionLocalMap2, ComposeImpl);
            if (ComposeImpl.O || !j_2.a(ComposeImpl.K(), compoundKeyHash2)) {
                h_2.t(compoundKeyHash2, ComposeImpl, compoundKeyHash2, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializedModifier2, ComposeImpl);
            HeaderProgressKt.HeaderProgress(null, 6, 0, ComposeImpl, 48, 5);
            V0.b_2 backArrowPainter = s7.a(R.drawable.ic_back_arrow, ComposeImpl, 0);
            q_2 backArrowModifier = androidx.compose.foundation.layout.a_2.i(c_2.m(androidx.compose.foundation.layout.a_2.l(modifier2, 0.0f,
                    16, 0.0f, 0.0f, 13), padding), 5);
            // The back callback is kept across calls and rebuilt only when the h check on
            // navController reports true or K returns the l_2.a sentinel.
            ComposeImpl.T(5004770);
            boolean changedNavController = ComposeImpl.h(navController);
            Object backClick = ComposeImpl.K();
            P_2 empty = l_2.a;
            if (changedNavController || backClick == empty) {
                backClick = new BusinessTypeCallback(navController, 6);
                ComposeImpl.d0(backClick);
            }
            R4.a_2 onBackClick = (R4.a_2) backClick;
            ComposeImpl.p(false);
            q_2 clickableBackArrow = androidx.compose.foundation.a_2.d(backArrowModifier, false, null, onBackClick, 7);
            O0_2 localComposableContentColor = u0.w_2.a;
            T0_2.a(backArrowPainter, null, clickableBackArrow, ((u_2) ComposeImpl.k(localComposableContentColor)).e, ComposeImpl, 48, 0);
            w1.l_2 semiBoldFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0f, padding, 0.0f, 0.0f, 13);
            long titleFontSize = d0_2.b(24);
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "We need to capture your ID", ((u_2) ComposeImpl.k(localComposableContentColor)).g, semiBoldFont, titleFontSize, null,
                    null, 0, ComposeImpl, 24624, 224);
            long bodyFontSize = d0_2.b(14);
            q_2 descriptionModifier = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0f, 8, 0.0f, 0.0f, 13);
            w1.l_2 regularFont = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            CommonComponentKt.TextComponent_wjTgwRQ(descriptionModifier, "Please take a photo of your most recent ID for verification.", ((u_2) ComposeImpl.k(localComposableContentColor)).v, regularFont, bodyFontSize, null,
                    null, 0, ComposeImpl, 24624, 224);
            q_2 listModifier = androidx.compose.foundation.layout.a_2.k(modifier2, 0.0f, padding, 1);
            ComposeImpl.T(5004770);
            // The list callback is rebuilt only when the h check on this state reports true or K
            // returns l_2.a.
            boolean changedState = ComposeImpl.h(registerIdState);
            Object listContent = ComposeImpl.K();
            if (changedState || listContent == empty) {
                listContent = new RegisterIdStateCallback(registerIdState, 0);
                ComposeImpl.d0(listContent);
            }
            R4.c_2 lazyListContent = (R4.c_2) listContent;
            ComposeImpl.p(false);
            w6.a(listModifier, null, null, null, null, null, false, lazyListContent, ComposeImpl, 0, 254);
            ComposeImpl.p(true);
            ComposeImpl.T(-1633490746);
            // The continue callback captures both navController and registerModel, so it is
            // rebuilt when either h check reports true or K returns l_2.a.
            boolean changedArgs = ComposeImpl.h(navController) | ComposeImpl.h(registerModel);
            Object continueClick = ComposeImpl.K();
            if (changedArgs || continueClick == empty) {
                continueClick = new NavigateToSetNewPasswordAction(navController, registerModel, 5);
                ComposeImpl.d0(continueClick);
            }
            R4.a_2 onContinueClick = (R4.a_2) continueClick;
            ComposeImpl.p(false);
            CommonComponentKt.ButtonComponent(null, "Continue", false, onContinueClick, null, ComposeImpl, 48, 21);
            ComposeImpl.p(true);
        }
        // The update object stores modifier2 and viewmodel2 as resolved, but the original changed
        // and defaults. So with defaults bit 8 set, a rerun that reaches default resolution looks
        // the view model up again.
        l0_2 updateScope = ComposeImpl.t();
        if (updateScope != null) {
            updateScope.d = new RegisterIdScreenUpdate(modifier2, navController, registerModel, viewmodel2, changed, defaults, 11);
        }
    }

    /**
     * Calls t on the controller only when ExtensionsKt.isResume reports true; otherwise nothing
     * happens. A_2.a is returned in both cases.
     */
    private static final A_2 handleResumeBackContent(H_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * Calls h on the scope with the list size, no key function, the $3 content-type function (null
     * per item via $1), and the $4 row content wrapped in F0.d_2. An empty list gives size 0 and
     * no rows.
     */
    private static final A_2 buildIdListContent(RegisterIdState registerIdState, e0.u_2 lazyListScope) {
        j_2.f("$this$LazyColumn", lazyListScope);
        // idsList is read once and shared by both helpers, so every index below size refers to the
        // same list the size was taken from.
        List<OnboardingModel> idsList = registerIdState.getList();
        RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$1 defaultContentType = RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$1.INSTANCE;
        int size = idsList.size();
        RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$3 contentType = new RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$3(defaultContentType,
                idsList);
        RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$4 itemContent = new RegisterIdScreenKt$RegisterIdScreen$lambda$8$lambda$5$lambda$4$lambda$3$$inlined$items$default$4(idsList);
        F0.d_2 composableItemContent = new F0.d_2(-632812321, itemContent, true);
        ((e0.i) lazyListScope).h(size, null, contentType, composableItemContent);
        return A_2.a;
    }

    /**
     * Only when isResume reports true is the type set and the model passed to s_2.r. The type is
     * set before the call so the model carries it. When isResume is false the model is left
     * unchanged.
     */
    private static final A_2 navigateToSelectIdContent(H_2 navController, RegisterModel registerModel) {
        if (ExtensionsKt.isResume(navController)) {
            registerModel.setType("select_id_screen");
            s_2.r(navController, registerModel, null, 6);
        }
        return A_2.a;
    }

    /**
     * Re-enters RegisterIdScreen with bit 1 added to changed before d_2.Y. For example, changed 0
     * becomes d_2.Y(1), which lets RegisterIdScreen skip default resolution when z returns false.
     */
    private static final A_2 registerIdScreenContent(q_2 modifier, H_2 navController, RegisterModel registerModel, RegisterIdViewmodel viewmodel, int changed, int defaults, m_2 composer, int forceChanged) {
        RegisterIdScreen(modifier, navController, registerModel, viewmodel, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Draws one ID entry: an outer layout holding an inner layout of the model's image and title,
     * followed by HorizontalDividerComponent. The modifier owns defaults bit 1 and changed bits 6;
     * the model owns defaults bit 2 and changed bits 48.
     */
    public static final void RequiredIdRowItem(q_2 modifier, OnboardingModel model, m_2 composer, int changed, int defaults) {
        j_2.f("model", model);
        p_2 ComposeImpl = (p_2) composer;
        ComposeImpl.V(370504685);
        int useDefaultModifier = defaults & 1;
        int dirty;
        q_2 modifier2;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (ComposeImpl.f(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ComposeImpl.f(model) ? 32 : 16;
        }
        // From the $4 row, with changed 0 and defaults 1, dirty starts at 6. A false f(model) adds
        // 16, giving 22, and 22 & 19 = 18, so O ends the call if B is true. A true f(model) gives
        // 38 instead, and 38 & 19 = 2, so the row is drawn.
        if ((dirty & 19) == 18 && ComposeImpl.B()) {
            ComposeImpl.O();
        } else {
            n_2 companion = n_2.b;
            if (useDefaultModifier != 0) {
                modifier2 = companion;
            }
            y_2 Column = w_2.a(k_2.c, J0.b_2.W, ComposeImpl, 0);
            int compoundKeyHash = ComposeImpl.P;
            h0_2 currentCompositionLocalMap = ComposeImpl.m();
            // The outer layout gets companion instead of modifier2, so a caller's modifier only
            // reaches the inner layout, the image size chain and the title padding.
            q_2 materializedModifier = J0.a_2.c(companion, ComposeImpl);
            i1.k_2.I.getClass();
            o_2 compositionLocalScreen = i1.j_2.b;
            ComposeImpl.X();
            if (ComposeImpl.O) {
                ComposeImpl.l(compositionLocalScreen);
            } else {
                ComposeImpl.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, Column, ComposeImpl);
            i setCompositionLocalMap = i1.j_2.d;
            d_2.U(setCompositionLocalMap, currentCompositionLocalMap, ComposeImpl);
            i setCompositeKeyHash = i1.j_2.f;
            if (ComposeImpl.O || !j_2.a(ComposeImpl.K(), compoundKeyHash)) {
                h_2.t(compoundKeyHash, ComposeImpl, compoundKeyHash, setCompositeKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, materializedModifier, ComposeImpl);
            J0.h_2 verticalAlignment = J0.b_2.U;
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifier2, 0.0f, 23, 1);
            b0_2 Row = a0_2.a(k_2.a, verticalAlignment, ComposeImpl, 48);
            int compoundKeyHash2 = ComposeImpl.P;
            h0_2 currentCompositionLocalMap2 = ComposeImpl.m();
            q_2 materializedModifier2 = J0.a_2.c(rowModifier, ComposeImpl);
            ComposeImpl.X();
            if (ComposeImpl.O) {
                ComposeImpl.l(compositionLocalScreen);
            } else {
                ComposeImpl.g0();
            }
            d_2.U(setMeasurePolicy, Row, ComposeImpl);
            d_2.U(setCompositionLocalMap, currentCompositionLocalMap2, ComposeImpl);
            if (ComposeImpl.O || !j_2.a(ComposeImpl.K(), compoundKeyHash2)) {
                h_2.t(compoundKeyHash2, ComposeImpl, compoundKeyHash2, setCompositeKeyHash);
            }
            d_2.U(setModifier, materializedModifier2, ComposeImpl);
            // model.getImage() goes to s7.a, and the resulting painter goes to D5.a with an empty
            // string.
            V0.b_2 imagePainter = s7.a(model.getImage(), ComposeImpl, 0);
            q_2 imageSizeModifier = c_2.n(modifier2, 79, 60);
            O0_2 localComposableContentColor = u0.w_2.a;
            q_2 imageBackgroundModifier = androidx.compose.foundation.a_2.a(imageSizeModifier, ((u_2) ComposeImpl.k(localComposableContentColor)).D, f_2.a(8));
            // 12 feeds both the image's padding call and the title's padding call, so changing it
            // moves both.
            float spacing = 12;
            D5.a(imagePainter, "", androidx.compose.foundation.layout.a_2.j(imageBackgroundModifier, spacing, 4), null, null, 0.0f, ComposeImpl, 48, 120);
            String title = model.getTitle();
            long titleFontSize = d0_2.b(14);
            long titleColor = ((u_2) ComposeImpl.k(localComposableContentColor)).g;
            w1.l_2 regularFont = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.M));
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(modifier2, spacing, 0.0f, 0.0f, 0.0f,
                    14), title, titleColor, regularFont, titleFontSize, null, null, 0, ComposeImpl, 24576, 224);
            ComposeImpl.p(true);
            CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(null, 0.0f, 0L, ComposeImpl, 0, 7);
            ComposeImpl.p(true);
        }
        // As in RegisterIdScreen, the update object stores the resolved modifier2 with the
        // original changed and defaults.
        l0_2 updateScope = ComposeImpl.t();
        if (updateScope != null) {
            updateScope.d = new RequiredIdRowItemUpdate(modifier2, model, changed, defaults, 0);
        }
    }

    /**
     * Adds bit 1 to changed before d_2.Y, as registerIdScreenContent does for the screen.
     */
    private static final A_2 requiredIdRowItemContent(q_2 modifier, OnboardingModel model, int changed, int defaults, m_2 composer, int forceChanged) {
        RequiredIdRowItem(modifier, model, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * These five public methods pass their arguments unchanged to the private methods above and
     * return their A_2.a result.
     */
    public static A_2 buildIdList(RegisterIdState registerIdState, e0.u_2 lazyListScope) {
        return buildIdListContent(registerIdState, lazyListScope);
    }

    public static A_2 registerIdScreenWithFlags(q_2 modifier, H_2 navController, RegisterModel registerModel, RegisterIdViewmodel viewmodel, int changed, int defaults, m_2 composer,
            int forceChanged) {
        return registerIdScreenContent(modifier, navController, registerModel, viewmodel, changed, defaults, composer, forceChanged);
    }

    public static A_2 handleResumeBack(H_2 navController) {
        return handleResumeBackContent(navController);
    }

    public static A_2 navigateToSelectId(H_2 navController, RegisterModel registerModel) {
        return navigateToSelectIdContent(navController, registerModel);
    }

    public static A_2 requiredIdRowItemWithFlags(q_2 modifier, OnboardingModel model, int changed, int defaults, m_2 composer, int forceChanged) {
        return requiredIdRowItemContent(modifier, model, changed, defaults, composer, forceChanged);
    }
}
