/*
 * Shows a blocking notice that this device is not yet approved, naming it by the id and name read
 * from the context, with a Refresh button that asks the view model to validate the device again. A
 * one-time effect listens to the view model's intent stream and pops this screen off the back
 * stack when approval arrives. While the view model's state reports loading, a loading dialog is
 * drawn over the content.
 */
package com.rensalia.ui.device_register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.DeviceRegisterIntent
import com.rensalia.utils.getDeviceIds
import com.rensalia.utils.getDeviceName
import com.rensalia.utils.isResume
import kotlinx.coroutines.flow.collectLatest

@Composable
fun DeviceRegisterScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: DeviceRegisterViewmodel = hiltViewModel(),
)
{
    val context = LocalContext.current
    // The device name and id are read again on every recomposition, since they are not remembered.
    val deviceName = getDeviceName(context)
    val deviceId = getDeviceIds(context)
    var uiState=viewmodel.uiEvent.value
    // Leave this screen once the device has been approved
    LaunchedEffect(true) {
        // The constant key means this collector starts once when the screen enters composition and
        // is cancelled when it leaves. collectLatest cancels handling of an older intent if a
        // newer one arrives first.
        viewmodel.deviceRegisterIntent.collectLatest {
            when(it){
                DeviceRegisterIntent.OnApproveDevice->{
                    // Popping only when this check passes keeps a repeated approve intent from
                    // popping more than one entry.
                    if(navController.isResume())
                    {
                        navController.popBackStack()
                    }
                }
            }
        }
    }


    Scaffold { innerPadding->
        Column (modifier = modifier
            .padding(innerPadding)
            .fillMaxSize()
            .padding(24.dp)){
            // This is the only weighted child, so it takes all the height left after the button,
            // whatever the 0.7 value is. That centres the message and pushes the button to the
            // bottom.
            Column(modifier = modifier
                .weight(0.7f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment =Alignment.CenterHorizontally) {

             TextComponent(modifier=   modifier
                 .padding(top = 30.dp)
                 .align(Alignment.CenterHorizontally),text = "Your device $deviceId ($deviceName) is not approved yet,Please contact service provider to activate.",  style = TextStyle(
                 color = MaterialTheme.colorScheme.surface,
                 fontSize = 16.sp,
                 fontFamily = FontFamily(
                     Font(R.font.inter_semi_bold, FontWeight.Bold)
                 ),
                 textAlign = TextAlign.Center
             ))
                Image(painterResource(R.drawable.ic_like),
                    contentDescription = "" , modifier = modifier.padding(top=20.dp).size(80.dp) )

            }

            // Each tap starts another validation, and the loading flag below shows the dialog
            // while it runs.
            ButtonComponent(modifier = modifier.padding(bottom =48.dp),
                text="Refresh", onClick = {viewmodel.callValidateDevice()})
        }

        // The dialog is inside the Scaffold content, after the Column, so it is drawn on top of
        // the message and button.
        if(uiState.isLoading){
            LoadingDialog()
        }
    }
}
