package com.rensalia.model

import android.graphics.Bitmap

//To print details given !
data class PrinterData(
    val logo: Bitmap? = null,
    val rePrintTitle: String? = null,
    val title: String = "",
    val header: String? = null,
    val header1: String? = null,
    val address: String? = null,
    val actualAmount: String = "",
    val tipAmount: String? = null,
    val grandTotal: String = "",
    val mainContent: String = "",
    val please: String = "",
    val finalDate: String = "",
    val footer: String = "",
    val footer1: String = ""
)
