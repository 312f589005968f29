/*
 * Shows the PIN entry screen as one vertically scrolling column holding a logo, a heading, the
 * number pad and a Forgot PIN button. The screen reads the current PinState from PinViewmodel
 * during composition and passes that same viewmodel to NumberPad. Digits entered there go to the
 * viewmodel and come back here as a new pin string. When the string reaches six characters, the
 * effect below navigates to SelectBusiness and removes the Pin route from the back stack.
 */
package com.rensalia.ui.pin

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.rensalia.component.TextComponent
import com.rensalia.navigation.SelectBusiness
import com.rensalia.utils.isResume

@Composable
fun PinScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: PinViewmodel = hiltViewModel()
) {
    val scrollState = rememberScrollState()
    // Reading .value of the viewmodel's MutableState during composition subscribes this
    // composable, so each new PinState assignment recomposes it with a fresh pinState.
    val pinState = viewmodel.uiEvent.value
    // Once a full 6-digit PIN is entered, choose the business (merchant home or banking home) and drop
    // the PIN screen from the back stack
    LaunchedEffect(pinState.pin) {
        // The effect is keyed on the pin string, so it restarts on every change. It navigates only
        // when the length is exactly 6 and isResume returns true: "12345" does nothing, while
        // "123456" navigates.
        if (pinState.pin.length == 6 && navController.isResume()) {
            navController.navigate(SelectBusiness) {
                // With inclusive = true, the Pin destination itself is popped along with anything
                // above it, so Back from SelectBusiness does not return to this screen.
                popUpTo("Pin") {
                    inclusive = true
                }
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 24.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.img_logo_with_ubsidi),
            contentDescription = "Logo",
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 30.dp)
                .size(83.dp),
            contentScale = ContentScale.Crop
        )
        TextComponent(
            modifier = modifier
                .padding(top = 32.dp)
                .align(Alignment.CenterHorizontally),
            text = "Enter your PIN",
            color = MaterialTheme.colorScheme.onBackground,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 18.sp
        )
        NumberPad(
            modifier
                .padding(top = 32.dp)
                .navigationBarsPadding()
                .align(Alignment.CenterHorizontally),
            viewmodel
        )
        // clip comes before clickable so the press ripple stays inside the rounded corners. The
        // final padding sits inside the border and spaces the text from its outline.
        TextComponent(
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 32.dp, bottom = 24.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable { }
                .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            text = "Forgot PIN",
            color = MaterialTheme.colorScheme.primary,
            fontFamily = FontFamily(
                Font(R.font.inter_semi_bold, FontWeight.SemiBold)
            ),
            fontSize = 14.sp
        )
    }
}
