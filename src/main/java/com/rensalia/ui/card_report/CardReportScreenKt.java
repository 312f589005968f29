/*
 * Builds the card report screen with Jetpack Compose-style composer calls. CardReportScreen lays
 * out a Scaffold: its top bar holds a back action and its content is a column with a card selector
 * row, an Insights heading, an amount headline from AmountTextComponent, a donut chart with a
 * total label, and legend entries from ColorBoxWithText_3IgeMak. A remembered Boolean MutableState
 * links the selector row and a SelectCardScreen dialog: a click on the row sets it true, the
 * dialog is composed only while it is true, and dismissing the dialog clears it. Each composable
 * works in the same order: work out dirty flags, skip when nothing changed, emit groups and nodes,
 * then store a restart block that reruns it through the matching invoke bridge.
 */
package com.rensalia.ui.card_report;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import checks.Intrinsics;

import collections.Lists;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s7;
import com.rensalia.R;
import com.rensalia.component.CommonComponentKt;
import com.rensalia.component.DonutChartKt;
import com.rensalia.ui.select_card.SelectCardScreenKt;
import com.rensalia.ui.theme.ColorKt;
import com.rensalia.utils.ExtensionsKt;

import core.Unit;

import font.FontFamily;
import font.FontWeight;
import font.FontWeightHolder;

import fonts.FontFamilyHolder;
import fonts.FontListHolder;

import functions.ContentBuilder;
import functions.DismissCallback;
import functions.SuffixIconProvider;

import com.rensalia.ui.theme.Color;

import groups.GroupHelper;

import interaction.MutableInteractionSource;

import java.util.List;

import lambdas.ComposableLambdaFactory;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowMeasurePolicy;

import material.Colors;
import material.IconKt;
import material.LocalColors;
import material.ScaffoldKt;
import material.TextKt;

import measure.MeasurePolicy;

import navigation.NavHostController;

import node.NodeSetters;
import node.UiNodeFactory;
import node.UiNodeSetter;

import outlined.ComposerHelper;

import painter.Painter;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.SnapshotMutationPolicy;

import scroll.ScrollState;

import shape.RoundedCornerShapes;

import text.AnnotatedBuilder;
import text.AnnotatedText;
import text.TextSpanStyle;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

/**
 * Holds the screen's composables plus the static bridges used as their restart blocks and
 * callbacks; the class has no fields, so all state lives in the composer's remembered slots.
 */
