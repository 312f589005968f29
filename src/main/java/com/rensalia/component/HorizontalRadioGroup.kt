/*
 * Draws a row of labeled radio buttons from a list of strings and reports taps through a callback.
 * It keeps no state, so the shown selection changes only when the caller passes a new
 * selectedOption.
 */
package com.rensalia.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rensalia.ui.theme.black

@Composable
fun HorizontalRadioGroup(
    listOfOptions: List<String>,
    selectedOption : String,
    onOptionSelected: (String) -> Unit
)
{
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp) // Adds space between radio buttons
    ) {
        // Each option gets weight 1f, so with three options and two 16dp gaps every option takes a
        // third of the leftover width. An empty list gives an empty row.
        listOfOptions.forEach { option ->
            Row (modifier = Modifier
                .weight(1f)
                .clickable {
                    onOptionSelected(option)

                },
                verticalAlignment = Alignment.CenterVertically){
                // Selection is plain string equality, so duplicate labels all show as selected
                // together. The row click and the button click send the same option.
                RadioButton(
                    selected = (option == selectedOption),
                    onClick = {
                        onOptionSelected(option)

                    }
                )
                Text(
                    text = option,
                    color = if(option == selectedOption) MaterialTheme.colorScheme.primary else black
                )
            }
        }
    }
}
