/*
 * Signs the demo merchant in through AuthRepo and stores the user with business 1 as the chosen
 * business. It then builds DirectDebitViewModel on those preferences, with a DirectDebitRepo over
 * the same RemoteDataSource. No call is made before the mandates are awaited, so building the view
 * model is enough to start the list loading. After that the test asks for one customer's detail.
 */
package com.rensalia.ui

import android.content.Context
import com.rensalia.base.ApiResult
import com.rensalia.model.SelectedBusiness
import com.rensalia.network.backendApi
import com.rensalia.network.until
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.utils.Preferences
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Direct debit from its view model: the mandates of the chosen business, then one customer's detail. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)

    @Test fun mandatesListThenCustomerDetail() {
        val source = RemoteDataSource(backendApi(context, preferences))
        val user = runBlocking { AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last() }
        // the business chosen after login
        preferences.loginUserModel = (user as ApiResult.Success).data.copy(selectedBusiness = SelectedBusiness(id = 1))

        // Built only after loginUserModel holds business 1, because the view model is given these
        // same preferences.
        val vm = DirectDebitViewModel(preferences, DirectDebitRepo(source), context)
        until("the mandates") { vm.listOfCustomerMandate.value.isNotEmpty() }
        // The mandates live both in the view model's own list and in its ui state, and the two
        // must match.
        assertEquals(vm.listOfCustomerMandate.value, vm.uiEvent.value.listOfCustomerMandate)

        // 621 is the customer asked for. Afterwards customerId must hold 621, and the customer's
        // name must be Sam Lee.
        vm.getCustomerMandateDetail(621)
        // The detail counts as loaded once the view model raises showMandateDetailDialog.
        until("the mandate detail") { vm.showMandateDetailDialog.value }
        assertEquals("Sam Lee", vm.selectedCustomerMandate?.customer?.name)
        assertEquals(621, vm.customerId)
        // Loading must be cleared once the detail has arrived.
        assertTrue(!vm.uiEvent.value.isLoading)
    }
}