public final class CardReportScreenKt {
    /**
     * Shows an amount as one annotated text: the currency symbol, a space, the caller's text, then
     * ".00", all in inter_bold. For example, text "1,368" with bit 4 of defaults set gives "£
     * 1,368.00". Bit 1 of defaults means the modifier was omitted and bit 4 means the currency was
     * omitted; when the function does not skip, each omitted value is replaced by its default.
     */
    public static final void AmountTextComponent(Modifier modifier, String text, String currency, Composer composer, int changed, int defaults) {
        // The check runs before startRestartGroup, so a null text fails before any group is
        // opened.
        Intrinsics.checkNotNullParameter("text", text);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1215093829);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted argument is marked as known and unchanged, so no changed() comparison is
            // made for it.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The text slot uses the next three bits: 32 when text differs from the stored value,
            // 16 when it is equal.
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int currencyDefault = defaults & 4;
        String currentCurrency;
        if (currencyDefault != 0) {
            dirty |= 384;
            currentCurrency = currency;
        } else if ((changed & 384) == 0) {
            currentCurrency = currency;
            dirty |= composerImpl.changed(currency) ? 256 : 128;
        } else {
            currentCurrency = currency;
        }
        // Mask 147 keeps the three "equal" bits plus force bit 1. The result equals 146 (2 + 16 +
        // 128) only when every argument compared equal and no rerun was forced, so a restart that
        // passes changed | 1 never skips.
        if ((dirty & 147) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this composing path. When the function skips,
            // currentModifier and currentCurrency keep the passed values, and the restart block
            // passes the same defaults mask on, so defaults are resolved again on the rerun.
            currentModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : currentModifier;
            if (currencyDefault != 0) {
                currentCurrency = "£";
            }
            // The builder work and its three consume calls sit in one replace group, which is
            // closed by end(false) before Text is emitted.
            composerImpl.startReplaceGroup(525941489);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            StringBuilder content = builder.text;
            CompositionLocal localColors = LocalColors.local;
            // Currency symbol, amount and cents each get their own span style
            long currencyColor = ((Colors) composerImpl.consume(localColors)).emphasizedText;
            // The currency symbol and the cents use the value 21 and the amount uses 42, so the
            // number is drawn larger than the text around it.
            long currencySize = d0_2.b(21);
            FontWeightHolder[] currencyFonts = new FontWeightHolder[1];
            int interBold = R.font.inter_bold;
            FontWeight bold = FontWeight.Bold;
            currencyFonts[0] = FontListHolder.of(interBold, bold);
            FontFamily currencyFamily = FontFamilyHolder.of(currencyFonts);
            int currencyStyle = builder.pushStyle(new TextSpanStyle(currencyColor, currencySize, null, null, null, currencyFamily, null, 0L, null, null, null, 0L, null, null, 65500));
            StringBuilder afterCurrency;
            // pushStyle returns an index that pop takes back. The finally block pops the style
            // even if append throws, so the currency style never carries over to the amount span.
            try {
                // The symbol is followed by one space, which keeps a gap before the amount.
                afterCurrency = content.append(currentCurrency + " ");
            } finally {
                builder.pop(currencyStyle);
            }
            FontWeightHolder[] amountFonts = new FontWeightHolder[1];
            long amountColor = ((Colors) composerImpl.consume(localColors)).emphasizedText;
            long amountSize = d0_2.b(42);
            amountFonts[0] = FontListHolder.of(R.font.inter_bold, bold);
            FontFamily amountFamily = FontFamilyHolder.of(amountFonts);
            int amountStyle = builder.pushStyle(new TextSpanStyle(amountColor, amountSize, null, null, null, amountFamily, null, 0L, null, null, null, 0L, null, null, 65500));
            StringBuilder afterAmount;
            try {
                // The caller's text is appended unchanged; nothing here formats digits or adds
                // grouping separators.
                afterAmount = afterCurrency.append(text);
            } finally {
                builder.pop(amountStyle);
            }
            FontWeightHolder[] centsFonts = new FontWeightHolder[1];
            long centsColor = ((Colors) composerImpl.consume(localColors)).emphasizedText;
            long centsSize = d0_2.b(21);
            centsFonts[0] = FontListHolder.of(R.font.inter_bold, bold);
            FontFamily centsFamily = FontFamilyHolder.of(centsFonts);
            int centsStyle = builder.pushStyle(new TextSpanStyle(centsColor, centsSize, null, null, null, centsFamily, null, 0L, null, null, null, 0L, null, null, 65500));
            try {
                // The cents part is always the literal ".00", whatever text holds.
                afterAmount.append(".00");
            } finally {
                builder.pop(centsStyle);
            }
            AnnotatedText annotated = builder.toAnnotatedText();
            composerImpl.end(false);
            // Shifting dirty left by three moves the modifier's changed bits into Text's
            // second-parameter slot, and masking with 112 keeps only that slot.
            TextKt.Text(annotated, currentModifier, 0L, d0_2.b(18), 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl, dirty << 3 & 112 | 3072);
        }
        // A null scope means there is no rerun to register; otherwise the block below re-invokes
        // this function with a new composer.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun captures the resolved modifier and currency but the original changed and
            // defaults, so default handling runs the same way again.
            final Modifier restartModifier = currentModifier;
            final String restartCurrency = currentCurrency;
            scope.block = (nextComposer, force) -> invokeAmountTextComponent(restartModifier, text, restartCurrency, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
        }
    }

    /**
     * Restart target: it calls AmountTextComponent again with bit 1 added to changed through
     * updateChangedFlags, so that run cannot skip; the force argument is not read.
     */
    private static final Unit AmountTextComponent$lambda$15(Modifier modifier, String text, String currency, int changed, int defaults, Composer composer, int force) {
        AmountTextComponent(modifier, text, currency, composer, ComposerKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composes the whole report screen; navController must be non-null and backs the top bar's
     * back action. Two values are kept in remembered slots across recompositions: the dialog
     * visibility state and the selector row's interaction source.
     */
    public static final void CardReportScreen(Modifier modifier, NavHostController navController, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("navController", navController);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(161057820);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // changedInstance compares the controller by identity: 32 for a different object, 16
            // for the same one.
            dirty |= composerImpl.changedInstance(navController) ? 32 : 16;
        }
        // Mask 19 keeps the modifier's and navController's "equal" bits plus force bit 1. A result
        // of 18 (2 + 16) means both are unchanged and no rerun was forced, so the screen may skip.
        if ((dirty & 19) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            // scrollState comes from E5.a here and is later passed, together with the column
            // modifier, to E5.b inside the content lambda.
            final ScrollState scrollState = E5.a(composerImpl);
            composerImpl.startReplaceGroup(1849434622);
            Object dialogValue = composerImpl.rememberedValue();
            SnapshotMutationPolicy empty = ComposerCompanion.EMPTY;
            // EMPTY marks a slot that holds nothing yet, so the state is created only on first
            // composition and read back afterwards. It starts false, which keeps the dialog
            // hidden.
            if (dialogValue == empty) {
                dialogValue = ComposerKt.mutableStateOf(Boolean.FALSE, SnapshotMutationPolicy.STRUCTURAL);
                composerImpl.updateRememberedValue(dialogValue);
            }
            final MutableState selectCardDialog = (MutableState) dialogValue;
            Object sourceValue = GroupHelper.nextRememberedValue(composerImpl, false, 1849434622);
            // The interaction source is taken from the next remembered slot, or created through
            // ComposerHelper when that slot is empty.
            final MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty ? ComposerHelper.createInteractionSource(composerImpl) : sourceValue);
            composerImpl.end(false);
            composerImpl.startReplaceGroup(157751804);
            // The dialog is composed only while the state is true. Because the state is read here,
            // this scope recomposes when the value changes.
            if (isSelectCardDialog(selectCardDialog)) {
                composerImpl.startReplaceGroup(5004770);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    // Dismissing sets the shared state back to false, which removes the dialog on
                    // the next recomposition.
                    dismissValue = (DismissCallback) () -> dismissSelectCardDialog(selectCardDialog);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                DismissCallback onDismiss = (DismissCallback) dismissValue;
                // The select callback gets its own slot after the dismiss callback; both are
                // created once and then reused.
                Object selectValue = GroupHelper.nextRememberedValue(composerImpl, false, 1849434622);
                if (selectValue == empty) {
                    selectValue = (DismissCallback) () -> doNothing();
                    composerImpl.updateRememberedValue(selectValue);
                }
                DismissCallback onSelect = (DismissCallback) selectValue;
                composerImpl.end(false);
                // Defaults value 1 marks the null first argument as omitted, the same bit scheme
                // this file's own composables use.
                SelectCardScreenKt.SelectCardScreen(null, onDismiss, onSelect, composerImpl, 432, 1);
            }
            // Closes the replace group around the optional dialog, so slot positions stay the same
            // whether or not the dialog is shown.
            composerImpl.end(false);
            // screenModifier is captured by both lambdas and is the base of most child modifiers
            // below, so a caller's modifier affects many inner elements, not only the Scaffold.
            final Modifier screenModifier = currentModifier;
            ScaffoldKt.Scaffold(androidx.compose.foundation.layout.a_2.k(screenModifier, 24, 0.0F, 2), ComposableLambdaFactory.rememberComposableLambda(1482425816, new SuffixIconProvider() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // (changed & 3) == 2 means no forced run and no changed input; only then is
                    // skipping allowed, and only if the composer permits it.
                    if ((changed & 3) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.skipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceGroup(5004770);
                    boolean navChanged = impl.changedInstance(navController);
                    Object backValue = impl.rememberedValue();
                    // The back callback is rebuilt when navController is a different instance, so
                    // it never holds an older controller.
                    if (navChanged || backValue == ComposerCompanion.EMPTY) {
                        // Only go back while the current destination is resumed
                        backValue = (DismissCallback) () -> {
                            if (ExtensionsKt.isResume(navController)) {
                                navController.navigateBack();
                            }
                            return Unit.INSTANCE;
                        };
                        impl.updateRememberedValue(backValue);
                    }
                    DismissCallback onBack = (DismissCallback) backValue;
                    impl.end(false);
                    // Passes the title and the back callback to the shared action bar; defaults 5
                    // marks its first and third arguments, given here as null and false, as
                    // omitted.
                    CommonComponentKt.ActionBarWithBackButton(null, onBack, false, "Card Report", impl, 3072, 5);
                }
            }, composerImpl), null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.rememberComposableLambda(674389229, new ContentBuilder() {
                @Override
                public Object invoke(Object padding, Object composer, Object changed) {
                    invoke((PaddingValues) padding, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues innerPadding, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter("innerPadding", innerPadding);
                    // Adds the innerPadding flag when the caller has not supplied it. Mask 19 then
                    // giving 18 means the padding is unchanged and the run is not forced, so the
                    // content may skip.
                    if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(innerPadding) ? 4 : 2) : changed) & 19) == 18) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.skipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The column modifier starts from screenModifier, takes the Scaffold's inner
                    // padding so the content clears the top bar, and is combined with scrollState
                    // through E5.b.
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(E5.b(androidx.compose.foundation.layout.a_2.h(screenModifier, innerPadding)
                            .then(androidx.compose.foundation.layout.c_2.c), scrollState), 0.0F, 24, 1);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    ComposerImpl impl = (ComposerImpl) composer;
                    int columnHash = impl.compoundKeyHash;
                    CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
                    UiNodeFactory constructor = NodeSetters.constructor;
                    // Node emission order: reuse or create the node, then set the measure policy,
                    // composition locals, key hash and modifier. Each startReusableNode is closed
                    // by a later end(true), and everything composed in between becomes that node's
                    // children.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    UiNodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposerKt.set(setMeasurePolicy, columnPolicy, composer);
                    UiNodeSetter setLocals = NodeSetters.setCompositionLocalMap;
                    ComposerKt.set(setLocals, columnLocals, composer);
                    UiNodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only when the node is new or the stored hash
                    // differs, which avoids updates that would change nothing.
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), columnHash)) {
                        ComposerHelper.updateCompositeKeyHash(columnHash, impl, columnHash, setKeyHash);
                    }
                    UiNodeSetter setModifier = NodeSetters.setModifier;
                    ComposerKt.set(setModifier, columnMaterialized, composer);
                    // The same fill element widens both the selector row and the legend row to the
                    // column's width.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    Modifier rowBase = screenModifier.then(fillMaxWidth);
                    float smallSpacing = 7;
                    Modifier selectRowModifier = androidx.compose.foundation.layout.a_2.l(rowBase, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                    impl.startReplaceGroup(5004770);
                    Object openValue = impl.rememberedValue();
                    // Remembered once, because the state object it writes to is itself remembered
                    // and never replaced.
                    if (openValue == ComposerCompanion.EMPTY) {
                        openValue = (DismissCallback) () -> {
                            setSelectCardDialog(selectCardDialog, true);
                            return Unit.INSTANCE;
                        };
                        impl.updateRememberedValue(openValue);
                    }
                    DismissCallback onOpen = (DismissCallback) openValue;
                    impl.end(false);
                    // The whole selector row responds to clicks using the remembered interaction
                    // source; a click sets the dialog state to true.
                    Modifier clickableRow = androidx.compose.foundation.a_2.c(selectRowModifier, interactionSource, null, false, null, onOpen, 28);
                    HorizontalArrangement spaceBetween = Arrangement.SpaceBetween;
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    // SpaceBetween places the "Select Card" label at one end and the card row with
                    // its arrow at the other.
                    RowMeasurePolicy selectRowPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    int selectRowHash = impl.compoundKeyHash;
                    CompositionLocalMap selectRowLocals = impl.currentCompositionLocalMap();
                    Modifier selectRowMaterialized = ModifierMaterializer.materialize(clickableRow, composer);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposerKt.set(setMeasurePolicy, selectRowPolicy, composer);
                    ComposerKt.set(setLocals, selectRowLocals, composer);
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), selectRowHash)) {
                        ComposerHelper.updateCompositeKeyHash(selectRowHash, impl, selectRowHash, setKeyHash);
                    }
                    ComposerKt.set(setModifier, selectRowMaterialized, composer);
                    CompositionLocal localColors = LocalColors.local;
                    long selectColor = ((Colors) impl.consume(localColors)).regularText;
                    long selectSize = d0_2.b(14);
                    FontWeightHolder[] selectFonts = new FontWeightHolder[1];
                    int interSemiBold = R.font.inter_semi_bold;
                    FontWeight semiBold = FontWeight.SemiBold;
                    selectFonts[0] = FontListHolder.of(interSemiBold, semiBold);
                    CommonComponentKt.TextComponent_wjTgwRQ(null, "Select Card", selectColor, FontFamilyHolder.of(selectFonts), selectSize, null, null, 0, composer, 24624, 225);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // A nested start-aligned row keeps the card label and the down-arrow icon side
                    // by side, centred vertically.
                    RowMeasurePolicy cardRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                    int cardRowHash = impl.compoundKeyHash;
                    CompositionLocalMap cardRowLocals = impl.currentCompositionLocalMap();
                    Modifier cardRowMaterialized = ModifierMaterializer.materialize(companion, composer);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposerKt.set(setMeasurePolicy, cardRowPolicy, composer);
                    ComposerKt.set(setLocals, cardRowLocals, composer);
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), cardRowHash)) {
                        ComposerHelper.updateCompositeKeyHash(cardRowHash, impl, cardRowHash, setKeyHash);
                    }
                    ComposerKt.set(setModifier, cardRowMaterialized, composer);
                    long cardColor = ((Colors) impl.consume(localColors)).regularText;
                    long cardSize = d0_2.b(14);
                    FontWeightHolder[] cardFonts = new FontWeightHolder[1];
                    cardFonts[0] = FontListHolder.of(R.font.inter_semi_bold, semiBold);
                    CommonComponentKt.TextComponent_wjTgwRQ(null, "Sam Taylor - 1234", cardColor, FontFamilyHolder.of(cardFonts), cardSize, null, null, 0, composer,
                            24624, 225);
                    // Loads the down-arrow drawable; the icon has a null content description and
                    // is tinted with regularText.
                    Painter arrow = s7.a(R.drawable.ic_down_arrow, composer, 0);
                    long arrowTint = ((Colors) impl.consume(localColors)).regularText;
                    float mediumSpacing = 10;
                    float iconPadding = 2;
                    IconKt.Icon(arrow, null,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(screenModifier,
                            mediumSpacing, iconPadding, 0.0F, 0.0F, 12), 16), iconPadding).then(new VerticalAlignElement()), arrowTint, composer, 48, 0);
                    // The first end(true) closes the card row and the second closes the selector
                    // row, in reverse order of opening; swapping them with other emits would move
                    // children to a different parent.
                    impl.end(true);
                    impl.end(true);
                    long insightsColor = ((Colors) impl.consume(localColors)).emphasizedText;
                    long insightsSize = d0_2.b(24);
                    FontFamily insightsFamily = FontFamilyHolder.of(FontListHolder.of(R.font.inter_bold, semiBold));
                    HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
                    // The heading uses HorizontalAlignElement with CenterHorizontally, so it is
                    // centred within the column rather than start-aligned.
                    CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(new HorizontalAlignElement(centerHorizontally),
                            0.0F, 20, 0.0F, 0.0F, 13), "Insights", insightsColor, insightsFamily, insightsSize, null, null, 0, composer, 24624, 224);
                    // Defaults value 4 marks currency as omitted, so the null currency becomes "£"
                    // and the headline reads "£ 1,368.00".
                    CardReportScreenKt.AmountTextComponent(androidx.compose.foundation.layout.a_2.l(ComposerHelper.alignHorizontally(centerHorizontally, screenModifier), 0.0F, mediumSpacing, 0.0F,
                            0.0F, 13), "1,368", null, composer, 48, 4);
                    long grey = ColorKt.getGrey_5A5A5A();
                    long dateSize = d0_2.b(12);
                    FontWeightHolder[] dateFonts = new FontWeightHolder[1];
                    int interRegular = R.font.inter_regular;
                    FontWeight normal = FontWeight.Normal;
                    dateFonts[0] = FontListHolder.of(interRegular, normal);
                    FontFamily dateFamily = FontFamilyHolder.of(dateFonts);
                    // A small grey label in inter_regular, centred under the amount.
                    CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(new HorizontalAlignElement(centerHorizontally),
                            0.0F, mediumSpacing, 0.0F, 0.0F, 13), "May 2025", grey, dateFamily, dateSize, null, null, 0, composer, 25008, 224);
                    float largeSpacing = 50;
                    // The chart box is built from screenModifier, centred horizontally, and gets
                    // 250 through c_2.m after a top offset of largeSpacing.
                    Modifier chartModifier = ComposerHelper.alignHorizontally(centerHorizontally,
                            androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(screenModifier, 0.0F, largeSpacing, 0.0F,
                            0.0F, 13), 250));
                    // Alignment.Center places every child of this box at its centre, so the total
                    // label is drawn on top of the chart.
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false);
                    int chartHash = impl.compoundKeyHash;
                    CompositionLocalMap chartLocals = impl.currentCompositionLocalMap();
                    Modifier chartMaterialized = ModifierMaterializer.materialize(chartModifier, composer);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposerKt.set(setMeasurePolicy, boxPolicy, composer);
                    ComposerKt.set(setLocals, chartLocals, composer);
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), chartHash)) {
                        ComposerHelper.updateCompositeKeyHash(chartHash, impl, chartHash, setKeyHash);
                    }
                    ComposerKt.set(setModifier, chartMaterialized, composer);
                    // The values and colors lists have equal length and matching order: green goes
                    // with 10, yellow with 30 and blue with 20.
                    List values = Lists.listOf(new Float[]{10.0F, 30.0F, 20.0F});
                    Color[] colors = new Color[3];
                    long green = ColorKt.getGreen_56B784();
                    colors[0] = new Color(green);
                    long yellow = ColorKt.getYellow_F3DC3D();
                    colors[1] = new Color(yellow);
                    long blue = ColorKt.getBlueAAC4FA();
                    colors[2] = new Color(blue);
                    DonutChartKt.DonutChart_hORMpW4(screenModifier, Lists.listOf(colors), values, 0L, 0.0F, 0.0F, 0.0F, false, composer, 432, 248);
                    long white = ColorKt.getWhite();
                    long totalSize = d0_2.b(16);
                    FontFamily totalFamily = FontFamilyHolder.of(FontListHolder.of(R.font.inter_medium, normal));
                    // Emitted after the chart inside the same box, so this white label on a dark
                    // rounded background sits over the chart's centre.
                    CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(screenModifier,
                            ColorKt.getBlack2C2C2C(), RoundedCornerShapes.rounded(smallSpacing)), mediumSpacing, smallSpacing), "£1,368", white, totalFamily, totalSize, null, null, 0, composer,
                            25008, 224);
                    // Closes the chart box opened above; the legend that follows goes back into
                    // the column.
                    impl.end(true);
                    HorizontalArrangement legendArrangement = Arrangement.SpaceEvenly;
                    Modifier legendModifier = androidx.compose.foundation.layout.a_2.l(screenModifier.then(fillMaxWidth), 0.0F, largeSpacing, 0.0F, 0.0F, 13);
                    // SpaceEvenly spreads the two legend entries across the full-width row with
                    // equal gaps.
                    RowMeasurePolicy legendPolicy = RowLayout.rowMeasurePolicy(legendArrangement, Alignment.Top, composer, 6);
                    int legendHash = impl.compoundKeyHash;
                    CompositionLocalMap legendLocals = impl.currentCompositionLocalMap();
                    Modifier legendMaterialized = ModifierMaterializer.materialize(legendModifier, composer);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposerKt.set(setMeasurePolicy, legendPolicy, composer);
                    ComposerKt.set(setLocals, legendLocals, composer);
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), legendHash)) {
                        ComposerHelper.updateCompositeKeyHash(legendHash, impl, legendHash, setKeyHash);
                    }
                    ComposerKt.set(setModifier, legendMaterialized, composer);
                    // Legend colors repeat the chart colors: blue Inventory, yellow Marketing, and
                    // green Repairs below; by list position these pair with the values 20, 30 and
                    // 10.
                    CardReportScreenKt.ColorBoxWithText_3IgeMak(null, ColorKt.getBlueAAC4FA(), "Inventory", composer, 432, 1);
                    CardReportScreenKt.ColorBoxWithText_3IgeMak(null, ColorKt.getYellow_F3DC3D(), "Marketing", composer, 432, 1);
                    impl.end(true);
                    long repairsColor = ColorKt.getGreen_56B784();
                    // The third entry sits outside the row and is centred on its own line.
                    // Defaults is 0 here because a modifier is supplied.
                    CardReportScreenKt.ColorBoxWithText_3IgeMak(ComposerHelper.alignHorizontally(centerHorizontally,
                            androidx.compose.foundation.layout.a_2.l(screenModifier, 0.0F, 17, 0.0F, 0.0F, 13)), repairsColor, "Repairs", composer,
                            432, 0);
                    // Closes the scrolling column opened at the start of the content lambda.
                    impl.end(true);
                }
            }, composerImpl), composerImpl, 805306416, 508);
        }
        // Same restart pattern as AmountTextComponent: a non-null scope gets a block that reruns
        // the screen with the resolved modifier.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            scope.block = (nextComposer, force) -> invokeCardReportScreen(restartModifier, navController, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
        }
    }

    /**
     * Reads the dialog flag. Only Boolean values are ever stored in this state, so the cast and
     * unboxing do not fail for it.
     */
    private static final boolean isSelectCardDialog(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writes the dialog flag; the selector row's click callback calls it with true.
     */
    static final void setSelectCardDialog(MutableState mutableState, boolean visible) {
        mutableState.setValue(visible);
    }

    /**
     * Dismiss body: it clears the flag so that the dialog branch is left out on the next
     * composition.
     */
    private static final Unit CardReportScreen$lambda$5$lambda$4(MutableState mutableState) {
        setSelectCardDialog(mutableState, false);
        return Unit.INSTANCE;
    }

    private static final Unit CardReportScreen$lambda$7$lambda$6() {
        return Unit.INSTANCE;
    }

    /**
     * Restart target for CardReportScreen: it sets bit 1 of changed through updateChangedFlags so
     * the rerun cannot skip; force is ignored.
     */
    private static final Unit CardReportScreen$lambda$8(Modifier modifier, NavHostController navController, int changed, int defaults, Composer composer, int force) {
        CardReportScreen(modifier, navController, composer, ComposerKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one legend entry: a small rounded box filled with color, then text, in a start-aligned
     * row centred vertically. Only the modifier has a real default (bit 1). Bits 2 and 4 only mark
     * color and text as unchanged; their passed values are still used.
     */
    public static final void ColorBoxWithText_3IgeMak(Modifier modifier, long color, String text, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("text", text);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-587501376);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The color slot compares the long value: 32 when it differs from last time, 16 when
            // equal.
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(text) ? 256 : 128;
        }
        // 146 (2 + 16 + 128) under mask 147 means the modifier, color and text all compared equal
        // and no rerun was forced.
        if ((dirty & 147) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            int rowHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(currentModifier, composerImpl);
            UiNodeFactory constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(NodeSetters.setMeasurePolicy, rowPolicy, composerImpl);
            ComposerKt.set(NodeSetters.setCompositionLocalMap, rowLocals, composerImpl);
            UiNodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                ComposerHelper.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash);
            }
            ComposerKt.set(NodeSetters.setModifier, materialized, composerImpl);
            // Small rounded swatch in the given color
            BoxLayout.Box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.n(companion, 28, 21), color,
                    RoundedCornerShapes.rounded(3)), composerImpl, 0);
            long textColor = ((Colors) composerImpl.consume(LocalColors.local)).regularText;
            long textSize = d0_2.b(14);
            FontFamily fontFamily = FontFamilyHolder.of(FontListHolder.of(R.font.inter_regular, FontWeight.Normal));
            // Shifting dirty right by three moves text's flag slot into TextComponent's
            // second-parameter slot: 256 (changed) becomes 32 and 128 (equal) becomes 16, and
            // masking with 112 keeps only that slot.
            CommonComponentKt.TextComponent_wjTgwRQ(androidx.compose.foundation.layout.a_2.l(companion, 7, 0.0F, 0.0F, 0.0F, 14),
                    text, textColor, fontFamily, textSize, null, null, 0, composerImpl, dirty >> 3 & 112 | 24582, 224);
            // Closes the row node; the swatch and the text are its only two children.
            composerImpl.end(true);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            // The rerun keeps color and text as passed, plus the resolved modifier, and goes
            // through invokeColorBoxWithText.
            scope.block = (nextComposer, force) -> invokeColorBoxWithText(restartModifier, color, text, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
        }
    }

    /**
     * Restart target: it reruns ColorBoxWithText_3IgeMak with bit 1 added to changed; force is not
     * read.
     */
    private static final Unit ColorBoxWithText_3IgeMak$lambda$10(Modifier modifier, long color, String text, int changed, int defaults, Composer composer,
            int force) {
        ColorBoxWithText_3IgeMak(modifier, color, text, composer, ComposerKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public bridge that the remembered dismiss callback calls; it clears the dialog flag.
     */
    public static Unit dismissSelectCardDialog(MutableState mutableState) {
        return CardReportScreen$lambda$5$lambda$4(mutableState);
    }

    /**
     * Bridge used by CardReportScreen's restart block to reach its rerun body.
     */
    public static Unit invokeCardReportScreen(Modifier modifier, NavHostController navController, int changed, int defaults, Composer composer, int force) {
        return CardReportScreen$lambda$8(modifier, navController, changed, defaults, composer, force);
    }

    /**
     * Bridge used by the remembered select callback passed to SelectCardScreen; it returns Unit.
     */
    public static Unit doNothing() {
        return CardReportScreen$lambda$7$lambda$6();
    }

    /**
     * Bridge used by ColorBoxWithText_3IgeMak's restart block.
     */
    public static Unit invokeColorBoxWithText(Modifier modifier, long color, String text, int changed, int defaults, Composer composer, int force) {
        return ColorBoxWithText_3IgeMak$lambda$10(modifier, color, text, changed, defaults, composer, force);
    }

    /**
     * Bridge used by AmountTextComponent's restart block; it passes the captured values straight
     * to the rerun body.
     */
    public static Unit invokeAmountTextComponent(Modifier modifier, String text, String currency, int changed, int defaults, Composer composer, int force) {
        return AmountTextComponent$lambda$15(modifier, text, currency, changed, defaults, composer, force);
    }
}
