/*
 * Draws a registration waiting screen with Jetpack Compose: an outer column holds an inner column
 * and then a "Complete Registration" button. The inner column holds a heading, a body message, the
 * img_waiting_document resource and three checklist rows drawn by VerifyIdItemRow. Both
 * composables work out change bits for each parameter, skip their body when nothing changed and
 * the composer allows skipping, and register a restart block on exit so the runtime can rerun
 * them. The button callback is remembered and rebuilt only when the controller or model instance
 * changes, while navigateIfResume edits the shared RegisterModel and navigates only in the resume
 * state.
 */
package com.rensalia.ui.register.verify_document;

import support.ComposeUtils;

import core.Unit;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import intrinsics.Intrinsics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.RegisterModel;
import com.rensalia.ui.forget_password.set_new_password.NavigateToSetNewPasswordAction;
import com.rensalia.ui.register.capture_document.CaptureDocumentRestartBlock;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.ui.transaction_detail.VerifyIdItemRowLambda;
import com.rensalia.utils.ExtensionsKt;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;
import node.NodeSetter;

import shape.CommonShapes;

import navigation.NavController;
import navigation.NavigationKt;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.IconKt;

import font.FontFamily;
import font.FontWeight;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeHelpers;

import typeface.FontFamilyKt;
import typeface.FontKt;

import functions.DismissCallback;

public final class VerifyDocumentScreenKt {

