/*
 * Shows the notification list from NotificationViewmodel under a back bar, with one
 * NotificationRowItem per entry in list order. The back action pops the navigation stack only when
 * isResume reports true and otherwise does nothing.
 */
package com.rensalia.ui.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.NotificationModel
import com.rensalia.utils.isResume

/**
 * Notifications (opened from the bell on the banking home; NavHost calls it, no source stood for
 * it): a back bar and the list NotificationViewmodel holds, each with title, text and date.
 */
@Composable
fun NotificationScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: NotificationViewmodel = hiltViewModel()
) {
    val state = viewmodel.uiEvent.value
    Column(modifier = modifier.fillMaxSize()) {
        ActionBarWithBackButton(
            title = "Notifications",
            onBackClick = { if (navController.isResume()) navController.popBackStack() }
        )
        // Rows are inset 24dp on each side. An empty list leaves only the bar on screen.
        LazyColumn(modifier = Modifier.padding(horizontal = 24.dp)) {
            items(state.listOfNotification) { NotificationRowItem(model = it) }
        }
    }
}

/**
 * Draws one notification: the title and date on one line, the description under them, then a
 * divider, which appears after every row including the last.
 */
@Composable
fun NotificationRowItem(modifier: Modifier = Modifier, model: NotificationModel) {
    Column(modifier = modifier.padding(vertical = 16.dp)) {
        Row {
            // weight(1f) gives the title all the width the date does not need, so the date stays
            // at the right edge.
            TextComponent(
                modifier = Modifier.weight(1f),
                text = model.title,
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp
            )
            TextComponent(
                modifier = Modifier.padding(start = 8.dp),
                text = model.date,
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 12.sp
            )
        }
        // This 16dp bottom padding, together with the column's 16dp vertical padding, puts 16dp
        // between the description and the divider and 32dp between the divider and the next title.
        TextComponent(
            modifier = Modifier.padding(top = 6.dp, bottom = 16.dp),
            text = model.descriptions,
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 14.sp
        )
        HorizontalDividerComponent()
    }
}
