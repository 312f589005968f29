/*
 * Renders a request-money screen as one restartable composable: an action bar with a back button,
 * an amount field limited in length, a "Share Account Details" link, two cards of fixed requester
 * and account text, and a Continue button. Three remembered holders drive it: the amount text, and
 * two booleans that decide whether the share-details dialog and the confirm-request dialog are
 * composed on a pass. Taps go to small callback objects built around those holders or the
 * NavController, which reach the private helpers through the public static forwarders at the end
 * of the class. confirmRequest navigates to RequestSuccessOrFail and navigateBack pops the back
 * stack, each only while ExtensionsKt.isResume reports true. Every startReplaceGroup here is
 * closed by end(false) and every startNode by end(true), so the composer sees the same group shape
 * on each pass.
 */
package com.rensalia.ui.request_amount;

import androidx.compose.foundation.ModifierUtilsKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.BorderKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ClipKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ImageKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PainterResourcesKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenInsetsKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.SizeModifierKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextUnitKt;

import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.navigation.RequestAmount;
import com.rensalia.navigation.RequestSuccessOrFail;
import com.rensalia.ui.card_report.RequestAmountScreenAction;
import com.rensalia.ui.confirm_request.ConfirmRequestAction;
import com.rensalia.ui.confirm_request.ConfirmRequestDialogKt;
import com.rensalia.ui.register.capture_document.ValueChangeAction;
import com.rensalia.ui.register.select_id.ShareAccountDetailsAction;
import com.rensalia.ui.share_account_detail.ShareAccountDetailsDialogKt;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.ui.transfer.TransferScreenKt;
import com.rensalia.utils.ExtensionsKt;
import com.rensalia.utils.ShareAccountDialogAction;

import composition.CompositionUtils;

import font.Font;
import font.FontFamily;
import font.FontWeight;

import functions.DismissCallback;
import functions.ValueCallback;

import insets.PaddingValues;

import internal.Intrinsics;

import lang.Unit;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.VerticalArrangement;
import layout.WindowPaddingKt;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.IconKt;

import nav.NavController;
import nav.NavOptionsBuilder;
import nav.PopUpToBuilder;

import node.ComposeUiNodeSetters;
import node.NodeFactory;
import node.NodeSetter;

import painter.Painter;

import remember.RememberHelper;

import routes.SerializerFactory;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.ScopeUpdateScope;
import runtime.SnapshotMutationPolicy;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;

import text.FontFamilyKt;
import text.FontKt;

import ui.Alignment;
import ui.AlignmentHorizontal;
import ui.AlignmentVertical;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Holds the screen's composable, the private helpers that read and write its state or call the
 * controller, and public static forwarders that let the callback classes reach those helpers.
 */
