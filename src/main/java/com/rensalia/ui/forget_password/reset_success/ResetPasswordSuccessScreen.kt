/*
 * Shows the end of a password reset: a success icon, a heading and subtitle, an illustration, and
 * a Login button kept at the bottom of the screen. Navigation goes only through navController.
 * Each tap on the icon or the button first checks isResume, so a tap that comes while that check
 * fails changes nothing.
 */
package com.rensalia.ui.forget_password.reset_success

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel
import com.rensalia.utils.isResume

/** The password was reset: Login goes back to the login screen, clearing the way there. */
@Composable
fun ResetPasswordSuccessScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    verifyMobileViewModel: VerifyMobileViewmodel = hiltViewModel()
) {
    // The caller's modifier is used here and again on every child below, so anything it carries
    // applies to each of them too.
    Column(modifier = modifier.padding(24.dp)) {
        // The weight gives this column all the height the button does not need, which keeps Login
        // at the bottom.
        Column(modifier = modifier.weight(1f)) {
            Image(
                painter = painterResource(R.drawable.ic_success),
                contentDescription = null,
                modifier = modifier.padding(top = 10.dp).size(52.dp).clickable {
                    // Goes back one entry, and only when isResume holds.
                    if (navController.isResume()) navController.popBackStack()
                }
            )
            TextComponent(
                modifier = modifier.padding(top = 20.dp),
                text = stringResource(R.string.reset_successful),
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 24.sp
            )
            TextComponent(
                modifier = modifier.padding(top = 8.dp),
                text = stringResource(R.string.re_login_to_get_started),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(R.drawable.ic_success_reset),
                contentDescription = null,
                modifier = modifier.fillMaxWidth().height(220.dp).padding(top = 35.dp).clickable { }
            )
        }
        ButtonComponent(
            text = "Login",
            enabled = true,
            onClick = {
                if (navController.isResume()) {
                    // Removes every entry above an existing Login route, and that Login too,
                    // before adding a new one, so Back from Login cannot return to the reset
                    // screens.
                    navController.navigate("Login") { popUpTo("Login") { inclusive = true } }
                }
            }
        )
    }
}
