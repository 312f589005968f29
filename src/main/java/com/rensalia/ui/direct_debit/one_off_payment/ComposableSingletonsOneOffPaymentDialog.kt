/*
 * Holds one shared RowScope lambda that renders a white "Cancel" label. Because it extends
 * RowScope, it fits slots that take row content, such as a button's content.
 */
package com.rensalia.ui.direct_debit.one_off_payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.rensalia.ui.theme.white

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsOneOffPaymentDialogKt {
    /**
     * fontSize is passed apart from the style, and the explicit 16.sp takes precedence over the
     * style's own size.
     */
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            fontSize = 16.sp,
            style = TextStyle(color = white),
        )
    }
}
