/*
 * Shows the business types held in BusinessTypeViewmodel's state as a list of tappable rows. A tap
 * sends OnSelectBusinessChange with that item to the view model. Each row draws its selection from
 * the model's isSelected flag, so which rows look chosen depends on how the view model updates the
 * list. Continue names the next screen in the shared RegisterModel and navigates with it.
 */
package com.rensalia.ui.register.business_type

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.BusinessTypeModel
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.BusinessTypeUiState
import com.rensalia.ui.register.RegisterStepHeader
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_D9D9D9
import com.rensalia.utils.isResume

/** Registration step 3: pick one business type, then Continue to business info. */
@Composable
fun BusinessTypeScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: BusinessTypeViewmodel = hiltViewModel(),
    registerModel: RegisterModel
) {
    val state = viewmodel.uiEvent.value
    Column(modifier = modifier.padding(24.dp)) {
        Column(modifier = modifier.weight(1f)) {
            RegisterStepHeader(3, "Select Business Type", "Fill in your company details to continue.", navController)
            LazyColumn(modifier = modifier.padding(vertical = 24.dp)) {
                // Keys are item ids, so ids must be unique in the list, because LazyColumn throws
                // when two items share a key.
                items(state.list, key = { it.id }) { item ->
                    BusinessTypeRow(
                        onClick = { viewmodel.onEvent(BusinessTypeUiState.OnSelectBusinessChange(item)) },
                        model = item
                    )
                }
            }
        }
        ButtonComponent(
            text = "Continue",
            onClick = {
                if (navController.isResume()) {
                    // Set before navigate, since the object is read at that call. The instance
                    // belongs to the caller, so the change is visible outside this screen.
                    registerModel.type = "business_info_screen"
                    navController.navigate(registerModel)
                }
            }
        )
    }
}

/** One choice: the name, and a round mark filled blue when selected. */
@Composable
fun BusinessTypeRow(modifier: Modifier = Modifier, onClick: () -> Unit, model: BusinessTypeModel) {
    // One colour drives both the card border and the ring of the round mark.
    val borderColor = if (model.isSelected) Blue316AFF else Grey_D9D9D9
    // The bottom padding sits outside the border, leaving a 16dp gap between rows. Clipping after
    // the border keeps the ripple inside the rounded corners, and the last padding spaces the
    // content inside the card.
    Row(
        modifier = modifier
            .padding(bottom = 16.dp)
            .border(1.dp, borderColor, RoundedCornerShape(14.dp))
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 19.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent(
            modifier = Modifier.weight(1f),
            text = model.businessType,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 16.sp
        )
        // A 20dp box with a 1dp ring. padding(3) before background shrinks the selected fill to a
        // 14dp disc inset 3dp from the box edge.
        Box(
            modifier = Modifier
                .size(20.dp)
                .border(1.dp, borderColor, CircleShape)
                .padding(3.dp)
                .background(if (model.isSelected) Blue316AFF else Color.Transparent, CircleShape)
        )
    }
}
