/*
 * groupTransactionsByDate buckets card transactions under a day label parsed from their UTC
 * timestamps. HomePageViewmodel fills HomePageState once, at construction, with fixed sample cards
 * and sample transaction groups.
 */
package com.rensalia.ui.home_page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.R
import com.rensalia.model.CardDetailModel
import com.rensalia.model.TransactionList
import com.rensalia.model.TransactionModel
import com.rensalia.model.state.HomePageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import com.rensalia.model.CardTransactionModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Keys are "Today", "Yesterday", a "dd MMM yyyy" date in the default locale, or "Unknown" when
 * parsing fails. Null timestamps are dropped, and groupBy keeps first-seen key order and input
 * order within each group.
 */
fun groupTransactionsByDate(transactions: List<CardTransactionModel>): Map<String, List<CardTransactionModel>> {
    val calendar = Calendar.getInstance()
    // Today is cloned before the calendar is moved back one day, so it keeps the current date.
    val today = calendar.clone() as Calendar
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    val yesterday = calendar.clone() as Calendar

    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    return transactions.filter { it.created_at != null }.groupBy { transaction ->
        try {
            // The fraction is cut to three digits because SSS would read every digit as
            // milliseconds: "2025-03-12T10:15:30.123456Z" becomes "2025-03-12T10:15:30.123Z".
            val date = inputFormat.parse(transaction.created_at!!.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            val cal = Calendar.getInstance()
            cal.time = date!!

            when {
                isSameDay(cal, today) -> "Today"
                isSameDay(cal, yesterday) -> "Yesterday"
                else -> outputFormat.format(date) // e.g. "12 Mar 2025"
            }
        } catch (e: Exception) {
            println("Date parse error: ${e.message}")
            "Unknown"
        }
    }
}

/**
 * Compares year and day of year in each calendar's own zone; here both come from getInstance, so
 * days follow the device's default zone.
 */
fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}

/** The banking home: two sample cards and three days of sample transactions. */
@HiltViewModel
class HomePageViewmodel @Inject constructor() : ViewModel() {
    private val _uiState = mutableStateOf(HomePageState())
    val uiEvent: MutableState<HomePageState> = _uiState

    init {
        _uiState.value = _uiState.value.copy(listOfCard = getCardList(), listOfTransaction = getTransactionList())
    }

    fun getCardList(): List<CardDetailModel> = listOf(
        CardDetailModel(1, "Alex Morgan", "**** **** **** 7723", "05/27"),
        CardDetailModel(2, "Alex", "**** **** **** 7724", "05/27", isLightCard = true),
    )

    /**
     * All three groups share the same items list, and each item's random flag is fixed when the
     * list is built.
     */
    fun getTransactionList(): List<TransactionModel> {
        val items = ArrayList<TransactionList>()
        for (i in 0 until 3) {
            items.add(TransactionList(i, "HSBC $i", "Payment for invoice #12345.", R.drawable.img_hsbc_bank_logo, 100.0f, Random.nextBoolean()))
        }
        return listOf(
            TransactionModel("Today", items),
            TransactionModel("Tomorrow", items),
            TransactionModel("16 May 2024", items),
        )
    }

    fun onEvent() {}
}