    /**
     * Here i carries the caller's change bits, three bits per parameter, and bit 1 of i forces a
     * rerun; i2 is the default mask, where 1, 2 and 4 mark modifier, navController and
     * registerModel as left out.
     */
    public static final void VerifyDocumentScreen(Modifier modifier, NavController navController, RegisterModel registerModel, Composer composer, int i, int i2) {
        Modifier modifier2;
        int i3;

        ComposerImpl composerImpl;
        Intrinsics.f("navController", navController);
        Intrinsics.f("registerModel", registerModel);
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-649563241);
        // Each parameter field keeps the caller's bits when they are nonzero under its mask (6, 48
        // or 384); otherwise the composer compares the argument and writes 4/32/256 for changed or
        // 2/16/128 for same, and an omitted argument is written as all of its field.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(navController) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(registerModel) ? 256 : 128;
        }
        // Mask 147 keeps the force bit plus the low "same" bit of each field. Worked case: all
        // three same gives 2|16|128 = 146, so the body is skipped; a changed modifier (4) gives
        // 144 and a forced call gives 147, so both run the body. A default-filled 6 masks to 2 and
        // counts as same.
        if ((i3 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is substituted only on the path that runs, so a skipped pass keeps the
            // composer's existing tree untouched.
            if ((i2 & 1) != 0) {
                modifier2 = ModifierCompanion.Companion;
            }
            // Outer column: fills the screen with 24dp padding
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
            // The key hash is read before the node starts so the value compared at the key-hash
            // step belongs to this node's position.
            int i4 = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.c(PaddingKt.i(modifier2.then(SizeKt.c), 24), composerImpl);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeUiNodeSetters.Constructor;
            // The first composition inserts a new layout node; later passes reuse the node already
            // in that slot.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(ComposeUiNodeSetters.SetMeasurePolicy, columnMeasurePolicy, composerImpl);
            RuntimeHelpers.set(ComposeUiNodeSetters.SetCompositionLocalMap, currentCompositionLocalMap, composerImpl);
            NodeSetter keyHashSetter = ComposeUiNodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a setter call on every recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i4)) {
                ComposeUtils.updateCompoundKey(i4, composerImpl, i4, keyHashSetter);
            }
            RuntimeHelpers.set(ComposeUiNodeSetters.SetModifier, materializedModifier, composerImpl);
            // Inner column holding the texts, image and checklist
            Modifier innerModifier = ColumnScopeKt.columnModifier(modifier2);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
            int i5 = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.c(innerModifier, composerImpl);
            NodeConstructor nodeConstructor2 = ComposeUiNodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor2);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(ComposeUiNodeSetters.SetMeasurePolicy, columnMeasurePolicy2, composerImpl);
            RuntimeHelpers.set(ComposeUiNodeSetters.SetCompositionLocalMap, currentCompositionLocalMap2, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i5)) {
                ComposeUtils.updateCompoundKey(i5, composerImpl, i5, keyHashSetter);
            }
            RuntimeHelpers.set(ComposeUiNodeSetters.SetModifier, materializedModifier2, composerImpl);
            // Every child starts from modifier2 (also held as modifier4 and modifier5), so a
            // modifier from the caller applies to both columns and every child. With the default
            // companion modifier this adds nothing.
            SpacerKt.b(SizeKt.f(modifier2, 45), composerImpl);
            // Two font families are built on each pass: the heading uses inter_semi_bold at
            // SemiBold, and the body message uses inter_regular at Normal.
            FontFamily FontFamily = FontFamilyKt.FontFamily(FontKt.a(R.font.inter_semi_bold, FontWeight.SemiBold));
            long sp = d0_2.b(24);
            Modifier modifier4 = modifier2;
            // The heading reads field g of the current color scheme, the same field the checklist
            // text in VerifyIdItemRow uses, while the body message reads field v.
            CommonComponentKt.TextComponent_wjTgwRQ(PaddingKt.l(modifier2, 0.0f, 24, 0.0f, 0.0f, 13), "Hold on a moment...", ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).g, FontFamily, sp, null, null, 0, composerImpl, 24624, 224);
            long sp2 = d0_2.b(14);
            Modifier modifier5 = modifier4;
            Modifier padding = PaddingKt.l(modifier5, 0.0f, 8, 0.0f, 0.0f, 13);
            FontFamily FontFamily2 = FontFamilyKt.FontFamily(FontKt.a(R.font.inter_regular, FontWeight.Normal));
            CommonComponentKt.TextComponent_wjTgwRQ(padding, "Please wait while we verify your ID. You will get notified when it is complete.", ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).v, FontFamily2, sp2, null, null, 0, composerImpl, 24624, 224);
            Modifier size = SizeKt.f(PaddingKt.l(modifier5, 0.0f, 24, 0.0f, 0.0f, 13), 200);
            // The waiting image is centred horizontally inside the inner column through
            // ComposeUtils.align.
            D5.a(s7.a(R.drawable.img_waiting_document, composerImpl, 0), "", ComposeUtils.align(Alignment.CenterHorizontally, size), null, null, 0.0f, composerImpl, 48, 120);
            SpacerKt.b(SizeKt.f(modifier5, 18), composerImpl);
            Modifier modifier6 = null;
            // A null modifier with default mask 1 makes the row substitute its companion modifier.
            // The flag 48 fills the text field, so the row skips comparing these constant strings:
            // 48 & 19 = 16, which with the default 2 reaches the skip value 18.
            VerifyIdItemRow(modifier6, "Documents have been uploaded", composerImpl, 48, 1);
            VerifyIdItemRow(modifier6, "Documents accepted", composerImpl, 48, 1);
            VerifyIdItemRow(modifier6, "Selfie accepted", composerImpl, 48, 1);
            // Ending the inner column here places the button in the outer column, below the whole
            // checklist.
            composerImpl.end(true);
            // Remembered click handler, recreated when the controller or model changes
            composerImpl.startReplaceableGroup(-1633490746);
            // The non-short-circuit | makes both changedInstance calls run on every pass, so the
            // composer's sequence of stored comparisons stays the same whichever one reports a
            // change.
            boolean invalid = (composerImpl.changedInstance(navController) | composerImpl.changedInstance(registerModel));

            Object rememberedValue = composerImpl.rememberedValue();
            // ComposerEmpty.INSTANCE means nothing has been stored in this slot yet, as on the
            // first composition.
            if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new NavigateToSetNewPasswordAction(navController, registerModel, 7);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            DismissCallback dismissCallback = (DismissCallback) rememberedValue;
            // This closes the replaceable group that surrounds only the remembered callback.
            composerImpl.end(false);
            CommonComponentKt.ButtonComponent(modifier6, "Complete Registration", false, dismissCallback, null, composerImpl, 48, 21);
            composerImpl.end(true);
        }

        // A restart scope is returned only when the runtime needs one; its block then reruns this
        // function with the same arguments, change bits and default mask.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CaptureDocumentRestartBlock(modifier2, navController, registerModel, i, i2, 5);
        }
    }

    /**
     * Acts only when ExtensionsKt.isResume reports true for the controller. It then sets the type
     * and fromRegister flag on the shared model before navigateTo receives that model, and returns
     * Unit in either case.
     */
    private static final Unit navigateIfResume(NavController navController, RegisterModel registerModel) {
        if (ExtensionsKt.isResume(navController)) {
            registerModel.setType("set_new_password_screen");
            registerModel.setFromRegister(true);
            NavigationKt.navigateTo(navController, registerModel, null, 6);
        }
        return Unit.INSTANCE;
    }

    /**
     * OR-ing in bit 1 makes the skip test fail (masked value 147, not 146), so a restart always
     * runs the body again.
     */
    private static final Unit invokeVerifyDocumentScreenImpl(Modifier modifier, NavController navController, RegisterModel registerModel, int i, int i2, Composer composer, int i3) {
        VerifyDocumentScreen(modifier, navController, registerModel, composer, RuntimeHelpers.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Draws one checklist line, a check mark and then the text, using the same change-bit and
     * default scheme as VerifyDocumentScreen, with masks 6 for the modifier and 48 for the text.
     */
    public static final void VerifyIdItemRow(Modifier modifier, String str, Composer composer, int i, int i2) {
        Modifier modifier2;
        int i3;

        ComposerImpl composerImpl;
        Intrinsics.f("text", str);
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1057884172);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // The text is compared with changed(), while the controller and model in
            // VerifyDocumentScreen use changedInstance().
            i3 |= composerImpl.changed(str) ? 32 : 16;
        }
        // Mask 19 holds the force bit and the "same" bits of both fields. A same modifier (2) and
        // same text (16) give 18 and allow skipping, while a changed text (32) gives 2 and runs
        // the body.
        if ((i3 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((i2 & 1) != 0) {
                modifier2 = ModifierCompanion.Companion;
            }
            // Row with a check icon followed by the text
            Modifier modifier4 = modifier2;
            Modifier padding = PaddingKt.k(modifier4, 0.0f, 8, 1);
            // Vertical centring lines the check mark up with the text beside it.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composerImpl, 48);
            int i4 = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.c(padding, composerImpl);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeUiNodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(ComposeUiNodeSetters.SetMeasurePolicy, rowMeasurePolicy, composerImpl);
            RuntimeHelpers.set(ComposeUiNodeSetters.SetCompositionLocalMap, currentCompositionLocalMap, composerImpl);
            NodeSetter keyHashSetter = ComposeUiNodeSetters.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i4)) {
                ComposeUtils.updateCompoundKey(i4, composerImpl, i4, keyHashSetter);
            }
            RuntimeHelpers.set(ComposeUiNodeSetters.SetModifier, materializedModifier, composerImpl);
            // The ic_check resource is drawn over the CHECK_BACKGROUND shape filled with
            // Blue316AFF, with white passed as its color.
            IconKt.a(s7.a(R.drawable.ic_check, composerImpl, 0), "", SizeKt.m(PaddingKt.i(BackgroundKt.a(modifier4, ColorKt.getBlue316AFF(), CommonShapes.CHECK_BACKGROUND), 6), 18), ColorKt.getWhite(), composerImpl, 3120, 0);
            FontFamily FontFamily = FontFamilyKt.FontFamily(FontKt.a(R.font.inter_regular, FontWeight.Normal));
            // (i3 & 112) passes this row's comparison result for str straight on, because str is
            // the second argument in both this function and TextComponent_wjTgwRQ.
            CommonComponentKt.TextComponent_wjTgwRQ(PaddingKt.l(modifier4, 12, 0.0f, 0.0f, 0.0f, 14), str, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).g, FontFamily, d0_2.b(14), null, null, 0, composerImpl, (i3 & 112) | 24576, 224);
            composerImpl.end(true);
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VerifyIdItemRowLambda(modifier2, str, i, i2, 1);
        }
    }

    /**
     * Restart entry for the row: forcing bit 1 gives a masked value of 19, not 18, so the row
     * always redraws.
     */
    private static final Unit invokeVerifyIdItemRowImpl(Modifier modifier, String str, int i, int i2, Composer composer, int i3) {
        VerifyIdItemRow(modifier, str, composer, RuntimeHelpers.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Public entry points that forward to the private helpers with the same arguments.
     */
    public static Unit handleResumeNavigation(NavController navController, RegisterModel registerModel) {
        return navigateIfResume(navController, registerModel);
    }

    public static Unit invokeVerifyDocumentScreen(Modifier modifier, NavController navController, RegisterModel registerModel, int i, int i2, Composer composer, int i3) {
        return invokeVerifyDocumentScreenImpl(modifier, navController, registerModel, i, i2, composer, i3);
    }

    public static Unit invokeVerifyIdItemRow(Modifier modifier, String str, int i, int i2, Composer composer, int i3) {
        return invokeVerifyIdItemRowImpl(modifier, str, i, i2, composer, i3);
    }
}
