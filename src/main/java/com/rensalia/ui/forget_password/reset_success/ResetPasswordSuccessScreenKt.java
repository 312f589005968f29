/*
 * Composes a password-reset success screen: an outer column holding an inner column with a success
 * icon, title and subtitle texts from string resources and a second image, followed by a Login
 * button. Per-argument change bits decide whether the whole body can be skipped; an omitted
 * modifier becomes EmptyModifier and an omitted view model is fetched from the current
 * ViewModelStoreOwner. Click callbacks live in remembered slots, and those capturing navController
 * are rebuilt only when it changes. The trailing static methods wrap navigation steps: popping
 * back or navigating to "Login" only while ExtensionsKt.isResume holds, plus popUpTo settings.
 */
package com.rensalia.ui.forget_password.reset_success;

import support.KeyHashUpdater;

import lang.UnitValue;

import uicore.Alignments;
import uicore.EmptyModifier;
import uicore.HorizontalAlignment;
import uicore.ModifierMaterializer;
import uicore.UiModifier;

import checks.Checks;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.t7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.dailog.PinScreenUpdater;
import com.rensalia.model.state.VerifyMobileState;
import com.rensalia.ui.register.business_type.BusinessTypeCallback;
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel;
import com.rensalia.utils.ExtensionsKt;
import com.rensalia.utils.UtilsCallback;

import callbacks.DismissCallback;

import graphics.ImagePainter;

import actions.IndexedAction;

import arrangement.Arrangements;
import arrangement.ColumnPolicies;
import arrangement.ColumnPolicy;
import arrangement.LayoutModifiers;
import arrangement.VerticalArrangement;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeProps;

import extras.EmptyExtras;
import extras.ViewModelExtras;

import owner.StoreOwnerLocal;

import navigation.PopUpToOptions;
import navigation.RouteController;
import navigation.RouteOptionsBuilder;

import theme.Palette;
import theme.PaletteLocals;

import text.TextFont;
import text.Weight;

import factory.ModelFactory;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.ComposerConstants;
import runtime.CompositionLocalKey;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.Updates;

import fonts.FontFactory;
import fonts.FontFamilies;

public final class ResetPasswordSuccessScreenKt {
    public ResetPasswordSuccessScreenKt() {
    }

