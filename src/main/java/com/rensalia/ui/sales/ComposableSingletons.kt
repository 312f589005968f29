/*
 * Keeps two composable lambdas as properties of nested objects, so each is built once and the same
 * instance is shared by every caller.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.rensalia.R
import com.rensalia.component.shimmer_ui.ViewSalesShimmer

object ComposableSingletons {
    object SalesActivityScreenKt {
        /**
         * Runs inside a lazy list item scope and shows a loading shimmer with 15 placeholder rows.
         */
        val `lambda-1952587369`: @Composable LazyItemScope.() -> Unit = {
            ViewSalesShimmer(itemCount = 15)
        }
    }

    object SalesScreenKt {
        /**
         * A null content description marks this search icon as decorative for accessibility
         * services.
         */
        val `lambda-1551762282`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
        }
    }
}
