/*
 * Last waiting page of registration. On first composition it starts the document upload and then
 * the selfie upload, and it mirrors their progress from VerifyDocumentViewmodel. Each upload has
 * its own loading flag, but both share one isError flag and one message. Any error therefore hides
 * all ticks and shows that text instead. Complete Registration rechecks the same three flags on
 * tap, and only then points the RegisterModel at the password screen and navigates.
 */
package com.rensalia.ui.register.verify_document

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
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
import com.rensalia.model.RegisterModel
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.White
import com.rensalia.ui.theme.red_900B09
import com.rensalia.utils.isResume

/**
 * Registration: "Hold on a moment..." while the ID photos and the selfie are uploaded
 * (VerifyDocumentViewmodel, which nothing started before); once both have finished without error,
 * Complete Registration goes on to set the password.
 */
@Composable
fun VerifyDocumentScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    registerModel: RegisterModel,
    viewmodel: VerifyDocumentViewmodel = hiltViewModel()
) {
    // Read during composition, so the ticks and the click guard follow every state change.
    val state = viewmodel.uiEvent.value
    // Keyed on Unit, so the uploads start once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        // Both calls run in this order inside the effect's coroutine and receive the same
        // RegisterModel.
        viewmodel.uploadDocument(registerModel)
        viewmodel.uploadProfile(registerModel)
    }
    Column(modifier = modifier.fillMaxSize().padding(24.dp)) {
        Column(modifier = modifier.weight(1f)) {
            Spacer(modifier.height(45.dp))
            TextComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Hold on a moment...",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 24.sp
            )
            TextComponent(
                modifier = modifier.padding(top = 8.dp),
                text = "Please wait while we verify your ID. You will get notified when it is complete.",
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(R.drawable.img_waiting_document),
                contentDescription = "",
                modifier = modifier.padding(top = 24.dp).height(200.dp).align(Alignment.CenterHorizontally)
            )
            Spacer(modifier.height(18.dp))
            // A row shows once its upload has finished without error.
            if (!state.isLoadingDocument && !state.isError) {
                // Both document lines depend only on the document flag, so they always appear
                // together.
                VerifyIdItemRow(text = "Documents have been uploaded")
                VerifyIdItemRow(text = "Documents accepted")
            }
            // The selfie tick uses its own flag, so it can show while the document upload is still
            // loading.
            if (!state.isLoadingProfile && !state.isError) VerifyIdItemRow(text = "Selfie accepted")
            // A failed upload shows the message it failed with.
            if (state.isError) {
                TextComponent(
                    modifier = modifier.padding(top = 24.dp),
                    text = state.error,
                    color = red_900B09,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 16.sp
                )
            }
        }
        // The button is never disabled. A tap does nothing unless both loading flags are false and
        // isError is false. For example, with the document finished but the selfie still loading,
        // the tap is ignored.
        ButtonComponent(
            text = "Complete Registration",
            onClick = {
                if (navController.isResume() && !state.isLoadingDocument && !state.isLoadingProfile && !state.isError) {
                    // type chooses the next route. isFromRegister is set true on the same object
                    // before it goes to navigate.
                    registerModel.type = "set_new_password_screen"
                    registerModel.isFromRegister = true
                    navController.navigate(registerModel)
                }
            }
        )
    }
}

/** A blue tick and one line of text. */
@Composable
fun VerifyIdItemRow(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier is chained into the row, the icon and the text, so anything passed in
    // applies to all three.
    Row(modifier = modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // background is drawn before padding and size, so the blue circle is 30dp across: an 18dp
        // icon plus 6dp on each side.
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = "",
            modifier = modifier.background(Blue316AFF, CircleShape).padding(6.dp).size(18.dp),
            tint = White
        )
        // 12dp of start padding separates the text from the circle.
        TextComponent(
            modifier = modifier.padding(start = 12.dp),
            text = text,
            color = MaterialTheme.colorScheme.onSecondary,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 14.sp
        )
    }
}
