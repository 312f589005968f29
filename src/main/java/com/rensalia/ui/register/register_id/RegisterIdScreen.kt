/*
 * Lists the ID photo requirements held in RegisterIdViewmodel's state, one RequiredIdRowItem per
 * entry, under the step header. Below the list is a Continue button. Continue writes a type string
 * onto the incoming RegisterModel and navigates with that same instance while isResume() holds.
 * RequiredIdRowItem takes vertical padding and font as parameters so another list can reuse its
 * layout with its own spacing and weight.
 */
package com.rensalia.ui.register.register_id

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.OnboardingModel
import com.rensalia.model.RegisterModel
import com.rensalia.ui.register.RegisterStepHeader
import com.rensalia.utils.isResume

/** Registration step 6: the photo rules for the ID, then Continue to choose the ID type. */
@Composable
fun RegisterIdScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    registerModel: RegisterModel,
    viewmodel: RegisterIdViewmodel = hiltViewModel()
) {
    // The state is read during composition, and its list feeds the rows below.
    val registerIdState = viewmodel.uiEvent.value
    Column(modifier = modifier.padding(24.dp)) {
        // weight(1f) gives the header and list all the height Continue leaves, so the button stays
        // at the bottom.
        Column(modifier = modifier.weight(1f)) {
            RegisterStepHeader(6, "We need to capture your ID", "Please take a photo of your most recent ID for verification.", navController)
            LazyColumn(modifier = modifier.padding(vertical = 24.dp)) {
                // Each element of list becomes one row. With an empty list no rows show, but
                // Continue still works.
                items(registerIdState.list) { RequiredIdRowItem(model = it) }
            }
        }
        ButtonComponent(
            text = "Continue",
            onClick = {
                if (navController.isResume()) {
                    // The received model is updated in place, so any fields it already carries
                    // pass on to the next destination.
                    registerModel.type = "select_id_screen"
                    navController.navigate(registerModel)
                }
            }
        )
    }
}

/**
 * One rule: its picture on a light tile, its text, and a divider below. SelectIdRowItem draws its
 * ID types with it, with less padding and a bold font.
 */
@Composable
fun RequiredIdRowItem(
    modifier: Modifier = Modifier,
    model: OnboardingModel,
    verticalPadding: Dp = 23.dp,
    font: Font = Font(R.font.inter_regular, FontWeight.Medium)
) {
    Column {
        // Rows are centred vertically, so one-line text sits midway against the 60dp image tile.
        Row(modifier = modifier.padding(vertical = verticalPadding), verticalAlignment = Alignment.CenterVertically) {
            // The size is set before the background and padding. The light rounded tile therefore
            // covers the full 79×60dp, and the 12dp/4dp padding leaves a 55×52dp area for the
            // picture.
            Image(
                painter = painterResource(model.image),
                contentDescription = "",
                modifier = modifier.size(79.dp, 60.dp)
                    .background(MaterialTheme.colorScheme.surfaceBright, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp)
            )
            // The fontFamily is built from the font parameter, so callers change the weight
            // without changing the rest of the text style.
            TextComponent(
                modifier = modifier.padding(start = 14.dp),
                text = model.title,
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(font),
                fontSize = 14.sp
            )
        }
        // The divider follows every row, including the last one in the list.
        HorizontalDividerComponent()
    }
}
