/*
 * Checks the charge arithmetic in MerchantTakePaymentViewModel by sending events and reading
 * uiEvent.value. Keyed amounts and the calculated charge are strings of pence, while fixed
 * adjustments are given in pounds. Each test uses a fresh view model over an in-memory database,
 * which is closed after it.
 */
package com.rensalia.ui.merchant

import android.content.Context
import androidx.room.Room
import com.rensalia.local.database.AppDatabase
import com.rensalia.model.state.MerchantTakePaymentUiState.*
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.ui.merchant_sell.MerchantTakePaymentViewModel
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The take-payment arithmetic: keyed pence, then discount, service charge, VAT and tip. */
@RunWith(RobolectricTestRunner::class)
class TakePaymentRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After fun close() = db.close()

    private fun viewModel(): MerchantTakePaymentViewModel {
        val preferences = Preferences(context)
        val api = backendApi(context, preferences)
        return MerchantTakePaymentViewModel(context, ZoneRichPrinter(context, preferences),
            DirectDebitRepo(RemoteDataSource(api)), RoomRepo(db), preferences, api, db)
    }

    /**
     * The chain reaches 1234 only if each percentage applies to the running total: 900 after the
     * discount, 945 after the service charge, 1134 after VAT. The tip is added last, outside VAT.
     */
    @Test fun adjustmentsApplyInOrderOnTheDiscountedAmount() {
        val vm = viewModel()
        vm.event(OnAmountChange("1000"))                 // £10.00
        vm.event(OnDiscountApplied("Percent", "10"))     // -100
        vm.event(OnServiceChargeApplied("Percent", "5")) // +45 on 900
        vm.event(OnTaxRateSelection("20%"))              // +189 on 945
        vm.event(OnTipApplied("Fixed", "1"))             // +100, not taxed
        with(vm.uiEvent.value) {
            assertEquals("1234", calculatedCharge)
            assertEquals("- £1.00 (10.0% Discount)", finalDiscount)
            assertEquals("+ £1.00 Tip", finalTipAmount)
        }
        // removing an adjustment recomputes without it
        vm.event(OnTipRemoved)
        // Without the tip the charge falls back to the post-VAT 1134.
        assertEquals("1134", vm.uiEvent.value.calculatedCharge)
    }

    @Test fun aDiscountAboveTheAmountLeavesNothingToPay() {
        val vm = viewModel()
        vm.event(OnAmountChange("500"))
        // A fixed £20 (2000 pence) against 500 pence would go negative; the charge stops at 0
        // instead.
        vm.event(OnDiscountApplied("Fixed", "20"))
        assertEquals("0", vm.uiEvent.value.calculatedCharge)
        // an unknown type adds nothing
        vm.event(OnServiceChargeApplied("Other", "50"))
        assertEquals("0", vm.uiEvent.value.calculatedCharge)
    }
}
