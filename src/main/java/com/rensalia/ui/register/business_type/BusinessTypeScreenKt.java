/*
 * Renders the business type step of registration and the selectable row used for each choice.
 * BusinessTypeScreen reads a BusinessTypeState from the view model's getUiEvent() value. It then
 * emits a header, back icon, title, subtitle, list and Continue button, and caches each click
 * handler until its inputs change. buildBusinessTypeList passes the state's list to a list scope
 * along with index-based key and content-type lookups, and BusinessTypeRow colors a row from its
 * model's isSelected() flag. popBackOnResume and navigateToBusinessInfo act only while
 * ExtensionsKt.isResume(navController) is true, and the latter sets the shared RegisterModel's
 * type before handing it to s_2.r.
 */
package com.rensalia.ui.register.business_type;

import C4.A_2;

import J0.b_2;
import J0.h_2;
import J0.n_2;
import J0.q_2;

import S4.j_2;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.W_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w6;
import com.rensalia.R;
import com.rensalia.biometric.BottomNavigationLambda;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.dailog.PinScreenUpdater;
import com.rensalia.dailog.RecomposeLambda;
import com.rensalia.model.BusinessTypeModel;
import com.rensalia.model.RegisterModel;
import com.rensalia.model.state.BusinessTypeState;
import com.rensalia.ui.forget_password.set_new_password.NavigateToSetNewPasswordAction;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import d0.a0_2;
import d0.b0_2;
import d0.c0_2;
import d0.d0_2;
import d0.k_2;
import d0.y_2;
import d0.z_2;

import i1.i;
import i1.o_2;

import java.util.List;

import k0.e_2;
import k0.f_2;

import p2.H_2;
import p2.s_2;

import u0.T0_2;
import u0.u_2;
import u0.w_2;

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

