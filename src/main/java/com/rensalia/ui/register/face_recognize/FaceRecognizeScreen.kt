/*
 * Shows the guidance shown before the face capture: a large character disc, three hint columns,
 * and a Start button. ImageWithText builds each hint on ImageWithBackground at a smaller size, so
 * the big disc and the small ones share the same yellow disc, clip and ring drawing. Start writes
 * a type string onto the RegisterModel it received and navigates with that same instance, but only
 * while isResume() on the NavController returns true.
 */
package com.rensalia.ui.register.face_recognize

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.RegisterModel
import com.rensalia.ui.register.RegisterStepHeader
import com.rensalia.ui.theme.Green_009951
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.ui.theme.Yellow_F3DC3D
import com.rensalia.utils.isResume

/** Registration step 9: how to take the selfie; Start goes to the camera. */
@Composable
fun FaceRecognizeScreen(modifier: Modifier = Modifier, navController: NavController, registerModel: RegisterModel) {
    Column(modifier = modifier.padding(24.dp)) {
        // weight(1f) gives this column all the height the button leaves over, which keeps Start at
        // the bottom.
        Column(modifier = modifier.weight(1f)) {
            RegisterStepHeader(9, "Facial recognition", null, navController)
            // No borderColor is passed, so the large disc gets the transparent default and shows
            // no ring. Like the other children, it starts from the screen's own modifier
            // parameter, so whatever a caller passes in is applied here again.
            ImageWithBackground(modifier = modifier.padding(top = 40.dp).align(Alignment.CenterHorizontally), size = 150.dp)
            // Top alignment lines the three discs up even when the hint texts wrap to different
            // numbers of lines.
            Row(modifier = modifier.fillMaxWidth().padding(top = 60.dp), verticalAlignment = Alignment.Top) {
                // All three items have weight 1f, so they split the width left after the two 16dp
                // spacers equally. For example, a 312dp row gives (312 - 32) / 3 ≈ 93dp each. This
                // one has a green ring, the middle one a transparent ring, and the last a red
                // ring.
                ImageWithText(Modifier.weight(1f), "Position your face within the circle", Green_009951)
                Spacer(modifier.size(16.dp))
                ImageWithText(Modifier.weight(1f), "Ensure clear lighting, with no glare")
                Spacer(modifier.size(16.dp))
                ImageWithText(Modifier.weight(1f), "Do not wear sunglasses or a hat", Red_900B09)
            }
        }
        ButtonComponent(
            text = "Start facial recognition",
            onClick = {
                if (navController.isResume()) {
                    // The incoming instance is changed in place, so its other fields go along
                    // unchanged to the next destination.
                    registerModel.type = "capture_photo_screen"
                    navController.navigate(registerModel)
                }
            }
        )
    }
}

/** The face drawing on a yellow disc with a coloured ring. */
@Composable
fun ImageWithBackground(modifier: Modifier = Modifier, size: Dp, borderColor: Color = Color.Transparent) {
    // Modifier order matters here. The yellow circle is drawn first, and the clip then cuts the
    // border and the image to that circle. The Box has no size of its own, so the image's size
    // sets the disc's diameter.
    Box(
        modifier = modifier
            .background(Yellow_F3DC3D, CircleShape)
            .clip(CircleShape)
            .border(1.dp, borderColor, CircleShape)
    ) {
        Image(
            painter = painterResource(R.drawable.img_character),
            contentDescription = "",
            modifier = Modifier.size(size).align(Alignment.BottomCenter)
        )
    }
}

/** A small face disc above a centred hint. */
@Composable
fun ImageWithText(modifier: Modifier = Modifier, text: String, borderColor: Color = Color.Transparent) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // No modifier is passed, so the disc is centred only by the Column's horizontalAlignment.
        ImageWithBackground(size = 64.dp, borderColor = borderColor)
        // TextAlign.Center centres each wrapped line. The align call only centres the text block
        // within the column.
        TextComponent(
            modifier = Modifier.padding(top = 14.dp).align(Alignment.CenterHorizontally),
            text = text,
            style = TextStyle(
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                textAlign = TextAlign.Center
            )
        )
    }
}
