/*
 * Renders the subscription dialog's card body as a content lambda that takes a ColumnScope, the
 * composer and a changed bitmask. invoke either skips its body or builds a constraint layout. In
 * that layout it caches several objects across passes and makes a measure policy and a semantics
 * callback from them. It then passes the context, view model, option lists, dismiss callback and
 * every form state holder to the inner content lambda. The card only forwards these state holders,
 * so it reads and writes none of the form values itself.
 */
package com.rensalia.ui.direct_debit.subscription

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.c_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.h_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.Y_2
import androidx.constraintlayout.compose.k_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.p_2
import com.rensalia.ui.direct_debit.DirectDebitViewModel

/**
 * Content of the subscription dialog's card: a full-size constraint layout holding the subscription form.
 */
internal class SubscriptionCardContent(
    private val context: Context,
    private val viewModel: DirectDebitViewModel,
    private val frequencyOptions: List<String>,
    private val validPaymentOptions: List<String>,
    private val onDismiss: () -> Unit,
    private val subscriptionNameDelegate: MutableState<String?>,
    private val subscriptionAmountDelegate: MutableState<String?>,
    private val subscriptionFrequencyDelegate: MutableState<String?>,
    private val fromDateDelegate: MutableState<String?>,
    private val selectFieldValueDelegate: MutableState<String?>,
    private val showDatePickerDialogDelegate: MutableState<Boolean>,
    private val toDateDelegate: MutableState<String?>,
    private val selectedPaymentOptionDelegate: MutableState<String?>,
    private val collectionDateDelegate: MutableState<String?>,
    private val validPaymentDelegate: MutableState<String?>,
    private val nextBillingDateDelegate: MutableState<String?>,
    private val noOfPaymentsDelegate: MutableState<String?>,
    private val fromDateForApiDelegate: MutableState<String?>,
    private val toDateForApiDelegate: MutableState<String?>,
    private val collectionDateForApiDelegate: MutableState<String?>,
    private val nextBillingDateForApiDelegate: MutableState<String?>
) : Function3<ColumnScope, Composer?, Int, Unit> {
   override fun invoke(columnScope: ColumnScope, composer: Composer?, changed: Int) {
      // Skipping is possible only when bit 0 of changed is clear and bit 4 is set, and even then
      // only if D() returns true. Example: changed = 16 gives 16 and 17 = 16, so D() is checked.
      // Changed = 17 gives 17, so the body always runs.
      if ((changed and 17) == 16 && (composer as ComposerImpl).D()) {
         composer.Q()
      } else {
         // Every field is copied into a local so the whole set can go as one argument list to the
         // content lambda at the end. The modifier is s0_2.c, used without changes.
         val modifier = s0_2.c;
         val context = context;
         val viewModel = viewModel;
         val frequencyOptions = frequencyOptions;
         val validPaymentOptions = validPaymentOptions;
         val onDismiss = onDismiss;
         val subscriptionName = subscriptionNameDelegate;
         val subscriptionAmount = subscriptionAmountDelegate;
         val subscriptionFrequency = subscriptionFrequencyDelegate;
         val fromDate = fromDateDelegate;
         val selectFieldValue = selectFieldValueDelegate;
         val showDatePickerDialog = showDatePickerDialogDelegate;
         val toDate = toDateDelegate;
         val selectedPaymentOption = selectedPaymentOptionDelegate;
         val collectionDate = collectionDateDelegate;
         val validPayment = validPaymentDelegate;
         val nextBillingDate = nextBillingDateDelegate;
         val noOfPayments = noOfPaymentsDelegate;
         val fromDateForApi = fromDateForApiDelegate;
         val toDateForApi = toDateForApiDelegate;
         val collectionDateForApi = collectionDateForApiDelegate;
         val nextBillingDateForApi = nextBillingDateForApiDelegate;
         val composerImpl = composer as ComposerImpl;
         // Expanded ConstraintLayout: remembered measurer, scope, constraint set and remeasure states
         composerImpl.W(-1003410150);
         composerImpl.W(212064437);
         composerImpl.q(false);
         val density = composerImpl.l(Y_2.f);
         // Each cached object below follows one pattern. A value is read with M(), and a new
         // object is built and stored with g0 only when that value is identical to h_2.a. The
         // reads and stores happen in a fixed order, so adding, removing or reordering one shifts
         // what every later read gets back.
         var objA = composerImpl.M();
         if (objA === h_2.a) {
            objA = p_2(density);
            composerImpl.g0(objA);
         }
         // measureState is built from the density read just above. It is used by the measure
         // policy, by the semantics callback and as a change key for both of them.
         val measureState = objA as p_2;
         objA = composerImpl.M();
         if (objA === h_2.a) {
            objA = k_2();
            composerImpl.g0(objA);
         }
         val constraintLayoutScope = objA as k_2;
         objA = composerImpl.M();
         if (objA === h_2.a) {
            objA = c_2.C(false);
            composerImpl.g0(objA);
         }

         val contentComposer = objA as MutableState<*>;
         objA = composerImpl.M();
         if (objA === h_2.a) {
            objA = m_2(constraintLayoutScope);
            composerImpl.g0(objA);
         }
         val helpersHashCode = objA as m_2;
         objA = composerImpl.M();
         if (objA === h_2.a) {
            val unit = Unit;
            c_2.D();
            objA = c_2.B(unit, d0_2.b);
            composerImpl.g0(objA);
         }
         val startReference = objA as MutableState<*>;
         // Besides the first pass, the measure policy is rebuilt when i(measureState) or e(257)
         // returns true. The same 257 is passed on into the policy constructor.
         var flag = composerImpl.i(measureState) or composerImpl.e(257);
         objA = composerImpl.M();
         if (flag || objA === h_2.a) {
            objA = `SubscriptionDialogKt$SubscriptionDialog$3$1$invoke$$inlined$ConstraintLayout$2`(
               startReference, measureState, helpersHashCode, 257, contentComposer
            );
            composerImpl.g0(objA);
         }

         val measurePolicy = objA as MeasurePolicy;
         objA = composerImpl.M();
         if (objA === h_2.a) {
            // Unlike the measure policy, this lambda has no change check. It is built only when
            // the read value is h_2.a, and it captures only contentComposer and helpersHashCode.
            objA = `SubscriptionDialogKt$SubscriptionDialog$3$1$invoke$$inlined$ConstraintLayout$3`(
               contentComposer, helpersHashCode
            );
            composerImpl.g0(objA);
         }

         @Suppress("UNCHECKED_CAST")
         val startListener = objA as () -> Unit;
         // This callback is rebuilt whenever i(measureState) is true, so the one it holds was
         // built with the measureState checked on this pass.
         flag = composerImpl.i(measureState);
         objA = composerImpl.M();
         if (flag || objA === h_2.a) {
            objA = `SubscriptionDialogKt$SubscriptionDialog$3$1$invoke$$inlined$ConstraintLayout$4`(measureState);
            composerImpl.g0(objA);
         }

         // The callback from the step above becomes the semantics function on the modifier. The
         // content lambda is wrapped under key 1200550679, and the result is laid out with
         // measurePolicy. The trailing 48 and 0 are passed unchanged.
         @Suppress("UNCHECKED_CAST")
         androidx.compose.ui.layout.p_2.a(
            androidx.compose.ui.semantics.n_2.a(modifier, false, objA as Function1<Any?, Unit>),
            androidx.compose.runtime.internal.b_2.d(
               1200550679,
               `SubscriptionDialogKt$SubscriptionDialog$3$1$invoke$$inlined$ConstraintLayout$5`(
                  startReference, constraintLayoutScope, startListener, context, viewModel, frequencyOptions,
                  validPaymentOptions, onDismiss, subscriptionName, subscriptionAmount, subscriptionFrequency,
                  fromDate, selectFieldValue, showDatePickerDialog, toDate, selectedPaymentOption, collectionDate,
                  validPayment, nextBillingDate, noOfPayments, fromDateForApi, toDateForApi, collectionDateForApi,
                  nextBillingDateForApi
               ),
               composerImpl
            ),
            measurePolicy, composerImpl, 48, 0
         );
         // Ends the sequence begun with W(-1003410150). The W(212064437) call already has its own
         // q(false) right after it, so every W here is matched by one q.
         composerImpl.q(false);
      };
   }
}
