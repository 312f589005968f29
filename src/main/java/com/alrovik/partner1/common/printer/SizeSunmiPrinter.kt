/*
 * Holds six float size steps, rising from 30 to 80 in tens.
 */
package com.alrovik.partner1.common.printer

class SizeSunmiPrinter {
    val SIZE0 = 30f
    val SIZE1 = 40f
    val SIZE2 = 50f
    val SIZE3 = 60f
    val SIZE4 = 70f
    val SIZE5 = 80f
}
