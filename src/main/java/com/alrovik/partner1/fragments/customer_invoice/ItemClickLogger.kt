/*
 * Logs each clicked position and item at error level; a single object instance serves every
 * caller.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.util.Log
import com.alrovik.partner1.models.CCInvoiceItem

// Listener for Item Clicks
internal object ItemClickLogger : (Int, CCInvoiceItem) -> Unit {
    override fun invoke(position: Int, ccInvoiceItem: CCInvoiceItem) {
        Log.e("Item Clicked", "Position: $position, Invoice Item: $ccInvoiceItem")
    }
}
