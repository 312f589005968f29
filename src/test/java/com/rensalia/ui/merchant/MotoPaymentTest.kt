/*
 * Drives MotoPaymentViewmodel with card-field events, then submits. A short card number must be
 * refused at once with a toast. A full number must make the view model emit a ConfirmPayment event
 * carrying a non-empty client secret and transaction id. The view model is built after a real
 * login, with the first listed business stored in preferences. The repo it uses is shared with the
 * Stripe payment processor.
 */
package com.rensalia.ui.merchant

import android.content.Context
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.di.StripePaymentProcessor
import com.rensalia.model.state.CheckoutEvent
import com.rensalia.model.state.MotoPaymentEvent
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.ui.moto_payment.MotoPaymentViewmodel
import com.rensalia.utils.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A keyed (MOTO) card payment: the view model checks the card, then has the backend make the intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MotoPaymentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(context)

    /**
     * Logs in on every call. Both the cast and first() throw if the business list is not returned
     * or is empty.
     */
    private fun viewModel(): MotoPaymentViewmodel {
        val source = RemoteDataSource(backendApi(context, preferences))
        runBlocking {
            AuthRepo(source).executeLogin("demo@rensalia.test", "secret123").last()
            preferences.selectedBusiness = (AuthRepo(source).getBusinessList().last() as ApiResult.Success).data.first()
        }
        val repo = DirectDebitRepo(source)
        // The same repo instance goes to both the view model and the processor.
        return MotoPaymentViewmodel(preferences, context, repo, StripePaymentProcessor(context, repo))
    }

    @Test fun aShortCardIsRefusedAGoodCardGetsAnIntentToConfirm() {
        val vm = viewModel()
        vm.setAmount(12.5)
        vm.event(MotoPaymentEvent.OnCardNumberChange("4242"))
        vm.event(MotoPaymentEvent.OnCardExpiryChange("1234"))
        vm.event(MotoPaymentEvent.OnCardCvcChange("123"))
        vm.event(MotoPaymentEvent.OnCardHolderNameChange("Sam Lee"))
        vm.event(MotoPaymentEvent.OnSubmit)
        // The toast is read with no looper idling after submit, so this refusal must happen before
        // any background work.
        assertEquals("Please enter valid card number", ShadowToast.getTextOfLatestToast())

        // The collector starts before the second submit, on the Unconfined dispatcher, so it is
        // already waiting for the first event when it is sent.
        val confirm = CoroutineScope(Dispatchers.Unconfined).async { vm.events.first() }
        // Only the number changes; the expiry, CVC and name from the earlier events are kept.
        vm.event(MotoPaymentEvent.OnCardNumberChange("4242424242424242"))
        vm.event(MotoPaymentEvent.OnSubmit)
        // Waits up to 400 × 25 ms, about 10 s. getCompleted throws if no event came, and the cast
        // fails if the first event is another type.
        repeat(400) { if (!confirm.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
        val event = confirm.getCompleted() as CheckoutEvent.ConfirmPayment
        assertTrue(event.clientSecret.isNotEmpty() && event.txnId.isNotEmpty())
    }
}
