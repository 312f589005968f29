/*
 * Holds one shared composable lambda that draws a black close icon with the accessibility label
 * "Close", so callers reuse a single instance instead of building one on each use.
 */
package com.rensalia.ui.direct_debit.invite_customer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.rensalia.ui.theme.black

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsInviteCustomerDialogKt {
    internal val `lambda$416116891`: @Composable () -> Unit = {
        Icon(
            imageVector = a.a_2.r(),
            contentDescription = "Close",
            tint = black,
        )
    }
}
