/*
 * Composes the body of the confirm-transfer sheet inside a ColumnScope. A root column holds a
 * handle drawn with the divider component, a header row with two icons and a title, a weight-1
 * column with the amount, sender, recipient, date, fee and reference, and finally the confirm
 * button. ConfirmTransferScreen builds a new instance on each non-skipped pass, passing the
 * caller's modifier, a scroll state and two callbacks, and hands it to BaseBottomSheetDialog as
 * content. Every layout node follows the same steps: start or reuse the node, set policy, locals,
 * key hash and modifier, emit children, then end(true), so starts and ends must stay paired and in
 * order. Both header icons and the confirm handler use onDismissRequest, and only the confirm
 * handler also runs onConfirmation.
 */
package com.rensalia.ui.confirm_transfer;

import util.LayoutHelpers;

import base.Unit;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import functions.ContentBuilder;
import functions.DismissCallback;

import intrinsics.Intrinsics;

import scroll.ScrollState;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.ui.theme.ColorKt;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.RowScopes;
import layout.VerticalArrangement;

import node.NodeFactory;
import node.NodeOperations;
import node.NodeSetter;

import material.IconComposables;
import material.MaterialThemes;

import font.FontFamilySpec;
import font.TextWeight;

import fontfactory.FontBuilder;
import fontfactory.FontFamilyBuilder;

import painter.ImagePainter;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerHelpers;
import runtime.ComposerImpl;
import runtime.EmptyValue;
import runtime.LocalValueMap;

import shape.CornerShape;
import shape.Shapes;

final class ConfirmTransferScreenKt$ConfirmTransferScreen$1 implements ContentBuilder {
    /**
     * The caller's modifier is the base of the root column. It is also the starting point of every
     * child modifier below except the two header icons, which start from
     * ModifierCompanion.INSTANCE, so anything it carries is applied again to each of those
     * elements.
     */
    final Modifier $modifier;
    /**
     * Obtained by ConfirmTransferScreen from E5.a, and used only when building the details
     * column's modifier through E5.b.
     */
    final ScrollState $scrollState;
    /**
     * Given to both header icons, and called first by the confirm handler.
     */
    final DismissCallback $onDismissRequest;
    /**
     * Called only from the confirm handler, after onDismissRequest has returned.
     */
    final DismissCallback $onConfirmation;

    public ConfirmTransferScreenKt$ConfirmTransferScreen$1(Modifier modifier, ScrollState scrollState, DismissCallback onDismissRequest, DismissCallback onConfirmation) {
        $modifier = modifier;
        $scrollState = scrollState;
        $onDismissRequest = onDismissRequest;
        $onConfirmation = onConfirmation;
    }

    /**
     * Returns Unit.INSTANCE through the private lambda below and has no other effect.
     */
    public static Unit invokeNoOp() {
        return invoke$lambda$10$lambda$7$lambda$6$lambda$4$lambda$3();
    }

    private static final Unit invoke$lambda$10$lambda$7$lambda$6$lambda$4$lambda$3() {
        return Unit.INSTANCE;
    }

