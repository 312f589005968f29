/*
 * Provides the content function for a constraint-based layout of the direct debit subscription
 * screen, with the screen's state holders, view model, option lists and dismiss callback passed in
 * when the object is built. When the low two bits of `changed` equal 2 and the composer's `D()`
 * reports true, `invoke` calls `Q()` and returns without writing any state. Otherwise it writes
 * `Unit` into `contentTracker`. ConstraintMeasurePolicy takes a `contentTracker` of the same type
 * and reads it at the start of every measure, so the two classes meet through that holder.
 */
package com.rensalia.ui.direct_debit.subscription

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.node.q0_2
import androidx.constraintlayout.compose.k_2
import androidx.constraintlayout.compose.q_2
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Implements `Function2<Composer, Int, Unit>` so an instance can be passed wherever a `(Composer,
 * Int) -> Unit` content function is expected.
 */
class ConstraintLayoutContentLambda(
    private val contentTracker: c0_2<Unit>,
    compositionSource: q0_2,
    private val scope: k_2,
    private val channel: Channel<q_2>,
    private val start: c0_2<q_2?>,
    private val end: c0_2<q_2?>,
    private val context: Context,
    private val viewModel: DirectDebitViewModel,
    private val frequencyOptions: List<*>,
    private val validPaymentOptions: List<*>,
    private val onDismiss: () -> Unit,
    private val subscriptionNameDelegate: c0_2<String>,
    private val subscriptionAmountDelegate: c0_2<*>,
    private val subscriptionFrequencyDelegate: c0_2<String>,
    private val fromDateDelegate: c0_2<String>,
    private val selectFieldValueDelegate: c0_2<*>,
    private val showDatePickerDialogDelegate: c0_2<*>,
    private val toDateDelegate: c0_2<String>,
    private val selectedPaymentOptionDelegate: c0_2<String>,
    private val collectionDateDelegate: c0_2<String>,
    private val validPaymentDelegate: c0_2<String>,
    private val nextBillingDateDelegate: c0_2<String>,
    private val noOfPaymentsDelegate: c0_2<String>,
    private val fromDateForApiDelegate: c0_2<String>,
    private val toDateForApiDelegate: c0_2<String>,
    private val collectionDateForApiDelegate: c0_2<String>,
    private val nextBillingDateForApiDelegate: c0_2<String>
) : Function2<Composer, Int, Unit> {
    private var compositionSource: q0_2? = null
    override fun invoke(composer: Composer, changed: Int) {
        // Only the low two bits of `changed` are tested: `changed = 6` gives `6 and 3 = 2` and
        // enters the check, while `changed = 7` gives 3 and goes straight to the tracker write.
        if ((changed and 3) == 2) {
            // The cast throws `ClassCastException` if the composer passed in is not an `n_2`.
            val composerImpl = composer as n_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // This write is the only state change made on this path.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
