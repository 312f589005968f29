/*
 * Holds integer codes for left, centre and right text alignment.
 */
package com.alrovik.partner1.common.printer

class AlignmentSunmiPrinter {
    val LEFT: Int = 0
    val CENTER: Int = 1
    val RIGHT: Int = 2
}