    /**
     * Confirm handler body: onDismissRequest runs before onConfirmation, so if the first throws,
     * the second is never reached. Both are the values captured when the handler was last
     * remembered.
     */
    private static final Unit invoke$lambda$10$lambda$9$lambda$8(DismissCallback onDismissRequest, DismissCallback onConfirmation) {
        onDismissRequest.invoke();
        onConfirmation.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // Mask 17 tests bits 0 and 4 of the flags. Only when bit 0 is clear and bit 4 is set may
        // the pass be skipped, and then only if the composer reports skipping. For example,
        // changed 16 gives 16 & 17 = 16 and can skip, while changed 17 gives 17 and always
        // composes.
        if ((changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Modifier modifier = $modifier;
        // largeSpacing 24 goes to a_2.i for the root, to the header, amount, From and To
        // modifiers, and to c_2.m for both header icons.
        float largeSpacing = 24;
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, largeSpacing);
        FillElement fillMaxWidth = c_2.a;
        Modifier rootModifier = paddedModifier.then(fillMaxWidth);
        Modifier baseModifier = $modifier;
        ScrollState scrollState = $scrollState;
        DismissCallback onDismissRequest = $onDismissRequest;
        DismissCallback onConfirmation = $onConfirmation;
        VerticalArrangement top = Arrangements.TOP;
        HorizontalAlignment start = Alignments.START;
        // Column policy with top arrangement and start alignment. The same policy is rebuilt for
        // the details column and for both nested detail columns.
        ColumnPolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key hash and composition locals are read before the node is started. Both are
        // written into the node further down, together with the materialized modifier.
        int rootKeyHash = composerImpl.compoundKeyHash;
        LocalValueMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier rootMaterialized = ModifierMaterializer.materialize(rootModifier, composerImpl);
        NodeFactory nodeFactory = NodeOperations.CONSTRUCTOR;
        // Opens the root node. On the first composition (inserting), a new node is created from
        // the constructor; on later passes, the existing node is reused. Either way, the matching
        // end(true) is the last call of invoke.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = NodeOperations.SET_MEASURE_POLICY;
        ComposerHelpers.setNodeValue(setMeasurePolicy, rootPolicy, composerImpl);
        NodeSetter setLocals = NodeOperations.SET_RESOLVED_COMPOSITION_LOCALS;
        ComposerHelpers.setNodeValue(setLocals, rootLocals, composerImpl);
        NodeSetter setCompositeKeyHash = NodeOperations.SET_COMPOSITE_KEY_HASH;
        // The key hash is written only when inserting or when the value read back through
        // rememberedValue differs. For example, stored 42 and current 42 skips the write, while
        // stored 42 and current 43 updates it.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rootKeyHash))) {
            LayoutHelpers.updateCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = NodeOperations.SET_MODIFIER;
        // The materialized modifier is applied after policy, locals and key hash, the same order
        // every node in this pass uses.
        ComposerHelpers.setNodeValue(setModifier, rootMaterialized, composerImpl);

        // Drag handle at the top of the sheet.
        float smallSpacing = 6;
        // The handle uses the divider component. baseModifier goes through c_2.q with 50 and
        // E4_2.a with the circle shape, is centred horizontally in the root column, and 6 is the
        // divider's second argument.
        Modifier handleModifier = c_2.q(baseModifier, 50);
        CornerShape circle = Shapes.CIRCLE;
        Modifier clippedHandle = E4_2.a(handleModifier, circle);
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(LayoutHelpers.alignHorizontally(Alignments.CENTER_HORIZONTALLY, clippedHandle), smallSpacing, 0L, composerImpl, 48, 4);

        // Header row: back arrow, title and close icon.
        Modifier headerModifier = androidx.compose.foundation.layout.a_2.l(baseModifier.then(fillMaxWidth), 0.0F, largeSpacing, 0.0F, 0.0F, 13);
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        HorizontalArrangement startArrangement = Arrangements.START;
        // Start arrangement with vertical centring, so the back icon, weighted title and close
        // icon line up on their centres.
        RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
        int headerKeyHash = composerImpl.compoundKeyHash;
        LocalValueMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = ModifierMaterializer.materialize(headerModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposerHelpers.setNodeValue(setMeasurePolicy, headerPolicy, composerImpl);
        ComposerHelpers.setNodeValue(setLocals, headerLocals, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(headerKeyHash))) {
            LayoutHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash);
        }
        ComposerHelpers.setNodeValue(setModifier, headerMaterialized, composerImpl);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        // The back arrow and close icon are built the same way, with the circle shape,
        // onDismissRequest and the theme's content colour. They differ only in their drawable and
        // the last argument of a_2.i, 4 versus 7.
        ImagePainter backArrow = s7.a(R.drawable.ic_back_arrow, composerImpl, 0);
        ModifierCompanion companionModifier = ModifierCompanion.INSTANCE;
        IconComposables.icon(backArrow, null,
                androidx.compose.foundation.layout.a_2.i(c_2.m(androidx.compose.foundation.a_2.d(E4_2.a(companionModifier, circle), false,
                null, onDismissRequest, 7), largeSpacing), 4), MaterialThemes.colors(composerImpl).contentColor, composerImpl, 48, 0);
        TextWeight semiBold = TextWeight.SEMI_BOLD;
        FontFamilySpec titleFamily = FontFamilyBuilder.create(FontBuilder.create(R.font.inter_semi_bold, semiBold));
        // Weight 1 in the row gives the title all the width left after both icons, which pushes
        // the close icon to the row's end.
        Modifier titleWeightModifier = RowScopes.weight(rowScope, baseModifier, 1.0F);
        float mediumSpacing = 12;
        Modifier titleModifier = androidx.compose.foundation.layout.a_2.k(titleWeightModifier, mediumSpacing, 0.0F, 2);
        long titleSize = d0_2.b(18);
        CommonComponentKt.TextComponent_wjTgwRQ(titleModifier, "Confirm Transfer", MaterialThemes.colors(composerImpl).titleColor, titleFamily, titleSize, null, null, 0, composerImpl,
                24624, 224);
        IconComposables.icon(s7.a(R.drawable.ic_close, composerImpl, 0), null,
                androidx.compose.foundation.layout.a_2.i(c_2.m(androidx.compose.foundation.a_2.d(E4_2.a(companionModifier, circle), false,
                null, onDismissRequest, 7), largeSpacing), 7), MaterialThemes.colors(composerImpl).contentColor, composerImpl, 48, 0);
        // Closes the header row. It must come before the details column starts, so that column
        // becomes the root's next child rather than a child of the header.
        composerImpl.end(true);

        // Scrollable transfer details.
        Modifier scrollBase = baseModifier.then(fillMaxWidth);
        // Guard on the weight before LayoutWeightElement is built: a weight of zero or less would
        // throw, and the constant 1.0 passes.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // This is the root column's only weighted child, so it receives the height left after the
        // handle, header and button. The weighted modifier is then passed with scrollState to
        // E5.b.
        Modifier scrollModifier = E5.b(scrollBase.then(new LayoutWeightElement(1.0F, false)), scrollState);
        ColumnPolicy scrollPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
        int scrollKeyHash = composerImpl.compoundKeyHash;
        LocalValueMap scrollLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier scrollMaterialized = ModifierMaterializer.materialize(scrollModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposerHelpers.setNodeValue(setMeasurePolicy, scrollPolicy, composerImpl);
        ComposerHelpers.setNodeValue(setLocals, scrollLocals, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(scrollKeyHash))) {
            LayoutHelpers.updateCompositeKeyHash(scrollKeyHash, composerImpl, scrollKeyHash, setCompositeKeyHash);
        }
        ComposerHelpers.setNodeValue(setModifier, scrollMaterialized, composerImpl);
        // Amount line: bold 24 in the content colour, spaced with largeSpacing like the From and
        // To labels. Those labels are medium 16 in the label colour.
        Modifier amountModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, largeSpacing, 0.0F, 0.0F, 13);
        long amountColor = MaterialThemes.colors(composerImpl).contentColor;
        long amountSize = d0_2.b(24);
        CommonComponentKt.TextComponent_wjTgwRQ(amountModifier, "Amount:\u00a3500", amountColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_bold, TextWeight.BOLD)), amountSize, null, null, 0, composerImpl, 24624, 224);
        Modifier fromLabelModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, largeSpacing, 0.0F, 0.0F, 13);
        long fromLabelColor = MaterialThemes.colors(composerImpl).labelColor;
        long fromLabelSize = d0_2.b(16);
        TextWeight normal = TextWeight.NORMAL;
        CommonComponentKt.TextComponent_wjTgwRQ(fromLabelModifier, "From", fromLabelColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_medium, normal)), fromLabelSize, null, null, 0, composerImpl, 24624, 224);

        // Sender row.
        float rowSpacing = 8;
        // Sender row: an image, then a weighted column with the name, sort code and account
        // number. rowSpacing 8 and flag 1 go to a_2.k, the same call the recipient row uses.
        Modifier fromRowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, rowSpacing, 1);
        RowPolicy fromRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
        int fromRowKeyHash = composerImpl.compoundKeyHash;
        LocalValueMap fromRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier fromRowMaterialized = ModifierMaterializer.materialize(fromRowModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposerHelpers.setNodeValue(setMeasurePolicy, fromRowPolicy, composerImpl);
        ComposerHelpers.setNodeValue(setLocals, fromRowLocals, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(fromRowKeyHash))) {
            LayoutHelpers.updateCompositeKeyHash(fromRowKeyHash, composerImpl, fromRowKeyHash, setCompositeKeyHash);
        }
        ComposerHelpers.setNodeValue(setModifier, fromRowMaterialized, composerImpl);
        // Sender image: the app logo drawable with an empty description string. It passes through
        // c_2.m with 38, through androidx.compose.foundation.a_2.a with the blue colour and the
        // circle, and through a_2.i with 2.
        D5.a(s7.a(R.drawable.img_app_logo, composerImpl, 0), "",
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(c_2.m(baseModifier, 38),
                ColorKt.getBlue316AFF(), circle), 2), null, null, 0.0F, composerImpl, 48, 120);
        // The weighted detail column takes the row width left after the image. Here rowSpacing is
        // the first numeric argument of a_2.l with flag 14, whereas the stacked texts pass their
        // spacing second with flag 13.
        Modifier fromDetailsModifier = androidx.compose.foundation.layout.a_2.l(RowScopes.weight(rowScope, baseModifier, 1.0F), rowSpacing, 0.0F, 0.0F, 0.0F, 14);
        ColumnPolicy fromDetailsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
        int fromDetailsKeyHash = composerImpl.compoundKeyHash;
        LocalValueMap fromDetailsLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier fromDetailsMaterialized = ModifierMaterializer.materialize(fromDetailsModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposerHelpers.setNodeValue(setMeasurePolicy, fromDetailsPolicy, composerImpl);
        ComposerHelpers.setNodeValue(setLocals, fromDetailsLocals, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(fromDetailsKeyHash))) {
            LayoutHelpers.updateCompositeKeyHash(fromDetailsKeyHash, composerImpl, fromDetailsKeyHash, setCompositeKeyHash);
        }
        ComposerHelpers.setNodeValue(setModifier, fromDetailsMaterialized, composerImpl);
        // The name uses semi-bold 16 in the content colour. The sort code and account number use
        // regular 14 in the detail colour, each offset by smallSpacing 6 through a_2.l.
        FontFamilySpec senderNameFamily = FontFamilyBuilder.create(FontBuilder.create(R.font.inter_semi_bold, semiBold));
        long senderNameSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(baseModifier, "Northwind Trading Co", MaterialThemes.colors(composerImpl).contentColor, senderNameFamily, senderNameSize, null, null, 0, composerImpl,
                24624, 224);
        FontFamilySpec senderSortCodeFamily = FontFamilyBuilder.create(FontBuilder.create(R.font.inter_regular, normal));
        Modifier senderSortCodeModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
        long senderSortCodeSize = d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(senderSortCodeModifier, "Sort Code: 20-23-23", MaterialThemes.colors(composerImpl).detailColor, senderSortCodeFamily, senderSortCodeSize, null, null, 0, composerImpl,
                24624, 224);
        FontFamilySpec senderAccountFamily = FontFamilyBuilder.create(FontBuilder.create(R.font.inter_regular, normal));
        Modifier senderAccountModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
        long senderAccountSize = d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(senderAccountModifier, "Account Number: 24455423", MaterialThemes.colors(composerImpl).detailColor, senderAccountFamily, senderAccountSize, null, null, 0,
                composerImpl, 24624, 224);
        // The first end closes the sender detail column and the second closes the sender row, in
        // reverse order of their starts.
        composerImpl.end(true);
        composerImpl.end(true);

        // The To label repeats the From label's modifier, colour and font, so both headings match.
        Modifier toLabelModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, largeSpacing, 0.0F, 0.0F, 13);
        long toLabelColor = MaterialThemes.colors(composerImpl).labelColor;
        long toLabelSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(toLabelModifier, "To", toLabelColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_medium, normal)), toLabelSize, null, null, 0, composerImpl, 24624, 224);

        // Recipient row.
        Modifier toRowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, rowSpacing, 1);
        RowPolicy toRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
        int toRowKeyHash = composerImpl.compoundKeyHash;
        LocalValueMap toRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier toRowMaterialized = ModifierMaterializer.materialize(toRowModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposerHelpers.setNodeValue(setMeasurePolicy, toRowPolicy, composerImpl);
        ComposerHelpers.setNodeValue(setLocals, toRowLocals, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(toRowKeyHash))) {
            LayoutHelpers.updateCompositeKeyHash(toRowKeyHash, composerImpl, toRowKeyHash, setCompositeKeyHash);
        }
        ComposerHelpers.setNodeValue(setModifier, toRowMaterialized, composerImpl);
        // The recipient row differs from the sender row in its image. It uses a 44 bank logo,
        // passed with the circle to E4_2.a and given the remembered action object through
        // androidx.compose.foundation.a_2.d, instead of the 38 app logo with the blue colour.
        ImagePainter bankLogo = s7.a(R.drawable.img_nationwide_bank, composerImpl, 0);
        Modifier bankLogoModifier = E4_2.a(c_2.m(baseModifier, 44), circle);
        // Replace group with a fixed key around the remembered action. The
        // ConfirmTransferActions(0) object is built only when the slot holds EMPTY, so it is
        // created on first composition and the same instance is reused later. end(false) closes
        // this group, not a node.
        composerImpl.startReplaceGroup(1849434622);
        Object noOpValue = composerImpl.rememberedValue();
        EmptyValue empty = ComposerCompanion.EMPTY;
        if (noOpValue == empty) {
            noOpValue = new ConfirmTransferActions(0);
            composerImpl.updateRememberedValue(noOpValue);
        }
        DismissCallback noOpClick = (DismissCallback) noOpValue;
        composerImpl.end(false);
        D5.a(bankLogo, null, androidx.compose.foundation.a_2.d(bankLogoModifier, false, null, noOpClick, 7), null, null, 0.0F, composerImpl, 48, 120);
        Modifier toDetailsModifier = androidx.compose.foundation.layout.a_2.l(RowScopes.weight(rowScope, baseModifier, 1.0F), rowSpacing, 0.0F, 0.0F, 0.0F, 14);
        ColumnPolicy toDetailsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
        int toDetailsKeyHash = composerImpl.compoundKeyHash;
        LocalValueMap toDetailsLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier toDetailsMaterialized = ModifierMaterializer.materialize(toDetailsModifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposerHelpers.setNodeValue(setMeasurePolicy, toDetailsPolicy, composerImpl);
        ComposerHelpers.setNodeValue(setLocals, toDetailsLocals, composerImpl);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(toDetailsKeyHash))) {
            LayoutHelpers.updateCompositeKeyHash(toDetailsKeyHash, composerImpl, toDetailsKeyHash, setCompositeKeyHash);
        }
        ComposerHelpers.setNodeValue(setModifier, toDetailsMaterialized, composerImpl);
        FontFamilySpec recipientNameFamily = FontFamilyBuilder.create(FontBuilder.create(R.font.inter_semi_bold, semiBold));
        long recipientNameSize = d0_2.b(16);
        long recipientNameColor = MaterialThemes.colors(composerImpl).contentColor;
        CommonComponentKt.TextComponent_wjTgwRQ(baseModifier, "Mikasa Ackerman", recipientNameColor, recipientNameFamily, recipientNameSize, null, null, 0, composerImpl, 24624, 224);
        FontFamilySpec recipientSortCodeFamily = FontFamilyBuilder.create(FontBuilder.create(R.font.inter_regular, normal));
        Modifier recipientSortCodeModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
        long recipientSortCodeSize = d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(recipientSortCodeModifier, "Sort Code: 20-23-23", MaterialThemes.colors(composerImpl).detailColor, recipientSortCodeFamily, recipientSortCodeSize, null, null, 0, composerImpl,
                24624, 224);
        FontFamilySpec recipientAccountFamily = FontFamilyBuilder.create(FontBuilder.create(R.font.inter_regular, normal));
        Modifier recipientAccountModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
        long recipientAccountSize = d0_2.b(14);
        CommonComponentKt.TextComponent_wjTgwRQ(recipientAccountModifier, "Account Number: 24455423", MaterialThemes.colors(composerImpl).detailColor, recipientAccountFamily, recipientAccountSize, null, null, 0,
                composerImpl, 24624, 224);
        // These two ends close the recipient detail column and then the recipient row.
        composerImpl.end(true);
        composerImpl.end(true);

        // Divider between the parties and the date, fee and reference block: a_2.l receives
        // mediumSpacing 12, and the divider's second argument is 1.
        CommonComponentKt.HorizontalDividerComponent_9IZ8Weo(androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, mediumSpacing,
                0.0F, 0.0F, 13), 1, 0L, composerImpl, 48, 4);
        // Each of the three pairs below is a medium 16 label and a semi-bold 16 value, both in the
        // label colour, with rowSpacing 8 before the value.
        Modifier dateLabelModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
        long dateLabelColor = MaterialThemes.colors(composerImpl).labelColor;
        long dateLabelSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(dateLabelModifier, "Date", dateLabelColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_medium, normal)), dateLabelSize, null, null, 0, composerImpl, 24624, 224);
        Modifier dateValueModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
        long dateValueColor = MaterialThemes.colors(composerImpl).labelColor;
        long dateValueSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(dateValueModifier, "3 February 2024", dateValueColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_semi_bold, semiBold)), dateValueSize, null, null, 0, composerImpl, 24624, 224);
        // sectionSpacing 16 separates one label and value pair from the next, twice the 8 used
        // between a label and its own value.
        float sectionSpacing = 16;
        Modifier feeLabelModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13);
        long feeLabelColor = MaterialThemes.colors(composerImpl).labelColor;
        long feeLabelSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(feeLabelModifier, "Transaction Fee", feeLabelColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_medium, normal)), feeLabelSize, null, null, 0, composerImpl,
                24624, 224);
        Modifier feeValueModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
        long feeValueColor = MaterialThemes.colors(composerImpl).labelColor;
        long feeValueSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(feeValueModifier, "GBP 0.00", feeValueColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_semi_bold, semiBold)), feeValueSize, null, null, 0, composerImpl, 24624, 224);
        Modifier referenceLabelModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13);
        long referenceLabelColor = MaterialThemes.colors(composerImpl).labelColor;
        long referenceLabelSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(referenceLabelModifier, "Reference", referenceLabelColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_medium, normal)), referenceLabelSize, null, null, 0, composerImpl, 24624, 224);
        Modifier referenceValueModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
        long referenceValueColor = MaterialThemes.colors(composerImpl).labelColor;
        long referenceValueSize = d0_2.b(16);
        CommonComponentKt.TextComponent_wjTgwRQ(referenceValueModifier, "Friday\u2019s dinner", referenceValueColor,
                FontFamilyBuilder.create(FontBuilder.create(R.font.inter_semi_bold, semiBold)), referenceValueSize, null, null, 0, composerImpl, 24624, 224);
        // Closes the details column, so the button that follows is the root column's last child,
        // outside the weighted details column.
        composerImpl.end(true);

        // Confirm button: dismisses the sheet, then runs the confirmation callback.
        Modifier buttonModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 30, 0.0F, 0.0F, 13);
        // Replace group for the confirm handler, closed with end(false) below; its fixed key keeps
        // the remembered slot at a stable position.
        composerImpl.startReplaceGroup(-1633490746);
        // The non-short-circuit | runs both changed calls on every pass, so the composer consults
        // the same number of slots each time. With ||, a true first result would skip the second
        // call.
        boolean callbacksChanged = composerImpl.changed(onDismissRequest) | composerImpl.changed(onConfirmation);
        Object confirmValue = composerImpl.rememberedValue();
        // The handler is rebuilt when either callback changed, or on first composition when the
        // slot is EMPTY. Otherwise the stored lambda, which captured the earlier callbacks, is
        // reused.
        if (callbacksChanged || confirmValue == empty) {
            confirmValue = (DismissCallback) () -> invoke$lambda$10$lambda$9$lambda$8(onDismissRequest, onConfirmation);
            composerImpl.updateRememberedValue(confirmValue);
        }
        DismissCallback confirmClick = (DismissCallback) confirmValue;
        composerImpl.end(false);
        // The remembered handler passed here is the one that calls onDismissRequest and then
        // onConfirmation.
        CommonComponentKt.ButtonComponent(buttonModifier, "Confirm and Transfer", false, confirmClick, null, composerImpl, 48, 20);
        // Closes the root column and balances the first startReusableNode of this method.
        composerImpl.end(true);
    }
}
