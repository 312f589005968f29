/*
 * Renders the PIN setup step of registration as a Compose screen. An outer padded column holds an
 * inner column (HeaderProgress, a clickable logo, a title and a NumberPad), followed by a Confirm
 * button. The PinViewmodel is either passed in or, when defaulted, looked up from the current
 * ViewModelStoreOwner. Its PinState is read once per pass to drive both the button's enabled flag
 * and the confirm callback. onConfirmClick writes a screen type and the entered pin into the
 * shared RegisterModel before navigating with it, onLogoClick navigates up, and restartScreen
 * re-invokes SetUpPinScreen with the force bit set.
 */
package com.rensalia.ui.register.setup_pin;

import composeutil.ComposeUtils;

import kotlin.Unit;

import ui.AlignmentPresets;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import jvm.Intrinsics;

import functions.Function0;

import painter.Painter;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.mlkit_vision_face_bundled.SavedStateOwnerHelper;
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextUnits;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ViewModelHelper;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PainterHelper;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.HeaderProgressKt;
import com.rensalia.model.RegisterModel;
import com.rensalia.model.state.PinState;
import com.rensalia.ui.forget_password.verify_otp.ConfirmPinCallback;
import com.rensalia.ui.pin.NumberPadKt;
import com.rensalia.ui.pin.PinViewmodel;
import com.rensalia.ui.register.business_type.BusinessTypeCallback;
import com.rensalia.utils.ExtensionsKt;

import layout.ArrangementVertical;
import layout.Arrangement;
import layout.ColumnKt;
import layout.MeasurePolicy;
import layout.ColumnScopeModifiers;

import node.ComposeUiNodeSetter;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;

import extras.CreationExtras;
import extras.CreationExtrasEmpty;

import viewmodelcompose.LocalViewModelStoreOwner;

import navigation.NavController;
import navigation.NavigationHelper;

import theme.IconsKt;
import theme.ThemeColors;
import theme.LocalColors;

import font.FontFamily;
import font.FontWeight;

import savedstate.SavedStateOwner;

import pinrestart.PinRestartCallback;

import runtime.ProvidableCompositionLocal;
import runtime.EmptyMarker;
import runtime.ComposerHelpers;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.ComposerImpl;

import fontres.FontFamilyKt;
import fontres.FontKt;

