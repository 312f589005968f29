/*
 * Lets the user sign in to or out of the admin or supervisor role for the selected business.
 * Tapping a role row either logs out by storing role 0 when that role is current, or opens a
 * password dialog whose confirm stores the role. The rows read the role from the view model's
 * userRole flow, so their texts change after setUserRole. The local loginType holds which role the
 * dialog was opened for, from the tap until the confirm callback, and showPinDialog controls
 * whether the dialog is shown. UserRoleItem draws each row: an initials avatar, a title, a
 * description and an indented divider.
 */
package com.rensalia.ui.user_role

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.OnboardingModel
import com.rensalia.ui.pin.AuthenticationDialog
import com.rensalia.ui.sell_success.BusinessHeader
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.isResume
import com.rensalia.utils.showToast
import com.rensalia.utils.toInitials

import kotlinx.coroutines.launch

@Composable
fun UserRoleScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: UserRoleViewmodel = hiltViewModel(),
) {
    // Both flags are kept across recompositions by remember, but not across configuration changes,
    // since rememberSaveable is not used.
    var showPinDialog by remember { mutableStateOf(false) }
    // 1 = admin, 2 = supervisor
    var loginType by remember { mutableIntStateOf(-1) }
    // A value of 1 marks the admin row as logged in and 2 marks the supervisor row; any other
    // value, such as the 0 stored on logout, shows both rows in their login state.
    val userRole by viewmodel.userRole.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The dialog is composed only while the flag is true, and dismissing it just clears the flag
    // without changing the role.
    if (showPinDialog) {
        // Both passwords are read on every recomposition while the dialog is open; only the one
        // matching loginType is passed on.
        val adminPassword = viewmodel.preferences.selectedBusiness?.adminPassword ?: ""
        val supervisorPassword = viewmodel.preferences.selectedBusiness?.supervisorPassword ?: ""
        // A loginType of 1 picks the admin title, password and length, and any other value picks
        // the supervisor ones, with pinLength taken from the chosen password's length.
        AuthenticationDialog(
            title = if (loginType == 1) "Enter Admin Authorization Password"
            else "Enter Supervisor Authorization Password",
            password = if (loginType == 1) adminPassword else supervisorPassword,
            pinLength = if (loginType == 1) adminPassword.length else supervisorPassword.length,
            onDismissRequest = { showPinDialog = false },
            onConfirmRequest = {
                scope.launch {
                    // Inside the coroutine the toast is shown first, then the role is stored, then
                    // the dialog is closed; loginType keeps its last value afterwards.
                    context.showToast("Login successfully.")
                    viewmodel.setUserRole(loginType)
                    showPinDialog = false
                }
            }
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back pops the stack only when isResume() on the controller returns true, otherwise the
        // tap does nothing.
        ActionBarWithBackButton(
            onBackClick = {
                if (navController.isResume()) {
                    navController.popBackStack()
                }
            },
            isBackVisible = true,
            title = "User Role"
        )
        Spacer(modifier = Modifier.height(24.dp))
        BusinessHeader(preferences = viewmodel.preferences)
        Spacer(modifier = Modifier.height(24.dp))
        // When the admin row is tapped and the role is not 1, loginType is set before the dialog
        // opens so the confirm stores 1. For example, with role 2 a tap on Admin opens the admin
        // dialog, and confirming sets the role to 1, so the supervisor row returns to its login
        // text without a separate logout.
        UserRoleItem(
            model = OnboardingModel(
                descriptions = if (userRole == 1) "Logged in as admin, click to logout"
                else "Click to login as admin",
                title = "Admin"
            ),
            onClick = {
                if (userRole == 1) {
                    context.showToast("Logout successfully.")
                    viewmodel.setUserRole(0)
                } else {
                    loginType = 1
                    showPinDialog = true
                }
            }
        )
        // This row mirrors the admin row with role 2, and its logout also stores 0.
        UserRoleItem(
            model = OnboardingModel(
                descriptions = if (userRole == 2) "Logged in as supervisor, click to logout"
                else "Click to login as supervisor",
                title = "Supervisor"
            ),
            onClick = {
                if (userRole == 2) {
                    context.showToast("Logout successfully.")
                    viewmodel.setUserRole(0)
                } else {
                    loginType = 2
                    showPinDialog = true
                }
            }
        )
    }
}

/**
 * Draws one tappable role row whose title and description come from the given model.
 */
@Composable
fun UserRoleItem(
    modifier: Modifier = Modifier,
    model: OnboardingModel,
    onClick: () -> Unit,
) {
    // The whole column, divider included, is the click target.
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Row(
            modifier = modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's modifier is reused as the base for the Row, Box, texts and divider, so
            // anything it carries is applied to each of them too.
            Box(
                modifier = modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Grey_F9F9F9, CircleShape)
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // The avatar shows model.title.toInitials() on a 40dp grey circle.
                TextComponent(
                    modifier = modifier,
                    text = model.title.toInitials(),
                    color = MaterialTheme.colorScheme.inversePrimary,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W700)),
                    fontSize = 16.sp
                )
            }
            // weight(1f) gives the text column all the width left after the avatar.
            Column(
                modifier = modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                TextComponent(
                    text = model.title,
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                    fontSize = 16.sp
                )
                TextComponent(
                    modifier = modifier.padding(top = 3.dp),
                    text = model.descriptions,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W500)),
                    fontSize = 14.sp
                )
            }
        }
        // The start padding of 52dp equals the 40dp avatar plus the 12dp text padding, so the
        // divider starts under the title text.
        HorizontalDividerComponent(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 52.dp)
        )
    }
}