    /**
     * Bits of $default mark omitted arguments (1 modifier, 2 navController, 4 view model). Each
     * argument owns a pair of change bits in $changed and $dirty: 2 or 4 for the modifier, 16 or
     * 32 for navController, 128 or 256 for the view model, where the lower value means unchanged
     * and the higher means changed. Bit 0 of $changed is set when
     * recomposeResetPasswordSuccessScreen reruns the screen.
     */
    public static final void ResetPasswordSuccessScreen(UiModifier modifier, RouteController navController, VerifyMobileViewmodel verifyMobileViewModel, ComposeContext $composer, int $changed, int $default) {
        ComposeContextImpl $composer2 = (ComposeContextImpl) $composer;
        // Every path below reaches endRestartGroup, so this group is closed whether the body runs
        // or is skipped.
        $composer2.startRestartGroup(2097993480);
        int modifierDefault = $default & 1;
        int $dirty;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits 2 and 4 (value 6), so the skip test below treats
            // it as unchanged.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(navController) ? 32 : 16;
        }
        VerifyMobileViewmodel verifyMobileViewModel2;
        // The view model's bits are filled in only when the caller left them empty. An omitted
        // view model counts as unchanged (128) without consulting the composer.
        if (($changed & 384) == 0) {
            int viewModelDirty;
            if (($default & 4) == 0) {
                verifyMobileViewModel2 = verifyMobileViewModel;
                if ($composer2.changedInstance(verifyMobileViewModel)) {
                    viewModelDirty = 256;
                } else {
                    viewModelDirty = 128;
                }
            } else {
                verifyMobileViewModel2 = verifyMobileViewModel;
                viewModelDirty = 128;
            }
            $dirty |= viewModelDirty;
        } else {
            verifyMobileViewModel2 = verifyMobileViewModel;
        }
        // The mask 147 covers bit 0 plus the three unchanged bits (2, 16, 128). The body is
        // skipped only when all three are set, bit 0 is clear and the composer allows skipping.
        // Example: all arguments unchanged gives 2|16|128 = 146, which skips; a new navController
        // gives 2|32|128 = 162, masked to 130, so the body runs.
        if (($dirty & 147) == 146 && $composer2.isSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // On a rerun (bit 0 of $changed) with valid defaults, re-evaluation is skipped, so the
            // modifier and view model passed back in are kept as they are.
            if (($changed & 1) != 0 && !$composer2.isDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                // Bit 1 of $default swaps an omitted modifier for EmptyModifier.INSTANCE.
                modifier2 = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier2;
                if (($default & 4) != 0) {
                    // No view model was passed in: obtain one from the current store owner.
                    $composer2.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current$iv = StoreOwnerLocal.current($composer2);
                    // Without a store owner no view model can be fetched, so composition fails
                    // with IllegalStateException.
                    if (current$iv == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ModelFactory factory$iv = Y6.a(current$iv, $composer2);
                    $composer2.startReplaceableGroup(1729797275);
                    // Creation extras come from the owner only when it implements
                    // HasDefaultViewModelProviderFactory; otherwise EmptyExtras.INSTANCE is used.
                    ViewModelExtras extras$iv = current$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current$iv).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                    ViewModel viewModel$iv = k7.c(VerifyMobileViewmodel.class, current$iv, factory$iv, extras$iv, $composer2);
                    // Both replaceable groups opened above are closed before the result is cast to
                    // VerifyMobileViewmodel.
                    $composer2.endGroup(false);
                    $composer2.endGroup(false);
                    verifyMobileViewModel2 = (VerifyMobileViewmodel) viewModel$iv;
                }
            }
            $composer2.endDefaults();
            VerifyMobileState verifyMobileState = (VerifyMobileState) verifyMobileViewModel2.getUiEvent().getValue();
            // The outer column's modifier is built from modifier2 by a_2.i with 24. The inner
            // column and each child start from modifier2 itself.
            UiModifier modifier5 = androidx.compose.foundation.layout.a_2.i(modifier2, 24);
            VerticalArrangement verticalArrangement = Arrangements.vertical;
            HorizontalAlignment alignment = Alignments.columnAlignment;
            // Outer column node.
            ColumnPolicy measurePolicy$iv = ColumnPolicies.create(verticalArrangement, alignment, $composer2, 0);
            // The key hash and locals are captured before the node is emitted so they can be
            // written into it below.
            int compositeKeyHash$iv = $composer2.compoundKeyHash;
            LocalsMap compositionLocalMap$iv = $composer2.currentLocals();
            UiModifier materialized$iv = ModifierMaterializer.materialize(modifier5, $composer2);
            NodeFactory factory$iv2 = UiNodeProps.nodeFactory;
            $composer2.startReusableNode();
            // On first composition a new node is made from the factory; on later passes the
            // existing node at this position is reused.
            if ($composer2.inserting) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy$iv = UiNodeProps.setMeasurePolicy;
            // Properties are written in the same order for both columns: measure policy, locals,
            // key hash, then modifier.
            Updates.set(setMeasurePolicy$iv, measurePolicy$iv, $composer2);
            NodeSetter setLocals$iv = UiNodeProps.setLocals;
            Updates.set(setLocals$iv, compositionLocalMap$iv, $composer2);
            NodeSetter p$iv = UiNodeProps.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from it, which avoids an update on every pass.
            if ($composer2.inserting || !Checks.areEqual($composer2.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                KeyHashUpdater.update(compositeKeyHash$iv, $composer2, compositeKeyHash$iv, p$iv);
            }
            NodeSetter set$iv = UiNodeProps.setModifier;
            Updates.set(set$iv, materialized$iv, $composer2);
            // Inner column node holding the header content.
            UiModifier with3 = LayoutModifiers.transform(modifier2);
            // The inner column shares the outer column's arrangement, alignment, node factory and
            // setters.
            ColumnPolicy measurePolicy$iv2 = ColumnPolicies.create(verticalArrangement, alignment, $composer2, 0);
            int compositeKeyHash$iv2 = $composer2.compoundKeyHash;
            LocalsMap compositionLocalMap$iv2 = $composer2.currentLocals();
            UiModifier with2 = ModifierMaterializer.materialize(with3, $composer2);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Updates.set(setMeasurePolicy$iv, measurePolicy$iv2, $composer2);
            Updates.set(setLocals$iv, compositionLocalMap$iv2, $composer2);
            if ($composer2.inserting || !Checks.areEqual($composer2.rememberedValue(), Integer.valueOf(compositeKeyHash$iv2))) {
                KeyHashUpdater.update(compositeKeyHash$iv2, $composer2, compositeKeyHash$iv2, p$iv);
            }
            Updates.set(set$iv, with2, $composer2);
            ImagePainter painter = s7.a(R.drawable.ic_success, $composer2, 0);
            UiModifier modifier8 = c_2.m(androidx.compose.foundation.layout.a_2.l(modifier2, 0.0f, 10, 0.0f, 0.0f, 13), 52);
            $composer2.startReplaceGroup(5004770);
            // The icon callback is keyed on navController. It is rebuilt when that instance
            // changes or the slot is still empty; otherwise the remembered one is reused.
            boolean changed2 = $composer2.changedInstance(navController);
            Object it = $composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed2 || it == empty) {
                it = new BusinessTypeCallback(navController, 8);
                $composer2.updateRememberedValue(it);
            }
            DismissCallback onIconClick = (DismissCallback) it;
            $composer2.endGroup(false);
            D5.a(painter, null, androidx.compose.foundation.a_2.d(modifier8, false, null, onIconClick, 7), null, null, 0.0f, $composer2, 48, 120);
            String successfulText = t7.a(R.string.reset_successful, $composer2);
            // Font families are built from the Inter resources: semi-bold for the title and
            // regular for the subtitle.
            TextFont fontSemiBold = FontFamilies.of(FontFactory.create(R.font.inter_semi_bold, Weight.semiBold));
            UiModifier successfulTextModifier = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0f, 20, 0.0f, 0.0f, 13);
            long jB = d0_2.b(24);
            // The palette is read from a composition local. The title uses its titleColor and the
            // subtitle its subtitleColor.
            CompositionLocalKey static$iv2 = PaletteLocals.localPalette;
            CommonComponentKt.TextComponent_wjTgwRQ(successfulTextModifier, successfulText, ((Palette) $composer2.consume(static$iv2)).titleColor, fontSemiBold, jB, null, null, 0, $composer2, 24576, 224);
            String reLoginToText3 = t7.a(R.string.re_login_to_get_started, $composer2);
            long reLoginFontSize = d0_2.b(14);
            UiModifier reLoginTextModifier = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0f, 8, 0.0f, 0.0f, 13);
            TextFont fontRegular = FontFamilies.of(FontFactory.create(R.font.inter_regular, Weight.regular));
            CommonComponentKt.TextComponent_wjTgwRQ(reLoginTextModifier, reLoginToText3, ((Palette) $composer2.consume(static$iv2)).subtitleColor, fontRegular, reLoginFontSize, null, null, 0, $composer2, 24576, 224);
            ImagePainter painter2 = s7.a(R.drawable.ic_success_reset, $composer2, 0);
            UiModifier modifier9 = androidx.compose.foundation.layout.a_2.l(c_2.f(modifier2.then(c_2.a), 220), 0.0f, 35, 0.0f, 0.0f, 13);
            $composer2.startReplaceGroup(1849434622);
            Object it2 = $composer2.rememberedValue();
            // This callback has no key, so it is created only while the slot is empty and then
            // reused on later passes.
            if (it2 == empty) {
                it2 = new UtilsCallback(2);
                $composer2.updateRememberedValue(it2);
            }
            DismissCallback onImageClick = (DismissCallback) it2;
            $composer2.endGroup(false);
            D5.a(painter2, null, androidx.compose.foundation.a_2.d(modifier9, false, null, onImageClick, 7), null, null, 0.0f, $composer2, 48, 120);
            // Closes the inner column node. The Login button below belongs to the outer column and
            // comes after the inner one.
            $composer2.endGroup(true);
            $composer2.startReplaceGroup(5004770);
            // Keyed on navController like the icon callback, but built with argument 9 instead of
            // 8.
            boolean changed4 = $composer2.changedInstance(navController);
            Object obj2 = $composer2.rememberedValue();
            if (changed4 || obj2 == empty) {
                obj2 = new BusinessTypeCallback(navController, 9);
                $composer2.updateRememberedValue(obj2);
            }
            DismissCallback onLoginClick = (DismissCallback) obj2;
            $composer2.endGroup(false);
            CommonComponentKt.ButtonComponent(null, "Login", true, onLoginClick, null, $composer2, 432, 17);
            // Closes the outer column node.
            $composer2.endGroup(true);
        }
        RestartScope endRestartGroup$iv = $composer2.endRestartGroup();
        // endRestartGroup may return null. Only when a scope comes back is its block set,
        // capturing the resolved modifier2 and verifyMobileViewModel2 along with the original
        // $changed and $default.
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new PinScreenUpdater(modifier2, navController, verifyMobileViewModel2, $changed, $default, 24);
        }
    }

    private static final UnitValue recomposeResetPasswordSuccessScreen(UiModifier modifier, RouteController navController, VerifyMobileViewmodel verifyMobileViewModel, int $changed, int $default, ComposeContext $composer, int $force) {
        // Reruns the screen with bit 0 of $changed set, passed through Updates.updateChangedFlags,
        // and keeps the same $default.
        ResetPasswordSuccessScreen(modifier, navController, verifyMobileViewModel, $composer, Updates.updateChangedFlags($changed | 1), $default);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue navigateBackIfResumed(RouteController $navController) {
        // Calls popBack only while ExtensionsKt.isResume reports true for the controller;
        // otherwise it does nothing.
        if (ExtensionsKt.isResume($navController)) {
            $navController.popBack();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue doNothingCallback() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue navigateToLoginIfResumed(RouteController $navController) {
        if (ExtensionsKt.isResume($navController)) {
            // Navigates to the "Login" route with options from IndexedAction(13), and only while
            // isResume holds.
            $navController.navigate("Login", new IndexedAction(13));
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue configureLoginNavigation(RouteOptionsBuilder $this$navigate) {
        // Requests popUpTo "Login", with its options supplied by IndexedAction(14).
        $this$navigate.popUpTo("Login", new IndexedAction(14));
        return UnitValue.INSTANCE;
    }

    private static final UnitValue configurePopUpTo(PopUpToOptions $this$popUpTo) {
        $this$popUpTo.inclusive = true;
        return UnitValue.INSTANCE;
    }

    /**
     * This and the public methods below forward unchanged to the private helpers above and return
     * the same UnitValue.
     */
    public static UnitValue configurePopUpToAction(PopUpToOptions $this$popUpTo) {
        return configurePopUpTo($this$popUpTo);
    }

    public static UnitValue navigateToLoginAction(RouteController $navController) {
        return navigateToLoginIfResumed($navController);
    }

    public static UnitValue doNothingAction() {
        return doNothingCallback();
    }

    public static UnitValue navigateBackAction(RouteController $navController) {
        return navigateBackIfResumed($navController);
    }

    public static UnitValue configureLoginNavigationAction(RouteOptionsBuilder $this$navigate) {
        return configureLoginNavigation($this$navigate);
    }

    public static UnitValue recomposeAction(UiModifier modifier, RouteController navController, VerifyMobileViewmodel verifyMobileViewModel, int $changed, int $default, ComposeContext $composer, int $force) {
        return recomposeResetPasswordSuccessScreen(modifier, navController, verifyMobileViewModel, $changed, $default, $composer, $force);
    }
}
