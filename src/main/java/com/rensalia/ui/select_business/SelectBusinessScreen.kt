/*
 * Shows a screen where the user picks one business from a list and then continues into the app.
 * The list and a loading flag come from the view model's uiEvent state. Tapping a row passes that
 * business's id to onBusinessSelected. Each row's outline and round marker change colour when its
 * isSelected flag is true. The Continue button ignores the row state and reads only
 * preferences.selectedBusiness, so it does nothing until a business is stored there.
 */
package com.rensalia.ui.select_business

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.LoadingView
import com.rensalia.component.TextComponent
import com.rensalia.model.SelectedBusiness
import com.rensalia.navigation.DeviceRegister
import com.rensalia.navigation.MerchantHome
import com.rensalia.navigation.SelectBusiness
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_D9D9D9
import com.rensalia.utils.isResume

@Composable
fun SelectBusinessScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: SelectBusinessViewmodel = hiltViewModel()
) {

    // The loading flag and the business list below are both read from this one state value for the
    // current composition.
    val selectBusinessState = viewmodel.uiEvent.value

    Column(modifier = modifier.padding(24.dp)) {
        // With weight 1f this column takes all the height the button leaves free, so Continue
        // stays at the bottom of the screen however long the list is.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Select Business",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.W600)),
                fontSize = 24.sp
            )

            LazyColumn(
                modifier = modifier.padding(vertical = 24.dp)
            ) {
                // While loading, the list shows a single loading item in place of the businesses,
                // so no row can be tapped until loading ends.
                if (selectBusinessState.isLoading) {
                    item {
                        LoadingView(Modifier.fillMaxSize())
                    }
                } else {
                    // LazyColumn keys must be unique within the list. A business with a null id
                    // falls back to a key built from its position in the list.
                    itemsIndexed(
                        items = selectBusinessState.listOfBusiness,
                        key = { index, business -> business.id ?: "no-id-$index" }
                    ) { _, it ->
                        SelectBusinessRow(
                            onClick = {
                                viewmodel.onBusinessSelected(it.id)
                            },
                            model = it
                        )
                    }
                }


            }

        }

        // Nothing happens if no business is stored or if the isResume check on the controller
        // fails.
        ButtonComponent(
            text = "Continue",
            onClick = {
                val business = viewmodel.preferences.selectedBusiness
                if (business != null && navController.isResume()) {
                    // The merchantService flag on the stored business picks the destination:
                    // MerchantHome when true, the "HomePage" route when false.
                    if (business.merchantService) {
                        navController.navigate(MerchantHome) {
                            // Removing SelectBusiness, itself included, from the back stack means
                            // pressing back from the next screen does not return to this picker.
                            popUpTo(SelectBusiness) { inclusive = true }
                        }
                        // A device not yet approved shows the registration screen over the home
                        // page; it pops itself once approved.
                        if (viewmodel.preferences.deviceRegistration == null) {
                            // This navigation runs after MerchantHome has been pushed, so the
                            // registration screen sits on top of the merchant home rather than
                            // replacing it.
                            navController.navigate(DeviceRegister)
                        }
                    } else {
                        navController.navigate("HomePage") {
                            popUpTo(SelectBusiness) { inclusive = true }
                        }
                    }
                }
            }
        )
    }

}


@Composable
fun SelectBusinessRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    model: SelectedBusiness
) {
    // The clip comes before clickable, so the touch ripple stays inside the rounded corners. The
    // last padding comes after clickable, so the whole padded area responds to taps.
    Row(
        modifier = modifier
            .padding(bottom = 16.dp)
            .border(
                width = 1.dp,
                color = if (model.isSelected) Blue316AFF else Grey_D9D9D9,
                shape = RoundedCornerShape(14.dp)
            )
            .clip(RoundedCornerShape(14.dp))
            .clickable {
                onClick()
            }
            .padding(horizontal = 20.dp, vertical = 19.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text fill the row and pushes the round marker to its far end.
        TextComponent(
            modifier = modifier.weight(1f),
            text = model.type,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
            fontSize = 16.sp
        )


        // This draws a radio-style marker. The outer ring comes from the border, and a 3dp inset
        // leaves a gap before the inner circle, which is blue when selected and transparent
        // otherwise.
        Box(
            modifier = modifier
                .size(20.dp)
                .border(
                    width = 1.dp,
                    color = if (model.isSelected) Blue316AFF else Grey_D9D9D9,
                    shape = CircleShape
                )
                .padding(3.dp)
                .background(
                    color = if (model.isSelected) Blue316AFF else Color.Transparent,
                    shape = CircleShape
                )
        )
    }
}
