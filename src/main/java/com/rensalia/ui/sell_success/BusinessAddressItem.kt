/*
 * Shows a business address as grey 15sp regular Inter text inside a lazy list item, and renders
 * nothing when the address is null or empty.
 */
package com.rensalia.ui.sell_success

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.grey_757575

@Composable
internal fun LazyItemScope.BusinessAddressItem(
    businessAddress: String?,
    modifier: Modifier,
) {
    // Empty and null are handled the same way, so no blank row is drawn; a whitespace-only address
    // still passes this check and is shown.
    if ((businessAddress != null) && businessAddress.isNotEmpty()) {
        TextComponent(
            modifier = modifier,
            text = businessAddress,
            color = grey_757575,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 15.sp,
        )
    }
}
