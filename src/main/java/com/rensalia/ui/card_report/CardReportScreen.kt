/*
 * Builds a card report screen from fixed values: a card selector row, an insights heading with a
 * large amount, the month, a donut chart with a centred total label, and a colour legend.
 * CardReportScreen holds the only state, a flag that shows the select-card sheet. Tapping the card
 * row sets the flag and the sheet's search callback clears it. AmountTextComponent splits an
 * amount into three styled spans, and ColorBoxWithText pairs a legend colour with its label.
 */
package com.rensalia.ui.card_report

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.DonutChart
import com.rensalia.component.TextComponent
import com.rensalia.ui.card.SelectCardRow
import com.rensalia.ui.select_card.SelectCardScreen
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.BlueAAC4FA
import com.rensalia.ui.theme.Green_56B784
import com.rensalia.ui.theme.Grey_5A5A5A
import com.rensalia.ui.theme.White
import com.rensalia.ui.theme.Yellow_F3DC3D
import com.rensalia.utils.isResume

/**
 * Card Report: choose the card (select-card sheet), this month's insights total, spending by
 * category as a donut with its legend.
 */
@Composable
fun CardReportScreen(modifier: Modifier = Modifier, navController: NavHostController) {
    val scrollState = rememberScrollState()
    // Set to true by the card row's tap and back to false by the sheet's onSearchClick. The sheet
    // is composed only while it is true.
    var selectCardDialog by remember { mutableStateOf(false) }
    // Remembered so the same interaction source is handed to SelectCardRow on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    if (selectCardDialog) {
        SelectCardScreen(onSearchClick = { selectCardDialog = false }, onSelectedCard = { })
    }
    // The 24dp horizontal padding is on the Scaffold, so the top bar and the content share the
    // same side margins. Back calls navigateUp only when isResume() holds.
    Scaffold(
        modifier = modifier.padding(horizontal = 24.dp),
        topBar = {
            ActionBarWithBackButton(
                onBackClick = { if (navController.isResume()) navController.navigateUp() },
                title = "Card Report"
            )
        }
    ) { innerPadding ->
        Column(modifier = modifier.padding(innerPadding).fillMaxSize().verticalScroll(scrollState).padding(vertical = 24.dp)) {
            // The card label is a fixed string, and the trailing lambda opens the select-card
            // sheet.
            SelectCardRow(modifier.padding(top = 7.dp), "Sam Taylor - 1234", interactionSource) { selectCardDialog = true }
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 20.dp),
                text = "Insights",
                color = MaterialTheme.colorScheme.surfaceDim,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.SemiBold)),
                fontSize = 24.sp
            )
            // AmountTextComponent adds the currency sign and ".00" itself, so only the
            // whole-pounds text is passed and the screen shows "£ 1,368.00".
            AmountTextComponent(modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp), text = "1,368")
            TextComponent(
                modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp),
                text = "May 2025",
                color = Grey_5A5A5A,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 12.sp
            )
            // A fixed 250dp square centred in the column. The chart fills it, and the label is
            // composed after the chart so it is drawn on top of it, centred.
            Box(modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp).size(250.dp), contentAlignment = Alignment.Center) {
                // Values and colours are paired by index: 10 with green, 30 with yellow and 20
                // with blue. These are the colours the legend below gives to Repairs, Marketing
                // and Inventory.
                DonutChart(
                    modifier = modifier.fillMaxSize(),
                    data = listOf(10f, 30f, 20f),
                    colors = listOf(Green_56B784, Yellow_F3DC3D, BlueAAC4FA)
                )
                // Background comes before padding, so the 10dp by 7dp padding falls inside the
                // dark rounded shape.
                TextComponent(
                    modifier = modifier.background(Black2C2C2C, RoundedCornerShape(7.dp)).padding(horizontal = 10.dp, vertical = 7.dp),
                    text = "£1,368",
                    color = White,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
                    fontSize = 16.sp
                )
            }
            // SpaceEvenly gives the two entries equal gaps at both edges and between them. The
            // third entry sits alone on a centred line below.
            Row(modifier = modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                ColorBoxWithText(color = BlueAAC4FA, text = "Inventory")
                ColorBoxWithText(color = Yellow_F3DC3D, text = "Marketing")
            }
            ColorBoxWithText(modifier = modifier.align(Alignment.CenterHorizontally).padding(top = 17.dp), color = Green_56B784, text = "Repairs")
        }
    }
}

/** An amount as "£ 1,368.00": the currency and the pence small, the pounds large. */
@Composable
fun AmountTextComponent(modifier: Modifier = Modifier, text: String, currency: String = "£") {
    // Every span uses this colour and the bold Inter family. Only the size differs: 21sp for the
    // currency and the decimals against 42sp for the main figure, so the small parts are half its
    // size.
    val color = MaterialTheme.colorScheme.surfaceDim
    val bold = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = color, fontSize = 21.sp, fontFamily = bold)) { append("$currency ") }
            withStyle(SpanStyle(color = color, fontSize = 42.sp, fontFamily = bold)) { append(text) }
            // The decimals are always ".00", whatever text holds, so only whole units should be
            // passed in.
            withStyle(SpanStyle(color = color, fontSize = 21.sp, fontFamily = bold)) { append(".00") }
        }
    )
}

/** A legend entry: a small colour box and its label. */
@Composable
fun ColorBoxWithText(modifier: Modifier = Modifier, color: Color, text: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A 28 by 21dp box with 3dp rounded corners, filled with the entry's colour. The label
        // follows 8dp after it, and both are centred vertically in the row.
        Box(Modifier.size(28.dp, 21.dp).background(color, RoundedCornerShape(3.dp)))
        TextComponent(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            color = MaterialTheme.colorScheme.onSecondary,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 14.sp
        )
    }
}
