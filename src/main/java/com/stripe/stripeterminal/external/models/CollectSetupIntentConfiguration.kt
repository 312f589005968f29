package com.stripe.stripeterminal.external.models

/**
 * Configuration for collecting a SetupIntent payment method.
 */
data class CollectSetupIntentConfiguration private constructor(
    /**
     * Specifies whether customer cancellation should be enabled during payment method collection.
     */
    val customerCancellation: CustomerCancellation,

    /**
     * Additional information for mail order / telephone order payments.
     */
    val motoConfiguration: MotoConfiguration?
) {

    /**
     * Builder for [CollectSetupIntentConfiguration].
     */
    class Builder {
        /**
         * Null means no MOTO configuration, and passing null to setMotoConfiguration clears an
         * earlier value.
         */
        private var motoConfiguration: MotoConfiguration? = null
        /**
         * This default is kept when setCustomerCancellation is never called.
         */
        private var customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE

        /**
         * Get the customer cancellation behavior.
         */
        fun getCustomerCancellation(): CustomerCancellation {
            return customerCancellation
        }

        /**
         * Get the MOTO configuration.
         */
        fun getMotoConfiguration(): MotoConfiguration? {
            return motoConfiguration
        }

        /**
         * Controls whether customer cancellation should be enabled. Defaults to `ENABLE_IF_AVAILABLE`.
         */
        fun setCustomerCancellation(value: CustomerCancellation): Builder {
            customerCancellation = value
            // Returning the builder lets setter calls be chained.
            return this
        }

        /**
         * Set the MOTO configuration.
         */
        fun setMotoConfiguration(motoConfiguration: MotoConfiguration?): Builder {
            this.motoConfiguration = motoConfiguration
            return this
        }

        /**
         * Constructs a [CollectSetupIntentConfiguration] object with this builder's values.
         */
        fun build(): CollectSetupIntentConfiguration {
            // Each call reads the builder's fields at that moment, so the builder can be reused,
            // and setters called afterwards affect only later builds.
            return CollectSetupIntentConfiguration(
                customerCancellation,
                motoConfiguration
            )
        }
    }
}
