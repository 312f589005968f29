/*
 * ForgotPasswordDialog validates its two callbacks, folds its three parameters into a dirty
 * bitmask, and either skips or rebuilds the dialog. On rebuild it obtains a
 * ForgotPasswordViewModel keyed by a UUID remembered at this call site, reads the current state
 * once, remembers an interaction source, and passes onDismissRequest with a content lambda that
 * wraps ForgotPasswordCardContent in a rounded surface. After the restart group ends, a restart
 * callback is registered with the same arguments. restartDialog re-enters the composable with the
 * changed bits OR-ed with 1.
 */
package com.rensalia.ui.forgot_password;

import composeutil.ComposeHelper;

import kotlinrt.KotlinUnit;

import lambdas.ComposableLambdas;

import uicore.ModifierCompanion;
import uicore.Modifier;

import functions.DismissCallback;
import functions.SuffixIconProvider;

import checks.NullChecks;
import checks.ClassReferences;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Z_2;

import interaction.MutableInteractionSource;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.p4_2;
import com.rensalia.dailog.ConfirmDialogRestartCallback;
import com.rensalia.model.state.ForgotPasswordState;

import java.util.UUID;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import shapes.CornerShapes;

import owners.ViewModelOwners;

import material.Surfaces;

import runtime.ActiveComposer;
import runtime.RuntimeHelpers;
import runtime.RestartScope;
import runtime.Composer;
import runtime.EmptyObject;
import runtime.ComposerCompanion;

public final class ForgotPasswordDialogKt {
    /**
     * i carries the caller's change bits; bits 0, 1 and 2 of defaults mark modifier,
     * onDismissRequest and onConfirmation as omitted.
     */
    public static final void ForgotPasswordDialog(Modifier modifier, final DismissCallback onDismissRequest, final DismissCallback onConfirmation, Composer oldComposer, final int i, final int defaults) {
        int dirty;
        Modifier modifier2;
        NullChecks.checkParameterNotNull("onDismissRequest", onDismissRequest);
        NullChecks.checkParameterNotNull("onConfirmation", onConfirmation);
        ActiveComposer activeComposer = (ActiveComposer) oldComposer;
        activeComposer.startRestartGroup(-781783229);
        // Each parameter takes a bit group: 2 means unchanged and 4 changed for modifier, 16/32
        // for onDismissRequest and 128/256 for onConfirmation; a defaulted parameter is forced to
        // both bits, such as 6 for modifier.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (activeComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= activeComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= activeComposer.changedInstance(onConfirmation) ? 256 : 128;
        }
        // Skipping needs (dirty & 147) == 146; with all three unchanged dirty = 2|16|128 = 146,
        // but a changed modifier gives 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if ((dirty & 147) != 146 || !activeComposer.isSkipping()) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            ViewModelStoreOwner viewModelStoreOwner = ViewModelOwners.current(activeComposer);
            // Fails fast when no ViewModelStoreOwner is available, before any view model lookup.
            NullChecks.checkNotNull(viewModelStoreOwner);
            activeComposer.startReplaceGroup(1849434622);
            Object rememberedKey = activeComposer.rememberedValue();
            EmptyObject empty = ComposerCompanion.EMPTY;
            // The UUID is generated only when the slot is empty, so recompositions reuse the same
            // key and only a fresh entry into composition gets a new one.
            if (rememberedKey == empty) {
                rememberedKey = UUID.randomUUID().toString();
                activeComposer.updateRememberedValue(rememberedKey);
            }
            String str = (String) rememberedKey;
            activeComposer.end(false);
            NullChecks.checkNotNull(str);
            // The resolved modifier is written back so the restart callback receives the empty
            // modifier instead of the omitted argument.
            modifier = modifier2;
            Z_2 factory = new Z_2();
            activeComposer.startReplaceableGroup(1729797275);
            // Creation extras come from the owner when it supplies defaults; otherwise the empty
            // extras are used.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            ViewModel viewModel = k7.b(ClassReferences.forClass(ForgotPasswordViewModel.class), viewModelStoreOwner, str, factory, creationExtras, activeComposer);
            activeComposer.end(false);
            final ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) viewModel;
            // Read once per composition and captured by the card content as a fixed snapshot.
            final ForgotPasswordState forgotPasswordState = (ForgotPasswordState) forgotPasswordViewModel.getUiEvent().getValue();
            activeComposer.startReplaceGroup(1849434622);
            Object rememberedSource = activeComposer.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = ComposeHelper.rememberInteractionSource(activeComposer);
            }
            final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedSource;
            activeComposer.end(false);
            // Final copy so the anonymous content lambda can capture the resolved modifier.
            final Modifier dialogModifier = modifier;
            p4_2.a(onDismissRequest, null, ComposableLambdas.composableLambda(-1417134772, new SuffixIconProvider() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return KotlinUnit.INSTANCE;
                }

                public final void invoke(Composer composer, int innerChanged) {
                    // Skips only when bit 0 is clear, bit 1 is set and the composer reports
                    // skipping.
                    if ((innerChanged & 3) == 2) {
                        ActiveComposer innerComposer = (ActiveComposer) composer;
                        if (innerComposer.isSkipping()) {
                            innerComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    // The surface uses the same 16-unit rounded shape as the card background, and
                    // the card receives the dialog's resolved modifier.
                    Surfaces.surface(androidx.compose.foundation.layout.a_2.i(c_2.a, 16), CornerShapes.rounded(16), null, null, ComposableLambdas.composableLambda(-1736513638, new ForgotPasswordCardContent(dialogModifier, mutableInteractionSource, onDismissRequest, forgotPasswordState, forgotPasswordViewModel, onConfirmation), composer), composer, 196614, 28);
                }
            }, activeComposer), activeComposer, ((dirty >> 3) & 14) | 384, 2);
        } else {
            activeComposer.skipToGroupEnd();
        }
        // The scope is null when nothing was recorded for restart; otherwise the callback
        // recomposes with the stored arguments.
        RestartScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ConfirmDialogRestartCallback(modifier, onDismissRequest, onConfirmation, i, defaults, 3);
        }
    }

    // Recomposes the dialog with the arguments it was last called with.
    public static KotlinUnit restartDialog(Modifier modifier, DismissCallback onDismissRequest, DismissCallback onConfirmation, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 on the stored changed bits stops the restarted call from skipping on the
        // bits recorded earlier.
        ForgotPasswordDialog(modifier, onDismissRequest, onConfirmation, composer, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
        return KotlinUnit.INSTANCE;
    }
}
