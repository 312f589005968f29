/*
 * Renders the screen shown after registration succeeds. A full-size GIF drawable is emitted first,
 * then a padded full-size column holding a centered logo, an inner centered column with a success
 * icon and two lines of text, and a Continue button. Text styles and colors come from composition
 * locals, and each line copies its style with a matching theme color. The Continue callback is
 * remembered per navController. onContinueClick navigates up only when ExtensionsKt.isResume is
 * true, and restartScreen re-invokes the screen with the force bit set.
 */
package com.rensalia.ui.register.success_register;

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

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ImageKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PainterHelper;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.register.business_type.BusinessTypeCallback;
import com.rensalia.utils.ExtensionsKt;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeModifiers;
import layout.MeasurePolicy;

import scale.ContentScale;
import scale.ContentScales;

import node.ComposeUiNodeSetter;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;

import navigation.NavController;

import theme.TextStyles;
import theme.LocalTextStyles;
import theme.ThemeColors;
import theme.LocalColors;

import screenrestart.ScreenRestartCallback;

import runtime.ComposerHelpers;
import runtime.CompositionLocalMap;
import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidableCompositionLocal;
import runtime.ScopeUpdateScope;

import textstyle.TextStyle;

public final class SuccessRegisterScreenKt {
    /**
     * defaults has bit 1 for modifier and bit 2 for navController. changed holds their slots under
     * masks 6 and 0x30, with bit 0 as the force flag.
     */
    public static final void SuccessRegisterScreen(Modifier modifier, NavController navController, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("navController", navController);
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(2014280377);
        int modifierDefault = defaults & 1;
        int $changed;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $changed = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $changed = changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $changed = changed;
        }
        if ((defaults & 2) != 0) {
            $changed |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $changed |= $composer.changedInstance(navController) ? 32 : 16;
        }
        // The body is skipped only when both slots say unchanged and there is no force: 2|16 = 18
        // under mask 0x13. A changed navController records 32, the masked value drops to 2, and
        // the body runs.
        if (($changed & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // There is no defaults group here, so the default modifier is substituted each time
            // the body runs.
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            int imgSuccessRegister = R.drawable.img_sucess_register;
            FillElement fillMaxSize = SizeKt.fillMaxSize;
            // The GIF is emitted before and outside the column, filling the maximum size on its
            // own.
            CommonComponentKt.DrawableGifView(imgSuccessRegister, fillMaxSize, $composer, 48, 0);
            Modifier filledModifier = modifier2.then(fillMaxSize);
            float spacing = 24;
            // The column fills the size with 24 horizontal and 24 bottom padding. There is no top
            // padding; the logo adds its own 30.
            Modifier columnModifier = PaddingKt.paddingDefault(PaddingKt.paddingSymmetricDefault(filledModifier, spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, spacing, 7);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, AlignmentPresets.start, $composer, 0);
            int compositeKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifier.materialize(columnModifier, $composer);
            NodeConstructor nodeConstructor = ComposeUiNodeSetters.constructor;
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
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposerHelpers.updateSet(setModifier, materializedModifier, $composer);
            Painter logoPainter = PainterHelper.painterResource(R.drawable.img_logo_with_ubsidi, $composer, 0);
            ContentScale contentScale = ContentScales.fit;
            HorizontalAlignment centerHorizontally = AlignmentPresets.centerHorizontally;
            // The logo is centered, pushed down 30, fixed at a height of 83, scaled with
            // ContentScales.fit and described as Logo for accessibility.
            ImageKt.image(logoPainter, "Logo", SizeKt.height(PaddingKt.paddingDefault(ComposeUtils.align(centerHorizontally, modifier2), 0.0F, 30, 0.0F, 0.0F, 13), 83), null, contentScale, 0.0F, $composer, 24624, 104);
            Modifier contentModifier = ColumnScopeModifiers.expand(modifier2);
            // The inner column centers its children both vertically and horizontally and takes
            // modifier2 through ColumnScopeModifiers.expand.
            MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.center, centerHorizontally, $composer, 54);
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
            ImageKt.image(PainterHelper.painterResource(R.drawable.ic_success_register, $composer, 0), "", null, null, null, 0.0F, $composer, 48, 124);
            ProvidableCompositionLocal localTextStyles = LocalTextStyles.local;
            TextStyle titleStyle = ((TextStyles) $composer.consume(localTextStyles)).titleStyle;
            ProvidableCompositionLocal localColors = LocalColors.local;
            // Both lines reuse theme styles from LocalTextStyles, copying each with the matching
            // theme color (titleColor, bodyColor) instead of passing a separate color argument.
            CommonComponentKt.TextComponent_wjTgwRQ(null, "Your account has been created!", 0L, null, 0L,
                    TextStyle.copy(titleStyle, ((ThemeColors) $composer.consume(localColors)).titleColor, 0L, null, null, 0L, 0L, null, null, 16744446), null, 0, $composer, 48,
                    221);
            // The body line spans the full width with 2 padding on all sides.
            CommonComponentKt.TextComponent_wjTgwRQ(PaddingKt.padding(modifier2.then(SizeKt.fillMaxWidth), 2), "Press continue to get started", 0L, null,
                    0L, TextStyle.copy(((TextStyles) $composer.consume(localTextStyles)).bodyStyle, ((ThemeColors) $composer.consume(localColors)).bodyColor, 0L, null, null, 0L, 0L, null, null, 16744446),
                    null, 0, $composer, 48, 220);
            // Closes the inner column, so the Continue button becomes a child of the outer column.
            $composer.end(true);
            $composer.startReplaceGroup(5004770);
            boolean invalid = $composer.changedInstance(navController);
            Object remembered = $composer.rememberedValue();
            // The callback is rebuilt only when the navController instance changes or nothing is
            // stored yet, so the button gets the same lambda across recompositions.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new BusinessTypeCallback(navController, 15);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onContinueClick = (Function0) remembered;
            $composer.end(false);
            CommonComponentKt.ButtonComponent(null, "Continue", false, onContinueClick, null, $composer, 48, 21);
            $composer.end(true);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // The update block captures the resolved modifier2, navController and the original flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestartCallback(modifier2, navController, changed, defaults, 1);
        }
    }

    /**
     * Taps do nothing unless ExtensionsKt.isResume is true for navController.
     */
    public static Unit onContinueClick(NavController navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 of changed defeats the skip test, since 18 has that bit clear, so the body
     * runs again.
     */
    public static Unit restartScreen(Modifier modifier, NavController navController, int changed, int defaults, Composer composer, int force) {
        SuccessRegisterScreen(modifier, navController, composer, ComposerHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
