/*
 * Shows the two captured ID images, whose file paths come from the RegisterModel's frontDocument
 * and backDocument. Coil's rememberAsyncImagePainter loads them from file Uris inside a scrolling
 * list, with Confirm and Retake buttons below. Confirm writes a type string onto the incoming
 * model and navigates with that same instance while isResume() holds. Retake and the back arrow
 * act on the back stack directly, with no isResume() check.
 */
package com.rensalia.ui.register.preview_document

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.rememberAsyncImagePainter
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HeaderProgress
import com.rensalia.component.TextComponent
import com.rensalia.model.RegisterModel
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.utils.isResume
import java.io.File

/** Registration step 8: both captured sides of the ID; Confirm goes on to the selfie, Retake captures again. */
@Composable
fun PreviewDocumentScreen(modifier: Modifier = Modifier, navController: NavController, registerModel: RegisterModel) {
    Column(modifier = modifier.padding(24.dp)) {
        // weight(1f) takes the height left over after both buttons, which pins Confirm and Retake
        // to the bottom.
        Column(modifier = modifier.weight(1f)) {
            HeaderProgress(currentStep = 8)
            // The arrow calls navigateUp straight away. Unlike Confirm, it does not check
            // isResume() first.
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = modifier.padding(top = 16.dp).size(24.dp).padding(5.dp).clickable { navController.navigateUp() },
                tint = MaterialTheme.colorScheme.inversePrimary
            )
            TextComponent(
                modifier = modifier.padding(top = 24.dp),
                text = "Please check the photo.",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 24.sp
            )
            TextComponent(
                modifier = modifier.padding(top = 8.dp),
                text = "Make sure your ID information is correct and is clearly visible in the frame.",
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 14.sp
            )
            // Both images sit in a single lazy item, so they scroll together as one block within
            // the 24dp vertical padding.
            LazyColumn(modifier = modifier.padding(vertical = 24.dp)) {
                item {
                    // The path string is wrapped in a File and turned into a file Uri for the
                    // painter. Crop scales the picture to fill the full-width, 200dp-high box and
                    // cuts off whatever overflows. The clip comes last, so the 20dp rounded
                    // corners apply to the visible 200dp area.
                    Image(
                        painter = rememberAsyncImagePainter(Uri.fromFile(File(registerModel.frontDocument))),
                        contentDescription = "",
                        modifier = modifier.height(200.dp).fillMaxWidth().clip(RoundedCornerShape(20.dp)),
                        contentScale = ContentScale.Crop
                    )
                    // The 48dp top padding comes before height and clip, so the gap sits outside
                    // the rounded image. This item is therefore 248dp tall in total, of which
                    // 200dp is picture.
                    Image(
                        painter = rememberAsyncImagePainter(Uri.fromFile(File(registerModel.backDocument))),
                        contentDescription = "",
                        modifier = modifier.padding(top = 48.dp).height(200.dp).fillMaxWidth().clip(RoundedCornerShape(20.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        ButtonComponent(
            text = "Confirm",
            onClick = {
                if (navController.isResume()) {
                    // The model is changed in place, so the document paths read above travel with
                    // it to the next destination.
                    registerModel.type = "face_recognize_screen"
                    navController.navigate(registerModel)
                }
            }
        )
        // The colours give this button a surfaceBright container with dark text, so it looks
        // secondary next to Confirm.
        ButtonComponent(
            modifier = modifier.padding(top = 16.dp),
            text = "Retake",
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright,
                contentColor = Black1E1E1E,
                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                disabledContentColor = Color.White
            ),
            onClick = {
                navController.popBackStack()
                navController.popBackStack()
            }
        )
    }
}
