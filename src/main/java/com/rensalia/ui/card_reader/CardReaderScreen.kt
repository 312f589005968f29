/*
 * Shows the serial number of each card reader the view model has discovered so far, in a
 * top-aligned column that redraws whenever the reader list changes. The view model comes from Hilt
 * by default, and creating it is what starts Bluetooth discovery, so this screen only reads state.
 */
package com.rensalia.ui.card_reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Grey_B3B3B3

@Composable
fun CardReaderScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: CardReaderViewmodel = hiltViewModel()
) {
    // collectAsState subscribes to the StateFlow, so each new list from discovery recomposes the
    // column; before the first update the list is empty and nothing is drawn.
    val readers by viewmodel.discoveredReaders.collectAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (reader in readers) {
            TextComponent(
                text = reader.serialNumber,
                textColor = Grey_B3B3B3,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                fontSize = 14.sp
            )
        }

    }
}
