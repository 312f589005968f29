package com.rensalia

import androidx.lifecycle.ViewModelProvider
import com.rensalia.base.BaseApplication
import com.rensalia.model.state.MerchantTakePaymentUiState
import com.rensalia.ui.merchant_sell.MerchantTakePaymentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Take payment: the charge worked out from the keyed amount and its discount, service, VAT, tip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TakePaymentTest {
    private fun viewModel(): MerchantTakePaymentViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return ViewModelProvider(activity)[MerchantTakePaymentViewModel::class.java]
    }

    @Test
    fun discountThenServiceChargeThenVatAndTipOnTheDiscountedAmount() {
        val vm = viewModel()
        vm.event(MerchantTakePaymentUiState.OnAmountChange("1000"))
        assertEquals("1000", vm.uiEvent.value.calculatedCharge)
        vm.event(MerchantTakePaymentUiState.OnDiscountApplied("Percent", "10"))
        vm.event(MerchantTakePaymentUiState.OnServiceChargeApplied("Percent", "5"))
        vm.event(MerchantTakePaymentUiState.OnTaxRateSelection("20%"))
        vm.event(MerchantTakePaymentUiState.OnTipApplied("Fixed", "1"))
        // 1000 - 100 = 900; +45 service = 945; +189 VAT (20 % of 945); +100 tip = 1234 pence.
        val state = vm.uiEvent.value
        assertEquals("1234", state.calculatedCharge)
        assertEquals("- £1.00 (10.0% Discount)", state.finalDiscount)
        assertEquals("+ £0.45 (5.0% Service Charge)", state.finalServiceCharge)
        assertEquals("+ £1.00 Tip", state.finalTipAmount)
    }

    @Test
    fun aDiscountAboveTheAmountLeavesNothingAndRemovingItRestoresTheCharge() {
        val vm = viewModel()
        vm.event(MerchantTakePaymentUiState.OnAmountChange("500"))
        vm.event(MerchantTakePaymentUiState.OnDiscountApplied("Fixed", "9"))
        assertEquals("0", vm.uiEvent.value.calculatedCharge)
        vm.event(MerchantTakePaymentUiState.OnDiscountRemoved)
        assertEquals("500", vm.uiEvent.value.calculatedCharge)
        assertEquals("", vm.uiEvent.value.finalDiscount)
    }
}
