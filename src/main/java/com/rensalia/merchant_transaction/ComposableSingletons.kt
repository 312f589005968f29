/*
 * Holds two composable lambdas, one in each screen object, each built once when its object is
 * initialised and handed out through a getter. Both take a receiver from the foundation lazy
 * package, a composer and an int of flags, and both run the same early-return check on those flags
 * first. After that, the payout lambda assembles a layout node on the composer step by step and
 * places one child in it, while the refund lambda delegates entirely to ViewSalesShimmer.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.H0_2
import androidx.compose.runtime.o0_2
import com.rensalia.component.shimmer_ui.ViewSalesShimmer

internal object ComposableSingletons {

    object MerchantPayoutScreenKt {
        // Full-width box with a centred progress indicator
        @Suppress("UNCHECKED_CAST")
        private var lambda452939803 = androidx.compose.runtime.internal.a_2(
            false, -452939803,
            body@{ _: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.i, int: Int ->
                if ((int and 17) == 16) {
                    // The flag test passes only when bit 16 is set and bit 1 is clear: 16 gives 16
                    // and enters this branch, while 17 gives 17 and skips it.
                    val skipComposer = composer as androidx.compose.runtime.n_2
                    if (skipComposer.D()) {
                        // After Q(), the body returns without emitting anything.
                        skipComposer.Q()
                        return@body
                    }
                }
                val m = androidx.compose.ui.m_2.b
                val boxModifier = s0_2.e(m, 1f)
                val measurePolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.e, false)
                val composerImpl = composer as androidx.compose.runtime.n_2
                val compoundKeyHash = composerImpl.P
                val localMap: o0_2 = composerImpl.n()
                val materializedModifier = androidx.compose.ui.a_2.c(composer, boxModifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                composerImpl.a0()
                // When O is true, a new node is created from nodeFactory; otherwise j0() is called
                // instead.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                // Measure policy, local map and modifier are each written through L with their own
                // setter from g_2.
                androidx.compose.runtime.c_2.L(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.c_2.L(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setCompoundHash = androidx.compose.ui.node.g_2.g
                // The compound hash is written only for a new node or when M() no longer matches
                // the value captured earlier.
                if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                    androidx.collection.E_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                }
                androidx.compose.runtime.c_2.L(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
                H0_2.a(androidx.compose.foundation.layout.c_2.r(m, 16), 0L, 0f, 0L, 0, composer, 6, 30)
                // q(true) runs after the single child has been emitted.
                composerImpl.q(true)
            }
        ) as Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.i, Int, Unit>

        /**
         * JvmName fixes the JVM method name that callers resolve.
         */
        @JvmName(name = "getLambda\$_452939803\$app_release")
        fun getLambda452939803(): Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.i, Int, Unit> {
            return lambda452939803
        }
    }

    object MerchantRefundScreenKt {
        // Shimmer placeholder item
        @Suppress("UNCHECKED_CAST")
        private var lambda744644872 = androidx.compose.runtime.internal.a_2(
            false, 744644872,
            body@{ _: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.i, int: Int ->
                if ((int and 17) == 16) {
                    val skipComposer = composer as androidx.compose.runtime.n_2
                    if (skipComposer.D()) {
                        skipComposer.Q()
                        return@body
                    }
                }
                // The receiver is unused, and the composer is passed straight through with fixed
                // arguments.
                ViewSalesShimmer(null, 15, composer, 48, 1)
            }
        ) as Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.i, Int, Unit>

        @JvmName(name = "getLambda\$744644872\$app_release")
        fun getLambda744644872(): Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.i, Int, Unit> {
            // Returns the single stored instance, so each call yields the same lambda.
            return lambda744644872
        }
    }
}
