/*
 * Renders the recurring-invoice controls as a stateless composable. The caller owns the recurring
 * flag, the chosen interval and the typed day count, and each change goes back through a callback,
 * so the screen only updates once the caller passes the new value in. Turning the switch on
 * reveals an interval dropdown. Picking an option whose text contains "custom" also reveals a
 * numeric day field. The only state held here is whether the menu is open.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.White

/**
 * The opt-in is required because ExposedDropdownMenuBox and its menu are experimental Material3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecurringSection(
    recurring: Boolean,
    onRecurringChange: (Boolean) -> Unit,
    internalDaysOptions: List<String>,
    selectedInternalDays: String,
    onSelectInternalDays: (String) -> Unit,
    recurringDays: String,
    onRecurringDaysChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Switch(
                checked = recurring,
                onCheckedChange = onRecurringChange,
                colors = SwitchDefaults.colors(checkedTrackColor = Color.Black, uncheckedTrackColor = White)
            )
            Spacer(Modifier.width(8.dp))
            // Tapping the label sends the negation of the current flag, so it toggles the same way
            // as the switch and relies on the caller to feed the new value back.
            Text("Recurring", modifier = Modifier.clickable { onRecurringChange(!recurring) }, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(12.dp))
        }
        // When recurring is off, this whole block leaves composition, including the remembered
        // expanded flag, so the menu is closed again when the section reappears.
        if (recurring) {
            Text("Interval Days", style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
            Spacer(Modifier.height(8.dp))
            var expanded by remember { mutableStateOf(false) }
            // Each tap on the anchor flips expanded, so the same gesture opens and closes the
            // menu.
            ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = !expanded }) {
                // Read-only field: the value only changes through the menu below
                TextField(value = selectedInternalDays, onValueChange = {}, readOnly = true,
                    textStyle = TextStyle(color = Black),
                    label = { Text("Select") }, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth().background(Color.White, RectangleShape))
                ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    // Choosing an option reports it and closes the menu; the field shows it only
                    // after the caller stores it as selectedInternalDays.
                    internalDaysOptions.forEach { option -> DropdownMenuItem(text = { Text(option, style = TextStyle(color = Black)) }, onClick = { onSelectInternalDays(option); expanded = false }) }
                }
            }
            // The match is a case-sensitive substring test, so an option such as "custom days"
            // shows the day field while "Custom" does not.
            if (selectedInternalDays.contains("custom")) {
                Spacer(Modifier.height(8.dp))
                Text("Recurring days", style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(6.dp))
                // Non-digits are stripped before reporting, so typing or pasting "1a2" sends "12".
                // Clearing the field sends an empty string, and there is no upper bound on length.
                TextField(value = recurringDays, onValueChange = { onRecurringDaysChange(it.filter(Char::isDigit)) },
                    modifier = Modifier.height(55.dp), textStyle = TextStyle(color = Black), label = { Text("") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
                    shape = RoundedCornerShape(12.dp))
            }
        }
    }
}
