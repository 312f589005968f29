/*
 * Compose UI for the card history top bar: a box with a back icon at the start, a bold 22-size
 * "History" title in the centre and a download icon at the end, all coloured with the theme's
 * onBackground. CardHistoryScreen compares its two parameters with their last values and skips its
 * body when nothing changed. After each run it hands the restart scope a ScreenRecomposeBlock, so
 * the screen can re-run itself with the same arguments. The back click pops the navigation back
 * stack only when ExtensionsKt.isResume returns true. The public static methods at the bottom give
 * outside access to the private lambda bodies.
 */
package com.rensalia.ui.card_history;

import androidx.compose.foundation.layout.c_2;

import box.BoxMeasurePolicies;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.card_report.ScreenRecomposeBlock;
import com.rensalia.ui.confirm_request.NavigationCallback;
import com.rensalia.utils.ExtensionsKt;
import com.rensalia.utils.NoArgCallback;

import composeutil.ComposerHelper;

import fonts.FontFamilies;
import fonts.Fonts;

import functions.Callback;

import kt.Intrinsics;

import lang.Unit;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.IconKt;

import measure.MeasurePolicy;

import navigation.NavController;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeProperties;
import node.NodeUpdater;

import painter.Painter;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.RuntimeHelpers;

import shape.CornerShape;
import shape.Shapes;

import text.FontWeight;

import ui.Alignments;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.Modifier;

public final class CardHistoryScreenKt {

    /**
     * changed carries the caller's state bits per parameter (modifier under mask 6, navController
     * under mask 0x30), and defaults has bit 0 set when modifier was omitted and bit 1 when
     * navController was.
     */
    public static final void CardHistoryScreen(Modifier modifier, NavController navController, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("navController", navController);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1246790836);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked as static (6), so it is never compared with the last
            // value.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // If the caller left the modifier's bits undecided, the composer compares it with its
            // last value: 4 means changed, 2 means the same.
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The same check is made for navController by instance: 32 means a different instance,
            // 16 means the same one.
            dirty |= composerImpl.changedInstance(navController) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and the "same" bit of each parameter. Example: dirty 18
        // (2|16) skips, and so does 22 (6|16), since 22&0x13 is 18. dirty 20 (4|16) gives 16, so
        // the body runs.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // The empty default replaces an omitted modifier only when the body runs. If the body
            // is skipped, defaults keeps bit 0, so the next run makes the same substitution.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // Top bar box: back button, title and download button
            Modifier boxModifier = c_2.f(currentModifier.then(c_2.a), 48);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.maybeCached(Alignments.TOP_START, false);
            int compositeKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifier.materialize(boxModifier, composerImpl);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeConstructor = NodeProperties.CONSTRUCTOR;
            // On recomposition the existing layout node is reused; a new one is created only while
            // the composer is inserting.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(NodeProperties.SET_MEASURE_POLICY, measurePolicy, composerImpl);
            RuntimeHelpers.set(NodeProperties.SET_LOCALS, localMap, composerImpl);
            NodeUpdater setKeyHash = NodeProperties.SET_COMPOSITE_KEY_HASH;
            // Stores the key hash on a new node or when it changed
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposerHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(NodeProperties.SET_MODIFIER, materializedModifier, composerImpl);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Painter backIcon = s7.a(R.drawable.ic_back_arrow, composerImpl, 0);
            CornerShape clickShape = Shapes.CIRCLE;
            Modifier backModifier = E4_2.a(emptyModifier, clickShape);
            // The back callback is remembered in its own replace group. It is rebuilt only when
            // navController is a different instance or nothing has been stored yet, so the same
            // callback survives recompositions.
            composerImpl.startReplaceGroup(5004770);
            boolean navControllerChanged = composerImpl.changedInstance(navController);
            Object backClick = composerImpl.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (navControllerChanged || backClick == empty) {
                backClick = new NavigationCallback(navController, 5);
                composerImpl.updateRememberedValue(backClick);
            }
            Callback onBack = (Callback) backClick;
            composerImpl.end(false);
            Modifier backClickable = androidx.compose.foundation.a_2.d(backModifier, false, null, onBack, 7);
            float iconSize = 24;
            Modifier backSized = c_2.m(backClickable, iconSize);
            float iconPadding = 5;
            Modifier backPadded = androidx.compose.foundation.layout.a_2.i(backSized, iconPadding);
            CompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            IconKt.Icon(backIcon, null, backPadded, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onBackground, composerImpl, 48, 0);
            Modifier titleModifier = boxScope.a(currentModifier, Alignments.CENTER);
            long titleColor = ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onBackground;
            long titleSize = d0_2.b(22);
            CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "History", titleColor, FontFamilies.of(Fonts.of(R.font.inter_bold, FontWeight.BOLD)), titleSize,
                    null, null, 0, composerImpl, 24624, 224);
            Painter downloadIcon = s7.a(R.drawable.ic_download, composerImpl, 0);
            Modifier downloadModifier = E4_2.a(boxScope.a(emptyModifier, Alignments.CENTER_END), clickShape);
            // The download callback has no inputs, so it is created on the first composition and
            // reused after that.
            composerImpl.startReplaceGroup(1849434622);
            Object downloadClick = composerImpl.rememberedValue();
            if (downloadClick == empty) {
                downloadClick = new NoArgCallback(1);
                composerImpl.updateRememberedValue(downloadClick);
            }
            Callback onDownload = (Callback) downloadClick;
            composerImpl.end(false);
            IconKt.Icon(downloadIcon, null,
                    androidx.compose.foundation.layout.a_2.i(c_2.m(androidx.compose.foundation.a_2.d(downloadModifier, false, null,
                    onDownload, 7), iconSize), iconPadding), ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onBackground, composerImpl, 48, 0);
            // Closes the node opened by startReusableNode above.
            composerImpl.end(true);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // When a restart scope is returned, its block re-invokes this function with the original
        // arguments, including the caller's modifier rather than the substituted default.
        if (scope != null) {
            scope.block = new ScreenRecomposeBlock(currentModifier, navController, changed, defaults, 2);
        }
    }

    /**
     * Pops one destination only when isResume returns true; otherwise the click returns without
     * navigating.
     */
    private static final Unit CardHistoryScreen$lambda$4$lambda$1$lambda$0(NavController navController) {
        if (ExtensionsKt.isResume(navController)) {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }

    private static final Unit CardHistoryScreen$lambda$4$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * ORing 1 into changed sets the force bit, so the skip check fails and the body runs again on
     * restart.
     */
    private static final Unit CardHistoryScreen$lambda$5(Modifier modifier, NavController navController, int changed, int defaults, Composer composer, int force) {
        CardHistoryScreen(modifier, navController, composer, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public wrappers over the private lambda bodies; each passes its arguments through unchanged.
     */
    public static Unit restartCardHistoryScreen(Modifier modifier, NavController navController, int changed, int defaults, Composer composer, int force) {
        return CardHistoryScreen$lambda$5(modifier, navController, changed, defaults, composer, force);
    }

    public static Unit onDownloadClick() {
        return CardHistoryScreen$lambda$4$lambda$3$lambda$2();
    }

    public static Unit onBackClick(NavController navController) {
        return CardHistoryScreen$lambda$4$lambda$1$lambda$0(navController);
    }
}