public final class SetUpPinScreeKt {
    /**
     * changed packs three bits per parameter slot (modifier 6, navController 0x30, registerModel
     * 0x180, pinViewmodel 0xc00) saying whether the caller already knows the value changed, plus
     * bit 0 as a force flag. defaults has one bit per defaultable parameter (1 modifier, 2
     * navController, 4 registerModel, 8 pinViewmodel).
     */
    public static final void SetUpPinScreen(Modifier modifier, NavController navController, RegisterModel registerModel, PinViewmodel pinViewmodel, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("navController", navController);
        Intrinsics.checkNotNullParameter("registerModel", registerModel);
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(806758572);
        int modifierDefault = defaults & 1;
        int $dirty;
        Modifier modifier2;
        // A defaulted modifier is marked 6 (static), so it never triggers recomposition. An
        // unmarked one (changed & 6 == 0) is compared with the stored value and recorded as 4 when
        // different or 2 when the same.
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            $dirty = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(navController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(registerModel) ? 256 : 128;
        }
        PinViewmodel pinViewmodel2;
        // The view model is compared only when the caller left its slot unmarked. A defaulted one
        // is recorded as unchanged (1024) because its real value is resolved later from the store
        // owner.
        if ((changed & 0xc00) == 0) {
            int viewmodelDirty;
            if ((defaults & 8) == 0) {
                pinViewmodel2 = pinViewmodel;
                if ($composer.changedInstance(pinViewmodel)) {
                    viewmodelDirty = 2048;
                } else {
                    viewmodelDirty = 1024;
                }
            } else {
                pinViewmodel2 = pinViewmodel;
                viewmodelDirty = 1024;
            }
            $dirty |= viewmodelDirty;
        } else {
            pinViewmodel2 = pinViewmodel;
        }
        // The body is skipped only when bit 0 is clear and every slot says unchanged:
        // 2|16|128|1024 = 1170. If the modifier differs, its slot holds 4 instead of 2, the masked
        // value becomes 1168, and the body runs.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // On a forced pass with defaults still valid, the default expressions are not
            // re-evaluated and the arguments are used as received. The view model slot bits are
            // still cleared when that parameter was defaulted.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                // No view model passed: obtain one from the current ViewModelStoreOwner
                if ((defaults & 8) != 0) {
                    $composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent($composer);
                    // Without an owner the view model cannot be resolved, so composition fails
                    // here with IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    SavedStateOwner savedStateOwner = SavedStateOwnerHelper.savedStateOwner(current, $composer);
                    $composer.startReplaceableGroup(1729797275);
                    // Owners that supply default creation extras pass them on to the lookup; any
                    // other owner gets the empty extras instance.
                    CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                    ViewModel viewModel = ViewModelHelper.viewModel(PinViewmodel.class, current, savedStateOwner, creationExtras, $composer);
                    // Both replaceable groups opened for the lookup are closed before the result
                    // is used.
                    $composer.end(false);
                    $composer.end(false);
                    pinViewmodel2 = (PinViewmodel) viewModel;
                    // Clearing the slot marks the resolved view model as uncertain, so children
                    // receiving it compare it themselves instead of trusting the 1024 mark.
                    $dirty &= ~0x1c00;
                }
            }
            $composer.endDefaults();
            // The state is read once here, so the enabled flag and the confirm callback below both
            // see the same PinState within a pass.
            PinState uiState = (PinState) pinViewmodel2.getUiEvent().getValue();
            float spacing = 24;
            // Applies 24 dp on all sides of the outer column; the same spacing is reused as top
            // padding for the title and the button.
            Modifier paddedModifier = PaddingKt.padding(modifier2, spacing);
            ArrangementVertical top = Arrangement.top;
            HorizontalAlignment start = AlignmentPresets.start;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
            int compositeKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifier.materialize(paddedModifier, $composer);
            NodeConstructor nodeConstructor = ComposeUiNodeSetters.constructor;
            // The layout node is created on first composition (inserting) and reused afterwards;
            // the setters that follow push measure policy, locals, key hash and modifier onto it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposerHelpers.updateSet(setMeasurePolicy, measurePolicy, $composer);
            ComposeUiNodeSetter setCompositionLocalMap = ComposeUiNodeSetters.setCompositionLocalMap;
            ComposerHelpers.updateSet(setCompositionLocalMap, localMap, $composer);
            ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposerHelpers.updateSet(setModifier, materializedModifier, $composer);
            // The inner column takes modifier2 through ColumnScopeModifiers.expand rather than the
            // padded modifier, so the 24 dp outer padding is not applied twice.
            Modifier contentModifier = ColumnScopeModifiers.expand(modifier2);
            MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
            int contentKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap contentLocalMap = $composer.currentCompositionLocalMap();
            Modifier materializedContentModifier = ComposedModifier.materialize(contentModifier, $composer);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposerHelpers.updateSet(setMeasurePolicy, contentMeasurePolicy, $composer);
            ComposerHelpers.updateSet(setCompositionLocalMap, contentLocalMap, $composer);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), contentKeyHash)) {
                ComposeUtils.setCompositeKeyHash(contentKeyHash, $composer, contentKeyHash, setCompositeKeyHash);
            }
            ComposerHelpers.updateSet(setModifier, materializedContentModifier, $composer);
            HeaderProgressKt.HeaderProgress(null, 11, 0, $composer, 48, 5);
            Painter logoPainter = PainterHelper.painterResource(R.drawable.img_app_logo, $composer, 0);
            // The logo gets 10 of top padding and a size of 52.
            Modifier logoModifier = SizeKt.size(PaddingKt.paddingDefault(modifier2, 0.0F, 10, 0.0F, 0.0F, 13), 52);
            $composer.startReplaceGroup(5004770);
            boolean invalid = $composer.changedInstance(navController);
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The click callback is rebuilt only when the navController instance changes or
            // nothing is stored yet, so the clickable modifier keeps the same lambda across
            // recompositions.
            if (invalid || remembered == empty) {
                remembered = new BusinessTypeCallback(navController, 14);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onLogoClick = (Function0) remembered;
            $composer.end(false);
            Modifier clickableLogo = ClickableKt.clickableDefault(logoModifier, false, null, onLogoClick, 7);
            ProvidableCompositionLocal localColors = LocalColors.local;
            // The logo is tinted with the theme's primary color, consumed from LocalColors.
            IconsKt.icon(logoPainter, null, clickableLogo, ((ThemeColors) $composer.consume(localColors)).primary, $composer, 48, 0);
            long subtitleColor = ((ThemeColors) $composer.consume(localColors)).subtitleColor;
            long fontSize = TextUnits.sp(24);
            FontFamily fontFamily = FontFamilyKt.fontFamily(FontKt.font(R.font.inter_semi_bold, FontWeight.semiBold));
            Modifier titleModifier = PaddingKt.paddingDefault(modifier2, 0.0F, spacing, 0.0F, 0.0F, 13);
            HorizontalAlignment centerHorizontally = AlignmentPresets.centerHorizontally;
            // The title is centered horizontally with 24 top padding, using the inter_semi_bold
            // font at 24 sp in the theme subtitle color.
            CommonComponentKt.TextComponent_wjTgwRQ(ComposeUtils.align(centerHorizontally, titleModifier), "Please set up 6 digit PIN", subtitleColor, fontFamily, fontSize, null, null,
                    0, $composer, 24624, 224);
            // The number pad is centered with 32 top padding and shares pinViewmodel2 with this
            // screen. The flags shift this screen's view model bits into the pad's second slot:
            // $dirty >> 6 & 0x70 turns 2048 (changed) into 32. The added 0x180 marks the constant
            // false argument as static.
            NumberPadKt.NumberPad(ComposeUtils.align(centerHorizontally,
                    ColumnScopeModifiers.expand(PaddingKt.paddingDefault(modifier2, 0.0F, 32, 0.0F, 0.0F, 13))), pinViewmodel2, false,
                    null, null, $composer, $dirty >> 6 & 0x70 | 0x180, 24);
            // Closes the inner column, so the Confirm button below becomes a child of the outer
            // column.
            $composer.end(true);
            boolean isEnableButton = uiState.isEnableButton();
            Modifier buttonModifier = PaddingKt.paddingDefault(modifier2, 0.0F, spacing, 0.0F, 0.0F, 13);
            $composer.startReplaceGroup(-1746271574);
            // Using | instead of || makes all three changed calls run on every pass, keeping the
            // composer's slot reads in a fixed order. The callback is rebuilt whenever
            // navController, registerModel or uiState changes, so it holds the PinState read on
            // this pass.
            boolean invalidConfirm = $composer.changedInstance(navController) | $composer.changedInstance(registerModel) | $composer.changed(uiState);
            Object rememberedConfirm = $composer.rememberedValue();
            if (invalidConfirm || rememberedConfirm == empty) {
                rememberedConfirm = new ConfirmPinCallback(navController, registerModel, uiState);
                $composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirmClick = (Function0) rememberedConfirm;
            $composer.end(false);
            // Whether the button is enabled comes from PinState.isEnableButton.
            CommonComponentKt.ButtonComponent(buttonModifier, "Confirm", isEnableButton, onConfirmClick, null, $composer, 48, 16);
            // Closes the outer column.
            $composer.end(true);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // When the group has a recompose scope, its update block is built from the resolved
        // modifier2 and pinViewmodel2 plus the original flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PinRestartCallback(modifier2, navController, registerModel, pinViewmodel2, changed, defaults, 1);
        }
    }

    /**
     * Pops back one level with navigateUp.
     */
    public static Unit onLogoClick(NavController navController) {
        navController.navigateUp();
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 of changed makes the skip test fail, because 1170 has that bit clear, so the
     * body runs; the flags go through updateChangedFlags before re-entry.
     */
    public static Unit restartScreen(Modifier modifier, NavController navController, RegisterModel registerModel, PinViewmodel pinViewmodel, int changed, int defaults, Composer composer, int force) {
        SetUpPinScreen(modifier, navController, registerModel, pinViewmodel, composer, ComposerHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Nothing happens unless ExtensionsKt.isResume is true for navController. Otherwise it mutates
     * the passed RegisterModel with the screen type and the pin from uiState, then navigates with
     * that model.
     */
    public static Unit onConfirmClick(NavController navController, RegisterModel registerModel, PinState uiState) {
        if (ExtensionsKt.isResume(navController)) {
            registerModel.setType("confirm_pin_screen");
            registerModel.setPin(uiState.getPin());
            NavigationHelper.navigate(navController, registerModel, null, 6);
        }
        return Unit.INSTANCE;
    }
}
