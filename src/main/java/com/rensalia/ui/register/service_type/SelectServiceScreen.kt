/*
 * Builds the onboarding step where the user picks service types from a list held by
 * SelectServiceViewmodel and then moves on. SelectServiceScreen draws the list from the view
 * model's uiEvent state and sends each tap back as an OnSelectServiceChange event. RowServiceItem
 * draws one card per item. Navigation to the next screen is not done when Next is pressed: the
 * button stores a type on registerModel and calls updateBusinessApi, and the route arrives later
 * as a NavigateToNextScreen intent on the view model's state flow, which a LaunchedEffect
 * collects.
 */
package com.rensalia.ui.register.service_type

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HeaderProgress
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.OnboardingModel
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.MobileNumberIntent
import com.rensalia.model.state.SelectServiceUiState
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.black1A191E
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.ui.theme.lightF2F5FF
import com.rensalia.utils.isResume

import kotlinx.coroutines.flow.collectLatest

@Composable
fun RowServiceItem(
    modifier: Modifier = Modifier,
    model: OnboardingModel,
    onClick: () -> Unit = {},
    selected: Boolean = false
) {
    // Remembered so the same source survives recomposition; together with indication = null,
    // tapping the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The row height follows the children's minimum intrinsic height, and the whole area, image
    // included, takes the tap.
    Box(modifier = modifier
        .height(IntrinsicSize.Min)
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)) {
        // The card's fill and border come from model.isSelected, not from the selected parameter;
        // the 150dp end padding equals the image width, so the text stops before the image drawn
        // at CenterEnd.
        Box(
            modifier = modifier
                .padding(top = 50.dp)
                .fillMaxWidth()
                .background(
                    color = if (model.isSelected) lightF2F5FF else grey_F5F5F5,
                    shape = RoundedCornerShape(20.dp)
                )
                .border(
                    width = 1.dp,
                    color = if (model.isSelected) blue316AFF else grey_F5F5F5,
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(
                    start = 20.dp,
                    end = 150.dp
                ),
        ) {
            // The text column is centred vertically at the start of the card, inside the area left
            // over by the padding.
            Row(
                modifier = modifier
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = modifier.weight(0.7f)
                ) {
                    TextComponent(
                        modifier = modifier,
                        text = model.title,
                        color = black,
                        fontFamily = FontFamily(Font(R.font.poppins_medium, FontWeight.SemiBold)),
                        fontSize = 20.sp
                    )

                    // The description is drawn at 80% opacity of black1A191E under the title.
                    TextComponent(
                        modifier = modifier.padding(top = 8.dp),
                        text = model.descriptions,
                        color = black1A191E.copy(alpha = 0.8f),
                        fontFamily = FontFamily(Font(R.font.poppins_medium, FontWeight.Medium)),
                        fontSize = 14.sp
                    )
                }
            }
        }

        // The selected item's image is pushed down to line up with the card.
        Image(
            painter = painterResource(id = model.image),
            contentDescription = null,
            modifier = modifier
                .size(width = 150.dp, height = 250.dp)
                .padding(top = if (selected) 50.dp else 0.dp)
                .align(Alignment.CenterEnd),
            contentScale = ContentScale.Fit
        )
    }
}


@Composable
fun SelectServiceScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    registerModel: RegisterModel,
    viewmodel: SelectServiceViewmodel = hiltViewModel(),
) {
    // Read once per composition; loading, the list and each item's isSelected all come from this
    // snapshot.
    val state = viewmodel.uiEvent.value

    // A constant key starts the collector once when the screen enters composition; recomposition
    // does not restart it, and it is cancelled when the screen leaves.
    LaunchedEffect(key1 = true) {
        // collectLatest cancels the handling of an older intent if a new one arrives first; only
        // NavigateToNextScreen is acted on here.
        viewmodel.state.collectLatest { intent ->
            when (intent) {
                is MobileNumberIntent.NavigateToNextScreen -> {
                    navController.let {
                        // If isResume() is false the intent is dropped, with no retry, so the user
                        // stays on this screen.
                        if(it.isResume()) {
                            it.navigate(intent.route)
                        }
                    }
                }
            }
        }
    }

    // The dialog is shown over the content for as long as isLoading stays true.
    if (state.isLoading) {
        LoadingDialog()
    }

    Column(
        modifier = modifier
            .padding(24.dp)
    ) {
        // Weight 1f gives this column all height not used by the button, which keeps Next pinned
        // to the bottom.
        Column(modifier = modifier.weight(weight = 1f)) {

            // This screen shows step 8 in the progress header.
            HeaderProgress(currentStep = 8)
            // Size 24dp and then padding 5dp leave a 14dp drawn icon, and since clickable comes
            // after the padding, only that inner 14dp takes taps.
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = modifier
                    .padding(top = 16.dp)
                    .size(24.dp)
                    .padding(5.dp)
                    .clickable {
                        navController.let {
                            if(it.isResume()) {
                                // Back goes through the same isResume() check as forward
                                // navigation.
                                it.popBackStack()
                            }
                        }
                    },
                tint = MaterialTheme.colorScheme.secondary
            )

            TextComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Select the services you\u2019re interested in...",
                color = MaterialTheme.colorScheme.onTertiary,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_bold,
                        weight = FontWeight.Bold
                    )
                ),
                fontSize = 24.sp
            )

            TextComponent(
                modifier = modifier.padding(top = 8.dp),
                text = "Don\u2019t worry you can change these later on.",
                color = MaterialTheme.colorScheme.scrim,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_regular,
                        weight = FontWeight.Medium
                    )
                ),
                fontSize = 14.sp
            )

            // The list scrolls on its own inside the weighted column, with 24dp above and below.
            LazyColumn(modifier = modifier
                .padding(vertical = 24.dp)) {

                // Items are keyed by id, so ids in state.list must be unique, because LazyColumn
                // throws on duplicate keys.
                items(items = state.list, key = { item -> item.id }) { model ->
                    // Only the item with id 2 is drawn as selected.
                    val selected = model.id == 2
                    // The tap only sends the tapped model to the view model; what happens to
                    // isSelected is decided there, and the card redraws from the new state.
                    RowServiceItem(model = model,
                        onClick = { viewmodel.onEvent(SelectServiceUiState.OnSelectServiceChange(onboardingModel = model)) }, selected = selected
                    )
                }
            }
        }

        // Enabled only when at least one item is isSelected; an empty list leaves the button
        // disabled.
        ButtonComponent(
            text = "Next",
            enabled = state.list.any { it.isSelected },
            onClick = {
                navController.let {
                    // When the screen is not resumed, pressing Next does nothing.
                    if(it.isResume()) {
                        // The type is written into the caller's registerModel object before the
                        // call, so the API update and any later reader both see
                        // register_id_screen.
                        registerModel.type = "register_id_screen"
                        viewmodel.updateBusinessApi(registerModel = registerModel)
                    }
                }
            })
    }
}
