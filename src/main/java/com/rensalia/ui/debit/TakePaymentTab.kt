/*
 * Renders a payment-entry screen with a large formatted pound amount, a reference field, a dial
 * pad that builds the amount as a digit string, and a Charge button. Dial-pad presses edit a local
 * digit string and push each change to the view model as OnAmountChange. The amount display and
 * the Charge button both read state.amount back from the view model. Charge is enabled only when
 * isValidateEmpty(state.amount) is false and state.amount is at least 30. Tapping it asks for
 * BLUETOOTH_CONNECT on Android 12 and later before asking the user to turn Bluetooth on, and on
 * older versions it asks to turn Bluetooth on directly.
 */
package com.rensalia.ui.debit

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.AmountDialPad
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.state.DirectDebitUiState
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.utils.getBluetoothAdapter
import com.rensalia.utils.isValidateEmpty

import java.text.DecimalFormat

@Composable
fun TakePaymentTab(
    modifier: Modifier = Modifier,
    viewmodel: DirectDebitViewmodel,
    navController: NavController
) {
    val context = LocalContext.current
    val state = viewmodel.uiEvent.value

    // The remember call has no key, so text takes state.amount only on first composition and is
    // then owned by the dial-pad handlers below.
    var text by remember {
        mutableStateOf(state.amount)
    }

    // Opens the system dialog that asks the user to turn Bluetooth on; the result is only logged,
    // and no payment step follows from it here.
    val bluetoothEnableLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d("Bluetooth", "User enabled Bluetooth")
        }
    }

    // Runs the permission request first and only launches the enable dialog once the permission is
    // granted, because on API 31+ the enable request needs BLUETOOTH_CONNECT.
    val bluetoothPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission granted, now enable Bluetooth
            bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else {
            Toast.makeText(context, "Bluetooth permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    getBluetoothAdapter(context)

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {

        val screenHeight = maxHeight


        // The 80dp bottom padding keeps the dial pad clear of the Charge button, which is drawn
        // over the same box at its bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp)
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {


            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Displays state.amount from the view model, not the local text, so the shown
                // figure follows whatever the view model stores after OnAmountChange.
                CustomTextAmount(
                    modifier = modifier.padding(vertical = 24.dp),
                    rawInput = state.amount,
                    onFormattedValueChange = { value ->
                        Log.e("TAG", "TakePaymentTab: $value" )
                    }
                )


                // The field is controlled by state.reference, and each keystroke goes to the view
                // model, so typed text appears only once the view model updates reference.
                BasicTextField(
                    value = state.reference,
                    onValueChange = { reference ->
                        viewmodel.event(DirectDebitUiState.OnReferenceChange(reference))
                    },
                    modifier = modifier
                        .fillMaxWidth()
                        .background(
                            Grey_F5F5F5, CircleShape
                        )
                        .padding(horizontal = 12.dp, vertical = 14.dp),
                    textStyle = MaterialTheme.typography.bodySmall.copy(color = Black1E1E1E, textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    cursorBrush = SolidColor(Blue316AFF),
                    decorationBox = @Composable {innerTextField ->

                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            innerTextField()

                        }

                    }
                )

            }


            Spacer(modifier = modifier.height(20.dp))


            // The three lambdas are passed by position; going by their bodies, they append a
            // digit, delete the last digit and clear the amount.
            AmountDialPad(
                modifier
                    .fillMaxWidth()
                    .weight(1f),
                {
                    // Amount is limited to 7 digits, leading zeros are dropped
                    if (text.length < 7) {
                        // The length check runs before the append, so text grows to at most 7
                        // characters: at 6 one more press is accepted, and at 7 every press is
                        // ignored.
                        text = text + it
                        // Trimming after the append drops leading zeros, so pressing 0 on an empty
                        // amount gives "0", which is trimmed back to "", while "12" plus "0" stays
                        // "120".
                        text = text.trimStart('0')
                        viewmodel.event(DirectDebitUiState.OnAmountChange(text))
                    }
                },
                {
                    // dropLast on an empty string returns an empty string, so a delete with no
                    // input still sends "".
                    text = text.dropLast(1)
                    viewmodel.event(DirectDebitUiState.OnAmountChange(text))
                },
                {
                    text = ""
                    viewmodel.event(DirectDebitUiState.OnAmountChange(text))
                }
            )
        }


        // The button is declared after the Column inside BoxWithConstraints, so it is drawn on top
        // of it and aligned to the bottom centre.
        ButtonComponent(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp),
            label = "Charge",
            enabled = isValidateEmpty(state.amount).not() && state.amount.toFloat() >=30,
            onClick = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and later, BLUETOOTH_CONNECT is a runtime permission, so it is
                    // requested through the launcher above before enabling.
                    bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                } else {
                    // For older versions, just enable Bluetooth directly
                    bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        )

    }


}






/**
 * Shows a raw digit string as a pound amount in pence, with a 40sp bold "£" beside it, and reports
 * the formatted text back through onFormattedValueChange.
 */
@Composable
fun CustomTextAmount(
    modifier: Modifier = Modifier,
    rawInput: String,
    onFormattedValueChange: (String) -> Unit
) {
    // Format the raw input to currency format
    val formattedValue = remember(rawInput) {
        // The pattern groups thousands with commas and always prints two decimals, with at least
        // one integer digit.
        val currencyFormat = DecimalFormat("###,###,##0.00").apply {
            minimumFractionDigits = 2
        }
        // Removes every non-digit, so "1,234" becomes "1234".
        val digitsOnly = rawInput.replace(Regex("[^\\d]"), "")
        val amount = digitsOnly.toDoubleOrNull()

        if (amount != null) {
            // The digits are read as pence, so "123456" becomes 1234.56 and shows "1,234.56", and
            // "5" shows "0.05".
            currencyFormat.format(amount / 100)
        } else {
            "0.00"
        }
    }

    // Pass the formatted value back to the parent composable
    LaunchedEffect(formattedValue) {
        // The effect is keyed on formattedValue, so the callback runs after composition and only
        // when the formatted text changes, not on every recomposition.
        onFormattedValueChange(formattedValue)
    }

    // Display the formatted value using the TextComponent
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // Currency symbol
        TextComponent(
            text = "£",
            style = TextStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 40.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.W700)),
                textAlign = TextAlign.Center
            ),
        )

        // Formatted amount
        TextComponent(
            text = formattedValue,
            style = TextStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 40.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.W700)),
                textAlign = TextAlign.Center
            )
        )

    }
}
