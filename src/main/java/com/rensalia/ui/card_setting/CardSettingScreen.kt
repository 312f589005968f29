/*
 * Renders the card control settings from the view model's state and sends every switch change,
 * amount edit and period pick back as a CardSettingUiState event through onEvent. The screen keeps
 * no copy of these values: it shows what the state holds after the view model handles each event.
 * The amount and period inputs are composed only while the online-limit switch is on. The billing,
 * contact and report rows, and the back button, act only when isResume() holds. Private helpers
 * give the rows a shared icon and text style, LimitDropdown wraps an exposed dropdown menu, and
 * RowCardSetting builds a tappable row ending in an arrow.
 */
package com.rensalia.ui.card_setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.SwitchComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.CardSettingUiState
import com.rensalia.navigation.BillingInfo
import com.rensalia.navigation.CardReport
import com.rensalia.navigation.ContactInfo
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_646B7C
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty

/**
 * Card Controls: the online spending limit (switch, an amount of at most five characters and how
 * often it applies), the gambling block, international payments, and the rows to billing info,
 * contact info and the card report.
 */
@Composable
fun CardSettingScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: CardSettingViewmodel = hiltViewModel()
) {
    val scrollState = rememberScrollState()
    // A single snapshot of the view model's state that every row below reads from.
    val state = viewmodel.uiEvent.value
    // A composable slot passed as the amount field's prefix, drawing a pound sign before the typed
    // number.
    val prefixText: @Composable () -> Unit = {
        TextComponent(
            text = "\u00a3",
            color = Black2C2C2C,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            fontSize = 14.sp
        )
    }
    Scaffold(
        modifier = modifier.padding(horizontal = 24.dp),
        topBar = {
            ActionBarWithBackButton(
                onBackClick = { if (navController.isResume()) navController.popBackStack() },
                title = "Card Controls"
            )
        }
    ) { innerPadding ->
        Column(
            modifier = modifier.padding(innerPadding).fillMaxSize().verticalScroll(scrollState).padding(vertical = 24.dp)
        ) {
            Row(modifier = modifier.clickable { }, verticalAlignment = Alignment.CenterVertically) {
                SettingIcon(R.drawable.ic_coins, 10)
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    SettingLabel("Online Limit")
                    // Shows "No Limit" when the switch is off or isValidateEmpty() reports the
                    // amount as empty. Otherwise, for example, amount "50" with period "Every
                    // Week" gives "£50 Every Week".
                    SettingValue(
                        if (state.limitAmount.isValidateEmpty() || !state.isOnlineLimit) "No Limit"
                        else "\u00a3" + state.limitAmount + " " + state.limitDuration
                    )
                }
                // Sends the new checked value. The amount and period row below appears or
                // disappears once the state's isOnlineLimit changes.
                SwitchComponent(checked = state.isOnlineLimit, onCheckChange = {
                    viewmodel.onEvent(CardSettingUiState.OnOnlineLimitChange(it))
                })
            }
            // Both inputs take half of the row width through weight(1f), and the period box adds a
            // 12dp gap at its start.
            if (state.isOnlineLimit) {
                Row(modifier = modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // The field shows state.limitAmount, so its text changes only after the
                        // view model applies the event. An edit longer than five characters sends
                        // no event, so with "12345" already entered a sixth digit leaves the field
                        // unchanged.
                        TextFieldComponent(
                            fieldModifier = modifier,
                            value = state.limitAmount,
                            placeholder = "Enter Amount",
                            backgroundColor = Grey_F9F9F9,
                            prefix = prefixText,
                            textStyle = MaterialTheme.typography.bodyLarge.copy(color = Black2C2C2C),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
                            onValueChange = {
                                // The amount field accepts at most five characters
                                if (it.length <= 5) viewmodel.onEvent(CardSettingUiState.OnOnlineLimitTextChange(it))
                            }
                        )
                    }
                    Box(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                        // Shows state.limitDuration and reports the picked label as a plain string
                        // event.
                        LimitDropdown(state.limitDuration) {
                            viewmodel.onEvent(CardSettingUiState.OnOnlineLimitDurationChange(it))
                        }
                    }
                }
            }
            // The dividers give 16dp of space above and below, separating the three switch rows
            // from the navigation rows.
            HorizontalDividerComponent(modifier = modifier.padding(vertical = 16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The second argument is the padding inside the 40dp circle, so 13 here leaves
                // 14dp for the image, against 20dp for 10 and 18dp for 11.
                SettingIcon(R.drawable.ic_gambling_menu, 13)
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    SettingLabel("Gambling Payments")
                    // A checked switch reads "Blocked", so isGambling being true means gambling
                    // payments are blocked.
                    SettingValue(if (state.isGambling) "Blocked" else "Unblocked")
                }
                SwitchComponent(checked = state.isGambling, onCheckChange = {
                    viewmodel.onEvent(CardSettingUiState.OnGamblingChange(it))
                })
            }
            HorizontalDividerComponent(modifier = modifier.padding(vertical = 16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                SettingIcon(R.drawable.ic_international, 11)
                // This row has no caption line. The name itself is styled as a value and takes the
                // weight, which keeps the switch at the end.
                SettingValue("International Payment", Modifier.weight(1f).padding(horizontal = 12.dp))
                SwitchComponent(checked = state.isInternationalPayment, onCheckChange = {
                    viewmodel.onEvent(CardSettingUiState.OnInternationalPaymentChange(it))
                })
            }
            HorizontalDividerComponent(modifier = modifier.padding(vertical = 16.dp))
            // Each navigating row passes a route object to navigate, and only when isResume()
            // holds.
            RowCardSetting(icon = R.drawable.ic_paper, heading = "Billing Information") {
                if (navController.isResume()) navController.navigate(BillingInfo)
            }
            RowCardSetting(icon = R.drawable.ic_contact, heading = "Contact Information") {
                if (navController.isResume()) navController.navigate(ContactInfo)
            }
            RowCardSetting(icon = R.drawable.ic_graph, heading = "Card Report") {
                if (navController.isResume()) navController.navigate(CardReport)
            }
            RowCardSetting(icon = R.drawable.ic_report, heading = "Report a Problem") { }
            RowCardSetting(icon = R.drawable.ic_delete_card, heading = "Delete Card") { }
        }
    }
}

