/*
 * Composes the forgot-password card: an outer column holding a close icon, then an inner padded
 * column with a title, a subtitle, an email field and an "Ok" button. The six captured values are
 * supplied by ForgotPasswordDialog and read on every composition. Each keystroke sends the text
 * and its email-validity result to the view model, and the button's enabled flag is read back from
 * the state snapshot. The close icon receives onDismissRequest alone, while "Ok" runs
 * onDismissRequest and then onConfirmation. Each column node is opened, given its measure policy,
 * locals, key hash and modifier, filled with children, and closed in reverse order.
 */
package com.rensalia.ui.forgot_password;

import composeutil.ComposeHelper;

import kotlinrt.KotlinUnit;

import applier.Applier;

import uicore.Alignments;
import uicore.ComposedModifiers;
import uicore.HorizontalAlignment;
import uicore.Modifier;
import uicore.ModifierCompanion;

import functions.DismissCallback;
import functions.ValueCallback;
import functions.ValueChangeCallback;

import checks.NullChecks;

import androidx.compose.foundation.layout.c_2;

import interaction.MutableInteractionSource;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.model.state.ForgotPasswordState;
import com.rensalia.model.state.ForgotPasswordUiState;
import com.rensalia.utils.ExtensionsKt;

import column.Arrangements;
import column.ColumnLayouts;
import column.ColumnMeasurePolicy;
import column.ColumnScope;
import column.VerticalArrangement;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;

import textinput.KeyboardSettings;

import material.ColorSchemeLocals;
import material.Icons;
import material.ThemeColors;

import shapes.CornerShapes;

import typography.FontEntry;
import typography.FontWeightValue;

import runtime.ActiveComposer;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyObject;
import runtime.LocalValuesMap;
import runtime.ProvidableCompositionLocal;
import runtime.RuntimeHelpers;

import fontres.FontFamilyHelper;
import fontres.FontResourceHelper;

/**
 * Column-scoped content lambda; its fields are final, so changing any captured value means
 * constructing a new instance.
 */
final class ForgotPasswordCardContent implements ValueCallback {
    final Modifier $modifier;
    final MutableInteractionSource $interaction;
    final DismissCallback $onDismissRequest;
    final ForgotPasswordState $state;
    final ForgotPasswordViewModel $viewModel;
    final DismissCallback $onConfirmation;

    public ForgotPasswordCardContent(Modifier modifier, MutableInteractionSource mutableInteractionSource, DismissCallback dismissCallback, ForgotPasswordState forgotPasswordState, ForgotPasswordViewModel forgotPasswordViewModel, DismissCallback dismissCallback2) {
        this.$modifier = modifier;
        this.$interaction = mutableInteractionSource;
        this.$onDismissRequest = dismissCallback;
        this.$state = forgotPasswordState;
        this.$viewModel = forgotPasswordViewModel;
        this.$onConfirmation = dismissCallback2;
    }

    /**
     * Sends two events in a fixed order, the raw text first and then ButtonEnable carrying
     * isValidEmail(value), so the state holds the new text before the enable flag is recomputed
     * from it.
     */
    private static KotlinUnit onEmailChange(ForgotPasswordViewModel viewModel, String value) {
        viewModel.onEvent(new ForgotPasswordUiState.OnEmailChange(value));
        viewModel.onEvent(new ForgotPasswordUiState.ButtonEnable(ExtensionsKt.isValidEmail(value)));
        return KotlinUnit.INSTANCE;
    }