public final class RequestAmountScreenKt {
    /**
     * changed carries the caller's per-parameter change bits and defaultFlags marks parameters
     * left at their defaults (bit 1 for modifier, bit 2 for navController). Both are merged into
     * i2, which decides whether the body can be skipped and is later forwarded to some children.
     */
    public static final void RequestAmountScreen(Modifier modifier, NavController navController, Composer composer, int changed, int defaultFlags) {
        Modifier modifier2;
        Modifier modifier4;
        int i2;
        ComposerImpl composer2;
        // A null navController fails here at once rather than later inside a click callback.
        Intrinsics.checkNotNullParameter("navController", navController);
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end of the method; everything
        // emitted in between belongs to this composable's scope and can be re-run by itself.
        composerImplStartRestartGroup.startRestartGroup(756841039);
        // Builds the modifier's change bits: 6 when the default is used, otherwise 4 if the
        // composer reports the modifier changed since the last pass and 2 if not; bits the caller
        // already supplied are kept as they are.
        if ((defaultFlags & 1) != 0) {
            modifier2 = modifier;
            i2 = changed | 6;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            i2 = changed | (composerImplStartRestartGroup.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i2 = changed;
        }
        // Same for navController in the next slot, using 48 for a default and 32 or 16 from
        // changedInstance, which compares by instance.
        if ((defaultFlags & 2) != 0) {
            i2 |= 48;
        } else if ((changed & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(navController) ? 32 : 16;
        }
        // Skips only when both parameters report unchanged and the low bit is clear. Example:
        // modifier unchanged gives 2 and navController unchanged gives 16, so i2 = 18 and 18 & 19
        // = 18; if either changed (4 or 32) or bit 1 is set, the result differs and the body runs.
        // Skipping also needs getSkipping to be true, and still reaches endRestartGroup below.
        if ((i2 & 19) == 18 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
            composer2 = composerImplStartRestartGroup;
            modifier4 = modifier2;
        } else {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // With the default bit set the caller's value is ignored and the empty Modifier
            // companion is used instead.
            Modifier modifier3 = (defaultFlags & 1) != 0 ? modifierCompanion : modifier2;
            // Read once before any layout so the scrolling content column can pad itself by these
            // insets.
            PaddingValues paddingValuesCurrentPadding = ScreenInsetsKt.currentPadding(composerImplStartRestartGroup);
            // Seeds the three state holders inside one replace group. A holder is created only
            // when the slot returns the empty sentinel, as on the first pass; later passes get the
            // stored holder back, so typed text and dialog flags survive recomposition.
            composerImplStartRestartGroup.startReplaceGroup(1849434622);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            SnapshotMutationPolicy snapshotMutationPolicy = ComposerCompanion.Empty;
            SnapshotMutationPolicy structural = SnapshotMutationPolicy.Structural;
            if (objRememberedValue == snapshotMutationPolicy) {
                objRememberedValue = ComposerKt.mutableStateOf("", structural);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            // rememberKeyed returns the next stored value or the same empty sentinel, so both
            // boolean holders follow the same create-once rule as the text holder.
            Object objRememberKeyed = RememberHelper.rememberKeyed(composerImplStartRestartGroup, false, 1849434622);
            if (objRememberKeyed == snapshotMutationPolicy) {
                objRememberKeyed = ComposerKt.mutableStateOf(Boolean.FALSE, structural);
                composerImplStartRestartGroup.updateRememberedValue(objRememberKeyed);
            }
            MutableState mutableState2 = (MutableState) objRememberKeyed;
            Object objRememberKeyed2 = RememberHelper.rememberKeyed(composerImplStartRestartGroup, false, 1849434622);
            if (objRememberKeyed2 == snapshotMutationPolicy) {
                objRememberKeyed2 = ComposerKt.mutableStateOf(Boolean.FALSE, structural);
                composerImplStartRestartGroup.updateRememberedValue(objRememberKeyed2);
            }
            MutableState mutableState3 = (MutableState) objRememberKeyed2;
            // Closes the seeding group before either dialog is considered, so the three holders
            // sit at fixed slots whatever the dialogs do.
            composerImplStartRestartGroup.end(false);
            // The share dialog gets its own group, so showing or hiding it does not shift the
            // slots of the layout that follows.
            composerImplStartRestartGroup.startReplaceGroup(1474776738);
            if (RequestAmountScreen$lambda$4(mutableState2)) {
                composerImplStartRestartGroup.startReplaceGroup(5004770);
                Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue2 == snapshotMutationPolicy) {
                    // Remembered once, so the same callback instance is handed to the dialog on
                    // each pass; it is built over mutableState2, the flag that made this dialog
                    // appear.
                    objRememberedValue2 = new ShareAccountDetailsAction(mutableState2, 8);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                DismissCallback dismissCallback = (DismissCallback) objRememberedValue2;
                Object objRememberKeyed3 = RememberHelper.rememberKeyed(composerImplStartRestartGroup, false, 1849434622);
                if (objRememberKeyed3 == snapshotMutationPolicy) {
                    objRememberKeyed3 = new ShareAccountDialogAction(3);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberKeyed3);
                }
                DismissCallback dismissCallback5 = (DismissCallback) objRememberKeyed3;
                composerImplStartRestartGroup.end(false);
                // The dialog exists only on passes where mutableState2 holds true, and receives
                // the two remembered callbacks with a null first argument.
                ShareAccountDetailsDialogKt.ShareAccountDetailsDialog(null, dismissCallback, dismissCallback5, composerImplStartRestartGroup, 432, 1);
            }
            composerImplStartRestartGroup.end(false);
            composerImplStartRestartGroup.startReplaceGroup(1474783969);
            // The confirm dialog depends on mutableState3, which is written only by callbacks
            // built over that holder.
            if (RequestAmountScreen$lambda$7(mutableState3)) {
                composer2 = composerImplStartRestartGroup;
                composerImplStartRestartGroup.startReplaceGroup(5004770);
                Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue3 == snapshotMutationPolicy) {
                    objRememberedValue3 = new ShareAccountDetailsAction(mutableState3, 9);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                DismissCallback dismissCallback2 = (DismissCallback) objRememberedValue3;
                composerImplStartRestartGroup.end(false);
                composerImplStartRestartGroup.startReplaceGroup(5004770);
                // Unlike the state callbacks, this one is rebuilt when a different NavController
                // instance arrives, so it never keeps an old controller.
                boolean zChanged = composer2.changedInstance(navController);
                Object objRememberedValue4 = composer2.rememberedValue();
                if (zChanged || objRememberedValue4 == snapshotMutationPolicy) {
                    objRememberedValue4 = new ConfirmRequestAction(navController, 6);
                    composer2.updateRememberedValue(objRememberedValue4);
                }
                DismissCallback dismissCallback6 = (DismissCallback) objRememberedValue4;
                composer2.end(false);
                // Receives the flag-clearing callback and the controller-keyed callback; it is
                // composed only on passes where mutableState3 is true.
                ConfirmRequestDialogKt.ConfirmRequestDialog(null, dismissCallback2, dismissCallback6, composer2, 48, 1);
            } else {
                composer2 = composerImplStartRestartGroup;
            }
            composer2.end(false);
            float f = 24;
            // Root column: the caller's modifier padded by 24 through paddingAxes and again
            // through the last edge argument of paddingEdges; the trailing 2 and 7 mark the
            // arguments left at their defaults.
            Modifier modifierOuter = PaddingKt.paddingEdges(PaddingKt.paddingAxes(modifier3, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f, 7);
            VerticalArrangement top = Arrangement.Top;
            AlignmentHorizontal alignmentStart = Alignment.Start;
            // Children stack from the top and align to the start edge.
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentStart, composer2, 0);
            int compoundKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(modifierOuter, composer2);
            NodeFactory nodeFactory = ComposeUiNodeSetters.Constructor;
            // Each layout node follows one sequence: read the key hash and locals, materialize the
            // modifier, then startNode and either createNode when inserting or useNode to reuse
            // the existing node, then set measure policy, locals, key hash and modifier. The same
            // sequence repeats for every nested row and column below.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposerKt.set(nodeSetter, columnMeasurePolicyColumnMeasurePolicy, composer2);
            NodeSetter nodeSetter2 = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap, composer2);
            NodeSetter nodeSetter3 = ComposeUiNodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids repeat node updates on ordinary recompositions.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                CompositionUtils.updateIfChanged(compoundKeyHash, composer2, compoundKeyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeUiNodeSetters.SetModifier;
            ComposerKt.set(nodeSetter4, modifierMaterialize, composer2);
            composer2.startReplaceGroup(5004770);
            // Keyed on the controller instance, like the confirm callback above.
            boolean zChanged2 = composer2.changedInstance(navController);
            Object objRememberedValue5 = composer2.rememberedValue();
            if (zChanged2 || objRememberedValue5 == snapshotMutationPolicy) {
                objRememberedValue5 = new ConfirmRequestAction(navController, 7);
                composer2.updateRememberedValue(objRememberedValue5);
            }
            DismissCallback dismissCallback3 = (DismissCallback) objRememberedValue5;
            composer2.end(false);
            // The action bar is a child of the root column placed before the scrolling column, so
            // it stays outside the padded content area.
            CommonComponentKt.ActionBarWithBackButton(null, dismissCallback3, false, "Request", composer2, 3072, 5);
            // Content column: window padding, full size, the insets read earlier, then 24 on the
            // vertical axis (mask 1 leaves the first padding argument at its default).
            Modifier modifierScrollContent = PaddingKt.paddingAxes(ScreenInsetsKt.paddingWith(WindowPaddingKt.windowPadding(modifier3).then(SizeKt.FillWholeMaxSize), paddingValuesCurrentPadding), 0.0f, f, 1);
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, alignmentStart, composer2, 0);
            int compoundKeyHash2 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materialize(modifierScrollContent, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, columnMeasurePolicyColumnMeasurePolicy2, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap2, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                CompositionUtils.updateIfChanged(compoundKeyHash2, composer2, compoundKeyHash2, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize2, composer2);
            AlignmentHorizontal alignmentCenterHorizontally = Alignment.CenterHorizontally;
            // Centers the caption within the content column; most other texts follow the column's
            // start alignment.
            Modifier modifierAlignHorizontal = CompositionUtils.alignHorizontal(alignmentCenterHorizontally, modifier3);
            CommonComponentKt.TextComponent_wjTgwRQ(modifierAlignHorizontal, "Request amount", ColorKt.getGrey_9499A5(), FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_regular, FontWeight.Normal)), TextUnitKt.sp(12), null, null, 0, composer2, 25008, 224);
            // Read during composition, so a write to mutableState recomposes this scope and the
            // field shows the new text.
            String amount = RequestAmountScreen$lambda$1(mutableState);
            composer2.startReplaceGroup(5004770);
            Object objRememberedValue6 = composer2.rememberedValue();
            if (objRememberedValue6 == snapshotMutationPolicy) {
                // Remembered once; it is built over the same text holder that the field displays.
                objRememberedValue6 = new ValueChangeAction(mutableState, 3);
                composer2.updateRememberedValue(objRememberedValue6);
            }
            ValueCallback valueCallback = (ValueCallback) objRememberedValue6;
            composer2.end(false);
            // The field shows amount and reports edits through valueCallback; what it displays
            // changes only after the callback writes the state.
            TransferScreenKt.AmountTextField(null, amount, valueCallback, composer2, 384, 1);
            // Shared base for the share link: 24 above it only, since mask 13 leaves every other
            // edge at its default.
            Modifier modifierPaddingEdges = PaddingKt.paddingEdges(modifier3, 0.0f, f, 0.0f, 0.0f, 13);
            long blue316aff = ColorKt.getBlue316AFF();
            float f2 = 10;
            // Share link: a 1-wide border in the blue from ColorKt on a 10-radius rounded shape,
            // clipped to that same shape, then centered horizontally.
            Modifier modifierShareButton = ClipKt.clipToShape(BorderKt.border(modifierPaddingEdges, 1, blue316aff, RoundedCornerShapes.rounded(f2)), RoundedCornerShapes.rounded(f2)).then(new HorizontalAlignElement(alignmentCenterHorizontally));
            composer2.startReplaceGroup(5004770);
            Object objRememberedValue7 = composer2.rememberedValue();
            if (objRememberedValue7 == snapshotMutationPolicy) {
                objRememberedValue7 = new ShareAccountDetailsAction(mutableState2, 10);
                composer2.updateRememberedValue(objRememberedValue7);
            }
            DismissCallback dismissCallback7 = (DismissCallback) objRememberedValue7;
            composer2.end(false);
            // Tapping the link runs a callback built over mutableState2, the same flag that gates
            // the share dialog near the top of the method.
            Modifier modifierClickable = ModifierUtilsKt.clickable(modifierShareButton, false, null, dismissCallback7, 7);
            float f3 = 12;
            // The padding is applied after clickable, so the touch area includes it and is taller
            // than the text.
            Modifier modifierPaddingVertical = PaddingKt.paddingVertical(modifierClickable, f3, 5);
            long blue316aff2 = ColorKt.getBlue316AFF();
            CommonComponentKt.TextComponent_wjTgwRQ(modifierPaddingVertical, "Share Account Details", blue316aff2, FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_medium, FontWeight.Medium)), TextUnitKt.sp(14), null, null, 0, composer2, 25008, 224);
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            // First card: fills the width with 24 above it (mask 13 again sets only the top).
            Modifier modifierPaddingEdges2 = PaddingKt.paddingEdges(modifier3.then(fillMaxWidth), 0.0f, f, 0.0f, 0.0f, 13);
            float f4 = (float) 0.5;
            float f5 = 20;
            // Applies sizeWithFraction with 0.5 and a 20-radius rounded shape before the surface
            // fill and 20 inner padding below.
            Modifier modifierCard = SizeModifierKt.sizeWithFraction(modifierPaddingEdges2, f4, RoundedCornerShapes.rounded(f5), 28);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            // consume reads the current colour scheme from the composition, so a theme change
            // recomposes the card with the new surface colour.
            Modifier modifierPaddingAll = PaddingKt.paddingAll(ModifierUtilsKt.background(modifierCard, ((ColorScheme) composer2.consume(localColorScheme)).surface, RoundedCornerShapes.rounded(f5)), f5);
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(top, alignmentStart, composer2, 0);
            int compoundKeyHash3 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materialize(modifierPaddingAll, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, columnMeasurePolicyColumnMeasurePolicy3, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap3, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                CompositionUtils.updateIfChanged(compoundKeyHash3, composer2, compoundKeyHash3, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize3, composer2);
            // Keeps the modifier bits of i2 (mask 14) and adds the fixed flags, because "Request
            // to" and "To account" receive modifier3 itself; texts given a derived modifier pass
            // fixed flags only.
            int i3 = i2 & 14 | 25008;
            CommonComponentKt.TextComponent_wjTgwRQ(modifier3, "Request to", ColorKt.getGrey_9499A5(), FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_medium, FontWeight.Medium)), TextUnitKt.sp(14), null, null, 0, composer2, i3, 224);
            // Row under the label: 12 above, then 6 on the vertical axis.
            Modifier modifierRequestToRow = PaddingKt.paddingAxes(PaddingKt.paddingEdges(modifier3, 0.0f, f3, 0.0f, 0.0f, 13), 0.0f, 6, 1);
            AlignmentVertical alignmentCenterVertically = Alignment.CenterVertically;
            HorizontalArrangement arrangementStart = Arrangement.Start;
            // Children of this row center vertically and pack from the start.
            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementStart, alignmentCenterVertically, composer2, 48);
            int compoundKeyHash4 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materialize(modifierRequestToRow, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, rowMeasurePolicyRowMeasurePolicy, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap4, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                CompositionUtils.updateIfChanged(compoundKeyHash4, composer2, compoundKeyHash4, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize4, composer2);
            // The badge uses the medium font file at SemiBold weight, while the name beside it
            // uses the semi-bold file.
            FontFamily fontFamilyInitials = FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_medium, FontWeight.SemiBold));
            RoundedCornerShape circleShape = RoundedCornerShapes.CircleShape;
            // Initials badge: a grey circle behind the text, padded 10 on every side.
            Modifier modifierInitials = PaddingKt.paddingAll(ModifierUtilsKt.background(modifier3, ColorKt.getGrey_F9F9F9(), circleShape), f2);
            CommonComponentKt.TextComponent_wjTgwRQ(modifierInitials, "ST", ColorKt.getGrey_9499A5(), fontFamilyInitials, TextUnitKt.sp(14), null, null, 0, composer2, 25008, 224);
            // Mask 14 sets only the start edge, so 12 separates the name from the badge.
            Modifier modifierPaddingStart = PaddingKt.paddingEdges(modifier3, f3, 0.0f, 0.0f, 0.0f, 14);
            long onSurface = ((ColorScheme) composer2.consume(localColorScheme)).onSurface;
            CommonComponentKt.TextComponent_wjTgwRQ(modifierPaddingStart, "Sam Taylor (Admin)", onSurface, FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_semi_bold, FontWeight.SemiBold)), TextUnitKt.sp(14), null, null, 0, composer2, 24624, 224);
            // The first end(true) closes the row, the second closes the first card.
            composer2.end(true);
            composer2.end(true);
            // Second card: the same recipe as the first card, but with 12 above it instead of 24.
            Modifier modifierPaddingAll2 = PaddingKt.paddingAll(ModifierUtilsKt.background(SizeModifierKt.sizeWithFraction(PaddingKt.paddingEdges(modifier3.then(fillMaxWidth), 0.0f, f3, 0.0f, 0.0f, 13), f4, RoundedCornerShapes.rounded(f5), 28), ((ColorScheme) composer2.consume(localColorScheme)).surface, RoundedCornerShapes.rounded(f5)), f5);
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(top, alignmentStart, composer2, 0);
            int compoundKeyHash5 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize5 = ComposedModifierKt.materialize(modifierPaddingAll2, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, columnMeasurePolicyColumnMeasurePolicy4, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap5, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                CompositionUtils.updateIfChanged(compoundKeyHash5, composer2, compoundKeyHash5, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize5, composer2);
            CommonComponentKt.TextComponent_wjTgwRQ(modifier3, "To account", ColorKt.getGrey_9499A5(), FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_medium, FontWeight.Medium)), TextUnitKt.sp(14), null, null, 0, composer2, i3, 224);
            Modifier modifierPaddingEdges3 = PaddingKt.paddingEdges(modifier3, 0.0f, f3, 0.0f, 0.0f, 13);
            // Account row: 12 above, a surfaceVariant fill with 12-radius corners, then 10 inside.
            Modifier modifierAccountRow = PaddingKt.paddingAll(ModifierUtilsKt.background(modifierPaddingEdges3, ((ColorScheme) composer2.consume(localColorScheme)).surfaceVariant, RoundedCornerShapes.rounded(f3)), f2);
            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangementStart, alignmentCenterVertically, composer2, 48);
            int compoundKeyHash6 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap6 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize6 = ComposedModifierKt.materialize(modifierAccountRow, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, rowMeasurePolicyRowMeasurePolicy2, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap6, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash6))) {
                CompositionUtils.updateIfChanged(compoundKeyHash6, composer2, compoundKeyHash6, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize6, composer2);
            // Row scope receiver for weight and alignInRow below; those calls only make sense for
            // direct children of a row.
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Drawn in a 36-size blue circle with 2 padding; the empty content description is
            // passed as it stands.
            Painter painterAppLogo = PainterResourcesKt.painterResource(R.drawable.img_app_logo, composer2, 0);
            Modifier modifierLogo = ModifierUtilsKt.background(SizeKt.size(modifier3, 36), ColorKt.getBlue316AFF(), circleShape);
            float f6 = 2;
            Modifier modifierPaddingAll3 = PaddingKt.paddingAll(modifierLogo, f6);
            ImageKt.Image(painterAppLogo, "", modifierPaddingAll3, null, null, 0.0f, composer2, 48, 120);
            // Weight 1 gives this row all width left over after the logo and the trailing balance
            // row are measured.
            Modifier modifierWeight = RowScope.weight(rowScopeInstance, modifier3, 1.0f);
            // Inner row with top alignment that holds only the text column below.
            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangementStart, Alignment.Top, composer2, 0);
            int compoundKeyHash7 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap7 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize7 = ComposedModifierKt.materialize(modifierWeight, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, rowMeasurePolicyRowMeasurePolicy3, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap7, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash7))) {
                CompositionUtils.updateIfChanged(compoundKeyHash7, composer2, compoundKeyHash7, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize7, composer2);
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasurePolicy5 = ColumnKt.columnMeasurePolicy(top, alignmentStart, composer2, 0);
            int compoundKeyHash8 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap8 = composer2.currentCompositionLocalMap();
            // These wrapper nodes take the plain Modifier companion rather than modifier3.
            Modifier modifierMaterialize8 = ComposedModifierKt.materialize(modifierCompanion, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, columnMeasurePolicyColumnMeasurePolicy5, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap8, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash8))) {
                CompositionUtils.updateIfChanged(compoundKeyHash8, composer2, compoundKeyHash8, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize8, composer2);
            float f7 = 16;
            // Each text in this column starts 16 in; the two lines after it also add 4 on top.
            Modifier modifierAccountName = PaddingKt.paddingEdges(modifier3, f7, 0.0f, 0.0f, 0.0f, 14);
            long onSurface2 = ((ColorScheme) composer2.consume(localColorScheme)).onSurface;
            CommonComponentKt.TextComponent_wjTgwRQ(modifierAccountName, "Northwind Traders Inc", onSurface2, FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_semi_bold, FontWeight.SemiBold)), TextUnitKt.sp(12), null, null, 0, composer2, 24624, 224);
            float f8 = 4;
            // Mask 12 sets start and top only, giving 16 from the start and 4 above.
            Modifier modifierSortCode = PaddingKt.paddingEdges(modifier3, f7, f8, 0.0f, 0.0f, 12);
            CommonComponentKt.TextComponent_wjTgwRQ(modifierSortCode, "12-34-56", ColorKt.getGrey_9499A5(), FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_regular, FontWeight.Normal)), TextUnitKt.sp(12), null, null, 0, composer2, 25008, 224);
            Modifier modifierAccountNumber = PaddingKt.paddingEdges(modifier3, f7, f8, 0.0f, 0.0f, 12);
            CommonComponentKt.TextComponent_wjTgwRQ(modifierAccountNumber, "12345678", ColorKt.getGrey_9499A5(), FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_regular, FontWeight.Normal)), TextUnitKt.sp(12), null, null, 0, composer2, 25008, 224);
            // Closes the text column and then the weighted row, so the next row becomes the third
            // child of the account row.
            composer2.end(true);
            composer2.end(true);
            // Trailing group: two texts and a down-arrow icon, centered vertically.
            RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy4 = RowKt.rowMeasurePolicy(arrangementStart, alignmentCenterVertically, composer2, 48);
            int compoundKeyHash9 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap9 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize9 = ComposedModifierKt.materialize(modifierCompanion, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, rowMeasurePolicyRowMeasurePolicy4, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap9, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash9))) {
                CompositionUtils.updateIfChanged(compoundKeyHash9, composer2, compoundKeyHash9, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize9, composer2);
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasurePolicy6 = ColumnKt.columnMeasurePolicy(top, alignmentStart, composer2, 0);
            int compoundKeyHash10 = composer2.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap10 = composer2.currentCompositionLocalMap();
            Modifier modifierMaterialize10 = ComposedModifierKt.materialize(modifierCompanion, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(nodeSetter, columnMeasurePolicyColumnMeasurePolicy6, composer2);
            ComposerKt.set(nodeSetter2, compositionLocalMapCurrentCompositionLocalMap10, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash10))) {
                CompositionUtils.updateIfChanged(compoundKeyHash10, composer2, compoundKeyHash10, nodeSetter3);
            }
            ComposerKt.set(nodeSetter4, modifierMaterialize10, composer2);
            Modifier modifierAvailable = PaddingKt.paddingEdges(modifier3, f7, f8, 0.0f, 0.0f, 12);
            CommonComponentKt.TextComponent_wjTgwRQ(modifierAvailable, "Available", ColorKt.getGrey_9499A5(), FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_regular, FontWeight.Normal)), TextUnitKt.sp(12), null, null, 0, composer2, 25008, 224);
            Modifier modifierBalance = PaddingKt.paddingEdges(modifier3, f7, f8, 0.0f, 0.0f, 12);
            long onSurface3 = ((ColorScheme) composer2.consume(localColorScheme)).onSurface;
            // Bold type and the onSurface colour set this value apart from the grey label above
            // it.
            CommonComponentKt.TextComponent_wjTgwRQ(modifierBalance, "\u00a322,432", onSurface3, FontFamilyKt.FontFamily(FontKt.Font(R.font.inter_bold, FontWeight.Bold)), TextUnitKt.sp(12), null, null, 0, composer2, 24624, 224);
            composer2.end(true);
            Painter painterDownArrow = PainterResourcesKt.painterResource(R.drawable.ic_down_arrow, composer2, 0);
            long grey9499a5 = ColorKt.getGrey_9499A5();
            // Icon: 10 from the start, size 16, 2 padding, aligned inside the row; a null content
            // description is passed.
            IconKt.Icon(painterDownArrow, null, rowScopeInstance.alignInRow(PaddingKt.paddingAll(SizeKt.size(PaddingKt.paddingEdges(modifier3, f2, 0.0f, 0.0f, 0.0f, 14), f7), f6)), grey9499a5, composer2, 3120, 0);
            // Four closes in order: the trailing row, the account row, the second card and the
            // scrolling content column.
            composer2.end(true);
            composer2.end(true);
            composer2.end(true);
            composer2.end(true);
            // Remembered once; this callback is separate from the dialog's own callbacks built
            // earlier over the same holder.
            composer2.startReplaceGroup(5004770);
            Object objRememberedValue8 = composer2.rememberedValue();
            if (objRememberedValue8 == snapshotMutationPolicy) {
                // Built over mutableState3, the flag that gates the confirm dialog near the top of
                // the method.
                objRememberedValue8 = new ShareAccountDetailsAction(mutableState3, 11);
                composer2.updateRememberedValue(objRememberedValue8);
            }
            DismissCallback dismissCallback4 = (DismissCallback) objRememberedValue8;
            composer2.end(false);
            // Continue sits in the root column after the scrolling column, so it is laid out
            // beneath all the content.
            CommonComponentKt.ButtonComponent(null, "Continue", false, dismissCallback4, null, composer2, 3120, 21);
            // Closes the root column; after this the only open group is the restart group.
            composer2.end(true);
            modifier4 = modifier3;
        }
        // When the composer returns a scope, it gets a block that re-invokes this method with the
        // same modifier, controller and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // modifier4 is modifier3 after a full pass and the caller's modifier after a skip, so
            // a restart reuses what this pass had.
            scopeUpdateScopeEndRestartGroup.block = new RequestAmountScreenAction(modifier4, navController, changed, defaultFlags, 3);
        }
    }

    /**
     * Reads the amount text; the cast holds because the only write in this class goes through
     * RequestAmountScreen$lambda$2 with a String.
     */
    private static final String RequestAmountScreen$lambda$1(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Clears the flag in the given holder; reached through hideShareDialog.
     */
    private static final Unit RequestAmountScreen$lambda$10$lambda$9(MutableState mutableState) {
        RequestAmountScreen$lambda$5(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit; reached through emptyAction.
     */
    private static final Unit RequestAmountScreen$lambda$12$lambda$11() {
        return Unit.INSTANCE;
    }

    /**
     * Clears the flag in the given holder; reached through hideConfirmDialog.
     */
    private static final Unit RequestAmountScreen$lambda$14$lambda$13(MutableState mutableState) {
        RequestAmountScreen$lambda$8(mutableState, false);
        return Unit.INSTANCE;
    }

    private static final Unit RequestAmountScreen$lambda$18$lambda$17(NavController navController) {
        // Navigates to RequestSuccessOrFail only while ExtensionsKt.isResume reports true for the
        // controller; otherwise the call returns Unit without navigating.
        if (ExtensionsKt.isResume(navController)) {
            RequestSuccessOrFail requestSuccessOrFail = RequestSuccessOrFail.INSTANCE;
            navController.navigate(new SerializerFactory(19), requestSuccessOrFail);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builder block that pops the back stack to RequestAmount; its SerializerFactory(20) argument
     * is passed through as it stands.
     */
    private static final Unit RequestAmountScreen$lambda$18$lambda$17$lambda$16(NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter("$this$navigate", navOptionsBuilder);
        RequestAmount requestAmount = RequestAmount.INSTANCE;
        // The null check above throws before popUpTo if the receiver is null.
        navOptionsBuilder.popUpTo(new SerializerFactory(20), requestAmount);
        return Unit.INSTANCE;
    }

    private static final Unit RequestAmountScreen$lambda$18$lambda$17$lambda$16$lambda$15(PopUpToBuilder popUpToBuilder) {
        Intrinsics.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
        // Inclusive means the RequestAmount entry itself is removed too, not only the entries
        // above it.
        popUpToBuilder.inclusive = true;
        return Unit.INSTANCE;
    }

    /**
     * Stores the string as given, with no trimming or checks; the length rule lives in its caller.
     */
    private static final void RequestAmountScreen$lambda$2(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    private static final Unit RequestAmountScreen$lambda$36$lambda$20$lambda$19(NavController navController) {
        // Pops only when isResume reports true, so a call made while the check fails has no
        // effect.
        if (ExtensionsKt.isResume(navController)) {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }

    // The amount field accepts at most five characters.
    private static final Unit RequestAmountScreen$lambda$36$lambda$33$lambda$22$lambda$21(MutableState mutableState, String str) {
        // A null string throws here before any state change.
        Intrinsics.checkNotNullParameter("it", str);
        // Example: with "12345" shown, typing a sixth character yields "123456"; length 6 fails
        // the check, the state keeps "12345" and the field shows no change. Only length is tested,
        // so any five characters are accepted.
        if (str.length() <= 5) {
            RequestAmountScreen$lambda$2(mutableState, str);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the flag in the given holder so the next pass composes the dialog gated on it.
     */
    private static final Unit RequestAmountScreen$lambda$36$lambda$33$lambda$24$lambda$23(MutableState mutableState) {
        RequestAmountScreen$lambda$5(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Sets the flag in the given holder so the next pass composes the dialog gated on it.
     */
    private static final Unit RequestAmountScreen$lambda$36$lambda$35$lambda$34(MutableState mutableState) {
        RequestAmountScreen$lambda$8(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Restart body: re-enters RequestAmountScreen with the flags captured at the first call; i4 is
     * not used.
     */
    private static final Unit RequestAmountScreen$lambda$37(Modifier modifier, NavController navController, int i2, int i3, Composer composer, int i4) {
        // The |1 sets the low bit that the (i2 & 19) == 18 test requires clear, so the restarted
        // call runs its body unless updateChangedFlags clears that bit.
        RequestAmountScreen(modifier, navController, composer, ComposerKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the flag; each boolean holder is seeded with Boolean.FALSE and only written through
     * Boolean.valueOf here, so it is never null within this class.
     */
    private static final boolean RequestAmountScreen$lambda$4(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writes a boolean into whichever holder the caller passes; the share-dialog helpers use it.
     */
    private static final void RequestAmountScreen$lambda$5(MutableState mutableState, boolean z2) {
        mutableState.setValue(Boolean.valueOf(z2));
    }

    /**
     * Same read as RequestAmountScreen$lambda$4, used at the confirm-dialog check.
     */
    private static final boolean RequestAmountScreen$lambda$7(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Boolean writer used by the confirm-dialog helpers.
     */
    private static final void RequestAmountScreen$lambda$8(MutableState mutableState, boolean z2) {
        mutableState.setValue(Boolean.valueOf(z2));
    }

    // Entry points used by the callback classes created in RequestAmountScreen.
    public static Unit emptyAction() {
        return RequestAmountScreen$lambda$12$lambda$11();
    }

    /**
     * Forwards to the popUpTo builder block and returns Unit after configuring the builder it is
     * given.
     */
    public static Unit navigateOptions(NavOptionsBuilder navOptionsBuilder) {
        return RequestAmountScreen$lambda$18$lambda$17$lambda$16(navOptionsBuilder);
    }

    /**
     * Forwards to the helper that stores false in the given holder.
     */
    public static Unit hideShareDialog(MutableState mutableState) {
        return RequestAmountScreen$lambda$10$lambda$9(mutableState);
    }

    /**
     * Forwards to the navigation to RequestSuccessOrFail that runs only while isResume is true.
     */
    public static Unit confirmRequest(NavController navController) {
        return RequestAmountScreen$lambda$18$lambda$17(navController);
    }

    /**
     * Stores true in the given holder through the share-dialog helper.
     */
    public static Unit showShareDialog(MutableState mutableState) {
        return RequestAmountScreen$lambda$36$lambda$33$lambda$24$lambda$23(mutableState);
    }

    /**
     * Stores false in the given holder through the confirm-dialog helper.
     */
    public static Unit hideConfirmDialog(MutableState mutableState) {
        return RequestAmountScreen$lambda$14$lambda$13(mutableState);
    }

    /**
     * Passes the restart arguments through unchanged to the restart body.
     */
    public static Unit recompose(Modifier modifier, NavController navController, int i2, int i3, Composer composer, int i4) {
        return RequestAmountScreen$lambda$37(modifier, navController, i2, i3, composer, i4);
    }

    /**
     * Forwards to the popBackStack helper that runs only while isResume is true.
     */
    public static Unit navigateBack(NavController navController) {
        return RequestAmountScreen$lambda$36$lambda$20$lambda$19(navController);
    }

    /**
     * Sends edits through the five-character check before any write.
     */
    public static Unit updateAmount(MutableState mutableState, String str) {
        return RequestAmountScreen$lambda$36$lambda$33$lambda$22$lambda$21(mutableState, str);
    }

    /**
     * Forwards to the block that makes popUpTo inclusive.
     */
    public static Unit popUpToOptions(PopUpToBuilder popUpToBuilder) {
        return RequestAmountScreen$lambda$18$lambda$17$lambda$16$lambda$15(popUpToBuilder);
    }

    /**
     * Stores true in the given holder through the confirm-dialog helper.
     */
    public static Unit showConfirmDialog(MutableState mutableState) {
        return RequestAmountScreen$lambda$36$lambda$35$lambda$34(mutableState);
    }
}
