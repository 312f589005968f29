package com.talrolio.mpos.sdk.module

import android.app.Application
import com.talrolio.mpos.sdk.cardreader.CardReader
import com.talrolio.mpos.sdk.config.MPosConfiguration
import com.talrolio.mpos.sdk.initialization.CustomInitializer
import com.s.dg.Dashboard
import com.s.do_.Build

/**
 * Function that creates the card reader module.
 *
 * @param configuration MPOS SDK Configuration
 * @param application Android Application
 * @param initializer Custom Initializer
 * */
fun cardReaderModule(
    configuration: MPosConfiguration,
    application: Application,
    initializer: CustomInitializer
): com.s.dq.Build = CardReaderModule(configuration, application, initializer)

// Looks up the registered card reader module; a missing module is reported as an uninitialized property.
private val cardReaderDelegate = Build { dashboard: Dashboard ->
    runCatching { dashboard.Build { it is CardReaderModule } as CardReaderModule }
        .getOrElse { throw UninitializedPropertyAccessException() }
        .cardReader
}

/**
 * Card Reader extension.
 * */
val Dashboard.cardReader: CardReader by cardReaderDelegate
