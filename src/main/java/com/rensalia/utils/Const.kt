package com.rensalia.utils

import androidx.compose.ui.graphics.Color
import com.rensalia.R
import com.rensalia.model.OnboardingModel

// Constants and fixed lists the screens share.

/** Screen types of the tip / service-charge dialog. */
const val SERVICE_CHARGE = "service_charge"
const val TIP = "tip"

/** Date formats. */
const val MMMDD = "MMM dd"
const val ddMMM = "dd MMM"

/** The onboarding pages. */
val listOfOnBoarding = listOf(
    OnboardingModel(id = 1, title = "Take payments anywhere", descriptions = "Accept cards, Tap to Pay and cash from one app.", image = R.drawable.img_card_reader),
    OnboardingModel(id = 2, title = "Your business account", descriptions = "See your balance, cards and transactions at a glance.", image = R.drawable.img_cards),
    OnboardingModel(id = 3, title = "Get paid faster", descriptions = "Send payment links and invoices, and follow every sale.", image = R.drawable.img_payment_recap)
)

/** Colours offered for products and categories (ARGB). */
val listOfColor: List<Int> = listOf(
    0xFF316AFF.toInt(), 0xFF15BF64.toInt(), 0xFFF9A000.toInt(), 0xFFE22D57.toInt(),
    0xFF8E24AA.toInt(), 0xFF00ACC1.toInt(), 0xFF6D4C41.toInt(), 0xFF546E7A.toInt()
)

/** Chart colour of each weekday, by its short name in the device locale. */
val dayColors: Map<String, Color> = java.time.DayOfWeek.values().associate { day ->
    day.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault()) to when (day) {
        java.time.DayOfWeek.MONDAY -> Color(0xFF316AFF)
        java.time.DayOfWeek.TUESDAY -> Color(0xFF15BF64)
        java.time.DayOfWeek.WEDNESDAY -> Color(0xFFF9A000)
        java.time.DayOfWeek.THURSDAY -> Color(0xFFE22D57)
        java.time.DayOfWeek.FRIDAY -> Color(0xFF8E24AA)
        java.time.DayOfWeek.SATURDAY -> Color(0xFF00ACC1)
        java.time.DayOfWeek.SUNDAY -> Color(0xFF6D4C41)
    }
}

/** Chart colours of the months, in order. */
val monthColors: List<Color> = listOf(
    Color(0xFF316AFF), Color(0xFF15BF64), Color(0xFFF9A000), Color(0xFFE22D57),
    Color(0xFF8E24AA), Color(0xFF00ACC1), Color(0xFF6D4C41), Color(0xFF546E7A),
    Color(0xFF7CB342), Color(0xFFD81B60), Color(0xFF3949AB), Color(0xFFFB8C00)
)
