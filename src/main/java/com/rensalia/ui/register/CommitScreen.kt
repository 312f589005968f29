/*
 * Renders the first registration screen: a logo, a heading, four numbered steps drawn by
 * StepRowDesign, a privacy notice with a tappable consent checkbox, and a Next button.
 * CommitScreen reads a CommitState from the view model's uiEvent on each composition, and its
 * isPrivacyAccept flag decides how the checkbox is drawn and whether Next is enabled. Tapping the
 * consent row sends OnPrivacyChecked to the view model, so the screen never sets the flag itself.
 * Next navigates to the PhoneNumber route only when consent is set and navController.isResume()
 * returns true.
 */
package com.rensalia.ui.register.commit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.state.CommitState
import com.rensalia.model.state.CommitUiState
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.white
import com.rensalia.utils.isResume

@Composable
fun CommitScreen(
    modifier: Modifier = Modifier, navController: NavHostController,
    viewModel: CommitViewModel = hiltViewModel()
) {
    // Read once per composition. Every consent-dependent piece below (checkbox fill, check mark,
    // button enablement and the click guard) uses this same snapshot.
    val state: CommitState = viewModel.uiEvent.value
    // Remembered so the same interaction source survives recompositions. It is passed to clickable
    // with no indication, so taps on the consent row show no ripple.
    val interaction = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.img_app_logo),
            contentDescription = "App Logo",
            modifier = modifier.size(60.dp),
            tint = MaterialTheme.colorScheme.onPrimary
        )

        TextComponent(
            modifier = modifier.padding(top = 24.dp, bottom = 12.dp),
            text = "Complete your registration In just 4 steps",
            color = MaterialTheme.colorScheme.onSecondary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
            fontSize = 24.sp
        )

        // weight(1f) gives the step list all the height left over after the logo, heading, privacy
        // box and button, which pushes the privacy box and the button to the bottom of the screen.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Step labels and descriptions are fixed strings, and their order here is the order
            // shown on screen.
            StepRowDesign(step = "1", des = "Verify your phone number")
            StepRowDesign(step = "2", des = "Submit your business information")
            StepRowDesign(step = "3", des = "Authenticate your identity")
            StepRowDesign(step = "4", des = "Set up your log in information")
        }

        Box(
            modifier = modifier
                .background(MaterialTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(14.dp))
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,

            ) {
            Column {
                Row(
                    modifier = modifier.padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = modifier.background(MaterialTheme.colorScheme.onTertiary, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_shield),
                            contentDescription = null,
                            modifier = modifier.padding(6.dp),
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                    TextComponent(
                        modifier = modifier.padding(start = 12.dp),
                        text = "Corvala is committed to protecting your personal information.",
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                        fontSize = 14.sp
                    )
                }

                HorizontalDividerComponent(modifier = modifier.padding(bottom = 12.dp))
                // The whole row, label included, is the tap target. The screen only reports the
                // tap as OnPrivacyChecked and relies on the view model to update isPrivacyAccept,
                // which then redraws the box.
                Row(
                    modifier = modifier
                        .padding(start = 12.dp)
                        .clickable(interaction, indication = null) {
                            viewModel.onEvent(CommitUiState.OnPrivacyChecked)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A hand-drawn 16dp checkbox. The outline border is always drawn, the fill
                    // switches from white to onPrimary when consent is accepted, and the check
                    // icon appears only in that case.
                    Box(
                        modifier = modifier
                            .size(16.dp)
                            .border(
                                width = 1.dp, color = MaterialTheme.colorScheme.outline,
                                RoundedCornerShape(4.dp)
                            )
                            .background(
                                if (state.isPrivacyAccept) MaterialTheme.colorScheme.onPrimary else white,
                                RoundedCornerShape(4.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        if (state.isPrivacyAccept) Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }

                    TextComponent(
                        modifier = modifier.padding(start = 12.dp),
                        text = "By checking this box, I confirm that I have read and agree to Corvala’s Personal Data Processing Regulations and the Terms and Conditions for account services.",
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                        fontSize = 14.sp
                    )
                }
            }
        }


        // enabled already blocks taps while consent is unset. The onClick check repeats that test
        // against the captured state and adds isResume(), so navigation to PhoneNumber happens
        // only when both hold.
        ButtonComponent(
            modifier = modifier.padding(top = 24.dp),
            text = "Next",
            enabled = state.isPrivacyAccept,
            onClick = {
                if (state.isPrivacyAccept && navController.isResume())
                    navController.navigate("PhoneNumber")
            }
        )
    }

}

/**
 * Draws one step as a 40dp blue circle with the step label centred in white, followed by the
 * description 12dp to its right. The given modifier is applied to both the circle and the
 * description.
 */
@Composable
fun StepRowDesign(modifier: Modifier = Modifier, step: String, des: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Padding comes before size, so the blue background fills only the inner 40dp square. The
        // 8dp above and below make each row 56dp tall, for example 8 + 40 + 8.
        Box(
            modifier = modifier
                .padding(vertical = 8.dp)
                .size(40.dp)
                .background(blue316AFF, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // No modifier is passed here, so the label takes its natural size and the Box's Center
            // alignment keeps it in the middle of the circle.
            TextComponent(
                text = step,
                color = white,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W400)),
                fontSize = 14.sp
            )
        }
        TextComponent(
            modifier = modifier.padding(start = 12.dp),
            text = des,
            color = MaterialTheme.colorScheme.onSecondary,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
            fontSize = 14.sp
        )
    }
}