public final class BusinessTypeScreenKt {
    /**
     * Draws one business type row. The outer border color and the circle's ring and fill all come
     * from model.isSelected(), so the row's look follows the model and holds no selection of its
     * own. Bits of defaults mark omitted arguments: 1 for modifier, 2 for onClick, 4 for model.
     */
    public static final void BusinessTypeRow(q_2 modifier, R4.a_2 onClick, BusinessTypeModel model, m_2 composer,
            int changed, int defaults) {
        j_2.f("onClick", onClick);
        j_2.f("model", model);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(2056829071);
        int modifierDefault = defaults & 1;
        // Bit flags telling which arguments changed since the last composition
        int dirty;
        // Each argument owns a slot in dirty: modifier 0x6, onClick 0x30, model 0x180. An omitted
        // argument fills its whole slot, and a slot already set in changed is copied as it is.
        // Otherwise the slot gets the upper value (4, 32, 256) when the composer check returns
        // true and the lower value (2, 16, 128) when it returns false.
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
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(model) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the lower bit of each slot. Example: changed 0 with all
        // three checks false gives 2|16|128 = 146, so the body is skipped when composerImpl.B() is
        // true. If the model check returns true instead, the slot holds 256, dirty is 274, and 274
        // & 0x93 = 18, so the row is drawn again.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // modifier falls back to n_2.b only on the drawing path. On the skip path it keeps the
            // passed value, and that is also the value PinScreenUpdater captures below.
            if (modifierDefault != 0) {
                modifier = n_2.b;
            }
            h_2 verticalAlignment = b_2.U;
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, 0.0F, 16, 7);
            float borderWidth = 1;
            long borderColor = model.isSelected() ? ColorKt.getBlue316AFF() : ColorKt.getGrey_D9D9D9();
            float cornerRadius = 14;
            q_2 clickableModifier = androidx.compose.foundation.a_2.d(
                    E4_2.a(A5.a(paddedModifier, borderWidth, borderColor, f_2.a(cornerRadius)), f_2.a(cornerRadius)),
                    false, null, onClick, 7);
            float spacing = 20;
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(clickableModifier, spacing, 19);
            b0_2 rowMeasurePolicy = a0_2.a(k_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            h0_2 localMap = composerImpl.m();
            q_2 materializedModifier = J0.a_2.c(rowModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeConstructor = i1.j_2.b;
            composerImpl.X();
            // composerImpl.O chooses the path: when it is true a node is made from nodeConstructor
            // through l, otherwise g0 is called. Both paths then write the measure policy, local
            // map and modifier through d_2.U.
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.g0();
            }
            d_2.U(i1.j_2.e, rowMeasurePolicy, composerImpl);
            d_2.U(i1.j_2.d, localMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            // The key hash is written when composerImpl.O is true or when K() returns something
            // other than compositeKeyHash, so an unchanged hash is left alone on later passes.
            if (composerImpl.O || !j_2.a(composerImpl.K(), compositeKeyHash)) {
                B.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            d_2.U(i1.j_2.c, materializedModifier, composerImpl);
            q_2 weightedModifier = c0_2.a(d0_2.a, modifier, 1.0F);
            String businessType = model.getBusinessType();
            long fontSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(16);
            CommonComponentKt.TextComponent_wjTgwRQ(weightedModifier, businessType,
                    ((u_2) composerImpl.k(w_2.a)).e,
                    X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N)), fontSize, null, null, 0, composerImpl,
                    24576, 224);
            q_2 indicatorModifier = c_2.m(modifier, spacing);
            // The ring and the fill use the same isSelected() test, so they switch together. A
            // selected item gets blue on both, and an unselected one gets a grey ring around
            // Q0.w_2.g.
            long indicatorBorderColor = model.isSelected() ? ColorKt.getBlue316AFF() : ColorKt.getGrey_D9D9D9();
            e_2 circleShape = f_2.a;
            // Selection indicator: filled only when the item is selected
            d0.p_2.a(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.i(
                            A5.a(indicatorModifier, borderWidth, indicatorBorderColor, circleShape), 3),
                    model.isSelected() ? ColorKt.getBlue316AFF() : Q0.w_2.g, circleShape), composerImpl, 0);
            composerImpl.p(true);
        }
        // When composerImpl.t() returns a scope, its d field gets a PinScreenUpdater holding the
        // arguments plus the original changed and defaults, not dirty. With a null scope nothing
        // is stored.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new PinScreenUpdater(modifier, onClick, model, changed, defaults, 14, false);
        }
    }

    /**
     * Calls BusinessTypeRow again with the same arguments and defaults, setting bit 0 of changed
     * before passing it through d_2.Y.
     */
    private static final A_2 BusinessTypeRow$lambda$13(q_2 modifier, R4.a_2 onClick, BusinessTypeModel model,
            int changed, int defaults, m_2 composer, int force) {
        BusinessTypeRow(modifier, onClick, model, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Bits of defaults mark omitted arguments: 1 modifier, 2 navController, 4 viewmodel, 8
     * registerModel. With bit 4 set, the passed viewmodel is replaced below by one obtained from
     * the store owner.
     */
    public static final void BusinessTypeScreen(q_2 modifier, H_2 navController, BusinessTypeViewmodel viewmodel,
            RegisterModel registerModel, m_2 composer, int changed, int defaults) {
        j_2.f("navController", navController);
        j_2.f("registerModel", registerModel);
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(1635674289);
        int modifierDefault = defaults & 1;
        // Bit flags telling which arguments changed since the last composition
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
            dirty |= composerImpl.h(navController) ? 32 : 16;
        }
        // The viewmodel slot never takes the full 0x180. With defaults bit 4 set it gets 128
        // without composerImpl.h being called, because that value is replaced further down.
        if ((changed & 0x180) == 0) {
            int viewmodelBits;
            if ((defaults & 4) == 0) {
                if (composerImpl.h(viewmodel)) {
                    viewmodelBits = 256;
                } else {
                    viewmodelBits = 128;
                }
            } else {
                viewmodelBits = 128;
            }
            dirty |= viewmodelBits;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(registerModel) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the lower bit of the four slots. Example: changed 0 with
        // every check false gives 2|16|128|1024 = 1170, so the body can be skipped. If the
        // navController check is true, that slot holds 32, dirty is 1186, and 1186 & 0x493 = 1154,
        // so the screen is built.
        if ((dirty & 0x493) == 1170 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // With bit 0 of changed set and composerImpl.z() false, the defaults step is bypassed,
            // so modifier and viewmodel keep the values passed in.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
            } else {
                if (modifierDefault != 0) {
                    modifier = n_2.b;
                }
                if ((defaults & 4) != 0) {
                    composerImpl.U(1890788296);
                    // The view model is resolved in this order: a store owner from m2.b_2.a, then
                    // an IllegalStateException if it is null, then a factory from Y6.a. Creation
                    // extras come from the owner when it is an androidx.lifecycle.j_2 and from
                    // l2.a_2.b otherwise. Finally k7.c is called with BusinessTypeViewmodel.class,
                    // and its result is cast.
                    androidx.lifecycle.c0_2 storeOwner = m2.b_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    g_2 factory = Y6.a(storeOwner, composerImpl);
                    composerImpl.U(1729797275);
                    l2.b_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : l2.a_2.b;
                    W_2 createdViewModel = k7.c(BusinessTypeViewmodel.class, storeOwner, factory, creationExtras,
                            composerImpl);
                    composerImpl.p(false);
                    composerImpl.p(false);
                    viewmodel = (BusinessTypeViewmodel) createdViewModel;
                }
            }
            composerImpl.q();
            // State is read once per pass. The list builder below is rebuilt only when
            // composerImpl.h reports true for this state object or for the view model.
            BusinessTypeState state = (BusinessTypeState) viewmodel.getUiEvent().getValue();
            float padding = 24;
            // The value 24 is reused for the outer inset, the c_2.m call on the back icon
            // modifier, the title's top offset and the list's vertical offset, so changing it
            // moves all four together.
            q_2 screenModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
            d0.e_2 verticalArrangement = k_2.c;
            J0.g_2 horizontalAlignment = b_2.W;
            y_2 outerMeasurePolicy = d0.w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int outerKeyHash = composerImpl.P;
            h0_2 outerLocalMap = composerImpl.m();
            q_2 outerMaterialized = J0.a_2.c(screenModifier, composerImpl);
            i1.k_2.I.getClass();
            o_2 nodeConstructor = i1.j_2.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.g0();
            }
            i setMeasurePolicy = i1.j_2.e;
            d_2.U(setMeasurePolicy, outerMeasurePolicy, composerImpl);
            i setLocalMap = i1.j_2.d;
            d_2.U(setLocalMap, outerLocalMap, composerImpl);
            i setCompositeKeyHash = i1.j_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.K(), outerKeyHash)) {
                B.h_2.t(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash);
            }
            i setModifier = i1.j_2.c;
            d_2.U(setModifier, outerMaterialized, composerImpl);
            // A second node is set up inside the first with the same arrangement and alignment. It
            // reuses nodeConstructor and the setters captured above, so it follows the same
            // create-or-reuse path on composerImpl.O.
            q_2 innerModifier = z_2.a(modifier);
            y_2 innerMeasurePolicy = d0.w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int innerKeyHash = composerImpl.P;
            h0_2 innerLocalMap = composerImpl.m();
            q_2 innerMaterialized = J0.a_2.c(innerModifier, composerImpl);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.g0();
            }
            d_2.U(setMeasurePolicy, innerMeasurePolicy, composerImpl);
            d_2.U(setLocalMap, innerLocalMap, composerImpl);
            if (composerImpl.O || !j_2.a(composerImpl.K(), innerKeyHash)) {
                B.h_2.t(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
            }
            d_2.U(setModifier, innerMaterialized, composerImpl);
            HeaderProgressKt.HeaderProgress(null, 3, 0, composerImpl, 48, 5);
            V0.b_2 backIcon = s7.a(R.drawable.ic_back_arrow, composerImpl, 0);
            q_2 backModifier = androidx.compose.foundation.layout.a_2.i(
                    c_2.m(androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 16, 0.0F, 0.0F, 13), padding), 5);
            // The back callback is cached. It is rebuilt and stored with d0 only when
            // composerImpl.h(navController) is true or K() still returns the l_2.a placeholder;
            // otherwise the stored object is reused and onBack keeps its identity across passes.
            composerImpl.T(5004770);
            boolean navControllerChanged = composerImpl.h(navController);
            Object backRemembered = composerImpl.K();
            P_2 emptyValue = l_2.a;
            if (navControllerChanged || backRemembered == emptyValue) {
                backRemembered = new BusinessTypeCallback(navController, 0);
                composerImpl.d0(backRemembered);
            }
            R4.a_2 onBack = (R4.a_2) backRemembered;
            composerImpl.p(false);
            q_2 backClickable = androidx.compose.foundation.a_2.d(backModifier, false, null, onBack, 7);
            O0_2 colorSchemeLocal = w_2.a;
            T0_2.a(backIcon, null, backClickable, ((u_2) composerImpl.k(colorSchemeLocal)).e, composerImpl, 48, 0);
            w1.l_2 semiBoldFont = X2_2.a(Z2_2.a(R.font.inter_semi_bold, t_2.N));
            q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, padding, 0.0F, 0.0F, 13);
            long titleSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(24);
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Select Business Type",
                    ((u_2) composerImpl.k(colorSchemeLocal)).g, semiBoldFont, titleSize, null, null, 0, composerImpl,
                    24624, 224);
            long subtitleSize = com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2.b(14);
            q_2 subtitleModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
            w1.l_2 regularFont = X2_2.a(Z2_2.a(R.font.inter_regular, t_2.L));
            CommonComponentKt.TextComponent_wjTgwRQ(subtitleModifier, "Fill in your company details to continue.",
                    ((u_2) composerImpl.k(colorSchemeLocal)).v, regularFont, subtitleSize, null, null, 0,
                    composerImpl, 24624, 224);
            q_2 listModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, padding, 1);
            // The list builder is cached the same way but keyed on both state and viewmodel. It is
            // constructed with state, so reusing it after a state change would pass the older
            // state object.
            composerImpl.T(-1633490746);
            boolean listInputsChanged = composerImpl.h(state) | composerImpl.h(viewmodel);
            Object listRemembered = composerImpl.K();
            if (listInputsChanged || listRemembered == emptyValue) {
                listRemembered = new BottomNavigationLambda(3, state, viewmodel);
                composerImpl.d0(listRemembered);
            }
            R4.c_2 listContent = (R4.c_2) listRemembered;
            composerImpl.p(false);
            w6.a(listModifier, null, null, null, null, null, false, listContent, composerImpl, 0, 254);
            composerImpl.p(true);
            composerImpl.T(-1633490746);
            // The Continue action is cached on navController and registerModel, the two values
            // NavigateToSetNewPasswordAction is built from.
            boolean continueInputsChanged = composerImpl.h(navController) | composerImpl.h(registerModel);
            Object continueRemembered = composerImpl.K();
            if (continueInputsChanged || continueRemembered == emptyValue) {
                continueRemembered = new NavigateToSetNewPasswordAction(navController, registerModel, 2);
                composerImpl.d0(continueRemembered);
            }
            R4.a_2 onContinue = (R4.a_2) continueRemembered;
            composerImpl.p(false);
            CommonComponentKt.ButtonComponent(null, "Continue", false, onContinue, null, composerImpl, 48, 21);
            composerImpl.p(true);
        }
        // RecomposeLambda receives the current viewmodel variable. On the defaults path that is
        // the instance obtained above, not the value passed in, while changed and defaults are
        // stored unmodified.
        l0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RecomposeLambda(modifier, navController, viewmodel, registerModel, changed, defaults, 9);
        }
    }

    /**
     * navController.t() runs only when ExtensionsKt.isResume(navController) returns true;
     * otherwise the call does nothing.
     */
    private static final A_2 BusinessTypeScreen$lambda$10$lambda$7$lambda$1$lambda$0(H_2 navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.t();
        }
        return A_2.a;
    }

    /**
     * The size of state.getList() is read once here, while keys and contentTypes read the same
     * list object by index later. The list must therefore still hold at least that many elements
     * when those lookups run, or List.get throws.
     */
    private static final A_2 BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5(BusinessTypeState state,
            BusinessTypeViewmodel viewmodel, e0.u_2 listScope) {
        j_2.f("$this$LazyColumn", listScope);
        List<BusinessTypeModel> list = state.getList();
        A2.f_2 keyFactory = new A2.f_2(6);
        BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$1 contentTypeFactory = BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$1.INSTANCE;
        int size = list.size();
        // keys applies keyFactory to list.get(index). contentTypes applies the null-returning
        // INSTANCE the same way, so every row shares a null content type.
        BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$2 keys = new BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$2(keyFactory,
                list);
        BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$3 contentTypes = new BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$3(contentTypeFactory,
                list);
        BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$4 itemContent = new BusinessTypeScreenKt$BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$$inlined$items$default$4(list,
                viewmodel);
        // The row content is built from list and viewmodel and wrapped in F0.d_2 with a fixed int
        // and true. It is then passed, together with the size and both lookups, to the scope's h.
        F0.d_2 composableItemContent = new F0.d_2(-632812321, itemContent, true);
        ((e0.i) listScope).h(size, keys, contentTypes, composableItemContent);
        return A_2.a;
    }

    /**
     * A row's key is its model's getId() value, so two models with the same id yield equal keys.
     */
    private static final Object BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$lambda$2(BusinessTypeModel model) {
        j_2.f("item", model);
        return model.getId();
    }

    /**
     * setType must run before s_2.r so the RegisterModel it receives already carries
     * "business_info_screen". The object is shared, so the caller's registerModel is changed too,
     * and nothing happens while isResume returns false.
     */
    private static final A_2 BusinessTypeScreen$lambda$10$lambda$9$lambda$8(H_2 navController, RegisterModel registerModel) {
        if (ExtensionsKt.isResume(navController)) {
            registerModel.setType("business_info_screen");
            s_2.r(navController, registerModel, null, 6);
        }
        return A_2.a;
    }

    /**
     * Calls BusinessTypeScreen again with the same defaults, setting bit 0 of changed and passing
     * it through d_2.Y.
     */
    private static final A_2 BusinessTypeScreen$lambda$11(q_2 modifier, H_2 navController,
            BusinessTypeViewmodel viewmodel, RegisterModel registerModel, int changed, int defaults, m_2 composer,
            int force) {
        BusinessTypeScreen(modifier, navController, viewmodel, registerModel, composer, d_2.Y(changed | 1), defaults);
        return A_2.a;
    }

    /**
     * Public pass-through to the key lambda; it returns model.getId().
     */
    public static Object getItemKey(BusinessTypeModel model) {
        return BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5$lambda$2(model);
    }

    /**
     * Public pass-through to the back action. It returns A_2.a whether or not navController.t()
     * ran.
     */
    public static A_2 popBackOnResume(H_2 navController) {
        return BusinessTypeScreen$lambda$10$lambda$7$lambda$1$lambda$0(navController);
    }

    public static A_2 invokeBusinessTypeScreen(q_2 modifier, H_2 navController, BusinessTypeViewmodel viewmodel,
            RegisterModel registerModel, int changed, int defaults, m_2 composer, int force) {
        return BusinessTypeScreen$lambda$11(modifier, navController, viewmodel, registerModel, changed, defaults,
                composer, force);
    }

    public static A_2 buildBusinessTypeList(BusinessTypeState state, BusinessTypeViewmodel viewmodel,
            e0.u_2 listScope) {
        return BusinessTypeScreen$lambda$10$lambda$7$lambda$6$lambda$5(state, viewmodel, listScope);
    }

    public static A_2 navigateToBusinessInfo(H_2 navController, RegisterModel registerModel) {
        return BusinessTypeScreen$lambda$10$lambda$9$lambda$8(navController, registerModel);
    }

    public static A_2 invokeBusinessTypeRow(q_2 modifier, R4.a_2 onClick, BusinessTypeModel model, int changed,
            int defaults, m_2 composer, int force) {
        return BusinessTypeRow$lambda$13(modifier, onClick, model, changed, defaults, composer, force);
    }
}
