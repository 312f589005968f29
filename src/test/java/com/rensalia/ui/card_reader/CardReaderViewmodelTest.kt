package com.rensalia.ui.card_reader

import android.content.Context
import android.os.Looper
import com.rensalia.base.ApiResult
import com.rensalia.di.NetworkModule
import com.rensalia.network.backendApi
import com.rensalia.network.data_source.RemoteDataSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.utils.CustomTerminalEventListener
import com.rensalia.utils.CustomTokenProvider
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CardReaderViewmodelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = NetworkModule.providePreferences(context)

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun disconnect() {
        if (Terminal.isInitialized() && Terminal.getInstance().connectedReader != null) {
            Terminal.getInstance().disconnectReader(object : Callback {
                override fun onSuccess() {}
                override fun onFailure(e: TerminalException) {}
            })
            waitFor { Terminal.getInstance().connectedReader == null }
        }
    }

    @Test
    fun discoveredReaderIsConnectedWithATokenFromTheBackend() {
        val api = backendApi(context, preferences)
        val repo = AuthRepo(RemoteDataSource(api))
        val businessId = runBlocking {
            repo.executeLogin("demo@rensalia.test", "secret123").last()
            (repo.getBusinessList().last() as ApiResult.Success).data.first().id.toString()
        }
        Terminal.initTerminal(context, LogLevel.NONE, CustomTokenProvider("tml_1", businessId, api), CustomTerminalEventListener())

        val viewmodel = CardReaderViewmodel(context)
        waitFor { Terminal.getInstance().connectedReader != null }

        assertEquals(listOf("SIM-BT-0001"), viewmodel.discoveredReaders.value.map { it.serialNumber })
        assertEquals("SIM-BT-0001", Terminal.getInstance().connectedReader?.serialNumber)
    }

    @Test
    fun withoutASessionTheTokenIsRefusedAndTheReaderStaysUnconnected() {
        preferences.clearPreferences()
        Terminal.initTerminal(context, LogLevel.NONE, CustomTokenProvider("tml_1", "1", backendApi(context, preferences)), CustomTerminalEventListener())

        CardReaderViewmodel(context)
        waitFor { ShadowToast.getLatestToast() != null }

        assertEquals("Invalid token response", ShadowToast.getTextOfLatestToast())
        assertNull(Terminal.getInstance().connectedReader)
    }
}