/**
 * Draws a drawable inside a 40dp grey circle. Background is applied before size, so the circle
 * covers the full 40dp, and the inner padding in dp then shrinks the image to 40 minus twice
 * inner.
 */
@Composable
private fun SettingIcon(icon: Int, inner: Int) {
    Image(
        painter = painterResource(icon),
        contentDescription = "",
        modifier = Modifier.background(Grey_F9F9F9, CircleShape).size(40.dp).padding(inner.dp)
    )
}

/**
 * A small grey caption with a 4dp gap below it, placed above a SettingValue line.
 */
@Composable
private fun SettingLabel(text: String) {
    TextComponent(
        modifier = Modifier.padding(bottom = 4.dp),
        text = text,
        color = Grey_646B7C,
        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
        fontSize = 12.sp
    )
}

/**
 * Takes a modifier so the international row can give it a weight. The other rows use the default.
 */
@Composable
private fun SettingValue(text: String, modifier: Modifier = Modifier) {
    TextComponent(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.inversePrimary,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
        fontSize = 16.sp
    )
}

/** The period of the limit: Every Spend, Day, Week, Month, Year or All Time. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LimitDropdown(selectedType: String = "", onValueChange: (String) -> Unit) {
    // Local to this dropdown, so the menu starts closed each time the dropdown enters composition.
    var expanded by remember { mutableStateOf(false) }
    // The chosen label itself is what gets reported and later shown in the "Online Limit" summary,
    // for example "£50 Every Month".
    val accountTypes = listOf("Every Spend", "Every Day", "Every Week", "Every Month", "Every Year", "All Time")
    // Tapping the anchor flips expanded, so a second tap closes the menu again.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = !expanded }) {
        // readOnly together with the PrimaryNotEditable anchor means text cannot be typed here.
        // The field only opens the menu, so its empty onValueChange has nothing to handle.
        TextFieldComponent(
            fieldModifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
            value = selectedType,
            readOnly = true,
            suffix = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            backgroundColor = Grey_F9F9F9,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = Black2C2C2C),
            onValueChange = { }
        )
        // Tapping outside closes the menu without reporting a value.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(Grey_F9F9F9)
        ) {
            accountTypes.forEach { accountType ->
                TextComponent(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The choice is reported before the menu closes, so the parent receives it
                        // even though this item then leaves composition.
                        onValueChange(accountType)
                        expanded = false
                    }.padding(horizontal = 12.dp, vertical = 7.dp),
                    text = accountType,
                    color = Black2C2C2C,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/** A row to another card screen: its icon, heading and an arrow. */
@Composable
fun RowCardSetting(modifier: Modifier = Modifier, icon: Int, heading: String, onClick: () -> Unit) {
    // clickable is applied before the vertical padding, so the 12dp above and below is part of the
    // tap area and the ripple.
    Row(modifier = modifier.clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        SettingIcon(icon, 10)
        TextComponent(
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
            text = heading,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
            fontSize = 16.sp
        )
        // Turns the ic_down_arrow drawable by 270 degrees clockwise. For a drawable that points
        // down, this makes it point towards the end of the row.
        Icon(painterResource(R.drawable.ic_down_arrow), "", Modifier.rotate(270f), tint = MaterialTheme.colorScheme.inversePrimary)
    }
}
