package com.rensalia.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R

/**
 * The password rules under the new-password fields (PasswordRulesChecklistKt.java): 6-20
 * characters, numbers and lowercase letters, no spaces, not the login name; a met rule is drawn
 * in the text colour, an unmet one in grey.
 */
@Composable
fun PasswordRulesChecklist(password: String) {
    val rules = listOf(
        "6-20 characters" to (password.length in 6..20),
        "Includes numbers, lowercase letters" to (password.any { it.isDigit() } && password.any { it.isLowerCase() }),
        "No spaces" to !password.contains(" "),
        "Do not duplicate login name" to !password.equals("loginname", ignoreCase = true),
    )
    Column(modifier = Modifier.padding(top = 16.dp)) {
        rules.forEach { (label, satisfied) ->
            val color = if (satisfied) MaterialTheme.colorScheme.onSecondary else Color.Gray
            Row(modifier = Modifier.padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_badges), null, Modifier.size(5.dp), tint = color)
                TextComponent(modifier = Modifier.padding(start = 8.dp), text = label, color = color, fontSize = 16.sp)
            }
        }
    }
}
