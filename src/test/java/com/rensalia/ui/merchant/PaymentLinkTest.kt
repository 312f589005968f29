package com.rensalia.ui.merchant

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.rensalia.base.ApiResult
import com.rensalia.local.database.AppDatabase
import com.rensalia.model.state.PaymentLinkUiState
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.RoomRepo
import com.rensalia.ui.payment_link.PaymentLinkViewmodel
import com.rensalia.utils.Preferences
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A payment link sent by text message through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentLinkTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After fun close() = db.close()

    private fun source(): RemoteDataSource {
        return RemoteDataSource(backendApi(context, preferences))
    }

    @Test fun aTextLinkIsCreatedForTheKeyedAmount() {
        val source = source()
        runBlocking {
            AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last()
            preferences.selectedBusiness = (AuthRepo(source).getBusinessList().last() as ApiResult.Success).data.first()
        }
        val repo = DirectDebitRepo(source)
        val vm = PaymentLinkViewmodel(repo, repo, preferences, RoomRepo(db), context)
        vm.setAmount(12.5)
        vm.event(PaymentLinkUiState.OnTabChange(vm.uiEvent.value.listOfTab.first { it.id == 1 }))
        vm.event(PaymentLinkUiState.OnMobileNumberChange("7700900123"))
        vm.getPaymentLink()
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiEvent.value.mobileNumber.isNotEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // sent: the form is cleared and the backend's answer shown
        assertEquals("", vm.uiEvent.value.mobileNumber)
        assertTrue(ShadowToast.getTextOfLatestToast().toString().isNotEmpty())
        assertEquals(12.5, vm.uiEvent.value.totalAmount, 0.001)
    }
}