    /**
     * Dismisses before confirming, so onConfirmation always runs after the dialog's dismiss
     * callback has returned.
     */
    private static KotlinUnit dismissAndConfirm(DismissCallback onDismissRequest, DismissCallback onConfirmation) {
        onDismissRequest.invoke();
        onConfirmation.invoke();
        return KotlinUnit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: unboxes the third argument as the int change bitmask and delegates
        // to the typed overload.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // Skipping is considered only when bit 0 is clear and bit 4 is set, for example changed =
        // 16 gives 16 & 17 = 16, while changed = 17 gives 17 and always recomposes; even then it
        // skips only if the composer reports skipping.
        if ((changed & 17) == 16) {
            ActiveComposer skipComposer = (ActiveComposer) composer;
            if (skipComposer.isSkipping()) {
                skipComposer.skipToGroupEnd();
                return;
            }
        }
        Modifier modifier = $modifier;
        ProvidableCompositionLocal localColors = ColorSchemeLocals.LocalColorScheme;
        ActiveComposer activeComposer = (ActiveComposer) composer;
        // The caller's modifier is combined with the theme's containerColor and a 16-unit rounded
        // shape, and the result becomes the outer column's modifier.
        Modifier background = androidx.compose.foundation.a_2.a(modifier, ((ThemeColors) activeComposer.consume(localColors)).containerColor, CornerShapes.rounded(16));
        // The caller's modifier is applied to the card alone; every child below starts from the
        // empty modifier.
        Modifier cardModifier = ModifierCompanion.INSTANCE;
        MutableInteractionSource interaction = $interaction;
        DismissCallback onDismissRequest = $onDismissRequest;
        ForgotPasswordState state = $state;
        ForgotPasswordViewModel viewModel = $viewModel;
        DismissCallback onConfirmation = $onConfirmation;
        VerticalArrangement arrangement = Arrangements.TOP;
        HorizontalAlignment alignment = Alignments.START;
        // Top arrangement with start alignment; the inner column reuses both values for its own
        // policy.
        ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0);
        // The key hash and locals are captured before the node is started so they describe this
        // call site.
        int keyHash = activeComposer.compoundKeyHash;
        LocalValuesMap localValues = activeComposer.currentCompositionLocalMap();
        Modifier materialized = ComposedModifiers.materialize(background, composer);
        NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
        Applier applier = activeComposer.applier;
        // A node is created only on first insertion; on later compositions the existing node is
        // reused and its properties are updated below.
        activeComposer.startReusableNode();
        if (activeComposer.inserting) {
            activeComposer.createNode(constructor);
        } else {
            activeComposer.useNode();
        }
        NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
        RuntimeHelpers.setValue(setMeasurePolicy, measurePolicy, composer);
        NodeSetter setLocals = UiNodeOps.SET_RESOLVED_LOCALS;
        RuntimeHelpers.setValue(setLocals, localValues, composer);
        NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
        // The key hash is written only when inserting or when the remembered value differs, which
        // avoids rewriting an unchanged hash.
        if (activeComposer.inserting || !NullChecks.areEqual(activeComposer.rememberedValue(), keyHash)) {
            ComposeHelper.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash);
        }
        NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
        // The materialized modifier is set last, after measure policy, locals and key hash.
        RuntimeHelpers.setValue(setModifier, materialized, composer);
        // Close button in the top-end corner of the card
        float closePadding = 10;
        // The remembered interaction source and onDismissRequest are handed to the innermost
        // modifier call, so pressing the icon invokes only the dismiss callback, never
        // onConfirmation.
        Icons.icon(s7.a(R.drawable.ic_close, composer, 0), "Close Button",
                androidx.compose.foundation.layout.a_2.i(c_2.m(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(E4_2.a(ComposeHelper.withAlignment(Alignments.END,
                cardModifier), CornerShapes.CIRCLE), interaction, null, false, null, onDismissRequest, 28), 0.0F, closePadding, closePadding, 0.0F, 9), 20), 4), 0L, composer, 48, 8);
        // Passed as the horizontal value to the first call and as the last float to the second,
        // giving the content the same 32 on its sides and one edge.
        float horizontalPadding = 32;
        Modifier contentModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(cardModifier, horizontalPadding, 0.0F, 2),
                0.0F, 0.0F, 0.0F, horizontalPadding, 7);
        // The inner column repeats the node protocol, reusing the outer constructor and setters
        // but capturing its own key hash and locals.
        ColumnMeasurePolicy contentPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 0);
        int contentKeyHash = activeComposer.compoundKeyHash;
        LocalValuesMap contentLocalValues = activeComposer.currentCompositionLocalMap();
        Modifier contentMaterialized = ComposedModifiers.materialize(contentModifier, composer);
        activeComposer.startReusableNode();
        if (activeComposer.inserting) {
            activeComposer.createNode(constructor);
        } else {
            activeComposer.useNode();
        }
        RuntimeHelpers.setValue(setMeasurePolicy, contentPolicy, composer);
        RuntimeHelpers.setValue(setLocals, contentLocalValues, composer);
        if (activeComposer.inserting || !NullChecks.areEqual(activeComposer.rememberedValue(), contentKeyHash)) {
            ComposeHelper.updateKeyHash(contentKeyHash, activeComposer, contentKeyHash, setKeyHash);
        }
        RuntimeHelpers.setValue(setModifier, contentMaterialized, composer);
        // Built from the empty modifier, with 12 as its fourth padding float, separating the title
        // from the subtitle.
        Modifier titleModifier = androidx.compose.foundation.layout.a_2.l(cardModifier, 0.0F, 0.0F, 0.0F, 12, 7);
        long titleColor = ((ThemeColors) activeComposer.consume(localColors)).textColor;
        long titleSize = d0_2.b(24);
        // A one-entry font list; the subtitle reuses the same NORMAL weight but with inter_regular
        // instead of inter_bold.
        FontEntry[] titleFonts = new FontEntry[1];
        int interBold = R.font.inter_bold;
        FontWeightValue fontWeight = FontWeightValue.NORMAL;
        titleFonts[0] = FontResourceHelper.font(interBold, fontWeight);
        CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Forgot Password?", titleColor, FontFamilyHelper.fontFamily(titleFonts), titleSize, null, null, 0, composer, 24624,
                224);
        long subtitleColor = ((ThemeColors) activeComposer.consume(localColors)).textColor;
        long subtitleSize = d0_2.b(16);
        // Null modifier, so the subtitle gets no padding of its own and sits directly under the
        // title.
        CommonComponentKt.TextComponent_wjTgwRQ(null, "Enter your email to reset your password.", subtitleColor,
                FontFamilyHelper.fontFamily(FontResourceHelper.font(R.font.inter_regular, fontWeight)), subtitleSize, null, null, 0, composer, 24624, 225);
        String emailText = state.getEmailText();
        KeyboardSettings keyboardSettings = new KeyboardSettings(6, 7, 115);
        Modifier fieldModifier = androidx.compose.foundation.layout.a_2.k(cardModifier, 0.0F, 24, 1);
        // The email callback is remembered so the same lambda instance is passed on each
        // recomposition; it is rebuilt only when the view model instance changes or the slot is
        // still empty.
        activeComposer.startReplaceGroup(5004770);
        boolean viewModelChanged = activeComposer.changedInstance(viewModel);
        Object rememberedOnChange = activeComposer.rememberedValue();
        EmptyObject empty = ComposerCompanion.EMPTY;
        if (viewModelChanged || rememberedOnChange == empty) {
            // Captures the local viewModel, so a remembered lambda keeps calling the instance it
            // was built with until changedInstance reports a new one.
            rememberedOnChange = (ValueChangeCallback) value -> onEmailChange(viewModel, (String) value);
            activeComposer.updateRememberedValue(rememberedOnChange);
        }
        ValueChangeCallback onValueChange = (ValueChangeCallback) rememberedOnChange;
        // Closes the replace group opened just above; every start must be matched before the next
        // sibling is emitted.
        activeComposer.end(false);
        CommonComponentKt.TextFieldComponent_B5aMMfc(fieldModifier, null, emailText, "Enter Your Email", false, false, 0, 0,
                false, null, null, null, false, false, 0L, null, null, null, null, keyboardSettings, null, onValueChange, composer, 3072, 805306368,
                0, 1572850);
        // Taken from the state snapshot passed in, so the button reflects the value read when the
        // dialog was composed.
        boolean enableButton = state.isEnableButton();
        activeComposer.startReplaceGroup(-1633490746);
        // The non-short-circuit | makes both changed calls run every time, so neither callback's
        // check is skipped when the first already reports a change.
        boolean callbacksChanged = activeComposer.changed(onDismissRequest) | activeComposer.changed(onConfirmation);
        Object rememberedOnClick = activeComposer.rememberedValue();
        if (callbacksChanged || rememberedOnClick == empty) {
            rememberedOnClick = (DismissCallback) () -> dismissAndConfirm(onDismissRequest, onConfirmation);
            activeComposer.updateRememberedValue(rememberedOnClick);
        }
        DismissCallback onClick = (DismissCallback) rememberedOnClick;
        activeComposer.end(false);
        CommonComponentKt.ButtonComponent(null, "Ok", enableButton, onClick, null, composer, 48, 17);
        // The first end closes the inner column node and the second closes the outer one, matching
        // the two startReusableNode calls in reverse.
        activeComposer.end(true);
        activeComposer.end(true);
    }
}
