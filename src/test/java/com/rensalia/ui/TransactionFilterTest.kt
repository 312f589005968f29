package com.rensalia.ui

import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.TransactionFilterUiState
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TransactionFilterTest {

    private fun applied(vm: TransactionFilterViewmodel): TransactionFilterModel? = runBlocking(Dispatchers.Main.immediate) {
        val next = async { withTimeoutOrNull(2000) { vm.applyEvent.first() } }
        yield()
        vm.onEvent(TransactionFilterUiState.OnApplyFilter)
        ShadowLooper.idleMainLooper()
        next.await()
    }

    @Test fun dateRangeNeedsBothEndsBeforeTheFilterApplies() {
        val vm = TransactionFilterViewmodel()
        val range = vm.uiEvent.value.listOfDateRange.first { it.id == 4 }
        vm.onEvent(TransactionFilterUiState.OnSelectedDateRangChange(range))
        vm.onEvent(TransactionFilterUiState.OnDateChange("2026-12-01", isFromDate = true))
        vm.onEvent(TransactionFilterUiState.OnMinTransactionChange("5"))
        assertTrue(vm.enableReset.value)

        assertNull(applied(vm))
        assertFalse(vm.uiEvent.value.fromDateError)
        assertTrue(vm.uiEvent.value.toDateError)

        vm.onEvent(TransactionFilterUiState.OnDateChange("2026-12-15", isFromDate = false))
        val model = applied(vm)!!
        assertEquals("2026-12-01" to "2026-12-15", model.filterDateFrom to model.filterDateTo)
        assertEquals(5f, model.minAmount)

        vm.onEvent(TransactionFilterUiState.OnResetClicked)
        assertFalse(vm.enableReset.value)
        assertEquals("", vm.uiEvent.value.dateFrom)
    }
}
